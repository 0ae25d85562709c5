package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.StorageException;

import java.util.List;
import java.util.Set;

/**
 * An interface containing a set of operations of the storage layer
 * used by the Lookup Service
 */
public interface Storage {
   /**
    * Configuration keys for getConfigProperty. The value under this key is the only VI site
    * LookupServiceImpl lets unregister and update act on.
    */
   public static final String VI_SITE_KEY = "VISite";
   /**
    * Holds a group name only; SecurityCheckerImpl pairs it with the SSO system domain to build the
    * principal whose members get Administrator access.
    */
   public static final String LS_ADMIN_GROUP_KEY = "AdminGroup";

   /**
    * Registers the specified service into the storage layer.
    *
    * @param form
    *           The service registration form containing all
    *           user-specified data.
    * @return A representation of the registered service. Object
    *         returned by this method should be regarded as
    *         read-only in the further lookup service model
    *         transformations.
    * @throws StorageException
    *            if service registration fails due to service
    *            validation errors or underlying storage problems.
    */
   Service store(ServiceRegistrationForm form) throws StorageException;

   /**
    * Updates a previously registered service in the storage
    * layer with the information in the service representation
    * passed.
    * 
    * @param service
    *           The representation of the service to be updated.
    * @throws StorageException
    *            if service update fails due to service
    *            validation errors or underlying storage problems.
    */
   void update(Service service) throws StorageException;

   /**
    * Removes the specified service from the storage.
    *
    * @param sid
    *           The ID of the service to be removed from the
    *           storage.
    * @throws StorageException
    *            if removal fails due to underlying
    *            storage problems.
    */
   void delete(ServiceId sid) throws StorageException;

   /**
    * Returns the representation of the service in the storage
    * identified by the specified ID.
    *
    * @param sid
    *           The ID of the requested service.
    * @return read-only copy of the service as stored in the
    *         storage.
    * @throws StorageException
    *            if the service cannot be found in the storage.
    */
   Service find(ServiceId sid) throws StorageException;

   /**
    * Searches for all services stored in the storage matching
    * the specified search criteria.
    *
    * @param criteria
    *           The set criteria used to search for services.
    * @return a set of read-only copies of all service entries in
    *         the storage matching the specified criteria. The
    *         set is empty if no services match the specified
    *         criteria.
    * @throws StorageException
    *            if search fails due to underlying storage
    *            problems.
    */
   Set<Service> find(SearchCriteria criteria) throws StorageException;

   /**
    * Returns the value of the storage configuration property
    * specified by the argument.
    * @throws StorageException
    *            if an error occurs while loading the
    *            configuration property
    */
   String getConfigProperty(String key) throws StorageException;

   /**
    * Whether the id is of the 5.5 kind ("site:number"), which the site check of unregister and
    * update does not apply to. The database storage holds no others, and checks them all.
    */
   default boolean IsLegacyServiceId(ServiceId serviceId) {
      return false;
   }

   // The 6.x registrations (ServiceRegistration); the database storage of the 5.5 API has none.

   default void store(String serviceId, ServiceRegistrationTypes.CreateSpec createSpec)
         throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   default ServiceRegistrationTypes.Info get(String serviceId) throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   default ServiceRegistrationTypes.Info get(String serviceId, boolean enableCrossSiteSearch)
         throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   default void update(ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec)
         throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   /** @return how many endpoints got the trust anchors */
   default Integer update(ServiceRegistrationTypes.Filter filter, List<String> trustAnchor)
         throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   default void delete(String serviceId, String entityId) throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }

   default List<ServiceRegistrationTypes.Info> find(ServiceRegistrationTypes.Filter filter)
         throws StorageException {
      throw new UnsupportedOperationException("No 6.x registrations in " + getClass().getName());
   }
}
