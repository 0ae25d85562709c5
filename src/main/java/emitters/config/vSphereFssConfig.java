package emitters.config;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;

/**
 * Feature switches of the vSphere product (product.vSphere): every feature its featureList names
 * is still in development, so disabled. A feature switched on moves from the featureList to the
 * releasedFeaturesList and gets ENABLED here.
 */
public class vSphereFssConfig extends FssConfig {
   public vSphereFssConfig() {
      super("vSphere", false);
      setState(FeatureState.DISABLED,
         "bmcInfo", "ClusteredEsx_V1", "CPU_Scheduler_Info", "dataService_pbm",
         "DeltaMigrationXvc", "DiskGroupVMC", "dnd", "DualDpuNetwork", "ESXiRemoveTAByCert",
         "ESXLiveUpdate", "EVC_CustomEvcMode", "evdatixVasaDataService", "EventsLazyCollector",
         "EventsOrdering", "FCD_ENHANCE_RECONCILE", "FCD_VRA_SUPPORT", "fourKnStorageSupport",
         "FT_DRS_METRO_CLUSTER", "FT_VBS_SUPPORT", "gosCrashRemediation", "GreenMetrics",
         "HBR_FULL_CERTIFICATES", "HBR_LRO", "HBR_MPIT_TO_SNAPSHOT", "hostAccessManager",
         "hostRemovalCheck", "hwh2_0", "InfraPartialMMode", "IOMMUNestedTranslation", "LiveUpdate",
         "MemoryTiering", "multipleCapabilityRequirement", "nativeSnapshot", "networkAwareDrs",
         "NFS41_VMKPORTBIND", "NIOC_NFC", "NsxLiveUpdate", "ocmSupportedForReconfigure",
         "OVF_SINGLEDEPLOY_API", "pciDeviceExt", "PersonalityManagerSAHStage2", "pmem_nfc",
         "policyIntrospect", "pr1429825", "pr1803450", "ProvisioningEventRefresh",
         "RbdSCADeprecation", "RelationshipManager", "smsInfrastructure", "SNAPSHOT_RETENTION",
         "SnapshotExtractDataSets", "TASK_RESULTS_FILTER", "Tools_Update_Health", "toolsOffHost",
         "VC_HASH_MODERNIZATION", "vcAgnosticCompatCheck", "VCDP_NestedFilters", "vdcs",
         "VLCM_QuickLaunchPreload", "VM_CLONE_CONTINUOUS", "VM_CLONE_SWITCH_HOST_EMM",
         "VM_USB_Mass_Storage", "VmcExternalStorageSupport", "VmConfigInfoRestoreInfo",
         "VMcrypt_Cluster_HostKey_Enhancement", "VMcrypt_KeystateManagedByNKP", "vmMisc", "VQAT",
         "VSPHERE_DP_CYBER_STORAGE", "VSPHERE_DP_POLICY_ENGINE", "VVOL_METRO_CLUSTER");
   }
}
