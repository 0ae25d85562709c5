package com.vmware.cis.kv.client;

/**
 * Conflict resolution settings for one key-value pair.
 */
 public interface ClientConflictResolution {

   /// Get `key` of key-value entry.
   String getKey();

   /// Get the resolved `value`.
   Object getValue();

   /**
    * Get operation-id associated with this request.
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
