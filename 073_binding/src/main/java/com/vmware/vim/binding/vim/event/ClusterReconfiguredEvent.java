package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a cluster has been successfully reconfigured.
 * 
 */
@versionClass(version1.class)
@wsdlName("ClusterReconfiguredEvent")
@data
public interface ClusterReconfiguredEvent extends ClusterEvent {
}
