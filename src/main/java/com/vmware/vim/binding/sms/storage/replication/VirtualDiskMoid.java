/*
 * Identifies a virtual disk by an optional vcUuid plus required vmMoid and diskKey strings,
 * serialized in that order.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Uses the unstable version marker rather than version11, and its annotated type name is
 * VirtualDiskMoId.
 */
@versionClass(unstable.class)
@wsdlName("VirtualDiskMoId")
@data
@propertyOrder({ "vcUuid", "vmMoid", "diskKey" })
public interface VirtualDiskMoid extends DeviceId {

   @optional
   @versionClass(unstable.class)
   String getVcUuid();

   @optional
   @versionClass(unstable.class)
   void setVcUuid(String vcUuid);

   @versionClass(unstable.class)
   String getVmMoid();

   @versionClass(unstable.class)
   void setVmMoid(String vmMoid);

   // The disk key is a String here, unlike the int deviceKey of VirtualDiskKey.
   @versionClass(unstable.class)
   String getDiskKey();

   @versionClass(unstable.class)
   void setDiskKey(String diskKey);

}
