package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Vm information.
 */
@SuppressWarnings("all")
public class AttemptedVmInfoImpl extends AttemptedVmInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public AttemptedVmInfoImpl()
   {
   }

   /**
    * Constructor.
    */
   public AttemptedVmInfoImpl(
      ManagedObjectReference vm,
      ManagedObjectReference task)
   {
      // Either reference may be null, and the default constructor leaves both unset.
      super();
      this.vm = vm;
      this.task = task;
   }

   /**
    * Vm reference.
    */
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   /**
    * Vm reference.
    */
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   /**
    * Task reference.
    */
   public ManagedObjectReference getTask()
   {
      return this.task;
   }

   /**
    * Task reference.
    */
   public void setTask(ManagedObjectReference task)
   {
      this.task = task;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.AttemptedVmInfoImpl");
      sb.append(":\n");
      sb.append("vm = ");
      if (this.vm == null) {
         sb.append("null");
      } else {
         // Each reference prints as class name and hex hash instead of its full contents, which
         // keeps this output short.
         sb.append(vm.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(vm.hashCode()));
      }
      // This separator comes before the task entry. The last field ends with a bare newline so the
      // inherited text starts on its own line.
      sb.append(",\n");
      sb.append("task = ");
      if (this.task == null) {
         sb.append("null");
      } else {
         sb.append(task.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(task.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // The superclass text is appended last, after "inherited from ".
      sb.append(super.toString());
      return sb.toString();
   }

   private ManagedObjectReference vm;

   private ManagedObjectReference task;

}
