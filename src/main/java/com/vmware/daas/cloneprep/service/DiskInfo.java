package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Disk info type
 *
 */
@EvdatixDataClass
public class DiskInfo {

   /**
    * Disk type with its persistency and attachability.
    */
   public static enum DiskType {
      /**
       * OS_PERSISTENT is the only type that is not attachable. SYSTEM_DISPOSABLE_DISK and
       * APP_NON_PERSISTENT are the only non-persistent types.
       */
      OS_PERSISTENT(DiskPersistency.Persistent, false),
      SYSTEM_DISPOSABLE_DISK(DiskPersistency.NonPersistent, true),
      USER_DISK(DiskPersistency.Persistent, true),
      APP_PERSISTENT(DiskPersistency.Persistent, true),
      APP_NON_PERSISTENT(DiskPersistency.NonPersistent, true);

      // whether the disk is attachable
      @EvdatixOmit
      public boolean isAttachable;

      /**
       * Persistency mode of the disk
       */
      @EvdatixOmit
      public DiskPersistency diskPersistency;

      @EvdatixOmit
      private DiskType(DiskPersistency diskMode, boolean attachableDisk) {
         this.diskPersistency = diskMode;
         this.isAttachable = attachableDisk;
      }
   }

   public static enum DiskPersistency {
      Persistent, NonPersistent
   }

   /**
    * How a persistent disk is used in the guest, written into the disks' metadata ("usage=").
    */
   public static enum DiskUsage {
      Primary;

      public String getValue() {
         return name();
      }
   }

   /**
    * Attachable disk info properties.
    */
   public static class AttachableDiskInfo {

      /**
       * Info for a new attachable disk.
       */
      @EvdatixOptional(reason = "Optional if this is an existing disk")
      public NewAttacheableDiskInfo newDiskInfo;

      /**
       * Info for an existing disk, given by its path
       */
      @EvdatixOptional(reason = "Optional if this is a new disk")
      public ExistingAttacheableDiskInfo existingDiskInfo;

      /**
       * Mount point string where desired disk slot is mentioned.
       */
      @EvdatixOptional
      public String mountPoint;
   }

   /**
    * New attachable disk info spec
    */
   public static class NewAttacheableDiskInfo {

      /**
       * disk size
       */
      public long diskSize;

      /**
       * File name the new disk is given.
       */
      @EvdatixOptional
      public String diskName;
   }

   /**
    * An existing disk is identified by its path alone. Such a disk is given in place of
    * newDiskInfo.
    */
   public static class ExistingAttacheableDiskInfo {

      /**
       * Path of the disk that exists in the system.
       */
      public String diskPath;

      /**
       * File name of the disk.
       */
      @EvdatixOptional
      public String diskName;
   }

   /** A disk that exists on a datastore: its name and datastore path. */
   public static class ExistingDiskInfo extends ExistingAttacheableDiskInfo {
   }

   /** An existing disk to detach, and the datastore it is moved to. */
   public static class DetachableDiskInfo {

      public String datastoreMoid;

      public ExistingDiskInfo existingDiskInfo;
   }

   /**
    * Delta disk format spec.
    */
   public static class DeltaDiskFormatInfo {
      public enum DeltaDiskFormat {
         RedoLog, SeSparse, Native
      }

      public DeltaDiskFormat deltaDiskFormat;

      /**
       * Grain size
       */
      @EvdatixOptional
      public int grainSize;
   }
}
