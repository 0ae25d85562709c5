package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;

/**
 * A replication group: its id and, when the storage service knows it, its source group.
 */
public class ReplicationGroupInfo {
   public ReplicationGroupId id;
   public SourceGroupInfo sourceGroupInfo;
}
