package com.vmware.h4.manager.client;

import java.util.Set;
import java.util.UUID;

/**
 * A connection to the replication manager service, released by close.
 */
public interface ManagerClient extends AutoCloseable {

   /** Schedules a sync of the replications (manager ids) at the time (epoch milliseconds). */
   void bulkScheduleSync(Set<String> replicationIds, long scheduledSyncTime);

   /** Deletes the manager's copy of the support bundle. */
   void deleteSupportBundle(UUID bundleId);

   @Override
   void close();
}
