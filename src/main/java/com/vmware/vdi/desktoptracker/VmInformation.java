/*
 * Tracks one desktop VM in memory and keeps it in step with its LDAP entry. onLdapUpdate copies
 * the entry into fields and links the VM to its PoolInformation. publishStateChange, updateToLdap
 * and the other writers push local changes back under ldapWriteLock. Session callbacks decide
 * suspend or power-off timers, single-use dirty marking, forensic hold and refresh-on-logoff, and
 * onStartup moves a VM out of provisioning once its agent reports. SVI operations are scheduled by
 * a read-modify-write of the ADAM VM entry through getAdamVm and updateAdamVm. The get* SVI
 * methods read ADAM on every call, while the local* methods return values cached by the last
 * onLdapUpdate.
 */
package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmThinDiskUtil25;
import javax.naming.directory.DirContext;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.exception.ConfigurationException;
import com.vmware.vdi.exception.DesktopControllerFault;
import com.vmware.vdi.exception.PendingOperationException;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.DisabledMethodRequest;
import com.vmware.vim25.ManagedObjectReference;
import java.text.ParseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.ModificationItem;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import javax.naming.directory.Attribute;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.VM.ImageType;
import javax.naming.directory.BasicAttributes;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vim25.DeviceNotSupported;
import java.util.UUID;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.vcsupport25.TaggedManagedObjectReference;
import com.vmware.vim25.ArrayOfVirtualMachineSnapshotTree;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import java.util.Arrays;
import java.util.HashSet;
import javax.naming.NamingException;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.PendingOperationSet;
import java.util.Collections;
import java.util.Optional;

/**
 * One instance per machine DN, created with the tracker and the item DN. Fields stay at their
 * defaults until the first onLdapUpdate fills them, and most writers take ldapWriteLock so their
 * LDAP modifications do not interleave.
 */
public class VmInformation extends MachineInformation {

   private static final Logger log = Logger.getLogger(VmInformation.class);
   private static final Logger profiling = ProfilingLog.getLogger(VmInformation.class);
   /**
    * Every event sent from this class, such as deletion, cloning errors, recovery and space
    * reclamation, goes through this one shared logger.
    */
   private static final EventLogger events = new EventLogger();

   /**
    * The other two parameter arrays are built from this list, so an entry added here reaches both
    * the VM and the aws configuration sets that getConfigParams returns.
    */
   private static final String [] configurationParams = new String [] {
   };

   // attributes to be configured if machine is aws
   private static final String [] awsConfigurationParams = ArrayUtils.addAll(
         ArrayUtils.addAll(VmInformation.configurationParams,
                                     VmInformation.commonConfigurationParams),
                                     UnManagedMachineInformation.configurationParams
            );

   /**
    * getConfigParams returns this union of the VM-specific and common parameters for every pool
    * that is not aws-provisioned.
    */
   private static final String [] vmConfigurationParams = ArrayUtils.addAll(
      VmInformation.configurationParams,
      VmInformation.commonConfigurationParams);public enum VmState {
        /**
         * stringToState matches these constants by name against the text stored in pae-VmState, so
         * renaming a constant changes which LDAP values it accepts.
         */
        UNDEFINED,
        PRE_PROVISIONED,
        CLONING,
        CLONINGERROR,
        POWERING_ON,
        CUSTOMIZING,
        READY,
        DELETING,
        MAINTENANCE,
        MAINTENANCE_INTERNAL,
        MAINTENANCE_ADMIN,
        ERROR,
        LOGOUT
    } ;

   /**
    * stringToState loops over this one cached array, so each lookup avoids the fresh copy that
    * every call to values() returns.
    */
   public static final VmState[] VM_STATES = VmState.values();

   // Number of milliseconds to wait for power on to complete before giving up
   public static final int POWERON_TIMEOUT = 5 * 60 * 1000; // 5 minutes

   /**
    * The customization timeouts are in milliseconds and are computed in int arithmetic before
    * widening, for example 2 * 60 * 60 * 1000 = 7,200,000, which fits easily.
    */
   public static final long SYSPREP_CUSTOMIZATION_TIMEOUT = 2 * 60 * 60 * 1000; // 2 hours

   /**
    * 60 * 60 * 1000 = 3,600,000 ms.
    */
   public static final long KWIKPREP_CUSTOMIZATION_POWERON_TIMEOUT = 60 * 60 * 1000; // 1 hour

   /**
    * 10 * 60 * 1000 = 600,000 ms.
    */
   public static final long CLONEPREP_CUSTOMIZATION_TIMEOUT = 10 * 60 * 1000; // 10 minutes

   public static final long NGVC_SYSPREP_CUSTOMIZATION_TIMEOUT = 60 * 60 * 1000; // 1 hour

   /**
    * processLdapUpdateForRecovery and updateRecoveryInfoToLdap spell these same attribute names
    * out as literals, so a rename must change them in both places.
    */
   public static final String ATTR_RECOVERY_FAILED = "pae-RecoveryFailed";
   public static final String ATTR_RECOVERY_START_TIME = "pae-RecoveryStartTime";

   /**
    * retrieveCheckpointSnapshotMoid compares root snapshot names against this same text.
    */
   public static final String CHECKPOINT_SNAPSHOT_NAME = "vdm-initial-checkpoint";
   public static final String SYSDISPOSABLE_DISK_NAME_TOKEN = "-vdm-disposable-";
   public static final String USER_DISK_NAME_TOKEN = "-vdm-user-disk-";
   public static final String INTERNAL_DISK_NAME_TOKEN = "-internal";
   // UTC timestamp format
   private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

   // Constants for ADAM LDAP attributes
   public static final String THIN_APP_ENTITLED = "pae-ThinAppMSIPackageEntitled";
   /**
    * processLdapUpdateForAppProvisioning reads these attribute names as literals, and each one
    * fills one of the app list or map fields.
    */
   public static final String THIN_APP_PENDING_INSTALL_DN = "pae-ThinAppMSIPackagePendingInstallDN";
   public static final String THIN_APP_PENDING_UNINSTALL_DN = "pae-ThinAppMSIPackagePendingUninstallDN";
   public static final String THIN_APP_DN = "pae-ThinAppMSIPackageDN";
   public static final String THIN_APP_ERRORS = "pae-ThinAppMSIPackageErrors";
   public static final String THIN_APP_UNINSTALL_ERROR = "pae-ThinAppMSIPackageUninstallError";
   public static final String THIN_APP_INSTALL_TYPES = "pae-ThinAppInstallTypes";
   public static final String THIN_APP_OP_ERROR_DETAILS = "pae-ThinAppOpErrorDetails";
   /**
    * onLdapUpdate reads this multi-valued attribute into dataDiskDn, and localDataDiskDn exposes
    * it.
    */
   public static final String DATA_DISK_DN = "pae-DataDiskDN";
   /**
    * publishStateChange writes both attributes when it gets an error message; the time is stored
    * in whole seconds, and onLdapUpdate parses it back into vmCloneErrorTime.
    */
   public static final String VM_CLONE_ERROR = "pae-VmCloneError";
   public static final String VM_CLONE_ERROR_TIME = "pae-VmCloneErrorTime";
   /**
    * onLdapUpdate reads this into vmInitialSnapshotMoid.
    */
   public static final String VM_INITIAL_SNAPSHOT_MOID = "pae-VMInitialSnapshotMOID";
   public static final String CBRC_CACHED_DISK_TYPES = "pae-CBRCCachedDiskTypes";

   // LDAP attributes for storing SVI and image information
   public enum LdapSviAttribute {
      /**
       * Each constant carries its LDAP attribute id, and processLdapUpdateForSvi passes
       * constant.toString() as the attribute name to read.
       */
      DEPLOYMENT_GROUP ("pae-SVIVmDeploymentGroup"),
      CLONE_ID ("pae-SVIVmCloneId"),
      PARENT_VM ("pae-SVIVmParentVM"),
      SNAPSHOT ("pae-SVIVmSnapshot"),
      SNAPSHOT_MOID ("pae-SVIVmSnapshotMOID"),
      CURRENT_IMAGE ("pae-SVIVmCurrentImage"),
      PENDING_PARENT_VM ("pae-SVIVmPendingParentVM"),
      PENDING_SNAPSHOT ("pae-SVIVmPendingSnapshot"),
      PENDING_SNAPSHOT_MOID ("pae-SVIVmPendingSnapshotMOID"),
      PENDING_IMAGE ("pae-SVIVmPendingImage"),
      PENDING_DEPLOYMENT_GROUP ("pae-SVIVmPendingDeploymentGroup"),
      PENDING_OPERATION ("pae-SVIVmPendingOperation"),
      PENDING_OPERATION_POLICY ("pae-SVIVmPendingOperationPolicy"),
      PENDING_AUTO_REFRESH_POLICY ("pae-SVIVmPendingAutoRefreshPolicy"),
      PENDING_REFIT_QUEUED_TO_RUN_SOON ("pae-SVIVmPendingRefitQueuedToRunSoon"),
      OPERATION_ID ("pae-SVIVmOperationId"),
      OPERATION_START_TIME ("pae-SVIVmOperationStartTime"),
      OPERATION_SCHEDULE ("pae-SVIVmOperationSchedule"),
      OPERATION_STATUS ("pae-SVIVmOperationStatus"),
      OPERATION_LAST_ERROR ("pae-SVIVmOperationLastError"),
      OPERATION_LAST_ERROR_TIME ("pae-SVIVmOperationLastErrorTime"),
      OPERATION_PROGRESS ("pae-SVIVmOperationProgress"),
      REFRESHED ("pae-SVIVmRefreshed"),
      OPERATION_FLAGS ("pae-SVIVmOperationFlags"),
      PENDING_IM_STREAM_DN ("pae-PendingImageStreamDN"),
      PENDING_IM_TAG_DN ("pae-PendingImageTagDN"),
      CURRENT_IM_STREAM_DN ("pae-CurrentImageStreamDN"),
      CURRENT_IM_TAG_DN ("pae-CurrentImageTagDN");

      private String ldapAttr = null;

      LdapSviAttribute(String ldapAttrString) {
         this.ldapAttr = ldapAttrString;
      }

      /**
       * toString returns the attribute id rather than the constant name; code that needs the Java
       * name must call name().
       */
      @Override
      public String toString() {
         return this.ldapAttr;
      }
   }
   
   /**
    * scheduleTaggingOp stores the constant's toString, which is the plain name such as attachTag,
    * in the operation flags, so renaming a constant changes the stored value.
    */
   public enum TaggingOpType {
      attachTag,
      detachTag
   }

   /**
    * processLdapUpdateForSeSparse reads these ids and updateSeSparseInfoInLdap writes them.
    */
   public enum LdapSeSparseAttribute {
      STATUS("pae-SeSparseStatus"),
      LAST_RECLAMATION_TIME("pae-SeSparseReclamationTime"),
      // store large numbers as 64bit integer
      LAST_RECLAMATION_AMOUNT("pae-SeSparseReclamationAmount64"),
      BASELINE_HYPERVISOR_DISKUSAGE("pae-BaselineHypervisorDiskUsage"),
      BASELINE_GUEST_DISKUSAGE("pae-BaselineGuestDiskUsage");

      private final String ldapAttr;

      LdapSeSparseAttribute (String ldapAttrString) {
         this.ldapAttr = ldapAttrString;
      }

      @Override
      public String toString() {
         return this.ldapAttr;
      }
   }

   // Whether the vm is dirty for new sessions; mirrored to LDAP
   private boolean isDirtyForNewSessions = false;

   // MOID value of the VM
   private String moid = "";

   // Current Configuration Path
   private String currentConfig = "";

   // Extra config data, all string values
   private Map<String, String> extraConfig = null;

   // Screen DMA configuration status (null indicates not set)
   private java.lang.Boolean screenDMAConfig = null;

   // The DN of the persona disk associated with this VM, if there is one.
   private String preProvisionedDataDiskDn = null;

   // vmCloneError: previous error while cloning
   private String vmCloneError = null;
   // vmCloneErrorTime: time of the previous error
   private long vmCloneErrorTime = 0;

   // DNs of any currently entitled Apps
   private List<String> entitledApps = new ArrayList<String>();

   // Apps that have been entitled, but not installed yet
   private List<String> pendingInstallApps = new ArrayList<String>();

   // Apps that have been revoked, but not uninstalled yet
   private List<String> pendingUninstallApps = new ArrayList<String>();

   // DNs of any currently installed Apps
   private List<String> installedApps = new ArrayList<String>();

   // List of apps that were entitled, but failed installation
   private List<String> appsInErrorState = new ArrayList<String>();

   // List of apps that were uninstalled, but failed to clear that operation
   private List<String> appsInUninstalledErrorState = new ArrayList<String>();

   // State
   private VmState state = VmState.UNDEFINED;
   /**
    * Loaded from pae-VmPostProvisioningState on each LDAP update, set only while UNDEFINED by
    * setPostCloneStateIfNotSet, and published then reset by configPostProvisioningState.
    */
   private VmState postCloneState = VmState.UNDEFINED;

   // The time that we started tracking customization
   private long customizationStartedTS;

   // The time that we started powering on for customization
   private long poweredOnForCustomizationTS = 0;

   // The last boot time of the VM.
   private long lastBootTime = 0;

   // Is the vm powered on
   private boolean isPoweredOn = false;

   // Is the vm suspended
   private boolean isSuspended = false;

   // Is the vm in transition (power state).
   private boolean isInTransition = false;

   // is the vm configured, or does it need to be configured?
   private boolean isConfigured = false;

   // vm information from vm folder
   private String vmPath = "";
   private String vmTemplateName = "";
   private String vmTemplateCustomizationSpec = "";
   private String vmTemplateUpdatePolicy = "";
   private String vmCreated = "";
   /**
    * Holds the pae-VmSuspended text; isVmSuspended treats any non-empty value as suspended.
    */
   private String vmSuspended = "";

   // Scheduler
   private VmInfoTimerHandler timerHandler;

   // SVI clone id of the vm
   private String VmSviCloneId = null;

   // SVI operation status of the vm
   private SVIConstants.SviOperationStatus vmSviOperationStatus = null;

   /**
    * Set by onNoLongerFound; while it is true, isReady returns false whatever the state is.
    */
   private boolean missing = false;

   /**
    * raiseSchedulingPriority decrements it and lowerSchedulingPriority increments it; for example
    * two scheduled operations starting from 0 leave -2, and resetSchedulingPriority returns it to
    * 0.
    */
   private int schedulingPriority = 0;

   // Recovery tracking
   private int recoveryCount = -1;

   /**
    * Zero means no action is running, and getRecoveryActionDurSecs then reports Integer.MAX_VALUE.
    */
   private long recoveryActionStartTime = 0;

   /**
    * Milliseconds since the epoch, persisted as decimal text in pae-RecoveryStartTime; a value
    * above zero together with recoveryFailed false means recovery is in progress.
    */
   private long recoveryStartTime = 0;

   /**
    * Mirrors pae-RecoveryFailed and makes isRecoveryInProgress false while set.
    */
   private boolean recoveryFailed = false;

   // CBRC Support
   public enum CBRC_STATUS { OFF, CURRENT, OUTOFDATE, ERROR }
   /**
    * Null means no pae-CBRCStatus value has been read; processLdapUpdateForCbrc maps the text with
    * CBRC_STATUS.valueOf.
    */
   private CBRC_STATUS cbrcStatus = null;

   // cbrcCachedDisks is null if uninitialized, otherwise describes the disk unit#s under cache
   private Set<Integer> cbrcCachedDisks = null;

   // Last time the CBRC cache was refreshed
   private Date cbrcCacheRefreshLastTime;

   // Times of the last CBRC error and of the last incomplete configuration attempt
   private long cbrcTimeOfError = 0;
   /**
    * Set to the current time on an incomplete attempt and back to 0 on a complete one by
    * updateCbrcStatusInLdap.
    */
   private long cbrcTimeOfIncompleteConfigAttempt = 0;

   // Logoff related
   private volatile long timeForLogoff;
   /**
    * Declared volatile, so a write from one thread is seen by reads on other threads without
    * locking; only plain getters and setters touch these three.
    */
   private volatile boolean markedForLogoff = false;
   private volatile boolean inNotificationQueue = false;

   // attributes for use by agent
   public Map<String, String> agentStatusValues = new HashMap<String, String>();

   // SVI and image information
   private String sviDeploymentGroup = null;
   private String sviCloneId = null;
   private String sviParentVm = null;
   private String sviSnapshot = null;
   private String sviSnapshotMoid = null;
   /**
    * Starts as the unset image type until processLdapUpdateForSvi reads pae-SVIVmCurrentImage or
    * setSviVmCurrentImage writes it.
    */
   private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();

   private String sviPendingParentVm = null;
   private String sviPendingSnapshot = null;
   private String sviPendingSnapshotMoid = null;
   private int sviVmPendingImage = VM.ImageType.UNSET_IMAGE.getType();
   private String sviPendingIMStreamDN = null;
   private String sviPendingIMTagDN = null;
   private String sviCurrentIMStreamDN = null;
   private String sviCurrentIMTagDN = null;

   private String sviPendingDeploymentGroup = null;
   private SVIConstants.SviOperation sviPendingOperation = null;
   private SVIConstants.SviOperationPolicy sviPendingOperationPolicy = null;
   private SVIConstants.SviOperationPolicy sviPendingAutoRefreshPolicy = null;
   /**
    * Cached copy of pae-SVIVmPendingRefitQueuedToRunSoon; isRefitScheduledToRunSoon reads ADAM
    * directly rather than this field.
    */
   private boolean sviPendingRefitQueuedToRunSoon = false;
   private String sviOperationId = null;
   /**
    * Both dates come from parseLdapDate, so a missing or unparsable attribute leaves them null.
    */
   private Date sviOperationStartTime = null;
   private Date sviOperationSchedule = null;
   private String sviOperationLastError = null;
   private long sviOperationLastErrorTime = 0;
   private int sviOperationProgress = 0;
   private Date sviLastRefreshTime = null;
   /**
    * Rebuilt from the pae-SVIVmOperationFlags text on every LDAP update.
    */
   private SVIOperationFlags sviOperationFlags = null;
   /**
    * Replaced on every LDAP update from pae-DataDiskDN.
    */
   private List<String> dataDiskDn = new ArrayList<String>();

   // appName to appInstallType
   private Map<String,String> appInstallTypes = new HashMap<String,String>();
   /**
    * Both maps are reassigned from name-value pair attributes on every LDAP update.
    */
   private Map<String,String> appOpErrorDetails = new HashMap<String,String>();

   // MOID of the initial VM snapshot
   private String vmInitialSnapshotMoid = null;

   // Disk types cached by CBRC
   private final List<String> cbrcCachedDiskTypes = new ArrayList<String>();

   /**
    * toString yields the key names rather than the constant names.
    */
   public enum AgentAttribute {
      // Status updates to agent...

      // Error code maintained by the agent
      ERROR_CODE("agentErrorCode"),

      // Error text maintained by the agent
      ERROR_TEXT("agentErrorText"),

      // Active Broker reported by Agent
      ACTIVE_BROKER("agentActiveBroker"),

      // Customization progress reported by agent
      CUSTOMIZATIONSTATE ("customizationState");

      private String name = null;

      AgentAttribute(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         return name;
      }
   }

   // SEsparse
   public enum SeSparseReclamationStatus {
      // Space reclamation is disabled/not supported.
      OFF,
      // Disk is already in optimal state.
      CURRENT,
      // Space reclamation is needed.
      NEEDED,
      // Error occurred during space reclamation.
      ERROR,
      // Space reclamation is needed and has to be requested explicitly.
      NEEDED_EXPLICIT
   };

   /**
    * The SeSparse fields are filled by processLdapUpdateForSeSparse and updated locally by
    * updateSeSparseInfoInLdap after a successful write; zero amounts print as empty text in
    * toString.
    */
   private SeSparseReclamationStatus spaceReclamationStatus = null;
   private Date lastSpaceReclamationTime = null;
   private long lastSpaceReclamationAmount = 0;
   private long baselineHypervisorDiskUsage = 0;
   private long baselineGuestDiskUsage = 0;

   // Last time the network labels were stored
   private long networkLabelLastUpdatedTime = 0;
   // Auto assigned network labels
   public static final String ATTR_NETWORK_LABELS = "pae-AutoAssignedNetworkLabels";
   // Auto assigned network labels updated at time
   public static final String ATTR_NETWORK_LABEL_LAST_UPDATED_TIME = "pae-networkLabelLastUpdatedTime";

   // Network Labels map by NIC
   private Map<String,String> networkLabelsByNic = null;

   // Whether customization is held
   private boolean holdCustomization = false;

   /**
    * onLdapUpdate uses the same text as a placeholder path and name for entries that have no
    * pae-VmPath yet.
    */
   public static final String UNKNOWN_VM = "unknown";

   /**
    * forensicProtectVm turns each entry into one DisabledMethodRequest, and forensicUnprotectVm
    * passes the same array to re-enable them, so both stay symmetric.
    */
   public static final String [] protectionMethod = new String[] {
      "Destroy_Task"
   };

   /**
    * Both protection methods pass the same text as a literal source id; disable and enable must
    * use matching ids.
    */
   public static final String TOGGLE_PROTECTION_SOURCE_ID = "horizon.daas";

   // Append "checkpoint" to delta disk.
   private static final String checkpointDisknameAppendix = "-checkpoint.vmdk";

   // API version required for delta disks
   private static final String API_VERSION_REQUIRED_FOR_DELTA_DISK = "4.0";

   public VmInformation(DesktopTracker desktopTracker, String itemDn) {
      super(desktopTracker, itemDn);
   }

   /**
    * Routes renames through the pool first, so the pool can keep its own name-keyed bookkeeping
    * consistent with the VM's name.
    */
   @Override
   public void setName(String name) {
      String oldName = getName();
      // StringUtils.equals is null-safe, so renaming from null to null also returns early.
      if (StringUtils.equals(oldName, name)) {
         return;
      }

      PoolInformation pool = getPoolInformation();
      if (pool != null) {
         // When the pool's hook returns true, the name is not set here at all; the rename is then
         // left entirely to what the pool does.
         if (!pool.onVmNameChange(this, name)) {
            setMachineName(name);
            if (log.isDebugEnabled()) {
               log.debug("Changed name of VmInformation from "+oldName+" to "+name);
            }
         }
      } else {
         // With no pool yet, as during the first LDAP update, the name is set directly.
         setMachineName(name);
      }
   }

   /**
    * Sets the name without consulting the pool; code reached from the pool's rename hook can use
    * it without going back into onVmNameChange.
    */
   void setMachineName(String name) {
      super.setName(name);
   }

   /**
    * Builds a multi-line dump for logs; flags are appended only when true, so a quiet VM shows an
    * empty Flags section.
    */
   @Override
   public String toString() {
      new SimpleDateFormat(DATE_FORMAT_STRING);
      StringBuilder sb = new StringBuilder();
      sb.append("\n\titemDn:"); sb.append(this.getItemDn());
      sb.append("\n\tname:"); sb.append(this.getName());
      sb.append("\n\tmoid:"); sb.append(this.moid);
      sb.append("\n\tipHostNumber:"); sb.append(this.getIpHostNumberCached());
      sb.append("\n\tipHostNumberOverride:"); sb.append(this.getIpHostNumberOverride());
      sb.append("\n\tserverPoolDn:"); sb.append(this.getServerPoolDn());
      sb.append("\n\tstate:"); sb.append(this.state);
      sb.append("\n\tFlags:");
      sb.append(this.isBeingCloned() ? "\n\tisBeingCloned" : "");
      sb.append(this.isLocalNotInLDAP()   ? "\n\tisLocalNotInLDAP" : "");
      sb.append(this.isReady() ? "\n\tisReady" : "");
      sb.append(this.isBusy()         ? "\n\tisBusy" : "");
      sb.append(this.isPoweredOn() ? "\n\tisPoweredOn" : "");
      sb.append(this.isSuspended() ? "\n\tisSuspended" : "");
      sb.append(this.isInTransition() ? "\n\tisInTransistion" : "");
      sb.append(this.isBeingCreated() ? "\n\tisBeingCreated" : "");
      sb.append(this.isAlive() ? "\n\tisAlive" : "");
      sb.append(this.isMissing() ? "\n\tisMissing" : "");
      sb.append(this.isHoldCustomization() ? "\n\tisHoldCustomizaton" : "");
      sb.append("\n\tvmPath:"); sb.append(this.vmPath);
      sb.append("\n\tmemberDnOf:"); sb.append( this.memberDnOf == null ? "" : this.memberDnOf.toString());
      sb.append("\n\tvmTemplateName:"); sb.append(this.vmTemplateName);
      sb.append("\n\tvmTemplateCustomizationSpec:"); sb.append(this.vmTemplateCustomizationSpec);
      sb.append("\n\tvmTemplateUpdatePolicy:"); sb.append(this.vmTemplateUpdatePolicy);
      sb.append("\n\tvmCloneError:"); sb.append(this.vmCloneError == null ? "" : this.vmCloneError);
      sb.append("\n\tvmCloneErrorTime:");sb.append(this.vmCloneErrorTime == 0 ? "" : Long.toString(this.vmCloneErrorTime));
      sb.append("\n\tvmInitialSnapshotMoid:");sb.append(this.vmInitialSnapshotMoid == null ? "" : this.vmInitialSnapshotMoid);
      sb.append("\n\tvmCreated:"); sb.append(this.vmCreated);
      sb.append("\n\tvmSuspended:"); sb.append(this.vmSuspended);
      // Casting both branches to Object lets the ternary print the SID list when present and
      // otherwise the single owner SID.
      sb.append("\n\tvmOwnerSid:"); sb.append( this.getOwnerSids() != null ? (Object) this.getOwnerSids() : (Object) this.getOwnerSid());
      if (getPoolInformation() != null) {
         sb.append("\n\tPool Object:");
         sb.append(getPoolInformation().getItemDn());
      } else {
         sb.append("\n\tNO POOL");
      }
      sb.append("\n\tspaceReclamationStatus:"); sb.append( this.spaceReclamationStatus == null ? "" : this.spaceReclamationStatus.toString());
      sb.append("\n\tlastSpaceReclamationTime:"); sb.append( this.lastSpaceReclamationTime == null ? "" : this.lastSpaceReclamationTime.toString());
      sb.append("\n\tlastSpaceReclamationAmount:"); sb.append( this.lastSpaceReclamationAmount == 0 ? "" : Long.toString(this.lastSpaceReclamationAmount));
      sb.append("\n\tbaselineHypervisorDiskUsage:"); sb.append( this.baselineHypervisorDiskUsage == 0 ? "" : Long.toString(this.baselineHypervisorDiskUsage));
      sb.append("\n\tbaselineGuestDiskUsage:"); sb.append( this.baselineGuestDiskUsage == 0 ? "" : Long.toString(this.baselineGuestDiskUsage));
      sb.append("\n\tnetworkLabelMap:"); sb.append(this.networkLabelsByNic == null ? "" : this.networkLabelsByNic.toString());

      sb.append("\n\tMsgSecMode:"); sb.append(getMsMode());

      return sb.toString();
   }

   @Override
   public Element getStateXml() {
      // Extends the base state XML with VM fields; the two SVI values need an ADAM read and fall
      // back to the text null on failure.
      Element rootElement = super.getStateXml();

      addTextElement(rootElement, "moid", this.moid);
      addTextElement(rootElement, "state", this.state);
      addTextElement(rootElement, "isBeingCloned", this.isBeingCloned());
      addTextElement(rootElement, "isReady", this.isReady());
      addTextElement(rootElement, "isPoweredOn", this.isPoweredOn());
      addTextElement(rootElement, "isSuspended", this.isSuspended());
      addTextElement(rootElement, "isInTransition", this.isInTransition());
      addTextElement(rootElement, "isBeingCreated", this.isBeingCreated());
      addTextElement(rootElement, "isMissing", this.isMissing());
      addTextElement(rootElement, "isHoldCustomization", this.isHoldCustomization());

      addTextElement(rootElement, "vmPath", this.vmPath);
      addTextElement(rootElement, "vmTemplateName", this.vmTemplateName);
      addTextElement(rootElement, "vmTemplateCustomizationSpec", this.vmTemplateCustomizationSpec);
      addTextElement(rootElement, "vmTemplateUpdatePolicy", this.vmTemplateUpdatePolicy);

      addTextElement(rootElement, "vmCreated", this.vmCreated);
      addTextElement(rootElement, "vmSuspended", this.vmSuspended);

      // add vmSviOperationStatus to state xml
      Element vmSviOperationStatusElement = DocumentHelper.createElement("vmSviOperationStatus");
      SVIConstants.SviOperationStatus sviOpStatus = null;
      // getSviOperationStatus catches its own read errors and returns the last cached status, so
      // this catch only covers unexpected runtime failures.
      try {sviOpStatus = getSviOperationStatus();} catch (Exception e) {/* not expected */}
      vmSviOperationStatusElement.setText((sviOpStatus == null ? "null" : sviOpStatus.toString()));
      rootElement.add(vmSviOperationStatusElement);

      // add vmSviOperation to state xml
      Element vmSviPendingOperationElement = DocumentHelper.createElement("vmSviPendingOperation");
      SVIConstants.SviOperation sviOp = null;
      try {sviOp = getSviPendingOperation();} catch (Exception e) {/* not expected */}
      vmSviPendingOperationElement.setText((sviOp == null ? "null" : sviOp.toString()));
      rootElement.add(vmSviPendingOperationElement);

      Element extraConfigElement = DocumentHelper.createElement("extraConfig");
      // An unset extraConfig still produces an empty extraConfig element, so readers can always
      // find the node.
      if (this.extraConfig != null) {
         for (Map.Entry<String,String> entry : this.extraConfig.entrySet()) {
            Element configItem = DocumentHelper.createElement("configItem");
            addTextElement(configItem, "name", entry.getKey());
            addTextElement(configItem, "value", entry.getValue());
            extraConfigElement.add(configItem);
         }
      }
      rootElement.add(extraConfigElement);

      Date d = getCbrcCacheRefreshLastTime();
      Element e = DocumentHelper.createElement("cbrcCacheRefreshLastTime");
      e.setText(d == null ? "not set" : d.toString());
      rootElement.add(e);

      e = DocumentHelper.createElement("cbrcStatus");
      e.setText(getCbrcStatus() == null ? "not set" : getCbrcStatus().toString());
      rootElement.add(e);
      return rootElement;
   }

   @Override
   public String getStatusText() {
      StringBuilder sb = new StringBuilder();
      sb.append(getName() + " (" + this.getFormattedIpHostNumber() + ", DN=" + this.getItemDn() + ") ");
      if (this.isAlive()) {
         sb.append("online");
      } else {
         sb.append("offline");
      }
      sb.append(" - ");
      if (! this.isAssigned()) {
         sb.append("unassigned");
      }
      else {
         sb.append(this.getOwnerSids() != null ? (Object) this.getOwnerSids() : (Object) this.getOwnerSid());
      }
      return sb.toString();
   }

   @Override
   protected void doRemoveFromPool() {
      this.getPoolInformation().removeVm(this);
   }

   @Override
   protected void addToPool() {
      this.getPoolInformation().addVm(this);
   }

   /**
    * Case-insensitive comparison with the machine's host number; two nulls compare equal and
    * return true.
    */
   public boolean checkDnsName(String testDnsName) {
      if (StringUtils.equalsIgnoreCase(getIpHostNumber(), testDnsName)) {
         return true;
      } else {
         return false;
      }
   }

   public void setDirtyForNewSessions(boolean value) {
      // The LDAP write happens only on a real change. The field is updated first and kept even if
      // the write fails, and the next onLdapUpdate overwrites it from pae-DirtyForNewSessions.
      if (this.isDirtyForNewSessions != value) {
         this.isDirtyForNewSessions = value;
         try {
            updateMachineAttrInLdap("pae-DirtyForNewSessions",
                  Boolean.valueOf(this.isDirtyForNewSessions));

         } catch (Exception e) {
            log.warn("Unable to set isDirtyForNewSessions for " + this.getName() + " to "
                  + this.isDirtyForNewSessions + " in ldap");
         }
      }
   }

   public boolean isMachineHeld() {
      // Delegates to the tracker, keyed by this machine's cn.
      return getDesktopTracker().isMachineHeld(this.getCn());
   }




   /**
    * Adds this VM's normalized DN as a pae-MemberDN value of the fixed HeldResources entry; any
    * exception yields false, and the context is closed in every case.
    */
   public boolean addHeldUserVmToLdap()
   {
      boolean bRet = true;
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
         String itemRdn = Util.dnToRdn("cn=HeldResources,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int",
                 ldap.getBaseDN());
         Util.modifyAttribute(context, itemRdn, "pae-MemberDN", getNormalizedItemDn(), false);
         log.debug("Adding VM {} with moid {} and DN {} to HeldResources", new Object[] { getName(),
                 getMoid(), getNormalizedItemDn() });
      } catch (Exception e) {
         bRet = false;
         log.error("Unable to add VM {} to HeldResources", new Object[] { moid, e });
      } finally {
         Util.closeContext(context, false);
      }
      return bRet;
   }

   /**
    * Order matters here: an already held machine returns true with no changes, and the LDAP
    * membership is added before any protection, so a failed LDAP add leaves the VM unprotected and
    * untagged.
    */
   public boolean addVmToForensicHold(String userSid)
   {
      boolean bRet = true;
      log.debug("Adding VM {} with moid {} used by user with SID {} to forensic hold.", new Object[] { getName(),
              getMoid(), userSid });

      if (isMachineHeld()) {
         return true;
      }

      if (!addHeldUserVmToLdap()) {
         return false;
      }

      bRet = setForensicProperties(userSid);

      return bRet;
   }

   /**
    * Runs every step even after one fails and returns false if any failed: pool-specific
    * reassignment, then tag attach scheduling, then virtual center method protection.
    */
   public boolean setForensicProperties(String userSid)
   {
      boolean bRet = true;
      PoolInformation poolInfo = getPoolInformation();

      // Only floating NGVC pools clear a single-use dirty flag and assign the held VM to the
      // connected user, so it is not handed to someone else.
      if (poolInfo != null && getPoolInformation().isFloatingNgvcPool()) {
         if (isDirtyForNewSessions() && poolInfo.isSingleUse()) {
            log.debug("Resetting single use policy for held VM {}", new Object[] { getName() });
            setDirtyForNewSessions(false);
         }
         try {
            // Assign VM desktop to user in ldap
            assignVmInLdap(userSid);
         } catch (Exception e) {
            bRet = false;
            log.error("Failed to assign VM {} to connected user with SID {}", new Object[] { moid,
                    userSid, e });
         }
      }

      if (!scheduleTaggingOp(TaggingOpType.attachTag)) {
         bRet = false;
      }

      if (!forensicProtectVm()) {
         bRet = false;
      }
      return bRet;
   }

   /**
    * Undoes setForensicProperties in roughly the reverse order: unprotect first, then
    * pool-specific cleanup, then detach tag scheduling. Any step that fails makes the result false
    * without stopping the rest.
    */
   public boolean removeForensicProperties()
   {
      boolean bRet = true;

      if (!forensicUnprotectVm()) {
         bRet = false;
      }

      PoolInformation poolInfo = getPoolInformation();
      // For floating NGVC pools, marks a single-use VM dirty again, unassigns the user both in the
      // pool and in LDAP, and refreshes right away if no session is active.
      if (poolInfo != null && poolInfo.isFloatingNgvcPool()) {
         if (!isDirtyForNewSessions() && poolInfo.isSingleUse()) {
            log.debug("Setting dirty policy for the desktop {}", new Object[] { getName() });
            setDirtyForNewSessions(true);
         }

         try {
            // Unassign VM desktop from user in ldap
            poolInfo.unSetMachineForUser(this, getOwnerSid());
            assignVmInLdap(null);
         } catch (Exception e) {
            bRet = false;
            log.error("Failed to unassign user from VM {} ", new Object[] { moid, e });
         }

         // Refresh the VM when no session is active on it
         if (getActiveSessionId() == null) {
            refreshVM();
         }
      }

      if (!scheduleTaggingOp(TaggingOpType.detachTag)) {
         bRet = false;
      }

      return bRet;
   }
   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionConnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionConnected(EventData eventData) {
      // The cast requires session events to carry SessionEventData; any other EventData subtype
      // throws ClassCastException here.
      String userSid = ((SessionEventData) eventData).userSid;
      // A new connection makes any pending suspend or power-off timer from a disconnect or logoff
      // obsolete.
      cancelTimerHandler();

      // Add VM to forensic hold if broker user is held for a non-farm instant clone provisioned desktop
      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo != null) {
         // The else-if means a held user's NGVC non-farm VM is put on forensic hold instead of
         // being marked dirty; dirty policy 1 never marks on connect.
         if (poolInfo.getPoolType().isNgvcProvisioned() && !poolInfo.isFarm() &&
                 getDesktopTracker().isUserOrGroupHeld(userSid)) {
            addVmToForensicHold(userSid);
         } else if (poolInfo.isSingleUse() && poolInfo.getVmDirtyPolicy() != 1) {
            // Mark VM as dirty for a single use VM
            setDirtyForNewSessions(true);
         }
      }
      appCheckOperationsSessionConnected(eventData);
      super.sessionConnected(eventData);
   }

   protected void appCheckOperationsSessionConnected(
      EventData eventData) {
      try {
         VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
            getPoolInformation().getVmVCDN());
         if (vcDriver != null) {
            // Check if current node manages the VcDriver.
            if (!getDesktopTracker().isManagingThisDriver(vcDriver)) {
               if (log.isDebugEnabled()) {
                  log.debug("This node is not managing VM " + getItemDn() + " on VC "
                     + getPoolInformation().getVmVCDN() + "driver, not propagating app Op: "
                     + vcDriver.getControllerId());
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("This node is managing VM " + getItemDn() + " on VC "
                     + getPoolInformation().getVmVCDN() + "driver, propagating app Op: "
                     + vcDriver.getControllerId());
               }
            }
         } else {
            log.warn("Failed to get driver for VC " + getPoolInformation().getVmVCDN());
         }
      } catch (Exception e) {
         log.error("Failed to start pending application operations. Error was: " +
            e.getLocalizedMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to start pending application operations. Attached exception: ",
                  e);
         }
      }
   }

   public void logoutSession() {
      // Passed as the timeout to sendMessageToVm, whose SDMessageManager receives it unchanged.
      final int msTimeout = 120;

      // Only the first active session reported by the agent is logged out; with no session nothing
      // is sent.
      String sessionId = getActiveSessionId();
      if (sessionId == null) {
         return;
      }
      log.debug("Logging out user with sessionId {} on machine {}", new Object[]{sessionId, getName()});
      HashMap<String, String> messageMap = new HashMap<String, String>();
      messageMap.put("SESSIONID", sessionId);
      Object ret = sendMessageToVm("LogoutSession", messageMap, msTimeout, true);
      if (ret != null) {
         log.debug("Session logout on machine {}: {}", new Object[]{getName(), ret.toString()});
      }
   }

   /**
    * Sends the message box without waiting for an answer: the empty AsyncRespMsgName and the
    * ignored return of sendMessage leave no reply to read.
    */
   public void sendMessageBox(String sessionId, String message, int timeout) {

      if (sessionId == null) {
         return;
      }
      SDMessageManager sdManager = createSDMessageManager(timeout);
      HashMap messageMap = new HashMap();
      messageMap.put("SESSIONID", sessionId);
      messageMap.put("TEXT", message);
      messageMap.put("ICON", "WARNING");
      messageMap.put("AsyncRespMsgName", "");
      sdManager.sendMessage("MessageBox", messageMap);
   }

   /**
    * Sends one command to this VM's agent and returns only the answer keyed by its normalized DN,
    * or null when there is no answer map.
    */
   protected Object sendMessageToVm(String command, HashMap<?,?> msgMap, int timeout, boolean logMap) {
      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("sendMessageToVm ").append(getNormalizedItemDn()).append(": ").append(command);
         if (logMap && !msgMap.isEmpty()) {
            sb.append(", params=").append(msgMap);
         }
         log.debug(sb);
      }
      String serverDn = getNormalizedItemDn();
      String serverPoolDn = getServerPoolDn();
      // A machine with no server pool DN of its own is addressed with its pool's normalized DN
      // instead.
      if (serverPoolDn == null && getPoolInformation() != null) {
         serverPoolDn = getPoolInformation().getNormalizedItemDn();
      }

      SDMessageManager sd = new SDMessageManager(serverDn, timeout, serverPoolDn);
      HashMap answerMap = sd.sendMessage(command, msgMap);

      return (null != answerMap ? answerMap.get(serverDn) : null);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionEnded(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionEnded(EventData eventData) {
      // Decides on timers first, then cleans up for single-use or plain pools, and calls the base
      // handler last so it sees the updated flags.
      PoolInformation poolInfo = getPoolInformation();
      DesktopTracker desktopTracker = getDesktopTracker();
      // Needs a pool. No timer is armed for pools whose delete policy is deleteonuse or whose
      // refresh policy type is Always, since those VMs are deleted or refreshed rather than
      // suspended.
      if (requiresTimerHandler() && !"deleteonuse".equalsIgnoreCase(poolInfo.getVmDeletePolicy())
            && !"Always".equals(new SVIRefreshPolicy(poolInfo.getSviVmRefreshPolicy()).getType())) {
         setupTimerHandler(poolInfo.getVmPowerPolicy());
      } else {
         log.trace("VmInfoTimerHandler is not setup because of policy set for Pool: {}", new Object[]{poolInfo
                 .getNormalizedItemDn()});
      }
      // Held machines keep their state when the session ends
      if (!isMachineHeld()) {
         // Single-use VMs get the pool's delete or refresh policy applied; others just lose the
         // dirty flag.
         if (poolInfo.isSingleUse()) {
            // clean up the vm
            applySingleUsePolicy();
         } else {
            setDirtyForNewSessions(false);
            VM.VmState vmState = getVmState();
            // A VM still in LOGOUT is re-read 5 ms later, and READY is published only if the ADAM
            // state is still LOGOUT, so a change made meanwhile by another writer wins.
            if (vmState == VM.VmState.LOGOUT) {
               try {
                  Thread.sleep(5);
                  // In case it is still in the logout state, publish it as ready
                  vmState = getVmState();
                  if (vmState == VM.VmState.LOGOUT) {
                     publishStateChange(VmState.READY);
                  }
               } catch (Exception e) {
                  log.warn("Fail to publish VM state to READY", e);
               }
            } else if (vmState != VM.VmState.DELETING) {
               sviRefreshOnLogoff();
            }
         }
      }
      super.sessionEnded(eventData);
   }

   /**
    * Cancelling and clearing the reference keeps at most one timer per VM, since setupTimerHandler
    * always calls this first.
    */
   private void cancelTimerHandler() {
      if (timerHandler != null) {
         timerHandler.cancel();
         timerHandler = null;
         if (log.isDebugEnabled()) {
            log.debug("Cancelled timer handler for " + getName());
         }
      }
   }

   /**
    * The pool's grace period is multiplied by 1000 for the schedule delay, so a grace period of
    * 300 gives 300,000.
    */
   private void setupTimerHandler(String vmPowerPolicy) {
      cancelTimerHandler();
      timerHandler = new VmInfoTimerHandler(this, vmPowerPolicy);
      getDesktopTracker().poolTimer.schedule(timerHandler,
         getPoolInformation().getVmGracePeriod() * 1000);
   }

   /**
    * True for assigned VMs in persistent, VC-managed pools and for individual manual pools; other
    * pools never arm the power-policy timer.
    */
   private boolean requiresTimerHandler() {
      PoolType poolType = getPoolInformation().getPoolType();
      if (poolType.isVcManaged() && poolType.isPersistent() && isAssigned()) {
         return true;
      }
      if (getPoolInformation().isIndividualManualPool()) {
         return true;
      }
      return false;
   }

   private boolean requiresSuspendOnDisconnect() {
      return getDesktopTracker().getSuspendOnDisconnect();
   }

   private void sviRefreshOnLogoff() {
      // Only persistent SVI or NGVC pools qualify, and only when the VM is not being maintained or
      // deleted. The method's only effect is setting the pending auto-refresh policy to
      // nextLogoff; every failure is logged and ignored.
      try {
         if ((getPoolInformation().getPoolType().isSviProvisioned() || getPoolInformation().getPoolType().isNgvcProvisioned())
               && getPoolInformation().getPoolType().isPersistent() && !isBeingMaintained()
               && !isDeleting()) {
            if (getPoolInformation().getSviVmRefreshPolicy() == null) {
               return;
            }
            SVIRefreshPolicy policy = new SVIRefreshPolicy(getPoolInformation()
                  .getSviVmRefreshPolicy());
            VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
               getPoolInformation().getVmVCDN());
            String condition = "(policy: always refresh on logoff)";

            // A policy type other than Never, Conditional or Always is treated as unexpected and
            // ignored further down.
            if ("Never".equals(policy.getType())) {
               return;
            }
            if ("Conditional".equals(policy.getType())) {
               // Days mode compares whole seconds since the last refresh against days * 86,400.
               // With days = 7 the limit is 604,800 s, so a refresh 3 days ago (259,200 s) returns
               // early. An unknown last refresh time also skips scheduling.
               if (policy.getDays() != null) {
                  Date lastDate = getSviLastRefresh();
                  if (lastDate == null) { // refresh time unknown, don't
                                          // schedule re-fit
                     return;
                  }
                  long currentTime = new Date().getTime();
                  long lastTime = lastDate.getTime();
                  long seconds_since_last_refresh = (currentTime - lastTime) / 1000;
                  if (seconds_since_last_refresh < policy.getDays().longValue() * 24L * 3600L) {
                     return; // no need to schedule re-fit
                  }
                  condition = "(policy: refresh after " + policy.getDays() + " days)";
               } else {
                  // Usage mode measures OS disk usage only for NGVC pools; for SVI pools
                  // current_usage stays 0.0, so any usage threshold above zero returns early.
                  if (policy.getUsage() == null) {
                     return;
                  }
                  Double current_usage = new Double(0.0);
                  ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
                  VmThinDiskUtil25 vmDiskUtil = null;
                  if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
                     vmDiskUtil = new VmThinDiskUtil25(moid, vmPath, getPoolInformation()
                           .getVmResourcePool(), serviceConnection, getICOsDiskKeys(serviceConnection), -1);
                  }
                  if (vmDiskUtil != null) {
                     current_usage = vmDiskUtil.getOSDiskUsage();
                  }
                  // Compares the measured usage against the integer threshold; for example 63.5
                  // against 60 schedules the refresh, while 59.9 returns.
                  if (current_usage < policy.getUsage().intValue()) {
                     return;
                  }
                  condition = "(policy: disk usage exceeds " + policy.getUsage().intValue()
                        + "% usage.)";
               }
            } else if (!"Always".equals(policy.getType())) {
               // unexpected refresh policy value
               return;
            }
            // A refit already due and queued would run anyway, so no second auto-refresh is
            // requested.
            if (isRefitScheduledToRunSoon()) {
               return;
            }
            setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.nextLogoff);
            log.debug("Clone "+vmPath+" is scheduled for refresh on logoff "+condition);
         }
      } catch (Exception e) {
         log.error("Unable to refresh clone on logoff: ",e);
      }
      return;
   }
   
   /**
    * NGVC pools resync, aws core pools only log a warning, and every other pool type takes the SVI
    * refresh path.
    */
   public void refreshVM() {
      PoolType poolType = getPoolInformation().getPoolType();
      if (poolType.isNgvcProvisioned()) {
         ngvcResyncOnUse();
      } else if (poolType.isAwsCoreProvisioned()){
         log.warn("Refresh amazon workspace not supported. Ignoring refresh call for workspace {}.", new Object[]{getName()});
      } else {
         sviRefreshOnUse();
      }
   }
   
   /**
    * This function is used to refresh the VM after every session.
    */
   private void sviRefreshOnUse() {
      // Skips VMs that are already in MAINTENANCE, MAINTENANCE_INTERNAL or DELETING. Otherwise it
      // moves the VM to MAINTENANCE and requests an immediate auto-refresh, unless a refit is
      // already due, in which case only the state changes.
      try {
         VM.VmState vmState = getVmState();
         if (vmState == VM.VmState.MAINTENANCE || vmState == VM.VmState.MAINTENANCE_INTERNAL || vmState == VM.VmState.DELETING ) {
            return;
         }
         if (isRefitScheduledToRunSoon()) {
            publishStateChange(VmState.MAINTENANCE);
            return;
         }
         publishStateChange(VmState.MAINTENANCE);
         setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.immediate);
      } catch (Exception e) {
         log.error("Failed to refresh linked clone " + getVmPath() + " after use: " + e.getMessage(), e);
      }
   }

   /**
    * This function is used to resync the VM after every session.
    */
   public void ngvcResyncOnUse() {
      // Same flow as sviRefreshOnUse, except that MAINTENANCE_ADMIN is also skipped. A null ADAM
      // state from a failed read is not skipped.
      try {
         VM.VmState vmState = getVmState();
         if (vmState == VM.VmState.MAINTENANCE || vmState == VM.VmState.MAINTENANCE_INTERNAL || vmState == VM.VmState.DELETING ||
                 vmState == VM.VmState.MAINTENANCE_ADMIN) {
            return;
         }
         if (isRefitScheduledToRunSoon()) {
            publishStateChange(VmState.MAINTENANCE);
            return;
         }
         publishStateChange(VmState.MAINTENANCE);
         setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.immediate);
      } catch (Exception e) {
         log.error("Failed to resync instant clone " + getVmPath() + " after use: " + e.getMessage(), e);
      }
   }
   /**
    * True only when the ADAM status is scheduled, the schedule time has passed, and either the
    * queued-to-run-soon flag is set or the policy is nextLogoff. Each check reads ADAM separately.
    */
   private boolean isRefitScheduledToRunSoon() throws Exception {
      if (getSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled) {
         Date scheduledTime = getSviOperationSchedule();
         if (scheduledTime != null && new Date().after(scheduledTime)) {
            if (getSviPendingRefitQueuedToRunSoon()
                  || getSviPendingOperationPolicy() == SVIConstants.SviOperationPolicy.nextLogoff) {
               return true;
            }
         }
      }
      return false;
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionDisconnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionDisconnected(EventData eventData) {
      // Arms the timer only for timer-eligible pools, when suspend-on-disconnect is enabled
      // globally and the pool's power policy is not poweroff.
      if (requiresTimerHandler() && requiresSuspendOnDisconnect()
            && !"poweroff".equalsIgnoreCase(getPoolInformation().getVmPowerPolicy())) {
         setupTimerHandler(getPoolInformation().getVmPowerPolicy());
      }
      super.sessionDisconnected(eventData);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionPending(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionPending(EventData eventData) {
      // A pending session means the VM is about to be used, so any suspend or power-off timer is
      // dropped.
      cancelTimerHandler();
      super.sessionPending(eventData);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionReconnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionReconnected(EventData eventData) {
      // Reconnects mark a single-use VM dirty like a first connect does, but a held machine is
      // left untouched.
      cancelTimerHandler();
      // Mark single use VM dirty if reconnect is received
      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo != null && poolInfo.isSingleUse() && poolInfo.getVmDirtyPolicy() != 1
              && !isMachineHeld()) {
         setDirtyForNewSessions(true);
      }
      appCheckOperationsSessionConnected(eventData);
      super.sessionReconnected(eventData);
   }

   @Override
   public boolean onSessionInformation(List sessionInfo, Map statisticsInfo) {
      PoolInformation poolInfo = getPoolInformation();
      // Only pools configured for single use are handled here
      if (sessionInfo != null && poolInfo != null && poolInfo.isSingleUse() &&
              statisticsInfo != null) {
         int vmDirtyPolicy = poolInfo.getVmDirtyPolicy();
         // Policies 0 and 2 mark the VM dirty from agent session data. The first entry with a
         // non-blank SESSIONID and BROKERUSERSID whose SESSIONID parses to a non-negative int
         // counts. For example "3" qualifies, while "abc" parses to -1 and the loop moves on.
         if (!isDirtyForNewSessions() && (vmDirtyPolicy == 0 || vmDirtyPolicy == 2)) {
            // Mark dirty if we get a SESSIONID and BROKERUSERSID for a VM
            for (Object o : sessionInfo) {
               Map session = (Map) o;
               String brokerUserSid = (String) session.get("BROKERUSERSID");
               String sessionId = (String) session.get("SESSIONID");
               if (StringUtils.isNotBlank(sessionId) && StringUtils.isNotBlank(brokerUserSid)) {
                  int s = -1;
                  try {
                     s = Integer.parseInt(sessionId);
                  } catch (NumberFormatException e) {
                     //ignore
                  }
                  if (s >= 0) {
                     boolean markAsDirtySession = !isMachineHeld();
                     if (markAsDirtySession) {
                        log.debug(
                                "User found on single use machine {} for broker user SID {} and session {}",
                                new Object[] { getName(), brokerUserSid, sessionId });
                        setDirtyForNewSessions(markAsDirtySession);
                     }
                     // The first qualifying session ends the scan and hands off to the base
                     // handler, whether or not the flag was set.
                     return super.onSessionInformation(sessionInfo, statisticsInfo);
                  }
               }
            }
         } else if (isDirtyForNewSessions() && sessionInfo.size() == 0) {
            if (vmDirtyPolicy == 2) {
               // Refresh or delete as per the policy set
               applySingleUsePolicy();
            } else if (vmDirtyPolicy == 1) {
               setDirtyForNewSessions(false);
            }
         }
      } else if (poolInfo != null && !poolInfo.isSingleUse() && isDirtyForNewSessions()) {
         log.debug("Clear \"dirty for new sessions\" flag as pool is no longer configured for a single use");
         setDirtyForNewSessions(false);
      }
      return super.onSessionInformation(sessionInfo, statisticsInfo);
   }









    @Override
    protected void onStartup(EventData eventData) {
        // A startup report means the agent is running, so the local power flags are reset to a
        // running, idle state before any branch is taken.
        super.onStartup(eventData);
        setAlive(true);
        setPoweredOn(true);
        setSuspended(false);
        setBusy(false);
        setInTransition(false);

        // Cloud agent based provisioning does not go through the VmEventData handling below.
        if (getPoolInformation().getPoolType().isAwsCoreProvisioned()) {
            log.debug("onStartup {}", new Object[] { eventData });
            setAgentEnabled(true);
            final VM.VmState vmState = getVmState();
            log.debug("VmState {}", new Object[] { vmState });
            if (vmState == VM.VmState.CUSTOMIZING ||
                vmState == VM.VmState.ERROR) {
                configPostProvisioningState();
            }
            propagate();
            return;
        }

        // The flag changes above stay applied even when the event is dropped here.
        if (!(eventData instanceof VmEventData)) {
            log.error("Dropping onStartup data since it is not VmEventData");
            return;
        }

        final VmEventData vmEventData = (VmEventData)eventData;

        final VM.VmState vmState = getVmState();
        // A VM counts as sysprep-customized when the pool's current image carries a customization
        // spec.
        final boolean isSysprep = (getPoolInformation().getCurrentImage().getVmTemplateCustomizeSpec() != null);
        if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
            // A non-zero agent initialization status raises an event, records the SVI operation
            // error and publishes ERROR with the same message, then returns without enabling the
            // agent.
            if (vmEventData.sviCustomizingStatus != 0) {
                try {
                    final String message =
                                          "Instant Clone agent initialization state error (" +
                                                     vmEventData.sviCustomizingStatus +
                                                     "): " + vmEventData.sviCustomizingStatusText +
                                                     " (waited " + vmEventData.sviCustomizingWaited +
                                                     " seconds)";

                    log.error("The VM: " + vmPath + " - encountered an error: " + message);

                    final Event event = events.create(
                       EventType.BROKER_PROVISIONING_NGVC_ERROR_COMPOSER_AGENT_INIT_FAILED);
                    event.put(EventAttribute.PROP_MACHINE_ID, getCn());
                    event.put(EventAttribute.PROP_MACHINE_NAME, getName());
                    events.send(event);

                    setSviOperationError(message);
                    publishStateChange(VmState.ERROR, message);
                } catch (Exception e) {
                    log.error("Unable to mark VM as error: " + vmPath + ": " + e.getMessage());
                        if (log.isDebugEnabled()) {
                            log.debug("Unable to mark VM as error: " + vmPath, e);
                        }
                }
                return;
            // A sysprepped NGVC VM reporting checkpoint support gets its finalize operation scheduled.
            } else if (isSysprep && vmEventData.sviCheckpointSupported &&
                       (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.ERROR)) {
                log.debug("NGVC SVICHECKPOINTSUPPORTED=1. Scheduling ngvcFinalize op for vm {}.",
                          new Object[] { vmPath });

                // Move a VM in ERROR back to CUSTOMIZING while finalize runs
                if (vmState == VM.VmState.ERROR) {
                    try {
                        publishStateChange(VmState.CUSTOMIZING);
                    } catch (Exception e) {
                        if (log.isDebugEnabled()) {
                            log.warn("Fail to publish VM state to CUSTOMIZING: " + vmPath, e);
                        }
                    }
                }

                scheduleNgvcFinalizeOp();
                return;
            } else {
                // The normal NGVC startup path. Persistent assigned VMs in CUSTOMIZING or
                // MAINTENANCE_INTERNAL get a poweroff timer for both the suspend and the poweroff
                // power policies.
                logCustomizationStats(vmEventData);
                // Stop VM only when agent has sent an initialization signal
                if (getPoolInformation().isPersistentNgvcPool() && isAssigned() &&
                    (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.MAINTENANCE_INTERNAL)) {
                    // This VM is assigned. Stop it if power policy want so.
                    String vmPowerPolicy = getPoolInformation().getVmPowerPolicy();
                    if ("suspend".equalsIgnoreCase(vmPowerPolicy) || "poweroff".equalsIgnoreCase(vmPowerPolicy)) {
                        if (log.isDebugEnabled()) {
                            log.debug(getPoolInformation().getItemDn()+ "::stopVMs: " +
                                      "Attempting stop assigned dedicated instant clone " + this.getName() +
                                      " with power policy " + vmPowerPolicy);
                        }
                        setupTimerHandler("poweroff");
                    }
                }
            }
        }

        // Non-NGVC VMs and NGVC VMs that did not return early above all reach this point.
        setAgentEnabled(true);

        // NGVC VMs still in CLONING or MAINTENANCE_INTERNAL also leave provisioning here, unless
        // they are on the sysprep checkpoint path that schedules finalize instead.
        final boolean isNgvcCustomizingAndWaitingForFinalize =
                getPoolInformation().getPoolType().isNgvcProvisioned() &&
                (!isSysprep || !vmEventData.sviCheckpointSupported) &&
                (vmState == VM.VmState.CLONING || vmState == VM.VmState.MAINTENANCE_INTERNAL);

        // Move the VM out of provisioning into its post-provisioning state
        if (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.ERROR ||
            isNgvcCustomizingAndWaitingForFinalize) {
            configPostProvisioningState();
            // An NGVC VM that reports startup is known to exist again, so any earlier missing mark
            // is cleared.
            if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
                setMissing(false);
            }
        }

        propagate();
    }

    @Override
    protected void onShutdown(EventData eventData) {
        // Only logs; all shutdown handling is in the base class.
        log.trace("onShutdown(name:{}, moid:{})", new Object[] { getName(), getMoid() });

        if (log.isDebugEnabled()) {
            PoolInformation poolInfo = getPoolInformation();
            if (poolInfo != null  && poolInfo.getPoolType().isAwsCoreProvisioned()) {
                log.debug("Machine {} from pool {} has shutdown", new Object[] { getName(), poolInfo.getName() });
            }
        }
        super.onShutdown(eventData);
    }

    /**
     * Same pattern as the other schedulers: it reads the ADAM entry, sets the operation, scheduled
     * status, immediate policy and a schedule time of now, writes everything in one update and
     * raises the scheduling priority. Failures are only logged.
     */
    private void scheduleNgvcSnapshotOp() {

        try {
            VM vmEntry = getAdamVm();
            vmEntry.setSviPendingOperation(SVIConstants.SviOperation.ngvcSnapshot);
            // The cached status is updated before the ADAM write, so it reads scheduled even if
            // the write then fails.
            vmSviOperationStatus = SVIConstants.SviOperationStatus.scheduled;
            vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
            vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
            vmEntry.setSviOperationSchedule(new Date());
            updateAdamVm(vmEntry);
            log.debug("ngvcSnapshot operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });
            raiseSchedulingPriority();
        } catch (Exception e) {
            log.error("Unable to schedule ngvcSnapshot operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule ngvcSnapshot operation", e);
        }
    }
    /**
     * Schedules the finalize operation with the same read-modify-write sequence and caching as
     * scheduleNgvcSnapshotOp.
     */
    private void scheduleNgvcFinalizeOp() {

        try {
            VM vmEntry = getAdamVm();
            vmEntry.setSviPendingOperation(SVIConstants.SviOperation.finalize);
            vmSviOperationStatus = SVIConstants.SviOperationStatus.scheduled;
            vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
            vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
            vmEntry.setSviOperationSchedule(new Date());
            updateAdamVm(vmEntry);

            log.debug("NGVC Finalize operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });

            raiseSchedulingPriority();
        } catch (Exception e) {
            log.error("Unable to schedule NGVC Finalize operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule NGVC Finalize operation", e);
        }
    }

    /**
     * Errors from the lookups are logged, and missing datastores then surface as
     * ConfigurationException. For example, a null driver fails on hasCurrentPO and leaves
     * archivalDatastores null.
     */
    public void scheduleArchiveOp() throws ConfigurationException, PendingOperationException {

        List<String> archivalDatastores = null;
        VM vmEntry = null;
        boolean hasCurrentPO = false;

        try {
            vmEntry = getAdamVm();
            VirtualCenterDriver vcDriver =
                PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());

            if (vcDriver != null) {
                archivalDatastores = vcDriver.getArchivalDatastores();
            }
            hasCurrentPO = vcDriver.hasCurrentPO(vmEntry.getVmPath(), "ArchiveNGVC");
        } catch (Exception e) {
            log.error("Unable to schedule archive operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule archive operation", e);
        }

         // Checks in order: no archival datastores throws INVALID_DATASTORE, and an archive
         // pending in the driver or in ADAM throws PO_ALREADY_SCHEDULED. Only then is the entry
         // written, and a write failure is logged rather than thrown.
         if (archivalDatastores == null || archivalDatastores.size() == 0) {
            String e =
                String.format("Failed to schedule archive operation on vm %s as " + "archival datastores not set", getName());
            log.error(e);
            throw new ConfigurationException(e, DesktopControllerFault.FaultType.INVALID_DATASTORE);
         } else if (hasCurrentPO
                || vmEntry.getSviPendingOperation() == SVIConstants.SviOperation.archive) {
             String e = String.format("Archive operation already scheduled for vm %s", getName());
             log.error(e);
             throw new PendingOperationException(e, DesktopControllerFault.FaultType.PO_ALREADY_SCHEDULED);
         } else {
             try {
                 vmEntry.setSviPendingOperation(SVIConstants.SviOperation.archive);
                 vmSviOperationStatus  = SVIConstants.SviOperationStatus.scheduled;
                 vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
                 vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
                 vmEntry.setSviOperationSchedule(new Date());
                 updateAdamVm(vmEntry);

                 log.debug("archive operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });

                 raiseSchedulingPriority();
             } catch (Exception e) {
                 log.error("Unable to schedule archive operation: {}", new Object[] { e.getMessage() });
                 log.debug("Unable to schedule archive operation", e);
             }
         }
    }

    /**
     *
     * @param tagOpType
     *   attach or detach
     * @return false if the operation could not be scheduled
     */
    public boolean scheduleTaggingOp(TaggingOpType tagOpType) {
        // Returns false only when an exception occurs. A tagging operation already pending in the
        // driver or in ADAM is logged as a warning and still returns true.
        boolean bRet = true;
        boolean hasCurrentPO = false;
        try {
            VM vmEntry = getAdamVm();
            VirtualCenterDriver vcDriver =
                PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
            hasCurrentPO = vcDriver.hasCurrentPO(vmEntry.getVmPath(), "TaggingNGVC");

            if (hasCurrentPO
                || vmEntry.getSviPendingOperation() == SVIConstants.SviOperation.tagging) {
                String warningMsg = String.format("Tagging operation is already scheduled for vm %s", getName());
                log.warn(warningMsg);
            } else {
                vmEntry.setSviPendingOperation(SVIConstants.SviOperation.tagging);
                vmSviOperationStatus  = SVIConstants.SviOperationStatus.scheduled;
                vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
                vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
                vmEntry.setSviOperationSchedule(new Date());

                // Specify operation type by setting appropriate flag
                SVIOperationFlags sviOpFlag = vmEntry.getSviOperationFlags();
                sviOpFlag.setTaggingOperationType(tagOpType.toString());
                vmEntry.setSviOperationFlags(sviOpFlag);

                updateAdamVm(vmEntry);

                log.debug("Tagging operation: {} scheduled for the vm {}",
                          new Object[] { tagOpType.toString(), vmEntry.getDisplayName() });
            }

        } catch (Exception e) {
            bRet = false;
            log.error("Unable to schedule tagging operation: {} for the vm {}",
                      new Object[] { tagOpType.toString(), e.getMessage() });
            log.debug("Unable to schedule tagging operation: ", e);
        }

        return bRet;
    }

    /**
     * Requires a VC driver for the pool; only VmException25 from the disable call is caught, so
     * other failures reach the caller.
     */
    public boolean forensicProtectVm() {
        boolean bRet = true;

        ManagedObjectReference[] vmRefs = { createVmRef() };

        VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn = vcDriver.getServiceConnection();

        DisabledMethodRequest[] methodsToDisable = new DisabledMethodRequest[protectionMethod.length];
        // One request per protected method, all with the same reason id.
        for (int i = 0; i < protectionMethod.length; i++) {
            methodsToDisable[i] = new DisabledMethodRequest();
            methodsToDisable[i].setMethod(protectionMethod[i]);
            methodsToDisable[i].setReasonId("Horizon Forensics Hold");
        }

        try {
            vcConn.disableMethods(vmRefs, methodsToDisable, "horizon.daas");
        } catch (VmException25 e) {
            log.error("Unable to protect the held vm: {}", new Object[] { getMoid(), e });
            bRet = false;
        }

        log.debug("Forensic protection enabled for the vm: {}", new Object[] { getMoid() });
        return bRet;
    }

    /**
     * Re-enables exactly the methods listed in protectionMethod under the same source id used to
     * disable them. Only VmException25 is caught.
     */
    public boolean forensicUnprotectVm() {
        boolean bRet = true;

        ManagedObjectReference[] vmRefs = { createVmRef() };

        VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn = vcDriver.getServiceConnection();

        String[] methodsToEnable = protectionMethod;
        try {
            vcConn.enableMethods(vmRefs, methodsToEnable, "horizon.daas");
        } catch (VmException25 e) {
            log.error("Unable to remove protection on the vm: {}", new Object[] { getMoid(), e });
            bRet = false;
        }

        log.debug("Forensic protection removed for the vm: {}", new Object[] { getMoid() });

        return bRet;
    }

    /**
     * Publishes READY, or the pending post-clone state if one is set, and clears that state
     */
    public void configPostProvisioningState() {

        // Starts as READY so the error log names the right state if the first publish fails.
        VmState stateToPublish = VmState.READY;

        try {

            // With no stored post-provisioning state the VM becomes READY. Otherwise the stored
            // state is published, cleared locally and removed from LDAP so a later update does not
            // restore it.
            if (this.postCloneState.equals(VmState.UNDEFINED)) {
                publishStateChange(stateToPublish);
                if (isDirtyForNewSessions()) {
                    log.debug("Tracking vm in ready state {}", new Object[] { getName() });
                }
            } else {
                stateToPublish = this.postCloneState;
                publishStateChange(stateToPublish);
                this.postCloneState = VmState.UNDEFINED;

                removePostProvisionedStateFromLdap();
            }

        } catch (Exception e) {
            log.error("Unable to mark VM as " + stateToPublish + ": " + vmPath + ": " + e.getMessage(), e);
        }
    }

    /**
     * Elapsed time is measured from poweredOnForCustomizationTS; for example 90,000 ms logs as 90
     * seconds. The profiling message is skipped when that timestamp is still 0.
     */
    private void logCustomizationStats(final VmEventData vmEventData) {
        if (log.isDebugEnabled() || profiling.isDebugEnabled()) {
            final long timeInPoweredOnState = System.currentTimeMillis() - getPoweredOnForCustomizationTS();
            if (log.isDebugEnabled()) {
                log.debug("The VM " + vmPath + " initialization successfully " +
                          "(agent waited " + vmEventData.sviCustomizingWaited + " seconds, " +
                          "server waited " + timeInPoweredOnState/1000 + " seconds)");
            }
            if (profiling.isDebugEnabled() && (getPoweredOnForCustomizationTS() != 0)) {
                profiling.debug(ProfilingLog.message("PreparingVm", "VmPath",
                                                     this.vmPath, timeInPoweredOnState));
            }
        }
    }


    /**
     * Removes the post provisioning state from ADAM VM entries.
     * For example, pae-VmPostProvisioningState=PRE_PROVISIONED
     *
     * @throws Exception if the LDAP entry cannot be read or modified
     */
    private void removePostProvisionedStateFromLdap() throws Exception {
        // The attribute is read first and REMOVE_ATTRIBUTE is sent only if it is present, because
        // LDAP rejects removing an attribute the entry does not have.
        synchronized (this.ldapWriteLock) {
            log.debug("::removing post provisioning state from VM " + this.vmPath);
            DirContext context = null;
            try {
                context = this.ldap.getLdapContext();

                String itemRdn = Util.dnToRdn(this.getItemDn(), ldap.getBaseDN());

                Attributes attrs =
                        context.getAttributes(itemRdn, new String[] {
                                                                     "pae-VmPostProvisioningState"
                                                                 });

                if (attrs.get("pae-VmPostProvisioningState") != null) {
                    ModificationItem postProvStateModification =
                            new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(
                                    "pae-VmPostProvisioningState"));

                    context.modifyAttributes(itemRdn,
                            new ModificationItem[] {
                                                    postProvStateModification
                                                });

                }
            } catch (Exception e) {
                log.debug("Unable to remove post provisioning state from VM " + this.vmPath, e);
                throw e;
            } finally {
                Util.closeContext(context, false);
            }

        }
    }

    @Override
    protected void onSuspend(final EventData eventData) {
        // Suspension only re-propagates the machine's status; no local flags change here.
        propagate();
    }

    /***
     * Parses the specified generalized time string to a Date object
     *
     * @param timeString
     *            Time String in generalized time format.
     *
     * @return Date time object represnting the given time, or null if it cannot be parsed.
     */
    public static Date parseLdapDate(final String timeString) {

        // A new formatter per call, since SimpleDateFormat keeps mutable parse state. The quoted Z
        // is a literal, so the text is read in the JVM's default time zone without any offset
        // handling.
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

        try {
            // Null or blank input returns null without trying to parse; unparsable text also
            // returns null after a debug log.
            if (timeString != null && timeString.trim().length() != 0) {
                date = dateFormat.parse(timeString.trim());
            }
        } catch (ParseException pe) {
            log.debug("Parsing generalized time failed: " + timeString, pe);
        }

        return date;
    }

    /***
     * Formats the time represented in the date object to generalized time
     *
     * @param date
     *            Date to format, may be null.
     *
     * @return Date time in generalized time format, or null for a null date.
     */
    public static String formatLdapDate(final Date date) {

        // Uses the same pattern as parseLdapDate, so its output parses back to an equal value down
        // to the millisecond; a null date returns null.
        String dateStrng = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

        if (date != null) {
            dateStrng = dateFormat.format(date);
        }
        return dateStrng;
    }

;

   // Flag to indicate whether the VM has been modified, since it was last
   // powered off by an interactive user session.






   // app to be installed

   // app to be uninstalled

   // app that has been installed

   // app that is pending but has special error to report

   // app to be uninstalled that has special error to report
                   // time stamp indicating when VM entered customization state
          // time stamp indicating first time the VM was powered on for customization




   // SVI attributes






   /* Stores DNs of the disks attached to the VM. */

   // For ThinApp view DB




   private void processLdapUpdateForSvi(Attributes vmEntry) {

      // Copies every LdapSviAttribute into its cached field. The local* getters return these
      // without an ADAM read, unlike the get* SVI methods, which fetch the entry on each call.
      sviDeploymentGroup = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.DEPLOYMENT_GROUP.toString(), false);
      sviCloneId = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CLONE_ID.toString(), false);
      sviParentVm = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PARENT_VM.toString(), false);
      sviSnapshot = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.SNAPSHOT.toString(), false);
      sviSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.SNAPSHOT_MOID.toString(), false);
      // Image types are stored as integers and read with attrIntValue rather than as strings.
      sviVmCurrentImage = Util.attrIntValue(vmEntry.get(LdapSviAttribute.CURRENT_IMAGE.toString()));

      sviPendingParentVm = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_PARENT_VM.toString(), false);
      sviPendingSnapshot = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_SNAPSHOT.toString(), false);
      sviPendingSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_SNAPSHOT_MOID.toString(), false);
      sviVmPendingImage = Util.attrIntValue(vmEntry.get(LdapSviAttribute.PENDING_IMAGE.toString()));
      sviPendingIMStreamDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_IM_STREAM_DN.toString(), false);
      sviPendingIMTagDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_IM_TAG_DN.toString(), false);
      sviCurrentIMStreamDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CURRENT_IM_STREAM_DN.toString(), false);
      sviCurrentIMTagDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CURRENT_IM_TAG_DN.toString(), false);
      sviPendingDeploymentGroup = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_DEPLOYMENT_GROUP.toString(), false);

      String pendingOperation = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_OPERATION.toString(), false);
      // Operation and policy texts are mapped to enums by AdamVMManager, the same component that
      // reads and writes the ADAM VM entries.
      sviPendingOperation = AdamVMManager.getInstance().getSviOperation(pendingOperation);

      String pendingOperationPolicy = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_OPERATION_POLICY.toString(), false);
      sviPendingOperationPolicy = AdamVMManager.getInstance().getSviOperationPolicy(pendingOperationPolicy);

      String pendingAutoRefreshPolicy = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_AUTO_REFRESH_POLICY.toString(), false);
      sviPendingAutoRefreshPolicy = AdamVMManager.getInstance().getSviAutoRefreshPolicy(pendingAutoRefreshPolicy);

      sviPendingRefitQueuedToRunSoon = Util.parseBooleanAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_REFIT_QUEUED_TO_RUN_SOON.toString(), false, false);
      sviOperationId = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_ID.toString(), false);
      String operationStartTimeString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_START_TIME.toString(), false);
      // Time attributes are generalized-time strings, so they go through parseLdapDate and become
      // null when missing or malformed.
      sviOperationStartTime = parseLdapDate(operationStartTimeString);
      String operationScheduleString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_SCHEDULE.toString(), false);
      sviOperationSchedule = parseLdapDate(operationScheduleString);
      sviOperationLastError = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_LAST_ERROR.toString(), false);
      // The error time defaults to 0 when the attribute is absent.
      sviOperationLastErrorTime = Util.parseLongAttribute(vmEntry, LdapSviAttribute.OPERATION_LAST_ERROR_TIME.toString(), new Long(0));
      Attribute attr = vmEntry.get(LdapSviAttribute.OPERATION_PROGRESS.toString());
      sviOperationProgress = Util.attrIntValue(attr);
      String lastRefreshString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.REFRESHED.toString(), false);
      sviLastRefreshTime = parseLdapDate(lastRefreshString);
      String operationFlags = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_FLAGS.toString(), false);
      // A fresh flags object is built on every update from the current pae-SVIVmOperationFlags
      // text.
      sviOperationFlags = new SVIOperationFlags(operationFlags);

   }

   private void processLdapUpdateForRecovery(Attributes vmEntry) {
      // The start time is stored as millisecond text, and Long.parseLong throws
      // NumberFormatException for null as well as for bad text, so both cases leave 0, meaning no
      // recovery.
      recoveryFailed = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-RecoveryFailed", false, false);
      String timeString = Util.processStringAttr(vmEntry, getItemDn(), "pae-RecoveryStartTime", false);
      try {
         recoveryStartTime = Long.parseLong(timeString);
      } catch (NumberFormatException e) {
         recoveryStartTime = 0;
      }
   }

   private void processLdapUpdateForAppProvisioning(Attributes vmEntry) {
      // Each list and map field is reassigned on every update, so the getters return the objects
      // from the most recent LDAP read.
      entitledApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageEntitled", false);

      // apps to be installed
      pendingInstallApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackagePendingInstallDN", false);

      // apps to be uninstalled
      pendingUninstallApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackagePendingUninstallDN", false);

      // apps that have been installed
      installedApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageDN", false);

      // apps that are pending but there is an error to report
      appsInErrorState = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageErrors", false);

      // apps to be uninstalled with error to report
      appsInUninstalledErrorState = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageUninstallError",
                                                                       false);

      // For View DB entities
      appInstallTypes = Util.processNameValuePairsAttr(vmEntry, getItemDn(), "pae-ThinAppInstallTypes", false);
      appOpErrorDetails = Util.processNameValuePairsAttr(vmEntry, getItemDn(), "pae-ThinAppOpErrorDetails", false);
   }

   @Override
   public boolean onLdapUpdate(Attributes vmEntry) {
      // Returns true when the update was applied. It returns false when the entry is ignored, the
      // pool is unknown, the pool changed (the VM is then removed from the old pool) or the pool
      // is missing (the VM is then deleted).
      if (log.isTraceEnabled()) {
         log.trace("onLdapUpdate " + getItemDn());
      }
      String ldapSviOpStatus = Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmOperationStatus", false);
      // An empty operation status also re-enables a machine that was disabled for maintenance,
      // since no SVI operation is running any longer.
      if (ldapSviOpStatus == null || ldapSviOpStatus.length() == 0) {
         vmSviOperationStatus = null;
         if (isDisabledForMaintenance()) {
            changeMachineStatusForMaintenance(false);
         }
      } else {
         // Unknown non-empty text maps to undefined rather than null.
         vmSviOperationStatus = stringToRefitStatus(ldapSviOpStatus);
      }

      String stateString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmState", false);
      VmState newState = stringToState(stateString);
      vmPath = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmPath", true);

      //
      // A missing vmPath is only accepted while the VM is being created (SVI operation status
      // create) or is PRE_PROVISIONED; a placeholder path and name are used then. Otherwise the
      // update is ignored.
      //
      if (vmPath == null) {
         if ((vmSviOperationStatus != SVIConstants.SviOperationStatus.create) && (newState != VmState.PRE_PROVISIONED)) {
            log.debug("VM entry missing vmPath, ignoring update: " + getItemDn());
            return false;
         } else {
            vmPath = "unknown";
            setName("unknown");
         }
      } else {
         // The name is the text after the last slash, so /dc/vm/folder/desk-01 gives desk-01; a
         // path without a slash gives lastIndexOf -1 + 1 = 0, the whole string.
         setName(vmPath.substring(vmPath.lastIndexOf('/') + 1));
      }

      dataDiskDn = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-DataDiskDN", false);

      memberDnOf = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-MemberDNOf", false);

      processLdapUpdate(vmEntry);

      // Update MOID
      String ldapMOID = Util.processStringAttr(vmEntry, getItemDn(), "pae-MOID", false);
      // A blank or missing MOID keeps the value already known, so an incomplete entry does not
      // erase it.
      if ((ldapMOID != null) && (ldapMOID.length() > 0)) {
         this.moid = ldapMOID;
      }

      // Update vm creation time
      vmCreated = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCreated", false);

      // Update dirty tag
      isDirtyForNewSessions = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-DirtyForNewSessions", false, false);
      if (isDirtyForNewSessions && VmState.CUSTOMIZING.equals(newState)) {
         if (log.isDebugEnabled()) {
            log.debug("DirtyForNewSessions attribute for " + getName()
                      + " explicitly set to false during VM refresh.");
         }
         setDirtyForNewSessions(false);
      }

      // Update HoldCustomization value locally
      boolean hold = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-HoldCustomization", false, this.holdCustomization);
      setHoldCustomization(hold, true);

      processLdapUpdateForSvi(vmEntry);

      // Update recovery values
      processLdapUpdateForRecovery(vmEntry);

      // Update app provisioning values
      processLdapUpdateForAppProvisioning(vmEntry);

      // Update content based read cache (CBRC) values
      processLdapUpdateForCbrc(vmEntry);

      // Update Space Efficient Sparse Disk (SeSparse) values
      processLdapUpdateForSeSparse(vmEntry);

      // Update vm network labels map from attribute
      processLdapUpdateTimeForNetworkLabels(vmEntry);

      // isCustomizing still reflects the previous state here because state is only reassigned
      // further down; leaving CUSTOMIZING restarts both customization timers.
      if (isCustomizing() && !VmState.CUSTOMIZING.equals(newState)) {
         log.debug("Re-setting inCustomization counters. VM state changed");
         customizationStartedTS = System.currentTimeMillis();
         this.poweredOnForCustomizationTS = System.currentTimeMillis();
      }


      // An NGVC VM entering CUSTOMIZING starts its customization clock and is no longer considered
      // missing.
      if (VmState.CUSTOMIZING.equals(newState) && !isCustomizing() && getPoolInformation() != null && getPoolInformation().getPoolType().isNgvcProvisioned()) {
         customizationStartedTS = System.currentTimeMillis();
         setMissing(false);
      }


      /*
       * When the VM state is POWERING_ON and this node manages the VM's virtual center driver,
       * power on the VM and then set the VM state to READY.
       */
      if (VmState.POWERING_ON.equals(newState) &&
          getDesktopTracker().isManagingThisDriver(PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN()))) {
         getDesktopTracker().controlProvider.powerOnVm(getItemDn(), getPoolInformation().getVmVCDN(), true);
         try {
            publishStateChange(VmState.READY);
         } catch (Exception e) {
            log.warn("Failed to publish VM state of VM: {} to READY", getMoid());
         }
      }

      // if we don't have a newState just set it to READY
      state = (newState == null ? VmState.READY : newState);
      if (state.equals(VmState.UNDEFINED)) {
         log.warn("Found a VM with state UNDEFINED: " + getItemDn());
      }

      // Missing or unknown text leaves the post-provisioning state UNDEFINED, the value
      // configPostProvisioningState treats as none.
      String postCloneStateString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmPostProvisioningState", false);
      VmState newPostCloneState = stringToState(postCloneStateString);
      postCloneState = (newPostCloneState == null ? VmState.UNDEFINED : newPostCloneState);

      vmSuspended = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmSuspended", false);
      // For aws pools the suspended flag follows the LDAP attribute, since power state is not read
      // from a hypervisor there.
      if (getPoolInformation() != null && getPoolInformation().isAwsProvisioned()) {
         setSuspended(StringUtils.isNotEmpty(vmSuspended));
      }

      vmTemplateCustomizationSpec = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateCustomizeSpec", false);
      vmTemplateName = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateName", false);
      vmTemplateUpdatePolicy = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateUpdatePolicy", false);
      preProvisionedDataDiskDn = Util.processStringAttr(vmEntry, getItemDn(), "pae-PreProvisionedDataDiskDN", false);

      vmCloneError = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneError", false);
      VmSviCloneId = Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmCloneId", false);

      String vmCloneErrorTimeString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneErrorTime", false);

      try {
         // publishStateChange stores this value in seconds; missing or unparsable text gives 0.
         vmCloneErrorTime = (null == vmCloneErrorTimeString) ? 0 : Long.parseLong(vmCloneErrorTimeString);
      } catch (NumberFormatException numberFormatException) {
         vmCloneErrorTime = 0;
         log.error(getItemDn() + ": failed to convert " + vmCloneErrorTimeString + " to long: " + numberFormatException.getMessage(),
                   numberFormatException);
      }

      // The pool DN comes from pae-MemberDNOf and is normalised before it is compared with the
      // current pool's normalized DN.
      String newPoolDn = Util.normaliseDN(Util.processStringAttr(vmEntry, getItemDn(), "pae-MemberDNOf", true, "ou=server groups"));
      PoolInformation currentPool = getPoolInformation();
      if (newPoolDn == null) {
         log.debug("Pool not currently specified by pae-MemberDNOf for machine: " + getItemDn());
         return false;
      } else if (currentPool == null || !(currentPool.getNormalizedItemDn().equals(newPoolDn))) {
         // A VM whose pool changed is removed from its old pool and the update stops here; the
         // remaining fields are not read on this pass.
         if (currentPool != null) {
            if (log.isDebugEnabled()) {
               log.debug("Moved pools: " + currentPool.getNormalizedItemDn() + " -> " + newPoolDn);
            }
            removeFromPool();
            return false;
         } else {
            // First sighting: the pool is looked up by DN. An unknown pool deletes this tracker
            // entry, and a known one registers the VM with it.
            currentPool = getDesktopTracker().getPoolByNormalisedDn(newPoolDn);
            setPoolInformation(currentPool);
            if (currentPool == null) {
               log.error("No PoolInformation found for specified pool " + newPoolDn);
               onDeleted();
               return false;
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("PoolInformation found for specified pool " + newPoolDn);
               }
            }
            addToPool();
         }
      }

      vmInitialSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), "pae-VMInitialSnapshotMOID", false);
      processOwnerSid(vmEntry);
      processMachineAlias(vmEntry);
      // Rebuilds extra config from the pool plus this entry's overrides on every update.
      extraConfig = determineExtraConfig(vmEntry);

      networkLabelsByNic = Util.processNameValuePairAttr(vmEntry, getItemDn(), "pae-AutoAssignedNetworkLabels", false);
      // For aws pools a pool or global configuration change marks the machine out of sync so it is
      // reconfigured below.
      if (isMachineIdNotSupported() &&
          (getPoolInformation().isPoolConfigChanged() || getDesktopTracker().isGlobalConfigChanged())) {
         configInSync = false;
      }

      if (!configInSync) {
         // Handle out of sync configuration.
         if (requireAliveForLdapReconfigure && !isAlive()) {
            if (log.isTraceEnabled()) {
               log.trace("Will not queue reconfigure message on ldap update, machine appears to be offline: {}", getName());
            }
         } else if (taskController.isNodeClusterController()) {
            sendAsyncReconfig(false);
         }
      }
      return true;
   }


   @Override
   protected boolean isReadyAndPoweredOn(boolean powerOn, TimingProfiler timings) {
      boolean readyAndPoweredOn = false;
      if (isReady() && !isMissing()) {
         if (isAlive() && !isInTransition()) {
            readyAndPoweredOn = true;
         }
         if (!isPoweredOn()) {
            if (powerOn) {
               addStartVMTimingsToLaunchTimings(getCn(), timings);
               getPoolInformation().handlePowerOnAction(this);
               readyAndPoweredOn = true;
            }
         } else if (isAlive() && isActiveSpaceReclamation()) {
            readyAndPoweredOn = true;
         }
      }
      return readyAndPoweredOn;
   }

   @Override
   protected boolean couldHaveUnassignedSession() {
      if (super.couldHaveUnassignedSession()) {
         if ((isReady() || isBeingMaintained()) && (!isInTransition() || isActiveSpaceReclamation())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean isAvailable() {
      if (super.isAvailable()) {
         if (isReady() && !isInTransition()) {
            return true;
         }
      }
      return false;
   }
   /**
    * Only the local missing flag changes, which makes isReady false; the LDAP state is not
    * touched.
    */
   public void onNoLongerFound() {
      log.warn("Marking " + getFormattedIpHostNumber() + " as missing as " + getItemDn() +
               " is no longer present in VC (" + moid + ", " + vmPath + ")");

      try {
         setMissing(true);
      } catch (Exception e) {
         log.error("Could not update VM state for: " + getItemDn() + " to MISSING: " + e);
      }
   }

   @Override
   public void onDeleted() {
      onDeleted(true);
   }

   public void onDeleted(boolean logEvent) {
      // The deletion event is sent only by the node that manages this machine, so one deletion
      // yields one event across the cluster.
      if (logEvent) {
         PoolInformation pi = getPoolInformation();
         String serverDN = getNormalizedItemDn();
         if (getDesktopTracker().isManagedByThisNode(serverDN)) {
            Event event = events.create(EventType.BROKER_MACHINE_OPERATION_DELETED);
            event.put(EventAttribute.PROP_MACHINE_ID, getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, getName());
            if (pi != null) {
               event.put(EventAttribute.PROP_POOL_ID, pi.getCn());
            }
            events.send(event);
         }
      }
      // The timer is cancelled before the base deletion so it cannot fire for a deleted machine.
      cancelTimerHandler();

      super.onDeleted();
   }



;


   public void updateVmMoidInLdap(String moid) throws Exception {
      // Replaces pae-MOID in LDAP only; the moid field changes on the next onLdapUpdate or through
      // setMoid.
      synchronized (ldapWriteLock) {
         if (log.isDebugEnabled()) {
            log.debug("Updating VM MOID: " + getItemDn() + ". New MOID: " + moid);
         }

         DirContext ctx = null;

         try {
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem mod1 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-MOID", moid));
            ctx.modifyAttributes(relativeName, new ModificationItem[]{mod1});

         } catch (Exception e) {
            log.debug("Unable to update VM with MOID: " + getItemDn(), e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }
      }

   }

   /**
    * Reads the entry fresh on every call and releases the context in finally; a missing entry
    * throws VmException25 instead of returning null.
    */
   public VM getAdamVm() throws Exception {
      VDIContext vc = null;
      VM vm = null;
      try {
         vc = VDIContextFactory.defaultVDIContext();
         vm = AdamVMManager.getInstance().getByDN(vc, getItemDn());
      } finally {
         VDIContext.release(vc);
         vc = null;
      }

      if (vm == null) {
         throw new VmException25("Unable to retrieve VM information.");
      }
      return vm;
   }

   /**
    * Writes the whole VM object back, so every SVI setter here is one ADAM read followed by one
    * ADAM write.
    */
   private void updateAdamVm(VM vm) throws Exception {
      VDIContext vc = null;
      try {
         vc = VDIContextFactory.defaultVDIContext();
         AdamVMManager.getInstance().update(vc, vm);
      } finally {
         VDIContext.release(vc);
         vc = null;
      }
   }

   /**
    * Clone id of SVI VM
    */
   public String getSviCloneId() throws Exception {

      // A cached id, from pae-SVIVmCloneId or an earlier fetch, is returned without a read.
      // Non-SVI pools return null when nothing is cached.
      if (VmSviCloneId != null) {
         return VmSviCloneId;
      }

      if (!getPoolInformation().getPoolType().isSviProvisioned()) {
         return null;
      }

      VmSviCloneId = getAdamVm().getSviCloneId();
      return VmSviCloneId;
   }

   public void setSviCloneId(String cloneId) throws Exception {

      // The cache changes before the ADAM write and keeps the new id even if the write throws.
      VmSviCloneId = cloneId;
      VM vm = getAdamVm();
      vm.setSviCloneId(cloneId);
      updateAdamVm(vm);
   }

   public void setSviPendingOperation(SviOperation operation) throws Exception {

      // A null operation is ignored rather than written, so this setter cannot clear the pending
      // operation.
      if (operation == null) {
         return;
      }

      VM vm = getAdamVm();
      vm.setSviPendingOperation(operation);
      updateAdamVm(vm);
   }

   public SviOperation getSviPendingOperation() throws Exception {

      // Each of these getters performs its own ADAM read, so several in a row may see different
      // entry versions.
      return getAdamVm().getSviPendingOperation();
   }

   public String getSviOperationId() throws Exception {

      return getAdamVm().getSviOperationId();
   }

   public Date getSviOperationSchedule() throws Exception {

      VM vm = getAdamVm();
      return vm.getSviOperationSchedule();
   }

   public void setSviOperationSchedule(Date sviOperationSchedule) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationSchedule(sviOperationSchedule);
      updateAdamVm(vm);
   }

   public Date getSviLastRefresh() throws Exception {

      VM vm = getAdamVm();
      return vm.getSviLastRefresh();
   }

   public SVIOperationFlags getSviOperationFlags() throws Exception {

      return getAdamVm().getSviOperationFlags();
   }

   public void setSviLastRefresh(Date sviLastRefresh) throws Exception {

      VM vm = getAdamVm();
      vm.setSviLastRefresh(sviLastRefresh);
      updateAdamVm(vm);
   }

   public void setSviOperationError(String operationError) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationError(operationError);
      updateAdamVm(vm);
   }

   public void setSviOperationStartTime(Date startTime) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationStartTime(startTime);
      updateAdamVm(vm);
   }

   /**
    * The local* getters return values cached by the last onLdapUpdate or by the setters that
    * update the cache, without touching ADAM.
    */
   public SviOperationStatus localSviOperationStatus() {

      return vmSviOperationStatus;
   }

   public String localSviDeploymentGroup() {

      return sviDeploymentGroup;
   }

   public String localSviCloneId() {

      return sviCloneId;
   }

   public String localSviParentVm() {

      return sviParentVm;
   }

   public String localSviSnapshot() {

      return sviSnapshot;
   }

   public String localSviSnapshotMoid() {

      return sviSnapshotMoid;
   }

   public String localSviPendingParentVm() {

      return sviPendingParentVm;
   }

   public String localSviPendingSnapshot() {

      return sviPendingSnapshot;
   }

   public String localSviPendingSnapshotMoid() {

      return sviPendingSnapshotMoid;
   }

   public String localSviPendingIMStreamDN() {

      return sviPendingIMStreamDN;
   }

   public String localSviPendingIMTagDN() {

      return sviPendingIMTagDN;
   }

   public String localSviCurrentIMStreamDN() {

      return sviCurrentIMStreamDN;
   }

   public String localSviCurrentIMTagDN() {

      return sviCurrentIMTagDN;
   }

   public String localSviPendingDeploymentGroup() {

      return sviPendingDeploymentGroup;
   }

   public SviOperation localSviPendingOperation() {

      return sviPendingOperation;
   }

   public SviOperationPolicy localSviPendingOperationPolicy() {

      return sviPendingOperationPolicy;
   }

   public SviOperationPolicy localSviPendingAutoRefreshPolicy() {

      return sviPendingAutoRefreshPolicy;
   }

   public boolean localSviPendingRefitQueuedToRunSoon() {

      return sviPendingRefitQueuedToRunSoon;
   }

   public String localSviOperationId() {

      return sviOperationId;
   }

   public Date localSviOperationStartTime() {

      return sviOperationStartTime;
   }

   public Date localSviOperationSchedule() {

      return sviOperationSchedule;
   }

   public String localSviOperationLastError() {

      return sviOperationLastError;
   }

   public long localSviOperationLastErrorTime() {

      return sviOperationLastErrorTime;
   }

   public int localSviOperationProgress() {

      return sviOperationProgress;
   }

   public Date localSviLastRefreshTime() {

      return sviLastRefreshTime;
   }

   public SVIOperationFlags localSviOperationFlags() {

      return sviOperationFlags;
   }

   public List<String> localDataDiskDn() {

      return dataDiskDn;
   }

   /**
    * Get refit status of vm
    */
   public SviOperationStatus getSviOperationStatus() throws Exception {

      // Refreshes the cache from ADAM. A failed read is logged and the last cached value is
      // returned, so despite the throws clause this method does not throw from the read.
      try {
         vmSviOperationStatus = getAdamVm().getSviOperationStatus();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }

      return vmSviOperationStatus;
   }

   /**
    * Get last refit operation error message.
    */
   public String getSviOperationError() {

      // Returns null both when no error is stored and when the read fails.
      try {
         return getAdamVm().getSviOperationError();

      } catch (Exception e) {
         log.debug("Error getting VM from ADAM:", e);
      }

      return null;
   }

   /**
    * Set refit status for this VM
    */
   public void setSviOperationStatus(SviOperationStatus newStatus) throws Exception {

      // The cache is set before the ADAM write and is not rolled back if the write throws.
      vmSviOperationStatus = newStatus;
      VM vm = getAdamVm();
      vm.setSviOperationStatus(newStatus);
      updateAdamVm(vm);
   }

   /**
    * Exact, case-sensitive match on each status's toString; any other text yields undefined rather
    * than null.
    */
   private static SviOperationStatus stringToRefitStatus(String value) {

      for (SviOperationStatus status : SviOperationStatus.values()) {
         if (status.toString().equals(value)) {
            return status;
         }
      }

      return SviOperationStatus.undefined;
   }

   /**
    * Get VM's pending operation policy.
    */
   public SviOperationPolicy getSviPendingOperationPolicy() {

      // A failed read returns null, which isRefitScheduledToRunSoon treats as not nextLogoff.
      try {
         return getAdamVm().getSviPendingOperationPolicy();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return null;
   }

   /**
    * Set VM's pending operation policy.
    */
   public void setSviPendingOperationPolicy(SviOperationPolicy policy) throws Exception {

      // Null is ignored here, whereas setSviPendingAutoRefreshPolicy writes a null policy through.
      if (policy == null) {
         return;
      }

      VM vm = getAdamVm();
      vm.setSviPendingOperationPolicy(policy);
      updateAdamVm(vm);
   }

   /**
    * Get VM's pending auto-refresh policy.
    */
   public SviOperationPolicy getSviPendingAutoRefreshPolicy() {

      try {
         return getAdamVm().getSviPendingAutoRefreshPolicy();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return null;
   }

   /**
    * Set VM's pending auto-refresh policy.
    */
   public void setSviPendingAutoRefreshPolicy(SviOperationPolicy policy) throws Exception {

      // The cache changes first, and a null policy is written through to ADAM unchanged.
      sviPendingAutoRefreshPolicy = policy;
      VM vm = getAdamVm();
      vm.setSviPendingAutoRefreshPolicy(policy);
      updateAdamVm(vm);
   }

   /**
    * Get value of whether a pending operation is queued to run soon for this VM.
    */
   public boolean getSviPendingRefitQueuedToRunSoon() {

      // A failed read reports false, meaning not queued.
      try {
         return getAdamVm().isSviPendingRefitQueuedToRunSoon();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return false;
   }

   /**
    * Set value of whether a pending operation is queued to run soon for this VM.
    */
   public void setSviPendingRefitQueuedToRunSoon(boolean queuedToRunSoon) throws Exception {

      // Cache first, then ADAM, as with the other caching setters.
      sviPendingRefitQueuedToRunSoon = queuedToRunSoon;
      VM vm = getAdamVm();
      vm.setSviPendingRefitQueuedToRunSoon(queuedToRunSoon);
      updateAdamVm(vm);
   }

   /**
    * Pending deployment group for this VM.
    */
   public String getSviPendingDeploymentGroup() throws Exception {
      return getAdamVm().getSviPendingDeploymentGroup();
   }

   /**
    * Pending parent VM path for VM.
    */
   public String getSviVmPendingParentVM() throws Exception {

      return getAdamVm().getSviPendingVM();
   }

   /**
    * Pending base snapshot path for VM.
    */
   public String getSviVmPendingSnapshot() throws Exception {

      return getAdamVm().getSviPendingSnapshotPath();
   }

   /**
    * Pending base snapshot MOID for VM.
    */
   public String getSviVmPendingSnapshotMOID() throws Exception {

      return getAdamVm().getSviPendingSnapshotMOID();
   }

   /**
    * Pending image for VM.
    */
   public int getSviVmPendingImage() throws Exception {

      return getAdamVm().getSviPendingImage();
   }

   /**
    * Parent VM path for VM.
    */
   public String getSviVmParentVM() throws Exception {

      return getAdamVm().getSviParentVMPath();
   }

   /**
    * Parent VM MOID for VM.
    */
   public String getSviVmParentVMMOID() throws Exception {

      return getSviVmParentVMMOID(null);
   }

   /**
    * Parent VM MOID for VM.
    */
   public String getSviVmParentVMMOID(VirtualCenterDriver vcDriver) throws Exception {

      // Looks the stored parent VM path up in the virtual center. No stored path throws, and a
      // path the virtual center cannot resolve returns null. A null driver argument falls back to
      // the pool's driver.
      String parentVMPath = getAdamVm().getSviParentVMPath();
      if (parentVMPath == null) {
         throw new Exception("null parent vm path.");
      }

      if (vcDriver == null) {
         vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
               getPoolInformation().getVmVCDN());
      }
      ServiceConnection25 vcConn = vcDriver.getServiceConnection();

      ManagedObjectReference vmRef = vcConn.findManagedObject(parentVMPath);

      if (vmRef == null) {
         return null;
      }

      return vmRef.getValue();
   }

   /**
    * Base snapshot MOID for VM.
    */
   public String getSviVmSnapshotMOID() throws Exception {

      return getAdamVm().getSviSnapshotMOID();
   }

   /**
    * Return current image for this Desktop
    */
   public int getSviVmCurrentImage() throws Exception {
      return getAdamVm().getSviCurrentImage();
   }

   /**
    * Set current image for this Desktop
    */
   public void setSviVmCurrentImage(int image) throws Exception {
      // Updates the cached image, then ADAM.
      sviVmCurrentImage = image;

      VM vm = getAdamVm();
      vm.setSviCurrentImage(image);
      updateAdamVm(vm);
   }

   /**
    * Snapshot path for desktop.
    */
   public String getSviVmSnapshot() throws Exception {

      return getAdamVm().getSviSnapshotPath();
   }

   /**
    * Publish a new VM entry in ldap and add it to its pool
    */
   public synchronized void insertVmIntoLdap() throws Exception {
      // Holds both this object's monitor and ldapWriteLock. It creates the entry, then adds pool
      // membership on the same context, and clears the local-only flag only after both succeed.
      synchronized (ldapWriteLock) {
         log.debug("::Publishing new VM " + vmPath);

         DirContext ctx = null;

         try {
            Attributes attrs = new BasicAttributes();
            Attribute objclass = new BasicAttribute("objectClass", "pae-VM");
            attrs.put(objclass);
            attrs.put(new BasicAttribute("pae-WinDomain", "NA"));
            attrs.put(new BasicAttribute("cn", this.getCn()));
            attrs.put(new BasicAttribute("pae-VmPath", vmPath));
            // A null state is stored as UNDEFINED so the entry always has a pae-VmState.
            VmState sState = (state == null) ? VmState.UNDEFINED : state;
            attrs.put(new BasicAttribute("pae-VmState", sState.toString()));

            // Optional attributes are added only when non-blank, because an LDAP attribute cannot
            // be created without a value.
            if (StringUtils.isNotBlank(getIpHostNumber())) {
               attrs.put(new BasicAttribute("ipHostNumber", getIpHostNumber()));
            }

            attrs.put(new BasicAttribute("pae-thinproto", "XP_RDP"));
            attrs.put(new BasicAttribute("pae-disabled", "0"));
            attrs.put(new BasicAttribute("pae-DisplayName", this.getName()));

            if (moid != null && moid.length() > 0) {
               attrs.put(new BasicAttribute("pae-MOID", moid));
            }

            attrs.put(new BasicAttribute("description", this.getName()
                  + " created by View Pool Controller"));
            attrs.put(new BasicAttribute("pae-VmCreated", Util.dateTimeStamp()));

            if (getPoolInformation().getVmTemplateName() != null
                  && getPoolInformation().getVmTemplateName().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateName", getPoolInformation()
                     .getVmTemplateName()));
            }

            if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateCustomizeSpec",
                     vmTemplateCustomizationSpec));
            }

            if (getPoolInformation().getVmTemplateUpdatePolicy() != null
                  && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation()
                     .getVmTemplateUpdatePolicy()));
            }

            // admin access code
            if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) {
               attrs.put(new BasicAttribute("pae-AdminFolderDN", getPoolInformation()
                     .getAdminFolderDN()));
            }

            if (isHoldCustomization()) {
               attrs.put(new BasicAttribute("pae-HoldCustomization", "1"));
            }

            // Create the object.
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            // The subcontext returned by the create call is closed at once; only the entry's
            // creation matters.
            DirContext c = ctx.createSubcontext(relativeName, attrs);
            c.close();

            // Associate vm with pool in ldap
            getPoolInformation().modifyLdapMembership(getItemDn(), ctx);
            setLocalNotInLDAP(false);

            if (log.isDebugEnabled()) {
               if (getPoolInformation().getVmFolder() != null) {
                  log.debug("Published new VM {}{}", new Object[]{getPoolInformation().getVmFolder(),
                        this.getName()});
               } else {
                  log.debug("Published new VM {}", new Object[]{this.getName()});
               }
            }
         } catch (Exception e) {
            log.debug("Unable to publish VM", e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }
      }
   }

   /**
    * Update the ldap entry of a pre-provisioned VM and mark it as cloning
    */
   public synchronized void updatePreProvisionedVmInLdap() throws Exception {
      // Fills in an existing pre-provisioned entry: new attributes are added in one call, and then
      // state CLONING, display name and path replace the old values together.
      synchronized (ldapWriteLock) {
         log.debug("::updating VM " + vmPath);

         DirContext ctx = null;

         try {
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());

            Attributes attrs = new BasicAttributes();

            if (StringUtils.isNotBlank(getIpHostNumber())) {
               attrs.put(new BasicAttribute("ipHostNumber", getIpHostNumber()));
            }

            if (moid != null && moid.length() > 0) {
               attrs.put(new BasicAttribute("pae-MOID", moid));
            }

            attrs.put(new BasicAttribute("description", this.getName()
                  + " created by View Pool Controller"));
            attrs.put(new BasicAttribute("pae-VmCreated", Util.dateTimeStamp()));

            if (getPoolInformation().getVmTemplateName() != null
                  && getPoolInformation().getVmTemplateName().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateName", getPoolInformation()
                     .getVmTemplateName()));
            }

            if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateCustomizeSpec",
                     vmTemplateCustomizationSpec));
            }

            if (getPoolInformation().getVmTemplateUpdatePolicy() != null
                  && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation()
                     .getVmTemplateUpdatePolicy()));
            }

            // admin access code
            if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) {
               // The admin folder is read first: an absent attribute is added with the batch
               // below, and an existing one is replaced, so the batch never adds a second folder
               // value.
               Attributes attrs1 = ctx.getAttributes(relativeName, new String[]{"pae-AdminFolderDN"});

               if (attrs1.get("pae-AdminFolderDN") == null) {
                  attrs.put(new BasicAttribute("pae-AdminFolderDN", getPoolInformation()
                        .getAdminFolderDN()));
               } else {
                  // change folder
                  ModificationItem mod =
                        new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                              "pae-AdminFolderDN", getPoolInformation().getAdminFolderDN()));
                  ctx.modifyAttributes(relativeName, new ModificationItem[]{mod});
               }
            }

            // The batch always holds at least description and pae-VmCreated, so it is never empty.
            ctx.modifyAttributes(relativeName, DirContext.ADD_ATTRIBUTE, attrs);

            ModificationItem mod1 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-VmState", VmState.CLONING.toString()));
            ModificationItem mod2 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-DisplayName", this.getName()));
            ModificationItem mod3 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-VmPath", this.getVmPath()));

            ctx.modifyAttributes(relativeName, new ModificationItem[]{mod1, mod2, mod3});

            if (log.isDebugEnabled()) {
               log.debug("Updated VM " + getPoolInformation().getVmFolder() + this.getName());
            }
         } catch (Exception e) {
            log.debug("Unable to update VM", e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }

      }
   }
   
   /**
    * Shared array from values(); callers must not modify it.
    */
    // The time VM was powered on for customization.
 // 0 is default

   /**
    * -1 means no recovery; setRecoveryStarted sets 0 and each attempt increments it.
    */
 // Set when a recovery action starts
 // Cleared when recovery succeeds


   public synchronized void modifyVmInLdap(String vmName) throws Exception {    
      // Every change is a REPLACE, so the call works on an existing entry whatever values it had.
      // The display name comes from the argument rather than getName().
      synchronized (ldapWriteLock) {
         log.debug("::Publishing new VM (with UDD)"+vmPath);
         DirContext context = null;
         try {
             ArrayList<ModificationItem> itemList = new ArrayList<>();
   
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-WinDomain",   "NA"     ))); // Added empty attribute to update UDD
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmPath",  vmPath        )));
             // A null state is written as UNDEFINED.
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmState", (state != null) ? state.toString() : VmState.UNDEFINED.toString())));
             if (StringUtils.isNotBlank(getIpHostNumber())) {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("ipHostNumber", getIpHostNumber())));
             }
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-thinproto", "XP_RDP")));
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-disabled",   "0"   )));
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-DisplayName", vmName)));
   
             if (moid != null && moid.length() > 0) {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-MOID",   moid)));
             }
             
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                   new BasicAttribute("pae-VmCreated", Util.dateTimeStamp())));
        
             if (getPoolInformation().getVmTemplateName() != null && getPoolInformation().getVmTemplateName().length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateName", getPoolInformation().getVmTemplateName())));
                   
             if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateCustomizeSpec", vmTemplateCustomizationSpec)));
   
             if (getPoolInformation().getVmTemplateUpdatePolicy() != null && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation().getVmTemplateUpdatePolicy())));               
                   
             if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) 
             {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-AdminFolderDN", getPoolInformation().getAdminFolderDN())));               
             }
             
             context = ldap.getLdapContext();
             String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
             context.modifyAttributes(itemRdn, itemList.toArray(new ModificationItem[0]));
             
             setLocalNotInLDAP(false);
             if (log.isDebugEnabled()) 
                log.debug("Published new VM " + getPoolInformation().getVmFolder() + getName());
             
         } catch (Exception e) {
             log.debug("Unable to publish VM", e);
             throw e;
         } finally {
            Util.closeContext(context, false);
         }
       }    
   }
    
   public static String allocGUID() {
      // A random UUID in its standard 36-character form, five hex groups 8-4-4-4-12 joined by
      // hyphens.
      UUID uuid = UUID.randomUUID();
      String id = uuid.toString();
      return id;
   }
   
   public void onTimerTrigger(String vmPowerPolicy) {
      // Only suspend and poweroff act; any other policy text does nothing.
      if ("suspend".equalsIgnoreCase(vmPowerPolicy)) {
         getDesktopTracker().controlProvider.suspendVm(getItemDn(),
               getPoolInformation().getVmVCDN(), true);
      } else if ("poweroff".equalsIgnoreCase(vmPowerPolicy)) {
         getDesktopTracker().controlProvider.powerOffVm(getItemDn(),
                 getPoolInformation().getVmVCDN(),
               true);
      }
   }
   
   public void onFoundSuspended() 
   {
      // Sets all power and session flags under this object's monitor, so readers holding the same
      // lock see them change together.
      synchronized (this) 
      {
         setAlive(false);
         setBusy(false);
         setActiveSessions(0);
         setDisconnectedSessions(0);
         setInTransition(false);
         setPoweredOn(false);
         setSuspended(true);
      }
   }
   
   public void setPoweredOn(boolean isPoweredOn) 
   {
      // Acts only on a real change. Powering on during customization restarts the power-on clock,
      // and powering off checks CBRC disk digests.
      if (this.isPoweredOn != isPoweredOn) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isPoweredOn " + isPoweredOn);
         
         this.isPoweredOn = isPoweredOn;
         if (isCustomizing()) 
            poweredOnForCustomizationTS = System.currentTimeMillis();
         
         if (!isPoweredOn) {
            validateCbrcDiskDigests();
         }
      }
   }

   private void validateCbrcDiskDigests() {
      // Asks the VC driver to validate digests only when CBRC is enabled for the pool, the status
      // is CURRENT or OUTOFDATE, some disks are cached and a driver exists.
      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo == null || !poolInfo.isCbrcEnabled()) {
         return;
      }
      if ((CBRC_STATUS.CURRENT != getCbrcStatus()) && (CBRC_STATUS.OUTOFDATE != getCbrcStatus())) {
         return;
      }
      Set<Integer> cbrcCachedDisks = getCbrcCachedDisks();
      if ((cbrcCachedDisks == null) || cbrcCachedDisks.isEmpty()) {
         return;
      }
      PoolManager pm = PoolManager.GetPoolManager();
      VirtualCenterDriver vcDriver = pm.GetVirtualCenterDriver(poolInfo.getVmVCDN());
      if (vcDriver == null) {
         return;
      }
      vcDriver.cbrcValidateDigests(this);
   }
   
   public boolean isPoweredOn() 
   {
      return isPoweredOn;
   }
   
   public void setSuspended(boolean isSuspended) 
   {
      if (this.isSuspended != isSuspended) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isSuspended " + isSuspended);
         
         this.isSuspended = isSuspended;
      }
   }
   
   public boolean isSuspended() 
   {
      return isSuspended;
   }
   
   public void setVmSuspended(boolean isVmSuspended) {
      // Compares with the LDAP-mirrored vmSuspended text. The local isSuspended flag is set before
      // the write, while vmSuspended itself changes only on the next onLdapUpdate. A failed write
      // is logged, not thrown.
      if (isVmSuspended() == isVmSuspended) {
         return;
      }
      synchronized (ldapWriteLock) {
         // Suspending stores a timestamp and resuming stores null.
         String suspendedValue = isVmSuspended ? Util.dateTimeStamp() : null;
         log.debug("Updating VM {} to be in suspended state of {} with value {}",
               new Object[]{getName(), isVmSuspended, suspendedValue});
         setSuspended(StringUtils.isNotEmpty(suspendedValue));
         DirContext context = null;
         try {
            context = ldap.getLdapContext();
            String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem vmModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  new BasicAttribute("pae-VmSuspended", suspendedValue));
            context.modifyAttributes(itemRdn, new ModificationItem[]{vmModification});
         } catch (Exception e) {
            log.error("Unable to update suspend state to {} with value {} for VM {}",
                  new Object[]{isVmSuspended, suspendedValue, getName(), e});
         } finally {
            Util.closeContext(context, false);
         }
      }
   }
   
   public boolean isVmSuspended() 
   {
      // Any non-empty pae-VmSuspended value counts as suspended.
      return StringUtils.isNotEmpty(vmSuspended);
   }
   
   public void setInTransition(boolean isInTransition) 
   {
      if (this.isInTransition != isInTransition) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isInTransition " + isInTransition);                     
         
         this.isInTransition = isInTransition;
      }
   }
   
   public boolean isInTransition() 
   {
      return isInTransition;
   }
   
   public boolean isBeingCreated() 
   {
      // Unlike isBeingCloned, this also counts CLONINGERROR as still being created.
      return VmState.CLONING.equals(state) || VmState.CLONINGERROR.equals(state) || 
             VmState.UNDEFINED.equals(state) || VmState.PRE_PROVISIONED.equals(state);
   }
   
   public boolean isCustomizing() 
   {
      return VmState.CUSTOMIZING.equals(state);
   }
   
   public boolean isBeingCloned() 
   {
      return (VmState.CLONING.equals(state)        || 
              VmState.UNDEFINED.equals(state)      ||
              VmState.PRE_PROVISIONED.equals(state));
   }
   
   public boolean isCloningError() 
   {
      return VmState.CLONINGERROR.equals(state);
   }
   
   public boolean isInError() 
   {
      return VmState.ERROR.equals(state);
   }
   
   public boolean isBeingMaintained() 
   {
      // All three maintenance states count.
      return VmState.MAINTENANCE.equals(state) || 
              VmState.MAINTENANCE_INTERNAL.equals(state) || 
              VmState.MAINTENANCE_ADMIN.equals(state);
   }
   
   public boolean isPreProvisioned() 
   {
      return VmState.PRE_PROVISIONED.equals(state);
   }
   
   public boolean isMissing() {
      return missing;
   }
   
   public void setMissing(boolean missing) {
      this.missing = missing;
   }
   
   public void logRecoveryEvent(EventType eventType) {
      Event event = events.create(eventType);
      // The pool is identified by its name here, not its cn, and by null when there is no pool.
      event.put(EventAttribute.PROP_POOL_ID, getPoolInformation() != null ? getPoolInformation().getName() : null);
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      event.put(EventAttribute.PROP_MACHINE_ID, getCn());
      events.send(event);
   }
   
   public void reportCloningError(Exception problem, boolean onVm) 
   {
      String message = problem.getMessage();
      // The pool is told about every clone error first, whether or not the error is tied to this
      // VM.
      getPoolInformation().onCloneError(problem, message);
      
      // Errors on the VM raise an event and publish CLONINGERROR with the message. Other errors
      // only set a pool error: config for unsupported devices, resource for other resource faults,
      // and a log line for anything else.
      if (onVm)
      {
         try
         {
            Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
            event.put(EventAttribute.PROP_MACHINE_ID,   getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, getName());
            events.send(event);
            
            publishStateChange(VmState.CLONINGERROR, message);
         }
         catch (Exception e) 
         { 
            log.error("Failed set cloning error state for a VM: {}: {}", new Object[]{vmPath, e.getMessage(), e});
         }
      }
      else
      {
         if (problem instanceof VmResourceException25) 
         {
            VmResourceException25 resourceEx = (VmResourceException25) problem;
            if (resourceEx.getVCFault() instanceof DeviceNotSupported) 
            {
               // TODO report pae-config error ? 
               log.trace("Setting config error: {}", new Object[]{problem.getMessage()});
               getPoolInformation().setError("config");
            }
            else
            {
               log.trace("Setting resource error: {}", new Object[]{problem.getMessage()});
               getPoolInformation().setError("resource");
            }
         }
         else
         {
            log.error("Unexpected cloning error: {}", new Object[]{problem.getMessage()});
         }
      }
   }

   public void reportCustomizationError(String errorState) 
   {
      // Defaults to the generic customization error event with an empty message. networking and
      // timeout swap in their own event and text. Any other value keeps the default, and the empty
      // message means publishStateChange writes no clone error attributes.
      String error = "";
      EventType ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_ERROR;

      if ("networking".equals(errorState))
      {
         error = "No network communication between the View Agent and Connection Server. Please verify that the virtual desktop can ping the Connection Server via the FQDN.";
         ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_NETWORKING;
      }
      
      if ("timeout".equals(errorState))
      {
         error = "Customization operation timed out";
         ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_TIMEOUT;
      }
      
      Event event = events.create(ev);
      event.put(EventAttribute.PROP_MACHINE_ID,   getCn());
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      events.send(event);

      try
      {
         this.publishStateChange(VmState.ERROR, error);
      }
      catch (Exception e)
      {
         log.error("Failed to set customization error state for a VM: "+vmPath+": "+e.getMessage(), e);
      }
   }
   
   public VmState getState() 
   {
      return state;
   }
   
   // Return state as stored on the ADAM VM object, or null if it cannot be read
   public VM.VmState getVmState() {
      try {
         return getAdamVm().getState();
      } catch(Exception e) {
         return null;
      }
   }

   public void setState(VmState state) 
   {
      // A repeated state is a no-op, so entering CUSTOMIZING again does not restart
      // customizationStartedTS.
      if (this.state != state) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") state " + state);
         
         this.state = state;
         if (VmState.CUSTOMIZING.equals(state))
            customizationStartedTS = System.currentTimeMillis();
      }
   }
   
   public void setPostCloneStateIfNotSet(VmState state) 
   {
      // The first call wins until configPostProvisioningState or an LDAP update resets the value.
      if (postCloneState == VmState.UNDEFINED)
      {
         postCloneState = state;
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") post clone state " + state);
      }
   }
   
   public void setConfigured(boolean isConfigured) 
   {
      if (this.isConfigured != isConfigured) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isConfigured " + isConfigured);
           
         this.isConfigured = isConfigured;
      }
   }   
   
   public boolean isConfigured() 
   {
      return isConfigured;
   }
   
   public boolean isReadyForAppOperations()
   {
      // App operations need an enabled, alive agent on a READY, non-missing VM.
      return isAgentEnabled() &&
             isReady() && 
             isAlive();
   }
   
   public String getActiveSessionId()
   {
      // 10 * 1000 gives a 10,000 timeout. The session list is keyed by the item DN as returned by
      // getItemDn, and only the first session's SESSIONID is returned; no map, no entry or no
      // sessions give null.
      SDMessageManager msgMgr = createSDMessageManager(10 * 1000);
      //<item DN, list of session properties>
      HashMap<String, Object> sessionsMap = msgMgr.listActiveSessions();
      String sessionId = null;
      
      if (sessionsMap != null && !sessionsMap.isEmpty()) {
         @SuppressWarnings("unchecked")
         List<HashMap<Object, Object>> sessions = (ArrayList<HashMap<Object, Object>>)sessionsMap.get(getItemDn());
         if (sessions != null && !sessions.isEmpty()) {
            HashMap<Object, Object> sessionDetails = sessions.get(0);
            if (sessionDetails != null) {
               sessionId = (String)sessionDetails.get("SESSIONID");
            }
         }
      }
      
      return sessionId;
   }
   
   public void publishStateChange(VmState state, String errorMessage) throws Exception 
   {
      // The write runs under ldapWriteLock. The change number bump and the local state update
      // happen after the lock is released, and only when the write succeeded, because any
      // exception is rethrown first.
      synchronized(ldapWriteLock) {
         // A late CUSTOMIZING report must not pull a READY VM back, so that transition is dropped
         // without any write.
         if (this.state == VmState.READY && state == VmState.CUSTOMIZING)
         {
            if (log.isDebugEnabled()) 
            {
               log.debug("::Ignoring out of sequence VM state transition for "+vmPath+" from READY->CUSTOMIZING.");
            }
            return;
         }
       
         log.debug("::Updating VM state "+vmPath+" "+state+(errorMessage == null || errorMessage.length() == 0? "" : " ERROR: "+errorMessage));
      
         // Leaving CUSTOMIZING restarts both customization timers, matching the same reset in
         // onLdapUpdate.
         if (isCustomizing() && !VmState.CUSTOMIZING.equals(state)) {
            log.debug("Re-setting inCustomization counters. VM state changed.");
            customizationStartedTS            = System.currentTimeMillis();
            poweredOnForCustomizationTS       = System.currentTimeMillis();
         }
         DirContext context = null;
         try 
         {
            ModificationItem vmModification1 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmState", state.toString() ));
            ModificationItem vmModification2 = null;
            ModificationItem vmModification3 = null;

            // A non-empty message also stores the error and its time in whole seconds, for example
            // 5,250 ms since the epoch stored as 5.
            if (errorMessage != null && errorMessage.length() > 0) 
            {
               vmModification2 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmCloneError",     errorMessage));
               vmModification3 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmCloneErrorTime", String.valueOf(System.currentTimeMillis() / 1000)));
            }
         
            context = ldap.getLdapContext();
            String vmRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            context.modifyAttributes(vmRdn, (vmModification2 == null) ? new ModificationItem[] { vmModification1 } : new ModificationItem[] { vmModification1, vmModification2, vmModification3 });
         
            log.debug("Updated VM state "+vmPath+" "+state);
         }
         catch (Exception e)
         {
            log.debug("Unable to update VM state: "+e.getMessage(), e);
            throw e;
         }
         finally 
         {
            Util.closeContext(context, false);
         }
      }
      updateLdapChangeNumber();
      setState(state);
   }
   
   public synchronized void publishVmPathChange(String newVmPath) throws Exception
   {
      // The local path changes only after the LDAP replace succeeds, so a failure leaves both
      // sides on the old path.
      synchronized (ldapWriteLock) {
         log.debug("::Updating VM path "+vmPath+" to "+newVmPath);
         DirContext context = null;
         try 
         {
            ModificationItem vmModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmPath", newVmPath));         
            context = ldap.getLdapContext();
            String vmRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            context.modifyAttributes(vmRdn, new ModificationItem[] { vmModification });
            log.debug("Updated VM path " + vmPath + " to " + newVmPath);
            this.vmPath = newVmPath;
         }
         catch (Exception e)
         {
            log.debug("Unable to update VM path: " + e.getMessage(), e);
            throw e;
         }
         finally 
         {
            Util.closeContext(context, false);
         }
      }
   }
   
   public void publishStateChange(VmState state) throws Exception 
   {
      publishStateChange(state, null /*errorMessage*/);
   }
   
   public boolean isReady() 
   {
      // A missing VM is never ready, even in the READY state.
      return VmState.READY.equals(state) && !isMissing();
   }
   
   public boolean isDeleting()
   {
      return VmState.DELETING.equals(state);
   }
   

   @Override
   protected boolean onAlive(List sessionInfo, Map statisticsInfo) 
   {
      boolean consistent = super.onAlive(sessionInfo, statisticsInfo);
      
      if (!isPoweredOn()) {
         setPoweredOn(true);
         consistent = false;
      }
      if (isSuspended()) {
         setSuspended(false);
         consistent = false;
         if (getPoolInformation().isAwsProvisioned()) {
            setVmSuspended(false);
         }
      }
      return consistent;
   }

   /**
    * Case-sensitive match against the constant names; null or unknown text returns null, which
    * callers map to their own defaults.
    */
   public static VmState stringToState(String stateString)
   {
      for ( VmState s : VM_STATES ) {
         if ( s.toString().equals(stateString) ){return s;}
      }
      return null;
   }

   public void updateToLdap(String name, Object value)throws Exception
   {
      // An empty attribute name is ignored without error.
      if(StringUtils.isEmpty(name))
      {
            return;
      }
      Map<String,Object> attrMap = new HashMap<String,Object>(1);
      attrMap.put(name, value);
      updateToLdap(attrMap);
   }
   
   
   public void updateToLdap(Map<String,Object> attrMap) throws Exception
   {
      // Writes all attributes in one update and then bumps the LDAP change number; a null or empty
      // map does neither.
      if(attrMap == null || attrMap.isEmpty())
      {
         return;
      }
      
      updateMachineAttrInLdap(attrMap);

      updateLdapChangeNumber();
   }

   public String getMoid()
   {
      return moid;
   }
   
   public String getCurrentConfig()
   {
      return currentConfig;
   }
   
   public long getCustomizationStartedTS()
   {
      return customizationStartedTS;      
   }
   
   public long getPoweredOnForCustomizationTS()
   {
      return poweredOnForCustomizationTS;      
   }
   
   public String getVmPath() 
   {
      return vmPath;
   }
   
   public String getVmTemplateCustomizationSpec() 
   {
      return vmTemplateCustomizationSpec;
   }
   
   public String getVmCreated() 
   {
      return vmCreated;
   }
   
   public int  getSchedulingPriority() {
      return schedulingPriority;
   }

   /**
    * Each call resets the attempt count to 0, but only the first call sets the start time and
    * persists it, so the total duration covers the whole recovery.
    */
   public void setRecoveryStarted() 
   {
      recoveryCount = 0;
      if (recoveryStartTime <= 0) {
         recoveryStartTime = System.currentTimeMillis();
         updateRecoveryInfoToLdap();
      }
   }

   public void setRecoveryActionStarted()
   {
      recoveryActionStartTime = System.currentTimeMillis();
   }

   public void incrementRecoveryCount() 
   {
      recoveryCount++;
   }
   
   public void setRecoveryCountForPoolDeletion() {
      recoveryCount = 1000;
   }

   /**
    * Clears all recovery tracking and persists failed false with start time 0, which reads back as
    * no recovery.
    */
   public void setRecoverySucceeded()
   {
      recoveryCount = -1;
      recoveryActionStartTime = 0;
      recoveryStartTime = 0;
      recoveryFailed = false;
      updateRecoveryInfoToLdap();
   }

   /**
    * Persists the failure together with the unchanged start time.
    */
   public void setRecoveryFailed()
   {
      recoveryFailed = true;
      updateRecoveryInfoToLdap();
   }

   public int getRecoveryCount() 
   {
      return recoveryCount;
   }
   
   public int getRecoveryActionDurSecs()
   {
      // Whole seconds since the current action began; for example an action started 90,500 ms ago
      // gives 90. Integer.MAX_VALUE when none has started.
      int duration = Integer.MAX_VALUE; // No action started yet
      if (recoveryActionStartTime > 0) {
         duration = (int)((System.currentTimeMillis() - recoveryActionStartTime)/1000);
      }
      
      return duration;
   }
   
   public int getRecoveryTotalDurSecs()
   {
      // Zero when no recovery has started; otherwise whole seconds since the first
      // setRecoveryStarted.
      int duration = 0;
      if (recoveryStartTime > 0) {
         duration = (int)((System.currentTimeMillis() - recoveryStartTime)/1000);
      }
      
      return duration;
   }
   
   public boolean isRecoveryInProgress()
   {
      // In progress means started and not failed; isRecoveryComplete additionally requires the VM
      // to be ready.
      return (recoveryStartTime > 0) && (recoveryFailed != true);
   }
   
   public boolean isRecoveryComplete()
   {
      return isRecoveryInProgress() && isReady();
   }
   
   public boolean isRecoveryFailed()
   {
      return recoveryFailed;
   } //MO reference in vcenter for the VM


   /** Whether support for page-sharing (DMA disabled) is configured for this VM. */


   /** Reason the last clone failed. */
   /** Time of the last clone failure. */

   /*Keep the list of entitled apps for the desktop vm*/
   // map from AppEntitleDn to app install type
   // map from AppEntitleDn to app operation error detail


   /** SVI operation status */


   /** Scheduling priority offset; raising it decrements the value, resetting sets it to 0. */

   /** Timestamp to keep track of the time when the Vm was moved to recovery state.*/

   /** Flag to indicate error in recovery.*/
;
   /** Time of the last CBRC error. */
   /** Time of the last incomplete CBRC configuration attempt. */

   // For logoff


   public void updateRecoveryInfoToLdap() {
      // Stores the failed flag as a Boolean and the start time as decimal text. updateToLdap also
      // bumps the change number, and failures are only logged.
      try {
         Map<String, Object> recoveryParams = new HashMap<String, Object>();
         recoveryParams.put("pae-RecoveryFailed", recoveryFailed);
         recoveryParams.put("pae-RecoveryStartTime",
                            String.valueOf(recoveryStartTime));
         updateToLdap(recoveryParams);
      } catch (Exception e) {
         log.error("Exception while updating VM recovery information: " + e);
         if (log.isDebugEnabled()) {
            log.debug("Exception while updating VM recovery information.", e);
         }
      }
   }

   /**
    * These getters return the list and map objects held by the fields, which onLdapUpdate replaces
    * on every update.
    */
   public List<String> getAppsInstalledDNs (){
      return installedApps;
   }

   public List<String> getAppsEntitled (){
      return entitledApps;
   }

   public List<String> getAppsPendingInstallDNs (){
      return pendingInstallApps;
   }

   public List<String> getAppsPendingUninstallDNs (){
      return pendingUninstallApps;
   }

   public List<String> getAppsInErrorState(){
      return appsInErrorState;
   }

   public List<String> getAppsInUninstalledErrorState() {
      return appsInUninstalledErrorState;
   }

   public Map<String, String> getAppInstallTypes() {
      return appInstallTypes;
   }

   public Map<String, String> getAppOperationErrorDetails() {
      return appOpErrorDetails;
   }

   public String getVmInitialSnapshotMoid() {
      return vmInitialSnapshotMoid;
   }

   public String getPreProvisionedDataDiskDn() {
      return preProvisionedDataDiskDn;
   }
   public String getVmCloneError() {
      return vmCloneError;
   }
   public long getVmCloneErrorTime() {
      return vmCloneErrorTime;
   }

   /**
    * Local only; updateVmMoidInLdap is the LDAP counterpart.
    */
   public void setMoid(String moid) {
      this.moid = moid;
   }

   public void setCurrentConfig(String currentConfig) {
      this.currentConfig = currentConfig;
   }

   public void setCustomizationStartedTS(long customizationStartedTS) {
      this.customizationStartedTS = customizationStartedTS;
   }

   public void setPoweredOnForCustomizationTS(long poweredOnForCustomizationTS) {
      this.poweredOnForCustomizationTS = poweredOnForCustomizationTS;
   }

   public long getLastBootTime() {
      return lastBootTime;
   }

   public void setLastBootTime(long lastBootTime) {
      this.lastBootTime = lastBootTime;
   }

   public long getTimeForLogoff() {
      return timeForLogoff;
   }

   public void setTimeForLogoff(long timeForLogoff) {
      this.timeForLogoff = timeForLogoff;
   }

   public void setMarkedForLogoff(boolean markedForLogoff) {
      this.markedForLogoff = markedForLogoff;
   }

   public boolean isMarkedForLogoff() {
      return markedForLogoff;
   }

   public boolean isInNotificationQueue() {
      return inNotificationQueue;
   }

   public void setInNotificationQueue(boolean inNotificationQueue) {
      this.inNotificationQueue = inNotificationQueue;
   }

   public void setVmPath(String vmPath) {
      this.vmPath = vmPath;
   }
   public void setVmTemplateCustomizationSpec(String vmTemplateCustomizationSpec) {
      this.vmTemplateCustomizationSpec = vmTemplateCustomizationSpec;
   }

   /**
    * This method sets the status of the SVI operation performed
    * on this virtual machine
    * @param sviOperationStatus
    */
   public void setVmSviOperationStatus(SVIConstants.SviOperationStatus sviOperationStatus) {
      vmSviOperationStatus = sviOperationStatus;
   }

   public void setVmSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy policy) {
      sviPendingAutoRefreshPolicy = policy;
   }

   /**
    * Raising means decrementing, so a higher priority is a lower number.
    */
   public void raiseSchedulingPriority() {
      schedulingPriority--;
   }

   public void lowerSchedulingPriority() {
      schedulingPriority++;
   }

   public void resetSchedulingPriority() {
      schedulingPriority = 0;
   }

   @Override
   public void assignVmInLdap(String newOwnerSid) throws Exception {
      // After the base assignment, every ADAM data disk recorded for this VM's cn gets the new
      // owner SID, which is null when removeForensicProperties unassigns.
      super.assignVmInLdap(newOwnerSid);
      List<DataDisk> udds = getAllAdamDataDisks();
      if(udds == null || udds.isEmpty()){
    	  return;
      }
      for (DataDisk udd : udds) {
    	 udd.setUserSID(newOwnerSid);
         updateAdamDataDisk(udd);
      }
   }

   /**
    * All the reconfig helpers end in the static reconfigDevices below. The instance versions build
    * the VM reference and pick the pool's driver connection.
    */
   private void reconfigDevice(ManagedObjectReference vmRef,
                               VirtualDeviceConfigSpec cfgSpec) throws Exception {
      reconfigDevices(vmRef, new VirtualDeviceConfigSpec[]{cfgSpec});
   }

   public static void reconfigDevice(ServiceConnection25 vcConn,
                                     ManagedObjectReference vmRef,
                                     VirtualDeviceConfigSpec cfgSpec) throws Exception {
      reconfigDevices(vcConn, vmRef, new VirtualDeviceConfigSpec[]{cfgSpec});
   }

   private void reconfigDevices(ManagedObjectReference vmRef,
                                VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      ServiceConnection25 vcConn  = vcDriver.getServiceConnection();
      reconfigDevices(vcConn, vmRef, cfgSpecs);
   }

   public static void reconfigDevices(ServiceConnection25 vcConn,
                                      ManagedObjectReference vmRef,
                                      VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      // Wraps the device specs in one config spec, starts the reconfigure task and blocks until
      // waitForTask returns.
      VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
      vmConfigSpec.getDeviceChange().addAll(Arrays.asList(cfgSpecs));
      ManagedObjectReference reconfigTaskMoRef = vcConn.reconfigVM_Task(vmRef, vmConfigSpec);
      vcConn.waitForTask(reconfigTaskMoRef);
   }

   private ManagedObjectReference createVmRef() {
      // The plain reference is only used to supply a server guid for the tagged reference
      // returned.
      ManagedObjectReference moRef = new ManagedObjectReference();
      TaggedManagedObjectReference vmRef = new TaggedManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");
      vmRef.setServerGuid(moRef.getServerGuid());
      vmRef.setInventoryPath(vmPath);
      return vmRef;
   }

   private void reconfigDevice(VirtualDeviceConfigSpec cfgSpec) throws Exception {
      ManagedObjectReference vmRef = createVmRef();
      reconfigDevice(vmRef, cfgSpec);
   }

   private void reconfigDevices(VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      ManagedObjectReference vmRef = createVmRef();
      reconfigDevices(vmRef, cfgSpecs);
   }

   /**
    * Reads the devices.osDiskKeys extra config value, a comma-separated list such as 2000,2001
    * giving [2000, 2001]. A failed read or empty value returns null, and a non-numeric part throws
    * NumberFormatException from Integer.valueOf.
    */
   public List<Integer> getICOsDiskKeys(ServiceConnection25 serviceConnection){
      List<Integer> osDiskKeyList = new ArrayList<Integer>();
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");
      String osDiskKeys;
      try {
         osDiskKeys = (String) serviceConnection.getProperty(vmRef,
               "config.extraConfig[\"devices.osDiskKeys\"].value");
      } catch (InvalidPropertyFaultMsg | VmException25 e) {
         log.warn("Failed to retrieve the os disk key list for VM: " + getName());
         return null;
      }
      if(osDiskKeys == null || osDiskKeys.isEmpty()){
         log.warn("VM " + getName() + " has no os disk known by Instant Clone");
         return null;
      }
      for(String key : osDiskKeys.split(",")){
         osDiskKeyList.add(Integer.valueOf(key));
      }
      return osDiskKeyList;
   }

   /** List of disk types cached by CBRC. */

   public List<String> getCbrcCachedDiskTypes() {
      return cbrcCachedDiskTypes;
   }

   /**
    * Only root snapshots are checked, and the first one named like CHECKPOINT_SNAPSHOT_NAME gives
    * the MOID; no snapshots or no match return null.
    */
   private String retrieveCheckpointSnapshotMoid() throws Exception {
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      ServiceConnection25 vcConn  = vcDriver.getServiceConnection();
      ManagedObjectReference vmRef = createVmRef();
      Object prop = vcConn.getProperty(vmRef, "snapshot.rootSnapshotList");
      if (prop == null) {
         return null;
      }
      ArrayOfVirtualMachineSnapshotTree ssTreeArray = (ArrayOfVirtualMachineSnapshotTree) prop;
      for (VirtualMachineSnapshotTree rootSs : ssTreeArray.getVirtualMachineSnapshotTree()) {
         ManagedObjectReference ssRef = rootSs.getSnapshot();
         if (rootSs.getName().equals("vdm-initial-checkpoint")) {
            return ssRef.getValue();
         }
      }

      return null;
   }

   /**
    * Gets the appropriate extra configuration to apply to a newly-created or
    * redeployed VM. Uses the previously-determined extra config if already set.
    * Otherwise, queries for the latest extra config in the pool information
    * entry for this VM.
    * @return Extra config to apply to the VM.
    */
   public Map<String, String> getExtraConfig() {
      // The result of the fallback is not stored, so each call rebuilds pool-only config until
      // onLdapUpdate sets the field.
      if ( this.extraConfig != null ) {
         return this.extraConfig;
      }

      return determineExtraConfig(null);
   }

   /**
    * Get extraConfig (to overwrite the configured values into vmx file) from
    * the specified entry and the affected pool in the LDAP pool tree.
    * @param vmEntry
    * @return extraConfig with the overwrites
    */
   private Map<String, String> determineExtraConfig(Attributes vmEntry) {
      // Copies the pool's map, overlays this entry's overrides, then forces svga.autodetect. For
      // example, pool {a=1, svga.autodetect=true} yields {a=1, svga.autodetect=false}.
      Map<String, String> newExtraConfig = new HashMap<String, String>();
      Map<String, String> poolExtraConfig = getPoolInformation().getExtraConfig();

      /*
       * Get the extra config from the pool.
       */
      if (poolExtraConfig != null) {
         newExtraConfig = new HashMap<String, String>(poolExtraConfig);

         if (log.isTraceEnabled()) {
            final StringBuilder sb = new StringBuilder("extraConfig (from pool) for VM ")
                  .append(getNormalizedItemDn());

            for (final Map.Entry<String, String> entry : poolExtraConfig.entrySet()) {
               sb.append(' ').append(entry.getKey());
               sb.append('=').append(entry.getValue());
            }

            log.trace(sb.toString());
         }
      }

      /*
       * Process the VM-specific overrides to the above extra config, if given.
       * If not, then only the pool-level extra config will be applied.
       */
      if (vmEntry != null) {
         getPoolInformation().readExtraConfig(newExtraConfig, vmEntry, getNormalizedItemDn());
      }

      // SVGA autodetection is always turned off, whatever the pool or VM configures.
      newExtraConfig.put("svga.autodetect", "false");

      return newExtraConfig;
   }

   /**
    * @return TRUE if SVI/Instant Clone is in use by this VM,
    *         '''or''' if this this setting has not yet been discovered.
    */
   public boolean isScreenDMAConfigUnsetOrDisabled() {
      // An unknown setting counts as disabled here and as enabled in
      // isScreenDMAConfigUnsetOrEnabled, so both return true until setScreenDMAConfig is called.
      return (this.screenDMAConfig == null) ? true : !(this.screenDMAConfig.booleanValue());
   }

   /**
    * @return TRUE if SVI/Instant Clone is not in use by this VM,
    *         '''or''' if this this setting has not yet been discovered.
    */
   public boolean isScreenDMAConfigUnsetOrEnabled() {
      return (this.screenDMAConfig == null) ? true : this.screenDMAConfig.booleanValue();
   }

   /**
    * Overrides the setting of "does SVI/Instant Clone apply to the VM".
    *
    * @param dmaDisabled TRUE if support for page-sharing (DMA disabled) is configured for this VM.
    */
   public void setScreenDMAConfig(final boolean dmaDisabled) {
      this.screenDMAConfig = dmaDisabled;
   }

   @Override
   public boolean isDirtyForNewSessions() {
      return isDirtyForNewSessions;
   }

   private void processLdapUpdateForCbrc(Attributes vmEntry) {
      // Parses three attributes. Each cached-disk value must be an integer and bad ones are logged
      // and skipped, so "0","x","2" gives {0, 2}. A missing attribute resets the field to null. A
      // NamingException skips the attributes not yet read.
      try {
         Attribute attr = vmEntry.get("pae-CBRCCachedDisks");

         if (attr == null) {
            setCbrcCachedDisks(null);
         } else {
            Set<Integer> disks = new HashSet<Integer>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o != null) {
                  String s = o.toString();
                  try {
                     disks.add(Integer.valueOf(s));
                  } catch (Exception e) {
                     log.error("Invalid value for pae-CBRCCachedDisks: " + s);
                  }
               }
            }

            setCbrcCachedDisks(disks);
         }

         attr = vmEntry.get("pae-CBRCCacheRefreshLastTime");

         if (attr == null) {
            setCbrcCacheRefreshLastTime(null);
         } else {
            final String dateString = attr.get().toString();
            final Date date = parseLdapDate(dateString);
            setCbrcCacheRefreshLastTime(date);
         }

         // An unknown status text is logged and the previous status is kept, since setCbrcStatus
         // is not called.
         attr = vmEntry.get("pae-CBRCStatus");
         if (attr == null) {
            setCbrcStatus(null);
         } else {
            String s = attr.get().toString();
            try {
               CBRC_STATUS status = CBRC_STATUS.valueOf(s);
               setCbrcStatus(status);
            } catch (Exception e) {
               log.error("Invalid value for pae-CBRCStatus: " + s);
            }
         }

      } catch (NamingException e) {
         log.error("Problem reading VM's CBRC attributes from LDAP: " + e);
      }
   }

   public boolean isCbrcDisabled() {
      // Null status is not treated as disabled.
      if (CBRC_STATUS.OFF.equals(getCbrcStatus())) {
         return true;
      } else {
         return false;
      }
   }

   public CBRC_STATUS getCbrcStatus() {
      return cbrcStatus;
   }

   public long getCbrcTimeOfError() {
      return cbrcTimeOfError;
   }

   public long getCbrcTimeOfIncompleteConfigAttempt() {
      return cbrcTimeOfIncompleteConfigAttempt;
   }

   public Set<Integer> getCbrcCachedDisks() {
      return cbrcCachedDisks;
   }

   public Date getCbrcCacheRefreshLastTime() {
      return cbrcCacheRefreshLastTime;
   }

   public void setCbrcCachedDisks(Set<Integer> set) {
      cbrcCachedDisks = set;
   }

   public void setCbrcCacheRefreshLastTime(Date date) {
      cbrcCacheRefreshLastTime = date;
   }

   public void resetCbrcStatus() {
      if (log.isTraceEnabled()) {
         log.trace("Resetting CBRC status for VM: " + getItemDn());
      }

      // The local fields are cleared only after the LDAP removal succeeds.
      Set<String> attrs = new HashSet<String>();
      attrs.add("pae-CBRCStatus");
      attrs.add("pae-CBRCCacheRefreshLastTime");
      attrs.add("pae-CBRCCachedDisks");
      try {
         removeMachineAttrFromLdap(attrs, false);
         setCbrcStatus(null);
         setCbrcCacheRefreshLastTime(null);
         setCbrcCachedDisks(null);
      } catch (Exception e) {
         log.error("Problem removing VM's CBRC status from LDAP: " + e.getMessage());
      }
   }

   /**
    * Updates the CBRC status info of this VM in LDAP.
    * This method does not perform full reset as {@link #resetCbrcStatus()}
    * @param s
    *           The new CBRC status.
    * @param updateRefreshed
    *           Timestamp to update cbrc-cache-refresh attribute if not null
    */
   public void updateCbrcStatusInLdap(final CBRC_STATUS s, final Date updateRefreshed) {
      // Requires a non-null status, since its toString runs before the try. The refresh time is
      // written only when given, and local fields change only after the write succeeds.
      Map<String, Object> attrMap = new HashMap<String, Object>();
      attrMap.put("pae-CBRCStatus", s.toString());

      if (updateRefreshed != null) {
         attrMap.put("pae-CBRCCacheRefreshLastTime",
                     formatLdapDate(updateRefreshed));
      }

      if (log.isTraceEnabled()) {
         log.trace("Updating CBRC attrs for " + getName() + ": " + attrMap);
      }

      try {
         updateMachineAttrInLdap(attrMap);
         setCbrcStatus(s);

         if (updateRefreshed != null) {
            setCbrcCacheRefreshLastTime(updateRefreshed);
         }

      } catch (Exception e) {
         log.error("Problem updating VM's CBRC status in LDAP: " + e.getMessage());
      }
   }

   /**
    * Updates the CBRC status info in LDAP given the enabled and disabled disk
    * sets from the target configuration and as simultaneously retrieved from
    * the VM.  Also records some disk status info as there is no separate
    * attribute in LDAP for CBRC disk state.
    *
    * @param targetDisksEnabled Disks that should be CBRC enabled per current config.
    * @param targetDisksDisabled Disks that should be CBRC disabled per current config.
    * @param actualDisksEnabled Disks that are actually CBRC enabled.
    * @param actualDisksDisabled Disks that are actually CBRC disabled.
    * @param inError CBRC appears to be in an error state.
    * @param incomplete Actual CBRC settings may not match desired state.
    */
   public void updateCbrcStatusInLdap(Set<Integer> targetDisksEnabled, // config'd enabled
                                      Set<Integer> targetDisksDisabled,
                                      Set<Integer> actualDisksEnabled,
                                      Set<Integer> actualDisksDisabled,
                                      boolean inError,
                                      boolean incomplete) {
      // ERROR always wins and records the error time. With target disks enabled, the status
      // becomes CURRENT only if they match the actual set and the status was not OUTOFDATE; target
      // {0,1} with actual {0} writes no status. Otherwise OFF needs the target and actual disabled
      // sets to be equal.
      CBRC_STATUS newStatus = null;
      final boolean currentlyOutOfDate = (getCbrcStatus() == CBRC_STATUS.OUTOFDATE);
      final long now = System.currentTimeMillis();

      if (incomplete) {
         cbrcTimeOfIncompleteConfigAttempt = now;
      } else {
         cbrcTimeOfIncompleteConfigAttempt = 0;
      }

      if (inError) {
         newStatus = CBRC_STATUS.ERROR;
         cbrcTimeOfError = now;
      } else if (targetDisksEnabled != null && !targetDisksEnabled.isEmpty()) {
         // At least one disk should be enabled.
         if (targetDisksEnabled.equals(actualDisksEnabled) && !currentlyOutOfDate) {
            newStatus = CBRC_STATUS.CURRENT;
         }
      } else {
         if (targetDisksDisabled != null && targetDisksDisabled.equals(actualDisksDisabled)) {
            newStatus = CBRC_STATUS.OFF;
         }
      }

      Map<String, Object> attrMap = new HashMap<String, Object>();

      if (newStatus != null)
         attrMap.put("pae-CBRCStatus", newStatus.toString());

      // The actual enabled set is always written, even when no status is decided.
      attrMap.put("pae-CBRCCachedDisks", actualDisksEnabled);

      // Determine whether to touch the refresh timestamp:
      // (1) NULL/empty set --> non-NULL/non-empty set
      // (2) But not if the status is currently out of date.
      Date lastRefresh = null;
      final Set<Integer> currentCachedDisks = getCbrcCachedDisks();
      // Only a change from no cached disks to some stamps the refresh time; for example null to
      // {0} stamps it unless the status is OUTOFDATE.
      if ((currentCachedDisks == null || currentCachedDisks.isEmpty())
          && (actualDisksEnabled != null && !actualDisksEnabled.isEmpty())
          && !currentlyOutOfDate) {
         lastRefresh = new Date(now);
         attrMap.put("pae-CBRCCacheRefreshLastTime", formatLdapDate(lastRefresh));
      }

      if (log.isTraceEnabled()) {
         log.trace("Updating CBRC attrs for " + getName() + ": " + attrMap);
      }

      try {
         updateMachineAttrInLdap(attrMap);

         setCbrcCachedDisks(actualDisksEnabled);

         if (newStatus != null) {
            setCbrcStatus(newStatus);
         }
         if (lastRefresh != null) {
            setCbrcCacheRefreshLastTime(lastRefresh);
         }

      } catch (Exception e) {
         log.error("Problem updating VM's CBRC status in LDAP: " + e.getMessage());
      }
   }

   public void setCbrcStatus(CBRC_STATUS s) {
      this.cbrcStatus = s;
   }

   public String getVmVersion() throws Exception {
        // Resolves the VM by path and reads config.version; a path the virtual center cannot
        // resolve returns null.
        VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn25 = vcDriver.getServiceConnection25();
        ManagedObjectReference vmRef = vcConn25.findManagedObject(this.vmPath);
        if ( vmRef == null ) {
            return null;
        }
        return (String) vcConn25.getProperty(vmRef, "config.version");
   }

   /**
    * Process the given entry's network labels update timestamp.
    *
    * @param vmEntry
    */
   private void processLdapUpdateTimeForNetworkLabels(final Attributes vmEntry) {
      // A missing time sets 0 without syncing. A stored time triggers an unforced sync, which runs
      // only once the interval has passed since that time; for example a one-hour interval and a
      // time 70 minutes old syncs.
      try {
         final String lastUpdateTime =
            Util.processStringAttr(vmEntry, getItemDn(), "pae-networkLabelLastUpdatedTime", false);
         if (lastUpdateTime == null) {
            setLastNetworkLabelUpdatedTime(0) ;
         } else {
            setLastNetworkLabelUpdatedTime(Long.parseLong(lastUpdateTime)) ;
            refreshVCenterUpdateForNetworkLabels(false);
         }
      } catch(final Exception e) {
         log.error("Unable to set netwotk labels {}", e);
      }
   }

   public void refreshVCenterUpdateForNetworkLabels(final boolean forceSync) {
      // The local time advances only after the labels are updated, and it is not written back to
      // LDAP here.
      try {
         if (!isReadyForNetworkLabelSync(forceSync)) {
            return;
         }
         NgvcHelper.updateNetworkLabels(this);
         final long servedDate = System.currentTimeMillis();
         setLastNetworkLabelUpdatedTime(servedDate);
      } catch(final Exception e) {
         log.error("Unable to refresh network labels {}", e);
      }
   }

   public boolean isReadyForNetworkLabelSync(final boolean forceSync) {
      // A forced sync skips the interval and health checks. Otherwise the VM must be past the
      // configured interval and be alive, not deleting and not in error.
      try {
         if (forceSync) {
            return true;
         }
         final long nlSynchInterval = CommonConfigCache.getInstance().getNetworklabelUpdateInterval();
         final long curTime = System.currentTimeMillis();

         if (curTime - getLastNetworkLabelUpdatedTime() < nlSynchInterval) {
            return false ;
         }

         if ((!isAlive()) || (isDeleting()) || (isInError())) {
            log.warn("vm {} is found to be in deleting, offline or error state. Skipping network label sync operation",
                  new Object[]{getName()});
            return false;
         }
         return true;
      } catch (final Exception e) {
         log.error("Unable to refresh network labels {}", e);
      }
      return false;
   }


   // Set of VM states as defined by LDAP
   // NOTE: This needs to exactly match the values defined in LDAP


   // LDAP attributes for SE sparse status information


   // SE Sparse status




   /**
    * aws configuration params are union of vm, common and unmanaged machine config params.
    */






   public void updateLdapWithLastNetworkLabelsRefreshTime(long lastUpdatetimeInMillis) {
      // Writes the millisecond time as text under ldapWriteLock; the local field is not changed
      // here, and failures are only logged.
      DirContext context = null;
      synchronized (this.ldapWriteLock) {

         try {
            context = ldap.getLdapContext();
            final String itemRdn = com.vmware.vdi.ldapcontextpool.Util.dnToRdn(getNormalizedItemDn(), ldap.getBaseDN());

            ModificationItem moidModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                  "pae-networkLabelLastUpdatedTime", Long.toString(lastUpdatetimeInMillis)));
            context.modifyAttributes(itemRdn, new ModificationItem[] { moidModification });
         } catch (Exception e) {
            log.error("Unable to update pae-networkLabelLastUpdatedTime, {}", e);
         } finally {
            Util.closeContext(context, false);
         }
      }
   }

   // Send SeSparse related events.
   public void logSpaceReclamationEvent(EventType eventType,
                                        String amount,
                                        String datastore)
   {

      // Amount and datastore are added only when given; the pool is identified by its name, so a
      // pool must be set.
      Event event = events.create(eventType);
      if (amount != null) {
         event.put(EventAttribute.PROP_MACHINE_RECLAIMED_SPACE_AMOUNT_UNIT,
                   amount);
      }
      if (datastore != null) {
         event.put(EventAttribute.PROP_MACHINE_RECLAIMED_SPACE_DATASTORE,
                   datastore);
      }
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      event.put(EventAttribute.PROP_POOL_ID, getPoolInformation().getName());

      // Now send an audit event
      events.send(event);
   }
   
   private void processLdapUpdateForSeSparse(Attributes vmEntry) {
      // Invalid status text is logged and the previous status kept; the three numeric attributes
      // default to 0 when absent.
      String statusStr = Util.processStringAttr(vmEntry,
                                                getItemDn(),
                                                LdapSeSparseAttribute.STATUS.toString(),
                                                false);
      if (statusStr == null) {
         setSpaceReclamationStatus(null);
      } else {
         try {
            SeSparseReclamationStatus status = SeSparseReclamationStatus.valueOf(statusStr);
            setSpaceReclamationStatus(status);
         } catch (IllegalArgumentException e) {
            log.error("Invalid value for " + LdapSeSparseAttribute.STATUS.toString() + " : " + statusStr);
         }
      }

      String dateStr = Util.processStringAttr(vmEntry,
                                              getItemDn(),
                                              LdapSeSparseAttribute.LAST_RECLAMATION_TIME.toString(),
                                              false);
      if (dateStr == null) {
         setLastSpaceReclamationTime(null);
      } else {
         Date date = VmInformation.parseLdapDate(dateStr);
         setLastSpaceReclamationTime(date);
      }

      Long amount = 0L;
      amount = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.LAST_RECLAMATION_AMOUNT.toString(), amount);
      setLastSpaceReclamationAmount(amount);
 
      Long hypervisorUsage = 0L;
      hypervisorUsage = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.BASELINE_HYPERVISOR_DISKUSAGE.toString(), hypervisorUsage);
      setBaselineHypervisorDiskUsage(hypervisorUsage);

      Long guestUsage = 0L;
      guestUsage = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.BASELINE_GUEST_DISKUSAGE.toString(), guestUsage);
      setBaselineGuestDiskUsage(guestUsage);    
   }

   public void updateSeSparseInfoInLdap(SeSparseReclamationStatus newStatus,
                                        Long   reclaimedAmount,
                                        Long   hypervisorDiskUsage,
                                        Long   guestDiskUsage)
   {

      // Only non-null arguments are written, and a reclaimed amount also stamps the reclamation
      // time with now. Local fields change only after the whole write succeeds.
      Date now = new Date();
      try {
         Map<String, Object> attrMap = new HashMap<String, Object>();
         if (newStatus != null) {
            attrMap.put(LdapSeSparseAttribute.STATUS.toString(), newStatus.toString());
         }
         if (reclaimedAmount != null) {
            attrMap.put(LdapSeSparseAttribute.LAST_RECLAMATION_TIME.toString(),
                        VmInformation.formatLdapDate(now));
            attrMap.put(LdapSeSparseAttribute.LAST_RECLAMATION_AMOUNT.toString(), reclaimedAmount.toString());
         }
         if (hypervisorDiskUsage != null) {
            attrMap.put(LdapSeSparseAttribute.BASELINE_HYPERVISOR_DISKUSAGE.toString(), hypervisorDiskUsage.toString());
         }
         if (guestDiskUsage != null) {
            attrMap.put(LdapSeSparseAttribute.BASELINE_GUEST_DISKUSAGE.toString(), guestDiskUsage.toString());
         }
         updateToLdap(attrMap);
         // Make sure local settings are consistent with LDAP
         if (newStatus != null) {
            setSpaceReclamationStatus(newStatus);
         }
         if (reclaimedAmount != null) {
            setLastSpaceReclamationTime(now);
            setLastSpaceReclamationAmount(reclaimedAmount);
         }
         if (hypervisorDiskUsage != null) {
            if (log.isDebugEnabled()) {
               log.debug("vm:" + moid + " update baseline hypervisor disk usage:" + hypervisorDiskUsage);
            }
            setBaselineHypervisorDiskUsage(hypervisorDiskUsage);
         }
         if (guestDiskUsage != null) {
            if (log.isDebugEnabled()) {
               log.debug("vm:" + moid + " update baseline guest disk usage:" + guestDiskUsage);
            }
            setBaselineGuestDiskUsage(guestDiskUsage);
         }
      } catch (Exception e) {
         log.error("Exception while updating SE sparse information for VM: " + moid + " ," + e);
         if (log.isDebugEnabled()) {
            log.debug("Exception while updating SE sparse information.", e);
         }
      }

   }

   public SeSparseReclamationStatus getSpaceReclamationStatus() {
      return spaceReclamationStatus;
   }

   private void setSpaceReclamationStatus(SeSparseReclamationStatus newStatus) {
      spaceReclamationStatus = newStatus;
   }

   public Date getLastSpaceReclamationTime() {
      return lastSpaceReclamationTime;
   }

   private void setLastSpaceReclamationTime(Date reclamationTime) {
      lastSpaceReclamationTime = reclamationTime;
   }

   public long getLastNetworkLabelUpdatedTime() {
      return networkLabelLastUpdatedTime;
   }

   public void setLastNetworkLabelUpdatedTime(long networkLabelLastUpdatedTime) {
      this.networkLabelLastUpdatedTime = networkLabelLastUpdatedTime;
   }

   public long getLastSpaceReclamationAmount() {
      return lastSpaceReclamationAmount;
   }

   private void setLastSpaceReclamationAmount(long reclamationAmount) {
      lastSpaceReclamationAmount = reclamationAmount;
   }

   public long getBaselineHypervisorDiskUsage() {
      return baselineHypervisorDiskUsage;
   }

   private void setBaselineHypervisorDiskUsage(long hypervisorDiskUsage) {
      this.baselineHypervisorDiskUsage = hypervisorDiskUsage;
   }

   public long getBaselineGuestDiskUsage() {
      return baselineGuestDiskUsage;
   }

   private void setBaselineGuestDiskUsage(long guestDiskUsage) {
         this.baselineGuestDiskUsage = guestDiskUsage;
   }

   public java.util.Map<String, String> getNetworkLabelsByNic() {
      return networkLabelsByNic;
   }

   public void setNetworkLabelsByNic(java.util.Map<String, String> networkLabelsByNic) {
      this.networkLabelsByNic = networkLabelsByNic;
   }

   public boolean isActiveSpaceReclamation() {
      // Active means the driver's pending operation for this VM path is of type ReclaimSpace; a
      // missing driver or operation set is logged and reads as false.
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      if (vcDriver == null) {
         log.error("No VC driver for VM " + getVmPath());
         return false;
      }
      PendingOperationSet poSet = vcDriver.getPendingOperationSet();
      if (poSet == null) {
         log.error("No pending operation set for VC: " + vcDriver.getVcDn());
         return false;
      }

      PendingOperation po = poSet.getItem(getVmPath());
      if (po == null) {
         return false;
      }
      if (StringUtils.equals("ReclaimSpace", po.operationType)) {
         return true;
      }

      return false;
   }

   public boolean needsSpaceReclamation() {
      // Both NEEDED variants count; a null status means no reclamation.
      SeSparseReclamationStatus status = getSpaceReclamationStatus();
      if (status != SeSparseReclamationStatus.NEEDED &&
          status != SeSparseReclamationStatus.NEEDED_EXPLICIT) {
         return false;
      }
      return true;
   }

   public boolean needsExplicitSpaceReclamation() {
      SeSparseReclamationStatus status = getSpaceReclamationStatus();
      return status == SeSparseReclamationStatus.NEEDED_EXPLICIT;
   }

   /**
    * Apply the single use policy to this VM.
    * With "deleteonuse" the VM is resynced for floating NGVC pools with up-front provisioning,
    * otherwise its state is set to DELETING; with "refreshonuse" the VM is refreshed.
    */
   private void applySingleUsePolicy() {
      // Delete policies other than deleteonuse and refreshonuse leave the VM unchanged.
      String vmDeletePolicy = getPoolInformation().getVmDeletePolicy();

      if ("deleteonuse".equalsIgnoreCase(vmDeletePolicy)) {
         // Floating NGVC pools with up-front provisioning keep the VM and resync it instead of
         // deleting it.
         if (getPoolInformation().isFloatingNgvcPool() && getPoolInformation().isUpFrontProvisioning()) {
            ngvcResyncOnUse();
            return;
         }
         try {
            publishStateChange(VmState.DELETING);
         } catch (Exception e) {
            log.warn("Fail to publish VM state to DELETING", e);
         }
      } else if ("refreshonuse".equalsIgnoreCase(vmDeletePolicy)) {
         // Refresh this VM
         refreshVM();
      }
   }

   public boolean isHoldCustomization() {
      return this.holdCustomization;
   }

   public void setHoldCustomization(boolean holdCustomization) {
      setHoldCustomization(holdCustomization, false);
   }

   public void setHoldCustomization(boolean holdCustomization, boolean fromLdap) {
      // Logs only actual transitions between held and released.
      if (log.isInfoEnabled()) {
         if (this.holdCustomization && !holdCustomization) {
            log.info(getName() + " (" + getCn() + "): Held VM now released, customization will continue.");
         }
         if (!this.holdCustomization && holdCustomization) {
            log.info(getName() + " (" + getCn() + "): VM will be held before customization.");
         }
      }
      // Writes to LDAP only for local calls on machines that already exist there. The field is set
      // even when the write fails.
      if (!fromLdap && !isLocalNotInLDAP()) {
         try {
            updateToLdap("pae-HoldCustomization", Boolean.valueOf(holdCustomization));
         } catch (Exception e) {
            String msg = "Failed to update LDAP with hold customization change: setting to: " + holdCustomization + ": " + e;
            log.error(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      this.holdCustomization = holdCustomization;
   }

   @Override
   protected String[] getConfigParams() {
      // aws pools use the union that includes unmanaged machine parameters.
      if (isMachineIdNotSupported()) {
         return awsConfigurationParams;
      }
      return vmConfigurationParams;
   }

   @Override
   protected String getConfigurationValue(String configParam) {
      // aws pools read values the unmanaged-machine way; others turn a missing common value into
      // an empty string.
      if (isMachineIdNotSupported()) {
         return getUnManagedConfigurationValue(configParam);
      }
      String configValue = getCommonConfig(configParam);
      return configValue != null ? configValue : "";
   }

   @Override
   public void poolConfigChanged() {
      // Only aws pools are marked out of sync on a pool change; onLdapUpdate then triggers the
      // reconfigure.
      if (isMachineIdNotSupported()) {
         configInSync = false;
      }
   }

   /**
    * Machine ids are not supported for AWS provisioned pools.
    * @return if is aws pool
    */
   private boolean isMachineIdNotSupported() {
      // False when there is no pool.
      return getPoolInformation() != null && getPoolInformation().isAwsProvisioned();
   }

   @Override
   protected void onReconfigureDone(EventData eventData) {
      // After the base handling, an agent reporting a mismatched configuration is flagged for
      // another reconfigure on the next loop.
      super.onReconfigureDone(eventData);

      if (needReconfiguration(eventData)) {
         if (log.isDebugEnabled()) {
            log.debug("RECONFIGUREDONE received with incorrect configuration, marked as out of sync for next loop: "
                  + getName());
         }
         configInSync = false;
      } else {
         configInSync = true;
      }
   }

   @Override
   protected Map<String, String> getAgentConfigs(EventData eventData) {
      // The agent's reported common config is compared as-is.
      return eventData.commonConfig;
   }

   /**
    * Creates the ADAM data disk entry with a new random id; linking it to the VM is left to
    * addUddDN.
    */
   public DataDisk createAdamDataDisk() throws Exception {
      VDIContext defaultCtx = null;
      DataDisk udd = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         udd = new DataDisk();
         udd.setId(allocGUID());
         AdamDataDiskManager.getInstance().create(defaultCtx, udd);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      return udd;
   }

   /**
    * Resolves the disk's DN from its id, then appends it to the VM entry's data disk DN list;
    * failures are logged and rethrown.
    */
   public void addUddDN(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         addUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
      } catch (Exception e) {
         log.error("failed to set data disk DN in VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   public void removeUddDN(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         removeUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
      } catch (Exception e) {
         log.error("failed to remove data disk DN from VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Unlinks the DN from the VM before deleting the disk entry, so a failed unlink leaves the disk
    * entry in place.
    */
   public void deleteAdamDataDisk(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         removeUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
         AdamDataDiskManager.getInstance().delete(defaultCtx, adamUdd.getId());
      } catch (Exception e) {
         log.error("failed to remove data disk DN in VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Each disk is deleted on its own; a failure is logged and the loop continues with the next
    * disk.
    */
   public void removeUddsFromLdap() {
      List<DataDisk> userDisks = getAllAdamDataDisks();
      for (DataDisk userDisk : userDisks) {
         try {
            deleteAdamDataDisk(userDisk);
         } catch (Exception e) {
            log.error("Failed to remove user data disk");
         }
      }
   }

   public void updateAdamDataDisk(DataDisk udd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamDataDiskManager.getInstance().update(defaultCtx, udd);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Disks are found by this VM's cn. An ADAM server error returns an empty list, while other
    * runtime failures propagate.
    */
   public List<DataDisk> getAllAdamDataDisks() {
      VDIContext defaultCtx = null;
      List<DataDisk> byVMId;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         byVMId = AdamDataDiskManager.getInstance().getByVMId(defaultCtx, getCn());
      } catch (ADAMServerException e) {
         return Collections.emptyList();
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      return byVMId;
   }

   public DataDisk getAdamDataDiskById(String diskId) {
      // Null-tolerant lookup of the first disk whose id equals diskId, or null when none matches.
      return Optional
            .ofNullable(getAllAdamDataDisks())
            .orElse(Collections.emptyList())
            .stream()
            .filter(dataDisk -> dataDisk.getId().equals(diskId))
            .findFirst()
            .orElse(null);
   }

   public DataDisk getSviOperationAdamDataDisk() {
      // The disk id comes from the current SVI operation flags; any failure, including missing
      // flags, returns null.
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         return AdamDataDiskManager.getInstance().getById(defaultCtx, getSviOperationFlags().getDataDiskId());
      } catch (Exception e) {
         return null;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Read-modify-write of the VM entry's disk DN list through ADAM.
    */
   private void addUddDN(String dn) throws Exception {
      VM vm = getAdamVm();
      log.debug("Disk entry for {} on VM {} was successfully added to LDAP", new Object[] { dn, getName() });
      vm.addSviUddDN(dn);
      updateAdamVm(vm);
   }

   private void removeUddDN(String dn) throws Exception {
      VM vm = getAdamVm();
      log.debug("Disk entry for {} on VM {} was successfully removed from LDAP", new Object[] { dn, getName() });
      vm.removeSviUddDN(dn);
      updateAdamVm(vm);
   }

   public boolean isDetachUdd() throws Exception {
      // Each check reads ADAM twice, once for the null test and once for the comparison.
      return getSviPendingOperation() != null && getSviPendingOperation().equals(SVIConstants.SviOperation.detachUdd);
   }

   public boolean isAttachUdd() throws Exception {
      return getSviPendingOperation() != null && getSviPendingOperation().equals(SVIConstants.SviOperation.attachUdd);
   }

   /**
    * Moves the disk named in the operation flags to unattached: its path becomes [datastore
    * summary name] DetachedDisks/disk name, for example [ds1] DetachedDisks/disk-a.vmdk. It is
    * unlinked from the VM and then saved; an unknown disk id does nothing.
    */
   public void markUddAsDetachedInLDAP(String dsMoid) throws Exception {
      DataDisk disk = AdamDataDiskManager.getInstance().getById(VDIContextFactory.defaultVDIContext(),
                                                                getSviOperationFlags().getDataDiskId());

      if (disk != null) {
         CachedDatastore ds = CachedDatastore.get(Util.nameFromDn(disk.getVcDN()), dsMoid);
         String dsPath = "[" + ds.getSummaryName() + "] DetachedDisks/" + disk.getName();
         disk.setDiskType(DataDisk.DataDiskType.UNATTACHED);
         disk.setDatastorePath(dsPath);
         disk.setLastArchiveTime(new Date());
         log.debug("Marking disk {} as unattached in the datdisk entry", new Object[] { disk.getId() });
         removeUddDN(disk);
         updateAdamDataDisk(disk);
      }
   }

   /**
    * Marks the flagged disk as a secondary disk of this VM with its new path, owner, pool and
    * folder, links it to the VM and saves it; an unknown disk id does nothing.
    */
   public void markUddAsAttachedInLdap(String diskDsPath) throws Exception {
      DataDisk disk = AdamDataDiskManager.getInstance().getById(VDIContextFactory.defaultVDIContext(),
                                                                getSviOperationFlags().getDataDiskId());
      if (disk != null) {
         disk.setDiskType(DataDisk.DataDiskType.SECONDARY);
         disk.setDatastorePath(diskDsPath);
         disk.setUserSID(getOwnerSid());
         disk.setLastArchiveTime(new Date());
         disk.setLastPoolDN(getServerPoolDn());
         disk.setAdminFolderDN(getAdminFolderDn());

         log.debug("Marking disk {} as secondary in the datdisk entry", new Object[] { disk.getId() });
         addUddDN(disk);
         updateAdamDataDisk(disk);
      }
   }
/* vim: set ts=3 sw=3 tw=0 et:set ft=java:*/
}
