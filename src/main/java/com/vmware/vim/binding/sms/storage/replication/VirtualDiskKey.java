/*
 * Identifies a virtual disk by pairing a VM instance UUID string with an integer device key; both
 * properties are required and serialized in that order.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VirtualDiskKey")
@data
@propertyOrder({ "vmInstanceUUID", "deviceKey" })
public interface VirtualDiskKey extends DeviceId {

   @versionClass(version11.class)
   String getVmInstanceUUID();

   @versionClass(version11.class)
   void setVmInstanceUUID(String vmInstanceUUID);

   // This is a primitive int, so unlike the string property it can never be null.
   @versionClass(version11.class)
   int getDeviceKey();

   @versionClass(version11.class)
   void setDeviceKey(int deviceKey);

}
