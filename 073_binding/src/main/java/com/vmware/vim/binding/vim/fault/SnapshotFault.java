/*
 * VimFault subtype without fields or declared constructors, extended by
 * SnapshotIncompatibleDeviceInVm and TooManySnapshotLevels. Its toString puts its class name in
 * front of the VimFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SnapshotFault")
public class SnapshotFault extends VimFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.SnapshotFault");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
