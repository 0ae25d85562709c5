/*
 * Carries no fields beyond those of EVCAdmissionFailed, and its constructors do nothing but
 * forward the cause and message. The type itself, named again in @wsdlName, is what marks this
 * kind of failure.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUVendorUnknown")
public class EVCAdmissionFailedCPUVendorUnknown extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedCPUVendorUnknown() {
  }

  public EVCAdmissionFailedCPUVendorUnknown(
      String faultCause,
      String faultMessage) {
    super(
      faultCause,
      faultMessage);
  }


  public String toString() {
    // Zero is only a starting capacity; the builder grows as the class name and the parent's text
    // are appended.
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedCPUVendorUnknown").append(":\n");
    sb.append("\ninherited from ").append(super.toString());
    return sb.toString();
  }
}
