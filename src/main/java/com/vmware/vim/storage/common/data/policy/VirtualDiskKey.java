/*
 * DeviceId subtype that names a disk by a VM instance UUID string and an integer device key, both
 * set through setters and printed by toString.
 */
package com.vmware.vim.storage.common.data.policy;

/**
 * Identifies a virtual disk by the VM instance UUID and the disk device key.
 *
 */
public class VirtualDiskKey extends DeviceId {

   private String vmInstanceUUID;
   /**
    * Being a primitive int, the device key reads as 0 until setDeviceKey is called, never null.
    */
   private int deviceKey;

   public String getVmInstanceUUID() {
      return vmInstanceUUID;
   }

   public void setVmInstanceUUID(String vmInstanceUUID) {
      this.vmInstanceUUID = vmInstanceUUID;
   }

   public int getDeviceKey() {
      return deviceKey;
   }

   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Example: UUID "abc" with key 2000 gives "VirtualDiskKey [vmInstanceUUID=abc,
      // deviceKey=2000]", and an unset UUID prints as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("VirtualDiskKey [vmInstanceUUID=");
      builder.append(vmInstanceUUID);
      builder.append(", deviceKey=");
      builder.append(deviceKey);
      builder.append("]");
      return builder.toString();
   }

}
