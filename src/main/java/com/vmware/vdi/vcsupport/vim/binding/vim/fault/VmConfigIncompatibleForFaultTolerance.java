/*
 * Carries the optional exception that explains why a virtual machine's configuration cannot be
 * used with fault tolerance, as a subtype of VmConfigFault. The value comes in through the
 * one-argument constructor or setFault and is read back by getFault. toString prints this class's
 * field first and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual machine configuration is incompatible with fault tolerance.
 */
@versionClass(version5.class)
@wsdlName("VmConfigIncompatibleForFaultTolerance")
@propertyOrder(value = {"fault"})
public class VmConfigIncompatibleForFaultTolerance extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   // May stay null, because the no-argument constructor leaves it unset; toString prints null for
   // that case.
   @optional
   @versionClass(version5.class)
   private Exception fault;

   public VmConfigIncompatibleForFaultTolerance() {
   }

   public VmConfigIncompatibleForFaultTolerance(Exception fault) {
      this.fault = fault;
   }

   /**
    * Encapsulated fault exception.
    *
    * @return fault
    */
   @optional
   @versionClass(version5.class)
   public Exception getFault() {
      return fault;
   }

   @optional
   @versionClass(version5.class)
   public void setFault(Exception val) {
      fault = val;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity, and the qualified class name alone is longer, so the
      // builder grows as needed.
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmConfigIncompatibleForFaultTolerance");
      result.append(":\n");
      result.append("fault = ");
      if (fault == null)
         result.append("null");
      else {
         // Shows the nested exception's class name and hash code, not its message. For example, an
         // IllegalStateException whose hash code is 255 prints as
         // java.lang.IllegalStateException@ff.
         result.append(fault.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(fault.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
