package com.vmware.vim.storage.common.data.policy;

/**
 * Class which uniquely identifies a virtual disk using its vc uuid, VM managed object id and disk key.
 */
public class VirtualDiskMoid extends DeviceId{

   private String vcUuid;
   private String vmMoid;
   /**
    * Unlike VirtualDiskKey, the disk key here is a String, so an unset key is null, not 0.
    */
   private String diskKey;

   public String getVcUuid()   {
      return vcUuid;
   }

   public void setVcUuid(String vcUuid)   {
      this.vcUuid = vcUuid;
   }

   public String getVmMoid()   {
      return vmMoid;
   }

   public void setVmMoid(String vmMoid)   {
      this.vmMoid = vmMoid;
   }

   public String getDiskKey()  {
      return diskKey;
   }

   public void setDiskKey(String diskKey)  {
      this.diskKey = diskKey;
   }

}
