package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Pairs a machine reference with a disk number. Both can be changed after construction.
 */
public class VirtualDiskIdImpl extends VirtualDiskId {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference        vm;
   /**
    * Primitive int, so toString always prints a number here and never null, unlike vm.
    */
   private int          diskId;

   public VirtualDiskIdImpl() {
   }

   public VirtualDiskIdImpl(
      ManagedObjectReference vm,
      int diskId
   ) {
      this.vm = vm;
      this.diskId = diskId;
   }

   public ManagedObjectReference getVm() {
      return vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public int getDiskId() {
      return diskId;
   }

   public void setDiskId(int diskId) {
      this.diskId = diskId;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vm.device.VirtualDiskId) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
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
      sb.append("   ").append("vm = ");
      if (getVm() == null) {
         sb.append("null");
      } else {
         // A non-null vm is indented as a nested block. A null vm prints as the bare word.
         sb.append(StringUtil.indent(getVm() + "", false));
      }
      sb.append(",\n");
      // Last field, so no trailing comma comes before the closing brace.
      sb.append("   ").append("diskId = ").append(getDiskId());
      sb.append("\n}");
      return sb.toString();
   }

}
