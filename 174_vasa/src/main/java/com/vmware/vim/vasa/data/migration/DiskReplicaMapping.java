package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.data.policy.DeviceId;

/**
 * Pairs a source disk with its recovered replica. Both fields are public and stay null until they
 * are set.
 */
public class DiskReplicaMapping
{
   /*
    * The type ID of a device
    */
   public DeviceId srcDeviceId;

   /*
    * The ID of the recovered replica device associated with the disk.
    */
   public DeviceId recoveredDeviceId;

   public DiskReplicaMapping() {
   }

   public DeviceId getSrcDeviceId()
   {
      return srcDeviceId;
   }

   public void setSrcDeviceId(DeviceId srcDeviceId)
   {
      this.srcDeviceId = srcDeviceId;
   }

   public DeviceId getRecoveredDeviceId()
   {
      return recoveredDeviceId;
   }

   public void setRecoveredDeviceId(DeviceId recoveredDeviceId)
   {
      this.recoveredDeviceId = recoveredDeviceId;
   }
}
