package com.vmware.cis.kv.client;

import java.util.List;

/**
 * A handler of change events delivered by {@link ClientCache}.
 */
public interface ChangeHandler {

   /**
    * An error happened for the given key.
    *
    * @param key
    *    `key` the error relates to
    * @param exception
    *    Actual exception that occurred
    * @param willRetry
    *    `true' if the operation is going to be retried
    */
   void
      onError(
	 String key,
	 Throwable exception,
	 boolean  willRetry)
   ;

   /**
    * Notifies that a value was put for the given key.
    *
    * @param key
    *    `key` that has changed
    * @param oldValue
    *    Old `value` of the `key`
    * @param newValue
    *    New value
    */
   void
      onPut(
	 String      key,
	 ClientValue oldValue,
	 ClientValue newValue)
   ;

   /**
    * Notifies that the given key was deleted.
    *
    * @param key
    *    `key` that has been deleted
    * @param oldValue
    *    Old `value` of the `key`
    */
   void
      onDelete(
	 String      key,
	 ClientValue oldValue)
   ;

   /**
    * Notifies that a concurrent modification was detected for the given key.
    *
    * @param key
    *    `key` that has changed
    * @param oldValue
    *    Old `value` of the key, before the conflict.
    * @param newProviderValue
    *    Values coming from the provider.
    */
   void
      onConflict(
	 String          key,
	 ClientValue     oldValue,
	 List<ClientValue> newProviderValue)
   ;
}
// vim:sts=3:sw=3:et
