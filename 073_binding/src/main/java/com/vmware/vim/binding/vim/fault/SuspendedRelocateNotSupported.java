/*
 * MigrationFault subtype with no fields and only the implicit no-argument constructor. Its
 * toString prints this class name, a colon and an empty line, then "inherited from " followed by
 * whatever MigrationFault.toString returns.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SuspendedRelocateNotSupported")
public class SuspendedRelocateNotSupported extends MigrationFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.SuspendedRelocateNotSupported");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
