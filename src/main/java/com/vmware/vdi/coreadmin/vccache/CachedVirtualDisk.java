/*
 * Read-only view of one cached virtual disk, found by VC guid and id in that VC's virtual disk
 * tracker. Getters read its capacity, key, VM moid, datastore moid, file name, thin provisioning
 * flag, disk file list and their total size. It keeps no VC guid and exposes no inventory path.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

public class CachedVirtualDisk extends CachedEntity {

   public static final String TRACKER = "VcCacheVirtualDisks";

   public static final String CAPACITYINKB = "capacityInKB";
   public static final String KEY = "key";
   public static final String VM_MOID = "vmMoid";
   public static final String DATASTORE_MOID = "datastoreMoid";
   public static final String FILE_NAME = "fileName";
   public static final String THIN_PROVISIONED = "thinProvisioned";

   public static final String DISK_FILES = "diskFiles";

   public static final String DISK_FILES_TOTAL_SIZE = "diskFilesTotalSize";

   protected CachedVirtualDisk(TrackerObject to) {
      super(to);
   }

   /**
    * Overloads the inherited getIds(prefix, vcGuid) with this class's tracker prefix; an untracked
    * VC guid raises VcNotInCacheException.
    */
   public static List<String> getIds(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedVirtualDisk get(String vcGuid, String id) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, id);
      if (to != null) {
         return new CachedVirtualDisk(to);
      } else {
         throw new NotInCacheException();
      }
   }

   @Override
   public String getId() {
      return super.getId();
   }

   public Long getDiskFilesTotalSize() {
      return this.to.getLong(DISK_FILES_TOTAL_SIZE);
   }

   public Long getCapacityInKB() {
      return this.to.getLong(CAPACITYINKB);
   }

   public Integer getKey() {
      return this.to.getInteger(KEY);
   }

   public String getVmMoid() {
      return this.to.getString(VM_MOID);
   }

   public String getDatastoreMoid() {
      return this.to.getString(DATASTORE_MOID);
   }

   public String getFileName() {
      return this.to.getString(FILE_NAME);
   }

   /**
    * Stored as an integer flag and converted by getBoolean: 0 is false, any other value is true
    * and a null integer is null.
    */
   public Boolean getThinProvisioned() {
      return getBoolean(THIN_PROVISIONED);
   }

   public List<String> getDiskFiles() {
      return this.to.getStringList(DISK_FILES);
   }
}
