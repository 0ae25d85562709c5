package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("HAErrorsAtDest")
public class HAErrorsAtDest extends MigrationFault {
   private static final long serialVersionUID = 1L;

   public HAErrorsAtDest() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // This class has no fields of its own. Output is the name line, a blank line, then the
      // MigrationFault text.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.HAErrorsAtDest").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
