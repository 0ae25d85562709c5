/*
 * Read-only view of one tracked VC record. Unlike the other cached types it lives in a single
 * global tracker rather than one per VC. Its object ids are the VC guids that CachedEntity checks
 * before any per-VC lookup.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" VC data.
 */
public class CachedVC extends CachedEntity {

   public final static String TRACKER = "VcCacheTrackedVCs";

   public final static String VC_API_TYPE = "apiType";
   public final static String VC_API_VERSION = "apiVersion";
   public final static String VC_BUILD = "build";
   public final static String VC_INSTANCE_UUID = "instanceUuid";
   public final static String VC_VERSION = "version";
   public final static String VC_LAST_SEEN = "lastSeen";
   public final static String VC_URL = "url";
   public final static String VC_FIRST_RUN_COMPLETE = "firstRunComplete";

   protected CachedVC(TrackerObject to) {
       super(to);
   }

   /**
    * These ids are the same set that CachedEntity.getTrackedVcGuids returns.
    */
   public static List<String> getGuids() throws NotInCacheException {
      TrackerInstance ti = tm.getTrackerInstance(TRACKER);
      return ti.getTrackerObjectIds();
   }

   public static CachedVC get(String guid) throws NotInCacheException {
      TrackerInstance ti = tm.getTrackerInstance(TRACKER);
      TrackerObject to = ti.getTrackerObject(guid);
      if (to != null) {
         return new CachedVC(to);
      } else {
         // Uses the VC-specific exception, since a missing record here means the whole VC is
         // absent from the cache.
         throw new VcNotInCacheException();
      }
   }

   public String getGuid() {
      return super.getId();
   }

   public String getInstanceUuid() {
      return this.to.getString(VC_INSTANCE_UUID);
   }

   public Boolean isFirstRunComplete() {
      return getBoolean(VC_FIRST_RUN_COMPLETE);
   }
}
