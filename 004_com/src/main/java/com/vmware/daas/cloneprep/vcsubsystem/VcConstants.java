/*
 * Holds the constants the VC sub-system uses: file extensions, datastore property names, fault and
 * method names, retry and host limits, tags, version thresholds and the keys for extra config
 * values. The class is final and has only static members and nested enums, so it is never
 * instantiated for state. The three String arrays list the methods to disable on internal
 * templates, replica VMs, parent VMs and folders. The template and replica lists hold the same 13
 * names in a different order, while the parent list has 21 names and blocks power-off and guest
 * shutdown instead of power-on. ExtraConfigKey ties each key to its raw string and marks which
 * keys are replica properties.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * Constants used in vc sub-system.
 */
public final class VcConstants {

   /* vmdk file extension */
   public static final String VIRTUAL_DISK_FILE_EXTENSION = ".vmdk";

   /* .vmx file extension */
   public static final String VIRTUAL_MACHINE_FILE_EXTENSION = ".vmx";

   /* vmsd file extension */
   public static final String VM_SNAPSHOT_DESCRIPTION_EXTENSTION = ".vmsd";

   /**
    * Joins parts of a path inside a datastore with a forward slash.
    */
   public static final String VMFS_PATH_SEPARATOR = "/";
   /*
    * Datastore related
    */
   public static final String DATASTORE_BROWSER = "browser";
   /**
    * These are property names, and the dotted values name a field inside the summary property.
    */
   public static final String DATASTORE_MULTIPLE_HOST_ACCESS = "summary.multipleHostAccess";
   public static final String DATASTORE_INFO = "info";
   public static final String DATASTORE_FILESYSTEM_VOL_TYPE = "summary.type";
   /**
    * Closing bracket, used as a plain one-character string.
    */
   public static final String DATASTORE_NAME_END = "]";

   /*
    * VimFault names.
    */
   public static final String FILE_NOT_FOUND_FAULT = "FileNotFound";
   /**
    * Fault names are plain strings, so a match against them depends on exact spelling and case.
    */
   public static final String INVALID_LOGIN_FAULT = "InvalidLoginFault";
   public static final String MO_NOT_FOUND_FAULT = "ManagedObjectNotFoundFault";
   public static final String CBRC_DEVICE_BACKING_NOT_SUPPORTED_FAULT =
         "CbrcDeviceBackingNotSupported";
   public static final String DEVICE_NOT_FOUND_FAULT = "DeviceNotFound";
   public static final String HOST_NOT_SUPPORTED_FAULT = "NotSupported";
   public static final String INVALID_POWER_STATE_FAULT = "InvalidPowerState";
   public static final String CBRC_VMDK_LOCK_FAIL_FAULT = "CbrcVmdkLockFailure";
   public static final String METHOD_ALREADY_DIABLED_FAULT =
         "MethodAlreadyDisabledFaultFault";
   public static final String CANNOT_CREATE_FILE_FAULT = "CannotCreateFileFault";

   /**
    * Method names used in the wait-for-updates cycle of the property collector.
    */
   public static final String CANCEL_WAIT_FOR_UPDATES = "CancelWaitForUpdates";
   public static final String CREATE_FILTER = "CreateFilter";
   public static final String DESTROY_PROPERTY_FILTER = "DestroyPropertyFilter";
   public static final String WAIT_FOR_UPDATES = "WaitForUpdates";

   public static final String QUERY_CONFIG_OPTION = "QueryConfigOption";

   // disableMethods source ID
   public static final String DISABLE_METHODS_SOURCE_ID = "horizon.daas";

   // disableMethods' reason
   public static final String PROTECT_VM_REASON = "ClonePrepInternalVm";

   /**
    * The lower size limit is given in megabytes. Multiply by KILOBYTES to get kilobytes, so 10 *
    * 1024 = 10240.
    */
   public static final int NTFS_MIN_DISKSIZE_IN_MB = 10;
   public static final int KILOBYTES = 1024;

   /*
    * Disabled methods used for protecting parent, replica and template VMs
    */

   // disableMethods for template protection
   public static final String[] PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS =
      { "Destroy_Task", "RelocateVM_Task", "RemoveAllSnapshots_Task",
         "ReconfigVM_Task", "MarkAsTemplate", "Rename_Task",
         "CreateSnapshot_Task", "CustomizeVM_Task", "Reload",
         "reloadVirtualMachineFromPath_Task", "UnregisterVM", "PowerOnVM_Task",
         "RevertToCurrentSnapshot_Task"
      };

   // disableMethods for replica VM protection
   public static final String[] PROTECT_REPLICA_VM_DISABLED_METHODS =
      { "Destroy_Task", "RelocateVM_Task", "RemoveAllSnapshots_Task",
         "ReconfigVM_Task", "UnregisterVM", "PowerOnVM_Task",
         "MarkAsTemplate", "Rename_Task", "CreateSnapshot_Task",
         "CustomizeVM_Task", "Reload", "reloadVirtualMachineFromPath_Task",
         "RevertToCurrentSnapshot_Task"
      };

   // disableMethods for parent VM protection;
   public static final String[] PROTECT_PARENT_VM_DISABLED_METHODS =
      { "Destroy_Task", "RelocateVM_Task", "MigrateVM_Task",
         "RemoveAllSnapshots_Task", "ReconfigVM_Task", "UnregisterVM",
         "PowerOffVM_Task", "MarkAsTemplate", "Rename_Task",
         "CreateSnapshot_Task", "CustomizeVM_Task", "Reload",
         "reloadVirtualMachineFromPath_Task", "PromoteDisks_Task", "RebootGuest",
         "ResetVM_Task", "ShutdownGuest", "StandbyGuest", "SuspendVM_Task",
         "TerminateVM", "RevertToCurrentSnapshot_Task"
      };

   // disableMethods for folder protection;
   public static final String[] FOLDER_DISABLED_METHODS =
      { "Destroy_Task", "UnregisterAndDestroy_Task", "Rename_Task"
      };

   /**
    * Both retry limits are 5, but they are separate constants, so each can change without the
    * other.
    */
   public static final int MAX_RETRIES = 5;

   public static final int MAX_VC_ACTION_RETRIES = 5;

   /**
    * Limit for a base disk. The larger VMFS5 limit below, 8 against 32, sits beside VMFS_5_VERSION
    * as its version threshold.
    */
   public static final int MAX_HOSTS_PER_BASE_DISK = 8;

   public static final int MAX_HOSTS_PER_VMFS5_BASE_DISK = 32;

   // tags for replica folders, replicas and linked clones
   public static final String VIM_REPLICA_FOLDER_TAG =
         "system/com.vmware.vim.svimanagedobject";

   /**
    * The VIM and SIM folder tags differ only in the middle segment of the path.
    */
   public static final String SIM_REPLICA_FOLDER_TAG =
         "system/com.vmware.sim.svimanagedobject";

   public static final String SIM_REPLICA_TAG =
         "system/com.vmware.sim.svireplica";

   public static final String SIM_CLONE_TAG =
         "system/com.vmware.sim.svilinkedclone";

   // the min hardware versions for the execution of addController() API
   public static final int MIN_HARDWARE_VER_FOR_ADD_CONTROLLER = 7;

   // hardware version used with VC 4.0
   public static final int HW_VERSION_IN_VC40 = 7;

   /**
    * Key string that names the request-id slot in per-thread data.
    */
   public static final String THREAD_DATA_SLOT_REQUEST_ID = "RequestId";

   public static final int MAX_SESPARSE_GRAIN_SIZE = 1000;

   /**
    * Two API levels. Their order gives ordinal() values of 0 for VC25 and 1 for VC40.
    */
   public enum VcApiLevel {
      VC25, VC40
   }

   public enum VMForkChildType {
      PERSISTENT, NONPERSISTENT
   }

   /**
    * Version thresholds are built once when the class loads. Each is given three numeric parts.
    */
   public final static VcVersion VMFS_5_VERSION =
         new VcVersion(5, 0, 0);

   public final static VcVersion ESX_4_1_VERSION =
         new VcVersion(4, 1, 0);

   public final static VcVersion ESX_5_1_VERSION =
         new VcVersion(5, 1, 0);
   /*
    * Extra Config Keys
    */
   public enum ExtraConfigKey {
      /**
       * A constant with only a raw key goes through the one-argument constructor, so its
       * isReplicaProp is false.
       */
      CP_CLIENT_UUID("cloneprep.client.uuid"), // String
      CP_INTERNAL_TEMPLATE_UUID("cloneprep.internal.template.uuid"), // String
                                                                     // GUID
      CP_REPLICA_UUID("cloneprep.replica.uuid"), // String GUID
      CP_MASTER_META_DATA("cloneprep.master.metadata"), // String
      CP_PRIMED("cloneprep.primed"), // String, "true"/"false"
      /**
       * Unlike the other CP_ keys, this raw key starts with the guestinfo prefix.
       */
      CP_CLONE_UUID("guestinfo.cloneprep.clone.uuid"), // String GUID
      CP_RESYNC_TO_NAME("cloneprep.resync.to.name"), // String
      CP_RESYNC_TO_FOLDER("cloneprep.resync.to.folder"), // String, Full path
      CP_RESYNC_TO_BIOS_UUID("cloneprep.resync.to.bios.uuid"), // String GUID
      GUESTINFO_PRIMED_DOMAIN("guestinfo.primed.fqdn"), // String
      GUESTINFO_RESYNC_MAC_ADDR("guestinfo.resync.mac.addr"),
      GUESTINFO_MAC_ADDR("guestInfo.fork.ethernet0.address"), // String
      GUESTINFO_IT("guestinfo.it"), // String GUID
      GUESTINFO_PARENT("guestinfo.ngaFork"), // String "true"/"false"
      GUESTINFO_REPLICA("guestinfo.replica"), // String "true"/"false"
      GUESTINFO_FORKED("guestinfo.forked"), // String "true"/"false"
      GUESTINFO_MACHINE_PW("guestinfo.machinePasswd"), // String
      GUESTINFO_ACTIVATE_KMS("guestinfo.activateKms"), // String "true"/"false"
      GUESTINFO_HOSTNAME("guestinfo.hostName"),
      GUESTINFO_DAAS_TENANT_ENDPOINTS(
            "guestinfo.inter-agent.daas.tenant-endpoints"),
      GUESTINFO_AV_MGR_ENDPOINTS("guestinfo.inter-agent.av.avmgr-endpoints"),
      GUESTINFO_VIEW_MANAGED("guestinfo.inter-agent.view.managed"),
      GUESTINFO_VM_PATH("guestinfo.inter-agent.vmpath"),
      GUESTINFO_IT_CUSTOMIZE_STATE("guestinfo.it.customizationState"),
      GUESTINFO_PARENT_CUSTOMIZE_STATE("guestinfo.parent.customizationState"),
      GUESTINFO_CLONE_CUSTOMIZE_STATE("guestinfo.clone.customizationState"),
      GUESTINFO_SHUTDOWN_CLEANUP("guestinfo.shutdown.cleanup"), // String
                                                                // "true"/"false"
      MACHINE_ID("machine.id"), // String
      GUESTINFO_POST_SYNC_SCRIPT("guestinfo.scripts.PostCustomization"),
      GUESTINFO_POWER_OFF_SCRIPT("guestinfo.scripts.PreShutdown"),
      WRITABLE_DISK_NO_DELETE("disk.writableNonDeletable"),
      // the following keys are marked as replica properties
      HPET0_PRESENT("hpet0.present",true),
      SVGA_ENABLE_SCREEN_DMA("svga.enableScreenDMA",true),
      SVGA_NUM_DISPLAYS("svga.numDisplays",true),
      SVGA_VRAM_SIZE("svga.vramSize",true),
      SVGA_GRAPHICS_MEMORY_KB("svga.graphicsMemoryKB",true),
      SVGA_AUTO_DETECT("svga.autodetect",true),
      MKS_ENABLE_3D("mks.enable3d",true),
      MKS_USE_3D_RENDERER("mks.use3dRenderer",true);

      /**
       * The exact key string that toString returns.
       */
      private final String rawKey;

      /**
       * Set once in the constructor and never changed.
       */
      private final boolean isReplicaProp;

      /**
       * Delegates to the two-argument constructor with false, so the replica flag has one place
       * where it is set.
       */
      ExtraConfigKey(final String rawKey) {
         this(rawKey, false);
      }

      ExtraConfigKey(final String rawKey, final boolean isReplicaProp) {
         this.rawKey = rawKey;
         this.isReplicaProp = isReplicaProp;
      }

      public boolean isReplicaProp() {
         return this.isReplicaProp;
      }

      /**
       * toString returns the raw key, not the constant name. For example, string concatenation
       * with CP_PRIMED gives "cloneprep.primed", while name() still gives "CP_PRIMED".
       */
      @Override
      public String toString() {
         return rawKey;
      }
   }

   /**
    * The constants are lowercase, so name() returns the text "pending", "running", "error" or
    * "success".
    */
   public enum GUEST_CUSTOMIZATION_STATE {
      pending, running, error, success
   }
}
