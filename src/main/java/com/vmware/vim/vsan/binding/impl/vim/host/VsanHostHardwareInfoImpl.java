/*
 * Gathers one host's hardware inventory: a hostname plus storageControllers, pnics, chassis,
 * processors, memory and bootDevice. Each part is held as the object or array the caller supplied.
 * Nothing is derived or checked, so any field may be null. toString nests each component's own
 * toString output inside a single block, so printing this object also prints every nested
 * component's text.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmBootDeviceInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmChassisInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmMemoryInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmNicInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmProcessorInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmStorageControllerInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHardwareInfo;

public class VsanHostHardwareInfoImpl extends DynamicDataImpl
   implements
      VsanHostHardwareInfo {

      private static final long serialVersionUID = 1L;

   private String hostname;

   private VsanHcmStorageControllerInfo[] storageControllers;

   private VsanHcmNicInfo[] pnics;

   /**
    * A single object, unlike the array fields, so toString prints it without a bracketed type
    * header.
    */
   private VsanHcmChassisInfo chassis;

   private VsanHcmProcessorInfo[] processors;

   private VsanHcmMemoryInfo[] memory;

   private VsanHcmBootDeviceInfo bootDevice;


   /**
    * Every field declared here starts null. The setters can be called in any order, since none of
    * them depends on another field.
    */
   public VsanHostHardwareInfoImpl() {
      super();
   }

   /**
    * Calls the no-argument superclass constructor, then stores all seven references as given,
    * without copying arrays or checking for null.
    */
   public VsanHostHardwareInfoImpl(
         String hostname,
         VsanHcmStorageControllerInfo[] storageControllers,
         VsanHcmNicInfo[] pnics,
         VsanHcmChassisInfo chassis,
         VsanHcmProcessorInfo[] processors,
         VsanHcmMemoryInfo[] memory,
         VsanHcmBootDeviceInfo bootDevice
   ) {
      super();
      this.hostname = hostname;
      this.storageControllers = storageControllers;
      this.pnics = pnics;
      this.chassis = chassis;
      this.processors = processors;
      this.memory = memory;
      this.bootDevice = bootDevice;
   }

   public String getHostname() {
      return this.hostname;
   }
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public VsanHcmStorageControllerInfo[] getStorageControllers() {
      return this.storageControllers;
   }
   public void setStorageControllers(VsanHcmStorageControllerInfo[] storageControllers) {
      this.storageControllers = storageControllers;
   }

   public VsanHcmNicInfo[] getPnics() {
      return this.pnics;
   }
   public void setPnics(VsanHcmNicInfo[] pnics) {
      this.pnics = pnics;
   }

   public VsanHcmChassisInfo getChassis() {
      return this.chassis;
   }
   public void setChassis(VsanHcmChassisInfo chassis) {
      this.chassis = chassis;
   }

   public VsanHcmProcessorInfo[] getProcessors() {
      return this.processors;
   }
   public void setProcessors(VsanHcmProcessorInfo[] processors) {
      this.processors = processors;
   }

   public VsanHcmMemoryInfo[] getMemory() {
      return this.memory;
   }
   public void setMemory(VsanHcmMemoryInfo[] memory) {
      this.memory = memory;
   }

   public VsanHcmBootDeviceInfo getBootDevice() {
      return this.bootDevice;
   }
   public void setBootDevice(VsanHcmBootDeviceInfo bootDevice) {
      this.bootDevice = bootDevice;
   }

   @Override
   public String toString() {
      // 360 is only an initial capacity; nested component text can exceed it, and the builder then
      // grows.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanHostHardwareInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
      objString.append("   ").append("storageControllers = ");
      // A null array prints as null, while an empty one prints a typed header and a closing
      // bracket, so the two cases stay distinguishable.
      if (getStorageControllers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHcmStorageControllerInfo) [\n");
         for (int i=0; i < getStorageControllers().length; i++) {
            // Each controller's own toString output is passed through StringUtil.indent, so its
            // multi-line block stays nested under this list.
            objString.append("      ").append(StringUtil.indent("" + getStorageControllers()[i], true));
            if (i < getStorageControllers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnics = ");
      if (getPnics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHcmNicInfo) [\n");
         for (int i=0; i < getPnics().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPnics()[i], true));
            if (i < getPnics().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("chassis = ");
      if (getChassis() == null) {
         objString.append("null");
      } else {
         // chassis and bootDevice are single objects, so they are indented with false and have no
         // element separators.
         objString.append(StringUtil.indent("" + getChassis(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("processors = ");
      if (getProcessors() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHcmProcessorInfo) [\n");
         for (int i=0; i < getProcessors().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProcessors()[i], true));
            if (i < getProcessors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("memory = ");
      if (getMemory() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHcmMemoryInfo) [\n");
         for (int i=0; i < getMemory().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMemory()[i], true));
            if (i < getMemory().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("bootDevice = ");
      if (getBootDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBootDevice(), false));
      }
      // bootDevice is the last field, so only a newline follows it; adding or reordering fields
      // means updating which line omits the comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
