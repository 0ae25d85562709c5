package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;

/**
 * Base for the primary and secondary fault-tolerance configs. The int role defaults to 0 and has
 * no range check.
 */
@SuppressWarnings("rawtypes")
public class FaultToleranceConfigInfoImpl extends FaultToleranceConfigInfo {
   private static final long serialVersionUID = 1L;
   private   int   role;
   private   String[]   instanceUuids;
   private   String[]   configPaths;

   /**
    * No-arg constructor
    */
   public FaultToleranceConfigInfoImpl() {
   }

   /**
    * All-arg constructor
    */
   public FaultToleranceConfigInfoImpl (
      int role,
      String[] instanceUuids,
      String[] configPaths)
   {
      // Both arrays are kept by reference, so the caller's later changes to them are visible
      // through the getters.
      this.role = role;
      this.instanceUuids = instanceUuids;
      this.configPaths = configPaths;
   }

     @Override
   public int getRole() {
      return this.role;
   }

     @Override
   public void setRole(int role) {
      this.role = role;
   }

     @Override
   public String[] getInstanceUuids() {
      return this.instanceUuids;
   }

     @Override
   public void setInstanceUuids(String[] instanceUuids) {
      this.instanceUuids = instanceUuids;
   }

     @Override
   public String[] getConfigPaths() {
      return this.configPaths;
   }

     @Override
   public void setConfigPaths(String[] configPaths) {
      this.configPaths = configPaths;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(120);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FaultToleranceConfigInfoImpl");
      s.append(":\n");
      s.append("role = ");
      s.append(this.role);
      s.append(",\n");
      s.append("instanceUuids = ");
      // Both arrays print as their type and identity hash, so the UUIDs and paths themselves are
      // not listed.
      s.append(this.instanceUuids);
      s.append(",\n");
      s.append("configPaths = ");
      s.append(this.configPaths);
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
