/*
 * Identifies a virtual machine by a required vmMoid string with an optional vcUuid, as a
 * VirtualMachineId subtype.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.stable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries the stable version marker, unlike the version11 used by its sibling VirtualMachineId
 * subtypes.
 */
@versionClass(stable.class)
@wsdlName("VirtualMachineMoId")
@data
@propertyOrder({ "vcUuid", "vmMoid" })
public interface VirtualMachineMoId extends VirtualMachineId {

   @optional
   @versionClass(stable.class)
   String getVcUuid();

   @optional
   @versionClass(stable.class)
   void setVcUuid(String vcUuid);

   // Required, as it lacks @optional.
   @versionClass(stable.class)
   String getVmMoid();

   @versionClass(stable.class)
   void setVmMoid(String vmMoid);

}
