/*
 * Read-only view of one cached resource pool, found by VC guid and moid in that VC's resource pool
 * tracker. It keeps the VC guid so that getFullVcPath can resolve its parent through the cached
 * parent types. It exposes a list of resource pool moids and an owner moid.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" resource pool data.
 *
 */
public class CachedResourcePool extends CachedEntity {

   public static final String TRACKER = "VcCacheResourcePools";

   /**
    * Compared with a child's parent type in CachedEntity.getFullVcPath, so a pool whose parent is
    * a pool resolves its path through this class.
    */
   public static final String TYPE = "ResourcePool";

   public static final String RESOURCE_POOL_MOIDS = "resourcePoolMoids";
   public static final String OWNER_MOID = "ownerMoid";

   protected CachedResourcePool(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedResourcePool get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
      if (to != null) {
         return new CachedResourcePool(to, vcGuid);
      } else {
         throw new NotInCacheException();
      }
   }

   @Override
   public String getMoid() {
      return super.getMoid();
   }

   @Override
   public String getName() {
      return super.getName();
   }

   /**
    * Widens the base method to public; null when no parent pair is stored.
    */
   @Override
   public String getParentMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public List<String> getResourcePoolMoids() {
      return this.to.getStringList(RESOURCE_POOL_MOIDS);
   }

   public String getOwnerMoid() {
      return this.to.getString(OWNER_MOID);
   }
}
