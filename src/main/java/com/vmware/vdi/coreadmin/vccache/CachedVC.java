package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * View over one vc entry in the VcCacheTrackedVCs tracker. Entries are keyed by vc guid, so
 * getGuid returns the tracker object id.
 */
public class CachedVC extends CachedEntity {
   public static final String TRACKER = "VcCacheTrackedVCs";
   public static final String VC_API_TYPE = "apiType";
   public static final String VC_API_VERSION = "apiVersion";
   public static final String VC_BUILD = "build";
   public static final String VC_INSTANCE_UUID = "instanceUuid";
   public static final String VC_VERSION = "version";
   public static final String VC_LAST_SEEN = "lastSeen";
   public static final String VC_URL = "url";
   public static final String VC_FIRST_RUN_COMPLETE = "firstRunComplete";
   public static final String VC_OBJECT_GUID = "objectGUID";

   protected CachedVC(TrackerObject to) {
      super(to);
   }

   /**
    * Get the guids for all managed vcs in the cache.
    *
    * @return A list of all guids of vcs
    */
   public static List<String> getGuids() throws NotInCacheException {
      // Vcs are top-level entries, so ids come straight from the tracker instance instead of being
      // scoped by a vc guid as in getIds.
      TrackerInstance ti = tm.getTrackerInstance(TRACKER);
      return ti.getTrackerObjectIds();
   }

   /**
    * Get the vc properties that are cached in AXON tracker.
    *
    * @param guid The guid for the vc to retrieve.
    * @return A CachedVC object for the given VC guid.
    * @throws NotInCacheException If no such VC exists.
    */
   public static CachedVC get(String guid) throws NotInCacheException {
      TrackerInstance ti = tm.getTrackerInstance(TRACKER);
      TrackerObject to = ti.getTrackerObject(guid);

      // A missing guid yields VcNotInCacheException rather than the plain NotInCacheException
      // thrown for other cached entities.
      if (to != null) {
         return new CachedVC(to);
      } else {
         throw new VcNotInCacheException();
      }
   }

   public String getGuid() {
      return super.getId();
   }

   public String getInstanceUuid() {
      return to.getString(VC_INSTANCE_UUID);
   }

   public Boolean isFirstRunComplete() {
      return this.getBoolean(VC_FIRST_RUN_COMPLETE);
   }

   public String getVersion() {
      return to.getString(VC_VERSION);
   }
}
