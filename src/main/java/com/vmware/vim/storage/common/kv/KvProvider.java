package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * An interface for interacting with a datastore.
 *
 */
public interface KvProvider {

   /**
    *
    * @return The name of the provider.
    */
   public String getName();

   /**
    *
    * @param manager
    *            The key value manager.
    * @throws KvProviderAdditionException
    *             Will be thrown if the provider wasn't added successfully to the manager. (e.g., provider already exists.)
    */
   void initialize(Manager manager) throws KvProviderAdditionException;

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
    * Gets a batch of key-value objects and their modification counts.
    *
    * @param keys
    *           The object keys.
    * @return Map from keys to the results. Map entry might contain null value if
    * object is not found.
    * @throws KvOperationException
    */
   <T extends Serializable> Map<String, VersionedObject<T>> batchGet(Collection<String> keys) throws KvOperationException;

   /**
    * Inserts a key-value object.
    *
    * @param object
    *            The object to insert.
    * @return The versioned object.
    * @throws KvOperationException
    *             Will be thrown for general communication errors.
    * @throws IllegalArgumentException
    *             Will be thrown if the object is already associated with a provider.
    */
   VersionedObject<? extends Serializable> insert(VersionedObject<? extends Serializable> object) throws KvOperationException,
   IllegalArgumentException;

   /**
    * Updates an existing key-value object.
    *
    * @param object
    *            The object.
    * @return The versioned object.
    * @throws KvOperationException
    * @throws IllegalArgumentException
    *             Will be thrown if the object is not associated with a provider.
    */
   VersionedObject<? extends Serializable> update(VersionedObject<? extends Serializable> object) throws KvOperationException,
   IllegalArgumentException;

   /**
    * Gets all the key-value objects and their modification counts.
    *
    * @return The versioned objects.
    * @throws KvOperationException
    */
   <V extends Serializable> List<VersionedObject<V>> getAll() throws KvOperationException;

   /**
    *
    * Gets the versioned objects which have the given secondary keys.
    *
    * @param secondaryKeys
    *            The secondary keys.
    * @return The versioned objects.
    * @throws KvOperationException
    */
   <V extends Serializable> List<VersionedObject<V>> getBySecondaryKeys(List<SecondaryEntry> secondaryKeys) throws KvOperationException;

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
    * @return The IDs of all the keys.
    * @throws KvOperationException
    *             Will be thrown for general communication errors.
    */
   List<String> findKeys() throws KvOperationException;

   /**
    * Gets all the key-value objects and their modification counts using
    * pagination
    *
    * @return The versioned objects.
    */
   <V extends Serializable> List<VersionedObject<V>> getAllByPagination();

   /**
    * Gets all the key-value objects with the modification counts with the given
    * secondary keys using pagination.
    *
    * @return The versioned objects.
    */
   <V extends Serializable> List<VersionedObject<V>> getByPaginationAndSecondaryKeys(List<SecondaryEntry> secondaryKeys);

   /**
    * Publish the given (new or updated) object to the Qs Publisher for this provider.
    *
    * @param object
    */
   void updateInQsPublisher(VersionedObject<? extends Serializable> object);

   /**
    * Publish the deletion of the given object to the Qs Publisher for this provider.
    *
    * @param object
    */
   void deleteInQsPublisher(VersionedObject<? extends Serializable> object);
}
