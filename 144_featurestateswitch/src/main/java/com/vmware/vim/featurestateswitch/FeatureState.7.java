package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide feature switches, each held in a private static Boolean and read through a public
 * static getter. Every getter keeps the same rule: a non-null state is returned as is. A null
 * state logs the feature name and configFile, then ends the process with exit status 1. Adding a
 * flag therefore takes a field, a getter, and a log message whose feature name matches the getter
 * name after "get", so a failure in the log points at the right entry.
 */
public class FeatureState {
    /**
     * The fatal messages go through this logger just before System.exit. They are the only record
     * of which flag stopped the process.
     */
    private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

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

    /**
     * Computed once, at class initialization, from vmwareCfgDir. With a directory D on a system
     * whose File.separator is "/", it becomes "D/vsphereFeatures/vsphereFeatures.cfg". Within this
     * class it appears only in the fatal log messages, so the path printed there is exactly this
     * value.
     */
    public static final String configFile = vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";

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

}
