package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryOpResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Result for one secondary VM: its reference, whether power-on was attempted, and the power-on
 * result.
 */
@SuppressWarnings("rawtypes")
public class FaultToleranceSecondaryOpResultImpl extends FaultToleranceSecondaryOpResult {
   private static final long serialVersionUID = 1L;
   private   ManagedObjectReference   vm;
   /**
    * This is a primitive boolean that stays false until set. Nothing here ties powerOnResult to
    * this flag, so the result may be null whatever the flag says.
    */
   private   boolean   powerOnAttempted;
   private   PowerOnVmResult   powerOnResult;

   /**
    * No-arg constructor
    */
   public FaultToleranceSecondaryOpResultImpl() {
   }

   /**
    * All-arg constructor
    */
   public FaultToleranceSecondaryOpResultImpl (
      ManagedObjectReference vm,
      boolean powerOnAttempted,
      PowerOnVmResult powerOnResult)
   {
      this.vm = vm;
      this.powerOnAttempted = powerOnAttempted;
      this.powerOnResult = powerOnResult;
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
   public boolean isPowerOnAttempted() {
      return this.powerOnAttempted;
   }

     @Override
   public void setPowerOnAttempted(boolean powerOnAttempted) {
      this.powerOnAttempted = powerOnAttempted;
   }

     @Override
   public PowerOnVmResult getPowerOnResult() {
      return this.powerOnResult;
   }

     @Override
   public void setPowerOnResult(PowerOnVmResult powerOnResult) {
      this.powerOnResult = powerOnResult;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(120);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FaultToleranceSecondaryOpResultImpl");
      s.append(":\n");
      s.append("vm = ");
      // Both references print as class name and hex hash code instead of their contents. Each null
      // branch prints "null" so that getClass() is never called on null.
      if (this.vm == null)
      {
         s.append("null");
      }
      else
      {
         s.append(this.vm.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.vm.hashCode()));
      }
      s.append(",\n");
      s.append("powerOnAttempted = ");
      s.append(this.powerOnAttempted);
      s.append(",\n");
      s.append("powerOnResult = ");
      if (this.powerOnResult == null)
      {
         s.append("null");
      }
      else
      {
         s.append(this.powerOnResult.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.powerOnResult.hashCode()));
      }
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
