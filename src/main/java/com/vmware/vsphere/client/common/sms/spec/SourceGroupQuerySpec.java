package com.vmware.vsphere.client.common.sms.spec;

import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;

/**
 * The replication groups whose source groups are asked.
 */
public class SourceGroupQuerySpec {
   public ReplicationGroupId[] replicationGroupIds;
}
