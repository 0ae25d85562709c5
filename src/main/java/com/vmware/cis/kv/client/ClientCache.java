package com.vmware.cis.kv.client;

import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.vim.binding.cis.kv.SearchClause;

import java.util.List;
import java.util.Map;

/**
 * Local client cache of key-value entries of one backend provider.
 */
public interface ClientCache {

   /**
    * Get the loaded entries, by key.
    */
   Map<String, ClientValue> getCache()
   ;

   /**
    * Retrieve a ClientValue for the given `key`.
    *
    * @param key
    * @return the value of the key
    * @throws KVException
    */
   ClientValue get(String key) 
      throws KVException;

   /**
    * Query the server for the keys matching the search clause.
    *
    * @param searchClause
    *    search criteria
    * @return List of `key`s
    *
    * @throws KVException
    */
   List<String>
      queryServerKeys(
         SearchClause searchClause) 
      throws KVException;

   /**
    * Query the server for the entries matching the search clause.
    *
    * @param searchClause
    *    search criteria
    *
    * @return List of ClientEntry {@link ClientEntry}
    *
    * @throws KVException
    */
   List<ClientEntry>
      queryServer(
         SearchClause searchClause) 
      throws KVException;

   /**
    * Put a key-value pair.
    *
    * @param clientPutSpec
    *    specification of the put operation
    *
    * @return
    *    the new value
    *
    * @throws KVException
    */
   ClientValue
      put(
         ClientPutSpec clientPutSpec) 
      throws KVException;

   /**
    * Put a key-value pair.
    *
    * @param key
    * @param value
    *
    * @return
    *    the new value
    *
    * @throws KVException
    */
   ClientValue
      put(
         String key,
         Object value) 
      throws KVException;

   /**
    * Put multiple key-value pairs.
    *
    * @param clientPutSpec
    *    specifications of the put operations
    *
    * @return the new values
    *
    * @throws KVException
    */
   List<ClientValue>
      batchPut(
         ClientPutSpec[] clientPutSpec) 
      throws KVException;

   /**
    * Deletes a key.
    *
    * @param clientDeleteSpec
    *    specification of the delete operation
    *
    * @return the deleted value
    *
    * @throws KVException
    */
   ClientValue
      delete(
         ClientDeleteSpec clientDeleteSpec) 
      throws KVException;

   /**
    * Deletes a key.
    *
    * @param key
    *
    * @return the deleted value
    *
    * @throws KVException
    */
   ClientValue
      delete(
         String key) 
      throws KVException;

   /**
    * Deletes multiple keys.
    *
    * @param clientDeleteSpec
    *   specifications of the delete operations
    * @return the deleted values
    *
    * @throws KVException
    */
   List<ClientValue>
      batchDelete(
         ClientDeleteSpec[] clientDeleteSpec) 
      throws KVException;

   /**
    * Subscribes to changes of the listed keys.
    *
    * @param id
    *    subscription id, used to cancel the subscription
    * @param changeHandler
    *    handler notified about changes
    * @param clientSubscribingKeys
    *    keys to be subscribed to
    *
    * @throws KVException
    */
   void
      subscribeByList(
         String id,
         ChangeHandler changeHandler,
         String[] clientSubscribingKeys) 
      throws KVException;

   /**
    * Subscribes to changes of the keys matching `prefix`.
    *
    * @param id
    *    subscription id, used to cancel the subscription
    * @param changeHandler
    *    handler notified about changes
    * @param prefix
    *    key prefix
    *
    * @throws KVException
    */
   void
      subscribeByPrefix(
         String id, 
         ChangeHandler changeHandler,
         String prefix) 
      throws KVException;

   /**
    * Cancels the subscription with the given `id`.
    */
   void
      cancelSubscription(
         String id) 
      throws KVException;

   /**
    * Resolves a conflict.
    */
   void
      resolveConflict(
         ClientConflictResolution clientCRSpec) 
      throws KVException;

   /**
    * Resolves a conflict on the given key with the given value.
    *
    * @param key
    * @param value
    *
    * @throws KVException
    */
   void
      resolveConflict(
         String         key,
         Object         value) 
      throws KVException;

   /**
    * Loads the given keys into the cache.
    *
    * @param keys
    *    keys to be loaded
    */
   @Deprecated
   void
      loadKeys(
         String[] keys) 
      throws KVException;

   /**
    * Switches automatic updating of the cache.
    *
    * @param enabled
    */
   @Deprecated
   void setAutoUpdateCache(boolean enabled);

   /**
    * Loads the keys matching the given `prefix` into the cache.
    *
    * @param prefix
    */
   @Deprecated
   void
      loadKeysByPrefix(
         String prefix) 
      throws KVException;

   /**
    * Deprecated read by key. Its expectKeys flag has no counterpart in get(String).
    */
   @Deprecated
   ClientValue
      get(
         String key,
         boolean expectKeys)
      throws KVException;

   /**
    * @param pattern
    *    pattern to match
    * @return matching keys
    */
   @Deprecated
   List<String>
      queryClientKeys(
         String pattern) 
      throws KVException;

   /**
    * @param pattern
    *    pattern to match
    * @return matching entries
    */
   @Deprecated
   List<ClientEntry>
      queryClient(
         String pattern) 
      throws KVException;

   /**
    * Deprecated conditional put. The expected generation and expected last writer play the roles
    * of the same-named fields of ClientPutSpec. Unlike put(ClientPutSpec), it returns nothing, so
    * a caller that needs the new value must read it back with get.
    */
   @Deprecated
   void
      put(
         String key,
         Object value,
         String operationID,
         long expectedGeneration,
         String expectedLastWriter)
      throws KVException;

   /**
    * Delete the key-value pair by providing the expected generation and last writer.
    *
    * @param key
    *    `key` in the key-value pair
    * @param operationID
    *    operationId to be used for the operation
    * @param expectedGeneration
    *    expected generation of the stored value
    * @param expectedLastWriter
    *    expected last writer of the stored value
    */
   @Deprecated
   void
      delete(
         String key,
         String operationID,
         long expectedGeneration,
         String expectedLastWriter)
      throws KVException;
}
// vim:sts=3:sw=3:et
