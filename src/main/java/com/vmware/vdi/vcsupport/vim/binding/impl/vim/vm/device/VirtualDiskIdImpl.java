package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs a virtual machine reference with an int disk id. The reference is kept as given and may be
 * null, in which case toString prints "null".
 */
public class VirtualDiskIdImpl extends VirtualDiskId {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   /**
    * An int defaults to 0 with the no-arg constructor, so an unset id cannot be told apart from an
    * id of 0.
    */
   private int diskId;

   public VirtualDiskIdImpl() {
      super();
   }

   public VirtualDiskIdImpl(
         final ManagedObjectReference vm,
         final int diskId) {
      super();
      this.vm = vm;
      this.diskId = diskId;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(
         final ManagedObjectReference vm) {
      this.vm = vm;
   }

   public int getDiskId() {
      return this.diskId;
   }

   public void setDiskId(
         final int diskId) {
      this.diskId = diskId;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskIdImpl");
      builder.append(":\n");
      builder.append("vm = ");
      if (this.vm == null)
         builder.append("null");
      else {
         builder.append(this.vm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.vm.hashCode()));
      }
      builder.append(",\n");
      builder.append("diskId = ");
      builder.append(this.diskId);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
