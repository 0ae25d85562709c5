/*
 * Row shape for step repository queries, filled by the stepId, replicationId and resourceName
 * aliases.
 */
package com.vmware.h4.cloud.model.projection;

import java.util.UUID;

public interface RecoveryStepReplicationProjection {
   UUID getStepId();
   String getReplicationId();
   String getResourceName();
}
