/*
 * Writes host MAC addresses or asset about-info through a properties DAO chosen by data type, and
 * maps each outcome to a PropertiesHistoryKeepingResult instead of throwing. Both public methods
 * share one generic path that differs only by the DataType, MAC or ABT, which selects the DAO from
 * the factory. Caught errors are logged at error level and reported as failure values.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDao;
import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDaoFactory;
import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.data.AssetProperty;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.metadata.data.Metadata.DataType;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth.PropertiesHistoryKeepingResult;
import com.vmware.vim.license.service.accounting.LicenseAssetPropertiesHistoryKeeper;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseAssetPropertiesHistoryKeeperImpl implements LicenseAssetPropertiesHistoryKeeper {

   private static Log _log =
      LogFactory.getLog(LicenseAssetPropertiesHistoryKeeperImpl.class.getName());

   private LicenseAssetPropertiesDaoFactory _licenseAssetPropertiesDaoFactory;

   public LicenseAssetPropertiesHistoryKeeperImpl(LicenseAssetPropertiesDaoFactory licenseAssetPropertiesDaoFactory) {
      _licenseAssetPropertiesDaoFactory = licenseAssetPropertiesDaoFactory;
   }

   @Override
   public PropertiesHistoryKeepingResult storeHostsMacAddresses(List<HostMacAddress> assetProperties,
                                                                Date timestamp) {
      return storeAssetProperties(assetProperties, timestamp, DataType.MAC);
   }

   @Override
   public PropertiesHistoryKeepingResult storeAssetsAboutInfos(List<AssetAboutInfo> assetProperties,
                                                               Date timestamp) {
      return storeAssetProperties(assetProperties, timestamp, DataType.ABT);
   }

   /**
    * Generic over the property value type so both lists use the same steps; the checks run in the
    * order null list, DAO lookup, then update, and the first failure returns at once.
    */
   private <T> PropertiesHistoryKeepingResult
      storeAssetProperties(List<? extends AssetProperty<T>> assetProperties,
                           Date timestamp,
                           DataType dataType) {
      // A null list is reported as a retrieval failure, not a store failure; an empty list still
      // goes to the DAO.
      if (assetProperties == null) {
         return PropertiesHistoryKeepingResult.OBTAIN_PROPERTIES_FAILURE;
      }

      LicenseAssetPropertiesDao propertiesDao = null;
      try {
         // The DAO is requested from the factory on every call; nothing is cached in this class.
         propertiesDao = _licenseAssetPropertiesDaoFactory.getPropertiesDao(dataType);
      } catch (LicenseAssetPropertiesException t) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain connection to " + dataType + " properties store: ", t);
         }
         // Failing to obtain a DAO counts as a store failure, since nothing could be written.
         return PropertiesHistoryKeepingResult.STORE_PROPERTIES_FAILURE;
      }

      try {
         propertiesDao.updateAssetProperties(assetProperties, timestamp);
      } catch (InvalidMetadataException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Properties data tampering detected: ", e);
         }
         return PropertiesHistoryKeepingResult.HISTORY_DATA_TAMPERED;
      } catch (LicenseAssetPropertiesException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot store " + dataType + " properties: ", e);
         }
         return PropertiesHistoryKeepingResult.STORE_PROPERTIES_FAILURE;
      }

      // Reached only when the DAO update returned without an exception.
      return PropertiesHistoryKeepingResult.OK;
   }
}
