/*
 * Keeps the in-memory state of one desktop pool: the settings read from its directory entry and
 * its member machines, guarded by a reentrant reader-writer lock. applyLdapChanges reloads the
 * settings from an Attributes set while holding the write lock. addVm, addMachine, removeVm and
 * removeMachine maintain the member maps, the name-sorted VM set and the owner-SID map that
 * getMachinesForUser consults when a user connects. Image, scheduled-operation, unprime and TPM
 * changes are written to the directory first and copied into fields only when that write succeeds.
 * buildStats sorts every member into reporting counters, and blackout definitions are turned into
 * weekly intervals that isCurrentlyBlackedOut checks against the local time.
 */
package com.vmware.vdi.desktoptracker;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;

import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.HostRuntimeInfo;
import com.vmware.vim25.ManagedObjectReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatService;

import org.apache.commons.collections.map.CompositeMap;
import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Partial;

/**
 * Builds on InformationBase, which supplies the item DN, the cn, the desktop tracker,
 * addTextElement and the parseXxxAttr helpers that this class calls without defining them.
 */
public class PoolInformation extends InformationBase {
   private static final Logger log = Logger.getLogger(PoolInformation.class);
   /**
    * One event logger shared by all pools; it sends the provisioning-disabled event and the
    * provisioning error set and cleared events.
    */
   private static final EventLogger events = new EventLogger();

   /**
    * Protocol name looked for in a pool's desktop protocol list when the HTML access attribute is
    * absent; see setHtmlAccess.
    */
   private static final String BLAST = "BLAST";
   /**
    * Shared directory context source for the direct attribute writes in onCloneError and
    * setSviGroups; those methods close the context they borrow in a finally block.
    */
   private static final LdapContextManager ldap = LdapContextManager.getInstance();
   
   /**
    ** Attribute used to control the time after which VMs that are marked as running but disconnected from the session
    ** are powered off/shutdown
    */
   private static final String ATTR_DISCONNECT_LIMIT_TIMEOUT = "pae-OptDisconnectLimitTimeout";
   /**
    * The empty-session timeout, logoff flag and pre-launch timeout read under these names also go
    * into the snapshot map compared by checkUnmanagedConfigChanged, which uses the same attribute
    * names as keys.
    */
   private static final String ATTR_EMPTY_SESSION_TIMEOUT = "pae-OptEmptyLimitTimeout";
   private static final String ATTR_EMPTY_SESSION_LOGOFF = "pae-OptLogoffEmptySessionOnTimeout";
   private static final String ATTR_PRE_LAUNCH_SESSION_TIMEOUT = "pae-OptPreLaunchLimitTimeout";
   private static final String ATTR_ADD_VIRTUAL_TPM = "pae-AddVirtualTPM";
   /**
    * Multi-valued attribute whose strings are passed as a list to
    * NetworkLabelAssigner.processNetworkLabelSpecs on every reload.
    */
   public static final String ATTR_NETWORK_LABEL_SPEC = "pae-VMNetworkLabelAttributes";
   /**
    * Read only when the pool is an automated farm; for other pool types rdsMaxSessions keeps its
    * earlier value.
    */
   private static final String ATTR_RDS_MAX_SESSIONS = "pae-RDSMaxSessions";

   private static final String ATTR_HTML_ACCESS_ENABLED = "pae-HTMLAccessEnabled";

   private static final String ATTR_SESSION_COLLABORATION_ENABLED = "pae-SessionCollaborationEnabled";

   /**
    * The public defaults below are the fallback values given to the parse helpers when the
    * matching attribute is missing from the pool entry.
    */
   public static final boolean ASSIGN_ON_FIRST_LOGON_DEFAULT = true;
   public static final String BLANK_DEFAULT = "";
   public static final int CBRC_CACHE_REFRESH_INTERVAL_DEFAULT = 10080;
   public static final boolean CBRC_ENABLE_DEFAULT = false;
   /**
    * Defaults for the session timeout fields, used both as field initialisers and as parse
    * fallbacks in applyLdapChanges.
    */
   private static final int EMPTY_SESSION_TIMEOUT_DEFAULT = 1;
   private static final boolean EMPTY_SESSION_LOGOFF_DEFAULT = false;
   private static final int PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT = 10;
   private static final int GRACE_PERIOD_DEFAULT = 120;

   /**
    * Graphics type codes read from pae-VirtualCenterGraphicsType; isGRIDEnabled is true only for
    * code 1.
    */
   public static final int VIRTUAL_GPU_GRAPHICS_TYPE = 0;
   public static final int GRID_GRAPHICS_TYPE = 1;

   public static final boolean MULTI_SESSION_ALLOWED_DEFAULT = false;

   /**
    * Power and delete policy strings; isSingleUse compares vmDeletePolicy case-insensitively
    * against the same text as the two on-use policies.
    */
   public static final String POLICY_ALWAYSON = "alwayson";
   public static final String POLICY_SUSPEND = "suspend";
   public static final String POLICY_POWEROFF = "poweroff";
   public static final String POLICY_REMAINON = "remainon";
   public static final String POLICY_DELETE = "delete";
   public static final String POLICY_DELETEONUSE = "deleteonuse";
   public static final String POLICY_REFRESHONUSE = "refreshonuse";

   public static final boolean RECOVERY_DISABLED_DEFAULT = false;
   public static final boolean SESPARSE_FORMAT_ENABLE_DEFAULT = false;
   public static final boolean USER_RESET_ALLOWED_DEFAULT = false;
   public static final boolean VAAI_ENABLE_DEFAULT = false;

   /**
    * Codes read from pae-DirtyVmPolicy into vmDirtyPolicy; the mark policy is the default when the
    * attribute is missing.
    */
   public static final int DIRTYVMPOLICY_MARK = 0;
   public static final int DIRTYVMPOLICY_IGNORE = 1;
   public static final int DIRTYVMPOLICY_REMOVE = 2;
   public static final int DIRTYVMPOLICY_DEFAULT = DIRTYVMPOLICY_MARK;

   /**
    * The number of retries for final unpublish automation.
    */
   public static final int FINAL_UNPUBLISH_MAX_RETRY = 3;

   /**
    * OS versions at or above this level indicate a Linux machine; lower versions are treated as Windows.
    */
   private static final int LINUX_OS_LEVEL = 100;

   private static final String LIMITED = "LIMITED";

   // serialises pool membership updates in LDAP
   private final Object membershipChangeLock = new Object();
   // a fine-grained read/write lock for updates
   private final ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();
   // member VMs keyed by DN
   private final Map<String, VmInformation> memberVms = Collections.synchronizedMap(new HashMap<String, VmInformation>());
   /**
    * VMs kept in VMInfoComparator order, which depends on the VM name, so a VM must leave this set
    * before its name changes and rejoin after, as onVmNameChange does; otherwise the tree cannot
    * find it again.
    */
   private final Set<VmInformation> sortedVms = Collections.synchronizedSortedSet(new TreeSet<VmInformation>(new VMInfoComparator()));

   /**
    * Members that are not VmInformation objects, keyed by item DN; addMachine and removeMachine
    * maintain it.
    */
   private final Map<String, MachineInformation> memberMachines = Collections.synchronizedMap(new HashMap<String, MachineInformation>());
   /**
    * Read view over both member maps, so size, keySet and values cover every member without a
    * separate copy; changes are made only through memberMachines and memberVms.
    */
   private final Map<String, MachineInformation> allMembers = Collections.synchronizedMap(new CompositeMap(new Map[] { memberMachines,
         memberVms }));

   // maps SID to machine assigned to that user in this pool
   private final Map<String, MachineInformation> sidMachineMap = Collections.synchronizedMap(new HashMap<String, MachineInformation>());

   /**
    * Named provisioning error flags; setError and clearErrors update it and send matching events.
    */
   private final ErrorState errorState = new ErrorState();
   /**
    * Written only through setConsistent under the write lock, and set to false when that lock
    * cannot be taken.
    */
   private boolean consistent = false;
   /**
    * Starts as the free unmanaged type and changes only when pae-ServerPoolType carries a
    * different numeric code.
    */
   private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;

   /**
    * The SVI image fields below are copied straight from their attributes and keep their previous
    * values when an attribute is absent from a reload.
    */
   private String sviVmDeploymentGroup = null;
   private Set<String> sviGroups = new HashSet<String>();
   private String sviVmParentVM = null;
   private String sviVmSnapshot = null;
   private String sviVmSnapshotMOID = null;
   private String sviVmRefreshPolicy = null;

   private int emptySessionTimeout = EMPTY_SESSION_TIMEOUT_DEFAULT;
   private boolean emptySessionLogoff = EMPTY_SESSION_LOGOFF_DEFAULT;
   private int preLaunchSessionTimeout = PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT;

   /**
    * Rebuilt into a new map on each reload and swapped in whole; updateExtraConfig writes to the
    * directory but does not change this field.
    */
   private Map<String, String> extraConfig = new HashMap<String, String>();
   private int vcGraphicsType = VIRTUAL_GPU_GRAPHICS_TYPE;
   private String ngvcDomainConnectionDN = null;
   private String containterPathRDN = null;

   /**
    * Mutated in place by getImageFromLdap on each reload of an NGVC pool, and replaced by new
    * objects after successful directory writes in saveImage and the updateXxxImage methods.
    */
   private DesktopPool.Image currentImage = new DesktopPool.Image();
   private DesktopPool.Image pendingImage = new DesktopPool.Image();
   /**
    * Filled in place by parseNgvcOperationFromLdap and replaced after successful writes in
    * updateNgvcOperationInLdap and resetScheduledNgvcOperationAndImage.
    */
   private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();
   /**
    * Starts at zero and only ever increases, through incrementNgvcFinalUnpublishRetryCount.
    */
   private int ngvcFinalUnpublishRetryCount = 0;

   private String postSyncScriptAndParams = null;
   private String powerOffScriptAndParams = null;

   private String unprimedCluster;
   private String unprimedReplicaDatastore = null;
   /**
    * Replaced by parseDatastores when it reads the unprimed attribute, and emptied in place by
    * clearUnprimeAttributes, which also affects any list a caller got from getUnprimedDatastores.
    */
   List<SVIDatastore> unprimedDatastores = new ArrayList<SVIDatastore>();

   private boolean holdCustomization = false;

   /**
    * Cleared at the start of every applyLdapChanges and set only by checkUnmanagedConfigChanged,
    * so it reports a change made by the most recent reload.
    */
   private boolean poolConfigChanged = false;

   /**
    * Cached result of isLinuxOnly; null means it must be recomputed. onMembershipChange resets it
    * on every add or remove, and volatile makes a value cached by one thread visible to the
    * others.
    */
   private volatile Boolean isLinuxOnly = null;

   /** If null means ignore */
   private Map<String, String> unmanagedMachineConfig = null;

   /**
    * Counter set filled by buildStats; each member adds to totalCount, possibly to the assigned,
    * admin-disabled, error and recovered counters, and then to at most one of the state buckets.
    */
   public static class PoolStats {
      private int poweredOffVMs = 0;
      private int suspendedVMs = 0;
      private int availableCount = 0;
      private int availableAssignedCount = 0;
      private int busyCount = 0;
      private int zombieCount = 0;
      private int assignedCount = 0;
      private int totalCount = 0;
      private int customizingVMs = 0;
      private int adminDisabledCount = 0;
      private int dirtyForNewSession = 0;
      private int errorVMs = 0;
      private int recentlyRecoveredVMs = 0;

      public int getPoweredOffVMs() {
         return poweredOffVMs;
      }

      public int getSuspendedVMs() {
         return suspendedVMs;
      }

      public int getAvailableCount() {
         return availableCount;
      }

      public int getAvailableAssignedCount() {
         return availableAssignedCount;
      }

      public int getBusyCount() {
         return busyCount;
      }

      public int getZombieCount() {
         return zombieCount;
      }

      public int getAssignedCount() {
         return assignedCount;
      }

      public int getTotalCount() {
         return totalCount;
      }

      public int getCustomizingVMs() {
         return customizingVMs;
      }

      public int getErrorVMs() {
         return errorVMs;
      }

      public int getRecentlyRecoveredVMs() {
         return recentlyRecoveredVMs;
      }

      public int getDirtyForNewSessionCount() {
         return dirtyForNewSession;
      }

      /**
       * The keys here become element names in getStateXml, so renaming a key changes the state
       * XML.
       */
      public Map<String, Integer> toMap() {
         Map<String, Integer> map = new HashMap<String, Integer>();

         map.put("total", totalCount);
         map.put("assigned", assignedCount);
         map.put("adminDisabled", adminDisabledCount);
         map.put("customizingVMs", customizingVMs);
         map.put("poweredOffVMs", poweredOffVMs);
         map.put("suspendedVMs", suspendedVMs);
         map.put("errorVMs", errorVMs);
         map.put("recentlyRecoveredVMs", recentlyRecoveredVMs);
         map.put("availableAssigned", availableAssignedCount);
         map.put("available", availableCount);
         map.put("busy", busyCount);
         map.put("dirtyForNewSession", dirtyForNewSession);
         map.put("zombie", zombieCount);

         return map;
      }
   }

   private String vmFolder = null;
   private int vmMinimumCount = 0;
   /**
    * Only values that passed the checks in recalculatePoolSizing are stored here; rejected values
    * leave the previous count in place.
    */
   private int vmMaximumCount = 0;
   private int vmHeadroomCount = 0;
   private String vmPowerPolicy = BLANK_DEFAULT;
   private String vmDeletePolicy = BLANK_DEFAULT;
   private int vmDirtyPolicy = DIRTYVMPOLICY_DEFAULT;
   private String vmTemplateName = BLANK_DEFAULT;
   /**
    * Normalised DN of the vCenter; used to look up the VirtualCenterDriver for power operations,
    * folder deletion, Composer access and host checks.
    */
   private String vmVCDN = BLANK_DEFAULT;
   private String vmCreatedDate = BLANK_DEFAULT;
   private String vmTemplateCustomizationSpec = BLANK_DEFAULT;
   private String vmTemplateUpdatePolicy = BLANK_DEFAULT;
   private String vmNamePrefix = BLANK_DEFAULT;
   private String vmResourcePool = BLANK_DEFAULT;
   /**
    * Replaced by a new list on each reload that carries pae-VmDataStore; getVmDatastores hands out
    * this same list.
    */
   private List<String> vmDatastores = new ArrayList<String>();
   private String vmSDRSCluster = null;
   /**
    * Normalised member DNs, rebuilt on every reload.
    */
   private List<String> memberDns = new ArrayList<String>();
   private List<SVIDatastore> sviDatastores = new ArrayList<SVIDatastore>();
   private List<SVIDataStoreSpec> sviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();
   private List<SVIPersistentDiskSpec> sviPersistentDiskSpecs = new ArrayList<SVIPersistentDiskSpec>();
   private String sviReplicaDatastore = null;
   private String vmReferralTemplate = "";
   private int vmDisconnectTimeout = 0;
   /**
    * Filled from pae-OptSuspendTimeout, falling back to 120 when that attribute is missing.
    */
   private int vmGracePeriod = GRACE_PERIOD_DEFAULT;
   private boolean isDisabled = false;
   private boolean startClonedVMs = true;
   private boolean provisioningEnabled = true;
   /**
    * When false, onCloneError returns at once and leaves provisioning enabled.
    */
   private boolean provisioningSuspendedOnError = true;
   private boolean addVirtualTPM = false;
   private boolean recoveryDisabled = RECOVERY_DISABLED_DEFAULT;
   private boolean assignOnFirstLogon = ASSIGN_ON_FIRST_LOGON_DEFAULT;
   private boolean cbrcEnable = CBRC_ENABLE_DEFAULT;
   private boolean vaaiEnable = VAAI_ENABLE_DEFAULT;
   private int cbrcCacheRefreshInterval = CBRC_CACHE_REFRESH_INTERVAL_DEFAULT;
   private String description = null;
   private String displayName = null;
   private boolean multiSessionAllowed = MULTI_SESSION_ALLOWED_DEFAULT;
   private boolean userResetAllowed = USER_RESET_ALLOWED_DEFAULT;
   private String vmDnsSuffix = null;
   private String vmProvError = null;

   /** we want time in seconds */
   private long vmProvErrorTime = 0;
   /**
    * Flags map kept from the last reload whose pae-ServerPoolFlags parse gave a non-null map.
    */
   private boolean vmPoolCalculatedValues = false;
   private Map<String, String> serverPoolFlagsMap = new HashMap<String, String>();
   private String postProvisionState = null;
   private String rdsMaxSessions = null;

   public static enum CBRC_DISK_TYPE {
      OS, UDD
   }

   /**
    * Anonymous HashSet subclass whose initializer adds OS, so a pool without
    * pae-CBRCCachedDiskTypes caches only the OS disk.
    */
   private Set<CBRC_DISK_TYPE> cbrcCachedDiskTypes = new HashSet<CBRC_DISK_TYPE>() {
      {
         add(CBRC_DISK_TYPE.OS);
      }
   };

   public static enum TpsScope {
      VM, POOL, POD, GLOBAL
   }

   /**
    * Scope used when the attribute is missing or does not name a TpsScope constant; with VM scope
    * the pool salt is null.
    */
   private static final TpsScope DEFAULT_TPS_SCOPE = TpsScope.VM;
   /**
    * SimpleDateFormat pattern for directory times: year, month, day, hour, minute and second
    * digits, a fraction after a dot, then a literal Z.
    */
   private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
   private TpsScope tpsScope = DEFAULT_TPS_SCOPE;
   private String poolTpsSalt = null;

   /**
    * Falls back to READY when the post-provisioning state string maps to no VmState.
    */
   private VmInformation.VmState vmPostCloneState = VmInformation.VmState.READY;

   private String adminFolderDN = null;

   /**
    * Directory flag; removeVm consults it only for automated farms, which have no desktop entry to
    * ask.
    */
   private boolean markedForDelete = false;
   private boolean forceFullRefresh = false;
   /**
    * Weekly intervals built by setBlackoutPeriods; null when no definitions are set. Readers copy
    * the reference once before use.
    */
   private List<PartialInterval> blackouts;
   /**
    * The definition set last parsed, kept so that an identical set on a later reload is not parsed
    * again.
    */
   private Set<String> rawBlackouts;

   /**
    * These flags make an invalid sizing value be logged once; they stay true until a valid value
    * for that count is accepted.
    */
   private boolean errorOnVmMinimumCount = false;
   private boolean errorOnVmMaximumCount = false;
   private boolean errorOnVmHeadroomCount = false;

   /**
    * Lazily filled by isVC4xOnward and never reset.
    */
   private Boolean isVC4xOnward = null;
   private boolean checkpointEnabled = true;

   private String svi_datastore_selection_algorithm = null;
   private boolean vmNameReuseAllowed = false;

   private boolean seSparseFormatEnable = SESPARSE_FORMAT_ENABLE_DEFAULT;
   private long seSparseThreshold = 0;

   private int sviRollingRefitMinReadyVM = 0;

   /**
    * One assigner for the pool's lifetime; each reload passes it the current label specs.
    */
   private final NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();
   private boolean useVSAN = false;
   private String spbmProfileId = null;
   private boolean htmlAccessEnabled = false;
   private boolean collaborationEnabled = false;
   /**
    * True when the last reload had no HTML access attribute; setHtmlAccess then derives the
    * setting from the desktop's protocols.
    */
   private boolean isPre16H1Pool = false;

   /**
    * Class to hold the stats around a given pools space reclamation.
    */
   public class SpaceReclamationStats {
      /**
       * Plain counters with package access, set once by the constructor and read through the
       * getters.
       */
      int numReclaimed = 0;
      double reclaimedTotalGB = 0.0;

      /**
       * Constructor that takes a count and double.
       * 
       * @param reclaimed
       * @param reclaimedGB
       */
      public SpaceReclamationStats(int reclaimed, double reclaimedGB) {
         numReclaimed = reclaimed;
         reclaimedTotalGB = reclaimedGB;
      }

      public int getNumReclaimed() {
         return numReclaimed;
      }

      public double getTotalSpaceReclaimedGB() {
         return reclaimedTotalGB;
      }

      /**
       * Produces text such as "num reclaimed = 2, total reclaimed: 1.5 GB"; used in the debug log
       * of getReclamationStats.
       */
      public String toString() {
         StringBuffer sb = new StringBuffer();

         sb.append("num reclaimed = ");
         sb.append(numReclaimed);
         sb.append(", total reclaimed: ");
         sb.append(reclaimedTotalGB);
         sb.append(" GB");

         return sb.toString();
      }
   }

   @Override
   public Element getStateXml() {
      // Extends the base element with the pool's settings and counters and renames it so the dump
      // shows this as a pool.
      Element rootElement = super.getStateXml();
      rootElement.setName("PoolInformation");

      addTextElement(rootElement, "poolType", poolType.getCode());

      addTextElement(rootElement, "consistent", consistent);

      addTextElement(rootElement, "vmFolder", vmFolder);
      addTextElement(rootElement, "vmMaximumCount", vmMaximumCount);
      addTextElement(rootElement, "vmMinimumCount", vmMinimumCount);
      addTextElement(rootElement, "vmHeadroomCount", vmHeadroomCount);
      addTextElement(rootElement, "vmPowerPolicy", vmPowerPolicy);
      addTextElement(rootElement, "vmDeletePolicy", vmDeletePolicy);
      addTextElement(rootElement, "vmTemplateName", vmTemplateName);
      addTextElement(rootElement, "vmVCDN", vmVCDN);
      addTextElement(rootElement, "vmCreatedDate", vmCreatedDate);
      addTextElement(rootElement, "vmTemplateCustomizationSpec", vmTemplateCustomizationSpec);
      addTextElement(rootElement, "vmTemplateUpdatePolicy", vmTemplateUpdatePolicy);
      addTextElement(rootElement, "vmNamePrefix", vmNamePrefix);

      addTextElement(rootElement, "vmResourcePool", vmResourcePool);
      Element vmDatastoreElement = new Element("vmDatastores");

      for (String s : vmDatastores) {
         addTextElement(vmDatastoreElement, "vmDatastore", s);
      }

      rootElement.addContent(vmDatastoreElement);

      addTextElement(rootElement, "vmReferralTemplate", vmReferralTemplate);
      addTextElement(rootElement, "vmDisconnectTimeout", vmDisconnectTimeout);
      addTextElement(rootElement, "vmGracePeriod", vmGracePeriod);

      addTextElement(rootElement, "startClonedVMs", startClonedVMs);
      addTextElement(rootElement, "provisioningEnabled", provisioningEnabled);
      addTextElement(rootElement, "provisioningSuspendedOnError", provisioningSuspendedOnError);
      addTextElement(rootElement, "holdCustomization", holdCustomization);

      // Each key/value pair becomes its own configItem child holding key and value elements.
      Element extraConfigElement = new Element("extraConfig");
      for (Entry<String, String> entry : extraConfig.entrySet()) {
         Element configItem = new Element("configItem");
         addTextElement(configItem, "key", entry.getKey());
         addTextElement(configItem, "value", entry.getValue());
         extraConfigElement.addContent(configItem);
      }
      rootElement.addContent(extraConfigElement);

      addTextElement(rootElement, "vcGraphicsType", vcGraphicsType);

      Element networkLabelsElement = new Element("networkLabelSpecs");
      // One nicSpecList element per entry of the assigner's map, holding the list's toString text.
      Map<String, List<NetworkLabelSpec>> netLabelSpecs = netLabelAssigner.getNetworkLabelSpecs();
      if (netLabelSpecs != null) {
         for (List<NetworkLabelSpec> specList : netLabelSpecs.values()) {
            addTextElement(networkLabelsElement, "nicSpecList", specList.toString());
         }
      }
      rootElement.addContent(networkLabelsElement);

      rootElement.addContent(errorState.getStateXML());

      try {
         // Statistics are computed fresh for the dump; any exception becomes a "problem" element
         // so the rest of the XML is still returned.
         PoolStats stats = buildStats();

         for (Entry<String, Integer> entry : stats.toMap().entrySet()) {
            addTextElement(rootElement, entry.getKey(), entry.getValue());
         }
      } catch (Exception e) {
         addTextElement(rootElement, "problem", "Exception while populating PoolStats - " + e);
      }

      return rootElement;
   }

   /**
    * Only records the tracker and DN; all settings keep their field defaults until
    * applyLdapChanges runs.
    */
   public PoolInformation(DesktopTracker desktopTracker, String poolDn) {
      super(desktopTracker, poolDn);
   }

   /**
    * Locks.
    */
   public boolean lockForRead() {
      // Returns false instead of throwing when acquire fails (acquire can be interrupted); callers
      // must call releaseReadLock only after a true result.
      try {
         updateLock.readLock().acquire();
         return true;
      } catch (Exception e) {
         log.debug("Unable to lock for read: " + getStringID(), e);
      }

      return false;
   }

   /**
    * Locks all.
    */
   public boolean lockForWrite() {
      // Write lock for member and setting changes; the lock is reentrant, so a holder can call
      // setMachineForUser and the other locking methods without blocking itself, and waiting
      // writers are served before new readers.
      try {
         updateLock.writeLock().acquire();
         return true;
      } catch (Exception e) {
         log.debug("Unable to lock for write: " + getStringID(), e);
      }

      return false;
   }

   /**
    * unlocks.
    */
   public void releaseReadLock() {
      // Must pair with a successful lockForRead from the same thread.
      updateLock.readLock().release();
   }

   /**
    * unlocks all.
    */
   public void releaseWriteLock() {
      updateLock.writeLock().release();
   }

   /**
    * Method to get the raw time blackouts. pae-CBRCCacheRefreshBlackout
    * 
    * @return
    */
   public List<String> getRawBlackouts() {

      // Copies the definition set so callers cannot change what setBlackoutPeriods compares
      // against; an empty list when nothing is configured.
      return null == rawBlackouts ? new ArrayList<String>() : new ArrayList<String>(rawBlackouts);
   }

   public Driver getDriver() {
      // Looks up the driver by vmVCDN on each call, so a changed pae-VCDN takes effect at once.
      return PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
   }

   public Set<VmInformation> getVms() {
      // Copy in comparator order (blank names first, then by name); changes to the copy do not
      // reach the pool.
      return new LinkedHashSet<VmInformation>(sortedVms);
   }

   public Set<String> getVmNames() {
      Set<String> vmNames = new HashSet<String>();

      // VMs with a blank name are left out, so the result can be smaller than the VM count.
      for (VmInformation vm : memberVms.values()) {
         if (!StringUtils.isBlank(vm.getName())) {
            vmNames.add(vm.getName());
         }
      }

      return vmNames;
   }

   public Set<MachineInformation> getMachines() {
      // New set holding both VMs and other machines.
      return new HashSet<MachineInformation>(allMembers.values());
   }

   public int getMachineCount() {
      return allMembers.size();
   }

   /**
    * Linear scan over the VMs only; a null state gives 0 without scanning.
    */
   public int getVmCountByState(VmInformation.VmState vmState) {
      if (vmState == null) {
         return 0;
      }

      Collection<VmInformation> vmsInPool = memberVms.values();
      int count = 0;

      for (VmInformation vm : vmsInPool) {
         if (vm.getState() == vmState) {
            ++count;
         }
      }

      return count;
   }

   public VmInformation getVmByNormalisedDn(String normalisedVmDn) {
      if (normalisedVmDn == null) {
         return null;
      }

      // Keys are whatever getItemDn returned when the VM was added; getVm normalises raw input
      // before calling this.
      return memberVms.get(normalisedVmDn);
   }

   public VmInformation getVm(String vmDn) {
      if (vmDn == null) {
         return null;
      }

      return this.getVmByNormalisedDn(Util.normaliseDN(vmDn));
   }

   public String getName() {
      return getCn();
   }

   /**
    * Builds a semicolon-separated DN list for debug logging only.
    */
   private String displayDNs(Collection<MachineInformation> c) {
      StringBuilder sb = new StringBuilder();

      for (MachineInformation mi : c) {
         if (sb.length() > 0) sb.append(';');

         sb.append(mi.getNormalizedItemDn());
      }

      return sb.toString();
   }

   /**
    * Persistent pools give at most one DN, the machine mapped to this SID; every other pool type
    * gives every member DN whatever the SID.
    */
   public Set<String> getAssignedMachinesForUser(String userSid) {
      Set<String> returnSet = new HashSet<String>();

      if (poolType != null && poolType.isPersistent()) {
         MachineInformation machineInfo = sidMachineMap.get(userSid);

         if (machineInfo != null) {
            returnSet.add(machineInfo.getItemDn());
         }
      } else {
         for (String dn : allMembers.keySet()) {
            returnSet.add(dn);
         }
      }

      if (log.isDebugEnabled()) log.debug("getAssignedMachinesForUser, userSid=" + userSid + ", returnSet=" + returnSet + ", cn=" + getCn());

      return returnSet;
   }

   /**
    * Get the machines in the pool that the user bound to the SID can launch.
    * 
    * @param userSid
    * @param powerOn
    * @param ignorePowerState
    * @return
    */
   public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState) {
      // Convenience overload without timing collection.
      return getMachinesForUser(userSid, powerOn, ignorePowerState, null);
   }

   /**
    * Get the machines in the pool that the user bound to the SID can launch.
    * 
    * @param userSid
    * @param powerOn
    * @param ignorePowerState
    * @return
    */
   public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState, TimingProfiler timings) {
      // Order of checks: an existing assignment wins outright and is returned only if power state
      // is ignored or the machine is ready and powered on; otherwise the set is empty and no other
      // machine is offered. Without an assignment, a persistent pool requiring manual assignment
      // gives nothing; otherwise every member that could take an unassigned session is returned.
      Set<MachineInformation> returnSet = new HashSet<MachineInformation>();
      MachineInformation machineInfo = sidMachineMap.get(userSid);

      if (machineInfo != null) {
         if (ignorePowerState || machineInfo.isReadyAndPoweredOn(powerOn, timings)) {
            returnSet.add(machineInfo);
         } else {

            if (log.isDebugEnabled()) log.debug("assigned machine " + machineInfo.getItemDn() + " is currently unavailable");
         }
         if (log.isDebugEnabled()) log.debug("getMachinesForUser machineInfo != null, userSid=" + userSid + ", returnSet=" + displayDNs(returnSet) + ", cn=" + getCn());

         return returnSet;
      }

      if (log.isDebugEnabled()) log.debug("getMachinesForUser machineInfo == null, userSid=" + userSid + ", cn=" + getCn());

      if (poolType.isPersistent()) {
         if (!assignOnFirstLogon) {
            if (log.isDebugEnabled()) log.debug("The user has not been assigned to a VM (the pool requires manual assignment)");

            return returnSet;
         }
      }

      for (MachineInformation pos : allMembers.values()) {
         if (pos.couldHaveUnassignedSession()) {
            returnSet.add(pos);
         }
      }

      // Last resort for VC-managed pools that are not VC-provisioned: when nothing is free and
      // power-on is allowed, the first powered-off, ready, idle, unassigned VM found is powered on
      // and returned on its own.
      if (returnSet.isEmpty() && powerOn && poolType.isVcManaged() && !poolType.isVcProvisioned()) {
         for (VmInformation pos : memberVms.values()) {
            if (!pos.isPoweredOn() && pos.isReady() && !pos.isInTransition() && !pos.isAssigned()) {
               addStartVMTimingsToLaunchTimings(pos.getCn(), timings);
               returnSet.add(pos);

               // The flag is cleared before powering on so the wait below depends on a signal
               // raised after this power-on; the wait blocks the caller for up to 300000 ms, five
               // minutes.
               pos.resetEnabledAndListening();
               getDesktopTracker().controlProvider.powerOnVm(pos.getItemDn(), vmVCDN, true);
               pos.waitEnabledAndListening(300000L);
               return returnSet;
            }
         }
      }

      return returnSet;
   }

   /**
    * Modify VM name and reorder VMs based on new name.
    * 
    * @param theVm
    * @param newName
    * @return true if the VM is still a member of this pool, else false.
    */
   public boolean onVmNameChange(final VmInformation theVm, final String newName) {
      // Membership is checked by DN; the method returns true before the rename has been applied,
      // because the work below runs on its own thread.
      if (!memberVms.containsKey(theVm.getItemDn())) {
         // not a member (any more), nothing to do
         return false;
      }

      /* Update the name and the sorted set of VMs on a separate thread. */
      new Thread("PoolInformationSetVmName-" + theVm.getItemDn()) {

         // Runs apart from the caller so that waiting for the write lock does not hold up whoever
         // reported the name change.
         public void run() {
            String oldName = theVm.getName();

            if (!lockForWrite()) {
               log.fatal("Unable to acquire write lock in onVmNameChange - " + theVm.getItemDn());
               return;
            }

            try {
               // Remove, rename, re-add: the TreeSet finds the VM by comparing names, so removing
               // after the rename would search the wrong position.
               sortedVms.remove(theVm);
               theVm.setMachineName(newName);
               sortedVms.add(theVm);
            } finally {
               releaseWriteLock();
            }

            if (log.isDebugEnabled()) log.debug("Changed name of VM from " + oldName + " to " + newName);
         }
      }.start();

      return true;
   }

   /**
    * Blank-named VMs sort first, ordered by DN among themselves, then all others by name. A pair
    * whose names compare equal counts as the same element and the set keeps the first, except
    * names equal to "unknown" in any case, which fall back to DN; so two VMs named "unknown" with
    * different DNs are both kept.
    */
   private class VMInfoComparator implements Comparator<VmInformation> {
      public int compare(VmInformation o1, VmInformation o2) {
         if (StringUtils.isBlank(o1.getName()) && StringUtils.isBlank(o2.getName())) {
            return o1.getItemDn().compareTo(o2.getItemDn());
         } else if (StringUtils.isBlank(o1.getName())) {
            return -1; // blank named things go to the front of the list
         } else if (StringUtils.isBlank(o2.getName())) {
            return 1; // blank named things go to the front of the list
         }

         int result = o1.getName().compareTo(o2.getName());

         /*
          * Avoid the case where two VMs have the unknown name drop out as the same object.
          */
         if (result == 0 && o1.getName().equalsIgnoreCase("unknown")) return o1.getItemDn().compareTo(o2.getItemDn());

         return result;
      }
   }

   /**
    * Ignores a VM object already present. Otherwise records it in both VM collections, links it
    * back to this pool, restores its owner's SID mapping (reentrant lock) and clears the
    * Linux-only cache.
    */
   public void addVm(VmInformation theVm) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on addVm - " + getItemDn());
         return;
      }

      try {
         if (!memberVms.containsValue(theVm)) {
            memberVms.put(theVm.getItemDn(), theVm);
            sortedVms.add(theVm);

            if (log.isDebugEnabled()) log.debug("Added member " + theVm.getStringID() + " to " + getStringID());

            theVm.setPoolInformation(this);

            if (theVm.isAssigned()) {
               setMachineForUser(theVm, theVm.getOwnerSid());
            }

            onMembershipChange(theVm, true);
         }
      } finally {
         releaseWriteLock();
      }
   }

   /**
    * Same steps as addVm for non-VM members, which are not kept in the sorted set.
    */
   protected void addMachine(MachineInformation theMachine) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on addMachine - " + getItemDn());
         return;
      }

      try {
         if (!memberMachines.containsValue(theMachine)) {
            if (log.isDebugEnabled()) log.debug("Added member " + theMachine.getStringID() + " to " + getStringID());

            memberMachines.put(theMachine.getItemDn(), theMachine);

            theMachine.setPoolInformation(this);

            if (theMachine.isAssigned()) {
               setMachineForUser(theMachine, theMachine.getOwnerSid());
            }

            onMembershipChange(theMachine, true);
         }
      } finally {
         releaseWriteLock();
      }
   }

   /**
    * One machine per SID in this pool: a new call replaces any earlier mapping for the same SID.
    */
   public void setMachineForUser(MachineInformation theMachine, String userSid) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on set VM for user - " + getItemDn());
         return;
      }

      try {
         if (log.isDebugEnabled()) log.debug("setMachineForUser before, userSid=" + userSid + ", cn=" + getCn() + ", containsKey=" + sidMachineMap.containsKey(userSid)
               + ", theMachine.getItemDn()=" + ((theMachine == null) ? "" : theMachine.getItemDn()));

         if (sidMachineMap.containsKey(userSid)) {
            sidMachineMap.remove(userSid);
         }

         sidMachineMap.put(userSid, theMachine);

         if (log.isDebugEnabled()) log.debug("setMachineForUser after, userSid=" + userSid + ", cn=" + getCn() + ", containsKey=" + sidMachineMap.containsKey(userSid)
               + ", theMachine.getItemDn()=" + ((theMachine == null) ? "" : theMachine.getItemDn()));
      } finally {
         releaseWriteLock();
      }
   }

   /**
    * Removes by SID when that SID is mapped; only when it is not does it scan for the first entry
    * holding this machine and remove that one. The early return still releases the lock through
    * finally.
    */
   protected void unSetMachineForUser(MachineInformation theMachine, String userSid) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on unset VM for user - " + getItemDn());
         return;
      }

      try {
         if (log.isDebugEnabled()) log.debug("unSetMachineForUser before, userSid=" + userSid + ", cn=" + getCn() + ", containsKey=" + sidMachineMap.containsKey(userSid)
               + ", theMachine.getItemDn()=" + ((theMachine == null) ? "" : theMachine.getItemDn()));

         if (userSid != null && sidMachineMap.containsKey(userSid)) {
            sidMachineMap.remove(userSid);

            if (log.isDebugEnabled()) log.debug("unSetMachineForUser after SID check, userSid=" + userSid + ", cn=" + getCn() + ", containsKey=" + sidMachineMap.containsKey(userSid)
                  + ", theMachine.getItemDn()=" + ((theMachine == null) ? "" : theMachine.getItemDn()));

            return;
         } else if (theMachine != null && sidMachineMap.containsValue(theMachine)) {
            Iterator<Entry<String, MachineInformation>> iter = sidMachineMap.entrySet().iterator();

            while (iter.hasNext()) {
               Entry<String, MachineInformation> theEntry = iter.next();

               if (theEntry.getValue() == theMachine || theEntry.getValue().equals(theMachine)) {
                  iter.remove();
                  break;
               }
            }
         }

         if (log.isDebugEnabled()) log.debug("unSetMachineForUser after Machine check, userSid=" + userSid + ", cn=" + getCn() + ", containsKey=" + sidMachineMap.containsKey(userSid)
               + ", theMachine.getItemDn()=" + ((theMachine == null) ? "" : theMachine.getItemDn()));
      } finally {
         releaseWriteLock();
      }
   }

   /**
    * Does nothing while the service is paused or when no driver is registered for vmVCDN; only the
    * node that manages that driver forwards the machine event.
    */
   public void propagate(MachineInformation machineInfo) {
      if (TomcatService.isPaused) {
         return;
      }
      VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmVCDN);
      if (driver != null) {
         DesktopTracker tracker = this.getDesktopTracker();
         if (tracker != null) {
            if (tracker.isManagingThisDriver(driver)) {
               if (log.isTraceEnabled()) {
                  log.trace("This node is managing this driver, propagating: " + driver.getControllerId());
               }
               driver.onMachineEvent(machineInfo, this);
            } else {
               if (log.isTraceEnabled()) {
                  log.trace("This node is not managing this driver, not propagating: " + driver.getControllerId());
               }

            }

         } else if (log.isDebugEnabled()) {
            log.debug("Desktop Tracker is not available for this pool:" + getName() + ". Skipping propagate.");
         }
      }
   }

   /**
    * Detaches the VM when it is a member, then, whenever the pool has no VMs left, decides whether
    * to delete the pool's directory entries. The write lock is held for the whole cleanup,
    * including the vCenter task wait.
    */
   public void removeVm(VmInformation theVm) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool removeVm - " + getItemDn());
         return;
      }

      VDIContext defaultCtx = null;
      try {
         if (memberVms.containsValue(theVm)) {
            unSetMachineForUser(theVm, theVm.getOwnerSid());

            theVm.setPoolInformation(null);

            memberVms.remove(theVm.getItemDn());

            boolean removeFlag = false;
            removeFlag = sortedVms.remove(theVm);
            if (log.isDebugEnabled()) log.debug("vmName= " + ((theVm != null) ? theVm.getFormattedIpHostNumber() : "") + " removeFlag= " + String.valueOf(removeFlag));
            onMembershipChange(theVm, false);
         }

         String cn = getName();
         if (!memberVms.isEmpty()) {
            return;
         }

         Desktop desktop = null;
         try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            if (!isAutomatedFarm()) {
               desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
            }
         } catch (Exception e) {
            log.error("Fail to check desktop by pool name: " + cn, e);
            return;
         }

         // 0 = not marked for delete, 1 = delete from LDAP, 2 = delete from LDAP and the connection server side
         int markedForDelete = 0;
         // Trace of the delete code: an automated farm, which has no desktop lookup, gives 2 when
         // the pool is flagged and 0 otherwise; any other pool with no desktop entry gives 1; with
         // a desktop entry its own value is used.
         if (desktop == null) {
            if (isAutomatedFarm()) {
               if (getMarkedForDelete()) {
                  markedForDelete = 2;
               }
            } else {
               markedForDelete = 1;
            }
         } else {
            markedForDelete = desktop.getMarkedForDelete();
         }
         if (log.isTraceEnabled()) log.trace("vmName= " + ((theVm != null) ? theVm.getFormattedIpHostNumber() : "") + " markedForDelete" + String.valueOf(markedForDelete));
         // NGVC pools that still have a parent image state are not cleaned up here
         if (poolType.isNgvcProvisioned() && currentImage.getParentImageState() != null) {
            return;
         }

         if (markedForDelete == 0) {
            return;
         }

         // Only code 2 removes the VM folder from vCenter; the task is waited on, and any failure
         // is logged so directory cleanup still goes ahead.
         if (markedForDelete == 2 && vmFolder != null) {
            // Delete the VM folder
            try {
               ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmVCDN).getServiceConnection();
               ManagedObjectReference mref = serviceConnection.findManagedObject(vmFolder);
               if (mref != null) {
                  ManagedObjectReference task = serviceConnection.destroy_Task(mref);
                  serviceConnection.waitForTask(task);
               } else {
                  log.info("The VM folder " + vmFolder + " is not found");
               }
            } catch (Exception e) {
               log.info("The VM folder " + vmFolder + " is not removed from VC", e);
            }
         }
         try {
            // The pool entry is deleted for both codes 1 and 2; a failure is logged and the
            // remaining steps still run.
            AdamPoolManager.getInstance().delete(defaultCtx, cn);
            log.trace("AdamPoolManager entry delete by cn call success");
         } catch (ADAMServerException e) {
            log.error("Fail to remove pool entry: " + cn + " from LDAP", e);
         }
         // Each deployment group is removed on its own, so one failure does not stop the rest;
         // InvalidParameterFault faults are skipped without logging, other errors are logged.
         if (markedForDelete == 2 && sviGroups != null && !sviGroups.isEmpty()) {
            try {
               SviService sviService = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmVCDN).getSviSerivce();
               for (String group : sviGroups) {
                  try {
                     sviService.removeDeploymentGroup(group);
                     log.info("Removed deployment group '" + group + "' from Image Composer");
                  } catch (Exception e) {
                     SviFault sviFault = SVIException.getSviFault(e);
                     if (sviFault instanceof InvalidParameterFault) {
                        // Ignore invalid parameter faults
                     } else {
                        log.error("Fail to remove deployment group '" + group + "' from Image Composer", e);
                     }
                  }
               }
            } catch (Exception e) {
               log.error("Fail to connect to the View Composer server on deleting deployment groups");
            }
         }

         // The desktop entry is removed last, after the pool entry.
         if (desktop != null) {

            try {
               AdamDesktopManager.getInstance().delete(defaultCtx, desktop.getId());
            } catch (ADAMServerException e) {
               log.error("Fail to remove desktop entry: " + desktop.getId() + " from LDAP", e);
            }
         }

      } finally {
         // Early returns above also pass through here, so the lock and context are always
         // released.
         releaseWriteLock();
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Counterpart of addMachine: unmaps the owner, unlinks the pool and clears the Linux-only
    * cache.
    */
   protected void removeMachine(MachineInformation theMachine) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool removeMachine - " + getItemDn());
         return;
      }

      try {
         if (memberMachines.containsValue(theMachine)) {
            if (log.isDebugEnabled()) log.debug("Removing member from " + this + ": " + theMachine);

            unSetMachineForUser(theMachine, theMachine.getOwnerSid());
            theMachine.setPoolInformation(null);
            memberMachines.remove(theMachine.getItemDn());
            onMembershipChange(theMachine, false);
         }
      } finally {
         releaseWriteLock();
      }
   }

   /**
    * May be called from Clone thread - should never throw an exception.
    * 
    * @param error
    * @param message
    */
   public void onCloneError(Throwable error, String message) {
      // Runs only when the pool both suspends on error and is still provisioning, so repeated
      // clone errors after the first give no further writes or events.
      if (!provisioningSuspendedOnError) {
         return;
      }

      if (!provisioningEnabled) {
         return;
      }

      if (message == null) {
         message = error.getMessage();
      }

      DirContext context = null;

      try {
         context = ldap.getLdapContext();
         // The item DN is converted to a name relative to the base DN before use with the borrowed
         // context.
         String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());

         // All three attributes are replaced in one modify: provisioning off, the message, and the
         // error time in seconds (milliseconds divided by 1000, so 1700000000123 ms is stored as
         // "1700000000").
         ModificationItem m1 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmProvEnabled", "0"));
         ModificationItem m2 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmProvError", message));
         ModificationItem m3 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmProvErrorTime", String.valueOf(System.currentTimeMillis() / 1000)));

         context.modifyAttributes(itemRdn, new ModificationItem[] { m1, m2, m3 });

         // The in-memory flag and the event follow only a successful directory write; any
         // exception is logged and not rethrown.
         provisioningEnabled = false;

         log.error("Pool control for desktop " + getName() + " is disabling provisioning due to a clone error - " + error.getMessage());
         log.debug("Exception for clone error:", error);

         Event ev = events.create(EventType.BROKER_PROVISIONING_DISABLED);
         ev.put(EventAttribute.PROP_POOL_ID, getName());
         events.send(ev);
      } catch (Exception e) {
         log.error("Unable to update pool in LDAP", e);
      } finally {
         Util.closeContext(context, true);
      }
   }

   /**
    * Called by DesktopTracker when a pool is deleted.
    */
   protected void onDeleted() {
      // Iterates over snapshots, so changes to the member maps made during the loop cannot disturb
      // it.
      Set<VmInformation> remainingVMs = new HashSet<VmInformation>(memberVms.values());
      Set<MachineInformation> remainingPMs = new HashSet<MachineInformation>(memberMachines.values());

      for (VmInformation vmInfo : remainingVMs) {
         vmInfo.onDeleted();
      }

      for (MachineInformation pm : remainingPMs) {
         pm.removeFromPool();
      }

      // Deregistration comes last; after it propagate finds no tracker and skips forwarding.
      getDesktopTracker().removePool(this);
      this.setDesktopTracker(null);
   }

   /**
    * The write lock makes the flag change wait for any reader in progress; a lock failure forces
    * the flag to false.
    */
   protected void setConsistent(boolean consistent) {
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool setConsistent - " + getItemDn());
         this.consistent = false;
         return;
      }

      try {
         this.consistent = consistent;
      } finally {
         releaseWriteLock();
      }
   }

   public boolean isConsistent() {
      return consistent;
   }

   /**
    * Case-insensitive comparison of the driver id with vmVCDN.
    */
   public boolean isManagedBy(Driver driver) {
      if (driver.getDriverId().equalsIgnoreCase(vmVCDN)) return true;
      else
         return false;
   }

   /** Applies the pool's LDAP attributes while holding the write lock. */
   protected void applyLdapChanges(Attributes poolEntry) throws Exception {
      // Throws when the write lock cannot be taken, so the caller learns the reload did not
      // happen. Any parse exception in the body also propagates, with the lock released by finally
      // and fields parsed before the failure already updated.
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool recalculate - " + getItemDn());
         throw new Exception("Unable to acquire write lock on pool recalculate - " + getItemDn());
      }

      // Cleared before parsing so the flag after this call reflects only this reload.
      poolConfigChanged = false; // until proven otherwise

      try {
         // Each parseXxxAttr call gets the attribute name, a default and the current value, and
         // its result replaces the field.
         isDisabled = parseBooleanAttr(poolEntry, "pae-Disabled", false, isDisabled);
         startClonedVMs = parseBooleanAttr(poolEntry, "pae-VmStartClone", true, startClonedVMs);
         provisioningEnabled = parseBooleanAttr(poolEntry, "pae-VmProvEnabled", true, provisioningEnabled);
         provisioningSuspendedOnError = parseBooleanAttr(poolEntry, "pae-VmProvSuspendOnError", true, provisioningSuspendedOnError);
         addVirtualTPM = parseBooleanAttr(poolEntry, ATTR_ADD_VIRTUAL_TPM, false, addVirtualTPM);
         recoveryDisabled = parseBooleanAttr(poolEntry, "pae-RecoveryDisabled", RECOVERY_DISABLED_DEFAULT, recoveryDisabled);
         checkpointEnabled = parseBooleanAttr(poolEntry, "pae-CheckpointEnabled", true, checkpointEnabled);

         Attribute attr = poolEntry.get("pae-ServerPoolType");

         if (attr != null) {
            // A non-numeric type code throws NumberFormatException out of this method.
            String newTypeS = attr.get().toString().trim(); // there can only be one
            int newType = Integer.parseInt(newTypeS);

            // The pool type is looked up again only when the code changes; it must be set before
            // the sizing, SVI, name-reuse and NGVC steps below, which all read it.
            if (poolType == null || newType != poolType.getCode()) {
               poolType = PoolType.get(newType);
               log.debug("Pool::" + getItemDn() + "::poolType is now " + newType + " (" + poolType + ")");
            }
         }

         attr = poolEntry.get("pae-VmPath");

         if (attr != null) {
            // The slash is appended after trimming, so "/dc/vm/pool1" becomes "/dc/vm/pool1/".
            String newFolder = attr.get().toString().trim() + "/"; // we store with a suffix slash but ADAM doesn't

            if (!newFolder.equals(vmFolder)) {
               log.debug("Pool::" + getItemDn() + "::vmFolder is now " + newFolder);
               vmFolder = newFolder;
            }
         }
         // Called after the pool type is known, because the headroom check depends on whether the
         // pool is VC-provisioned and on-request.
         recalculatePoolSizing(poolEntry);

         attr = poolEntry.get("pae-VmPowerPolicy");

         if (attr != null) {
            String newPolicy = attr.get().toString().trim(); // one is enough

            if (!newPolicy.equals(vmPowerPolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmPowerPolicy is now " + newPolicy);

               vmPowerPolicy = newPolicy;
            }
         }

         attr = poolEntry.get("pae-VmDeletePolicy");
         // Unlike the power policy, a missing delete policy resets the field to blank instead of
         // keeping the old value.
         String newPolicy = (attr == null) ? BLANK_DEFAULT : attr.get().toString().trim();

         if (!newPolicy.equals(vmDeletePolicy)) {
            log.debug("Pool::" + getItemDn() + "::vmDeletePolicy is now " + ((newPolicy.length() == 0) ? "NONE" : newPolicy));
            vmDeletePolicy = newPolicy;
         }

         attr = poolEntry.get("pae-VmTemplateName");

         if (attr != null) {
            String newTemplateName = attr.get().toString().trim();

            if (!newTemplateName.equals(vmTemplateName)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateName is now " + newTemplateName);
               vmTemplateName = newTemplateName;
            }
         }

         attr = poolEntry.get("pae-VmTemplateCustomizeSpec");

         // A missing or empty customization attribute clears the spec to null.
         if (attr != null && attr.get() != null) {
            String newTemplateCustomizationSpec = attr.get().toString().trim(); // there should only be one anyway

            if (!newTemplateCustomizationSpec.equals(vmTemplateCustomizationSpec)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now " + newTemplateCustomizationSpec);
               vmTemplateCustomizationSpec = newTemplateCustomizationSpec;
            }
         } else if (vmTemplateCustomizationSpec != null) {
            log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now <Not Set>");
            vmTemplateCustomizationSpec = null;
         }

         attr = poolEntry.get("pae-VmTemplateUpdatePolicy");

         if (attr != null) {
            String newTemplateUpdatePolicy = attr.get().toString().trim(); // there should only be one anyway

            if (!newTemplateUpdatePolicy.equals(vmTemplateUpdatePolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateUpdatePolicy is now " + newTemplateUpdatePolicy);
               vmTemplateUpdatePolicy = newTemplateUpdatePolicy;
            }
         }

         attr = poolEntry.get("pae-VmNamePrefix");

         if (attr != null) {
            String newNamePrefix = attr.get().toString().trim(); // there should only be one anyway

            if (!newNamePrefix.equals(vmNamePrefix)) {
               log.debug("Pool::" + getItemDn() + "::vmNamePrefix is now " + newNamePrefix);
               vmNamePrefix = newNamePrefix;
            }
         }

         attr = poolEntry.get("pae-VmResourcePool");

         if (attr != null) {
            String newResourcePool = attr.get().toString().trim(); // there should only be one anyway

            if (!newResourcePool.equals(vmResourcePool)) {
               log.debug("Pool::" + getItemDn() + "::vmResourcePool is now " + newResourcePool);
               vmResourcePool = newResourcePool;
            }
         }

         attr = poolEntry.get("pae-VmDataStore");

         if (attr != null) {
            List<String> newDatastoreList = new ArrayList<String>();

            // Null values are skipped and the list is replaced on every reload; only a change in
            // size is logged.
            for (int i = 0; i < attr.size(); ++i) {
               Object value = attr.get(i);

               if (value != null) {
                  newDatastoreList.add(value.toString());
               }
            }

            if (newDatastoreList.size() != vmDatastores.size()) {
               log.debug("Pool::" + getItemDn() + "::vmDatastore list has now " + newDatastoreList.size() + " datastores");
            }

            vmDatastores = newDatastoreList;
         }

         vmSDRSCluster = parseStringAttr(poolEntry, "pae-VmSdrsCluster", null, vmSDRSCluster);

         // Member DNs are normalised before storing, so getMemberDns returns normalised forms.
         List<String> newMemberDns = AdamEntityManager.getListAttr(poolEntry, getItemDn(), "(&(objectClass=pae-ServerPool))", "pae-MemberDN");
         List<String> newNormalizedmemberDns = new ArrayList<String>();

         for (String dn : newMemberDns) {
            newNormalizedmemberDns.add(Util.normaliseDN(dn));
         }

         memberDns = newNormalizedmemberDns;

         // Parsed for every pool type; a missing attribute gives an empty list.
         sviPersistentDiskSpecs = parseSVIPersistentDiskSpecAttr(poolEntry, "pae-SVIVmPersistentDiskSpec", sviPersistentDiskSpecs);

         // Datastores, selection algorithm, rolling-refit minimum and flags are read only for SVI
         // or NGVC provisioned pools; other pools keep their earlier values.
         if (poolType != null && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned())) {
            parseSviDatastores(poolEntry);

            attr = poolEntry.get("pae-SVIVmDatastoreSelectionAlgorithm");
            if (attr != null) {
               String literal = attr.get().toString().trim();
               if (!StringUtils.equals(literal, svi_datastore_selection_algorithm)) {
                  log.debug("Pool::" + getItemDn() + "::Datastore selection algorithm is now " + literal);
                  svi_datastore_selection_algorithm = literal;
               }
            }
            attr = poolEntry.get("pae-SVIRollingRefitMinReadyVM");
            if (attr != null) {
               String attrMinReadyVM = attr.get().toString().trim();
               int minReadyVM = 0;
               try {
                  // A non-numeric value falls back to 0 with an error log instead of failing the
                  // reload.
                  minReadyVM = Integer.parseInt(attrMinReadyVM);
               } catch (NumberFormatException nfe) {
                  log.error("Pool::" + getItemDn() + "::Invalid value for pae-SVIRollingRefitMinReadyVM, default to 0");
                  minReadyVM = 0;
               }
               sviRollingRefitMinReadyVM = minReadyVM;
            }

            // forceFullRefresh flag parsed from the server pool flags map
            Map<String, String> newServerPoolFlagsMap = Util.processNameValuePairsAttr(poolEntry, getItemDn(), "pae-ServerPoolFlags", false);
            // A null parse keeps the previous flags map, but forceFullRefresh is always read from
            // the new result.
            if (null != newServerPoolFlagsMap) {
               this.serverPoolFlagsMap = newServerPoolFlagsMap;
            }
            forceFullRefresh = Util.getBoolNVP(newServerPoolFlagsMap, "forceFullRefresh", false);
         }

         vmReferralTemplate = parseStringAttr(poolEntry, "pae-VmReferralTemplate", BLANK_DEFAULT, vmReferralTemplate);
         vmCreatedDate = parseStringAttr(poolEntry, "pae-VmCreated", BLANK_DEFAULT, vmCreatedDate);

         attr = poolEntry.get("pae-VCDN");

         if (attr != null) {
            String newVCDN = Util.normaliseDN(attr.get().toString().trim()); // there can only be one; normalised for the DN cache

            if (!newVCDN.equals(vmVCDN)) {
               log.debug("Pool::" + getItemDn() + "::vmVCDN is now " + newVCDN);
               vmVCDN = newVCDN;
            }
         }

         vmDisconnectTimeout = parseIntAttr(poolEntry, ATTR_DISCONNECT_LIMIT_TIMEOUT, 0, vmDisconnectTimeout);
         vmGracePeriod = parseIntAttr(poolEntry, "pae-OptSuspendTimeout", GRACE_PERIOD_DEFAULT, vmGracePeriod);

         // These SVI attributes keep their previous values when absent, unlike adminFolderDN
         // below, which is cleared.
         attr = poolEntry.get("pae-SVIVmDeploymentGroup");
         if (attr != null) {
            this.sviVmDeploymentGroup = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmDeploymentGroupsInUse");
         if (attr != null) {
            Set<String> groups = new HashSet<String>();
            for (int i = 0; i < attr.size(); ++i) {
               // Each value is cast to String and the whole group set is replaced.
               groups.add((String) attr.get(i));
            }
            sviGroups = groups;
         }

         attr = poolEntry.get("pae-SVIVmParentVM");
         if (attr != null) {
            this.sviVmParentVM = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshot");
         if (attr != null) {
            this.sviVmSnapshot = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshotMOID");
         if (attr != null) {
            this.sviVmSnapshotMOID = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmRefreshPolicy");
         if (attr != null) {
            this.sviVmRefreshPolicy = attr.get().toString();
         }

         attr = poolEntry.get("pae-AdminFolderDN");
         if (attr != null) {
            this.adminFolderDN = attr.get().toString();
         } else {
            this.adminFolderDN = null;
         }

         processCommonLdapUpdate(poolEntry);
         attr = poolEntry.get("pae-ServerPoolPostProvisioningState");
         if (attr != null) {
            String state = attr.get().toString().trim();
            // An unrecognised state string maps to null and the post-clone state becomes READY.
            VmInformation.VmState newState = VmInformation.stringToState(state);
            if (vmPostCloneState != newState) {
               if (newState == null) {
                  vmPostCloneState = VmInformation.VmState.READY;
               } else {
                  vmPostCloneState = newState;
               }
               log.debug("Pool::" + getItemDn() + "::PostProvisioningState is now " + vmPostCloneState);
            }
         }

         assignOnFirstLogon = parseBooleanAttr(poolEntry, "pae-ServerPoolAssignOnFirstLogon", true, assignOnFirstLogon);
         vaaiEnable = parseBooleanAttr(poolEntry, "pae-UseNativeSnapshot", VAAI_ENABLE_DEFAULT, vaaiEnable);
         cbrcEnable = parseBooleanAttr(poolEntry, "pae-CBRCEnable", CBRC_ENABLE_DEFAULT, cbrcEnable);
         cbrcCacheRefreshInterval = parseIntAttr(poolEntry, "pae-CBRCCacheRefreshInterval", CBRC_CACHE_REFRESH_INTERVAL_DEFAULT, cbrcCacheRefreshInterval);
         // Blackout strings are collected with nulls skipped; a missing attribute passes null,
         // which clears all blackouts.
         attr = poolEntry.get("pae-CBRCCacheRefreshBlackout");
         Set<String> set = null;
         if (attr != null) {
            set = new HashSet<String>();
            for (int i = 0; i < attr.size(); ++i) {
               Object o = attr.get(i);
               if (o != null) {
                  String s = o.toString();
                  set.add(s);
               }
            }
         }
         setBlackoutPeriods(set);

         attr = poolEntry.get("pae-CBRCCachedDiskTypes");
         // Unknown disk type names are logged and skipped, so an attribute holding only invalid
         // names leaves an empty set; a missing attribute keeps the current set.
         if (attr != null) {
            Set<CBRC_DISK_TYPE> disks = new HashSet<CBRC_DISK_TYPE>();
            for (int i = 0; i < attr.size(); ++i) {
               Object o = attr.get(i);
               if (o != null) {
                  String s = o.toString();
                  try {
                     disks.add(CBRC_DISK_TYPE.valueOf(s));
                  } catch (Exception e) {
                     log.error("Invalid value for pae-CBRCCachedDiskTypes: " + s);
                  }
               }
            }
            // Set equality decides whether to replace, so the same types in another order do not
            // log a change.
            if (!disks.equals(cbrcCachedDiskTypes)) {
               log.debug("Pool::" + getItemDn() + "::cbrcCachedDiskTypes is now " + disks);
               cbrcCachedDiskTypes = disks;
            }
         }

         // The current scope is passed as the existing value; a string that is not a TpsScope
         // constant falls back to VM with an error log.
         String tpsScopeStr = parseStringAttr(poolEntry, "pae-TransparentPageSharingScope", DEFAULT_TPS_SCOPE.toString(), tpsScope.toString());
         TpsScope newScope;
         try {
            newScope = TpsScope.valueOf(tpsScopeStr);
         } catch (IllegalArgumentException e) {
            newScope = DEFAULT_TPS_SCOPE;
            log.error("Invalid value for pae-TransparentPageSharingScope: " + tpsScopeStr + ", using default instead: " + newScope);
         }
         // The salt is recomputed only when the scope changes; the GUID and cn are read at that
         // moment.
         if (this.tpsScope != newScope) {
            this.tpsScope = newScope;
            switch (this.tpsScope) {
            case GLOBAL:
               // Every pool with global scope gets the same fixed salt.
               this.poolTpsSalt = "global-salt-value-set-by-View";
               break;
            case POD:
               this.poolTpsSalt = DesktopTracker.getInstance().getClusterGuid().toLowerCase();
               break;
            case POOL:
               // Per-pool salt is the lower-cased cn, a dash and the lower-cased cluster GUID, so
               // cn "Sales" with GUID "AB12" gives "sales-ab12".
               this.poolTpsSalt = this.getCn().toLowerCase() + '-' + DesktopTracker.getInstance().getClusterGuid().toLowerCase();
               break;
            case VM:
               this.poolTpsSalt = null;
               break;
            default:
               log.error("Unhandled pool tpsScope: " + tpsScope + ", treating as: " + TpsScope.VM);
               this.poolTpsSalt = null;
               break;
            }
         }
         markedForDelete = parseBooleanAttr(poolEntry, "pae-MarkedForDelete", false, markedForDelete);

         // Name reuse defaults to true only for SVI or NGVC provisioned pools.
         boolean nameReuseDefault = poolType != null && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned());
         this.vmNameReuseAllowed = parseBooleanAttr(poolEntry, "pae-VmNameReuseAllowed", nameReuseDefault, this.vmNameReuseAllowed);

         description = parseStringAttr(poolEntry, "Description", null, description);
         displayName = parseStringAttr(poolEntry, "pae-DisplayName", null, displayName);
         multiSessionAllowed = parseBooleanAttr(poolEntry, "pae-MultiSessionAllowed", MULTI_SESSION_ALLOWED_DEFAULT, multiSessionAllowed);
         userResetAllowed = parseBooleanAttr(poolEntry, "pae-UserResetAllowed", USER_RESET_ALLOWED_DEFAULT, userResetAllowed);
         vmDnsSuffix = parseStringAttr(poolEntry, "pae-VmDnsSuffix", null, vmDnsSuffix);
         vmProvError = parseStringAttr(poolEntry, "pae-VmProvError", null, vmProvError);
         vmProvErrorTime = parseLongAttr(poolEntry, "pae-VmProvErrorTime", 0, vmProvErrorTime);
         vmPoolCalculatedValues = parseBooleanAttr(poolEntry, "pae-VmPoolCalculatedValues", true, vmPoolCalculatedValues);
         postProvisionState = parseStringAttr(poolEntry, "pae-ServerPoolPostProvisioningState", null, postProvisionState);
         holdCustomization = parseBooleanAttr(poolEntry, "pae-HoldCustomization", false, holdCustomization);

         emptySessionTimeout = parseIntAttr(poolEntry, ATTR_EMPTY_SESSION_TIMEOUT, EMPTY_SESSION_TIMEOUT_DEFAULT, emptySessionTimeout);
         emptySessionLogoff = parseBooleanAttr(poolEntry, ATTR_EMPTY_SESSION_LOGOFF, EMPTY_SESSION_LOGOFF_DEFAULT, emptySessionLogoff);
         preLaunchSessionTimeout = parseIntAttr(poolEntry, ATTR_PRE_LAUNCH_SESSION_TIMEOUT, PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT, preLaunchSessionTimeout);
         seSparseFormatEnable = parseBooleanAttr(poolEntry, "pae-useSeSparseFormat", SESPARSE_FORMAT_ENABLE_DEFAULT, seSparseFormatEnable);
         // A non-numeric threshold throws NumberFormatException out of the reload.
         attr = poolEntry.get("pae-SeSparseThreshold");
         if (attr != null) {
            String thresholdS = attr.get().toString().trim();
            long newThreshold = Long.parseLong(thresholdS);
            if (newThreshold != seSparseThreshold) {
               seSparseThreshold = newThreshold;
               if (log.isDebugEnabled()) log.debug("Pool::" + getItemDn() + "::SE Sparse threshold is now " + seSparseThreshold + " bytes.");
            }
         }
         // Raw integer code; no check here that it is one of the three DIRTYVMPOLICY values.
         vmDirtyPolicy = parseIntAttr(poolEntry, "pae-DirtyVmPolicy", DIRTYVMPOLICY_DEFAULT, vmDirtyPolicy);

         // A null list is passed on to the assigner when the attribute is absent.
         List<String> netLabelSpecs = Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(), ATTR_NETWORK_LABEL_SPEC, false);
         this.netLabelAssigner.processNetworkLabelSpecs(netLabelSpecs, getNormalizedItemDn());
         spbmProfileId = parseStringAttr(poolEntry, "pae-SpbmProfileId", null, spbmProfileId);
         useVSAN = parseBooleanAttr(poolEntry, "pae-useVSAN", false, useVSAN);

         // Extra config settings set up as name/value pairs - "key=value".
         Map<String, String> newExtraConfig = new HashMap<String, String>();
         // Filled into a fresh local map that replaces the field only when complete.
         readExtraConfig(newExtraConfig, poolEntry, getItemDn());
         extraConfig = newExtraConfig;

         vcGraphicsType = parseIntAttr(poolEntry, "pae-VirtualCenterGraphicsType", VIRTUAL_GPU_GRAPHICS_TYPE, vcGraphicsType);
         /*
          * nGVC specific attributes.
          */
         if (poolType.isNgvcProvisioned()) {
            ngvcDomainConnectionDN = parseStringAttr(poolEntry, "pae-NgvcAdDN", null, ngvcDomainConnectionDN);
            containterPathRDN = parseStringAttr(poolEntry, "pae-ContainterPath", null, containterPathRDN);
            // Both images are updated in place from their own attribute sets; see
            // getImageFromLdap.
            currentImage = getImageFromLdap(poolEntry, currentImage, true);
            pendingImage = getImageFromLdap(poolEntry, pendingImage, false);
            parseNgvcOperationFromLdap(poolEntry);
            postSyncScriptAndParams = parseStringAttr(poolEntry, "pae-PostSyncScriptAndParams", null, postSyncScriptAndParams);
            powerOffScriptAndParams = parseStringAttr(poolEntry, "pae-PowerOffScriptAndParams", null, powerOffScriptAndParams);
            unprimedCluster = parseStringAttr(poolEntry, "pae-UnprimedCluster", null, unprimedCluster);
            parseUnprimedDatastores(poolEntry);
         }

         // flag a change if any attributes relating to the unmanaged machine config have changed
         checkUnmanagedConfigChanged();

         // The RDS session limit applies only to automated farm types.
         if (isAutomatedFarm()) {
            rdsMaxSessions = parseStringAttr(poolEntry, ATTR_RDS_MAX_SESSIONS, null, rdsMaxSessions);
         }

         // May query the directory for the desktop entry while the write lock is still held.
         setHtmlAccess(poolEntry);
         collaborationEnabled = parseBooleanAttr(poolEntry, ATTR_SESSION_COLLABORATION_ENABLED, false, collaborationEnabled);

      } finally {
         releaseWriteLock();
      }
   }

   /**
    * The current image reads its path and snapshot fields from the SVI attributes that also fill
    * sviVmParentVM and sviVmSnapshot; the pending image uses its own attributes. The object passed
    * in is changed and returned.
    */
   private Image getImageFromLdap(Attributes poolEntry, Image image, boolean isCurrent) {
      image.setParentVmInstanceUuid(parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentVmInstanceUuid" : "pae-PendingParentVmInstanceUuid", null, image.getParentVmInstanceUuid()));
      image.setParentVmMOID(parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentVmMOID" : "pae-PendingParentVmMOID", null, image.getParentVmMOID()));
      image.setParentVMPath(parseStringAttr(poolEntry, isCurrent ? "pae-SVIVmParentVM" : "pae-PendingParentVMPath", null, image.getParentVMPath()));
      image.setParentVMSnapshotId(parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentSnapshotId" : "pae-PendingParentSnapshotId", null, image.getParentVMSnapshotId()));
      image.setParentVMSnapshotMOID(parseStringAttr(poolEntry, isCurrent ? "pae-SVIVmSnapshotMOID" : "pae-PendingParentVMSnapshotMOID", null, image.getParentVMSnapshotMOID()));
      image.setParentVMSnapshotPath(parseStringAttr(poolEntry, isCurrent ? "pae-SVIVmSnapshot" : "pae-PendingParentVMSnapshotPath", null, image.getParentVMSnapshotPath()));

      ImageState imageState = image.getParentImageState();
      String state = parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentImageState" : "pae-PendingParentImageState", null, imageState != null ? imageState.toString() : null);
      // The state string goes through AdamPoolManager to become an ImageState.
      image.setParentImageState(AdamPoolManager.getInstance().getImageState(state));

      return image;
   }

   private void parseNgvcOperationFromLdap(Attributes poolEntry) {
      // The operation type and policy are converted from strings through AdamPoolManager; the
      // current value is passed as the existing value.
      NgvcOperationType opType = ngvcOperation.getOperationType();
      String newOpType = parseStringAttr(poolEntry, "pae-NgvcPoolPendingOperation", null, opType != null ? opType.toString() : null);
      ngvcOperation.setOperationType(AdamPoolManager.getInstance().getNgvcPoolOperation(newOpType));

      SviOperationPolicy opPolicy = ngvcOperation.getOperationPolicy();
      String newOpPolicy = parseStringAttr(poolEntry, "pae-SVIVmPendingOperationPolicy", null, opPolicy != null ? opPolicy.toString() : null);
      ngvcOperation.setOperationPolicy(AdamPoolManager.getInstance().getNgvcPoolOperationPolicy(newOpPolicy));

      Date opSchedule = ngvcOperation.getOperationSchedule();
      String opScheduleStr = opSchedule != null ? opSchedule.toString() : null;
      String newOpSchedule = parseStringAttr(poolEntry, "pae-SVIVmOperationSchedule", null, opScheduleStr);
      // The schedule and the flags are parsed again only when the new string differs from the
      // current one's text form.
      if (!StringUtils.equals(opScheduleStr, newOpSchedule)) {
         ngvcOperation.setOperationSchedule(PoolInformation.parseLdapDate(newOpSchedule));
      }

      SVIOperationFlags opFlags = ngvcOperation.getOperationFlags();
      String opFlagsStr = opFlags != null ? opFlags.getADAMStringRepresentation() : null;
      String newOpFlags = parseStringAttr(poolEntry, "pae-SVIVmOperationFlags", null, opFlagsStr);
      if (!StringUtils.equals(opFlagsStr, newOpFlags)) {
         ngvcOperation.setOperationFlags(new SVIOperationFlags(newOpFlags));
      }

      ngvcOperation.setNgvcRecurringMaintenanceStartTime(parseStringAttr(poolEntry, "pae-RecurringMaintenanceStartTime", null,
            ngvcOperation.getNgvcRecurringMaintenanceStartTime()));
      NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation.getNgvcRecurringMaintenancePeriod();
      String newOpPeriod = parseStringAttr(poolEntry, "pae-RecurringMaintenancePeriod", null, opPeriod != null ? opPeriod.toString() : null);
      // A missing period clears it; a name that is not a period constant also clears it, with an
      // error log.
      try {
         if (newOpPeriod == null) {
            ngvcOperation.setNgvcRecurringMaintenancePeriod(null);
         } else {
            ngvcOperation.setNgvcRecurringMaintenancePeriod(NgvcRecurringMaintenancePeriod.valueOf(newOpPeriod));
         }

      } catch (IllegalArgumentException e) {
         ngvcOperation.setNgvcRecurringMaintenancePeriod(null);
         log.error("Invalid value for pae-RecurringMaintenancePeriod: " + newOpPeriod);
      }

      ngvcOperation.setNgvcRecurringMaintenanceStartInt(parseStringAttr(poolEntry, "pae-RecurringMaintenanceStartInt", null, ngvcOperation.getNgvcRecurringMaintenanceStartInt()));
      ngvcOperation.setNgvcRecurringMaintenanceEveryInt(parseStringAttr(poolEntry, "pae-RecurringMaintenanceEveryInt", null, ngvcOperation.getNgvcRecurringMaintenanceEveryInt()));

   }

   /**
    * Blank or null input gives null, and so does a parse failure, which is logged only at debug
    * level.
    */
   public static Date parseLdapDate(String timeString) {
      Date date = null;
      // A new formatter for each call, since a SimpleDateFormat instance must not be shared
      // between threads.
      SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
      try {
         // The empty branch leaves date as null for blank input.
         if (timeString == null || timeString.trim().length() == 0) {
         } else {
            date = dateFormat.parse(timeString.trim());
         }
      } catch (ParseException pe) {
         log.debug("Parsing generalized time failed: " + timeString, pe);
      }
      return date;
   }

   private void parseSviDatastores(Attributes poolEntry) {
      parseDatastores(poolEntry, false);
   }

   private void parseUnprimedDatastores(Attributes poolEntry) {
      parseDatastores(poolEntry, true);
   }

   /**
    * Shared by the SVI and the unprimed datastore attributes. A missing attribute leaves
    * everything unchanged; otherwise each value is parsed as a spec, replica specs set the replica
    * datastore, and all others form the new datastore list.
    */
   private void parseDatastores(Attributes poolEntry, boolean unprimed) {
      Attribute attr;
      if (unprimed) {
         attr = poolEntry.get("pae-UnprimedDatastores");
      } else {
         attr = poolEntry.get("pae-SVIVmDatastore");
      }
      if (attr == null) {
         return;
      }

      // Starting values are captured so that both the replica change logs and the final unset
      // check compare against what was stored before this parse.
      String existingReplicaDatastore = unprimed ? unprimedReplicaDatastore : sviReplicaDatastore;
      List<SVIDatastore> existingSviDatastore = unprimed ? unprimedDatastores : sviDatastores;

      try {
         List<SVIDatastore> newSviDatastores = new ArrayList<SVIDatastore>();
         List<SVIDataStoreSpec> newSviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();
         boolean foundReplicaDatastore = false;

         for (int i = 0; i < attr.size(); ++i) {
            Object value = attr.get(i);

            if (value != null) {
               SVIDataStoreSpec spec = new SVIDataStoreSpec(value.toString());
               // A replica spec with an empty path clears the replica datastore; a non-empty path
               // replaces it only when it differs.
               if (spec.isReplicaDisk()) {
                  String newSviReplicaDatastore = spec.getPath().trim();
                  foundReplicaDatastore = true;
                  if (StringUtils.isEmpty(newSviReplicaDatastore)) {
                     if (existingReplicaDatastore != null) {
                        if (log.isDebugEnabled()) log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore
                              + "; is now <unset - no path in replica datastore spec>");
                        if (unprimed) {
                           unprimedReplicaDatastore = null;
                        } else {
                           sviReplicaDatastore = null;
                        }
                     }
                  } else if (!newSviReplicaDatastore.equals(existingReplicaDatastore)) {
                     // The debug log shows the change from the old replica path to the new one
                     // before the matching field is set.
                     if (log.isDebugEnabled()) log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now "
                           + newSviReplicaDatastore);
                     if (unprimed) {
                        unprimedReplicaDatastore = newSviReplicaDatastore;
                     } else {
                        sviReplicaDatastore = newSviReplicaDatastore;
                     }
                  }
               } else {
                  // Each non-replica spec yields both an SVIDatastore and the spec itself, kept in
                  // matching order.
                  SVIDatastore datastore = new SVIDatastore(spec);
                  newSviDatastores.add(datastore);
                  newSviDatastoreSpecs.add(spec);
                  log.trace("Datastore is:" + value.toString());
               }
            }
         }

         // note that this code does not check to see whether the content differs, only the size

         if (newSviDatastores.size() != existingSviDatastore.size()) {
            log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "vmSviDatastore list has now " + newSviDatastores.size() + " datastores");
         }

         // The unprimed parse updates only the datastore list; the spec list is tracked for the
         // SVI attribute alone.
         if (unprimed) {
            unprimedDatastores = newSviDatastores;
         } else {
            sviDatastores = newSviDatastores;
            sviDatastoreSpecs = newSviDatastoreSpecs;
         }

         // No replica spec at all in the values clears any earlier replica datastore.
         if (!foundReplicaDatastore && existingReplicaDatastore != null) {
            if (log.isDebugEnabled()) log
                  .debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now <unset - no replica datastore spec>");
            if (unprimed) {
               unprimedReplicaDatastore = null;
            } else {
               sviReplicaDatastore = null;
            }
         }
      } catch (NamingException e) {
         if (log.isDebugEnabled()) {
            log.debug("Error parsing svi datastores. " + e.getMessage());
         }
      }
   }

   /**
    * Upgrading the image does the following, 1) currentImage = copy of pendingImage with parentImageState = READY;
    * 2) pendingImage = new blank image;
    */
   public void upgradePendingImage() {
      // current image = pending image + make it READY
      Image newCurrentImage = new Image(pendingImage);
      // The copy takes the pending image's values with state READY; both fields change only if
      // saveImage's directory write succeeds.
      newCurrentImage.setParentImageState(ImageState.READY);
      // new blank for pending image
      Image newPendingImage = new Image();
      saveImage(newCurrentImage, newPendingImage);
   }

   /**
    * Writes two blank images, clearing every image attribute, and blanks both in-memory images
    * only after the write succeeds.
    */
   public void clearImageForDeletion() {
      // Cleanup image attributes and store to LDAP before the delete occurs
      Image newCurrentImage = new Image();
      Image newPendingImage = new Image();
      saveImage(newCurrentImage, newPendingImage);
   }

   /**
    * Directory first, memory second: on failure both image fields keep their old objects and the
    * error is logged.
    */
   private void saveImage(Image newCurrentImage, Image newPendingImage) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().upgradeImage(defaultCtx, getName(), newCurrentImage, newPendingImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to save image for pool " + getName(), e);
         }

         log.error("Saving image for pool " + getName() + " failed. CurrentImageState=" + currentImage.getParentImageState() + ". PendingImageState="
               + pendingImage.getParentImageState());
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      currentImage = newCurrentImage;
      // The new objects replace the old ones instead of being copied into them.
      pendingImage = newPendingImage;
      if (log.isDebugEnabled()) {
         log.debug("Saved image for pool " + getName() + ". CurrentImageState=" + currentImage.getParentImageState() + ". PendingImageState=" + pendingImage.getParentImageState());
      }
   }

   /**
    * Works on a copy so a failed write leaves currentImage untouched; failures are logged only at
    * debug level.
    */
   public void updateCurrentImageState(ImageState state) {
      // copy of the current image with the new state
      Image newCurrentImage = new Image(currentImage);
      // Only the state differs from the current image.
      newCurrentImage.setParentImageState(state);

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateCurrentImage(defaultCtx, getName(), newCurrentImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to change state of current image for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      currentImage = newCurrentImage;
   }

   /**
    * Copies the pending image with the new state and hands it to updatePendingImage, which writes
    * it before storing it.
    */
   public void updatePendingImageState(ImageState state) {
      // copy of the pending image with the new state
      Image newPendingImage = new Image(pendingImage);
      newPendingImage.setParentImageState(state);

      updatePendingImage(newPendingImage);
   }

   /**
    * The caller's image object becomes pendingImage itself once the write succeeds.
    */
   public void updatePendingImage(Image newPendingImage) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updatePendingImage(defaultCtx, getName(), newPendingImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to change state of current image for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      pendingImage = newPendingImage;
   }

   /**
    * Writes a null cluster and an empty datastore list to the directory, then clears the three
    * unprimed fields in memory.
    */
   public void clearUnprimeAttributes() {
      String newUnprimedCluster = null;
      List<String> newDatastoresList = new ArrayList<String>();

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateUnprimeAttributes(defaultCtx, getName(), newUnprimedCluster, newDatastoresList);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to change state of current image for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      unprimedCluster = null;
      unprimedReplicaDatastore = null;
      // Cleared in place, so any list earlier returned by getUnprimedDatastores also becomes
      // empty.
      unprimedDatastores.clear();
   }

   /**
    * A final-unpublish operation scheduled for the current time, written through
    * updateNgvcOperationInLdap.
    */
   public void scheduledFinalUnpublishNgvcOperation() {
      NgvcOperation newNgvcOp = new NgvcOperation();
      newNgvcOp.setOperationSchedule(new Date());
      newNgvcOp.setOperationType(NgvcOperationType.NgvcFinalUnpublish);
      updateNgvcOperationInLdap(newNgvcOp);
   }

   /**
    * Decision table: forceReset always clears the operation. A recurring push keeps its operation
    * and moves to the next run. An infrastructure change with both a start time and a period
    * becomes a recurring push. Every other case writes a blank operation.
    */
   public void resetScheduledNgvcOperation(boolean forceReset) {
      // default mode is to reset the operation
      boolean clear = true;
      // Reads the live operation; the branches below compare its type.
      NgvcOperationType opType = ngvcOperation.getOperationType();
      if (!forceReset && opType == NgvcOperationType.RecurringSchedulePushImage) {
         // is recurring, just update the next date
         NgvcHelper.updateNextRecurringMaintenanceTime(this);
         // Nothing is written here; only the next recurring maintenance time is updated.
         clear = false;

      } else if (!forceReset && opType == NgvcOperationType.InfrastructureChange) {
         // is a change to the pool restart the recurring maintenance
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         // Both values are needed to turn the infrastructure change back into recurring
         // maintenance.
         NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation.getNgvcRecurringMaintenancePeriod();
         if (startTime != null && opPeriod != null) {
            // if start and period values present, switch from infra change to recurring
            ngvcOperation.setOperationType(NgvcOperationType.RecurringSchedulePushImage);
            // The live operation object is changed in place and then written, before the next run
            // time is computed.
            updateNgvcOperationInLdap(ngvcOperation);
            NgvcHelper.updateNextRecurringMaintenanceTime(this);
            clear = false;
         } // otherwise clear the op.
      }
      // Clearing writes a new empty operation, which replaces the field only when the write
      // succeeds.
      if (clear) {
         NgvcOperation newNgvcOp = new NgvcOperation();
         updateNgvcOperationInLdap(newNgvcOp);
      }
   }

   /**
    * Always writes a blank pending image. The operation is cleared too, except after a cancelled
    * push with a READY current image and full recurring data, where recurring maintenance resumes.
    */
   public void resetScheduledNgvcOperationAndImage() {
      Image newPendingImage = new Image();
      NgvcOperation newNgvcOp = new NgvcOperation();
      boolean requireReschedule = false;

      // lets check for previous data
      NgvcOperationType opType = ngvcOperation.getOperationType();
      // Current image READY and a cancel operation are both needed to resume; otherwise the
      // operation is cleared.
      if (opType == NgvcOperationType.CancelScheduledPushImage && getCurrentImage() != null
            && getCurrentImage().getParentImageState() == DesktopPool.ImageState.READY) {
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation.getNgvcRecurringMaintenancePeriod();
         if (startTime != null && opPeriod != null) {
            // The live object is reused, so its start time and period carry over unchanged.
            newNgvcOp = ngvcOperation; // carry the recurring data over
            newNgvcOp.setOperationType(NgvcOperationType.RecurringSchedulePushImage);
            // Immediate maintenance mode is cleared so the resumed recurring run does not start at
            // once.
            if (newNgvcOp.getOperationFlags().isImmediateMaintenance()) {
               // clear the immediate maintenance mode
               newNgvcOp.getOperationFlags().setMaintenanceMode(null);
            }
            requireReschedule = true;
            log.debug("Push cancelled, resuming recurring maintenance");
         } else {
            log.debug("Push cancelled, no valid recurring maintenance");
         }
      }

      // update the LDAP and memory
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateScheduledNgvcOperationAndImageAttributes(defaultCtx, getName(), newNgvcOp, newPendingImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to reset ngvc operation for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // update memory once pushed to LDAP
      ngvcOperation = newNgvcOp;
      pendingImage = newPendingImage;
      // Rescheduling happens only after the directory write succeeds; a failed write returns
      // before any field changes.
      if (requireReschedule) {
         NgvcHelper.updateNextRecurringMaintenanceTime(this);
      }
   }

   /**
    * The operation passed in becomes the in-memory operation only after the write succeeds; a
    * failure is logged at debug level and the old one stays.
    */
   public void updateNgvcOperationInLdap(NgvcOperation newNgvcOp) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateScheduledNgvcOperationAttributes(defaultCtx, getName(), newNgvcOp);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to reset ngvc operation for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      ngvcOperation = newNgvcOp;
   }

   /**
    * Directory write only; getExtraConfig shows the new values after the next applyLdapChanges.
    */
   public void updateExtraConfig(Map<String, String> poolExtraConfig) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateVirtualCenterExtraConfig(defaultCtx, getName(), poolExtraConfig);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to update virtual center extra config for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Toggles relative to the in-memory value and stores the new value after the write succeeds.
    */
   public void flipAddVTPMFlag() {
      Boolean newAddVTPM = !addVirtualTPM;

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateAddVTPM(defaultCtx, getName(), newAddVTPM);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to change state of current image for pool " + getName(), e);
         }

         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // Save to memory once it has been pushed to LDAP
      addVirtualTPM = newAddVTPM;
   }

   /**
    * Builds a snapshot of six settings that unmanaged machines receive and compares it with the
    * last one. The first call only stores the snapshot; later a change such as disconnect timeout
    * 0 to 30 replaces it and sets poolConfigChanged.
    */
   private void checkUnmanagedConfigChanged() {
      Map<String, String> newMap = new HashMap<String, String>();
      newMap.put(ATTR_DISCONNECT_LIMIT_TIMEOUT, Integer.toString(getVmDisconnectTimeout()));
      newMap.put("pae-MirageServerURL", getMirageServerURL());
      newMap.put("pae-VCOpsServerURL", getVCOpsServerURL());
      newMap.put("pae-OptLogoffEmptySessionOnTimeout", Boolean.toString(getEmptySessionLogoff()));
      newMap.put("pae-OptEmptyLimitTimeout", Integer.toString(getEmptySessionTimeout()));
      newMap.put(ATTR_PRE_LAUNCH_SESSION_TIMEOUT, Integer.toString(getPreLaunchSessionTimeout()));
      // The first snapshot never counts as a change.
      if (unmanagedMachineConfig == null) {
         unmanagedMachineConfig = newMap;
      } else if (!newMap.equals(unmanagedMachineConfig)) {
         if (log.isDebugEnabled()) log.debug("Pool machine config map changed: " + newMap);
         unmanagedMachineConfig = newMap;
         poolConfigChanged = true;
      }
      // else no change

   }

   /**
    * The current value is only a starting point: a missing attribute gives an empty list,
    * otherwise a new list with one parsed spec per string.
    */
   private List<SVIPersistentDiskSpec> parseSVIPersistentDiskSpecAttr(Attributes attributes, String attrName, List<SVIPersistentDiskSpec> currentValue) {
      List<SVIPersistentDiskSpec> newValue = currentValue;
      String entryName = getNormalizedItemDn();
      List<String> specStrings = Util.processMultiStringAttr(attributes, entryName, attrName, false);
      // A null list from the helper means the attribute is absent, and the spec list is cleared.
      if (null == specStrings) {
         newValue = new ArrayList<SVIPersistentDiskSpec>();
      } else {
         List<SVIPersistentDiskSpec> specs = new ArrayList<SVIPersistentDiskSpec>();
         for (String specString : specStrings) {
            SVIPersistentDiskSpec spec = new SVIPersistentDiskSpec(specString);
            specs.add(spec);
         }
         newValue = specs;
      }

      return newValue;
   }

   /**
    * Re-sets our maximum, minimum and headroom counts from LDAP.
    * 
    * @param poolEntry
    * @throws NumberFormatException
    * @throws NamingException
    */
   private void recalculatePoolSizing(Attributes poolEntry) throws NumberFormatException, NamingException {
      // Reads up to three counts, then accepts each only when valid. Example: stored max 10 and
      // min 2, new max 5 and min 8: max fails because 5 < 8, the min check is skipped because of
      // that failure, and the pool stays at 10/2. New max 20 and min 5 are both accepted.
      boolean maxChanged = false;
      boolean minChanged = false;
      boolean headroomChanged = false;
      int newMax = vmMaximumCount;
      int newMin = vmMinimumCount;
      int newHeadroom = vmHeadroomCount;

      Attribute attr = poolEntry.get("pae-VmMaximumCount");

      if (attr != null && attr.get() != null) {
         // (1)Read VM Configs from LDAP
         String newCountS = attr.get().toString().trim();

         // A non-numeric count throws NumberFormatException to applyLdapChanges.
         newMax = Integer.parseInt(newCountS);
         if (newMax != vmMaximumCount) {
            maxChanged = true;
         }
      }

      attr = poolEntry.get("pae-VmMinimumCount");

      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();

         newMin = Integer.parseInt(newCountS);
         if (newMin != vmMinimumCount) {
            minChanged = true;
         }
      }

      attr = poolEntry.get("pae-VmHeadroomCount");

      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newHeadroom = Integer.parseInt(newCountS);
         if (newHeadroom != vmHeadroomCount) {
            headroomChanged = true;
         }
      }

      // (2) Set configs
      // Invalid min/max values are flagged as errors once and then ignored.
      if (maxChanged || minChanged) {
         // Checked whenever max or min changed, so a new minimum above the maximum is reported as
         // an invalid maximum.
         if ((newMax < newMin) || newMax < 0) {
            if (!errorOnVmMaximumCount) {
               log.error("Pool::" + getItemDn() + "::vmMaximumCount value of " + newMax + " is invalid");
            }
            errorOnVmMaximumCount = true;
         } else {
            if (maxChanged) {
               log.debug("Pool::" + getItemDn() + "::vmMaximumCount is now " + newMax);
            }
            vmMaximumCount = newMax;
            errorOnVmMaximumCount = false;
         }
      }

      // The minimum is checked against the maximum just accepted, and skipped while the maximum is
      // in error.
      if (minChanged && !errorOnVmMaximumCount) {
         if (newMin > vmMaximumCount || newMin < 0) {
            if (!errorOnVmMinimumCount) {
               log.error("Pool::" + getItemDn() + "::vmMinimumCount value of " + newMin + " is invalid");
            }
            errorOnVmMinimumCount = true;
         } else {
            log.debug("Pool::" + getItemDn() + "::vmMinimumCount is now " + newMin);
            vmMinimumCount = newMin;
            errorOnVmMinimumCount = false;
         }
      }

      // For VC-provisioned pools that are not on-request, headroom may not exceed the maximum; a
      // negative headroom is invalid for any pool type.
      if (headroomChanged && !errorOnVmMaximumCount) {
         // An invalid headroom value (such as headroom greater than maximum count) is logged and ignored.
         if ((poolType.isVcProvisioned() && !poolType.isOnRequest() && newHeadroom > vmMaximumCount) || newHeadroom < 0) {
            if (!errorOnVmHeadroomCount) {
               log.error("Pool::" + getItemDn() + "::vmHeadroomCount value of " + newHeadroom + " is invalid");
            }
            errorOnVmHeadroomCount = true;
         } else {
            log.debug("Pool::" + getItemDn() + "::vmHeadroomCount is now " + newHeadroom);
            vmHeadroomCount = newHeadroom;
            errorOnVmHeadroomCount = false;
         }
      }
   }

   /**
    * Counts VMs only; other machines are not included.
    */
   public int calculateTotalVMs() {
      return memberVms.size();
   }

   /**
    * Cascade for each member: total always counts; assigned and admin-disabled count on their own.
    * VMs then add to error and recovered counters, and stop in customizing, then on not ready,
    * then in suspended or powered off. What remains goes to busy, available, dirtyForNewSession or
    * availableAssigned when alive, and to zombie otherwise. Example: a ready, powered-on, alive,
    * idle, assigned VM adds to total, assigned and availableAssigned.
    */
   public PoolStats buildStats() {
      PoolStats stats = new PoolStats();
      Iterator<MachineInformation> pos = allMembers.values().iterator();

      while (pos.hasNext()) {
         MachineInformation info = pos.next();
         String traceLogForEntry = null;

         if (log.isTraceEnabled()) {
            traceLogForEntry = info.getName() + " (" + info.getFormattedIpHostNumber() + ")";
         }

         // Every member is counted here before any classification.
         stats.totalCount++;

         if (info.isAssigned()) {
            if (log.isTraceEnabled()) {
               log.trace(traceLogForEntry + " added to assignedVMs");
            }

            stats.assignedCount++;
         }

         if (info.isDisabledByAdmin()) {
            if (log.isTraceEnabled()) {
               log.trace(traceLogForEntry + " added to adminDisabled");
            }

            stats.adminDisabledCount++;
         }

         // Only VMs go through the error, customizing, readiness and power checks; other machines
         // go straight to the alive check.
         if (info instanceof VmInformation) {
            VmInformation vmInfo = (VmInformation) info;

            if (vmInfo.isInError() || vmInfo.isCloningError()) {
               if (log.isTraceEnabled()) {
                  log.trace(traceLogForEntry + " added to errorVMs");
               }

               stats.errorVMs++;
            }

            if (vmInfo.isRecoveryComplete()) {
               if (log.isTraceEnabled()) {
                  log.trace(traceLogForEntry + " added to recentlyRecoveredVMs");
               }

               stats.recentlyRecoveredVMs++;
            }

            // A customizing VM is counted only as customizing and skips the power and liveness
            // buckets.
            if (VmInformation.VmState.CUSTOMIZING.equals(vmInfo.getState())) {
               if (log.isTraceEnabled()) {
                  log.trace(traceLogForEntry + " added to customizingVMs");
               }

               stats.customizingVMs++;
               continue;
            }

            // Not-ready VMs add only to the independent counters above and to total.
            if (!vmInfo.isReady()) {
               if (log.isTraceEnabled()) {
                  log.trace(traceLogForEntry + " skipping as not ready");
               }

               continue; // only counted in the counters above
            }

            // A powered-off VM counts as suspended or powered off, never both.
            if (!vmInfo.isPoweredOn()) {
               if (vmInfo.isSuspended()) {
                  if (log.isTraceEnabled()) {
                     log.trace(traceLogForEntry + " added to suspendedVMs");
                  }

                  stats.suspendedVMs++;
                  continue;
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace(traceLogForEntry + " added to poweredOffVMs");
                  }

                  stats.poweredOffVMs++;
                  continue;
               }
            }
         }

         // ready, powered on VMs and all non-VM machines arrive here

         if (info.isAlive()) {
            // Busy takes priority over assignment, so an assigned busy machine counts as busy.
            if (info.isBusy()) {
               if (log.isTraceEnabled()) {
                  log.trace(traceLogForEntry + " added to busyVMs");
               }

               stats.busyCount++;
               continue;
            } else {
               // Unassigned machines split into available and dirtyForNewSession; assigned ones
               // are available-assigned.
               if (!info.isAssigned()) {
                  if (!info.isDirtyForNewSessions()) {
                     if (log.isTraceEnabled()) {
                        log.trace(traceLogForEntry + " added to availableVMs");
                     }

                     stats.availableCount++;
                     continue;
                  } else {
                     if (log.isTraceEnabled()) {
                        log.trace(traceLogForEntry + " added to dirtyForNewSessionVMs");
                     }

                     stats.dirtyForNewSession++;
                     continue;
                  }
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace(traceLogForEntry + " added to availableAssignedVMs");
                  }

                  stats.availableAssignedCount++;
                  continue;
               }
            }
         }

         if (log.isTraceEnabled()) {
            log.trace(traceLogForEntry + " added to zombieVMs");
         }

         // Reached by members that are not alive, including ready powered-on VMs.
         stats.zombieCount++;
      }

      return stats;
   }

   /**
    * Stops at the first missing VM.
    */
   public boolean hasMissingVMs() {
      for (VmInformation vm : memberVms.values()) {
         if (vm.isMissing()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Copies the VM set, then filters the copy to CUSTOMIZING state with its own iterator.
    */
   public Set<VmInformation> getVMsToCustomize() {
      Set<VmInformation> customizingVMs = new HashSet<VmInformation>(memberVms.values());
      Iterator<VmInformation> i = customizingVMs.iterator();

      while (i.hasNext()) {
         VmInformation vm = i.next();

         if (!VmInformation.VmState.CUSTOMIZING.equals(vm.getState())) {
            i.remove();
         }
      }

      return customizingVMs;
   }

   public boolean isProvisioningEnabled() {
      return provisioningEnabled;
   }

   /**
    * Reads the pool from the directory each time; on a read failure or a missing entry it falls
    * back to the cached flag.
    */
   public boolean isProvisioningEnabledInAdam() {
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, this.getItemDn());
      } catch (Exception e) {
         // return the cached value
         log.error("Unable to retrieve pool information.", e);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      if (pool == null) {
         return isProvisioningEnabled();
      } else
         return pool.isProvisionEnabled();

   }

   public boolean isProvisioningSuspendedOnErrorEnabled() {
      return provisioningSuspendedOnError;
   }

   public boolean isRecoveryDisabled() {
      return recoveryDisabled;
   }

   public boolean isPoolConfigChanged() {
      return poolConfigChanged;
   }

   /**
    * Returns the SVI groups recorded for this pool that are no longer used by the pool or any of its VMs.
    */
   public Set<String> listGarbageSviGroups() {
      // Starts from a copy taken under its own short read lock, so removing groups below does not
      // change sviGroups. Example: groups {g1, g2, g3}, pool group g3, one VM with current g1 and
      // no pending group: the result is {g2}.
      Set<String> allGroups = getSviGroups();

      if (allGroups == null || allGroups.isEmpty()) {
         return null;
      }

      // Null both when there are no groups and when the read lock fails, so null does not mean
      // "nothing to remove".
      if (!lockForRead()) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to lock the pool " + getName() + " in listGarbageSviGroups()");
         }
         return null;
      }

      try {

         /* Filter out groups that are still in use. */
         allGroups.remove(this.sviVmDeploymentGroup);

         // Stops early once every group has been found in use.
         for (VmInformation vmInfo : memberVms.values()) {
            if (allGroups.isEmpty()) {
               return allGroups;
            }
            VM vm = null;
            try {
               // A VM whose directory entry cannot be read is skipped, so its groups stay in the
               // result.
               vm = vmInfo.getAdamVm();
            } catch (Exception e) {
               // skip VMs that cannot be read
               continue;
            }
            allGroups.remove(vm.getSviDeploymentGroup());
            allGroups.remove(vm.getSviPendingDeploymentGroup());
         }

         return allGroups;
      } finally {
         this.releaseReadLock();
      }
   }

   /**
    * Returns a copy taken under the read lock, or null when the lock cannot be taken.
    */
   public Set<String> getSviGroups() {
      if (!lockForRead()) {
         if (log.isDebugEnabled()) {
            log.debug("Fail to lock pool for read in getSviGroups()");
         }
         return null;
      }
      try {
         return new HashSet<String>(sviGroups);
      } finally {
         releaseReadLock();
      }
   }

   /**
    * The in-memory set is replaced before the directory write and is not rolled back if the write
    * fails.
    */
   public void setSviGroups(Set<String> allGroups) {
      this.sviGroups = new HashSet<String>(allGroups);
      DirContext context = null;

      try {
         context = ldap.getLdapContext();
         String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());

         // Each group becomes one value of the multi-valued attribute, and REPLACE_ATTRIBUTE swaps
         // out all existing values; with an empty set the replace removes the attribute.
         BasicAttribute attr = new BasicAttribute("pae-SVIVmDeploymentGroupsInUse");
         for (String group : allGroups.toArray(new String[0])) {
            attr.add(group);
         }
         ModificationItem mItem = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
         context.modifyAttributes(itemRdn, new ModificationItem[] { mItem });
      } catch (Exception e) {
         log.error("Unable to update pool in LDAP", e);
         return;
      } finally {
         Util.closeContext(context, true);
      }
   }

   /**
    * True unless some host of the owning cluster or compute resource reports a version below
    * 4.0.0. A failed or empty directory read gives false; an unknown resource pool throws
    * VmException25.
    */
   public boolean isPoolResourceValidForSVI() throws Exception {
      final String VERSION_REQUIRED_FOR_40 = "4.0.0";
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, this.getItemDn());
      } catch (Exception e) {
         log.error("Failed to retrieve information for pool " + this.getName() + ": " + e.getMessage(), e);
         return false;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      if (pool == null) {
         log.error("Unable to retrieve information for pool " + this.getName());
         return false;
      }

      // The driver is looked up by vmVCDN and the resource pool by its path.
      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmVCDN).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      if (poolRef == null) {
         throw new VmException25("Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }

      // The resource pool's owner decides which hosts are checked; any other owner type gives true
      // without checking hosts.
      ManagedObjectReference resourcesRef = (ManagedObjectReference) serviceConnection.getProperty(poolRef, "owner");
      if (resourcesRef.getType().equals("ClusterComputeResource") || resourcesRef.getType().equals("ComputeResource")) {
         ArrayOfManagedObjectReference hostVal = (ArrayOfManagedObjectReference) serviceConnection.getProperty(resourcesRef, "host");

         List<ManagedObjectReference> hosts = hostVal.getManagedObjectReference();
         if (hosts != null) {
            for (ManagedObjectReference host : hosts) {
               String productVersion = (String) serviceConnection.getProperty(host, "config.product.version");
               // The first host below the required version ends the check with false.
               int versionCheck = VCUtils.compareVersions(productVersion, VERSION_REQUIRED_FOR_40);
               if (versionCheck < 0) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   /**
    * Returns false at the first host of the owning compute resource that is neither in maintenance
    * mode nor disconnected; true when every host is in one of those states, or when the owner is
    * not a compute resource.
    */
   public boolean isPoolResourceUseable() throws Exception {

      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmVCDN).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      if (poolRef == null) {
         throw new VmException25("Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }

      ManagedObjectReference resourcesRef = (ManagedObjectReference) serviceConnection.getProperty(poolRef, "owner");
      if (resourcesRef.getType().equals("ClusterComputeResource") || resourcesRef.getType().equals("ComputeResource")) {
         ArrayOfManagedObjectReference hostVal = (ArrayOfManagedObjectReference) serviceConnection.getProperty(resourcesRef, "host");

         List<ManagedObjectReference> hosts = hostVal.getManagedObjectReference();
         for (ManagedObjectReference host : hosts) {
            HostRuntimeInfo runtimeInfo = (HostRuntimeInfo) serviceConnection.getProperty(host, "summary.runtime");
            String hostConnState = runtimeInfo.getConnectionState().value();
            // The connection state is compared case-insensitively with "disconnected".
            if (!runtimeInfo.isInMaintenanceMode() && !StringUtils.equalsIgnoreCase(hostConnState, "disconnected")) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Returns the field's own list; reloads replace the list rather than change it, so a caller's
    * reference keeps the earlier values.
    */
   public List<String> getVmDatastores() {
      return vmDatastores;
   }

   public List<SVIDatastore> getSviDatastores() {
      return sviDatastores;
   }

   public String getSviReplicaDatastore() {
      return sviReplicaDatastore;
   }

   public PoolType getPoolType() {
      return poolType;
   }

   public String getSviVmDeploymentGroup() {
      return sviVmDeploymentGroup;
   }

   public List<SVIPersistentDiskSpec> getSviPersistentDiskSpecs() {
      return this.sviPersistentDiskSpecs;
   }

   public List<SVIDataStoreSpec> getSviDatastoreSpecs() {
      return this.sviDatastoreSpecs;
   }

   public String getSviVmParentVM() {
      return sviVmParentVM;
   }

   public String getSviVmSnapshot() {
      return sviVmSnapshot;
   }

   public String getSviVmSnapshotMOID() {
      return sviVmSnapshotMOID;
   }

   public String getSviVmRefreshPolicy() {
      return sviVmRefreshPolicy;
   }

   /**
    * Returns the effective vC Ops Server URL, which is the override URL if one is set or else the global default.
    * 
    * @return An URL without spaces possibly empty
    */
   public String getEffectiveVCOpsServerURL() {
      // Only a null pool override falls back to the pool manager's default.
      String vcopsServerURL = getVCOpsServerURL();

      if (vcopsServerURL != null) {
         return vcopsServerURL;
      }

      return PoolManager.GetPoolManager().getDefaultVCOpsServerURL();
   }

   /**
    * Returns the effective mirage Server URL, which is the override URL if one is set or else the global default.
    * 
    * @return An URL without spaces possibly empty
    */
   public String getEffectiveMirageServerURL() {
      // The Mirage URL uses an explicit override flag instead of a null check.
      if (getMirageOverrideURL()) {
         return getMirageServerURL();
      }

      return PoolManager.GetPoolManager().getDefaultMirageServerURL();
   }

   public String getVmFolder() {
      return vmFolder;
   }

   public int getVmMinimumCount() {
      return vmMinimumCount;
   }

   public int getVmMaximumCount() {
      return vmMaximumCount;
   }

   public int getVmHeadroomCount() {
      return vmHeadroomCount;
   }

   public String getVmPowerPolicy() {
      return vmPowerPolicy;
   }

   public VmInformation.VmState getVmPostCloneState() {
      return vmPostCloneState;
   }

   public String getVmDeletePolicy() {
      return vmDeletePolicy;
   }

   public String getVmTemplateName() {
      return vmTemplateName;
   }

   public String getVmVCDN() {
      return vmVCDN;
   }

   public String getVmTemplateCustomizationSpec() {
      return vmTemplateCustomizationSpec;
   }

   public String getVmTemplateUpdatePolicy() {
      return vmTemplateUpdatePolicy;
   }

   public String getVmNamePrefix() {
      return vmNamePrefix;
   }

   public String getVmResourcePool() {
      return vmResourcePool;
   }

   public int getVmDisconnectTimeout() {
      return vmDisconnectTimeout;
   }

   public int getVmGracePeriod() {
      return vmGracePeriod;
   }

   public boolean isDisabled() {
      return isDisabled;
   }

   /**
    * @return The empty session timeout for this pool.
    */
   public int getEmptySessionTimeout() {
      return emptySessionTimeout;
   }

   /**
    * @return If the session shall be logged off on timeout.
    */
   public boolean getEmptySessionLogoff() {
      return emptySessionLogoff;
   }

   /**
    * @return The pre launch session timeout for this pool.
    */
   public int getPreLaunchSessionTimeout() {
      return preLaunchSessionTimeout;
   }

   /**
    * Case-insensitive match on either on-use delete policy; persistent NGVC pools count as
    * single-use whatever their policy.
    */
   public boolean isSingleUse() {
      return "deleteonuse".equalsIgnoreCase(vmDeletePolicy) || "refreshonuse".equalsIgnoreCase(vmDeletePolicy) || isPersistentNgvcPool();
   }

   public boolean isLinuxOnly() {
      // Reads the volatile cache once. Two threads may both find null and compute it, which gives
      // the same answer.
      Boolean result = isLinuxOnly;
      if (result == null) {
         // need to build the result
         if (lockForRead()) {
            // The member maps are read under the read lock and the result is cached until the next
            // membership change.
            try {
               result = !findNonLinuxMember();
               isLinuxOnly = result;
            } finally {
               releaseReadLock();
            }
         } else {
            // A lock failure gives false without caching, so the next call tries again.
            log.error("Could not lock pool for read - assuming isLinuxOnly=" + false);
            result = false;
         }
      }
      if (log.isTraceEnabled()) {
         log.trace(getStringID() + ": isLinuxOnly=" + result);
      }
      return result;
   }

   /**
    * True means the pool is not Linux-only. No non-VM machines, any VM, a machine of another type,
    * or an OS version that is missing, non-numeric or below 100 each give true. Example: versions
    * "120" and "99" give true because of "99"; only "120" and "150" give false.
    */
   private boolean findNonLinuxMember() {
      if (memberMachines.size() == 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has no machines, not Linux");
         }
         return true; // no members - treated as not Linux
      }

      // Any VM makes the pool count as non-Linux, whatever the other members are.
      if (memberVms.size() > 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has one or more VMs, not Linux");
         }
         return true; // VMs - treated as not Linux
      }

      // got at least one machine - is there a Windows one?
      for (MachineInformation mi : memberMachines.values()) {
         // Only UnManagedMachineInformation carries an OS version to test.
         if (!(mi instanceof UnManagedMachineInformation)) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has unexpected machine type for " + mi.getStringID() + ", assume not Linux");
            }
            return true; // not expected machine type - assume it will be Windows
         }
         UnManagedMachineInformation umi = (UnManagedMachineInformation) mi;

         String osVersion = umi.getOsVersion();
         int ver = -1;
         try {
            // Unparsable or missing versions stay at -1 and are handled as invalid below.
            ver = (osVersion != null) ? Integer.parseInt(osVersion) : -1;
         } catch (NumberFormatException e) {
            // ignore
         }

         if (ver < 0) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has invalid OS version " + osVersion + " for " + mi.getStringID() + ", assume not Linux");
            }
            return true; // invalid OS version - assume Windows
         }

         // Versions from 0 to 99 count as Windows.
         if (ver < LINUX_OS_LEVEL) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has Windows OS version " + ver + " for " + mi.getStringID() + ", not Linux");
            }
            return true; // has OS version less than Linux legal - must be Windows
         }
      }

      return false;
   }

   public boolean isStartClonedVMs() {
      return startClonedVMs;
   }

   public String getErrors() {
      return errorState.toString();
   }

   public boolean isInError(String[] errors) {
      return errorState.inError(errors);
   }

   /**
    * The error is recorded first; names are matched case-insensitively to events, and unknown
    * names are recorded but raise no event.
    */
   public void setError(String error) {
      errorState.setError(error);
      EventType ev = null;
      if ("config".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_SET;
      } else if ("disk".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_DISK_SET;
      } else if ("lc_disk_reservation".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_DISK_LC_RESERVATION_SET;
      } else if ("license".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_SET;
      } else if ("networking".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_SET;
      } else if ("resource".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_SET;
      } else if ("timeout".equalsIgnoreCase(error)) {
         ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_SET;
      } else {
         // Only logged; the error stays set in errorState.
         log.error("error state does not have an associated event to raise:" + error);
      }
      if (ev != null) {
         Event event = events.create(ev);
         event.put(EventAttribute.PROP_POOL_ID, getName());
         events.send(event);
      }
   }

   /**
    * A cleared event is sent only for errors set at the time, then every listed name is cleared,
    * known or not.
    */
   public void clearErrors(String[] errors) {
      for (String error : errors) {
         if (errorState.inError(error)) {
            EventType ev = null;
            if ("config".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_CLEARED;
            } else if ("disk".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_DISK_CLEARED;
            } else if ("lc_disk_reservation".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_DISK_LC_RESERVATION_CLEARED;
            } else if ("license".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_CLEARED;
            } else if ("networking".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_CLEARED;
            } else if ("resource".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_CLEARED;
            } else if ("timeout".equalsIgnoreCase(error)) {
               ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_CLEARED;
            } else {
               log.error("error state does not have an associated event to raise:" + error);
            }
            if (ev != null) {
               Event event = events.create(ev);
               event.put(EventAttribute.PROP_POOL_ID, getName());
               events.send(event);
            }
         }
      }

      // Clearing happens after the event loop, because that loop checks which errors were set.
      errorState.clearErrors(errors);
   }

   public String getAdminFolderDN() {
      return adminFolderDN;
   }

   /**
    * If true then assignment need not already exist for sessions to connected ... operates in conjunction with persistence above
    */
   public boolean isAssignAtFirstLogonAllowed() {
      return assignOnFirstLogon;
   }

   /**
    * Adds one member DN value to the pool entry. Adding a value the entry already holds makes the
    * directory reject the change, and that NamingException reaches the caller.
    */
   public void modifyLdapMembership(String vmDn, DirContext context) throws NamingException {
      ModificationItem poolModification = new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("pae-MemberDN", vmDn));
      String poolRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());

      log.trace("About to update pool membership for VM: " + vmDn);

      // Serialise membership updates for this pool

      synchronized (membershipChangeLock) {
         // This lock is separate from the read/write lock and serialises only these directory
         // writes for this pool.
         log.trace("Got lock to update pool membership for VM: " + vmDn);

         // The caller's context is used but not closed here.
         context.modifyAttributes(poolRdn, new ModificationItem[] { poolModification });

         log.trace("Finished updating pool membership for VM: " + vmDn);
      }
   }

   /** Individual "key = value" attributes are stored. */
   public Map<String, String> getExtraConfig() {
      // Returns the live map, which a reload replaces as a whole.
      return extraConfig;
   }

   /**
    * Determines whether pool has GRID attribute
    */
   public boolean isGRIDEnabled() {
      // True only for graphics type code 1.
      return this.vcGraphicsType == GRID_GRAPHICS_TYPE;
   }

   public String getNgvcDomainConnectionDN() {
      return ngvcDomainConnectionDN;
   }

   public String getContainerPathRDN() {
      return containterPathRDN;
   }

   public Image getCurrentImage() {
      return currentImage;
   }

   public Image getPendingImage() {
      return pendingImage;
   }

   public NgvcOperation getNgvcOperation() {
      return ngvcOperation;
   }

   public int getNgvcFinalUnpublishRetryCount() {
      return ngvcFinalUnpublishRetryCount;
   }

   public int incrementNgvcFinalUnpublishRetryCount() {
      // Post-increment: returns the count before adding one, so the first call returns 0 and
      // leaves 1.
      return ngvcFinalUnpublishRetryCount++;
   }

   public String getPostSyncScriptAndParams() {
      return postSyncScriptAndParams;
   }

   public String getPowerOffScriptAndParams() {
      return powerOffScriptAndParams;
   }

   public String getUnprimedCluster() {
      return unprimedCluster;
   }

   public String getUnprimedReplicaDatastore() {
      return unprimedReplicaDatastore;
   }

   public List<SVIDatastore> getUnprimedDatastores() {
      return unprimedDatastores;
   }

   /**
    * This parses all extra config settings for pool or machine and populates a Map of values.
    * 
    * @param configToAddTo The map that will be loaded with the settings, key is extra config name, value is config value.
    * @param attrs The attributes of the pool or machine.
    * @param itemDn The DN of the item to be printed in the log error if say the value is not a name value pair.
    */
   public void readExtraConfig(Map<String, String> configToAddTo, Attributes attrs, String itemDn) {
      // Splits each value at the first '='. Example: "a=b=c" gives key "a" and value "b=c"; "k="
      // gives key "k" and an empty value; "=x" and "novalue" are rejected.
      List<String> extraConfigNVPairs = Util.processMultiStringAttr(attrs, itemDn, "pae-VirtualCenterExtraConfig", false);
      if (extraConfigNVPairs != null) {
         for (String nvp : extraConfigNVPairs) {
            // An index below 1 covers both a missing '=' (-1) and an empty key (0).
            int index = nvp.indexOf('=');
            if (index < 1) {
               log.error("The extraConfig value \"" + nvp + "\" is not a valid name value pair (value ignored).");
               // not valid - must have at least one character before the '='
               continue;
            }
            // A later pair with the same key overwrites the earlier one in the map.
            String keyName = nvp.substring(0, index);
            String keyValue = nvp.substring(index + 1);
            configToAddTo.put(keyName, keyValue);
         }
      }
   }

   /**
    * Whether the pool's vCenter is version 4.0 or later; the result is cached.
    * 
    * @return
    */
   public boolean isVC4xOnward() {
      // Computed once from the driver's product version and cached for the pool's lifetime; the
      // cast assumes the pool's driver is a VirtualCenterDriver.
      if (isVC4xOnward == null) {
         VirtualCenterDriver vcDriver = (VirtualCenterDriver) this.getDriver();
         ServiceConnection25 vcConn = vcDriver.getServiceConnection();
         String version = vcConn.getProductVersion();
         try {
            // A version that cannot be compared counts as below 4.0.
            isVC4xOnward = VCUtils.compareVersions(version, "4.0.0") >= 0;
         } catch (Exception e) {
            // unparsable version - treat as pre 4.0
            isVC4xOnward = false;
         }
      }
      return isVC4xOnward.booleanValue();
   }

   public boolean isCheckpointEnabled() {
      return checkpointEnabled;
   }

   public String getSviDatastoreSelectionAlgorithm() {
      return svi_datastore_selection_algorithm;
   }

   public boolean isForceFullRefresh() {
      return this.forceFullRefresh;
   }

   /**
    * A single-free pool always qualifies; a free pool qualifies only while it holds exactly one
    * VM.
    */
   public boolean isIndividualManualPool() {
      if (this.poolType == PoolType.SINGLE_FREE_TYPE) {
         return true;
      }

      if (this.poolType == PoolType.FREE_TYPE && this.memberVms.size() == 1) {
         return true;
      }
      return false;
   }

   /**
    * Parses definitions separated by ':' or ';': three fields mean hour, minute and duration in
    * minutes for every day, four fields put a day of week first. Example "7;23;00;120" (Sunday
    * 23:00 for 120 minutes) passes the end of the week after 59 minutes, so it becomes Sun
    * 23:00-23:59 plus Mon 00:00-01:00.
    */
   void setBlackoutPeriods(Set<String> defs) {
      // No definitions clears both the raw set and the parsed intervals.
      if (defs == null || defs.isEmpty()) {
         rawBlackouts = null;
         blackouts = null;
      } else {
         // The same set as last time skips parsing, including sets whose entries were rejected.
         if (defs.equals(rawBlackouts)) {
            // Already processed - no change
         } else {
            rawBlackouts = defs;
            List<PartialInterval> newBlackouts = new LinkedList<PartialInterval>();
            for (String def : defs) {
               // Either separator is accepted, so "22:30;60" and "22;30;60" parse the same.
               String[] s = def.split(":|;");
               // Fewer than three or more than four fields are rejected, and the next definition
               // is tried.
               if (s.length < 3 || s.length > 4) {
                  log.error("Invalid blackout period definition for pool " + getItemDn() + ": " + def);
                  continue;
               }
               int[] ints = new int[s.length];
               try {
                  for (int i = 0; i < s.length; i++) {
                     ints[i] = Integer.parseInt(s[i]);
                  }
               } catch (NumberFormatException e) {
                  log.error("Invalid number in blackout period definition for pool " + getItemDn() + ": " + def);
                  continue;
               }

               // Without a day field the interval repeats for each day from Monday (1) to Sunday
               // (7).
               int dayStart = DateTimeConstants.MONDAY;
               int dayEnd = DateTimeConstants.SUNDAY;
               int offset = 0;

               // With a day field the loop runs for that day alone and the remaining fields move
               // one position along.
               if (s.length == 4) {
                  if (ints[0] < DateTimeConstants.MONDAY || ints[0] > DateTimeConstants.SUNDAY) {
                     log.error("Invalid day of week in blackout period definition for pool " + getItemDn() + ": " + def + ", day of week=" + ints[0]);
                     continue;
                  }
                  dayStart = ints[0];
                  dayEnd = ints[0];
                  offset = 1;
               }

               // Durations are capped at 10079 minutes, a full week less one minute.
               int duration = ints[offset + 2];
               if (duration > PartialInterval.EOW_INTERVAL) {
                  log.error("Invalid duration in blackout period definition for pool " + getItemDn() + ": " + def + ", duration=" + duration);
                  continue;
               }

               // One interval or a wrapped pair is added for each day in the range.
               for (int i = dayStart; i <= dayEnd; i++) {
                  Partial start = new Partial().with(DateTimeFieldType.dayOfWeek(), i).with(DateTimeFieldType.hourOfDay(), ints[offset])
                        .with(DateTimeFieldType.minuteOfHour(), ints[offset + 1]);
                  // Minutes left until Sunday 23:59, used to detect an interval that runs past the
                  // end of the week.
                  int toWeekEnd = Minutes.minutesBetween(start, PartialInterval.END_OF_WEEK).getMinutes();

                  // check for the simple case where there is no wrapping
                  Partial end = start.withFieldAddWrapped(DurationFieldType.minutes(), duration);
                  // A duration longer than what remains of the week splits into the part up to
                  // Sunday 23:59 and a part from Monday 00:00 to the wrapped end.
                  if (duration > toWeekEnd) {
                     // wrapping occurs so we split into two intervals
                     newBlackouts.add(new PartialInterval(start, PartialInterval.END_OF_WEEK));
                     if (log.isTraceEnabled()) {
                        log.trace("For pool " + getName() + " adding CBRC blackout interval from " + start + " to " + PartialInterval.END_OF_WEEK);
                     }

                     // The second part starts at Monday 00:00; its end was already computed with
                     // wrap-around.
                     start = PartialInterval.START_OF_WEEK;
                  }
                  // With no wrap this is the only interval added for the day.
                  newBlackouts.add(new PartialInterval(start, end));
                  if (log.isTraceEnabled()) {
                     log.trace("For pool " + getName() + " adding CBRC blackout interval from " + start + " to " + end);
                  }
               }
            }
            // The new list is published as one reference, so readers see either the old or the new
            // intervals.
            blackouts = newBlackouts;
         }
      }
   }

   /**
    * Get the current local (pod) time and return true if this is in a configured blackout period for this pool.
    * 
    * @return
    */
   public boolean isCurrentlyBlackedOut() {
      List<PartialInterval> currentBlackouts = blackouts; // only read from member once - that could be NULL
      if (currentBlackouts == null || currentBlackouts.isEmpty()) {
         return false;
      } else {
         // Uses the local time in the default time zone, reduced to day of week, hour and minute.
         LocalDateTime l = new LocalDateTime();
         Partial current = new Partial().with(DateTimeFieldType.dayOfWeek(), l.getDayOfWeek()).with(DateTimeFieldType.hourOfDay(), l.getHourOfDay())
               .with(DateTimeFieldType.minuteOfHour(), l.getMinuteOfHour());
         return isBlackedOut(current);
      }
   }

   /**
    * Whether a given time in the week would be deemed as a blackout time by this pool.
    * 
    * @param timeToCheck
    * @return
    */
   protected boolean isBlackedOut(Partial timeToCheck) {
      // Tests a caller-given weekday time against the current intervals.
      List<PartialInterval> currentBlackouts = blackouts; // only read from member once - that could be NULL
      if (currentBlackouts == null || currentBlackouts.isEmpty()) {
         return false;
      } else {
         // Returns at the first interval that matches.
         return PartialInterval.anyMatches(currentBlackouts, timeToCheck);
      }
   }

   /**
    * Simple class to represent a Partial interval where a Partial is an incomplete DateTime (e.g. day and time without a year and month)
    */
   private static class PartialInterval {
      /**
       * 7 * 24 * 60 - 1 = 10079, the minutes from Monday 00:00 to Sunday 23:59.
       */
      private static final int EOW_INTERVAL = 7 * 24 * 60 - 1;
      /**
       * Bounds of the week, used to split intervals that wrap past Sunday night.
       */
      private static final Partial START_OF_WEEK = new Partial().with(DateTimeFieldType.dayOfWeek(), DateTimeConstants.MONDAY).with(DateTimeFieldType.hourOfDay(), 0)
            .with(DateTimeFieldType.minuteOfHour(), 0);
      private static final Partial END_OF_WEEK = new Partial().with(DateTimeFieldType.dayOfWeek(), DateTimeConstants.SUNDAY).with(DateTimeFieldType.hourOfDay(), 23)
            .with(DateTimeFieldType.minuteOfHour(), 59);

      private final Partial start;
      private final Partial end;

      private PartialInterval(Partial start, Partial end) {
         this.start = start;
         this.end = end;
      }

      private boolean matches(Partial toTest) {
         // Both ends are inclusive: for Mon 22:00-Tue 01:00, Tue 01:00 matches and Tue 01:01 does
         // not; && binds tighter than ||.
         return toTest.isAfter(start) && toTest.isBefore(end) || toTest.isMatch(start) || toTest.isMatch(end);
      }

      /**
       * True if any interval in the list matches.
       */
      private static boolean anyMatches(List<PartialInterval> list, Partial toTest) {
         for (PartialInterval interval : list) {
            if (interval.matches(toTest)) {
               return true;
            }
         }
         return false;
      }
   }

   public boolean isVaaiEnabled() {
      return vaaiEnable;
   }

   public boolean isCbrcEnabled() {
      return cbrcEnable;
   }

   public Set<CBRC_DISK_TYPE> getCbrcCachedDiskTypes() {
      return cbrcCachedDiskTypes;
   }

   /**
    * Converts each disk type to its constant name, in the set's iteration order.
    */
   public List<String> getCbrcCachedDiskTypesAsList() {
      List<String> diskTypes = new ArrayList<String>();
      for (CBRC_DISK_TYPE diskType : cbrcCachedDiskTypes) {
         diskTypes.add(diskType.toString());
      }
      return diskTypes;
   }

   public int getCbrcCacheRefreshInterval() {
      return cbrcCacheRefreshInterval;
   }

   public TpsScope getTpsScope() {
      return this.tpsScope;
   }

   public String getPoolTpsSalt() {
      return this.poolTpsSalt;
   }

   public boolean getMarkedForDelete() {
      return markedForDelete;
   }

   public boolean isVmNameReuseAllowed() {
      return vmNameReuseAllowed;
   }

   public boolean isSeSparseFormatEnabled() {
      return seSparseFormatEnable;
   }

   public long getSeSparseThreshold() {
      return seSparseThreshold;
   }

   public int getSviRollingRefitMinReadyVM() {
      return sviRollingRefitMinReadyVM;
   }

   public String getDescription() {
      return description;
   }

   public String getDisplayName() {
      return displayName;
   }

   public List<String> getMemberDns() {
      return memberDns;
   }

   public boolean getMultiSessionAllowed() {
      return multiSessionAllowed;
   }

   public boolean getUserResetAllowed() {
      return userResetAllowed;
   }

   @Deprecated
   public int getAutoLogOffTime() {
      return vmDisconnectTimeout;
   }

   public String getVmDnsSuffix() {
      return vmDnsSuffix;
   }

   public String getVmProvError() {
      return vmProvError;
   }

   public long getVmProvErrorTime() {
      return vmProvErrorTime;
   }

   public boolean getVmPoolCalculatedValues() {
      return vmPoolCalculatedValues;
   }

   public Map<String, String> getServerPoolFlagsMap() {
      return serverPoolFlagsMap;
   }

   public NetworkLabelAssigner getNetworkLabelAssigner() {
      return netLabelAssigner;
   }

   public String getPostProvisionState() {
      return this.postProvisionState;
   }

   public int getVmDirtyPolicy() {
      return this.vmDirtyPolicy;
   }

   public boolean isHoldCustomization() {
      return holdCustomization;
   }

   /**
    * Retrieve the space reclamation stats for this pool since the given start time.
    * 
    * @return null if SEsparse is not enabled for this pool or nothing was reclaimed.
    */
   public SpaceReclamationStats getReclamationStats(long startTime) {

      // Sums reclamations at or after startTime, compared in epoch milliseconds, for pools with SE
      // sparse enabled. Amounts are divided by 1024^3, so 536870912 gives 0.5 GB. Null means
      // either SE sparse is off or no VM reclaimed in the window.
      double totalReclaimedSpaceGB = 0;
      int numReclaimed = 0;

      // only log for pools that have SEsparse enabled
      if (!isSeSparseFormatEnabled()) {
         return null;
      }

      Collection<VmInformation> vms = this.memberVms.values();

      for (VmInformation vmInfo : vms) {
         Date lastReclamationTime = vmInfo.getLastSpaceReclamationTime();
         if (lastReclamationTime != null) {
            // VMs with no reclamation recorded are skipped.
            if (lastReclamationTime.getTime() >= startTime) {
               numReclaimed++;
               double reclaimedGB = vmInfo.getLastSpaceReclamationAmount() / (1024.0 * 1024 * 1024);
               totalReclaimedSpaceGB += reclaimedGB;
            }
         }
      }

      // A result is built only when at least one VM counted.
      if (numReclaimed > 0) {
         SpaceReclamationStats stats = new SpaceReclamationStats(numReclaimed, totalReclaimedSpaceGB);
         log.debug("Reclamation stats for pool: " + getItemDn() + ", " + stats.toString());

         return stats;
      }

      return null;
   }

   public String getSpbmProfileId() {
      return spbmProfileId;
   }

   public boolean isUseVSAN() {
      return useVSAN;
   }

   private void onMembershipChange(MachineInformation machine, boolean add) {
      // Whatever machine or direction, the Linux-only result is recomputed when next asked for.
      isLinuxOnly = null; // want this recalculated when next needed
   }

   public boolean isAutomatedLinkedCloneFarm() {
      return poolType == PoolType.AUTO_WTS_LC_TYPE;
   }

   public boolean isAutomatedFarm() {
      // True for either the linked-clone or the instant-clone farm type.
      return isAutomatedLinkedCloneFarm() || isAutomatedInstantCloneFarm() ? true : false;
   }

   public boolean isAutomatedInstantCloneFarm() {
      return poolType == PoolType.AUTO_INSTANT_WTS_LC_TYPE;
   }

   public boolean isPersistentNgvcPool() {
      return poolType == PoolType.STICKY_INSTANT_LC_TYPE;
   }

   public boolean isFloatingNgvcPool() {
      return poolType == PoolType.AUTO_INSTANT_WTS_LC_TYPE || poolType == PoolType.AUTO_INSTANT_LC_TYPE;
   }

   public String getRdsMaxSessions() {
      return rdsMaxSessions;
   }

   public boolean isScreenDMAManaged() {
      // True for VC-managed pools that are neither automated linked-clone farms nor NGVC
      // provisioned.
      return poolType.isVcManaged() && !isAutomatedLinkedCloneFarm() && !poolType.isNgvcProvisioned();
   }

   public boolean isPre16H1Pool() {
      return this.isPre16H1Pool;
   }

   /**
    * A missing HTML access attribute marks the pool as pre-16H1, and the setting then comes from
    * whether the pool's desktop lists BLAST. Otherwise the attribute itself is read.
    */
   private void setHtmlAccess(Attributes poolEntry) {
      // if attribute is not present, it is a pre 16.H1 pool, whose htmlAccess should be set based on the Desktops protocol listing
      isPre16H1Pool = Util.processBooleanAttr(poolEntry, ATTR_HTML_ACCESS_ENABLED) == null;

      // The setting starts as false before the lookup, so a missing desktop or a failed lookup
      // leaves HTML access off.
      if (isPre16H1Pool) {
         String cn = getName();
         VDIContext defaultCtx = null;
         htmlAccessEnabled = false;

         try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
            // Both a null desktop and a null protocol list leave the setting false.
            if ((desktop != null) && (desktop.getSupportedProtocols() != null) && desktop.getSupportedProtocols().contains(BLAST)) {
               htmlAccessEnabled = true;
            }
         } catch (Exception e) {
            log.debug("Failed to get desktop by pool name: " + cn, e);
            // A lookup failure is logged at debug level and the setting stays false.
            return;
         } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
         }
         return;
      }

      /*
       * Real value from the matching LDAP attribute.
       */
      htmlAccessEnabled = parseBooleanAttr(poolEntry, ATTR_HTML_ACCESS_ENABLED, false, htmlAccessEnabled);
   }

   public boolean isHtmlAccessEnabled() {
      return htmlAccessEnabled;
   }

   public boolean isCollaborationEnabled() {
      return collaborationEnabled;
   }

   /**
    * Changes memory only; the next reload sets the value again from the collaboration attribute.
    */
   public void setCollaborationEnabled(boolean collaborationEnabled) {
      this.collaborationEnabled = collaborationEnabled;
   }

   public String getVmSDRSCluster() {
      return vmSDRSCluster;
   }

   /**
    * Memory only; the next reload sets it again from pae-VmSdrsCluster.
    */
   public void setVmSDRSCluster(String vmSDRSCluster) {
      this.vmSDRSCluster = vmSDRSCluster;
   }

   public boolean isAddVirtualTPM() {
      return addVirtualTPM;
   }

   /**
    * Memory only, unlike flipAddVTPMFlag, which writes to the directory first.
    */
   public void setAddVirtualTPM(boolean addVirtualTPM) {
      this.addVirtualTPM = addVirtualTPM;
   }
}
