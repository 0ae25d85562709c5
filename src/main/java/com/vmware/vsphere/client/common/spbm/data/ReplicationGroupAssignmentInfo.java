package com.vmware.vsphere.client.common.spbm.data;

/**
 * The replication group of a VM home or disk (by its object id), or the fault of asking for it.
 */
public class ReplicationGroupAssignmentInfo {
   public String vmObjectId;
   public ReplicationGroupInfo replicationGroup;
   public Exception fault;
}
