package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Feature flag fields and the getters that read them, logging an error and
 * exiting when a flag is missing.
 */
public class FeatureState {
   private final static Logger logger = LoggerFactory.getLogger(FeatureState.class);

   /**
    * Boxed Boolean instead of boolean so null can mean "feature name or value missing or
    * incorrect". Every getter treats null as fatal. The fields are private and not final, so only
    * this class can reassign them.
    */
   private static Boolean _featureStateFCD_VCLOCK_OUTPUT = false;
   private static Boolean _featureStateFCD_VRA_SUPPORT = false;
   private static Boolean _featureStateFILEMGR_CONT_API_SUPPORT = false;
   private static Boolean _featureStateFT_DRS_METRO_CLUSTER = false;
   private static Boolean _featureStateFT_VBS_SUPPORT = false;
   private static Boolean _featureStateFastUpgrade_SkipAllowlist = false;
   private static Boolean _featureStateFedRAMP_VCSA = false;
   private static Boolean _featureStateFileLockInfo_GSS34 = false;
   private static Boolean _featureStateFirewallSystemApi = false;
   private static Boolean _featureStateGW_PLATFORM_NOTIFICATIONS = false;
   /**
    * Starts true, unlike most flags in this list. The getter returns true until the field is
    * reassigned.
    */
   private static Boolean _featureStateGW_PLATFORM_UPDATE = true;
   private static Boolean _featureStateGreenMetrics = false;
   /**
    * Also starts true.
    */
   private static Boolean _featureStateHAConfigRetry = true;
   private static Boolean _featureStateHA_221_SDDC = false;
   private static Boolean _featureStateHA_ConfigStore_Phase2 = false;
   private static Boolean _featureStateHBR_FULL_CERTIFICATES = false;
   private static Boolean _featureStateHBR_LRO = false;
   private static Boolean _featureStateHBR_MPIT_TO_SNAPSHOT = false;
   private static Boolean _featureStateHP_UnmanagedAdvOpt = false;
   /**
    * Also starts true.
    */
   private static Boolean _featureStateHWv21 = true;
   private static Boolean _featureStateHWvFuture = false;
   private static Boolean _featureStateHostHealth_CPP_Plugins = false;
   private static Boolean _featureStateHwWDT = false;
   private static Boolean _featureStateHybridApplianceAPI = false;
   /**
    * Also starts true, like HybridVC_SyncaaS below. HybridVC_MultiSDDC_GW starts false.
    */
   private static Boolean _featureStateHybridVC = true;
   private static Boolean _featureStateHybridVC_MultiSDDC_GW = false;
   private static Boolean _featureStateHybridVC_SyncaaS = true;
   private static Boolean _featureStateIBECC = false;
   private static Boolean _featureStateIOMMUNestedTranslation = false;
   private static Boolean _featureStateImageBuilderServiceAccount = false;
   private static Boolean _featureStateInfraPartialMMode = false;
   private static Boolean _featureStateInfravisor = false;
   private static Boolean _featureStateLCCM_Stage1 = false;
   private static Boolean _featureStateLifecycleControlPlane = false;
   private static Boolean _featureStateLiveUpdate = false;
   private static Boolean _featureStateLookupSvc_SvcReg_FileStorage = false;
   private static Boolean _featureStateMAAS_GCP_IAM_INTEGRATION = false;
   private static Boolean _featureStateMemoryTiering = false;
   /**
    * Also starts true.
    */
   private static Boolean _featureStateNDU_VSPHERE_HA_INTEGRATION = true;
   private static Boolean _featureStateNFS41_VMKPORTBIND = false;
   /**
    * NFS_MCONNECT and NFS_VMKPORTBIND start true. NFS41_VMKPORTBIND above starts false, so the NFS
    * flags do not share one default.
    */
   private static Boolean _featureStateNFS_MCONNECT = true;
   private static Boolean _featureStateNFS_VMKPORTBIND = true;
   private static Boolean _featureStateNIOC_NFC = false;
   private static Boolean _featureStateNSX_Integrated = false;
   private static Boolean _featureStateNestedPTsInVMKernel = false;
   /**
    * Also starts true.
    */
   private static Boolean _featureStateNetEncapLRO = true;
   private static Boolean _featureStateNsxLiveUpdate = false;
   private static Boolean _featureStateOVF_SINGLEDEPLOY_API = false;
   /**
    * Also starts true.
    */
   private static Boolean _featureStatePANDORA_REMOVAL = true;
   private static Boolean _featureStatePMemDLC = false;
   private static Boolean _featureStatePMemV2 = false;
   private static Boolean _featureStatePersonalityManagerClusterTransition = false;
   /**
    * Starts true. PersonalityManagerClusterTransition just above starts false.
    */
   private static Boolean _featureStatePersonalityManagerDepotOverridesSAH = true;

   /**
    * Path reported in every error message. It is joined with the platform separator. Example: if
    * vmwareCfgDir is "/etc/vmware" on a Unix host, this is
    * "/etc/vmware/vsphereFeatures/vsphereFeatures.cfg". Within this class it appears only in log
    * text and is never opened.
    */
   public static final String configFile = vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";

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

}
