/*
 * VirtualMachineId subtype that carries a single VM instance UUID string.
 */
package com.vmware.vim.storage.common.data.policy;

/**
 * Identifies a virtual machine by its vmInstanceUUID.
 *
 */

public class VirtualMachineUUID extends VirtualMachineId {

   private String vmInstanceUUID;

   public String getVmInstanceUUID() {
      return vmInstanceUUID;
   }

   public void setVmInstanceUUID(String vmInstanceUUID) {
      this.vmInstanceUUID = vmInstanceUUID;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Before setVmInstanceUUID is called this yields "VirtualMachineUUID [vmInstanceUUID=null]".
      StringBuilder builder = new StringBuilder();
      builder.append("VirtualMachineUUID [vmInstanceUUID=");
      builder.append(vmInstanceUUID);
      builder.append("]");
      return builder.toString();
   }

}
