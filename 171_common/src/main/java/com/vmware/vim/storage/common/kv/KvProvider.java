package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.qs.QsProvider;
import com.vmware.vim.storage.common.qs.QsPublisher;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * KvProvider defines an interface to a Provider implementation which is used for CRUD operations on the KV store.
 *
 */

public interface KvProvider {

   /**
    * Gets the name of the KvProvider.
    *
    * @return name of the KvProvider.
    */
   String getName();

   /**
    * Checks whether the provider uses optimistic locking.
    * @return
    */
   boolean getOptimisticLocking();

   /**
    * @return the {@link QsPublisher} for this provider
    */
   QsPublisher getQsPublisher();

   /**
    * Initializes the provider with the given KV store manager.
    *
    * @param manager the KV store manager
    * @throws KvProviderAdditionException in case of errors
    */
   void initialize(Manager manager) throws KvProviderAdditionException;

   /**
    * Get (retrieve) an Object from the KV store.
    *
    * @param id the Id of the KV store object to retrieve
    * @return The versioned object corresponding to the id.
    * @throws KvOperationException
    *            in case of errors
    */
   <V extends Serializable> VersionedObject<V> get(final String id) throws KvOperationException;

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

   /**
    * Insert the passed entry in the local kv database only if the entry does not exist. If entry already exists, an
    * exception is thrown.
    *
    * @param entry
    *           - Entry to be inserted
    * @return Returns the object inserted
    * @throws KvOperationException in case of errors
    */
   VersionedObject<? extends Serializable> insert(final VersionedObject<? extends Serializable> entry)
         throws KvOperationException, IllegalArgumentException;

   /**
    * Update the passed entry in the local kv database only if the entry exists. If entry does not exist, an
    * exception is thrown.
    *
    * @param entry
    *           - Entry to be updated.
    * @return
    *           Returns the updated entry.
    * @throws KvOperationException in case of errors
    */
   VersionedObject<? extends Serializable> update(final VersionedObject<? extends Serializable> entry)
         throws KvOperationException, IllegalArgumentException;

   /**
    * Returns all the objects present for this provider
    *
    * @return the list of objects present in KV store.
    */
   <V extends Serializable> List<VersionedObject<V>> getAll() throws KvOperationException;

   /**
    * Paginated getAll
    *
    * @param pageSize
    * @return
    */
   <V extends Serializable> PaginatedResult<V> getAll(final long pageSize) throws KvOperationException;

   /**
    * GetByPrefix retrieves all the Object matching the specified keyPrefix from the system.
    *
    * @param keyPrefix: the prefix to retrieve the keys.
    * @return
    */
   <V extends Serializable> List<VersionedObject<V>> getByPrefix(final String keyPrefix) throws KvOperationException;

   /**
    * Deletes the passed versioned object entry from server database
    *
    * @param entry
    *           - Entry to be deleted
    * @throws KvOperationException
    *            if delete fails
    */
   void delete(final VersionedObject<? extends Serializable> entry)
         throws KvOperationException, IllegalArgumentException;

   /**
    * Publish the update on the given object to the public QS Publisher for this provider.
    *
    * @param object
    */
   public void updateInQsPublisher(VersionedObject<? extends Serializable> object);

   /**
    * Publish the deletion of the given object to the Qs Publisher for this provider.
    *
    * @param object
    */
   public void deleteInQsPublisher(VersionedObject<? extends Serializable> object);

   /**
    * Use the provider to populate the version information of the (private)
    * VC QS queue.
    *
    * @param object
    * @param qsProvider
    */
   public void updateInQS(VersionedObject<? extends Serializable> object,
                                 QsProvider qsProvider) throws Exception;

   /**
    * Use the provider to delete the version information of the (private)
    * VC QS queue.
    *
    * @param object
    * @param qsProvider
    */
   public void deleteInQS(VersionedObject<? extends Serializable> object,
                                 QsProvider qsProvider) throws Exception;

   /**
    * Publish all the updates on objects for this provider stored in the kv store to
    * the (private) VC QS queue.
    * @throws Exception
    */
   public void publishAllToQS(QsProvider qs) throws Exception;
}
