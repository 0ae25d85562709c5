/*
 * Has no fields of its own, unlike the ForMode classes that keep currentEVCModeKey. The cause and
 * message go straight to EVCAdmissionFailed, and toString shows the class name above the parent's
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostSoftwareForMode")
public class EVCAdmissionFailedHostSoftwareForMode extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedHostSoftwareForMode() {
  }

  /**
   * Both arguments pass to the parent unchanged; nothing is checked or stored here.
   */
  public EVCAdmissionFailedHostSoftwareForMode(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedHostSoftwareForMode").append(":\n");
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
