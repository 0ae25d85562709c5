package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a resource pool has been successfully reconfigured.
 * 
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolReconfiguredEvent")
@data
public interface ResourcePoolReconfiguredEvent extends ResourcePoolEvent {
}
