/*
 * Pairs a VM reference with an Exception recorded for it, as a serializable data object built on
 * DynamicDataImpl. Both values come in through the constructor or the setters and are returned as
 * stored. toString shows each one as its class name and hex hash code, or "null", and then the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class NotAttemptedVmInfoImpl extends DynamicDataImpl implements NotAttemptedVmInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   /**
    * Stored as an object and never thrown here. Throwable implements Serializable, so the
    * exception is part of this object's serialized state.
    */
   private Exception fault;

   public NotAttemptedVmInfoImpl() {
      super();
   }

   public NotAttemptedVmInfoImpl(ManagedObjectReference vm, Exception fault) {
      super();
      this.vm = vm;
      this.fault = fault;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(NotAttemptedVmInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("vm = ");
      if (this.vm == null) {
         objString.append("null");
      } else {
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("fault = ");
      // Only the fault's class name and hash appear, so the exception's message and stack trace
      // are left out of this text.
      if (this.fault == null) {
         objString.append("null");
      } else {
         objString.append(this.fault.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
