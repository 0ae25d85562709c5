package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface which specifies Reader/ Writer functionality.
 */
public interface KvReaderWriter {

   /**
    * Performs any initialization (eg: hooking up reader writer to UpdateProvider, etc) that is necessary.
    *
    * @param manager
    */
   void initialize(Manager manager);

   /**
    * Fetches the information from KV store for the given key as identifier.
    *
    * @param id, as a key to fetch the information from KV store.
    * @return
    *         object which will be of type {@link VersionedObject} which contains all the
    *         details of the object retrieved for the previously passed key.
    * @throws KvOperationException
    *            needs to be handled correctly, when object is not found with
    *            the passed key's information in KV store.
    */
   <V extends Serializable> VersionedObject<V> get(String id) throws KvOperationException;

   /**
    * Fetches the information from KV store for the given key prefix(including the provider name
    * as the first component of the key prefix) as the identifier.
    *
    * @param keyPrefix: the key prefix to identify the store of which the information to be fetched.
    * @return
    *         object which will be of type {@link VersionedObject} which contains all the
    *         details of the object retrieved for the previously passed key.
    * @throws KvOperationException
    *            needs to be handled correctly, when object is not found with
    *            the passed key's information in KV store.
    */
   <V extends Serializable> List<VersionedObject<V>> getByPrefix(String keyPrefix) throws KvOperationException;

   /**
    * Paginated Fetch all the information associated with this provider (including only the
    * provider part of the keyPrefix.)
    *
    * @param pageSize: the size of a page
    * @return
    *         a {@link PaginatedResult} of the objects retrieved.
    */
   <V extends Serializable> PaginatedResult<V> getAll(long pageSize);

   /**
    * Removes the object from KV store whose unique key is passed.
    *
    * @param object, which is to be removed.
    * @throws KvOperationException
    * @throws IllegalArgumentException
    */
   void delete(VersionedObject<? extends Serializable> object) throws KvOperationException, IllegalArgumentException;

   /**
    * Adds the passed object {@link VersionedObject} into the KV store if not present
    * Else updates the existing one like an upsert.
    * @param object
    * @param optimisticLocking Whether optimistic locking for the store needs to be enforced.
    * @throws KvOperationException
    * @throws IllegalArgumentException
    */
   VersionedObject<? extends Serializable> put(VersionedObject<? extends Serializable> object,
         boolean optimisticLocking) throws KvOperationException, IllegalArgumentException;

   /**
    * Performs batch get for the objects specified by the ids similar to {@link #get(String)}.
    *
    * @param ids
    *           of all objects that need to be fetched.
    * @return Map of ids mapped to the fetched objects. If an id is not found in KV store, then the map returns null
    *         for that Id
    */
   <T extends Serializable> Map<String, VersionedObject<T>> batchGet(Collection<String> ids)
         throws KvOperationException;
}
