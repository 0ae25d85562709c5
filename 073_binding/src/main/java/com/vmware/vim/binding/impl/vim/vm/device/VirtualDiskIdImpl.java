/*
 * Names one disk by pairing a reference to a virtual machine with an integer disk id. Both values
 * are plain fields, set through the two-argument constructor or the setters, and toString lists
 * them before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class VirtualDiskIdImpl extends DynamicDataImpl implements VirtualDiskId {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;
   /**
    * A primitive int, so an object made with the empty constructor reports 0 until setDiskId is
    * called, and a 0 that was never set looks the same as one that was.
    */
   private int diskId;

   public VirtualDiskIdImpl() {}

   public VirtualDiskIdImpl(
        final ManagedObjectReference vm,
        final int diskId) {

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

    public String toString() {
       final StringBuilder objString = new StringBuilder(80);
       objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskIdImpl");
       objString.append(":\n");
       objString.append("vm = ");
       // The reference is written as class name and hex hash code, or as null, and never through
       // its own toString.
       if (this.vm == null) {
          objString.append("null");
       } else {
          objString.append(this.vm.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.vm.hashCode()));
       }
       objString.append(",\n");
       objString.append("diskId = ");
       objString.append(this.diskId);
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
    }

}
