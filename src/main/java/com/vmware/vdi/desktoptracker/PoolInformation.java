/*
 * Keeps the broker's in-memory view of one desktop pool or farm: the settings cached from its LDAP
 * entry, its member VMs and other machines, and a map from user SID to assigned machine.
 * applyLdapChanges refreshes the cached settings under the pool's read/write lock. addVm,
 * addMachine, removeVm and removeMachine keep the member maps, the name-sorted VM set and the SID
 * map in step under the same lock. Lookups such as getMachinesForUser and buildStats read those
 * maps to pick machines for a user or count them by state. Image, NGVC operation and flag updates
 * write LDAP first and replace the cached value only when that write succeeds.
 */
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
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.loadbalancing.ILoadBalancingPolicy;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vim25.ManagedObjectReference;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatService;
import com.vmware.daas.cloneprep.service.ProvisioningScheme;
import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.naming.NamingException;
import com.vmware.daas.cloneprep.service.CustomizationStrategy;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.HostRuntimeInfo;
import com.vmware.vdi.desktopcontroller.AdServiceManager;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.LinkedList;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Partial;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.aws.workspace.schedulers.AwsWorkspaceFederatedTask;
import java.util.Optional;
import software.amazon.awssdk.services.workspaces.model.RunningMode;

/**
 * Created per pool DN for the owning DesktopTracker; the item DN, the parse*Attr helpers and
 * processCommonLdapUpdate are inherited from InformationBase, not defined here.
 */
public class PoolInformation extends InformationBase {

    /**
     * Ordering used by sortedVms: blank names come first, then names in String order, and the item
     * DN breaks every tie. Example: VMs named "" (dn b), "" (dn a) and "vm1" sort as dn a, dn b,
     * vm1.
     */
    private class VMInfoComparator implements Comparator<VmInformation> {
        @Override
        public int compare(VmInformation vm1, VmInformation vm2) {
            // VMs without a name sort first, ordered by their DN
            if (StringUtils.isBlank(vm1.getName()) && StringUtils.isBlank(vm2.getName())) {
                // Both names blank, so the DN alone decides; a TreeSet treats a compare result of
                // 0 as a duplicate and would drop the second VM.
                return vm1.getItemDn().compareTo(vm2.getItemDn());
            } else if (StringUtils.isBlank(vm1.getName())) {
                return -1;
            } else if (StringUtils.isBlank(vm2.getName())) {
                return 1;
            }
            final int result = vm1.getName().compareTo(vm2.getName());
            // Two VMs with the same name still get a non-zero result from their DNs, so the
            // TreeSet keeps both.
            if (result == 0) {
                return vm1.getItemDn().compareTo(vm2.getItemDn());
            }
            return result;
        }
    }

    private static final Logger log = Logger.getLogger(PoolInformation.class);
    /**
     * Shared by every pool instance; used by onCloneError, setError and clearErrors to send
     * provisioning events.
     */
    private static final EventLogger events = new EventLogger();
    private static final String BLAST = "BLAST";

    /**
     * Singleton LDAP context source; onCloneError and setScheduledForSuspendLdap take a context
     * from it and close it themselves, and its base DN turns item DNs into RDNs.
     */
    private static final LdapContextManager ldap = LdapContextManager.getInstance();

    /**
     * LDAP attribute names of the pool entry; applyLdapChanges passes the same names as string
     * literals.
     */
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
     * 10080 is 7 × 24 × 60; applyLdapChanges uses the same number as the default for
     * pae-CBRCCacheRefreshInterval.
     */
    public static final int CBRC_CACHE_REFRESH_INTERVAL_DEFAULT = 10080; // in minutes, default is 7 days
    public static final boolean CBRC_ENABLE_DEFAULT = false;
    private static final int EMPTY_SESSION_TIMEOUT_DEFAULT = 1;
    private static final boolean EMPTY_SESSION_LOGOFF_DEFAULT = false;
    private static final int PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT = 10;
    /**
     * Same value as the timeout argument that setLoadBalanceSettings passes to onLBSettingsChange.
     */
    public static final int PUSH_LB_SETTINGS_TIMEOUT = 10000;
    /**
     * Same value as the default that applyLdapChanges gives pae-OptSuspendTimeout when it fills
     * vmGracePeriod.
     */
    private static final int GRACE_PERIOD_DEFAULT = 120;
    /**
     * Values of vcGraphicsType read from pae-VirtualCenterGraphicsType; isGRIDEnabled is true only
     * for 1, the GRID value.
     */
    public static final int VIRTUAL_GPU_GRAPHICS_TYPE = 0;
    public static final int GRID_GRAPHICS_TYPE = 1;

    public static final boolean MULTI_SESSION_ALLOWED_DEFAULT = false;
    /**
     * applyLdapChanges sets sessionTimeOut to "0" when pae-UserIdleTimeout is exactly "0" and to
     * "-1" otherwise, matching these two constants.
     */
    private static final String DEFAULT_VALUE_OF_SESSION_TIME_OUT = "-1";
    public static final String FOREVER_APPLICATION_SESSION = "0";

    /**
     * Values of the power and delete policy strings; isSingleUse compares vmDeletePolicy with the
     * two "on use" values, ignoring case.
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
     * Codes read from pae-DirtyVmPolicy into vmDirtyPolicy; 0, the mark policy, is also the parse
     * default.
     */
    public static final int DIRTYVMPOLICY_MARK = 0;
    public static final int DIRTYVMPOLICY_IGNORE = 1;
    public static final int DIRTYVMPOLICY_REMOVE = 2;
    public static final int DIRTYVMPOLICY_DEFAULT = DIRTYVMPOLICY_MARK;

    /**
     * Retry limit for the final NGVC unpublish; this class only counts attempts through
     * incrementNgvcFinalUnpublishRetryCount.
     */
    public static final int FINAL_UNPUBLISH_MAX_RETRY = 3;
    /**
     * findNonLinuxMember uses the literal 100 as this threshold: a parsed OS version below it
     * counts as Windows, 100 or more as Linux.
     */
    private static final int LINUX_OS_LEVEL = 100;

    public static final String ATTR_PERSISTENT_DISK_SPEC = "pae-SVIVmPersistentDiskSpec";

    /**
     * Serialises modifyLdapMembership's LDAP writes to pae-MemberDN; it is separate from
     * updateLock, so membership writes don't block readers of the pool.
     */
    private final Object membershipChangeLock = new Object();
    /**
     * Guards membership, the SID map, applyLdapChanges and a few flags. The lock is reentrant,
     * which addVm and addMachine rely on: they hold the write lock while calling
     * setMachineForUser, which acquires it again.
     */
    private final ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();
    /**
     * Member VMs keyed by VmInformation.getItemDn(); getVmByNormalisedDn expects its key already
     * in normalised form.
     */
    private final Map<String, VmInformation> memberVms = Collections.synchronizedMap(new HashMap<>());
    /**
     * The same VMs ordered by VMInfoComparator. Because the order depends on the name, a VM has to
     * be removed before its name changes and re-added afterwards; onVmNameChange does this.
     */
    private final Set<VmInformation> sortedVms = Collections.synchronizedSortedSet(new TreeSet<>(new VMInfoComparator()));
    /**
     * Members that are not VMs, filled by addMachine; allMembers reads across this map and
     * memberVms, while writes go to the underlying maps directly.
     */
    private final Map<String, MachineInformation> memberMachines = Collections.synchronizedMap(new HashMap<>());
    // combined view over both managed machines and VMs
    private final Map<String, MachineInformation> allMembers = Collections.synchronizedMap(new CompositeMap(new Map[] {
            memberMachines, memberVms }));
    /**
     * Holds the named provisioning error states set by setError and cleared by clearErrors;
     * included in the state XML.
     */
    private final ErrorState errorState = new ErrorState();
    /**
     * Set only through setConsistent, which falls back to false when it cannot take the write
     * lock.
     */
    private boolean consistent = false;
    /**
     * Stays at this default until applyLdapChanges reads pae-ServerPoolType.
     */
    private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
    private String sviVmParentVM = null;
    private String sviVmSnapshot = null;
    private String sviVmDeploymentGroup = null;
    private String sviVmSnapshotMOID = null;
    /**
     * Starts as UNSET and is replaced by the number in pae-SVIVmCurrentImage whenever that
     * attribute is present.
     */
    private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();
    private String sviVmRefreshPolicy = null;
    private int emptySessionTimeout = EMPTY_SESSION_TIMEOUT_DEFAULT;
    private boolean emptySessionLogoff = EMPTY_SESSION_LOGOFF_DEFAULT;
    private int preLaunchSessionTimeout = PRE_LAUNCH_SESSION_TIMEOUT_DEFAULT;
    /**
     * Replaced as a whole map on each applyLdapChanges from the pae-VirtualCenterExtraConfig
     * name=value strings.
     */
    private Map<String, String> extraConfig = new HashMap<>();
    private int vcGraphicsType = VIRTUAL_GPU_GRAPHICS_TYPE;
    private String ngvcDomainConnectionDN = null;
    private String adDomainSite = null;
    private String containterPathRDN = null;
    private boolean ignoreADServiceError = false;
    private DesktopPool.Image currentImage = new DesktopPool.Image();
    private DesktopPool.Image pendingImage = new DesktopPool.Image();
    private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();
    /**
     * Attempt counter for the final unpublish; incrementNgvcFinalUnpublishRetryCount raises it and
     * the class never resets it.
     */
    private int ngvcFinalUnpublishRetryCount = 0;
    private String postSyncScriptAndParams = null;
    private String powerOffScriptAndParams = null;
    private boolean sysprepDomainJoinEnabled = false;
    private String unprimedCluster;
    private String unprimedReplicaDatastore = null;
    /**
     * Filled by parseUnprimedDatastores for NGVC pools and cleared in place by
     * clearUnprimeAttributes.
     */
    List<SVIDatastore> unprimedDatastores = new ArrayList<>();
    private boolean holdCustomization = false;
    /**
     * Reset to false at the start of each applyLdapChanges and set to true only by
     * checkUnmanagedConfigChanged, so it reports a change found in the latest apply.
     */
    private boolean poolConfigChanged = false;
    /**
     * Cached result of isLinuxOnly; null means not computed. onMembershipChange resets it on every
     * add or remove.
     */
    private volatile Boolean isLinuxOnly = null;
    /**
     * Snapshot of the machine-level settings compared on each apply; null until the first apply
     * records a baseline.
     */
    private Map<String, String> unmanagedMachineConfig = null;
    /**
     * Looked up once, from the first admin folder DN seen, in applyLdapChanges.
     */
    private String accessGroupObjectGUID = null;
    /**
     * Converted once from the pool entry's objectGUID bytes and never re-read.
     */
    private String serverGroupObjectGUID = null;
    /**
     * Read from the pool's Desktop entry; farms re-read it on every apply, other pools only until
     * it is set.
     */
    private String desktopPoolObjectGUID = null;
    private String desktopPoolCN = null;

    /**
     * Counters filled by buildStats and buildStatsWithSessionAndAssignmentInfo, which write the
     * fields directly. Each member adds to totalCount and at most one state bucket; errors,
     * recoveries, assignments and admin-disabled members are counted on top of that.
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
         * Map form used for the state XML and the detailed stats. adminDisabledCount has no getter
         * and is exposed only here, under "adminDisabled".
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
     * Holds the references it is given without copying them; built by
     * buildStatsWithSessionAndAssignmentInfo.
     */
    public static class DetailedPoolStats {
      private Map<String, Integer> vmStateCounterMap;
      private List<String> userWithSession;
      private Set<String> assignedUsers;

      public DetailedPoolStats(Map<String, Integer> vmStateCounterMap,
            List<String> userWithSession, Set<String> assignedUsers) {
         this.vmStateCounterMap = vmStateCounterMap;
         this.userWithSession = userWithSession;
         this.assignedUsers = assignedUsers;
      }

      public Map<String, Integer> getVmStateCounterMap() {
         return this.vmStateCounterMap;
      }

      public List<String> getUserWithSession() {
         return this.userWithSession;
      }

      public Set<String> getAssignedUsers() {
         return this.assignedUsers;
      }
   }

    /**
     * Set from pae-VmPath with a trailing "/" appended; removeVm uses it to find the VM folder in
     * vCenter.
     */
    private String vmFolder = null;
    private int vmMinimumCount = 0;
    private int vmMaximumCount = 0;
    private int vmHeadroomCount = 0;
    /**
     * Power and delete policy strings. The delete policy resets to "" when its attribute is
     * missing, while the power policy keeps its old value.
     */
    private String vmPowerPolicy = BLANK_DEFAULT;
    private String vmDeletePolicy = BLANK_DEFAULT;
    private int vmDirtyPolicy = DIRTYVMPOLICY_DEFAULT;
    private String vmTemplateName = BLANK_DEFAULT;
    /**
     * Written from pae-VCDN and then from pae-CapacityServerDN; getVmVCDN returns this same field,
     * and the driver lookups key on it.
     */
    private String controllerDN = BLANK_DEFAULT;
    private String vmCreatedDate = BLANK_DEFAULT;
    private String vmTemplateCustomizationSpec = BLANK_DEFAULT;
    private String vmTemplateUpdatePolicy = BLANK_DEFAULT;
    private String vmNamePrefix = BLANK_DEFAULT;

    /**
     * A change of this value during applyLdapChanges triggers an immediate vCenter lookup of its
     * MOID through updateRpMoid.
     */
    private String vmResourcePool = BLANK_DEFAULT;

    // Initialized lazily for the ResourcePool member object
    private String rpMoid = null;
    /**
     * Set only after a lookup ran with a live connection and a non-null resource pool; a skipped
     * or failed lookup leaves it false, so the next getRpMoid tries again.
     */
    private boolean isRpMoidInitialized = false;

    /**
     * Replaced by a new list whenever pae-VmDataStore is present; null values in the attribute are
     * skipped.
     */
    private List<String> vmDatastores = new ArrayList<>();
    private String vmSDRSCluster = null;
    /**
     * Normalised member DNs from pae-MemberDN, replaced with one assignment, so callers see either
     * the old list or the new one.
     */
    private List<String> memberDns = new ArrayList<>();
    /**
     * Parallel lists for SVI and NGVC pools: entry i of each comes from the same non-replica
     * datastore spec. Replica specs set sviReplicaDatastore instead.
     */
    private List<SVIDatastore> sviDatastores = new ArrayList<>();
    private List<SVIDataStoreSpec> sviDatastoreSpecs = new ArrayList<>();

    /**
     * Path of the replica datastore spec; cleared when the specs hold no replica entry or its path
     * is blank.
     */
    private String sviReplicaDatastore = null;
    private String vmReferralTemplate = BLANK_DEFAULT;
    private int vmDisconnectTimeout = 0;
    /**
     * Filled from pae-OptSuspendTimeout, with 120 as the parse default.
     */
    private int vmGracePeriod = GRACE_PERIOD_DEFAULT;

    private boolean isDisabled = false;
    private boolean startClonedVMs = true;
    private boolean provisioningEnabled = true;
    /**
     * With this flag on, onCloneError turns provisioning off in LDAP after a clone error.
     */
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

    /**
     * Last provisioning error and the time stored with it. onCloneError writes that time in whole
     * seconds; applyLdapChanges reads both back.
     */
    private String vmProvError = null;
    private String pendingImageError = null;

    private long vmProvErrorTime = 0;
    private boolean vmPoolCalculatedValues = false;
    /**
     * Name/value flags from pae-ServerPoolFlags. For SVI and NGVC pools it is replaced only when
     * the parse gives a non-null map; AWS pools re-parse it on each apply.
     */
    private Map<String, String> serverPoolFlagsMap = new HashMap<>();

    private String postProvisionState = null;

    private String rdsMaxSessions = null;
    /**
     * Instance field with value 0; supportedSessionType comes from pae-ApplicationRemotingEnabled,
     * and isApplicationRemotingEnabled is true for any value above 0.
     */
    private int SESSION_TYPE_DESKTOP = 0;
    public static final int SESSION_TYPE_APPLICATION = 1;
    private int supportedSessionType = SESSION_TYPE_DESKTOP;

    private boolean serverProtocolAllowOverride = false;
    private String serverProtocolDefault = null;
    private String avManagerGuid = null;
    private String directory = null;
    private String bundle = null;
    private String awsWorkspaceRunningMode = null;
    /**
     * Name/value pairs from pae-PowerSchedule, overwritten on every apply;
     * parseScheduledForSuspendLdap treats null as "no schedules".
     */
    private Map<String, String> awsWorkspacePowerSchedules;
    /**
     * Starts true; for AWS pools parseScheduledForSuspendLdap resets it from pae-ServerPoolFlags
     * or works it out, and setScheduledForSuspend changes it.
     */
    private boolean isScheduledForSuspend = true;

    public static enum CBRC_DISK_TYPE {
                                       OS,
                                       UDD
    };

    /**
     * Defaults to {OS} through the anonymous subclass's initializer block; applyLdapChanges swaps
     * in a new set when pae-CBRCCachedDiskTypes holds a different one.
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

    private static final TpsScope DEFAULT_TPS_SCOPE = TpsScope.VM;
    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
    /**
     * The salt is recomputed only when applyLdapChanges sees the scope change, so the salt and
     * scope stay paired.
     */
    private TpsScope tpsScope = DEFAULT_TPS_SCOPE;
    private String poolTpsSalt = null;

    /**
     * Read from pae-MarkedForDelete; removeVm consults it for automated farms once their last VM
     * is removed.
     */
    private boolean markedForDelete = false;

    /**
     * Read from the forceFullRefresh pair in pae-ServerPoolFlags, for SVI and NGVC pools only.
     */
    private boolean forceFullRefresh = false;

    /**
     * Intervals built from rawBlackouts by setBlackoutPeriods. The list is replaced, never changed
     * in place, so isBlackedOut can take a local copy of the reference and read it without
     * locking.
     */
    private List<PartialInterval> blackouts;
    private Set<String> rawBlackouts;

    // VM Count related errors
    private boolean errorOnVmMinimumCount = false;
    /**
     * Each flag is true while the last value read for that count was rejected;
     * recalculatePoolSizing logs the error only when the flag goes from false to true, so repeated
     * applies don't repeat it.
     */
    private boolean errorOnVmMaximumCount = false;
    private boolean errorOnVmHeadroomCount = false;
    private String adminFolderDN = null;

    /**
     * Set from pae-ServerPoolPostProvisioningState; unknown state names fall back to READY.
     */
    private VmInformation.VmState vmPostCloneState = VmInformation.VmState.READY;
    /**
     * Null until isVC4xOnward first asks vCenter, then cached for the life of the object.
     */
    private Boolean isVC4xOnward = null;
    private boolean checkpointEnabled = true;

    private String svi_datastore_selection_algorithm = null;
    private boolean vmNameReuseAllowed = false;

    /**
     * User SID to assigned machine. A SID maps to at most one machine, but with multiple
     * assignments one machine can appear under several SIDs.
     */
    private final Map<String, MachineInformation> sidMachineMap = Collections.synchronizedMap(new HashMap<>());

    private boolean seSparseFormatEnable = false;
    private long seSparseThreshold = 0;
    private int sviRollingRefitMinReadyVM = 0;

    /**
     * Holds the NIC label specs parsed from pae-VMNetworkLabelAttributes;
     * clearNetworkLabelAttributes resets it with null specs.
     */
    final private NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

    private boolean useVSAN = false;
    private String spbmProfileId = null;

    private boolean htmlAccessEnabled = true;
    private boolean collaborationEnabled = false;

    private boolean isPre16H1Pool = false;

    /**
     * Last farm load-balancing settings read from LDAP; setLoadBalanceSettings compares new values
     * with this map to decide whether to push.
     */
    private Map<String, String> rdsLBSettings = new HashMap<String, String>();
    /**
     * Starts at construction time and is updated each time setLoadBalanceSettings starts a push
     * thread, not when the push completes.
     */
    private long lbSettingsLastUpdated = System.currentTimeMillis();

    private boolean cloudManaged = false;

    /**
     * May be null when the two-argument constructor is used; getDenormalizedCN then returns an
     * empty Optional.
     */
    final private String denormalizedPoolDN;

    private String sessionTimeOut;
    private boolean foreverSessionEnabled = false;

    /**
     * Set from the first value of pae-SVIVmPersistentDiskSpec; an apply that finds no value keeps
     * the previous spec.
     */
    private SVIPersistentDiskSpec persistentDiskSpec;

    /**
     * Inner class, so each instance is tied to a PoolInformation; built by getReclamationStats.
     */
    public class SpaceReclamationStats
    {
        int numReclaimed = 0;
        double reclaimedTotalGB = 0.0;

        public SpaceReclamationStats(int reclaimed, double reclaimedGB)
        {
            numReclaimed = reclaimed;
            reclaimedTotalGB = reclaimedGB;
        }

        public int getNumReclaimed()
        {
            return numReclaimed;
        }

        public double getTotalSpaceReclaimedGB()
        {
            return reclaimedTotalGB;
        }

        /**
         * Example output: 2 VMs reclaiming 1.5 GB gives "num reclaimed = 2, total reclaimed: 1.5
         * GB".
         */
        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("num reclaimed = ");
            sb.append(numReclaimed);
            sb.append(", total reclaimed: ");
            sb.append(reclaimedTotalGB);
            sb.append(" GB");
            return sb.toString();
        }
    };





    // Combined view over both plain machines and VMs






    @Override
    public org.dom4j.Element getStateXml() {

        // Builds on the base element, renames it, and adds the cached settings, network label
        // specs, error state and live stats.
        org.dom4j.Element rootElement = super.getStateXml();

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
        addTextElement(rootElement, "controllerDN", controllerDN);

        addTextElement(rootElement, "vmCreatedDate", vmCreatedDate);
        addTextElement(rootElement, "vmTemplateCustomizationSpec", vmTemplateCustomizationSpec);
        addTextElement(rootElement, "vmTemplateUpdatePolicy", vmTemplateUpdatePolicy);
        addTextElement(rootElement, "vmNamePrefix", vmNamePrefix);
        addTextElement(rootElement, "vmResourcePool", vmResourcePool);
        // One vmDatastore child per configured datastore, inside a single vmDatastores element.
        org.dom4j.Element vmDatastoreElement = DocumentHelper.createElement("vmDatastores");
        for (String s : vmDatastores) {
            addTextElement(vmDatastoreElement, "vmDatastore", s);
        }
        rootElement.add(vmDatastoreElement);
        addTextElement(rootElement, "vmReferralTemplate", vmReferralTemplate);
        addTextElement(rootElement, "vmDisconnectTimeout", vmDisconnectTimeout);
        addTextElement(rootElement, "vmGracePeriod", vmGracePeriod);
        addTextElement(rootElement, "startClonedVMs", startClonedVMs);
        addTextElement(rootElement, "provisioningEnabled", provisioningEnabled);
        addTextElement(rootElement, "provisioningSuspendedOnError", provisioningSuspendedOnError);
        addTextElement(rootElement, "holdCustomization", holdCustomization);
        org.dom4j.Element extraConfigElement = DocumentHelper.createElement("extraConfig");
        for (Map.Entry<String, String> entry : extraConfig.entrySet()) {
            org.dom4j.Element configItem = DocumentHelper.createElement("configItem");
            addTextElement(configItem, "key", entry.getKey());
            addTextElement(configItem, "value", entry.getValue());
            extraConfigElement.add(configItem);
        }
        rootElement.add(extraConfigElement);
        addTextElement(rootElement, "vcGraphicsType", vcGraphicsType);

        org.dom4j.Element networkLabelsElement = DocumentHelper.createElement("networkLabelSpecs");
        // Each NIC spec list is written as one text element from its toString form; a null spec
        // map leaves the element empty.
        Map<String, List<NetworkLabelSpec>> netLabelSpecs = netLabelAssigner.getNetworkLabelSpecs();
        if (netLabelSpecs != null) {
            for (List<NetworkLabelSpec> specList : netLabelSpecs.values()) {
                addTextElement(networkLabelsElement, "nicSpecList", specList.toString());
            }
        }
        rootElement.add(networkLabelsElement);

        rootElement.add(errorState.getStateXML());

        // add stats from buildStats()
        {
            // buildStats takes no lock; any failure is written as a "problem" element, so a
            // diagnostic dump still comes back.
            try {
                // Each toMap key becomes an element name, for example "total" or "zombie".
                PoolStats stats = buildStats();
                for (Map.Entry<String, Integer> entry : stats.toMap().entrySet()) {
                    addTextElement(rootElement, entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                addTextElement(rootElement, "problem", "Exception while populating PoolStats - " + e);
            }
        }
        return rootElement;
    }

    public PoolInformation(DesktopTracker desktopTracker, String poolDn) {
        // No denormalized DN, so getDenormalizedCN yields an empty Optional for such pools.
        this(desktopTracker, poolDn, null);
    }

    public PoolInformation(DesktopTracker desktopTracker, String poolDn, String denormalizedPoolDN) {
        super(desktopTracker, poolDn);
        this.denormalizedPoolDN = denormalizedPoolDN;
    }

    /**
     * Returns false when acquire throws, for example on interrupt; callers must call
     * releaseReadLock only after a true result.
     */
    public boolean lockForRead() {
        try {
            updateLock.readLock().acquire();
            return true;
        } catch (Exception e) {
            log.debug("Unable to lock for read: " + getStringID(), e);
            return false;
        }
    }

    /**
     * Same contract as lockForRead: releaseWriteLock must follow only a successful call.
     */
    public boolean lockForWrite() {
        try {
            updateLock.writeLock().acquire();
            return true;
        } catch (Exception e) {
            log.debug("Unable to lock for write: " + getStringID(), e);
            return false;
        }
    }

    public void releaseReadLock() {
        updateLock.readLock().release();
    }

    public void releaseWriteLock() {
        updateLock.writeLock().release();
    }

    public List<String> getRawBlackouts() {
        // Always a fresh list, empty when no blackout definitions are set, so callers cannot
        // change rawBlackouts.
        return null == rawBlackouts ? new ArrayList<String>() : new ArrayList<>(rawBlackouts);
    }

    public Driver getDriver() {
        // AWS pools use the Amazon driver and all others the vCenter driver; both lookups key on
        // controllerDN.
        if (isAwsProvisioned()) {
            return PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(getControllerDN());
        }

        return PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
    }

    public Set<VmInformation> getVms() {
        // Copy of sortedVms; the LinkedHashSet keeps the comparator's order for iteration.
        return new LinkedHashSet<VmInformation>(sortedVms);
    }

    public Set<String> getVmNames() {
        // VMs with blank names are left out, so the result can be smaller than the member count.
        Set<String> vmNames = new HashSet<String>();

        for (VmInformation vm : memberVms.values()) {
            if (!StringUtils.isBlank(vm.getName())) {
                vmNames.add(vm.getName());
            }
        }
        return vmNames;
    }

    public List<String> getVmMoids() {
        // Only VMs with a non-blank MOID contribute.
        return memberVms.values().stream().filter(vm -> !StringUtils.isBlank(vm.getMoid())).map(VmInformation::getMoid)
                .collect(Collectors.toList());
    }

    public Set<MachineInformation> getMachines() {
        // Copy over both member maps; this method takes no lock, but getAllMachines wraps it in
        // the read lock.
        return new HashSet<MachineInformation>(allMembers.values());
    }

    public int getMachineCount() {
        return allMembers.size();
    }

    /**
     * Returns number of VMs based on their VM state.
     * 
     * @param vmState
     * @return
     */
    public int getVmCountByState(VmInformation.VmState vmState) {

        // A null state matches nothing, so the count is 0.
        if (vmState == null) {
            return 0;
        }

        Collection<VmInformation> vmsInPool = memberVms.values();
        Iterator<VmInformation> it = vmsInPool.iterator();

        VmInformation vm;
        int count = 0;

        while (it.hasNext()) {
            vm = it.next();
            // States are compared by identity, which works because VmState values are enum
            // constants.
            if (vm.getState() == vmState) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns number of VMs based on the provided image. This will return the number of VMs on both current and
     * pending snapshots.
     * 
     * @param image
     * @return
     */
    public int getVmCountByImage(DesktopPool.Image image) {
        // A VM counts when either its pending or its current snapshot MOID equals the image's
        // snapshot MOID.
        Collection<VmInformation> vmsInPool = memberVms.values();
        Iterator<VmInformation> it = vmsInPool.iterator();

        VmInformation vm;
        int count = 0;

        // We need to check both "current" and "pending" versions of the snapshotMOID
        try {
            while (it.hasNext()) {
                vm = it.next();
                // Java gives && higher precedence than ||, so this reads as (pending set and
                // matches) or (current matches). An exception stops the scan and the count so far
                // is returned.
                if (vm.getSviVmPendingSnapshotMOID() != null
                        && vm.getSviVmPendingSnapshotMOID().equals(image.getParentVMSnapshotMOID())
                        || vm.getSviVmSnapshotMOID().equals(image.getParentVMSnapshotMOID())) {
                    count++;
                }
            }
        } catch (Exception e) {
            log.warn("Unable to retrieve VMs for Image {} with snapshot moid {} in the pool {}. {}",
                    new Object[] { image.getParentVMPath(), image.getParentVMSnapshotMOID(), this.getName(),
                            e.getMessage() });
        }

        return count;
    }

    /**
     * Get all the VMs whose current image matches the provided type of image.
     * 
     * @param imageType
     * @return
     */
    public Set<VmInformation> getVmsOnImage(VM.ImageType imageType) {
        // Compares each VM's current image code with imageType.getType(); a VM whose check throws
        // is logged and skipped, and the other VMs are still checked.
        Set<VmInformation> vmsOnImage = new HashSet<VmInformation>();

        for (VmInformation vmInfo : memberVms.values()) {
            try {
                // Wont work on the imageType=BOTH, when both images are used in pool. Current image should still have a
                // value.
                if (vmInfo.getSviVmCurrentImage() == imageType.getType()) {
                    vmsOnImage.add(vmInfo);
                }
            } catch (Exception e) {
                log.warn("Unable to retrieve VM {} for Image {} in the pool {}. {}",
                        new Object[] { vmInfo.getName(), imageType.toString(), this.getName(), e.getMessage() });
            }
        }

        return vmsOnImage;
    }

    /**
     * @param normalisedVmDn
     *            VM item DN in normalised form
     * @return matching VmInformation
     */
    public VmInformation getVmByNormalisedDn(String normalisedVmDn) {
        // The key must already be normalised; use getVm for a raw DN.
        if (normalisedVmDn == null) {
            return null;
        }

        return memberVms.get(normalisedVmDn);
    }

    public VmInformation getVm(String vmDn) {
        if (vmDn == null) {
            return null;
        }

        // Normalises first, so two spellings of the same DN reach the same entry.
        return getVmByNormalisedDn(Util.normaliseDN(vmDn));
    }

    public String getName() {
        return getCn();
    }

    private String displayDNs(Collection<MachineInformation> c) {
        // Joins normalised DNs with ';', for example "dn1;dn2"; used only for debug logging.
        StringBuilder sb = new StringBuilder();
        for (MachineInformation mi : c) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(mi.getNormalizedItemDn());
        }
        return sb.toString();
    }

    /**
     * Check to see what machines might be assigned to the user. For persistent pools only the machine already
     * assigned to the user is returned, if any; otherwise the DNs of all member machines are returned.
     * 
     * @param userSid
     * @return a non-null set of assigned machine DNs
     */
    public Set<String> getAssignedMachinesForUser(String userSid) {
        // Persistent pools return at most the one DN in sidMachineMap for this SID; other pools
        // return every member DN, because any member may serve the user.
        Set<String> returnSet = new HashSet<String>();

        if (this.poolType != null && this.poolType.isPersistent()) {
            MachineInformation machineInfo = sidMachineMap.get(userSid);

            if (machineInfo != null) {
                returnSet.add(machineInfo.getItemDn());
            }
        } else {
            for (String dn : allMembers.keySet()) {
                returnSet.add(dn);
            }

        }

        if (log.isDebugEnabled()) {
            log.debug("getAssignedMachinesForUser, userSid=" + userSid + ", returnSet=" + returnSet + ", cn="
                    + getCn());
        }
        return returnSet;
    }

    /**
     * Get machine information for sessions that have already been assigned and, if required, those that could take an
     * unassigned session.
     * 
     * @param userSid
     *            user SID
     * @param powerOn
     *            power on a machine if needed and available
     * @param ignorePowerState
     *            return the assigned machine regardless of its readiness and power state
     * @return a non-null set of machine information
     */
    public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState) {
        // Delegates with no timing profiler and no load-balancing policy, and allows automatic
        // assignment.
        return getMachinesForUser(userSid, powerOn, ignorePowerState, null, true, null);
    }

    /**
     * Get machine information for sessions that have already been assigned and, if required, those that could take an
     * unassigned session.
     * 
     * @param userSid
     * @param powerOn
     * @param ignorePowerState
     * @param timings
     * @param includeUnassignedIfPersistent
     *            false if automatic assignment is not allowed (a calling code may want to avoid assignment in some
     *            cases)
     * @param loadBalancingPolicy
     * @return a non-null set of machine information
     */
    public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState,
            TimingProfiler timings, boolean includeUnassignedIfPersistent,
            ILoadBalancingPolicy loadBalancingPolicy) {
        // Steps: an assigned machine settles the answer, even when it is unavailable; persistent
        // pools may stop there; otherwise members that can take an unassigned session are
        // collected; failing that, one idle VM may be powered on.
        Set<MachineInformation> returnSet = new HashSet<MachineInformation>();
        MachineInformation machineInfo = sidMachineMap.get(userSid);
        // An assigned user gets only that machine, or an empty set when it is not ready; the
        // method returns without considering other members.
        if (machineInfo != null) {
            if (ignorePowerState || machineInfo.isReadyAndPoweredOn(powerOn, timings)) {
                returnSet.add(machineInfo);
            } else if (log.isDebugEnabled()) {
                log.debug("assigned machine " + machineInfo.getItemDn() + " is currently unavailable");
            }
            if (log.isDebugEnabled()) {
                log.debug("getMachinesForUser machineInfo != null, userSid=" + userSid + ", returnSet="
                        + displayDNs(returnSet) + ", cn=" + getCn());
            }
            return returnSet;
        }

        if (log.isDebugEnabled()) {
            log.debug("getMachinesForUser machineInfo == null, userSid=" + userSid + ", cn=" + getCn());
        }

        // Without a machine, a persistent pool returns empty when it needs manual assignment or
        // the caller has turned automatic assignment off.
        if (poolType.isPersistent()) {
            // Only persistent pools require assignment, and automatic assignment is only done if allowed
            String msg = null;
            if (!assignOnFirstLogon) {
                msg = "(the pool requires manual assignment)";
            } else if (!includeUnassignedIfPersistent) {
                msg = "(automatic assignment disabled by caller)";
            }
            if (msg != null) {
                log.debug("The user has not been assigned to a VM {}", new Object[] { msg });
                return returnSet;
            }
        }

        // The user has no assigned machine, look for one that will take them
        for (MachineInformation pos : allMembers.values()) {
            // The policy sees the load of every member with a current state, including members
            // that are not returned.
            if (loadBalancingPolicy != null) {
                if (pos.getCurrentState() != null) {
                    loadBalancingPolicy.addLoadForMachine(pos);
                }
            }

            if (pos.couldHaveUnassignedSession()) {
                returnSet.add(pos);
            }
        }

        // If we've found no takers, see if we should power up an available machine
        if (returnSet.isEmpty() && powerOn && poolType.isVcManaged() && !poolType.isVcProvisioned()) {
            for (VmInformation pos : memberVms.values()) {
                // The VM must be off, ready, not in transition and unassigned.
                if (!pos.isPoweredOn()
                        && pos.isReady()
                        && !pos.isInTransition()
                        && !pos.isAssigned()) {
                    addStartVMTimingsToLaunchTimings(pos.getCn(), timings);
                    returnSet.add(pos);
                    // handlePowerOnAction waits for the VM to come up, so this call can block the
                    // caller for up to 300 seconds.
                    this.handlePowerOnAction(pos);
                    // At most one VM is powered on per call.
                    break;
                }
            }
        }

        return returnSet;
    }

    // -----------------------------------------------------------------------------------------
    // Methods related to responding to events
    // -----------------------------------------------------------------------------------------

    public boolean onVmNameChange(final VmInformation theVm, final String newName) {
        // Returns false for a VM not keyed under its item DN. Otherwise the rename runs on a new
        // thread and true comes back before the name is changed.
        if (!memberVms.containsKey(theVm.getItemDn())) {
            return false;
        }
        Thread thisThread =
                new Thread("PoolInformationSetVmName-" + theVm.getItemDn()) {
                    @Override
                    public void run() {
                        String oldName = theVm.getName();
                        if (!lockForWrite()) {
                            log.fatal("Unable to acquire write lock in onVmNameChange - " + theVm.getItemDn());
                            return;
                        }
                        try {
                            // Removal has to happen while the old name still decides the VM's
                            // position in the TreeSet; after the rename, remove would search the
                            // wrong place.
                            sortedVms.remove(theVm);
                            theVm.setMachineName(newName);
                            sortedVms.add(theVm);
                        } finally {
                            releaseWriteLock();
                        }
                        if (log.isDebugEnabled()) {
                            log.debug("Changed name of VM from " + oldName + " to " + newName);
                        }
                    }
                };
        thisThread.start();
        return true;
    }

    public void addVm(VmInformation theVm) {
        // Adding is skipped entirely when the lock cannot be taken; the VM is then not a member.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on addVm - " + getItemDn());
            return;
        }
        try {
            // containsValue makes the call idempotent: adding a VM that is already a member
            // changes nothing.
            if (!memberVms.containsValue(theVm)) {
                memberVms.put(theVm.getItemDn(), theVm);

                boolean addedFlag = sortedVms.add(theVm);
                if (log.isDebugEnabled()) {
                    log.debug("Added member " + theVm.getStringID() + " to " + getStringID() + " with status="
                            + addedFlag);
                }

                // The back-reference is set before the assignments are recorded.
                theVm.setPoolInformation(this);
                // With multiple assignments allowed, every owner SID is mapped; otherwise only the
                // single owner SID.
                if (theVm.isAssigned()) {
                    if (isAllowMultipleAssignments()) {
                        setMachineForUsers(theVm);
                    } else {
                        setMachineForUser(theVm, theVm.getOwnerSid());
                    }
                }
                // Resets the cached Linux-only answer, since membership changed.
                onMembershipChange(theVm, true);
            }
        } finally {
            releaseWriteLock();
        }
    }

    protected void addMachine(MachineInformation theMachine) {
        // Same steps as addVm for machines that are not VMs, without the sorted set.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on addMachine - " + getItemDn());
            return;
        }
        try {
            if (!memberMachines.containsValue(theMachine)) {
                if (log.isDebugEnabled()) {
                    log.debug("Added member " + theMachine.getStringID() + " to " + getStringID());
                }
                memberMachines.put(theMachine.getItemDn(), theMachine);
                theMachine.setPoolInformation(this);
                if (theMachine.isAssigned()) {
                    if (isAllowMultipleAssignments()) {
                        setMachineForUsers(theMachine);
                    } else {
                        setMachineForUser(theMachine, theMachine.getOwnerSid());
                    }
                }
                onMembershipChange(theMachine, true);
            }
        } finally {
            releaseWriteLock();
        }
    }

    public void setMachineForUsers(MachineInformation theMachine) {
        // A null SID collection is ignored; each SID goes through setMachineForUser, which takes
        // the write lock once per SID.
        if (theMachine.getOwnerSids() != null) {
            for (String ownerSid : theMachine.getOwnerSids()) {
                setMachineForUser(theMachine, ownerSid);
            }
        }
    }

    public void setMachineForUser(MachineInformation theMachine, String userSid) {
        // Replaces any previous mapping for this SID, so the last call wins and a user maps to one
        // machine.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on set VM for user - " + getItemDn());
            return;
        }
        try {
            if (log.isDebugEnabled()) {
                log.debug("setMachineForUser before, userSid=" + userSid + ", cn=" + getCn() + ", containsKey="
                        + sidMachineMap.containsKey(userSid) + ", theMachine.getItemDn()="
                        + (theMachine == null ? "" : theMachine.getItemDn()));
            }
            if (sidMachineMap.containsKey(userSid)) {
                sidMachineMap.remove(userSid);
            }
            sidMachineMap.put(userSid, theMachine);
            if (log.isDebugEnabled()) {
                log.debug("setMachineForUser after, userSid=" + userSid + ", cn=" + getCn() + ", containsKey="
                        + sidMachineMap.containsKey(userSid) + ", theMachine.getItemDn()="
                        + (theMachine == null ? "" : theMachine.getItemDn()));
            }
        } finally {
            releaseWriteLock();
        }
    }



	
    /** Machines with vCenter provisioning */


    /** Machines with physical machine provisioning */

    
    /** List of machines assigned to users which is in this pool. */

    
    /**
     * Whether or not this pool and underlying machines are in a consistent
     * state.
     */
    

    /** Current image information */

    /** VM folder of the pool in vCenter */

    /** True if provisioning is currently enabled on the pool */
    
    /** True if provisioning is suspended when an error is encountered */
        
    /** True if the pool has been marked for deletion */

	protected void unSetMachineForUser(MachineInformation theMachine,
			String userSid) {
		// A SID present in the map is removed whatever machine it points to, and the method
		// returns. Only if the SID is absent or null does it fall back to searching by machine.
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on unset VM for user - "
					+ this.getItemDn());
			return;
		}
		try {
			if(log.isDebugEnabled()) {
				log.debug("unSetMachineForUser before, userSid="+ userSid + ", cn="+ getCn()+ 
						", containsKey="+sidMachineMap.containsKey(userSid)+ 
						", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
			}
			
			if (userSid != null && sidMachineMap.containsKey(userSid)) {
				sidMachineMap.remove(userSid);
				if(log.isDebugEnabled()) {
					log.debug("unSetMachineForUser after SID check, userSid="
					+ userSid + ", cn=" + getCn() + 
					", containsKey="+sidMachineMap.containsKey(userSid)+ 
					", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
				}
				return;
			}
			//If the user account is somehow not available and matching the Machine then remove with the Machine itself.
			if (theMachine != null && sidMachineMap.containsValue(theMachine)) {
				Iterator<Map.Entry<String, MachineInformation>> iter = sidMachineMap.entrySet().iterator(); 
				while(iter.hasNext()) {
					Map.Entry<String, MachineInformation> theEntry = iter.next();
					if(theEntry.getValue() == theMachine || theEntry.getValue().equals(theMachine)) {
						iter.remove();
						break;
					}
				}				
			}
			if(log.isDebugEnabled()) {
				log.debug("unSetMachineForUser after Machine check, userSid="
					+ userSid + ", cn=" + getCn() + 
					", containsKey="+sidMachineMap.containsKey(userSid)+ 
					", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
			}
		} finally {
			releaseWriteLock();
		}
	}

	/*
	 * unsettting the machine(MachineInformation) for the provided user SIDs
	 */
	protected void unSetMachineForUsers(MachineInformation theMachine,
			Set<String> userSids) {
		// Removes each given SID whatever machine it maps to; theMachine is used only in log
		// output.
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on unset VM for users - "
					+ this.getItemDn());
			return;
		}
		try {
			if (userSids != null) { // in case any instance of
													// this method is called
													// on a NON-MV machine or
													// some where else with
													// correct NULL userSids ex: Unenrolling 
				for (String userSid : userSids) {
					if (sidMachineMap.containsKey(userSid)) {
						sidMachineMap.remove(userSid);
						if (log.isDebugEnabled()) {
							log
									.debug("unSetMachineForUsers after SID check, userSid="
											+ userSid
											+ ", cn="
											+ getCn()
											+ ", containsKey="
											+ sidMachineMap
													.containsKey(userSid)
											+ ", theMachine.getItemDn()="
											+ (theMachine == null ? ""
													: theMachine.getItemDn()));
						}
					}
				}
			}
		} finally {
			releaseWriteLock();
		}
	}

	public void propagate(MachineInformation machineInfo) {
				
        // Nothing is propagated while Tomcat is paused
        if (TomcatService.isPaused) {
            return;
        }

        VirtualCenterDriver driver = null;
        AmazonWorkspaceDriver awd = null;
        // AWS pools resolve the Amazon driver and all others the vCenter driver, so at most one of
        // the two references is non-null.
        if (isAwsProvisioned()) {
            awd = PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(getControllerDN());
        } else {
            driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
                    getVmVCDN());
        }
        if (driver != null || awd != null) {
            DesktopTracker tracker = this.getDesktopTracker();
            // A pool detached by onDeleted has a null tracker, and nothing is forwarded.
            if(tracker != null) {
            	// Only the node that manages the driver forwards the event, so one node reacts to
            	// each machine event.
            	if (tracker.isManagingThisDriver(driver)) {
            		if (log.isTraceEnabled()) {
            			log.trace("This node is managing this driver, propagating: "
            					+ driver.getControllerId());
            		}
            		driver.onMachineEvent(machineInfo, this);
            	}
              	if (tracker.isManagingThisDriver(awd)) {
            		if (log.isTraceEnabled()) {
            			log.trace("This node is managing this driver, propagating: "
            					+ awd.getControllerId());
            		}
            		awd.onMachineEvent(machineInfo, this);
            	} else if (log.isTraceEnabled()) {
            		log
            		.trace("This node is not managing this driver, not propagating for pool: "
            				+ getName());
            	}
            } else if(log.isDebugEnabled()){
            	log.debug("Desktop Tracker is not available for this pool:"+this.getName()+". Skipping propagate.");
            }
        }

    }
	

	/**
	 * Read from LDAP list of entitled users that are attached to this pool.
	 * List can be empty but not <code>null</code>
	 */
	public List<SecurityPrincipal> getEntitledUsers() {
		// Finds the Desktop entry named after this pool, turns each user SID DN into a CN, and
		// resolves that to a principal. Any exception is logged and the users collected so far are
		// returned.
		List<SecurityPrincipal> users = new ArrayList<SecurityPrincipal>();
		String poolName = getName();
		VDIContext defaultCtx = null;
        Desktop desktop = null;
		try {			
			defaultCtx = VDIContextFactory.defaultVDIContext();
			desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, poolName);
			if (desktop == null) {
				return users;
			}
			List<String> userSidDNs = desktop.getUserSidDNs();
			if (userSidDNs == null) {
				return users;
			}

			for (String userSidDN : userSidDNs) {
				// get the user SID CN from DN
				String userSid = AdamUserManager.getInstance().getCN(VDIContextFactory.defaultVDIContext(), userSidDN);
				SecurityPrincipal user = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSid,
						VDIContextFactory.defaultVDIContext());
				
				// User groups are not supported in pool entitlements; skip them with a warning
				if(user.isGroup()){
					log.warn("User groups not supported for pool {}. Ignoring {}", new Object[]{poolName, user.getCn()});
					continue;					
				}

				users.add(user);
			}

		} catch (Exception e) {
			log.error("Failed to read Adam Desktop properties for pool {}", new Object[]{poolName, e});
		}
		
		log.debug("Found {} users entitled to pool {}", new Object[]{users.size(), getName()});
		
		return users;
	}	
        
	public void removeVm(VmInformation theVm) {
		// Removes the VM under the write lock, then, once the pool has no VMs left, may delete the
		// pool's LDAP entries and in one case its vCenter folder.
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on pool removeVm - "
					+ this.getItemDn());
			return;
		}
		VDIContext defaultCtx = null;
		boolean removeFlag = false;
		try {
			if (memberVms.containsValue(theVm)) {
                if (isAllowMultipleAssignments()) {
                    // Assignments are dropped while the VM still points to this pool, before the
                    // back-reference is cleared.
                    unSetMachineForUsers(theVm, theVm.getOwnerSids());
                } else {
                    unSetMachineForUser(theVm, theVm.getOwnerSid());
                }
				theVm.setPoolInformation(null);
				memberVms.remove(theVm.getItemDn());
				// The VM's name is unchanged at this point, so the comparator finds it in
				// sortedVms.
				removeFlag = sortedVms.remove(theVm);
				if (log.isDebugEnabled()) {
					log.debug("vmName= "+ (theVm!=null?theVm.getFormattedIpHostNumber():"")+" removeFlag= " + String.valueOf(removeFlag));
				}
				onMembershipChange(theVm, false);
			}

			String cn = getName();
			// Cleanup runs only when no VMs remain. The check also runs when theVm was not a
			// member, so the call can still clean up a pool that is already empty.
			if (!memberVms.isEmpty()) {
				return;
			}
			
			Desktop desktop=null;
			try {
				defaultCtx = VDIContextFactory.defaultVDIContext();

                // if it is a automated farm then ignore else read Desktop object from ldap                
                if (!isAutomatedFarm()) {
                    desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                }
			} catch (Exception e) {
				log.error("Fail to check desktop by pool name: " + cn, e);
				return;
			}			
			//MarkedForDelete=1 Just Delete the LDAP Entries(Managed) 
			//MarkedForDelete=2 Delete LDAP Entries and Folder(Unmanaged)
			int markedForDelete = 0;

			// Derivation: no Desktop entry on a non-farm pool gives 1; an automated farm gives 2
			// when marked for delete, else 0; a found Desktop entry supplies its own value.
			// Example: an automated farm with pae-MarkedForDelete true gives 2.
			if(desktop==null) {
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
			if (log.isTraceEnabled()) {
				log.trace("vmName= "+ (theVm!=null?theVm.getFormattedIpHostNumber():"")+" markedForDelete" + String.valueOf(markedForDelete));
			}
			
			// NGVC-provisioned pools whose parent image state is still set are not cleaned up here
			if (poolType.isNgvcProvisioned() && currentImage.getParentImageState() != null) {
				return;				
			}
			if(markedForDelete==0) {
				return;
			}
			else if(markedForDelete==2) {
				//Delete the unmanaged VM folder
				if(vmFolder!=null) {
					try {						
				        ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN()).getServiceConnection();
				        ManagedObjectReference mref = serviceConnection.findManagedObject(vmFolder);
				        if(mref!=null) {
				        	ManagedObjectReference task = serviceConnection.destroy_Task(mref);
				        	// Blocks until vCenter finishes the destroy task.
				        	serviceConnection.waitForTask(task);
				        }
				        else {
				        	log.info("The VM folder "+vmFolder + " is not found");
				        }
					} catch (Exception e) {
						log.info("The VM folder "+ vmFolder + " is not removed from VC", e);
					}					
				}
			}
			try {
				// The pool entry and the Desktop entry are deleted separately, and a failure on
				// one is logged without stopping the other.
				AdamPoolManager.getInstance().delete(defaultCtx, cn);
				//Considering cn to be unique 
				log.trace("AdamPoolManager entry delete by cn call success");
			} catch (ADAMServerException e) {
				log.error("Fail to remove pool entry: " + cn + " from LDAP",
						e);
			}
			if(desktop!=null) {
				try {
					AdamDesktopManager.getInstance().delete(defaultCtx,desktop.getId());
				} catch (ADAMServerException e) {
					log.error("Fail to remove desktop entry: " + desktop.getId() + " from LDAP",
							e);
				}
			}
			
		} finally {
			// Every path, including the early returns above, releases the write lock and the LDAP
			// context here.
			releaseWriteLock();	
			VDIContext.release(defaultCtx);
			defaultCtx=null;
		}
	}

    protected void removeMachine(MachineInformation theMachine) {
        // Counterpart of addMachine: drops assignments, clears the back-reference, removes the map
        // entry, and resets the Linux-only cache.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on pool removeMachine - " + this.getItemDn());
            return;
        }

        try {
            if (memberMachines.containsValue(theMachine)) {
                if (log.isDebugEnabled()) {
                    log.debug("Removing member from " + this + ": " + theMachine);
                }
                if (isAllowMultipleAssignments()) {
                    unSetMachineForUsers(theMachine, theMachine.getOwnerSids());
                } else {
                    unSetMachineForUser(theMachine, theMachine.getOwnerSid());
                }

                theMachine.setPoolInformation(null);
                memberMachines.remove(theMachine.getItemDn());
                
                onMembershipChange(theMachine, false);
            }
        } finally {
            releaseWriteLock();
        }
    }

	public void onCloneError(Throwable error, String message) {
        // Nothing happens unless suspend-on-error is on and provisioning is still enabled, so a
        // second clone error does not write LDAP again.
        if (!provisioningSuspendedOnError || !provisioningEnabled) {
            return;
        }
		
        // Falls back to the exception message when no message is given.
        if (message == null) {
            message = error.getMessage();
        }

		// Update the pool entry in ldap to disable operations
		DirContext context = null;
		
		try {
			context = ldap.getLdapContext();
			
			// The context works relative to the base DN, so the item DN is reduced to an RDN
			// first.
			String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
			
			// All three attributes go in a single modifyAttributes call: provisioning off, the
			// error text, and the time in seconds; for example 5000 ms gives "5".
			ModificationItem m1 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvEnabled", "0"));
			ModificationItem m2 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvError", message));
			ModificationItem m3 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvErrorTime", String.valueOf(System
									.currentTimeMillis() / 1000)));

			context.modifyAttributes(itemRdn,
					new ModificationItem[] { m1, m2, m3 });

			// The cached flag and the event change only after the LDAP write succeeded; later
			// applies read the flag back from pae-VmProvEnabled.
			provisioningEnabled = false;
	        log.error("Pool control for desktop " + getName() + " is disabling provisioning due to a clone error - " + error.getMessage());
	        log.debug("Exception for clone error:", error);
			
	        // Send event about the error
            Event ev = events.create(EventType.BROKER_PROVISIONING_DISABLED);
            ev.put(EventAttribute.PROP_POOL_ID, getName());
            events.send(ev);
		} catch (Exception e) {
			log.error("Unable to update pool in LDAP", e);
		} finally {
		    Util.closeContext(context, true);
		}
	}

    protected void onDeleted() {
        // inform all machines that their pool has been deleted
        Set<VmInformation> remainingVMs = new HashSet<VmInformation>(memberVms.values());
        Set<MachineInformation> remainingPMs = new HashSet<MachineInformation>(memberMachines.values());

        for (VmInformation vmInfo : remainingVMs) {
            vmInfo.onDeleted();
        }

        for (MachineInformation pm : remainingPMs) {
            pm.removeFromPool();
        }
	
        // Remove from the tracker
        getDesktopTracker().removePool(this);
        // Detach this pool from the tracker
        setDesktopTracker(null);
	}
	
	protected void setConsistent(boolean consistent) {
		// When the lock cannot be taken, the pool is marked inconsistent rather than left as it
		// was, so failure errs towards false.
		if (!lockForWrite()) {
			PoolInformation.log
					.fatal("Unable to acquire write lock on pool setConsistent - "
							+ this.getItemDn());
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
	
	public boolean isManagedBy(Driver driver) {
		// The driver ID is compared with controllerDN, ignoring case.
		if (driver.getDriverId().equalsIgnoreCase(this.getControllerDN())) {
			return true;
		}
		return false;
	}



   // local pool information














   //Supported session types.










   // pae-useSeSparseFormat in LDAP

   // pae-SeSparseThreshold in LDAP

   // pae-SVIRollingRefitMinReadyVM in LDAP



   // SPBM profile ID of the storage profile to use, from pae-SpbmProfileId
 // Pool's persistent disk spec, as specified by the user

   protected void applyLdapChanges(Attributes poolEntry) throws Exception
   {
      // Refreshes every cached setting from one pool entry while holding the write lock, and
      // throws when the lock is unavailable. A parse exception leaves earlier fields updated and
      // later ones untouched, and the lock is still released.
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool recalculate - " + getItemDn());
         throw new Exception("Unable to acquire write lock on pool recalculate - " + getItemDn());
      }
      // Cleared after the lock is taken; only checkUnmanagedConfigChanged, near the end, can set
      // it again.
      poolConfigChanged = false;
      try {

         // The objectGUID is read only on the first apply.
         if (serverGroupObjectGUID == null) {
            byte[] guidBytes = Util.processBinaryAttr(poolEntry, "objectGUID");
            this.serverGroupObjectGUID = Util.convertToObjectGUID(guidBytes);
         }

         this.isDisabled = parseBooleanAttr(poolEntry, "pae-Disabled", false, this.isDisabled);
         this.startClonedVMs = parseBooleanAttr(poolEntry, "pae-VmStartClone", true, this.startClonedVMs);
         this.provisioningEnabled = parseBooleanAttr(poolEntry, "pae-VmProvEnabled", true, this.provisioningEnabled);
         this.provisioningSuspendedOnError = parseBooleanAttr(poolEntry, "pae-VmProvSuspendOnError", true, this.provisioningSuspendedOnError);
         this.addVirtualTPM = parseBooleanAttr(poolEntry, "pae-AddVirtualTPM", false, this.addVirtualTPM);
         this.vgpuRamThreshold = parseStringAttr(poolEntry, "pae-HostRamThresholdForVgpuPool", null, this.vgpuRamThreshold);
         this.provisionScheme = parseStringAttr(poolEntry, "pae-ProvisionScheme", ProvisioningScheme.SMART.toString(), this.provisionScheme);
         this.primingComputerAccount = parseStringAttr(poolEntry, "pae-PrimingComputerAccount", null, this.primingComputerAccount);
         this.recoveryDisabled = parseBooleanAttr(poolEntry, "pae-RecoveryDisabled", false, this.recoveryDisabled);
         this.checkpointEnabled = parseBooleanAttr(poolEntry, "pae-CheckpointEnabled", true, this.checkpointEnabled);
         this.cloudManaged = parseBooleanAttr(poolEntry,"pae-CloudManaged", false, this.cloudManaged);
         // Forever sessions need pae-UserIdleTimeout to be exactly "0"; any other value, or none,
         // gives sessionTimeOut "-1".
         this.foreverSessionEnabled = "0".equals(Util.processStringAttr(poolEntry, "pae-UserIdleTimeout"));
         this.sessionTimeOut = this.foreverSessionEnabled ? "0" : "-1";

         // The pool type is parsed early because the sizing check, the SVI/NGVC branch, the
         // name-reuse default and the image parsing below depend on it. A non-numeric value throws
         // out of the apply.
         Attribute attr = poolEntry.get("pae-ServerPoolType");
         if (attr != null) {
            String newTypeS = attr.get().toString().trim();
            int newType = Integer.parseInt(newTypeS);
            if (null == poolType || newType != poolType.getCode()) {
               poolType = PoolType.get(newType);
               log.debug("Pool::" + getItemDn() + "::poolType is now " + newType + " (" + poolType + ")");
            }
         }

         attr = poolEntry.get("pae-VmPath");
         if (attr != null) {
            // A trailing "/" is appended, for example "/dc/vm/Pool1" becomes "/dc/vm/Pool1/".
            String newFolder = attr.get().toString().trim() + "/";
            if (!newFolder.equals(this.vmFolder)) {
               log.debug("Pool::" + getItemDn() + "::vmFolder is now " + newFolder);
               this.vmFolder = newFolder;
            }
         }

         // Validates and applies the minimum, maximum and headroom counts; a rejected value keeps
         // the previous one.
         recalculatePoolSizing(poolEntry);

         attr = poolEntry.get("pae-VmPowerPolicy");
         if (attr != null) {
            String newPolicy = attr.get().toString().trim();
            if (!newPolicy.equals(this.vmPowerPolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmPowerPolicy is now " + newPolicy);
               this.vmPowerPolicy = newPolicy;
            }
         }

         attr = poolEntry.get("pae-VmDeletePolicy");
         // A missing attribute resets the delete policy to "", logged as NONE.
         String newPolicy = (attr == null) ? "" : attr.get().toString().trim();
         if (!newPolicy.equals(this.vmDeletePolicy)) {
            log.debug("Pool::" + getItemDn() + "::vmDeletePolicy is now "
                  + (newPolicy.length() == 0 ? "NONE" : newPolicy));
            this.vmDeletePolicy = newPolicy;
         }

         attr = poolEntry.get("pae-VmTemplateName");
         if (attr != null) {
            String newTemplateName = attr.get().toString().trim();
            if (!newTemplateName.equals(this.vmTemplateName)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateName is now " + newTemplateName);
               this.vmTemplateName = newTemplateName;
            }
         }

         attr = poolEntry.get("pae-VmTemplateCustomizeSpec");
         // A missing or empty attribute clears the spec to null, unlike the "" default the field
         // starts with.
         if (attr != null && attr.get() != null) {
            String newTemplateCustomizationSpec = attr.get().toString().trim();
            if (!newTemplateCustomizationSpec.equals(this.vmTemplateCustomizationSpec)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now " + newTemplateCustomizationSpec);
               this.vmTemplateCustomizationSpec = newTemplateCustomizationSpec;
            }
         } else if (this.vmTemplateCustomizationSpec != null) {
            // Customization Spec was removed. Updating the cache.
            log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now <Not Set>");
            this.vmTemplateCustomizationSpec = null;
         }

         attr = poolEntry.get("pae-VmTemplateUpdatePolicy");
         if (attr != null) {
            String newTemplateUpdatePolicy = attr.get().toString().trim();
            if (!newTemplateUpdatePolicy.equals(this.vmTemplateUpdatePolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateUpdatePolicy is now " + newTemplateUpdatePolicy);
               this.vmTemplateUpdatePolicy = newTemplateUpdatePolicy;
            }
         }

         attr = poolEntry.get("pae-VmNamePrefix");
         if (attr != null) {
            String newNamePrefix = attr.get().toString().trim();
            if (!newNamePrefix.equals(this.vmNamePrefix)) {
               log.debug("Pool::" + getItemDn() + "::vmNamePrefix is now " + newNamePrefix);
               this.vmNamePrefix = newNamePrefix;
            }
         }

         attr = poolEntry.get("pae-VmResourcePool");
         if (attr != null) {
            String newResourcePool = attr.get().toString().trim();
            if (!newResourcePool.equals(this.vmResourcePool)) {
               log.debug("Pool::" + getItemDn() + "::vmResourcePool is now " + newResourcePool);
               this.vmResourcePool = newResourcePool;
               // A new resource pool name is looked up in vCenter at once, so getRpMoid stays in
               // step.
               updateRpMoid();
            }
         }

         attr = poolEntry.get("pae-VmDataStore");
         if (attr != null) {
            List<String> newDatastoreList = new ArrayList<>();
            for (int i = 0; i < attr.size(); i++) {
               Object value = attr.get(i);
               if (value != null)
                  newDatastoreList.add(value.toString());
            }
            if (newDatastoreList.size() != vmDatastores.size())
               log.debug("Pool::" + getItemDn() + "::vmDatastore list has now " + newDatastoreList.size() + " datastores");
            this.vmDatastores = newDatastoreList;
         }

         this.vmSDRSCluster = parseStringAttr(poolEntry, "pae-VmSdrsCluster", null, this.vmSDRSCluster);

         // Every member DN is normalised before the list is swapped in.
         List<String> newMemberDns = AdamEntityManager.getListAttr(poolEntry, getItemDn(),
               "(&(objectClass=pae-ServerPool))", "pae-MemberDN");
         // need to normalise all the DNs
         List<String> newNormalizedmemberDns = new ArrayList<>();
         for (String dn : newMemberDns) {
            newNormalizedmemberDns.add(Util.normaliseDN(dn));
         }
         // replace the list in one operation
         this.memberDns = newNormalizedmemberDns;

         // SVI and NGVC pools
         if (poolType != null && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned())) {
            parseSviDatastores(poolEntry);

            attr = poolEntry.get("pae-SVIVmDatastoreSelectionAlgorithm");
            if (attr != null) {
               String literal = attr.get().toString().trim();
               if (!StringUtils.equals(literal, this.svi_datastore_selection_algorithm)) {
                  log.debug("Pool::" + getItemDn() + "::Datastore selection algorithm is now " + literal);
                  this.svi_datastore_selection_algorithm = literal;
               }
            }

            attr = poolEntry.get("pae-SVIRollingRefitMinReadyVM");
            if (attr != null) {
               String attrMinReadyVM = attr.get().toString().trim();
               int minReadyVM = 0;
               try {
                  // A non-numeric value is logged and replaced by 0 rather than failing the apply.
                  minReadyVM = Integer.parseInt(attrMinReadyVM);
               } catch (NumberFormatException nfe) {
                  log.error("Pool::" + getItemDn()
                        + "::Invalid value for pae-SVIRollingRefitMinReadyVM, default to 0");
                  minReadyVM = 0;
               }

               this.sviRollingRefitMinReadyVM = minReadyVM;
            }

            Map<String, String> newServerPoolFlagsMap = Util.processNameValuePairsAttr(poolEntry, getItemDn(), "pae-ServerPoolFlags", false);
            if (null != newServerPoolFlagsMap) {
               this.serverPoolFlagsMap = newServerPoolFlagsMap;
            }
            // forceFullRefresh is read from the newly parsed flags, defaulting to false.
            this.forceFullRefresh = Util.getBoolNVP(newServerPoolFlagsMap, "forceFullRefresh", false);
         }

         this.vmReferralTemplate = parseStringAttr(poolEntry, "pae-VmReferralTemplate", "", this.vmReferralTemplate);

         this.vmCreatedDate = parseStringAttr(poolEntry, "pae-VmCreated", "", this.vmCreatedDate);

         // Both pae-VCDN and pae-CapacityServerDN write controllerDN; when both are present, the
         // capacity server DN is applied last and wins.
         attr = poolEntry.get("pae-VCDN");
         if (attr != null) {
            String newVCDN = Util.normaliseDN(attr.get().toString().trim());
            if (!newVCDN.equals(this.getVmVCDN())) {
               log.debug("Pool::" + getItemDn() + "::controllerDN is now " + newVCDN);
               this.controllerDN = newVCDN;
            }
         }

         attr = poolEntry.get("pae-CapacityServerDN");
         if (attr != null) {
            String newServerDN = Util.normaliseDN(attr.get().toString().trim());
            if (!newServerDN.equals(this.getControllerDN())) {
               log.debug("Pool::{}::controllerDN is now {}", new Object[]{getItemDn(), newServerDN});
               this.controllerDN = newServerDN;
            }
         }

         this.vmDisconnectTimeout = parseIntAttr(poolEntry, "pae-OptDisconnectLimitTimeout", 0, this.vmDisconnectTimeout);

         this.vmGracePeriod = parseIntAttr(poolEntry, "pae-OptSuspendTimeout", 120, this.vmGracePeriod);

         // These SVI values are overwritten only when their attribute is present; a missing
         // attribute keeps the previous value.
         attr = poolEntry.get("pae-SVIVmParentVM");
         if (attr != null) {
            this.sviVmParentVM = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshot");
         if (attr != null) {
            this.sviVmSnapshot = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmDeploymentGroup");
         if (attr != null) {
            this.sviVmDeploymentGroup = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshotMOID");
         if (attr != null) {
            this.sviVmSnapshotMOID = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmCurrentImage");
         if (attr != null) {
            // A non-numeric value throws out of the apply.
            this.sviVmCurrentImage = Integer.valueOf(attr.get().toString());
         }

         attr = poolEntry.get("pae-SVIVmRefreshPolicy");
         if (attr != null) {
            this.sviVmRefreshPolicy = attr.get().toString();
         }

         // Unlike the SVI values above, a missing admin folder DN clears the cached one.
         attr = poolEntry.get("pae-AdminFolderDN");
         if (attr != null) {
            this.adminFolderDN = attr.get().toString();
         } else {
            this.adminFolderDN = null;
         }

         // The access group GUID is resolved once, from the first admin folder DN seen.
         if (accessGroupObjectGUID == null) {
            setAccessGroupObjectGUID(this.adminFolderDN);
         }

         //Common LDAP attributes updates for all items.
         processCommonLdapUpdate(poolEntry);

         //vmCloneStateMachine.
         attr = poolEntry.get("pae-ServerPoolPostProvisioningState");
         if (attr != null) {
            String state = attr.get().toString().trim();
            // An unknown state string maps to null, which is then stored as READY.
            VmInformation.VmState newState = VmInformation.stringToState(state);
            if (this.vmPostCloneState != newState) {
               if (newState == null) {
                  this.vmPostCloneState = VmInformation.VmState.READY;
               } else {
                  this.vmPostCloneState = newState;
               }
               log.debug("Pool::" + getItemDn() + "::PostProvisioningState is now " + this.vmPostCloneState);
            }
         }

         // must consider value of allowMultipleAssignments in conjunction with assignOnFirstLogon.
         this.assignOnFirstLogon = parseBooleanAttr(poolEntry, "pae-ServerPoolAssignOnFirstLogon", true, this.assignOnFirstLogon);

         this.allowMultipleAssignments = parseBooleanAttr(poolEntry, "pae-AllowMultipleAssignments", false, this.allowMultipleAssignments);
         // Multiple assignments rule out assignment on first logon. Example: both attributes true
         // gives assignOnFirstLogon false, and the next apply starts from that false value.
         if (this.allowMultipleAssignments && this.assignOnFirstLogon) {
            log.trace("Set assignOnFirstLogon to false as allowMultipleAssignments is true.");
            this.assignOnFirstLogon = false;
         }

         // native snapshot
         this.vaaiEnable = parseBooleanAttr(poolEntry, "pae-UseNativeSnapshot", false, this.vaaiEnable);

         // cbrc
         this.cbrcEnable = parseBooleanAttr(poolEntry, "pae-CBRCEnable", false, this.cbrcEnable);

         this.cbrcCacheRefreshInterval = parseIntAttr(poolEntry, "pae-CBRCCacheRefreshInterval", 10080,
               this.cbrcCacheRefreshInterval);

         attr = poolEntry.get("pae-CBRCCacheRefreshBlackout");

         Set<String> set = null;

         // A missing attribute leaves the set null, which setBlackoutPeriods turns into "no
         // blackouts".
         if (attr != null) {
            set = new HashSet<>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o == null) {
                  continue;
               }

               String s = o.toString();

               set.add(s);
            }
         }

         setBlackoutPeriods(set);

         attr = poolEntry.get("pae-CBRCCachedDiskTypes");

         if (attr != null) {
            Set<CBRC_DISK_TYPE> disks = new HashSet<>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o == null) {
                  continue;
               }

               String s = o.toString();
               try {
                  // Names that are not CBRC_DISK_TYPE constants are logged and skipped; a missing
                  // attribute keeps the previous set.
                  disks.add(CBRC_DISK_TYPE.valueOf(s));
               } catch (Exception e) {
                  log.error("Invalid value for pae-CBRCCachedDiskTypes: " + s);
               }
            }

            if (!disks.equals(this.cbrcCachedDiskTypes)) {
               log.debug("Pool::" + getItemDn() + "::cbrcCachedDiskTypes is now " + disks);
               this.cbrcCachedDiskTypes = disks;
            }
         }

         String tpsScopeStr = parseStringAttr(poolEntry, "pae-TransparentPageSharingScope",
               DEFAULT_TPS_SCOPE.toString(), tpsScope.toString());
         TpsScope newScope;
         try {
            // An unknown scope name is logged and replaced by the VM scope.
            newScope = TpsScope.valueOf(tpsScopeStr);
         } catch (IllegalArgumentException e) {
            newScope = DEFAULT_TPS_SCOPE;
            log.error("Invalid value for pae-TransparentPageSharingScope: " + tpsScopeStr
                  + ", using default instead: " + newScope);
         }
         // If the scope changed, we need to update the salt.
         if (tpsScope != newScope) {
            tpsScope = newScope;
            switch (tpsScope) {
               case GLOBAL:
                  poolTpsSalt = "global-salt-value-set-by-View";
                  break;
               case POD:
                  poolTpsSalt = DesktopTracker.getInstance().getClusterGuid().toLowerCase();
                  break;
               case POOL:
                  poolTpsSalt = getCn().toLowerCase() + "-"
                        + DesktopTracker.getInstance().getClusterGuid().toLowerCase();
                  break;
               case VM:
                  poolTpsSalt = null;
                  break;
               default:
                  log.error("Unhandled pool tpsScope: " + tpsScope + ", treating as: " + TpsScope.VM);
                  poolTpsSalt = null;
            }
         }

         markedForDelete = parseBooleanAttr(poolEntry, "pae-MarkedForDelete", false, this.markedForDelete);

         // turn on vmNameReuse by default for SVI, NGVC and AWS pools; leave the option off by default otherwise
         boolean nameReuseDefault = poolType != null
               && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned() || isAwsProvisioned());
         this.vmNameReuseAllowed = parseBooleanAttr(poolEntry, "pae-VmNameReuseAllowed", nameReuseDefault, this.vmNameReuseAllowed);

         this.description = parseStringAttr(poolEntry, "Description", null, this.description);

         this.displayName = parseStringAttr(poolEntry, "pae-DisplayName", null, this.displayName);

         this.multiSessionAllowed = parseBooleanAttr(poolEntry, "pae-MultiSessionAllowed", false, this.multiSessionAllowed);

         this.userResetAllowed = parseBooleanAttr(poolEntry, "pae-UserResetAllowed", false, this.userResetAllowed);

         this.vmDnsSuffix = parseStringAttr(poolEntry, "pae-VmDnsSuffix", null, this.vmDnsSuffix);

         this.vmProvError = parseStringAttr(poolEntry, "pae-VmProvError", null, this.vmProvError);

         this.pendingImageError = parseStringAttr(poolEntry, "pae-PendingParentImageErrorMessage", null, this.pendingImageError);

         this.vmProvErrorTime = parseLongAttr(poolEntry, "pae-VmProvErrorTime", 0L, this.vmProvErrorTime);

         this.vmPoolCalculatedValues = parseBooleanAttr(poolEntry, "pae-VmPoolCalculatedValues", true, this.vmPoolCalculatedValues);

         this.postProvisionState = parseStringAttr(poolEntry, "pae-ServerPoolPostProvisioningState", null, this.postProvisionState);

         this.holdCustomization = parseBooleanAttr(poolEntry, "pae-HoldCustomization", false, this.holdCustomization);

         this.emptySessionTimeout = parseIntAttr(poolEntry, "pae-OptEmptyLimitTimeout", 1, this.emptySessionTimeout);
         this.emptySessionLogoff = parseBooleanAttr(poolEntry, "pae-OptLogoffEmptySessionOnTimeout", false, this.emptySessionLogoff);
         this.preLaunchSessionTimeout = parseIntAttr(poolEntry, "pae-OptPreLaunchLimitTimeout", 10, this.preLaunchSessionTimeout);

         this.seSparseFormatEnable = parseBooleanAttr(poolEntry, "pae-useSeSparseFormat", false, this.seSparseFormatEnable);
         this.directory = parseStringAttr(poolEntry, "pae-Directory", null, this.directory);
         this.bundle = parseStringAttr(poolEntry, "pae-Bundle", null, this.bundle);
         this.awsWorkspaceRunningMode = parseStringAttr(poolEntry, "pae-RunningMode", null, this.awsWorkspaceRunningMode);
         this.awsWorkspacePowerSchedules = Util.processNameValuePairAttr(poolEntry, null, "pae-PowerSchedule", false);
         // AWS pools re-read the flags here because the SVI branch above may not have run, then
         // derive the suspend schedule from them.
         if(isAwsProvisioned()) {
            this.serverPoolFlagsMap = Util.processNameValuePairsAttr(poolEntry, getItemDn(), "pae-ServerPoolFlags", false);
            parseScheduledForSuspendLdap();
         }

         attr = poolEntry.get("pae-SeSparseThreshold");
         if (attr != null) {
            String thresholdS = attr.get().toString().trim();
            // A non-numeric threshold throws out of the apply.
            long newThreshold = Long.parseLong(thresholdS);
            if (newThreshold != seSparseThreshold) {
               seSparseThreshold = newThreshold;
               if (log.isDebugEnabled()) {
                  log.debug("Pool::" + getItemDn() + "::SE Sparse threshold is now " + seSparseThreshold + " bytes.");
               }
            }
         }

         // "pae-DirtyVmPolicy" contains the policy on dirty guests in the desktop pool, default 0.
         this.vmDirtyPolicy = parseIntAttr(poolEntry, "pae-DirtyVmPolicy", 0, this.vmDirtyPolicy);

         List<String> netLabelSpecs = Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
               "pae-VMNetworkLabelAttributes", false);
         // The assigner receives the whole list of NIC label specs on every apply.
         netLabelAssigner.processNetworkLabelSpecs(netLabelSpecs, getNormalizedItemDn());

         this.spbmProfileId = parseStringAttr(poolEntry, "pae-SpbmProfileId", null, this.spbmProfileId);
         this.useVSAN = parseBooleanAttr(poolEntry, "pae-useVSAN", false, this.useVSAN);

         // Built in a fresh map and swapped in with one assignment, so getExtraConfig never
         // returns a half-filled map.
         Map<String, String> newExtraConfig = new HashMap<>();
         readExtraConfig(newExtraConfig, poolEntry, getItemDn());
         this.extraConfig = newExtraConfig;

         this.vcGraphicsType = parseIntAttr(poolEntry, "pae-VirtualCenterGraphicsType", 0, this.vcGraphicsType);

         this.ngvcDomainConnectionDN = parseStringAttr(poolEntry, "pae-NgvcAdDN", null, this.ngvcDomainConnectionDN);

         String newSite = parseStringAttr(poolEntry, "pae-AdDomainSite", null, this.adDomainSite);
         // Goes through setAdDomainSite, which checks the site against the domain connection read
         // just above.
         setAdDomainSite(newSite);

         this.containterPathRDN = parseStringAttr(poolEntry, "pae-ContainterPath", null, this.containterPathRDN);

         this.ignoreADServiceError = parseBooleanAttr(poolEntry, "pae-ignoreADServiceError", false, this.ignoreADServiceError);

         // The images are parsed before setSysprepDomainJoinEnabled, because that call may update
         // the pending image's customization strategy.
         if (this.poolType.isNgvcProvisioned()) {
            this.currentImage = getImageFromLdap(poolEntry, this.currentImage, true);
            this.pendingImage = getImageFromLdap(poolEntry, this.pendingImage, false);
            parseNgvcOperationFromLdap(poolEntry);
            this.postSyncScriptAndParams = parseStringAttr(poolEntry, "pae-PostSyncScriptAndParams", null, this.postSyncScriptAndParams);
            this.powerOffScriptAndParams = parseStringAttr(poolEntry, "pae-PowerOffScriptAndParams", null, this.powerOffScriptAndParams);
            setSysprepDomainJoinEnabled(poolEntry);
            unprimedCluster = parseStringAttr(poolEntry, "pae-UnprimedCluster", null, this.unprimedCluster);
            parseUnprimedDatastores(poolEntry);
         } else if (this.poolType.isVcManaged()) {
            this.currentImage = getImageFromLdap(poolEntry, this.currentImage, true);
         }

         // Runs after the disconnect, empty-session and pre-launch timeouts above have been read,
         // since it compares their new values.
         checkUnmanagedConfigChanged();

         if (isAutomatedFarm()) {
            rdsMaxSessions = parseStringAttr(poolEntry, "pae-RDSMaxSessions", null, this.rdsMaxSessions);
         }

         // HTML access is set back to true on every apply.
         this.htmlAccessEnabled = true; // default value
         if(this.isFarm()) {
            setLoadBalanceSettings(poolEntry);
            // farm parameters other than the load balance
            avManagerGuid = parseStringAttr(poolEntry, "pae-AppVolumesManagerGUID", null, this.avManagerGuid);
         }
         this.collaborationEnabled = parseBooleanAttr(poolEntry, "pae-SessionCollaborationEnabled", false, this.collaborationEnabled);

         supportedSessionType = parseIntAttr(poolEntry, "pae-ApplicationRemotingEnabled", SESSION_TYPE_DESKTOP, this.supportedSessionType);

         setAllowOverrideProtocol(poolEntry);
         setServerDefaultProtocol(poolEntry);

         // Populate the string representation of the desktop pool's objectGUID
         if(this.desktopPoolObjectGUID == null || this.isFarm()) {
            setDesktopPoolObjectGUID(poolEntry);
         }

         // Retrieve the persistent disk spec that was specified by the user
         final List<String> persistentDiskSpecs = Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
                  "pae-SVIVmPersistentDiskSpec", false);

         // Only the first value of the multi-valued attribute is used.
         if (persistentDiskSpecs != null && !persistentDiskSpecs.isEmpty()) {
            // only the first element of the multi-string attribute is used
            this.persistentDiskSpec = new SVIPersistentDiskSpec(persistentDiskSpecs.get(0));
         }
      } finally {
         releaseWriteLock();
      }
   }



    /**
     * The image that's currently in use by the pool
     */

    /**
     * The pending image specified for the pool
     */

    /**
     * NGVC specific attributes
     */

	/**
	 * Target cluster for the unprimed pool.
	 */

	/**
	 * Target replica datastore for the unprimed pool.
	 */

	/**
	 * Target non-replica datastores for the unprimed pool.
	 */

	/**
	 * SVI parsed vm datastores
	 */

	/**
	 * SVI parsed vm datastore attributes
	 */

	/**
	 * SVI parsed vm replica datastore attribute
	 */


	/**
	 * The farm's RDS load balancing settings, as last read from LDAP.
	 */

	/**
	 * Reads the farm's RDS load balancing settings from the pool entry and,
	 * when they have changed, pushes them to the farm's agents on a
	 * background thread.
	 *
	 * @param poolEntry : attributes of the pool entry
	 */
	private void setLoadBalanceSettings(Attributes poolEntry) {
		// Pushes to agents only when the parsed map differs from the cached one. The push runs on
		// its own thread, so the apply, which holds the write lock, does not wait for the agents.
		Map<String, String> newRdsLbSettings = Util.processNameValuePairsAttr(
				poolEntry, null, "pae-RDSLoadBalancingSettings", false);
		if (!newRdsLbSettings.equals(rdsLBSettings)) {
			// Farm specific LB settings changed in LDAP.
			rdsLBSettings = newRdsLbSettings;
			Thread pushLBSettingsThread = new Thread("PushLBSettings") {
				@Override
				public void run() {
					LBSettingsCallback client = getDesktopTracker().getLBSettingsCallbackClient();
					if (client != null) {
						log.trace("Farm's Load Balancing Settings have changed in Ldap, " +
								"pushing the update settings: {}, to " + "all agents in the Farm DN: {}",
								new Object[]{newRdsLbSettings,
								getNormalizedItemDn()});
						// Push the updated Farm's LB settings from LDAP to every RDS Agent in the Farm
						log.debug("Sending updated load balancing settings via Federated Task to all agents in the FarmDN: {}",
										new Object[]{getNormalizedItemDn()});
						client.onLBSettingsChange(getNormalizedItemDn(),
								10000, newRdsLbSettings);
					}
				}
			};
			pushLBSettingsThread.start();
			lbSettingsLastUpdated = System.currentTimeMillis();
		}
	}

	/**
	 * Fills and returns the same Image object it is given. isCurrent chooses between the current
	 * and pending attribute names; the current image shares several attributes with the SVI
	 * fields, such as pae-SVIVmParentVM.
	 */
	private Image getImageFromLdap(Attributes poolEntry, Image image, boolean isCurrent) {
		image.setParentVmInstanceUuid(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentParentVmInstanceUuid" : "pae-PendingParentVmInstanceUuid",
				null, image.getParentVmInstanceUuid()));
		image.setParentVmMOID(parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentVmMOID"
				: "pae-PendingParentVmMOID", null, image
						.getParentVmMOID()));
		image.setParentVMPath(parseStringAttr(poolEntry, isCurrent ? "pae-SVIVmParentVM"
				: "pae-PendingParentVMPath", null, image
						.getParentVMPath()));
		image.setParentVMSnapshotId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentParentSnapshotId" : "pae-PendingParentSnapshotId", null,
				image.getParentVMSnapshotId()));
		image.setParentVMSnapshotMOID(parseStringAttr(poolEntry,
				isCurrent ? "pae-SVIVmSnapshotMOID" : "pae-PendingParentVMSnapshotMOID", null,
				image.getParentVMSnapshotMOID()));
		image.setParentVMSnapshotPath(parseStringAttr(poolEntry,
				isCurrent ? "pae-SVIVmSnapshot" : "pae-PendingParentVMSnapshotPath", null,
				image.getParentVMSnapshotPath()));
		ImageState imageState = image.getParentImageState();
		String state = parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentImageState"
				: "pae-PendingParentImageState", null, imageState != null ? imageState
						.toString() : null);
		// The state string is turned into an ImageState by AdamPoolManager.
		image.setParentImageState(AdamPoolManager.getInstance().getImageState(state));
		image.setImageManagementStreamId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentImageStreamDN" : "pae-PendingImageStreamDN", null,
				image.getImageManagementStreamId()));
		image.setImageManagementTagId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentImageTagDN" : "pae-PendingImageTagDN", null,
				image.getImageManagementTagId()));
		image.setVmTemplateCustomizeSpec(parseStringAttr(poolEntry,
				isCurrent ? "pae-VmTemplateCustomizeSpec"
						: "pae-PendingVmTemplateCustomizeSpec", null,
				image.getVmTemplateCustomizeSpec()));
		image.setCustomizationStrategy(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentCustomizationStrategy"
						: "pae-PendingCustomizationStrategy", null,
				image.getCustomizationStrategy()));
		// The compute profile is re-read from LDAP on each call, with no fallback to the previous
		// value.
		image.setComputeProfile(Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
				isCurrent ? "pae-ComputeProfile" : "pae-PendingComputeProfile",
				false));
		return image;

	}

	/**
	 * Sync NGVC Operation info with LDAP Infra
	 *
	 * @param poolEntry  Pool LDAP entry
	 */
	private void parseNgvcOperationFromLdap(Attributes poolEntry) {
		// Updates the cached NGVC operation in place, one field per LDAP attribute, keeping each
		// current value as the fallback.
		NgvcOperationType opType = ngvcOperation.getOperationType();
		String newOpType = parseStringAttr(poolEntry, "pae-NgvcPoolPendingOperation", null,
				opType != null ? opType.toString() : null);
		ngvcOperation.setOperationType(AdamPoolManager.getInstance().getNgvcPoolOperation(newOpType));

		SviOperationPolicy opPolicy = ngvcOperation.getOperationPolicy();
		String newOpPolicy = parseStringAttr(poolEntry,
				"pae-SVIVmPendingOperationPolicy", null, opPolicy != null ? opPolicy.toString()
						: null);
		ngvcOperation.setOperationPolicy(AdamPoolManager.getInstance().getNgvcPoolOperationPolicy(newOpPolicy));

		boolean pendingParentImageHeld = ngvcOperation.isPendingParentImageHeld();
		boolean newPendingParentImageHeld = parseBooleanAttr(poolEntry, "pae-PendingParentImageHeld", false,
				pendingParentImageHeld);
		ngvcOperation.setPendingParentImageHeld(newPendingParentImageHeld);

		Date opSchedule = ngvcOperation.getOperationSchedule();
		String opScheduleStr = opSchedule != null ? opSchedule.toString() : null;
		String newOpSchedule = parseStringAttr(poolEntry, "pae-SVIVmOperationSchedule", null,
                    										opScheduleStr);
		// The schedule is re-parsed only when the string differs from the current value's text.
		if (!StringUtils.equals(opScheduleStr, newOpSchedule)) {
			ngvcOperation.setOperationSchedule(parseLdapDate(newOpSchedule));
		}

		SVIOperationFlags opFlags = ngvcOperation.getOperationFlags();
		String opFlagsStr = opFlags != null ? opFlags.getADAMStringRepresentation() : null;
		String newOpFlags = parseStringAttr(poolEntry, "pae-SVIVmOperationFlags", null,
				opFlagsStr);
		// A new flags object is built only when its LDAP string form has changed.
		if (!StringUtils.equals(opFlagsStr, newOpFlags)) {
			ngvcOperation.setOperationFlags(new SVIOperationFlags(newOpFlags));
		}

		ngvcOperation.setNgvcRecurringMaintenanceStartTime(parseStringAttr(poolEntry,
				"pae-RecurringMaintenanceStartTime", null,
				ngvcOperation.getNgvcRecurringMaintenanceStartTime()));
		NgvcRecurringMaintenancePeriod opPeriod =
				ngvcOperation.getNgvcRecurringMaintenancePeriod();
		String newOpPeriod = parseStringAttr(poolEntry,
				"pae-RecurringMaintenancePeriod", null,
				opPeriod != null ? opPeriod.toString() : null);
		try {
			// A null period clears it; a name that is not an enum constant is logged and also
			// cleared.
			if (newOpPeriod == null) {
				ngvcOperation.setNgvcRecurringMaintenancePeriod(null);

			} else {
			    ngvcOperation.setNgvcRecurringMaintenancePeriod(
			            NgvcRecurringMaintenancePeriod.valueOf(newOpPeriod));
			}
		} catch (IllegalArgumentException e) {
		    ngvcOperation.setNgvcRecurringMaintenancePeriod(null);
		    log.error("Invalid value for pae-RecurringMaintenancePeriod: " + newOpPeriod);
		}
		ngvcOperation.setNgvcRecurringMaintenanceStartInt(parseStringAttr(poolEntry,
				"pae-RecurringMaintenanceStartInt", null,
				ngvcOperation.getNgvcRecurringMaintenanceStartInt()));
		ngvcOperation.setNgvcRecurringMaintenanceEveryInt(parseStringAttr(poolEntry,
	    				"pae-RecurringMaintenanceEveryInt", null,
	    				ngvcOperation.getNgvcRecurringMaintenanceEveryInt()));
	}

	/**
	 * Parse LDAP date into a Java Date object
	 *
	 * @param timeString  a Generalized Time string in the format "yyyyMMddHHmmss.S'Z'"
	 *
	 * @return  Java date object, or null if the string is empty or cannot be parsed
	 */
	public static Date parseLdapDate(String timeString) {
		// A new formatter per call, since SimpleDateFormat is not thread-safe. The 'Z' in the
		// pattern is a literal, so parsing uses the JVM default time zone; blank input or a parse
		// failure gives null.
		Date date = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

		try {
			if ((timeString != null) && !(timeString.trim().length() == 0)) {
				date = dateFormat.parse(timeString.trim());
			}
		} catch (ParseException pe) {
			log.debug("Parsing generalized time failed: " + timeString, pe);
		}

		return date;
	}

	/**
	 * SVI variant: fills sviDatastores, sviDatastoreSpecs and sviReplicaDatastore from
	 * pae-SVIVmDatastore.
	 */
	private void parseSviDatastores(Attributes poolEntry) {
        parseDatastores(poolEntry, false);
    }

	/**
	 * Unprimed variant: fills unprimedDatastores and unprimedReplicaDatastore from
	 * pae-UnprimedDatastores and leaves the spec list alone.
	 */
	private void parseUnprimedDatastores(Attributes poolEntry) {
	    parseDatastores(poolEntry, true);
	}

	/**
	 * Each value becomes an SVIDataStoreSpec. A replica spec sets the replica path, and a blank
	 * path clears it; every other spec becomes a datastore entry. The lists are then replaced as a
	 * whole, and a missing attribute changes nothing.
	 */
	private void parseDatastores(Attributes poolEntry, boolean unprimed) {
	    Attribute attr = unprimed ? poolEntry.get("pae-UnprimedDatastores") : poolEntry.get("pae-SVIVmDatastore");
	    if (attr == null)
	        return;
        // The previous values are captured so changes can be logged and the replica cleared when
        // no replica spec appears.
        String existingReplicaDatastore = unprimed ? unprimedReplicaDatastore : sviReplicaDatastore;
        List<SVIDatastore> existingSviDatastore = unprimed ? unprimedDatastores : sviDatastores;
	    try {
            List<SVIDatastore> newSviDatastores = new ArrayList<SVIDatastore>();
            List<SVIDataStoreSpec> newSviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();
            boolean foundReplicaDatastore = false;
            for (int i = 0; i < attr.size(); i++) {
                Object value = attr.get(i);
                if (value != null) {
                    SVIDataStoreSpec spec = new SVIDataStoreSpec(value.toString());
                    if (spec.isReplicaDisk()) {
                        String newSviReplicaDatastore = spec.getPath().trim();
                        foundReplicaDatastore = true;
                        if (StringUtils.isEmpty(newSviReplicaDatastore)) {
                            if (existingReplicaDatastore != null) {
                                if (log.isDebugEnabled())
                                    log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now <unset - no path in replica datastore spec>");
                                if (unprimed)
                                    unprimedReplicaDatastore = null;
                                else
                                    sviReplicaDatastore = null;
                            }
                        } else if (!newSviReplicaDatastore.equals(existingReplicaDatastore)) {
                            if (log.isDebugEnabled())
                                log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now " + newSviReplicaDatastore);
                            if (unprimed)
                                unprimedReplicaDatastore = newSviReplicaDatastore;
                            else
                                sviReplicaDatastore = newSviReplicaDatastore;
                        }
                    } else {
                        SVIDatastore datastore = new SVIDatastore(spec);
                        newSviDatastores.add(datastore);
                        newSviDatastoreSpecs.add(spec);
                        log.trace("Datastore is:" + value.toString());
                    }
                }
            }
            if (newSviDatastores.size() != existingSviDatastore.size())
                log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "vmSviDatastore list has now " + newSviDatastores.size() + " datastores");
            if (unprimed)
                unprimedDatastores = newSviDatastores;
            else {
                sviDatastores = newSviDatastores;
                sviDatastoreSpecs = newSviDatastoreSpecs;
            }
            // No replica spec in the attribute clears any previously cached replica datastore.
            if (!foundReplicaDatastore && existingReplicaDatastore != null) {
                if (log.isDebugEnabled())
                    log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was "
                                + existingReplicaDatastore + "; is now <unset - no replica datastore spec>");
                if (unprimed)
                    unprimedReplicaDatastore = null;
                else
                    sviReplicaDatastore = null;
            }
        } catch (NamingException e) {
            // A NamingException leaves the cached datastores as they were.
            if (log.isDebugEnabled())
                log.debug("Error parsing svi datastores. " + e.getMessage());
        }
	}

    public void upgradePendingImage() {
        // The pending image becomes the current one in READY state. The new pending image is empty
        // except for the customization spec and strategy, which carry over.
        Image newCurrentImage = new Image(pendingImage);
        newCurrentImage.setParentImageState(ImageState.READY);
        Image newPendingImage = new Image();
        newPendingImage.setVmTemplateCustomizeSpec(newCurrentImage.getVmTemplateCustomizeSpec());
        newPendingImage.setCustomizationStrategy(newCurrentImage.getCustomizationStrategy());
        saveImage(newCurrentImage, newPendingImage);
    }

    public void clearImageForDeletion() {
        // Both images are reset to empty objects in LDAP and then in the cache.
        Image newCurrentImage = new Image();
        Image newPendingImage = new Image();

        saveImage(newCurrentImage, newPendingImage);
    }

    /**
     * Writes both images in one LDAP call and swaps the cached pair only on success, so a failed
     * write keeps the old images and logs their states.
     */
    private void saveImage(Image newCurrentImage, Image newPendingImage) {
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().upgradeImage(defaultCtx, getName(), newCurrentImage, newPendingImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to save image for pool " + getName(), e);
            log.error("Saving image for pool " + getName() + " failed. " +
                            "CurrentImageState=" + currentImage.getParentImageState() + ". " +
                            "PendingImageState=" + pendingImage.getParentImageState());
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        currentImage = newCurrentImage;
        pendingImage = newPendingImage;
        if (log.isDebugEnabled())
            log.debug("Saved image for pool " + getName() + ". " +
                    "CurrentImageState=" + currentImage.getParentImageState() + ". " +
                    "PendingImageState=" + pendingImage.getParentImageState());
    }

    public void updateCurrentImageState(ImageState state) {
        // Copies the current image, changes the state, and caches the copy only after LDAP accepts
        // it; a failure is logged at debug level only.
        Image newCurrentImage = new Image(currentImage);
        newCurrentImage.setParentImageState(state);
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updateCurrentImage(defaultCtx, getName(), newCurrentImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        currentImage = newCurrentImage;
    }

    public void updatePendingImageState(ImageState state) {
        // Copy-and-set of the pending image state, written through updatePendingImage.
        Image newPendingImage = new Image(pendingImage);
        newPendingImage.setParentImageState(state);
        updatePendingImage(newPendingImage);
    }

    public void updatePendingImageError(String message) {
        // Marks the pending image FAILED with the message, through the same LDAP-first path.
        Image newPendingImage = new Image(pendingImage);
        newPendingImage.setParentImageState(ImageState.FAILED);
        newPendingImage.setParentImageErrorMessage(message);
        updatePendingImage(newPendingImage);
    }

    public void updatePendingImage(Image newPendingImage) {
        // The cached pending image is replaced only after the LDAP update succeeds.
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updatePendingImage(defaultCtx, getName(), newPendingImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        pendingImage = newPendingImage;
    }

    // Clears the unprimed cluster and datastores in LDAP, then locally
    public void clearUnprimeAttributes() {
        // The LDAP write gets a null cluster and an empty datastore list; the cached fields change
        // only after that write succeeds, and the list is cleared in place.
        String newUnprimedCluster = null;
        List<String> newDatastoresList = new ArrayList<String>();
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updateUnprimeAttributes(defaultCtx, getName(), newUnprimedCluster, newDatastoresList);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        unprimedCluster = null;
        unprimedReplicaDatastore = null;
        unprimedDatastores.clear();
    }

	private void clearNetworkLabelAttributes() {
		// On success the assigner is reset with null specs; on failure the cached labels stay as
		// they were.
		VDIContext defaultCtx = null;
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			AdamPoolManager.getInstance().clearNetworkLabelAttributes(defaultCtx, getName());
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Unable to clear network label attributes for pool {}", new Object[]{getName()});
				log.debug("Clear network label attributes failed: ", e);
			}
			return;
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
		netLabelAssigner.processNetworkLabelSpecs(null, getNormalizedItemDn());
	}


   /** Logger for this class. */

   /** VM information as refreshed from the pool. */

   /**
    * Map of all machines with the assigned Sid as assigned as the key for this
    * map.
    */


   /** Type of this pool. */


   /** In-process image upgrade. */

   /** Stores next scheduled NGVC operation tobe performed on the pool. */

   /** Flag indicating whether sysprep domain join is currently active. */

   /** Flag indicate if there is new machine config map. */

   /** Cached pool config map. */



   /** Minimum count of VMs in this pool. */

   /** Maximum count of VMs in this pool. */

   /** Headroom count of VMs in this pool. */

   /** VMs in pool must have vTPM support. */

   /** Flag used to prevent error messages from flooding the logs. */

   /** Flag used to prevent error messages from flooding the logs. */

   /** Flag used to prevent error messages from flooding the logs. */

   public void checkNicCompatibility(VirtualCenterDriver vcd) {
      // Compares the pending image's parent VM with the current snapshot; when their NICs are not
      // compatible, the pool's network label attributes are cleared. Errors are only debug-logged.
      try {
         if (!NgvcHelper.areNicsCompatible(vcd, pendingImage.getParentVmMOID(),
               currentImage.getParentVMSnapshotMOID())) {
            clearNetworkLabelAttributes();
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to verify if NIC count/type has changed for pool {}", new Object[] { getName() });
            log.debug("Verification of NIC count/type failed: ", e);
         }
      }
   }

   public void scheduledFinalUnpublishNgvcOperation() {
      // A fresh operation scheduled for now, with every other field left at its default.
      DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();
      newNgvcOp.setOperationSchedule(new Date());
      newNgvcOp.setOperationType(DesktopPool.NgvcOperationType.NgvcFinalUnpublish);
      updateNgvcOperationInLdap(newNgvcOp);
   }

   /**
    * Outcomes: a recurring push is moved to its next run; an infrastructure change with a
    * recurring schedule becomes a recurring push; otherwise the operation is cleared. forceReset
    * skips the first two.
    */
   public void resetScheduledNgvcOperation(boolean forceReset) {
      boolean clear = true;
      DesktopPool.NgvcOperationType opType = ngvcOperation.getOperationType();

      // Check to see if we need to schedule a recurring maintenance operation
      if (!forceReset && opType == DesktopPool.NgvcOperationType.RecurringSchedulePushImage) {
         NgvcHelper.updateNextRecurringMaintenanceTime(this);

         // No need to clear anything since we updated the existing one
         clear = false;
      } else if (!forceReset && (opType == DesktopPool.NgvcOperationType.InfrastructureChange)) {
         // Get recurring maintenance settings
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation
               .getNgvcRecurringMaintenancePeriod();
         if (startTime != null && opPeriod != null) {
            // Convert infrastructure change to a recurring maintenance
            ngvcOperation.setOperationType(DesktopPool.NgvcOperationType.RecurringSchedulePushImage);
            updateNgvcOperationInLdap(ngvcOperation);
            NgvcHelper.updateNextRecurringMaintenanceTime(this);

            // No need to clear anything since we updated the existing one
            clear = false;
         }
      }

      if (clear) {
         // Only do this if the existing operation should not be resumed
         DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();

         // Need to copy the hold and policy flags
         if (ngvcOperation.isPendingParentImageHeld() ||
               (pendingImage != null && DesktopPool.ImageState.READY_HELD == pendingImage.getParentImageState())) {
            newNgvcOp.setOperationFlags(ngvcOperation.getOperationFlags());
            newNgvcOp.setOperationPolicy(ngvcOperation.getOperationPolicy());
         }

         updateNgvcOperationInLdap(newNgvcOp);
      }
   }

   /**
    * Resets the pending image and the scheduled operation together. A cancelled push is turned
    * back into recurring maintenance when a recurring schedule exists and the current image is
    * READY.
    */
   public void resetScheduledNgvcOperationAndImage() {
      DesktopPool.Image newPendingImage = new DesktopPool.Image();
      DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();
      boolean requireReschedule = false;
      DesktopPool.NgvcOperationType opType = ngvcOperation.getOperationType();

      /*
       * Check if the operation being canceled is a push image and if there's a valid
       * recurring maintenance schedule set
       */
      if (opType == DesktopPool.NgvcOperationType.CancelScheduledPushImage && getCurrentImage() != null
            && getCurrentImage().getParentImageState() == DesktopPool.ImageState.READY) {
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation
               .getNgvcRecurringMaintenancePeriod();
         if (startTime != null && opPeriod != null) {
            // Reuses the cached operation object instead of the empty one, so its schedule
            // settings carry over.
            newNgvcOp = ngvcOperation;

            /*
             * Convert the push image operation to a recurring maintenance which will be
             * re-scheduled
             */
            newNgvcOp.setOperationType(DesktopPool.NgvcOperationType.RecurringSchedulePushImage);

            /*
             * If the recurring maintenance schedule is for imediate operation then clear the
             * MaintenceMode flag
             */
            if (newNgvcOp.getOperationFlags().isImmediateMaintenance()) {
               newNgvcOp.getOperationFlags().setMaintenanceMode(null);
            }
            requireReschedule = true;
            log.debug("Push cancelled, resuming recurring maintenance");
         } else {
            log.debug("Push cancelled, no valid recurring maintenance");
         }
      }

      /*
       * Things are reset to default here. However some flags from the pending image
       * need to be retained. (Such as VmTemplateCustomizeSpec)
       */
      newPendingImage.setVmTemplateCustomizeSpec(pendingImage.getVmTemplateCustomizeSpec());

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updateScheduledNgvcOperationAndImageAttributes(defaultCtx, getName(), newNgvcOp,
               newPendingImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to reset ngvc operation for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      ngvcOperation = newNgvcOp;
      pendingImage = newPendingImage;
      // Rescheduling runs after the cached operation is replaced, because NgvcHelper reads it from
      // this pool.
      if (requireReschedule) {
         NgvcHelper.updateNextRecurringMaintenanceTime(this);
      }
   }

   public void updateNgvcOperationInLdap(DesktopPool.NgvcOperation newNgvcOp) {
      // LDAP first; the cached operation is replaced only on success.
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

      ngvcOperation = newNgvcOp;
   }

   /**
    * Update extra config values in LDAP.
    *
    * @param poolExtraConfig extra config values of the pool
    */
   public void updateExtraConfig(Map<String, String> poolExtraConfig) {
      // Writes LDAP only; the cached extraConfig changes on the next applyLdapChanges.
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

   public void flipAddVTPMFlag() {
      // Writes the inverted flag to LDAP and flips the cached value only when the write succeeds.
      Boolean newAddVTPM = !(this.addVirtualTPM);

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

      this.addVirtualTPM = newAddVTPM;
   }

   public void setSysprepDomainJoinEnabled(Attributes poolEntry) {
      // Acts only on a change. The new flag is stored before updatePendingCustomizationStrategy
      // runs, so the strategy is computed from it.
      boolean newSysprepDomainJoinEnabled = parseBooleanAttr(poolEntry, "pae-icSysprepDomainJoinEnabled",
            false, sysprepDomainJoinEnabled);

      if (this.sysprepDomainJoinEnabled == newSysprepDomainJoinEnabled) {
         return;
      }

      this.sysprepDomainJoinEnabled = newSysprepDomainJoinEnabled;
      updatePendingCustomizationStrategy(poolEntry);
   }

   /**
    * Update customization strategy on pending image.
    *
    * @param poolEntry pool attributes, may be null
    */
   public void updatePendingCustomizationStrategy(Attributes poolEntry) {

      // No pending image means nothing to update.
      if (this.pendingImage == null) {
         log.warn("Pending Image not found on pool {}.Ignoring update to customization strategy.",
               new Object[] { getName() });
         return;
      }

      String newCustomizationStrategy = null;
      // The strategy is derived by NgvcHelper from this pool's current settings.
      CustomizationStrategy customizationStrategy = NgvcHelper.determineCustomizationStrategy(this);
      if (customizationStrategy != null) {
         newCustomizationStrategy = customizationStrategy.toString();
      }

      String existingCustomizationStrategy = pendingImage.getCustomizationStrategy();
      // With a pool entry, the pending strategy in LDAP is compared, not the cached one.
      if (poolEntry != null) {
         existingCustomizationStrategy = parseStringAttr(poolEntry,
               "pae-PendingCustomizationStrategy", null, existingCustomizationStrategy);
      }

      // Compare ignoring case
      if (StringUtils.equalsIgnoreCase(existingCustomizationStrategy, newCustomizationStrategy)) {
         return;
      }

      DesktopPool.ImageState pendingImgState = this.pendingImage.getParentImageState();

      // Only a pending image with no state or in PENDING_PUBLISH state may change; for example
      // READY_HELD is skipped with a warning until the image is pushed.
      if (pendingImgState != null && !pendingImgState.equals(DesktopPool.ImageState.PENDING_PUBLISH)) {
         if (pendingImgState.equals(DesktopPool.ImageState.READY_HELD)) {
            log.warn("Customization strategy for pool {} cannot be updated while secondary image is published."
                  + "Skipping update to customization strategy untill push image.", new Object[] { getName() });
         } else {
            log.warn("Pending image for pool {} is in {} state."
                  + "Skipping update to customization strategy untill push image.",
                  new Object[] { getName(), this.pendingImage.getParentImageState() });
         }
         return;
      }

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updatePendingCustomizationStrategy(defaultCtx, getName(),
               newCustomizationStrategy);
      } catch (Exception e) {
         log.debug("Unable to update pending customization strategy for pool {}.", new Object[] { getName(), e });
         log.error("Unable to update pending customization strategy for pool {}. Error: {}",
               new Object[] { getName(), e.getMessage() });
      }
      VDIContext.release(defaultCtx);
      defaultCtx = null;

      this.pendingImage.setCustomizationStrategy(newCustomizationStrategy);
      log.debug("Pending image customization strategy for pool {} updated from {} to {}.",
            new Object[] { getName(), existingCustomizationStrategy, newCustomizationStrategy });
   }

   /** Check unmanaged machine configs for change. */
   private void checkUnmanagedConfigChanged() {
      // The first call only records a baseline. After that, any differing value sets
      // poolConfigChanged; for example a disconnect timeout moving from 0 to 30 changes the
      // "pae-OptDisconnectLimitTimeout" entry.
      Map<String, String> newMap = new HashMap<String, String>();

      // Collect the current machine config values
      newMap.put("pae-OptDisconnectLimitTimeout", Integer.toString(getVmDisconnectTimeout()));
      newMap.put("pae-MirageServerURL", getMirageServerURL());
      newMap.put("pae-VCOpsServerURL", getVCOpsServerURL());
      newMap.put("pae-OptLogoffEmptySessionOnTimeout", Boolean.toString(getEmptySessionLogoff()));
      newMap.put("pae-OptEmptyLimitTimeout", Integer.toString(getEmptySessionTimeout()));
      newMap.put("pae-OptPreLaunchLimitTimeout", Integer.toString(getPreLaunchSessionTimeout()));

      if (unmanagedMachineConfig == null) {
         unmanagedMachineConfig = newMap;
      } else if (!newMap.equals(unmanagedMachineConfig)) {
         if (log.isDebugEnabled()) {
            log.debug("Pool machine config map changed: " + newMap);
         }
         unmanagedMachineConfig = newMap;
         poolConfigChanged = true;
      }
   }

   /** Calculate pool minimum/maximum/headroom counts. */
   private void recalculatePoolSizing(Attributes poolEntry) throws NumberFormatException, NamingException {
      // Each count starts from its cached value, and only a present attribute can change it.
      // parseInt throws on non-numeric text.
      boolean maxChanged = false, minChanged = false, headroomChanged = false;
      int newMax = vmMaximumCount;
      int newMin = vmMinimumCount;
      int newHeadroom = vmHeadroomCount;

      // Gather pool max
      Attribute attr = poolEntry.get("pae-VmMaximumCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newMax = Integer.parseInt(newCountS);
         if (newMax != vmMaximumCount) {
            maxChanged = true;
         }
      }

      // Gather pool min
      attr = poolEntry.get("pae-VmMinimumCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newMin = Integer.parseInt(newCountS);
         if (newMin != vmMinimumCount) {
            minChanged = true;
         }
      }

      // Gather pool headroom
      attr = poolEntry.get("pae-VmHeadroomCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newHeadroom = Integer.parseInt(newCountS);
         if (newHeadroom != vmHeadroomCount) {
            headroomChanged = true;
         }
      }

      // Check max and min counts
      if (maxChanged || minChanged) {
         // Max count should be not less than the min count and not negative
         if (newMax < newMin || newMax < 0) {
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

      // The minimum is checked against vmMaximumCount, which may have just been updated above.
      // Example: max 10, new min 12 is rejected.
      if (minChanged && !errorOnVmMaximumCount) {
         // Min count must be >= 0 and <= maximum count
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

      // Check headroom (always >= 0; for provisioned pools not on request, at most the maximum count)
      if (headroomChanged && !errorOnVmMaximumCount) {
         // Headroom above the maximum is rejected only for pools that are vCenter-provisioned and
         // not on request; a negative headroom is always rejected.
         if ((poolType.isVcProvisioned() && !poolType.isOnRequest() && newHeadroom > vmMaximumCount)
               || newHeadroom < 0) {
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
    * Compute how many VMs there are in the pool.
    *
    * @return - Total count of member VMs
    */
   public int calculateTotalVMs() {
      // Counts VMs only, not other machines.
      return memberVms.size();
   }

   /**
    * Builds the detailed pool stats with session and assignment info.
    */
   public DetailedPoolStats buildStatsWithSessionAndAssignmentInfo() {
      // Works on a locked snapshot of the members. Unlike buildStats, it counts not-ready VMs as
      // beingClonedVMs and adds users with sessions and assigned SIDs.
      long startTime = System.nanoTime();
      PoolStats stats = new PoolStats();
      List<String> userWithSession = new ArrayList<String>();
      int beingClonedCount = 0;
      Set<MachineInformation> machines = getAllMachines();
      Iterator<MachineInformation> machineInfoIterator = machines.iterator();
      while (machineInfoIterator.hasNext()) {
         MachineInformation machineInfo = machineInfoIterator.next();
         String traceLogForEntry = String.format("%s[%s] ", machineInfo.getName(),
               machineInfo.getFormattedIpHostNumber());
         machineInfo.addUserWithSession(userWithSession);
         incrementCountersBasedOnLdapConfigData(stats, machineInfo, traceLogForEntry);

         // There are potentially a few more pool stats gathered if machine is a VM
         if (machineInfo instanceof VmInformation) {
            // VMs are checked for error and recovery first; then customizing, not ready, and
            // powered off or suspended each end the VM's classification.
            VmInformation vmInfo = (VmInformation) machineInfo;
            // CHECK ERROR STATES
            countErrorVMs(stats, traceLogForEntry, vmInfo);

            countRecentlyRecoveredVms(stats, traceLogForEntry, vmInfo);

            if (VmInformation.VmState.CUSTOMIZING.equals(vmInfo.getState())) {
               log.trace("{} added to customizingVMs", new Object[] { traceLogForEntry });
               stats.customizingVMs++;
               continue;
            }

            if (!vmInfo.isReady()) {
               log.trace("{} added to beingClonedCount", new Object[] { traceLogForEntry });
               beingClonedCount++;
               continue;
            }

            // CHECK POWER STATES
            if (!vmInfo.isPoweredOn()) {
               if (vmInfo.isSuspended()) {
                  log.trace("{} added to suspendedVMs", new Object[] { traceLogForEntry });
                  stats.suspendedVMs++;
                  continue;
               }

               log.trace("{} added to poweredOffVMs", new Object[] { traceLogForEntry });
               stats.poweredOffVMs++;
               continue;
            }
         }

         // Count by agent state if the machine is alive
         if (machineInfo.isAlive()) {
            // Machines that are still alive are split by agent state; others count as zombies.
            incrementCountersBasedOnAgentState(stats, machineInfo, traceLogForEntry);
         } else {
            log.trace("{} added to zombieCount", new Object[] { traceLogForEntry });
            stats.zombieCount++;
         }
      }

      Map<String, Integer> vmStateCounterMap = stats.toMap();
      vmStateCounterMap.put("beingClonedVMs", beingClonedCount);
      // Copies the SID keys so the result doesn't change with later assignments.
      Set<String> assignedUsers = new HashSet<String>(sidMachineMap.keySet());

      long endTime = System.nanoTime();
      log.trace("{} nano time taken to complete the DetailedPoolStats ",
            new Object[] { Long.valueOf(endTime - startTime) });
      DetailedPoolStats detailedpoolStats = new DetailedPoolStats(vmStateCounterMap, userWithSession, assignedUsers);
      return detailedpoolStats;
   }

   private void countRecentlyRecoveredVms(PoolStats stats, String traceLogForEntry, VmInformation vmInfo) {
      // Counted alongside the VM's state bucket, not instead of it.
      if (vmInfo.isRecoveryComplete()) {
         log.trace("{} added to recentlyRecoveredVMs", new Object[] { traceLogForEntry });
         stats.recentlyRecoveredVMs++;
      }
   }

   private void countErrorVMs(PoolStats stats, String traceLogForEntry, VmInformation vmInfo) {
      // A VM in error or with a cloning error is counted once, even when both are true.
      if (vmInfo.isInError() || vmInfo.isCloningError()) {
         log.trace("{} added to errorVMs", new Object[] { traceLogForEntry });
         stats.errorVMs++;
      }
   }





   

   // Cached result of isLinuxOnly(), null until computed.
   



   
   public Set<MachineInformation> getAllMachines() {
      // Returns an empty set when the read lock cannot be taken.
      Set<MachineInformation> machines = new HashSet<MachineInformation>();
      if (!lockForRead()) {
         log.error("Fail to lock pool {} for read in buildDetailedStats", new Object[]{getName()});
         return machines;
      }
      try {
         machines = getMachines();
      } finally {
         releaseReadLock();
      }
      return machines;
   }
   
   private void incrementCountersBasedOnAgentState(PoolStats stats, MachineInformation machineInfo, String traceLogForEntry) {
      // Priority: busy, then unassigned (clean or dirty for new sessions), then assigned and idle.
      if (machineInfo.isBusy()) {
         log.trace("{} added to busyCount", new Object[]{traceLogForEntry});
         stats.busyCount++;
      } else if (!machineInfo.isAssigned()) {
         if (!machineInfo.isDirtyForNewSessions()) {
            log.trace("{} added to availableCount", new Object[]{traceLogForEntry});
            stats.availableCount++;
         } else {
            log.trace("{} added to dirtyForNewSession", new Object[]{traceLogForEntry});
            stats.dirtyForNewSession++;
         }
      } else { // available and assigned
         log.trace("{} added to availableAssignedCount", new Object[]{traceLogForEntry});
         stats.availableAssignedCount++;
      }
   }
   
   private void incrementCountersBasedOnLdapConfigData(PoolStats stats, MachineInformation machineInfo, String traceLogForEntry) {
      // Every member adds to the total; assigned and admin-disabled are counted independently of
      // each other.
      stats.totalCount++;
      if (machineInfo.isAssigned()) {
         log.trace("{} added to assignedVMs", new Object[]{traceLogForEntry});
         stats.assignedCount++;
      }
      if (machineInfo.isDisabledByAdmin()) {
         log.trace("{} added to adminDisabled", new Object[]{traceLogForEntry});
         stats.adminDisabledCount++;
      }
   }

   /**
    * Counts the pool's members by state. The method itself takes no lock.
    */
   public PoolStats buildStats() {
      // Same classification as buildStatsWithSessionAndAssignmentInfo, except that not-ready VMs
      // are skipped without being counted, and AWS suspended workspaces are counted as suspended.
      PoolStats stats = new PoolStats();
      Iterator<MachineInformation> pos = allMembers.values().iterator();
      while (pos.hasNext()) {
         MachineInformation info = pos.next();
         String traceLogForEntry = null;
         if ((log.isTraceEnabled())) {
            traceLogForEntry = info.getName() + " ("+info.getFormattedIpHostNumber()+")";
         }

         // Update counters based on LDAP data
         incrementCountersBasedOnLdapConfigData(stats, info, traceLogForEntry);

         // Update counters based on virtual center (VM) data
         if (info instanceof VmInformation) {
            VmInformation vmInfo = (VmInformation) info;

            if (vmInfo.isInError() || vmInfo.isCloningError()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to errorVMs");
               }
               stats.errorVMs++;
            }

            if (vmInfo.isRecoveryComplete()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to recentlyRecoveredVMs");
               }
               stats.recentlyRecoveredVMs++;
            }

            if (VmInformation.VmState.CUSTOMIZING.equals(vmInfo.getState())) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to customizingVMs");
               }
               stats.customizingVMs++;
               continue;
            }
            if (!vmInfo.isReady()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " skipping as not ready");
               }
               continue;
            }
            if (!vmInfo.isPoweredOn()) {
               if (vmInfo.isSuspended()) {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to suspendedVMs");
                  }
                  stats.suspendedVMs++;
               } else {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to poweredOffVMs");
                  }
                  stats.poweredOffVMs++;
               }
               continue;
            }
            // AWS workspaces still on but reported suspended are counted as suspended rather than
            // by agent state.
            if (isAwsProvisioned() && vmInfo.isPoweredOn() && vmInfo.isSuspended()) {
               log.trace("{} added to suspendedVMs", new Object[]{traceLogForEntry});
               stats.suspendedVMs++;
               continue;
            }
         }

         // Update counters based on machine (VMX) data
         if (info.isAlive()) {
            if (info.isBusy()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to busyVMs");
               }
               stats.busyCount++;
            } else if (!info.isAssigned()) {
               if (!info.isDirtyForNewSessions()) {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to availableVMs");
                  }
                  stats.availableCount++;
               } else {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to dirtyForNewSessionVMs");
                  }
                  stats.dirtyForNewSession++;
               }
            } else { // available and assigned
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to availableAssignedVMs");
               }
               stats.availableAssignedCount++;
            }
         } else {
            if ((log.isTraceEnabled())) {
               log.trace(traceLogForEntry + " added to zombieVMs");
            }
            stats.zombieCount++;
         }
      } // while
      return stats;
   }

   public boolean hasMissingVMs() {
      // Returns on the first missing VM.
      for (VmInformation vm : memberVms.values()) {
         if (vm.isMissing()) {
            return true;
         }
      }
      return false;
   }

   public Set<VmInformation> getVMsToCustomize() {
      // Filters a copy, so removing entries doesn't touch memberVms.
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

   public Set<VmInformation> getVMsBySviStatus(SVIConstants.SviOperationStatus status) {
      Set<VmInformation> resultVms = new HashSet<VmInformation>();
      Iterator<VmInformation> i = memberVms.values().iterator();
      while (i.hasNext()) {
         VmInformation vm = i.next();
         // A VM whose status check throws is logged and skipped.
         try {
            if (status.equals(vm.getSviOperationStatus())) {
               resultVms.add(vm);
            }
         } catch (Exception e) {
            log.warn("Unable to retrieve VMs with operation status {} in the pool {}. {}",
                  new Object[]{status.toString(), getName(), e.getMessage()});
         }
      }
      return resultVms;
   }

   public boolean isProvisioningEnabled() {
      return provisioningEnabled;
   }

   public boolean isProvisioningEnabledInAdam() {
      // Reads the live LDAP entry; when it cannot be read, the cached flag is returned instead.
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, getItemDn());
      } catch (Exception e) {
         log.error("Unable to retrieve pool information.", e);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
    
      if (pool == null) {
         return isProvisioningEnabled();
      } else {
         return pool.isProvisionEnabled();
      }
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
    * Returns false when the pool entry cannot be read, and throws VmException25 when vCenter has
    * no such resource pool.
    */
   public boolean isPoolResourceValidForSVI() throws Exception {
      // Retrieve the pool configuration
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, getItemDn());
      } catch (Exception e) {
         log.error("Failed to retrieve information for pool " + getName() + ": " + e.getMessage(), e);
         return false;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      if (pool == null) {
         log.error("Unable to retrieve information for pool " + getName());
         return false;
      }

      // Sanity check if the resource cluster is valid
      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(this.getVmVCDN()).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      // Verify pool validity
      if (poolRef == null) {
         throw new VmException25(
               "Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }
      return true;
   }

   /**
    * Throws when the resource pool is missing. Returns false as soon as a host of the owning
    * compute resource is neither in maintenance mode nor disconnected; returns true if there is no
    * such host or the owner is not a compute resource.
    */
   public boolean isPoolResourceUseable() throws Exception {
      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(this.getVmVCDN()).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      // Verify pool validity
      if (poolRef == null) {
         throw new VmException25(
               "Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }

      // Check the computeResources/host in the resource pool
      ManagedObjectReference resourcesRef = (ManagedObjectReference) serviceConnection.getProperty(poolRef, "owner");
      if (resourcesRef.getType().equals("ClusterComputeResource") || resourcesRef.getType().equals("ComputeResource")) {
         ArrayOfManagedObjectReference hostVal = (ArrayOfManagedObjectReference) serviceConnection.getProperty(resourcesRef,
               "host");
         List<ManagedObjectReference> hosts = hostVal.getManagedObjectReference();
         for (ManagedObjectReference host : hosts) {
            HostRuntimeInfo runtimeInfo = (HostRuntimeInfo) serviceConnection.getProperty(host, "summary.runtime");
            String hostConnState = runtimeInfo.getConnectionState().value();
            if (!runtimeInfo.isInMaintenanceMode()
                  && !StringUtils.equalsIgnoreCase(hostConnState, "disconnected")) {
               return false;
            }

         }
      }

      return true;

   }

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

   public List<SVIDataStoreSpec> getSviDatastoreSpecs() {
      return sviDatastoreSpecs;
   }

   public String getSviVmParentVM() {
      return sviVmParentVM;
   }

   public String getSviVmSnapshot() {
      return sviVmSnapshot;
   }

   /** The linked-clone deployment group of the pool's machines (pae-SVIVmDeploymentGroup). */
   public String getSviVmDeploymentGroup() {
      return sviVmDeploymentGroup;
   }

   public String getSviVmSnapshotMOID() {
      return sviVmSnapshotMOID;
   }

   public int getSviVmCurrentImage() {
      return sviVmCurrentImage;
   }

   public String getSviVmRefreshPolicy() {
      return sviVmRefreshPolicy;
   }

   public String getEffectiveVCOpsServerURL() {
      // The pool's own URL wins; the global default applies only when it is null.
      String vcopsServerURL = getVCOpsServerURL();
      if (vcopsServerURL != null)
         return vcopsServerURL;
      return PoolManager.GetPoolManager().getDefaultVCOpsServerURL();
   }

   public String getEffectiveMirageServerURL() {
      // The pool URL is used only when the override flag is set.
      if (getMirageOverrideURL()) {
         return getMirageServerURL();
      } else {
         return PoolManager.GetPoolManager().getDefaultMirageServerURL();
      }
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
      // Same value as getControllerDN.
      return getControllerDN();
   }

   public String getControllerDN() {
      return controllerDN;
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

   public int getEmptySessionTimeout() {
      return emptySessionTimeout;
   }

   public boolean getEmptySessionLogoff() {
      return emptySessionLogoff;
   }
   
   public int getPreLaunchSessionTimeout() {
      return preLaunchSessionTimeout;
   }

   public boolean isSingleUse() {
      // Single-use means a delete policy of deleteonuse or refreshonuse, ignoring case.
      return "deleteonuse".equalsIgnoreCase(vmDeletePolicy) || "refreshonuse".equalsIgnoreCase(vmDeletePolicy);
   }
   
   /**
     * Cache whether there is at least one member and they're all Linux machines.
     */
   public boolean isLinuxOnly() {
      // Computed under the read lock and cached until membership changes. Two threads may both
      // compute it, which is harmless because the result is the same. When locking fails, false is
      // returned without caching it.
      Boolean result = isLinuxOnly;
      if (result == null) {
         if (lockForRead()) {
            try {
               result = !findNonLinuxMember();
               isLinuxOnly = result;
            } finally {
               releaseReadLock();
            }
         } else {
            log.error("Could not lock pool for read - assuming isLinuxOnly=false");
            result = false;
         }
      }
      if (log.isTraceEnabled()) {
         log.trace(getStringID() + ": isLinuxOnly=" + result);
      }
      return result;
   }
   
   /**
    * True means "not Linux-only": no machines, any VM, a machine that is not unmanaged, or an OS
    * version that is missing, bad, or below 100. Example: "95" counts as Windows, "abc" becomes -1
    * and counts as not Linux, "100" passes.
    */
   private boolean findNonLinuxMember() {
      if (memberMachines.size() == 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has no machines, not Linux");
         }
         return true;
      }
      if (memberVms.size() > 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has one or more VMs, not Linux");
         }
         return true;
      }
      for (MachineInformation mi : memberMachines.values()) {
         if (!(mi instanceof UnManagedMachineInformation)) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has unexpected machine type for " +
                         mi.getStringID() + ", assume not Linux");
            }
            return true;
         }
         String osVersion = ((UnManagedMachineInformation) mi).getOsVersion();
         int ver = -1;
         try {
            ver = osVersion != null ? Integer.parseInt(osVersion) : -1;
         } catch (NumberFormatException e) {
            // ver = -1
         }
         if (ver < 0) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has invalid OS version " +
                         osVersion + " for " + mi.getStringID() +
                         ", assume not Linux");
            }
            return true;
         }
         if (ver < 100) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has Windows OS version " +
                         ver + " for " + mi.getStringID() + ", not Linux");
            }
            return true;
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
      // Delegates to ErrorState and reports whether the pool is in any of the named errors.
      return errorState.inError(errors);
   }




	// status fields
	// the lock serialises changes to the pool's LDAP membership


	// configuration fields
;

; // If we need to ensure a full
	// refresh for a pool

	/**
	 * Sets the given error state and raises its corresponding event.
	 */
	public void setError(String error) {
		// The error is recorded even when its name has no matching event. Names match ignoring
		// case, for example "Disk" raises the disk event.
		errorState.setError(error);
		EventType ev = null;
		if ("config".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_SET;
		} else if ("disk".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_DISK_SET;
		} else if ("license".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_SET;
		} else if ("networking".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_SET;
		} else if ("resource".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_SET;
		} else if ("timeout".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_SET;
		} else {
			log.error("error state does not have an associated event to raise:"
			        + error);
		}
		if (ev != null) {
			Event event = events.create(ev);
			event.put(EventAttribute.PROP_POOL_ID, getName());
			events.send(event);
		}
	}

	public void clearErrors(String[] errors) {
		// Events are raised only for errors that are currently set, then all the given errors are
		// cleared.
		for (String error : errors) {
			// If the target error is in the error state
			if (errorState.inError(error)) {
				EventType ev = null;
				if ("config".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_CLEARED;
				} else if ("disk".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_DISK_CLEARED;
				} else if ("license".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_CLEARED;
				} else if ("networking".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_CLEARED;
				} else if ("resource".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_CLEARED;
				} else if ("timeout".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_CLEARED;
				} else {
					log.error("error state does not have an associated event to raise:"
					        + error);
				}
				if (ev != null) {
					Event event = events.create(ev);
					event.put(EventAttribute.PROP_POOL_ID, getName());
					events.send(event);
				}
			}
		}
		errorState.clearErrors(errors);
	}

	public String getAdminFolderDN() {
		return adminFolderDN;
	}

	public boolean isAssignAtFirstLogonAllowed() {
		return this.assignOnFirstLogon;
	}

	public boolean isAllowMultipleAssignments() {
		return this.allowMultipleAssignments;
	}

	/**
	 * Adds one value to pae-MemberDN without replacing the others. The cached memberDns list picks
	 * it up on the next apply.
	 */
	public void modifyLdapMembership(String vmDn, DirContext context)
	        throws NamingException {
		ModificationItem poolModification = new ModificationItem(
		        DirContext.ADD_ATTRIBUTE, new BasicAttribute("pae-MemberDN",
		                vmDn));
		String poolRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
		log.trace("About to update pool membership for VM: " + vmDn);
		synchronized (membershipChangeLock) {
			log.trace("Got lock to update pool membership for VM: " + vmDn);
			context.modifyAttributes(poolRdn,
			        new ModificationItem[] { poolModification });
			log.trace("Finished updating pool membership for VM: " + vmDn);
		}
	}

	public Map<String, String> getExtraConfig() {
		return this.extraConfig;
	}

	public boolean isGRIDEnabled() {
		// 1 is GRID_GRAPHICS_TYPE.
		return this.vcGraphicsType == 1;
	}

	public String getNgvcDomainConnectionDN() {
		return this.ngvcDomainConnectionDN;
	}

	public String getAdDomainSite() {
		return this.adDomainSite;
	}

	/**
	 * A site that fails validation is still stored; it is only logged as a warning.
	 */
	public void setAdDomainSite(String newSite) {
		// do nothing if the site has not changed
		if (StringUtils.equals(newSite, this.adDomainSite)) {
			return;
		}
		if (newSite != null) {
			if (!AdServiceManager.getInstance().isValidAdSite(
			        ngvcDomainConnectionDN, newSite)) {
				// warn that the value is configured but invalid
				log.warn(
				        "Pool {} configured with invalid pae-AdDomainSite {}. "
				                + "Please verify site name for NGVC domain account {}",
				        new Object[] { this.displayName, newSite,
				                this.ngvcDomainConnectionDN });
			}
		}
		this.adDomainSite = newSite;
	}

	public String getContainerPathRDN() {
		return this.containterPathRDN;
	}

	public boolean ignoreADServiceError() {
		return this.ignoreADServiceError;
	}

	public DesktopPool.Image getCurrentImage() {
		return this.currentImage;
	}

	public DesktopPool.Image getPendingImage() {
		return this.pendingImage;
	}

	public DesktopPool.NgvcOperation getNgvcOperation() {
		return this.ngvcOperation;
	}

	public int getNgvcFinalUnpublishRetryCount() {
		return this.ngvcFinalUnpublishRetryCount;
	}

	public int incrementNgvcFinalUnpublishRetryCount() {
		// Post-increment: returns the count before adding one, for example 0 is returned and the
		// count becomes 1.
		return this.ngvcFinalUnpublishRetryCount++;
	}

	public String getPostSyncScriptAndParams() {
		return this.postSyncScriptAndParams;
	}

	public String getPowerOffScriptAndParams() {
		return this.powerOffScriptAndParams;
	}

	public boolean isSysprepDomainJoinEnabled() {
		return this.sysprepDomainJoinEnabled;
	}

	public String getUnprimedCluster() {
		return this.unprimedCluster;
	}

	public String getUnprimedReplicaDatastore() {
		return this.unprimedReplicaDatastore;
	}

	public List<SVIDatastore> getUnprimedDatastores() {
		return this.unprimedDatastores;
	}

	/**
	 * Splits each entry at its first '='. Example: "a=b=c" gives key "a" and value "b=c", "k="
	 * gives an empty value, and "=x" or "x" is logged and skipped.
	 */
	public void readExtraConfig(Map<String, String> configToAddTo,
	        Attributes attrs, String itemDn) {
		List<String> extraConfigNVPairs = Util.processMultiStringAttr(attrs,
		        itemDn, "pae-VirtualCenterExtraConfig", false);
		if (extraConfigNVPairs != null) {
			for (String nvp : extraConfigNVPairs) {
				int index = nvp.indexOf('=');
				if (index < 1) {
					log.error("The extraConfig value \"" + nvp + "\" is"
					        + " not a valid name value pair (value ignored).");
				} else {
					String keyName = nvp.substring(0, index);
					String keyValue = nvp.substring(index + 1);
					configToAddTo.put(keyName, keyValue);
				}
			}
		}
	}

	public boolean isVC4xOnward() {
		if (isVC4xOnward == null) {
			// cache value as it's fixed wrt. a pool
			VirtualCenterDriver vcDriver = (VirtualCenterDriver) getDriver();
			ServiceConnection25 vcConn = vcDriver.getServiceConnection();
			String version = vcConn.getProductVersion();
			try {
				isVC4xOnward = VCUtils.compareVersions(version, "4.0.0") >= 0;
			} catch (Exception e) {
				isVC4xOnward = false;
			}
		}
		return isVC4xOnward;
	}

	public boolean isCheckpointEnabled() {
		return checkpointEnabled;
	}

	/**
	 * @return the svi_datastore_selection_algorithm
	 */
	public String getSviDatastoreSelectionAlgorithm() {
		return svi_datastore_selection_algorithm;
	}

	/**
	 * @return true if the pool needs a full refresh
	 */
	public boolean isForceFullRefresh() {
		return forceFullRefresh;
	}

	public boolean isIndividualManualPool() {
		// Also true for a FREE_TYPE pool that happens to have exactly one VM.
		if (poolType == PoolType.SINGLE_FREE_TYPE) {
			return true;
		} else if (poolType == PoolType.FREE_TYPE && memberVms.size() == 1) {
			return true;
		}

		return false;
	}

	public boolean isManualPool() {
		return poolType == PoolType.STICKY_FREE_TYPE || poolType == PoolType.FREE_TYPE;
	}

	public boolean isUnmanagedManualPool() {
		return poolType == PoolType.STICKY_FREE_UNMANAGED_TYPE
		        || poolType == PoolType.FREE_UNMANAGED_TYPE;
	}

	/**
	 * Each definition is "[day:]hour:minute:duration", split on ':' or ';'. Without a day, one
	 * interval is made for each day 1 to 7. Invalid entries are logged and skipped, and an
	 * unchanged set is not rebuilt.
	 */
	void setBlackoutPeriods(Set<String> defs) {
		if (defs == null || defs.isEmpty()) {
			rawBlackouts = null;
			blackouts = null;
			return;
		}
		if (defs.equals(rawBlackouts)) {
			return;
		}
		// Stored before validation, so the same invalid set is not re-parsed and re-logged on
		// every apply.
		rawBlackouts = defs;
		List<PartialInterval> newBlackouts = new LinkedList<PartialInterval>();
		for (String def : defs) {
			String[] s = def.split(":|;");
			if (s.length < 3 || s.length > 4) {
				log.error("Invalid blackout period definition for pool "
				        + getItemDn() + ": " + def);
				continue;
			}
			int[] ints = new int[s.length];
			try {
				for (int i = 0; i < s.length; i++) {
					ints[i] = Integer.parseInt(s[i]);
				}
			} catch (NumberFormatException e) {
				log.error("Invalid number in blackout period definition for pool "
				        + getItemDn() + ": " + def);
				continue;
			}
			int dayStart = 1;
			int dayEnd = 7;
			int offset = 0;
			if (s.length == 4) {
				if (ints[0] < 1 || ints[0] > 7) {
					log.error("Invalid day of week in blackout period definition for pool "
					        + getItemDn()
					        + ": "
					        + def
					        + ", day of week="
					        + ints[0]);
					continue;
				}
				dayStart = ints[0];
				dayEnd = ints[0];
				offset = 1;
			}
			int duration = ints[offset + 2];
			// The limit is one minute short of a week (7 × 1440 = 10080), so an interval can never
			// overlap itself.
			if (duration > 10079) {
				log.error("Invalid duration in blackout period definition for pool "
				        + getItemDn()
				        + ": "
				        + def
				        + ", duration=" + duration);
				continue;
			}
			Partial start, end;
			for (int i = dayStart; i <= dayEnd; i++) {
				start = new Partial().with(DateTimeFieldType.dayOfWeek(), i)
				        .with(DateTimeFieldType.hourOfDay(), ints[offset])
				        .with(DateTimeFieldType.minuteOfHour(),
				                ints[offset + 1]);
				int toWeekEnd = Minutes.minutesBetween(start,
				        PartialInterval.END_OF_WEEK).getMinutes();
				// Wraps around the week. Example: "7:23:00:120" starts Sunday 23:00; 120 is more
				// than the 59 minutes left, so it is split into Sunday 23:00–23:59 and Monday
				// 00:00–01:00.
				end = start.withFieldAddWrapped(DurationFieldType.minutes(),
				        duration);
				if (duration > toWeekEnd) {
					// The period of this entry will expand beyond end of the
					// week, so split it.
					newBlackouts.add(new PartialInterval(start,
					        PartialInterval.END_OF_WEEK));
					if (log.isTraceEnabled()) {
						log.trace("For pool "
						        + getName()
						        + " adding CBRC blackout interval from "
						        + start
						        + " to "
						        + PartialInterval.END_OF_WEEK);
					}
					start = PartialInterval.START_OF_WEEK;
				}
				newBlackouts.add(new PartialInterval(start, end));
				if (log.isTraceEnabled()) {
					log.trace("For pool " + getName()
					        + " adding CBRC blackout interval from " + start
					        + " to " + end);
				}
			}
		}
		blackouts = newBlackouts;
	}

	public boolean isCurrentlyBlackedOut() {
		// Uses local day of week, hour and minute; Joda numbers days 1 (Monday) to 7 (Sunday).
		List<PartialInterval> currentBlackouts = blackouts;
		if (currentBlackouts == null || currentBlackouts.isEmpty()) {
			return false;
		}
		LocalDateTime l = new LocalDateTime();
		Partial current = new Partial()
		        .with(DateTimeFieldType.dayOfWeek(), l.getDayOfWeek())
		        .with(DateTimeFieldType.hourOfDay(), l.getHourOfDay())
		        .with(DateTimeFieldType.minuteOfHour(), l.getMinuteOfHour());

		return isBlackedOut(current);
	}

	protected boolean isBlackedOut(Partial timeToCheck) {
		// Reads the list reference once, so a concurrent setBlackoutPeriods cannot change the list
		// mid-check.
		List<PartialInterval> currentBlackouts = blackouts;
		if (currentBlackouts == null || currentBlackouts.isEmpty()) {
			return false;
		}
		return PartialInterval.anyMatches(currentBlackouts, timeToCheck);
	}

	/**
	 * Interval of day-of-week, hour and minute inside one week; intervals that cross the week's
	 * end are split by setBlackoutPeriods so that start is never after end.
	 */
	private static class PartialInterval {
		private static final Partial START_OF_WEEK = new Partial().with(
		        DateTimeFieldType.dayOfWeek(), 1).with(
		        DateTimeFieldType.hourOfDay(), 0).with(
		        DateTimeFieldType.minuteOfHour(), 0);
		private static final Partial END_OF_WEEK = new Partial().with(
		        DateTimeFieldType.dayOfWeek(), 7).with(
		        DateTimeFieldType.hourOfDay(), 23).with(
		        DateTimeFieldType.minuteOfHour(), 59);
		private final Partial start;
		private final Partial end;

		private PartialInterval(Partial start, Partial end) {
			this.start = start;
			this.end = end;
		}

		private boolean matches(Partial toTest) {
			// Both ends are included: for an interval from Tuesday 22:00 to Wednesday 02:00, both
			// Tuesday 22:00 and Wednesday 02:00 match.
			return (toTest.isAfter(start) && toTest.isBefore(end))
			        || toTest.isMatch(start) || toTest.isMatch(end);
		}

		private static boolean anyMatches(List<PartialInterval> list,
		        Partial toTest) {
			// True on the first interval that matches.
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

	public List<String> getCbrcCachedDiskTypesAsList() {
		// Names only, for example ["OS"] for the default set.
		List<String> diskTypes = new ArrayList<String>();

		for (CBRC_DISK_TYPE diskType : cbrcCachedDiskTypes) {
			diskTypes.add(diskType.toString());
		}

		return diskTypes;
	}

	public int getCbrcCacheRefreshInterval() {
		return cbrcCacheRefreshInterval;
	}

	/**
	 * @return The scope for transparent page sharing.
	 */
	public TpsScope getTpsScope() {
		return tpsScope;
	}

	/**
	 * @return the pool specific salt for transparent page sharing, null if
	 *         not set.
	 */
	public String getPoolTpsSalt() {
		return poolTpsSalt;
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
		// Returns the disconnect timeout.
		return vmDisconnectTimeout;
	}

	public String getVmDnsSuffix() {
		return vmDnsSuffix;
	}

	/**
	 * If an error occurs during provisioning the last error code and time it
	 * occurred
	 */


	/** map of LDAP flags on the server pool */


	/** post provisioning state of the pool */

	public String getVmProvError() {
		return vmProvError;
	}

	public String getPendingImageError() {
		return pendingImageError;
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
		return postProvisionState;
	}
	
	public int getVmDirtyPolicy() {
		return vmDirtyPolicy;
	}




    // Hashmap to store the references to all the Desktops that are members of this pool

    // Cached version of the Pool type.

    // Pending image of a pool which is being pushed to the VMs


    // Flag to determine if all of the pools machines are Linux only.







    // Priming computer account


    // If this pool is using VSAN datastore for its VM placement, this will be true.


    //
    // Flag to indicate if HTML access is enabled for this pool.
    //

    //
    // Flag to indicate if HTML client collaboration is enabled or not.
    //


    // Load balancer settings.


    // DN of the pool as it appears on the entity. This may differ from this.getItemDn().

    /* Session timeout */

    //
    // Disk space reclamation stats for the VMs in this pool.
    //



    public boolean isHoldCustomization()
    {
        return holdCustomization;
    }

    //
    // Get the space reclamation stats for this pool since the specified time.
    //
    public SpaceReclamationStats getReclamationStats(long startTime)
    {
        // Returns null when SE sparse is off or no VM reclaimed space since startTime, given in
        // epoch milliseconds. Amounts are divided by 1024³, for example 536870912 becomes 0.5.
        double totalReclaimedSpaceGB = 0;
        int numReclaimed = 0;

        // Need to have se sparse enabled on this pool to compute the reclamation stats.
        if (!isSeSparseFormatEnabled()) {
            return null;
        }

        Collection<VmInformation> vms = memberVms.values();
        for (VmInformation vmInfo: vms) {
            Date lastReclamationTime = vmInfo.getLastSpaceReclamationTime();
            if (lastReclamationTime != null && lastReclamationTime.getTime() >= startTime) {
                ++numReclaimed;
                double reclaimedGB = vmInfo.getLastSpaceReclamationAmount() / (1024.0 * 1024 * 1024);
                totalReclaimedSpaceGB += reclaimedGB;
            }
        }

        if (numReclaimed > 0) {
            SpaceReclamationStats stats = new SpaceReclamationStats(numReclaimed, totalReclaimedSpaceGB);
            log.debug("Reclamation stats for pool: " + getItemDn() + ", " + stats.toString());
            return stats;
        }
        return null;
    }

    /**
     * Returns the SPBM storage policy id specified for this pool.
     *
     * @return The SPBM storage policy specified, if any; null otherwise.
     */
    public String getSpbmProfileId()
    {
        return spbmProfileId;
    }

    public boolean isUseVSAN()
    {
        return useVSAN;
    }

    /**
     * Only the Linux-only cache depends on membership here; clearing it makes the next isLinuxOnly
     * recompute.
     */
    private void onMembershipChange(MachineInformation machine, boolean add)
    {
        {
            // Clear out the cached version of Linux only state.
            isLinuxOnly = null;
        }
    }

    public boolean isAutomatedLinkedCloneFarm()
    {
        return poolType == PoolType.AUTO_WTS_LC_TYPE;
    }

    public boolean isAutomatedFarm()
    {
        return isAutomatedLinkedCloneFarm() || isAutomatedInstantCloneFarm();
    }

    public boolean isAutomatedInstantCloneFarm()
    {
        return poolType == PoolType.AUTO_INSTANT_WTS_LC_TYPE;
    }

    public boolean isFarm()
    {
        return isAutomatedFarm() || isManualFarm();
    }

    public boolean isManualFarm()
    {
        return poolType == PoolType.FREE_UNMANAGED_WTS_TYPE;
    }

    public boolean isFloating()
    {
        // Every pool is either dedicated or floating, based on whether its type is persistent.
        return !isDedicated();
    }

    public boolean isDedicated()
    {
        return poolType.isPersistent();
    }

    public boolean isPersistentNgvcPool()
    {
        return poolType.isNgvcProvisioned() && isDedicated();
    }

    public boolean isFloatingNgvcPool()
    {
        return poolType.isNgvcProvisioned() && isFloating();
    }

    public boolean isSysprepNgvcPool()
    {
        return poolType.isNgvcProvisioned() && getCurrentImage().getVmTemplateCustomizeSpec() != null;
    }

    public String getRdsMaxSessions()
    {
        return rdsMaxSessions;
    }

    /**
     * @return True if this pool is VC managed and is neither an automated linked clone farm
     *         nor NGVC provisioned
     */
    public boolean isScreenDMAManaged()
    {
        // vCenter-managed pools count, except automated linked-clone farms and NGVC pools.
        return poolType.isVcManaged() && !isAutomatedLinkedCloneFarm() && !poolType.isNgvcProvisioned();
    }

    public boolean isPre16H1Pool()
    {
        return isPre16H1Pool;
    }

    /**
     * @return a flag to determine if this pool is a HTML access enabled pool.
     */
    public boolean isHtmlAccessEnabled()
    {
        return htmlAccessEnabled;
    }

    /**
     * @return a flag to determine if this pool is enabled for HTML collaboration.
     */
    public boolean isCollaborationEnabled()
    {
        return collaborationEnabled;
    }

    public void setCollaborationEnabled(boolean collaborationEnabled)
    {
        this.collaborationEnabled = collaborationEnabled;
    }

    public String getVmSDRSCluster()
    {
        return vmSDRSCluster;
    }

    public void setVmSDRSCluster(String vmSDRSCluster)
    {
        this.vmSDRSCluster = vmSDRSCluster;
    }
    public boolean isAddVirtualTPM()
    {
        return addVirtualTPM;
    }

    public String getVgpuRamThreshold()
    {
        return vgpuRamThreshold;
    }

    public void setAddVirtualTPM(boolean addVirtualTPM)
    {
        this.addVirtualTPM = addVirtualTPM;
    }

    public String getProvisionScheme()
    {
        return provisionScheme;
    }

    public String getPrimingComputerAccount()
    {
        return primingComputerAccount;
    }

    public Map<String, String> getRdsLBSettings()
    {
        return rdsLBSettings;
    }

    public void setRdsLBSettings(Map<String, String> rdsLBSettings)
    {
        this.rdsLBSettings = rdsLBSettings;
    }

    public String getRpMoid()
    {
        // Repeats the vCenter lookup until it succeeds once.
        if (!isRpMoidInitialized) {
            updateRpMoid();
        }
        return rpMoid;
    }

    private void updateRpMoid()
    {
        try
        {
            // A missing driver, connection or resource pool name leaves the MOID and the
            // initialized flag unchanged; errors are debug-logged.
            VirtualCenterDriver vcd = PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
            if (vcd == null) {
                return;
            }
            ServiceConnection25 serviceConnection = vcd.getServiceConnection();
            if (serviceConnection != null && vmResourcePool != null) {
                ManagedObjectReference poolRef = serviceConnection
                    .findManagedObject(vmResourcePool);
                // A resource pool that is not found caches null but still counts as initialized.
                rpMoid = poolRef != null ? poolRef.getValue() : null;
                isRpMoidInitialized = true;
            }
        }
        catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Unable to query Resource pool " + vmResourcePool, e);
            }
        }
    }

    public boolean isApplicationRemotingEnabled()
    {
        return supportedSessionType > 0;
    }

    public int getSupportedSessionType() {
        return supportedSessionType;
    }

    /**
     * Returns the last "seen" timestamp for retrieving load balancer settings for
     * this pool.
     * @return the timestamp in milliseconds
     */
    public long getLbSettingsLastUpdated()
    {
        return lbSettingsLastUpdated;
    }

    private void setAccessGroupObjectGUID(String folderDN) {
        // Failures leave the GUID null, so applyLdapChanges retries it on the next apply.
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            accessGroupObjectGUID = AdamFolderManager.getInstance().getFolderObjectGUID(defaultCtx,folderDN);
        } catch (Exception e) {
            log.debug("Failed to get objectGUID by folderDN: "+folderDN, e);
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
    }

    private void setDesktopPoolObjectGUID(Attributes poolEntry) {
        // Both the GUID and the CN come from the Desktop entry named after this pool; a missing
        // entry leaves them as they were.
        String cn = getName();
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
            if(desktop != null) {
                desktopPoolObjectGUID = desktop.getObjectGUID();
                desktopPoolCN = desktop.getId();
            }
        } catch (Exception e) {
            log.debug("Failed to get desktop by pool name: "+cn, e);
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
    }

    private void setAllowOverrideProtocol(Attributes poolEntry) {
        // Pools whose entry lacks this attribute take the setting from their Desktop entry; the
        // flag is set to false first, so a failed lookup leaves false.
        boolean isOldPool = Util.processBooleanAttr(poolEntry,
                "pae-ServerProtocolAllowOverride") == null;

        if(isOldPool) {
            // Query Desktop by pool name
            String cn = getName();
            VDIContext defaultCtx = null;
            serverProtocolAllowOverride = false;
            try {
                defaultCtx = VDIContextFactory.defaultVDIContext();
                Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                serverProtocolAllowOverride = desktop.isAllowOverrideProtocol();
            } catch (Exception e) {
                log.debug("Failed to get desktop by pool name: "+cn, e);
            } finally {
                VDIContext.release(defaultCtx);
                defaultCtx = null;
            }
        } else {
            serverProtocolAllowOverride = parseBooleanAttr(poolEntry,
                    "pae-ServerProtocolAllowOverride",
                    false,
                    serverProtocolAllowOverride);
        }
    }

    public boolean isAllowOverrideProtocol() {
        return serverProtocolAllowOverride;
    }

    private void setServerDefaultProtocol(Attributes poolEntry) {
        // Same fallback for the default protocol, but a failed lookup keeps the previous value.
        boolean isOldPool = Util.processStringAttr(poolEntry,
                "pae-ServerProtocolDefault") == null;

        if(isOldPool) {
            // Query Desktop by pool name
            String cn = getName();
            VDIContext defaultCtx = null;
            try {
                defaultCtx = VDIContextFactory.defaultVDIContext();
                Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                serverProtocolDefault = desktop.getDefaultProtocol().toString();
            } catch (Exception e) {
                log.debug("Failed to get desktop by pool name: "+cn, e);
            } finally {
                VDIContext.release(defaultCtx);
                defaultCtx = null;
            }
        } else {
            serverProtocolDefault = parseStringAttr(poolEntry,
                    "pae-ServerProtocolDefault",
                    null,
                    serverProtocolDefault);
        }
    }

    public Desktop.Protocols getDefaultProtocol() {
        if (serverProtocolDefault != null) {
            // valueOf throws IllegalArgumentException for a name that is not a Protocols constant.
            return Desktop.Protocols.valueOf(serverProtocolDefault);
        }
        return null;
    }

    public boolean isCloudManaged()
    {
        return cloudManaged;
    }

    public void setCloudManaged(boolean cloudManaged)
    {
        this.cloudManaged = cloudManaged;
    }

    public void updatePendingImageProgress(Integer overallPercentage)
    {
        try
        {
            // Writes the percentage straight to LDAP; nothing is cached here.
            VDIContext defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updatePendingImageProgress(defaultCtx, getName(), overallPercentage);
        } catch (ADAMServerException e)
        {
            log.warn("Cannot update the ldap entry for pending image progress of pool: "
                    + getName() + " due to problem: " + e.getMessage());
        }
    }

    public Optional<String> getDenormalizedCN()
    {
        // Empty when nameFromDn gives null.
        return Optional.ofNullable(Util.nameFromDn(denormalizedPoolDN));
    }

    public boolean isUpFrontProvisioning()
    {
        // Example: min 10 and max 10, or headroom 20 and max 20, both count as up-front
        // provisioning.
        return vmMinimumCount == vmMaximumCount || vmHeadroomCount == vmMaximumCount;
    }

    public String getAccessGroupObjectGUID() {
        return accessGroupObjectGUID;
    }

    public String getServerGroupObjectGUID() {
        return serverGroupObjectGUID;
    }

    public String getDesktopPoolObjectGUID() {
        return desktopPoolObjectGUID;
    }

    public String getDesktopPoolCN() {
        return desktopPoolCN;
    }

    /**
     * False only when all three hold: GRID enabled, persistent, and NGVC.
     */
    private boolean isLocalPowerOnEligible()
    {
        // Persistent NGVC pools with GRID enabled publish POWERING_ON instead of powering on locally.
        return !isGRIDEnabled() || !getPoolType().isPersistent() || !getPoolType().isNgvcProvisioned();
    }

    public void handlePowerOnAction(VmInformation pos)
    {
        if(isLocalPowerOnEligible())
        {
            // power on vm
            this.getDesktopTracker().controlProvider.powerOnVm(pos.getItemDn(), this.getControllerDN(), true);
        }
        else
        {
            // publish POWERING_ON state
            try {
                pos.publishStateChange(VmInformation.VmState.POWERING_ON);
            }
            catch (Exception e) {
                log.warn("Failed to publish VM state of VM: {} to POWERING_ON", pos.getMoid());
            }
        }
        pos.waitForPowerOn(300 * 1000L);
    }

    public String getSessionTimeOut() {
        return sessionTimeOut;
    }

    public void setSessionTimeOut(String sessionTimeOut) {
        this.sessionTimeOut = sessionTimeOut;
    }

    public boolean isForeverSessionEnabled()
    {
        return foreverSessionEnabled;
    }

    public boolean isSelectivePush()
    {
        // Selective push means the pending image is held, either through its READY_HELD state or
        // the operation's hold flag.
        return (pendingImage != null && pendingImage.getParentImageState() == DesktopPool.ImageState.READY_HELD)
                || ngvcOperation.isPendingParentImageHeld();
    }

    public String getAvManagerGuid()
    {
        return avManagerGuid;
    }

    public SVIPersistentDiskSpec getPersistentDiskSpec()
    {
        return persistentDiskSpec;
    }

    public int getDisabledVmCount()
    {
        int count = 0;
        Collection<VmInformation> vmsInPool = memberVms.values();
        for (VmInformation vm : vmsInPool) {
            if (vm.isDisabledByAdmin()) {
                count++;
            }
        }

        return count;
    }

    public String getDirectory()
    {
        return directory;
    }

    public String getBundle()
    {
        return bundle;
    }

    public String getAwsWorkspaceRunningMode()
    {
        return awsWorkspaceRunningMode;
    }

    public boolean isAwsManualRunningMode()
    {
        // Compares the running mode string with the SDK's MANUAL constant.
        return RunningMode.MANUAL.toString().equals(getAwsWorkspaceRunningMode());
    }

    public Map<String, String> getAwsWorkspaceSchedules()
    {
        return awsWorkspacePowerSchedules;
    }

    public void setScheduledForSuspend(boolean isScheduledForSuspend)
    {
        // On a change, the cached flag is updated and written to LDAP under the write lock.
        if (!lockForWrite()) {
            log.warn("Unable to acquire write lock on pool {} for setScheduledForSuspend",
                    getName());
        }
        try {
            if (this.isScheduledForSuspend != isScheduledForSuspend) {
                this.isScheduledForSuspend = isScheduledForSuspend;
                log.debug("Pool {} is now scheduled for {}", getName(), isScheduledForSuspend ? "suspend" : "resume");
                setScheduledForSuspendLdap(isScheduledForSuspend);
            }
        } finally {
            releaseWriteLock();
        }
    }

    private void setScheduledForSuspendLdap(boolean isScheduledForSuspend)
    {
        DirContext context = null;
        try {
            context = ldap.getLdapContext();
            String itemRdn = Util.dnToRdn(getNormalizedItemDn(), ldap.getBaseDN());
            BasicAttribute attribute = new BasicAttribute("pae-ServerPoolFlags");
            String attrVal = "isScheduledForSuspend" + "=" + (isScheduledForSuspend ? "1" : "0");
            attribute.add(attrVal);
            ModificationItem mi = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
            context.modifyAttributes(itemRdn, new ModificationItem[] {mi});
            log.debug("{} for pool {} is updated to {}",
                    "pae-ServerPoolFlags", getName(), attrVal);
        } catch (Exception e) {
            log.error("Unable to update {} for pool {} in LDAP",
                    "pae-ServerPoolFlags", getName(),  e);
        } finally {
            Util.closeContext(context, /*quiet*/ true);
        }
    }

    public boolean isScheduledForSuspend()
    {
        return isScheduledForSuspend;
    }

    /**
     * No schedules means no suspend. Otherwise the stored flag decides: "0" is false and any other
     * value is true. When the flag is absent, the value is computed and written back so later
     * applies find it.
     */
    private void parseScheduledForSuspendLdap()
    {
        if (awsWorkspacePowerSchedules == null) {
            // If there are no schedules, do not suspend workspaces.
            isScheduledForSuspend = false;
            return;
        }

        if (log.isTraceEnabled()) {
            for (Map.Entry<String, String> attr : getServerPoolFlagsMap().entrySet()) {
                log.trace("pool {} {} for {}={}",
                        getName(), "pae-ServerPoolFlags", attr.getKey(), attr.getValue());
            }
        }

        String isSuspendedStr = getServerPoolFlagsMap().get("isScheduledForSuspend");
        if (isSuspendedStr != null) {
            // valid isSuspendedStr
            boolean isSuspended = !isSuspendedStr.equals("0");
            if (this.isScheduledForSuspend != isSuspended) {
                this.isScheduledForSuspend = isSuspended;
                log.debug("Pool {} scheduled for {}.",
                        getName(), this.isScheduledForSuspend ? "suspend" : "resume");
            }
        } else {
            // LDAP is not set yet. Calculate and update LDAP.
            log.trace("Failed to find server pool flag {} for pool {}.",
                    "isScheduledForSuspend", getName());
            this.isScheduledForSuspend = AwsWorkspaceFederatedTask.isPoolScheduledForSuspend(this);
            setScheduledForSuspendLdap(this.isScheduledForSuspend);
        }
    }

    public boolean isAwsProvisioned()
    {
        if (poolType != null && poolType.isAwsCoreProvisioned()) {
            return true;
        }

        // Check if the pool has the AWS specific directory and bundle attributes.
        if (getDirectory() != null && getBundle() != null) {
            return true;
        }

        return false;
    }
}
