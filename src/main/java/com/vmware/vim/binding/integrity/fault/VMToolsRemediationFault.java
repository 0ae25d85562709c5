/*
 * Defines a remediation fault that names the affected virtual machine next to the reason given to
 * RemediateFailure; vm is set by the two-argument constructor or setVm and printed first by
 * toString, and subclasses such as VMToolsUpgradedButRebootNotInitiated reuse both.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMToolsRemediationFault")
@propertyOrder("vm")
public class VMToolsRemediationFault extends RemediateFailure {

   private static final long serialVersionUID = 1L;

   public VMToolsRemediationFault() {}

   public VMToolsRemediationFault(String reason, String vm) {
      // Java requires the super call as the first statement, so vm is assigned only after
      // RemediateFailure's constructor has run.
      super(reason);
      this.vm = vm;
   }

   @versionClass(version1.class)
   private String vm;

   /**
    * Get the vm property.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   /**
    * Set the vm property.
    *
    * @param vm String
    */
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(40);
    objString.append("com.vmware.vim.binding.integrity.fault.VMToolsRemediationFault");
    objString.append(":\n");
    objString.append("vm = ");
    // A null vm is appended as the text null; vm "web01" gives "...VMToolsRemediationFault:\nvm =
    // web01\ninherited from " followed by the superclass text.
    objString.append(this.vm);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
