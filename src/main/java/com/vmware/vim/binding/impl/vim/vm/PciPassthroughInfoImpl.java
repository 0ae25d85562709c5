/*
 * Adds a host PciDevice and a systemId string to the name and configuration tags inherited from
 * PciPassthroughInfo, with getters and setters and no checks on any value. toString prints the
 * inherited dynamicType, dynamicProperty, name and configurationTag, then pciDevice and systemId,
 * one per line, with nested values sent through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PciPassthroughInfoImpl extends PciPassthroughInfo {
   private static final long serialVersionUID = 1L;

   public PciPassthroughInfoImpl() {
      super();
   }

   /**
    * The first two arguments go to the superclass, and the device and id are stored unchecked, so
    * nulls are kept.
    */
   public PciPassthroughInfoImpl(String name, String[] configurationTag, PciDevice pciDevice, String systemId) {
      super(name, configurationTag);
      this.pciDevice = pciDevice;
      this.systemId = systemId;
   }

   private PciDevice pciDevice;

   public PciDevice getPciDevice() {
      return pciDevice;
   }
   public void setPciDevice(PciDevice pciDevice) {
      this.pciDevice = pciDevice;
   }

   private String systemId;

   public String getSystemId() {
      return systemId;
   }
   public void setSystemId(String systemId) {
      this.systemId = systemId;
   }

   public String toString() {
      // The 240 passed here is an initial capacity, not a length limit.
      StringBuilder strBuilder = new StringBuilder(240);
      strBuilder.append("(vim.vm.PciPassthroughInfo) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      // Null prints as null. Otherwise each entry goes on its own line, six spaces in, with commas
      // between entries.
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("name = ").append(getName()).append(",\n");
      strBuilder.append("   ").append("configurationTag = ");
      // Tags are appended raw, without indent. An array {"x"} gives "(STRING) [\n      x\n   ]".
      if (getConfigurationTag() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(STRING) [\n");
         for (int i0 = 0; i0 < getConfigurationTag().length; i0++) {
            strBuilder.append("      ").append(getConfigurationTag()[i0]);
            if (i0 < getConfigurationTag().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      // The device is indented only when it is non-null. A null device shows as null.
      strBuilder.append("   ").append("pciDevice = ").append((getPciDevice() == null) ? "null" : StringUtil.indent("" + getPciDevice(), false)).append(",\n");
      // A null systemId is appended by StringBuilder as the text null.
      strBuilder.append("   ").append("systemId = ").append(getSystemId()).append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
