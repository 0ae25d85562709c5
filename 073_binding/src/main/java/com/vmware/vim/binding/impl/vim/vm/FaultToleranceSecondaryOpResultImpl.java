/*
 * Holds the outcome of an operation on a fault tolerance secondary virtual machine: a reference to
 * the VM, a flag for whether a power-on was attempted, and the power-on result, each read and
 * replaced through the interface accessors and summarized by toString.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryOpResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class FaultToleranceSecondaryOpResultImpl
   extends DynamicDataImpl
   implements FaultToleranceSecondaryOpResult {

   private static final long serialVersionUID = 1L;
   private ManagedObjectReference vm;
   private boolean powerOnAttempted;
   private PowerOnVmResult powerOnResult;

   /**
    * The no-argument constructor leaves vm and powerOnResult null and powerOnAttempted false until
    * the setters run.
    */
   public FaultToleranceSecondaryOpResultImpl() {
   }

   public FaultToleranceSecondaryOpResultImpl(ManagedObjectReference vm,
      boolean powerOnAttempted,
      PowerOnVmResult powerOnResult) {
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
      // The capacity of 120 is only a sizing hint; the builder grows if the text is longer.
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vim.binding.impl.vim.vm.FaultToleranceSecondaryOpResultImpl").append(":\n");
      buf.append("vm").append(" = ");
      // Object fields print as class name plus hex hash code, not their own toString, so nested
      // contents never appear; a null field prints as the word null.
      if (this.vm == null) {
         buf.append("null");
      } else {
         buf.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
      }
      buf.append(",\n");
      buf.append("powerOnAttempted").append(" = ").append(this.powerOnAttempted).append(",\n");
      buf.append("powerOnResult").append(" = ");
      if (this.powerOnResult == null) {
         buf.append("null");
      } else {
         buf.append(this.powerOnResult.getClass().getName()).append("@").append(Integer.toHexString(this.powerOnResult.hashCode()));
      }
      // The superclass text is appended last, so inherited state follows this class's own fields.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

}
