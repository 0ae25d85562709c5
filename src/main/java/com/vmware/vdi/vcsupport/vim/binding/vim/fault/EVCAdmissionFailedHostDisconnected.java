/*
 * Marks its failure by type alone, with no fields of its own. The two-argument constructor
 * forwards the cause and message to EVCAdmissionFailed, and toString wraps the parent's text under
 * this class's name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostDisconnected")
public class EVCAdmissionFailedHostDisconnected extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  /**
   * Java calls the parent's no-argument constructor implicitly here, so the cause and message
   * start unset.
   */
  public EVCAdmissionFailedHostDisconnected() {
  }

  public EVCAdmissionFailedHostDisconnected(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedHostDisconnected").append(":\n");
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
