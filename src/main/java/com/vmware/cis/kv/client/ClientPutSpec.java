package com.vmware.cis.kv.client;

/**
 * Put settings for one key-value pair.
 */
public
interface ClientPutSpec {

   /**
    * Get `key` of the entry.
    */
   String getKey()
   ;

   /**
    * Get `value` of the entry.
    */
   Object getValue()
   ;

   /**
    * Get operation-id associated with this request.
    */
   String getOperationID()
   ;

   /**
    * Get the expected `generation`.
    */
   long getExpectedGeneration()   ;

   /**
    * Get the expected `last_writer`.
    */
   String getExpectedLastWriter()  ;

   /**
    * Returns whether the put operation checks for creation.
    */
   boolean getCheckForCreate()   ;

}
// vim:sts=3:sw=3:et
