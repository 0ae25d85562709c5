package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * A virtual disk named by the vCenter UUID, the VM moid and the disk key.
 */
public class VirtualDiskMoIdImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualDiskMoId
{
   private static final long serialVersionUID = 1L;

   public VirtualDiskMoIdImpl() {
   }

   public VirtualDiskMoIdImpl(String vcUuid, String vmMoid, String diskKey) {
      this.vcUuid = vcUuid;
      this.vmMoid = vmMoid;
      this.diskKey = diskKey;
   }

   private String vcUuid;
   public String getVcUuid() { return vcUuid; }
   public void setVcUuid(String vcUuid) { this.vcUuid = vcUuid; }

   private String vmMoid;
   public String getVmMoid() { return vmMoid; }
   public void setVmMoid(String vmMoid) { this.vmMoid = vmMoid; }

   private String diskKey;
   public String getDiskKey() { return diskKey; }
   public void setDiskKey(String diskKey) { this.diskKey = diskKey; }

   public String toString() {
      return "(sms.storage.replication.VirtualDiskMoId) {\n"
            + "   dynamicType = " + getDynamicType() + ",\n"
            + "   vcUuid = " + vcUuid + ",\n"
            + "   vmMoid = " + vmMoid + ",\n"
            + "   diskKey = " + diskKey + "\n"
            + "}";
   }
}
