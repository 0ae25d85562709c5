package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Wraps the host's per-type network configurations. The array may be null, empty or hold null
 * entries, and each case prints differently.
 */
public class VirtualNicManagerInfoImpl extends VirtualNicManagerInfo {

   private static final long serialVersionUID = 1L;

   private VirtualNicManager.NetConfig[] netConfig;

   public VirtualNicManagerInfoImpl() {
   }

   /**
    * Keeps the caller's array itself. Later writes into it, or into the array returned by
    * getNetConfig, change this object.
    */
   public VirtualNicManagerInfoImpl(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   public VirtualNicManager.NetConfig[] getNetConfig() {
      return netConfig;
   }

   public void setNetConfig(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(120);
      buffer.append("(vim.host.VirtualNicManagerInfo) {\n");
      buffer.append("   ").append("dynamicType = ");
      buffer.append(getDynamicType());
      buffer.append(",").append("\n");
      buffer.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buffer.append("null");
      } else {
         buffer.append("(evdatix.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            buffer.append("      ");
            buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ").append("]");
      }
      buffer.append(",").append("\n");
      buffer.append("   ").append("netConfig = ");
      // A null array prints "null". Each element goes through indent with true, and commas fall
      // only between elements.
      if (getNetConfig() == null) {
         buffer.append("null");
      } else {
         buffer.append("(vim.host.NetConfig) [").append("\n");
         for (int i0 = 0; i0 < getNetConfig().length; i0++) {
            buffer.append("      ");
            buffer.append(StringUtil.indent("" + getNetConfig()[i0], true));
            if (i0 < getNetConfig().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ").append("]");
      }
      buffer.append("\n");
      buffer.append("}");
      return buffer.toString();
   }
}
