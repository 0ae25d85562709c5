package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.data.replication.ReplicationGroupId;

/**
 * Defines a set of successful mappings between the source and destination 
 * devices.
 * 
 */
public class MigrationPrepareSuccessResult extends MigrationGroupResult
{

   /*
    * Device mapping from the source devices to the destination devices.
    */
   public DiskReplicaMapping[] mapping;

   /**
    * <pre>
    * The destination replication group ID.
    * </pre>
    */
   public ReplicationGroupId destGroupId;

   /**
    * Extends MigrationGroupResult, so a successful prepare can still report warnings. mapping
    * pairs each source disk with its replica, and destGroupId names the destination replication
    * group.
    */
   public MigrationPrepareSuccessResult() {
   }

   public DiskReplicaMapping[] getMapping()
   {
      return mapping;
   }

   public void setMapping(DiskReplicaMapping[] mapping)
   {
      this.mapping = mapping;
   }

   public ReplicationGroupId getDestGroupId()
   {
      return destGroupId;
   }

   public void setDestGroupId(ReplicationGroupId destGroupId)
   {
      this.destGroupId = destGroupId;
   }

}
