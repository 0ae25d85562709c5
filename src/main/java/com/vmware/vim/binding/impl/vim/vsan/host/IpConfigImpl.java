package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Pair of address strings. Neither is parsed or checked here, so any string or null is kept as
 * given.
 */
public
class IpConfigImpl
   extends IpConfig {

   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long serialVersionUID = 1L;

   private String upstreamIpAddress;
   private String downstreamIpAddress;

   public IpConfigImpl() {
   }

   public
   IpConfigImpl(
         String upstreamIpAddress,
         String downstreamIpAddress
   ) {
      this.upstreamIpAddress = upstreamIpAddress;
      this.downstreamIpAddress = downstreamIpAddress;
   }

   public String getUpstreamIpAddress() {
      return this.upstreamIpAddress;
   }

   public void setUpstreamIpAddress(String upstreamIpAddress) {
      this.upstreamIpAddress = upstreamIpAddress;
   }

   public String getDownstreamIpAddress() {
      return this.downstreamIpAddress;
   }

   public void setDownstreamIpAddress(String downstreamIpAddress) {
      this.downstreamIpAddress = downstreamIpAddress;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vsan.host.IpConfig) {\n")
        .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
        .append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null entry into the text "null", so a null element
            // does not throw here.
            sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Null addresses print as "null", because StringBuilder.append(String) writes that for null.
      sb.append(",\n")
        .append("   ").append("upstreamIpAddress = ").append(getUpstreamIpAddress()).append(",\n")
        .append("   ").append("downstreamIpAddress = ").append(getDownstreamIpAddress()).append("\n}");
      return sb.toString();
   }

}
