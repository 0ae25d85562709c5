package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Error occured since a disk involved
 * in the operation is currently in uncommitted undoable mode.
 */
@versionClass(version2.class)
@wsdlName("UncommittedUndoableDisk")
public class UncommittedUndoableDisk extends MigrationFault {
   /**
    * Fixed at 1; altering it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UncommittedUndoableDisk");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // Carries whatever MigrationFault prints; this class adds nothing of its own.
      builder.append(super.toString());
      return builder.toString();
   }
}
