/*
 * Fault type that adds no fields of its own to CannotAccessVmDisk. Its constructors only forward
 * to the superclass, and toString puts this class name in front of the superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RDMPointsToInaccessibleDisk")
public class RDMPointsToInaccessibleDisk extends CannotAccessVmDisk {
  private static final long serialVersionUID = 1L;

  public RDMPointsToInaccessibleDisk() {
  }

  public RDMPointsToInaccessibleDisk(
    String device,
    String backing,
    boolean connected,
    Exception fault) {
    // Arguments keep the order device, backing, connected, fault, so the values land in the
    // matching superclass parameters.
    super(
      device,
      backing,
      connected,
      fault);
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.RDMPointsToInaccessibleDisk");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
