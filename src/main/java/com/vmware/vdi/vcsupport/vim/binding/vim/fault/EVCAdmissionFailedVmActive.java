/*
 * Defined only by its type and @wsdlName, with cause and message held by EVCAdmissionFailed
 * through forwarding constructors. toString labels the parent's text with this class's full name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedVmActive")
public class EVCAdmissionFailedVmActive extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedVmActive() {
  }

  public EVCAdmissionFailedVmActive(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedVmActive").append(":\n");
    // The parent's text follows an empty line, because ':\n' and '\n' are both appended before it.
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
