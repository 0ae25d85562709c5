package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Mutable holder for one device change. No field is checked, so any of them, including operation
 * and device, may be null.
 */
public class VirtualDeviceSpecImpl extends VirtualDeviceSpec {

   private static final long serialVersionUID = 1L;

   private VirtualDeviceSpec.Operation        operation;
   private VirtualDeviceSpec.FileOperation     fileOperation;
   private VirtualDevice          device;
   private ProfileSpec[]          profile;

   public VirtualDeviceSpecImpl() {
   }

   public VirtualDeviceSpecImpl(
      VirtualDeviceSpec.Operation operation,
      VirtualDeviceSpec.FileOperation fileOperation,
      VirtualDevice device,
      ProfileSpec[] profile
   ) {
      this.operation = operation;
      this.fileOperation = fileOperation;
      this.device = device;
      // The profile array is kept by reference, so later writes by the caller to that array show
      // through getProfile and toString.
      this.profile = profile;
   }

   public Operation getOperation() {
      return operation;
   }

   public void setOperation(VirtualDeviceSpec.Operation operation) {
      this.operation = operation;
   }

   public FileOperation getFileOperation() {
      return fileOperation;
   }

   public void setFileOperation(VirtualDeviceSpec.FileOperation fileOperation) {
      this.fileOperation = fileOperation;
   }

   public VirtualDevice getDevice() {
      return device;
   }

   public void setDevice(VirtualDevice device) {
      this.device = device;
   }

   public ProfileSpec[] getProfile() {
      return profile;
   }

   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.vm.device.VirtualDeviceSpec) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // The comma goes only between elements. An empty array prints as an opening bracket
            // line followed directly by the closing bracket.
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
      // The last field ends with no comma, only the closing brace.
      sb.append("\n}");
      return sb.toString();
   }

}
