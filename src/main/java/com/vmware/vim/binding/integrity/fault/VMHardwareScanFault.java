package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault that is thrown when there is a problem in virtual machine hardware
 * scan.
 */
@versionClass(version1.class)
@wsdlName("VMHardwareScanFault")
@propertyOrder("vm")
public class VMHardwareScanFault extends ScanFailure {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves vm null, and toString then prints "vm = null".
    */
   public VMHardwareScanFault() {}

   /**
    * The reason goes to ScanFailure, not RemediateFailure, so this is a scan fault. vm is stored
    * here.
    */
   public VMHardwareScanFault(String reason, String vm) {
      super(reason);
      this.vm = vm;
   }

   /** Name of the virtual machine for which hardware scan failed. */
   @versionClass(version1.class)
   private String vm;

   /**
    * Get the vm property.
    *
    * Name of the virtual machine for which hardware scan failed.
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
    * Name of the virtual machine for which hardware scan failed.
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
    // Capacity 40 allows roughly 40 characters for the single field. The builder grows if the text
    // is longer.
    final StringBuilder objString = new StringBuilder(40);
    objString.append("com.vmware.vim.binding.integrity.fault.VMHardwareScanFault");
    objString.append(":\n");
    objString.append("vm = ");
    objString.append(this.vm);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
