package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.vim.host.IpConfigImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceIpConfig;

/**
 * File service IP configuration
 */
public class FileServiceIpConfigImpl extends IpConfigImpl implements FileServiceIpConfig
{
   private static final long serialVersionUID = 1L;

   /**
    * Boolean rather than boolean, so it can be null when not set; callers that unbox it must check
    * for null first.
    */
   private Boolean isPrimary;
   private String gateway;

   /**
    * Default constructor
    */
   public FileServiceIpConfigImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileServiceIpConfigImpl(
      boolean dhcp,
      String ipAddress,
      String subnetMask,
      IpConfig.IpV6AddressConfiguration ipV6Config,
      Boolean isPrimary,
      String gateway) {
      // dhcp is a primitive, so unlike isPrimary it always has a value; the four IP fields are
      // held by IpConfigImpl.
      super(dhcp, ipAddress, subnetMask, ipV6Config);
      this.isPrimary = isPrimary;
      this.gateway = gateway;
   }


   /**
    * true if it is the primary service connection.
    *
    * @return true if it is the primary service connection.
    */
   public Boolean isIsPrimary() {
      // Reads the same field as getIsPrimary; both return null when the value was never set.
      return this.isPrimary;
   }

   /**
    * true if it is the primary service connection.
    *
    * @return true if it is the primary service connection.
    */
   public Boolean getIsPrimary() {
      return this.isPrimary;
   }

   /**
    * true if it is the primary service connection.
    *
    * @param isIsPrimary true if it is the primary service connection.
    */
   public void setIsPrimary(Boolean isIsPrimary) {
      this.isPrimary = isIsPrimary;
   }


   /**
    * The Gateway IP address
    *
    * @return The Gateway IP address
    */
   public String getGateway() {
      return this.gateway;
   }

   /**
    * The Gateway IP address
    *
    * @param newGateway The Gateway IP address
    */
   public void setGateway(String newGateway) {
      this.gateway = newGateway;
   }
   /**
    * Fields inherited from IpConfigImpl print between dynamicProperty and isPrimary, in the order
    * dhcp, ipAddress, subnetMask, ipV6Config.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.FileServiceIpConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dhcp = ").append(
         this.isDhcp()).append(",\n");
      objString.append("   ").append("ipAddress = ").append(
         this.getIpAddress()).append(",\n");
      objString.append("   ").append("subnetMask = ").append(
         this.getSubnetMask()).append(",\n");
      objString.append("   ").append("ipV6Config = ");
      if (this.getIpV6Config() == null) {
         objString.append("null");
      } else {
         // ipV6Config is a single object, so it prints without the list brackets used for arrays.
         objString.append(StringUtil.indent(this.getIpV6Config() + "", false));
      }
      objString.append(",\n");
      // A null isPrimary prints as "null", not false.
      objString.append("   ").append("isPrimary = ").append(
         this.isIsPrimary()).append(",\n");
      // gateway is the last field, so no comma follows it.
      objString.append("   ").append("gateway = ").append(
         this.getGateway());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
