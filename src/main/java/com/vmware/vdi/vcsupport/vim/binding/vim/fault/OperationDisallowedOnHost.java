package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is thrown when an operation is not allowed on a host.
 * 
 */
@versionClass(version7.class)
@wsdlName("OperationDisallowedOnHost")
public class OperationDisallowedOnHost extends RuntimeFault {
   /**
    * Extends RuntimeFault directly and adds no fields; only the implicit no-argument constructor
    * exists.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Output is the class name and a blank line, followed by the RuntimeFault text.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OperationDisallowedOnHost");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
