package com.vmware.vim.featurestateswitch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one Boolean flag per named feature as static, class-wide state. Each flag starts at its
 * field initializer and changes only when init() runs setFeatureState over a loaded properties
 * file. Every caller in the JVM sees the same values, and nothing here guards against reading a
 * flag while init() is reassigning it on another thread.
 */
public class FeatureState {

   private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);
   /**
    * Both paths are built once, during class initialization, from vmwareCfgDir and File.separator,
    * so they use the host's separator. They share the "vsphereFeatures" directory and differ only
    * in file name. Reading the file again later does not re-evaluate the path.
    */
   public static final String techPreviewFile = vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "techPreview.cfg";
   /**
    * init() opens this file first. Its keys are the feature names passed to readFeatureState in
    * setFeatureState.
    */
   public static final String configFile = vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";
   /**
    * A flag keeps its initializer value if the config file is missing, unreadable or malformed,
    * because init() catches the failure before setFeatureState runs. If something throws partway
    * through setFeatureState, flags already reassigned keep their new values and the rest keep
    * their earlier ones, so the set can end up half loaded.
    */
   private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS = Boolean.FALSE;

   private static Boolean _featureStateAccurateFailoverLevelAdmissionControl = Boolean.FALSE;

   /**
    * Flags initialized to TRUE stay on when no config is loaded, and flags initialized to FALSE
    * stay off. Changing an initializer changes behaviour only on hosts where the file can't be
    * applied.
    */
   private static Boolean _featureStateAddDiscoveredHostToVlcmCluster = Boolean.TRUE;

   private static Boolean _featureStateAppinfra_Esxio = Boolean.TRUE;

   private static Boolean _featureStateArctic_Uber_VC_Lifecycle = Boolean.TRUE;

   private static Boolean _featureStateAtlasAgentPlatformGW = Boolean.TRUE;

   private static Boolean _featureStateAutobootstrap_Telemetry = Boolean.FALSE;

   private static Boolean _featureStateB2B_evdatix0 = Boolean.FALSE;

   private static Boolean _featureStateB2B_evdatix1 = Boolean.FALSE;

   private static Boolean _featureStateB2B_evdatix2 = Boolean.FALSE;

   private static Boolean _featureStateB2B_evdatix3 = Boolean.FALSE;

   private static Boolean _featureStateB2B_evdatix4 = Boolean.FALSE;

   private static Boolean _featureStateBAUHAUS_CLUSTER_STORE = Boolean.TRUE;

   private static Boolean _featureStateBAUHAUS_VDS = Boolean.FALSE;

   private static Boolean _featureStateBinaryPatching = Boolean.FALSE;

   private static Boolean _featureStateCBRC_ENABLE_SHA256 = Boolean.FALSE;

   private static Boolean _featureStateCLONE_ATTACHED_FCD_SUPPORT = Boolean.FALSE;

   private static Boolean _featureStateCNS_DISABLE_SYNC = Boolean.FALSE;

   private static Boolean _featureStateCPU_Scheduler_Info = Boolean.FALSE;

   private static Boolean _featureStateCP_HostTraversal = Boolean.FALSE;

   private static Boolean _featureStateCP_Restart = Boolean.FALSE;

   private static Boolean _featureStateCSGW_FluentBit_LogForwarder = Boolean.FALSE;

   private static Boolean _featureStateCSI_Snapshot_Pacific = Boolean.FALSE;

   private static Boolean _featureStateCXL = Boolean.FALSE;

   private static Boolean _featureStateCloud_Linked_Mode = Boolean.FALSE;

   private static Boolean _featureStateClusterConfigManagerAutoBootstrap = Boolean.TRUE;

   private static Boolean _featureStateClusterConfigManagerFileRemediation = Boolean.FALSE;

   private static Boolean _featureStateClusterConfigManagerLive = Boolean.FALSE;

   private static Boolean _featureStateClusterConfigManagerTransition = Boolean.TRUE;

   private static Boolean _featureStateClusterHclConvergence = Boolean.FALSE;

   private static Boolean _featureStateClusterSolutionConfigFwk = Boolean.FALSE;

   private static Boolean _featureStateClusterStore = Boolean.TRUE;

   private static Boolean _featureStateClusteredEsx_V1 = Boolean.FALSE;

   private static Boolean _featureStateConfigManagerHostAPIs = Boolean.FALSE;

   private static Boolean _featureStateCoreStorage_VVolConfigMgr = Boolean.FALSE;

   private static Boolean _featureStateDataSets_Telemetry = Boolean.TRUE;

   private static Boolean _featureStateDeltaMigrationXvc = Boolean.FALSE;

   private static Boolean _featureStateDiskGroupVMC = Boolean.FALSE;

   private static Boolean _featureStateDriverBindParallel = Boolean.FALSE;

   private static Boolean _featureStateDualDpuNetwork = Boolean.FALSE;

   private static Boolean _featureStateEAM_SECURE_DEPOT = Boolean.FALSE;

   private static Boolean _featureStateE2ENativeNVMeSupport = Boolean.TRUE;

   private static Boolean _featureStateE2E_4KN = Boolean.FALSE;

   private static Boolean _featureStateEHP_plugins = Boolean.FALSE;

   private static Boolean _featureStateEMMObservability = Boolean.FALSE;

   private static Boolean _featureStateESXLiveUpdate = Boolean.FALSE;

   private static Boolean _featureStateESXLiveUpdateStage1 = Boolean.FALSE;

   private static Boolean _featureStateESXTLS13_M1_ServerAwareness = Boolean.FALSE;

   private static Boolean _featureStateESXTLS13_M2_ParamConfigurability = Boolean.FALSE;

   private static Boolean _featureStateESXiRemoveTAByCert = Boolean.FALSE;

   private static Boolean _featureStateESXiTelemetry = Boolean.FALSE;

   private static Boolean _featureStateEmitSyslogMark = Boolean.TRUE;

   private static Boolean _featureStateEndpointAvailability = Boolean.FALSE;

   private static Boolean _featureStateEnvoySidecar = Boolean.TRUE;

   private static Boolean _featureStateEnvoyResponseCompression = Boolean.FALSE;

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
