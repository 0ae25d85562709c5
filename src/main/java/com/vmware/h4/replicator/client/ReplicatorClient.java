package com.vmware.h4.replicator.client;

import java.util.UUID;

/**
 * A connection to a replicator service, released by close.
 */
public interface ReplicatorClient extends AutoCloseable {

   /** Deletes the replicator's copy of the support bundle. */
   void deleteSupportBundle(UUID bundleId);

   @Override
   void close();
}
