/*
 * Hands out LicenseAssetPropertiesDaoImpl instances bound to a VDB DataSource and to the requested
 * license data type. Each getPropertiesDao call fetches the DataSource from the provider again and
 * builds a new DAO. A VdbException from the provider is wrapped in
 * LicenseAssetPropertiesException, so callers see a single fault type.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDao;
import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDaoFactory;
import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.metadata.data.Metadata;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import javax.sql.DataSource;

/**
 * Creates {@link LicenseAssetPropertiesDao}s from a VDB data source.
 * These DAOs fetch asset properties of a specific license data type.
 * 
 * 
 */
public class LicenseAssetPropertiesDaoFactoryImpl implements LicenseAssetPropertiesDaoFactory {

   // Services
   private VdbDataSourceProvider _vdbDataSourceProvider;

   public LicenseAssetPropertiesDaoFactoryImpl(VdbDataSourceProvider vdbDataSourceProvider) {
      _vdbDataSourceProvider = vdbDataSourceProvider;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDaoFactory#
    * getPropertiesDao(com.vmware.vim.license.dao.metadata.data.Metadata.DataType)
    */
   @Override
   public LicenseAssetPropertiesDao getPropertiesDao(Metadata.DataType dataType)
            throws LicenseAssetPropertiesException {
      try {
         DataSource dataSource = _vdbDataSourceProvider.getDataSource();
         // The data type is passed unchanged to the new DAO, so each DAO serves only the type it
         // was created for.
         return new LicenseAssetPropertiesDaoImpl(dataSource, dataType);
      } catch (VdbException e) {
         throw new LicenseAssetPropertiesException(e);
      }
   }

}
