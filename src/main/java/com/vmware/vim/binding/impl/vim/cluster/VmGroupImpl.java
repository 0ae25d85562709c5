/*
 * Extends VmGroup with an array of VM references. The name and userCreated go to the superclass
 * constructor. toString prints the array and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A VmGroup is a group of virtual machines.
 */
public class VmGroupImpl
      extends VmGroup {

   private static final long serialVersionUID = 1L;

   /**
    * Starts null. The constructor and setVm keep the caller's array without copying it.
    */
   private ManagedObjectReference[] vm;

   public VmGroupImpl() {
   }

   public VmGroupImpl(
      String name,
      Boolean userCreated,
      ManagedObjectReference[] vm
   ) {
      super(name, userCreated);
      this.vm = vm;
   }

   /**
    * List of virtual machines in the group.
    */
   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.VmGroupImpl");
      objString.append(":\n");
      objString.append("vm = ");
      // Prints the array's identity string or "null", not the individual references.
      objString.append(this.vm);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
