package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when the system could not find resources to start
 * a virtual machine immediately.
 * 
 */
@versionClass(version1.class)
@wsdlName("NotEnoughResourcesToStartVmEvent")
@data
public interface NotEnoughResourcesToStartVmEvent extends VmEvent {
}
