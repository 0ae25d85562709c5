/*
 * Shared base for the read-only cache views: it wraps one TrackerObject and gives typed access to
 * its fields. Static helpers find a VC's tracker instance by joining a tracker prefix, a hyphen
 * and the VC guid. They do so only after confirming that the guid is among the ids of the tracked
 * VC tracker. Instances built with a VC guid can also resolve their parent pair to a cached parent
 * entity and build a slash-separated inventory path recursively.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;
import java.util.Set;

/**
 * This is a class modeling the TrackerObject underlying the Vc compute resources cache
 */
public abstract class CachedEntity {

   public static final String NAME = "name";
   public static final String PARENT_TYPE_MOID = "parentTypeMoid";
   public static final String PARENT_MOID = "parentMoid";
   public static final String PARENT_TYPE = "parentType";
   /**
    * Single TrackerManager that every subclass shares for all tracker lookups.
    */
   protected final static TrackerManager tm = TrackerManager.getInstance();

   public final static String DATASTORE_MOIDS = "datastoreMoids";

   protected final TrackerObject to;
   /**
    * Null when the one-argument constructor was used, which makes CachedEntity.getFullVcPath
    * return null.
    */
   private String vcGuid;

   protected CachedEntity(TrackerObject to) {
      this.to = to;
   }

   protected CachedEntity(TrackerObject to, String vcGuid) {
      this(to);
      this.vcGuid = vcGuid;
   }

   public long getTOLastUpdateTime() {
      return to.getLastUpdateTime();
   }

   protected String getMoid() {
      return this.getId();
   }

   /**
    * For prefix VcCacheFolders and VC guid g, the instance name is VcCacheFolders-g. An untracked
    * guid fails with VcNotInCacheException before any name is built.
    */
   private static TrackerInstance getTrackerInstance(String trackerPrefix, String vcGuid)
      throws VcNotInCacheException {
      if (!getTrackedVcGuids().contains(vcGuid)) {
         // If this vc is not in cache, then ALL of its data are not in cache
         throw new VcNotInCacheException();
      }
      StringBuilder sb = new StringBuilder(trackerPrefix);
      sb.append('-').append(vcGuid);
      String name = sb.toString();
      TrackerInstance instance = tm.getTrackerInstance(name);

      return instance;
   }

   protected static List<String> getIds(String trackerPrefix, String vcGuid) throws VcNotInCacheException {
      return getTrackerInstance(trackerPrefix, vcGuid).getTrackerObjectIds();
   }

   protected static TrackerObject getTrackerObject(String trackerPrefix, String vcGuid, String id)
      throws VcNotInCacheException {
      return getTrackerInstance(trackerPrefix, vcGuid).getTrackerObject(id);
   }

   @SuppressWarnings("unused")
   protected static Set<TrackerObject> getTrackerObjects(String trackerPrefix, String vcGuid)
      throws VcNotInCacheException {
      return getTrackerInstance(trackerPrefix, vcGuid).getTrackerObjects();
   }

   public static List<String> getTrackedVcGuids() {
      TrackerInstance ti = tm.getTrackerInstance(CachedVC.TRACKER);
      return ti.getTrackerObjectIds();
   }

   protected String getName() {
      return to.getString(NAME);
   }

   protected String getId() {
      return to.getId();
   }

   /**
    * Booleans are stored as integers. 0 gives FALSE, any other value such as 1 gives TRUE, and a
    * null integer gives null, so callers can tell an absent flag from false.
    */
   protected Boolean getBoolean(String name) {
      Integer i = to.getInteger(name);
      if (i != null) {
         if (i == 0) {
            return Boolean.FALSE;
         } else {
            return Boolean.TRUE;
         }
      } else {
         return null;
      }
   }

   /**
    * Gets the moid of the parent entity in the VC inventory, null if there is no such parent (e.g. Root folder)
    */
   protected String getParentMoid() {
      MOR mor =  getParent();
      String moid = null;
      if (mor != null) {
         moid = mor.moid;
      }
      return moid;
   }

   /**
    * The parent pair stores the parent's type in its name and the parent's moid in its value, and
    * MOR splits it that way.
    */
   private MOR getParent() {
      TrackerObject.NVP toNvp = to.getNVP(PARENT_TYPE_MOID);
      MOR mor = null;
      if (toNvp != null) {
         mor = new MOR(toNvp);
      }
      return mor;
   }

   /**
    * Gets the full path in the VC inventory. Null if it or part of it is not in cache.
    */
   protected String getFullVcPath() {
      // Each ancestor resolves its own parent in turn. The walk ends at a folder whose override
      // returns / when it has no parent. A datacenter DC1 under the root folder gives /DC1, and a
      // folder vm under it gives /DC1/vm.
      MOR parent = getParent();
      if (parent != null && vcGuid != null) {
         CachedEntity parentEntity;
         try {
            if (CachedFolder.TYPE.equals(parent.type)) {
               parentEntity = CachedFolder.get(vcGuid, parent.moid);
            } else if (CachedDatacenter.TYPE.equals(parent.type)) {
               parentEntity = CachedDatacenter.get(vcGuid, parent.moid);
            } else if (CachedComputeResource.TYPE.equals(parent.type) ||
               CachedComputeResource.TYPE_CLUSTER.equals(parent.type)) {
               parentEntity = CachedComputeResource.get(vcGuid, parent.moid);
            } else if (CachedResourcePool.TYPE.equals(parent.type)) {
               parentEntity = CachedResourcePool.get(vcGuid, parent.moid);
            } else {
               // Other parent types are not resolved into a path
               return null;
            }
         } catch (NotInCacheException e) {
            // An ancestor that is missing from the cache makes the whole path null rather than
            // partial.
            return null;
         }

         String parentPath = parentEntity.getFullVcPath();
         String name = this.getName();
         if (parentPath != null && name != null) {
            StringBuilder sb = new StringBuilder(parentPath);
            // Skips the separator after the root path, so the result starts with a single slash
            // instead of //.
            if (!"/".equals(parentPath)) {
               sb.append('/');
            }
            sb.append(name);
            return sb.toString();
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   private static class MOR {
      final String type;
      final String moid;

      private MOR(String type, String moid) {
         this.type = type;
         this.moid = moid;
      }

      private MOR(TrackerObject.NVP nvp) {
         this(nvp.name, nvp.value);
      }
   }
}
