/*
 * Fault for a guest operation that the guest does not support; it adds no fields, so it differs
 * from its parent only in its type and in a toString that puts its own class name ahead of the
 * parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operations not supported by the guest.
 */
@versionClass(version7.class)
@wsdlName("OperationNotSupportedByGuest")
public class OperationNotSupportedByGuest extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;
   /**
    * No-argument constructor.
    */
   public OperationNotSupportedByGuest() {
   }


   @Override
   public String toString() {
      // Capacity 0 only sets the starting buffer size; the builder grows as text is appended.
      final StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OperationNotSupportedByGuest");
      buf.append(":\n");

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
