package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a VM Replication Provider
 */
@fullyQualifiedEvdatixName("dr.replication.VmReplicationProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationVmReplicationProvider")
public interface VmReplicationProvider extends com.vmware.vim.binding.dr.replication.ReplicationProvider {
}
