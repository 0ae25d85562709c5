/*
 * Read-only view of one cached datacenter, found by VC guid and moid in that VC's datacenter
 * tracker. It keeps the VC guid so that its inventory path can be built from cached parent
 * entities.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" data center data.
 */
public class CachedDatacenter extends CachedEntity {

   public final static String TRACKER = "VcCacheDatacenters";

   /**
    * Compared with a child's parent type in CachedEntity.getFullVcPath. A datacenter named DC1
    * under the root folder gets the path /DC1.
    */
   public final static String TYPE = "Datacenter";

   protected CachedDatacenter(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedDatacenter get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
      if (to != null) {
         return new CachedDatacenter(to, vcGuid);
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

   public String getParentFolderMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public List<String> getDatastoreMoids() {
      return this.to.getStringList(DATASTORE_MOIDS);
   }
}
