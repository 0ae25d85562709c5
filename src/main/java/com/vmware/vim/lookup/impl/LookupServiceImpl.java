/*
 * Checks arguments for each lookup operation and passes them on to a Storage. The site name is
 * read once, at construction, from the "VISite" config property. Unregister and update add a site
 * check before storage is touched: unless the storage treats the service id as legacy, the
 * service's site must match this instance's site, ignoring case, or the call fails with
 * UnsupportedSiteException.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.LookupService;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.EntryNotFoundException;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.util.Set;

public class LookupServiceImpl implements LookupService {

    public LookupServiceImpl(Storage storage) throws StorageException {
        ValidateUtil.validateNotNull(storage, "Storage");
        _storage = storage;
        // This is read once, so later changes to the config property are not seen by this
        // instance.
        _viSite = _storage.getConfigProperty("VISite");
    }

    @Override
    public Set<Service> find(SearchCriteria criteria) throws ServiceException, StorageException {
        ValidateUtil.validateNotNull(criteria, "Search criteria");
        // The returned set comes straight from storage.
        return _storage.find(criteria);
    }

    @Override
    public Service find(ServiceId serviceId) throws ServiceException, StorageException {
        ValidateUtil.validateNotNull(serviceId, "Service Id");
        return _storage.find(serviceId);
    }

    @Override
    public String getViSite() {
        return _viSite;
    }

    @Override
    public Service register(ServiceRegistrationForm regForm) throws ServiceException,
            StorageException {
        ValidateUtil.validateNotNull(regForm, "Registration form");
        return _storage.store(regForm);
    }

    @Override
    public void unregister(ServiceId serviceId) throws UnsupportedSiteException,
            EntryNotFoundException, ServiceException, StorageException {
        ValidateUtil.validateNotNull(serviceId, "Service Id");
        // Legacy ids skip the site check, so they are deleted whatever site they report.
        if (!_storage.IsLegacyServiceId(serviceId)) {
            validateViSite(serviceId.getViSite());
        }
        // This is reached only after the site check has passed or been skipped, so a foreign-site
        // id never reaches storage.
        _storage.delete(serviceId);
    }

    @Override
    public void update(Service service) throws UnsupportedSiteException, EntryNotFoundException,
            ServiceException, StorageException {
        ValidateUtil.validateNotNull(service, "Service");
        // The legacy test uses the service's id, but the site that is compared comes from the
        // service object itself.
        if (!_storage.IsLegacyServiceId(service.getServiceId())) {
            validateViSite(service.getViSite());
        }
        _storage.update(service);
    }

    /**
     * A null site is always rejected. Otherwise the comparison ignores case, so "Site-A" matches a
     * configured "site-a".
     */
    private void validateViSite(String gotSite) throws UnsupportedSiteException {
        // We reject all operations with services registered out of this site
        if (gotSite == null || !gotSite.equalsIgnoreCase(_viSite)) {
            throw new UnsupportedSiteException(_viSite, gotSite);
        }
    }

    private final Storage _storage;
    private final String _viSite;

}
