package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static holder for on/off feature switches, with one Boolean field and one getter per feature. A
 * field holds TRUE, FALSE or null. Null marks a feature whose name or value in the config file was
 * missing or wrong, and reading such a feature ends the process rather than falling back to a
 * default. All state is static, so no instance is ever needed.
 */
public class FeatureState
{
   /**
    * Shared by every getter to report a bad feature entry just before the process exits.
    */
   private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

   // The naming convention is _featureState<FEATURE_NAME>.

   // NOTE: Null is a special value here used to indicate a missing or
   // incorrect feature name or value in the config file.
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

   /**
    * Path of the feature config file, joined with the platform separator. For example, a
    * vmwareCfgDir of "/etc/vmware" on Linux gives
    * "/etc/vmware/vsphereFeatures/vsphereFeatures.cfg". Within this class it appears only in error
    * messages, so changing it alters what is logged, not anything read here.
    */
   public static final String configFile = vmwareCfgDir + File.separator + "vsphereFeatures" +
                                           File.separator + "vsphereFeatures.cfg";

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

}
