/*
 * Has no state of its own: both constructors only forward to EVCAdmissionFailed, so the cause and
 * message live in the parent. toString puts the parent's text under this class's full name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUModel")
public class EVCAdmissionFailedCPUModel extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedCPUModel() {
  }

  public EVCAdmissionFailedCPUModel(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedCPUModel").append(":\n");
    // This leading newline comes after the ':\n' header, so an empty line separates the name from
    // the parent's text.
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
