/*
 * DeviceNotSupported subtype with no state of its own. Its constructors either leave everything at
 * defaults or pass device and reason to the superclass, and toString names this class before the
 * inherited text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SharedBusControllerNotSupported")
public class SharedBusControllerNotSupported extends DeviceNotSupported {
  private static final long serialVersionUID = 1L;

  public SharedBusControllerNotSupported() {
  }

  public SharedBusControllerNotSupported(
    String device,
    String reason) {
    // Both arguments go to DeviceNotSupported unchanged.
    super(
      device,
      reason);
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.SharedBusControllerNotSupported");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
