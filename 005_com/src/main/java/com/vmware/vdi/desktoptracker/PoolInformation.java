package com.vmware.vdi.desktoptracker;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.map.CompositeMap;
import org.apache.commons.lang3.StringUtils;

public class PoolInformation extends InformationBase {

    /**
     * Total order for sortedVms: VMs without a name come first, the rest sort by name, and ties on
     * name fall back to the item DN. A TreeSet treats compare() == 0 as a duplicate and drops the
     * second element, so the DN tie-break is what keeps two VMs that share a name. Both VMs need a
     * non-null item DN, or compare() throws a NullPointerException.
     */
    private class VMInfoComparator implements Comparator<VmInformation> {
        @Override
        public int compare(VmInformation vm1, VmInformation vm2) {
            // VMs without a name sort first, ordered by their DN
            if (StringUtils.isBlank(vm1.getName()) && StringUtils.isBlank(vm2.getName())) {
                // Blank covers null, empty and whitespace-only names. Two unnamed VMs with
                // different DNs are both kept.
                return vm1.getItemDn().compareTo(vm2.getItemDn());
            } else if (StringUtils.isBlank(vm1.getName())) {
                return -1;
            } else if (StringUtils.isBlank(vm2.getName())) {
                return 1;
            }
            // This comparison is case-sensitive (String.compareTo), so "Desk-02" sorts before
            // "desk-01".
            final int result = vm1.getName().compareTo(vm2.getName());
            // Two VMs both named "desk-01" with different DNs compare by DN, so both stay in
            // sortedVms. Returning 0 here would silently drop one of them.
            if (result == 0) {
                return vm1.getItemDn().compareTo(vm2.getItemDn());
            }
            return result;
        }
    }

    private static final Logger log = Logger.getLogger(PoolInformation.class);
    private static final EventLogger events = new EventLogger();
    private static final String BLAST = "BLAST";

    private static final LdapContextManager ldap = LdapContextManager.getInstance();

    private static final String ATTR_OBJECT_GUID = "objectGUID";
    private static final String ATTR_DISCONNECT_LIMIT_TIMEOUT = "pae-OptDisconnectLimitTimeout";
    private static final String ATTR_EMPTY_SESSION_TIMEOUT = "pae-OptEmptyLimitTimeout";
    private static final String ATTR_EMPTY_SESSION_LOGOFF = "pae-OptLogoffEmptySessionOnTimeout";
    private static final String ATTR_PRE_LAUNCH_SESSION_TIMEOUT = "pae-OptPreLaunchLimitTimeout";
    private static final String ATTR_ADD_VIRTUAL_TPM = "pae-AddVirtualTPM";
    private static final String ATTR_VGPU_RAM_THRESHOLD = "pae-HostRamThresholdForVgpuPool";

    private static final String ATTR_RDS_LB_SETTINGS = "pae-RDSLoadBalancingSettings";

    public static final String ATTR_NETWORK_LABEL_SPEC = "pae-VMNetworkLabelAttributes";

    private static final String ATTR_RDS_MAX_SESSIONS = "pae-RDSMaxSessions";
    private static final String ATTR_HTML_ACCESS_ENABLED = "pae-HTMLAccessEnabled";
    private static final String ATTR_SESSION_COLLABORATION_ENABLED = "pae-SessionCollaborationEnabled";
    private static final String ATTR_APPLICATION_REMOTING_ENABLED = "pae-ApplicationRemotingEnabled";
    private static final String ATTR_PROVISION_SCHEME = "pae-ProvisionScheme";
    private static final String ATTR_SERVERPROTOCOLDEFAULT = "pae-ServerProtocolDefault";
    private static final String ATTR_SERVERPROTOCOLALLOWOVERRIDE = "pae-ServerProtocolAllowOverride";
    private static final String ATTR_IDLE_SESSION_TIME_OUT = "pae-UserIdleTimeout";
    private static final String ATTR_APPVOLUME_MANAGER_GUID = "pae-AppVolumesManagerGUID";

    private static final String ATTR_AWS_WORKSPACE_POWER_SCHEDULE = "pae-PowerSchedule";
    private static final String ATTR_AWS_POWER_SCHEDULE_SUSPEND_KEY = "isScheduledForSuspend";

    private static final String ATTR_SERVER_POOL_FLAGS = "pae-ServerPoolFlags";

    public static final boolean ASSIGN_ON_FIRST_LOGON_DEFAULT = true;
    public static final boolean ALLOW_MULTIPLE_ASSIGNMENTS_DEFAULT = false;
    public static final String BLANK_DEFAULT = "";
    /**
     * 7 days × 24 hours × 60 minutes = 10080.
     */
    public static final int CBRC_CACHE_REFRESH_INTERVAL_DEFAULT = 10080; // in minutes, default is 7 days
    public static final boolean CBRC_ENABLE_DEFAULT = false;
    private static final int EMPTY_SESSION_TIMEOUT_DEFAULT = 1;
    private static final boolean EMPTY_SESSION_LOGOFF_DEFAULT = false;
    private static final int PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT = 10;
    public static final int PUSH_LB_SETTINGS_TIMEOUT = 10000;
    private static final int GRACE_PERIOD_DEFAULT = 120;
    public static final int VIRTUAL_GPU_GRAPHICS_TYPE = 0;
    public static final int GRID_GRAPHICS_TYPE = 1;

    public static final boolean MULTI_SESSION_ALLOWED_DEFAULT = false;
    private static final String DEFAULT_VALUE_OF_SESSION_TIME_OUT = "-1";
    /**
     * Both session time-out values are kept as strings, so they must be compared as text: "-1" is
     * the default and "0" is forever.
     */
    public static final String FOREVER_APPLICATION_SESSION = "0";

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
    public static final int DIRTYVMPOLICY_MARK = 0;
    public static final int DIRTYVMPOLICY_IGNORE = 1;
    public static final int DIRTYVMPOLICY_REMOVE = 2;
    /**
     * With no policy set, dirty VMs are marked (0) rather than ignored (1) or removed (2).
     */
    public static final int DIRTYVMPOLICY_DEFAULT = DIRTYVMPOLICY_MARK;

    /**
     * Upper limit on final unpublish retries. ngvcFinalUnpublishRetryCount starts at 0.
     */
    public static final int FINAL_UNPUBLISH_MAX_RETRY = 3;
    private static final int LINUX_OS_LEVEL = 100;

    public static final String ATTR_PERSISTENT_DISK_SPEC = "pae-SVIVmPersistentDiskSpec";

    private final Object membershipChangeLock = new Object();
    /**
     * Writer preference: once a writer is waiting, new readers block until it is done. Reentrant,
     * so the holding thread can take the lock again without deadlocking.
     */
    private final ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();
    /**
     * Each call is synchronized, but iterating over the map or its views needs a synchronized
     * block on the map.
     */
    private final Map<String, VmInformation> memberVms = Collections.synchronizedMap(new HashMap<>());
    /**
     * The TreeSet places each VM when it is added. Remove a VM before changing its name or item DN
     * and add it back afterwards, or later lookups and removals can miss it. The wrapper makes
     * single calls thread-safe, but iterating needs a synchronized block on the set itself.
     */
    private final Set<VmInformation> sortedVms = Collections.synchronizedSortedSet(new TreeSet<>(new VMInfoComparator()));
    private final Map<String, MachineInformation> memberMachines = Collections.synchronizedMap(new HashMap<>());
    // combined view over both managed machines and VMs
    private final Map<String, MachineInformation> allMembers = Collections.synchronizedMap(new CompositeMap(new Map[] {
            memberMachines, memberVms }));
    private final ErrorState errorState = new ErrorState();
    private boolean consistent = false;
    /**
     * A new pool is treated as free and unmanaged until its type is set.
     */
    private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
    private String sviVmParentVM = null;
    private String sviVmSnapshot = null;
    private String sviVmSnapshotMOID = null;
    /**
     * Starts as UNSET_IMAGE until an image type is assigned.
     */
    private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();
    private String sviVmRefreshPolicy = null;
    private int emptySessionTimeout = EMPTY_SESSION_TIMEOUT_DEFAULT;
    private boolean emptySessionLogoff = EMPTY_SESSION_LOGOFF_DEFAULT;
    private int preLaunchSessionTimeout = PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT;
    private Map<String, String> extraConfig = new HashMap<>();
    private int vcGraphicsType = VIRTUAL_GPU_GRAPHICS_TYPE;
    private String ngvcDomainConnectionDN = null;
    private String adDomainSite = null;
    private String containterPathRDN = null;
    private boolean ignoreADServiceError = false;
    /**
     * Starts with empty Image objects rather than null.
     */
    private DesktopPool.Image currentImage = new DesktopPool.Image();
    private DesktopPool.Image pendingImage = new DesktopPool.Image();
    private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();
    private int ngvcFinalUnpublishRetryCount = 0;
    private String postSyncScriptAndParams = null;
    private String powerOffScriptAndParams = null;
    private boolean sysprepDomainJoinEnabled = false;
    private String unprimedCluster;
    private String unprimedReplicaDatastore = null;
    List<SVIDatastore> unprimedDatastores = new ArrayList<>();
    private boolean holdCustomization = false;
    private boolean poolConfigChanged = false;
    /**
     * Stays null until a value is set, so null, true and false are three distinct states. Volatile
     * makes a written value visible to other threads without a lock.
     */
    private volatile Boolean isLinuxOnly = null;
    private Map<String, String> unmanagedMachineConfig = null;
    private String accessGroupObjectGUID = null;
    private String serverGroupObjectGUID = null;
    private String desktopPoolObjectGUID = null;
    private String desktopPoolCN = null;

    /**
     * All counters start at zero.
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
         * Builds a new map on every call, with fixed keys. The adminDisabled count is exposed only
         * here; there is no getter for it.
         */
        public Map<String, Integer> toMap() {
            final Map<String, Integer> map = new HashMap<String, Integer>();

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

    /**
     * Holds the given collections as they are passed in, without copying them, so changes made by
     * the caller show through.
     */
    public static class DetailedPoolStats {

        private Map<String, Integer> vmStateCounterMap;
        private List<String> userWithSession;
        private Set<String> assignedUsers;

        public DetailedPoolStats(Map<String, Integer> vmStateCounterMap, List<String> userWithSession, Set<String> assignedUsers) {

            this.vmStateCounterMap = vmStateCounterMap;
            this.userWithSession = userWithSession;
            this.assignedUsers = assignedUsers;
        }

        public Map<String, Integer> getVmStateCounterMap() {
            return vmStateCounterMap;
        }

        public List<String> getUserWithSession() {
            return userWithSession;
        }

        public Set<String> getAssignedUsers() {
            return assignedUsers;
        }
    }

    private String vmFolder = null;
    private int vmMinimumCount = 0;
    private int vmMaximumCount = 0;
    private int vmHeadroomCount = 0;
    private String vmPowerPolicy = BLANK_DEFAULT;
    private String vmDeletePolicy = BLANK_DEFAULT;
    private int vmDirtyPolicy = DIRTYVMPOLICY_DEFAULT;
    private String vmTemplateName = BLANK_DEFAULT;
    private String controllerDN = BLANK_DEFAULT;
    private String vmCreatedDate = BLANK_DEFAULT;
    private String vmTemplateCustomizationSpec = BLANK_DEFAULT;
    private String vmTemplateUpdatePolicy = BLANK_DEFAULT;
    private String vmNamePrefix = BLANK_DEFAULT;

    private String vmResourcePool = BLANK_DEFAULT;

    // Initialized lazily for the ResourcePool member object
    private String rpMoid = null;
    /**
     * A separate flag, so a null rpMoid can be told apart from one that has not been looked up
     * yet.
     */
    private boolean isRpMoidInitialized = false;

    private List<String> vmDatastores = new ArrayList<>();
    private String vmSDRSCluster = null;
    private List<String> memberDns = new ArrayList<>();
    private List<SVIDatastore> sviDatastores = new ArrayList<>();
    private List<SVIDataStoreSpec> sviDatastoreSpecs = new ArrayList<>();

    private String sviReplicaDatastore = null;
    private String vmReferralTemplate = BLANK_DEFAULT;
    private int vmDisconnectTimeout = 0;
    /**
     * Starts at GRACE_PERIOD_DEFAULT, which is 120.
     */
    private int vmGracePeriod = GRACE_PERIOD_DEFAULT;

    private boolean isDisabled = false;
    /**
     * Defaults are on: cloned VMs start, provisioning is enabled, and provisioning is suspended on
     * error.
     */
    private boolean startClonedVMs = true;
    private boolean provisioningEnabled = true;
    private boolean provisioningSuspendedOnError = true;
    private boolean addVirtualTPM = false;
    private String vgpuRamThreshold;
    private String provisionScheme;
    private String primingComputerAccount;
    private boolean recoveryDisabled = RECOVERY_DISABLED_DEFAULT;
    private boolean assignOnFirstLogon = ASSIGN_ON_FIRST_LOGON_DEFAULT;
    private boolean allowMultipleAssignments = ALLOW_MULTIPLE_ASSIGNMENTS_DEFAULT;
    private boolean cbrcEnable = CBRC_ENABLE_DEFAULT;
    private boolean vaaiEnable = VAAI_ENABLE_DEFAULT;
    private int cbrcCacheRefreshInterval = CBRC_CACHE_REFRESH_INTERVAL_DEFAULT;
    private String description = null;
    private String displayName = null;
    private boolean multiSessionAllowed = MULTI_SESSION_ALLOWED_DEFAULT;
    private boolean userResetAllowed = USER_RESET_ALLOWED_DEFAULT;
    private String vmDnsSuffix = null;

    private String vmProvError = null;
    private String pendingImageError = null;

    private long vmProvErrorTime = 0;
    private boolean vmPoolCalculatedValues = false;
    private Map<String, String> serverPoolFlagsMap = new HashMap<>();

    private String postProvisionState = null;

    private String rdsMaxSessions = null;
    private int SESSION_TYPE_DESKTOP = 0;
    public static final int SESSION_TYPE_APPLICATION = 1;
    /**
     * 0 means desktop sessions, 1 means application sessions (SESSION_TYPE_APPLICATION).
     */
    private int supportedSessionType = SESSION_TYPE_DESKTOP;

    private boolean serverProtocolAllowOverride = false;
    private String serverProtocolDefault = null;
    private String avManagerGuid = null;
    private String directory = null;
    private String bundle = null;
    private String awsWorkspaceRunningMode = null;
    private Map<String, String> awsWorkspacePowerSchedules;
    private boolean isScheduledForSuspend = true;

    public static enum CBRC_DISK_TYPE {
                                       OS,
                                       UDD
    };

    /**
     * The default cached set holds only the OS disk. The double-brace form creates an anonymous
     * HashSet subclass that keeps a reference to this PoolInformation.
     */
    private Set<CBRC_DISK_TYPE> cbrcCachedDiskTypes = new HashSet<CBRC_DISK_TYPE>() {
        {

            add(CBRC_DISK_TYPE.OS);
        }
    };

    public enum TpsScope {
                          VM,
                          POOL,
                          POD,
                          GLOBAL
    };

    /**
     * Defaults to per-VM TPS scope.
     */
    private static final TpsScope DEFAULT_TPS_SCOPE = TpsScope.VM;
    /**
     * The quoted 'Z' is printed as a literal letter, so the formatter writes no zone offset. "S"
     * is milliseconds.
     */
    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
    private TpsScope tpsScope = DEFAULT_TPS_SCOPE;
    private String poolTpsSalt = null;

    private boolean markedForDelete = false;

    private boolean forceFullRefresh = false;

    private List<PartialInterval> blackouts;
    private Set<String> rawBlackouts;

    // VM Count related errors
    private boolean errorOnVmMinimumCount = false;
    private boolean errorOnVmMaximumCount = false;
    private boolean errorOnVmHeadroomCount = false;
    private String adminFolderDN = null;

    /**
     * Defaults to READY.
     */
    private VmInformation.VmState vmPostCloneState = VmInformation.VmState.READY;
    private Boolean isVC4xOnward = null;
    private boolean checkpointEnabled = true;

    private String svi_datastore_selection_algorithm = null;
    private boolean vmNameReuseAllowed = false;

    private final Map<String, MachineInformation> sidMachineMap = Collections.synchronizedMap(new HashMap<>());

    private boolean seSparseFormatEnable = false;
    private long seSparseThreshold = 0;
    private int sviRollingRefitMinReadyVM = 0;

    final private NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

    private boolean useVSAN = false;
    private String spbmProfileId = null;

    private boolean htmlAccessEnabled = true;
    private boolean collaborationEnabled = false;

    private boolean isPre16H1Pool = false;

    private Map<String, String> rdsLBSettings = new HashMap<String, String>();
    /**
     * Starts at construction time, not at zero.
     */
    private long lbSettingsLastUpdated = System.currentTimeMillis();

    private boolean cloudManaged = false;

    final private String denormalizedPoolDN;

    private String sessionTimeOut;
    private boolean foreverSessionEnabled = false;

    private SVIPersistentDiskSpec persistentDiskSpec;

    /**
     * Not static, so constructing it requires an enclosing PoolInformation instance.
     */
    public class SpaceReclamationStats {
        int numReclaimed = 0;
        double reclaimedTotalGB = 0;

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

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("num reclaimed = ");
            sb.append(numReclaimed);

            sb.append(", total reclaimed: ");
            sb.append(reclaimedTotalGB);
            sb.append(" GB");

            return sb.toString();
        }
    };
}
