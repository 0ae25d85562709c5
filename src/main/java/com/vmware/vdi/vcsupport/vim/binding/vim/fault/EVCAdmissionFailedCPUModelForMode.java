/*
 * Keeps currentEVCModeKey next to the cause and message, which the three-argument constructor
 * hands to EVCAdmissionFailed. The getter and setter read and write that one field directly.
 * toString lists the key before the parent's text, so the subclass's data comes first in the
 * output.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUModelForMode")
@propertyOrder("currentEVCModeKey")
public class EVCAdmissionFailedCPUModelForMode extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedCPUModelForMode() {
  }

  public EVCAdmissionFailedCPUModelForMode(
      String faultCause,
      String faultMessage,
      String currentEVCModeKey) {
    super(
      faultCause,
      faultMessage);
    this.currentEVCModeKey = currentEVCModeKey;
  }

  @versionClass(version5.class)
  private String currentEVCModeKey;

  @versionClass(version5.class)
  public String getCurrentEVCModeKey() {
    return this.currentEVCModeKey;
  }

  @versionClass(version5.class)
  public void setCurrentEVCModeKey(String currentEVCModeKey) {
    this.currentEVCModeKey = currentEVCModeKey;
  }


  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedCPUModelForMode").append(":\n");
    sb.append("currentEVCModeKey = ").append(this.currentEVCModeKey).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
