package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual machine identifier in the SMS consumer. All objects in this type are abstract.
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineId")
@data
public interface VirtualMachineId extends DeviceId {

}
