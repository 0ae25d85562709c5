/*
 * Identifies a virtual machine by one required vmInstanceUUID string, the same property name
 * VirtualDiskKey uses alongside its device key.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VirtualMachineUUID")
@data
@propertyOrder({ "vmInstanceUUID" })
public interface VirtualMachineUUID extends VirtualMachineId {

   // There is no @optional marker, so a value is required.
   @versionClass(version11.class)
   String getVmInstanceUUID();

   @versionClass(version11.class)
   void setVmInstanceUUID(String vmInstanceUUID);

}
