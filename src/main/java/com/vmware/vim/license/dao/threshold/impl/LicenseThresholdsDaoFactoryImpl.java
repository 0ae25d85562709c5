/*
 * Creates threshold DAOs over the database. Each call asks the VdbDataSourceProvider for a
 * DataSource and wraps it in a new LicenseThresholdsDaoImpl, so every returned DAO is a distinct
 * object.
 */
package com.vmware.vim.license.dao.threshold.impl;

import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDao;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDaoFactory;
import com.vmware.vim.license.dao.threshold.fault.LicenseThresholdsException;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import javax.sql.DataSource;

public class LicenseThresholdsDaoFactoryImpl implements
         LicenseThresholdsDaoFactory {

   private VdbDataSourceProvider _vdbDataSourceProvider;

   public LicenseThresholdsDaoFactoryImpl(
         VdbDataSourceProvider vdbDataSourceProvider) {
      _vdbDataSourceProvider = vdbDataSourceProvider;
   }

   @Override
   public LicenseThresholdsDao getLicenseThresholdsDao()
            throws LicenseThresholdsException {
      try {
         DataSource dataSource = _vdbDataSourceProvider.getDataSource();
         return new LicenseThresholdsDaoImpl(dataSource);
      } catch (VdbException e) {
         // A VdbException from fetching the data source becomes the cause of a
         // LicenseThresholdsException, so callers handle a single exception type.
         throw new LicenseThresholdsException(e);
      }
   }
}
