/*
 * Read-only view of one cached datastore record. The static methods find the record in the
 * datastore tracker for a given VC guid, and the getters read single fields of the wrapped tracker
 * object by the key constants declared here. Lookups go through CachedEntity, so they fail when
 * the VC guid is not itself tracked.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" datastore data.
 */
public class CachedDatastore extends CachedEntity {

   /**
    * Tracker name prefix; CachedEntity appends a hyphen and the VC guid to reach the tracker
    * instance for one VC.
    */
   public final static String TRACKER = "VcCacheDatastores";

   public final static String BROWSER = "browser";
   public final static String SUMMARY_ACCESSIBLE = "summaryAccessible";
   public final static String SUMMARY_NAME = "summaryName";
   public final static String SUMMARY_CAPACITY = "summaryCapacity";
   public final static String SUMMARY_FREESPACE = "summaryFreeSpace";
   public final static String SUMMARY_TYPE = "summaryType";
   public final static String SUMMARY_MULTIPLEHOSTACCESS = "summaryMultipleHostAccess";

   protected CachedDatastore(TrackerObject to) {
       super(to);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   /**
    * Throws NotInCacheException when the VC is tracked but its tracker holds no record with this
    * moid.
    */
   public static CachedDatastore get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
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
      return this.to.getString(BROWSER);
   }

   /**
    * Stored as an integer; CachedEntity.getBoolean maps 0 to false, any other value to true and a
    * null integer to null.
    */
   public Boolean getSummaryAccessible() {
      return getBoolean(SUMMARY_ACCESSIBLE);
   }

   public String getSummaryName() {
      return this.to.getString(SUMMARY_NAME);
   }

   public Long getSummaryCapacity() {
      return this.to.getLong(SUMMARY_CAPACITY);
   }

   public Long getSummaryFreeSpace() {
      return this.to.getLong(SUMMARY_FREESPACE);
   }

   public String getSummaryType() {
      return this.to.getString(SUMMARY_TYPE);
   }

   public Boolean getSummaryMultipleHostAccess() {
      return getBoolean(SUMMARY_MULTIPLEHOSTACCESS);
   }
}
