/*
 * Holds the IP settings of one file service address. The base fields dhcp, ipAddress, subnetMask
 * and ipV6Config live in the superclass, while fqdn, isPrimary, gateway and affinityLocation are
 * kept here. The full constructor fills both groups in one call. The no-argument constructor
 * leaves the four local fields null until their setters are called. toString reads every value
 * back through the getters, so it shows whatever both classes hold at that moment.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.vim.host.IpConfigImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceIpConfig;

public class FileServiceIpConfigImpl extends FileServiceIpConfig {

   private static final long serialVersionUID = 1L;
   private String fqdn;
   /**
    * Boxed, so it may be null; isIsPrimary and getIsPrimary both return this same field, and
    * setIsPrimary changes what both report.
    */
   private Boolean isPrimary;
   private String gateway;
   private String affinityLocation;

   public FileServiceIpConfigImpl() {
   }

   public FileServiceIpConfigImpl(
      boolean dhcp,
      String ipAddress,
      String subnetMask,
      IpConfig.IpV6AddressConfiguration ipV6Config,
      String fqdn,
      Boolean isPrimary,
      String gateway,
      String affinityLocation)
   {
      // The base fields are set through the superclass setters; this class keeps no copies of them.
      setDhcp(dhcp);
      setIpAddress(ipAddress);
      setSubnetMask(subnetMask);
      setIpV6Config(ipV6Config);
      this.fqdn = fqdn;
      this.isPrimary = isPrimary;
      this.gateway = gateway;
      this.affinityLocation = affinityLocation;
   }

   @Override
   public String getFqdn() {
      return fqdn;
   }

   @Override
   public void setFqdn(String fqdn) {
      this.fqdn = fqdn;
   }

   @Override
   public Boolean isIsPrimary() {
      return isPrimary;
   }

   @Override
   public Boolean getIsPrimary() {
      return isPrimary;
   }

   @Override
   public void setIsPrimary(Boolean isPrimary) {
      this.isPrimary = isPrimary;
   }

   @Override
   public String getGateway() {
      return gateway;
   }

   @Override
   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   @Override
   public String getAffinityLocation() {
      return affinityLocation;
   }

   @Override
   public void setAffinityLocation(String affinityLocation) {
      this.affinityLocation = affinityLocation;
   }



   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows if the text is longer, for instance
      // with many dynamic properties.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.FileServiceIpConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property goes on its own line after six spaces, with a comma after all but the
         // last, so two properties print as p0 with a comma, then p1, then the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dhcp = ").append(isDhcp()).append(",\n");
      objString.append("   ").append("ipAddress = ").append(getIpAddress()).append(",\n");
      objString.append("   ").append("subnetMask = ").append(getSubnetMask()).append(",\n");
      objString.append("   ").append("ipV6Config = ");
      if (getIpV6Config() == null) {
         objString.append("null");
      } else {
         // The nested config's own toString text is passed through StringUtil.indent with false,
         // where list items above use true.
         objString.append(StringUtil.indent("" +getIpV6Config(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fqdn = ").append(getFqdn()).append(",\n");
      // A null isPrimary prints as the text null, since StringBuilder appends null references that
      // way.
      objString.append("   ").append("isPrimary = ").append(isIsPrimary()).append(",\n");
      objString.append("   ").append("gateway = ").append(getGateway()).append(",\n");
      objString.append("   ").append("affinityLocation = ").append(getAffinityLocation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
