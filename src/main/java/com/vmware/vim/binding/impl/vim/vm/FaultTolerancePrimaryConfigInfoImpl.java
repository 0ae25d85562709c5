/*
 * Adds an array of secondary references to the fault tolerance configuration held by its
 * superclass. The superclass's three-argument constructor receives role, instanceUuids and
 * configPaths before secondaries is set. The no-argument constructor leaves secondaries null.
 * toString prints the array and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public
class FaultTolerancePrimaryConfigInfoImpl
   extends com.vmware.vim.binding.vim.vm.FaultTolerancePrimaryConfigInfo
{
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] secondaries;

   public
   FaultTolerancePrimaryConfigInfoImpl()
   {
   }

   public
   FaultTolerancePrimaryConfigInfoImpl(
         int role,
         java.lang.String[] instanceUuids,
         java.lang.String[] configPaths,
         com.vmware.vim.binding.evdatix.ManagedObjectReference[] secondaries)
   {
      super(role,instanceUuids,configPaths);
      this.secondaries = secondaries;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getSecondaries()
   {
      return this.secondaries;
   }

   public void
   setSecondaries(com.vmware.vim.binding.evdatix.ManagedObjectReference[] secondaries)
   {
      this.secondaries = secondaries;
   }


   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.FaultTolerancePrimaryConfigInfoImpl")
            .append(":\n")
            .append("secondaries = ")
            .append(this.secondaries)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
