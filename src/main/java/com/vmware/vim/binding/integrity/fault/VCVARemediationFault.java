package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault that is thrown when there is a problem in the VCVA
 * remediation.
 */
@versionClass(version1.class)
@wsdlName("VCVARemediationFault")
public class VCVARemediationFault extends RemediateFailure {

   private static final long serialVersionUID = 1L;

   public VCVARemediationFault() {}

   /**
    * The reason is the only detail this fault carries, and it is held by RemediateFailure.
    */
   public VCVARemediationFault(String reason) {
      super(reason);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // Zero initial capacity since this class prints no fields of its own. The builder expands as
    // needed.
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VCVARemediationFault");
    objString.append(":\n");
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
