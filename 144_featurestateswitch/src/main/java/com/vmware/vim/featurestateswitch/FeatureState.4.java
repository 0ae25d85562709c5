package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Feature flag fields and getters that report whether each feature is enabled.
 * A getter whose flag is missing logs an error and exits the process.
 */
public class FeatureState {
   /**
    * Created before any getter can run, since every getter is static and may log on its first
    * call, before any instance of this class exists.
    */
   private static final Logger logger = LoggerFactory
         .getLogger(FeatureState.class);

   /**
    * Each flag is a boxed Boolean rather than a primitive, so null can stand for an unresolved
    * state. Every initializer in this file is a literal true or false, so a getter's exit path
    * fires only after a field has been set to null.
    */
   private static Boolean _featureStatePersonalityManagerStage2 = true;
   /**
    * These fields are neither final nor volatile. A change made on one thread is guaranteed
    * visible to another thread only through some other happens-before edge, such as a shared lock.
    */
   private static Boolean _featureStatePersonalityManagerUserAuthorizationAPI = true;
   private static Boolean _featureStatePersonalityManagerVMC_Witness = true;
   private static Boolean _featureStatePersonalityManagerWitnessStage2 = false;
   private static Boolean _featureStatePodVMOnVDS = true;
   private static Boolean _featureStateProvisioningEventRefresh = false;
   private static Boolean _featureStateQuickBoot_TPM = true;
   private static Boolean _featureStateRDU_ONPREM_PHASE1 = true;
   private static Boolean _featureStateRDU_ONPREM_PHASE2 = false;
   private static Boolean _featureStateRbdSCADeprecation = false;
   private static Boolean _featureStateRelationshipManager = false;
   private static Boolean _featureStateRtsDump = false;
   private static Boolean _featureStateSEV_SNP = false;
   private static Boolean _featureStateSNAPSHOT_RETENTION = false;
   private static Boolean _featureStateSnapshotExtractDataSets = false;
   private static Boolean _featureStateSPBM_DISK_PROV_VIA_POLICY_V2 = false;
   private static Boolean _featureStateSsh_Management_Phase1 = false;
   private static Boolean _featureStateStatsStreaming = true;
   private static Boolean _featureStateStorageFPINStage2 = true;
   private static Boolean _featureStateStorageFPINStage3 = false;
   private static Boolean _featureStateTDX = false;
   private static Boolean _featureStateTLSCertSubscription = true;
   private static Boolean _featureStateTaggingPluginForIPM = false;
   private static Boolean _featureStateTools_New_Nic_Info = false;
   private static Boolean _featureStateTools_Update_Health = false;
   private static Boolean _featureStateTrustAuthority_V5 = false;
   private static Boolean _featureStateUNIFIED_NICTYPE_MGMT = false;
   private static Boolean _featureStateUPITHostCapability = false;
   private static Boolean _featureStateUSB_VXHCI_SS20Gbps = false;
   private static Boolean _featureStateUserLevelMonitor = false;
   private static Boolean _featureStateVADP_NVMEQuiescedSnapshot = false;
   private static Boolean _featureStateVADP_RevisedPhonehome = false;
   private static Boolean _featureStateVAPI_EnvironmentBrowser = false;
   private static Boolean _featureStateVASA_TargetGroupName = true;
   private static Boolean _featureStateVCDP_NestedFilters = false;
   private static Boolean _featureStateVCDP_SmartSearch = false;
   private static Boolean _featureStateVCENTER_PHOTON4 = false;
   private static Boolean _featureStateVCHA_CERT_REDESIGN = false;
   private static Boolean _featureStateVCLS_Controlled_Deployment = true;
   private static Boolean _featureStateVCM = false;
   private static Boolean _featureStateVCProfilesVsphereUiConfig = true;
   private static Boolean _featureStateVCProfiles_UI_ConfigMgmt = false;
   private static Boolean _featureStateVCSA_StatsMon_Deprecation = false;
   private static Boolean _featureStateVCSA_WS1_INTEGRATION_V2 = false;
   private static Boolean _featureStateVC_FIPS = true;
   private static Boolean _featureStateVC_FIPS_SIDECAR = true;
   private static Boolean _featureStateVC_GuestCustomization_domainOU = true;
   private static Boolean _featureStateVC_HALB = false;
   private static Boolean _featureStateVC_HASH_MODERNIZATION = false;
   private static Boolean _featureStateVC_SCHEDULEDTASK_PersistentTokenAuth = false;
   private static Boolean _featureStateVC_VAPI_IC_GuestCustomization = false;
   private static Boolean _featureStateVMCG_Observability = false;

   /**
    * Example: with vmwareCfgDir "/etc/cfg" and "/" as the separator, this is
    * "/etc/cfg/vsphereFeatures/vsphereFeatures.cfg". On Windows the separator is a backslash.
    * Static fields initialize in text order, so the value is fixed once the class is loaded. In
    * this file it appears only in error messages.
    */
   public static final String configFile = vmwareCfgDir + File.separator +
      "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";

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

}
