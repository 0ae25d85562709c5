package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.EntryNotFoundException;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;

import java.util.Set;

/***
 * LookupService serves the service registration service which is used by Service Registration client to register, update
 * or find the matched services.
 */
public interface LookupService {
   /***
    * Register a service endpoint using the specified service registration form.
    * 
    * @param registrationForm
    * @return the newly created service instance.
    * @throws ServiceException
    * @throws StorageException
    */
   Service register(ServiceRegistrationForm registrationForm) throws ServiceException, StorageException;

   /***
    * Unregister a service endpoint by {@link ServiceId}.
    * 
    * @param serviceId
    * @throws UnsupportedSiteException
    * @throws EntryNotFoundException
    * @throws ServiceException
    * @throws StorageException
    */
   void unregister(ServiceId serviceId) throws UnsupportedSiteException, EntryNotFoundException, ServiceException,
      StorageException;

   /***
    * Update the entry of an existing service and provide overwrite effects.
    * 
    * @param service
    * @throws UnsupportedSiteException
    * @throws EntryNotFoundException
    * @throws ServiceException
    * @throws StorageException
    */
   void update(Service service) throws UnsupportedSiteException, EntryNotFoundException, ServiceException,
      StorageException;

   /***
    * Find the matched services using search criteria and return all of the matched service instances.
    * 
    * @param criteria
    * @return services that match the search criteria.
    * @throws ServiceException
    * @throws StorageException
    */
   Set<Service> find(SearchCriteria criteria) throws ServiceException, StorageException;

   /***
    * Find a service using the service id and return the service instance.
    * 
    * @param serviceId
    * @return the service matching the service id.
    * @throws ServiceException
    * @throws StorageException
    */
   Service find(ServiceId serviceId) throws ServiceException, StorageException;

   /***
    * Get VI-Site of the current vCenter Server.
    * 
    * @return the VI-Site string
    * @throws ServiceException
    * @throws StorageException
    */
   String getViSite() throws ServiceException, StorageException;
}
