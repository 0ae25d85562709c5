package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ApplyRecommendationResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Carries a single ManagedObjectReference, vm, which stays null after the no-argument constructor.
 */
public class ApplyRecommendationResultImpl extends ApplyRecommendationResult {

private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm ;

   public ApplyRecommendationResultImpl() {
   }

   public ApplyRecommendationResultImpl(
      ManagedObjectReference vm
   ) {

      this.vm = vm;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.ApplyRecommendationResultImpl");
      objString.append(":\n");
      objString.append("vm");
      objString.append(" = ");
      // Prints the reference as class name and hex hash code, not its contents; null prints as
      // "null".
      if (this.vm == null) {
         objString.append("null");
      }
      else {
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      // The superclass text is appended after the single field.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
