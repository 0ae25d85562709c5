/*
 * Specializes VMToolsRemediationFault with no added state; the reason and vm name both pass to the
 * parent constructor, and toString wraps the parent's vm-bearing output with this class's name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMToolsUpgradedButRebootNotInitiated")
public class VMToolsUpgradedButRebootNotInitiated extends VMToolsRemediationFault {

   private static final long serialVersionUID = 1L;

   public VMToolsUpgradedButRebootNotInitiated() {}

   public VMToolsUpgradedButRebootNotInitiated(String reason, String vm) {
      super(reason, vm);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VMToolsUpgradedButRebootNotInitiated");
    objString.append(":\n");
    objString.append("\ninherited from ");
    // This super.toString is VMToolsRemediationFault's, which prints vm and then continues up the
    // class chain.
    objString.append(super.toString());
    return objString.toString();
  }
}
