package com.vmware.h4.cloud.model.projection;

/**
 * A VM replication id with the id of the vApp replication that holds it.
 */
public interface VmRepIdVappRepIdProjection {
   String getVmReplicationId();

   String getVappReplicationId();
}
