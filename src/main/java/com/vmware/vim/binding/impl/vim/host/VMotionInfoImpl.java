package com.vmware.vim.binding.impl.vim.host;

/**
 * Data object combining the VMotion network configuration with the IP configuration of its vmknic.
 * Either may be null.
 */
public
class VMotionInfoImpl
    extends com.vmware.vim.binding.vim.host.VMotionInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start null.
    */
   public VMotionInfoImpl() {
   }

   public VMotionInfoImpl(
         com.vmware.vim.binding.vim.host.VMotionSystem.NetConfig netConfig,
         com.vmware.vim.binding.vim.host.IpConfig ipConfig) {
      super();
      // Both objects are kept by reference and shared with the caller.
      this.netConfig = netConfig;
      this.ipConfig = ipConfig;
   }

   private com.vmware.vim.binding.vim.host.VMotionSystem.NetConfig netConfig;

   /**
    * VMotion network configuration
    *
    * @return the current value of the <code>netConfig</code> property
    * @see #setNetConfig
    */
   @Override
   public com.vmware.vim.binding.vim.host.VMotionSystem.NetConfig getNetConfig() {
      return this.netConfig;
   }

   /**
    * VMotion network configuration
    *
    * @param netConfig new value for the <code>netConfig</code> property
    * @see #getNetConfig
    */
   @Override
   public void setNetConfig(
      com.vmware.vim.binding.vim.host.VMotionSystem.NetConfig netConfig) {
      this.netConfig = netConfig;
   }

   private com.vmware.vim.binding.vim.host.IpConfig ipConfig;

   /**
    * IP configuration of VMotion vmknic
    *
    * @return the current value of the <code>ipConfig</code> property
    * @see #setIpConfig
    */
   @Override
   public com.vmware.vim.binding.vim.host.IpConfig getIpConfig() {
      return this.ipConfig;
   }

   /**
    * IP configuration of VMotion vmknic
    *
    * @param ipConfig new value for the <code>ipConfig</code> property
    * @see #getIpConfig
    */
   @Override
   public void setIpConfig(
      com.vmware.vim.binding.vim.host.IpConfig ipConfig) {
      this.ipConfig = ipConfig;
   }

   @Override
   public String toString() {
      final StringBuilder buf__ = new StringBuilder(160);

      buf__.append("(vim.host.VMotionInfo) {\n");
      buf__.append("   ");
      buf__.append("dynamicType = ");
      buf__.append(this.getDynamicType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf__.append("null");
      } else {
         buf__.append("(evdatix.DynamicProperty) [\n");
         for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDynamicProperty()[i__] + "",
                  true));
            if (i__ < getDynamicProperty().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("netConfig = ");
      // Nested objects are checked for null first, and a null one prints as plain "null".
      if (getNetConfig() == null) {
         buf__.append("null");
      } else {
         buf__.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               getNetConfig() + "",
               false));
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("ipConfig = ");
      if (getIpConfig() == null) {
         buf__.append("null");
      } else {
         // Single nested values pass false to indent, whereas array elements elsewhere pass true.
         buf__.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               getIpConfig() + "",
               false));
      }
      // ipConfig is the last field, so it ends without a comma.
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

}
