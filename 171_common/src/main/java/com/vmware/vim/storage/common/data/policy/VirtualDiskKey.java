package com.vmware.vim.storage.common.data.policy;

/**
 * Class which uniquely identifies a virtual disk using its instance uuid and device key.
 */
public class VirtualDiskKey extends DeviceId{

   private String vmInstanceUUID;
   /**
    * This is a primitive int, so an unset key reads 0 rather than null.
    */
   private int deviceKey;

   public String getVmInstanceUUID()   {
      return vmInstanceUUID;
   }

   public void setVmInstanceUUID(String vmInstanceUUID)   {
      this.vmInstanceUUID = vmInstanceUUID;
   }

   public int getDeviceKey()  {
      return deviceKey;
   }

   public void setDeviceKey( int deviceKey)  {
      this.deviceKey = deviceKey;
   }

}
