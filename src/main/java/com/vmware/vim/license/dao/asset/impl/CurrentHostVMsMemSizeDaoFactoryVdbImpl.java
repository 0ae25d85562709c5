/*
 * Creates a new CurrentHostVMsMemSizeDaoVdbImpl on every call, wrapping the DataSource the VDB
 * provider hands out at that moment. A VdbException from the provider is rethrown as
 * CurrentAssetPropertiesException, so callers deal with one fault type.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.dao.asset.CurrentHostVMsMemSizeDao;
import com.vmware.vim.license.dao.asset.CurrentHostVMsMemSizeDaoFactory;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import javax.sql.DataSource;

/** 
 * Factory indirection that creates {@link CurrentHostVMsMemSizeDao}s from a VDB
 * source.
 * 
 */
public class CurrentHostVMsMemSizeDaoFactoryVdbImpl implements CurrentHostVMsMemSizeDaoFactory {

   private VdbDataSourceProvider _vdbDataSourceProvider;

   public CurrentHostVMsMemSizeDaoFactoryVdbImpl(VdbDataSourceProvider provider) {
      _vdbDataSourceProvider = provider;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.license.dao.asset.CurrentHostVMsMemSizeDaoFactory#getCurrentHostVMsMemSizeDao()
    */
   @Override
   public CurrentHostVMsMemSizeDao getCurrentHostVMsMemSizeDao() throws CurrentAssetPropertiesException {
      try {
         // The DataSource is looked up again on every call and not cached, so each DAO gets
         // whatever source the provider returns at that time.
         DataSource dataSource = _vdbDataSourceProvider.getDataSource();
         return new CurrentHostVMsMemSizeDaoVdbImpl(dataSource);
      } catch (VdbException e) {
         throw new CurrentAssetPropertiesException(e);
      }
   }
}
