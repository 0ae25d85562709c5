package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when a guest operation cannot be performed because
 * that operation is disabled by the guest.
 * 
 */
@versionClass(version7.class)
@wsdlName("OperationDisabledByGuest")
public class OperationDisabledByGuest extends GuestOperationsFault {
   /**
    * No constructors are declared, so only the implicit no-argument one exists. The fault carries
    * no fields of its own.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Prints the class name, a blank line, then the GuestOperationsFault text.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OperationDisabledByGuest");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
