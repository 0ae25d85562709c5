package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a virtual machine's resource allocation has
 * been reallocated successfully.
 * 
 */
@versionClass(version1.class)
@wsdlName("VmResourceReallocatedEvent")
@data
public interface VmResourceReallocatedEvent extends VmEvent {
}
