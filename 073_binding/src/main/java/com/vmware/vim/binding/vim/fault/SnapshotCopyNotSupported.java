/*
 * MigrationFault subtype that declares no fields or constructors, so only the implicit no-argument
 * constructor exists. toString emits the class name, a colon and a blank line, then "inherited
 * from " and the MigrationFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SnapshotCopyNotSupported")
public class SnapshotCopyNotSupported extends MigrationFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.SnapshotCopyNotSupported");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
