/*
 * Answers asset property queries for the managed object registered as
 * "LicenseAssetPropertyManager". The requested type string is mapped to one or both Metadata data
 * types. For each type, a DAO from the factory supplies raw entries, which are adapted to the
 * binding's AssetPropertyEntry and appended to one array set on the future. Unknown types and DAO
 * exceptions are never thrown to the caller; they reach the future as a LicenseAssetPropertyFault
 * whose reason tells tampered data apart from other failures.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.license.LicenseAssetPropertyManager;
import com.vmware.vim.binding.license.fault.LicenseAssetPropertyFault;
import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDao;
import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDaoFactory;
import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.metadata.data.Metadata;
import com.vmware.vim.license.dao.metadata.fault.LicenseDataIntegrityException;
import com.vmware.vim.license.util.AdapterUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseAssetPropertyManagerImpl extends ManagedObjectBase implements LicenseAssetPropertyManager {

   private static final String                   MO_REF_ID = "LicenseAssetPropertyManager";

   private static final Log                      _log      = LogFactory.getLog(LicenseAssetPropertyManagerImpl.class.getName());

   private LicenseAssetPropertiesDaoFactory      _licenseAssetPropertiesDaoFactory;

   public LicenseAssetPropertyManagerImpl(AdapterServer adapterServer,
                                          LicenseAssetPropertiesDaoFactory licenseAssetPropertiesDaoFactory) {
      super(MO_REF_ID, adapterServer);
      _licenseAssetPropertiesDaoFactory = licenseAssetPropertiesDaoFactory;
   }

   @Override
   public void queryAssetPropertyEntries(String propertyType, Future<AssetPropertyEntry[]> result) {
      try {
         List<Metadata.DataType> dataTypes = new ArrayList<>();
         // A null type means every type: MAC is added before ABT, so in the combined result all
         // MAC entries come before all ABT entries.
         if (propertyType == null) {
            dataTypes.add(Metadata.DataType.MAC);
            dataTypes.add(Metadata.DataType.ABT);
         } else if (PropertyType.ABT.toString().equals(propertyType)) {
            dataTypes.add(Metadata.DataType.ABT);
         } else if (PropertyType.MAC.toString().equals(propertyType)) {
            dataTypes.add(Metadata.DataType.MAC);
         } else {
            if (_log.isErrorEnabled()) {
               _log.error(String.format("Unsupported property type %s requested", propertyType));
            }
            result.setException(new LicenseAssetPropertyFault(LicenseAssetPropertyFault.ReasonType.other.toString()));
            // Returning here keeps the loop below from running and from setting a value on a
            // future that already holds an exception.
            return;
         }

         Collection<AssetPropertyEntry> propertyEntries = new ArrayList<AssetPropertyEntry>();
         for (Metadata.DataType dataType : dataTypes) {
            LicenseAssetPropertiesDao dao = _licenseAssetPropertiesDaoFactory.getPropertiesDao(dataType);
            Collection<com.vmware.vim.license.dao.asset.rawdata.AssetPropertyEntry> daoAssetPropertyEntries = dao.getAssetPropertyEntries();
            // Raw DAO entries are converted to the binding type one DataType at a time, so each
            // DAO's entries stay together in the output.
            AssetPropertyEntry[] assetPropertyEntries = AdapterUtil.getAdapter(daoAssetPropertyEntries,
                                                                               AssetPropertyEntry.class);

            propertyEntries.addAll(Arrays.asList(assetPropertyEntries));
         }

         // Passing a zero-length array makes toArray allocate one of the right size; with no
         // entries the result is an empty array, not null.
         result.set(propertyEntries.toArray(new AssetPropertyEntry[0]));
      } catch (LicenseDataIntegrityException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         // Integrity failures are reported with the dataTampered reason, unlike the generic other
         // reason used for properties exceptions and unsupported types.
         result.setException(new LicenseAssetPropertyFault(LicenseAssetPropertyFault.ReasonType.dataTampered.toString()));
      } catch (LicenseAssetPropertiesException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         result.setException(new LicenseAssetPropertyFault(LicenseAssetPropertyFault.ReasonType.other.toString()));
      }
   }
}
