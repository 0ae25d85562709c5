package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * An interface for reading and writing from/to a datastore.
 *
 */
public interface KvReaderWriter {
   /**
    * Initializes the reader-writer for a provider.
    *
    * @param keyValueManager
    *            The key value manager.
    */
   void initialize(Manager keyValueManager);

   /**
    * Gets the key-value object and the modification count.
    *
    * @param key
    *            The object's key.
    * @return The versioned object.
    * @throws KvOperationException
    */
   <V extends Serializable> VersionedObject<V> get(String key) throws KvOperationException;

   /**
    * Gets the versioned objects which their IDs start with prefix.
    *
    * @param keyPrefix
    *            The ID prefix.
    * @return The versioned objects.
    * @throws KvOperationException
    */
   <V extends Serializable> List<VersionedObject<V>> getByPrefix(String keyPrefix) throws KvOperationException;

   /**
    * Gets the versioned objects whose IDs start with prefix and their secondary keys correspond to the secondaryKeys arguments.
    *
    * @param keyPrefix Prefix for IDs.
    * @param secondaryKeys
    *            The secondary keys.
    * @return The versioned objects.
    * @throws KvOperationException
    */
   <V extends Serializable> List<VersionedObject<V>> getByPrefixAndSecondaryKeys(String keyPrefix, List<SecondaryEntry> secondaryKeys)
         throws KvOperationException;

   /**
    * Deletes an existing object.
    *
    * @param object
    *            The object to delete.
    * @throws IllegalArgumentException
    *             Will be thrown if the object is not associated with a provider.
    * @throws KvOperationException
    *             Will be thrown for general communication errors including the case where an entry does not exist.
    */
   void delete(VersionedObject<? extends Serializable> object) throws KvOperationException, IllegalArgumentException;

   /**
    * Creates/inserts or updates an existing key-value object.
    *
    * @param object
    *            The object.
    * @return The versioned object.
    * @throws KvOperationException
    * @throws IllegalArgumentException
    *             Will be thrown if the object is not associated with a provider.
    */
   VersionedObject<? extends Serializable> put(VersionedObject<? extends Serializable> object, boolean createIfDoesNotExist) throws KvOperationException,
   IllegalArgumentException;

   /**
    * Get all data entries for the given keys from the KV store using batch
    * @param keys : list of Ids of data entries to retrieve
    * @return results : Map of result values corresponding the Ids given as input.
    * The Map may have null values when a particular getSelf has failed on the given Id
    * @throws KvOperationException
    */
   <T extends Serializable> Map<String, VersionedObject<T>> batchGet(Collection<String> keys) throws KvOperationException;

   /**
    * Gets all versioned objects according to the passed limit param.
    *
    * @param limit is the desired maximum of items
    * @param secondaryKeys to be used in the query if provided
    * @return The versioned objects.
    */
   <V extends Serializable> List<VersionedObject<V>> getResults(long limit, List<SecondaryEntry> secondaryKeys);

   /**
    * @return The IDs of all the keys.
    * @throws KvOperationException
    *             Will be thrown for general communication errors.
    */
   List<String> findKeys() throws KvOperationException;
}
