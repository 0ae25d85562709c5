package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the configuration directory settings, the logger, and the static on/off flags
 * for the individual feature states.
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
     */
    private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

    /*
     * Related files
     */
    public static final String techPreviewFile = vmwareCfgDir +
            File.separator + "vsphereFeatures" + File.separator + "techPreview.cfg";

    // Feature State for ARCTIC VMWAREID_USER_ACCESS
    private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS = Boolean.FALSE;

    /**
     * Every flag in this class is a private, non-final static Boolean, so the literal is only the
     * value held from class initialization until something reassigns it. Keep the values non-null,
     * because unboxing a null Boolean in a condition throws NullPointerException. Nothing here
     * synchronizes these fields or marks them volatile. A change made on one thread is guaranteed
     * visible to other threads only through the caller's own synchronization.
     */
    private static Boolean _featureStateAccurateFailoverLevelAdmissionControl = Boolean.FALSE;

    // Feature State for Adding Discovered Host To Vlcm Cluster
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

    private static Boolean _featureStateGW_PLATFORM_UPDATE = Boolean.TRUE;

    // Controls support for Green metrics
    private static Boolean _featureStateGreenMetrics = Boolean.FALSE;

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
    private static Boolean _featureStateHWv21 = Boolean.TRUE;

    private static Boolean _featureStateHWvFuture = Boolean.FALSE;

    private static Boolean _featureStateHostHealth_CPP_Plugins = Boolean.FALSE;

    private static Boolean _featureStateHwWDT = Boolean.FALSE;

    // Feature State for HybridApplianceAPI
    private static Boolean _featureStateHybridApplianceAPI = Boolean.FALSE;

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

    private static Boolean _featureStateNDU_VSPHERE_HA_INTEGRATION = Boolean.TRUE;

    private static Boolean _featureStateNFS41_VMKPORTBIND = Boolean.FALSE;

    private static Boolean _featureStateNFS_MCONNECT = Boolean.TRUE;

    private static Boolean _featureStateNFS_VMKPORTBIND = Boolean.TRUE;

    private static Boolean _featureStateNIOC_NFC = Boolean.FALSE;

    private static Boolean _featureStateNSX_Integrated = Boolean.FALSE;

    private static Boolean _featureStateNestedPTsInVMKernel = Boolean.FALSE;

    private static Boolean _featureStateNetEncapLRO = Boolean.TRUE;

    private static Boolean _featureStateNsxLiveUpdate = Boolean.FALSE;

    // Represents OVF_SINGLE_DEPLOY_API
    private static Boolean _featureStateOVF_SINGLEDEPLOY_API = Boolean.FALSE;

    private static Boolean _featureStatePANDORA_REMOVAL = Boolean.TRUE;

    // Feature State for PMem_DLC
    private static Boolean _featureStatePMemDLC = Boolean.FALSE;

    private static Boolean _featureStatePMemV2 = Boolean.FALSE;

    private static Boolean _featureStatePersonalityManagerClusterTransition = Boolean.FALSE;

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
    private static Boolean _featureStatePersonalityManagerStage2 = Boolean.TRUE;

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

    private static Boolean _featureStateVMGuestOps_HostVerifiedToken = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_JOAP_SOAP_PROXY = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_JOAP_VMOMI_CLIENT = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_SOAP_REST_PROXY = Boolean.FALSE;

    private static Boolean _featureStateEVDATIX_VI_TRANSCODER = Boolean.FALSE;

    // VMWARE-B2B feature state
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

    private static Boolean _featureStateVSAN_FILESERVICE_VSAN2 = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_SCALE = Boolean.FALSE;

    private static Boolean _featureStateVSAN_FILESERVICE_10P = Boolean.FALSE;

    /**
     * Counterpart in name to VSAN2_HCIMesh_StretchedCluster, which starts disabled. This one
     * starts enabled, and VSAN_HCIMesh_StretchedClusterDRS below starts disabled, so all three are
     * set separately.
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

}
