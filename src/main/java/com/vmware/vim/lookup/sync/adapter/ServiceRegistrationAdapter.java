package com.vmware.vim.lookup.sync.adapter;

import java.util.List;

/**
 * A generic adapter defined to hide the actual data store in use by replication manager.
 * The interface provides generic create, update, delete and get APIs operating on
 * {@link ServiceRegistrationDataItem}.
 *
 * Additionally a {@link SyncAdapter} can be set on it.
 */
public interface ServiceRegistrationAdapter {

   /**
     * Sync Adapter is a callback mechanism interface.
     * This method required to be set before add and update operations.
     * @param syncAdapter An instance of {@link SyncAdapter}.
     *
     * @throws Exception
     */
    void setSyncAdapter(SyncAdapter syncAdapter) throws Exception;

    /**
     * Adds the service registration data to the data store.
     * @param data data to be added.
     * @throws Exception
     */
    void addData(ServiceRegistrationDataItem data) throws Exception;

    /**
     * Updates the service registration data which is existing in the data store.
     * @param data data to be updated.
     * @throws Exception
     */
    void updateData(ServiceRegistrationDataItem data) throws Exception;

    /**
     * Deletes the data matching given id from the data store.
     * @param dataId Identificates a service registration data.
     * @throws Exception
     */
    void deleteData(String dataId) throws Exception;

    /**
     * Get the data matching the identifier.
     * Identifier maps to the serviceId field of
     * {@link com.vmware.vim.lookup.ServiceRegistrationTypes.Info}
     * @param dataId Identificates a service registration data.
     * @return ServiceRegistrationData matching the identifier.
     * @throws Exception
     */
    ServiceRegistrationDataItem getDataFromId(String dataId) throws Exception;

    /**
     * Deletes all the data associated with the domainId from data store.
     * @param domainId Identifer for a domain.
     * @throws Exception
     */
    void deleteDomain(String domainId) throws Exception;

    /**
     * Lists all the data from data store.
     * @return List of all the {@link ServiceRegistrationDataItem}
     * @throws Exception
     */
    List<ServiceRegistrationDataItem> listData() throws Exception;
}
