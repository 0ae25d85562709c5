package com.vmware.vim.storage.common.data.policy;

/**
 * Abstract entity which represents a virtual machine which needs to be checked
 * for compliance.
 *
 */
public class VirtualMachineId extends DeviceId {

   /**
    * @see com.vmware.vim.storage.common.data.policy.DeviceId#toString()
    */
   @Override
   public String toString() {
      // Subclasses replace this with their identifying fields.
      return "VirtualMachineId";
   }
}
