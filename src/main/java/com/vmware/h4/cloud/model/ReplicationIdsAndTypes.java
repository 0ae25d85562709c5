package com.vmware.h4.cloud.model;

/**
 * A VM replication's id, the id of its vApp replication, and its kind:
 * migration or not, cloud-to-on-premise (C2V) or not.
 */
public class ReplicationIdsAndTypes {
   public final String id;
   public final String vappReplicationId;
   public final boolean isMigration;
   public final boolean isC2V;

   public ReplicationIdsAndTypes(VmReplicationEntity entity) {
      this.id = entity.getId();
      this.vappReplicationId = entity.getVAppReplication().getId();
      this.isMigration = entity.isMigration();
      this.isC2V = entity.isC2v();
   }
}
