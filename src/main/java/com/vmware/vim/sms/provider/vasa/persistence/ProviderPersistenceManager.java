package com.vmware.vim.sms.provider.vasa.persistence;

import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.PersistenceException;

import java.util.List;

/**
 * Provider Persistence Manager API to save, update, and delete storage
 * array and storage container data from the cache (database).
 */
public interface ProviderPersistenceManager {

   /**
    * Method called to add a list of storage arrays to the database.
    *
    * @param storageArrays list of storage arrays
    * @throws PersistenceException if storage arrays cannot be saved
    */
   void saveStorageArrays(List<StorageArray> storageArrays) throws PersistenceException;

   /**
    * Method called to add storage containers to the database or the in-memory map.
    *
    * @param arrayUid unique identifier for storage array defined in vasa implementation
    * @param storageContainers list of storage containers for the array
    * @throws PersistenceException if storage containers cannot be saved
    */
   void saveStorageContainers(String arrayUid, List<StorageContainer> storageContainers)
      throws PersistenceException;

   /**
    * Method called to update a storage array retrieved from the database.
    *
    * @param storageArray updated storage array data
    * @throws PersistenceException if storage array cannot be updated
    */
   void updateStorageArray(StorageArray storageArray) throws PersistenceException;

   /**
    * Method called to update a storage container retrieved from the database.
    *
    * @param storageContainer updated storage container data
    * @throws PersistenceException if storage container cannot be updated
    */
   void updateStorageContainer(StorageContainer storageContainer) throws PersistenceException;

   /**
    * Deletes the provider from the database or removes the data
    * from the in-memory map.
    *
    * @throws PersistenceException if deletion fails
    */
   void deleteProvider() throws PersistenceException;

   /**
    * Method called to delete storage arrays from the provider.
    *
    * @param arrayIds array of array id values, which are assumed to be unique to the provider
    * @throws PersistenceException if storage arrays cannot be deleted
    */
   void deleteStorageArrays(String[] arrayIds) throws PersistenceException;

   /**
    * Method called to delete storage containers from the database or the in-memory map.
    *
    * @param arrayUid unique identifier for storage array defined in vasa implementation
    * @param containerIds array of container ids that uniquely identify a container in the storage array
    * @throws PersistenceException if storage containers cannot be deleted
    */
   void deleteStorageContainers(String arrayUid, String[] containerIds)
      throws PersistenceException;

   /**
    * Deletes the policy from the database or removes the data from the in-memory map.
    *
    * @throws PersistenceException if deletion fails
    */
   void deletePolicy() throws PersistenceException;
}
