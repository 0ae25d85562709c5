package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * Read-only view over one datastore entry in the VcCacheDatastores tracker. Every getter only
 * reads the wrapped TrackerObject and never writes it.
 */
public class CachedDatastore extends CachedEntity {
   public static final String TRACKER = "VcCacheDatastores";

   /**
    * Property keys inside each tracker object. Lookups match these strings exactly, so renaming
    * one stops reads of values already stored under the old key.
    */
   public static final String BROWSER = "browser";
   public static final String SUMMARY_ACCESSIBLE = "summaryAccessible";
   public static final String SUMMARY_NAME = "summaryName";
   public static final String SUMMARY_CAPACITY = "summaryCapacity";
   public static final String SUMMARY_FREESPACE = "summaryFreeSpace";
   public static final String SUMMARY_TYPE = "summaryType";
   public static final String SUMMARY_MULTIPLEHOSTACCESS = "summaryMultipleHostAccess";
   public static final String SUMMARY_URL = "summaryUrl";

   /**
    * Unlike host systems and virtual machines, this passes no vc guid to CachedEntity.
    */
   protected CachedDatastore(TrackerObject to) {
      super(to);
   }

   /**
    * Get the a list of moids for all cached data stores.
    *
    * @param vcGuid The guid of the vc to for which we want to get the data stores moids.
    * @return A list of all cached data store moids.
    * @throws NotInCacheException If no such vc exists.
    */
   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   /**
    * Get the properties that are cached in AXON tracker for a specific data store.
    *
    * @param moid The moid of the data store to retrieve.
    * @return A CachedDatastore object for the given moid.
    * @throws NotInCacheException If no such handle exists.
    */
   public static CachedDatastore get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);

      // A missing entry comes back as null and is turned into NotInCacheException, so get never
      // returns null.
      if (to != null) {
         return new CachedDatastore(to);
      } else {
         throw new NotInCacheException();
      }
   }

   @Override
   public String getMoid() {
      return super.getMoid();
   }

   public String getBrowser() {
      return to.getString(BROWSER);
   }

   public Boolean getSummaryAccessible() {
      return this.getBoolean(SUMMARY_ACCESSIBLE);
   }

   public String getSummaryName() {
      return to.getString(SUMMARY_NAME);
   }

   public Long getSummaryCapacity() {
      return to.getLong(SUMMARY_CAPACITY);
   }

   public Long getSummaryFreeSpace() {
      return to.getLong(SUMMARY_FREESPACE);
   }

   public String getSummaryType() {
      return to.getString(SUMMARY_TYPE);
   }

   public Boolean getSummaryMultipleHostAccess() {
      return this.getBoolean(SUMMARY_MULTIPLEHOSTACCESS);
   }

   public String getSummaryUrl() {
      return to.getString(SUMMARY_URL);
   }
}
