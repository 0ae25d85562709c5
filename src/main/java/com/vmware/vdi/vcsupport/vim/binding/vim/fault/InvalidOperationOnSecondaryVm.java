package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation cannot be performed on the named secondary
 * virtual machine.
 *
 */
@versionClass(version5.class)
@wsdlName("InvalidOperationOnSecondaryVm")
@propertyOrder({"instanceUuid",})
public class InvalidOperationOnSecondaryVm extends VmFaultToleranceIssue {

   /**
    * The instance UUID of the secondary VM
    *
    *
    */
   @versionClass(version5.class)
   private String instanceUuid;

   public InvalidOperationOnSecondaryVm() {
   }

   // This implicitly calls the VmFaultToleranceIssue no-arg constructor, so inherited fields keep
   // their defaults. Only instanceUuid is set.
   public InvalidOperationOnSecondaryVm(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * @return Returns the instanceUuid member:
    *
    *         The instance UUID of the secondary VM
    *
    */
   @versionClass(version5.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   /**
    * @param instanceUuid The instanceUuid to set.
    *
    *         The instance UUID of the secondary VM
    *
    */
   @versionClass(version5.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidOperationOnSecondaryVm").append(":\n");
      // A null instanceUuid prints as "null".
      str.append("instanceUuid = ").append(this.instanceUuid).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
