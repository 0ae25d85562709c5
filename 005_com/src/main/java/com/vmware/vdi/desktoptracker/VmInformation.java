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

public class VmInformation extends MachineInformation {

   private static final Logger log = Logger.getLogger(VmInformation.class);
   private static final Logger profiling = ProfilingLog.getLogger(VmInformation.class);
   private static final EventLogger events = new EventLogger();

   /**
    * Static initializers run in textual order, so this array must stay declared above the combined
    * arrays below; otherwise it is still null when they are built.
    */
   private static final String [] configurationParams = new String [] {
   };

   // attributes to be configured if machine is aws
   private static final String [] awsConfigurationParams = (String[]) ArrayUtils.addAll(
         (String[])ArrayUtils.addAll(VmInformation.configurationParams,
                                     VmInformation.commonConfigurationParams),
                                     UnManagedMachineInformation.configurationParams
            );

   /**
    * Holds this class's own entries followed by the common ones, without the unmanaged-machine
    * entries. With the own list empty it contains only the common entries, in their order.
    */
   private static final String [] vmConfigurationParams = (String[]) ArrayUtils.addAll(
      VmInformation.configurationParams,
      VmInformation.commonConfigurationParams);

   public enum VmState {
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
    * values() returns a new array copy on each call, so this shared copy spares that allocation.
    * Indexes follow declaration order, so reordering or inserting VmState constants changes what
    * each index means.
    */
   public static final VmState[] VM_STATES = VmState.values();

   // Number of milliseconds to wait for power on to complete before giving up
   public static final int POWERON_TIMEOUT = 5 * 60 * 1000; // 5 minutes

   /**
    * The product is computed in int and only then widened to long. 2*60*60*1000 = 7,200,000 fits
    * easily, but a factor product above Integer.MAX_VALUE (about 24.8 days in ms) would overflow
    * before widening unless one factor is written as a long.
    */
   public static final long SYSPREP_CUSTOMIZATION_TIMEOUT = 2 * 60 * 60 * 1000; // 2 hours

   /**
    * 60*60*1000 = 3,600,000 ms.
    */
   public static final long KWIKPREP_CUSTOMIZATION_POWERON_TIMEOUT = 60 * 60 * 1000; // 1 hour

   /**
    * 10*60*1000 = 600,000 ms.
    */
   public static final long CLONEPREP_CUSTOMIZATION_TIMEOUT = 10 * 60 * 1000; // 10 minutes

   public static final long NGVC_SYSPREP_CUSTOMIZATION_TIMEOUT = 60 * 60 * 1000; // 1 hour

   public static final String ATTR_RECOVERY_FAILED = "pae-RecoveryFailed";
   public static final String ATTR_RECOVERY_START_TIME = "pae-RecoveryStartTime";

   public static final String CHECKPOINT_SNAPSHOT_NAME = "vdm-initial-checkpoint";
   public static final String SYSDISPOSABLE_DISK_NAME_TOKEN = "-vdm-disposable-";
   public static final String USER_DISK_NAME_TOKEN = "-vdm-user-disk-";
   public static final String INTERNAL_DISK_NAME_TOKEN = "-internal";
   // UTC timestamp format
   private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

   // Constants for ADAM LDAP attributes
   public static final String THIN_APP_ENTITLED = "pae-ThinAppMSIPackageEntitled";
   public static final String THIN_APP_PENDING_INSTALL_DN = "pae-ThinAppMSIPackagePendingInstallDN";
   public static final String THIN_APP_PENDING_UNINSTALL_DN = "pae-ThinAppMSIPackagePendingUninstallDN";
   public static final String THIN_APP_DN = "pae-ThinAppMSIPackageDN";
   public static final String THIN_APP_ERRORS = "pae-ThinAppMSIPackageErrors";
   public static final String THIN_APP_UNINSTALL_ERROR = "pae-ThinAppMSIPackageUninstallError";
   public static final String THIN_APP_INSTALL_TYPES = "pae-ThinAppInstallTypes";
   public static final String THIN_APP_OP_ERROR_DETAILS = "pae-ThinAppOpErrorDetails";
   public static final String DATA_DISK_DN = "pae-DataDiskDN";
   public static final String VM_CLONE_ERROR = "pae-VmCloneError";
   public static final String VM_CLONE_ERROR_TIME = "pae-VmCloneErrorTime";
   public static final String VM_INITIAL_SNAPSHOT_MOID = "pae-VMInitialSnapshotMOID";
   public static final String CBRC_CACHED_DISK_TYPES = "pae-CBRCCachedDiskTypes";

   // LDAP attributes for storing SVI and image information
   public enum LdapSviAttribute {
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
       * Returns the LDAP attribute name, such as "pae-SVIVmCloneId", not the constant name. Code
       * that concatenates or passes the constant as a string therefore gets the attribute; use
       * name() for the Java identifier.
       */
      @Override
      public String toString() {
         return this.ldapAttr;
      }
   }
   
   public enum TaggingOpType {
      attachTag,
      detachTag
   }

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

      /**
       * Returns the LDAP attribute name rather than the constant name, so the constant can be used
       * directly where an attribute string is expected.
       */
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
   private String vmSuspended = "";

   // Scheduler
   private VmInfoTimerHandler timerHandler;

   // SVI clone id of the vm
   private String VmSviCloneId = null;

   // SVI operation status of the vm
   private SVIConstants.SviOperationStatus vmSviOperationStatus = null;

   private boolean missing = false;

   private int schedulingPriority = 0;

   // Recovery tracking
   private int recoveryCount = -1;

   private long recoveryActionStartTime = 0;

   private long recoveryStartTime = 0;

   private boolean recoveryFailed = false;

   // CBRC Support
   public enum CBRC_STATUS {
      OFF,
      CURRENT,
      OUTOFDATE,
      ERROR
   }
   /**
    * Null means the status has never been set; getStateXml reports it as "not set".
    */
   private CBRC_STATUS cbrcStatus = null;

   // cbrcCachedDisks is null if uninitialized, otherwise describes the disk unit#s under cache
   private Set<Integer> cbrcCachedDisks = null;

   // Last time the CBRC cache was refreshed
   private Date cbrcCacheRefreshLastTime;

   // Times of the last CBRC error and of the last incomplete configuration attempt
   private long cbrcTimeOfError = 0;
   private long cbrcTimeOfIncompleteConfigAttempt = 0;

   // Logoff related
   private volatile long timeForLogoff;
   /**
    * These logoff fields are volatile, which gives cross-thread visibility of single reads and
    * writes. A read-then-write sequence on them is still not atomic.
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
    * Starts at the UNSET_IMAGE type code until an image type is recorded.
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
   private boolean sviPendingRefitQueuedToRunSoon = false;
   private String sviOperationId = null;
   private Date sviOperationStartTime = null;
   private Date sviOperationSchedule = null;
   private String sviOperationLastError = null;
   private long sviOperationLastErrorTime = 0;
   private int sviOperationProgress = 0;
   private Date sviLastRefreshTime = null;
   private SVIOperationFlags sviOperationFlags = null;
   private List<String> dataDiskDn = new ArrayList<String>();

   // appName to appInstallType
   private Map<String,String> appInstallTypes = new HashMap<String,String>();
   private Map<String,String> appOpErrorDetails = new HashMap<String,String>();

   // MOID of the initial VM snapshot
   private String vmInitialSnapshotMoid = null;

   // Disk types cached by CBRC
   private final List<String> cbrcCachedDiskTypes = new ArrayList<String>();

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

      /**
       * Returns the agent-side key, such as "agentErrorCode", rather than the enum constant name.
       */
      @Override
      public String toString() {
         return name;
      }
   }

   // SEsparse
   public static enum SeSparseReclamationStatus {
      OFF,
      CURRENT,
      NEEDED,
      ERROR,
      NEEDED_EXPLICIT;
   };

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

   public static final String UNKNOWN_VM = "unknown";

   public static final String [] protectionMethod = new String[] {
      "Destroy_Task"
   };

   public static final String TOGGLE_PROTECTION_SOURCE_ID = "horizon.daas";

   // Append "checkpoint" to delta disk.
   private static final String checkpointDisknameAppendix = "-checkpoint.vmdk";

   // API version required for delta disks
   private static final String API_VERSION_REQUIRED_FOR_DELTA_DISK = "4.0";

   public VmInformation(DesktopTracker desktopTracker, String itemDn) {
      super(desktopTracker, itemDn);
   }

   /**
    * No-op when the name is unchanged; StringUtils.equals also treats two nulls as equal. With a
    * pool, the pool is told first, and the name is applied here only when onVmNameChange returns
    * false. Without a pool, the name is applied directly.
    */
   @Override
   public void setName(String name) {
      String oldName = getName();
      if (StringUtils.equals(oldName, name)) {
         return;
      }

      PoolInformation pool = getPoolInformation();
      if (pool != null) {
         if (!pool.onVmNameChange(this, name)) {
            setMachineName(name);
            if (log.isDebugEnabled()) {
               log.debug("Changed name of VmInformation from "+oldName+" to "+name);
            }
         }
      } else {
         setMachineName(name);
      }
   }

   /**
    * Calls the base setName directly, skipping the pool notification in the override above. Going
    * through setName instead would call onVmNameChange again whenever the name still differs.
    */
   void setMachineName(String name) {
      super.setName(name);
   }

   /**
    * Multi-line dump. Each flag line appears only when that flag is true, nulls print as empty
    * text, and zero counters and times print as empty.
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
      // Prefers the owner SID collection when present, otherwise the single SID. The casts to
      // Object give both branches one type, so append(Object) is used.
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

   /**
    * Extends the base class element with VM-specific children; the base children come first.
    */
   @Override
   public Element getStateXml() {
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
      // Any exception is swallowed, so the dump still produces the element with the literal text
      // "null" instead of failing the whole state XML.
      try {sviOpStatus = getSviOperationStatus();} catch (Exception e) {/* not expected */}
      vmSviOperationStatusElement.setText((sviOpStatus == null ? "null" : sviOpStatus.toString()));
      rootElement.add(vmSviOperationStatusElement);

      // add vmSviOperation to state xml
      Element vmSviPendingOperationElement = DocumentHelper.createElement("vmSviPendingOperation");
      SVIConstants.SviOperation sviOp = null;
      // Same handling as the status above: a failure yields the text "null".
      try {sviOp = getSviPendingOperation();} catch (Exception e) {/* not expected */}
      vmSviPendingOperationElement.setText((sviOp == null ? "null" : sviOp.toString()));
      rootElement.add(vmSviPendingOperationElement);

      Element extraConfigElement = DocumentHelper.createElement("extraConfig");
      // The extraConfig element is always added, even when empty or when extraConfig is null, so
      // readers can rely on it existing.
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
      // Date.toString uses the JVM default time zone, unlike the UTC format constant.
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

   /**
    * Requires a non-null pool; getPoolInformation() returning null here throws
    * NullPointerException.
    */
   @Override
   protected void doRemoveFromPool() {
      this.getPoolInformation().removeVm(this);
   }

   @Override
   protected void addToPool() {
      // Same precondition as removal: the pool must be set before this is called.
      this.getPoolInformation().addVm(this);
   }

   /**
    * Case-insensitive comparison with the cached DNS name; two nulls compare as equal and return
    * true.
    */
   public boolean checkDnsName(String testDnsName) {
      if (StringUtils.equalsIgnoreCase(getIpHostNumber(), testDnsName)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * LDAP is written only when the value actually changes. The field is updated before the write
    * and kept if the write fails. A later call with the same value then skips LDAP, so memory and
    * LDAP can differ until the value changes again.
    */
   public void setDirtyForNewSessions(boolean value) {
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

   /**
    * The held check is keyed by this machine's cn, not its DN or display name.
    */
   public boolean isMachineHeld() {
      return getDesktopTracker().isMachineHeld(this.getCn());
   }

}
