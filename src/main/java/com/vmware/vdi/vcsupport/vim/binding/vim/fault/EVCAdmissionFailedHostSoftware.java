/*
 * Adds nothing to EVCAdmissionFailed except its type and the matching @wsdlName. Its constructors
 * forward the cause and message, and toString prefixes the parent's text with the full class name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostSoftware")
public class EVCAdmissionFailedHostSoftware extends EVCAdmissionFailed {
  /**
   * Fixed at 1L so Java serialization uses this id rather than one computed from the class's
   * shape.
   */
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedHostSoftware() {
  }

  public EVCAdmissionFailedHostSoftware(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedHostSoftware").append(":\n");
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
