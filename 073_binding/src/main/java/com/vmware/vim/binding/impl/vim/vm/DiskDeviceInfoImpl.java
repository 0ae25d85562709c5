/*
 * Extends the name-and-tag target record with an optional capacity and an array of managed object
 * references. The full constructor passes name and configurationTag to the superclass first.
 * Accessors read and write the fields directly, and toString prints both fields and then the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public
class DiskDeviceInfoImpl
   extends TargetInfoImpl
   implements com.vmware.vim.binding.vim.vm.DiskDeviceInfo
{
   private static final long serialVersionUID = 1L;
   /**
    * A boxed Long, so null is kept apart from a capacity of 0 and prints as null in toString.
    */
   private java.lang.Long capacity;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm;

   public
   DiskDeviceInfoImpl()
   {
   }

   public
   DiskDeviceInfoImpl(
         java.lang.String name,
         java.lang.String[] configurationTag,
         java.lang.Long capacity,
         com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm)
   {
      super(name,configurationTag);
      this.capacity = capacity;
      this.vm = vm;
   }

   public java.lang.Long
   getCapacity()
   {
      return this.capacity;
   }

   public void
   setCapacity(java.lang.Long capacity)
   {
      this.capacity = capacity;
   }


   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getVm()
   {
      return this.vm;
   }

   public void
   setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm)
   {
      this.vm = vm;
   }


   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DiskDeviceInfoImpl")
            .append(":\n")
            .append("capacity = ")
            .append(this.capacity)
            .append(",\n")
            .append("vm = ")
            .append(this.vm)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
