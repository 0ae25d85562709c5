package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigSpec;

public class DnsConfigSpecImpl extends DnsConfigSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed so it can be null. isDhcp and getDhcp return the same field, and assigning either
    * result to a boolean throws NullPointerException when it is null.
    */
   private Boolean dhcp;
   private String hostName;
   private String domainName;
   private String[] ipAddress;
   private String[] searchDomain;

   public DnsConfigSpecImpl() {
   }

   public DnsConfigSpecImpl(Boolean dhcp, String hostName, String domainName, String[] ipAddress, String[] searchDomain) {
      this.dhcp = dhcp;
      this.hostName = hostName;
      this.domainName = domainName;
      // Both arrays are kept by reference, not copied.
      this.ipAddress = ipAddress;
      this.searchDomain = searchDomain;
   }

   public Boolean isDhcp() {
      return this.dhcp;
   }

   public Boolean getDhcp() {
      return this.dhcp;
   }

   public void setDhcp(Boolean dhcp) {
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
      // Same field order and layout as DnsConfigInfoImpl.toString. dhcp prints "null" when unset,
      // and the arrays print as type and identity hash.
      objString.append("com.vmware.vim.binding.impl.vim.net.DnsConfigSpecImpl").append(":\n").append("dhcp").append(
            " = ").append(this.dhcp).append(",\n").append("hostName").append(" = ").append(this.hostName).append(",\n")
            .append("domainName").append(" = ").append(this.domainName).append(",\n").append("ipAddress").append(" = ")
            .append(this.ipAddress).append(",\n").append("searchDomain").append(" = ").append(this.searchDomain).append(
                  "\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
