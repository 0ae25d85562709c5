/*
 * DeviceNotSupported fault with no added state: the two-argument constructor hands device and
 * reason upward, and toString prints the class name before the inherited description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RawDiskNotSupported")
public class RawDiskNotSupported extends DeviceNotSupported {
  private static final long serialVersionUID = 1L;

  public RawDiskNotSupported() {
  }

  public RawDiskNotSupported(
    String device,
    String reason) {
    super(
      device,
      reason);
  }

  @Override
  public String toString() {
    // The builder starts at zero capacity and grows as text is appended; the result is the class
    // name, a colon, a blank line, then "inherited from " and the superclass text.
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.RawDiskNotSupported");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
