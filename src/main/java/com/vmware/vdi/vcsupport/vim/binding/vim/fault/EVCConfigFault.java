package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Declares no constructor, so subclass constructors can only reach the implicit no-arg super().
 */
@versionClass(version3.class)
@wsdlName("EVCConfigFault")
public class EVCConfigFault extends VimFault {
  private static final long serialVersionUID = 1L;


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCConfigFault").append(":\n");
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
