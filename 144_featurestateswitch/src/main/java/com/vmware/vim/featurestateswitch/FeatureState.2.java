package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static holder for on/off feature switches. Every getter follows one contract: return the current
 * Boolean as a primitive, or log the feature name with the config path and exit if the value is
 * null. The fields are boxed Boolean rather than boolean so that null can mark a missing or bad
 * entry. A primitive would silently read as false instead.
 */
public class FeatureState {

   /**
    * Declared first so it is initialized before any getter can log through it.
    */
   private static final Logger logger =
         LoggerFactory.getLogger(FeatureState.class);

   // Default feature states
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
   private static Boolean _featureStateEphemeralApiClients = Boolean.FALSE;
   private static Boolean _featureStateEsxIoBmcFujitsu = Boolean.FALSE;
   private static Boolean _featureStateEsxIoConfigStore = Boolean.FALSE;
   private static Boolean _featureStateEsxIoDualDPU = Boolean.FALSE;
   private static Boolean _featureStateEsxServiceAccessTokens = Boolean.FALSE;
   private static Boolean _featureStateEVC_CustomEvcMode = Boolean.FALSE;
   private static Boolean _featureStateEventsLazyCollector = Boolean.FALSE;
   private static Boolean _featureStateEventsOrdering = Boolean.FALSE;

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

   /**
    * Built once when the class initializes and used only in the error messages above. With "/" as
    * File.separator, the value is vmwareCfgDir followed by "/vsphereFeatures/vsphereFeatures.cfg".
    * It is static final but not a compile-time constant, because File.separator is read at run
    * time. It is therefore set in textual order during class initialization, after the logger and
    * the defaults.
    */
   final public static String configFile = FeatureState.vmwareCfgDir + File.separator + "vsphereFeatures"
         + File.separator + "vsphereFeatures.cfg";
}
