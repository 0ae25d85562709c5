package com.vmware.tnexus.client;

import java.util.UUID;

/**
 * A connection to the tunnel service, released by close.
 */
public interface TNexusClient extends AutoCloseable {

   /** Deletes the tunnel service's copy of the support bundle. */
   void deleteSupportBundle(UUID bundleId);

   @Override
   void close();
}
