/*
 * Keeps the configuration of a fault-tolerance secondary and adds its own reference to the primary
 * VM on top of the superclass data. The all-arg constructor passes all four values to the
 * superclass and also stores primaryVM locally.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("rawtypes")
public class FaultToleranceSecondaryConfigInfoImpl extends FaultToleranceSecondaryConfigInfo {
   private static final long serialVersionUID = 1L;
   /**
    * The getter and setter below read and write only this field, so setPrimaryVM changes what
    * getPrimaryVM and toString report.
    */
   private   ManagedObjectReference   primaryVM;

   /**
    * No-arg constructor
    */
   public FaultToleranceSecondaryConfigInfoImpl() {
      super();
   }

   /**
    * All-arg constructor
    */
   public FaultToleranceSecondaryConfigInfoImpl (
      int role,
      String[] instanceUuids,
      String[] configPaths,
      ManagedObjectReference primaryVM)
   {
      super(role, instanceUuids, configPaths, primaryVM);
      this.primaryVM = primaryVM;
   }

     @Override
   public ManagedObjectReference getPrimaryVM() {
      return this.primaryVM;
   }

     @Override
   public void setPrimaryVM(ManagedObjectReference primaryVM) {
      this.primaryVM = primaryVM;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FaultToleranceSecondaryConfigInfoImpl");
      s.append(":\n");
      s.append("primaryVM = ");
      // Prints null, or else the reference's class name, '@' and hex hash, instead of calling its
      // toString.
      if (this.primaryVM == null)
      {
         s.append("null");
      }
      else
      {
         s.append(this.primaryVM.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.primaryVM.hashCode()));
      }
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
