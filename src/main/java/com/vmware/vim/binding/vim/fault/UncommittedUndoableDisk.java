/*
 * A migration fault with no fields and no constructor that takes arguments. toString emits the
 * class name, a blank line and then the parent's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UncommittedUndoableDisk")
public class UncommittedUndoableDisk
   extends MigrationFault {

   private static final long serialVersionUID = 1L;

   public UncommittedUndoableDisk() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.UncommittedUndoableDisk");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Because this delegates to the parent, any fields declared higher up in the hierarchy still
      // appear in the output.
      objString.append(super.toString());
      return objString.toString();
   }
}
