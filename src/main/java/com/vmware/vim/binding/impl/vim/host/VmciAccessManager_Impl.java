package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmciAccessManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Data types for VmciAccessManager
 */
public class VmciAccessManager_Impl {

   /**
    * Ties one VM, by ManagedObjectReference, to a list of service names and a mode string. None of
    * the three is checked or copied.
    */
   public static class AccessSpecImpl extends VmciAccessManager.AccessSpec
   {
      private static final long serialVersionUID = 1L; 

      private ManagedObjectReference vm;
      private String[] services;
      private String mode;

      /**
       * Default constructor.
       */
      public AccessSpecImpl() {
         super();
      }

      public AccessSpecImpl(
            ManagedObjectReference vm,
            String[] services,
            String mode)
      {
         super();

         this.vm = vm;
         this.services = services;
         this.mode = mode;
      }

      @Override
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      @Override
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      @Override
      public String[] getServices() {
         return this.services;
      }

      @Override
      public void setServices(String[] services) {
         this.services = services;
      }

      @Override
      public String getMode() {
         return this.mode;
      }

      @Override
      public void setMode(String mode) {
         // mode is free text; no list of values is enforced here.
         this.mode = mode;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.host.VmciAccessManager_Impl.AccessSpecImpl");
         objString.append(":\n");
         objString.append("vm = ");
         // Only the reference's class and hash code are printed, so the VM's identifier does not
         // appear in this text.
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");
         objString.append("services = ");
         // services prints as an array type tag and identity hash, not the service names.
         objString.append(this.services);
         objString.append(",\n");
         objString.append("mode = ");
         objString.append(this.mode);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
