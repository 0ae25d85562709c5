/*
 * Keeps two caches built from license-assignment query results: license details by license key,
 * and per-entity license state by entity id. parseLicenseAssignments turns each assignment that
 * has an entity id into an EntityLicenseData. It reuses or builds a LicenseData through
 * parseLicenseData, reads the evaluation expiry, and stores the entity in the current map.
 * invalidateEntityLicenses moves current entries into a previous-entities map and then clears the
 * current one, so callers can fall back to the last known state through getPreviousLicense when a
 * fresh query fails. Licensed checks compare expiration dates with the current time on every call,
 * so a cached entry can become unlicensed without being parsed again.
 */
package com.vmware.openstack.licensing;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Caches license data per license key and license data per entity.
 * @desc
 * <li>An entity is represented by the class EntityLicenseMapping.EntityLicenseData.</li>
 * <li>A license is represented by the class EntityLicenseMapping.LicenseData.</li>
 */

@Component
public class EntityLicenseMapping {
   /**
    * Represents a license's data, including its addons and features.
    */
   static class LicenseData {
      /**
       * License key this data was parsed from, and the key under which parseLicenseData caches it
       * in the licenses map.
       */
      private final String key;
      /** the license edition name. */
      private String edition;
      /** the product name. */
      private String productName;
      /** the product version. */
      private String productVersion;
      /**
       * Null when the license had no expirationDate property; isLicenseValid treats that as never
       * expiring.
       */
      private Calendar expiration;
      /** The cost unit which this license is used for. */
      private String costUnit;
      /** total capacity. */
      private int total;
      /** used capacity. */
      private int used;
      int getTotal() {
         return total;
      }

      private void setTotal(int total) {
         this.total = total;
      }

      int getUsed() {
         return used;
      }

      private void setUsed(int used) {
         this.used = used;
      }

      // Addons and feature keys are stored trimmed and lower-cased
      private final Set<String> features = new HashSet<String>()
      {
         // Normalizes before storing, so ' Foo ' and 'foo' collapse into one entry 'foo'; a null
         // element is stored as null.
         @Override
         public boolean add(String e) {
            if (e != null) {
               e = e.trim().toLowerCase();
            }
            return super.add(e);
         }
         // Applies the same trim and lower-casing to String lookups, so contains(' FOO') matches a
         // stored 'foo'; null and non-String arguments are looked up unchanged.
         @Override
         public boolean contains(Object o) {
            if (o != null && o instanceof String) {
               o = ((String)o).trim().toLowerCase();
            }
            return super.contains(o);
         }
      };

      /**
       * The setters are private, so only code inside EntityLicenseMapping can fill in a
       * LicenseData; parseLicenseData does this once, when the key is first seen.
       */
      private LicenseData(String key) {
         this.key = key;
      }

      private void setProductName(String productName) {
         this.productName = productName;
      }

      private void setProductVersion(String productVersion) {
         this.productVersion = productVersion;
      }

      private void setExpiration(Calendar expiration) {
         this.expiration = expiration;
      }

      private void setCostUnit(String costUnit) {
         this.costUnit = costUnit;
      }

      private void setEdition(String edition) {
         this.edition = edition;
      }

      /**
       * Addons and feature keys share the one features set, so hasAddon and hasFeatureKey give the
       * same answer for the same string.
       */
      private void putAddon(String addon) {
         features.add(addon);
      }

      private void putFeatureKey(String featureKey) {
         features.add(featureKey);
      }

      String getKey() {
         return key;
      }

      String getEdition() {
         return edition;
      }

      String getProductName() {
         return productName;
      }

      String getProductVersion() {
         return productVersion;
      }

      Calendar getExpiration() {
         return expiration;
      }

      String getCostUnit() {
         return costUnit;
      }

      /**
       * Read-only view, so callers cannot bypass the normalizing add; getLicenseStatus copies it
       * into a list.
       */
      Set<String> getFeatures() {
         return Collections.unmodifiableSet(features);
      }

      boolean hasAddon(String addon) {
         return features.contains(addon);
      }

      boolean hasFeatureKey(String featureKey) {
         return features.contains(featureKey);
      }
   }

   /**
    * Represents the licensing data associated with an entity.
    */
   static class EntityLicenseData {
      /**
       * Key of this entry in the entities and previousEntities maps.
       */
      private final String entityId;
      /**
       * Defaults to empty rather than null, so an entry from createEmptyLicenseData reports '' for
       * product id and version; verifyEntity compares that version with the asset's.
       */
      private String productId = "";
      private String productVersion = "";
      /**
       * Null when the assignment had no assigned license, and for entries made by
       * createEmptyLicenseData; the licensed checks then depend only on the evaluation expiry.
       */
      private LicenseData licenseData;
      /**
       * Null when the assignment carried no Evaluation property with an expirationDate.
       */
      private Calendar evalExpiration;

      private EntityLicenseData(String entityId) {
         this.entityId = entityId;
      }

      String getEntityId() {
         return entityId;
      }

      public String getProductId() {
         return productId;
      }

      public void setProductId(String productId) {
         this.productId = productId;
      }

      public String getProductVersion() {
         return productVersion;
      }

      public void setProductVersion(String productVersion) {
         this.productVersion = productVersion;
      }

      public Calendar getEvalExpiration() {
         return evalExpiration;
      }

      private void setLicenseData(LicenseData licenseData) {
         this.licenseData = licenseData;
      }

      LicenseData getLicenseData() {
         return licenseData;
      }

      private void setEvalExpiration(Calendar evalExpiration) {
         this.evalExpiration = evalExpiration;
      }

      /**
       * Needs a license with a product name: a license parsed without a ProductName property
       * counts as invalid even when it has not expired.
       */
      private boolean isLicenseValid() {
         if(null == licenseData || null == licenseData.getProductName()) {
            return false;
         }
         // If the expiration date is null we assume that its actually unlimited, therefore valid
         if(null == licenseData.getExpiration()) {
            return true;
         }
         // else we lets make sure its in the future (i.e. 'after' 'now')
         return licenseData.getExpiration().getTime().after(new Date());
      }

      String getCostUnit() {
         return (null != licenseData) ? licenseData.getCostUnit() : null;
      }

      /**
       * Uses a strict after-now comparison, so an evaluation ending at the current millisecond is
       * already over.
       */
      private boolean isUnderEval() {
         return (null != evalExpiration) && evalExpiration.getTime().after(new Date());
      }

      /**
       * Either condition suffices; for example, null license data with an evaluation expiry
       * tomorrow returns true.
       */
      boolean isLicensed() {
         return isLicenseValid() || isUnderEval();
      }

      /**
       * Needs both an active license state and the addon in the license's set, so an entity
       * licensed only by evaluation, with no license data, returns false.
       */
      boolean isLicensedForAddon(String addon) {
         return isLicensed() ? ((null != licenseData) && licenseData.hasAddon(addon)) : false;
      }

      boolean isLicensedForFeature(String featureKey) {
         return isLicensed() ? ((null != licenseData) && licenseData.hasFeatureKey(featureKey)) : false;
      }
   }

   /**
    * Entries are added once per non-evaluation key and are never replaced or removed in this
    * class, so a license's counts and properties stay as first parsed.
    */
   private final Map<String, LicenseData> licenses = new ConcurrentHashMap<String, LicenseData>();
   /**
    * Current entity state by entity id; emptied by invalidateEntityLicenses and refilled by
    * parsing or createEmptyLicenseData.
    */
   private final Map<String, EntityLicenseData> entities = new ConcurrentHashMap<String, EntityLicenseData>();
   /**
    * State seen before each invalidation; putAll overwrites per entity, so this holds the newest
    * pre-invalidation entry, and entries are never removed.
    */
   private final Map<String, EntityLicenseData> previousEntities = new ConcurrentHashMap<String, EntityLicenseData>();
   /**
    * Synchronized with invalidateEntityLicenses so a put cannot land between its putAll and clear,
    * where it would be lost from both maps.
    */
   private synchronized void putEntityLicense(EntityLicenseData entityLicense) {
      entities.put(entityLicense.getEntityId(), entityLicense);
   }

   /**
    * Caches an entry with no license and no evaluation expiry, so isLicensed on it returns false
    * until the cache is invalidated.
    */
   EntityLicenseData createEmptyLicenseData(String entityId) {
      EntityLicenseData entityLicenseData = new EntityLicenseData(entityId);
      putEntityLicense(entityLicenseData);
      return entityLicenseData;
   }

   EntityLicenseData getEntityLicense(String entityId) {
      return entities.get(entityId);
   }

   EntityLicenseData getPreviousLicense(String entityId) {
      return previousEntities.get(entityId);
   }

   /**
    * Copies before clearing so getPreviousLicense still answers for entities whose next query
    * fails.
    */
   synchronized void invalidateEntityLicenses() {
      previousEntities.putAll(entities);
      entities.clear();
   }

   //Caching of the licenses data

   private LicenseData parseLicenseData(LicenseManager.LicenseInfo licenseInfo) {
      // A null licenseInfo (no assigned license) yields null; a key already cached returns the
      // cached object without reading the new properties.
      if(null == licenseInfo) {
         return null;
      }
      LicenseData licenseData = licenses.get(licenseInfo.getLicenseKey());

      if (null == licenseData) {
         licenseData = new LicenseData(licenseInfo.getLicenseKey());
         licenseData.setCostUnit(licenseInfo.getCostUnit());
         licenseData.setEdition(licenseInfo.getName());
         licenseData.setTotal(licenseInfo.getTotal());
         // A null used count is stored as 0.
         licenseData.setUsed(null == licenseInfo.getUsed() ? 0 : licenseInfo.getUsed());
         KeyAnyValue[] properties = licenseInfo.getProperties();
         if (properties != null) {
            // Unrecognized keys are ignored; each value is cast to the type its key implies
            // (String, KeyValue or Calendar), and a repeated ProductName, ProductVersion or
            // expirationDate keeps the last value.
            for (KeyAnyValue property : properties) {
               String key = property.getKey();
               if ("ProductName".equals(key)) {
                  licenseData.setProductName((String)property.getValue());
               } else if ("ProductVersion".equals(key)) {
                  licenseData.setProductVersion((String)property.getValue());
               } else if ("addon".equals(key)) {
                  // Only the KeyValue's key is kept as the addon name; its value is dropped.
                  KeyValue value = (KeyValue)property.getValue();
                  licenseData.putAddon(value.getKey());
               } else if ("feature".equals(key)) {
                  KeyValue value = (KeyValue)property.getValue();
                  licenseData.putFeatureKey(value.getKey());
               } else if ("expirationDate".equals(key)) {
                  licenseData.setExpiration((Calendar)property.getValue());
               }
            }
         }
         // The evaluation key is not cached
         if (!("00000-00000-00000-00000-00000".equals(licenseData.getKey()))) {
            licenses.put(licenseData.getKey(), licenseData);
         }
      }
      return licenseData;
   }

   /**
    * Returns the first expirationDate found inside an Evaluation property's EvaluationInfo, or
    * null when the properties, the EvaluationInfo or that entry are missing.
    */
   private Calendar getEvalExpiration(LicenseAssignmentManager.LicenseAssignment licenseAssignment) {
      KeyAnyValue[] properties = licenseAssignment.getProperties();
      if (properties != null) {
         for (KeyAnyValue property : properties) {
            String key = property.getKey();
            if ("Evaluation".equals(key)) {
               LicenseManager.EvaluationInfo evaluationInfo = (LicenseManager.EvaluationInfo) property.getValue();
               if (evaluationInfo != null) {
                  KeyAnyValue[] evalProperties = evaluationInfo.getProperties();
                  if (evalProperties != null) {
                     for (KeyAnyValue evalProperty : evalProperties) {
                        if ("expirationDate".equals(evalProperty.getKey())) {
                           Calendar evalExpiration = (Calendar)evalProperty.getValue();
                           return evalExpiration;
                        }
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Assignments without an entity id are skipped; each of the others is cached, replacing any
    * earlier entry for that id, and added to the result in array order. The array is iterated
    * directly, so it must not be null.
    */
   Collection<EntityLicenseData> parseLicenseAssignments(LicenseAssignmentManager.LicenseAssignment[] licenseAssignments) {
      Collection<EntityLicenseData> list = new ArrayList<EntityLicenseData>();
      for (LicenseAssignmentManager.LicenseAssignment licenseAssignment : licenseAssignments) {
         if(null != licenseAssignment.getEntityId()) {
            EntityLicenseData entityLicenseData = new EntityLicenseData(licenseAssignment.getEntityId());
            KeyAnyValue[] properties = licenseAssignment.getProperties();
            if (properties != null) {
               for (KeyAnyValue property : properties) {
                  if ("ProductName".equals(property.getKey())) {
                     // The assignment's ProductName is stored as the entity's productId, which
                     // getLicenseStatus reports as the product name.
                     entityLicenseData.setProductId((String)property.getValue());
                  } else if ("ProductVersion".equals(property.getKey())) {
                     entityLicenseData.setProductVersion((String)property.getValue());
                  }
               }
            }
            LicenseData licenseData = parseLicenseData(licenseAssignment.getAssignedLicense());
            entityLicenseData.setLicenseData(licenseData);

            entityLicenseData.setEvalExpiration(getEvalExpiration(licenseAssignment));
            putEntityLicense(entityLicenseData);
            list.add(entityLicenseData);
         }
      }
      return list;
   }
}
