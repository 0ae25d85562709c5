package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ApplyRecommendationResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Wraps a single ManagedObjectReference field, vm, which may be null with the no-arg constructor.
 */
public class ApplyRecommendationResultImpl extends ApplyRecommendationResult {
   public ApplyRecommendationResultImpl()
   {
      super();
   }

   public ApplyRecommendationResultImpl(ManagedObjectReference vm)
   {
      super();
      this.vm = vm;
   }

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference getVm()
   {
      return vm;
   }

   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   private ManagedObjectReference vm;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.ApplyRecommendationResultImpl:\n");
      // Only vm's class name and hashCode are used here, so its own toString is never called and
      // its contents are not shown.
      buffer.append("vm = ");
      if (vm == null)
         buffer.append("null");
      else
      {
         buffer.append(vm.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(vm.hashCode()));
      }
      buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
