/*
 * Holds a virtual disk device change request. The operation, file operation, device and profile
 * array are stored by the VirtualDiskSpec superclass, while a disk move type string and a
 * migrate-cache flag are kept here. It is filled either through the no-argument constructor and
 * setters or through the full constructor. toString renders every field, inherited ones first, as
 * a brace block with one line per field.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualDiskSpecImpl extends VirtualDiskSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Plain string copied into the text output as is; an unset value prints as null.
    */
   private String             diskMoveType;
   /**
    * Boxed so it can stay unset (null), which is distinct from false; isMigrateCache and
    * getMigrateCache both read this one field.
    */
   private Boolean            migrateCache;

   public VirtualDiskSpecImpl() {
   }

   public VirtualDiskSpecImpl(
      VirtualDeviceSpec.Operation operation,
      VirtualDeviceSpec.FileOperation fileOperation,
      VirtualDevice device,
      ProfileSpec[] profile,
      String diskMoveType,
      Boolean migrateCache
   ) {
      // The first four values go to the superclass constructor; only the last two are stored here,
      // with no checks, so null arguments are kept as null.
      super(operation,
            fileOperation,
            device,
            profile);
      this.diskMoveType = diskMoveType;
      this.migrateCache = migrateCache;
   }

   public String getDiskMoveType() {
      return diskMoveType;
   }

   public void setDiskMoveType(String diskMoveType) {
      this.diskMoveType = diskMoveType;
   }

   public Boolean isMigrateCache() {
      return migrateCache;
   }

   public Boolean getMigrateCache() {
      return migrateCache;
   }

   public void setMigrateCache(Boolean migrateCache) {
      this.migrateCache = migrateCache;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity; StringBuilder grows on its own if the text runs longer.
      StringBuilder sb = new StringBuilder(320);
      sb.append("(vim.vm.device.VirtualDiskSpec) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // An empty array still prints its opening line and closing bracket; with two elements, the
      // first is followed by a comma and newline and the second by a newline only.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("operation = ").append(getOperation()).append(",\n");
      sb.append("   ").append("fileOperation = ").append(getFileOperation()).append(",\n");
      sb.append("   ").append("device = ");
      if (getDevice() == null) {
         sb.append("null");
      } else {
         // Nested objects are null-checked first so the literal null is written without going
         // through StringUtil.indent; otherwise the device's own toString text is indented with
         // the false flag, whereas array elements use true.
         sb.append(StringUtil.indent(getDevice() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("profile = ");
      if (getProfile() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            sb.append("      ").append(StringUtil.indent(getProfile()[i] + "", true));
            if (i < getProfile().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("diskMoveType = ").append(getDiskMoveType()).append(",\n");
      // The last field gets no trailing comma before the closing brace.
      sb.append("   ").append("migrateCache = ").append(isMigrateCache());
      sb.append("\n}");
      return sb.toString();
   }

}
