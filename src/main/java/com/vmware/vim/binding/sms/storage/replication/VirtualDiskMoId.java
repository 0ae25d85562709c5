package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.stable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Names a virtual disk by the vCenter UUID, the moid of its VM and its device key. vcUuid is
 * optional.
 */
@versionClass(stable.class)
@wsdlName("VirtualDiskMoId")
@data
@propertyOrder({ "vcUuid", "vmMoid", "diskKey" })
public interface VirtualDiskMoId extends DeviceId {
   @optional
   @versionClass(stable.class)
   String getVcUuid();

   @optional
   @versionClass(stable.class)
   void setVcUuid(String vcUuid);

   @versionClass(stable.class)
   String getVmMoid();

   @versionClass(stable.class)
   void setVmMoid(String vmMoid);

   @versionClass(stable.class)
   String getDiskKey();

   @versionClass(stable.class)
   void setDiskKey(String diskKey);
}
