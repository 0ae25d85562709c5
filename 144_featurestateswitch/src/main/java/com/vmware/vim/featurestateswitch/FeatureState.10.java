package com.vmware.vim.featurestateswitch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one process-wide on/off switch per named feature, each kept in a static Boolean that
 * starts at the value given below, and can write the whole set to the log. Everything here is
 * static, so all code that loads this class through the same class loader shares one set of
 * values.
 */
public class FeatureState {

   /**
    * This logger is bound to this class, so every line printFeatures writes carries the
    * FeatureState logger name and obeys that logger's configured level. If INFO is disabled for
    * it, the dump produces no output at all.
    */
   private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

   /**
    * Each switch is a boxed Boolean, not a primitive boolean. The literal initializers autobox
    * through Boolean.valueOf, so every field starts as Boolean.TRUE or Boolean.FALSE and none
    * starts null. The fields are not final, so the initializer gives only the starting value, and
    * printFeatures reports whatever the field holds when it runs. If a field ever held null,
    * string concatenation in printFeatures would print "null" without throwing, but unboxing it in
    * an if or in && would throw NullPointerException.
    */
   private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS = false;
   /**
    * Comparing two of these switches with == compares references. That agrees with equals only
    * while both sides are the cached Boolean.TRUE or Boolean.FALSE constants, which the literal
    * initializers guarantee. Use equals or booleanValue if a value might come from somewhere else.
    */
   private static Boolean _featureStateAccurateFailoverLevelAdmissionControl = false;
   /**
    * Starting values are mixed. Most switches in this block start false, but this one and others
    * such as ClusterStore, DataSets_Telemetry and EnvoySidecar start true. Changing an initializer
    * changes the default for every reader that looks at the field before anything reassigns it.
    */
   private static Boolean _featureStateAddDiscoveredHostToVlcmCluster = true;
   private static Boolean _featureStateAppinfra_Esxio = true;
   private static Boolean _featureStateArctic_Uber_VC_Lifecycle = true;
   private static Boolean _featureStateAtlasAgentPlatformGW = true;
   private static Boolean _featureStateAutobootstrap_Telemetry = false;
   /**
    * The numbered B2B_evdatix switches are independent fields, each with its own log line. Adding
    * another number, for example B2B_evdatix5, needs both a declaration here and a matching
    * statement in printFeatures.
    */
   private static Boolean _featureStateB2B_evdatix0 = false;
   private static Boolean _featureStateB2B_evdatix1 = false;
   private static Boolean _featureStateB2B_evdatix2 = false;
   private static Boolean _featureStateB2B_evdatix3 = false;
   private static Boolean _featureStateB2B_evdatix4 = false;
   private static Boolean _featureStateBAUHAUS_CLUSTER_STORE = true;
   private static Boolean _featureStateBAUHAUS_VDS = false;
   private static Boolean _featureStateBinaryPatching = false;
   private static Boolean _featureStateCBRC_ENABLE_SHA256 = false;
   private static Boolean _featureStateCLONE_ATTACHED_FCD_SUPPORT = false;
   private static Boolean _featureStateCNS_DISABLE_SYNC = false;
   private static Boolean _featureStateCPU_Scheduler_Info = false;
   private static Boolean _featureStateCP_HostTraversal = false;
   private static Boolean _featureStateCP_Restart = false;
   private static Boolean _featureStateCSGW_FluentBit_LogForwarder = false;
   private static Boolean _featureStateCSI_Snapshot_Pacific = false;
   private static Boolean _featureStateCXL = false;
   private static Boolean _featureStateCloud_Linked_Mode = false;
   private static Boolean _featureStateClusterConfigManagerAutoBootstrap = true;
   private static Boolean _featureStateClusterConfigManagerFileRemediation = false;
   private static Boolean _featureStateClusterConfigManagerLive = false;
   private static Boolean _featureStateClusterConfigManagerTransition = true;
   private static Boolean _featureStateClusterHclConvergence = false;
   private static Boolean _featureStateClusterSolutionConfigFwk = false;
   private static Boolean _featureStateClusterStore = true;
   private static Boolean _featureStateClusteredEsx_V1 = false;
   private static Boolean _featureStateConfigManagerHostAPIs = false;
   private static Boolean _featureStateCoreStorage_VVolConfigMgr = false;
   private static Boolean _featureStateDataSets_Telemetry = true;
   private static Boolean _featureStateDeltaMigrationXvc = false;
   private static Boolean _featureStateDiskGroupVMC = false;
   private static Boolean _featureStateDriverBindParallel = false;
   private static Boolean _featureStateDualDpuNetwork = false;
   private static Boolean _featureStateEAM_SECURE_DEPOT = false;
   /**
    * Declarations follow the same sequence as the log statements in printFeatures, which puts
    * E2ENativeNVMeSupport after EAM_SECURE_DEPOT rather than in strict alphabetical order. Keeping
    * the two lists in the same order makes a declaration without a log line, or the reverse, easy
    * to spot.
    */
   private static Boolean _featureStateE2ENativeNVMeSupport = true;
   private static Boolean _featureStateE2E_4KN = false;
   private static Boolean _featureStateEHP_plugins = false;
   private static Boolean _featureStateEMMObservability = false;
   private static Boolean _featureStateESXLiveUpdate = false;
   private static Boolean _featureStateESXLiveUpdateStage1 = false;
   private static Boolean _featureStateESXTLS13_M1_ServerAwareness = false;
   private static Boolean _featureStateESXTLS13_M2_ParamConfigurability = false;
   private static Boolean _featureStateESXiRemoveTAByCert = false;
   private static Boolean _featureStateESXiTelemetry = false;
   private static Boolean _featureStateEmitSyslogMark = true;
   private static Boolean _featureStateEndpointAvailability = false;
   private static Boolean _featureStateEnvoySidecar = true;
   /**
    * TDX is declared last here but is logged between StorageFPINStage3 and TLSCertSubscription.
    * Declaration order does not decide where a switch appears in the dump; only the position of
    * its statement in printFeatures does.
    */
   private static Boolean _featureStateTDX = false;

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
}
