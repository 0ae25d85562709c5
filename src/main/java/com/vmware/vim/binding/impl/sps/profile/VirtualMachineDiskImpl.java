/*
 * Identifies one disk of a virtual machine by a reference to the VM and an integer disk key. Each
 * has a getter and a setter, and toString lists both before the superclass text.
 */
package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Virtual machine disk identifier
 * 
 */
public class VirtualMachineDiskImpl extends VirtualMachineDisk {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   /**
    * A primitive int, so it cannot be null and is 0 after the no-argument constructor; that 0
    * cannot be told apart from a key that was never set.
    */
   private int diskKey;

   public VirtualMachineDiskImpl() {

   }

   public VirtualMachineDiskImpl(ManagedObjectReference vm,
                                 int diskKey) {
      this.vm = vm;
      this.diskKey = diskKey;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public int getDiskKey() {
      return this.diskKey;
   }

   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl");
      objString.append(":\n");
      objString.append("vm = ");
      // A null vm prints as null; otherwise it prints as class name and hex hashCode, so a hash of
      // 16 appears as ...@10.
      if (this.vm == null) {
         objString.append("null");
      } else  {
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("diskKey = ");
      // The int is appended as a decimal number, so key 2000 prints as diskKey = 2000.
      objString.append(this.diskKey);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
