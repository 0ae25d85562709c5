/*
 * Read-only view of one cached host disk, found by VC guid and id in that VC's host disk tracker.
 * It keeps no VC guid, so it has no inventory path.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

public class CachedHostDisk extends CachedEntity {

   public static final String TRACKER = "VcCacheHostDisks";

   public static final String CAPACITY_BLOCKS = "capacityBlocks";
   public static final String CAPACITY_BLOCKSIZE = "capacityBlockSize";
   public static final String HOST_MOID = "hostMoid";
   public static final String MODEL = "model";
   public static final String SSD = "ssd";
   public static final String VENDOR = "vendor";

   protected CachedHostDisk(TrackerObject to) {
      super(to);
   }

   /**
    * Overloads the inherited getIds(prefix, vcGuid) with the prefix fixed to this class's tracker
    * name.
    */
   public static List<String> getIds(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedHostDisk get(String vcGuid, String id) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, id);
      if (to != null) {
         return new CachedHostDisk(to);
      } else {
         throw new NotInCacheException();
      }
   }

   @Override
   public String getId() {
      return super.getId();
   }

   /**
    * Capacity is split into a block count and a separate block size, and this class does not
    * combine them.
    */
   public Long getCapacityBlocks() {
      return this.to.getLong(CAPACITY_BLOCKS);
   }

   public Integer getCapacityBlockSize() {
      return this.to.getInteger(CAPACITY_BLOCKSIZE);
   }

   public String getHostMoid() {
      return this.to.getString(HOST_MOID);
   }

   public String getModel() {
      return this.to.getString(MODEL);
   }

   public String getVendor() {
      return this.to.getString(VENDOR);
   }

   /**
    * Read through getBoolean, so 0 is false, any other value is true and a null integer is null.
    */
   public Boolean getSsd() {
      return getBoolean(SSD);
   }
}
