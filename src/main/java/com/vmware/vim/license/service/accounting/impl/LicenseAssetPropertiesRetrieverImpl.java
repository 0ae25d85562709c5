/*
 * Reads the current host MAC addresses and asset about-info through DAOs obtained from two
 * factories, one per kind. Each read catches CurrentAssetPropertiesException, logs it and returns
 * null, which LicenseAccounterImpl turns into OBTAIN_PROPERTIES_FAILURE; other exceptions
 * propagate to the caller.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDao;
import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDaoFactory;
import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao;
import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDaoFactory;
import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.service.accounting.LicenseAssetPropertiesRetriever;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseAssetPropertiesRetrieverImpl implements LicenseAssetPropertiesRetriever {

   private static Log _log =
      LogFactory.getLog(LicenseAssetPropertiesRetrieverImpl.class.getName());

   private CurrentHostMACAddressesDaoFactory _currentHostMACAddressesDaoFactory;
   private CurrentAssetAboutInfoDaoFactory _currentAssetAboutInfoDaoFactory;

   public LicenseAssetPropertiesRetrieverImpl(CurrentHostMACAddressesDaoFactory currentHostMACAddressesDaoFactory,
                                              CurrentAssetAboutInfoDaoFactory currentAssetAboutInfoDaoFactory) {
      _currentHostMACAddressesDaoFactory = currentHostMACAddressesDaoFactory;
      _currentAssetAboutInfoDaoFactory = currentAssetAboutInfoDaoFactory;
   }

   /**
    * Each call fetches a DAO from the factory again; no DAO is kept between cycles.
    */
   @Override
   public List<HostMacAddress> obtainHostsMacAddresses() {
      // Starts as null so that a failure in either the factory call or the DAO read leaves null as
      // the failure signal.
      List<HostMacAddress> hostsMACAddresses = null;
      try {
         CurrentHostMACAddressesDao currentHostMACAddressesDao =
            _currentHostMACAddressesDaoFactory.getCurrentHostMACAddressesDao();
         // The DAO result is returned as is, so an empty list means a successful read with no
         // hosts and is still passed on to be stored.
         hostsMACAddresses = currentHostMACAddressesDao.getMACAddressesPerHost();
      } catch (CurrentAssetPropertiesException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain hosts' MAC addresses: ", e);
         }
      }
      return hostsMACAddresses;
   }

   @Override
   public List<AssetAboutInfo> obtainAssetsAboutInfos() {
      // Same pattern as the MAC read: null means either the factory call or the about-info query
      // failed.
      List<AssetAboutInfo> assets = null;
      try {
         CurrentAssetAboutInfoDao currentAssetAboutInfoDao =
            _currentAssetAboutInfoDaoFactory.getCurrentAssetAboutInfoDao();
         assets = currentAssetAboutInfoDao.getAboutInfoPerAsset();
      } catch (CurrentAssetPropertiesException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain assets' about info: ", e);
         }
      }
      return assets;
   }
}
