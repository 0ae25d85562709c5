/*
 * Defines a fault that records only a virtual machine name and, unlike the remediation faults
 * beside it, extends VcIntegrityFault directly and takes no reason string; toString prints the vm
 * line and then the VcIntegrityFault description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMToolsRemediationSetPolicyFault")
@propertyOrder("vm")
public class VMToolsRemediationSetPolicyFault extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   public VMToolsRemediationSetPolicyFault() {}

   public VMToolsRemediationSetPolicyFault(String vm) {
      // The implicit super() runs VcIntegrityFault's default constructor, so no reason is set; vm
      // is stored as given, null included.
      this.vm = vm;
   }

   /**
    * This is the single property named in the class's propertyOrder.
    */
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
    objString.append("com.vmware.vim.binding.integrity.fault.VMToolsRemediationSetPolicyFault");
    objString.append(":\n");
    objString.append("vm = ");
    objString.append(this.vm);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
