package com.vmware.vr.client.replications.data;

/**
 * Possible replication group actions.
 */
public enum ReplicationAction {
   /**
    * Pauses a replication group
    */
   PAUSE,
   /**
    * Reconfigures a replication group
    */
   RECONFIGURE,
   /**
    * Resumes a replication group.
    */
   RESUME,
   /**
    * Removes a replication group. Will
    * keep the replicated disks.
    */
   REMOVE,
   /**
    * Removes a replication group. Will
    * remove the replicated disks.
    */
   DESTROY,
   /**
    * Performs synchronization of a replication group
    * according to its configurations.
    */
   SYNC,
   /**
    * Performs online synchronization of a replication group.
    */
   ONLINE_SYNC,
   /**
    * Performs offline synchronization of a replication group.
    */
   OFFLINE_SYNC,
   /**
    * Recovers VM from a replication.
    */
   RECOVER_VM,
   /**
    * Deploys a test image of a group replication.
    */
   TEST_RECOVER_VM,
   /**
    * Cleans up the test image.
    */
   TEST_CLEANUP,
   /**
    * Reverse in Peer Acceptor replication
    */
   REVERSE
}
