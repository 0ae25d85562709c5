/*
 * DeviceNotSupported subclass with no fields of its own, kept as a distinct type under its own
 * WSDL name. It forwards device and reason to the superclass and labels its toString output with
 * its class name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RemoteDeviceNotSupported")
public class RemoteDeviceNotSupported extends DeviceNotSupported {
  private static final long serialVersionUID = 1L;

  public RemoteDeviceNotSupported() {
  }

  public RemoteDeviceNotSupported(
    String device,
    String reason) {
    super(
      device,
      reason);
  }

  @Override
  public String toString() {
    // Zero initial capacity; the builder grows as each piece is appended.
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.RemoteDeviceNotSupported");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
