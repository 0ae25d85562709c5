/*
 * SnapshotFault subtype holding one nested Exception, set through the constructor or setFault and
 * read back by getFault. toString reports the nested exception only by class name and hex hash
 * code, before the SnapshotFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SnapshotIncompatibleDeviceInVm")
@propertyOrder({"fault"})
public class SnapshotIncompatibleDeviceInVm extends SnapshotFault {
  private static final long serialVersionUID = 1L;
  /**
   * Fault with explanation and specific device list.
   */
  @versionClass(version1.class)
  private Exception fault;

  // Leaves fault null; toString handles that case.
  public SnapshotIncompatibleDeviceInVm() {
  }

  public SnapshotIncompatibleDeviceInVm(Exception fault) {
    this.fault = fault;
  }

  /**
   * Fault with explanation and specific device list.
   *
   * @return fault
   */
  @versionClass(version1.class)
  public Exception getFault() {
    return this.fault;
  }

  /**
   * Fault with explanation and specific device list.
   *
   * @param fault
   */
  @versionClass(version1.class)
  public void setFault(Exception fault) {
    this.fault = fault;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(40);
    objString.append("com.vmware.vim.binding.vim.fault.SnapshotIncompatibleDeviceInVm");
    objString.append(":\n");
    objString.append("fault = ");
    // Printing class@hash, such as "E@2a", keeps the nested exception's message and toString out
    // of this string; a null fault prints "null".
    if (this.fault == null) {
      objString.append("null");
    } else {
      objString.append(this.fault.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.fault.hashCode()));
    }
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
