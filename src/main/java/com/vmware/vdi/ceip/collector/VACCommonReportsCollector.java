/*
 * Samples the data for three common-report tables on the low-frequency schedule. sample first
 * checks the configured license key, and if no license result comes back it returns an empty list.
 * Otherwise it adds, in order: the product instance record, one product-instance record per cached
 * VC whose first run is complete, the license record keyed by the license key, and the asset
 * record linking that license to this product instance. The license and asset records share
 * addUsageCounters, which reports the capacity type and the units used from the desktop tracker's
 * session counters.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.util.CollectorUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

/**
 * Collector for data to send to common reports.
 * The data is organized by the tables:
 * - crd_product_instance
 * - license
 * - asset
 *
 */
public class VACCommonReportsCollector implements ICollector {
   private final static Logger logger = Logger.getLogger(VACCommonReportsCollector.class);

   public static final String CRD_PRODUCT_INSTANCE_TABLE = "crd_product_instance";
   public static final String LICENSE_TABLE              = "license";
   public static final String ASSET_TABLE                = "asset";

   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   public IRecordList sample() {
      IRecordList list = RecordFactory.getInstance().getRecordList();
      
      String licenseKey = CollectorUtil.getLicenseKey();
      LicenseCheckResult licenseResult = checkLicense(licenseKey);
      // Every record below reads the license result, so without one nothing is added and the list
      // stays empty.
      if(licenseResult == null){
         logger.error("Unable to obtain license information, cannot generate common reports data");
         return list;
      }

      list.add(buildProductInstanceRecord(licenseResult));

      // Add VCs to list
      IRecordList vcs = buildVcRecords();
      list.addAll(vcs);

      // Add license to list
      IRecord license = buildLicenseRecord(licenseKey, licenseResult);     
      list.add(license);

      // Add asset to list
      IRecord asset = buildAssetRecord(licenseKey, licenseResult);    
      list.add(asset);

      return list;
   }

   private IRecord buildProductInstanceRecord(LicenseCheckResult licenseResult){
      // Set up the general PRODUCT_INSTANCE table
      IRecord record = RecordFactory.getInstance().getVacRecord(CRD_PRODUCT_INSTANCE_TABLE,
            CEIP.getProductInstanceId());
      Map<String, Object> rawrecord = record.getBody();
      // The product name is hard coded.
      rawrecord.put("name", "Horizon 8");

      rawrecord.put("version", Version.getVersion());

      // The edition is the license result's description, the same text the license record stores
      // as edition.
      rawrecord.put("edition", licenseResult.getDescription());
      rawrecord.put("prod_ver", Version.getVersion());
      return record;
   }

   private IRecordList buildVcRecords(){
      IRecordList toReturn = RecordFactory.getInstance().getRecordList();
      List<String> cachedVCIds;
      try {
         // NotInCacheException here means the cache holds no VCs, so an empty list is returned.
         cachedVCIds = CachedVC.getGuids();
      } catch (NotInCacheException e) {
         logger.debug("No VCs in cache");
         return toReturn;
      }
      
      for (String vcId : cachedVCIds) {
         CachedVC cachedVc;
         try {
            cachedVc = CachedVC.get(vcId);
            // Only Boolean.TRUE passes this reference check; false or null skip the VC until its
            // first run has finished.
            if (Boolean.TRUE != cachedVc.isFirstRunComplete()) {
               if (logger.isDebugEnabled())
                  logger.debug("First run not yet complete for VC with ID " + vcId);
               continue;
            }
         } catch (NotInCacheException e) {
            if (logger.isDebugEnabled())
               logger.debug("Unable to find cached VC with ID " + vcId);
            continue;
         }

         // VC records go into the same product-instance table as the product itself, keyed by each
         // VC's instance UUID instead of the product instance id.
         IRecord vcRecord = RecordFactory.getInstance().getVacRecord(CRD_PRODUCT_INSTANCE_TABLE, cachedVc.getInstanceUuid());
         Map<String, Object> vcRaw = vcRecord.getBody();

         vcRaw.put("name", "vCenter Server");
         vcRaw.put("version", cachedVc.getVersion());
         vcRaw.put("prod_ver", Version.getVersion());
         toReturn.add(vcRecord);
      }
      return toReturn;
   }

   private IRecord buildLicenseRecord(String licenseKey, LicenseCheckResult licenseResult){
      // The record is keyed by the license key, and the asset record points back to it through
      // license__fk.
      IRecord licenseRecord = RecordFactory.getInstance().getVacRecord(LICENSE_TABLE, licenseKey);
      Map<String, Object> licenseRaw = licenseRecord.getBody();
      licenseRaw.put("edition_key", licenseResult.getLicenseEdition());
      licenseRaw.put("edition", licenseResult.getDescription());
      licenseRaw.put("prod_ver", Version.getVersion());
      addUsageCounters(licenseResult, licenseRaw);
      return licenseRecord;
   }

   private IRecord buildAssetRecord(String licenseKey, LicenseCheckResult licenseResult){
      // Set up the Asset record
      String productInstanceId = CEIP.getProductInstanceId();
      // Example: license key K and product instance P give the asset key K||P.
      String assetKey = licenseKey + "||" + productInstanceId;
      IRecord assetRecord = RecordFactory.getInstance().getVacRecord(ASSET_TABLE, assetKey);
      Map<String, Object> assetRaw = assetRecord.getBody();
      assetRaw.put("entity_id", productInstanceId);
      assetRaw.put("has_scope", false);
      addUsageCounters(licenseResult, assetRaw);
      // The product name is hard coded.
      assetRaw.put("prod_name", "Horizon 8");
      assetRaw.put("prod_ver", Version.getVersion());
      assetRaw.put("file_ver", licenseResult.getFileVersion());
      assetRaw.put("license__fk", licenseKey);
      return assetRecord;
   }

   private void addUsageCounters(LicenseCheckResult licenseCheck, Map<String, Object> map) {
      LicenseCheckResult.CapacityType capacityType = licenseCheck.getCapacityType();
      DesktopTracker tracker = DesktopTracker.getInstance();
      SessionCounters sessionCounters = null;
      // Without a desktop tracker, a fresh SessionCounters object is used, so the counts come from
      // its initial state.
      if (tracker != null) {
         sessionCounters = tracker.getSessionCounters();
      }
      else {
         sessionCounters = new SessionCounters();
      }
      
      // cost_unit is always set, which needs a non-null capacity type. units_used is set only for
      // named-user licenses (named-user count) or concurrent-user licenses (concurrent high
      // count), and is left out for any other type.
      map.put("cost_unit", capacityType.toString());
      
      if (capacityType == LicenseCheckResult.CapacityType.NAMED_USER) {
         map.put("units_used", sessionCounters.getNumNUCount());
      }
      else if (capacityType == LicenseCheckResult.CapacityType.CONCURRENT_USER) {
         map.put("units_used", sessionCounters.getNumCCUCountHigh());  
      }
   }
   
   private LicenseCheckResult checkLicense(String licenseKey){
      LicenseCheckResult licenseResult = null;
      try {
         // On a WinAuthException the error is logged, with the stack trace only at debug level,
         // and null is returned; sample treats that as no license.
         licenseResult = WinAuthLicenseUtils.checkLicense(licenseKey);
      } catch (WinAuthException e) {
         logger.error("Winauth error reading license configuration: "
               + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Winauth error reading license configuration: "
                  + e.getMessage(), e);
         }
      }
      return licenseResult;
   }
}
