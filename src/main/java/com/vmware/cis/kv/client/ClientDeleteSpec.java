package com.vmware.cis.kv.client;

/**
 * Delete settings for one key-value pair.
 */
public interface ClientDeleteSpec {

   /**
    * Get `key` of key-value entry.
    */
   String getKey();

   /**
    * Operation id sent with this delete, as in ClientPutSpec and ClientConflictResolution.
    */
   String getOperationID();

   /**
    * Get the expected `generation`.
    */
   long getExpectedGeneration();

   /**
    * Get the expected `lastWriter`.
    */
   String getExpectedLastWriter();
}
// vim:sts=3:sw=3:et
