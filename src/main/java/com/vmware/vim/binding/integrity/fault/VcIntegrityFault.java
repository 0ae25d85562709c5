/*
 * Serves as a MethodFault subtype that other faults here extend; it has no fields and only the
 * implicit no-argument constructor, so subclasses such as VMToolsRemediationSetPolicyFault pass
 * nothing up when built.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for all Update Manager Faults.
 */
@versionClass(version1.class)
@wsdlName("VcIntegrityFault")
public class VcIntegrityFault extends MethodFault {

   private static final long serialVersionUID = 1L;

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VcIntegrityFault");
    objString.append(":\n");
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
