package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs the name held by EntityEventArgumentImpl with a ManagedObjectReference for the VM.
 */
public class VmEventArgumentImpl extends VmEventArgument {
   private static final long serialVersionUID = 1L;

   /**
    * May be null; the no-arg constructor leaves it unset.
    */
   private ManagedObjectReference vm;

   // constructor
   public VmEventArgumentImpl()
   {
      super();
   }

   // constructor
   public VmEventArgumentImpl(String name, ManagedObjectReference vm)
   {
      // The name is kept by the superclass; only the reference is stored here.
      super(name, vm);
      this.vm = vm;
   }

   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmEventArgumentImpl");
      builder.append(":\n");
      builder.append("vm = ");
      if (this.vm == null) {
         builder.append("null");
      }
      else {
         // Shows the reference as class name and hex hashCode, not through its own toString.
         builder.append(this.vm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.vm.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
