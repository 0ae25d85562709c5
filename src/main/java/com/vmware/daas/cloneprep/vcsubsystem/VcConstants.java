package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * Constants for working with Virtual Center.
 */
public final class VcConstants
{
   /**
    * Object logger
    */
   private static final Logger logger = Logger.getLogger(VcConstants.class);
   
   /**
    * Agent customization flags, specifying automatic tasks performed as part
    * of the customization run.
    */
   public static final int CUSTOMIZATION_FLAG_RESYNC = 64;
   /**
    * The flag values are distinct powers of two (1, 8, 64), so they can be combined with OR. For
    * example, SHUTDOWN | RESYNC = 65.
    */
   public static final int CUSTOMIZATION_FLAG_SHUTDOWN = 1;
   public static final int CUSTOMIZATION_FLAG_REBOOT = 8;
   
   /**
    * File extensions used by VMware Virtual Machines.
    */
   public static final String VIRTUAL_DISK_FILE_EXTENSION = ".vmdk";
   /**
    * Each extension includes its leading dot, so it is appended straight to a base name: "vm1" +
    * ".vmx" gives "vm1.vmx".
    */
   public static final String VIRTUAL_MACHINE_FILE_EXTENSION = ".vmx";
   public static final String VM_SNAPSHOT_DESCRIPTION_EXTENSTION = ".vmsd";

   /**
    * VMFS paths use a forward slash regardless of the platform this code runs on.
    */
   public static final String VMFS_PATH_SEPARATOR = "/";
   
   /**
    * The keys for retrieving host datastore browser and it's properties.
    */
   public final static String DATASTORE_BROWSER = "browser";
   /**
    * Dotted property paths, read through the property collector on a Datastore.
    */
   public final static String DATASTORE_MULTIPLE_HOST_ACCESS = "summary.multipleHostAccess";
   public final static String DATASTORE_INFO = "info";
   public final static String DATASTORE_FILESYSTEM_VOL_TYPE = "summary.type";

   /**
    * Character marking the end of the datastore name in a datastore path
    */
   public final static String DATASTORE_NAME_END = "]";

   /**
    * Fault names thrown by Virtual Center.
    */
   public static final String FILE_NOT_FOUND_FAULT = "FileNotFound";
   /**
    * Fault names are matched as exact strings against the fault type reported by Virtual Center,
    * so their spelling has to stay as it is.
    */
   public static final String INVALID_LOGIN_FAULT = "InvalidLoginFault";
   public static final String MO_NOT_FOUND_FAULT = "ManagedObjectNotFoundFault";
   public static final String CBRC_DEVICE_BACKING_NOT_SUPPORTED_FAULT = 
           "CbrcDeviceBackingNotSupported";
   public static final String DEVICE_NOT_FOUND_FAULT = "DeviceNotFound";
   public static final String HOST_NOT_SUPPORTED_FAULT = "NotSupported";
   public static final String INVALID_POWER_STATE_FAULT = "InvalidPowerState";
   public static final String CBRC_VMDK_LOCK_FAIL_FAULT = "CbrcVmdkLockFailure";
   public static final String METHOD_ALREADY_DIABLED_FAULT = "MethodAlreadyDisabledFaultFault";
   public static final String CANNOT_CREATE_FILE_FAULT = "CannotCreateFileFault";

   /**
    * Names of PropertyCollector methods.
    */
   public static final String CANCEL_WAIT_FOR_UPDATES = "CancelWaitForUpdates";
   public static final String CREATE_FILTER = "CreateFilter";
   public static final String DESTROY_PROPERTY_FILTER = "DestroyPropertyFilter";
   public static final String WAIT_FOR_UPDATES = "WaitForUpdates";

   /**
    * Identifies the QueryConfigOption method on Environment Browser object.
    */
   public static final String QUERY_CONFIG_OPTION = "QueryConfigOption";


   /**
    * Constants specifically for disabling inventory operations
    */

   public static final String  DISABLE_METHODS_SOURCE_ID = "horizon.daas";
   /**
    * Reason recorded together with DISABLE_METHODS_SOURCE_ID when methods are disabled on an
    * internal VM. Re-enabling them uses the same source id.
    */
   public static final String  PROTECT_VM_REASON = "ClonePrepInternalVm";

   // The minimum required disk size for NTFS is 10 MB.
   public static final int NTFS_MIN_DISKSIZE_IN_MB = 10;

   /**
    * Unit factor for size conversions. For example, NTFS_MIN_DISKSIZE_IN_MB * KILOBYTES = 10 *
    * 1024 = 10240 KB.
    */
   public static final int KILOBYTES = 1024;

   public static final String IC_VERSION_GEN_3 = "GEN3";

   /**
    * Restart priority value that turns off vSphere HA restart for a VM.
    */
   public static final String DISABLE_DAS_RESTART_PRIORITY = "disabled";

   /**
    * vSphere HA option for re-registering restart-disabled VMs, and its value.
    */
   public static final String DAS_REREGISTER_RESTART_KEY = "das.reregisterRestartDisabledVMs";
   /**
    * Option values are passed as strings, so this is the text "false", not a boolean.
    */
   public static final String DAS_REREGISTER_RESTART_VALUE_FALSE = "false";
   // Disabled Methods to be set on internal VM being primed
   public static final String[] PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS = {
      "Destroy_Task",
      "RelocateVM_Task",
      "RemoveAllSnapshots_Task",
      "ReconfigVM_Task",
      "MarkAsTemplate",
      "Rename_Task",
      "CreateSnapshot_Task",
      "CustomizeVM_Task",
      "Reload",
      "reloadVirtualMachineFromPath_Task",
      "UnregisterVM",
      "PowerOnVM_Task",
      "RevertToCurrentSnapshot_Task"
   };

   // Disabled Methods to be set on Replica VMs
   public static final String[] PROTECT_REPLICA_VM_DISABLED_METHODS = {
      "Destroy_Task",
      "RelocateVM_Task",
      "RemoveAllSnapshots_Task",
      "ReconfigVM_Task",
      "UnregisterVM",
      "PowerOnVM_Task",
      "MarkAsTemplate",
      "Rename_Task",
      "CreateSnapshot_Task",
      "CustomizeVM_Task",
      "Reload",
      "reloadVirtualMachineFromPath_Task",
      "RevertToCurrentSnapshot_Task"
   };

   // Disabled Methods to be set on parent VMs
   public static final String[] PROTECT_PARENT_VM_DISABLED_METHODS = {
      "Destroy_Task",
      "RelocateVM_Task",
      "MigrateVM_Task",
      "RemoveAllSnapshots_Task",
      "ReconfigVM_Task",
      "UnregisterVM",
      "PowerOffVM_Task",
      "MarkAsTemplate",
      "Rename_Task",
      "CreateSnapshot_Task",
      "CustomizeVM_Task",
      "Reload",
      "reloadVirtualMachineFromPath_Task",
      "PromoteDisks_Task",
      "RebootGuest",
      "ResetVM_Task",
      "ShutdownGuest",
      "StandbyGuest",
      "SuspendVM_Task",
      "TerminateVM",
      "RevertToCurrentSnapshot_Task"
   };

   /**
    * Operations to be disabled on a Folder to prevent it from being deleted
    * or renamed.
    */
   public static final String[] FOLDER_DISABLED_METHODS = {
   "Destroy_Task",
   "UnregisterAndDestroy_Task",
   "Rename_Task"
   };

   /**
    * Operations to be enabled on an empty folder to allow
    * it to be deleted.
    */
   public static final String[] EMPTY_FOLDER_ENABLED_METHODS = {
   "Destroy_Task",
   "UnregisterAndDestroy_Task",
   };

   /**
    * This is the number of times we will retry running a given VC command.
    */

   public static final int MAX_RETRIES = 5;

   /**
    * Holds the same value as MAX_RETRIES but is kept separate, so each limit can be changed on its
    * own.
    */
   public static final int MAX_VC_ACTION_RETRIES = 5;

   /**
    * Host limit per base disk. The VMFS5 limit below is higher, at 32.
    */
   public static final int MAX_HOSTS_PER_BASE_DISK = 8;

   public static final int MAX_HOSTS_PER_VMFS5_BASE_DISK = 32;

   /**
    * Tag strings have the form "system/<namespace>". The replica folder tag comes in both a vim
    * and a sim form.
    */
   public static final String VIM_REPLICA_FOLDER_TAG = "system/com.vmware.vim.svimanagedobject";
   public static final String SIM_REPLICA_FOLDER_TAG = "system/com.vmware.sim.svimanagedobject";
   public static final String SIM_REPLICA_TAG = "system/com.vmware.sim.svireplica";
   public static final String SIM_CLONE_TAG = "system/com.vmware.sim.svilinkedclone";

   /**
    * This value indicates the minimum hardware version that supports add
    * USB, Keyboards and SCSI controllers.
    */
   public static final int MIN_HARDWARE_VER_FOR_ADD_CONTROLLER = 7;

   /**
    * Holds the same value as MIN_HARDWARE_VER_FOR_ADD_CONTROLLER.
    */
   public static final int HW_VERSION_IN_VC40 = 7;

   /**
    * Maximum sesparse grain size.
    */
   public static final int MAX_SESPARSE_GRAIN_SIZE = 1000;

   /**
    * The thread local storage data slot for holding the request id.
    */
   public static final String THREAD_DATA_SLOT_REQUEST_ID = "RequestId";
   /**
    * Constants being set in the extraconfig options of VMs, used during primary image
    * provisioning as well as clone provisioning.
    */
   public static enum ExtraConfigKey
   {
      /**
       * UUID of the client
       */
      CP_CLIENT_UUID("cloneprep.client.uuid"),
      /**
       * UUID of the cloneprep internal template VM
       */
      CP_INTERNAL_TEMPLATE_UUID("cloneprep.internal.template.uuid"),
      /**
       * UUID of the replica
       */
      CP_REPLICA_UUID("cloneprep.replica.uuid"),
      /**
       * Metadata of the master
       */
      CP_MASTER_META_DATA("cloneprep.master.metadata"),
      /**
       * True if the VM has already been primed
       */
      CP_PRIMED("cloneprep.primed"),
      /**
       * UUID of the clone
       */
      CP_CLONE_UUID("guestinfo.cloneprep.clone.uuid"),
      /**
       * During clone customization, this extra config key will be set to desired pool name
       */
      CP_RESYNC_TO_NAME("cloneprep.resync.to.name"),
      /**
       * During clone customization, this extra config key will be set to desired folder where
       * clone will be placed
       */
      CP_RESYNC_TO_FOLDER("cloneprep.resync.to.folder"),
      /**
       * During clone customization, this extra config key will be set to desired bios UUID
       */
      CP_RESYNC_TO_BIOS_UUID("cloneprep.resync.to.bios.uuid"),
      /**
       * Set on the master VM with the value of the origination host name or IP
       */
      CP_ORIGINATION_HOST("cloneprep.origination.host"),
      /**
       * Name of the domain where the cloned VM is being added, specified in the FQDN format
       */
      GUESTINFO_PRIMED_DOMAIN("guestinfo.primed.fqdn"),
      /**
       * MAC address of the clone say 00:50:56:01:01:01 , must b capital and only ':' are allowed
       */
      GUESTINFO_RESYNC_MAC_ADDR("guestinfo.resync.mac.addr"),
      /**
       * Holds the MAC address of the first ethernet adapter
       */
      GUESTINFO_MAC_ADDR("guestInfo.fork.ethernet0.address"),
      /**
       * Prefix of the options used during instant clone provisioning
       */
      GUESTINFO_IT("guestinfo.it"),
      /**
       * Holds the IT customization error category
       */
      GUESTINFO_IT_ERROR_CATEGORY("guestinfo.it.CustomizationErrorCategory"),
      /**
       * Holds the IT customization error code
       */
      GUESTINFO_IT_ERROR_CODE("guestinfo.it.CustomizationErrorCode"),
      /**
       * Holds the IT customization description
       */

      GUESTINFO_IT_ERROR_DESCRIPTION("guestinfo.it.CustomizationErrorDesc"),
      /**
       * Extra config at the parent or replica level for setting the parent vm id
       */
      GUESTINFO_PARENT("guestinfo.ngaFork"),
      /**
       * Indicates the VM is a replica
       */
      GUESTINFO_REPLICA("guestinfo.replica"),
      /**
       * Indicates the VM is a forked instant clone
       */
      GUESTINFO_FORKED("guestinfo.forked"),
      /**
       * Instant clone version
       */
      GUESTINFO_INSTANT_CLONE_VERSION("guestinfo.ic.version"),
      /**
       * Machine password
       */
      GUESTINFO_MACHINE_PW("guestinfo.machinePasswd"),
      /**
       * Checksum of machine password
       */
      GUESTINFO_MACHINE_PW_CHKSUM("guestinfo.machinePasswdChecksum"),
      /**
       * Option to activate KMS Server on a clone. Takes "true"/"false" value
       */
      GUESTINFO_ACTIVATE_KMS("guestinfo.activateKms"),
      /**
       * Option that must be set on the replica to determine the hostname of the clone
       */
      GUESTINFO_HOSTNAME("guestinfo.hostName"),
      /**
       * Option that shall be set on the replica to hold the tenant endpoints
       */
      GUESTINFO_DAAS_TENANT_ENDPOINTS("guestinfo.inter-agent.daas.tenant-endpoints"),
      /**
       * Option that shall be set on the replica to hold the mapping of AV manager id
       * to an AV manager endpoint.
       */
      GUESTINFO_AV_MGR_ENDPOINTS ("guestinfo.inter-agent.av.avmgr-endpoints"),
      /**
       * Option that will be set on the replica to inform the VM is a member of a View pool
       */
      GUESTINFO_VIEW_MANAGED("guestinfo.inter-agent.view.managed"),
      /**
       * Option that shall be set on the replica to hold the inventory path to the VM
       */
      GUESTINFO_VM_PATH("guestinfo.inter-agent.vmpath"),
      /**
       * Status of what customization is being performed on the guest
       */
      GUESTINFO_IT_CUSTOMIZE_STATE("guestinfo.it.customizationState"),
      /**
       * These are counterparts of GUESTINFO_IT_CUSTOMIZE_STATE for the parent, replica and clone
       * roles.
       */
      GUESTINFO_PARENT_CUSTOMIZE_STATE("guestinfo.parent.customizationState"),
      GUESTINFO_REPLICA_CUSTOMIZE_STATE("guestinfo.replica.customizationState"),
      GUESTINFO_CLONE_CUSTOMIZE_STATE("guestinfo.clone.customizationState"),
      GUESTINFO_SHUTDOWN_CLEANUP("guestinfo.shutdown.cleanup"),
      /**
       * Set to "1" on a persistent linked clone, for the guest agent.
       */
      GUESTINFO_IS_LC("guestinfo.is.lc"),

      /**
       * On a clone VM, specifies the agent customization options the clone
       * should perform during its customization.
       */
      GUESTINFO_AGENT_CUSTOMIZATION_FLAGS("guestinfo.AgentCustomizationFlags"),
      /**
       * Machine id of the clone.
       */
      MACHINE_ID("machine.id"),
      /**
       * extra config option to specify post_sync script.
       */
      GUESTINFO_POST_SYNC_SCRIPT("guestinfo.scripts.PostCustomization"),
      /**
       * extra config option to specify power_off script.
       */
      GUESTINFO_POWER_OFF_SCRIPT("guestinfo.scripts.PreShutdown"),
      /**
       * Marks a writable disk as non-deletable.
       */
      WRITABLE_DISK_NO_DELETE("disk.writableNonDeletable"),
      /**
       * Prop for Citrix surround.Just set to True
       */
      CITRIX_SURROUND_PROPERTIES("ctrx.prop"),
      /**
       * Internal VM debug state. This is used to lock internal VMs.
       */
      INTERNAL_VM_DEBUG_STATE("cloneprep.debug.state"),
      /**
       * Property to put VM to debug mode
       */
      MASTER_VM_DEBUG_MODE("cloneprep.debug.mode"),
      /**
       * Master VM vGPU profile ID.
       */
      MASTER_VM_VGPU_PROFILE_ID("cloneprep.master.vgpu.profile"),
      /**
       * Master VM Dynamic DirectPath device: its custom label, and its allowed devices as
       * comma separated "deviceId&vendorId" pairs.
       */
      CP_MASTER_VM_DD_DEVICE_LABEL("cloneprep.master.dd.label"),
      CP_MASTER_VM_DD_DEVICE_IDS("cloneprep.master.dd.ids"),
      GUESTINFO_PREFERRED_DC("guestinfo.preferredDC"),
      /**
       * Controls hot plug of devices.
       */
      DEVICES_HOTPLUG("devices.hotplug"),
      /**
       * This extraconfig key is set to "True" to signify that this is
       * a Linux VM and needs to be handled differently from other guest
       * OS types
       */
      LINUX_VM("cloneprep.os.linux"),
      /*
       * The following extra config keys are replicated from master to clones.
       */
      HPET0_PRESENT("hpet0.present", true),
      SVGA_ENABLE_SCREEN_DMA("svga.enableScreenDMA", true),
      SVGA_NUM_DISPLAYS("svga.numDisplays", true),
      SVGA_VRAM_SIZE("svga.vramSize", true),
      SVGA_GRAPHICS_MEMORY_KB("svga.graphicsMemoryKB", true),
      SVGA_AUTO_DETECT("svga.autodetect", true),
      MKS_ENABLE_3D("mks.enable3d", true),
      /**
       * The semicolon ends the constants. A new key copied from master to clones needs the true
       * flag, and other keys use the one-argument constructor.
       */
      MKS_USE_3D_RENDERER("mks.use3dRenderer", true);

      /**
       * toString returns this key, not the enum name. Use toString, not name(), when writing or
       * reading extra config.
       */
      private final String rawKey;
      /**
       * Whether this is a property to be replicated from master to clones.
       */
      private final boolean isReplicaProp;

      /**
       * Keys built without the flag are not copied from master to clones.
       */
      ExtraConfigKey(String rawKey)
      {
         this(rawKey, false);
      }

      ExtraConfigKey(String rawKey, boolean isReplicaProp)
      {
         this.rawKey = rawKey;
         this.isReplicaProp = isReplicaProp;
      }

      public boolean isReplicaProp()
      {
         return isReplicaProp;
      }

      @Override
      public String toString()
      {
         return this.rawKey;
      }
   }

   /**
    * State of the guest customization.
    */
   public static enum GUEST_CUSTOMIZATION_STATE
   {
      /**
       * The constants are lowercase, so name() and toString give "pending", "running", "error" and
       * "success".
       */
      pending,
      running,
      error,
      success
   }

   /** The kinds of internal virtual machines whose power-off an action waits for. */
   public enum VM_TYPE
   {
      InternalTemplate,
      Replica
   };

   /**
    * An enum representing a type of a forked vm (linked clone) to be created
    */
   public enum VMForkChildType
   {
      /**
       * Represents a persistent (non-linked) child
       */
      PERSISTENT,
      /**
       * Represents non-persistent (linked) clone
       */
      NONPERSISTENT
   };

   /**
    * VC API levels to support runtime check for VC versions.
    */
   public enum VcApiLevel
   {
      VC25,
      VC40
   }

   public static enum INTERNAL_VM_DEBUG_STATE
   {
      ON,
      OFF,
      /**
       * Neither ON nor OFF; used for blank or invalid input.
       */
      NA;

      /**
       * Never returns null and never throws for bad input. Null or blank input gives NA without an
       * error log. Input is matched case-insensitively, so "on" gives ON and "Off" gives OFF. Any
       * other text, such as "yes", gives NA and logs an error.
       */
      public static INTERNAL_VM_DEBUG_STATE fromString (String input)
      {
         INTERNAL_VM_DEBUG_STATE state = NA;
         try
         {
            if (!StringUtils.isBlank(input))
            {
               // valueOf needs an exact match after uppercasing. " on " is not blank, but it
               // becomes " ON ", fails the match and falls back to NA.
               state = INTERNAL_VM_DEBUG_STATE.valueOf(input.toUpperCase());
            }
         }
         catch (IllegalArgumentException illegalArgEx)
         {
            logger.error("Invalid debug input: " + input + ". Use NA as debug input");
         }

         // The guard skips building the message string when debug logging is off.
         if (logger.isDebugEnabled())
         {
            logger.debug("debug input is " + input + ". Returning " + state);
         }

         return state;
      }
   }

   public static final VcVersion VMFS_5_VERSION = new VcVersion(5, 0, 0);
   public static final VcVersion ESX_4_1_VERSION = new VcVersion(4, 1, 0);
   public static final VcVersion ESX_5_1_VERSION = new VcVersion(5, 1, 0);
}
