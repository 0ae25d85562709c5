/*
 * Identifies a virtual machine by its instance UUID alone, as one kind of VirtualMachineId; the
 * field starts null.
 */
package com.vmware.vim.storage.common.data.policy;

public class VirtualMachineUUID extends VirtualMachineId {

   private String vmInstanceUUID;


   public String getVmInstanceUUID()         {
      return vmInstanceUUID;
   }

   public void setVmInstanceUUID(String vmInstanceUUID)         {
      this.vmInstanceUUID = vmInstanceUUID;
   }

}
