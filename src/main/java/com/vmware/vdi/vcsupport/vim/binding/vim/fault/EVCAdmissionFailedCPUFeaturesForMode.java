/*
 * Adds one string, currentEVCModeKey, to the fault cause and message that the three-argument
 * constructor passes to EVCAdmissionFailed. After the no-argument constructor all three are unset,
 * so setCurrentEVCModeKey is how the key gets filled later. toString prints the full class name,
 * then the key, then the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUFeaturesForMode")
@propertyOrder("currentEVCModeKey")
public class EVCAdmissionFailedCPUFeaturesForMode extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedCPUFeaturesForMode() {
  }

  public EVCAdmissionFailedCPUFeaturesForMode(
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


  /**
   * A null key prints as the word null, giving the line "currentEVCModeKey = null"; the parent's
   * text follows on the next line.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedCPUFeaturesForMode").append(":\n");
    sb.append("currentEVCModeKey = ").append(this.currentEVCModeKey).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
