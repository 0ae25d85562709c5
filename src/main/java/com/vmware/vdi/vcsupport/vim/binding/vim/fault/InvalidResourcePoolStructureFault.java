package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The number of child resource pools in the parent exceeds
 * limits, or siblings of this resource pool exceed limits.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidResourcePoolStructureFault")
public class InvalidResourcePoolStructureFault extends InsufficientResourcesFault {

   public InvalidResourcePoolStructureFault() {
   }

   /**
    * This fault adds no fields, so only the class name and the inherited
    * InsufficientResourcesFault text are printed.
    */
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidResourcePoolStructureFault").append(":\n");
      // The leading newline produces a blank line before the inherited text.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
