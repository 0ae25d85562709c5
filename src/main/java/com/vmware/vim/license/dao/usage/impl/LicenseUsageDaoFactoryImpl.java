/*
 * Factory that builds a license usage DAO over a data source obtained from the injected provider.
 * The data source is requested anew on every call, and a VdbException from the provider is wrapped
 * in LicenseUsageDaoException, so callers only handle the DAO's own checked exception.
 */
package com.vmware.vim.license.dao.usage.impl;

import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.dao.usage.LicenseUsageDao;
import com.vmware.vim.license.dao.usage.LicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import javax.sql.DataSource;

/**
 * Factory for DAO to obtain license usage data. 
 */
public class LicenseUsageDaoFactoryImpl implements LicenseUsageDaoFactory {
   
   private VdbDataSourceProvider _vdbDataSourceProvider;

   public LicenseUsageDaoFactoryImpl(VdbDataSourceProvider vdbDataSourceProvider) {
      _vdbDataSourceProvider = vdbDataSourceProvider;
   }

   public LicenseUsageDao getLicenseUsageDao() throws LicenseUsageDaoException {
      try {
         // Fetched per call, so each DAO is bound to whatever data source the provider returns at
         // that moment.
         DataSource dataSource = _vdbDataSourceProvider.getDataSource();
         return new LicenseUsageDaoImpl(dataSource);
      } catch (VdbException e) {
         throw new LicenseUsageDaoException(e);
      }
   }
}
