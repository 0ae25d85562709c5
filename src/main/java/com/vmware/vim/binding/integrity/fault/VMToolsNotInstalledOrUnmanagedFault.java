/*
 * Specializes VMToolsRemediationFault without adding fields: the reason goes on to
 * RemediateFailure and the vm name is kept in the parent's private field, where the inherited
 * getVm and setVm reach it.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMToolsNotInstalledOrUnmanagedFault")
public class VMToolsNotInstalledOrUnmanagedFault extends VMToolsRemediationFault {

   private static final long serialVersionUID = 1L;

   public VMToolsNotInstalledOrUnmanagedFault() {}

   public VMToolsNotInstalledOrUnmanagedFault(String reason, String vm) {
      super(reason, vm);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VMToolsNotInstalledOrUnmanagedFault");
    objString.append(":\n");
    objString.append("\ninherited from ");
    // The parent's toString supplies the "vm = ..." line, so the vm name still appears here
    // although this class prints no field.
    objString.append(super.toString());
    return objString.toString();
  }
}
