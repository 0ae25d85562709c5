/*
 * Fronts a Storage with argument checks and a VI site guard: each operation rejects a null
 * argument through ValidateUtil, then hands the call to the matching Storage method. The VI site
 * comes from the storage configuration once, in the constructor, and is kept for the object's
 * life. Only unregister and update compare the target's site with that cached value before the
 * storage is touched. Register and both find methods pass through with no site check.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.LookupService;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.util.Set;

/**
 * Implementation of the LookupService interface. The is the front-end
 * of the Lookup Service to the user.
 */
public class LookupServiceImpl implements LookupService {
   private final Storage _storage;

   /*
    * The VI site is read from the storage once, at construction.
    */
   private final String _viSite;

   /**
    * Creates an instance of the lookup service implementation
    * using an underlying storage specified as an argument.
    *
    */
   public LookupServiceImpl(Storage storage) throws StorageException {
      ValidateUtil.validateNotNull(storage, "Storage");
      _storage = storage;
      // Read once here, so a later change to the stored VI_SITE_KEY property is not seen by this
      // instance. A null value makes every unregister and update fail the site check.
      _viSite = _storage.getConfigProperty(Storage.VI_SITE_KEY);
   }

   @Override
   public Set<Service> find(SearchCriteria criteria)
                                                    throws ServiceException,
                                                    StorageException {
      ValidateUtil.validateNotNull(criteria, "Search criteria");
      return _storage.find(criteria);
   }

   @Override
   public Service find(ServiceId id) throws ServiceException, StorageException {
      ValidateUtil.validateNotNull(id, "Service Id");
      return _storage.find(id);
   }

   @Override
   public String getViSite() {
      return _viSite;
   }

   @Override
   public Service register(ServiceRegistrationForm form)
                                                       throws ServiceException,
                                                       StorageException {
      ValidateUtil.validateNotNull(form, "Registration form");
      return _storage.store(form);
   }

   @Override
   public void unregister(ServiceId id) throws UnsupportedSiteException,
                                               ServiceException,
                                               StorageException {
      ValidateUtil.validateNotNull(id, "Service Id");
      // The site check runs before delete, so an ID from another site never reaches the storage.
      validateViSite(id.getViSite());
      _storage.delete(id);
   }

   @Override
   public void update(Service service) throws UnsupportedSiteException,
                                               ServiceException,
                                               StorageException {
      ValidateUtil.validateNotNull(service, "Service");
      validateViSite(service.getViSite());
      _storage.update(service);
   }

   private void validateViSite(String viSiteToVerify) throws UnsupportedSiteException {
      // The match ignores case, so a cached site of "Site-A" accepts "site-a". A null site on the
      // input always fails.
      if (viSiteToVerify == null || !viSiteToVerify.equalsIgnoreCase(_viSite)) {
         throw new UnsupportedSiteException(_viSite, viSiteToVerify);
      }

   }
}
