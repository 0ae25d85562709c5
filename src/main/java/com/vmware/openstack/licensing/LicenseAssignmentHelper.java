/*
 * Applies and checks licenses for assets supplied by registered ILicenseObjectManager callbacks,
 * working over the EntityLicenseMapping cache and static LicenseContext calls. initialize uploads
 * each callback's license files and then runs verifyEntity on each of its entities, which
 * registers, re-registers or assigns a license depending on the queried assignment. License checks
 * read the cache first and query LicenseContext on a miss; when a query throws, they fall back to
 * the previous snapshot. getLicenseStatus and getNFVSetting turn the cached data into a status
 * record and a map of three feature flags.
 */
package com.vmware.openstack.licensing;

import com.vmware.openstack.apitypes.LicenseStatusRead;
import com.vmware.openstack.licensing.model.AssetFeature;
import com.vmware.openstack.licensing.model.CapacityUsageInfo;
import com.vmware.openstack.licensing.model.LicensingAsset;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.evdatix.fault.SystemError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Facade for license assignment and license checks.
 */
@Component
public class LicenseAssignmentHelper implements ILicenseAssignmentHelper {
   private static final Logger logger = Logger.getLogger(LicenseAssignmentHelper.class);

   /**
    * The copy-on-write set lets updateLicenseCache and initialize iterate while registrations
    * happen; a manager added twice is kept once, by equals.
    */
   private final Set<ILicenseObjectManager> vcLicenseObjectsManagerCallbacks = new CopyOnWriteArraySet<ILicenseObjectManager>();
   @Autowired
   private EntityLicenseMapping entityLicenseMapping;

   private static boolean refreshCache = false;
   /**
    * Static, so initialize runs its tasks at most once per loaded class across instances; it is
    * set only after the tasks finish, so an upload failure leaves it false and a later call
    * retries.
    */
   private static boolean initialized = false;


   /**
    * Snapshots current entries into the previous map, then re-queries every entity of every
    * callback to refill the cache. The first query error other than SystemError stops the
    * remaining queries, and entities not reached stay uncached until a check queries them.
    */
   public synchronized void updateLicenseCache() {
      entityLicenseMapping.invalidateEntityLicenses();
      try {
         for (ILicenseObjectManager callback : vcLicenseObjectsManagerCallbacks) {
            for (LicensingAsset asset : callback.getEntities()) {
               queryEntityLicense(asset.getAssetId());
            }
         }
      } catch (Exception e) {
         logger.warn("Failed to update license cache", e);
      }
   }

   public void registerLicenseObjectsManager(ILicenseObjectManager licenseManager) {
      vcLicenseObjectsManagerCallbacks.add(licenseManager);
   }

   /**
    * Returns the instance stored by the most recent constructor call, or null if none has been
    * constructed.
    */
   public static LicenseAssignmentHelper getInstance() {
      return self;
   }

   LicenseAssignmentHelper() {
      super();
      self = this;
   }


   /**
    * An asset with a non-blank evaluation key gets the evaluation key instead of its own license
    * key; failures are only logged, so verifyEntity carries on as if assignment succeeded.
    */
   private void enableLicense(LicensingAsset asset){
      String licenseKey = "";
      if(StringUtils.hasText(asset.getEvaluationKey())){
         licenseKey = "00000-00000-00000-00000-00000";
      }
      else {
         licenseKey = asset.getLicensekey();
      }

      try{
         logger.info("Applying license key for :" + asset.getAssetId());
         LicenseContext.updateAssignedLicense(asset.getAssetId(), licenseKey, null);
      }catch(Throwable t){
         logger.warn("Unable to assign license key for :" + asset.getAssetId(), t);
      }

   }

   /**
    * Queries the license assignment of an entity and caches it; returns empty license data
    * when no assignment is found.
    *
    * @param entityId the entity id
    * @throws Exception
    */
   private EntityLicenseMapping.EntityLicenseData queryEntityLicense(String entityId) throws Exception {
      // Only the first parsed entity is returned, although parseLicenseAssignments caches all of
      // them. A SystemError or an empty result falls through to a new, cached empty entry, so a
      // null is never returned; other exceptions propagate.
      try{
         LicenseAssignmentManager.LicenseAssignment[] licenseAssignment=
                  LicenseContext.queryEntityLicenseAssignment(entityId);
         Collection<EntityLicenseMapping.EntityLicenseData> entities = entityLicenseMapping.parseLicenseAssignments(licenseAssignment);
         for (EntityLicenseMapping.EntityLicenseData entity : entities)
            return entity;
      }catch(SystemError se){
         logger.debug(se);
      }

      logger.debug("Returning empty license data.");
      return entityLicenseMapping.createEmptyLicenseData(entityId);
   }

   void unregisterEntity(LicensingAsset asset) {
      LicenseContext.unregisterEntity(asset);
   }

   void registerEntity(LicensingAsset asset) {
      LicenseContext.registerEntity(asset);
   }

   /**
    * Deleted assets are only unregistered. Otherwise, when the asset's product version differs
    * from the queried one, for example '7.0' against the '' of an empty entry, the entity is
    * unregistered, registered and given a license. When versions match but there is no license
    * data or key, only a license is assigned. Any failure is logged and swallowed, so initialize
    * moves on to the next asset.
    */
   void verifyEntity(LicensingAsset asset) {
      try {
         if (asset.isDeleteAsset()) {
            unregisterEntity(asset);
            return;
         }
         EntityLicenseMapping.EntityLicenseData entityLicenseData = queryEntityLicense(asset.getAssetId());
         if (null == entityLicenseData) {
            registerEntity(asset);
            enableLicense(asset);

         } else if (!stringCompare(asset.getProductVersion(), entityLicenseData.getProductVersion())) {
            unregisterEntity(asset);
            registerEntity(asset);
            enableLicense(asset);

         } else if(entityLicenseData.getLicenseData() == null || entityLicenseData.getLicenseData().getKey() == null
                 || entityLicenseData.getLicenseData().getKey().length() == 0){
            enableLicense(asset);
         }
      } catch (Throwable t) {
         logger.error(String.format("Unable to register licensing asset %s", asset.getAssetId()), t);
      }
   }

   /**
    * Null-safe equality: (null, null) is true, while (null, '') and ('a', null) are false.
    */
   private static boolean stringCompare(String s1, String s2) {
      if (null == s1) {
         return null == s2;
      }
      return s1.equals(s2);
   }

   public boolean isEntityLicensed(String entityId) {
      return isLicensed(new AssetFeature(entityId));
   }

   /**
    * Checks whether the specified Asset Feature is currently licensed, falling back to its
    * registered alternate asset features.
    *
    * @param assetFeature the asset feature for which to check license
    * @return 'true' when the asset feature or one of its alternates is licensed, otherwise false.
    */
   public boolean isLicensed(AssetFeature assetFeature) {
      // The asset feature is checked first, then its registered alternates in order; the first
      // licensed one wins. Only one level is followed: an alternate's own mappings are not
      // consulted.
      if (checkAssetFeatureLicensed(assetFeature)) {
         logger.debug(String.format("%s found.", assetFeature.toString()));
         return true;
      } else {
         logger.debug(String.format("%s not found.", assetFeature.toString()));
         // Check for mappings to alternate identifiers
         Collection<AssetFeature> alternateValues = assetFeatureMappings.get(assetFeature);
         if (alternateValues != null) {
            for (AssetFeature alternateAssetFeature : alternateValues) {
               if (checkAssetFeatureLicensed(alternateAssetFeature)) {
                  logger.debug(String.format("%s alternate %s found.", assetFeature, alternateAssetFeature));
                  return true;
               } else {
                  logger.debug(String.format("%s alternate %s not found.", assetFeature, alternateAssetFeature));
               }
            }
         }
         logger.debug(String.format("%s no license found.", assetFeature.toString()));
         return false;
      }
   }

   /**
    * Mappings from an asset feature to its alternate asset features
    */
   private final Map<AssetFeature, Collection<AssetFeature>> assetFeatureMappings = new HashMap<AssetFeature, Collection<AssetFeature>>();

   /**
    * A repeated key replaces the whole alternate collection rather than merging with it.
    */
   public void registerAssetFeatureMappings(Map<AssetFeature, Collection<AssetFeature>> mappings) {
      for (Map.Entry<AssetFeature, Collection<AssetFeature>> entry : mappings.entrySet()) {
         if (assetFeatureMappings.put(entry.getKey(), entry.getValue()) != null) {
            logger.warn(String.format("Mappings for %s was already present, overwritten.", entry.getKey()));
         }
      }
   }

   /**
    * A cache miss queries and caches the entity; when the query throws, the previous snapshot is
    * used, and a missing snapshot reaches the null check below. Feature checks use the license's
    * shared features set.
    */
   private boolean checkAssetFeatureLicensed(AssetFeature assetFeature) {
      String asset = assetFeature.getAsset();
      EntityLicenseMapping.EntityLicenseData entityLicenseData = entityLicenseMapping.getEntityLicense(asset);
      if (null == entityLicenseData) {
         try {
            entityLicenseData = queryEntityLicense(asset);
            if (null == entityLicenseData) {
               return false;
            }
         } catch (Exception e) {
            logger.error(String.format("Suppressing exception: %s: %s", e.getClass().getName(), e.getMessage()));
            entityLicenseData = entityLicenseMapping.getPreviousLicense(asset);
         }
      }
      // No data available at all is treated as licensed
      if (null == entityLicenseData) {
         return true;
      }
      return assetFeature.hasFeature() ?
         entityLicenseData.isLicensedForFeature(assetFeature.getFeature()) :
         entityLicenseData.isLicensed();
   }

   /**
    * Builds the same two-argument AssetFeature as isEntityLicensedForFeature, so the addon name is
    * matched through the feature path.
    */
   public boolean isEntityLicensedForAddon(String entityId, String addon) {
      return isLicensed(new AssetFeature(entityId, addon));
   }

   public boolean isEntityLicensedForFeature(String entityId, String featureKey) {
      return isLicensed(new AssetFeature(entityId, featureKey));
   }

   /**
    * With noCache true, the cache read is skipped, but the query still stores its result for later
    * cached reads; on a query error, the previous snapshot is returned, which may be null.
    */
   public EntityLicenseMapping.EntityLicenseData getEntityLicenseData(
      String asset, boolean noCache) {
      EntityLicenseMapping.EntityLicenseData entityLicenseData = null;
      if(!noCache){
         entityLicenseData = entityLicenseMapping.getEntityLicense(asset);
      }
      if (null == entityLicenseData) {
         try {
            entityLicenseData = queryEntityLicense(asset);
         } catch (Exception e) {
            logger.error(e);
            entityLicenseData = entityLicenseMapping.getPreviousLicense(asset);
         }
      }

      return entityLicenseData;
   }

   /**
    * True only for a non-evaluation license: missing entity data, missing license data or the
    * evaluation key all give false. It reads through the cache.
    */
   public boolean isLicenseAssigned(String asset) {
      EntityLicenseMapping.EntityLicenseData entityLicenseData = getEntityLicenseData(asset, false);
      if(entityLicenseData == null){
            return false;
      }

      if(entityLicenseData.getLicenseData() == null){
         return false;
      }

      if("00000-00000-00000-00000-00000".equals(entityLicenseData.getLicenseData().getKey())){
         return false;
      }

      return true;
   }

   @Override
   public LicenseStatusRead getLicenseStatus(String assetID, boolean noCache) {
      EntityLicenseMapping.EntityLicenseData entityLicenseData = getEntityLicenseData(assetID, noCache);
      if(null == entityLicenseData){
         return null;
      } else{
         LicenseStatusRead licRead = new LicenseStatusRead();
         if(isLicenseAssigned(assetID)){
            licRead.setAssetId(assetID);
            licRead.setCapacityType(entityLicenseData.getCostUnit());
            licRead.setEdition(entityLicenseData.getLicenseData().getEdition());
            licRead.setEval(false);
            licRead.setFeatures(new ArrayList<String>());
            licRead.setLicensedFeatures(new ArrayList<String>(entityLicenseData.getLicenseData().getFeatures()));
            licRead.setLicensedCapacity(entityLicenseData.getLicenseData().getTotal());
            licRead.setUsedCapacity(0);

            licRead.setProductName(entityLicenseData.getProductId());
            licRead.setProductVersion(entityLicenseData.getProductVersion());

            if(null != entityLicenseData.getLicenseData().getExpiration()){
               licRead.setExpiry(entityLicenseData.getLicenseData().getExpiration().getTimeInMillis());
            } else{
               licRead.setExpiry(0l);
            }
         }
         else {
            licRead.setAssetId(assetID);
            licRead.setEval(true);
            licRead.setExpiry(entityLicenseData.getEvalExpiration().getTimeInMillis());
         }
         return licRead;
      }
   }


   private void uploadLicenseFile(LicenseAssignmentManager.LicenseFileDescriptor fileDesc) {
      LicenseContext.uploadDLF(fileDesc);
   }

   @Override
   public void initialize() {
      if(!initialized){
         doLicenseAssignmentManagerTasks();
         initialized = true;
      }
   }

   /**
    * For each callback in turn, all of its license files are uploaded before its entities are
    * verified; an upload failure propagates and stops the remaining callbacks.
    */
   private void doLicenseAssignmentManagerTasks(){

      for (ILicenseObjectManager callback : vcLicenseObjectsManagerCallbacks) {
         for (LicenseAssignmentManager.LicenseFileDescriptor fileDesc : callback.getDLFs())
            uploadLicenseFile(fileDesc);
         for (LicensingAsset asset : callback.getEntities())
            verifyEntity(asset);
      }
   }

   /**
    * Makes one updateUsage call per entry, all for the asset id 'vio5', in list order; a null list
    * does nothing.
    */
   public void upadteLicenseUsage(List<CapacityUsageInfo> infos){
      if(null != infos){
         for(CapacityUsageInfo info: infos){
            LicenseContext.updateUsage("vio5",info.getUsageCount());
         }
      }
   }

   private static LicenseAssignmentHelper self;

   /**
    * Used only for the expiry log line, formatted as day/month/year
    * hour:minute:second:millisecond.
    */
   private String formatDateString(long time){
      Date date = new Date(time);
     DateFormat formmatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
     return formmatter.format(date);
   }

   @Override
   public Map<String, String> getNFVSetting(){
      Map<String, String> nfvSetting = new HashMap<String, String>();
      logger.info("Begin to check NFV features.");
      LicenseStatusRead licRead = getLicenseStatus("vio5" , true);
      logger.info("License: " + CommonUtil.getJsonStringByObject(licRead));
      if(licRead.getExpiry() !=0l && licRead.getExpiry() < System.currentTimeMillis()){
         logger.info("License expired in " + formatDateString(licRead.getExpiry()));
         nfvSetting.put("nova_tenant_vdc", "false");
         nfvSetting.put("nova_passthrough", "false");
         nfvSetting.put("nsxv3_ens_support", "false");
         return nfvSetting;
      }

      if(licRead.isEval()){
         logger.info("[NFV]: Evaluation license.");
         nfvSetting.put("nova_tenant_vdc", "true");
         nfvSetting.put("nova_passthrough", "true");
         nfvSetting.put("nsxv3_ens_support", "true");

      } else if(licRead.getEdition().equals("VMware Integrated OpenStack CE")){
         logger.info("[NFV]: CE license.");
         nfvSetting.put("nova_tenant_vdc", "true");
         nfvSetting.put("nova_passthrough", "true");
         nfvSetting.put("nsxv3_ens_support", "true");

      } else if(licRead.getEdition().equals("VMware Integrated OpenStack DC")){
         logger.info("[NFV]: DC license.");
         nfvSetting.put("nova_tenant_vdc", "false");
         nfvSetting.put("nova_passthrough", "false");
         nfvSetting.put("nsxv3_ens_support", "false");
      }
      return nfvSetting;
   }

}
