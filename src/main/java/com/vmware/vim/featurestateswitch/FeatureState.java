package com.vmware.vim.featurestateswitch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the configuration directory settings, the logger, and the static on/off flags
 * for the individual feature states.
 *
 * Static holder for on/off feature switches. Every getter follows one contract: return the current
 * Boolean as a primitive, or log the feature name with the config path and exit if the value is
 * null. The fields are boxed Boolean rather than boolean so that null can mark a missing or bad
 * entry. A primitive would silently read as false instead.
 *
 * Feature flag fields and the getters that read them, logging an error and
 * exiting when a flag is missing.
 *
 * Feature flag fields and getters that report whether each feature is enabled.
 * A getter whose flag is missing logs an error and exits the process.
 *
 * Holds the feature flag fields and the getters that read them. A getter reports an error
 * and exits when its flag has no valid value.
 *
 * Static holder for on/off feature switches, with one Boolean field and one getter per feature. A
 * field holds TRUE, FALSE or null. Null marks a feature whose name or value in the config file was
 * missing or wrong, and reading such a feature ends the process rather than falling back to a
 * default. All state is static, so no instance is ever needed.
 *
 * Process-wide feature switches, each held in a private static Boolean and read through a public
 * static getter. Every getter keeps the same rule: a non-null state is returned as is. A null
 * state logs the feature name and configFile, then ends the process with exit status 1. Adding a
 * flag therefore takes a field, a getter, and a log message whose feature name matches the getter
 * name after "get", so a failure in the log points at the right entry.
 *
 * One on/off switch per feature, kept as static state, with one static getter per switch. Every
 * getter has the same contract. A non-null value is returned as a primitive boolean. A null value
 * logs an error naming the feature and configFile, then ends the process with exit status 1.
 *
 * Holds one Boolean switch per feature, each with a built-in default. Every getter turns a null
 * switch into a logged error and exit status 1. Callers therefore always get a plain boolean and
 * never a null.
 *
 * Holds one process-wide on/off switch per named feature, each kept in a static Boolean that
 * starts at the value given below, and can write the whole set to the log. Everything here is
 * static, so all code that loads this class through the same class loader shares one set of
 * values.
 *
 * Holds one Boolean flag per named feature as static, class-wide state. Each flag starts at its
 * field initializer and changes only when init() runs setFeatureState over a loaded properties
 * file. Every caller in the JVM sees the same values, and nothing here guards against reading a
 * flag while init() is reassigning it on another thread.
 */
public class FeatureState {

    /**
     * Read once, when the class initializes, so later changes to the environment are not seen. If
     * the variable is unset, getenv returns null and the concatenation below produces a path that
     * starts with the text "null". Keep this field declared above techPreviewFile: a static
     * initializer cannot refer by simple name to a static field declared after it.
     */
    public static final String vmwareCfgDir = System.getenv("VMWARE_CFG_DIR");

    /**
     * Keyed on this class, so its output is filtered and routed under the FeatureState logger
     * name.
     *
     * Created before any getter can run, since every getter is static and may log on its first
     * call, before any instance of this class exists.
     *
     * Shared by every getter to record which flag was missing before the process exits. Since the
     * process ends right after, this entry may be the only trace of the cause.
     *
     * Shared by every getter to report a bad feature entry just before the process exits.
     *
     * The fatal messages go through this logger just before System.exit. They are the only record
     * of which flag stopped the process.
     *
     * Shared by every getter. A getter's error line is the only record left before System.exit
     * stops the JVM, so the message must be logged before the exit call, never after it.
     *
     * This logger is bound to this class, so every line printFeatures writes carries the
     * FeatureState logger name and obeys that logger's configured level. If INFO is disabled for
     * it, the dump produces no output at all.
     */
    private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

    /*
     * Related files
     */
    /**
     * Both paths are built once, during class initialization, from vmwareCfgDir and File.separator,
     * so they use the host's separator. They share the "vsphereFeatures" directory and differ only
     * in file name. Reading the file again later does not re-evaluate the path.
     */
    public static final String techPreviewFile = vmwareCfgDir +
            File.separator + "vsphereFeatures" + File.separator + "techPreview.cfg";

    /**
     * init() opens this file first. Its keys are the feature names passed to readFeatureState in
     * setFeatureState.
     *
     * Builds <vmwareCfgDir>/vsphereFeatures/vsphereFeatures.cfg using the platform separator. For
     * example, a directory of "/cfg" on Linux gives "/cfg/vsphereFeatures/vsphereFeatures.cfg". As
     * a static final, it is computed once during class initialization. The getters use it only
     * inside their error message.
     *
     * File.separator is not a compile-time constant, so this path is built at class initialization.
     * For example, with vmwareCfgDir "D" and '/' as separator it becomes
     * "D/vsphereFeatures/vsphereFeatures.cfg". The name appears twice: once as the directory and
     * once as the file stem.
     */
    public static final String configFile = vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";

    // Default feature states
    // Feature states; null marks a missing or incorrect entry in configFile.
    // The naming convention is _featureState<FEATURE_NAME>.
    // NOTE: Null is a special value here used to indicate a missing or
    // incorrect feature name or value in the config file.
    // Feature value variables with defaults set

    // Feature State for ARCTIC VMWAREID_USER_ACCESS
    /**
     * Each switch is a boxed Boolean, not a primitive boolean. The literal initializers autobox
     * through Boolean.valueOf, so every field starts as Boolean.TRUE or Boolean.FALSE and none
     * starts null. The fields are not final, so the initializer gives only the starting value, and
     * printFeatures reports whatever the field holds when it runs. If a field ever held null,
     * string concatenation in printFeatures would print "null" without throwing, but unboxing it in
     * an if or in && would throw NullPointerException.
     */
    /**
     * A flag keeps its initializer value if the config file is missing, unreadable or malformed,
     * because init() catches the failure before setFeatureState runs. If something throws partway
     * through setFeatureState, flags already reassigned keep their new values and the rest keep
     * their earlier ones, so the set can end up half loaded.
     */
    private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS = Boolean.FALSE;

    /**
     * Every flag in this class is a private, non-final static Boolean, so the literal is only the
     * value held from class initialization until something reassigns it. Keep the values non-null,
     * because unboxing a null Boolean in a condition throws NullPointerException. Nothing here
     * synchronizes these fields or marks them volatile. A change made on one thread is guaranteed
     * visible to other threads only through the caller's own synchronization.
     */
    /**
     * Comparing two of these switches with == compares references. That agrees with equals only
     * while both sides are the cached Boolean.TRUE or Boolean.FALSE constants, which the literal
     * initializers guarantee. Use equals or booleanValue if a value might come from somewhere else.
     */
    private static Boolean _featureStateAccurateFailoverLevelAdmissionControl = Boolean.FALSE;

    // Feature State for Adding Discovered Host To Vlcm Cluster
    /**
     * Starting values are mixed. Most switches in this block start false, but this one and others
     * such as ClusterStore, DataSets_Telemetry and EnvoySidecar start true. Changing an initializer
     * changes the default for every reader that looks at the field before anything reassigns it.
     */
    /**
     * Flags initialized to TRUE stay on when no config is loaded, and flags initialized to FALSE
     * stay off. Changing an initializer changes behaviour only on hosts where the file can't be
     * applied.
     */
    private static Boolean _featureStateAddDiscoveredHostToVlcmCluster = Boolean.TRUE;

    // Feature State for Appinfra_Esxio
    private static Boolean _featureStateAppinfra_Esxio = Boolean.TRUE;

    // Feature State for Arctic_Uber_VC_Lifecycle
    private static Boolean _featureStateArctic_Uber_VC_Lifecycle = Boolean.TRUE;

    // Feature State for AtlasAgentPlatformGW
    private static Boolean _featureStateAtlasAgentPlatformGW = Boolean.TRUE;

    // Feature State for Autobootstrap_Telemetry
    private static Boolean _featureStateAutobootstrap_Telemetry = Boolean.FALSE;

    // Feature State for B2B_evdatix0
    /**
     * The numbered B2B_evdatix switches are independent fields, each with its own log line. Adding
     * another number, for example B2B_evdatix5, needs both a declaration here and a matching
     * statement in printFeatures.
     */
    private static Boolean _featureStateB2B_evdatix0 = Boolean.FALSE;

    // Feature State for B2B_evdatix1
    private static Boolean _featureStateB2B_evdatix1 = Boolean.FALSE;

    // Feature State for B2B_evdatix2
    private static Boolean _featureStateB2B_evdatix2 = Boolean.FALSE;

    // Feature State for B2B_evdatix3
    private static Boolean _featureStateB2B_evdatix3 = Boolean.FALSE;

    // Feature State for B2B_evdatix4
    private static Boolean _featureStateB2B_evdatix4 = Boolean.FALSE;

    // Feature State for BAUHAUS_CLUSTER_STORE
    private static Boolean _featureStateBAUHAUS_CLUSTER_STORE = Boolean.TRUE;

    // Feature State for BAUHAUS VDS
    private static Boolean _featureStateBAUHAUS_VDS = Boolean.FALSE;

    // Feature State for Binary Patching
    private static Boolean _featureStateBinaryPatching = Boolean.FALSE;

    /**
     * Like every flag here, this is a separate field with no link to any other, so enabling one
     * feature never turns on a related one.
     */
    private static Boolean _featureStateCBRC_ENABLE_SHA256 = Boolean.FALSE;

    // Feature State for CLONE attached FCD
    private static Boolean _featureStateCLONE_ATTACHED_FCD_SUPPORT = Boolean.FALSE;

    // Feature State to disable CNS sync
    private static Boolean _featureStateCNS_DISABLE_SYNC = Boolean.FALSE;

    private static Boolean _featureStateCPU_Scheduler_Info = Boolean.FALSE;

    // Feature State for CP_HostTraversal
    private static Boolean _featureStateCP_HostTraversal = Boolean.FALSE;

    // Feature State for CP_Restart
    private static Boolean _featureStateCP_Restart = Boolean.FALSE;

    // Feature State for CSGW FluentBit LogForwarder
    private static Boolean _featureStateCSGW_FluentBit_LogForwarder = Boolean.FALSE;

    private static Boolean _featureStateCSI_Snapshot_Pacific = Boolean.FALSE;

    // Flag to enable or disable CXL feature
    private static Boolean _featureStateCXL = Boolean.FALSE;

    // Feature state for cloud linked mode
    private static Boolean _featureStateCloud_Linked_Mode = Boolean.FALSE;

    // Feature State for cluster manager autobootstrap
    private static Boolean _featureStateClusterConfigManagerAutoBootstrap = Boolean.TRUE;

    private static Boolean _featureStateClusterConfigManagerFileRemediation = Boolean.FALSE;

    private static Boolean _featureStateClusterConfigManagerLive = Boolean.FALSE;

    // Feature State for cluster manager transition
    private static Boolean _featureStateClusterConfigManagerTransition = Boolean.TRUE;

    // Feature State for ClusterHclConvergence
    private static Boolean _featureStateClusterHclConvergence = Boolean.FALSE;

    // Feature State for ClusterSolutionConfigFwk
    private static Boolean _featureStateClusterSolutionConfigFwk = Boolean.FALSE;

    // Feature State for cluster store
    private static Boolean _featureStateClusterStore = Boolean.TRUE;

    // Feature State for clustered esx phase1 implementation
    private static Boolean _featureStateClusteredEsx_V1 = Boolean.FALSE;

    // Disable or enable ConfigManager HostAPIs
    private static Boolean _featureStateConfigManagerHostAPIs = Boolean.FALSE;

    // Disable or enable VVolConfigManager
    private static Boolean _featureStateCoreStorage_VVolConfigMgr = Boolean.FALSE;

    private static Boolean _featureStateDataSets_Telemetry = Boolean.TRUE;

    private static Boolean _featureStateDeltaMigrationXvc = Boolean.FALSE;

    // Feature State for Disk Group VMC
    private static Boolean _featureStateDiskGroupVMC = Boolean.FALSE;

    private static Boolean _featureStateDriverBindParallel = Boolean.FALSE;

    private static Boolean _featureStateDualDpuNetwork = Boolean.FALSE;

    private static Boolean _featureStateEAM_SECURE_DEPOT = Boolean.FALSE;

    /**
     * Starts enabled while E2E_4KN below starts disabled. The similar prefix does not couple them.
     */
    /**
     * Declarations follow the same sequence as the log statements in printFeatures, which puts
     * E2ENativeNVMeSupport after EAM_SECURE_DEPOT rather than in strict alphabetical order. Keeping
     * the two lists in the same order makes a declaration without a log line, or the reverse, easy
     * to spot.
     */
    private static Boolean _featureStateE2ENativeNVMeSupport = Boolean.TRUE;

    private static Boolean _featureStateE2E_4KN = Boolean.FALSE;

    private static Boolean _featureStateEHP_plugins = Boolean.FALSE;

    private static Boolean _featureStateEMMObservability = Boolean.FALSE;

    // Feature State for ESXLiveUpdate
    private static Boolean _featureStateESXLiveUpdate = Boolean.FALSE;

    // Feature State for ESXLiveUpdateStage1
    private static Boolean _featureStateESXLiveUpdateStage1 = Boolean.FALSE;

    private static Boolean _featureStateESXTLS13_M1_ServerAwareness = Boolean.FALSE;

    private static Boolean _featureStateESXTLS13_M2_ParamConfigurability = Boolean.FALSE;

    private static Boolean _featureStateESXiRemoveTAByCert = Boolean.FALSE;

    // Feature State for ESXiTelemetry
    private static Boolean _featureStateESXiTelemetry = Boolean.FALSE;

    private static Boolean _featureStateEmitSyslogMark = Boolean.TRUE;

    private static Boolean _featureStateEndpointAvailability = Boolean.FALSE;

    private static Boolean _featureStateEnvoySidecar = Boolean.TRUE;

    private static Boolean _featureStateEnvoyResponseCompression = Boolean.FALSE;

    private static Boolean _featureStateEphemeralApiClients = Boolean.FALSE;

    // Feature State for esxio support on fujitsu bmc
    private static Boolean _featureStateEsxIoBmcFujitsu = Boolean.FALSE;

    private static Boolean _featureStateEsxIoConfigStore = Boolean.FALSE;

    private static Boolean _featureStateEsxIoDualDPU = Boolean.FALSE;

    private static Boolean _featureStateEsxServiceAccessTokens = Boolean.FALSE;

    private static Boolean _featureStateEVC_CustomEvcMode = Boolean.FALSE;

    private static Boolean _featureStateEventsLazyCollector = Boolean.FALSE;

    private static Boolean _featureStateEventsOrdering = Boolean.FALSE;

    private static Boolean _featureStateFCD_CLONEVM_SUPPORT = Boolean.FALSE;

    // Feature State for enhancing FCD reconcile
    private static Boolean _featureStateFCD_ENHANCE_RECONCILE = Boolean.FALSE;

    // Feature State for FCD NKP support
    private static Boolean _featureStateFCD_NKP_SUPPORT = Boolean.FALSE;

    private static Boolean _featureStateFCD_USE_DISK_PATH_FOR_ASSOCIATION = Boolean.FALSE;

    /**
     * Boxed Boolean instead of boolean so null can mean "feature name or value missing or
     * incorrect". Every getter treats null as fatal. The fields are private and not final, so only
     * this class can reassign them.
     */
    private static Boolean _featureStateFCD_VCLOCK_OUTPUT = Boolean.FALSE;

    // Feature State for VRA support
    private static Boolean _featureStateFCD_VRA_SUPPORT = Boolean.FALSE;

    private static Boolean _featureStateFILEMGR_CONT_API_SUPPORT = Boolean.FALSE;

    private static Boolean _featureStateFT_DRS_METRO_CLUSTER = Boolean.FALSE;

    private static Boolean _featureStateFT_VBS_SUPPORT = Boolean.FALSE;

    private static Boolean _featureStateFastUpgrade_SkipAllowlist = Boolean.FALSE;

    // Feature State for FedRAMP VCSA support
    private static Boolean _featureStateFedRAMP_VCSA = Boolean.FALSE;

    private static Boolean _featureStateFileLockInfo_GSS34 = Boolean.FALSE;

    private static Boolean _featureStateFirewallSystemApi = Boolean.FALSE;

    // Enable/disable GW_PLATFORM Notification support
    private static Boolean _featureStateGW_PLATFORM_NOTIFICATIONS = Boolean.FALSE;

    /**
     * Starts true, unlike most flags in this list. The getter returns true until the field is
     * reassigned.
     */
    private static Boolean _featureStateGW_PLATFORM_UPDATE = Boolean.TRUE;

    // Controls support for Green metrics
    private static Boolean _featureStateGreenMetrics = Boolean.FALSE;

    /**
     * Also starts true.
     */
    private static Boolean _featureStateHAConfigRetry = Boolean.TRUE;

    private static Boolean _featureStateHA_221_SDDC = Boolean.FALSE;

    private static Boolean _featureStateHA_ConfigStore_Phase2 = Boolean.FALSE;

    private static Boolean _featureStateHBR_FULL_CERTIFICATES = Boolean.FALSE;

    private static Boolean _featureStateHBR_LRO = Boolean.FALSE;

    private static Boolean _featureStateHBR_MPIT_TO_SNAPSHOT = Boolean.FALSE;

    private static Boolean _featureStateHP_UnmanagedAdvOpt = Boolean.FALSE;

    /**
     * Starts enabled while HWvFuture below starts disabled. The two are set independently.
     */
    /**
     * Also starts true.
     */
    private static Boolean _featureStateHWv21 = Boolean.TRUE;

    private static Boolean _featureStateHWvFuture = Boolean.FALSE;

    private static Boolean _featureStateHostHealth_CPP_Plugins = Boolean.FALSE;

    private static Boolean _featureStateHwWDT = Boolean.FALSE;

    // Feature State for HybridApplianceAPI
    private static Boolean _featureStateHybridApplianceAPI = Boolean.FALSE;

    /**
     * Also starts true, like HybridVC_SyncaaS below. HybridVC_MultiSDDC_GW starts false.
     */
    private static Boolean _featureStateHybridVC = Boolean.TRUE;

    private static Boolean _featureStateHybridVC_MultiSDDC_GW = Boolean.FALSE;

    // Feature State for HybridVC_SyncaaS
    private static Boolean _featureStateHybridVC_SyncaaS = Boolean.TRUE;

    // feature-switch for IBECC
    private static Boolean _featureStateIBECC = Boolean.FALSE;

    // Flag for IOMMU Nested Translation
    private static Boolean _featureStateIOMMUNestedTranslation = Boolean.FALSE;

    // Feature State for enabling the Service Account for Image Builder Service.
    private static Boolean _featureStateImageBuilderServiceAccount = Boolean.FALSE;

    // Represents InfraPartialMMode
    private static Boolean _featureStateInfraPartialMMode = Boolean.FALSE;

    private static Boolean _featureStateInfravisor = Boolean.FALSE;

    private static Boolean _featureStateLCCM_Stage1 = Boolean.FALSE;

    private static Boolean _featureStateLifecycleControlPlane = Boolean.FALSE;

    /**
     * Separate from the ESXLiveUpdate, ESXLiveUpdateStage1 and NsxLiveUpdate fields. Each holds
     * its own value, and none of them reads the others.
     */
    private static Boolean _featureStateLiveUpdate = Boolean.FALSE;

    private static Boolean _featureStateLookupSvc_SvcReg_FileStorage = Boolean.FALSE;

    private static Boolean _featureStateMAAS_GCP_IAM_INTEGRATION = Boolean.FALSE;

    private static Boolean _featureStateMemoryTiering = Boolean.FALSE;

    /**
     * Also starts true.
     */
    private static Boolean _featureStateNDU_VSPHERE_HA_INTEGRATION = Boolean.TRUE;

    private static Boolean _featureStateNFS41_VMKPORTBIND = Boolean.FALSE;

    /**
     * NFS_MCONNECT and NFS_VMKPORTBIND start true. NFS41_VMKPORTBIND above starts false, so the NFS
     * flags do not share one default.
     */
    private static Boolean _featureStateNFS_MCONNECT = Boolean.TRUE;

    private static Boolean _featureStateNFS_VMKPORTBIND = Boolean.TRUE;

    private static Boolean _featureStateNIOC_NFC = Boolean.FALSE;

    private static Boolean _featureStateNSX_Integrated = Boolean.FALSE;

    private static Boolean _featureStateNestedPTsInVMKernel = Boolean.FALSE;

    /**
     * Also starts true.
     */
    private static Boolean _featureStateNetEncapLRO = Boolean.TRUE;

    private static Boolean _featureStateNsxLiveUpdate = Boolean.FALSE;

    // Represents OVF_SINGLE_DEPLOY_API
    private static Boolean _featureStateOVF_SINGLEDEPLOY_API = Boolean.FALSE;

    /**
     * Also starts true.
     */
    private static Boolean _featureStatePANDORA_REMOVAL = Boolean.TRUE;

    // Feature State for PMem_DLC
    private static Boolean _featureStatePMemDLC = Boolean.FALSE;

    private static Boolean _featureStatePMemV2 = Boolean.FALSE;

    private static Boolean _featureStatePersonalityManagerClusterTransition = Boolean.FALSE;

    /**
     * Starts true. PersonalityManagerClusterTransition just above starts false.
     */
    private static Boolean _featureStatePersonalityManagerDepotOverridesSAH = Boolean.TRUE;

    private static Boolean _featureStatePersonalityManagerDepotRecall = Boolean.FALSE;

    private static Boolean _featureStatePersonalityManagerFirmwareType = Boolean.TRUE;

    private static Boolean _featureStatePersonalityManagerHeterogeneousCluster = Boolean.FALSE;

    private static Boolean _featureStatePersonalityManagerMetrics = Boolean.FALSE;

    /**
     * Starts disabled even though PersonalityManagerStage2 starts enabled. The stage flags are
     * independent fields, so each must be set on its own.
     */
    private static Boolean _featureStatePersonalityManagerSAHStage2 = Boolean.FALSE;

    /**
     * Starts enabled while SAHStage2 and WitnessStage2 start disabled. Turning this one on or off
     * leaves those two as they are.
     */
    /**
     * Each flag is a boxed Boolean rather than a primitive, so null can stand for an unresolved
     * state. Every initializer in this file is a literal true or false, so a getter's exit path
     * fires only after a field has been set to null.
     */
    private static Boolean _featureStatePersonalityManagerStage2 = Boolean.TRUE;

    /**
     * These fields are neither final nor volatile. A change made on one thread is guaranteed
     * visible to another thread only through some other happens-before edge, such as a shared lock.
     */
    private static Boolean _featureStatePersonalityManagerUserAuthorizationAPI = Boolean.TRUE;

    private static Boolean _featureStatePersonalityManagerVMC_Witness = Boolean.TRUE;

    private static Boolean _featureStatePersonalityManagerWitnessStage2 = Boolean.FALSE;

    private static Boolean _featureStatePodVMOnVDS = Boolean.TRUE;

    private static Boolean _featureStateProvisioningEventRefresh = Boolean.FALSE;

    // Feature State for QuickBoot TPM support
    private static Boolean _featureStateQuickBoot_TPM = Boolean.TRUE;

    /**
     * Phase 1 starts enabled and phase 2 disabled. They are separate fields, and nothing here ties
     * phase 2 to phase 1.
     */
    private static Boolean _featureStateRDU_ONPREM_PHASE1 = Boolean.TRUE;

    private static Boolean _featureStateRDU_ONPREM_PHASE2 = Boolean.FALSE;

    private static Boolean _featureStateRbdSCADeprecation = Boolean.FALSE;

    private static Boolean _featureStateRelationshipManager = Boolean.FALSE;

    private static Boolean _featureStateRoleEventsAuditingQuality = Boolean.FALSE;

    private static Boolean _featureStateRtsDump = Boolean.FALSE;

    private static Boolean _featureStateSEV_SNP = Boolean.FALSE;

    private static Boolean _featureStateSNAPSHOT_RETENTION = Boolean.FALSE;

    private static Boolean _featureStateSnapshotExtractDataSets = Boolean.FALSE;

    private static Boolean _featureStateSPBM_DISK_PROV_VIA_POLICY_V2 = Boolean.FALSE;

    private static Boolean _featureStateSsh_Management_Phase1 = Boolean.FALSE;

    private static Boolean _featureStateStatsStreaming = Boolean.TRUE;

    /**
     * Same split as the RDU phases: stage 2 starts enabled and stage 3 disabled, with no coupling
     * between the fields.
     */
    private static Boolean _featureStateStorageFPINStage2 = Boolean.TRUE;

    private static Boolean _featureStateStorageFPINStage3 = Boolean.FALSE;

    // Feature flag for Trust Domain Extensions (TDX).
    /**
     * TDX is logged between StorageFPINStage3 and TLSCertSubscription.
     * Declaration order does not decide where a switch appears in the dump; only the position of
     * its statement in printFeatures does.
     */
    private static Boolean _featureStateTDX = Boolean.FALSE;

    // Disable or enable TLSCertSubscription
    private static Boolean _featureStateTLSCertSubscription = Boolean.TRUE;

    // Represents TaggingPluginForIPM
    private static Boolean _featureStateTaggingPluginForIPM = Boolean.FALSE;

    private static Boolean _featureStateTools_New_Nic_Info = Boolean.FALSE;

    private static Boolean _featureStateTools_Update_Health = Boolean.FALSE;

    // Feature State for Trust Authority v5 changes.
    private static Boolean _featureStateTrustAuthority_V5 = Boolean.FALSE;

    private static Boolean _featureStateUNIFIED_NICTYPE_MGMT = Boolean.FALSE;

    private static Boolean _featureStateUPITHostCapability = Boolean.FALSE;

    private static Boolean _featureStateUSB_VXHCI_SS20Gbps = Boolean.FALSE;

    private static Boolean _featureStateUserLevelMonitor = Boolean.FALSE;

    private static Boolean _featureStateVADP_NVMEQuiescedSnapshot = Boolean.FALSE;

    private static Boolean _featureStateVADP_RevisedPhonehome = Boolean.FALSE;

    // Feature State for VAPI Environment Browser
    private static Boolean _featureStateVAPI_EnvironmentBrowser = Boolean.FALSE;

    // Enable VASA Provider TargetGroup.Name
    private static Boolean _featureStateVASA_TargetGroupName = Boolean.TRUE;

    private static Boolean _featureStateVCDP_NestedFilters = Boolean.FALSE;

    private static Boolean _featureStateVCDP_SmartSearch = Boolean.FALSE;

    private static Boolean _featureStateVCENTER_PHOTON4 = Boolean.FALSE;

    private static Boolean _featureStateVCHA_CERT_REDESIGN = Boolean.FALSE;

    private static Boolean _featureStateVCLS_Controlled_Deployment = Boolean.TRUE;

    private static Boolean _featureStateVCM = Boolean.FALSE;

    private static Boolean _featureStateVCProfilesVsphereUiConfig = Boolean.TRUE;

    private static Boolean _featureStateVCProfiles_UI_ConfigMgmt = Boolean.FALSE;

    private static Boolean _featureStateVCSA_StatsMon_Deprecation = Boolean.FALSE;

    private static Boolean _featureStateVCSA_WS1_INTEGRATION_V2 = Boolean.FALSE;

    /**
     * Both this flag and VC_FIPS_SIDECAR start enabled. They remain two fields, so disabling one
     * does not disable the other.
     */
    private static Boolean _featureStateVC_FIPS = Boolean.TRUE;

    private static Boolean _featureStateVC_FIPS_SIDECAR = Boolean.TRUE;

    private static Boolean _featureStateVC_GuestCustomization_domainOU = Boolean.TRUE;

    private static Boolean _featureStateVC_HALB = Boolean.FALSE;

    private static Boolean _featureStateVC_HASH_MODERNIZATION = Boolean.FALSE;

    private static Boolean _featureStateVC_SCHEDULEDTASK_PersistentTokenAuth = Boolean.FALSE;

    private static Boolean _featureStateVC_VAPI_IC_GuestCustomization = Boolean.FALSE;

    private static Boolean _featureStateVC_VAPI_JavaShimRemoval1 = Boolean.FALSE;

    private static Boolean _featureStateVLCM_QuickLaunchPreload = Boolean.FALSE;

    private static Boolean _featureStateVLCM_RevisedLockingStrategy = Boolean.TRUE;

    private static Boolean _featureStateVMCG_AUTO_UPDATE = Boolean.TRUE;

    private static Boolean _featureStateVMCG_Observability = Boolean.FALSE;

    private static Boolean _featureStateVMDIR_SimplifiedReplication = Boolean.FALSE;

    /**
     * These fields are private, static and not final, so only this class can reassign them, and a
     * getter always returns whatever value the field holds at that moment. Until a field is
     * reassigned, its initialiser is the value in force, and a getter never exits for it.
     */
    private static Boolean _featureStateVMGuestOps_HostVerifiedToken = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_JOAP_SOAP_PROXY = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_JOAP_VMOMI_CLIENT = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_SOAP_REST_PROXY = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_VI_TRANSCODER = Boolean.FALSE;

    // VMWARE-B2B feature state
    /**
     * Starts true, unlike most flags here, so getVMWARE_B2B reports the feature as on unless the
     * field is reassigned.
     */
    private static Boolean _featureStateVMWARE_B2B = Boolean.TRUE;

    private static Boolean _featureStateVM_CLONE_CONTINUOUS = Boolean.FALSE;

    private static Boolean _featureStateVM_CLONE_SWITCH_HOST_EMM = Boolean.FALSE;

    private static Boolean _featureStateVM_OP_NOTIFICATION_TO_APP_V1 = Boolean.TRUE;

    private static Boolean _featureStateVM_USB_Mass_Storage = Boolean.FALSE;

    private static Boolean _featureStateVMcrypt_Cluster_HostKey_Enhancement = Boolean.FALSE;

    private static Boolean _featureStateVMcrypt_KeyProvider_vTC = Boolean.FALSE;

    private static Boolean _featureStateVMcrypt_KeystateManagedByNKP = Boolean.FALSE;

    private static Boolean _featureStateVNVME_Clustering = Boolean.FALSE;

    // Feature flag to enable vQAT support
    private static Boolean _featureStateVQAT = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_CONVERSION = Boolean.FALSE;

    // Configure vSAN2
    private static Boolean _featureStateVSAN2_Configure = Boolean.TRUE;

    private static Boolean _featureStateVSAN2_DHCI = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_DISK_CLAIM_DDS = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_DOM_MetadataEncryption = Boolean.TRUE;

    private static Boolean _featureStateVSAN2_DOM_CLIENT_MULTISERVER = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_DeepRekey = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_DefaultDSPolicy_V2 = Boolean.FALSE;

    /**
     * Starts enabled while VSAN2_DeltaComponent_U2 starts disabled. Each keeps its own value.
     */
    private static Boolean _featureStateVSAN2_DeltaComponent = Boolean.TRUE;

    private static Boolean _featureStateVSAN2_DeltaComponent_U2 = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_GlobalDedup = Boolean.FALSE;

    /**
     * Distinct from VSAN_HCIMesh_StretchedCluster further down, which starts enabled. The two
     * names differ only by the "2", and changing one leaves the other untouched.
     */
    private static Boolean _featureStateVSAN2_HCIMesh_StretchedCluster = Boolean.FALSE;

    /**
     * Starts enabled even though VSAN2_HCIMesh_StretchedCluster above starts disabled. The mesh
     * flag and the stretched-cluster flag are set independently.
     */
    private static Boolean _featureStateVSAN2_HCI_MESH = Boolean.TRUE;

    private static Boolean _featureStateVSAN2_HW_VALIDATION = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_LimitBlastRadius = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_MetadataResiliency = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_MultiTier = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_ObjectKey = Boolean.FALSE;

    /**
     * Starts enabled while VSAN2_MultiTier starts disabled. The two are independent fields.
     */
    private static Boolean _featureStateVSAN2_SingleTier = Boolean.TRUE;

    private static Boolean _featureStateVSAN2_ZeroWriteDedup = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_RESYNC_ETA_MONITOR = Boolean.FALSE;

    private static Boolean _featureStateVSAN2_HotColdSegmentSeparation = Boolean.FALSE;

    private static Boolean _featureStateVSAN_AddHostCheck = Boolean.FALSE;

    private static Boolean _featureStateVSAN_AuditLog = Boolean.FALSE;

    private static Boolean _featureStateVSAN_CAPACITY_FORECAST = Boolean.FALSE;

    private static Boolean _featureStateVSAN_CLOM_COMP_REBALANCE = Boolean.FALSE;

    private static Boolean _featureStateVSAN_CRYPTO_SG_API = Boolean.FALSE;

    private static Boolean _featureStateVSAN_ConfigManager = Boolean.FALSE;

    // Feature state for vSAN development mode.
    private static Boolean _featureStateVSAN_DEV_MODE = Boolean.FALSE;

    private static Boolean _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION = Boolean.FALSE;

    private static Boolean _featureStateVSAN_DPRP = Boolean.FALSE;

    private static Boolean _featureStateVSAN_DUPPCIID_ENHANCE = Boolean.FALSE;

    private static Boolean _featureStateVSAN_Data_Provider = Boolean.TRUE;

    private static Boolean _featureStateVSAN_FILESERVICE_AV = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_REPLICATION = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_SHM = Boolean.FALSE;

    /**
     * Each flag starts non-null, so a getter reaches its exit path only after the field has been
     * set to null. The getter name and the feature name quoted in its error message use the same
     * suffix as the field. A rename has to change all three together, or the log will name the
     * wrong feature.
     */
    private static Boolean _featureStateVSAN_FILESERVICE_VSAN2 = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_SCALE = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_10P = Boolean.FALSE;

    /**
     * Counterpart in name to VSAN2_HCIMesh_StretchedCluster, which starts disabled. This one
     * starts enabled, and VSAN_HCIMesh_StretchedClusterDRS below starts disabled, so all three are
     * set separately.
     */
    /**
     * This one starts TRUE, unlike most of its neighbours, so it reads as enabled until the field
     * is reassigned.
     */
    private static Boolean _featureStateVSAN_HCIMesh_StretchedCluster = Boolean.TRUE;

    private static Boolean _featureStateVSAN_HCIMesh_StretchedClusterDRS = Boolean.FALSE;

    private static Boolean _featureStateVSAN_HEALTH_CPU_CHECK = Boolean.FALSE;

    private static Boolean _featureStateVSAN_HEALTH_REMEDIATION_V2 = Boolean.TRUE;

    private static Boolean _featureStateVSAN_INTER_HOST_CONNECTION_HEALTH = Boolean.TRUE;

    private static Boolean _featureStateVSAN_IO_SERVICE_LEVEL = Boolean.FALSE;

    private static Boolean _featureStateVSAN_ISCSI_RUNTIME_HEALTH_CHECK = Boolean.FALSE;

    // vSAN key_expiration feature
    private static Boolean _featureStateVSAN_KEY_EXPIRATION = Boolean.FALSE;

    private static Boolean _featureStateVSAN_LSOM_LWB = Boolean.TRUE;

    private static Boolean _featureStateVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD = Boolean.FALSE;

    private static Boolean _featureStateVSAN_NATIVE_TRACE_OBJECT = Boolean.TRUE;

    private static Boolean _featureStateVSAN_NATIVE_TRACE_OBJECT_VMC = Boolean.TRUE;

    private static Boolean _featureStateVSAN_NONE_LOCALITY_DEPRECATION = Boolean.TRUE;

    private static Boolean _featureStateVSAN_OBJ_HEALTH_V2 = Boolean.FALSE;

    private static Boolean _featureStateVSAN_PERF_HOTSPOT = Boolean.TRUE;

    private static Boolean _featureStateVSAN_PERF_MODELING = Boolean.FALSE;

    private static Boolean _featureStateVSAN_PHM = Boolean.FALSE;

    private static Boolean _featureStateVSAN_REMOVE_SVCCTL = Boolean.FALSE;

    private static Boolean _featureStateVSAN_REPORT_FEATUREUSE = Boolean.TRUE;

    private static Boolean _featureStateVSAN_SnapStore = Boolean.FALSE;

    private static Boolean _featureStateVSAN_SKY = Boolean.FALSE;

    private static Boolean _featureStateVSAN_Unified_Load_Unload_Kernel = Boolean.FALSE;

    private static Boolean _featureStateVSAN_V1_METADATA_RESILIENCY = Boolean.FALSE;

    private static Boolean _featureStateVSAN_VMIO_DIAG_SC = Boolean.TRUE;

    private static Boolean _featureStateVSAN_VUM_BL_PREF = Boolean.FALSE;

    private static Boolean _featureStateVSAN_WitnessContainerization = Boolean.FALSE;

    private static Boolean _featureStateVSAN_XVC_HCIMESH_V2 = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_DP_CYBER_STORAGE = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_DP_MULTI_PE = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_DP_POLICY_ENGINE = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_DP_VSTATS = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_FD = Boolean.FALSE;

    private static Boolean _featureStateVSPHERE_VM_Online_Promote_Disks = Boolean.FALSE;

    private static Boolean _featureStateVSTATS_SRE_HEALTH = Boolean.FALSE;

    private static Boolean _featureStateVSTATS_SVC_ACCNT_MIGRATION = Boolean.FALSE;

    private static Boolean _featureStateVVOL_METRO_CLUSTER = Boolean.FALSE;

    private static Boolean _featureStateVVOL_NVME_RESERVATIONS = Boolean.FALSE;

    private static Boolean _featureStateVVOL_NVME_UI_UX_SUPPORT = Boolean.FALSE;

    private static Boolean _featureStateVVOL_SHARED_DISK_HOT_EXTEND = Boolean.TRUE;

    private static Boolean _featureStateVVOL_SIDECAR_SCALABILITY = Boolean.FALSE;

    private static Boolean _featureStateVapiPowerSvc = Boolean.FALSE;

    private static Boolean _featureStateVgpuDowntimeEstimate = Boolean.FALSE;

    private static Boolean _featureStateVisorfsSwap = Boolean.FALSE;

    private static Boolean _featureStateVmConfigInfoRestoreInfo = Boolean.FALSE;

    /**
     * Fields are Boolean rather than boolean so that null can mark an unknown state; a primitive
     * field would quietly read as false instead. Each literal is the state the getter reports
     * unless other code in this class reassigns the field, since the fields are private.
     */
    private static Boolean _featureStateVmSandboxOpaqueNetwork = false;

    private static Boolean _featureStateVmcExternalStorageSupport = false;

    private static Boolean _featureStateVmfs_HybridDelete = false;

    private static Boolean _featureStateVmfs_ReduceUnmapLoad = false;

    private static Boolean _featureStateVmkaccess_vmklprsandboxing = false;

    private static Boolean _featureStateVmkapps_BlockSshFileEdits = false;

    /**
     * Defaults are mixed: this one and several others start true, so a missing reassignment does
     * not leave every feature off.
     */
    private static Boolean _featureStateVmkapps_ConfigManagerSsh = true;

    private static Boolean _featureStateVmkapps_DualDPU = false;

    private static Boolean _featureStateVmkapps_SnmpDpuTraps = true;

    private static Boolean _featureStateVmkapps_rest_cst = false;

    private static Boolean _featureStateVmkapps_snmpv3LK = false;

    private static Boolean _featureStateVmxRebootPowerOff = true;

    private static Boolean _featureStateVpxdVmxGeneration = false;

    private static Boolean _featureStateWCP_AppPlatform_CarvelSupport = true;

    private static Boolean _featureStateWCP_AppPlatform_CoreServices = false;

    private static Boolean _featureStateWCP_AppPlatform_SecureInstall = false;

    private static Boolean _featureStateWCP_CNS_File_Volume = true;

    private static Boolean _featureStateWCP_Enable_V2 = false;

    private static Boolean _featureStateWCP_ExportImport_Config = false;

    private static Boolean _featureStateWCP_FaultDomains = true;

    private static Boolean _featureStateWCP_GuestCluster = true;

    private static Boolean _featureStateWCP_GuestCluster_Antrea = true;

    private static Boolean _featureStateWCP_GuestCluster_Antrea_NSX_Interworking = false;

    private static Boolean _featureStateWCP_GuestCluster_NCP = false;

    private static Boolean _featureStateWCP_GuestCluster_Update = true;

    private static Boolean _featureStateWCP_GuestCluster_VCUI_Plugin = true;

    private static Boolean _featureStateWCP_Instance_Storage = true;

    private static Boolean _featureStateWCP_Integrated_AVI = false;

    private static Boolean _featureStateWCP_NSX_Security_Policy = true;

    private static Boolean _featureStateWCP_Namespace_Network_Settings = true;

    private static Boolean _featureStateWCP_SV_Certificate_Rotation = false;

    private static Boolean _featureStateWCP_Separate_Storage_Service_Accounts = false;

    private static Boolean _featureStateWCP_Supervisor_Backup_Restore_M1 = false;

    private static Boolean _featureStateWCP_Supervisor_Upgrade_Improvements = false;

    private static Boolean _featureStateWCP_T1_PerNamespace = true;

    private static Boolean _featureStateWCP_TKG_Cluster_Autoscaler = false;

    private static Boolean _featureStateWCP_Unified_TKG = true;

    private static Boolean _featureStateWCP_VDPP_EMM_Improvements = true;

    private static Boolean _featureStateWCP_VMC_PodVM = false;

    private static Boolean _featureStateWCP_VMService = true;

    private static Boolean _featureStateWCP_VMService_BackupRestore = false;

    private static Boolean _featureStateWCP_VMService_NamespaceTemplate = true;

    private static Boolean _featureStateWCP_VMService_Public_Cloud_BYOI = true;

    private static Boolean _featureStateWCP_VMService_UnifiedTKG_BYOI = false;

    private static Boolean _featureStateWCP_VMService_v1alpha2 = false;

    private static Boolean _featureStateWCP_Namespaced_Class_And_Windows_Support = false;

    private static Boolean _featureStateWCP_VM_Class_as_Config = false;

    private static Boolean _featureStateWCP_VM_Class_as_Config_DaynDate = false;

    private static Boolean _featureStateWCP_VM_Class_as_Config_Milestone_0 = Boolean.FALSE;

    private static Boolean _featureStateWCP_VMImageService_ImportOVF = Boolean.FALSE;

    private static Boolean _featureStateWCP_VM_Image_Registry = Boolean.FALSE;

    private static Boolean _featureStateWCP_VPC_Network = Boolean.FALSE;

    private static Boolean _featureStateWCP_Workload_On_NSX_Avi = false;

    private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Avi = true;

    /**
     * The Day_Two, Upgrade and Avi variants of WCP_Workload_On_Vsphere_Networking all start as
     * true. WCP_Workload_On_NSX_Avi starts as false.
     */
    private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two = true;

    private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade = true;

    private static Boolean _featureStateXVC_Workflow_Security = false;

    /**
     * The fields are boxed Boolean rather than boolean so that they can hold null. Each getter
     * treats null as a missing or malformed entry and exits instead of unboxing it. A new switch
     * needs a field here with a non-null initializer and a getter following the same pattern.
     */
    private static Boolean _featureStateallow_static_maclearn_different_l2 = false;

    private static Boolean _featureStateatlantic_unstable = false;

    private static Boolean _featureStatebcm_mpi3_unstable = false;

    private static Boolean _featureStatebmcInfo = false;

    private static Boolean _featureStatebnxtnet_unstable = false;

    private static Boolean _featureStatebnxtroce_unstable = false;

    private static Boolean _featureStatebrcmfcoe_unstable = false;

    private static Boolean _featureStatecndi_igc_unstable = false;

    private static Boolean _featureStatedataService_pbm = false;

    private static Boolean _featureStatedatastoreActualUsage = false;

    private static Boolean _featureStatednd = false;

    private static Boolean _featureStateelxnet_unstable = false;

    private static Boolean _featureStateena_uens_unstable = false;

    private static Boolean _featureStateena_unstable = false;

    private static Boolean _featureStatefourKnStorageSupport = false;

    private static Boolean _featureStategfms = false;

    private static Boolean _featureStategosCrashRemediation = false;

    private static Boolean _featureStateguestDetailedData = false;

    private static Boolean _featureStateh5cConnCheckV2 = false;

    private static Boolean _featureStatehash_table_mac_vlan_vni = false;

    private static Boolean _featureStatehostAccessManager = false;

    /**
     * Starts as true, like nipmi. Keep the note on gethostProfiles' return line in step with this
     * initializer.
     */
    private static Boolean _featureStatehostProfiles = true;

    private static Boolean _featureStatehostRemovalCheck = false;

    private static Boolean _featureStatehwh2_0 = false;

    private static Boolean _featureStatehwp = false;

    private static Boolean _featureStatei40en_unstable = false;

    private static Boolean _featureStateiavmd_unstable = false;

    private static Boolean _featureStateicen_unstable = false;

    private static Boolean _featureStateidpfn_unstable = false;

    private static Boolean _featureStateigbn_unstable = false;

    private static Boolean _featureStateionic_cloud_unstable = false;

    private static Boolean _featureStateionic_en_unstable = false;

    private static Boolean _featureStateirdman_unstable = false;

    private static Boolean _featureStateiser_unstable = false;

    private static Boolean _featureStateixgben_unstable = false;

    private static Boolean _featureStateliblsuv2_lsiv2_drivers_plugin_unstable = false;

    private static Boolean _featureStatelpfc_unstable = false;

    private static Boolean _featureStatelsi_mr3_unstable = false;

    private static Boolean _featureStatelsi_msgpt35_unstable = false;

    private static Boolean _featureStatelsi_msgpt3_unstable = false;

    private static Boolean _featureStatemultipleCapabilityRequirement = false;

    private static Boolean _featureStatenativeSnapshot = false;

    private static Boolean _featureStatene1000_unstable = false;

    private static Boolean _featureStatenenic_unstable = false;

    private static Boolean _featureStatenetworkAwareDrs = false;

    private static Boolean _featureStatenfnic_unstable = false;

    private static Boolean _featureStatenhpsa_unstable = false;

    /**
     * One of the few switches that start as true, along with hostProfiles and the three
     * WCP_Workload_On_Vsphere_Networking ones. If this initializer changes, the trailing default
     * note in getnipmi must change with it.
     */
    private static Boolean _featureStatenipmi = true;

    private static Boolean _featureStatenmlx4_core_unstable = false;

    private static Boolean _featureStatenmlx4_en_unstable = false;

    private static Boolean _featureStatenmlx4_rdma_unstable = false;

    private static Boolean _featureStatenmlx5_cc_unstable = Boolean.FALSE;

    private static Boolean _featureStatenmlx5_core_unstable = Boolean.FALSE;

    private static Boolean _featureStatenmlx5_nvme_unstable = Boolean.FALSE;

    private static Boolean _featureStatenmlx5_rdma_unstable = Boolean.FALSE;

    private static Boolean _featureStatenmlxbf_gige_unstable = Boolean.FALSE;

    /**
     * Defaults are never null. Null is reserved to mean "missing or unrecognized value", and any
     * field set to null makes its getter end the process. Changing a default here changes behaviour
     * wherever the switch is not reassigned.
     */
    private static Boolean _featureStatenonUniformPasidCapability = Boolean.TRUE;

    /**
     * TRUE and FALSE defaults are mixed, so check each one against the intended default before
     * editing. Do not assume a pattern such as "_unstable means FALSE".
     */
    private static Boolean _featureStatensx_uens_default = Boolean.FALSE;

    private static Boolean _featureStatensx_uens_tcpip_opt = Boolean.TRUE;

    private static Boolean _featureStatentg3_unstable = Boolean.FALSE;

    private static Boolean _featureStatenvme_pcie_unstable = Boolean.FALSE;

    private static Boolean _featureStatenvmerdma_unstable = Boolean.FALSE;

    private static Boolean _featureStatenvmetcp_unstable = Boolean.FALSE;

    private static Boolean _featureStatenvmetcpboot = Boolean.FALSE;

    private static Boolean _featureStatenvmetgt = Boolean.FALSE;

    private static Boolean _featureStatenvmxnet3_ens_unstable = Boolean.FALSE;

    private static Boolean _featureStatenvmxnet3_unstable = Boolean.FALSE;

    private static Boolean _featureStateocmSupportedForReconfigure =
          Boolean.FALSE;

    private static Boolean _featureStatepciDeviceExt = Boolean.FALSE;

    private static Boolean _featureStatepciSriovPerDeviceMaxVfs =
          Boolean.FALSE;

    private static Boolean _featureStatepcieHotPlugOfFPT = Boolean.TRUE;

    private static Boolean _featureStatepcieSurHotRemoveOfFPT = Boolean.TRUE;

    private static Boolean _featureStatepmem_nfc = Boolean.FALSE;

    private static Boolean _featureStatepnic_rss = Boolean.FALSE;

    private static Boolean _featureStatepolicyIntrospect = Boolean.FALSE;

    private static Boolean _featureStatepr1429825 = Boolean.FALSE;

    private static Boolean _featureStatepr1803450 = Boolean.FALSE;

    private static Boolean _featureStatepr3047409 = Boolean.TRUE;

    private static Boolean _featureStateprofileDetails = Boolean.TRUE;

    private static Boolean _featureStateqcnic_unstable = Boolean.FALSE;

    private static Boolean _featureStateqedentv_unstable = Boolean.FALSE;

    private static Boolean _featureStateqedf_unstable = Boolean.FALSE;

    private static Boolean _featureStateqedi_unstable = Boolean.FALSE;

    private static Boolean _featureStateqedrntv_unstable = Boolean.FALSE;

    private static Boolean _featureStateqfle3_unstable = Boolean.FALSE;

    private static Boolean _featureStateqfle3f_unstable = Boolean.FALSE;

    private static Boolean _featureStateqfle3i_unstable = Boolean.FALSE;

    private static Boolean _featureStateqflge_unstable = Boolean.FALSE;

    private static Boolean _featureStateqlnativefc_unstable = Boolean.FALSE;

    private static Boolean _featureStatescalableModeATS = Boolean.TRUE;

    private static Boolean _featureStateseSparseMultiConsol = Boolean.FALSE;

    private static Boolean _featureStatesfvmk_unstable = Boolean.FALSE;

    private static Boolean _featureStatesmartpqi_unstable = Boolean.FALSE;

    private static Boolean _featureStatesmsInfrastructure = Boolean.FALSE;

    private static Boolean _featureStatespbmAsyncSupport = Boolean.FALSE;

    private static Boolean _featureStatespbmParameterizedProfiles =
          Boolean.FALSE;

    private static Boolean _featureStatespbmPerPolicyPermissions =
          Boolean.FALSE;

    private static Boolean _featureStatetoolsOffHost = Boolean.FALSE;

    private static Boolean _featureStatevGPU_vMotion_Zero_Copy_V1 =
          Boolean.FALSE;

    private static Boolean _featureStatevGpuDynamicMig = Boolean.FALSE;

    private static Boolean _featureStatevGpuPlmtReasonCode = Boolean.FALSE;

    private static Boolean _featureStatevMonSystemd = Boolean.FALSE;

    private static Boolean _featureStatevapiEnvoy = Boolean.TRUE;

    private static Boolean _featureStatevcAgnosticCompatCheck = Boolean.FALSE;

    private static Boolean _featureStatevdcs = Boolean.FALSE;

    private static Boolean _featureStatevds_configstore = Boolean.FALSE;

    private static Boolean _featureStatevdtc_pyVmomi_client = Boolean.FALSE;

    private static Boolean _featureStatevmMisc = Boolean.FALSE;

    private static Boolean _featureStatevmcpsExt = Boolean.FALSE;

    private static Boolean _featureStatevmkcndi_unstable = Boolean.FALSE;

    private static Boolean _featureStatevmksdhci = Boolean.TRUE;

    private static Boolean _featureStatevmodlVasaDataService = Boolean.FALSE;

    private static Boolean _featureStatevmtracking = Boolean.FALSE;

    private static Boolean _featureStatevmw_ahci_unstable = Boolean.FALSE;

    private static Boolean _featureStatevmxnet3PktSteeringIPv6 = Boolean.FALSE;

    private static Boolean _featureStatevmxnet3UPT = Boolean.FALSE;

    private static Boolean _featureStateComputePolicy = Boolean.FALSE;

    private static Boolean _featureStateComputePolicyV2 = Boolean.FALSE;

    // Switches kept from the other copies of this class. setFeatureState does not read
    // them, so each one keeps the default written here.
    /**
     * Each flag starts at the fixed default given here, and its getter returns that value unless
     * the field is later assigned. The fields are boxed Booleans, but every getter returns a
     * primitive boolean, so no field may ever hold null.
     */
    private static Boolean _featureStateAppInfo_ConfigManager = Boolean.TRUE;
    private static Boolean _featureStateARCTIC_H5C = Boolean.TRUE;
    private static Boolean _featureStateAssignHwCompositeDev = Boolean.FALSE;
    private static Boolean _featureStateAssignHwPciLocality = Boolean.FALSE;
    private static Boolean _featureStateAUTH_CSP_VMC_COMMERCIAL = Boolean.FALSE;
    private static Boolean _featureStateAUTH_STS_CERT_REFRESH = Boolean.FALSE;
    private static Boolean _featureStateAvsTpmMeasurements = Boolean.FALSE;
    private static Boolean _featureStateBAUHAUS_HOSTSYNC = Boolean.FALSE;
    private static Boolean _featureStatebatchRenameSupport = Boolean.FALSE;
    private static Boolean _featureStateBmcAccessLayer = Boolean.FALSE;
    private static Boolean _featureStateCertificateAuthority = Boolean.TRUE;
    private static Boolean _featureStateCertificateManagement = Boolean.TRUE;
    private static Boolean _featureStateClusterConfigManager = Boolean.FALSE;
    private static Boolean _featureStateClusterHclDiskDrivesStage2 = Boolean.TRUE;
    private static Boolean _featureStateClusterHclDiskDrivesStage3 = Boolean.FALSE;
    private static Boolean _featureStateClusterHclVsanNic = Boolean.FALSE;
    private static Boolean _featureStateCL_OVF_Deploy_Optimization = Boolean.TRUE;
    private static Boolean _featureStateCL_SecurityPolicy = Boolean.TRUE;
    private static Boolean _featureStateCNS_ALL_SNAPSHOT = Boolean.TRUE;
    private static Boolean _featureStateCNS_NEW_SYNC = Boolean.FALSE;
    private static Boolean _featureStateCNS_RELOCATE_VOLUME = Boolean.TRUE;
    private static Boolean _featureStateCNS_PROP_COLLECTOR_DISPATCHER = Boolean.FALSE;
    private static Boolean _featureStateCNS_RELOCATE_COLD_VOLUME = Boolean.TRUE;
    private static Boolean _featureStateConfigStoreStage2 = Boolean.TRUE;
    private static Boolean _featureStateCoreStorage_ConfigMgr = Boolean.FALSE;
    private static Boolean _featureStateDCF = Boolean.FALSE;
    private static Boolean _featureStateDistEsxClusterStoreManager = Boolean.FALSE;
    private static Boolean _featureStateDomEpdImprovements = Boolean.TRUE;
    private static Boolean _featureStateDRS_LB_REASONCODE = Boolean.FALSE;
    private static Boolean _featureStateDS_FILE_MODIFICATION_UTC = Boolean.FALSE;
    private static Boolean _featureStateDVX = Boolean.FALSE;
    private static Boolean _featureStateentityHealthStatus = Boolean.FALSE;
    private static Boolean _featureStateEnvoyHostGateway = Boolean.FALSE;
    private static Boolean _featureStateEnvoyOnESX = Boolean.FALSE;
    private static Boolean _featureStateEsxApiClients = Boolean.FALSE;
    private static Boolean _featureStateESXiLocalUsers = Boolean.FALSE;
    private static Boolean _featureStateEsxIoAuth = Boolean.FALSE;
    private static Boolean _featureStateEsxIoMgmt = Boolean.FALSE;
    private static Boolean _featureStateESXTelemetryGoldenMetrics = Boolean.FALSE;
    private static Boolean _featureStateeSwap = Boolean.FALSE;
    private static Boolean _featureStateESXConfigEncryptionAPIs = Boolean.TRUE;
    private static Boolean _featureStateFastUpgrade = Boolean.TRUE;
    private static Boolean _featureStateFastUpgrade_SkipWhitelist = Boolean.FALSE;
    private static Boolean _featureStateFastUpgrade_Vsan = Boolean.TRUE;
    private static Boolean _featureStateFCD_CATALOG_HEALTH = Boolean.FALSE;
    private static Boolean _featureStateFCD_CATALOG_HEALTH_U4 = Boolean.FALSE;
    private static Boolean _featureStateFetchAuditRecords = Boolean.TRUE;
    private static Boolean _featureStateGateway_Observability = Boolean.TRUE;
    private static Boolean _featureStateGraphicsDRS = Boolean.FALSE;
    private static Boolean _featureStateguestIntegrity = Boolean.FALSE;
    private static Boolean _featureStateGuestStore_ConfigManager = Boolean.TRUE;
    private static Boolean _featureStateGuestStore_Stage1 = Boolean.TRUE;
    private static Boolean _featureStateHAUpgradeStatus = Boolean.FALSE;
    private static Boolean _featureStateHA_CleanupDupVMs = Boolean.FALSE;
    private static Boolean _featureStateHA_Clustering_SVC_V2_APIs = Boolean.FALSE;
    private static Boolean _featureStateHA_ConfigStore = Boolean.TRUE;
    private static Boolean _featureStateHA_HostdAwareVMFailover = Boolean.TRUE;
    private static Boolean _featureStateHBR_FAST_CONSOLIDATE = Boolean.FALSE;
    private static Boolean _featureStatehbr_nfc = Boolean.FALSE;
    private static Boolean _featureStatehostCertificateManagement = Boolean.FALSE;
    private static Boolean _featureStateHostd_Authorization_CS = Boolean.TRUE;
    private static Boolean _featureStateHostd_Config_CS = Boolean.TRUE;
    private static Boolean _featureStateHostd_SecuritySettings_CS = Boolean.TRUE;
    private static Boolean _featureStateHostHealth_CS = Boolean.FALSE;
    private static Boolean _featureStatehostVendorSpecificStatus = Boolean.FALSE;
    private static Boolean _featureStateHPEngineParallel = Boolean.FALSE;
    private static Boolean _featureStateHPEngineService = Boolean.FALSE;
    private static Boolean _featureStateHPExtPlugins = Boolean.FALSE;
    private static Boolean _featureStateHPP_ReservationSupport = Boolean.FALSE;
    private static Boolean _featureStatehwh = Boolean.FALSE;
    private static Boolean _featureStateHWv20 = Boolean.FALSE;
    private static Boolean _featureStateinotify = Boolean.FALSE;
    private static Boolean _featureStateKernelModule_ConfigStore = Boolean.FALSE;
    private static Boolean _featureStateKernelOptions_ConfigStore = Boolean.FALSE;
    private static Boolean _featureStateKVStore_SecondaryKeys = Boolean.TRUE;
    private static Boolean _featureStateLangley_Future = Boolean.FALSE;
    private static Boolean _featureStateliblsuv2_oem_hp_plugin = Boolean.FALSE;
    private static Boolean _featureStateliblsuv2_oem_lenovo_plugin = Boolean.TRUE;
    private static Boolean _featureStateLLCSched = Boolean.TRUE;
    private static Boolean _featureStateLowLatencyVMPhase2 = Boolean.TRUE;
    private static Boolean _featureStateLSI2PVSCSI = Boolean.FALSE;
    private static Boolean _featureStateLVM_DISKS_FSS = Boolean.FALSE;
    private static Boolean _featureStateNativeKeyProvider = Boolean.TRUE;
    private static Boolean _featureStateNativeNVMEVVOLSupport = Boolean.FALSE;
    private static Boolean _featureStateNDU_Limited_Downtime = Boolean.TRUE;
    private static Boolean _featureStateNDU_Stable_API = Boolean.FALSE;
    private static Boolean _featureStateNetwork_ConfigManager = Boolean.FALSE;
    private static Boolean _featureStateNfcSessionInfo = Boolean.TRUE;
    private static Boolean _featureStateNFC_STREAM_OVER_VMOTION = Boolean.FALSE;
    private static Boolean _featureStatensx_uens_u2 = Boolean.FALSE;
    private static Boolean _featureStateNVMeVVols3_VASA4 = Boolean.FALSE;
    private static Boolean _featureStatenvme_stats = Boolean.FALSE;
    private static Boolean _featureStatepbmDataProvider = Boolean.FALSE;
    private static Boolean _featureStatepciDpcQuirks = Boolean.FALSE;
    private static Boolean _featureStatepcieDirectP2P = Boolean.TRUE;
    private static Boolean _featureStatepciSriovExtendedID = Boolean.FALSE;
    private static Boolean _featureStatePersonalityManagerDepotDeletion = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerErrorReport = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerESXio = Boolean.FALSE;
    private static Boolean _featureStatePersonalityManagerFDAwareSolutionApply = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerHWCapabilityModule = Boolean.FALSE;
    private static Boolean _featureStatePersonalityManagerRecoEngineStage2 = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerSoftwareInternalTest = Boolean.FALSE;
    private static Boolean _featureStatePersonalityManagerSoftwareSolutions = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerSoftwareSolutionsNsx = Boolean.TRUE;
    private static Boolean _featureStatePersonalityManagerStagingV1 = Boolean.FALSE;
    private static Boolean _featureStatePersonalityManagerVMC = Boolean.TRUE;
    private static Boolean _featureStatePktcap_RCF = Boolean.TRUE;
    private static Boolean _featureStatePMemHA_V1 = Boolean.TRUE;
    private static Boolean _featureStatePMemIndepSnapshot = Boolean.TRUE;
    private static Boolean _featureStatePOSIXDomainSockets = Boolean.TRUE;
    private static Boolean _featureStateqedi = Boolean.FALSE;
    private static Boolean _featureStateqedf = Boolean.FALSE;
    private static Boolean _featureStatequeryAllProviders = Boolean.FALSE;
    private static Boolean _featureStateQuickLaunch_Drivers = Boolean.FALSE;
    private static Boolean _featureStateQuickLaunch_KernelPreload = Boolean.TRUE;
    private static Boolean _featureStateRbdCustomHostCerts = Boolean.FALSE;
    private static Boolean _featureStaterdmahl_unstable = Boolean.FALSE;
    private static Boolean _featureStateRDU_LVM_Integration = Boolean.TRUE;
    private static Boolean _featureStateRebootReasonTool = Boolean.TRUE;
    private static Boolean _featureStateresetportstatistics = Boolean.FALSE;
    private static Boolean _featureStatesandboxd_cps = Boolean.FALSE;
    private static Boolean _featureStateSGX_MPA_HostReg = Boolean.FALSE;
    private static Boolean _featureStateSGX_MPA_VMCheck = Boolean.FALSE;
    private static Boolean _featureStateSHA256_Mode = Boolean.FALSE;
    private static Boolean _featureStatesmartnic_network = Boolean.FALSE;
    private static Boolean _featureStatesmartnic_vc = Boolean.FALSE;
    private static Boolean _featureStateSoftNUMA = Boolean.FALSE;
    private static Boolean _featureStatespbmApplyProfileExt = Boolean.TRUE;
    private static Boolean _featureStateSPBM_DISK_PROV_VIA_POLICY = Boolean.FALSE;
    private static Boolean _featureStatespbmFetchEntityHealthStatusExt = Boolean.TRUE;
    private static Boolean _featureStatespbmHCIMeshIntegration = Boolean.FALSE;
    private static Boolean _featureStateSpsDebugAPIs = Boolean.FALSE;
    private static Boolean _featureStateSRE_Health = Boolean.FALSE;
    private static Boolean _featureStateSRIOVValidNumVFs = Boolean.FALSE;
    private static Boolean _featureStateSTSMultitoken = Boolean.TRUE;
    private static Boolean _featureStateSvcAccountMgmt = Boolean.TRUE;
    private static Boolean _featureStateThunderPciDevices = Boolean.TRUE;
    private static Boolean _featureStateThunderPciDevices_TKG_PassThrough = Boolean.TRUE;
    private static Boolean _featureStateTimeSysCRX = Boolean.TRUE;
    private static Boolean _featureStateTrustAuthority_V4 = Boolean.FALSE;
    private static Boolean _featureStateTrustManagement = Boolean.TRUE;
    private static Boolean _featureStateUSB_NIC = Boolean.FALSE;
    private static Boolean _featureStateUSB_PTSwitch_ConfigManager = Boolean.TRUE;
    private static Boolean _featureStateVAPI_PROVIDER_FILE_REG = Boolean.TRUE;
    private static Boolean _featureStateVAPI_TAGGING_SPBM = Boolean.FALSE;
    private static Boolean _featureStateVCLS_DatastoreReconfigure = Boolean.TRUE;
    private static Boolean _featureStateVCProfiles_Apply_DS = Boolean.TRUE;
    private static Boolean _featureStateVCSA_CONTAINERS = Boolean.FALSE;
    private static Boolean _featureStateVCSA_Hardening = Boolean.FALSE;
    private static Boolean _featureStateVCSA_WS1_CONTAINERS = Boolean.FALSE;
    private static Boolean _featureStateVCSA_WS1_INTEGRATION = Boolean.FALSE;
    private static Boolean _featureStateVCSASideCarProxy = Boolean.FALSE;
    private static Boolean _featureStateVCSOF_173 = Boolean.FALSE;
    private static Boolean _featureStateVC_EnableSsoResilienceFlag = Boolean.FALSE;
    private static Boolean _featureStateVC_JAVA_FIPS = Boolean.TRUE;
    private static Boolean _featureStateVC_TICKET_AUTH_FILE_TRANSFER = Boolean.TRUE;
    private static Boolean _featureStateVC_VAPI_GuestCustomization2 = Boolean.TRUE;
    private static Boolean _featureStateVCReportMissingPrivileges = Boolean.FALSE;
    private static Boolean _featureStateVCReportRequestedPrivileges = Boolean.FALSE;
    private static Boolean _featureStatevdtc_esx = Boolean.FALSE;
    private static Boolean _featureStatevdtc_esx_core = Boolean.TRUE;
    private static Boolean _featureStatevdtc_hostd = Boolean.TRUE;
    private static Boolean _featureStatevdtc_vpxa = Boolean.TRUE;
    private static Boolean _featureStateVFlash_Removal = Boolean.FALSE;
    private static Boolean _featureStatevHT = Boolean.FALSE;
    private static Boolean _featureStateVirtualTopo = Boolean.FALSE;
    private static Boolean _featureStateVLCM_HA_NewLockingStrategy = Boolean.TRUE;
    private static Boolean _featureStateVLCM_TelemetryErrorSupport = Boolean.FALSE;
    private static Boolean _featureStateVMAFD_ESX = Boolean.FALSE;
    private static Boolean _featureStateVmciMultiArch = Boolean.FALSE;
    private static Boolean _featureStatevmcManagementProfile = Boolean.FALSE;
    private static Boolean _featureStatevmcps = Boolean.FALSE;
    private static Boolean _featureStateVMK_USB_3_2_SPEC_COMPLIANCE = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManager = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManagerAdvCfg = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManagerAdvCfgStage2 = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManagerPTP = Boolean.TRUE;
    private static Boolean _featureStateVmkapps_ConfigManagerScratchConfig = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManagerStage2 = Boolean.FALSE;
    private static Boolean _featureStateVmkapps_ConfigManagerSyslog = Boolean.TRUE;
    private static Boolean _featureStateVmkapps_timecfg = Boolean.TRUE;
    private static Boolean _featureStateVMcrypt3_KeyCustomAttribute = Boolean.FALSE;
    private static Boolean _featureStateVMcryptNext = Boolean.FALSE;
    private static Boolean _featureStateVMcrypt_IntegrityProtection = Boolean.FALSE;
    private static Boolean _featureStateVMcrypt_OnlineVMEncryption = Boolean.FALSE;
    private static Boolean _featureStateVMcrypt_V4 = Boolean.FALSE;
    private static Boolean _featureStateVMIOP_DEVICE_HANDOFF = Boolean.TRUE;
    private static Boolean _featureStateVMIOP_MIGRATE_PRECOPY = Boolean.TRUE;
    private static Boolean _featureStatevMMR = Boolean.TRUE;
    private static Boolean _featureStatevmknvmevvol = Boolean.FALSE;
    private static Boolean _featureStatevmknvme_enhance_iosplit = Boolean.FALSE;
    private static Boolean _featureStateVMNameSpace = Boolean.FALSE;
    private static Boolean _featureStateEVDATIX_FSS = Boolean.FALSE;
    private static Boolean _featureStateEVDATIX_JOAP_VMOMI = Boolean.FALSE;
    private static Boolean _featureStatevmodlvsanVpxd = Boolean.FALSE;
    private static Boolean _featureStatevmsyslogd2 = Boolean.FALSE;
    private static Boolean _featureStateVMXStats = Boolean.FALSE;
    private static Boolean _featureStateVM_Customization_Cloudinit_Data = Boolean.TRUE;
    private static Boolean _featureStateVM_Customization_Telemetry = Boolean.TRUE;
    private static Boolean _featureStateVM_OP_NOTIFICATION_TO_APP = Boolean.TRUE;
    private static Boolean _featureStateVRDMA_ASYNC_POST = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_AwareDrs = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_CLOM = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_DOM = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_Encryption = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_NativeSnapshot = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_Policy = Boolean.FALSE;
    private static Boolean _featureStateVSAN2_Compression = Boolean.FALSE;
    private static Boolean _featureStatevsanAssociation = Boolean.FALSE;
    private static Boolean _featureStatevsanHealthInCompliance = Boolean.FALSE;
    private static Boolean _featureStatevsanObjectSupport = Boolean.FALSE;
    private static Boolean _featureStateVSAN_CMMDS_ARENA_COMPRESSION = Boolean.FALSE;
    private static Boolean _featureStateVSAN_DOM_OWNER_REBALANCE = Boolean.TRUE;
    private static Boolean _featureStateVSAN_ComputeOnlyClient = Boolean.TRUE;
    private static Boolean _featureStateVSAN_DeltaCompEnsureDurability = Boolean.FALSE;
    private static Boolean _featureStateVSAN_DgBasedReplication = Boolean.TRUE;
    private static Boolean _featureStateVSAN_DIRECT_CAP_POLICY = Boolean.FALSE;
    private static Boolean _featureStateVSAN_DIRECT_COMPUTE_ONLY_CLUSTER = Boolean.FALSE;
    private static Boolean _featureStateVSAN_DIRECT_DISK_DECOMMISSION = Boolean.TRUE;
    private static Boolean _featureStateVSAN_DIRECT_DISK_DECOM_E2E = Boolean.TRUE;
    private static Boolean _featureStateVSAN_DPAP = Boolean.FALSE;
    private static Boolean _featureStateVSAN_DPRP_EBS = Boolean.FALSE;
    private static Boolean _featureStateVSAN_ENHANCED_URE_HANDLING = Boolean.TRUE;
    private static Boolean _featureStateVSAN_FASTBOOT_V2 = Boolean.FALSE;
    private static Boolean _featureStateVSAN_FILEANALYTICS = Boolean.FALSE;
    private static Boolean _featureStateVSAN_FILESERVICE_CRX = Boolean.FALSE;
    private static Boolean _featureStateVSAN_FILESERVICE_HOMEDIR = Boolean.FALSE;
    private static Boolean _featureStateVSAN_FILESERVICE_KRB = Boolean.TRUE;
    private static Boolean _featureStateVSAN_FILESERVICE_SMB = Boolean.TRUE;
    private static Boolean _featureStateVSAN_HARDWARE_MGMT = Boolean.FALSE;
    private static Boolean _featureStateVSAN_HISTORICAL_HEALTH_REPORT = Boolean.TRUE;
    private static Boolean _featureStateVSAN_MANAGED_PMEM = Boolean.FALSE;
    private static Boolean _featureStateVSAN_MetadataElasticPolicy = Boolean.TRUE;
    private static Boolean _featureStateVSAN_ObjectScrubConfig = Boolean.FALSE;
    private static Boolean _featureStateVSAN_RdmaStretchedClusterSupport = Boolean.FALSE;
    private static Boolean _featureStateVSAN_RDT_MUX2 = Boolean.FALSE;
    private static Boolean _featureStateVSAN_REBUILD_TRIM = Boolean.TRUE;
    private static Boolean _featureStateVSAN_SiteResiliency = Boolean.TRUE;
    private static Boolean _featureStateVSAN_UNANIMOUS_DECISION = Boolean.FALSE;
    private static Boolean _featureStateVSAN_UnplannedDelta = Boolean.TRUE;
    private static Boolean _featureStateVSAN_VCG_NOTIFICATION = Boolean.FALSE;
    private static Boolean _featureStateVSAN_VMCP = Boolean.FALSE;
    private static Boolean _featureStateVSAN_VpPlugin = Boolean.TRUE;
    private static Boolean _featureStateVSAN_WITNESS_UPGRADE = Boolean.TRUE;
    private static Boolean _featureStateVSAN_ZDOM = Boolean.FALSE;
    private static Boolean _featureStateVslmStats = Boolean.FALSE;
    private static Boolean _featureStateVSPHERE_DP = Boolean.TRUE;
    private static Boolean _featureStateVSPHERE_DP_CODRAAS = Boolean.FALSE;
    private static Boolean _featureStateVSTATS = Boolean.TRUE;
    private static Boolean _featureStateVSTATS_VCSA_STORAGE_PROVIDERS = Boolean.TRUE;
    private static Boolean _featureStatevVol_datastore_scalability = Boolean.FALSE;
    private static Boolean _featureStateWCP_AppPlatform_InstallAPI = Boolean.TRUE;
    private static Boolean _featureStateWCP_AppPlatform_Upgrade = Boolean.TRUE;
    private static Boolean _featureStateWCP_AppPlatform_VcUiPlugins_Per_Cluster = Boolean.TRUE;
    private static Boolean _featureStateWCP_DHCP = Boolean.TRUE;
    private static Boolean _featureStateWCP_Enablement_Improvements = Boolean.FALSE;
    private static Boolean _featureStateWCP_Namespace_SelfService = Boolean.TRUE;
    private static Boolean _featureStateWCP_Namespace_SelfService_Manage = Boolean.TRUE;
    private static Boolean _featureStateWCP_Observability_Logging = Boolean.FALSE;
    private static Boolean _featureStateWCP_Pinniped_Integration = Boolean.FALSE;
    private static Boolean _featureStateWCP_PMAN = Boolean.TRUE;
    private static Boolean _featureStateWCP_PSP_ResourceCheck = Boolean.TRUE;
    private static Boolean _featureStateWCP_Subscription_Licensing = Boolean.TRUE;
    private static Boolean _featureStateWCP_Tanzu_Scale_Licensing = Boolean.TRUE;
    private static Boolean _featureStateWCP_TMC_Proxy_Support = Boolean.TRUE;
    private static Boolean _featureStateWCP_USE_VNVME_IN_POD_VM = Boolean.TRUE;
    private static Boolean _featureStateWCP_VMC = Boolean.TRUE;
    private static Boolean _featureStateWCP_VMService_VMC = Boolean.FALSE;
    private static Boolean _featureStatewebRemoteDevice = Boolean.TRUE;
    private static Boolean _featureStatewebmks = Boolean.TRUE;
    /**
     * Each field holds one feature's current state, initialised to its default. The getter's
     * comment states the same default, so changing an initializer means changing that comment too.
     * The fields are boxed Boolean while every getter returns primitive boolean. Storing null in
     * any of them would make its getter throw NullPointerException on unboxing, so only TRUE or
     * FALSE may ever be assigned.
     */
    private static Boolean _featureStateAdvancedVCDeploymentMetrics        = Boolean.TRUE;
    private static Boolean _featureStateApplianceMonitoring                = Boolean.TRUE;
    /**
     * Off by default. Each getter reads only its own field, so no flag here turns any other flag
     * on or off.
     */
    private static Boolean _featureStateAsyncNFC                           = Boolean.FALSE;
    private static Boolean _featureStateAUTOMATED_VUM_UPGRADE              = Boolean.TRUE;
    private static Boolean _featureStateBackupRestore                      = Boolean.TRUE;
    private static Boolean _featureStateB2B                                = Boolean.FALSE;
    private static Boolean _featureStateCBRC2                              = Boolean.TRUE;
    private static Boolean _featureStateCL_GuestOsCustomize                = Boolean.TRUE;
    private static Boolean _featureStateCL_ISO_Service                     = Boolean.TRUE;
    /**
     * The two CL_ flags that start off (this one and CL_StreamOptDisksOnDsSupport) are independent
     * of the CL_ flags that start on just above.
     */
    private static Boolean _featureStateCL_JsonPersistenceOnDs             = Boolean.FALSE;
    private static Boolean _featureStateCL_StreamOptDisksOnDsSupport       = Boolean.FALSE;
    private static Boolean _featureStateCoreStorage_4knDevSupport          = Boolean.FALSE;
    private static Boolean _featureStateCustomAttributesUi                 = Boolean.TRUE;
    private static Boolean _featureStateDaemonManagementSupport            = Boolean.TRUE;
    /**
     * Lower-case names are kept exactly as they stand, and the getter repeats them (getdcbConfig,
     * getencryptedVMotion). Renaming a field's suffix here would therefore rename a public method.
     */
    private static Boolean _featureStatedcbConfig                          = Boolean.FALSE;
    private static Boolean _featureStateDirectModuleLoading                = Boolean.FALSE;
    private static Boolean _featureStateencryptedVMotion                   = Boolean.TRUE;
    private static Boolean _featureStateEditHaUIEnhancements               = Boolean.TRUE;
    private static Boolean _featureStateFCD                                = Boolean.TRUE;
    private static Boolean _featureStateFT_DATASTORE_RANKING               = Boolean.TRUE;
    private static Boolean _featureStateFT_INTEROP_DRS                     = Boolean.TRUE;
    private static Boolean _featureStateGUEST_SECURE_BOOT                  = Boolean.TRUE;
    private static Boolean _featureStateHaAdmCtrlEnhancement               = Boolean.TRUE;
    private static Boolean _featureStateHARestartOrder                     = Boolean.TRUE;
    private static Boolean _featureStateHBRPerformance                     = Boolean.FALSE;
    private static Boolean _featureStateHPBulkAnswerFile                   = Boolean.TRUE;
    private static Boolean _featureStateHPCompositeHostProfile             = Boolean.TRUE;
    private static Boolean _featureStateHPHostSpec                         = Boolean.TRUE;
    private static Boolean _featureStateHPParallelOperations               = Boolean.TRUE;
    private static Boolean _featureStateHWv13                              = Boolean.TRUE;
    private static Boolean _featureStateHelper2                            = Boolean.FALSE;
    private static Boolean _featureStatei40en                              = Boolean.TRUE;
    private static Boolean _featureStateigbn                               = Boolean.TRUE;
    /**
     * Starts enabled. Its getter's comment is the only one that does not state the default, so
     * this initializer is the sole record of it.
     */
    private static Boolean _featureStateipmi                               = Boolean.TRUE;
    private static Boolean _featureStateIO_FILTERS_UI                      = Boolean.TRUE;
    private static Boolean _featureStateISER                               = Boolean.FALSE;
    private static Boolean _featureStateiSCSI_NSX                          = Boolean.TRUE;
    private static Boolean _featureStateixgben                             = Boolean.TRUE;
    private static Boolean _featureStateLicensingMyVmwareSync              = Boolean.TRUE;
    /**
     * Off by default, like AsyncNFC and NBD_AIO. Each has its own field and getter, with no shared
     * switch.
     */
    private static Boolean _featureStateLiveRefresh                        = Boolean.FALSE;
    private static Boolean _featureStatelsi_mr3_fusion                     = Boolean.TRUE;
    private static Boolean _featureStatelsi_msgpt2                         = Boolean.TRUE;
    private static Boolean _featureStateMirror_ERSPAN                      = Boolean.TRUE;
    private static Boolean _featureStateNativeFCOE                         = Boolean.TRUE;
    private static Boolean _featureStateNativeBrowserFileTransfer          = Boolean.TRUE;
    private static Boolean _featureStateNBD_AIO                            = Boolean.FALSE;
    private static Boolean _featureStatenenic                              = Boolean.TRUE;
    private static Boolean _featureStatene1000                             = Boolean.TRUE;
    private static Boolean _featureStateNetworkAwareDrs                    = Boolean.TRUE;
    /**
     * For this flag TRUE means the name's condition holds. It starts FALSE, so the getter returns
     * false until the field is changed.
     */
    private static Boolean _featureStateNFC_DISABLED_IN_VPXA               = Boolean.FALSE;
    private static Boolean _featureStateNFS41_KRB5I                        = Boolean.TRUE;
    private static Boolean _featureStateNFS_AES                            = Boolean.TRUE;
    /**
     * nhpsa and nhpsa_nominal are two separate fields. Turning one off leaves the other as it is.
     */
    private static Boolean _featureStatenhpsa                              = Boolean.TRUE;
    private static Boolean _featureStatenhpsa_nominal                      = Boolean.TRUE;
    private static Boolean _featureStateNicMgmt                            = Boolean.TRUE;
    /**
     * nmlx5_core starts on while nmlx5_rdma just below starts off. The code does not tie the
     * second to the first.
     */
    private static Boolean _featureStatenmlx5_core                         = Boolean.TRUE;
    private static Boolean _featureStatenmlx5_rdma                         = Boolean.FALSE;
    /**
     * The nominal_ fields are separate from the plain driver-named fields (ixgben, ntg3, qflge,
     * qfle3). Each pair must be set on both sides if both should change.
     */
    private static Boolean _featureStatenominal_ixgben                     = Boolean.TRUE;
    private static Boolean _featureStatenominal_ntg3                       = Boolean.TRUE;
    private static Boolean _featureStatenominal_qflge                      = Boolean.TRUE;
    private static Boolean _featureStatenominal_qfle3                      = Boolean.TRUE;
    private static Boolean _featureStateNOVA                               = Boolean.TRUE;
    private static Boolean _featureStateNSX_VSWITCH_DRS                    = Boolean.TRUE;
    private static Boolean _featureStatentg3                               = Boolean.TRUE;
    private static Boolean _featureStatenvmxnet3                           = Boolean.TRUE;
    private static Boolean _featureStateOneGbPage                          = Boolean.FALSE;
    private static Boolean _featureStateOneKVolumes                        = Boolean.TRUE;
    /**
     * PMem and OneGbPage start off among mostly enabled neighbours. The alphabetical grouping here
     * implies no shared behaviour.
     */
    private static Boolean _featureStatePMem                               = Boolean.FALSE;
    private static Boolean _featureStatePrepareVmsForSanOnly               = Boolean.FALSE;
    private static Boolean _featureStateProactiveDrs                       = Boolean.TRUE;
    private static Boolean _featureStateProactiveHa                        = Boolean.TRUE;
    private static Boolean _featureStatepvscsi                             = Boolean.TRUE;
    private static Boolean _featureStateqedentv                            = Boolean.TRUE;
    private static Boolean _featureStateqfle3                              = Boolean.TRUE;
    private static Boolean _featureStateqflge                              = Boolean.TRUE;
    private static Boolean _featureStateRDMACM                             = Boolean.TRUE;
    private static Boolean _featureStateRemoveWFMPowerOn                   = Boolean.TRUE;
    /**
     * RISE and RISE_vSphere are independent fields. The getter of one never consults the other.
     */
    private static Boolean _featureStateRISE                               = Boolean.TRUE;
    private static Boolean _featureStateRISE_vSphere                       = Boolean.TRUE;
    private static Boolean _featureStateROCEV2                             = Boolean.TRUE;
    private static Boolean _featureStateSIOCv2                             = Boolean.TRUE;
    private static Boolean _featureStateSRIOV_NFV                          = Boolean.TRUE;
    /**
     * Starts off, although many neighbouring vim-mgmt flags start on.
     */
    private static Boolean _featureStateTLSv12Default                      = Boolean.FALSE;
    private static Boolean _featureStateUI_TELEMETRY_ENH                   = Boolean.TRUE;
    private static Boolean _featureStateUSBArbitrator_EnableAutoStart      = Boolean.FALSE;
    private static Boolean _featureStateVADP                               = Boolean.TRUE;
    private static Boolean _featureStateVASA3                              = Boolean.TRUE;
    private static Boolean _featureStateVCDB_UI                            = Boolean.TRUE;
    /**
     * The five VC_Events_ flags are read separately. BurstFilter and LevelFilter start off, while
     * DBHealth, Retention and Syslog start on.
     */
    private static Boolean _featureStateVC_Events_BurstFilter              = Boolean.FALSE;
    private static Boolean _featureStateVC_Events_DBHealth                 = Boolean.TRUE;
    private static Boolean _featureStateVC_Events_LevelFilter              = Boolean.FALSE;
    private static Boolean _featureStateVC_Events_Retention                = Boolean.TRUE;
    private static Boolean _featureStateVC_Events_Syslog                   = Boolean.TRUE;
    private static Boolean _featureStateVC_VAPI_Shim                       = Boolean.TRUE;
    private static Boolean _featureStateVC_SecureHeartbeat                 = Boolean.TRUE;
    /**
     * VCHA and VCHA_Embedded are separate fields. Disabling VCHA does not change what
     * getVCHA_Embedded returns.
     */
    private static Boolean _featureStateVCHA                               = Boolean.TRUE;
    private static Boolean _featureStateVCHA_Embedded                      = Boolean.TRUE;
    private static Boolean _featureStateVMConsoleUser                      = Boolean.TRUE;
    private static Boolean _featureStateVMcrypt                            = Boolean.TRUE;
    /**
     * Off by default. It is the only VM-prefixed flag here that starts disabled.
     */
    private static Boolean _featureStateVMFork                             = Boolean.FALSE;
    private static Boolean _featureStateVMFS6                              = Boolean.TRUE;
    private static Boolean _featureStatevmkata                             = Boolean.TRUE;
    private static Boolean _featureStatevmkusb                             = Boolean.TRUE;
    private static Boolean _featureStatevmw_ahci                           = Boolean.TRUE;
    private static Boolean _featureStateVMXSandbox                         = Boolean.TRUE;
    private static Boolean _featureStatevNVMeController                    = Boolean.TRUE;
    private static Boolean _featureStateVmknicGateway                      = Boolean.TRUE;
    private static Boolean _featureStateVpxdOwnsPermissions                = Boolean.TRUE;
    private static Boolean _featureStateVpxdUser                           = Boolean.TRUE;
    private static Boolean _featureStateVRDMA                              = Boolean.TRUE;
    private static Boolean _featureStateVSAN_Checksum                      = Boolean.TRUE;
    private static Boolean _featureStateVSAN_CoreDump                      = Boolean.TRUE;
    /**
     * VSAN_Encryption and VsanEncrypt are two distinct fields, both starting FALSE. Setting one
     * has no effect on the other's getter.
     */
    private static Boolean _featureStateVSAN_Encryption                    = Boolean.FALSE;
    private static Boolean _featureStateVSAN_ErasureCoding                 = Boolean.TRUE;
    private static Boolean _featureStateVSAN_IopsLimit                     = Boolean.TRUE;
    private static Boolean _featureStateVSAN_IPv6                          = Boolean.TRUE;
    private static Boolean _featureStateVSAN_StorageEfficiency             = Boolean.TRUE;
    private static Boolean _featureStateVSAN_VIT                           = Boolean.TRUE;
    /**
     * Off by default. Its getter sits before getVSAN_VIT although this field sits after it, so the
     * order of fields and getters need not match.
     */
    private static Boolean _featureStateVSAN_UNMAP                          = Boolean.FALSE;
    /**
     * Separate from VSAN_Encryption above, with its own getter, getVsanEncrypt.
     */
    private static Boolean _featureStateVsanEncrypt                        = Boolean.FALSE;
    /**
     * The back-end and UI variants are separate fields that both start enabled. The code keeps no
     * rule that they must agree.
     */
    private static Boolean _featureStateVUMForVSAN_BE                      = Boolean.TRUE;
    private static Boolean _featureStateVUMForVSAN_UI                      = Boolean.TRUE;
    /**
     * The last flag, off by default. A new flag needs a field here, a getter and a matching
     * default in the getter's comment.
     */
    private static Boolean _featureStateVVOL_MSCS_SUPPORT                  = Boolean.FALSE;

   public static boolean getARCTIC_VMWAREID_USER_ACCESS() {
      if (_featureStateARCTIC_VMWAREID_USER_ACCESS == null) {
         logger.error("Missing/incorrect feature name or value for feature: ARCTIC_VMWAREID_USER_ACCESS in " + configFile);
         System.exit(1);
      }
      return _featureStateARCTIC_VMWAREID_USER_ACCESS;
   }

   public static boolean getRoleEventsAuditingQuality() {
      if (_featureStateRoleEventsAuditingQuality == null) {
         logger.error("Missing/incorrect feature name or value for feature: RoleEventsAuditingQuality in " + configFile);
         System.exit(1);
      }
      return _featureStateRoleEventsAuditingQuality;
   }

   public static boolean getAccurateFailoverLevelAdmissionControl() {
      if (_featureStateAccurateFailoverLevelAdmissionControl == null) {
         logger.error("Missing/incorrect feature name or value for feature: AccurateFailoverLevelAdmissionControl in " + configFile);
         System.exit(1);
      }
      return _featureStateAccurateFailoverLevelAdmissionControl;
   }

   public static boolean getAddDiscoveredHostToVlcmCluster() {
      if (_featureStateAddDiscoveredHostToVlcmCluster == null) {
         logger.error("Missing/incorrect feature name or value for feature: AddDiscoveredHostToVlcmCluster in " + configFile);
         System.exit(1);
      }
      return _featureStateAddDiscoveredHostToVlcmCluster;
   }

   public static boolean getAppinfra_Esxio() {
      if (_featureStateAppinfra_Esxio == null) {
         logger.error("Missing/incorrect feature name or value for feature: Appinfra_Esxio in " + configFile);
         System.exit(1);
      }
      return _featureStateAppinfra_Esxio;
   }

   public static boolean getArctic_Uber_VC_Lifecycle() {
      if (_featureStateArctic_Uber_VC_Lifecycle == null) {
         logger.error("Missing/incorrect feature name or value for feature: Arctic_Uber_VC_Lifecycle in " + configFile);
         System.exit(1);
      }
      return _featureStateArctic_Uber_VC_Lifecycle;
   }

   public static boolean getAtlasAgentPlatformGW() {
      if (_featureStateAtlasAgentPlatformGW == null) {
         logger.error("Missing/incorrect feature name or value for feature: AtlasAgentPlatformGW in " + configFile);
         System.exit(1);
      }
      return _featureStateAtlasAgentPlatformGW;
   }

   public static boolean getAutobootstrap_Telemetry() {
      if (_featureStateAutobootstrap_Telemetry == null) {
         logger.error("Missing/incorrect feature name or value for feature: Autobootstrap_Telemetry in " + configFile);
         System.exit(1);
      }
      return _featureStateAutobootstrap_Telemetry;
   }

   public static boolean getB2B_evdatix0() {
      if (_featureStateB2B_evdatix0 == null) {
         logger.error("Missing/incorrect feature name or value for feature: B2B_evdatix0 in " + configFile);
         System.exit(1);
      }
      return _featureStateB2B_evdatix0;
   }

   public static boolean getB2B_evdatix1() {
      if (_featureStateB2B_evdatix1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: B2B_evdatix1 in " + configFile);
         System.exit(1);
      }
      return _featureStateB2B_evdatix1;
   }

   public static boolean getB2B_evdatix2() {
      // Null stands for a feature whose name or value was missing or unreadable, so an unset flag
      // is never quietly read as false. Each field starts non-null from its default, so this only
      // triggers if the field is later set to null.
      if (_featureStateB2B_evdatix2 == null) {
         // The message names both the feature and the config file path so the bad entry can be
         // found without a stack trace.
         logger.error("Missing/incorrect feature name or value for feature: B2B_evdatix2 in " + configFile);
         // Exits the whole JVM with status 1 instead of throwing, so no caller can catch a bad
         // flag or fall back to a default. The process stops rather than run with an unknown
         // feature state.
         System.exit(1);
      }
      // Auto-unboxing Boolean to boolean would throw NullPointerException on null, so the null
      // check above has to come before this return.
      return _featureStateB2B_evdatix2;
   }

   public static boolean getB2B_evdatix3() {
      if (_featureStateB2B_evdatix3 == null) {
         logger.error("Missing/incorrect feature name or value for feature: B2B_evdatix3 in " + configFile);
         System.exit(1);
      }
      return _featureStateB2B_evdatix3;
   }

   public static boolean getB2B_evdatix4() {
      if (_featureStateB2B_evdatix4 == null) {
         logger.error("Missing/incorrect feature name or value for feature: B2B_evdatix4 in " + configFile);
         System.exit(1);
      }
      return _featureStateB2B_evdatix4;
   }

   /**
    * One of the few flags that default to TRUE, so this returns true unless the value is changed.
    */
   public static boolean getBAUHAUS_CLUSTER_STORE() {
      if (_featureStateBAUHAUS_CLUSTER_STORE == null) {
         logger.error("Missing/incorrect feature name or value for feature: BAUHAUS_CLUSTER_STORE in " + configFile);
         System.exit(1);
      }
      return _featureStateBAUHAUS_CLUSTER_STORE;
   }

   public static boolean getBAUHAUS_VDS() {
      if (_featureStateBAUHAUS_VDS == null) {
         logger.error("Missing/incorrect feature name or value for feature: BAUHAUS_VDS in " + configFile);
         System.exit(1);
      }
      return _featureStateBAUHAUS_VDS;
   }

   public static boolean getBinaryPatching() {
      if (_featureStateBinaryPatching == null) {
         logger.error("Missing/incorrect feature name or value for feature: BinaryPatching in " + configFile);
         System.exit(1);
      }
      return _featureStateBinaryPatching;
   }

   public static boolean getCBRC_ENABLE_SHA256() {
      if (_featureStateCBRC_ENABLE_SHA256 == null) {
         logger.error("Missing/incorrect feature name or value for feature: CBRC_ENABLE_SHA256 in " + configFile);
         System.exit(1);
      }
      return _featureStateCBRC_ENABLE_SHA256;
   }

   public static boolean getCLONE_ATTACHED_FCD_SUPPORT() {
      if (_featureStateCLONE_ATTACHED_FCD_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: CLONE_ATTACHED_FCD_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateCLONE_ATTACHED_FCD_SUPPORT;
   }

   public static boolean getCNS_DISABLE_SYNC() {
      if (_featureStateCNS_DISABLE_SYNC == null) {
         logger.error("Missing/incorrect feature name or value for feature: CNS_DISABLE_SYNC in " + configFile);
         System.exit(1);
      }
      return _featureStateCNS_DISABLE_SYNC;
   }

   public static boolean getCPU_Scheduler_Info() {
      if (_featureStateCPU_Scheduler_Info == null) {
         logger.error("Missing/incorrect feature name or value for feature: CPU_Scheduler_Info in " + configFile);
         System.exit(1);
      }
      return _featureStateCPU_Scheduler_Info;
   }

   public static boolean getCP_HostTraversal() {
      if (_featureStateCP_HostTraversal == null) {
         logger.error("Missing/incorrect feature name or value for feature: CP_HostTraversal in " + configFile);
         System.exit(1);
      }
      return _featureStateCP_HostTraversal;
   }

   public static boolean getCP_Restart() {
      if (_featureStateCP_Restart == null) {
         logger.error("Missing/incorrect feature name or value for feature: CP_Restart in " + configFile);
         System.exit(1);
      }
      return _featureStateCP_Restart;
   }

   public static boolean getCSGW_FluentBit_LogForwarder() {
      if (_featureStateCSGW_FluentBit_LogForwarder == null) {
         logger.error("Missing/incorrect feature name or value for feature: CSGW_FluentBit_LogForwarder in " + configFile);
         System.exit(1);
      }
      return _featureStateCSGW_FluentBit_LogForwarder;
   }

   public static boolean getCSI_Snapshot_Pacific() {
      if (_featureStateCSI_Snapshot_Pacific == null) {
         logger.error("Missing/incorrect feature name or value for feature: CSI_Snapshot_Pacific in " + configFile);
         System.exit(1);
      }
      return _featureStateCSI_Snapshot_Pacific;
   }

   public static boolean getCXL() {
      if (_featureStateCXL == null) {
         logger.error("Missing/incorrect feature name or value for feature: CXL in " + configFile);
         System.exit(1);
      }
      return _featureStateCXL;
   }

   public static boolean getComputePolicy() {
      if (_featureStateComputePolicy == null) {
         logger.error("Missing/incorrect feature name or value for feature: ComputePolicy in " + configFile);
         System.exit(1);
      }
      return _featureStateComputePolicy;
   }

   public static boolean getComputePolicyV2() {
      if (_featureStateComputePolicyV2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: ComputePolicyV2 in " + configFile);
         System.exit(1);
      }
      return _featureStateComputePolicyV2;
   }

   public static boolean getCloud_Linked_Mode() {
      if (_featureStateCloud_Linked_Mode == null) {
         logger.error("Missing/incorrect feature name or value for feature: Cloud_Linked_Mode in " + configFile);
         System.exit(1);
      }
      return _featureStateCloud_Linked_Mode;
   }

   /**
    * Defaults to TRUE, unlike most neighbouring ClusterConfigManager flags, which default to
    * FALSE.
    */
   public static boolean getClusterConfigManagerAutoBootstrap() {
      if (_featureStateClusterConfigManagerAutoBootstrap == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterConfigManagerAutoBootstrap in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterConfigManagerAutoBootstrap;
   }

   public static boolean getClusterConfigManagerFileRemediation() {
      if (_featureStateClusterConfigManagerFileRemediation == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterConfigManagerFileRemediation in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterConfigManagerFileRemediation;
   }

   public static boolean getClusterConfigManagerLive() {
      if (_featureStateClusterConfigManagerLive == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterConfigManagerLive in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterConfigManagerLive;
   }

   /**
    * Defaults to TRUE. Its sibling ClusterConfigManagerLive defaults to FALSE, so the two can
    * differ unless configured together.
    */
   public static boolean getClusterConfigManagerTransition() {
      if (_featureStateClusterConfigManagerTransition == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterConfigManagerTransition in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterConfigManagerTransition;
   }

   public static boolean getClusterHclConvergence() {
      if (_featureStateClusterHclConvergence == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterHclConvergence in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterHclConvergence;
   }

   public static boolean getClusterSolutionConfigFwk() {
      if (_featureStateClusterSolutionConfigFwk == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterSolutionConfigFwk in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterSolutionConfigFwk;
   }

   /**
    * Defaults to TRUE, the same as BAUHAUS_CLUSTER_STORE. The two are separate fields, and
    * changing one does not change the other.
    */
   public static boolean getClusterStore() {
      if (_featureStateClusterStore == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusterStore in " + configFile);
         System.exit(1);
      }
      return _featureStateClusterStore;
   }

   public static boolean getClusteredEsx_V1() {
      if (_featureStateClusteredEsx_V1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: ClusteredEsx_V1 in " + configFile);
         System.exit(1);
      }
      return _featureStateClusteredEsx_V1;
   }

   public static boolean getConfigManagerHostAPIs() {
      if (_featureStateConfigManagerHostAPIs == null) {
         logger.error("Missing/incorrect feature name or value for feature: ConfigManagerHostAPIs in " + configFile);
         System.exit(1);
      }
      return _featureStateConfigManagerHostAPIs;
   }

   public static boolean getCoreStorage_VVolConfigMgr() {
      if (_featureStateCoreStorage_VVolConfigMgr == null) {
         logger.error("Missing/incorrect feature name or value for feature: CoreStorage_VVolConfigMgr in " + configFile);
         System.exit(1);
      }
      return _featureStateCoreStorage_VVolConfigMgr;
   }

   /**
    * Defaults to TRUE, while ESXiTelemetry defaults to FALSE. The two telemetry switches are
    * independent.
    */
   public static boolean getDataSets_Telemetry() {
      if (_featureStateDataSets_Telemetry == null) {
         logger.error("Missing/incorrect feature name or value for feature: DataSets_Telemetry in " + configFile);
         System.exit(1);
      }
      return _featureStateDataSets_Telemetry;
   }

   public static boolean getDeltaMigrationXvc() {
      if (_featureStateDeltaMigrationXvc == null) {
         logger.error("Missing/incorrect feature name or value for feature: DeltaMigrationXvc in " + configFile);
         System.exit(1);
      }
      return _featureStateDeltaMigrationXvc;
   }

   public static boolean getDiskGroupVMC() {
      if (_featureStateDiskGroupVMC == null) {
         logger.error("Missing/incorrect feature name or value for feature: DiskGroupVMC in " + configFile);
         System.exit(1);
      }
      return _featureStateDiskGroupVMC;
   }

   public static boolean getDriverBindParallel() {
      if (_featureStateDriverBindParallel == null) {
         logger.error("Missing/incorrect feature name or value for feature: DriverBindParallel in " + configFile);
         System.exit(1);
      }
      return _featureStateDriverBindParallel;
   }

   public static boolean getDualDpuNetwork() {
      if (_featureStateDualDpuNetwork == null) {
         logger.error("Missing/incorrect feature name or value for feature: DualDpuNetwork in " + configFile);
         System.exit(1);
      }
      return _featureStateDualDpuNetwork;
   }

   public static boolean getEAM_SECURE_DEPOT() {
      if (_featureStateEAM_SECURE_DEPOT == null) {
         logger.error("Missing/incorrect feature name or value for feature: EAM_SECURE_DEPOT in " + configFile);
         System.exit(1);
      }
      return _featureStateEAM_SECURE_DEPOT;
   }

   /**
    * Defaults to TRUE, while E2E_4KN defaults to FALSE.
    */
   public static boolean getE2ENativeNVMeSupport() {
      if (_featureStateE2ENativeNVMeSupport == null) {
         logger.error("Missing/incorrect feature name or value for feature: E2ENativeNVMeSupport in " + configFile);
         System.exit(1);
      }
      return _featureStateE2ENativeNVMeSupport;
   }

   public static boolean getE2E_4KN() {
      if (_featureStateE2E_4KN == null) {
         logger.error("Missing/incorrect feature name or value for feature: E2E_4KN in " + configFile);
         System.exit(1);
      }
      return _featureStateE2E_4KN;
   }

   public static boolean getEHP_plugins() {
      if (_featureStateEHP_plugins == null) {
         logger.error("Missing/incorrect feature name or value for feature: EHP_plugins in " + configFile);
         System.exit(1);
      }
      return _featureStateEHP_plugins;
   }

   public static boolean getEMMObservability() {
      if (_featureStateEMMObservability == null) {
         logger.error("Missing/incorrect feature name or value for feature: EMMObservability in " + configFile);
         System.exit(1);
      }
      return _featureStateEMMObservability;
   }

   /**
    * ESXLiveUpdate and ESXLiveUpdateStage1 are separate fields, both FALSE by default. Neither
    * getter reads the other.
    */
   public static boolean getESXLiveUpdate() {
      if (_featureStateESXLiveUpdate == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXLiveUpdate in " + configFile);
         System.exit(1);
      }
      return _featureStateESXLiveUpdate;
   }

   public static boolean getESXLiveUpdateStage1() {
      if (_featureStateESXLiveUpdateStage1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXLiveUpdateStage1 in " + configFile);
         System.exit(1);
      }
      return _featureStateESXLiveUpdateStage1;
   }

   /**
    * The two ESXTLS13 flags are independent fields with the same null-exit rule. Neither getter
    * checks the other.
    */
   public static boolean getESXTLS13_M1_ServerAwareness() {
      if (_featureStateESXTLS13_M1_ServerAwareness == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXTLS13_M1_ServerAwareness in " + configFile);
         System.exit(1);
      }
      return _featureStateESXTLS13_M1_ServerAwareness;
   }

   public static boolean getESXTLS13_M2_ParamConfigurability() {
      if (_featureStateESXTLS13_M2_ParamConfigurability == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXTLS13_M2_ParamConfigurability in " + configFile);
         System.exit(1);
      }
      return _featureStateESXTLS13_M2_ParamConfigurability;
   }

   public static boolean getESXiRemoveTAByCert() {
      if (_featureStateESXiRemoveTAByCert == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXiRemoveTAByCert in " + configFile);
         System.exit(1);
      }
      return _featureStateESXiRemoveTAByCert;
   }

   public static boolean getESXiTelemetry() {
      if (_featureStateESXiTelemetry == null) {
         logger.error("Missing/incorrect feature name or value for feature: ESXiTelemetry in " + configFile);
         System.exit(1);
      }
      return _featureStateESXiTelemetry;
   }

   /**
    * Defaults to TRUE, so syslog marking is on unless the value is changed.
    */
   public static boolean getEmitSyslogMark() {
      if (_featureStateEmitSyslogMark == null) {
         logger.error("Missing/incorrect feature name or value for feature: EmitSyslogMark in " + configFile);
         System.exit(1);
      }
      return _featureStateEmitSyslogMark;
   }

   public static boolean getEndpointAvailability() {
      if (_featureStateEndpointAvailability == null) {
         logger.error("Missing/incorrect feature name or value for feature: EndpointAvailability in " + configFile);
         System.exit(1);
      }
      return _featureStateEndpointAvailability;
   }

   /**
    * Defaults to TRUE, while EnvoyResponseCompression defaults to FALSE. This getter does not read
    * that flag.
    */
   public static boolean getEnvoySidecar() {
      if (_featureStateEnvoySidecar == null) {
         logger.error("Missing/incorrect feature name or value for feature: EnvoySidecar in " + configFile);
         System.exit(1);
      }
      return _featureStateEnvoySidecar;
   }

   public static boolean getEnvoyResponseCompression() {
      if (_featureStateEnvoyResponseCompression == null) {
         logger.error("Missing/incorrect feature name or value for feature: EnvoyResponseCompression in " + configFile);
         System.exit(1);
      }
      return _featureStateEnvoyResponseCompression;
   }

   public static boolean getEphemeralApiClients() {
      if (_featureStateEphemeralApiClients == null) {
         logger.error("Missing/incorrect feature name or value for feature: EphemeralApiClients in " + configFile);
         System.exit(1);
      }
      return _featureStateEphemeralApiClients;
   }

   public static boolean getEsxIoBmcFujitsu() {
      if (_featureStateEsxIoBmcFujitsu == null) {
         logger.error("Missing/incorrect feature name or value for feature: EsxIoBmcFujitsu in " + configFile);
         System.exit(1);
      }
      return _featureStateEsxIoBmcFujitsu;
   }

   public static boolean getEsxIoConfigStore() {
      if (_featureStateEsxIoConfigStore == null) {
         logger.error("Missing/incorrect feature name or value for feature: EsxIoConfigStore in " + configFile);
         System.exit(1);
      }
      return _featureStateEsxIoConfigStore;
   }

   /**
    * EsxIoDualDPU and DualDpuNetwork are separate fields, and neither getter consults the other.
    */
   public static boolean getEsxIoDualDPU() {
      if (_featureStateEsxIoDualDPU == null) {
         logger.error("Missing/incorrect feature name or value for feature: EsxIoDualDPU in " + configFile);
         System.exit(1);
      }
      return _featureStateEsxIoDualDPU;
   }

   public static boolean getEsxServiceAccessTokens() {
      if (_featureStateEsxServiceAccessTokens == null) {
         logger.error("Missing/incorrect feature name or value for feature: EsxServiceAccessTokens in " + configFile);
         System.exit(1);
      }
      return _featureStateEsxServiceAccessTokens;
   }

   public static boolean getEVC_CustomEvcMode() {
      if (_featureStateEVC_CustomEvcMode == null) {
         logger.error("Missing/incorrect feature name or value for feature: EVC_CustomEvcMode in " + configFile);
         System.exit(1);
      }
      return _featureStateEVC_CustomEvcMode;
   }

   public static boolean getEventsLazyCollector() {
      if (_featureStateEventsLazyCollector == null) {
         logger.error("Missing/incorrect feature name or value for feature: EventsLazyCollector in " + configFile);
         System.exit(1);
      }
      return _featureStateEventsLazyCollector;
   }

   public static boolean getEventsOrdering() {
      if (_featureStateEventsOrdering == null) {
         logger.error("Missing/incorrect feature name or value for feature: EventsOrdering in " + configFile);
         System.exit(1);
      }
      return _featureStateEventsOrdering;
   }

   /**
    * Same null-means-fatal contract as the getters above. The field is checked before unboxing,
    * and the process exits on null.
    */
   public static boolean getFCD_CLONEVM_SUPPORT() {
      if (_featureStateFCD_CLONEVM_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: FCD_CLONEVM_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateFCD_CLONEVM_SUPPORT;
   }

   public static boolean getFCD_ENHANCE_RECONCILE() {
      if (_featureStateFCD_ENHANCE_RECONCILE == null) {
         logger.error("Missing/incorrect feature name or value for feature: FCD_ENHANCE_RECONCILE in " + configFile);
         System.exit(1);
      }
      return _featureStateFCD_ENHANCE_RECONCILE;
   }

   public static boolean getFCD_NKP_SUPPORT() {
      if (_featureStateFCD_NKP_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: FCD_NKP_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateFCD_NKP_SUPPORT;
   }

   public static boolean getFCD_USE_DISK_PATH_FOR_ASSOCIATION() {
      if (_featureStateFCD_USE_DISK_PATH_FOR_ASSOCIATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: FCD_USE_DISK_PATH_FOR_ASSOCIATION in " + configFile);
         System.exit(1);
      }
      return _featureStateFCD_USE_DISK_PATH_FOR_ASSOCIATION;
   }

   // Flat public method to analyze value of corresponding feature variable in this file

   public static boolean getFCD_VCLOCK_OUTPUT() {
      // The null test must come before the return. The return unboxes Boolean to boolean, and
      // unboxing null throws NullPointerException instead of logging which feature failed.
      if (_featureStateFCD_VCLOCK_OUTPUT == null) {
         // The feature name in this string must match the getter and field names. When copying
         // this pattern for a new flag, change all three, or the log will name the wrong entry.
         logger.error("Missing/incorrect feature name or value for feature: FCD_VCLOCK_OUTPUT in " + configFile);
         // Ends the whole JVM with status 1 instead of throwing. Callers cannot catch this or fall
         // back to a default, and any caller in a shared process stops that process. System.exit
         // does not return normally, so the return below never sees null.
         System.exit(1);
      }
      // Reads the field on every call with no caching, so a reassignment is seen by the next call.
      return _featureStateFCD_VCLOCK_OUTPUT;
   }

   /**
    * Same rule as getFCD_VCLOCK_OUTPUT: null logs this feature's name and exits with status 1;
    * otherwise the field's current value is returned.
    */
   public static boolean getFCD_VRA_SUPPORT() {
      if (_featureStateFCD_VRA_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: FCD_VRA_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateFCD_VRA_SUPPORT;
   }

   public static boolean getFILEMGR_CONT_API_SUPPORT() {
      if (_featureStateFILEMGR_CONT_API_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: FILEMGR_CONT_API_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateFILEMGR_CONT_API_SUPPORT;
   }

   public static boolean getFT_DRS_METRO_CLUSTER() {
      if (_featureStateFT_DRS_METRO_CLUSTER == null) {
         logger.error("Missing/incorrect feature name or value for feature: FT_DRS_METRO_CLUSTER in " + configFile);
         System.exit(1);
      }
      return _featureStateFT_DRS_METRO_CLUSTER;
   }

   public static boolean getFT_VBS_SUPPORT() {
      if (_featureStateFT_VBS_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: FT_VBS_SUPPORT in " + configFile);
         System.exit(1);
      }
      return _featureStateFT_VBS_SUPPORT;
   }

   public static boolean getFastUpgrade_SkipAllowlist() {
      if (_featureStateFastUpgrade_SkipAllowlist == null) {
         logger.error("Missing/incorrect feature name or value for feature: FastUpgrade_SkipAllowlist in " + configFile);
         System.exit(1);
      }
      return _featureStateFastUpgrade_SkipAllowlist;
   }

   public static boolean getFedRAMP_VCSA() {
      if (_featureStateFedRAMP_VCSA == null) {
         logger.error("Missing/incorrect feature name or value for feature: FedRAMP_VCSA in " + configFile);
         System.exit(1);
      }
      return _featureStateFedRAMP_VCSA;
   }

   public static boolean getFileLockInfo_GSS34() {
      if (_featureStateFileLockInfo_GSS34 == null) {
         logger.error("Missing/incorrect feature name or value for feature: FileLockInfo_GSS34 in " + configFile);
         System.exit(1);
      }
      return _featureStateFileLockInfo_GSS34;
   }

   public static boolean getFirewallSystemApi() {
      if (_featureStateFirewallSystemApi == null) {
         logger.error("Missing/incorrect feature name or value for feature: FirewallSystemApi in " + configFile);
         System.exit(1);
      }
      return _featureStateFirewallSystemApi;
   }

   public static boolean getGW_PLATFORM_NOTIFICATIONS() {
      if (_featureStateGW_PLATFORM_NOTIFICATIONS == null) {
         logger.error("Missing/incorrect feature name or value for feature: GW_PLATFORM_NOTIFICATIONS in " + configFile);
         System.exit(1);
      }
      return _featureStateGW_PLATFORM_NOTIFICATIONS;
   }

   /**
    * One of the getters whose field starts true. Unless reassigned, it returns true without a
    * config entry.
    */
   public static boolean getGW_PLATFORM_UPDATE() {
      if (_featureStateGW_PLATFORM_UPDATE == null) {
         logger.error("Missing/incorrect feature name or value for feature: GW_PLATFORM_UPDATE in " + configFile);
         System.exit(1);
      }
      return _featureStateGW_PLATFORM_UPDATE;
   }

   public static boolean getGreenMetrics() {
      if (_featureStateGreenMetrics == null) {
         logger.error("Missing/incorrect feature name or value for feature: GreenMetrics in " + configFile);
         System.exit(1);
      }
      return _featureStateGreenMetrics;
   }

   /**
    * Field starts true, so this returns true unless the field is changed.
    */
   public static boolean getHAConfigRetry() {
      if (_featureStateHAConfigRetry == null) {
         logger.error("Missing/incorrect feature name or value for feature: HAConfigRetry in " + configFile);
         System.exit(1);
      }
      return _featureStateHAConfigRetry;
   }

   public static boolean getHA_221_SDDC() {
      if (_featureStateHA_221_SDDC == null) {
         logger.error("Missing/incorrect feature name or value for feature: HA_221_SDDC in " + configFile);
         System.exit(1);
      }
      return _featureStateHA_221_SDDC;
   }

   public static boolean getHA_ConfigStore_Phase2() {
      if (_featureStateHA_ConfigStore_Phase2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: HA_ConfigStore_Phase2 in " + configFile);
         System.exit(1);
      }
      return _featureStateHA_ConfigStore_Phase2;
   }

   public static boolean getHBR_FULL_CERTIFICATES() {
      if (_featureStateHBR_FULL_CERTIFICATES == null) {
         logger.error("Missing/incorrect feature name or value for feature: HBR_FULL_CERTIFICATES in " + configFile);
         System.exit(1);
      }
      return _featureStateHBR_FULL_CERTIFICATES;
   }

   public static boolean getHBR_LRO() {
      if (_featureStateHBR_LRO == null) {
         logger.error("Missing/incorrect feature name or value for feature: HBR_LRO in " + configFile);
         System.exit(1);
      }
      return _featureStateHBR_LRO;
   }

   public static boolean getHBR_MPIT_TO_SNAPSHOT() {
      if (_featureStateHBR_MPIT_TO_SNAPSHOT == null) {
         logger.error("Missing/incorrect feature name or value for feature: HBR_MPIT_TO_SNAPSHOT in " + configFile);
         System.exit(1);
      }
      return _featureStateHBR_MPIT_TO_SNAPSHOT;
   }

   public static boolean getHP_UnmanagedAdvOpt() {
      if (_featureStateHP_UnmanagedAdvOpt == null) {
         logger.error("Missing/incorrect feature name or value for feature: HP_UnmanagedAdvOpt in " + configFile);
         System.exit(1);
      }
      return _featureStateHP_UnmanagedAdvOpt;
   }

   /**
    * Field starts true; HWvFuture below starts false.
    */
   public static boolean getHWv21() {
      if (_featureStateHWv21 == null) {
         logger.error("Missing/incorrect feature name or value for feature: HWv21 in " + configFile);
         System.exit(1);
      }
      return _featureStateHWv21;
   }

   public static boolean getHWvFuture() {
      if (_featureStateHWvFuture == null) {
         logger.error("Missing/incorrect feature name or value for feature: HWvFuture in " + configFile);
         System.exit(1);
      }
      return _featureStateHWvFuture;
   }

   public static boolean getHostHealth_CPP_Plugins() {
      if (_featureStateHostHealth_CPP_Plugins == null) {
         logger.error("Missing/incorrect feature name or value for feature: HostHealth_CPP_Plugins in " + configFile);
         System.exit(1);
      }
      return _featureStateHostHealth_CPP_Plugins;
   }

   public static boolean getHwWDT() {
      if (_featureStateHwWDT == null) {
         logger.error("Missing/incorrect feature name or value for feature: HwWDT in " + configFile);
         System.exit(1);
      }
      return _featureStateHwWDT;
   }

   public static boolean getHybridApplianceAPI() {
      if (_featureStateHybridApplianceAPI == null) {
         logger.error("Missing/incorrect feature name or value for feature: HybridApplianceAPI in " + configFile);
         System.exit(1);
      }
      return _featureStateHybridApplianceAPI;
   }

   /**
    * Field starts true. A null here exits the process like any other flag; there is no fallback to
    * the initial value.
    */
   public static boolean getHybridVC() {
      if (_featureStateHybridVC == null) {
         logger.error("Missing/incorrect feature name or value for feature: HybridVC in " + configFile);
         System.exit(1);
      }
      return _featureStateHybridVC;
   }

   public static boolean getHybridVC_MultiSDDC_GW() {
      if (_featureStateHybridVC_MultiSDDC_GW == null) {
         logger.error("Missing/incorrect feature name or value for feature: HybridVC_MultiSDDC_GW in " + configFile);
         System.exit(1);
      }
      return _featureStateHybridVC_MultiSDDC_GW;
   }

   public static boolean getHybridVC_SyncaaS() {
      if (_featureStateHybridVC_SyncaaS == null) {
         logger.error("Missing/incorrect feature name or value for feature: HybridVC_SyncaaS in " + configFile);
         System.exit(1);
      }
      return _featureStateHybridVC_SyncaaS;
   }

   public static boolean getIBECC() {
      if (_featureStateIBECC == null) {
         logger.error("Missing/incorrect feature name or value for feature: IBECC in " + configFile);
         System.exit(1);
      }
      return _featureStateIBECC;
   }

   public static boolean getIOMMUNestedTranslation() {
      if (_featureStateIOMMUNestedTranslation == null) {
         logger.error("Missing/incorrect feature name or value for feature: IOMMUNestedTranslation in " + configFile);
         System.exit(1);
      }
      return _featureStateIOMMUNestedTranslation;
   }

   public static boolean getImageBuilderServiceAccount() {
      if (_featureStateImageBuilderServiceAccount == null) {
         logger.error("Missing/incorrect feature name or value for feature: ImageBuilderServiceAccount in " + configFile);
         System.exit(1);
      }
      return _featureStateImageBuilderServiceAccount;
   }

   public static boolean getInfraPartialMMode() {
      if (_featureStateInfraPartialMMode == null) {
         logger.error("Missing/incorrect feature name or value for feature: InfraPartialMMode in " + configFile);
         System.exit(1);
      }
      return _featureStateInfraPartialMMode;
   }

   public static boolean getInfravisor() {
      if (_featureStateInfravisor == null) {
         logger.error("Missing/incorrect feature name or value for feature: Infravisor in " + configFile);
         System.exit(1);
      }
      return _featureStateInfravisor;
   }

   public static boolean getLCCM_Stage1() {
      if (_featureStateLCCM_Stage1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: LCCM_Stage1 in " + configFile);
         System.exit(1);
      }
      return _featureStateLCCM_Stage1;
   }

   public static boolean getLifecycleControlPlane() {
      if (_featureStateLifecycleControlPlane == null) {
         logger.error("Missing/incorrect feature name or value for feature: LifecycleControlPlane in " + configFile);
         System.exit(1);
      }
      return _featureStateLifecycleControlPlane;
   }

   public static boolean getLiveUpdate() {
      if (_featureStateLiveUpdate == null) {
         logger.error("Missing/incorrect feature name or value for feature: LiveUpdate in " + configFile);
         System.exit(1);
      }
      return _featureStateLiveUpdate;
   }

   public static boolean getLookupSvc_SvcReg_FileStorage() {
      if (_featureStateLookupSvc_SvcReg_FileStorage == null) {
         logger.error("Missing/incorrect feature name or value for feature: LookupSvc_SvcReg_FileStorage in " + configFile);
         System.exit(1);
      }
      return _featureStateLookupSvc_SvcReg_FileStorage;
   }

   public static boolean getMAAS_GCP_IAM_INTEGRATION() {
      if (_featureStateMAAS_GCP_IAM_INTEGRATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: MAAS_GCP_IAM_INTEGRATION in " + configFile);
         System.exit(1);
      }
      return _featureStateMAAS_GCP_IAM_INTEGRATION;
   }

   public static boolean getMemoryTiering() {
      if (_featureStateMemoryTiering == null) {
         logger.error("Missing/incorrect feature name or value for feature: MemoryTiering in " + configFile);
         System.exit(1);
      }
      return _featureStateMemoryTiering;
   }

   /**
    * Field starts true, so this returns true until the field is reassigned.
    */
   public static boolean getNDU_VSPHERE_HA_INTEGRATION() {
      if (_featureStateNDU_VSPHERE_HA_INTEGRATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: NDU_VSPHERE_HA_INTEGRATION in " + configFile);
         System.exit(1);
      }
      return _featureStateNDU_VSPHERE_HA_INTEGRATION;
   }

   public static boolean getNFS41_VMKPORTBIND() {
      if (_featureStateNFS41_VMKPORTBIND == null) {
         logger.error("Missing/incorrect feature name or value for feature: NFS41_VMKPORTBIND in " + configFile);
         System.exit(1);
      }
      return _featureStateNFS41_VMKPORTBIND;
   }

   /**
    * Field starts true.
    */
   public static boolean getNFS_MCONNECT() {
      if (_featureStateNFS_MCONNECT == null) {
         logger.error("Missing/incorrect feature name or value for feature: NFS_MCONNECT in " + configFile);
         System.exit(1);
      }
      return _featureStateNFS_MCONNECT;
   }

   /**
    * Field starts true.
    */
   public static boolean getNFS_VMKPORTBIND() {
      if (_featureStateNFS_VMKPORTBIND == null) {
         logger.error("Missing/incorrect feature name or value for feature: NFS_VMKPORTBIND in " + configFile);
         System.exit(1);
      }
      return _featureStateNFS_VMKPORTBIND;
   }

   public static boolean getNIOC_NFC() {
      if (_featureStateNIOC_NFC == null) {
         logger.error("Missing/incorrect feature name or value for feature: NIOC_NFC in " + configFile);
         System.exit(1);
      }
      return _featureStateNIOC_NFC;
   }

   public static boolean getNSX_Integrated() {
      if (_featureStateNSX_Integrated == null) {
         logger.error("Missing/incorrect feature name or value for feature: NSX_Integrated in " + configFile);
         System.exit(1);
      }
      return _featureStateNSX_Integrated;
   }

   public static boolean getNestedPTsInVMKernel() {
      if (_featureStateNestedPTsInVMKernel == null) {
         logger.error("Missing/incorrect feature name or value for feature: NestedPTsInVMKernel in " + configFile);
         System.exit(1);
      }
      return _featureStateNestedPTsInVMKernel;
   }

   /**
    * Field starts true.
    */
   public static boolean getNetEncapLRO() {
      if (_featureStateNetEncapLRO == null) {
         logger.error("Missing/incorrect feature name or value for feature: NetEncapLRO in " + configFile);
         System.exit(1);
      }
      return _featureStateNetEncapLRO;
   }

   public static boolean getNsxLiveUpdate() {
      if (_featureStateNsxLiveUpdate == null) {
         logger.error("Missing/incorrect feature name or value for feature: NsxLiveUpdate in " + configFile);
         System.exit(1);
      }
      return _featureStateNsxLiveUpdate;
   }

   public static boolean getOVF_SINGLEDEPLOY_API() {
      if (_featureStateOVF_SINGLEDEPLOY_API == null) {
         logger.error("Missing/incorrect feature name or value for feature: OVF_SINGLEDEPLOY_API in " + configFile);
         System.exit(1);
      }
      return _featureStateOVF_SINGLEDEPLOY_API;
   }

   /**
    * Field starts true.
    */
   public static boolean getPANDORA_REMOVAL() {
      if (_featureStatePANDORA_REMOVAL == null) {
         logger.error("Missing/incorrect feature name or value for feature: PANDORA_REMOVAL in " + configFile);
         System.exit(1);
      }
      return _featureStatePANDORA_REMOVAL;
   }

   public static boolean getPMemDLC() {
      if (_featureStatePMemDLC == null) {
         logger.error("Missing/incorrect feature name or value for feature: PMemDLC in " + configFile);
         System.exit(1);
      }
      return _featureStatePMemDLC;
   }

   public static boolean getPMemV2() {
      if (_featureStatePMemV2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: PMemV2 in " + configFile);
         System.exit(1);
      }
      return _featureStatePMemV2;
   }

   public static boolean getPersonalityManagerClusterTransition() {
      if (_featureStatePersonalityManagerClusterTransition == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerClusterTransition in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerClusterTransition;
   }

   /**
    * Field starts true. The exit path is the same as for false-default flags.
    */
   public static boolean getPersonalityManagerDepotOverridesSAH() {
      if (_featureStatePersonalityManagerDepotOverridesSAH == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerDepotOverridesSAH in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerDepotOverridesSAH;
   }

   /**
    * Same null-then-exit rule as the getters above. The feature name in the message must match
    * this getter for the log to point at the right entry.
    */
   public static boolean getPersonalityManagerDepotRecall() {
      if (_featureStatePersonalityManagerDepotRecall == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerDepotRecall in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerDepotRecall;
   }

   /**
    * Same rule: null is fatal with status 1, otherwise the field is unboxed and returned.
    */
   public static boolean getPersonalityManagerFirmwareType() {
      if (_featureStatePersonalityManagerFirmwareType == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerFirmwareType in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerFirmwareType;
   }

   /**
    * Same rule as the other PersonalityManager getters. The message string carries the feature
    * name, so keep it in step with the getter when renaming.
    */
   public static boolean getPersonalityManagerHeterogeneousCluster() {
      if (_featureStatePersonalityManagerHeterogeneousCluster == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerHeterogeneousCluster in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerHeterogeneousCluster;
   }

   /**
    * Same null check and exit as every getter in this class.
    */
   public static boolean getPersonalityManagerMetrics() {
      if (_featureStatePersonalityManagerMetrics == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerMetrics in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerMetrics;
   }

   /**
    * Same null check and exit. Any new getter added after this one should copy the check, the
    * message with its own name, and the exit, in that order.
    */
   public static boolean getPersonalityManagerSAHStage2() {
      if (_featureStatePersonalityManagerSAHStage2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: PersonalityManagerSAHStage2 in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerSAHStage2;
   }


   /**
    * API to get PersonalityManagerStage2 feature state
    */
   public static boolean getPersonalityManagerStage2()
   {
      // Check before returning. The return unboxes the Boolean, and unboxing null would throw
      // NullPointerException instead of logging which feature and file are at fault.
      if (_featureStatePersonalityManagerStage2 == null) {
         // The quoted name must match the field's suffix and the key expected in configFile. A
         // rename that misses this literal points readers to the wrong entry.
         logger.error("Missing/incorrect feature name or value for feature: " +
               "PersonalityManagerStage2 in " + configFile);
         // Exit status 1 ends the whole JVM, including other threads, and callers cannot catch it
         // or fall back to a default. If a security manager refuses the exit, SecurityException
         // propagates instead, so the return below is still not reached with null.
         System.exit(1);
      }
      // Reached only with a non-null value, so this unboxing cannot fail.
      return _featureStatePersonalityManagerStage2;
   }

   /**
    * API to get PersonalityManagerUserAuthorizationAPI feature state
    */
   public static boolean getPersonalityManagerUserAuthorizationAPI()
   {
      // Same rule as every getter here: null stops the process, and any non-null value is returned
      // unchanged.
      if (_featureStatePersonalityManagerUserAuthorizationAPI == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "PersonalityManagerUserAuthorizationAPI in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerUserAuthorizationAPI;
   }

   /**
    * API to get PersonalityManagerVMC_Witness feature state
    */
   public static boolean getPersonalityManagerVMC_Witness()
   {
      // Initialized to true, so this path needs an explicit null assignment to the field first.
      if (_featureStatePersonalityManagerVMC_Witness == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "PersonalityManagerVMC_Witness in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerVMC_Witness;
   }

   /**
    * API to get PersonalityManagerWitnessStage2 feature state
    */
   public static boolean getPersonalityManagerWitnessStage2()
   {
      // Initialized to false, which is a valid answer; false does not trigger the exit, only null
      // does.
      if (_featureStatePersonalityManagerWitnessStage2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "PersonalityManagerWitnessStage2 in " + configFile);
         System.exit(1);
      }
      return _featureStatePersonalityManagerWitnessStage2;
   }

   /**
    * API to get PodVMOnVDS feature state
    */
   public static boolean getPodVMOnVDS()
   {
      // Null and false are distinct here: false means disabled, null means the process cannot
      // continue.
      if (_featureStatePodVMOnVDS == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "PodVMOnVDS in " + configFile);
         System.exit(1);
      }
      return _featureStatePodVMOnVDS;
   }

   /**
    * API to get ProvisioningEventRefresh feature state
    */
   public static boolean getProvisioningEventRefresh()
   {
      // Same null check and exit as the getters above. No cached primitive copy exists, so each
      // call re-reads the field.
      if (_featureStateProvisioningEventRefresh == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "ProvisioningEventRefresh in " + configFile);
         System.exit(1);
      }
      return _featureStateProvisioningEventRefresh;
   }

   /**
    * API to get QuickBoot_TPM feature state
    */
   public static boolean getQuickBoot_TPM()
   {
      if (_featureStateQuickBoot_TPM == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "QuickBoot_TPM in " + configFile);
         System.exit(1);
      }
      return _featureStateQuickBoot_TPM;
   }

   /**
    * API to get RDU_ONPREM_PHASE1 feature state
    */
   public static boolean getRDU_ONPREM_PHASE1()
   {
      // A reassignment between two calls changes the answer, because nothing here snapshots the
      // flag.
      if (_featureStateRDU_ONPREM_PHASE1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "RDU_ONPREM_PHASE1 in " + configFile);
         System.exit(1);
      }
      return _featureStateRDU_ONPREM_PHASE1;
   }

   /**
    * API to get RDU_ONPREM_PHASE2 feature state
    */
   public static boolean getRDU_ONPREM_PHASE2()
   {
      // The exit happens inside a read. Calling this getter during shutdown or from a finalizer
      // still attempts a full JVM exit.
      if (_featureStateRDU_ONPREM_PHASE2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "RDU_ONPREM_PHASE2 in " + configFile);
         System.exit(1);
      }
      return _featureStateRDU_ONPREM_PHASE2;
   }

   /**
    * API to get RbdSCADeprecation feature state
    */
   public static boolean getRbdSCADeprecation()
   {
      if (_featureStateRbdSCADeprecation == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "RbdSCADeprecation in " + configFile);
         System.exit(1);
      }
      return _featureStateRbdSCADeprecation;
   }

   /**
    * API to get RelationshipManager feature state
    */
   public static boolean getRelationshipManager()
   {
      if (_featureStateRelationshipManager == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "RelationshipManager in " + configFile);
         System.exit(1);
      }
      return _featureStateRelationshipManager;
   }

   /**
    * API to get RtsDump feature state
    */
   public static boolean getRtsDump()
   {
      // Logging comes before the exit, so the message is written, if at all, while the process is
      // still running.
      if (_featureStateRtsDump == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "RtsDump in " + configFile);
         System.exit(1);
      }
      return _featureStateRtsDump;
   }

   /**
    * API to get SEV_SNP feature state
    */
   public static boolean getSEV_SNP()
   {
      if (_featureStateSEV_SNP == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "SEV_SNP in " + configFile);
         System.exit(1);
      }
      return _featureStateSEV_SNP;
   }

   /**
    * API to get SNAPSHOT_RETENTION feature state
    */
   public static boolean getSNAPSHOT_RETENTION()
   {
      if (_featureStateSNAPSHOT_RETENTION == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "SNAPSHOT_RETENTION in " + configFile);
         System.exit(1);
      }
      return _featureStateSNAPSHOT_RETENTION;
   }

   /**
    * API to get SnapshotExtractDataSets feature state
    */
   public static boolean getSnapshotExtractDataSets()
   {
      if (_featureStateSnapshotExtractDataSets == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "SnapshotExtractDataSets in " + configFile);
         System.exit(1);
      }
      return _featureStateSnapshotExtractDataSets;
   }

   /**
    * API to get SPBM_DISK_PROV_VIA_POLICY_V2 feature state
    */
   public static boolean getSPBM_DISK_PROV_VIA_POLICY_V2()
   {
      if (_featureStateSPBM_DISK_PROV_VIA_POLICY_V2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "SPBM_DISK_PROV_VIA_POLICY_V2 in " + configFile);
         System.exit(1);
      }
      return _featureStateSPBM_DISK_PROV_VIA_POLICY_V2;
   }

   /**
    * API to get Ssh_Management_Phase1 feature state
    */
   public static boolean getSsh_Management_Phase1()
   {
      if (_featureStateSsh_Management_Phase1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "Ssh_Management_Phase1 in " + configFile);
         System.exit(1);
      }
      return _featureStateSsh_Management_Phase1;
   }

   /**
    * API to get StatsStreaming feature state
    */
   public static boolean getStatsStreaming()
   {
      // Initialized to true, so a caller sees true unless the field is reassigned.
      if (_featureStateStatsStreaming == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "StatsStreaming in " + configFile);
         System.exit(1);
      }
      return _featureStateStatsStreaming;
   }

   /**
    * API to get StorageFPINStage2 feature state
    */
   public static boolean getStorageFPINStage2()
   {
      if (_featureStateStorageFPINStage2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "StorageFPINStage2 in " + configFile);
         System.exit(1);
      }
      return _featureStateStorageFPINStage2;
   }

   /**
    * API to get StorageFPINStage3 feature state
    */
   public static boolean getStorageFPINStage3()
   {
      if (_featureStateStorageFPINStage3 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "StorageFPINStage3 in " + configFile);
         System.exit(1);
      }
      return _featureStateStorageFPINStage3;
   }

   /**
    * API to get TDX feature state
    */
   public static boolean getTDX()
   {
      // Same contract: a non-null value is returned, and null logs and exits with status 1.
      if (_featureStateTDX == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "TDX in " + configFile);
         System.exit(1);
      }
      return _featureStateTDX;
   }

   /**
    * API to get TLSCertSubscription feature state
    */
   public static boolean getTLSCertSubscription()
   {
      // The message concatenates configFile on every failure. That is a single string build, done
      // only on the failing path.
      if (_featureStateTLSCertSubscription == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "TLSCertSubscription in " + configFile);
         System.exit(1);
      }
      return _featureStateTLSCertSubscription;
   }

   /**
    * API to get TaggingPluginForIPM feature state
    */
   public static boolean getTaggingPluginForIPM()
   {
      if (_featureStateTaggingPluginForIPM == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "TaggingPluginForIPM in " + configFile);
         System.exit(1);
      }
      return _featureStateTaggingPluginForIPM;
   }

   /**
    * API to get Tools_New_Nic_Info feature state
    */
   public static boolean getTools_New_Nic_Info()
   {
      if (_featureStateTools_New_Nic_Info == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "Tools_New_Nic_Info in " + configFile);
         System.exit(1);
      }
      return _featureStateTools_New_Nic_Info;
   }

   /**
    * API to get Tools_Update_Health feature state
    */
   public static boolean getTools_Update_Health()
   {
      if (_featureStateTools_Update_Health == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "Tools_Update_Health in " + configFile);
         System.exit(1);
      }
      return _featureStateTools_Update_Health;
   }

   /**
    * API to get TrustAuthority_V5 feature state
    */
   public static boolean getTrustAuthority_V5()
   {
      if (_featureStateTrustAuthority_V5 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "TrustAuthority_V5 in " + configFile);
         System.exit(1);
      }
      return _featureStateTrustAuthority_V5;
   }

   /**
    * API to get UNIFIED_NICTYPE_MGMT feature state
    */
   public static boolean getUNIFIED_NICTYPE_MGMT()
   {
      // No retry or reload happens here. A null field stays null and ends the process on any call.
      if (_featureStateUNIFIED_NICTYPE_MGMT == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "UNIFIED_NICTYPE_MGMT in " + configFile);
         System.exit(1);
      }
      return _featureStateUNIFIED_NICTYPE_MGMT;
   }

   /**
    * API to get UPITHostCapability feature state
    */
   public static boolean getUPITHostCapability()
   {
      if (_featureStateUPITHostCapability == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "UPITHostCapability in " + configFile);
         System.exit(1);
      }
      return _featureStateUPITHostCapability;
   }

   /**
    * API to get USB_VXHCI_SS20Gbps feature state
    */
   public static boolean getUSB_VXHCI_SS20Gbps()
   {
      if (_featureStateUSB_VXHCI_SS20Gbps == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "USB_VXHCI_SS20Gbps in " + configFile);
         System.exit(1);
      }
      return _featureStateUSB_VXHCI_SS20Gbps;
   }

   /**
    * API to get UserLevelMonitor feature state
    */
   public static boolean getUserLevelMonitor()
   {
      if (_featureStateUserLevelMonitor == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "UserLevelMonitor in " + configFile);
         System.exit(1);
      }
      return _featureStateUserLevelMonitor;
   }

   /**
    * API to get VADP_NVMEQuiescedSnapshot feature state
    */
   public static boolean getVADP_NVMEQuiescedSnapshot()
   {
      if (_featureStateVADP_NVMEQuiescedSnapshot == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VADP_NVMEQuiescedSnapshot in " + configFile);
         System.exit(1);
      }
      return _featureStateVADP_NVMEQuiescedSnapshot;
   }

   /**
    * API to get VADP_RevisedPhonehome feature state
    */
   public static boolean getVADP_RevisedPhonehome()
   {
      if (_featureStateVADP_RevisedPhonehome == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VADP_RevisedPhonehome in " + configFile);
         System.exit(1);
      }
      return _featureStateVADP_RevisedPhonehome;
   }

   /**
    * API to get VAPI_EnvironmentBrowser feature state
    */
   public static boolean getVAPI_EnvironmentBrowser()
   {
      if (_featureStateVAPI_EnvironmentBrowser == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VAPI_EnvironmentBrowser in " + configFile);
         System.exit(1);
      }
      return _featureStateVAPI_EnvironmentBrowser;
   }

   /**
    * API to get VASA_TargetGroupName feature state
    */
   public static boolean getVASA_TargetGroupName()
   {
      // Initialized to true. Only a null assignment reaches the exit below.
      if (_featureStateVASA_TargetGroupName == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VASA_TargetGroupName in " + configFile);
         System.exit(1);
      }
      return _featureStateVASA_TargetGroupName;
   }

   /**
    * API to get VCDP_NestedFilters feature state
    */
   public static boolean getVCDP_NestedFilters()
   {
      if (_featureStateVCDP_NestedFilters == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCDP_NestedFilters in " + configFile);
         System.exit(1);
      }
      return _featureStateVCDP_NestedFilters;
   }

   /**
    * API to get VCDP_SmartSearch feature state
    */
   public static boolean getVCDP_SmartSearch()
   {
      if (_featureStateVCDP_SmartSearch == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCDP_SmartSearch in " + configFile);
         System.exit(1);
      }
      return _featureStateVCDP_SmartSearch;
   }

   /**
    * API to get VCENTER_PHOTON4 feature state
    */
   public static boolean getVCENTER_PHOTON4()
   {
      if (_featureStateVCENTER_PHOTON4 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCENTER_PHOTON4 in " + configFile);
         System.exit(1);
      }
      return _featureStateVCENTER_PHOTON4;
   }

   /**
    * API to get VCHA_CERT_REDESIGN feature state
    */
   public static boolean getVCHA_CERT_REDESIGN()
   {
      if (_featureStateVCHA_CERT_REDESIGN == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCHA_CERT_REDESIGN in " + configFile);
         System.exit(1);
      }
      return _featureStateVCHA_CERT_REDESIGN;
   }

   /**
    * API to get VCLS_Controlled_Deployment feature state
    */
   public static boolean getVCLS_Controlled_Deployment()
   {
      if (_featureStateVCLS_Controlled_Deployment == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCLS_Controlled_Deployment in " + configFile);
         System.exit(1);
      }
      return _featureStateVCLS_Controlled_Deployment;
   }

   /**
    * API to get VCM feature state
    */
   public static boolean getVCM()
   {
      // A short flag name means the log literal here is "VCM"; keep it exact when searching the
      // config file.
      if (_featureStateVCM == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCM in " + configFile);
         System.exit(1);
      }
      return _featureStateVCM;
   }

   /**
    * API to get VCProfilesVsphereUiConfig feature state
    */
   public static boolean getVCProfilesVsphereUiConfig()
   {
      if (_featureStateVCProfilesVsphereUiConfig == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCProfilesVsphereUiConfig in " + configFile);
         System.exit(1);
      }
      return _featureStateVCProfilesVsphereUiConfig;
   }

   /**
    * API to get VCProfiles_UI_ConfigMgmt feature state
    */
   public static boolean getVCProfiles_UI_ConfigMgmt()
   {
      if (_featureStateVCProfiles_UI_ConfigMgmt == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCProfiles_UI_ConfigMgmt in " + configFile);
         System.exit(1);
      }
      return _featureStateVCProfiles_UI_ConfigMgmt;
   }

   /**
    * API to get VCSA_StatsMon_Deprecation feature state
    */
   public static boolean getVCSA_StatsMon_Deprecation()
   {
      if (_featureStateVCSA_StatsMon_Deprecation == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCSA_StatsMon_Deprecation in " + configFile);
         System.exit(1);
      }
      return _featureStateVCSA_StatsMon_Deprecation;
   }

   /**
    * API to get VCSA_WS1_INTEGRATION_V2 feature state
    */
   public static boolean getVCSA_WS1_INTEGRATION_V2()
   {
      if (_featureStateVCSA_WS1_INTEGRATION_V2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VCSA_WS1_INTEGRATION_V2 in " + configFile);
         System.exit(1);
      }
      return _featureStateVCSA_WS1_INTEGRATION_V2;
   }

   /**
    * API to get VC_FIPS feature state
    */
   public static boolean getVC_FIPS()
   {
      // Initialized to true. Its sibling VC_FIPS_SIDECAR below is read separately, and nothing
      // here links the two values.
      if (_featureStateVC_FIPS == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_FIPS in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_FIPS;
   }

   /**
    * API to get VC_FIPS_SIDECAR feature state
    */
   public static boolean getVC_FIPS_SIDECAR()
   {
      // Independent of VC_FIPS. Each getter checks only its own field, so either can be null while
      // the other is valid.
      if (_featureStateVC_FIPS_SIDECAR == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_FIPS_SIDECAR in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_FIPS_SIDECAR;
   }

   /**
    * API to get VC_GuestCustomization_domainOU feature state
    */
   public static boolean getVC_GuestCustomization_domainOU()
   {
      if (_featureStateVC_GuestCustomization_domainOU == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_GuestCustomization_domainOU in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_GuestCustomization_domainOU;
   }

   /**
    * API to get VC_HALB feature state
    */
   public static boolean getVC_HALB()
   {
      if (_featureStateVC_HALB == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_HALB in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_HALB;
   }

   /**
    * API to get VC_HASH_MODERNIZATION feature state
    */
   public static boolean getVC_HASH_MODERNIZATION()
   {
      if (_featureStateVC_HASH_MODERNIZATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_HASH_MODERNIZATION in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_HASH_MODERNIZATION;
   }

   /**
    * API to get VC_SCHEDULEDTASK_PersistentTokenAuth feature state
    */
   public static boolean getVC_SCHEDULEDTASK_PersistentTokenAuth()
   {
      if (_featureStateVC_SCHEDULEDTASK_PersistentTokenAuth == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_SCHEDULEDTASK_PersistentTokenAuth in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_SCHEDULEDTASK_PersistentTokenAuth;
   }

   /**
    * API to get VC_VAPI_IC_GuestCustomization feature state
    */
   public static boolean getVC_VAPI_IC_GuestCustomization()
   {
      if (_featureStateVC_VAPI_IC_GuestCustomization == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_VAPI_IC_GuestCustomization in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_VAPI_IC_GuestCustomization;
   }

   /**
    * API to get VC_VAPI_JavaShimRemoval1 feature state
    */
   public static boolean getVC_VAPI_JavaShimRemoval1()
   {
      // Same null check and exit as every getter here. The message names VC_VAPI_JavaShimRemoval1,
      // so the field and the literal must stay in step.
      if (_featureStateVC_VAPI_JavaShimRemoval1 == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VC_VAPI_JavaShimRemoval1 in " + configFile);
         System.exit(1);
      }
      return _featureStateVC_VAPI_JavaShimRemoval1;
   }

   /**
    * API to get VLCM_QuickLaunchPreload feature state
    */
   public static boolean getVLCM_QuickLaunchPreload()
   {
      // The quoted name must match the field suffix; a mismatch sends readers to the wrong config
      // key.
      if (_featureStateVLCM_QuickLaunchPreload == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VLCM_QuickLaunchPreload in " + configFile);
         System.exit(1);
      }
      return _featureStateVLCM_QuickLaunchPreload;
   }

   /**
    * API to get VLCM_RevisedLockingStrategy feature state
    */
   public static boolean getVLCM_RevisedLockingStrategy()
   {
      // Null exits with status 1; any non-null value is returned as is.
      if (_featureStateVLCM_RevisedLockingStrategy == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VLCM_RevisedLockingStrategy in " + configFile);
         System.exit(1);
      }
      return _featureStateVLCM_RevisedLockingStrategy;
   }

   /**
    * API to get VMCG_AUTO_UPDATE feature state
    */
   public static boolean getVMCG_AUTO_UPDATE()
   {
      // Same rule: log the feature and config path, then exit before unboxing.
      if (_featureStateVMCG_AUTO_UPDATE == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VMCG_AUTO_UPDATE in " + configFile);
         System.exit(1);
      }
      return _featureStateVMCG_AUTO_UPDATE;
   }

   /**
    * API to get VMCG_Observability feature state
    */
   public static boolean getVMCG_Observability()
   {
      // The last getter follows the same rule. Any new flag needs a field, a getter and a matching
      // literal in all three places.
      if (_featureStateVMCG_Observability == null) {
         logger.error("Missing/incorrect feature name or value for feature: " +
               "VMCG_Observability in " + configFile);
         System.exit(1);
      }
      return _featureStateVMCG_Observability;
   }


   /**
    * Returns the current state of VMDIR_SimplifiedReplication. When the field is null, meaning the
    * entry was missing or unreadable, it logs the flag and exits instead of returning a default. A
    * missing entry therefore never reads as false.
    */
   public static boolean getVMDIR_SimplifiedReplication() {
        if (_featureStateVMDIR_SimplifiedReplication == null) {
            // The message names the flag and the file. For example: "Missing/incorrect feature
            // name or value for feature: VMDIR_SimplifiedReplication in " followed by configFile.
            // The quoted name must be kept in step with the getter, or the log will point at the
            // wrong entry.
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMDIR_SimplifiedReplication" +
                    " in " + configFile);
            // System.exit does not return normally; it ends the whole JVM with status 1 instead of
            // throwing, so no caller can catch a missing flag and carry on. Every getter in this
            // class follows the same rule. Changing this to a thrown exception would hand the
            // decision back to each caller.
            System.exit(1);
        }
        // The return unboxes Boolean to boolean. It is reached only when the field is non-null,
        // because the null branch exits first. Removing the exit would turn a missing flag into a
        // NullPointerException here.
        return _featureStateVMDIR_SimplifiedReplication;
    }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVMGuestOps_HostVerifiedToken() {
        if (_featureStateVMGuestOps_HostVerifiedToken == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMGuestOps_HostVerifiedToken" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMGuestOps_HostVerifiedToken;
    }

   public static boolean getEVDATIX_JOAP_SOAP_PROXY() {
        if (_featureStateEVDATIX_JOAP_SOAP_PROXY == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_JOAP_SOAP_PROXY" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_JOAP_SOAP_PROXY;
    }

   public static boolean getEVDATIX_JOAP_VMOMI_CLIENT() {
        if (_featureStateEVDATIX_JOAP_VMOMI_CLIENT == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_JOAP_VMOMI_CLIENT" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_JOAP_VMOMI_CLIENT;
    }

   public static boolean getEVDATIX_SOAP_REST_PROXY() {
        if (_featureStateEVDATIX_SOAP_REST_PROXY == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_SOAP_REST_PROXY" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_SOAP_REST_PROXY;
    }

   public static boolean getEVDATIX_VI_TRANSCODER() {
        if (_featureStateEVDATIX_VI_TRANSCODER == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_VI_TRANSCODER" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_VI_TRANSCODER;
    }

   /**
    * Returns true by default because its field starts true. Null still causes a log and an exit
    * with status 1.
    */
   public static boolean getVMWARE_B2B() {
        if (_featureStateVMWARE_B2B == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMWARE_B2B" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMWARE_B2B;
    }

   public static boolean getVM_CLONE_CONTINUOUS() {
        if (_featureStateVM_CLONE_CONTINUOUS == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_CLONE_CONTINUOUS" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_CLONE_CONTINUOUS;
    }

   public static boolean getVM_CLONE_SWITCH_HOST_EMM() {
        if (_featureStateVM_CLONE_SWITCH_HOST_EMM == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_CLONE_SWITCH_HOST_EMM" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_CLONE_SWITCH_HOST_EMM;
    }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVM_OP_NOTIFICATION_TO_APP_V1() {
        if (_featureStateVM_OP_NOTIFICATION_TO_APP_V1 == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_OP_NOTIFICATION_TO_APP_V1" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_OP_NOTIFICATION_TO_APP_V1;
    }

   public static boolean getVM_USB_Mass_Storage() {
        if (_featureStateVM_USB_Mass_Storage == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_USB_Mass_Storage" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_USB_Mass_Storage;
    }

   public static boolean getVMcrypt_Cluster_HostKey_Enhancement() {
        if (_featureStateVMcrypt_Cluster_HostKey_Enhancement == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_Cluster_HostKey_Enhancement" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_Cluster_HostKey_Enhancement;
    }

   public static boolean getVMcrypt_KeyProvider_vTC() {
        if (_featureStateVMcrypt_KeyProvider_vTC == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_KeyProvider_vTC" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_KeyProvider_vTC;
    }

   public static boolean getVMcrypt_KeystateManagedByNKP() {
        if (_featureStateVMcrypt_KeystateManagedByNKP == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_KeystateManagedByNKP" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_KeystateManagedByNKP;
    }

   public static boolean getVNVME_Clustering() {
        if (_featureStateVNVME_Clustering == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VNVME_Clustering" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVNVME_Clustering;
    }

   public static boolean getVQAT() {
        if (_featureStateVQAT == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VQAT" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVQAT;
    }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN2_CONVERSION() {
         if (_featureStateVSAN2_CONVERSION == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN2_CONVERSION" +
                    " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_CONVERSION;
      }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_Configure() {
        if (_featureStateVSAN2_Configure == null) {
          logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_Configure" +
                  " in " + configFile);
          System.exit(1);
        }
        return _featureStateVSAN2_Configure;
      }

   public static boolean getVSAN2_DHCI() {
       if (_featureStateVSAN2_DHCI == null) {
          logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DHCI" +
                  " in " + configFile);
          System.exit(1);
       }
       return _featureStateVSAN2_DHCI;
     }

   public static boolean getVSAN2_DISK_CLAIM_DDS() {
          if (_featureStateVSAN2_DISK_CLAIM_DDS == null) {
             logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_DISK_CLAIM_DDS" +
                     " in " + configFile);
             System.exit(1);
          }
          return _featureStateVSAN2_DISK_CLAIM_DDS;
        }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_DOM_MetadataEncryption() {
         if (_featureStateVSAN2_DOM_MetadataEncryption == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DOM_MetadataEncryption" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_DOM_MetadataEncryption;
      }

   public static boolean getVSAN2_DOM_CLIENT_MULTISERVER() {
         if (_featureStateVSAN2_DOM_CLIENT_MULTISERVER == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_DOM_CLIENT_MULTISERVER" +
               " in " + configFile);
         System.exit(1);
         }
         return _featureStateVSAN2_DOM_CLIENT_MULTISERVER;
      }

   public static boolean getVSAN2_DOM_LEAF_OWNER_MULTISERVER() {
      if (_featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_DOM_LEAF_OWNER_MULTISERVER" +
               " in " + configFile);
         System.exit(1);
         }
         return _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER;
      }

   public static boolean getVSAN2_DeepRekey() {
            if (_featureStateVSAN2_DeepRekey == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_DeepRekey" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_DeepRekey;
         }

   public static boolean getVSAN2_DefaultDSPolicy_V2() {
              if (_featureStateVSAN2_DefaultDSPolicy_V2 == null) {
                 logger.error("Missing/incorrect feature name or value for feature: "
                       + "VSAN2_DefaultDSPolicy_V2" +
                       " in " + configFile);
                 System.exit(1);
              }
              return _featureStateVSAN2_DefaultDSPolicy_V2;
           }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_DeltaComponent() {
         if (_featureStateVSAN2_DeltaComponent == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DeltaComponent" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_DeltaComponent;
      }

   /**
    * Reads a field separate from VSAN2_DeltaComponent and checks nothing about it. The two flags
    * can hold any combination of values. By default this one is false while VSAN2_DeltaComponent
    * is true.
    */
   public static boolean getVSAN2_DeltaComponent_U2() {
                    if (_featureStateVSAN2_DeltaComponent_U2 == null) {
                       logger.error("Missing/incorrect feature name or value for feature: "
                             + "VSAN2_DeltaComponent_U2" +
                             " in " + configFile);
                       System.exit(1);
                    }
                    return _featureStateVSAN2_DeltaComponent_U2;
                 }

   public static boolean getVSAN2_GlobalDedup() {
         if (_featureStateVSAN2_GlobalDedup == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_GlobalDedup" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_GlobalDedup;
      }

   /**
    * Independent of VSAN2_HCI_MESH. This field starts false while that one starts true, and
    * neither getter reads the other.
    */
   public static boolean getVSAN2_HCIMesh_StretchedCluster() {
         if (_featureStateVSAN2_HCIMesh_StretchedCluster == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_HCIMesh_StretchedCluster" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_HCIMesh_StretchedCluster;
      }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_HCI_MESH() {
            if (_featureStateVSAN2_HCI_MESH == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HCI_MESH" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HCI_MESH;
         }

   public static boolean getVSAN2_HW_VALIDATION() {
            if (_featureStateVSAN2_HW_VALIDATION == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HW_VALIDATION" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HW_VALIDATION;
         }

   public static boolean getVSAN2_LimitBlastRadius() {
         if (_featureStateVSAN2_LimitBlastRadius == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_LimitBlastRadius" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_LimitBlastRadius;
      }

   public static boolean getVSAN2_MetadataResiliency() {
      if (_featureStateVSAN2_MetadataResiliency == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_MetadataResiliency" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN2_MetadataResiliency;
     }

   /**
    * Independent of VSAN2_SingleTier. Nothing here stops both flags being true, or both false, at
    * the same time.
    */
   public static boolean getVSAN2_MultiTier() {
         if (_featureStateVSAN2_MultiTier == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_MultiTier" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_MultiTier;
      }

   public static boolean getVSAN2_ObjectKey() {
            if (_featureStateVSAN2_ObjectKey == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_ObjectKey" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_ObjectKey;
         }

   /**
    * Its field starts true while VSAN2_MultiTier starts false. Neither getter checks the other, so
    * any rule between them must be kept by callers.
    */
   public static boolean getVSAN2_SingleTier() {
        if (_featureStateVSAN2_SingleTier == null) {
           logger.error("Missing/incorrect feature name or value for feature: "
                 + "VSAN2_SingleTier" +
                 " in " + configFile);
           System.exit(1);
        }
        return _featureStateVSAN2_SingleTier;
     }

   public static boolean getVSAN2_ZeroWriteDedup() {
           if (_featureStateVSAN2_ZeroWriteDedup == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN2_ZeroWriteDedup" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN2_ZeroWriteDedup;
        }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN2_RESYNC_ETA_MONITOR() {
         if (_featureStateVSAN2_RESYNC_ETA_MONITOR == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_RESYNC_ETA_MONITOR" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_RESYNC_ETA_MONITOR;
      }

   public static boolean getVSAN2_HotColdSegmentSeparation() {
            if (_featureStateVSAN2_HotColdSegmentSeparation == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HotColdSegmentSeparation" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HotColdSegmentSeparation;
         }

   public static boolean getVSAN_AddHostCheck() {
      if (_featureStateVSAN_AddHostCheck == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN_AddHostCheck" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN_AddHostCheck;
     }

   public static boolean getVSAN_AuditLog() {
           if (_featureStateVSAN_AuditLog == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_AuditLog" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_AuditLog;
        }

   public static boolean getVSAN_CAPACITY_FORECAST() {
      if (_featureStateVSAN_CAPACITY_FORECAST == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN_CAPACITY_FORECAST" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN_CAPACITY_FORECAST;
     }

   public static boolean getVSAN_CLOM_COMP_REBALANCE() {
           if (_featureStateVSAN_CLOM_COMP_REBALANCE == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_CLOM_COMP_REBALANCE" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_CLOM_COMP_REBALANCE;
        }

   public static boolean getVSAN_CRYPTO_SG_API() {
           if (_featureStateVSAN_CRYPTO_SG_API == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_CRYPTO_SG_API" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_CRYPTO_SG_API;
        }

   public static boolean getVSAN_ConfigManager() {
        if (_featureStateVSAN_ConfigManager == null) {
           logger.error("Missing/incorrect feature name or value for feature: "
                 + "VSAN_ConfigManager" +
                 " in " + configFile);
           System.exit(1);
        }
        return _featureStateVSAN_ConfigManager;
     }

   /**
    * Same contract as the other getters. Its field starts false, so it reports off unless
    * reassigned, and null logs and exits.
    */
   public static boolean getVSAN_DEV_MODE() {
           if (_featureStateVSAN_DEV_MODE == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_DEV_MODE" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_DEV_MODE;
        }

   public static boolean getVSAN_DOM_DYNAMIC_OWNER_MIGRATION() {
                 if (_featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION == null) {
                    logger.error("Missing/incorrect feature name or value for feature: "
                          + "VSAN_DOM_DYNAMIC_OWNER_MIGRATION" +
                          " in " + configFile);
                    System.exit(1);
                 }
                 return _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION;
              }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN_DPRP() {
                    if (_featureStateVSAN_DPRP == null) {
                       logger.error("Missing/incorrect feature name or value for feature: "
                             + "VSAN_DPRP" +
                             " in " + configFile);
                       System.exit(1);
                    }
                    return _featureStateVSAN_DPRP;
                 }


   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN_DUPPCIID_ENHANCE() {
                       if (_featureStateVSAN_DUPPCIID_ENHANCE == null) {
                          logger.error("Missing/incorrect feature name or value for feature: "
                                + "VSAN_DUPPCIID_ENHANCE" +
                                " in " + configFile);
                          System.exit(1);
                       }
                       return _featureStateVSAN_DUPPCIID_ENHANCE;
                }

         /**
          * Same contract as the other getters: it returns the flag when it is set, and logs and
          * exits with status 1 when it is null.
          */
         public static boolean getVSAN_Data_Provider() {
                 if (_featureStateVSAN_Data_Provider == null) {
                    logger.error("Missing/incorrect feature name or value for feature: "
                          + "VSAN_Data_Provider" +
                          " in " + configFile);
                    System.exit(1);
                 }
                 return _featureStateVSAN_Data_Provider;
       }

        /**
         * Same contract as the other getters: it returns the flag when it is set, and logs and
         * exits with status 1 when it is null.
         */
        public static boolean getVSAN_FILESERVICE_AV() {
                if (_featureStateVSAN_FILESERVICE_AV == null) {
                   logger.error("Missing/incorrect feature name or value for feature: "
                         + "VSAN_FILESERVICE_AV" +
                         " in " + configFile);
                   System.exit(1);
                }
                return _featureStateVSAN_FILESERVICE_AV;
              }

              /**
               * Same contract as the other getters: it returns the flag when it is set, and logs
               * and exits with status 1 when it is null.
               */
              public static boolean getVSAN_FILESERVICE_REPLICATION() {
                      if (_featureStateVSAN_FILESERVICE_REPLICATION == null) {
                         logger.error("Missing/incorrect feature name or value for feature: "
                               + "VSAN_FILESERVICE_REPLICATION" +
                               " in " + configFile);
                         System.exit(1);
                      }
                      return _featureStateVSAN_FILESERVICE_REPLICATION;
               }

   /**
    * Returns the feature state as a primitive. A null field is treated as fatal: the error is
    * logged first, then System.exit(1) stops the JVM with status 1. Shutdown hooks run, but
    * finally blocks in the calling thread do not, and callers never receive a fallback value. Any
    * caller, including one on a worker thread, can therefore end the whole process with a single
    * read. Every getter below follows this same contract.
    */
   public static boolean getVSAN_FILESERVICE_SHM() {
      if (_featureStateVSAN_FILESERVICE_SHM == null) {
         // The log call has to come before the exit, because nothing after System.exit runs in
         // this thread. The feature name is spelled out in the text, so it does not follow the
         // field if the field is renamed.
         logger.error("Missing/incorrect feature name or value for feature: VSAN_FILESERVICE_SHM in " +
                      configFile);
         // System.exit does not return normally. Without it, the return below would auto-unbox
         // null and throw NullPointerException instead of ending the process with status 1.
         System.exit(1);
      }
      // Unboxing cannot see null here, because the null case has already ended the process.
      return _featureStateVSAN_FILESERVICE_SHM;
   }

   public static boolean getVSAN_FILESERVICE_VSAN2() {
      if (_featureStateVSAN_FILESERVICE_VSAN2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_FILESERVICE_VSAN2 in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_FILESERVICE_VSAN2;
   }

   public static boolean getVSAN_FILESERVICE_SCALE() {
      if (_featureStateVSAN_FILESERVICE_SCALE == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_FILESERVICE_SCALE in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_FILESERVICE_SCALE;
   }

   public static boolean getVSAN_FILESERVICE_10P() {
      if (_featureStateVSAN_FILESERVICE_10P == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_FILESERVICE_10P in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_FILESERVICE_10P;
   }

   /**
    * Starts TRUE, so it is reported enabled unless the field is changed; a null still ends the
    * process as above.
    */
   public static boolean getVSAN_HCIMesh_StretchedCluster() {
      if (_featureStateVSAN_HCIMesh_StretchedCluster == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_HCIMesh_StretchedCluster in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_HCIMesh_StretchedCluster;
   }

   public static boolean getVSAN_HCIMesh_StretchedClusterDRS() {
      if (_featureStateVSAN_HCIMesh_StretchedClusterDRS == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_HCIMesh_StretchedClusterDRS in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_HCIMesh_StretchedClusterDRS;
   }

   public static boolean getVSAN_HEALTH_CPU_CHECK() {
      if (_featureStateVSAN_HEALTH_CPU_CHECK == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_HEALTH_CPU_CHECK in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_HEALTH_CPU_CHECK;
   }

   public static boolean getVSAN_HEALTH_REMEDIATION_V2() {
      if (_featureStateVSAN_HEALTH_REMEDIATION_V2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_HEALTH_REMEDIATION_V2 in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_HEALTH_REMEDIATION_V2;
   }

   public static boolean getVSAN_INTER_HOST_CONNECTION_HEALTH() {
      if (_featureStateVSAN_INTER_HOST_CONNECTION_HEALTH == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_INTER_HOST_CONNECTION_HEALTH in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_INTER_HOST_CONNECTION_HEALTH;
   }

   public static boolean getVSAN_IO_SERVICE_LEVEL() {
      if (_featureStateVSAN_IO_SERVICE_LEVEL == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_IO_SERVICE_LEVEL in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_IO_SERVICE_LEVEL;
   }

   public static boolean getVSAN_ISCSI_RUNTIME_HEALTH_CHECK() {
      if (_featureStateVSAN_ISCSI_RUNTIME_HEALTH_CHECK == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_ISCSI_RUNTIME_HEALTH_CHECK in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_ISCSI_RUNTIME_HEALTH_CHECK;
   }

   public static boolean getVSAN_KEY_EXPIRATION() {
      if (_featureStateVSAN_KEY_EXPIRATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_KEY_EXPIRATION in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_KEY_EXPIRATION;
   }

   public static boolean getVSAN_LSOM_LWB() {
      if (_featureStateVSAN_LSOM_LWB == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_LSOM_LWB in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_LSOM_LWB;
   }

   public static boolean getVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD() {
      if (_featureStateVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD;
   }

   public static boolean getVSAN_NATIVE_TRACE_OBJECT() {
      if (_featureStateVSAN_NATIVE_TRACE_OBJECT == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_NATIVE_TRACE_OBJECT in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_NATIVE_TRACE_OBJECT;
   }

   public static boolean getVSAN_NATIVE_TRACE_OBJECT_VMC() {
      if (_featureStateVSAN_NATIVE_TRACE_OBJECT_VMC == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_NATIVE_TRACE_OBJECT_VMC in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_NATIVE_TRACE_OBJECT_VMC;
   }

   public static boolean getVSAN_NONE_LOCALITY_DEPRECATION() {
      if (_featureStateVSAN_NONE_LOCALITY_DEPRECATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_NONE_LOCALITY_DEPRECATION in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_NONE_LOCALITY_DEPRECATION;
   }

   public static boolean getVSAN_OBJ_HEALTH_V2() {
      if (_featureStateVSAN_OBJ_HEALTH_V2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_OBJ_HEALTH_V2 in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_OBJ_HEALTH_V2;
   }

   public static boolean getVSAN_PERF_HOTSPOT() {
      if (_featureStateVSAN_PERF_HOTSPOT == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_PERF_HOTSPOT in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_PERF_HOTSPOT;
   }

   public static boolean getVSAN_PERF_MODELING() {
      if (_featureStateVSAN_PERF_MODELING == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_PERF_MODELING in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_PERF_MODELING;
   }

   public static boolean getVSAN_PHM() {
      if (_featureStateVSAN_PHM == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_PHM in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_PHM;
   }

   public static boolean getVSAN_REMOVE_SVCCTL() {
      if (_featureStateVSAN_REMOVE_SVCCTL == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_REMOVE_SVCCTL in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_REMOVE_SVCCTL;
   }

   public static boolean getVSAN_REPORT_FEATUREUSE() {
      if (_featureStateVSAN_REPORT_FEATUREUSE == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_REPORT_FEATUREUSE in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_REPORT_FEATUREUSE;
   }

   public static boolean getVSAN_SnapStore() {
      if (_featureStateVSAN_SnapStore == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_SnapStore in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_SnapStore;
   }

   public static boolean getVSAN_SKY() {
      if (_featureStateVSAN_SKY == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_SKY in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_SKY;
   }

   public static boolean getVSAN_Unified_Load_Unload_Kernel() {
      if (_featureStateVSAN_Unified_Load_Unload_Kernel == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_Unified_Load_Unload_Kernel in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_Unified_Load_Unload_Kernel;
   }

   public static boolean getVSAN_V1_METADATA_RESILIENCY() {
      if (_featureStateVSAN_V1_METADATA_RESILIENCY == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_V1_METADATA_RESILIENCY in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_V1_METADATA_RESILIENCY;
   }

   public static boolean getVSAN_VMIO_DIAG_SC() {
      if (_featureStateVSAN_VMIO_DIAG_SC == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_VMIO_DIAG_SC in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_VMIO_DIAG_SC;
   }

   public static boolean getVSAN_VUM_BL_PREF() {
      if (_featureStateVSAN_VUM_BL_PREF == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_VUM_BL_PREF in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_VUM_BL_PREF;
   }

   public static boolean getVSAN_WitnessContainerization() {
      if (_featureStateVSAN_WitnessContainerization == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_WitnessContainerization in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_WitnessContainerization;
   }

   public static boolean getVSAN_XVC_HCIMESH_V2() {
      if (_featureStateVSAN_XVC_HCIMESH_V2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSAN_XVC_HCIMESH_V2 in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSAN_XVC_HCIMESH_V2;
   }

   public static boolean getVSPHERE_DP_CYBER_STORAGE() {
      if (_featureStateVSPHERE_DP_CYBER_STORAGE == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_DP_CYBER_STORAGE in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_DP_CYBER_STORAGE;
   }

   public static boolean getVSPHERE_DP_MULTI_PE() {
      if (_featureStateVSPHERE_DP_MULTI_PE == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_DP_MULTI_PE in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_DP_MULTI_PE;
   }

   public static boolean getVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT() {
      if (_featureStateVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT;
   }

   public static boolean getVSPHERE_DP_POLICY_ENGINE() {
      if (_featureStateVSPHERE_DP_POLICY_ENGINE == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_DP_POLICY_ENGINE in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_DP_POLICY_ENGINE;
   }

   public static boolean getVSPHERE_DP_VSTATS() {
      if (_featureStateVSPHERE_DP_VSTATS == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_DP_VSTATS in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_DP_VSTATS;
   }

   public static boolean getVSPHERE_FD() {
      if (_featureStateVSPHERE_FD == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_FD in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_FD;
   }

   public static boolean getVSPHERE_VM_Online_Promote_Disks() {
      if (_featureStateVSPHERE_VM_Online_Promote_Disks == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSPHERE_VM_Online_Promote_Disks in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSPHERE_VM_Online_Promote_Disks;
   }

   public static boolean getVSTATS_SRE_HEALTH() {
      if (_featureStateVSTATS_SRE_HEALTH == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSTATS_SRE_HEALTH in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSTATS_SRE_HEALTH;
   }

   public static boolean getVSTATS_SVC_ACCNT_MIGRATION() {
      if (_featureStateVSTATS_SVC_ACCNT_MIGRATION == null) {
         logger.error("Missing/incorrect feature name or value for feature: VSTATS_SVC_ACCNT_MIGRATION in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVSTATS_SVC_ACCNT_MIGRATION;
   }

   public static boolean getVVOL_METRO_CLUSTER() {
      if (_featureStateVVOL_METRO_CLUSTER == null) {
         logger.error("Missing/incorrect feature name or value for feature: VVOL_METRO_CLUSTER in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVVOL_METRO_CLUSTER;
   }

   public static boolean getVVOL_NVME_RESERVATIONS() {
      if (_featureStateVVOL_NVME_RESERVATIONS == null) {
         logger.error("Missing/incorrect feature name or value for feature: VVOL_NVME_RESERVATIONS in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVVOL_NVME_RESERVATIONS;
   }

   public static boolean getVVOL_NVME_UI_UX_SUPPORT() {
      if (_featureStateVVOL_NVME_UI_UX_SUPPORT == null) {
         logger.error("Missing/incorrect feature name or value for feature: VVOL_NVME_UI_UX_SUPPORT in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVVOL_NVME_UI_UX_SUPPORT;
   }

   public static boolean getVVOL_SHARED_DISK_HOT_EXTEND() {
      if (_featureStateVVOL_SHARED_DISK_HOT_EXTEND == null) {
         logger.error("Missing/incorrect feature name or value for feature: VVOL_SHARED_DISK_HOT_EXTEND in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVVOL_SHARED_DISK_HOT_EXTEND;
   }

   /**
    * The getters from here on follow the same contract: log the feature name, exit with status 1
    * on null, otherwise unbox and return. Each message names the feature by the same suffix as its
    * field and getter.
    */
   public static boolean getVVOL_SIDECAR_SCALABILITY() {
      if (_featureStateVVOL_SIDECAR_SCALABILITY == null) {
         logger.error("Missing/incorrect feature name or value for feature: VVOL_SIDECAR_SCALABILITY in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVVOL_SIDECAR_SCALABILITY;
   }

   /**
    * Same null-means-fatal contract as above. The message text uses the mixed-case name exactly as
    * in the getter, so any rename must change both together.
    */
   public static boolean getVapiPowerSvc() {
      if (_featureStateVapiPowerSvc == null) {
         logger.error("Missing/incorrect feature name or value for feature: VapiPowerSvc in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVapiPowerSvc;
   }

   public static boolean getVgpuDowntimeEstimate() {
      if (_featureStateVgpuDowntimeEstimate == null) {
         logger.error("Missing/incorrect feature name or value for feature: VgpuDowntimeEstimate in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVgpuDowntimeEstimate;
   }

   public static boolean getVisorfsSwap() {
      if (_featureStateVisorfsSwap == null) {
         logger.error("Missing/incorrect feature name or value for feature: VisorfsSwap in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVisorfsSwap;
   }

   public static boolean getVmConfigInfoRestoreInfo() {
      if (_featureStateVmConfigInfoRestoreInfo == null) {
         logger.error("Missing/incorrect feature name or value for feature: VmConfigInfoRestoreInfo in " +
                      configFile);
         System.exit(1);
      }
      return _featureStateVmConfigInfoRestoreInfo;
   }


    /**
     * Returns the VmSandboxOpaqueNetwork switch. Never returns normally on a null state; see the
     * class comment for the shared rule.
     */
    static public boolean getVmSandboxOpaqueNetwork() {
        // Per the log text, a null state stands for a missing or malformed entry in configFile.
        // The getter does not fall back to a default for it; it treats the unknown state as fatal.
        if (_featureStateVmSandboxOpaqueNetwork == null) {
            logger.error("Missing/incorrect feature name or value for feature: VmSandboxOpaqueNetwork in " + configFile);
            // System.exit(1) stops the whole JVM, not just this call, so no caller can catch the
            // failure and carry on; shutdown hooks still run. If a security manager forbids the
            // exit, a SecurityException propagates instead, and the return below is still not
            // reached.
            System.exit(1);
        }
        // The return type is primitive boolean, so the Boolean is unboxed here. The null check
        // above is what keeps this line from throwing NullPointerException.
        return _featureStateVmSandboxOpaqueNetwork;
    }

    static public boolean getVmcExternalStorageSupport() {
        if (_featureStateVmcExternalStorageSupport == null) {
            logger.error("Missing/incorrect feature name or value for feature: VmcExternalStorageSupport in " + configFile);
            System.exit(1);
        }
        return _featureStateVmcExternalStorageSupport;
    }

    static public boolean getVmfs_HybridDelete() {
        if (_featureStateVmfs_HybridDelete == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmfs_HybridDelete in " + configFile);
            System.exit(1);
        }
        return _featureStateVmfs_HybridDelete;
    }

    static public boolean getVmfs_ReduceUnmapLoad() {
        if (_featureStateVmfs_ReduceUnmapLoad == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmfs_ReduceUnmapLoad in " + configFile);
            System.exit(1);
        }
        return _featureStateVmfs_ReduceUnmapLoad;
    }

    static public boolean getVmkaccess_vmklprsandboxing() {
        if (_featureStateVmkaccess_vmklprsandboxing == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkaccess_vmklprsandboxing in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkaccess_vmklprsandboxing;
    }

    static public boolean getVmkapps_BlockSshFileEdits() {
        if (_featureStateVmkapps_BlockSshFileEdits == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_BlockSshFileEdits in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_BlockSshFileEdits;
    }

    static public boolean getVmkapps_ConfigManagerSsh() {
        if (_featureStateVmkapps_ConfigManagerSsh == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_ConfigManagerSsh in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_ConfigManagerSsh;
    }

    static public boolean getVmkapps_DualDPU() {
        if (_featureStateVmkapps_DualDPU == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_DualDPU in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_DualDPU;
    }

    static public boolean getVmkapps_SnmpDpuTraps() {
        if (_featureStateVmkapps_SnmpDpuTraps == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_SnmpDpuTraps in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_SnmpDpuTraps;
    }

    static public boolean getVmkapps_rest_cst() {
        if (_featureStateVmkapps_rest_cst == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_rest_cst in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_rest_cst;
    }

    static public boolean getVmkapps_snmpv3LK() {
        if (_featureStateVmkapps_snmpv3LK == null) {
            logger.error("Missing/incorrect feature name or value for feature: Vmkapps_snmpv3LK in " + configFile);
            System.exit(1);
        }
        return _featureStateVmkapps_snmpv3LK;
    }

    static public boolean getVmxRebootPowerOff() {
        if (_featureStateVmxRebootPowerOff == null) {
            logger.error("Missing/incorrect feature name or value for feature: VmxRebootPowerOff in " + configFile);
            System.exit(1);
        }
        return _featureStateVmxRebootPowerOff;
    }

    static public boolean getVpxdVmxGeneration() {
        if (_featureStateVpxdVmxGeneration == null) {
            logger.error("Missing/incorrect feature name or value for feature: VpxdVmxGeneration in " + configFile);
            System.exit(1);
        }
        return _featureStateVpxdVmxGeneration;
    }

    static public boolean getWCP_AppPlatform_CarvelSupport() {
        if (_featureStateWCP_AppPlatform_CarvelSupport == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_AppPlatform_CarvelSupport in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_AppPlatform_CarvelSupport;
    }

    static public boolean getWCP_AppPlatform_CoreServices() {
        if (_featureStateWCP_AppPlatform_CoreServices == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_AppPlatform_CoreServices in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_AppPlatform_CoreServices;
    }

    static public boolean getWCP_AppPlatform_SecureInstall() {
        if (_featureStateWCP_AppPlatform_SecureInstall == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_AppPlatform_SecureInstall in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_AppPlatform_SecureInstall;
    }

    static public boolean getWCP_CNS_File_Volume() {
        if (_featureStateWCP_CNS_File_Volume == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_CNS_File_Volume in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_CNS_File_Volume;
    }

    static public boolean getWCP_Enable_V2() {
        if (_featureStateWCP_Enable_V2 == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Enable_V2 in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Enable_V2;
    }

    static public boolean getWCP_ExportImport_Config() {
        if (_featureStateWCP_ExportImport_Config == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_ExportImport_Config in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_ExportImport_Config;
    }

    static public boolean getWCP_FaultDomains() {
        if (_featureStateWCP_FaultDomains == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_FaultDomains in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_FaultDomains;
    }

    static public boolean getWCP_GuestCluster() {
        if (_featureStateWCP_GuestCluster == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster;
    }

    static public boolean getWCP_GuestCluster_Antrea() {
        if (_featureStateWCP_GuestCluster_Antrea == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster_Antrea in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster_Antrea;
    }

    static public boolean getWCP_GuestCluster_Antrea_NSX_Interworking() {
        if (_featureStateWCP_GuestCluster_Antrea_NSX_Interworking == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster_Antrea_NSX_Interworking in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster_Antrea_NSX_Interworking;
    }

    static public boolean getWCP_GuestCluster_NCP() {
        if (_featureStateWCP_GuestCluster_NCP == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster_NCP in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster_NCP;
    }

    static public boolean getWCP_GuestCluster_Update() {
        if (_featureStateWCP_GuestCluster_Update == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster_Update in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster_Update;
    }

    static public boolean getWCP_GuestCluster_VCUI_Plugin() {
        if (_featureStateWCP_GuestCluster_VCUI_Plugin == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_GuestCluster_VCUI_Plugin in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_GuestCluster_VCUI_Plugin;
    }

    static public boolean getWCP_Instance_Storage() {
        if (_featureStateWCP_Instance_Storage == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Instance_Storage in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Instance_Storage;
    }

    static public boolean getWCP_Integrated_AVI() {
        if (_featureStateWCP_Integrated_AVI == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Integrated_AVI in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Integrated_AVI;
    }

    static public boolean getWCP_NSX_Security_Policy() {
        if (_featureStateWCP_NSX_Security_Policy == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_NSX_Security_Policy in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_NSX_Security_Policy;
    }

    static public boolean getWCP_Namespace_Network_Settings() {
        if (_featureStateWCP_Namespace_Network_Settings == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Namespace_Network_Settings in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Namespace_Network_Settings;
    }

    static public boolean getWCP_SV_Certificate_Rotation() {
        if (_featureStateWCP_SV_Certificate_Rotation == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_SV_Certificate_Rotation in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_SV_Certificate_Rotation;
    }

    static public boolean getWCP_Separate_Storage_Service_Accounts() {
        if (_featureStateWCP_Separate_Storage_Service_Accounts == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Separate_Storage_Service_Accounts in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Separate_Storage_Service_Accounts;
    }

    static public boolean getWCP_Supervisor_Backup_Restore_M1() {
        if (_featureStateWCP_Supervisor_Backup_Restore_M1 == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Supervisor_Backup_Restore_M1 in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Supervisor_Backup_Restore_M1;
    }

    static public boolean getWCP_Supervisor_Upgrade_Improvements() {
        if (_featureStateWCP_Supervisor_Upgrade_Improvements == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Supervisor_Upgrade_Improvements in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Supervisor_Upgrade_Improvements;
    }

    static public boolean getWCP_T1_PerNamespace() {
        if (_featureStateWCP_T1_PerNamespace == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_T1_PerNamespace in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_T1_PerNamespace;
    }

    static public boolean getWCP_TKG_Cluster_Autoscaler() {
        if (_featureStateWCP_TKG_Cluster_Autoscaler == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_TKG_Cluster_Autoscaler in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_TKG_Cluster_Autoscaler;
    }

    static public boolean getWCP_Unified_TKG() {
        if (_featureStateWCP_Unified_TKG == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Unified_TKG in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Unified_TKG;
    }

    static public boolean getWCP_VDPP_EMM_Improvements() {
        if (_featureStateWCP_VDPP_EMM_Improvements == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VDPP_EMM_Improvements in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VDPP_EMM_Improvements;
    }

    static public boolean getWCP_VMC_PodVM() {
        if (_featureStateWCP_VMC_PodVM == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMC_PodVM in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMC_PodVM;
    }

    static public boolean getWCP_VMService() {
        if (_featureStateWCP_VMService == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService;
    }

    static public boolean getWCP_VMService_BackupRestore() {
        if (_featureStateWCP_VMService_BackupRestore == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService_BackupRestore in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService_BackupRestore;
    }

    static public boolean getWCP_VMService_NamespaceTemplate() {
        if (_featureStateWCP_VMService_NamespaceTemplate == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService_NamespaceTemplate in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService_NamespaceTemplate;
    }

    static public boolean getWCP_VMService_Public_Cloud_BYOI() {
        if (_featureStateWCP_VMService_Public_Cloud_BYOI == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService_Public_Cloud_BYOI in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService_Public_Cloud_BYOI;
    }

    static public boolean getWCP_VMService_UnifiedTKG_BYOI() {
        if (_featureStateWCP_VMService_UnifiedTKG_BYOI == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService_UnifiedTKG_BYOI in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService_UnifiedTKG_BYOI;
    }

    static public boolean getWCP_VMService_v1alpha2() {
        if (_featureStateWCP_VMService_v1alpha2 == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VMService_v1alpha2 in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMService_v1alpha2;
    }

    static public boolean getWCP_Namespaced_Class_And_Windows_Support() {
        if (_featureStateWCP_Namespaced_Class_And_Windows_Support == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_Namespaced_Class_And_Windows_Support in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_Namespaced_Class_And_Windows_Support;
    }

    static public boolean getWCP_VM_Class_as_Config() {
        if (_featureStateWCP_VM_Class_as_Config == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VM_Class_as_Config in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VM_Class_as_Config;
    }

    static public boolean getWCP_VM_Class_as_Config_DaynDate() {
        if (_featureStateWCP_VM_Class_as_Config_DaynDate == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VM_Class_as_Config_DaynDate in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VM_Class_as_Config_DaynDate;
    }

    static public boolean getWCP_VM_Class_as_Config_Milestone_0() {
        if (_featureStateWCP_VM_Class_as_Config_Milestone_0 == null) {
            // The message is split over two literals, but the concatenation gives the same
            // one-line text as the other getters, so log searches for the feature name still
            // match.
            logger.error("Missing/incorrect feature name or value for feature: " +
                         "WCP_VM_Class_as_Config_Milestone_0 in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VM_Class_as_Config_Milestone_0;
    }

    static public boolean getWCP_VMImageService_ImportOVF() {
        if (_featureStateWCP_VMImageService_ImportOVF == null) {
            logger.error("Missing/incorrect feature name or value for feature: " +
                         "WCP_VMImageService_ImportOVF in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VMImageService_ImportOVF;
    }


    static public boolean getWCP_VM_Image_Registry() {
        if (_featureStateWCP_VM_Image_Registry == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VM_Image_Registry in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VM_Image_Registry;
    }

    static public boolean getWCP_VPC_Network() {
        if (_featureStateWCP_VPC_Network == null) {
            logger.error("Missing/incorrect feature name or value for feature: WCP_VPC_Network in " + configFile);
            System.exit(1);
        }
        return _featureStateWCP_VPC_Network;
    }


   /**
    * Getters are kept in ASCII name order, so names starting with an uppercase letter come before
    * all lowercase ones. New getters should go in at the matching place.
    */
   public static boolean getWCP_Workload_On_NSX_Avi() {
      // This check must stay ahead of the return. Returning a null Boolean as boolean would throw
      // NullPointerException in the caller, with no log line naming the feature.
      if (_featureStateWCP_Workload_On_NSX_Avi == null) {
         // The feature name in this message is a string literal. Renaming the field or getter
         // needs the same change here so that the log points at the right entry in configFile.
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_NSX_Avi in " + configFile);
         // This ends the whole JVM with status 1, not just this call, so callers get no exception
         // to handle. The return below is reached only with a non-null value.
         System.exit(1);
      }
      // Unboxed on return. The trailing default note must match the field's initializer.
      return _featureStateWCP_Workload_On_NSX_Avi; // default is false
   }


   /**
    * Unlike WCP_Workload_On_NSX_Avi, this switch starts as true, so callers see true unless the
    * field has been set to false.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Avi() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Avi == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Avi in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Avi; // default is true
   }


   /**
    * Same contract as the other getters. The field starts as true.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Day_Two() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Day_Two == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Day_Two in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two; // default is true
   }


   /**
    * Same contract as the other getters. The field starts as true.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Upgrade() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Upgrade == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Upgrade in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade; // default is true
   }


   public static boolean getXVC_Workflow_Security() {
      if (_featureStateXVC_Workflow_Security == null) {
         logger.error("Missing/incorrect feature name or value for feature: XVC_Workflow_Security in " + configFile);
         System.exit(1);
      }
      return _featureStateXVC_Workflow_Security; // default is false
   }


   /**
    * Lowercase names start here. ASCII order places them after every uppercase-initial getter
    * above.
    */
   public static boolean getallow_static_maclearn_different_l2() {
      if (_featureStateallow_static_maclearn_different_l2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: allow_static_maclearn_different_l2 in " + configFile);
         System.exit(1);
      }
      return _featureStateallow_static_maclearn_different_l2; // default is false
   }


   public static boolean getatlantic_unstable() {
      if (_featureStateatlantic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: atlantic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateatlantic_unstable; // default is false
   }


   public static boolean getbcm_mpi3_unstable() {
      if (_featureStatebcm_mpi3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bcm_mpi3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebcm_mpi3_unstable; // default is false
   }


   public static boolean getbmcInfo() {
      if (_featureStatebmcInfo == null) {
         logger.error("Missing/incorrect feature name or value for feature: bmcInfo in " + configFile);
         System.exit(1);
      }
      return _featureStatebmcInfo; // default is false
   }


   public static boolean getbnxtnet_unstable() {
      if (_featureStatebnxtnet_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bnxtnet_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebnxtnet_unstable; // default is false
   }


   public static boolean getbnxtroce_unstable() {
      if (_featureStatebnxtroce_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bnxtroce_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebnxtroce_unstable; // default is false
   }


   public static boolean getbrcmfcoe_unstable() {
      if (_featureStatebrcmfcoe_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: brcmfcoe_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebrcmfcoe_unstable; // default is false
   }


   public static boolean getcndi_igc_unstable() {
      if (_featureStatecndi_igc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: cndi_igc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatecndi_igc_unstable; // default is false
   }


   public static boolean getdataService_pbm() {
      if (_featureStatedataService_pbm == null) {
         logger.error("Missing/incorrect feature name or value for feature: dataService_pbm in " + configFile);
         System.exit(1);
      }
      return _featureStatedataService_pbm; // default is false
   }


   public static boolean getdatastoreActualUsage() {
      if (_featureStatedatastoreActualUsage == null) {
         logger.error("Missing/incorrect feature name or value for feature: datastoreActualUsage in " + configFile);
         System.exit(1);
      }
      return _featureStatedatastoreActualUsage; // default is false
   }


   public static boolean getdnd() {
      if (_featureStatednd == null) {
         logger.error("Missing/incorrect feature name or value for feature: dnd in " + configFile);
         System.exit(1);
      }
      return _featureStatednd; // default is false
   }


   public static boolean getelxnet_unstable() {
      if (_featureStateelxnet_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: elxnet_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateelxnet_unstable; // default is false
   }


   public static boolean getena_uens_unstable() {
      if (_featureStateena_uens_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ena_uens_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateena_uens_unstable; // default is false
   }


   public static boolean getena_unstable() {
      if (_featureStateena_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ena_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateena_unstable; // default is false
   }


   public static boolean getfourKnStorageSupport() {
      if (_featureStatefourKnStorageSupport == null) {
         logger.error("Missing/incorrect feature name or value for feature: fourKnStorageSupport in " + configFile);
         System.exit(1);
      }
      return _featureStatefourKnStorageSupport; // default is false
   }


   public static boolean getgfms() {
      if (_featureStategfms == null) {
         logger.error("Missing/incorrect feature name or value for feature: gfms in " + configFile);
         System.exit(1);
      }
      return _featureStategfms; // default is false
   }


   public static boolean getgosCrashRemediation() {
      if (_featureStategosCrashRemediation == null) {
         logger.error("Missing/incorrect feature name or value for feature: gosCrashRemediation in " + configFile);
         System.exit(1);
      }
      return _featureStategosCrashRemediation; // default is false
   }


   public static boolean getguestDetailedData() {
      if (_featureStateguestDetailedData == null) {
         logger.error("Missing/incorrect feature name or value for feature: guestDetailedData in " + configFile);
         System.exit(1);
      }
      return _featureStateguestDetailedData; // default is false
   }


   public static boolean geth5cConnCheckV2() {
      if (_featureStateh5cConnCheckV2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: h5cConnCheckV2 in " + configFile);
         System.exit(1);
      }
      return _featureStateh5cConnCheckV2; // default is false
   }


   public static boolean gethash_table_mac_vlan_vni() {
      if (_featureStatehash_table_mac_vlan_vni == null) {
         logger.error("Missing/incorrect feature name or value for feature: hash_table_mac_vlan_vni in " + configFile);
         System.exit(1);
      }
      return _featureStatehash_table_mac_vlan_vni; // default is false
   }


   public static boolean gethostAccessManager() {
      if (_featureStatehostAccessManager == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostAccessManager in " + configFile);
         System.exit(1);
      }
      return _featureStatehostAccessManager; // default is false
   }


   /**
    * The field starts as true, so hostProfiles is on unless the stored value has been set to
    * false. A null still ends the process rather than falling back to that default.
    */
   public static boolean gethostProfiles() {
      if (_featureStatehostProfiles == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostProfiles in " + configFile);
         System.exit(1);
      }
      return _featureStatehostProfiles; // default is true
   }


   public static boolean gethostRemovalCheck() {
      if (_featureStatehostRemovalCheck == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostRemovalCheck in " + configFile);
         System.exit(1);
      }
      return _featureStatehostRemovalCheck; // default is false
   }


   public static boolean gethwh2_0() {
      if (_featureStatehwh2_0 == null) {
         logger.error("Missing/incorrect feature name or value for feature: hwh2_0 in " + configFile);
         System.exit(1);
      }
      return _featureStatehwh2_0; // default is false
   }


   public static boolean gethwp() {
      if (_featureStatehwp == null) {
         logger.error("Missing/incorrect feature name or value for feature: hwp in " + configFile);
         System.exit(1);
      }
      return _featureStatehwp; // default is false
   }


   public static boolean geti40en_unstable() {
      if (_featureStatei40en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: i40en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatei40en_unstable; // default is false
   }


   public static boolean getiavmd_unstable() {
      if (_featureStateiavmd_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: iavmd_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateiavmd_unstable; // default is false
   }


   public static boolean geticen_unstable() {
      if (_featureStateicen_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: icen_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateicen_unstable; // default is false
   }


   public static boolean getidpfn_unstable() {
      if (_featureStateidpfn_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: idpfn_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateidpfn_unstable; // default is false
   }


   public static boolean getigbn_unstable() {
      if (_featureStateigbn_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: igbn_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateigbn_unstable; // default is false
   }


   public static boolean getionic_cloud_unstable() {
      if (_featureStateionic_cloud_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ionic_cloud_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateionic_cloud_unstable; // default is false
   }


   public static boolean getionic_en_unstable() {
      if (_featureStateionic_en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ionic_en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateionic_en_unstable; // default is false
   }


   public static boolean getirdman_unstable() {
      if (_featureStateirdman_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: irdman_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateirdman_unstable; // default is false
   }


   public static boolean getiser_unstable() {
      if (_featureStateiser_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: iser_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateiser_unstable; // default is false
   }


   public static boolean getixgben_unstable() {
      if (_featureStateixgben_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ixgben_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateixgben_unstable; // default is false
   }


   public static boolean getliblsuv2_lsiv2_drivers_plugin_unstable() {
      if (_featureStateliblsuv2_lsiv2_drivers_plugin_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: liblsuv2_lsiv2_drivers_plugin_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateliblsuv2_lsiv2_drivers_plugin_unstable; // default is false
   }


   public static boolean getlpfc_unstable() {
      if (_featureStatelpfc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lpfc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelpfc_unstable; // default is false
   }


   public static boolean getlsi_mr3_unstable() {
      if (_featureStatelsi_mr3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_mr3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_mr3_unstable; // default is false
   }


   public static boolean getlsi_msgpt35_unstable() {
      if (_featureStatelsi_msgpt35_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_msgpt35_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_msgpt35_unstable; // default is false
   }


   public static boolean getlsi_msgpt3_unstable() {
      if (_featureStatelsi_msgpt3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_msgpt3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_msgpt3_unstable; // default is false
   }


   public static boolean getmultipleCapabilityRequirement() {
      if (_featureStatemultipleCapabilityRequirement == null) {
         logger.error("Missing/incorrect feature name or value for feature: multipleCapabilityRequirement in " + configFile);
         System.exit(1);
      }
      return _featureStatemultipleCapabilityRequirement; // default is false
   }


   public static boolean getnativeSnapshot() {
      if (_featureStatenativeSnapshot == null) {
         logger.error("Missing/incorrect feature name or value for feature: nativeSnapshot in " + configFile);
         System.exit(1);
      }
      return _featureStatenativeSnapshot; // default is false
   }


   public static boolean getne1000_unstable() {
      if (_featureStatene1000_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ne1000_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatene1000_unstable; // default is false
   }


   public static boolean getnenic_unstable() {
      if (_featureStatenenic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nenic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenenic_unstable; // default is false
   }


   public static boolean getnetworkAwareDrs() {
      if (_featureStatenetworkAwareDrs == null) {
         logger.error("Missing/incorrect feature name or value for feature: networkAwareDrs in " + configFile);
         System.exit(1);
      }
      return _featureStatenetworkAwareDrs; // default is false
   }


   public static boolean getnfnic_unstable() {
      if (_featureStatenfnic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nfnic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenfnic_unstable; // default is false
   }


   public static boolean getnhpsa_unstable() {
      if (_featureStatenhpsa_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nhpsa_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenhpsa_unstable; // default is false
   }


   /**
    * The field starts as true. A null value still exits the process rather than falling back to
    * true, so a missing entry cannot silently enable the feature.
    */
   public static boolean getnipmi() {
      if (_featureStatenipmi == null) {
         logger.error("Missing/incorrect feature name or value for feature: nipmi in " + configFile);
         System.exit(1);
      }
      return _featureStatenipmi; // default is true
   }


   public static boolean getnmlx4_core_unstable() {
      if (_featureStatenmlx4_core_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_core_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_core_unstable; // default is false
   }


   public static boolean getnmlx4_en_unstable() {
      if (_featureStatenmlx4_en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_en_unstable; // default is false
   }


   public static boolean getnmlx4_rdma_unstable() {
      if (_featureStatenmlx4_rdma_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_rdma_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_rdma_unstable; // default is false
   }


   /**
    * Same contract as the getters above: a null value logs the feature name with configFile and
    * ends the process with status 1. Otherwise the stored value is returned unboxed.
    */
   public static boolean getnmlx5_cc_unstable() {
      if (_featureStatenmlx5_cc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_cc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_cc_unstable;
   }


   /**
    * Same null check and exit as getnmlx5_cc_unstable. Only the feature name in the message
    * differs.
    */
   public static boolean getnmlx5_core_unstable() {
      if (_featureStatenmlx5_core_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_core_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_core_unstable;
   }


   /**
    * Same null check and exit as the other nmlx5 getters. Keep the literal name in the message
    * equal to the getter's suffix.
    */
   public static boolean getnmlx5_nvme_unstable() {
      if (_featureStatenmlx5_nvme_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_nvme_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_nvme_unstable;
   }


   /**
    * Same null check and exit as the other nmlx5 getters.
    */
   public static boolean getnmlx5_rdma_unstable() {
      if (_featureStatenmlx5_rdma_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_rdma_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_rdma_unstable;
   }


   /**
    * The same null check and exit apply.
    */
   public static boolean getnmlxbf_gige_unstable() {
      if (_featureStatenmlxbf_gige_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlxbf_gige_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlxbf_gige_unstable;
   }

   /**
    * Getter contract, repeated for every switch below: a non-null state is unboxed and returned. A
    * null state logs the feature name and configFile, then terminates the whole JVM with status 1,
    * not just the calling thread.
    */
   public static boolean getnonUniformPasidCapability() {
      // The explicit null check must come before the return. Unboxing a null Boolean would
      // otherwise throw NullPointerException and give no hint about which feature or file is at
      // fault.
      if (_featureStatenonUniformPasidCapability==  null) {
         // This literal is the only place the feature name appears in the message, so it must
         // match the switch's key. When adding a switch, copy the whole getter and change both the
         // field and this literal together, otherwise the log names the wrong feature.
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nonUniformPasidCapability") + (" in " + configFile)));
         // System.exit never returns normally. It either halts the JVM, with shutdown hooks
         // running, or throws SecurityException. In both cases control never reaches the unboxing
         // return with a null value.
         System.exit(1);
      }
      // Reached only with a non-null value, so the auto-unboxing to boolean cannot fail here.
      return _featureStatenonUniformPasidCapability;
   }

   /**
    * Same contract as getnonUniformPasidCapability: null logs and exits with status 1, otherwise
    * the stored value is returned.
    */
   public static boolean getnsx_uens_default() {
      if (_featureStatensx_uens_default==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nsx_uens_default") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatensx_uens_default;
   }

   public static boolean getnsx_uens_tcpip_opt() {
      if (_featureStatensx_uens_tcpip_opt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nsx_uens_tcpip_opt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatensx_uens_tcpip_opt;
   }

   public static boolean getntg3_unstable() {
      if (_featureStatentg3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "ntg3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatentg3_unstable;
   }

   public static boolean getnvme_pcie_unstable() {
      if (_featureStatenvme_pcie_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvme_pcie_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvme_pcie_unstable;
   }

   public static boolean getnvmerdma_unstable() {
      if (_featureStatenvmerdma_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmerdma_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmerdma_unstable;
   }

   public static boolean getnvmetcp_unstable() {
      if (_featureStatenvmetcp_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetcp_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetcp_unstable;
   }

   public static boolean getnvmetcpboot() {
      if (_featureStatenvmetcpboot==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetcpboot") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetcpboot;
   }

   public static boolean getnvmetgt() {
      if (_featureStatenvmetgt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetgt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetgt;
   }

   public static boolean getnvmxnet3_ens_unstable() {
      if (_featureStatenvmxnet3_ens_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmxnet3_ens_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmxnet3_ens_unstable;
   }

   public static boolean getnvmxnet3_unstable() {
      if (_featureStatenvmxnet3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmxnet3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmxnet3_unstable;
   }

   public static boolean getocmSupportedForReconfigure() {
      if (_featureStateocmSupportedForReconfigure==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "ocmSupportedForReconfigure") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateocmSupportedForReconfigure;
   }

   public static boolean getpciDeviceExt() {
      if (_featureStatepciDeviceExt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pciDeviceExt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepciDeviceExt;
   }

   public static boolean getpciSriovPerDeviceMaxVfs() {
      if (_featureStatepciSriovPerDeviceMaxVfs==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pciSriovPerDeviceMaxVfs") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepciSriovPerDeviceMaxVfs;
   }

   public static boolean getpcieHotPlugOfFPT() {
      if (_featureStatepcieHotPlugOfFPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pcieHotPlugOfFPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepcieHotPlugOfFPT;
   }

   public static boolean getpcieSurHotRemoveOfFPT() {
      if (_featureStatepcieSurHotRemoveOfFPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pcieSurHotRemoveOfFPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepcieSurHotRemoveOfFPT;
   }

   public static boolean getpmem_nfc() {
      if (_featureStatepmem_nfc==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pmem_nfc") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepmem_nfc;
   }

   public static boolean getpnic_rss() {
      if (_featureStatepnic_rss==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pnic_rss") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepnic_rss;
   }

   public static boolean getpolicyIntrospect() {
      if (_featureStatepolicyIntrospect==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "policyIntrospect") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepolicyIntrospect;
   }

   /**
    * The name is used exactly as written, both in the method name and as the feature name in the
    * error message.
    */
   public static boolean getpr1429825() {
      if (_featureStatepr1429825==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr1429825") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr1429825;
   }

   public static boolean getpr1803450() {
      if (_featureStatepr1803450==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr1803450") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr1803450;
   }

   public static boolean getpr3047409() {
      if (_featureStatepr3047409==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr3047409") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr3047409;
   }

   public static boolean getprofileDetails() {
      if (_featureStateprofileDetails==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "profileDetails") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateprofileDetails;
   }

   public static boolean getqcnic_unstable() {
      if (_featureStateqcnic_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qcnic_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqcnic_unstable;
   }

   public static boolean getqedentv_unstable() {
      if (_featureStateqedentv_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedentv_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedentv_unstable;
   }

   public static boolean getqedf_unstable() {
      if (_featureStateqedf_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedf_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedf_unstable;
   }

   public static boolean getqedi_unstable() {
      if (_featureStateqedi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedi_unstable;
   }

   public static boolean getqedrntv_unstable() {
      if (_featureStateqedrntv_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedrntv_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedrntv_unstable;
   }

   public static boolean getqfle3_unstable() {
      if (_featureStateqfle3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3_unstable;
   }

   public static boolean getqfle3f_unstable() {
      if (_featureStateqfle3f_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3f_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3f_unstable;
   }

   public static boolean getqfle3i_unstable() {
      if (_featureStateqfle3i_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3i_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3i_unstable;
   }

   public static boolean getqflge_unstable() {
      if (_featureStateqflge_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qflge_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqflge_unstable;
   }

   public static boolean getqlnativefc_unstable() {
      if (_featureStateqlnativefc_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qlnativefc_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqlnativefc_unstable;
   }

   public static boolean getscalableModeATS() {
      if (_featureStatescalableModeATS==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "scalableModeATS") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatescalableModeATS;
   }

   public static boolean getseSparseMultiConsol() {
      if (_featureStateseSparseMultiConsol==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "seSparseMultiConsol") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateseSparseMultiConsol;
   }

   public static boolean getsfvmk_unstable() {
      if (_featureStatesfvmk_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "sfvmk_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesfvmk_unstable;
   }

   public static boolean getsmartpqi_unstable() {
      if (_featureStatesmartpqi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "smartpqi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesmartpqi_unstable;
   }

   public static boolean getsmsInfrastructure() {
      if (_featureStatesmsInfrastructure==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "smsInfrastructure") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesmsInfrastructure;
   }

   public static boolean getspbmAsyncSupport() {
      if (_featureStatespbmAsyncSupport==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmAsyncSupport") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmAsyncSupport;
   }

   public static boolean getspbmParameterizedProfiles() {
      if (_featureStatespbmParameterizedProfiles==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmParameterizedProfiles") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmParameterizedProfiles;
   }

   public static boolean getspbmPerPolicyPermissions() {
      if (_featureStatespbmPerPolicyPermissions==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmPerPolicyPermissions") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmPerPolicyPermissions;
   }

   public static boolean gettoolsOffHost() {
      if (_featureStatetoolsOffHost==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "toolsOffHost") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatetoolsOffHost;
   }

   public static boolean getvGPU_vMotion_Zero_Copy_V1() {
      if (_featureStatevGPU_vMotion_Zero_Copy_V1==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGPU_vMotion_Zero_Copy_V1") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGPU_vMotion_Zero_Copy_V1;
   }

   public static boolean getvGpuDynamicMig() {
      if (_featureStatevGpuDynamicMig==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGpuDynamicMig") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGpuDynamicMig;
   }

   public static boolean getvGpuPlmtReasonCode() {
      if (_featureStatevGpuPlmtReasonCode==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGpuPlmtReasonCode") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGpuPlmtReasonCode;
   }

   public static boolean getvMonSystemd() {
      if (_featureStatevMonSystemd==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vMonSystemd") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevMonSystemd;
   }

   public static boolean getvapiEnvoy() {
      if (_featureStatevapiEnvoy==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vapiEnvoy") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevapiEnvoy;
   }

   public static boolean getvcAgnosticCompatCheck() {
      if (_featureStatevcAgnosticCompatCheck==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vcAgnosticCompatCheck") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevcAgnosticCompatCheck;
   }

   public static boolean getvdcs() {
      if (_featureStatevdcs==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vdcs") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevdcs;
   }

   public static boolean getvds_configstore() {
      if (_featureStatevds_configstore==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vds_configstore") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevds_configstore;
   }

   public static boolean getvdtc_pyVmomi_client() {
      if (_featureStatevdtc_pyVmomi_client==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vdtc_pyVmomi_client") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevdtc_pyVmomi_client;
   }

   public static boolean getvmMisc() {
      if (_featureStatevmMisc==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmMisc") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmMisc;
   }

   public static boolean getvmcpsExt() {
      if (_featureStatevmcpsExt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmcpsExt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmcpsExt;
   }

   public static boolean getvmkcndi_unstable() {
      if (_featureStatevmkcndi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmkcndi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmkcndi_unstable;
   }

   public static boolean getvmksdhci() {
      if (_featureStatevmksdhci==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmksdhci") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmksdhci;
   }

   public static boolean getvmodlVasaDataService() {
      if (_featureStatevmodlVasaDataService==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "evdatixVasaDataService") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmodlVasaDataService;
   }

   public static boolean getvmtracking() {
      if (_featureStatevmtracking==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmtracking") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmtracking;
   }

   public static boolean getvmw_ahci_unstable() {
      if (_featureStatevmw_ahci_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmw_ahci_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmw_ahci_unstable;
   }

   public static boolean getvmxnet3PktSteeringIPv6() {
      if (_featureStatevmxnet3PktSteeringIPv6==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmxnet3PktSteeringIPv6") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmxnet3PktSteeringIPv6;
   }

   public static boolean getvmxnet3UPT() {
      if (_featureStatevmxnet3UPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmxnet3UPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmxnet3UPT;
   }

    public static boolean getAppInfo_ConfigManager() {
        // Unboxes the field on return. A null stored in any of these fields would make its
        // getter throw NullPointerException, and the other getters below follow the same rule.
        return _featureStateAppInfo_ConfigManager;
    }
    public static boolean getARCTIC_H5C() {
        return _featureStateARCTIC_H5C;
    }
    public static boolean getAssignHwCompositeDev() {
        return _featureStateAssignHwCompositeDev;
    }
    public static boolean getAssignHwPciLocality() {
        return _featureStateAssignHwPciLocality;
    }
    public static boolean getAUTH_CSP_VMC_COMMERCIAL() {
        return _featureStateAUTH_CSP_VMC_COMMERCIAL;
    }
    public static boolean getAUTH_STS_CERT_REFRESH() {
        return _featureStateAUTH_STS_CERT_REFRESH;
    }
    public static boolean getAvsTpmMeasurements() {
        return _featureStateAvsTpmMeasurements;
    }
    public static boolean getBAUHAUS_HOSTSYNC() {
        return _featureStateBAUHAUS_HOSTSYNC;
    }
    public static boolean getbatchRenameSupport() {
        return _featureStatebatchRenameSupport;
    }
    public static boolean getBmcAccessLayer() {
        return _featureStateBmcAccessLayer;
    }
    public static boolean getCertificateAuthority() {
        return _featureStateCertificateAuthority;
    }
    public static boolean getCertificateManagement() {
        return _featureStateCertificateManagement;
    }
    public static boolean getClusterConfigManager() {
        return _featureStateClusterConfigManager;
    }
    public static boolean getClusterHclDiskDrivesStage2() {
        return _featureStateClusterHclDiskDrivesStage2;
    }
    public static boolean getClusterHclDiskDrivesStage3() {
        return _featureStateClusterHclDiskDrivesStage3;
    }
    public static boolean getClusterHclVsanNic() {
        return _featureStateClusterHclVsanNic;
    }
    public static boolean getCL_OVF_Deploy_Optimization() {
        return _featureStateCL_OVF_Deploy_Optimization;
    }
    public static boolean getCL_SecurityPolicy() {
        return _featureStateCL_SecurityPolicy;
    }
    public static boolean getCNS_ALL_SNAPSHOT() {
        return _featureStateCNS_ALL_SNAPSHOT;
    }
    public static boolean getCNS_NEW_SYNC() {
        return _featureStateCNS_NEW_SYNC;
    }
    public static boolean getCNS_RELOCATE_VOLUME() {
        return _featureStateCNS_RELOCATE_VOLUME;
    }
    public static boolean getCNS_PROP_COLLECTOR_DISPATCHER() {
        return _featureStateCNS_PROP_COLLECTOR_DISPATCHER;
    }
    public static boolean getCNS_RELOCATE_COLD_VOLUME() {
        return _featureStateCNS_RELOCATE_COLD_VOLUME;
    }
    public static boolean getConfigStoreStage2() {
        return _featureStateConfigStoreStage2;
    }
    public static boolean getCoreStorage_ConfigMgr() {
        return _featureStateCoreStorage_ConfigMgr;
    }
    public static boolean getDCF() {
        return _featureStateDCF;
    }
    public static boolean getDistEsxClusterStoreManager() {
        return _featureStateDistEsxClusterStoreManager;
    }
    public static boolean getDomEpdImprovements() {
        return _featureStateDomEpdImprovements;
    }
    public static boolean getDRS_LB_REASONCODE() {
        return _featureStateDRS_LB_REASONCODE;
    }
    public static boolean getDS_FILE_MODIFICATION_UTC() {
        return _featureStateDS_FILE_MODIFICATION_UTC;
    }
    public static boolean getDVX() {
        return _featureStateDVX;
    }
    public static boolean getentityHealthStatus() {
        return _featureStateentityHealthStatus;
    }
    public static boolean getEnvoyHostGateway() {
        return _featureStateEnvoyHostGateway;
    }
    public static boolean getEnvoyOnESX() {
        return _featureStateEnvoyOnESX;
    }
    public static boolean getEsxApiClients() {
        return _featureStateEsxApiClients;
    }
    public static boolean getESXiLocalUsers() {
        return _featureStateESXiLocalUsers;
    }
    public static boolean getEsxIoAuth() {
        return _featureStateEsxIoAuth;
    }
    public static boolean getEsxIoMgmt() {
        return _featureStateEsxIoMgmt;
    }
    public static boolean getESXTelemetryGoldenMetrics() {
        return _featureStateESXTelemetryGoldenMetrics;
    }
    public static boolean geteSwap() {
        return _featureStateeSwap;
    }
    public static boolean getESXConfigEncryptionAPIs() {
        return _featureStateESXConfigEncryptionAPIs;
    }
    public static boolean getFastUpgrade() {
        return _featureStateFastUpgrade;
    }
    public static boolean getFastUpgrade_SkipWhitelist() {
        return _featureStateFastUpgrade_SkipWhitelist;
    }
    public static boolean getFastUpgrade_Vsan() {
        return _featureStateFastUpgrade_Vsan;
    }
    public static boolean getFCD_CATALOG_HEALTH() {
        return _featureStateFCD_CATALOG_HEALTH;
    }
    public static boolean getFCD_CATALOG_HEALTH_U4() {
        return _featureStateFCD_CATALOG_HEALTH_U4;
    }
    public static boolean getFetchAuditRecords() {
        return _featureStateFetchAuditRecords;
    }
    public static boolean getGateway_Observability() {
        return _featureStateGateway_Observability;
    }
    public static boolean getGraphicsDRS() {
        return _featureStateGraphicsDRS;
    }
    public static boolean getguestIntegrity() {
        return _featureStateguestIntegrity;
    }
    public static boolean getGuestStore_ConfigManager() {
        return _featureStateGuestStore_ConfigManager;
    }
    public static boolean getGuestStore_Stage1() {
        return _featureStateGuestStore_Stage1;
    }
    public static boolean getHAUpgradeStatus() {
        return _featureStateHAUpgradeStatus;
    }
    public static boolean getHA_CleanupDupVMs() {
        return _featureStateHA_CleanupDupVMs;
    }
    public static boolean getHA_Clustering_SVC_V2_APIs() {
        return _featureStateHA_Clustering_SVC_V2_APIs;
    }
    public static boolean getHA_ConfigStore() {
        return _featureStateHA_ConfigStore;
    }
    public static boolean getHA_HostdAwareVMFailover() {
        return _featureStateHA_HostdAwareVMFailover;
    }
    public static boolean getHBR_FAST_CONSOLIDATE() {
        return _featureStateHBR_FAST_CONSOLIDATE;
    }
    public static boolean gethbr_nfc() {
        return _featureStatehbr_nfc;
    }
    public static boolean gethostCertificateManagement() {
        return _featureStatehostCertificateManagement;
    }
    public static boolean getHostd_Authorization_CS() {
        return _featureStateHostd_Authorization_CS;
    }
    public static boolean getHostd_Config_CS() {
        return _featureStateHostd_Config_CS;
    }
    public static boolean getHostd_SecuritySettings_CS() {
        return _featureStateHostd_SecuritySettings_CS;
    }
    public static boolean getHostHealth_CS() {
        return _featureStateHostHealth_CS;
    }
    public static boolean gethostVendorSpecificStatus() {
        return _featureStatehostVendorSpecificStatus;
    }
    public static boolean getHPEngineParallel() {
        return _featureStateHPEngineParallel;
    }
    public static boolean getHPEngineService() {
        return _featureStateHPEngineService;
    }
    public static boolean getHPExtPlugins() {
        return _featureStateHPExtPlugins;
    }
    public static boolean getHPP_ReservationSupport() {
        return _featureStateHPP_ReservationSupport;
    }
    public static boolean gethwh() {
        return _featureStatehwh;
    }
    public static boolean getHWv20() {
        return _featureStateHWv20;
    }
    public static boolean getinotify() {
        return _featureStateinotify;
    }
    public static boolean getKernelModule_ConfigStore() {
        return _featureStateKernelModule_ConfigStore;
    }
    public static boolean getKernelOptions_ConfigStore() {
        return _featureStateKernelOptions_ConfigStore;
    }
    public static boolean getKVStore_SecondaryKeys() {
        return _featureStateKVStore_SecondaryKeys;
    }
    public static boolean getLangley_Future() {
        return _featureStateLangley_Future;
    }
    public static boolean getliblsuv2_oem_hp_plugin() {
        return _featureStateliblsuv2_oem_hp_plugin;
    }
    public static boolean getliblsuv2_oem_lenovo_plugin() {
        return _featureStateliblsuv2_oem_lenovo_plugin;
    }
    public static boolean getLLCSched() {
        return _featureStateLLCSched;
    }
    public static boolean getLowLatencyVMPhase2() {
        return _featureStateLowLatencyVMPhase2;
    }
    public static boolean getLSI2PVSCSI() {
        return _featureStateLSI2PVSCSI;
    }
    public static boolean getLVM_DISKS_FSS() {
        return _featureStateLVM_DISKS_FSS;
    }
    public static boolean getNativeKeyProvider() {
        return _featureStateNativeKeyProvider;
    }
    public static boolean getNativeNVMEVVOLSupport() {
        return _featureStateNativeNVMEVVOLSupport;
    }
    public static boolean getNDU_Limited_Downtime() {
        return _featureStateNDU_Limited_Downtime;
    }
    public static boolean getNDU_Stable_API() {
        return _featureStateNDU_Stable_API;
    }
    public static boolean getNetwork_ConfigManager() {
        return _featureStateNetwork_ConfigManager;
    }
    public static boolean getNfcSessionInfo() {
        return _featureStateNfcSessionInfo;
    }
    public static boolean getNFC_STREAM_OVER_VMOTION() {
        return _featureStateNFC_STREAM_OVER_VMOTION;
    }
    public static boolean getnsx_uens_u2() {
        return _featureStatensx_uens_u2;
    }
    public static boolean getNVMeVVols3_VASA4() {
        return _featureStateNVMeVVols3_VASA4;
    }
    public static boolean getnvme_stats() {
        return _featureStatenvme_stats;
    }
    public static boolean getpbmDataProvider() {
        return _featureStatepbmDataProvider;
    }
    public static boolean getpciDpcQuirks() {
        return _featureStatepciDpcQuirks;
    }
    public static boolean getpcieDirectP2P() {
        return _featureStatepcieDirectP2P;
    }
    public static boolean getpciSriovExtendedID() {
        return _featureStatepciSriovExtendedID;
    }
    public static boolean getPersonalityManagerDepotDeletion() {
        return _featureStatePersonalityManagerDepotDeletion;
    }
    public static boolean getPersonalityManagerErrorReport() {
        return _featureStatePersonalityManagerErrorReport;
    }
    public static boolean getPersonalityManagerESXio() {
        return _featureStatePersonalityManagerESXio;
    }
    public static boolean getPersonalityManagerFDAwareSolutionApply() {
        return _featureStatePersonalityManagerFDAwareSolutionApply;
    }
    public static boolean getPersonalityManagerHWCapabilityModule() {
        return _featureStatePersonalityManagerHWCapabilityModule;
    }
    public static boolean getPersonalityManagerRecoEngineStage2() {
        return _featureStatePersonalityManagerRecoEngineStage2;
    }
    public static boolean getPersonalityManagerSoftwareInternalTest() {
        return _featureStatePersonalityManagerSoftwareInternalTest;
    }
    public static boolean getPersonalityManagerSoftwareSolutions() {
        return _featureStatePersonalityManagerSoftwareSolutions;
    }
    public static boolean getPersonalityManagerSoftwareSolutionsNsx() {
        return _featureStatePersonalityManagerSoftwareSolutionsNsx;
    }
    public static boolean getPersonalityManagerStagingV1() {
        return _featureStatePersonalityManagerStagingV1;
    }
    public static boolean getPersonalityManagerVMC() {
        return _featureStatePersonalityManagerVMC;
    }
    public static boolean getPktcap_RCF() {
        return _featureStatePktcap_RCF;
    }
    public static boolean getPMemHA_V1() {
        return _featureStatePMemHA_V1;
    }
    public static boolean getPMemIndepSnapshot() {
        return _featureStatePMemIndepSnapshot;
    }
    public static boolean getPOSIXDomainSockets() {
        return _featureStatePOSIXDomainSockets;
    }
    public static boolean getqedi() {
        return _featureStateqedi;
    }
    public static boolean getqedf() {
        return _featureStateqedf;
    }
    public static boolean getqueryAllProviders() {
        return _featureStatequeryAllProviders;
    }
    public static boolean getQuickLaunch_Drivers() {
        return _featureStateQuickLaunch_Drivers;
    }
    public static boolean getQuickLaunch_KernelPreload() {
        return _featureStateQuickLaunch_KernelPreload;
    }
    public static boolean getRbdCustomHostCerts() {
        return _featureStateRbdCustomHostCerts;
    }
    public static boolean getrdmahl_unstable() {
        return _featureStaterdmahl_unstable;
    }
    public static boolean getRDU_LVM_Integration() {
        return _featureStateRDU_LVM_Integration;
    }
    public static boolean getRebootReasonTool() {
        return _featureStateRebootReasonTool;
    }
    public static boolean getresetportstatistics() {
        return _featureStateresetportstatistics;
    }
    public static boolean getsandboxd_cps() {
        return _featureStatesandboxd_cps;
    }
    public static boolean getSGX_MPA_HostReg() {
        return _featureStateSGX_MPA_HostReg;
    }
    public static boolean getSGX_MPA_VMCheck() {
        return _featureStateSGX_MPA_VMCheck;
    }
    public static boolean getSHA256_Mode() {
        return _featureStateSHA256_Mode;
    }
    public static boolean getsmartnic_network() {
        return _featureStatesmartnic_network;
    }
    public static boolean getsmartnic_vc() {
        return _featureStatesmartnic_vc;
    }
    public static boolean getSoftNUMA() {
        return _featureStateSoftNUMA;
    }
    public static boolean getspbmApplyProfileExt() {
        return _featureStatespbmApplyProfileExt;
    }
    public static boolean getSPBM_DISK_PROV_VIA_POLICY() {
        return _featureStateSPBM_DISK_PROV_VIA_POLICY;
    }
    public static boolean getspbmFetchEntityHealthStatusExt() {
        return _featureStatespbmFetchEntityHealthStatusExt;
    }
    public static boolean getspbmHCIMeshIntegration() {
        return _featureStatespbmHCIMeshIntegration;
    }
    public static boolean getSpsDebugAPIs() {
        return _featureStateSpsDebugAPIs;
    }
    public static boolean getSRE_Health() {
        return _featureStateSRE_Health;
    }
    public static boolean getSRIOVValidNumVFs() {
        return _featureStateSRIOVValidNumVFs;
    }
    public static boolean getSTSMultitoken() {
        return _featureStateSTSMultitoken;
    }
    public static boolean getSvcAccountMgmt() {
        return _featureStateSvcAccountMgmt;
    }
    public static boolean getThunderPciDevices() {
        return _featureStateThunderPciDevices;
    }
    public static boolean getThunderPciDevices_TKG_PassThrough() {
        return _featureStateThunderPciDevices_TKG_PassThrough;
    }
    public static boolean getTimeSysCRX() {
        return _featureStateTimeSysCRX;
    }
    public static boolean getTrustAuthority_V4() {
        return _featureStateTrustAuthority_V4;
    }
    public static boolean getTrustManagement() {
        return _featureStateTrustManagement;
    }
    public static boolean getUSB_NIC() {
        return _featureStateUSB_NIC;
    }
    public static boolean getUSB_PTSwitch_ConfigManager() {
        return _featureStateUSB_PTSwitch_ConfigManager;
    }
    public static boolean getVAPI_PROVIDER_FILE_REG() {
        return _featureStateVAPI_PROVIDER_FILE_REG;
    }
    public static boolean getVAPI_TAGGING_SPBM() {
        return _featureStateVAPI_TAGGING_SPBM;
    }
    public static boolean getVCLS_DatastoreReconfigure() {
        return _featureStateVCLS_DatastoreReconfigure;
    }
    public static boolean getVCProfiles_Apply_DS() {
        return _featureStateVCProfiles_Apply_DS;
    }
    public static boolean getVCSA_CONTAINERS() {
        return _featureStateVCSA_CONTAINERS;
    }
    public static boolean getVCSA_Hardening() {
        return _featureStateVCSA_Hardening;
    }
    public static boolean getVCSA_WS1_CONTAINERS() {
        return _featureStateVCSA_WS1_CONTAINERS;
    }
    public static boolean getVCSA_WS1_INTEGRATION() {
        return _featureStateVCSA_WS1_INTEGRATION;
    }
    public static boolean getVCSASideCarProxy() {
        return _featureStateVCSASideCarProxy;
    }
    public static boolean getVCSOF_173() {
        return _featureStateVCSOF_173;
    }
    public static boolean getVC_EnableSsoResilienceFlag() {
        return _featureStateVC_EnableSsoResilienceFlag;
    }
    public static boolean getVC_JAVA_FIPS() {
        return _featureStateVC_JAVA_FIPS;
    }
    public static boolean getVC_TICKET_AUTH_FILE_TRANSFER() {
        return _featureStateVC_TICKET_AUTH_FILE_TRANSFER;
    }
    public static boolean getVC_VAPI_GuestCustomization2() {
        return _featureStateVC_VAPI_GuestCustomization2;
    }
    public static boolean getVCReportMissingPrivileges() {
        return _featureStateVCReportMissingPrivileges;
    }
    public static boolean getVCReportRequestedPrivileges() {
        return _featureStateVCReportRequestedPrivileges;
    }
    public static boolean getvdtc_esx() {
        return _featureStatevdtc_esx;
    }
    public static boolean getvdtc_esx_core() {
        return _featureStatevdtc_esx_core;
    }
    public static boolean getvdtc_hostd() {
        return _featureStatevdtc_hostd;
    }
    public static boolean getvdtc_vpxa() {
        return _featureStatevdtc_vpxa;
    }
    public static boolean getVFlash_Removal() {
        return _featureStateVFlash_Removal;
    }
    public static boolean getvHT() {
        return _featureStatevHT;
    }
    public static boolean getVirtualTopo() {
        return _featureStateVirtualTopo;
    }
    public static boolean getVLCM_HA_NewLockingStrategy() {
        return _featureStateVLCM_HA_NewLockingStrategy;
    }
    public static boolean getVLCM_TelemetryErrorSupport() {
        return _featureStateVLCM_TelemetryErrorSupport;
    }
    public static boolean getVMAFD_ESX() {
        return _featureStateVMAFD_ESX;
    }
    public static boolean getVmciMultiArch() {
        return _featureStateVmciMultiArch;
    }
    public static boolean getvmcManagementProfile() {
        return _featureStatevmcManagementProfile;
    }
    public static boolean getvmcps() {
        return _featureStatevmcps;
    }
    public static boolean getVMK_USB_3_2_SPEC_COMPLIANCE() {
        return _featureStateVMK_USB_3_2_SPEC_COMPLIANCE;
    }
    public static boolean getVmkapps_ConfigManager() {
        return _featureStateVmkapps_ConfigManager;
    }
    public static boolean getVmkapps_ConfigManagerAdvCfg() {
        return _featureStateVmkapps_ConfigManagerAdvCfg;
    }
    public static boolean getVmkapps_ConfigManagerAdvCfgStage2() {
        return _featureStateVmkapps_ConfigManagerAdvCfgStage2;
    }
    public static boolean getVmkapps_ConfigManagerPTP() {
        return _featureStateVmkapps_ConfigManagerPTP;
    }
    public static boolean getVmkapps_ConfigManagerScratchConfig() {
        return _featureStateVmkapps_ConfigManagerScratchConfig;
    }
    public static boolean getVmkapps_ConfigManagerStage2() {
        return _featureStateVmkapps_ConfigManagerStage2;
    }
    public static boolean getVmkapps_ConfigManagerSyslog() {
        return _featureStateVmkapps_ConfigManagerSyslog;
    }
    public static boolean getVmkapps_timecfg() {
        return _featureStateVmkapps_timecfg;
    }
    public static boolean getVMcrypt3_KeyCustomAttribute() {
        return _featureStateVMcrypt3_KeyCustomAttribute;
    }
    public static boolean getVMcryptNext() {
        return _featureStateVMcryptNext;
    }
    public static boolean getVMcrypt_IntegrityProtection() {
        return _featureStateVMcrypt_IntegrityProtection;
    }
    public static boolean getVMcrypt_OnlineVMEncryption() {
        return _featureStateVMcrypt_OnlineVMEncryption;
    }
    public static boolean getVMcrypt_V4() {
        return _featureStateVMcrypt_V4;
    }
    public static boolean getVMIOP_DEVICE_HANDOFF() {
        return _featureStateVMIOP_DEVICE_HANDOFF;
    }
    public static boolean getVMIOP_MIGRATE_PRECOPY() {
        return _featureStateVMIOP_MIGRATE_PRECOPY;
    }
    public static boolean getvMMR() {
        return _featureStatevMMR;
    }
    public static boolean getvmknvmevvol() {
        return _featureStatevmknvmevvol;
    }
    public static boolean getvmknvme_enhance_iosplit() {
        return _featureStatevmknvme_enhance_iosplit;
    }
    public static boolean getVMNameSpace() {
        return _featureStateVMNameSpace;
    }
    public static boolean getEVDATIX_FSS() {
        return _featureStateEVDATIX_FSS;
    }
    public static boolean getEVDATIX_JOAP_VMOMI() {
        return _featureStateEVDATIX_JOAP_VMOMI;
    }
    public static boolean getvmodlvsanVpxd() {
        return _featureStatevmodlvsanVpxd;
    }
    public static boolean getvmsyslogd2() {
        return _featureStatevmsyslogd2;
    }
    public static boolean getVMXStats() {
        return _featureStateVMXStats;
    }
    public static boolean getVM_Customization_Cloudinit_Data() {
        return _featureStateVM_Customization_Cloudinit_Data;
    }
    public static boolean getVM_Customization_Telemetry() {
        return _featureStateVM_Customization_Telemetry;
    }
    public static boolean getVM_OP_NOTIFICATION_TO_APP() {
        return _featureStateVM_OP_NOTIFICATION_TO_APP;
    }
    public static boolean getVRDMA_ASYNC_POST() {
        return _featureStateVRDMA_ASYNC_POST;
    }
    public static boolean getVSAN2_AwareDrs() {
        return _featureStateVSAN2_AwareDrs;
    }
    public static boolean getVSAN2_CLOM() {
        return _featureStateVSAN2_CLOM;
    }
    public static boolean getVSAN2_DOM() {
        return _featureStateVSAN2_DOM;
    }
    public static boolean getVSAN2_Encryption() {
        return _featureStateVSAN2_Encryption;
    }
    public static boolean getVSAN2_NativeSnapshot() {
        return _featureStateVSAN2_NativeSnapshot;
    }
    public static boolean getVSAN2_Policy() {
        return _featureStateVSAN2_Policy;
    }
    public static boolean getVSAN2_Compression() {
        return _featureStateVSAN2_Compression;
    }
    public static boolean getvsanAssociation() {
        return _featureStatevsanAssociation;
    }
    public static boolean getvsanHealthInCompliance() {
        return _featureStatevsanHealthInCompliance;
    }
    public static boolean getvsanObjectSupport() {
        return _featureStatevsanObjectSupport;
    }
    public static boolean getVSAN_CMMDS_ARENA_COMPRESSION() {
        return _featureStateVSAN_CMMDS_ARENA_COMPRESSION;
    }
    public static boolean getVSAN_DOM_OWNER_REBALANCE() {
        return _featureStateVSAN_DOM_OWNER_REBALANCE;
    }
    public static boolean getVSAN_ComputeOnlyClient() {
        return _featureStateVSAN_ComputeOnlyClient;
    }
    public static boolean getVSAN_DeltaCompEnsureDurability() {
        return _featureStateVSAN_DeltaCompEnsureDurability;
    }
    public static boolean getVSAN_DgBasedReplication() {
        return _featureStateVSAN_DgBasedReplication;
    }
    public static boolean getVSAN_DIRECT_CAP_POLICY() {
        return _featureStateVSAN_DIRECT_CAP_POLICY;
    }
    public static boolean getVSAN_DIRECT_COMPUTE_ONLY_CLUSTER() {
        return _featureStateVSAN_DIRECT_COMPUTE_ONLY_CLUSTER;
    }
    public static boolean getVSAN_DIRECT_DISK_DECOMMISSION() {
        return _featureStateVSAN_DIRECT_DISK_DECOMMISSION;
    }
    public static boolean getVSAN_DIRECT_DISK_DECOM_E2E() {
        return _featureStateVSAN_DIRECT_DISK_DECOM_E2E;
    }
    public static boolean getVSAN_DPAP() {
        return _featureStateVSAN_DPAP;
    }
    public static boolean getVSAN_DPRP_EBS() {
        return _featureStateVSAN_DPRP_EBS;
    }
    public static boolean getVSAN_ENHANCED_URE_HANDLING() {
        return _featureStateVSAN_ENHANCED_URE_HANDLING;
    }
    public static boolean getVSAN_FASTBOOT_V2() {
        return _featureStateVSAN_FASTBOOT_V2;
    }
    public static boolean getVSAN_FILEANALYTICS() {
        return _featureStateVSAN_FILEANALYTICS;
    }
    public static boolean getVSAN_FILESERVICE_CRX() {
        return _featureStateVSAN_FILESERVICE_CRX;
    }
    public static boolean getVSAN_FILESERVICE_HOMEDIR() {
        return _featureStateVSAN_FILESERVICE_HOMEDIR;
    }
    public static boolean getVSAN_FILESERVICE_KRB() {
        return _featureStateVSAN_FILESERVICE_KRB;
    }
    public static boolean getVSAN_FILESERVICE_SMB() {
        return _featureStateVSAN_FILESERVICE_SMB;
    }
    public static boolean getVSAN_HARDWARE_MGMT() {
        return _featureStateVSAN_HARDWARE_MGMT;
    }
    public static boolean getVSAN_HISTORICAL_HEALTH_REPORT() {
        return _featureStateVSAN_HISTORICAL_HEALTH_REPORT;
    }
    public static boolean getVSAN_MANAGED_PMEM() {
        return _featureStateVSAN_MANAGED_PMEM;
    }
    public static boolean getVSAN_MetadataElasticPolicy() {
        return _featureStateVSAN_MetadataElasticPolicy;
    }
    public static boolean getVSAN_ObjectScrubConfig() {
        return _featureStateVSAN_ObjectScrubConfig;
    }
    public static boolean getVSAN_RdmaStretchedClusterSupport() {
        return _featureStateVSAN_RdmaStretchedClusterSupport;
    }
    public static boolean getVSAN_RDT_MUX2() {
        return _featureStateVSAN_RDT_MUX2;
    }
    public static boolean getVSAN_REBUILD_TRIM() {
        return _featureStateVSAN_REBUILD_TRIM;
    }
    public static boolean getVSAN_SiteResiliency() {
        return _featureStateVSAN_SiteResiliency;
    }
    public static boolean getVSAN_UNANIMOUS_DECISION() {
        return _featureStateVSAN_UNANIMOUS_DECISION;
    }
    public static boolean getVSAN_UnplannedDelta() {
        return _featureStateVSAN_UnplannedDelta;
    }
    public static boolean getVSAN_VCG_NOTIFICATION() {
        return _featureStateVSAN_VCG_NOTIFICATION;
    }
    public static boolean getVSAN_VMCP() {
        return _featureStateVSAN_VMCP;
    }
    public static boolean getVSAN_VpPlugin() {
        return _featureStateVSAN_VpPlugin;
    }
    public static boolean getVSAN_WITNESS_UPGRADE() {
        return _featureStateVSAN_WITNESS_UPGRADE;
    }
    public static boolean getVSAN_ZDOM() {
        return _featureStateVSAN_ZDOM;
    }
    public static boolean getVslmStats() {
        return _featureStateVslmStats;
    }
    public static boolean getVSPHERE_DP() {
        return _featureStateVSPHERE_DP;
    }
    public static boolean getVSPHERE_DP_CODRAAS() {
        return _featureStateVSPHERE_DP_CODRAAS;
    }
    public static boolean getVSTATS() {
        return _featureStateVSTATS;
    }
    public static boolean getVSTATS_VCSA_STORAGE_PROVIDERS() {
        return _featureStateVSTATS_VCSA_STORAGE_PROVIDERS;
    }
    public static boolean getvVol_datastore_scalability() {
        return _featureStatevVol_datastore_scalability;
    }
    public static boolean getWCP_AppPlatform_InstallAPI() {
        return _featureStateWCP_AppPlatform_InstallAPI;
    }
    public static boolean getWCP_AppPlatform_Upgrade() {
        return _featureStateWCP_AppPlatform_Upgrade;
    }
    public static boolean getWCP_AppPlatform_VcUiPlugins_Per_Cluster() {
        return _featureStateWCP_AppPlatform_VcUiPlugins_Per_Cluster;
    }
    public static boolean getWCP_DHCP() {
        return _featureStateWCP_DHCP;
    }
    public static boolean getWCP_Enablement_Improvements() {
        return _featureStateWCP_Enablement_Improvements;
    }
    public static boolean getWCP_Namespace_SelfService() {
        return _featureStateWCP_Namespace_SelfService;
    }
    public static boolean getWCP_Namespace_SelfService_Manage() {
        return _featureStateWCP_Namespace_SelfService_Manage;
    }
    public static boolean getWCP_Observability_Logging() {
        return _featureStateWCP_Observability_Logging;
    }
    public static boolean getWCP_Pinniped_Integration() {
        return _featureStateWCP_Pinniped_Integration;
    }
    public static boolean getWCP_PMAN() {
        return _featureStateWCP_PMAN;
    }
    public static boolean getWCP_PSP_ResourceCheck() {
        return _featureStateWCP_PSP_ResourceCheck;
    }
    public static boolean getWCP_Subscription_Licensing() {
        return _featureStateWCP_Subscription_Licensing;
    }
    public static boolean getWCP_Tanzu_Scale_Licensing() {
        return _featureStateWCP_Tanzu_Scale_Licensing;
    }
    public static boolean getWCP_TMC_Proxy_Support() {
        return _featureStateWCP_TMC_Proxy_Support;
    }
    public static boolean getWCP_USE_VNVME_IN_POD_VM() {
        return _featureStateWCP_USE_VNVME_IN_POD_VM;
    }
    public static boolean getWCP_VMC() {
        return _featureStateWCP_VMC;
    }
    public static boolean getWCP_VMService_VMC() {
        return _featureStateWCP_VMService_VMC;
    }
    public static boolean getwebRemoteDevice() {
        return _featureStatewebRemoteDevice;
    }
    public static boolean getwebmks() {
        return _featureStatewebmks;
    }

    /**
     *  This is the getter to retrieve "AdvancedVCDeploymentMetrics" feature state in vim-mgmt
     *     stack. By default, the state is "enabled".
     */
    public static boolean getAdvancedVCDeploymentMetrics() {return _featureStateAdvancedVCDeploymentMetrics; }

    /**
     * This is the getter to retrieve the "ApplianceMonitoring" feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getApplianceMonitoring() { return _featureStateApplianceMonitoring; }

    /**
     * This is the getter to retrieve the "AsyncNFC" feature state in vim-mgmt/
     * vim-backendServices stack. By default, the state is "disabled".
     */
    public static boolean getAsyncNFC() { return _featureStateAsyncNFC; }

    /**
     * This is the getter to retrieve the "AUTOMATED_VUM_UPGRADE" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getAUTOMATED_VUM_UPGRADE() { return _featureStateAUTOMATED_VUM_UPGRADE; }

    /**
     * This is the getter to retrieve the "BackupRestore" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getBackupRestore() { return _featureStateBackupRestore; }

    /**
     * This is the getter to retrieve the "B2B" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getB2B() { return _featureStateB2B; }

    /**
     * This is the getter to retrieve CBRC2 feature state. By default, the state is
     * "enabled".
     */
    public static boolean getCBRC2() { return _featureStateCBRC2; }

    /**
     * This is the getter to retrieve the "CL_GuestOsCustomize" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getCL_GuestOsCustomize() { return _featureStateCL_GuestOsCustomize; }

    /**
     * This is the getter to retrieve the "CL_ISO_Service" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getCL_ISO_Service() { return _featureStateCL_ISO_Service; }

    /**
     * This is the getter to retrieve the CL_JsonPersistenceOnDs feature state in
     * vim-mgmt stack. By default, the state is "disabled".
     */
    public static boolean getCL_JsonPersistenceOnDs() { return _featureStateCL_JsonPersistenceOnDs; }

    /**
     * This is the getter to retrieve the "CL_StreamOptDisksOnDsSupport" feature state
     * in vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getCL_StreamOptDisksOnDsSupport() { return _featureStateCL_StreamOptDisksOnDsSupport; }

    /**
     * This is the getter to retrieve the "CoreStorage_4knDevSupport" feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getCoreStorage_4knDevSupport() { return _featureStateCoreStorage_4knDevSupport; }

    /**
     * This is the getter to retrieve the "CustomAttributesUi" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getCustomAttributesUi() { return _featureStateCustomAttributesUi; }

    /**
     * This is the getter to retrieve the DaemonManagementSupport feature state in vim-mgmt stack.
     *By default, the state is "enabled".
     */
    public static boolean getDaemonManagementSupport() { return _featureStateDaemonManagementSupport; }

    /**
     * This is the getter to retrieve the dcbConfig feature state in C.o.c based stack.
     * By default, the state is "disabled".
     */
    public static boolean getdcbConfig() { return _featureStatedcbConfig; }

    /**
     * This is the getter to retrieve the "DirectModuleLoading" feature state in vim-mgmt.
     * By default, the state is "disabled".
     */
    public static boolean getDirectModuleLoading() { return _featureStateDirectModuleLoading; }

    /**
     * This is the getter to retrieve "encryptedVMotion" feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getencryptedVMotion() { return _featureStateencryptedVMotion; }

    /**
     * This is the getter to retrieve the "EditHaUIEnhancements" feature state in
     * vim-backend-services/vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getEditHaUIEnhancements() { return _featureStateEditHaUIEnhancements; }

    /**
     * This is the getter to retrieve FCD (First Class Disk) feature state in vim-mgmt
     * stack. By default, the state is "enabled".
     */
    public static boolean getFCD() { return _featureStateFCD; }

    /**
     * This is the getter to retrieve the "FT_DATASTORE_RANKING" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getFT_DATASTORE_RANKING() { return _featureStateFT_DATASTORE_RANKING; }

    /**
     * This is the getter to retrieve the "FT_INTEROP_DRS" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getFT_INTEROP_DRS() { return _featureStateFT_INTEROP_DRS; }

    /**
     * This is the getter to retrieve the GUEST_SECURE_BOOT feature state in
     * LCP-ovf-ui. By default, the state is "enabled".
     */
    public static boolean getGUEST_SECURE_BOOT() { return _featureStateGUEST_SECURE_BOOT; }

    /**
     * This is the getter to retrieve the HaAdmCtrlEnhancement feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getHaAdmCtrlEnhancement() { return _featureStateHaAdmCtrlEnhancement; }

    /**
     * This is the getter to retrieve the "HA Restart Order" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHARestartOrder() { return _featureStateHARestartOrder; }

    /**
     * This is the getter to retrieve the HBRPerformance feature state in vim-mgmt stack.
     * By default, the state is "disabled".
     */
    public static boolean getHBRPerformance() { return _featureStateHBRPerformance; }

    /**
     * This is the getter to retrieve the "HPBulkAnswerFile" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getHPBulkAnswerFile() { return _featureStateHPBulkAnswerFile; }

    /**
     * This is the getter to retrieve the "HPCompositeHostProfile" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHPCompositeHostProfile() { return _featureStateHPCompositeHostProfile; }

    /**
     * This is the getter to retrieve the HPHostSpec feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getHPHostSpec() { return _featureStateHPHostSpec; }

    /**
     * This is the getter to retrieve the "HPParallelOperations" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHPParallelOperations() { return _featureStateHPParallelOperations; }

    /**
     * This is the getter to retrieve the "HWv13" feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getHWv13() { return _featureStateHWv13; }

    /**
     * This is the getter to retrieve the "Helper2" feature state in vmom-lite stack.
     * By default, the state is "disabled".
     */
    public static boolean getHelper2() { return _featureStateHelper2; }

    /**
     * This is the getter to retrieve the "i40en" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean geti40en() { return _featureStatei40en; }

    /**
     * This is the getter to retrieve the "igbn" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getigbn() { return _featureStateigbn; }

    /**
     * This is the getter to retrieve "ipmi" feature state.
     */
    public static boolean getipmi() { return _featureStateipmi; }

    /**
     * This is the getter to retrieve "IO_FILTERS_UI" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getIO_FILTERS_UI() { return _featureStateIO_FILTERS_UI; }

    /**
     * This is the getter to retrieve "ISER" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getISER() { return _featureStateISER; }

    /**
     * This is the getter to retrieve "iSCSI_NSX" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getiSCSI_NSX() { return _featureStateiSCSI_NSX; }

    /**
     * This is the getter to retrieve the "ixgben" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getixgben() { return _featureStateixgben; }

    /**
     * This is the getter to retrieve the "LicensingMyVmwareSync" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getLicensingMyVmwareSync() { return _featureStateLicensingMyVmwareSync; }

    /**
     * This is the getter to retrieve the "LiveRefresh" feature state in vim-mgmt.
     * By default, the state is "disabled".
     */
    public static boolean getLiveRefresh() { return _featureStateLiveRefresh; }

    /**
     * This is the getter to retrieve the "lsi_mr3_fusion" feature state in
     * vim-mgmt and vim-backendServices. By default, the state is "enabled".
     */
    public static boolean getlsi_mr3_fusion() { return _featureStatelsi_mr3_fusion; }

    /**
     * This is the getter to retrieve the "lsi_msgpt2" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getlsi_msgpt2() { return _featureStatelsi_msgpt2; }

    /**
     * This is the getter to retrieve the Mirror_ERSPAN feature state in vim-BEvsphere-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getMirror_ERSPAN() { return _featureStateMirror_ERSPAN; }

    /**
     * This is the getter to retrieve the NativeFCOE feature state in vim-mgmt
     * stack. By default, the state is "enabled".
     */
    public static boolean getNativeFCOE() { return _featureStateNativeFCOE; }

    /**
     * This is the getter to retrieve the "NativeBrowserFileTransfer" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getNativeBrowserFileTransfer() { return _featureStateNativeBrowserFileTransfer; }

    /**
     * This is the getter to retrieve the "NBD_AIO" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getNBD_AIO() { return _featureStateNBD_AIO; }

    /**
     * This is the getter to retrieve the "nenic" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnenic() { return _featureStatenenic; }

    /**
     * This is the getter to retrieve the "ne1000" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getne1000() { return _featureStatene1000; }

    /**
     * This is the getter to retrieve "Network Aware Drs" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getNetworkAwareDrs() { return _featureStateNetworkAwareDrs; }

    /**
     * This is the getter to retrieve "NFC_DISABLED_IN_VPXA" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getNFC_DISABLED_IN_VPXA() { return _featureStateNFC_DISABLED_IN_VPXA; }

    /**
     * This is the getter to retrieve the "NFS41_KRB5I" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getNFS41_KRB5I() { return _featureStateNFS41_KRB5I; }

    /**
     * This is the getter to retrieve the "NFS_AES" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getNFS_AES() { return _featureStateNFS_AES; }

    /**
     * This is the getter to retrieve the "nhpsa" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnhpsa() { return _featureStatenhpsa; }

    /**
     * This is the getter to retrieve the "nhpsa_nominal" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnhpsa_nominal() { return _featureStatenhpsa_nominal; }

    /**
     * This is the getter to retrieve the "NicMgmt" feature state in vim-BEvsphere-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getNicMgmt() { return _featureStateNicMgmt; }

    /**
     * This is the getter to retrieve the "nmlx5_core" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnmlx5_core() { return _featureStatenmlx5_core; }

    /**
     * This is the getter to retrieve the "nmlx5_rdma" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getnmlx5_rdma() { return _featureStatenmlx5_rdma; }

    /**
     * This is the getter to retrieve the "nominal_ixgben" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnominal_ixgben() { return _featureStatenominal_ixgben; }

    /**
     * This is the getter to retrieve the "nominal_ntg3" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnominal_ntg3() { return _featureStatenominal_ntg3; }

    /**
     * This is the getter to retrieve the "nominal_qflge" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnominal_qflge() { return _featureStatenominal_qflge; }

    /**
     * This is the getter to retrieve the "nominal_qfle3" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnominal_qfle3() { return _featureStatenominal_qfle3; }

    /**
     * This is the getter to retrieve "NOVA" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getNOVA() { return _featureStateNOVA; }

    /**
     * This is the getter to retrieve "NSX_VSWITCH_DRS" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getNSX_VSWITCH_DRS() { return _featureStateNSX_VSWITCH_DRS; }

    /**
     * This is the getter to retrieve the "ntg3" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getntg3() { return _featureStatentg3; }

    /**
     * This is the getter to retrieve the "nvmxnet3" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnvmxnet3() { return _featureStatenvmxnet3; }

    /**
     * This is the getter to retrieve "OneGbPage" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getOneGbPage() { return _featureStateOneGbPage; }

    /**
     * This is the getter to retrieve "OneKVolumes" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getOneKVolumes() { return _featureStateOneKVolumes; }

    /**
     * This is the getter to retrieve the "PMem" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getPMem() { return _featureStatePMem; }

    /**
     * This is the getter to retrieve the "PrepareVmsForSanOnly" feature state in LCP.
     * By default, the state is "disabled".
     */
    public static boolean getPrepareVmsForSanOnly() { return _featureStatePrepareVmsForSanOnly; }

    /**
     * This is the getter to retrieve "virtual machine proactive DRS enablement"
     * feature state in vim-mgmt stack. By default, the state is "enabled".
     */
    public static boolean getProactiveDrs() { return _featureStateProactiveDrs; }

    /**
     * This is the getter to retrieve the proactive HA feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getProactiveHa() { return _featureStateProactiveHa; }

    /**
     * This is the getter to retrieve the PVSCSI feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getpvscsi() { return _featureStatepvscsi; }

    /**
     * This is the getter to retrieve the "qedentv" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getqedentv() { return _featureStateqedentv; }

    /**
     * This is the getter to retrieve the "qfle3" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getqfle3() { return _featureStateqfle3; }

    /**
     * This is the getter to retrieve the "qflge" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getqflge() { return _featureStateqflge; }

    /**
     * This is the getter to retrieve the RDMACM feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getRDMACM() { return _featureStateRDMACM; }

    /**
     * This is the getter to retrieve "RemoveWFMPowerOn" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getRemoveWFMPowerOn() { return _featureStateRemoveWFMPowerOn; }

    /**
     * This is the getter to retrieve the RISE feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getRISE() { return _featureStateRISE; }

    /**
     * This is the getter to retrieve the RISE_vSphere feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getRISE_vSphere() { return _featureStateRISE_vSphere; }

    /**
     * This is the getter to retrieve the ROCEV2 feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getROCEV2() { return _featureStateROCEV2; }

    /**
     * This is the getter to retrieve the "SIOCv2" feature state in vim-BEvsphere-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getSIOCv2() { return _featureStateSIOCv2; }

    /**
     * This is the getter to retrieve the SRIOV_NFV feature state in vim-BEvsphere-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getSRIOV_NFV() { return _featureStateSRIOV_NFV; }

    /**
     * This is the getter to retrieve "TLSv12Default" feature state in vim-mgmt.
     * By default, the state is "disabled".
     */
    public static boolean getTLSv12Default() { return _featureStateTLSv12Default; }

    /**
     * This is the getter to retrieve "UITelemetryEnhancements" feature state in vim-ui.
     * By default, the state is "enabled".
     */
    public static boolean getUI_TELEMETRY_ENH() { return _featureStateUI_TELEMETRY_ENH; }

    /**
     * This is the getter to retrieve the "usbarb_EnableAutoStart" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getUSBArbitrator_EnableAutoStart() { return _featureStateUSBArbitrator_EnableAutoStart; }

    /**
     * This is the getter to retrieve the VADP feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVADP() { return _featureStateVADP; }

    /**
     * This is the getter to retrieve the VASA3 feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVASA3() { return _featureStateVASA3; }

    /**
     * This is the getter to retrieve "vCenter Certificate Management UI" state. By
     * default, the state is "enabled".
     */
    public static boolean getVCDB_UI() { return _featureStateVCDB_UI; }

    /**
     * This is the getter to retrieve the vCenter events burst filter feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getVC_Events_BurstFilter() { return _featureStateVC_Events_BurstFilter; }

    /**
     * This is the getter to retrieve the VC_Events_DBHealth feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_DBHealth() { return _featureStateVC_Events_DBHealth; }

    /**
     * This is the getter to retrieve the vCenter events level filter feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getVC_Events_LevelFilter() { return _featureStateVC_Events_LevelFilter; }

    /**
     * This is the getter to retrieve "VC_Events_Retention" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_Retention() { return _featureStateVC_Events_Retention; }

    /**
     * This is the getter to retrieve "VC_Events_Syslog" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_Syslog() { return _featureStateVC_Events_Syslog; }

    /**
     * This is the getter to retrieve "communication with vapi shim" state. By
     * default, the state is "enabled".
     */
    public static boolean getVC_VAPI_Shim() { return _featureStateVC_VAPI_Shim; }

    /**
     * This is the getter to retrieve the "VC_SecureHeartbeat" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getVC_SecureHeartbeat() { return _featureStateVC_SecureHeartbeat; }

    /**
     * This is the getter to retrieve the "VCHA" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVCHA() { return _featureStateVCHA; }

    /**
     * This is the getter to retrieve the "VCHA Embedded" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVCHA_Embedded() { return _featureStateVCHA_Embedded; }

    /**
     * This is the getter to retrieve the VM console user feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVMConsoleUser() { return _featureStateVMConsoleUser; }

    /**
     * This is the getter to retrieve "vm encryption" state. By default, the state
     * is "enabled".
     */
    public static boolean getVMcrypt() { return _featureStateVMcrypt; }

    /**
     * This is the getter to retrieve "VMFork" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getVMFork() { return _featureStateVMFork; }

    /**
     * This is the getter to retrieve the "VMFS6" feature state in vim-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getVMFS6() { return _featureStateVMFS6; }

    /**
     * This is the getter to retrieve the vmkata feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getvmkata() { return _featureStatevmkata; }

    /**
     * This is the getter to retrieve the vmkusb feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getvmkusb() { return _featureStatevmkusb; }

    /**
     * This is the getter to retrieve the vmw_ahci feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getvmw_ahci() { return _featureStatevmw_ahci; }

    /**
     * This is the getter to retrieve "VMXSandbox" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVMXSandbox() { return _featureStateVMXSandbox; }

    /**
     * This is the getter to retrieve the "vNVMeController" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
     public static boolean getvNVMeController() { return _featureStatevNVMeController; }

    /**
     * This is the getter to retrieve the "VmknicGateway" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getVmknicGateway() { return _featureStateVmknicGateway; }

    /**
     * This is the getter to retrieve the "vpxd.ownsPermissions" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVpxdOwnsPermissions() { return _featureStateVpxdOwnsPermissions; }

    /**
     * This is the getter to retrieve the "vpxd_user" feature state in vim-mgmt stack.
     * By default, the state is "enabled"
     */
    public static boolean getVpxdUser() { return _featureStateVpxdUser; }

    /**
     * This is the getter to retrieve "VRDMA" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getVRDMA() { return _featureStateVRDMA; }

    /**
     * This is the getter to retrieve the vSAN Checksum feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_Checksum() { return _featureStateVSAN_Checksum; }

    /**
     *  This is the getter to retrieve the vSAN Core dump feature state in vim-mgmt stack.
     *  By default, the state is "enabled".
     */
    public static boolean getVSAN_CoreDump() { return _featureStateVSAN_CoreDump; }

    /**
     * This is the getter to retrieve the vSAN Encryption feature state in vim-mgmt stack.
     * By default, the state is "disabled".
     */
    public static boolean getVSAN_Encryption() { return _featureStateVSAN_Encryption; }

    /**
     * This is the getter to retrieve "vSAN Erasure Coding" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_ErasureCoding() { return _featureStateVSAN_ErasureCoding; }

    /**
     * This is the getter to retrieve the vSAN IOPS limit feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_IopsLimit() { return _featureStateVSAN_IopsLimit; }

    /**
     * This is the getter to retrieve the VSAN_IPv6 feature state in vim-mgmt stack.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_IPv6() { return _featureStateVSAN_IPv6; }

    /**
     * This is the getter to retrieve "vSAN Storage Efficiency" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_StorageEfficiency() { return _featureStateVSAN_StorageEfficiency; }

    /**
     * This is the getter to retrieve the vSAN VIT feature state in vim-mgmt. By
     * default, the state is "enabled".
     */
    public static boolean getVSAN_VIT() { return _featureStateVSAN_VIT; }

    /**
     * This is the getter to retrieve the vSAN UNMAP feature state in vim-mgmt. By
     * default, the state is "disabled".
     */
    public static boolean getVSAN_UNMAP() { return _featureStateVSAN_UNMAP; }

    /**
     * This is the getter to retrieve the vSAN encrypt feature state in vim-mgmt stack.
     * By default, the state is "disabled".
     */
    public static boolean getVsanEncrypt() { return _featureStateVsanEncrypt; }

    /**
     * This is the getter to retrieve "VUMForVSAN_BE" to identify support of using VUM
     * to apply vSAN network configuration on vSAN nodes. By default, the state is "enabled".
     *
     * @return Will be true if support of using VUM is enabled in VC.
     */
    public static boolean getVUMForVSAN_BE() { return _featureStateVUMForVSAN_BE; }

    /**
     * This is the getter to retrieve "VUMForVSAN_UI" to identify support of using VUM
     * to apply vSAN network configuration on vSAN nodes from UI. By default, the
     * state is "enabled".
     */
    public static boolean getVUMForVSAN_UI() { return _featureStateVUMForVSAN_UI; }

    /**
     * This is the getter to retrieve "VVOL_MSCS_SUPPORT" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getVVOL_MSCS_SUPPORT() { return _featureStateVVOL_MSCS_SUPPORT; }

   /**
    * Three-way reader. Returns TRUE for "enabled" and FALSE for "disabled", matched without regard
    * to case, so "Enabled" and "DISABLED" also count. Every other case returns null: an absent key
    * (getProperty yields null), an empty value, "true", "yes", "1", or a value with extra spaces
    * such as "enabled ", since no trimming is done here. A null result, once stored in a switch,
    * makes that switch's getter log and exit, so a typo in the file is fatal rather than silently
    * read as off.
    */
   private static Boolean readFeatureState(Properties config, String feature) {
      // Starting at null, not FALSE, keeps "not recognized" distinct from "disabled". Only the two
      // exact words may set a definite state.
      Boolean ret = null;
      String featureVal = config.getProperty(feature);
      // The constant is the receiver, so a missing key (null featureVal) simply fails the
      // comparison instead of throwing NullPointerException.
      if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
      } else if ("disabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.FALSE;
      }
      return ret;
   }

   /**
    * Two-way reader that never returns null. Only "enabled", in any case, gives TRUE. An absent
    * key, "disabled", an empty value or any malformed text all give FALSE. Unlike
    * readFeatureState, a bad value here cannot cause a getter to exit.
    */
   private static Boolean getTechPreviewState(Properties config, String feature) {
      // FALSE is the fallback for every value that is not "enabled", so this result needs no null
      // handling.
      Boolean ret = Boolean.FALSE;
      String featureVal = config.getProperty(feature);
      // Same null-tolerant comparison as readFeatureState: a missing key leaves ret at FALSE.
      if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
      }
      return ret;
   }

   /**
    * Writes one INFO line per switch, in the fixed order of the statements below, in the form
    * "<label> = <value>". The value text is "true", "false" or "null", as produced by string
    * concatenation of a Boolean. Each message string is built before logger.info checks whether
    * INFO is enabled, so the concatenation runs on every call even when nothing is written.
    * Reading a switch here never changes its value.
    */
   private static void printFeatures() {
      // The label in each message is the field name with the _featureState prefix removed, with
      // case and underscores kept. For example, _featureStateCP_Restart, starting false, logs as
      // "CP_Restart = false". The compiler checks only the field reference, not the label text.
      // Renaming a field therefore needs the label edited by hand, or the log will keep the old
      // name under the new value.
      logger.info("ARCTIC_VMWAREID_USER_ACCESS = " + _featureStateARCTIC_VMWAREID_USER_ACCESS);
      logger.info("AccurateFailoverLevelAdmissionControl = " + _featureStateAccurateFailoverLevelAdmissionControl);
      logger.info("AddDiscoveredHostToVlcmCluster = " + _featureStateAddDiscoveredHostToVlcmCluster);
      logger.info("Appinfra_Esxio = " + _featureStateAppinfra_Esxio);
      logger.info("Arctic_Uber_VC_Lifecycle = " + _featureStateArctic_Uber_VC_Lifecycle);
      logger.info("AtlasAgentPlatformGW = " + _featureStateAtlasAgentPlatformGW);
      logger.info("Autobootstrap_Telemetry = " + _featureStateAutobootstrap_Telemetry);
      logger.info("B2B_evdatix0 = " + _featureStateB2B_evdatix0);
      logger.info("B2B_evdatix1 = " + _featureStateB2B_evdatix1);
      logger.info("B2B_evdatix2 = " + _featureStateB2B_evdatix2);
      logger.info("B2B_evdatix3 = " + _featureStateB2B_evdatix3);
      logger.info("B2B_evdatix4 = " + _featureStateB2B_evdatix4);
      logger.info("BAUHAUS_CLUSTER_STORE = " + _featureStateBAUHAUS_CLUSTER_STORE);
      logger.info("BAUHAUS_VDS = " + _featureStateBAUHAUS_VDS);
      logger.info("BinaryPatching = " + _featureStateBinaryPatching);
      logger.info("CBRC_ENABLE_SHA256 = " + _featureStateCBRC_ENABLE_SHA256);
      logger.info("CLONE_ATTACHED_FCD_SUPPORT = " + _featureStateCLONE_ATTACHED_FCD_SUPPORT);
      logger.info("CNS_DISABLE_SYNC = " + _featureStateCNS_DISABLE_SYNC);
      logger.info("CPU_Scheduler_Info = " + _featureStateCPU_Scheduler_Info);
      logger.info("CP_HostTraversal = " + _featureStateCP_HostTraversal);
      logger.info("CP_Restart = " + _featureStateCP_Restart);
      logger.info("CSGW_FluentBit_LogForwarder = " + _featureStateCSGW_FluentBit_LogForwarder);
      logger.info("CSI_Snapshot_Pacific = " + _featureStateCSI_Snapshot_Pacific);
      logger.info("CXL = " + _featureStateCXL);
      logger.info("Cloud_Linked_Mode = " + _featureStateCloud_Linked_Mode);
      logger.info("ClusterConfigManagerAutoBootstrap = " + _featureStateClusterConfigManagerAutoBootstrap);
      logger.info("ClusterConfigManagerFileRemediation = " + _featureStateClusterConfigManagerFileRemediation);
      logger.info("ClusterConfigManagerLive = " + _featureStateClusterConfigManagerLive);
      logger.info("ClusterConfigManagerTransition = " + _featureStateClusterConfigManagerTransition);
      logger.info("ClusterHclConvergence = " + _featureStateClusterHclConvergence);
      logger.info("ClusterSolutionConfigFwk = " + _featureStateClusterSolutionConfigFwk);
      logger.info("ClusterStore = " + _featureStateClusterStore);
      logger.info("ClusteredEsx_V1 = " + _featureStateClusteredEsx_V1);
      logger.info("ConfigManagerHostAPIs = " + _featureStateConfigManagerHostAPIs);
      logger.info("CoreStorage_VVolConfigMgr = " + _featureStateCoreStorage_VVolConfigMgr);
      logger.info("DataSets_Telemetry = " + _featureStateDataSets_Telemetry);
      logger.info("DeltaMigrationXvc = " + _featureStateDeltaMigrationXvc);
      logger.info("DiskGroupVMC = " + _featureStateDiskGroupVMC);
      logger.info("DriverBindParallel = " + _featureStateDriverBindParallel);
      logger.info("DualDpuNetwork = " + _featureStateDualDpuNetwork);
      logger.info("EAM_SECURE_DEPOT = " + _featureStateEAM_SECURE_DEPOT);
      logger.info("E2ENativeNVMeSupport = " + _featureStateE2ENativeNVMeSupport);
      logger.info("E2E_4KN = " + _featureStateE2E_4KN);
      logger.info("EHP_plugins = " + _featureStateEHP_plugins);
      logger.info("EMMObservability = " + _featureStateEMMObservability);
      logger.info("ESXLiveUpdate = " + _featureStateESXLiveUpdate);
      logger.info("ESXLiveUpdateStage1 = " + _featureStateESXLiveUpdateStage1);
      logger.info("ESXTLS13_M1_ServerAwareness = " + _featureStateESXTLS13_M1_ServerAwareness);
      logger.info("ESXTLS13_M2_ParamConfigurability = " + _featureStateESXTLS13_M2_ParamConfigurability);
      logger.info("ESXiRemoveTAByCert = " + _featureStateESXiRemoveTAByCert);
      logger.info("ESXiTelemetry = " + _featureStateESXiTelemetry);
      logger.info("EmitSyslogMark = " + _featureStateEmitSyslogMark);
      logger.info("EndpointAvailability = " + _featureStateEndpointAvailability);
      logger.info("EnvoySidecar = " + _featureStateEnvoySidecar);
      logger.info("EnvoyResponseCompression = " + _featureStateEnvoyResponseCompression);
      logger.info("EphemeralApiClients = " + _featureStateEphemeralApiClients);
      logger.info("EsxIoBmcFujitsu = " + _featureStateEsxIoBmcFujitsu);
      logger.info("EsxIoConfigStore = " + _featureStateEsxIoConfigStore);
      logger.info("EsxIoDualDPU = " + _featureStateEsxIoDualDPU);
      logger.info("EsxServiceAccessTokens = " + _featureStateEsxServiceAccessTokens);
      logger.info("EVC_CustomEvcMode = " + _featureStateEVC_CustomEvcMode);
      logger.info("EventsLazyCollector = " + _featureStateEventsLazyCollector);
      logger.info("EventsOrdering = " + _featureStateEventsOrdering);
      logger.info("FCD_CLONEVM_SUPPORT = " + _featureStateFCD_CLONEVM_SUPPORT);
      logger.info("FCD_ENHANCE_RECONCILE = " + _featureStateFCD_ENHANCE_RECONCILE);
      logger.info("FCD_NKP_SUPPORT = " + _featureStateFCD_NKP_SUPPORT);
      logger.info("FCD_USE_DISK_PATH_FOR_ASSOCIATION = " + _featureStateFCD_USE_DISK_PATH_FOR_ASSOCIATION);
      logger.info("FCD_VCLOCK_OUTPUT = " + _featureStateFCD_VCLOCK_OUTPUT);
      logger.info("FCD_VRA_SUPPORT = " + _featureStateFCD_VRA_SUPPORT);
      logger.info("FILEMGR_CONT_API_SUPPORT = " + _featureStateFILEMGR_CONT_API_SUPPORT);
      logger.info("FT_DRS_METRO_CLUSTER = " + _featureStateFT_DRS_METRO_CLUSTER);
      logger.info("FT_VBS_SUPPORT = " + _featureStateFT_VBS_SUPPORT);
      logger.info("FastUpgrade_SkipAllowlist = " + _featureStateFastUpgrade_SkipAllowlist);
      logger.info("FedRAMP_VCSA = " + _featureStateFedRAMP_VCSA);
      logger.info("FileLockInfo_GSS34 = " + _featureStateFileLockInfo_GSS34);
      logger.info("FirewallSystemApi = " + _featureStateFirewallSystemApi);
      logger.info("GW_PLATFORM_NOTIFICATIONS = " + _featureStateGW_PLATFORM_NOTIFICATIONS);
      logger.info("GW_PLATFORM_UPDATE = " + _featureStateGW_PLATFORM_UPDATE);
      logger.info("GreenMetrics = " + _featureStateGreenMetrics);
      logger.info("HAConfigRetry = " + _featureStateHAConfigRetry);
      logger.info("HA_221_SDDC = " + _featureStateHA_221_SDDC);
      logger.info("HA_ConfigStore_Phase2 = " + _featureStateHA_ConfigStore_Phase2);
      logger.info("HBR_FULL_CERTIFICATES = " + _featureStateHBR_FULL_CERTIFICATES);
      logger.info("HBR_LRO = " + _featureStateHBR_LRO);
      logger.info("HBR_MPIT_TO_SNAPSHOT = " + _featureStateHBR_MPIT_TO_SNAPSHOT);
      logger.info("HP_UnmanagedAdvOpt = " + _featureStateHP_UnmanagedAdvOpt);
      logger.info("HWv21 = " + _featureStateHWv21);
      logger.info("HWvFuture = " + _featureStateHWvFuture);
      logger.info("HostHealth_CPP_Plugins = " + _featureStateHostHealth_CPP_Plugins);
      logger.info("HwWDT = " + _featureStateHwWDT);
      logger.info("HybridApplianceAPI = " + _featureStateHybridApplianceAPI);
      logger.info("HybridVC = " + _featureStateHybridVC);
      logger.info("HybridVC_MultiSDDC_GW = " + _featureStateHybridVC_MultiSDDC_GW);
      logger.info("HybridVC_SyncaaS = " + _featureStateHybridVC_SyncaaS);
      logger.info("IBECC = " + _featureStateIBECC);
      logger.info("IOMMUNestedTranslation = " + _featureStateIOMMUNestedTranslation);
      logger.info("ImageBuilderServiceAccount = " + _featureStateImageBuilderServiceAccount);
      logger.info("InfraPartialMMode = " + _featureStateInfraPartialMMode);
      logger.info("Infravisor = " + _featureStateInfravisor);
      logger.info("LCCM_Stage1 = " + _featureStateLCCM_Stage1);
      logger.info("LifecycleControlPlane = " + _featureStateLifecycleControlPlane);
      logger.info("LiveUpdate = " + _featureStateLiveUpdate);
      logger.info("LookupSvc_SvcReg_FileStorage = " + _featureStateLookupSvc_SvcReg_FileStorage);
      logger.info("MAAS_GCP_IAM_INTEGRATION = " + _featureStateMAAS_GCP_IAM_INTEGRATION);
      logger.info("MemoryTiering = " + _featureStateMemoryTiering);
      logger.info("NDU_VSPHERE_HA_INTEGRATION = " + _featureStateNDU_VSPHERE_HA_INTEGRATION);
      logger.info("NFS41_VMKPORTBIND = " + _featureStateNFS41_VMKPORTBIND);
      logger.info("NFS_MCONNECT = " + _featureStateNFS_MCONNECT);
      logger.info("NFS_VMKPORTBIND = " + _featureStateNFS_VMKPORTBIND);
      logger.info("NIOC_NFC = " + _featureStateNIOC_NFC);
      logger.info("NSX_Integrated = " + _featureStateNSX_Integrated);
      logger.info("NestedPTsInVMKernel = " + _featureStateNestedPTsInVMKernel);
      logger.info("NetEncapLRO = " + _featureStateNetEncapLRO);
      logger.info("NsxLiveUpdate = " + _featureStateNsxLiveUpdate);
      logger.info("OVF_SINGLEDEPLOY_API = " + _featureStateOVF_SINGLEDEPLOY_API);
      logger.info("PANDORA_REMOVAL = " + _featureStatePANDORA_REMOVAL);
      logger.info("PMemDLC = " + _featureStatePMemDLC);
      logger.info("PMemV2 = " + _featureStatePMemV2);
      logger.info("PersonalityManagerClusterTransition = " + _featureStatePersonalityManagerClusterTransition);
      logger.info("PersonalityManagerDepotOverridesSAH = " + _featureStatePersonalityManagerDepotOverridesSAH);
      logger.info("PersonalityManagerDepotRecall = " + _featureStatePersonalityManagerDepotRecall);
      logger.info("PersonalityManagerFirmwareType = " + _featureStatePersonalityManagerFirmwareType);
      logger.info("PersonalityManagerHeterogeneousCluster = " + _featureStatePersonalityManagerHeterogeneousCluster);
      logger.info("PersonalityManagerMetrics = " + _featureStatePersonalityManagerMetrics);
      logger.info("PersonalityManagerSAHStage2 = " + _featureStatePersonalityManagerSAHStage2);
      logger.info("PersonalityManagerStage2 = " + _featureStatePersonalityManagerStage2);
      logger.info("PersonalityManagerUserAuthorizationAPI = " + _featureStatePersonalityManagerUserAuthorizationAPI);
      logger.info("PersonalityManagerVMC_Witness = " + _featureStatePersonalityManagerVMC_Witness);
      logger.info("PersonalityManagerWitnessStage2 = " + _featureStatePersonalityManagerWitnessStage2);
      logger.info("PodVMOnVDS = " + _featureStatePodVMOnVDS);
      logger.info("ProvisioningEventRefresh = " + _featureStateProvisioningEventRefresh);
      logger.info("QuickBoot_TPM = " + _featureStateQuickBoot_TPM);
      logger.info("RDU_ONPREM_PHASE1 = " + _featureStateRDU_ONPREM_PHASE1);
      logger.info("RDU_ONPREM_PHASE2 = " + _featureStateRDU_ONPREM_PHASE2);
      logger.info("RbdSCADeprecation = " + _featureStateRbdSCADeprecation);
      logger.info("RelationshipManager = " + _featureStateRelationshipManager);
      logger.info("RtsDump = " + _featureStateRtsDump);
      logger.info("SEV_SNP = " + _featureStateSEV_SNP);
      logger.info("SNAPSHOT_RETENTION = " + _featureStateSNAPSHOT_RETENTION);
      logger.info("SnapshotExtractDataSets = " + _featureStateSnapshotExtractDataSets);
      logger.info("SPBM_DISK_PROV_VIA_POLICY_V2 = " + _featureStateSPBM_DISK_PROV_VIA_POLICY_V2);
      logger.info("Ssh_Management_Phase1 = " + _featureStateSsh_Management_Phase1);
      logger.info("StatsStreaming = " + _featureStateStatsStreaming);
      logger.info("StorageFPINStage2 = " + _featureStateStorageFPINStage2);
      logger.info("StorageFPINStage3 = " + _featureStateStorageFPINStage3);
      logger.info("TDX = " + _featureStateTDX);
      logger.info("TLSCertSubscription = " + _featureStateTLSCertSubscription);
      logger.info("TaggingPluginForIPM = " + _featureStateTaggingPluginForIPM);
      logger.info("Tools_New_Nic_Info = " + _featureStateTools_New_Nic_Info);
      logger.info("Tools_Update_Health = " + _featureStateTools_Update_Health);
      logger.info("TrustAuthority_V5 = " + _featureStateTrustAuthority_V5);
      logger.info("UNIFIED_NICTYPE_MGMT = " + _featureStateUNIFIED_NICTYPE_MGMT);
      logger.info("UPITHostCapability = " + _featureStateUPITHostCapability);
      logger.info("USB_VXHCI_SS20Gbps = " + _featureStateUSB_VXHCI_SS20Gbps);
      logger.info("UserLevelMonitor = " + _featureStateUserLevelMonitor);
      logger.info("VADP_NVMEQuiescedSnapshot = " + _featureStateVADP_NVMEQuiescedSnapshot);
      logger.info("VADP_RevisedPhonehome = " + _featureStateVADP_RevisedPhonehome);
      logger.info("VAPI_EnvironmentBrowser = " + _featureStateVAPI_EnvironmentBrowser);
      logger.info("VASA_TargetGroupName = " + _featureStateVASA_TargetGroupName);
      logger.info("VCDP_NestedFilters = " + _featureStateVCDP_NestedFilters);
      logger.info("VCDP_SmartSearch = " + _featureStateVCDP_SmartSearch);
      logger.info("VCENTER_PHOTON4 = " + _featureStateVCENTER_PHOTON4);
      logger.info("VCHA_CERT_REDESIGN = " + _featureStateVCHA_CERT_REDESIGN);
      logger.info("VCLS_Controlled_Deployment = " + _featureStateVCLS_Controlled_Deployment);
      logger.info("VCM = " + _featureStateVCM);
      logger.info("VCProfilesVsphereUiConfig = " + _featureStateVCProfilesVsphereUiConfig);
      logger.info("VCProfiles_UI_ConfigMgmt = " + _featureStateVCProfiles_UI_ConfigMgmt);
      logger.info("VCSA_StatsMon_Deprecation = " + _featureStateVCSA_StatsMon_Deprecation);
      logger.info("VCSA_WS1_INTEGRATION_V2 = " + _featureStateVCSA_WS1_INTEGRATION_V2);
      logger.info("VC_FIPS = " + _featureStateVC_FIPS);
      logger.info("VC_FIPS_SIDECAR = " + _featureStateVC_FIPS_SIDECAR);
      logger.info("VC_GuestCustomization_domainOU = " + _featureStateVC_GuestCustomization_domainOU);
      logger.info("VC_HALB = " + _featureStateVC_HALB);
      logger.info("VC_HASH_MODERNIZATION = " + _featureStateVC_HASH_MODERNIZATION);
      logger.info("VC_SCHEDULEDTASK_PersistentTokenAuth = " + _featureStateVC_SCHEDULEDTASK_PersistentTokenAuth);
      logger.info("VC_VAPI_IC_GuestCustomization = " + _featureStateVC_VAPI_IC_GuestCustomization);
      logger.info("VC_VAPI_JavaShimRemoval1 = " + _featureStateVC_VAPI_JavaShimRemoval1);
      logger.info("VLCM_QuickLaunchPreload = " + _featureStateVLCM_QuickLaunchPreload);
      logger.info("VLCM_RevisedLockingStrategy = " + _featureStateVLCM_RevisedLockingStrategy);
      logger.info("VMCG_AUTO_UPDATE = " + _featureStateVMCG_AUTO_UPDATE);
      logger.info("VMCG_Observability = " + _featureStateVMCG_Observability);
      logger.info("VMDIR_SimplifiedReplication = " + _featureStateVMDIR_SimplifiedReplication);
      logger.info("VMGuestOps_HostVerifiedToken = " + _featureStateVMGuestOps_HostVerifiedToken);
      logger.info("EVDATIX_JOAP_SOAP_PROXY = " + _featureStateEVDATIX_JOAP_SOAP_PROXY);
      logger.info("EVDATIX_JOAP_VMOMI_CLIENT = " + _featureStateEVDATIX_JOAP_VMOMI_CLIENT);
      logger.info("EVDATIX_SOAP_REST_PROXY = " + _featureStateEVDATIX_SOAP_REST_PROXY);
      logger.info("EVDATIX_VI_TRANSCODER = " + _featureStateEVDATIX_VI_TRANSCODER);
      logger.info("VMWARE_B2B = " + _featureStateVMWARE_B2B);
      logger.info("VM_CLONE_CONTINUOUS = " + _featureStateVM_CLONE_CONTINUOUS);
      logger.info("VM_CLONE_SWITCH_HOST_EMM = " + _featureStateVM_CLONE_SWITCH_HOST_EMM);
      logger.info("VM_OP_NOTIFICATION_TO_APP_V1 = " + _featureStateVM_OP_NOTIFICATION_TO_APP_V1);
      logger.info("VM_USB_Mass_Storage = " + _featureStateVM_USB_Mass_Storage);
      logger.info("VMcrypt_Cluster_HostKey_Enhancement = " + _featureStateVMcrypt_Cluster_HostKey_Enhancement);
      logger.info("VMcrypt_KeyProvider_vTC = " + _featureStateVMcrypt_KeyProvider_vTC);
      logger.info("VMcrypt_KeystateManagedByNKP = " + _featureStateVMcrypt_KeystateManagedByNKP);
      logger.info("VNVME_Clustering = " + _featureStateVNVME_Clustering);
      logger.info("VQAT = " + _featureStateVQAT);
      logger.info("VSAN2_CONVERSION = " + _featureStateVSAN2_CONVERSION);
      logger.info("VSAN2_Configure = " + _featureStateVSAN2_Configure);
      logger.info("VSAN2_DHCI = " + _featureStateVSAN2_DHCI);
      logger.info("VSAN2_DISK_CLAIM_DDS = " + _featureStateVSAN2_DISK_CLAIM_DDS);
      logger.info("VSAN2_DOM_MetadataEncryption = " + _featureStateVSAN2_DOM_MetadataEncryption);
      logger.info("VSAN2_DOM_CLIENT_MULTISERVER = " + _featureStateVSAN2_DOM_CLIENT_MULTISERVER);
      logger.info("VSAN2_DOM_LEAF_OWNER_MULTISERVER = " + _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER);
      logger.info("VSAN2_DeepRekey = " + _featureStateVSAN2_DeepRekey);
      logger.info("VSAN2_DefaultDSPolicy_V2 = " + _featureStateVSAN2_DefaultDSPolicy_V2);
      logger.info("VSAN2_DeltaComponent = " + _featureStateVSAN2_DeltaComponent);
      logger.info("VSAN2_DeltaComponent_U2 = " + _featureStateVSAN2_DeltaComponent_U2);
      logger.info("VSAN2_GlobalDedup = " + _featureStateVSAN2_GlobalDedup);
      logger.info("VSAN2_HCIMesh_StretchedCluster = " + _featureStateVSAN2_HCIMesh_StretchedCluster);
      logger.info("VSAN2_HCI_MESH = " + _featureStateVSAN2_HCI_MESH);
      logger.info("VSAN2_HW_VALIDATION = " + _featureStateVSAN2_HW_VALIDATION);
      logger.info("VSAN2_LimitBlastRadius = " + _featureStateVSAN2_LimitBlastRadius);
      logger.info("VSAN2_MetadataResiliency = " + _featureStateVSAN2_MetadataResiliency);
      logger.info("VSAN2_MultiTier = " + _featureStateVSAN2_MultiTier);
      logger.info("VSAN2_ObjectKey = " + _featureStateVSAN2_ObjectKey);
      logger.info("VSAN2_SingleTier = " + _featureStateVSAN2_SingleTier);
      logger.info("VSAN2_ZeroWriteDedup = " + _featureStateVSAN2_ZeroWriteDedup);
      logger.info("VSAN2_RESYNC_ETA_MONITOR = " + _featureStateVSAN2_RESYNC_ETA_MONITOR);
      logger.info("VSAN2_HotColdSegmentSeparation = " + _featureStateVSAN2_HotColdSegmentSeparation);
      logger.info("VSAN_AddHostCheck = " + _featureStateVSAN_AddHostCheck);
      logger.info("VSAN_AuditLog = " + _featureStateVSAN_AuditLog);
      logger.info("VSAN_CAPACITY_FORECAST = " + _featureStateVSAN_CAPACITY_FORECAST);
      logger.info("VSAN_CLOM_COMP_REBALANCE = " + _featureStateVSAN_CLOM_COMP_REBALANCE);
      logger.info("VSAN_CRYPTO_SG_API = " + _featureStateVSAN_CRYPTO_SG_API);
      logger.info("VSAN_ConfigManager = " + _featureStateVSAN_ConfigManager);
      logger.info("VSAN_DEV_MODE = " + _featureStateVSAN_DEV_MODE);
      logger.info("VSAN_DOM_DYNAMIC_OWNER_MIGRATION = " + _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION);
      logger.info("VSAN_DPRP = " + _featureStateVSAN_DPRP);
      logger.info("VSAN_DUPPCIID_ENHANCE = " + _featureStateVSAN_DUPPCIID_ENHANCE);
      logger.info("VSAN_Data_Provider = " + _featureStateVSAN_Data_Provider);
      logger.info("VSAN_FILESERVICE_AV = " + _featureStateVSAN_FILESERVICE_AV);
      logger.info("VSAN_FILESERVICE_REPLICATION = " + _featureStateVSAN_FILESERVICE_REPLICATION);
      logger.info("VSAN_FILESERVICE_SHM = " + _featureStateVSAN_FILESERVICE_SHM);
      logger.info("VSAN_FILESERVICE_VSAN2 = " + _featureStateVSAN_FILESERVICE_VSAN2);
      logger.info("VSAN_FILESERVICE_SCALE = " + _featureStateVSAN_FILESERVICE_SCALE);
      logger.info("VSAN_FILESERVICE_10P = " + _featureStateVSAN_FILESERVICE_10P);
      logger.info("VSAN_HCIMesh_StretchedCluster = " + _featureStateVSAN_HCIMesh_StretchedCluster);
      logger.info("VSAN_HCIMesh_StretchedClusterDRS = " + _featureStateVSAN_HCIMesh_StretchedClusterDRS);
      logger.info("VSAN_HEALTH_CPU_CHECK = " + _featureStateVSAN_HEALTH_CPU_CHECK);
      logger.info("VSAN_HEALTH_REMEDIATION_V2 = " + _featureStateVSAN_HEALTH_REMEDIATION_V2);
      logger.info("VSAN_INTER_HOST_CONNECTION_HEALTH = " + _featureStateVSAN_INTER_HOST_CONNECTION_HEALTH);
      logger.info("VSAN_IO_SERVICE_LEVEL = " + _featureStateVSAN_IO_SERVICE_LEVEL);
      logger.info("VSAN_ISCSI_RUNTIME_HEALTH_CHECK = " + _featureStateVSAN_ISCSI_RUNTIME_HEALTH_CHECK);
      logger.info("VSAN_KEY_EXPIRATION = " + _featureStateVSAN_KEY_EXPIRATION);
      logger.info("VSAN_LSOM_LWB = " + _featureStateVSAN_LSOM_LWB);
      logger.info("VSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD = " + _featureStateVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD);
      logger.info("VSAN_NATIVE_TRACE_OBJECT = " + _featureStateVSAN_NATIVE_TRACE_OBJECT);
      logger.info("VSAN_NATIVE_TRACE_OBJECT_VMC = " + _featureStateVSAN_NATIVE_TRACE_OBJECT_VMC);
      logger.info("VSAN_NONE_LOCALITY_DEPRECATION = " + _featureStateVSAN_NONE_LOCALITY_DEPRECATION);
      logger.info("VSAN_OBJ_HEALTH_V2 = " + _featureStateVSAN_OBJ_HEALTH_V2);
      logger.info("VSAN_PERF_HOTSPOT = " + _featureStateVSAN_PERF_HOTSPOT);
      logger.info("VSAN_PERF_MODELING = " + _featureStateVSAN_PERF_MODELING);
      logger.info("VSAN_PHM = " + _featureStateVSAN_PHM);
      logger.info("VSAN_REMOVE_SVCCTL = " + _featureStateVSAN_REMOVE_SVCCTL);
      logger.info("VSAN_REPORT_FEATUREUSE = " + _featureStateVSAN_REPORT_FEATUREUSE);
      logger.info("VSAN_SnapStore = " + _featureStateVSAN_SnapStore);
      logger.info("VSAN_SKY = " + _featureStateVSAN_SKY);
      logger.info("VSAN_Unified_Load_Unload_Kernel = " + _featureStateVSAN_Unified_Load_Unload_Kernel);
      logger.info("VSAN_V1_METADATA_RESILIENCY = " + _featureStateVSAN_V1_METADATA_RESILIENCY);
      logger.info("VSAN_VMIO_DIAG_SC = " + _featureStateVSAN_VMIO_DIAG_SC);
      logger.info("VSAN_VUM_BL_PREF = " + _featureStateVSAN_VUM_BL_PREF);
      logger.info("VSAN_WitnessContainerization = " + _featureStateVSAN_WitnessContainerization);
      logger.info("VSAN_XVC_HCIMESH_V2 = " + _featureStateVSAN_XVC_HCIMESH_V2);
      logger.info("VSPHERE_DP_CYBER_STORAGE = " + _featureStateVSPHERE_DP_CYBER_STORAGE);
      logger.info("VSPHERE_DP_MULTI_PE = " + _featureStateVSPHERE_DP_MULTI_PE);
      logger.info("VSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT = " + _featureStateVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT);
      logger.info("VSPHERE_DP_POLICY_ENGINE = " + _featureStateVSPHERE_DP_POLICY_ENGINE);
      logger.info("VSPHERE_DP_VSTATS = " + _featureStateVSPHERE_DP_VSTATS);
      logger.info("VSPHERE_FD = " + _featureStateVSPHERE_FD);
      logger.info("VSPHERE_VM_Online_Promote_Disks = " + _featureStateVSPHERE_VM_Online_Promote_Disks);
      logger.info("VSTATS_SRE_HEALTH = " + _featureStateVSTATS_SRE_HEALTH);
      logger.info("VSTATS_SVC_ACCNT_MIGRATION = " + _featureStateVSTATS_SVC_ACCNT_MIGRATION);
      logger.info("VVOL_METRO_CLUSTER = " + _featureStateVVOL_METRO_CLUSTER);
      logger.info("VVOL_NVME_RESERVATIONS = " + _featureStateVVOL_NVME_RESERVATIONS);
      logger.info("VVOL_NVME_UI_UX_SUPPORT = " + _featureStateVVOL_NVME_UI_UX_SUPPORT);
      logger.info("VVOL_SHARED_DISK_HOT_EXTEND = " + _featureStateVVOL_SHARED_DISK_HOT_EXTEND);
      logger.info("VVOL_SIDECAR_SCALABILITY = " + _featureStateVVOL_SIDECAR_SCALABILITY);
      logger.info("VapiPowerSvc = " + _featureStateVapiPowerSvc);
      logger.info("VgpuDowntimeEstimate = " + _featureStateVgpuDowntimeEstimate);
      logger.info("VisorfsSwap = " + _featureStateVisorfsSwap);
      logger.info("VmConfigInfoRestoreInfo = " + _featureStateVmConfigInfoRestoreInfo);
      logger.info("VmSandboxOpaqueNetwork = " + _featureStateVmSandboxOpaqueNetwork);
      logger.info("VmcExternalStorageSupport = " + _featureStateVmcExternalStorageSupport);
      logger.info("Vmfs_HybridDelete = " + _featureStateVmfs_HybridDelete);
      logger.info("Vmfs_ReduceUnmapLoad = " + _featureStateVmfs_ReduceUnmapLoad);
      logger.info("Vmkaccess_vmklprsandboxing = " + _featureStateVmkaccess_vmklprsandboxing);
      logger.info("Vmkapps_BlockSshFileEdits = " + _featureStateVmkapps_BlockSshFileEdits);
      logger.info("Vmkapps_ConfigManagerSsh = " + _featureStateVmkapps_ConfigManagerSsh);
      logger.info("Vmkapps_DualDPU = " + _featureStateVmkapps_DualDPU);
      logger.info("Vmkapps_SnmpDpuTraps = " + _featureStateVmkapps_SnmpDpuTraps);
      logger.info("Vmkapps_rest_cst = " + _featureStateVmkapps_rest_cst);
      logger.info("Vmkapps_snmpv3LK = " + _featureStateVmkapps_snmpv3LK);
      logger.info("VmxRebootPowerOff = " + _featureStateVmxRebootPowerOff);
      logger.info("VpxdVmxGeneration = " + _featureStateVpxdVmxGeneration);
      logger.info("WCP_AppPlatform_CarvelSupport = " + _featureStateWCP_AppPlatform_CarvelSupport);
      logger.info("WCP_AppPlatform_CoreServices = " + _featureStateWCP_AppPlatform_CoreServices);
      logger.info("WCP_AppPlatform_SecureInstall = " + _featureStateWCP_AppPlatform_SecureInstall);
      logger.info("WCP_CNS_File_Volume = " + _featureStateWCP_CNS_File_Volume);
      logger.info("WCP_Enable_V2 = " + _featureStateWCP_Enable_V2);
      logger.info("WCP_ExportImport_Config = " + _featureStateWCP_ExportImport_Config);
      logger.info("WCP_FaultDomains = " + _featureStateWCP_FaultDomains);
      logger.info("WCP_GuestCluster = " + _featureStateWCP_GuestCluster);
      logger.info("WCP_GuestCluster_Antrea = " + _featureStateWCP_GuestCluster_Antrea);
      logger.info("WCP_GuestCluster_Antrea_NSX_Interworking = " + _featureStateWCP_GuestCluster_Antrea_NSX_Interworking);
      logger.info("WCP_GuestCluster_NCP = " + _featureStateWCP_GuestCluster_NCP);
      logger.info("WCP_GuestCluster_Update = " + _featureStateWCP_GuestCluster_Update);
      logger.info("WCP_GuestCluster_VCUI_Plugin = " + _featureStateWCP_GuestCluster_VCUI_Plugin);
      logger.info("WCP_Instance_Storage = " + _featureStateWCP_Instance_Storage);
      logger.info("WCP_Integrated_AVI = " + _featureStateWCP_Integrated_AVI);
      logger.info("WCP_NSX_Security_Policy = " + _featureStateWCP_NSX_Security_Policy);
      logger.info("WCP_Namespace_Network_Settings = " + _featureStateWCP_Namespace_Network_Settings);
      logger.info("WCP_SV_Certificate_Rotation = " + _featureStateWCP_SV_Certificate_Rotation);
      logger.info("WCP_Separate_Storage_Service_Accounts = " + _featureStateWCP_Separate_Storage_Service_Accounts);
      logger.info("WCP_Supervisor_Backup_Restore_M1 = " + _featureStateWCP_Supervisor_Backup_Restore_M1);
      logger.info("WCP_Supervisor_Upgrade_Improvements = " + _featureStateWCP_Supervisor_Upgrade_Improvements);
      logger.info("WCP_T1_PerNamespace = " + _featureStateWCP_T1_PerNamespace);
      logger.info("WCP_TKG_Cluster_Autoscaler = " + _featureStateWCP_TKG_Cluster_Autoscaler);
      logger.info("WCP_Unified_TKG = " + _featureStateWCP_Unified_TKG);
      logger.info("WCP_VDPP_EMM_Improvements = " + _featureStateWCP_VDPP_EMM_Improvements);
      logger.info("WCP_VMC_PodVM = " + _featureStateWCP_VMC_PodVM);
      logger.info("WCP_VMService = " + _featureStateWCP_VMService);
      logger.info("WCP_VMService_BackupRestore = " + _featureStateWCP_VMService_BackupRestore);
      logger.info("WCP_VMService_NamespaceTemplate = " + _featureStateWCP_VMService_NamespaceTemplate);
      logger.info("WCP_VMService_Public_Cloud_BYOI = " + _featureStateWCP_VMService_Public_Cloud_BYOI);
      logger.info("WCP_VMService_UnifiedTKG_BYOI = " + _featureStateWCP_VMService_UnifiedTKG_BYOI);
      logger.info("WCP_VMService_v1alpha2 = " + _featureStateWCP_VMService_v1alpha2);
      logger.info("WCP_Namespaced_Class_And_Windows_Support = " + _featureStateWCP_Namespaced_Class_And_Windows_Support);
      logger.info("WCP_VM_Class_as_Config = " + _featureStateWCP_VM_Class_as_Config);
      logger.info("WCP_VM_Class_as_Config_DaynDate = " + _featureStateWCP_VM_Class_as_Config_DaynDate);
      logger.info("WCP_VM_Class_as_Config_Milestone_0 = " + _featureStateWCP_VM_Class_as_Config_Milestone_0);
      logger.info("WCP_VMImageService_ImportOVF = " + _featureStateWCP_VMImageService_ImportOVF);
      logger.info("WCP_VM_Image_Registry = " + _featureStateWCP_VM_Image_Registry);
      logger.info("WCP_VPC_Network = " + _featureStateWCP_VPC_Network);
      logger.info("WCP_Workload_On_NSX_Avi = " + _featureStateWCP_Workload_On_NSX_Avi);
      logger.info("WCP_Workload_On_Vsphere_Networking_Avi = " + _featureStateWCP_Workload_On_Vsphere_Networking_Avi);
      logger.info("WCP_Workload_On_Vsphere_Networking_Day_Two = " + _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two);
      logger.info("WCP_Workload_On_Vsphere_Networking_Upgrade = " + _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade);
      logger.info("XVC_Workflow_Security = " + _featureStateXVC_Workflow_Security);
      // Every label from here to the end starts with a lowercase letter, and all of them come
      // after every uppercase-initial label, as a case-sensitive sort that places 'Z' before 'a'
      // would order them. A new switch whose name starts in lowercase belongs in this tail to keep
      // that grouping.
      logger.info("allow_static_maclearn_different_l2 = " + _featureStateallow_static_maclearn_different_l2);
      logger.info("atlantic_unstable = " + _featureStateatlantic_unstable);
      logger.info("bcm_mpi3_unstable = " + _featureStatebcm_mpi3_unstable);
      logger.info("bmcInfo = " + _featureStatebmcInfo);
      logger.info("bnxtnet_unstable = " + _featureStatebnxtnet_unstable);
      logger.info("bnxtroce_unstable = " + _featureStatebnxtroce_unstable);
      logger.info("brcmfcoe_unstable = " + _featureStatebrcmfcoe_unstable);
      logger.info("cndi_igc_unstable = " + _featureStatecndi_igc_unstable);
      logger.info("dataService_pbm = " + _featureStatedataService_pbm);
      logger.info("datastoreActualUsage = " + _featureStatedatastoreActualUsage);
      logger.info("dnd = " + _featureStatednd);
      logger.info("elxnet_unstable = " + _featureStateelxnet_unstable);
      logger.info("ena_uens_unstable = " + _featureStateena_uens_unstable);
      logger.info("ena_unstable = " + _featureStateena_unstable);
      logger.info("fourKnStorageSupport = " + _featureStatefourKnStorageSupport);
      logger.info("gfms = " + _featureStategfms);
      logger.info("gosCrashRemediation = " + _featureStategosCrashRemediation);
      logger.info("guestDetailedData = " + _featureStateguestDetailedData);
      logger.info("h5cConnCheckV2 = " + _featureStateh5cConnCheckV2);
      logger.info("hash_table_mac_vlan_vni = " + _featureStatehash_table_mac_vlan_vni);
      logger.info("hostAccessManager = " + _featureStatehostAccessManager);
      logger.info("hostProfiles = " + _featureStatehostProfiles);
      logger.info("hostRemovalCheck = " + _featureStatehostRemovalCheck);
      logger.info("hwh2_0 = " + _featureStatehwh2_0);
      logger.info("hwp = " + _featureStatehwp);
      logger.info("i40en_unstable = " + _featureStatei40en_unstable);
      logger.info("iavmd_unstable = " + _featureStateiavmd_unstable);
      logger.info("icen_unstable = " + _featureStateicen_unstable);
      logger.info("idpfn_unstable = " + _featureStateidpfn_unstable);
      logger.info("igbn_unstable = " + _featureStateigbn_unstable);
      logger.info("ionic_cloud_unstable = " + _featureStateionic_cloud_unstable);
      logger.info("ionic_en_unstable = " + _featureStateionic_en_unstable);
      logger.info("irdman_unstable = " + _featureStateirdman_unstable);
      logger.info("iser_unstable = " + _featureStateiser_unstable);
      logger.info("ixgben_unstable = " + _featureStateixgben_unstable);
      logger.info("liblsuv2_lsiv2_drivers_plugin_unstable = " + _featureStateliblsuv2_lsiv2_drivers_plugin_unstable);
      logger.info("lpfc_unstable = " + _featureStatelpfc_unstable);
      logger.info("lsi_mr3_unstable = " + _featureStatelsi_mr3_unstable);
      logger.info("lsi_msgpt35_unstable = " + _featureStatelsi_msgpt35_unstable);
      logger.info("lsi_msgpt3_unstable = " + _featureStatelsi_msgpt3_unstable);
      logger.info("multipleCapabilityRequirement = " + _featureStatemultipleCapabilityRequirement);
      logger.info("nativeSnapshot = " + _featureStatenativeSnapshot);
      logger.info("ne1000_unstable = " + _featureStatene1000_unstable);
      logger.info("nenic_unstable = " + _featureStatenenic_unstable);
      logger.info("networkAwareDrs = " + _featureStatenetworkAwareDrs);
      logger.info("nfnic_unstable = " + _featureStatenfnic_unstable);
      logger.info("nhpsa_unstable = " + _featureStatenhpsa_unstable);
      logger.info("nipmi = " + _featureStatenipmi);
      logger.info("nmlx4_core_unstable = " + _featureStatenmlx4_core_unstable);
      logger.info("nmlx4_en_unstable = " + _featureStatenmlx4_en_unstable);
      logger.info("nmlx4_rdma_unstable = " + _featureStatenmlx4_rdma_unstable);
      logger.info("nmlx5_cc_unstable = " + _featureStatenmlx5_cc_unstable);
      logger.info("nmlx5_core_unstable = " + _featureStatenmlx5_core_unstable);
      logger.info("nmlx5_nvme_unstable = " + _featureStatenmlx5_nvme_unstable);
      logger.info("nmlx5_rdma_unstable = " + _featureStatenmlx5_rdma_unstable);
      logger.info("nmlxbf_gige_unstable = " + _featureStatenmlxbf_gige_unstable);
      logger.info("nonUniformPasidCapability = " + _featureStatenonUniformPasidCapability);
      logger.info("nsx_uens_default = " + _featureStatensx_uens_default);
      logger.info("nsx_uens_tcpip_opt = " + _featureStatensx_uens_tcpip_opt);
      logger.info("ntg3_unstable = " + _featureStatentg3_unstable);
      logger.info("nvme_pcie_unstable = " + _featureStatenvme_pcie_unstable);
      logger.info("nvmerdma_unstable = " + _featureStatenvmerdma_unstable);
      logger.info("nvmetcp_unstable = " + _featureStatenvmetcp_unstable);
      logger.info("nvmetcpboot = " + _featureStatenvmetcpboot);
      logger.info("nvmetgt = " + _featureStatenvmetgt);
      logger.info("nvmxnet3_ens_unstable = " + _featureStatenvmxnet3_ens_unstable);
      logger.info("nvmxnet3_unstable = " + _featureStatenvmxnet3_unstable);
      logger.info("ocmSupportedForReconfigure = " + _featureStateocmSupportedForReconfigure);
      logger.info("pciDeviceExt = " + _featureStatepciDeviceExt);
      logger.info("pciSriovPerDeviceMaxVfs = " + _featureStatepciSriovPerDeviceMaxVfs);
      logger.info("pcieHotPlugOfFPT = " + _featureStatepcieHotPlugOfFPT);
      logger.info("pcieSurHotRemoveOfFPT = " + _featureStatepcieSurHotRemoveOfFPT);
      logger.info("pmem_nfc = " + _featureStatepmem_nfc);
      logger.info("pnic_rss = " + _featureStatepnic_rss);
      logger.info("policyIntrospect = " + _featureStatepolicyIntrospect);
      // Labels made of letters and digits, such as pr1429825, are logged exactly as the field
      // suffix reads. Searching the log needs that literal text.
      logger.info("pr1429825 = " + _featureStatepr1429825);
      logger.info("pr1803450 = " + _featureStatepr1803450);
      logger.info("pr3047409 = " + _featureStatepr3047409);
      logger.info("profileDetails = " + _featureStateprofileDetails);
      logger.info("qcnic_unstable = " + _featureStateqcnic_unstable);
      logger.info("qedentv_unstable = " + _featureStateqedentv_unstable);
      logger.info("qedf_unstable = " + _featureStateqedf_unstable);
      logger.info("qedi_unstable = " + _featureStateqedi_unstable);
      logger.info("qedrntv_unstable = " + _featureStateqedrntv_unstable);
      logger.info("qfle3_unstable = " + _featureStateqfle3_unstable);
      logger.info("qfle3f_unstable = " + _featureStateqfle3f_unstable);
      logger.info("qfle3i_unstable = " + _featureStateqfle3i_unstable);
      logger.info("qflge_unstable = " + _featureStateqflge_unstable);
      logger.info("qlnativefc_unstable = " + _featureStateqlnativefc_unstable);
      logger.info("scalableModeATS = " + _featureStatescalableModeATS);
      logger.info("seSparseMultiConsol = " + _featureStateseSparseMultiConsol);
      logger.info("sfvmk_unstable = " + _featureStatesfvmk_unstable);
      logger.info("smartpqi_unstable = " + _featureStatesmartpqi_unstable);
      logger.info("smsInfrastructure = " + _featureStatesmsInfrastructure);
      logger.info("spbmAsyncSupport = " + _featureStatespbmAsyncSupport);
      logger.info("spbmParameterizedProfiles = " + _featureStatespbmParameterizedProfiles);
      logger.info("spbmPerPolicyPermissions = " + _featureStatespbmPerPolicyPermissions);
      logger.info("toolsOffHost = " + _featureStatetoolsOffHost);
      logger.info("vGPU_vMotion_Zero_Copy_V1 = " + _featureStatevGPU_vMotion_Zero_Copy_V1);
      logger.info("vGpuDynamicMig = " + _featureStatevGpuDynamicMig);
      logger.info("vGpuPlmtReasonCode = " + _featureStatevGpuPlmtReasonCode);
      logger.info("vMonSystemd = " + _featureStatevMonSystemd);
      logger.info("vapiEnvoy = " + _featureStatevapiEnvoy);
      logger.info("vcAgnosticCompatCheck = " + _featureStatevcAgnosticCompatCheck);
      logger.info("vdcs = " + _featureStatevdcs);
      logger.info("vds_configstore = " + _featureStatevds_configstore);
      logger.info("vdtc_pyVmomi_client = " + _featureStatevdtc_pyVmomi_client);
      logger.info("vmMisc = " + _featureStatevmMisc);
      logger.info("vmcpsExt = " + _featureStatevmcpsExt);
      logger.info("vmkcndi_unstable = " + _featureStatevmkcndi_unstable);
      logger.info("vmksdhci = " + _featureStatevmksdhci);
      logger.info("evdatixVasaDataService = " + _featureStatevmodlVasaDataService);
      logger.info("vmtracking = " + _featureStatevmtracking);
      logger.info("vmw_ahci_unstable = " + _featureStatevmw_ahci_unstable);
      logger.info("vmxnet3PktSteeringIPv6 = " + _featureStatevmxnet3PktSteeringIPv6);
      logger.info("vmxnet3UPT = " + _featureStatevmxnet3UPT);
   }

   /**
    * Reassigns each flag from the value readFeatureState returns for its key. The statements run
    * top to bottom and each one overwrites its field. The field's initializer is not passed in, so
    * once a line runs, the initializer has no say in that flag's value. An exception on any line
    * leaves every later flag untouched.
    */
   private static void setFeatureState(Properties config) {
      // Each key string must match the file's key exactly, including case, because Properties
      // lookups are case-sensitive. "arctic_vmwareid_user_access" in the file would not match this
      // key. The field name is the key with the "_featureState" prefix. Adding a flag takes a
      // field with its default and a line here using the same spelling.
      _featureStateARCTIC_VMWAREID_USER_ACCESS = readFeatureState(config, "ARCTIC_VMWAREID_USER_ACCESS");
      _featureStateAccurateFailoverLevelAdmissionControl = readFeatureState(config, "AccurateFailoverLevelAdmissionControl");
      _featureStateRoleEventsAuditingQuality = readFeatureState(config, "RoleEventsAuditingQuality");
      _featureStateAddDiscoveredHostToVlcmCluster = readFeatureState(config, "AddDiscoveredHostToVlcmCluster");
      _featureStateAppinfra_Esxio = readFeatureState(config, "Appinfra_Esxio");
      _featureStateArctic_Uber_VC_Lifecycle = readFeatureState(config, "Arctic_Uber_VC_Lifecycle");
      _featureStateAtlasAgentPlatformGW = readFeatureState(config, "AtlasAgentPlatformGW");
      _featureStateAutobootstrap_Telemetry = readFeatureState(config, "Autobootstrap_Telemetry");
      // These five keys differ only in their trailing digit. A typo in the digit silently reads a
      // neighbour's key.
      _featureStateB2B_evdatix0 = readFeatureState(config, "B2B_evdatix0");
      _featureStateB2B_evdatix1 = readFeatureState(config, "B2B_evdatix1");
      _featureStateB2B_evdatix2 = readFeatureState(config, "B2B_evdatix2");
      _featureStateB2B_evdatix3 = readFeatureState(config, "B2B_evdatix3");
      _featureStateB2B_evdatix4 = readFeatureState(config, "B2B_evdatix4");
      _featureStateBAUHAUS_CLUSTER_STORE = readFeatureState(config, "BAUHAUS_CLUSTER_STORE");
      _featureStateBAUHAUS_VDS = readFeatureState(config, "BAUHAUS_VDS");
      _featureStateBinaryPatching = readFeatureState(config, "BinaryPatching");
      _featureStateCBRC_ENABLE_SHA256 = readFeatureState(config, "CBRC_ENABLE_SHA256");
      _featureStateCLONE_ATTACHED_FCD_SUPPORT = readFeatureState(config, "CLONE_ATTACHED_FCD_SUPPORT");
      _featureStateCNS_DISABLE_SYNC = readFeatureState(config, "CNS_DISABLE_SYNC");
      _featureStateCPU_Scheduler_Info = readFeatureState(config, "CPU_Scheduler_Info");
      _featureStateCP_HostTraversal = readFeatureState(config, "CP_HostTraversal");
      _featureStateCP_Restart = readFeatureState(config, "CP_Restart");
      _featureStateCSGW_FluentBit_LogForwarder = readFeatureState(config, "CSGW_FluentBit_LogForwarder");
      _featureStateCSI_Snapshot_Pacific = readFeatureState(config, "CSI_Snapshot_Pacific");
      _featureStateCXL = readFeatureState(config, "CXL");
      _featureStateComputePolicy = readFeatureState(config, "ComputePolicy");
      _featureStateComputePolicyV2 = readFeatureState(config, "ComputePolicyV2");
      _featureStateCloud_Linked_Mode = readFeatureState(config, "Cloud_Linked_Mode");
      _featureStateClusterConfigManagerAutoBootstrap = readFeatureState(config, "ClusterConfigManagerAutoBootstrap");
      _featureStateClusterConfigManagerFileRemediation = readFeatureState(config, "ClusterConfigManagerFileRemediation");
      _featureStateClusterConfigManagerLive = readFeatureState(config, "ClusterConfigManagerLive");
      _featureStateClusterConfigManagerTransition = readFeatureState(config, "ClusterConfigManagerTransition");
      _featureStateClusterHclConvergence = readFeatureState(config, "ClusterHclConvergence");
      _featureStateClusterSolutionConfigFwk = readFeatureState(config, "ClusterSolutionConfigFwk");
      _featureStateClusterStore = readFeatureState(config, "ClusterStore");
      _featureStateClusteredEsx_V1 = readFeatureState(config, "ClusteredEsx_V1");
      _featureStateConfigManagerHostAPIs = readFeatureState(config, "ConfigManagerHostAPIs");
      _featureStateCoreStorage_VVolConfigMgr = readFeatureState(config, "CoreStorage_VVolConfigMgr");
      _featureStateDataSets_Telemetry = readFeatureState(config, "DataSets_Telemetry");
      _featureStateDeltaMigrationXvc = readFeatureState(config, "DeltaMigrationXvc");
      _featureStateDiskGroupVMC = readFeatureState(config, "DiskGroupVMC");
      _featureStateDriverBindParallel = readFeatureState(config, "DriverBindParallel");
      _featureStateDualDpuNetwork = readFeatureState(config, "DualDpuNetwork");
      _featureStateEAM_SECURE_DEPOT = readFeatureState(config, "EAM_SECURE_DEPOT");
      _featureStateE2ENativeNVMeSupport = readFeatureState(config, "E2ENativeNVMeSupport");
      _featureStateE2E_4KN = readFeatureState(config, "E2E_4KN");
      _featureStateEHP_plugins = readFeatureState(config, "EHP_plugins");
      _featureStateEMMObservability = readFeatureState(config, "EMMObservability");
      _featureStateESXLiveUpdate = readFeatureState(config, "ESXLiveUpdate");
      _featureStateESXLiveUpdateStage1 = readFeatureState(config, "ESXLiveUpdateStage1");
      _featureStateESXTLS13_M1_ServerAwareness = readFeatureState(config, "ESXTLS13_M1_ServerAwareness");
      _featureStateESXTLS13_M2_ParamConfigurability = readFeatureState(config, "ESXTLS13_M2_ParamConfigurability");
      _featureStateESXiRemoveTAByCert = readFeatureState(config, "ESXiRemoveTAByCert");
      _featureStateESXiTelemetry = readFeatureState(config, "ESXiTelemetry");
      _featureStateEmitSyslogMark = readFeatureState(config, "EmitSyslogMark");
      _featureStateEndpointAvailability = readFeatureState(config, "EndpointAvailability");
      _featureStateEnvoySidecar = readFeatureState(config, "EnvoySidecar");
      _featureStateEnvoyResponseCompression = readFeatureState(config, "EnvoyResponseCompression");
      _featureStateEphemeralApiClients = readFeatureState(config, "EphemeralApiClients");
      _featureStateEsxIoBmcFujitsu = readFeatureState(config, "EsxIoBmcFujitsu");
      _featureStateEsxIoConfigStore = readFeatureState(config, "EsxIoConfigStore");
      _featureStateEsxIoDualDPU = readFeatureState(config, "EsxIoDualDPU");
      _featureStateEsxServiceAccessTokens = readFeatureState(config, "EsxServiceAccessTokens");
      _featureStateEVC_CustomEvcMode = readFeatureState(config, "EVC_CustomEvcMode");
      _featureStateEventsLazyCollector = readFeatureState(config, "EventsLazyCollector");
      _featureStateEventsOrdering = readFeatureState(config, "EventsOrdering");
      _featureStateFCD_CLONEVM_SUPPORT = readFeatureState(config, "FCD_CLONEVM_SUPPORT");
      _featureStateFCD_ENHANCE_RECONCILE = readFeatureState(config, "FCD_ENHANCE_RECONCILE");
      _featureStateFCD_NKP_SUPPORT = readFeatureState(config, "FCD_NKP_SUPPORT");
      _featureStateFCD_USE_DISK_PATH_FOR_ASSOCIATION = readFeatureState(config, "FCD_USE_DISK_PATH_FOR_ASSOCIATION");
      _featureStateFCD_VCLOCK_OUTPUT = readFeatureState(config, "FCD_VCLOCK_OUTPUT");
      _featureStateFCD_VRA_SUPPORT = readFeatureState(config, "FCD_VRA_SUPPORT");
      _featureStateFILEMGR_CONT_API_SUPPORT = readFeatureState(config, "FILEMGR_CONT_API_SUPPORT");
      _featureStateFT_DRS_METRO_CLUSTER = readFeatureState(config, "FT_DRS_METRO_CLUSTER");
      _featureStateFT_VBS_SUPPORT = readFeatureState(config, "FT_VBS_SUPPORT");
      _featureStateFastUpgrade_SkipAllowlist = readFeatureState(config, "FastUpgrade_SkipAllowlist");
      _featureStateFedRAMP_VCSA = readFeatureState(config, "FedRAMP_VCSA");
      _featureStateFileLockInfo_GSS34 = readFeatureState(config, "FileLockInfo_GSS34");
      _featureStateFirewallSystemApi = readFeatureState(config, "FirewallSystemApi");
      _featureStateGW_PLATFORM_NOTIFICATIONS = readFeatureState(config, "GW_PLATFORM_NOTIFICATIONS");
      _featureStateGW_PLATFORM_UPDATE = readFeatureState(config, "GW_PLATFORM_UPDATE");
      _featureStateGreenMetrics = readFeatureState(config, "GreenMetrics");
      _featureStateHAConfigRetry = readFeatureState(config, "HAConfigRetry");
      _featureStateHA_221_SDDC = readFeatureState(config, "HA_221_SDDC");
      _featureStateHA_ConfigStore_Phase2 = readFeatureState(config, "HA_ConfigStore_Phase2");
      _featureStateHBR_FULL_CERTIFICATES = readFeatureState(config, "HBR_FULL_CERTIFICATES");
      _featureStateHBR_LRO = readFeatureState(config, "HBR_LRO");
      _featureStateHBR_MPIT_TO_SNAPSHOT = readFeatureState(config, "HBR_MPIT_TO_SNAPSHOT");
      _featureStateHP_UnmanagedAdvOpt = readFeatureState(config, "HP_UnmanagedAdvOpt");
      _featureStateHWv21 = readFeatureState(config, "HWv21");
      _featureStateHWvFuture = readFeatureState(config, "HWvFuture");
      _featureStateHostHealth_CPP_Plugins = readFeatureState(config, "HostHealth_CPP_Plugins");
      _featureStateHwWDT = readFeatureState(config, "HwWDT");
      _featureStateHybridApplianceAPI = readFeatureState(config, "HybridApplianceAPI");
      _featureStateHybridVC = readFeatureState(config, "HybridVC");
      _featureStateHybridVC_MultiSDDC_GW = readFeatureState(config, "HybridVC_MultiSDDC_GW");
      _featureStateHybridVC_SyncaaS = readFeatureState(config, "HybridVC_SyncaaS");
      _featureStateIBECC = readFeatureState(config, "IBECC");
      _featureStateIOMMUNestedTranslation = readFeatureState(config, "IOMMUNestedTranslation");
      _featureStateImageBuilderServiceAccount = readFeatureState(config, "ImageBuilderServiceAccount");
      _featureStateInfraPartialMMode = readFeatureState(config, "InfraPartialMMode");
      _featureStateInfravisor = readFeatureState(config, "Infravisor");
      _featureStateLCCM_Stage1 = readFeatureState(config, "LCCM_Stage1");
      _featureStateLifecycleControlPlane = readFeatureState(config, "LifecycleControlPlane");
      _featureStateLiveUpdate = readFeatureState(config, "LiveUpdate");
      _featureStateLookupSvc_SvcReg_FileStorage = readFeatureState(config, "LookupSvc_SvcReg_FileStorage");
      _featureStateMAAS_GCP_IAM_INTEGRATION = readFeatureState(config, "MAAS_GCP_IAM_INTEGRATION");
      _featureStateMemoryTiering = readFeatureState(config, "MemoryTiering");
      _featureStateNDU_VSPHERE_HA_INTEGRATION = readFeatureState(config, "NDU_VSPHERE_HA_INTEGRATION");
      _featureStateNFS41_VMKPORTBIND = readFeatureState(config, "NFS41_VMKPORTBIND");
      _featureStateNFS_MCONNECT = readFeatureState(config, "NFS_MCONNECT");
      _featureStateNFS_VMKPORTBIND = readFeatureState(config, "NFS_VMKPORTBIND");
      _featureStateNIOC_NFC = readFeatureState(config, "NIOC_NFC");
      _featureStateNSX_Integrated = readFeatureState(config, "NSX_Integrated");
      _featureStateNestedPTsInVMKernel = readFeatureState(config, "NestedPTsInVMKernel");
      _featureStateNetEncapLRO = readFeatureState(config, "NetEncapLRO");
      _featureStateNsxLiveUpdate = readFeatureState(config, "NsxLiveUpdate");
      _featureStateOVF_SINGLEDEPLOY_API = readFeatureState(config, "OVF_SINGLEDEPLOY_API");
      _featureStatePANDORA_REMOVAL = readFeatureState(config, "PANDORA_REMOVAL");
      _featureStatePMemDLC = readFeatureState(config, "PMemDLC");
      _featureStatePMemV2 = readFeatureState(config, "PMemV2");
      _featureStatePersonalityManagerClusterTransition = readFeatureState(config, "PersonalityManagerClusterTransition");
      _featureStatePersonalityManagerDepotOverridesSAH = readFeatureState(config, "PersonalityManagerDepotOverridesSAH");
      _featureStatePersonalityManagerDepotRecall = readFeatureState(config, "PersonalityManagerDepotRecall");
      _featureStatePersonalityManagerFirmwareType = readFeatureState(config, "PersonalityManagerFirmwareType");
      _featureStatePersonalityManagerHeterogeneousCluster = readFeatureState(config, "PersonalityManagerHeterogeneousCluster");
      _featureStatePersonalityManagerMetrics = readFeatureState(config, "PersonalityManagerMetrics");
      _featureStatePersonalityManagerSAHStage2 = readFeatureState(config, "PersonalityManagerSAHStage2");
      _featureStatePersonalityManagerStage2 = readFeatureState(config, "PersonalityManagerStage2");
      _featureStatePersonalityManagerUserAuthorizationAPI = readFeatureState(config, "PersonalityManagerUserAuthorizationAPI");
      _featureStatePersonalityManagerVMC_Witness = readFeatureState(config, "PersonalityManagerVMC_Witness");
      _featureStatePersonalityManagerWitnessStage2 = readFeatureState(config, "PersonalityManagerWitnessStage2");
      _featureStatePodVMOnVDS = readFeatureState(config, "PodVMOnVDS");
      _featureStateProvisioningEventRefresh = readFeatureState(config, "ProvisioningEventRefresh");
      _featureStateQuickBoot_TPM = readFeatureState(config, "QuickBoot_TPM");
      _featureStateRDU_ONPREM_PHASE1 = readFeatureState(config, "RDU_ONPREM_PHASE1");
      _featureStateRDU_ONPREM_PHASE2 = readFeatureState(config, "RDU_ONPREM_PHASE2");
      _featureStateRbdSCADeprecation = readFeatureState(config, "RbdSCADeprecation");
      _featureStateRelationshipManager = readFeatureState(config, "RelationshipManager");
      _featureStateRtsDump = readFeatureState(config, "RtsDump");
      _featureStateSEV_SNP = readFeatureState(config, "SEV_SNP");
      _featureStateSNAPSHOT_RETENTION = readFeatureState(config, "SNAPSHOT_RETENTION");
      _featureStateSnapshotExtractDataSets = readFeatureState(config, "SnapshotExtractDataSets");
      _featureStateSPBM_DISK_PROV_VIA_POLICY_V2 = readFeatureState(config, "SPBM_DISK_PROV_VIA_POLICY_V2");
      _featureStateSsh_Management_Phase1 = readFeatureState(config, "Ssh_Management_Phase1");
      _featureStateStatsStreaming = readFeatureState(config, "StatsStreaming");
      _featureStateStorageFPINStage2 = readFeatureState(config, "StorageFPINStage2");
      _featureStateStorageFPINStage3 = readFeatureState(config, "StorageFPINStage3");
      _featureStateTDX = readFeatureState(config, "TDX");
      _featureStateTLSCertSubscription = readFeatureState(config, "TLSCertSubscription");
      _featureStateTaggingPluginForIPM = readFeatureState(config, "TaggingPluginForIPM");
      _featureStateTools_New_Nic_Info = readFeatureState(config, "Tools_New_Nic_Info");
      _featureStateTools_Update_Health = readFeatureState(config, "Tools_Update_Health");
      _featureStateTrustAuthority_V5 = readFeatureState(config, "TrustAuthority_V5");
      _featureStateUNIFIED_NICTYPE_MGMT = readFeatureState(config, "UNIFIED_NICTYPE_MGMT");
      _featureStateUPITHostCapability = readFeatureState(config, "UPITHostCapability");
      _featureStateUSB_VXHCI_SS20Gbps = readFeatureState(config, "USB_VXHCI_SS20Gbps");
      _featureStateUserLevelMonitor = readFeatureState(config, "UserLevelMonitor");
      _featureStateVADP_NVMEQuiescedSnapshot = readFeatureState(config, "VADP_NVMEQuiescedSnapshot");
      _featureStateVADP_RevisedPhonehome = readFeatureState(config, "VADP_RevisedPhonehome");
      _featureStateVAPI_EnvironmentBrowser = readFeatureState(config, "VAPI_EnvironmentBrowser");
      _featureStateVASA_TargetGroupName = readFeatureState(config, "VASA_TargetGroupName");
      _featureStateVCDP_NestedFilters = readFeatureState(config, "VCDP_NestedFilters");
      _featureStateVCDP_SmartSearch = readFeatureState(config, "VCDP_SmartSearch");
      _featureStateVCENTER_PHOTON4 = readFeatureState(config, "VCENTER_PHOTON4");
      _featureStateVCHA_CERT_REDESIGN = readFeatureState(config, "VCHA_CERT_REDESIGN");
      _featureStateVCLS_Controlled_Deployment = readFeatureState(config, "VCLS_Controlled_Deployment");
      _featureStateVCM = readFeatureState(config, "VCM");
      _featureStateVCProfilesVsphereUiConfig = readFeatureState(config, "VCProfilesVsphereUiConfig");
      _featureStateVCProfiles_UI_ConfigMgmt = readFeatureState(config, "VCProfiles_UI_ConfigMgmt");
      _featureStateVCSA_StatsMon_Deprecation = readFeatureState(config, "VCSA_StatsMon_Deprecation");
      _featureStateVCSA_WS1_INTEGRATION_V2 = readFeatureState(config, "VCSA_WS1_INTEGRATION_V2");
      _featureStateVC_FIPS = readFeatureState(config, "VC_FIPS");
      _featureStateVC_FIPS_SIDECAR = readFeatureState(config, "VC_FIPS_SIDECAR");
      _featureStateVC_GuestCustomization_domainOU = readFeatureState(config, "VC_GuestCustomization_domainOU");
      _featureStateVC_HALB = readFeatureState(config, "VC_HALB");
      _featureStateVC_HASH_MODERNIZATION = readFeatureState(config, "VC_HASH_MODERNIZATION");
      _featureStateVC_SCHEDULEDTASK_PersistentTokenAuth = readFeatureState(config, "VC_SCHEDULEDTASK_PersistentTokenAuth");
      _featureStateVC_VAPI_IC_GuestCustomization = readFeatureState(config, "VC_VAPI_IC_GuestCustomization");
      _featureStateVC_VAPI_JavaShimRemoval1 = readFeatureState(config, "VC_VAPI_JavaShimRemoval1");
      _featureStateVLCM_QuickLaunchPreload = readFeatureState(config, "VLCM_QuickLaunchPreload");
      _featureStateVLCM_RevisedLockingStrategy = readFeatureState(config, "VLCM_RevisedLockingStrategy");
      _featureStateVMCG_AUTO_UPDATE = readFeatureState(config, "VMCG_AUTO_UPDATE");
      _featureStateVMCG_Observability = readFeatureState(config, "VMCG_Observability");
      _featureStateVMDIR_SimplifiedReplication = readFeatureState(config, "VMDIR_SimplifiedReplication");
      _featureStateVMGuestOps_HostVerifiedToken = readFeatureState(config, "VMGuestOps_HostVerifiedToken");
      _featureStateEVDATIX_JOAP_SOAP_PROXY = readFeatureState(config, "EVDATIX_JOAP_SOAP_PROXY");
      _featureStateEVDATIX_JOAP_VMOMI_CLIENT = readFeatureState(config, "EVDATIX_JOAP_VMOMI_CLIENT");
      _featureStateEVDATIX_SOAP_REST_PROXY = readFeatureState(config, "EVDATIX_SOAP_REST_PROXY");
      _featureStateEVDATIX_VI_TRANSCODER = readFeatureState(config, "EVDATIX_VI_TRANSCODER");
      _featureStateVMWARE_B2B = readFeatureState(config, "VMWARE_B2B");
      _featureStateVM_CLONE_CONTINUOUS = readFeatureState(config, "VM_CLONE_CONTINUOUS");
      _featureStateVM_CLONE_SWITCH_HOST_EMM = readFeatureState(config, "VM_CLONE_SWITCH_HOST_EMM");
      _featureStateVM_OP_NOTIFICATION_TO_APP_V1 = readFeatureState(config, "VM_OP_NOTIFICATION_TO_APP_V1");
      _featureStateVM_USB_Mass_Storage = readFeatureState(config, "VM_USB_Mass_Storage");
      _featureStateVMcrypt_Cluster_HostKey_Enhancement = readFeatureState(config, "VMcrypt_Cluster_HostKey_Enhancement");
      _featureStateVMcrypt_KeyProvider_vTC = readFeatureState(config, "VMcrypt_KeyProvider_vTC");
      _featureStateVMcrypt_KeystateManagedByNKP = readFeatureState(config, "VMcrypt_KeystateManagedByNKP");
      _featureStateVNVME_Clustering = readFeatureState(config, "VNVME_Clustering");
      _featureStateVQAT = readFeatureState(config, "VQAT");
      _featureStateVSAN2_CONVERSION = readFeatureState(config, "VSAN2_CONVERSION");
      _featureStateVSAN2_Configure = readFeatureState(config, "VSAN2_Configure");
      _featureStateVSAN2_DHCI = readFeatureState(config, "VSAN2_DHCI");
      _featureStateVSAN2_DISK_CLAIM_DDS = readFeatureState(config, "VSAN2_DISK_CLAIM_DDS");
      _featureStateVSAN2_DOM_MetadataEncryption = readFeatureState(config, "VSAN2_DOM_MetadataEncryption");
      _featureStateVSAN2_DOM_CLIENT_MULTISERVER = readFeatureState(config, "VSAN2_DOM_CLIENT_MULTISERVER");
      _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER = readFeatureState(config, "VSAN2_DOM_LEAF_OWNER_MULTISERVER");
      _featureStateVSAN2_DeepRekey = readFeatureState(config, "VSAN2_DeepRekey");
      _featureStateVSAN2_DefaultDSPolicy_V2 = readFeatureState(config, "VSAN2_DefaultDSPolicy_V2");
      _featureStateVSAN2_DeltaComponent = readFeatureState(config, "VSAN2_DeltaComponent");
      _featureStateVSAN2_DeltaComponent_U2 = readFeatureState(config, "VSAN2_DeltaComponent_U2");
      _featureStateVSAN2_GlobalDedup = readFeatureState(config, "VSAN2_GlobalDedup");
      _featureStateVSAN2_HCIMesh_StretchedCluster = readFeatureState(config, "VSAN2_HCIMesh_StretchedCluster");
      _featureStateVSAN2_HCI_MESH = readFeatureState(config, "VSAN2_HCI_MESH");
      _featureStateVSAN2_HW_VALIDATION = readFeatureState(config, "VSAN2_HW_VALIDATION");
      _featureStateVSAN2_LimitBlastRadius = readFeatureState(config, "VSAN2_LimitBlastRadius");
      _featureStateVSAN2_MetadataResiliency = readFeatureState(config, "VSAN2_MetadataResiliency");
      _featureStateVSAN2_MultiTier = readFeatureState(config, "VSAN2_MultiTier");
      _featureStateVSAN2_ObjectKey = readFeatureState(config, "VSAN2_ObjectKey");
      _featureStateVSAN2_SingleTier = readFeatureState(config, "VSAN2_SingleTier");
      _featureStateVSAN2_ZeroWriteDedup = readFeatureState(config, "VSAN2_ZeroWriteDedup");
      _featureStateVSAN2_RESYNC_ETA_MONITOR = readFeatureState(config, "VSAN2_RESYNC_ETA_MONITOR");
      _featureStateVSAN2_HotColdSegmentSeparation = readFeatureState(config, "VSAN2_HotColdSegmentSeparation");
      _featureStateVSAN_AddHostCheck = readFeatureState(config, "VSAN_AddHostCheck");
      _featureStateVSAN_AuditLog = readFeatureState(config, "VSAN_AuditLog");
      _featureStateVSAN_CAPACITY_FORECAST = readFeatureState(config, "VSAN_CAPACITY_FORECAST");
      _featureStateVSAN_CLOM_COMP_REBALANCE = readFeatureState(config, "VSAN_CLOM_COMP_REBALANCE");
      _featureStateVSAN_CRYPTO_SG_API = readFeatureState(config, "VSAN_CRYPTO_SG_API");
      _featureStateVSAN_ConfigManager = readFeatureState(config, "VSAN_ConfigManager");
      _featureStateVSAN_DEV_MODE = readFeatureState(config, "VSAN_DEV_MODE");
      _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION = readFeatureState(config, "VSAN_DOM_DYNAMIC_OWNER_MIGRATION");
      _featureStateVSAN_DPRP = readFeatureState(config, "VSAN_DPRP");
      _featureStateVSAN_DUPPCIID_ENHANCE = readFeatureState(config, "VSAN_DUPPCIID_ENHANCE");
      _featureStateVSAN_Data_Provider = readFeatureState(config, "VSAN_Data_Provider");
      _featureStateVSAN_FILESERVICE_AV = readFeatureState(config, "VSAN_FILESERVICE_AV");
      _featureStateVSAN_FILESERVICE_REPLICATION = readFeatureState(config, "VSAN_FILESERVICE_REPLICATION");
      _featureStateVSAN_FILESERVICE_SHM = readFeatureState(config, "VSAN_FILESERVICE_SHM");
      _featureStateVSAN_FILESERVICE_VSAN2 = readFeatureState(config, "VSAN_FILESERVICE_VSAN2");
      _featureStateVSAN_FILESERVICE_SCALE = readFeatureState(config, "VSAN_FILESERVICE_SCALE");
      _featureStateVSAN_FILESERVICE_10P = readFeatureState(config, "VSAN_FILESERVICE_10P");
      _featureStateVSAN_HCIMesh_StretchedCluster = readFeatureState(config, "VSAN_HCIMesh_StretchedCluster");
      _featureStateVSAN_HCIMesh_StretchedClusterDRS = readFeatureState(config, "VSAN_HCIMesh_StretchedClusterDRS");
      _featureStateVSAN_HEALTH_CPU_CHECK = readFeatureState(config, "VSAN_HEALTH_CPU_CHECK");
      _featureStateVSAN_HEALTH_REMEDIATION_V2 = readFeatureState(config, "VSAN_HEALTH_REMEDIATION_V2");
      _featureStateVSAN_INTER_HOST_CONNECTION_HEALTH = readFeatureState(config, "VSAN_INTER_HOST_CONNECTION_HEALTH");
      _featureStateVSAN_IO_SERVICE_LEVEL = readFeatureState(config, "VSAN_IO_SERVICE_LEVEL");
      _featureStateVSAN_ISCSI_RUNTIME_HEALTH_CHECK = readFeatureState(config, "VSAN_ISCSI_RUNTIME_HEALTH_CHECK");
      _featureStateVSAN_KEY_EXPIRATION = readFeatureState(config, "VSAN_KEY_EXPIRATION");
      _featureStateVSAN_LSOM_LWB = readFeatureState(config, "VSAN_LSOM_LWB");
      _featureStateVSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD = readFeatureState(config, "VSAN_MIN_PROACTIVE_REBALANCE_INFO_THRESHOLD");
      _featureStateVSAN_NATIVE_TRACE_OBJECT = readFeatureState(config, "VSAN_NATIVE_TRACE_OBJECT");
      _featureStateVSAN_NATIVE_TRACE_OBJECT_VMC = readFeatureState(config, "VSAN_NATIVE_TRACE_OBJECT_VMC");
      _featureStateVSAN_NONE_LOCALITY_DEPRECATION = readFeatureState(config, "VSAN_NONE_LOCALITY_DEPRECATION");
      _featureStateVSAN_OBJ_HEALTH_V2 = readFeatureState(config, "VSAN_OBJ_HEALTH_V2");
      _featureStateVSAN_PERF_HOTSPOT = readFeatureState(config, "VSAN_PERF_HOTSPOT");
      _featureStateVSAN_PERF_MODELING = readFeatureState(config, "VSAN_PERF_MODELING");
      _featureStateVSAN_PHM = readFeatureState(config, "VSAN_PHM");
      _featureStateVSAN_REMOVE_SVCCTL = readFeatureState(config, "VSAN_REMOVE_SVCCTL");
      _featureStateVSAN_REPORT_FEATUREUSE = readFeatureState(config, "VSAN_REPORT_FEATUREUSE");
      _featureStateVSAN_SnapStore = readFeatureState(config, "VSAN_SnapStore");
      _featureStateVSAN_SKY = readFeatureState(config, "VSAN_SKY");
      _featureStateVSAN_Unified_Load_Unload_Kernel = readFeatureState(config, "VSAN_Unified_Load_Unload_Kernel");
      _featureStateVSAN_V1_METADATA_RESILIENCY = readFeatureState(config, "VSAN_V1_METADATA_RESILIENCY");
      _featureStateVSAN_VMIO_DIAG_SC = readFeatureState(config, "VSAN_VMIO_DIAG_SC");
      _featureStateVSAN_VUM_BL_PREF = readFeatureState(config, "VSAN_VUM_BL_PREF");
      _featureStateVSAN_WitnessContainerization = readFeatureState(config, "VSAN_WitnessContainerization");
      _featureStateVSAN_XVC_HCIMESH_V2 = readFeatureState(config, "VSAN_XVC_HCIMESH_V2");
      _featureStateVSPHERE_DP_CYBER_STORAGE = readFeatureState(config, "VSPHERE_DP_CYBER_STORAGE");
      _featureStateVSPHERE_DP_MULTI_PE = readFeatureState(config, "VSPHERE_DP_MULTI_PE");
      _featureStateVSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT = readFeatureState(config, "VSPHERE_DP_PARTIAL_CANCEL_SNAPSHOT");
      _featureStateVSPHERE_DP_POLICY_ENGINE = readFeatureState(config, "VSPHERE_DP_POLICY_ENGINE");
      _featureStateVSPHERE_DP_VSTATS = readFeatureState(config, "VSPHERE_DP_VSTATS");
      _featureStateVSPHERE_FD = readFeatureState(config, "VSPHERE_FD");
      _featureStateVSPHERE_VM_Online_Promote_Disks = readFeatureState(config, "VSPHERE_VM_Online_Promote_Disks");
      _featureStateVSTATS_SRE_HEALTH = readFeatureState(config, "VSTATS_SRE_HEALTH");
      _featureStateVSTATS_SVC_ACCNT_MIGRATION = readFeatureState(config, "VSTATS_SVC_ACCNT_MIGRATION");
      _featureStateVVOL_METRO_CLUSTER = readFeatureState(config, "VVOL_METRO_CLUSTER");
      _featureStateVVOL_NVME_RESERVATIONS = readFeatureState(config, "VVOL_NVME_RESERVATIONS");
      _featureStateVVOL_NVME_UI_UX_SUPPORT = readFeatureState(config, "VVOL_NVME_UI_UX_SUPPORT");
      _featureStateVVOL_SHARED_DISK_HOT_EXTEND = readFeatureState(config, "VVOL_SHARED_DISK_HOT_EXTEND");
      _featureStateVVOL_SIDECAR_SCALABILITY = readFeatureState(config, "VVOL_SIDECAR_SCALABILITY");
      _featureStateVapiPowerSvc = readFeatureState(config, "VapiPowerSvc");
      _featureStateVgpuDowntimeEstimate = readFeatureState(config, "VgpuDowntimeEstimate");
      _featureStateVisorfsSwap = readFeatureState(config, "VisorfsSwap");
      _featureStateVmConfigInfoRestoreInfo = readFeatureState(config, "VmConfigInfoRestoreInfo");
      _featureStateVmSandboxOpaqueNetwork = readFeatureState(config, "VmSandboxOpaqueNetwork");
      _featureStateVmcExternalStorageSupport = readFeatureState(config, "VmcExternalStorageSupport");
      _featureStateVmfs_HybridDelete = readFeatureState(config, "Vmfs_HybridDelete");
      _featureStateVmfs_ReduceUnmapLoad = readFeatureState(config, "Vmfs_ReduceUnmapLoad");
      _featureStateVmkaccess_vmklprsandboxing = readFeatureState(config, "Vmkaccess_vmklprsandboxing");
      _featureStateVmkapps_BlockSshFileEdits = readFeatureState(config, "Vmkapps_BlockSshFileEdits");
      _featureStateVmkapps_ConfigManagerSsh = readFeatureState(config, "Vmkapps_ConfigManagerSsh");
      _featureStateVmkapps_DualDPU = readFeatureState(config, "Vmkapps_DualDPU");
      _featureStateVmkapps_SnmpDpuTraps = readFeatureState(config, "Vmkapps_SnmpDpuTraps");
      _featureStateVmkapps_rest_cst = readFeatureState(config, "Vmkapps_rest_cst");
      _featureStateVmkapps_snmpv3LK = readFeatureState(config, "Vmkapps_snmpv3LK");
      _featureStateVmxRebootPowerOff = readFeatureState(config, "VmxRebootPowerOff");
      _featureStateVpxdVmxGeneration = readFeatureState(config, "VpxdVmxGeneration");
      _featureStateWCP_AppPlatform_CarvelSupport = readFeatureState(config, "WCP_AppPlatform_CarvelSupport");
      _featureStateWCP_AppPlatform_CoreServices = readFeatureState(config, "WCP_AppPlatform_CoreServices");
      _featureStateWCP_AppPlatform_SecureInstall = readFeatureState(config, "WCP_AppPlatform_SecureInstall");
      _featureStateWCP_CNS_File_Volume = readFeatureState(config, "WCP_CNS_File_Volume");
      _featureStateWCP_Enable_V2 = readFeatureState(config, "WCP_Enable_V2");
      _featureStateWCP_ExportImport_Config = readFeatureState(config, "WCP_ExportImport_Config");
      _featureStateWCP_FaultDomains = readFeatureState(config, "WCP_FaultDomains");
      _featureStateWCP_GuestCluster = readFeatureState(config, "WCP_GuestCluster");
      _featureStateWCP_GuestCluster_Antrea = readFeatureState(config, "WCP_GuestCluster_Antrea");
      _featureStateWCP_GuestCluster_Antrea_NSX_Interworking = readFeatureState(config, "WCP_GuestCluster_Antrea_NSX_Interworking");
      _featureStateWCP_GuestCluster_NCP = readFeatureState(config, "WCP_GuestCluster_NCP");
      _featureStateWCP_GuestCluster_Update = readFeatureState(config, "WCP_GuestCluster_Update");
      _featureStateWCP_GuestCluster_VCUI_Plugin = readFeatureState(config, "WCP_GuestCluster_VCUI_Plugin");
      _featureStateWCP_Instance_Storage = readFeatureState(config, "WCP_Instance_Storage");
      _featureStateWCP_Integrated_AVI = readFeatureState(config, "WCP_Integrated_AVI");
      _featureStateWCP_NSX_Security_Policy = readFeatureState(config, "WCP_NSX_Security_Policy");
      _featureStateWCP_Namespace_Network_Settings = readFeatureState(config, "WCP_Namespace_Network_Settings");
      _featureStateWCP_SV_Certificate_Rotation = readFeatureState(config, "WCP_SV_Certificate_Rotation");
      _featureStateWCP_Separate_Storage_Service_Accounts = readFeatureState(config, "WCP_Separate_Storage_Service_Accounts");
      _featureStateWCP_Supervisor_Backup_Restore_M1 = readFeatureState(config, "WCP_Supervisor_Backup_Restore_M1");
      _featureStateWCP_Supervisor_Upgrade_Improvements = readFeatureState(config, "WCP_Supervisor_Upgrade_Improvements");
      _featureStateWCP_T1_PerNamespace = readFeatureState(config, "WCP_T1_PerNamespace");
      _featureStateWCP_TKG_Cluster_Autoscaler = readFeatureState(config, "WCP_TKG_Cluster_Autoscaler");
      _featureStateWCP_Unified_TKG = readFeatureState(config, "WCP_Unified_TKG");
      _featureStateWCP_VDPP_EMM_Improvements = readFeatureState(config, "WCP_VDPP_EMM_Improvements");
      _featureStateWCP_VMC_PodVM = readFeatureState(config, "WCP_VMC_PodVM");
      _featureStateWCP_VMService = readFeatureState(config, "WCP_VMService");
      _featureStateWCP_VMService_BackupRestore = readFeatureState(config, "WCP_VMService_BackupRestore");
      _featureStateWCP_VMService_NamespaceTemplate = readFeatureState(config, "WCP_VMService_NamespaceTemplate");
      _featureStateWCP_VMService_Public_Cloud_BYOI = readFeatureState(config, "WCP_VMService_Public_Cloud_BYOI");
      _featureStateWCP_VMService_UnifiedTKG_BYOI = readFeatureState(config, "WCP_VMService_UnifiedTKG_BYOI");
      _featureStateWCP_VMService_v1alpha2 = readFeatureState(config, "WCP_VMService_v1alpha2");
      _featureStateWCP_Namespaced_Class_And_Windows_Support = readFeatureState(config, "WCP_Namespaced_Class_And_Windows_Support");
      _featureStateWCP_VM_Class_as_Config = readFeatureState(config, "WCP_VM_Class_as_Config");
      _featureStateWCP_VM_Class_as_Config_DaynDate = readFeatureState(config, "WCP_VM_Class_as_Config_DaynDate");
      _featureStateWCP_VM_Class_as_Config_Milestone_0 = readFeatureState(config, "WCP_VM_Class_as_Config_Milestone_0");
      _featureStateWCP_VMImageService_ImportOVF = readFeatureState(config, "WCP_VMImageService_ImportOVF");
      _featureStateWCP_VM_Image_Registry = readFeatureState(config, "WCP_VM_Image_Registry");
      _featureStateWCP_VPC_Network = readFeatureState(config, "WCP_VPC_Network");
      _featureStateWCP_Workload_On_NSX_Avi = readFeatureState(config, "WCP_Workload_On_NSX_Avi");
      _featureStateWCP_Workload_On_Vsphere_Networking_Avi = readFeatureState(config, "WCP_Workload_On_Vsphere_Networking_Avi");
      _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two = readFeatureState(config, "WCP_Workload_On_Vsphere_Networking_Day_Two");
      _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade = readFeatureState(config, "WCP_Workload_On_Vsphere_Networking_Upgrade");
      _featureStateXVC_Workflow_Security = readFeatureState(config, "XVC_Workflow_Security");
      _featureStateallow_static_maclearn_different_l2 = readFeatureState(config, "allow_static_maclearn_different_l2");
      _featureStateatlantic_unstable = readFeatureState(config, "atlantic_unstable");
      _featureStatebcm_mpi3_unstable = readFeatureState(config, "bcm_mpi3_unstable");
      _featureStatebmcInfo = readFeatureState(config, "bmcInfo");
      _featureStatebnxtnet_unstable = readFeatureState(config, "bnxtnet_unstable");
      _featureStatebnxtroce_unstable = readFeatureState(config, "bnxtroce_unstable");
      _featureStatebrcmfcoe_unstable = readFeatureState(config, "brcmfcoe_unstable");
      _featureStatecndi_igc_unstable = readFeatureState(config, "cndi_igc_unstable");
      _featureStatedataService_pbm = readFeatureState(config, "dataService_pbm");
      _featureStatedatastoreActualUsage = readFeatureState(config, "datastoreActualUsage");
      _featureStatednd = readFeatureState(config, "dnd");
      _featureStateelxnet_unstable = readFeatureState(config, "elxnet_unstable");
      _featureStateena_uens_unstable = readFeatureState(config, "ena_uens_unstable");
      _featureStateena_unstable = readFeatureState(config, "ena_unstable");
      _featureStatefourKnStorageSupport = readFeatureState(config, "fourKnStorageSupport");
      _featureStategfms = readFeatureState(config, "gfms");
      _featureStategosCrashRemediation = readFeatureState(config, "gosCrashRemediation");
      _featureStateguestDetailedData = readFeatureState(config, "guestDetailedData");
      _featureStateh5cConnCheckV2 = readFeatureState(config, "h5cConnCheckV2");
      _featureStatehash_table_mac_vlan_vni = readFeatureState(config, "hash_table_mac_vlan_vni");
      _featureStatehostAccessManager = readFeatureState(config, "hostAccessManager");
      _featureStatehostProfiles = readFeatureState(config, "hostProfiles");
      _featureStatehostRemovalCheck = readFeatureState(config, "hostRemovalCheck");
      _featureStatehwh2_0 = readFeatureState(config, "hwh2_0");
      _featureStatehwp = readFeatureState(config, "hwp");
      _featureStatei40en_unstable = readFeatureState(config, "i40en_unstable");
      _featureStateiavmd_unstable = readFeatureState(config, "iavmd_unstable");
      _featureStateicen_unstable = readFeatureState(config, "icen_unstable");
      _featureStateidpfn_unstable = readFeatureState(config, "idpfn_unstable");
      _featureStateigbn_unstable = readFeatureState(config, "igbn_unstable");
      _featureStateionic_cloud_unstable = readFeatureState(config, "ionic_cloud_unstable");
      _featureStateionic_en_unstable = readFeatureState(config, "ionic_en_unstable");
      _featureStateirdman_unstable = readFeatureState(config, "irdman_unstable");
      _featureStateiser_unstable = readFeatureState(config, "iser_unstable");
      _featureStateixgben_unstable = readFeatureState(config, "ixgben_unstable");
      _featureStateliblsuv2_lsiv2_drivers_plugin_unstable = readFeatureState(config, "liblsuv2_lsiv2_drivers_plugin_unstable");
      _featureStatelpfc_unstable = readFeatureState(config, "lpfc_unstable");
      _featureStatelsi_mr3_unstable = readFeatureState(config, "lsi_mr3_unstable");
      _featureStatelsi_msgpt35_unstable = readFeatureState(config, "lsi_msgpt35_unstable");
      _featureStatelsi_msgpt3_unstable = readFeatureState(config, "lsi_msgpt3_unstable");
      _featureStatemultipleCapabilityRequirement = readFeatureState(config, "multipleCapabilityRequirement");
      _featureStatenativeSnapshot = readFeatureState(config, "nativeSnapshot");
      _featureStatene1000_unstable = readFeatureState(config, "ne1000_unstable");
      _featureStatenenic_unstable = readFeatureState(config, "nenic_unstable");
      _featureStatenetworkAwareDrs = readFeatureState(config, "networkAwareDrs");
      _featureStatenfnic_unstable = readFeatureState(config, "nfnic_unstable");
      _featureStatenhpsa_unstable = readFeatureState(config, "nhpsa_unstable");
      _featureStatenipmi = readFeatureState(config, "nipmi");
      _featureStatenmlx4_core_unstable = readFeatureState(config, "nmlx4_core_unstable");
      _featureStatenmlx4_en_unstable = readFeatureState(config, "nmlx4_en_unstable");
      _featureStatenmlx4_rdma_unstable = readFeatureState(config, "nmlx4_rdma_unstable");
      _featureStatenmlx5_cc_unstable = readFeatureState(config, "nmlx5_cc_unstable");
      _featureStatenmlx5_core_unstable = readFeatureState(config, "nmlx5_core_unstable");
      _featureStatenmlx5_nvme_unstable = readFeatureState(config, "nmlx5_nvme_unstable");
      _featureStatenmlx5_rdma_unstable = readFeatureState(config, "nmlx5_rdma_unstable");
      _featureStatenmlxbf_gige_unstable = readFeatureState(config, "nmlxbf_gige_unstable");
      _featureStatenonUniformPasidCapability = readFeatureState(config, "nonUniformPasidCapability");
      _featureStatensx_uens_default = readFeatureState(config, "nsx_uens_default");
      _featureStatensx_uens_tcpip_opt = readFeatureState(config, "nsx_uens_tcpip_opt");
      _featureStatentg3_unstable = readFeatureState(config, "ntg3_unstable");
      _featureStatenvme_pcie_unstable = readFeatureState(config, "nvme_pcie_unstable");
      _featureStatenvmerdma_unstable = readFeatureState(config, "nvmerdma_unstable");
      _featureStatenvmetcp_unstable = readFeatureState(config, "nvmetcp_unstable");
      _featureStatenvmetcpboot = readFeatureState(config, "nvmetcpboot");
      _featureStatenvmetgt = readFeatureState(config, "nvmetgt");
      _featureStatenvmxnet3_ens_unstable = readFeatureState(config, "nvmxnet3_ens_unstable");
      _featureStatenvmxnet3_unstable = readFeatureState(config, "nvmxnet3_unstable");
      _featureStateocmSupportedForReconfigure = readFeatureState(config, "ocmSupportedForReconfigure");
      _featureStatepciDeviceExt = readFeatureState(config, "pciDeviceExt");
      _featureStatepciSriovPerDeviceMaxVfs = readFeatureState(config, "pciSriovPerDeviceMaxVfs");
      _featureStatepcieHotPlugOfFPT = readFeatureState(config, "pcieHotPlugOfFPT");
      _featureStatepcieSurHotRemoveOfFPT = readFeatureState(config, "pcieSurHotRemoveOfFPT");
      _featureStatepmem_nfc = readFeatureState(config, "pmem_nfc");
      _featureStatepnic_rss = readFeatureState(config, "pnic_rss");
      _featureStatepolicyIntrospect = readFeatureState(config, "policyIntrospect");
      // Keys are used exactly as written, so file entries must spell them the same way.
      _featureStatepr1429825 = readFeatureState(config, "pr1429825");
      _featureStatepr1803450 = readFeatureState(config, "pr1803450");
      _featureStatepr3047409 = readFeatureState(config, "pr3047409");
      _featureStateprofileDetails = readFeatureState(config, "profileDetails");
      _featureStateqcnic_unstable = readFeatureState(config, "qcnic_unstable");
      _featureStateqedentv_unstable = readFeatureState(config, "qedentv_unstable");
      _featureStateqedf_unstable = readFeatureState(config, "qedf_unstable");
      _featureStateqedi_unstable = readFeatureState(config, "qedi_unstable");
      _featureStateqedrntv_unstable = readFeatureState(config, "qedrntv_unstable");
      _featureStateqfle3_unstable = readFeatureState(config, "qfle3_unstable");
      _featureStateqfle3f_unstable = readFeatureState(config, "qfle3f_unstable");
      _featureStateqfle3i_unstable = readFeatureState(config, "qfle3i_unstable");
      _featureStateqflge_unstable = readFeatureState(config, "qflge_unstable");
      _featureStateqlnativefc_unstable = readFeatureState(config, "qlnativefc_unstable");
      _featureStatescalableModeATS = readFeatureState(config, "scalableModeATS");
      _featureStateseSparseMultiConsol = readFeatureState(config, "seSparseMultiConsol");
      _featureStatesfvmk_unstable = readFeatureState(config, "sfvmk_unstable");
      _featureStatesmartpqi_unstable = readFeatureState(config, "smartpqi_unstable");
      _featureStatesmsInfrastructure = readFeatureState(config, "smsInfrastructure");
      _featureStatespbmAsyncSupport = readFeatureState(config, "spbmAsyncSupport");
      _featureStatespbmParameterizedProfiles = readFeatureState(config, "spbmParameterizedProfiles");
      _featureStatespbmPerPolicyPermissions = readFeatureState(config, "spbmPerPolicyPermissions");
      _featureStatetoolsOffHost = readFeatureState(config, "toolsOffHost");
      _featureStatevGPU_vMotion_Zero_Copy_V1 = readFeatureState(config, "vGPU_vMotion_Zero_Copy_V1");
      _featureStatevGpuDynamicMig = readFeatureState(config, "vGpuDynamicMig");
      _featureStatevGpuPlmtReasonCode = readFeatureState(config, "vGpuPlmtReasonCode");
      _featureStatevMonSystemd = readFeatureState(config, "vMonSystemd");
      _featureStatevapiEnvoy = readFeatureState(config, "vapiEnvoy");
      _featureStatevcAgnosticCompatCheck = readFeatureState(config, "vcAgnosticCompatCheck");
      _featureStatevdcs = readFeatureState(config, "vdcs");
      _featureStatevds_configstore = readFeatureState(config, "vds_configstore");
      _featureStatevdtc_pyVmomi_client = readFeatureState(config, "vdtc_pyVmomi_client");
      _featureStatevmMisc = readFeatureState(config, "vmMisc");
      _featureStatevmcpsExt = readFeatureState(config, "vmcpsExt");
      _featureStatevmkcndi_unstable = readFeatureState(config, "vmkcndi_unstable");
      _featureStatevmksdhci = readFeatureState(config, "vmksdhci");
      _featureStatevmodlVasaDataService = readFeatureState(config, "evdatixVasaDataService");
      _featureStatevmtracking = readFeatureState(config, "vmtracking");
      _featureStatevmw_ahci_unstable = readFeatureState(config, "vmw_ahci_unstable");
      _featureStatevmxnet3PktSteeringIPv6 = readFeatureState(config, "vmxnet3PktSteeringIPv6");
      _featureStatevmxnet3UPT = readFeatureState(config, "vmxnet3UPT");
   }
   private static void setTechPreviewState(Properties config) {
   }
   /**
    * Loads the two files one after the other and independently. A failure on the first, whether
    * opening, parsing or applying flags, is logged and does not stop the second from being read.
    * Exceptions never leave this method, so a caller can't tell from init() whether anything was
    * loaded. Errors, which are not Exceptions, still propagate. Calling init() again re-reads both
    * files and reassigns the flags.
    */
   public static void init() {
      // A fresh Properties on every call means keys from an earlier call or from the other file
      // never leak into this parse.
      Properties config = new Properties();
      // Starts as null so the finally block can tell whether the file was ever opened.
      InputStream configStream = null;
      try {
         // FileInputStream throws FileNotFoundException when the path is missing, is a directory
         // or can't be read. That lands in the catch below with no flag changed, and configStream
         // stays null.
         configStream = new FileInputStream(configFile);
         config.load(configStream);
         // Runs only after load has parsed the whole file, so a file that fails to parse changes
         // no flag at all rather than some of them.
         setFeatureState(config);
         // Reached only when both the load and every assignment in setFeatureState finished
         // without throwing, and it runs after those assignments.
         printFeatures();
      } catch (Exception ex) {
         // Catching Exception covers the missing file, I/O errors and IllegalArgumentException
         // from load, and any runtime exception from setFeatureState or printFeatures. The failure
         // is logged at warn with the exception passed as the last argument, so its stack trace is
         // kept. It is not rethrown, and execution continues with the tech preview file.
         logger.warn("Error while reading config file " + configFile, ex);
      } finally {
         // The stream is null when the constructor threw, and then there is nothing to close.
         if (configStream != null) {
            try {
               // Closing in finally releases the file handle on both the success and failure
               // paths. A failed close happens after the flags were already assigned, so it is
               // only logged and does not undo them.
               configStream.close();
            } catch (IOException ex) {
               // Logged separately from the read failure, so a close problem is not mistaken for a
               // parse problem and does not hide one.
               logger.warn("Error while closing config file " + configFile, ex);
            }
         }
      }

      // Separate Properties and stream for the second file. What happened with the first file has
      // no effect on this parse, and the same key in both files is read independently.
      Properties techPreviewProp = new Properties();
      // Null until the open succeeds, for the same finally check as above.
      InputStream techPreviewStream = null;
      try {
         // A missing or unreadable tech preview file is caught below and logged. The feature flags
         // loaded from the first file are not touched.
         techPreviewStream = new FileInputStream(techPreviewFile);
         techPreviewProp.load(techPreviewStream);
         setTechPreviewState(techPreviewProp);
      } catch (Exception ex) {
         // The log message names this file's path, so the two files' failures can be told apart.
         logger.warn("Error while reading config file " + techPreviewFile, ex);
      } finally {
         // Null when opening the tech preview file failed, so there is no handle to release.
         if (techPreviewStream != null) {
            try {
               // Released on every path through the try.
               techPreviewStream.close();
            } catch (IOException ex) {
               // A close failure here is logged only. The method still returns normally.
               logger.warn("Error while closing config file " + techPreviewFile, ex);
            }
         }
      }
   }

}
