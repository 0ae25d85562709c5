package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of AttemptedVmInfo
 * 
 */
@SuppressWarnings("all")
public class AttemptedVmInfoImpl extends AttemptedVmInfo {
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference vm;
   
   public AttemptedVmInfoImpl() {
   }
   /**
    * Both references are kept as passed; either may be null, and toString then prints "null" for
    * it.
    */
   public AttemptedVmInfoImpl(ManagedObjectReference vm, ManagedObjectReference task) {
      this.vm = vm;
      this.task = task;
      }

   public ManagedObjectReference getVm() {
      return vm;
   }
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }
 
   private ManagedObjectReference task;
   
   public ManagedObjectReference getTask() {
      return task;
   }
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }
 


   /**
    * Field order is vm, then task; the DynamicDataImpl text follows "inherited from" at the end.
    */
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.AttemptedVmInfoImpl").append(":\n");
      buf.append("vm = ");
      if (vm == null) {
         buf.append("null");
      } else {
         // vm and task are shown by class name and hash code only, so their own toString is never
         // invoked.
         buf.append(vm.getClass().getName()).append("@").append(Integer.toHexString(vm.hashCode()));
      }
      buf.append(",\n");
      buf.append("task = ");
      if (task == null) {
         buf.append("null");
      } else {
         buf.append(task.getClass().getName()).append("@").append(Integer.toHexString(task.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
