package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;

import java.util.Set;

/**
 * An interface containing the set of operations the Lookup Service provides
 */
public interface LookupService {
   /**
    * Registers the specified service into this Lookup Service instance.
    *
    * @param reg
    *           The service registration form containing all user-specified data.
    * @return Read-only copy of the registered service.
    * @throws ServiceException
    *            if registration fails due to data validation errors.
    * @throws StorageException
    *            if service deployment fails due to underlying storage problems.
    */
   Service register(ServiceRegistrationForm reg) throws ServiceException, StorageException;

   /**
    * Unregisters the service from the priorly specified Lookup Service.
    *
    * @param serviceId
    *           The ID of the service to unregister.
    *
    * @throws ServiceException
    *            if unregistration fails due to non-existing service.
    * @throws StorageException
    *            if unregistration fails due to underlying storage problems.
    * @throws UnsupportedSiteException
    *            if the VI site of the service ID does not match the priorly
    *            specified VI site.
    *
    */
   void unregister(ServiceId serviceId) throws UnsupportedSiteException,
                                               ServiceException, StorageException;

   /**
    * Updates an already registered service in the Lookup Service.
    *
    * @param service
    *           The service to update.
    * @throws UnsupportedSiteException
    *            if the VI site of the service does not match the priorly
    *            specified VI site.
    * @throws StorageException
    *            if service update fails due to underlying storage problems.
    * @throws ServiceException
    *            if service update fails due to non-existing service or data
    *            validation errors.
    */
   void update(Service service) throws UnsupportedSiteException,
                                       ServiceException, StorageException;

   /**
    * Finds services in the Lookup Service matching the specified filter.
    *
    * @param filter
    *           The filter to use to filter registered services.
    * @return Set containing read-only copies of the search results.
    * @throws ServiceException
    *            if search fails due to incorrect filter specification.
    * @throws StorageException
    *            if search fails due to underlying storage problems.
    */
   Set<Service> find(SearchCriteria filter) throws ServiceException,
                                                   StorageException;

   /**
    * Finds service in the Lookup Service by it's ID.
    *
    * @param id
    *           The ID of the service to search for.
    * @return Read-only copy of the search result.
    * @throws ServiceException
    *            if search fails due to non-existing service.
    * @throws StorageException
    *            if search fails due to underlying storage problems.
    */
   Service find(ServiceId id) throws ServiceException, StorageException;

   /**
    * Returns the VI site priorly specified for this Lookup Service.
    */
   String getViSite() throws ServiceException, StorageException;
}
