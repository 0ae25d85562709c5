/*
 * VimFault subtype with no fields. With no declared constructor it has only the implicit
 * no-argument one, and toString prints the class name, a blank line, then "inherited from " with
 * the VimFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RemoveFailed")
public class RemoveFailed extends VimFault {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.fault.RemoveFailed");
    objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
    return objString.toString();
  }
}
