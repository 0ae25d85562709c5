/*
 * Holds a virtual disk's datastore type, datastore URL and optional vslm ID, and derives from them
 * whether the disk is on vSAN, VVol or PMEM storage, its container ID and whether it is an FCD.
 * Instances come from newInstance, whose private subclass supplies working setters. The shared
 * EMPTY instance rejects every setter. FieldGroups offers fixed sets of DiskFieldType values to
 * pass as the fields to query.
 */
package com.vmware.vim.storage.common.vc;

import com.google.common.collect.ImmutableSet;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.storage.common.util.DatastoreType;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VirtualDiskInfo {

   private Logger log = LoggerFactory.getLogger(VirtualDiskInfo.class);

   private String datastoreType;

   private String datastoreUrl;
   private ID vDiskId;

   public static VirtualDiskInfo newInstance() {
      //return an implementation of the abstract VirtualDiskInfo
      return new ConcreteVirtualDiskInfo();
   }

   /**
    * A null URL gives false even when the type is PMEM; otherwise either URL substring or a PMEM
    * type gives true.
    */
   public boolean isOnObjectBasedStorage() {
      return (datastoreUrl != null) ? (datastoreUrl.contains(VcQueryConstants.VMFS_VOLUMES_VSAN)
            || datastoreUrl.contains(VcQueryConstants.VMFS_VOLUMES_VVOL) || DatastoreType.PMEM.is(datastoreType)) : false;
   }

   public abstract void setDatastoreType(String datastoreType);

   public abstract void setDatastoreUrl(String datastoreUrl);

   public abstract void setvDiskId(ID vDiskId);

   public String getContainerId() {
      if (datastoreUrl != null) {
         try {
            String containerId = datastoreUrl.substring((datastoreUrl.indexOf(VcQueryConstants.VOLUMES) + VcQueryConstants.VOLUMES
                  .length() + 1), (datastoreUrl.length() - 1));
            // replaceAll treats "vsan" as a regex and upper-cases every occurrence, turning
            // "vsan:52ab" into "VSAN:52ab".
            return containerId.replaceAll("vsan", "VSAN");
         } catch (StringIndexOutOfBoundsException e) {
            log.error("Could not detect containerId from datastore URL: {}", datastoreUrl, e);
         }
         return null;
      }
      return null;
   }

   /**
    * Here a disk counts as an FCD exactly when its vslm ID has been set.
    */
   public boolean isFcd() {
      return (vDiskId != null);
   }

   public String getFcdId() {
      return (vDiskId != null) ? vDiskId.getId() : null;
   }

   /**
    * The only subclass with working setters; it writes the enclosing class's private fields
    * directly.
    */
   private static class ConcreteVirtualDiskInfo extends VirtualDiskInfo {

      @Override
      public void setDatastoreType(String datastoreType) {
         super.datastoreType = datastoreType;
      }

      @Override
      public void setDatastoreUrl(String datastoreUrl) {
         super.datastoreUrl = datastoreUrl;
      }

      @Override
      public void setvDiskId(ID vDiskId) {
         super.vDiskId = vDiskId;
      }
   }

   /**
    * Every setter throws UnsupportedOperationException, so all fields stay null:
    * isOnObjectBasedStorage and isFcd give false, and both ID getters give null.
    */
   public static final VirtualDiskInfo EMPTY = new VirtualDiskInfo() {

      @Override
      public void setvDiskId(ID vDiskId) {
         throw new UnsupportedOperationException();
      }

      @Override
      public void setDatastoreType(String datastoreType) {
         throw new UnsupportedOperationException();
      }

      @Override
      public void setDatastoreUrl(String datastoreUrl) {
         throw new UnsupportedOperationException();
      }

   };

   public enum DiskFieldType {
      DS_URL,
      VDISKID
   }

   /**
    * Pre-initialized field groups.
    */
   public static final class FieldGroups {

      /**
       * These are immutable Guava sets, so callers cannot alter the shared groups.
       */
      public static final Set<DiskFieldType> DSURL = ImmutableSet.of(DiskFieldType.DS_URL);
      public static final Set<DiskFieldType> VDISK = ImmutableSet.of(DiskFieldType.VDISKID);
      public static final Set<DiskFieldType> DSURL_VDISK = ImmutableSet.of(DiskFieldType.DS_URL, DiskFieldType.VDISKID);
   }

}
