/*
 * InvalidVmConfig subtype with no fields of its own. The one-argument constructor hands the
 * property string to the superclass, and toString puts the class name in front of the inherited
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("TooManyDevices")
public class TooManyDevices extends InvalidVmConfig {
  private static final long serialVersionUID = 1L;

  /**
   * Implicitly calls InvalidVmConfig's no-argument constructor.
   */
  public TooManyDevices() {
  }

  public TooManyDevices(String property) {
    super(property);
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.TooManyDevices");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
