/*
 * Read-only view of one cached folder, found by VC guid and moid in that VC's folder tracker. A
 * folder with no stored parent is treated as the inventory root, whose path is /, and this ends
 * the recursive path walk in CachedEntity.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" folder data.
 */
public class CachedFolder extends CachedEntity {

   public final static String TRACKER = "VcCacheFolders";

   public final static String TYPE = "Folder";

   protected CachedFolder(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedFolder get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
      if (to != null) {
         return new CachedFolder(to, vcGuid);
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

   @Override
   public String getParentMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      // Checked before the vcGuid test in the base method, so a root folder returns / even without
      // a VC guid.
      if (getParentMoid() == null) {
         return "/";
      }
      return super.getFullVcPath();
   }
}
