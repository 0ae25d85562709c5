/*
 * SnapshotFault subtype that adds no state, so SnapshotFault and VimFault supply everything.
 * toString names this class, then appends "inherited from " and SnapshotFault's text, which in
 * turn includes VimFault's.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("TooManySnapshotLevels")
public class TooManySnapshotLevels extends SnapshotFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.TooManySnapshotLevels");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
