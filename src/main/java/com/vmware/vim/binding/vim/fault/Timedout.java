/*
 * VimFault subtype with no fields and no declared constructors, so only the implicit one exists.
 * toString yields the class name and a colon, a blank line, "inherited from " and the VimFault
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("Timedout")
public class Timedout extends VimFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.Timedout");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
