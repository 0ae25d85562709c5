package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.MatchingReplicationResources;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;

/**
 * Compatible hosts and, beside them, the replication groups a placement check found compatible.
 */
public class MatchingReplicationResourcesImpl extends MatchingResourcesImpl
      implements MatchingReplicationResources {
   private static final long serialVersionUID = 1L;

   private ReplicationGroupId[] replicationGroup;

   public ReplicationGroupId[] getReplicationGroup() {
      return replicationGroup;
   }

   public void setReplicationGroup(ReplicationGroupId[] replicationGroup) {
      this.replicationGroup = replicationGroup;
   }
}
