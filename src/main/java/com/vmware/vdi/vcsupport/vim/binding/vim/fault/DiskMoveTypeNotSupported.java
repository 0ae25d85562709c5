/*
 * Fault type with no fields of its own, registered for version5 under the wire name
 * DiskMoveTypeNotSupported and placed under MigrationFault; toString prints the class name and
 * then the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DiskMoveTypeNotSupported")
public class DiskMoveTypeNotSupported extends MigrationFault {
   private static final long serialVersionUID = 1L;

   public DiskMoveTypeNotSupported() {
      super();
   }

   @Override
   public String toString() {
      // Capacity 0 only sets the starting buffer size; the builder grows as text is appended.
      final StringBuilder retVal = new StringBuilder(0);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DiskMoveTypeNotSupported");
      retVal.append(":\n");
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
