package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultTolerancePrimaryConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Primary-side config: the inherited role, UUIDs and paths, plus an array of secondary VM
 * references.
 */
@SuppressWarnings("rawtypes")
public class FaultTolerancePrimaryConfigInfoImpl extends FaultTolerancePrimaryConfigInfo {
   private static final long serialVersionUID = 1L;
   private   ManagedObjectReference[]  secondaries;

   /**
    * No-arg constructor
    */
   public FaultTolerancePrimaryConfigInfoImpl() {
      super();
   }

   /**
    * All-arg constructor
    */
   public FaultTolerancePrimaryConfigInfoImpl (
      int role,
      String[] instanceUuids,
      String[] configPaths,
      ManagedObjectReference[]  secondaries)
   {
      // Java requires the parent call first, and that call stores role, instanceUuids and
      // configPaths.
      super(role, instanceUuids, configPaths, secondaries);
      this.secondaries = secondaries;
   }

     @Override
   public ManagedObjectReference[]  getSecondaries() {
      return this.secondaries;
   }

     @Override
   public void setSecondaries(ManagedObjectReference[]  secondaries) {
      this.secondaries = secondaries;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FaultTolerancePrimaryConfigInfoImpl");
      s.append(":\n");
      s.append("secondaries = ");
      // Prints the array's type and identity hash, then the parent's fields after "inherited
      // from".
      s.append(this.secondaries);
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
