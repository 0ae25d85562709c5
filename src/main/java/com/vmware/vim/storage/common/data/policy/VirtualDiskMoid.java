/*
 * DeviceId subtype that identifies a disk by three strings, a vcUuid, a VM moid and a disk key,
 * each set independently and all printed by toString.
 */
package com.vmware.vim.storage.common.data.policy;

/**
 * Identifies a virtual disk by the VC UUID, the VM moid and the disk key.
 *
 */
public class VirtualDiskMoid extends DeviceId {

   private String vcUuid;
   private String vmMoid;
   /**
    * Here the disk key is a String, unlike the int deviceKey of VirtualDiskKey, so the two
    * identifiers carry the key in different forms.
    */
   private String diskKey;

   public String getVcUuid() {
      return vcUuid;
   }

   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   public String getVmMoid() {
      return vmMoid;
   }

   public void setVmMoid(String vmMoid) {
      this.vmMoid = vmMoid;
   }

   public String getDiskKey() {
      return diskKey;
   }

   public void setDiskKey(String diskKey) {
      this.diskKey = diskKey;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Unset fields print as "null", e.g. with only vmMoid "vm-1" set the result is
      // "VirtualDiskMoid [vcUuid=null, vmMoid=vm-1, diskKey=null]".
      StringBuilder builder = new StringBuilder();
      builder.append("VirtualDiskMoid [vcUuid=");
      builder.append(vcUuid);
      builder.append(", vmMoid=");
      builder.append(vmMoid);
      builder.append(", diskKey=");
      builder.append(diskKey);
      builder.append("]");
      return builder.toString();
   }

}
