package com.vmware.vim.sms.provider.vasa.persistence;

import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.kvstore.data.KvVendorProviderInfo;

import java.util.List;
import java.util.Map;

/**
 * Query Service API to handle queries of vasa provider and
 * storage specific data.
 *
 */
public interface QueryService {

   /**
    * Returns the map containing all vendor provider info for this SMS.
    *
    * @return map of all vp infos
    */
   Map<String, KvVendorProviderInfo> getAllVpInfos();

   /**
    * Method called to retrieve all (or no) storage arrays.
    *
    * @return list of storage arrays
    * @throws QueryException if no storage arrays are found
    */
   List<StorageArray> getAllStorageArrays() throws QueryException;

   /**
    * Method called to retrieve storage arrays for a specified provider.
    *
    * @param vpUuid provider id used as a namespace filter
    * @return list of storage arrays
    * @throws QueryException if no storage arrays are found
    */
   List<StorageArray> getStorageArrays(String vpUuid) throws QueryException;

   /**
    * Retrieves all (or no) storage containers of all vps.
    *
    * @return list of storage containers
    * @throws QueryException if no storage containers are found
    */
   List<StorageContainer> getAllStorageContainers() throws QueryException;

   /**
    * Retrieves storage container for the given vp formated container id.
    *
    * @param vpFormatcontainerId vp format container id
    * @return storage container object
    * @throws QueryException if no storage containers are found
    */
   StorageContainer getStorageContainer(String vpFormatcontainerId) throws QueryException;

   /**
    * Retrieves all (or no) storage array ids for a specified provider.
    *
    * @param vpUuid provider id used as a namespace filter
    * @return list of storage array ids
    * @throws QueryException if no storage arrays are found
    */
   List<String> getStorageArrayIds(String vpUuid) throws QueryException;

   /**
    * Retrieves all the storage container ids. If the vp id is not null find container ids only for the specified vp
    * or if the vp id is null then find all the container ids for all vps
    *
    * @param vpUuid provider id used as a namespace filter
    * @return list of storage containers
    * @throws QueryException if no storage containers are found
    */
   List<String> getStorageContainerIds(String vpUuid, String arrayId) throws QueryException;

   /**
    * Retrievs vp formatted container id for the given container uid
    * 
    * @param containerUid storage container uid
    * @return container id vp formated
    * @throws QueryException
    */
   String getVpFormatContainerUid(String containerUid) throws QueryException;

   /**
    * Returns the array unique adentifier for the given container id
    *
    * @param containerId container id in VP format.
    * @param vpId VP unique identifier
    * @return array unique identifier
    * @throws QueryException
    */
   String getArrayIdForContainer(String containerId, String vpId) throws QueryException;


}
