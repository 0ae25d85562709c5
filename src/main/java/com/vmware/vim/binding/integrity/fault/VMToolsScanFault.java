/*
 * Defines a scan fault that pairs the reason handed to ScanFailure with the name of the affected
 * virtual machine; vm is set by the constructor or setVm, read by getVm, and written by toString
 * ahead of the inherited ScanFailure description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMToolsScanFault")
@propertyOrder("vm")
public class VMToolsScanFault extends ScanFailure {

   private static final long serialVersionUID = 1L;

   public VMToolsScanFault() {}

   public VMToolsScanFault(String reason, String vm) {
      // super(reason) has to run first, so vm is assigned only after ScanFailure's constructor
      // completes.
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
    objString.append("com.vmware.vim.binding.integrity.fault.VMToolsScanFault");
    objString.append(":\n");
    objString.append("vm = ");
    // An unset vm prints as "vm = null", because StringBuilder appends a null reference as that
    // text.
    objString.append(this.vm);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
