package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DiskDeviceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds a nullable capacity and an array of VM references to the label and summary passed up to
 * TargetInfoImpl.
 */
@SuppressWarnings("rawtypes")
public class DiskDeviceInfoImpl extends DiskDeviceInfo {
   private static final long serialVersionUID = 1L;
   /**
    * This is Long, not long, so an unset capacity is null and stays distinct from 0.
    */
   private   Long   capacity;
   private   ManagedObjectReference[]  vm;

   /**
    * No-arg constructor
    */
   public DiskDeviceInfoImpl() {
      super();
   }

   /**
    * All-arg constructor
    */
   public DiskDeviceInfoImpl (
      String label,
      String[] summary,
      Long capacity,
      ManagedObjectReference[]  vm)
   {
      super(label, summary, capacity, vm);
      this.capacity = capacity;
      this.vm = vm;
   }

     @Override
   public Long getCapacity() {
      return this.capacity;
   }

     @Override
   public void setCapacity(Long capacity) {
      this.capacity = capacity;
   }

     @Override
   public ManagedObjectReference[]  getVm() {
      return this.vm;
   }

     @Override
   public void setVm(ManagedObjectReference[]  vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DiskDeviceInfoImpl");
      s.append(":\n");
      s.append("capacity = ");
      s.append(this.capacity);
      s.append(",\n");
      s.append("vm = ");
      // The array prints as its type and identity hash, not as the references it holds.
      s.append(this.vm);
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
