/*
 * Factory that returns current-usage DAOs backed by the stub provider given at construction. Each
 * call to getCurrentLicenseUsageDao creates a new CurrentLicenseUsageDaoImpl, and every DAO it
 * returns shares that same provider.
 */
package com.vmware.vim.license.dao.usage.impl;

import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDao;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.vc.VcClientStubProvider;

/**
 * Factory for DAO to obtain current license usage data. 
 */
public class CurrentLicenseUsageDaoFactoryImpl implements CurrentLicenseUsageDaoFactory {
   
   private VcClientStubProvider _vcClientStubProvider;

   public CurrentLicenseUsageDaoFactoryImpl(VcClientStubProvider vcClientStubProvider) {
      _vcClientStubProvider = vcClientStubProvider;
   }

   /**
    * No connection is opened here; the returned DAO borrows a stub only when one of its queries
    * runs.
    */
   public CurrentLicenseUsageDao getCurrentLicenseUsageDao() throws LicenseUsageDaoException {
      return new CurrentLicenseUsageDaoImpl(_vcClientStubProvider);
   }   
}
