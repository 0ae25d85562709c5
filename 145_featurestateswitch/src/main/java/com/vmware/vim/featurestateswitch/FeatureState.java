/*
 * Holds a fixed set of named on/off switches as static Boolean fields, each with a default set in
 * its declaration, and exposes each one through a static getter that unboxes it to a primitive
 * boolean. Because the defaults live in the declarations, every getter gives an answer with no
 * setup call at all. init opens the properties file named by techPreviewFile, which is built from
 * the VMWARE_CFG_DIR environment variable, loads it, and passes the loaded properties to
 * setTechPreviewState. Any failure to open, read or close that file is logged as a warning rather
 * than thrown. Two helpers turn a property value into a state: readFeatureState yields TRUE, FALSE
 * or null, while getTechPreviewState folds everything except "enabled" into FALSE. All state is
 * static, so every caller in the JVM sees the same values.
 */
package com.vmware.vim.featurestateswitch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides features getters read from config file
 */
public class FeatureState {

   /**
    * Read once from the process environment when the class is initialized, so later changes to the
    * variable are not seen. System.getenv returns null when VMWARE_CFG_DIR is unset, and that null
    * flows into techPreviewFile below.
    */
   public static final String vmwareCfgDir = System.getenv("VMWARE_CFG_DIR");
   /**
    * Used only by init, for its two warning messages. Both calls pass the caught exception as well
    * as the file path, so the stack trace reaches the log next to the path that failed.
    */
   private static final Logger logger = LoggerFactory
         .getLogger(FeatureState.class);
   /**
    * Built by string concatenation from vmwareCfgDir, so it must stay declared after that field:
    * static initializers run in textual order, and a field not yet assigned would still read as
    * null. With a directory of /cfg and a slash as File.separator, the result is
    * /cfg/vsphereFeatures/techPreview.cfg. If the variable is unset, concatenation turns the null
    * into the letters null, giving null/vsphereFeatures/techPreview.cfg, a relative path that init
    * then tries to open against the working directory.
    */
   public static final String techPreviewFile =
         vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "techPreview.cfg";

   /** == PRIVATE DATA MEMBERS == */
      private static Boolean _featureStateAddDiscoveredHostToVlcmCluster = Boolean.TRUE;
      /**
       * Each field below holds one switch as a boxed Boolean and is read only through its matching
       * getter. The getter name is get followed by the part of the field name after _featureState,
       * with its case kept, so _featureStateatlantic_unstable pairs with getatlantic_unstable. The
       * declared value is what the getter returns until some code assigns the field. This field
       * and the one above it both start TRUE, as does ARCTIC_H5C below.
       */
      private static Boolean _featureStateAppInfo_ConfigManager = Boolean.TRUE;
      private static Boolean _featureStateARCTIC_H5C = Boolean.TRUE;
      /**
       * From here to AvsTpmMeasurements, eight switches, only AtlasAgentPlatformGW starts TRUE, so
       * the getters for the other seven return false until something assigns their fields.
       */
      private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS = Boolean.FALSE;
      private static Boolean _featureStateAssignHwCompositeDev = Boolean.FALSE;
      private static Boolean _featureStateAssignHwPciLocality = Boolean.FALSE;
      private static Boolean _featureStateAtlasAgentPlatformGW = Boolean.TRUE;
      private static Boolean _featureStateatlantic_unstable = Boolean.FALSE;
      private static Boolean _featureStateAUTH_CSP_VMC_COMMERCIAL = Boolean.FALSE;
      private static Boolean _featureStateAUTH_STS_CERT_REFRESH = Boolean.FALSE;
      private static Boolean _featureStateAvsTpmMeasurements = Boolean.FALSE;
      /**
       * The five B2B_evdatix switches, numbered 0 to 4, all start FALSE. Each number has its own
       * field and getter, so there is no way to read them by index; a caller must name each
       * getter.
       */
      private static Boolean _featureStateB2B_evdatix0 = Boolean.FALSE;
      private static Boolean _featureStateB2B_evdatix1 = Boolean.FALSE;
      private static Boolean _featureStateB2B_evdatix2 = Boolean.FALSE;
      private static Boolean _featureStateB2B_evdatix3 = Boolean.FALSE;
      private static Boolean _featureStateB2B_evdatix4 = Boolean.FALSE;
      /**
       * All eight switches from BAUHAUS_CLUSTER_STORE to brcmfcoe_unstable start FALSE, including
       * the first three whose names end in _unstable. Every field in this class whose name ends in
       * _unstable is declared FALSE.
       */
      private static Boolean _featureStateBAUHAUS_CLUSTER_STORE = Boolean.FALSE;
      private static Boolean _featureStateBAUHAUS_HOSTSYNC = Boolean.FALSE;
      private static Boolean _featureStatebatchRenameSupport = Boolean.FALSE;
      private static Boolean _featureStateBmcAccessLayer = Boolean.FALSE;
      private static Boolean _featureStatebmcInfo = Boolean.FALSE;
      private static Boolean _featureStatebnxtnet_unstable = Boolean.FALSE;
      private static Boolean _featureStatebnxtroce_unstable = Boolean.FALSE;
      private static Boolean _featureStatebrcmfcoe_unstable = Boolean.FALSE;
      /**
       * CertificateAuthority and CertificateManagement both start TRUE, so their getters answer
       * true even when init finds no configuration file.
       */
      private static Boolean _featureStateCertificateAuthority = Boolean.TRUE;
      private static Boolean _featureStateCertificateManagement = Boolean.TRUE;
      /**
       * The four ClusterConfigManager switches start FALSE and are independent of one another: the
       * getter of ClusterConfigManagerLive, for instance, does not consult ClusterConfigManager,
       * so a caller that needs both must test both.
       */
      private static Boolean _featureStateClusterConfigManager = Boolean.FALSE;
      private static Boolean _featureStateClusterConfigManagerAutoBootstrap = Boolean.FALSE;
      private static Boolean _featureStateClusterConfigManagerLive = Boolean.FALSE;
      private static Boolean _featureStateClusterConfigManagerTransition = Boolean.FALSE;
      private static Boolean _featureStateClusteredEsx_V1 = Boolean.FALSE;
      /**
       * Of the three ClusterHcl switches only DiskDrivesStage2 starts TRUE; Stage3, declared next
       * to it, starts FALSE, so the two stages report different states by default.
       * ClusterHclVsanNic and ClusterStore also start FALSE.
       */
      private static Boolean _featureStateClusterHclConvergence = Boolean.FALSE;
      private static Boolean _featureStateClusterHclDiskDrivesStage2 = Boolean.TRUE;
      private static Boolean _featureStateClusterHclDiskDrivesStage3 = Boolean.FALSE;
      private static Boolean _featureStateClusterHclVsanNic = Boolean.FALSE;
      private static Boolean _featureStateClusterStore = Boolean.FALSE;
      /**
       * Both CL_ switches start TRUE. Of the six CNS_ switches after them, ALL_SNAPSHOT,
       * RELOCATE_VOLUME and RELOCATE_COLD_VOLUME start TRUE and the other three FALSE. Declaration
       * order has no effect on behaviour, since each field is read on its own.
       */
      private static Boolean _featureStateCL_OVF_Deploy_Optimization = Boolean.TRUE;
      private static Boolean _featureStateCL_SecurityPolicy = Boolean.TRUE;
      private static Boolean _featureStateCNS_ALL_SNAPSHOT = Boolean.TRUE;
      private static Boolean _featureStateCNS_DISABLE_SYNC = Boolean.FALSE;
      private static Boolean _featureStateCNS_NEW_SYNC = Boolean.FALSE;
      private static Boolean _featureStateCNS_RELOCATE_VOLUME = Boolean.TRUE;
      private static Boolean _featureStateCNS_PROP_COLLECTOR_DISPATCHER = Boolean.FALSE;
      private static Boolean _featureStateCNS_RELOCATE_COLD_VOLUME = Boolean.TRUE;
      /**
       * From ConfigManagerHostAPIs to dnd, ten switches, only ConfigStoreStage2 starts TRUE; the
       * other nine report false by default.
       */
      private static Boolean _featureStateConfigManagerHostAPIs = Boolean.FALSE;
      private static Boolean _featureStateConfigStoreStage2 = Boolean.TRUE;
      private static Boolean _featureStateCoreStorage_ConfigMgr = Boolean.FALSE;
      private static Boolean _featureStateCPU_Scheduler_Info = Boolean.FALSE;
      private static Boolean _featureStatedataService_pbm = Boolean.FALSE;
      private static Boolean _featureStateDCF = Boolean.FALSE;
      private static Boolean _featureStateDeltaMigrationXvc = Boolean.FALSE;
      private static Boolean _featureStateDistEsxClusterStoreManager = Boolean.FALSE;
      private static Boolean _featureStateDiskGroupVMC = Boolean.FALSE;
      private static Boolean _featureStatednd = Boolean.FALSE;
      /**
       * DomEpdImprovements starts TRUE, and every one of the seventeen switches after it, from
       * DriverBindParallel to eSwap, starts FALSE.
       */
      private static Boolean _featureStateDomEpdImprovements = Boolean.TRUE;
      private static Boolean _featureStateDriverBindParallel = Boolean.FALSE;
      private static Boolean _featureStateDRS_LB_REASONCODE = Boolean.FALSE;
      private static Boolean _featureStateDS_FILE_MODIFICATION_UTC = Boolean.FALSE;
      private static Boolean _featureStateDVX = Boolean.FALSE;
      private static Boolean _featureStateE2E_4KN = Boolean.FALSE;
      private static Boolean _featureStateelxnet_unstable = Boolean.FALSE;
      private static Boolean _featureStateena_uens_unstable = Boolean.FALSE;
      private static Boolean _featureStateena_unstable = Boolean.FALSE;
      private static Boolean _featureStateentityHealthStatus = Boolean.FALSE;
      private static Boolean _featureStateEnvoyHostGateway = Boolean.FALSE;
      private static Boolean _featureStateEnvoyOnESX = Boolean.FALSE;
      private static Boolean _featureStateEsxApiClients = Boolean.FALSE;
      private static Boolean _featureStateESXiLocalUsers = Boolean.FALSE;
      private static Boolean _featureStateEsxIoAuth = Boolean.FALSE;
      private static Boolean _featureStateEsxIoMgmt = Boolean.FALSE;
      private static Boolean _featureStateESXTelemetryGoldenMetrics = Boolean.FALSE;
      private static Boolean _featureStateeSwap = Boolean.FALSE;
      /**
       * ESXConfigEncryptionAPIs starts TRUE and EventsOrdering FALSE. Among the three FastUpgrade
       * switches the base one and _Vsan start TRUE while _SkipWhitelist starts FALSE, so a caller
       * reading only the base switch sees true even though the SkipWhitelist variant is off.
       */
      private static Boolean _featureStateESXConfigEncryptionAPIs = Boolean.TRUE;
      private static Boolean _featureStateEventsOrdering = Boolean.FALSE;
      private static Boolean _featureStateFastUpgrade = Boolean.TRUE;
      private static Boolean _featureStateFastUpgrade_SkipWhitelist = Boolean.FALSE;
      private static Boolean _featureStateFastUpgrade_Vsan = Boolean.TRUE;
      /**
       * The three FCD_ switches and FedRAMP_VCSA start FALSE. From here to gosCrashRemediation,
       * eleven switches, FetchAuditRecords is the only one that starts TRUE.
       */
      private static Boolean _featureStateFCD_CATALOG_HEALTH = Boolean.FALSE;
      private static Boolean _featureStateFCD_CATALOG_HEALTH_U4 = Boolean.FALSE;
      private static Boolean _featureStateFCD_VRA_SUPPORT = Boolean.FALSE;
      private static Boolean _featureStateFedRAMP_VCSA = Boolean.FALSE;
      private static Boolean _featureStateFetchAuditRecords = Boolean.TRUE;
      private static Boolean _featureStateFileLockInfo_GSS34 = Boolean.FALSE;
      private static Boolean _featureStatefourKnStorageSupport = Boolean.FALSE;
      private static Boolean _featureStateFT_DRS_METRO_CLUSTER = Boolean.FALSE;
      private static Boolean _featureStateFT_VBS_SUPPORT = Boolean.FALSE;
      private static Boolean _featureStategfms = Boolean.FALSE;
      private static Boolean _featureStategosCrashRemediation = Boolean.FALSE;
      /**
       * Gateway_Observability, the two GuestStore switches and GW_PLATFORM_UPDATE start TRUE;
       * GraphicsDRS, guestDetailedData, guestIntegrity and GW_PLATFORM_NOTIFICATIONS start FALSE,
       * so the two GW_PLATFORM switches differ by default.
       */
      private static Boolean _featureStateGateway_Observability = Boolean.TRUE;
      private static Boolean _featureStateGraphicsDRS = Boolean.FALSE;
      private static Boolean _featureStateguestDetailedData = Boolean.FALSE;
      private static Boolean _featureStateguestIntegrity = Boolean.FALSE;
      private static Boolean _featureStateGuestStore_ConfigManager = Boolean.TRUE;
      private static Boolean _featureStateGuestStore_Stage1 = Boolean.TRUE;
      private static Boolean _featureStateGW_PLATFORM_UPDATE = Boolean.TRUE;
      private static Boolean _featureStateGW_PLATFORM_NOTIFICATIONS = Boolean.FALSE;
      /**
       * Of the seven HA switches, HAConfigRetry, HA_ConfigStore and HA_HostdAwareVMFailover start
       * TRUE and the other four start FALSE.
       */
      private static Boolean _featureStateHAConfigRetry = Boolean.TRUE;
      private static Boolean _featureStateHAUpgradeStatus = Boolean.FALSE;
      private static Boolean _featureStateHA_221_SDDC = Boolean.FALSE;
      private static Boolean _featureStateHA_CleanupDupVMs = Boolean.FALSE;
      private static Boolean _featureStateHA_Clustering_SVC_V2_APIs = Boolean.FALSE;
      private static Boolean _featureStateHA_ConfigStore = Boolean.TRUE;
      private static Boolean _featureStateHA_HostdAwareVMFailover = Boolean.TRUE;
      /**
       * HBR_FAST_CONSOLIDATE, hbr_nfc, hostAccessManager and hostCertificateManagement start
       * FALSE. Java names are case sensitive, so HBR_ and hbr_ are distinct prefixes and any
       * lookup by name must match case exactly.
       */
      private static Boolean _featureStateHBR_FAST_CONSOLIDATE = Boolean.FALSE;
      private static Boolean _featureStatehbr_nfc = Boolean.FALSE;
      private static Boolean _featureStatehostAccessManager = Boolean.FALSE;
      private static Boolean _featureStatehostCertificateManagement = Boolean.FALSE;
      /**
       * The three Hostd_ switches start TRUE, while HostHealth_CS after them starts FALSE despite
       * sharing the _CS suffix.
       */
      private static Boolean _featureStateHostd_Authorization_CS = Boolean.TRUE;
      private static Boolean _featureStateHostd_Config_CS = Boolean.TRUE;
      private static Boolean _featureStateHostd_SecuritySettings_CS = Boolean.TRUE;
      private static Boolean _featureStateHostHealth_CS = Boolean.FALSE;
      /**
       * All thirteen switches from hostProfiles to HybridApplianceAPI start FALSE, including hwh
       * and hwh2_0, whose fields differ only by the suffix.
       */
      private static Boolean _featureStatehostProfiles = Boolean.FALSE;
      private static Boolean _featureStatehostRemovalCheck = Boolean.FALSE;
      private static Boolean _featureStatehostVendorSpecificStatus = Boolean.FALSE;
      private static Boolean _featureStateHPEngineParallel = Boolean.FALSE;
      private static Boolean _featureStateHPEngineService = Boolean.FALSE;
      private static Boolean _featureStateHPExtPlugins = Boolean.FALSE;
      private static Boolean _featureStateHPP_ReservationSupport = Boolean.FALSE;
      private static Boolean _featureStatehwh = Boolean.FALSE;
      private static Boolean _featureStatehwh2_0 = Boolean.FALSE;
      private static Boolean _featureStatehwp = Boolean.FALSE;
      private static Boolean _featureStateHWv20 = Boolean.FALSE;
      private static Boolean _featureStateHWvFuture = Boolean.FALSE;
      private static Boolean _featureStateHybridApplianceAPI = Boolean.FALSE;
      /**
       * Of the three HybridVC switches, the base one and _SyncaaS start TRUE while _MultiSDDC_GW
       * starts FALSE.
       */
      private static Boolean _featureStateHybridVC = Boolean.TRUE;
      private static Boolean _featureStateHybridVC_MultiSDDC_GW = Boolean.FALSE;
      private static Boolean _featureStateHybridVC_SyncaaS = Boolean.TRUE;
      /**
       * All ten switches from i40en_unstable to ixgben_unstable start FALSE, including Infravisor
       * and inotify, which sit among them without the _unstable suffix.
       */
      private static Boolean _featureStatei40en_unstable = Boolean.FALSE;
      private static Boolean _featureStateiavmd_unstable = Boolean.FALSE;
      private static Boolean _featureStateicen_unstable = Boolean.FALSE;
      private static Boolean _featureStateigbn_unstable = Boolean.FALSE;
      private static Boolean _featureStateInfravisor = Boolean.FALSE;
      private static Boolean _featureStateinotify = Boolean.FALSE;
      private static Boolean _featureStateionic_en_unstable = Boolean.FALSE;
      private static Boolean _featureStateirdman_unstable = Boolean.FALSE;
      private static Boolean _featureStateiser_unstable = Boolean.FALSE;
      private static Boolean _featureStateixgben_unstable = Boolean.FALSE;
      /**
       * The KernelModule and KernelOptions ConfigStore switches start FALSE; KVStore_SecondaryKeys
       * starts TRUE.
       */
      private static Boolean _featureStateKernelModule_ConfigStore = Boolean.FALSE;
      private static Boolean _featureStateKernelOptions_ConfigStore = Boolean.FALSE;
      private static Boolean _featureStateKVStore_SecondaryKeys = Boolean.TRUE;
      /**
       * Langley_Future starts FALSE. Of the two liblsuv2_oem plugin switches only the second
       * starts TRUE. LiveUpdate starts FALSE, while LLCSched and LowLatencyVMPhase2 start TRUE.
       */
      private static Boolean _featureStateLangley_Future = Boolean.FALSE;
      private static Boolean _featureStateliblsuv2_oem_hp_plugin = Boolean.FALSE;
      private static Boolean _featureStateliblsuv2_oem_lenovo_plugin = Boolean.TRUE;
      private static Boolean _featureStateLiveUpdate = Boolean.FALSE;
      private static Boolean _featureStateLLCSched = Boolean.TRUE;
      private static Boolean _featureStateLowLatencyVMPhase2 = Boolean.TRUE;
      /**
       * All nine switches from lpfc_unstable to multipleCapabilityRequirement start FALSE.
       */
      private static Boolean _featureStatelpfc_unstable = Boolean.FALSE;
      private static Boolean _featureStateLSI2PVSCSI = Boolean.FALSE;
      private static Boolean _featureStatelsi_mr3_unstable = Boolean.FALSE;
      private static Boolean _featureStatelsi_msgpt35_unstable = Boolean.FALSE;
      private static Boolean _featureStatelsi_msgpt3_unstable = Boolean.FALSE;
      private static Boolean _featureStateLVM_DISKS_FSS = Boolean.FALSE;
      private static Boolean _featureStateMAAS_GCP_IAM_INTEGRATION = Boolean.FALSE;
      private static Boolean _featureStateMemoryTiering = Boolean.FALSE;
      private static Boolean _featureStatemultipleCapabilityRequirement = Boolean.FALSE;
      /**
       * NativeKeyProvider and NDU_Limited_Downtime start TRUE; NativeNVMEVVOLSupport,
       * nativeSnapshot and NDU_Stable_API start FALSE, so the two NDU switches disagree by
       * default.
       */
      private static Boolean _featureStateNativeKeyProvider = Boolean.TRUE;
      private static Boolean _featureStateNativeNVMEVVOLSupport = Boolean.FALSE;
      private static Boolean _featureStatenativeSnapshot = Boolean.FALSE;
      private static Boolean _featureStateNDU_Limited_Downtime = Boolean.TRUE;
      private static Boolean _featureStateNDU_Stable_API = Boolean.FALSE;
      /**
       * Of the twenty-five switches from ne1000_unstable to nvmxnet3_unstable, only NfcSessionInfo
       * starts TRUE; the other twenty-four start FALSE.
       */
      private static Boolean _featureStatene1000_unstable = Boolean.FALSE;
      private static Boolean _featureStatenenic_unstable = Boolean.FALSE;
      private static Boolean _featureStateNestedPTsInVMKernel = Boolean.FALSE;
      private static Boolean _featureStateNetwork_ConfigManager = Boolean.FALSE;
      private static Boolean _featureStatenetworkAwareDrs = Boolean.FALSE;
      private static Boolean _featureStateNfcSessionInfo = Boolean.TRUE;
      private static Boolean _featureStateNFC_STREAM_OVER_VMOTION = Boolean.FALSE;
      private static Boolean _featureStatenfnic_unstable = Boolean.FALSE;
      private static Boolean _featureStatenhpsa_unstable = Boolean.FALSE;
      /**
       * The six nmlx switches are declared together and all start FALSE.
       */
      private static Boolean _featureStatenmlx4_core_unstable = Boolean.FALSE;
      private static Boolean _featureStatenmlx4_en_unstable = Boolean.FALSE;
      private static Boolean _featureStatenmlx4_rdma_unstable = Boolean.FALSE;
      private static Boolean _featureStatenmlx5_core_unstable = Boolean.FALSE;
      private static Boolean _featureStatenmlx5_rdma_unstable = Boolean.FALSE;
      private static Boolean _featureStatenmlxbf_gige_unstable = Boolean.FALSE;
      private static Boolean _featureStateNsxLiveUpdate = Boolean.FALSE;
      private static Boolean _featureStateNSX_Integrated = Boolean.FALSE;
      /**
       * nsx_uens_u2 and nsx_uens_default both start FALSE, as do NsxLiveUpdate and NSX_Integrated
       * above them, so none of the four NSX-named switches is on by default.
       */
      private static Boolean _featureStatensx_uens_u2 = Boolean.FALSE;
      private static Boolean _featureStatensx_uens_default = Boolean.FALSE;
      private static Boolean _featureStatentg3_unstable = Boolean.FALSE;
      private static Boolean _featureStatenvmerdma_unstable = Boolean.FALSE;
      private static Boolean _featureStateNVMeVVols3_VASA4 = Boolean.FALSE;
      private static Boolean _featureStatenvme_pcie_unstable = Boolean.FALSE;
      private static Boolean _featureStatenvme_stats = Boolean.FALSE;
      private static Boolean _featureStatenvmxnet3_unstable = Boolean.FALSE;
      /**
       * From ocmSupportedForReconfigure to pciSriovPerDeviceMaxVfs, eight switches, only
       * pcieDirectP2P starts TRUE.
       */
      private static Boolean _featureStateocmSupportedForReconfigure = Boolean.FALSE;
      private static Boolean _featureStatePANDORA_REMOVAL = Boolean.FALSE;
      private static Boolean _featureStatepbmDataProvider = Boolean.FALSE;
      private static Boolean _featureStatepciDeviceExt = Boolean.FALSE;
      private static Boolean _featureStatepciDpcQuirks = Boolean.FALSE;
      private static Boolean _featureStatepcieDirectP2P = Boolean.TRUE;
      private static Boolean _featureStatepciSriovExtendedID = Boolean.FALSE;
      private static Boolean _featureStatepciSriovPerDeviceMaxVfs = Boolean.FALSE;
      /**
       * The thirteen PersonalityManager switches run from here to VMC_Witness. Eight start TRUE;
       * ESXio, HWCapabilityModule, SoftwareInternalTest, Stage2 and StagingV1 start FALSE.
       */
      private static Boolean _featureStatePersonalityManagerDepotDeletion = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerErrorReport = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerESXio = Boolean.FALSE;
      private static Boolean _featureStatePersonalityManagerFDAwareSolutionApply = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerHWCapabilityModule = Boolean.FALSE;
      private static Boolean _featureStatePersonalityManagerRecoEngineStage2 = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerSoftwareInternalTest = Boolean.FALSE;
      private static Boolean _featureStatePersonalityManagerSoftwareSolutions = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerSoftwareSolutionsNsx = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerStage2 = Boolean.FALSE;
      private static Boolean _featureStatePersonalityManagerStagingV1 = Boolean.FALSE;
      private static Boolean _featureStatePersonalityManagerVMC = Boolean.TRUE;
      private static Boolean _featureStatePersonalityManagerVMC_Witness = Boolean.TRUE;
      /**
       * Pktcap_RCF starts TRUE. Among the five PMem switches, PMemHA_V1 and PMemIndepSnapshot
       * start TRUE while PMemDLC, PMemV2 and pmem_nfc start FALSE.
       */
      private static Boolean _featureStatePktcap_RCF = Boolean.TRUE;
      private static Boolean _featureStatePMemDLC = Boolean.FALSE;
      private static Boolean _featureStatePMemHA_V1 = Boolean.TRUE;
      private static Boolean _featureStatePMemIndepSnapshot = Boolean.TRUE;
      private static Boolean _featureStatePMemV2 = Boolean.FALSE;
      private static Boolean _featureStatepmem_nfc = Boolean.FALSE;
      /**
       * PodVMOnVDS and policyIntrospect start FALSE and POSIXDomainSockets TRUE. The four switches
       * from pr1429825 to ProvisioningEventRefresh start FALSE.
       */
      private static Boolean _featureStatePodVMOnVDS = Boolean.FALSE;
      private static Boolean _featureStatepolicyIntrospect = Boolean.FALSE;
      private static Boolean _featureStatePOSIXDomainSockets = Boolean.TRUE;
      private static Boolean _featureStatepr1429825 = Boolean.FALSE;
      private static Boolean _featureStatepr1803450 = Boolean.FALSE;
      private static Boolean _featureStateprofileDetails = Boolean.FALSE;
      private static Boolean _featureStateProvisioningEventRefresh = Boolean.FALSE;
      /**
       * Every switch from qcnic_unstable to QuickLaunch_Drivers starts FALSE, including qedi and
       * qedf, which lack the _unstable suffix, and queryAllProviders and QuickBoot_TPM.
       */
      private static Boolean _featureStateqcnic_unstable = Boolean.FALSE;
      private static Boolean _featureStateqedentv_unstable = Boolean.FALSE;
      private static Boolean _featureStateqedi = Boolean.FALSE;
      private static Boolean _featureStateqedf = Boolean.FALSE;
      private static Boolean _featureStateqedrntv_unstable = Boolean.FALSE;
      private static Boolean _featureStateqfle3f_unstable = Boolean.FALSE;
      private static Boolean _featureStateqfle3i_unstable = Boolean.FALSE;
      private static Boolean _featureStateqfle3_unstable = Boolean.FALSE;
      private static Boolean _featureStateqflge_unstable = Boolean.FALSE;
      private static Boolean _featureStateqlnativefc_unstable = Boolean.FALSE;
      private static Boolean _featureStatequeryAllProviders = Boolean.FALSE;
      private static Boolean _featureStateQuickBoot_TPM = Boolean.FALSE;
      private static Boolean _featureStateQuickLaunch_Drivers = Boolean.FALSE;
      /**
       * QuickLaunch_KernelPreload is the only one of the two QuickLaunch switches to start TRUE.
       */
      private static Boolean _featureStateQuickLaunch_KernelPreload = Boolean.TRUE;
      /**
       * RbdCustomHostCerts and rdmahl_unstable start FALSE, then RDU_LVM_Integration and
       * RebootReasonTool start TRUE.
       */
      private static Boolean _featureStateRbdCustomHostCerts = Boolean.FALSE;
      private static Boolean _featureStaterdmahl_unstable = Boolean.FALSE;
      private static Boolean _featureStateRDU_LVM_Integration = Boolean.TRUE;
      private static Boolean _featureStateRebootReasonTool = Boolean.TRUE;
      /**
       * All thirteen switches from RelationshipManager to SoftNUMA start FALSE.
       */
      private static Boolean _featureStateRelationshipManager = Boolean.FALSE;
      private static Boolean _featureStateresetportstatistics = Boolean.FALSE;
      private static Boolean _featureStatesandboxd_cps = Boolean.FALSE;
      private static Boolean _featureStateSEV_SNP = Boolean.FALSE;
      private static Boolean _featureStatesfvmk_unstable = Boolean.FALSE;
      private static Boolean _featureStateSGX_MPA_HostReg = Boolean.FALSE;
      private static Boolean _featureStateSGX_MPA_VMCheck = Boolean.FALSE;
      private static Boolean _featureStateSHA256_Mode = Boolean.FALSE;
      private static Boolean _featureStatesmartnic_network = Boolean.FALSE;
      private static Boolean _featureStatesmartnic_vc = Boolean.FALSE;
      private static Boolean _featureStatesmartpqi_unstable = Boolean.FALSE;
      private static Boolean _featureStatesmsInfrastructure = Boolean.FALSE;
      private static Boolean _featureStateSoftNUMA = Boolean.FALSE;
      /**
       * Of the five spbm switches, spelled in either case, spbmApplyProfileExt and
       * spbmFetchEntityHealthStatusExt start TRUE; SPBM_DISK_PROV_VIA_POLICY,
       * spbmHCIMeshIntegration and spbmParameterizedProfiles start FALSE.
       */
      private static Boolean _featureStatespbmApplyProfileExt = Boolean.TRUE;
      private static Boolean _featureStateSPBM_DISK_PROV_VIA_POLICY = Boolean.FALSE;
      private static Boolean _featureStatespbmFetchEntityHealthStatusExt = Boolean.TRUE;
      private static Boolean _featureStatespbmHCIMeshIntegration = Boolean.FALSE;
      private static Boolean _featureStatespbmParameterizedProfiles = Boolean.FALSE;
      /**
       * SpsDebugAPIs, SRE_Health, SRIOVValidNumVFs and StatsStreaming start FALSE; STSMultitoken
       * and SvcAccountMgmt after them start TRUE.
       */
      private static Boolean _featureStateSpsDebugAPIs = Boolean.FALSE;
      private static Boolean _featureStateSRE_Health = Boolean.FALSE;
      private static Boolean _featureStateSRIOVValidNumVFs = Boolean.FALSE;
      private static Boolean _featureStateStatsStreaming = Boolean.FALSE;
      private static Boolean _featureStateSTSMultitoken = Boolean.TRUE;
      private static Boolean _featureStateSvcAccountMgmt = Boolean.TRUE;
      /**
       * TaggingPluginForIPM and TDX start FALSE; both ThunderPciDevices switches and TimeSysCRX
       * start TRUE. The four switches from toolsOffHost to TrustAuthority_V4 start FALSE, and
       * TrustManagement starts TRUE.
       */
      private static Boolean _featureStateTaggingPluginForIPM = Boolean.FALSE;
      private static Boolean _featureStateTDX = Boolean.FALSE;
      private static Boolean _featureStateThunderPciDevices = Boolean.TRUE;
      private static Boolean _featureStateThunderPciDevices_TKG_PassThrough = Boolean.TRUE;
      private static Boolean _featureStateTimeSysCRX = Boolean.TRUE;
      private static Boolean _featureStatetoolsOffHost = Boolean.FALSE;
      private static Boolean _featureStateTools_Update_Health = Boolean.FALSE;
      private static Boolean _featureStateTLSCertSubscription = Boolean.FALSE;
      private static Boolean _featureStateTrustAuthority_V4 = Boolean.FALSE;
      private static Boolean _featureStateTrustManagement = Boolean.TRUE;
      /**
       * UPITHostCapability and USB_NIC start FALSE, USB_PTSwitch_ConfigManager starts TRUE. From
       * UserLevelMonitor to VASA_TargetGroupName only VAPI_PROVIDER_FILE_REG starts TRUE.
       */
      private static Boolean _featureStateUPITHostCapability = Boolean.FALSE;
      private static Boolean _featureStateUSB_NIC = Boolean.FALSE;
      private static Boolean _featureStateUSB_PTSwitch_ConfigManager = Boolean.TRUE;
      private static Boolean _featureStateUserLevelMonitor = Boolean.FALSE;
      private static Boolean _featureStateVADP_NVMEQuiescedSnapshot = Boolean.FALSE;
      private static Boolean _featureStateVapiPowerSvc = Boolean.FALSE;
      private static Boolean _featureStateVAPI_PROVIDER_FILE_REG = Boolean.TRUE;
      private static Boolean _featureStateVAPI_TAGGING_SPBM = Boolean.FALSE;
      private static Boolean _featureStateVASA_TargetGroupName = Boolean.FALSE;
      /**
       * The three switches from vcAgnosticCompatCheck to VCDP_SmartSearch start FALSE.
       * VCLS_DatastoreReconfigure and VCProfiles_Apply_DS start TRUE, then the other two
       * VCProfiles switches and the seven from VCSA_CONTAINERS to VC_EnableSsoResilienceFlag start
       * FALSE.
       */
      private static Boolean _featureStatevcAgnosticCompatCheck = Boolean.FALSE;
      private static Boolean _featureStateVCDP_NestedFilters = Boolean.FALSE;
      private static Boolean _featureStateVCDP_SmartSearch = Boolean.FALSE;
      private static Boolean _featureStateVCLS_DatastoreReconfigure = Boolean.TRUE;
      private static Boolean _featureStateVCProfiles_Apply_DS = Boolean.TRUE;
      private static Boolean _featureStateVCProfiles_UI_ConfigMgmt = Boolean.FALSE;
      private static Boolean _featureStateVCProfilesVsphereUiConfig = Boolean.FALSE;
      private static Boolean _featureStateVCSA_CONTAINERS = Boolean.FALSE;
      private static Boolean _featureStateVCSA_Hardening = Boolean.FALSE;
      private static Boolean _featureStateVCSA_WS1_CONTAINERS = Boolean.FALSE;
      private static Boolean _featureStateVCSA_WS1_INTEGRATION = Boolean.FALSE;
      private static Boolean _featureStateVCSASideCarProxy = Boolean.FALSE;
      private static Boolean _featureStateVCSOF_173 = Boolean.FALSE;
      private static Boolean _featureStateVC_EnableSsoResilienceFlag = Boolean.FALSE;
      /**
       * The five switches from VC_FIPS to VC_VAPI_GuestCustomization2 start TRUE.
       * VC_VAPI_JavaShimRemoval1, VCM and the two VCReport switches after them start FALSE.
       */
      private static Boolean _featureStateVC_FIPS = Boolean.TRUE;
      private static Boolean _featureStateVC_FIPS_SIDECAR = Boolean.TRUE;
      private static Boolean _featureStateVC_JAVA_FIPS = Boolean.TRUE;
      private static Boolean _featureStateVC_TICKET_AUTH_FILE_TRANSFER = Boolean.TRUE;
      private static Boolean _featureStateVC_VAPI_GuestCustomization2 = Boolean.TRUE;
      private static Boolean _featureStateVC_VAPI_JavaShimRemoval1 = Boolean.FALSE;
      private static Boolean _featureStateVCM = Boolean.FALSE;
      private static Boolean _featureStateVCReportMissingPrivileges = Boolean.FALSE;
      private static Boolean _featureStateVCReportRequestedPrivileges = Boolean.FALSE;
      /**
       * vdcs starts FALSE. Of the five vdtc switches, esx_core, hostd and vpxa start TRUE while
       * esx and pyVmomi_client start FALSE, so vdtc_esx and vdtc_esx_core, despite the shared
       * prefix, hold opposite defaults.
       */
      private static Boolean _featureStatevdcs = Boolean.FALSE;
      private static Boolean _featureStatevdtc_esx = Boolean.FALSE;
      private static Boolean _featureStatevdtc_esx_core = Boolean.TRUE;
      private static Boolean _featureStatevdtc_hostd = Boolean.TRUE;
      private static Boolean _featureStatevdtc_pyVmomi_client = Boolean.FALSE;
      private static Boolean _featureStatevdtc_vpxa = Boolean.TRUE;
      /**
       * VFlash_Removal, vHT and VirtualTopo start FALSE. Of the three VLCM switches the two
       * locking-strategy ones start TRUE and TelemetryErrorSupport starts FALSE.
       */
      private static Boolean _featureStateVFlash_Removal = Boolean.FALSE;
      private static Boolean _featureStatevHT = Boolean.FALSE;
      private static Boolean _featureStateVirtualTopo = Boolean.FALSE;
      private static Boolean _featureStateVLCM_HA_NewLockingStrategy = Boolean.TRUE;
      private static Boolean _featureStateVLCM_RevisedLockingStrategy = Boolean.TRUE;
      private static Boolean _featureStateVLCM_TelemetryErrorSupport = Boolean.FALSE;
      /**
       * VMAFD_ESX and VmcExternalStorageSupport start FALSE and VMCG_AUTO_UPDATE starts TRUE. The
       * four from VmciMultiArch to VMK_USB_3_2_SPEC_COMPLIANCE start FALSE.
       */
      private static Boolean _featureStateVMAFD_ESX = Boolean.FALSE;
      private static Boolean _featureStateVmcExternalStorageSupport = Boolean.FALSE;
      private static Boolean _featureStateVMCG_AUTO_UPDATE = Boolean.TRUE;
      private static Boolean _featureStateVmciMultiArch = Boolean.FALSE;
      private static Boolean _featureStatevmcManagementProfile = Boolean.FALSE;
      private static Boolean _featureStatevmcps = Boolean.FALSE;
      private static Boolean _featureStateVMK_USB_3_2_SPEC_COMPLIANCE = Boolean.FALSE;
      /**
       * The ten Vmkapps switches run from here to timecfg. Only ConfigManagerPTP,
       * ConfigManagerSyslog and timecfg start TRUE; the base ConfigManager switch starts FALSE, so
       * its sub-switches do not follow it.
       */
      private static Boolean _featureStateVmkapps_ConfigManager = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerAdvCfg = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerAdvCfgStage2 = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerPTP = Boolean.TRUE;
      private static Boolean _featureStateVmkapps_ConfigManagerScratchConfig = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerSsh = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerStage2 = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_ConfigManagerSyslog = Boolean.TRUE;
      private static Boolean _featureStateVmkapps_snmpv3LK = Boolean.FALSE;
      private static Boolean _featureStateVmkapps_timecfg = Boolean.TRUE;
      /**
       * The five VMcrypt switches and VMDIR_SimplifiedReplication start FALSE.
       */
      private static Boolean _featureStateVMcrypt3_KeyCustomAttribute = Boolean.FALSE;
      private static Boolean _featureStateVMcryptNext = Boolean.FALSE;
      private static Boolean _featureStateVMcrypt_IntegrityProtection = Boolean.FALSE;
      private static Boolean _featureStateVMcrypt_OnlineVMEncryption = Boolean.FALSE;
      private static Boolean _featureStateVMcrypt_V4 = Boolean.FALSE;
      private static Boolean _featureStateVMDIR_SimplifiedReplication = Boolean.FALSE;
      /**
       * The two VMIOP switches and vMMR start TRUE.
       */
      private static Boolean _featureStateVMIOP_DEVICE_HANDOFF = Boolean.TRUE;
      private static Boolean _featureStateVMIOP_MIGRATE_PRECOPY = Boolean.TRUE;
      private static Boolean _featureStatevMMR = Boolean.TRUE;
      /**
       * All fifteen switches from vmknvmevvol to VM_CLONE_SWITCH_HOST_EMM start FALSE. The two
       * EVDATIX fields sit among them outside alphabetical order, which has no effect since each
       * field is read on its own.
       */
      private static Boolean _featureStatevmknvmevvol = Boolean.FALSE;
      private static Boolean _featureStatevmknvme_enhance_iosplit = Boolean.FALSE;
      private static Boolean _featureStatevmksdhci = Boolean.FALSE;
      private static Boolean _featureStatevmMisc = Boolean.FALSE;
      private static Boolean _featureStateVMNameSpace = Boolean.FALSE;
      private static Boolean _featureStateEVDATIX_FSS = Boolean.FALSE;
      private static Boolean _featureStateEVDATIX_JOAP_VMOMI = Boolean.FALSE;
      private static Boolean _featureStatevmodlVasaDataService = Boolean.FALSE;
      private static Boolean _featureStatevmodlvsanVpxd = Boolean.FALSE;
      private static Boolean _featureStatevmsyslogd2 = Boolean.FALSE;
      private static Boolean _featureStateVMWARE_B2B = Boolean.FALSE;
      private static Boolean _featureStatevmw_ahci_unstable = Boolean.FALSE;
      private static Boolean _featureStateVMXStats = Boolean.FALSE;
      private static Boolean _featureStatevmxnet3UPT = Boolean.FALSE;
      private static Boolean _featureStateVM_CLONE_SWITCH_HOST_EMM = Boolean.FALSE;
      /**
       * The three switches from VM_Customization_Cloudinit_Data to VM_OP_NOTIFICATION_TO_APP start
       * TRUE; VNVME_Clustering, VQAT and VRDMA_ASYNC_POST after them start FALSE.
       */
      private static Boolean _featureStateVM_Customization_Cloudinit_Data = Boolean.TRUE;
      private static Boolean _featureStateVM_Customization_Telemetry = Boolean.TRUE;
      private static Boolean _featureStateVM_OP_NOTIFICATION_TO_APP = Boolean.TRUE;
      private static Boolean _featureStateVNVME_Clustering = Boolean.FALSE;
      private static Boolean _featureStateVQAT = Boolean.FALSE;
      private static Boolean _featureStateVRDMA_ASYNC_POST = Boolean.FALSE;
      /**
       * All nine VSAN2_ switches start FALSE, as do the three lower-case vsan switches that follow
       * them.
       */
      private static Boolean _featureStateVSAN2_AwareDrs = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_CLOM = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_DOM = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_Encryption = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_NativeSnapshot = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_Policy = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_SingleTier = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_Compression = Boolean.FALSE;
      private static Boolean _featureStateVSAN2_Configure = Boolean.FALSE;
      private static Boolean _featureStatevsanAssociation = Boolean.FALSE;
      private static Boolean _featureStatevsanHealthInCompliance = Boolean.FALSE;
      private static Boolean _featureStatevsanObjectSupport = Boolean.FALSE;
      /**
       * The forty-four VSAN_ switches run from here to VSAN_ZDOM. Fifteen of them start TRUE and
       * twenty-nine start FALSE. The first TRUE ones are DOM_OWNER_REBALANCE and
       * ComputeOnlyClient, just below.
       */
      private static Boolean _featureStateVSAN_CMMDS_ARENA_COMPRESSION = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DOM_OWNER_REBALANCE = Boolean.TRUE;
      private static Boolean _featureStateVSAN_ComputeOnlyClient = Boolean.TRUE;
      private static Boolean _featureStateVSAN_ConfigManager = Boolean.FALSE;
      private static Boolean _featureStateVSAN_CoreDump = Boolean.FALSE;
      private static Boolean _featureStateVSAN_CRYPTO_SG_API = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DeltaCompEnsureDurability = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DEV_MODE = Boolean.FALSE;
      /**
       * DgBasedReplication starts TRUE. Of the four VSAN_DIRECT switches after it, the two disk
       * decommission ones start TRUE while CAP_POLICY and COMPUTE_ONLY_CLUSTER start FALSE.
       */
      private static Boolean _featureStateVSAN_DgBasedReplication = Boolean.TRUE;
      private static Boolean _featureStateVSAN_DIRECT_CAP_POLICY = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DIRECT_COMPUTE_ONLY_CLUSTER = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DIRECT_DISK_DECOMMISSION = Boolean.TRUE;
      private static Boolean _featureStateVSAN_DIRECT_DISK_DECOM_E2E = Boolean.TRUE;
      /**
       * VSAN_DPAP and both VSAN_DPRP switches start FALSE; ENHANCED_URE_HANDLING starts TRUE.
       */
      private static Boolean _featureStateVSAN_DPAP = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DPRP = Boolean.FALSE;
      private static Boolean _featureStateVSAN_DPRP_EBS = Boolean.FALSE;
      private static Boolean _featureStateVSAN_ENHANCED_URE_HANDLING = Boolean.TRUE;
      private static Boolean _featureStateVSAN_FASTBOOT_V2 = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILEANALYTICS = Boolean.FALSE;
      /**
       * Of the seven VSAN_FILESERVICE switches only KRB and SMB start TRUE; AV, CRX, HOMEDIR,
       * REPLICATION and SHM start FALSE.
       */
      private static Boolean _featureStateVSAN_FILESERVICE_AV = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILESERVICE_CRX = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILESERVICE_HOMEDIR = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILESERVICE_KRB = Boolean.TRUE;
      private static Boolean _featureStateVSAN_FILESERVICE_REPLICATION = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILESERVICE_SHM = Boolean.FALSE;
      private static Boolean _featureStateVSAN_FILESERVICE_SMB = Boolean.TRUE;
      /**
       * From HARDWARE_MGMT to ZDOM, the TRUE defaults are HISTORICAL_HEALTH_REPORT,
       * MetadataElasticPolicy, REBUILD_TRIM, SiteResiliency, UnplannedDelta, VpPlugin and
       * WITNESS_UPGRADE; the other eleven start FALSE.
       */
      private static Boolean _featureStateVSAN_HARDWARE_MGMT = Boolean.FALSE;
      private static Boolean _featureStateVSAN_HISTORICAL_HEALTH_REPORT = Boolean.TRUE;
      private static Boolean _featureStateVSAN_MANAGED_PMEM = Boolean.FALSE;
      private static Boolean _featureStateVSAN_MetadataElasticPolicy = Boolean.TRUE;
      private static Boolean _featureStateVSAN_OBJ_HEALTH_V2 = Boolean.FALSE;
      private static Boolean _featureStateVSAN_ObjectScrubConfig = Boolean.FALSE;
      private static Boolean _featureStateVSAN_RdmaStretchedClusterSupport = Boolean.FALSE;
      private static Boolean _featureStateVSAN_RDT_MUX2 = Boolean.FALSE;
      private static Boolean _featureStateVSAN_REBUILD_TRIM = Boolean.TRUE;
      private static Boolean _featureStateVSAN_SiteResiliency = Boolean.TRUE;
      private static Boolean _featureStateVSAN_UNANIMOUS_DECISION = Boolean.FALSE;
      private static Boolean _featureStateVSAN_UnplannedDelta = Boolean.TRUE;
      private static Boolean _featureStateVSAN_V1_METADATA_RESILIENCY = Boolean.FALSE;
      private static Boolean _featureStateVSAN_VCG_NOTIFICATION = Boolean.FALSE;
      private static Boolean _featureStateVSAN_VMCP = Boolean.FALSE;
      private static Boolean _featureStateVSAN_VpPlugin = Boolean.TRUE;
      private static Boolean _featureStateVSAN_WITNESS_UPGRADE = Boolean.TRUE;
      private static Boolean _featureStateVSAN_ZDOM = Boolean.FALSE;
      /**
       * VslmStats starts FALSE. VSPHERE_DP starts TRUE while VSPHERE_DP_CODRAAS and VSPHERE_FD
       * start FALSE. Of the three VSTATS switches, the base one and VCSA_STORAGE_PROVIDERS start
       * TRUE and SRE_HEALTH FALSE.
       */
      private static Boolean _featureStateVslmStats = Boolean.FALSE;
      private static Boolean _featureStateVSPHERE_DP = Boolean.TRUE;
      private static Boolean _featureStateVSPHERE_DP_CODRAAS = Boolean.FALSE;
      private static Boolean _featureStateVSPHERE_FD = Boolean.FALSE;
      private static Boolean _featureStateVSTATS = Boolean.TRUE;
      private static Boolean _featureStateVSTATS_SRE_HEALTH = Boolean.FALSE;
      private static Boolean _featureStateVSTATS_VCSA_STORAGE_PROVIDERS = Boolean.TRUE;
      private static Boolean _featureStatevVol_datastore_scalability = Boolean.FALSE;
      /**
       * The thirty-eight WCP_ switches run from here to the last Networking one. Twenty-five start
       * TRUE and thirteen FALSE. The five from AppPlatform_InstallAPI to DHCP all start TRUE.
       */
      private static Boolean _featureStateWCP_AppPlatform_InstallAPI = Boolean.TRUE;
      private static Boolean _featureStateWCP_AppPlatform_Upgrade = Boolean.TRUE;
      private static Boolean _featureStateWCP_AppPlatform_VcUiPlugins_Per_Cluster = Boolean.TRUE;
      private static Boolean _featureStateWCP_CNS_File_Volume = Boolean.TRUE;
      private static Boolean _featureStateWCP_DHCP = Boolean.TRUE;
      /**
       * Enable_V2, Enablement_Improvements and FaultDomains start FALSE. Of the five GuestCluster
       * switches that follow, only _NCP starts FALSE.
       */
      private static Boolean _featureStateWCP_Enable_V2 = Boolean.FALSE;
      private static Boolean _featureStateWCP_Enablement_Improvements = Boolean.FALSE;
      private static Boolean _featureStateWCP_FaultDomains = Boolean.FALSE;
      private static Boolean _featureStateWCP_GuestCluster = Boolean.TRUE;
      private static Boolean _featureStateWCP_GuestCluster_Antrea = Boolean.TRUE;
      private static Boolean _featureStateWCP_GuestCluster_NCP = Boolean.FALSE;
      private static Boolean _featureStateWCP_GuestCluster_Update = Boolean.TRUE;
      private static Boolean _featureStateWCP_GuestCluster_VCUI_Plugin = Boolean.TRUE;
      /**
       * Instance_Storage and Integrated_AVI start FALSE and the four from
       * Namespace_Network_Settings to NSX_Security_Policy TRUE. Observability_Logging and
       * Pinniped_Integration start FALSE, then the seven from PMAN to USE_VNVME_IN_POD_VM start
       * TRUE.
       */
      private static Boolean _featureStateWCP_Instance_Storage = Boolean.FALSE;
      private static Boolean _featureStateWCP_Integrated_AVI = Boolean.FALSE;
      private static Boolean _featureStateWCP_Namespace_Network_Settings = Boolean.TRUE;
      private static Boolean _featureStateWCP_Namespace_SelfService = Boolean.TRUE;
      private static Boolean _featureStateWCP_Namespace_SelfService_Manage = Boolean.TRUE;
      private static Boolean _featureStateWCP_NSX_Security_Policy = Boolean.TRUE;
      private static Boolean _featureStateWCP_Observability_Logging = Boolean.FALSE;
      private static Boolean _featureStateWCP_Pinniped_Integration = Boolean.FALSE;
      private static Boolean _featureStateWCP_PMAN = Boolean.TRUE;
      private static Boolean _featureStateWCP_PSP_ResourceCheck = Boolean.TRUE;
      private static Boolean _featureStateWCP_Subscription_Licensing = Boolean.TRUE;
      private static Boolean _featureStateWCP_Tanzu_Scale_Licensing = Boolean.TRUE;
      private static Boolean _featureStateWCP_T1_PerNamespace = Boolean.TRUE;
      private static Boolean _featureStateWCP_TMC_Proxy_Support = Boolean.TRUE;
      private static Boolean _featureStateWCP_USE_VNVME_IN_POD_VM = Boolean.TRUE;
      /**
       * VDPP_EMM_Improvements starts FALSE. WCP_VMC starts TRUE but WCP_VMC_PodVM FALSE;
       * WCP_VMService starts TRUE while its three variants start FALSE. The three
       * Workload_On_Vsphere_Networking switches start TRUE.
       */
      private static Boolean _featureStateWCP_VDPP_EMM_Improvements = Boolean.FALSE;
      private static Boolean _featureStateWCP_VMC = Boolean.TRUE;
      private static Boolean _featureStateWCP_VMC_PodVM = Boolean.FALSE;
      private static Boolean _featureStateWCP_VMService = Boolean.TRUE;
      private static Boolean _featureStateWCP_VMService_v1alpha2 = Boolean.FALSE;
      private static Boolean _featureStateWCP_VMService_VMC = Boolean.FALSE;
      private static Boolean _featureStateWCP_VMService_NamespaceTemplate = Boolean.FALSE;
      private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Avi = Boolean.TRUE;
      private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two = Boolean.TRUE;
      private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade = Boolean.TRUE;
      /**
       * webRemoteDevice and webmks start TRUE, and XVC_Workflow_Security, the last switch, starts
       * FALSE.
       */
      private static Boolean _featureStatewebRemoteDevice = Boolean.TRUE;
      private static Boolean _featureStatewebmks = Boolean.TRUE;
      private static Boolean _featureStateXVC_Workflow_Security = Boolean.FALSE;

    /** == STATIC ACCESSOR METHODS == */
       public static boolean getAddDiscoveredHostToVlcmCluster() {
          return _featureStateAddDiscoveredHostToVlcmCluster;
       }
       /**
        * Each getter from here on returns its field through auto-unboxing from Boolean to boolean,
        * so every field must stay non-null: unboxing a null throws NullPointerException at the
        * caller. Getters neither read the file nor call init, so the answer is whatever the field
        * holds at that moment, and a primitive result cannot tell an unset switch from an explicit
        * false.
        */
       public static boolean getAppInfo_ConfigManager() {
          return _featureStateAppInfo_ConfigManager;
       }
       public static boolean getARCTIC_H5C() {
          return _featureStateARCTIC_H5C;
       }
       public static boolean getARCTIC_VMWAREID_USER_ACCESS() {
          return _featureStateARCTIC_VMWAREID_USER_ACCESS;
       }
       public static boolean getAssignHwCompositeDev() {
          return _featureStateAssignHwCompositeDev;
       }
       public static boolean getAssignHwPciLocality() {
          return _featureStateAssignHwPciLocality;
       }
       public static boolean getAtlasAgentPlatformGW() {
          return _featureStateAtlasAgentPlatformGW;
       }
       /**
        * The method name keeps the field's lower-case start, so it is getatlantic_unstable rather
        * than camel case, and a search for a capitalised form finds nothing. With the declared
        * default it returns false.
        */
       public static boolean getatlantic_unstable() {
          return _featureStateatlantic_unstable;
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
       /**
        * The five B2B_evdatix getters each read one numbered field and, with declared defaults,
        * all return false.
        */
       public static boolean getB2B_evdatix0() {
          return _featureStateB2B_evdatix0;
       }
       public static boolean getB2B_evdatix1() {
          return _featureStateB2B_evdatix1;
       }
       public static boolean getB2B_evdatix2() {
          return _featureStateB2B_evdatix2;
       }
       public static boolean getB2B_evdatix3() {
          return _featureStateB2B_evdatix3;
       }
       public static boolean getB2B_evdatix4() {
          return _featureStateB2B_evdatix4;
       }
       public static boolean getBAUHAUS_CLUSTER_STORE() {
          return _featureStateBAUHAUS_CLUSTER_STORE;
       }
       public static boolean getBAUHAUS_HOSTSYNC() {
          return _featureStateBAUHAUS_HOSTSYNC;
       }
       /**
        * getbatchRenameSupport, getbmcInfo and the three _unstable getters below keep their
        * fields' lower-case spelling after get, and with declared defaults all return false.
        */
       public static boolean getbatchRenameSupport() {
          return _featureStatebatchRenameSupport;
       }
       public static boolean getBmcAccessLayer() {
          return _featureStateBmcAccessLayer;
       }
       public static boolean getbmcInfo() {
          return _featureStatebmcInfo;
       }
       public static boolean getbnxtnet_unstable() {
          return _featureStatebnxtnet_unstable;
       }
       public static boolean getbnxtroce_unstable() {
          return _featureStatebnxtroce_unstable;
       }
       public static boolean getbrcmfcoe_unstable() {
          return _featureStatebrcmfcoe_unstable;
       }
       /**
        * These two certificate getters return true with declared defaults, the first TRUE answers
        * since getAtlasAgentPlatformGW.
        */
       public static boolean getCertificateAuthority() {
          return _featureStateCertificateAuthority;
       }
       public static boolean getCertificateManagement() {
          return _featureStateCertificateManagement;
       }
       /**
        * No getter combines switches: a caller that wants ClusterConfigManager together with
        * AutoBootstrap, Live or Transition must call and combine the getters itself. With declared
        * defaults all four return false.
        */
       public static boolean getClusterConfigManager() {
          return _featureStateClusterConfigManager;
       }
       public static boolean getClusterConfigManagerAutoBootstrap() {
          return _featureStateClusterConfigManagerAutoBootstrap;
       }
       public static boolean getClusterConfigManagerLive() {
          return _featureStateClusterConfigManagerLive;
       }
       public static boolean getClusterConfigManagerTransition() {
          return _featureStateClusterConfigManagerTransition;
       }
       public static boolean getClusteredEsx_V1() {
          return _featureStateClusteredEsx_V1;
       }
       public static boolean getClusterHclConvergence() {
          return _featureStateClusterHclConvergence;
       }
       /**
        * getClusterHclDiskDrivesStage2 returns true and getClusterHclDiskDrivesStage3 false with
        * declared defaults, so the stages answer independently.
        */
       public static boolean getClusterHclDiskDrivesStage2() {
          return _featureStateClusterHclDiskDrivesStage2;
       }
       public static boolean getClusterHclDiskDrivesStage3() {
          return _featureStateClusterHclDiskDrivesStage3;
       }
       public static boolean getClusterHclVsanNic() {
          return _featureStateClusterHclVsanNic;
       }
       public static boolean getClusterStore() {
          return _featureStateClusterStore;
       }
       public static boolean getCL_OVF_Deploy_Optimization() {
          return _featureStateCL_OVF_Deploy_Optimization;
       }
       public static boolean getCL_SecurityPolicy() {
          return _featureStateCL_SecurityPolicy;
       }
       /**
        * getCNS_DISABLE_SYNC and getCNS_NEW_SYNC read separate fields and both return false by
        * default; nothing in this class ties such pairs together, so each can be set without
        * changing the other.
        */
       public static boolean getCNS_ALL_SNAPSHOT() {
          return _featureStateCNS_ALL_SNAPSHOT;
       }
       public static boolean getCNS_DISABLE_SYNC() {
          return _featureStateCNS_DISABLE_SYNC;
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
       public static boolean getConfigManagerHostAPIs() {
          return _featureStateConfigManagerHostAPIs;
       }
       public static boolean getConfigStoreStage2() {
          return _featureStateConfigStoreStage2;
       }
       public static boolean getCoreStorage_ConfigMgr() {
          return _featureStateCoreStorage_ConfigMgr;
       }
       public static boolean getCPU_Scheduler_Info() {
          return _featureStateCPU_Scheduler_Info;
       }
       public static boolean getdataService_pbm() {
          return _featureStatedataService_pbm;
       }
       public static boolean getDCF() {
          return _featureStateDCF;
       }
       public static boolean getDeltaMigrationXvc() {
          return _featureStateDeltaMigrationXvc;
       }
       public static boolean getDistEsxClusterStoreManager() {
          return _featureStateDistEsxClusterStoreManager;
       }
       public static boolean getDiskGroupVMC() {
          return _featureStateDiskGroupVMC;
       }
       /**
        * getdnd keeps the field's lower-case name and returns false by default.
        * getDomEpdImprovements, two below, is the only getter returning true from
        * getConfigManagerHostAPIs's neighbour getConfigStoreStage2 onward until
        * getESXConfigEncryptionAPIs.
        */
       public static boolean getdnd() {
          return _featureStatednd;
       }
       public static boolean getDomEpdImprovements() {
          return _featureStateDomEpdImprovements;
       }
       public static boolean getDriverBindParallel() {
          return _featureStateDriverBindParallel;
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
       public static boolean getE2E_4KN() {
          return _featureStateE2E_4KN;
       }
       public static boolean getelxnet_unstable() {
          return _featureStateelxnet_unstable;
       }
       public static boolean getena_uens_unstable() {
          return _featureStateena_uens_unstable;
       }
       public static boolean getena_unstable() {
          return _featureStateena_unstable;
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
       public static boolean getEventsOrdering() {
          return _featureStateEventsOrdering;
       }
       /**
        * getFastUpgrade and getFastUpgrade_Vsan return true by default while
        * getFastUpgrade_SkipWhitelist returns false; each reads only its own field.
        */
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
       public static boolean getFCD_VRA_SUPPORT() {
          return _featureStateFCD_VRA_SUPPORT;
       }
       public static boolean getFedRAMP_VCSA() {
          return _featureStateFedRAMP_VCSA;
       }
       public static boolean getFetchAuditRecords() {
          return _featureStateFetchAuditRecords;
       }
       public static boolean getFileLockInfo_GSS34() {
          return _featureStateFileLockInfo_GSS34;
       }
       public static boolean getfourKnStorageSupport() {
          return _featureStatefourKnStorageSupport;
       }
       public static boolean getFT_DRS_METRO_CLUSTER() {
          return _featureStateFT_DRS_METRO_CLUSTER;
       }
       public static boolean getFT_VBS_SUPPORT() {
          return _featureStateFT_VBS_SUPPORT;
       }
       public static boolean getgfms() {
          return _featureStategfms;
       }
       public static boolean getgosCrashRemediation() {
          return _featureStategosCrashRemediation;
       }
       public static boolean getGateway_Observability() {
          return _featureStateGateway_Observability;
       }
       public static boolean getGraphicsDRS() {
          return _featureStateGraphicsDRS;
       }
       public static boolean getguestDetailedData() {
          return _featureStateguestDetailedData;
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
       public static boolean getGW_PLATFORM_UPDATE() {
          return _featureStateGW_PLATFORM_UPDATE;
       }
       public static boolean getGW_PLATFORM_NOTIFICATIONS() {
          return _featureStateGW_PLATFORM_NOTIFICATIONS;
       }
       /**
        * Of the seven HA getters, getHAConfigRetry, getHA_ConfigStore and
        * getHA_HostdAwareVMFailover return true with declared defaults and the other four return
        * false.
        */
       public static boolean getHAConfigRetry() {
          return _featureStateHAConfigRetry;
       }
       public static boolean getHAUpgradeStatus() {
          return _featureStateHAUpgradeStatus;
       }
       public static boolean getHA_221_SDDC() {
          return _featureStateHA_221_SDDC;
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
       /**
        * gethbr_nfc and getHBR_FAST_CONSOLIDATE differ in case as well as suffix; both return
        * false by default.
        */
       public static boolean gethbr_nfc() {
          return _featureStatehbr_nfc;
       }
       public static boolean gethostAccessManager() {
          return _featureStatehostAccessManager;
       }
       public static boolean gethostCertificateManagement() {
          return _featureStatehostCertificateManagement;
       }
       /**
        * The three Hostd_ getters return true by default; getHostHealth_CS, after them, returns
        * false.
        */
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
       public static boolean gethostProfiles() {
          return _featureStatehostProfiles;
       }
       public static boolean gethostRemovalCheck() {
          return _featureStatehostRemovalCheck;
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
       /**
        * gethwh, gethwh2_0 and gethwp keep their fields' lower-case spelling and return false by
        * default, like the HWv getters after them.
        */
       public static boolean gethwh() {
          return _featureStatehwh;
       }
       public static boolean gethwh2_0() {
          return _featureStatehwh2_0;
       }
       public static boolean gethwp() {
          return _featureStatehwp;
       }
       public static boolean getHWv20() {
          return _featureStateHWv20;
       }
       public static boolean getHWvFuture() {
          return _featureStateHWvFuture;
       }
       public static boolean getHybridApplianceAPI() {
          return _featureStateHybridApplianceAPI;
       }
       /**
        * getHybridVC and getHybridVC_SyncaaS return true by default and getHybridVC_MultiSDDC_GW
        * false.
        */
       public static boolean getHybridVC() {
          return _featureStateHybridVC;
       }
       public static boolean getHybridVC_MultiSDDC_GW() {
          return _featureStateHybridVC_MultiSDDC_GW;
       }
       public static boolean getHybridVC_SyncaaS() {
          return _featureStateHybridVC_SyncaaS;
       }
       /**
        * The getters from geti40en_unstable to getixgben_unstable all return false by default,
        * including getInfravisor and getinotify between them.
        */
       public static boolean geti40en_unstable() {
          return _featureStatei40en_unstable;
       }
       public static boolean getiavmd_unstable() {
          return _featureStateiavmd_unstable;
       }
       public static boolean geticen_unstable() {
          return _featureStateicen_unstable;
       }
       public static boolean getigbn_unstable() {
          return _featureStateigbn_unstable;
       }
       public static boolean getInfravisor() {
          return _featureStateInfravisor;
       }
       public static boolean getinotify() {
          return _featureStateinotify;
       }
       public static boolean getionic_en_unstable() {
          return _featureStateionic_en_unstable;
       }
       public static boolean getirdman_unstable() {
          return _featureStateirdman_unstable;
       }
       public static boolean getiser_unstable() {
          return _featureStateiser_unstable;
       }
       public static boolean getixgben_unstable() {
          return _featureStateixgben_unstable;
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
       /**
        * Of the two liblsuv2_oem getters, the first returns false and the second true with
        * declared defaults.
        */
       public static boolean getliblsuv2_oem_hp_plugin() {
          return _featureStateliblsuv2_oem_hp_plugin;
       }
       public static boolean getliblsuv2_oem_lenovo_plugin() {
          return _featureStateliblsuv2_oem_lenovo_plugin;
       }
       public static boolean getLiveUpdate() {
          return _featureStateLiveUpdate;
       }
       public static boolean getLLCSched() {
          return _featureStateLLCSched;
       }
       public static boolean getLowLatencyVMPhase2() {
          return _featureStateLowLatencyVMPhase2;
       }
       public static boolean getlpfc_unstable() {
          return _featureStatelpfc_unstable;
       }
       public static boolean getLSI2PVSCSI() {
          return _featureStateLSI2PVSCSI;
       }
       public static boolean getlsi_mr3_unstable() {
          return _featureStatelsi_mr3_unstable;
       }
       public static boolean getlsi_msgpt35_unstable() {
          return _featureStatelsi_msgpt35_unstable;
       }
       public static boolean getlsi_msgpt3_unstable() {
          return _featureStatelsi_msgpt3_unstable;
       }
       public static boolean getLVM_DISKS_FSS() {
          return _featureStateLVM_DISKS_FSS;
       }
       public static boolean getMAAS_GCP_IAM_INTEGRATION() {
          return _featureStateMAAS_GCP_IAM_INTEGRATION;
       }
       public static boolean getMemoryTiering() {
          return _featureStateMemoryTiering;
       }
       public static boolean getmultipleCapabilityRequirement() {
          return _featureStatemultipleCapabilityRequirement;
       }
       public static boolean getNativeKeyProvider() {
          return _featureStateNativeKeyProvider;
       }
       public static boolean getNativeNVMEVVOLSupport() {
          return _featureStateNativeNVMEVVOLSupport;
       }
       public static boolean getnativeSnapshot() {
          return _featureStatenativeSnapshot;
       }
       /**
        * getNDU_Limited_Downtime returns true and getNDU_Stable_API false by default.
        */
       public static boolean getNDU_Limited_Downtime() {
          return _featureStateNDU_Limited_Downtime;
       }
       public static boolean getNDU_Stable_API() {
          return _featureStateNDU_Stable_API;
       }
       public static boolean getne1000_unstable() {
          return _featureStatene1000_unstable;
       }
       public static boolean getnenic_unstable() {
          return _featureStatenenic_unstable;
       }
       public static boolean getNestedPTsInVMKernel() {
          return _featureStateNestedPTsInVMKernel;
       }
       public static boolean getNetwork_ConfigManager() {
          return _featureStateNetwork_ConfigManager;
       }
       public static boolean getnetworkAwareDrs() {
          return _featureStatenetworkAwareDrs;
       }
       public static boolean getNfcSessionInfo() {
          return _featureStateNfcSessionInfo;
       }
       public static boolean getNFC_STREAM_OVER_VMOTION() {
          return _featureStateNFC_STREAM_OVER_VMOTION;
       }
       public static boolean getnfnic_unstable() {
          return _featureStatenfnic_unstable;
       }
       public static boolean getnhpsa_unstable() {
          return _featureStatenhpsa_unstable;
       }
       /**
        * The six nmlx getters read six separate fields and each returns false by default.
        */
       public static boolean getnmlx4_core_unstable() {
          return _featureStatenmlx4_core_unstable;
       }
       public static boolean getnmlx4_en_unstable() {
          return _featureStatenmlx4_en_unstable;
       }
       public static boolean getnmlx4_rdma_unstable() {
          return _featureStatenmlx4_rdma_unstable;
       }
       public static boolean getnmlx5_core_unstable() {
          return _featureStatenmlx5_core_unstable;
       }
       public static boolean getnmlx5_rdma_unstable() {
          return _featureStatenmlx5_rdma_unstable;
       }
       public static boolean getnmlxbf_gige_unstable() {
          return _featureStatenmlxbf_gige_unstable;
       }
       public static boolean getNsxLiveUpdate() {
          return _featureStateNsxLiveUpdate;
       }
       public static boolean getNSX_Integrated() {
          return _featureStateNSX_Integrated;
       }
       /**
        * getnsx_uens_u2 and getnsx_uens_default both return false by default, like
        * getNsxLiveUpdate and getNSX_Integrated above them.
        */
       public static boolean getnsx_uens_u2() {
          return _featureStatensx_uens_u2;
       }
       public static boolean getnsx_uens_default() {
          return _featureStatensx_uens_default;
       }
       public static boolean getntg3_unstable() {
          return _featureStatentg3_unstable;
       }
       public static boolean getnvmerdma_unstable() {
          return _featureStatenvmerdma_unstable;
       }
       public static boolean getNVMeVVols3_VASA4() {
          return _featureStateNVMeVVols3_VASA4;
       }
       public static boolean getnvme_pcie_unstable() {
          return _featureStatenvme_pcie_unstable;
       }
       public static boolean getnvme_stats() {
          return _featureStatenvme_stats;
       }
       public static boolean getnvmxnet3_unstable() {
          return _featureStatenvmxnet3_unstable;
       }
       public static boolean getocmSupportedForReconfigure() {
          return _featureStateocmSupportedForReconfigure;
       }
       public static boolean getPANDORA_REMOVAL() {
          return _featureStatePANDORA_REMOVAL;
       }
       public static boolean getpbmDataProvider() {
          return _featureStatepbmDataProvider;
       }
       public static boolean getpciDeviceExt() {
          return _featureStatepciDeviceExt;
       }
       public static boolean getpciDpcQuirks() {
          return _featureStatepciDpcQuirks;
       }
       /**
        * getpcieDirectP2P returns true by default, the only true answer among the pci getters
        * around it.
        */
       public static boolean getpcieDirectP2P() {
          return _featureStatepcieDirectP2P;
       }
       public static boolean getpciSriovExtendedID() {
          return _featureStatepciSriovExtendedID;
       }
       public static boolean getpciSriovPerDeviceMaxVfs() {
          return _featureStatepciSriovPerDeviceMaxVfs;
       }
       /**
        * Of the thirteen PersonalityManager getters from here, eight return true with declared
        * defaults; getPersonalityManagerESXio, HWCapabilityModule, SoftwareInternalTest, Stage2
        * and StagingV1 return false.
        */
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
       public static boolean getPersonalityManagerStage2() {
          return _featureStatePersonalityManagerStage2;
       }
       public static boolean getPersonalityManagerStagingV1() {
          return _featureStatePersonalityManagerStagingV1;
       }
       public static boolean getPersonalityManagerVMC() {
          return _featureStatePersonalityManagerVMC;
       }
       public static boolean getPersonalityManagerVMC_Witness() {
          return _featureStatePersonalityManagerVMC_Witness;
       }
       public static boolean getPktcap_RCF() {
          return _featureStatePktcap_RCF;
       }
       public static boolean getPMemDLC() {
          return _featureStatePMemDLC;
       }
       /**
        * getPMemHA_V1 and getPMemIndepSnapshot return true by default; getPMemDLC above and
        * getPMemV2 and getpmem_nfc below return false.
        */
       public static boolean getPMemHA_V1() {
          return _featureStatePMemHA_V1;
       }
       public static boolean getPMemIndepSnapshot() {
          return _featureStatePMemIndepSnapshot;
       }
       public static boolean getPMemV2() {
          return _featureStatePMemV2;
       }
       public static boolean getpmem_nfc() {
          return _featureStatepmem_nfc;
       }
       public static boolean getPodVMOnVDS() {
          return _featureStatePodVMOnVDS;
       }
       public static boolean getpolicyIntrospect() {
          return _featureStatepolicyIntrospect;
       }
       public static boolean getPOSIXDomainSockets() {
          return _featureStatePOSIXDomainSockets;
       }
       /**
        * getpr1429825 and getpr1803450 keep their fields' lower-case names and both return false
        * by default.
        */
       public static boolean getpr1429825() {
          return _featureStatepr1429825;
       }
       public static boolean getpr1803450() {
          return _featureStatepr1803450;
       }
       public static boolean getprofileDetails() {
          return _featureStateprofileDetails;
       }
       public static boolean getProvisioningEventRefresh() {
          return _featureStateProvisioningEventRefresh;
       }
       public static boolean getqcnic_unstable() {
          return _featureStateqcnic_unstable;
       }
       public static boolean getqedentv_unstable() {
          return _featureStateqedentv_unstable;
       }
       /**
        * getqedi and getqedf carry no _unstable suffix but, like the _unstable getters around
        * them, return false by default.
        */
       public static boolean getqedi() {
          return _featureStateqedi;
       }
       public static boolean getqedf() {
          return _featureStateqedf;
       }
       public static boolean getqedrntv_unstable() {
          return _featureStateqedrntv_unstable;
       }
       public static boolean getqfle3f_unstable() {
          return _featureStateqfle3f_unstable;
       }
       public static boolean getqfle3i_unstable() {
          return _featureStateqfle3i_unstable;
       }
       public static boolean getqfle3_unstable() {
          return _featureStateqfle3_unstable;
       }
       public static boolean getqflge_unstable() {
          return _featureStateqflge_unstable;
       }
       public static boolean getqlnativefc_unstable() {
          return _featureStateqlnativefc_unstable;
       }
       public static boolean getqueryAllProviders() {
          return _featureStatequeryAllProviders;
       }
       public static boolean getQuickBoot_TPM() {
          return _featureStateQuickBoot_TPM;
       }
       public static boolean getQuickLaunch_Drivers() {
          return _featureStateQuickLaunch_Drivers;
       }
       /**
        * getQuickLaunch_KernelPreload returns true by default, while getQuickLaunch_Drivers above
        * it returns false.
        */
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
       public static boolean getRelationshipManager() {
          return _featureStateRelationshipManager;
       }
       public static boolean getresetportstatistics() {
          return _featureStateresetportstatistics;
       }
       public static boolean getsandboxd_cps() {
          return _featureStatesandboxd_cps;
       }
       public static boolean getSEV_SNP() {
          return _featureStateSEV_SNP;
       }
       public static boolean getsfvmk_unstable() {
          return _featureStatesfvmk_unstable;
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
       public static boolean getsmartpqi_unstable() {
          return _featureStatesmartpqi_unstable;
       }
       public static boolean getsmsInfrastructure() {
          return _featureStatesmsInfrastructure;
       }
       public static boolean getSoftNUMA() {
          return _featureStateSoftNUMA;
       }
       /**
        * Of the five spbm getters, getspbmApplyProfileExt and getspbmFetchEntityHealthStatusExt
        * return true by default; the upper-case getSPBM_DISK_PROV_VIA_POLICY and the other two
        * return false.
        */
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
       public static boolean getspbmParameterizedProfiles() {
          return _featureStatespbmParameterizedProfiles;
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
       public static boolean getStatsStreaming() {
          return _featureStateStatsStreaming;
       }
       public static boolean getSTSMultitoken() {
          return _featureStateSTSMultitoken;
       }
       public static boolean getSvcAccountMgmt() {
          return _featureStateSvcAccountMgmt;
       }
       public static boolean getTaggingPluginForIPM() {
          return _featureStateTaggingPluginForIPM;
       }
       public static boolean getTDX() {
          return _featureStateTDX;
       }
       /**
        * Both ThunderPciDevices getters and getTimeSysCRX return true by default.
        */
       public static boolean getThunderPciDevices() {
          return _featureStateThunderPciDevices;
       }
       public static boolean getThunderPciDevices_TKG_PassThrough() {
          return _featureStateThunderPciDevices_TKG_PassThrough;
       }
       public static boolean getTimeSysCRX() {
          return _featureStateTimeSysCRX;
       }
       public static boolean gettoolsOffHost() {
          return _featureStatetoolsOffHost;
       }
       public static boolean getTools_Update_Health() {
          return _featureStateTools_Update_Health;
       }
       public static boolean getTLSCertSubscription() {
          return _featureStateTLSCertSubscription;
       }
       public static boolean getTrustAuthority_V4() {
          return _featureStateTrustAuthority_V4;
       }
       public static boolean getTrustManagement() {
          return _featureStateTrustManagement;
       }
       public static boolean getUPITHostCapability() {
          return _featureStateUPITHostCapability;
       }
       /**
        * getUSB_NIC returns false and getUSB_PTSwitch_ConfigManager true by default.
        */
       public static boolean getUSB_NIC() {
          return _featureStateUSB_NIC;
       }
       public static boolean getUSB_PTSwitch_ConfigManager() {
          return _featureStateUSB_PTSwitch_ConfigManager;
       }
       public static boolean getUserLevelMonitor() {
          return _featureStateUserLevelMonitor;
       }
       public static boolean getVADP_NVMEQuiescedSnapshot() {
          return _featureStateVADP_NVMEQuiescedSnapshot;
       }
       public static boolean getVapiPowerSvc() {
          return _featureStateVapiPowerSvc;
       }
       public static boolean getVAPI_PROVIDER_FILE_REG() {
          return _featureStateVAPI_PROVIDER_FILE_REG;
       }
       public static boolean getVAPI_TAGGING_SPBM() {
          return _featureStateVAPI_TAGGING_SPBM;
       }
       public static boolean getVASA_TargetGroupName() {
          return _featureStateVASA_TargetGroupName;
       }
       public static boolean getvcAgnosticCompatCheck() {
          return _featureStatevcAgnosticCompatCheck;
       }
       public static boolean getVCDP_NestedFilters() {
          return _featureStateVCDP_NestedFilters;
       }
       public static boolean getVCDP_SmartSearch() {
          return _featureStateVCDP_SmartSearch;
       }
       public static boolean getVCLS_DatastoreReconfigure() {
          return _featureStateVCLS_DatastoreReconfigure;
       }
       /**
        * getVCProfiles_Apply_DS returns true by default while the other two VCProfiles getters
        * return false.
        */
       public static boolean getVCProfiles_Apply_DS() {
          return _featureStateVCProfiles_Apply_DS;
       }
       public static boolean getVCProfiles_UI_ConfigMgmt() {
          return _featureStateVCProfiles_UI_ConfigMgmt;
       }
       public static boolean getVCProfilesVsphereUiConfig() {
          return _featureStateVCProfilesVsphereUiConfig;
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
       /**
        * The five getters from getVC_FIPS to getVC_VAPI_GuestCustomization2 return true by
        * default; getVC_VAPI_JavaShimRemoval1 returns false.
        */
       public static boolean getVC_FIPS() {
          return _featureStateVC_FIPS;
       }
       public static boolean getVC_FIPS_SIDECAR() {
          return _featureStateVC_FIPS_SIDECAR;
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
       public static boolean getVC_VAPI_JavaShimRemoval1() {
          return _featureStateVC_VAPI_JavaShimRemoval1;
       }
       public static boolean getVCM() {
          return _featureStateVCM;
       }
       public static boolean getVCReportMissingPrivileges() {
          return _featureStateVCReportMissingPrivileges;
       }
       public static boolean getVCReportRequestedPrivileges() {
          return _featureStateVCReportRequestedPrivileges;
       }
       public static boolean getvdcs() {
          return _featureStatevdcs;
       }
       /**
        * getvdtc_esx returns false while getvdtc_esx_core, getvdtc_hostd and getvdtc_vpxa return
        * true by default; getvdtc_pyVmomi_client returns false.
        */
       public static boolean getvdtc_esx() {
          return _featureStatevdtc_esx;
       }
       public static boolean getvdtc_esx_core() {
          return _featureStatevdtc_esx_core;
       }
       public static boolean getvdtc_hostd() {
          return _featureStatevdtc_hostd;
       }
       public static boolean getvdtc_pyVmomi_client() {
          return _featureStatevdtc_pyVmomi_client;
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
       /**
        * The two locking-strategy VLCM getters return true by default and
        * getVLCM_TelemetryErrorSupport false.
        */
       public static boolean getVLCM_HA_NewLockingStrategy() {
          return _featureStateVLCM_HA_NewLockingStrategy;
       }
       public static boolean getVLCM_RevisedLockingStrategy() {
          return _featureStateVLCM_RevisedLockingStrategy;
       }
       public static boolean getVLCM_TelemetryErrorSupport() {
          return _featureStateVLCM_TelemetryErrorSupport;
       }
       public static boolean getVMAFD_ESX() {
          return _featureStateVMAFD_ESX;
       }
       public static boolean getVmcExternalStorageSupport() {
          return _featureStateVmcExternalStorageSupport;
       }
       public static boolean getVMCG_AUTO_UPDATE() {
          return _featureStateVMCG_AUTO_UPDATE;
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
       /**
        * Of the ten Vmkapps getters from here, only getVmkapps_ConfigManagerPTP,
        * getVmkapps_ConfigManagerSyslog and getVmkapps_timecfg return true with declared defaults;
        * the other seven return false.
        */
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
       public static boolean getVmkapps_ConfigManagerSsh() {
          return _featureStateVmkapps_ConfigManagerSsh;
       }
       public static boolean getVmkapps_ConfigManagerStage2() {
          return _featureStateVmkapps_ConfigManagerStage2;
       }
       public static boolean getVmkapps_ConfigManagerSyslog() {
          return _featureStateVmkapps_ConfigManagerSyslog;
       }
       public static boolean getVmkapps_snmpv3LK() {
          return _featureStateVmkapps_snmpv3LK;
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
       public static boolean getVMDIR_SimplifiedReplication() {
          return _featureStateVMDIR_SimplifiedReplication;
       }
       /**
        * Both VMIOP getters and getvMMR return true by default; the getters from getvmknvmevvol to
        * getVM_CLONE_SWITCH_HOST_EMM all return false.
        */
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
       public static boolean getvmksdhci() {
          return _featureStatevmksdhci;
       }
       public static boolean getvmMisc() {
          return _featureStatevmMisc;
       }
       public static boolean getVMNameSpace() {
          return _featureStateVMNameSpace;
       }
       /**
        * The two EVDATIX getters sit between getVMNameSpace and getvmodlVasaDataService rather
        * than in alphabetical order; order has no effect, and both return false by default.
        */
       public static boolean getEVDATIX_FSS() {
          return _featureStateEVDATIX_FSS;
       }
       public static boolean getEVDATIX_JOAP_VMOMI() {
          return _featureStateEVDATIX_JOAP_VMOMI;
       }
       public static boolean getvmodlVasaDataService() {
          return _featureStatevmodlVasaDataService;
       }
       public static boolean getvmodlvsanVpxd() {
          return _featureStatevmodlvsanVpxd;
       }
       public static boolean getvmsyslogd2() {
          return _featureStatevmsyslogd2;
       }
       public static boolean getVMWARE_B2B() {
          return _featureStateVMWARE_B2B;
       }
       public static boolean getvmw_ahci_unstable() {
          return _featureStatevmw_ahci_unstable;
       }
       public static boolean getVMXStats() {
          return _featureStateVMXStats;
       }
       public static boolean getvmxnet3UPT() {
          return _featureStatevmxnet3UPT;
       }
       public static boolean getVM_CLONE_SWITCH_HOST_EMM() {
          return _featureStateVM_CLONE_SWITCH_HOST_EMM;
       }
       /**
        * The three getters from getVM_Customization_Cloudinit_Data to getVM_OP_NOTIFICATION_TO_APP
        * return true by default.
        */
       public static boolean getVM_Customization_Cloudinit_Data() {
          return _featureStateVM_Customization_Cloudinit_Data;
       }
       public static boolean getVM_Customization_Telemetry() {
          return _featureStateVM_Customization_Telemetry;
       }
       public static boolean getVM_OP_NOTIFICATION_TO_APP() {
          return _featureStateVM_OP_NOTIFICATION_TO_APP;
       }
       public static boolean getVNVME_Clustering() {
          return _featureStateVNVME_Clustering;
       }
       public static boolean getVQAT() {
          return _featureStateVQAT;
       }
       public static boolean getVRDMA_ASYNC_POST() {
          return _featureStateVRDMA_ASYNC_POST;
       }
       /**
        * All nine VSAN2_ getters return false by default, as do the three lower-case vsan getters
        * after them.
        */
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
       public static boolean getVSAN2_SingleTier() {
          return _featureStateVSAN2_SingleTier;
       }
       public static boolean getVSAN2_Compression() {
          return _featureStateVSAN2_Compression;
       }
       public static boolean getVSAN2_Configure() {
          return _featureStateVSAN2_Configure;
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
       /**
        * Of the forty-four VSAN_ getters from here, fifteen return true with declared defaults,
        * starting with getVSAN_DOM_OWNER_REBALANCE and getVSAN_ComputeOnlyClient just below.
        */
       public static boolean getVSAN_CMMDS_ARENA_COMPRESSION() {
          return _featureStateVSAN_CMMDS_ARENA_COMPRESSION;
       }
       public static boolean getVSAN_DOM_OWNER_REBALANCE() {
          return _featureStateVSAN_DOM_OWNER_REBALANCE;
       }
       public static boolean getVSAN_ComputeOnlyClient() {
          return _featureStateVSAN_ComputeOnlyClient;
       }
       public static boolean getVSAN_ConfigManager() {
          return _featureStateVSAN_ConfigManager;
       }
       public static boolean getVSAN_CoreDump() {
          return _featureStateVSAN_CoreDump;
       }
       public static boolean getVSAN_CRYPTO_SG_API() {
          return _featureStateVSAN_CRYPTO_SG_API;
       }
       public static boolean getVSAN_DeltaCompEnsureDurability() {
          return _featureStateVSAN_DeltaCompEnsureDurability;
       }
       public static boolean getVSAN_DEV_MODE() {
          return _featureStateVSAN_DEV_MODE;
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
       /**
        * The two VSAN_DIRECT disk decommission getters return true by default, while the
        * CAP_POLICY and COMPUTE_ONLY_CLUSTER getters above return false.
        */
       public static boolean getVSAN_DIRECT_DISK_DECOMMISSION() {
          return _featureStateVSAN_DIRECT_DISK_DECOMMISSION;
       }
       public static boolean getVSAN_DIRECT_DISK_DECOM_E2E() {
          return _featureStateVSAN_DIRECT_DISK_DECOM_E2E;
       }
       public static boolean getVSAN_DPAP() {
          return _featureStateVSAN_DPAP;
       }
       public static boolean getVSAN_DPRP() {
          return _featureStateVSAN_DPRP;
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
       /**
        * Of the seven VSAN_FILESERVICE getters, only getVSAN_FILESERVICE_KRB and
        * getVSAN_FILESERVICE_SMB return true by default.
        */
       public static boolean getVSAN_FILESERVICE_AV() {
          return _featureStateVSAN_FILESERVICE_AV;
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
       public static boolean getVSAN_FILESERVICE_REPLICATION() {
          return _featureStateVSAN_FILESERVICE_REPLICATION;
       }
       public static boolean getVSAN_FILESERVICE_SHM() {
          return _featureStateVSAN_FILESERVICE_SHM;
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
       public static boolean getVSAN_OBJ_HEALTH_V2() {
          return _featureStateVSAN_OBJ_HEALTH_V2;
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
       public static boolean getVSAN_V1_METADATA_RESILIENCY() {
          return _featureStateVSAN_V1_METADATA_RESILIENCY;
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
       /**
        * getVSPHERE_DP returns true while getVSPHERE_DP_CODRAAS and getVSPHERE_FD return false;
        * getVSTATS and getVSTATS_VCSA_STORAGE_PROVIDERS return true and getVSTATS_SRE_HEALTH
        * false, all with declared defaults.
        */
       public static boolean getVSPHERE_DP() {
          return _featureStateVSPHERE_DP;
       }
       public static boolean getVSPHERE_DP_CODRAAS() {
          return _featureStateVSPHERE_DP_CODRAAS;
       }
       public static boolean getVSPHERE_FD() {
          return _featureStateVSPHERE_FD;
       }
       public static boolean getVSTATS() {
          return _featureStateVSTATS;
       }
       public static boolean getVSTATS_SRE_HEALTH() {
          return _featureStateVSTATS_SRE_HEALTH;
       }
       public static boolean getVSTATS_VCSA_STORAGE_PROVIDERS() {
          return _featureStateVSTATS_VCSA_STORAGE_PROVIDERS;
       }
       public static boolean getvVol_datastore_scalability() {
          return _featureStatevVol_datastore_scalability;
       }
       /**
        * Of the thirty-eight WCP_ getters from here, twenty-five return true by default; the first
        * five all do.
        */
       public static boolean getWCP_AppPlatform_InstallAPI() {
          return _featureStateWCP_AppPlatform_InstallAPI;
       }
       public static boolean getWCP_AppPlatform_Upgrade() {
          return _featureStateWCP_AppPlatform_Upgrade;
       }
       public static boolean getWCP_AppPlatform_VcUiPlugins_Per_Cluster() {
          return _featureStateWCP_AppPlatform_VcUiPlugins_Per_Cluster;
       }
       public static boolean getWCP_CNS_File_Volume() {
          return _featureStateWCP_CNS_File_Volume;
       }
       public static boolean getWCP_DHCP() {
          return _featureStateWCP_DHCP;
       }
       public static boolean getWCP_Enable_V2() {
          return _featureStateWCP_Enable_V2;
       }
       public static boolean getWCP_Enablement_Improvements() {
          return _featureStateWCP_Enablement_Improvements;
       }
       public static boolean getWCP_FaultDomains() {
          return _featureStateWCP_FaultDomains;
       }
       /**
        * Of the five GuestCluster getters, only getWCP_GuestCluster_NCP returns false by default.
        */
       public static boolean getWCP_GuestCluster() {
          return _featureStateWCP_GuestCluster;
       }
       public static boolean getWCP_GuestCluster_Antrea() {
          return _featureStateWCP_GuestCluster_Antrea;
       }
       public static boolean getWCP_GuestCluster_NCP() {
          return _featureStateWCP_GuestCluster_NCP;
       }
       public static boolean getWCP_GuestCluster_Update() {
          return _featureStateWCP_GuestCluster_Update;
       }
       public static boolean getWCP_GuestCluster_VCUI_Plugin() {
          return _featureStateWCP_GuestCluster_VCUI_Plugin;
       }
       public static boolean getWCP_Instance_Storage() {
          return _featureStateWCP_Instance_Storage;
       }
       public static boolean getWCP_Integrated_AVI() {
          return _featureStateWCP_Integrated_AVI;
       }
       public static boolean getWCP_Namespace_Network_Settings() {
          return _featureStateWCP_Namespace_Network_Settings;
       }
       public static boolean getWCP_Namespace_SelfService() {
          return _featureStateWCP_Namespace_SelfService;
       }
       public static boolean getWCP_Namespace_SelfService_Manage() {
          return _featureStateWCP_Namespace_SelfService_Manage;
       }
       public static boolean getWCP_NSX_Security_Policy() {
          return _featureStateWCP_NSX_Security_Policy;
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
       public static boolean getWCP_T1_PerNamespace() {
          return _featureStateWCP_T1_PerNamespace;
       }
       public static boolean getWCP_TMC_Proxy_Support() {
          return _featureStateWCP_TMC_Proxy_Support;
       }
       public static boolean getWCP_USE_VNVME_IN_POD_VM() {
          return _featureStateWCP_USE_VNVME_IN_POD_VM;
       }
       public static boolean getWCP_VDPP_EMM_Improvements() {
          return _featureStateWCP_VDPP_EMM_Improvements;
       }
       public static boolean getWCP_VMC() {
          return _featureStateWCP_VMC;
       }
       public static boolean getWCP_VMC_PodVM() {
          return _featureStateWCP_VMC_PodVM;
       }
       /**
        * getWCP_VMService returns true by default while its three variants below return false; the
        * three Workload_On_Vsphere_Networking getters after them return true.
        */
       public static boolean getWCP_VMService() {
          return _featureStateWCP_VMService;
       }
       public static boolean getWCP_VMService_v1alpha2() {
          return _featureStateWCP_VMService_v1alpha2;
       }
       public static boolean getWCP_VMService_VMC() {
          return _featureStateWCP_VMService_VMC;
       }
       public static boolean getWCP_VMService_NamespaceTemplate() {
          return _featureStateWCP_VMService_NamespaceTemplate;
       }
       public static boolean getWCP_Workload_On_Vsphere_Networking_Avi() {
          return _featureStateWCP_Workload_On_Vsphere_Networking_Avi;
       }
       public static boolean getWCP_Workload_On_Vsphere_Networking_Day_Two() {
          return _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two;
       }
       public static boolean getWCP_Workload_On_Vsphere_Networking_Upgrade() {
          return _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade;
       }
       /**
        * getwebRemoteDevice and getwebmks keep their fields' lower-case names and return true by
        * default.
        */
       public static boolean getwebRemoteDevice() {
          return _featureStatewebRemoteDevice;
       }
       public static boolean getwebmks() {
          return _featureStatewebmks;
       }
       /**
        * The last switch getter; it returns false by default.
        */
       public static boolean getXVC_Workflow_Security() {
          return _featureStateXVC_Workflow_Security;
       }


   /** == PRIVATE UTILITY METHODS == */
   private static Boolean readFeatureState(Properties config, final String feature) {
      // Starts as null so that a missing key, or any value other than the two recognised words,
      // comes back as null rather than as a guess; the caller can then keep the switch's declared
      // default. Example: Enabled gives TRUE, DISABLED gives FALSE, and on gives null.
      Boolean ret = null;
      // Properties.getProperty returns null for a key that is absent; both comparisons below then
      // fail and the method returns null.
      String featureVal = config.getProperty(feature);
      // The literal is the receiver, so a null value just compares false instead of throwing.
      // equalsIgnoreCase makes enabled, Enabled and ENABLED equivalent, but whitespace counts:
      // Properties.load skips spaces before a value yet keeps any after it, so enabled followed by
      // a space does not match.
      if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
      }
      else if ("disabled".equalsIgnoreCase(featureVal)) {
         // Reached only for a case-insensitive match of disabled, so an explicit off is told apart
         // from a missing or misspelled value, which stays null.
         ret = Boolean.FALSE;
      }
      // A caller must check for null before assigning this into a switch field, because each
      // getter unboxes its field and a null there would throw NullPointerException on the next
      // read.
      return ret;
   }

   private static void printFeatures() {
   }

   private static void setFeatureState(Properties config) {
   }

   /**
    * return Boolean.TRUE if the feature is enabled, return Boolean.FALSE if not
    *
    * @param config
    * @param feature
    * @return Boolean
    */
   private static Boolean getTechPreviewState(Properties config, final String feature) {
       // Starts as FALSE, unlike readFeatureState, so a missing key, disabled, and any
       // unrecognised word all collapse to FALSE and the switch is on only when the file says
       // enabled. Example: ENABLED gives TRUE; disabled, off or an absent key give FALSE.
       Boolean ret = Boolean.FALSE;
       // A missing key yields null here, which the constant-first comparison below handles without
       // a separate null check.
       String featureVal = config.getProperty(feature);
       if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
       }
       // Never null, so the result can go straight into a switch field without the null check that
       // readFeatureState's result needs.
       return ret;
   }

   private static void setTechPreviewState(Properties config) {
   }

   /**
    * The only method here that touches the file system, and nothing in this class calls it, so
    * code that wants file-based values must call it before relying on the getters. Every exception
    * is caught and logged, so init always returns normally. It can be called again to reread the
    * file, and each call starts from a fresh Properties.
    */
   public static void init() {
      // A new, empty Properties per call, so keys loaded by an earlier call do not carry over into
      // this one.
      Properties techPreviewProp = new Properties();
      // Declared before the try and set to null so the finally block can tell whether the file was
      // ever opened.
      InputStream techPreviewStream = null;

      try {
         // FileInputStream throws FileNotFoundException when the path is missing, is a directory
         // or cannot be read, which includes the null/vsphereFeatures path built when
         // VMWARE_CFG_DIR is unset; the stream then stays null and the finally block skips close.
         techPreviewStream = new FileInputStream(techPreviewFile);
         // Properties.load(InputStream) reads the bytes as ISO 8859-1 key and value lines. A later
         // line with the same key replaces an earlier one, and a malformed unicode escape throws
         // IllegalArgumentException, which the broad catch below also absorbs.
         techPreviewProp.load(techPreviewStream);
         // Runs only after load has completed, so it never sees a half-read file; if opening or
         // loading throws, this step is skipped and the switches are left as they were.
         setTechPreviewState(techPreviewProp);
      } catch (Exception ex) {
         // Catching Exception rather than only IOException also absorbs runtime failures from load
         // and from setTechPreviewState, so init never passes an error to its caller. The message
         // names the path, so an unexpected VMWARE_CFG_DIR value shows up in the log.
         logger.warn("Error while reading config file " + techPreviewFile, ex);
      } finally {
         // Null only when the FileInputStream constructor threw; otherwise the stream is closed
         // here to release the file handle, whether load succeeded or not.
         if (techPreviewStream != null) {
            try {
               techPreviewStream.close();
            } catch (IOException ex) {
               // A close failure gets its own message, separate from a read failure, and does not
               // undo properties that were already loaded and passed on.
               logger.warn("Error while closing config file " + techPreviewFile, ex);
            }
         }
      }
   }
}
