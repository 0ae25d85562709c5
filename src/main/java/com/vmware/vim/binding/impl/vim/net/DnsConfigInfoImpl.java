package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;

public class DnsConfigInfoImpl extends DnsConfigInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it is false after the no-argument constructor. DnsConfigSpecImpl uses Boolean
    * instead.
    */
   private boolean dhcp;
   private String hostName;
   private String domainName;
   private String[] ipAddress;
   private String[] searchDomain;

   public DnsConfigInfoImpl() {
   }

   public DnsConfigInfoImpl(boolean dhcp, String hostName, String domainName, String[] ipAddress, String[] searchDomain) {
      this.dhcp = dhcp;
      this.hostName = hostName;
      this.domainName = domainName;
      // Both arrays are stored by reference, so later changes the caller makes to either array are
      // seen by this object.
      this.ipAddress = ipAddress;
      this.searchDomain = searchDomain;
   }

   public boolean isDhcp() {
      return this.dhcp;
   }

   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   public String getHostName() {
      return this.hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getDomainName() {
      return this.domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String[] ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String[] getSearchDomain() {
      return this.searchDomain;
   }

   public void setSearchDomain(String[] searchDomain) {
      this.searchDomain = searchDomain;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // ipAddress and searchDomain print as array type and identity hash, not their entries. Null
      // strings print as "null".
      objString.append("com.vmware.vim.binding.impl.vim.net.DnsConfigInfoImpl").append(":\n").append("dhcp").append(
            " = ").append(this.dhcp).append(",\n").append("hostName").append(" = ").append(this.hostName).append(
            ",\n").append("domainName").append(" = ").append(this.domainName).append(",\n").append("ipAddress").append(
            " = ").append(this.ipAddress).append(",\n").append("searchDomain").append(" = ").append(this.searchDomain)
            .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
