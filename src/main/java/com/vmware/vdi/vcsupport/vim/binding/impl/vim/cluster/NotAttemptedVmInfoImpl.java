package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Records a VM that was not attempted, together with the exception for it. Both may be null.
 */
public class NotAttemptedVmInfoImpl extends NotAttemptedVmInfo {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference vm;
   /**
    * Held as a plain Exception, so it is serialized along with this object, and its class must be
    * available wherever this object is read back.
    */
   private Exception fault;

   public NotAttemptedVmInfoImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public NotAttemptedVmInfoImpl(
                  ManagedObjectReference vm,
                  Exception fault) {
      super();
      this.vm = vm;
      this.fault = fault;
   }

   public ManagedObjectReference getVm() {
      return vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public Exception getFault() {
      return fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.NotAttemptedVmInfoImpl");
      buf.append(":\n");
      buf.append("vm = ");
      if (this.vm == null) {
         buf.append("null");
      } else {
         buf.append(this.vm.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.vm.hashCode()));
      }
      buf.append(",\n");
      buf.append("fault = ");
      // Only the exception's class name and hexadecimal hashCode are printed. Its message and
      // stack trace are left out.
      if (this.fault == null) {
         buf.append("null");
      } else {
         buf.append(this.fault.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.fault.hashCode()));
      }

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
