/*
 * Identifies a virtual machine through three strings, an optional vcUuid and the required dsUrl
 * and vmxPath. As a VirtualMachineId subtype, it also counts as a DeviceId.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VirtualMachineFilePath")
@data
@propertyOrder({ "vcUuid", "dsUrl", "vmxPath" })
public interface VirtualMachineFilePath extends VirtualMachineId {

   // Only this property may be left unset; the other two lack @optional.
   @optional
   @versionClass(version11.class)
   String getVcUuid();

   @optional
   @versionClass(version11.class)
   void setVcUuid(String vcUuid);

   @versionClass(version11.class)
   String getDsUrl();

   @versionClass(version11.class)
   void setDsUrl(String dsUrl);

   @versionClass(version11.class)
   String getVmxPath();

   @versionClass(version11.class)
   void setVmxPath(String vmxPath);

}
