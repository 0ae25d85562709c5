package com.vmware.vim.featurestateswitch;

import java.io.File;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one Boolean switch per feature, each with a built-in default. Every getter turns a null
 * switch into a logged error and exit status 1. Callers therefore always get a plain boolean and
 * never a null.
 */
public class FeatureState {
   private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);

   /**
    * Defaults are never null. Null is reserved to mean "missing or unrecognized value", and any
    * field set to null makes its getter end the process. Changing a default here changes behaviour
    * wherever the switch is not reassigned.
    */
   private static Boolean _featureStatenonUniformPasidCapability = Boolean.TRUE;

   /**
    * TRUE and FALSE defaults are mixed, so check each one against the intended default before
    * editing. Do not assume a pattern such as "_unstable means FALSE".
    */
   private static Boolean _featureStatensx_uens_default = Boolean.FALSE;

   private static Boolean _featureStatensx_uens_tcpip_opt = Boolean.TRUE;

   private static Boolean _featureStatentg3_unstable = Boolean.FALSE;

   private static Boolean _featureStatenvme_pcie_unstable = Boolean.FALSE;

   private static Boolean _featureStatenvmerdma_unstable = Boolean.FALSE;

   private static Boolean _featureStatenvmetcp_unstable = Boolean.FALSE;

   private static Boolean _featureStatenvmetcpboot = Boolean.FALSE;

   private static Boolean _featureStatenvmetgt = Boolean.FALSE;

   private static Boolean _featureStatenvmxnet3_ens_unstable = Boolean.FALSE;

   private static Boolean _featureStatenvmxnet3_unstable = Boolean.FALSE;

   private static Boolean _featureStateocmSupportedForReconfigure =
         Boolean.FALSE;

   private static Boolean _featureStatepciDeviceExt = Boolean.FALSE;

   private static Boolean _featureStatepciSriovPerDeviceMaxVfs =
         Boolean.FALSE;

   private static Boolean _featureStatepcieHotPlugOfFPT = Boolean.TRUE;

   private static Boolean _featureStatepcieSurHotRemoveOfFPT = Boolean.TRUE;

   private static Boolean _featureStatepmem_nfc = Boolean.FALSE;

   private static Boolean _featureStatepnic_rss = Boolean.FALSE;

   private static Boolean _featureStatepolicyIntrospect = Boolean.FALSE;

   private static Boolean _featureStatepr1429825 = Boolean.FALSE;

   private static Boolean _featureStatepr1803450 = Boolean.FALSE;

   private static Boolean _featureStatepr3047409 = Boolean.TRUE;

   private static Boolean _featureStateprofileDetails = Boolean.TRUE;

   private static Boolean _featureStateqcnic_unstable = Boolean.FALSE;

   private static Boolean _featureStateqedentv_unstable = Boolean.FALSE;

   private static Boolean _featureStateqedf_unstable = Boolean.FALSE;

   private static Boolean _featureStateqedi_unstable = Boolean.FALSE;

   private static Boolean _featureStateqedrntv_unstable = Boolean.FALSE;

   private static Boolean _featureStateqfle3_unstable = Boolean.FALSE;

   private static Boolean _featureStateqfle3f_unstable = Boolean.FALSE;

   private static Boolean _featureStateqfle3i_unstable = Boolean.FALSE;

   private static Boolean _featureStateqflge_unstable = Boolean.FALSE;

   private static Boolean _featureStateqlnativefc_unstable = Boolean.FALSE;

   private static Boolean _featureStatescalableModeATS = Boolean.TRUE;

   private static Boolean _featureStateseSparseMultiConsol = Boolean.FALSE;

   private static Boolean _featureStatesfvmk_unstable = Boolean.FALSE;

   private static Boolean _featureStatesmartpqi_unstable = Boolean.FALSE;

   private static Boolean _featureStatesmsInfrastructure = Boolean.FALSE;

   private static Boolean _featureStatespbmAsyncSupport = Boolean.FALSE;

   private static Boolean _featureStatespbmParameterizedProfiles =
         Boolean.FALSE;

   private static Boolean _featureStatespbmPerPolicyPermissions =
         Boolean.FALSE;

   private static Boolean _featureStatetoolsOffHost = Boolean.FALSE;

   private static Boolean _featureStatevGPU_vMotion_Zero_Copy_V1 =
         Boolean.FALSE;

   private static Boolean _featureStatevGpuDynamicMig = Boolean.FALSE;

   private static Boolean _featureStatevGpuPlmtReasonCode = Boolean.FALSE;

   private static Boolean _featureStatevMonSystemd = Boolean.FALSE;

   private static Boolean _featureStatevapiEnvoy = Boolean.TRUE;

   private static Boolean _featureStatevcAgnosticCompatCheck = Boolean.FALSE;

   private static Boolean _featureStatevdcs = Boolean.FALSE;

   private static Boolean _featureStatevds_configstore = Boolean.FALSE;

   private static Boolean _featureStatevdtc_pyVmomi_client = Boolean.FALSE;

   private static Boolean _featureStatevmMisc = Boolean.FALSE;

   private static Boolean _featureStatevmcpsExt = Boolean.FALSE;

   private static Boolean _featureStatevmkcndi_unstable = Boolean.FALSE;

   private static Boolean _featureStatevmksdhci = Boolean.TRUE;

   private static Boolean _featureStatevmodlVasaDataService = Boolean.FALSE;

   private static Boolean _featureStatevmtracking = Boolean.FALSE;

   /**
    * File.separator is not a compile-time constant, so this path is built at class initialization.
    * For example, with vmwareCfgDir "D" and '/' as separator it becomes
    * "D/vsphereFeatures/vsphereFeatures.cfg". The name appears twice: once as the directory and
    * once as the file stem. Within this class the path only appears in error messages.
    */
   public static final String configFile =
      (vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator +
      "vsphereFeatures" + ".cfg");

   /**
    * Getter contract, repeated for every switch below: a non-null state is unboxed and returned. A
    * null state logs the feature name and configFile, then terminates the whole JVM with status 1,
    * not just the calling thread.
    */
   public static boolean getnonUniformPasidCapability() {
      // The explicit null check must come before the return. Unboxing a null Boolean would
      // otherwise throw NullPointerException and give no hint about which feature or file is at
      // fault.
      if (_featureStatenonUniformPasidCapability==  null) {
         // This literal is the only place the feature name appears in the message, so it must
         // match the switch's key. When adding a switch, copy the whole getter and change both the
         // field and this literal together, otherwise the log names the wrong feature.
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nonUniformPasidCapability") + (" in " + configFile)));
         // System.exit never returns normally. It either halts the JVM, with shutdown hooks
         // running, or throws SecurityException. In both cases control never reaches the unboxing
         // return with a null value.
         System.exit(1);
      }
      // Reached only with a non-null value, so the auto-unboxing to boolean cannot fail here.
      return _featureStatenonUniformPasidCapability;
   }

   /**
    * Same contract as getnonUniformPasidCapability: null logs and exits with status 1, otherwise
    * the stored value is returned.
    */
   public static boolean getnsx_uens_default() {
      if (_featureStatensx_uens_default==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nsx_uens_default") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatensx_uens_default;
   }

   public static boolean getnsx_uens_tcpip_opt() {
      if (_featureStatensx_uens_tcpip_opt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nsx_uens_tcpip_opt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatensx_uens_tcpip_opt;
   }

   public static boolean getntg3_unstable() {
      if (_featureStatentg3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "ntg3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatentg3_unstable;
   }

   public static boolean getnvme_pcie_unstable() {
      if (_featureStatenvme_pcie_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvme_pcie_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvme_pcie_unstable;
   }

   public static boolean getnvmerdma_unstable() {
      if (_featureStatenvmerdma_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmerdma_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmerdma_unstable;
   }

   public static boolean getnvmetcp_unstable() {
      if (_featureStatenvmetcp_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetcp_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetcp_unstable;
   }

   public static boolean getnvmetcpboot() {
      if (_featureStatenvmetcpboot==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetcpboot") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetcpboot;
   }

   public static boolean getnvmetgt() {
      if (_featureStatenvmetgt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmetgt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmetgt;
   }

   public static boolean getnvmxnet3_ens_unstable() {
      if (_featureStatenvmxnet3_ens_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmxnet3_ens_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmxnet3_ens_unstable;
   }

   public static boolean getnvmxnet3_unstable() {
      if (_featureStatenvmxnet3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "nvmxnet3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatenvmxnet3_unstable;
   }

   public static boolean getocmSupportedForReconfigure() {
      if (_featureStateocmSupportedForReconfigure==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "ocmSupportedForReconfigure") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateocmSupportedForReconfigure;
   }

   public static boolean getpciDeviceExt() {
      if (_featureStatepciDeviceExt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pciDeviceExt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepciDeviceExt;
   }

   public static boolean getpciSriovPerDeviceMaxVfs() {
      if (_featureStatepciSriovPerDeviceMaxVfs==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pciSriovPerDeviceMaxVfs") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepciSriovPerDeviceMaxVfs;
   }

   public static boolean getpcieHotPlugOfFPT() {
      if (_featureStatepcieHotPlugOfFPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pcieHotPlugOfFPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepcieHotPlugOfFPT;
   }

   public static boolean getpcieSurHotRemoveOfFPT() {
      if (_featureStatepcieSurHotRemoveOfFPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pcieSurHotRemoveOfFPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepcieSurHotRemoveOfFPT;
   }

   public static boolean getpmem_nfc() {
      if (_featureStatepmem_nfc==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pmem_nfc") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepmem_nfc;
   }

   public static boolean getpnic_rss() {
      if (_featureStatepnic_rss==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pnic_rss") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepnic_rss;
   }

   public static boolean getpolicyIntrospect() {
      if (_featureStatepolicyIntrospect==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "policyIntrospect") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepolicyIntrospect;
   }

   /**
    * The name is used exactly as written, both in the method name and as the feature name in the
    * error message.
    */
   public static boolean getpr1429825() {
      if (_featureStatepr1429825==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr1429825") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr1429825;
   }

   public static boolean getpr1803450() {
      if (_featureStatepr1803450==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr1803450") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr1803450;
   }

   public static boolean getpr3047409() {
      if (_featureStatepr3047409==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "pr3047409") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatepr3047409;
   }

   public static boolean getprofileDetails() {
      if (_featureStateprofileDetails==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "profileDetails") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateprofileDetails;
   }

   public static boolean getqcnic_unstable() {
      if (_featureStateqcnic_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qcnic_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqcnic_unstable;
   }

   public static boolean getqedentv_unstable() {
      if (_featureStateqedentv_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedentv_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedentv_unstable;
   }

   public static boolean getqedf_unstable() {
      if (_featureStateqedf_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedf_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedf_unstable;
   }

   public static boolean getqedi_unstable() {
      if (_featureStateqedi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedi_unstable;
   }

   public static boolean getqedrntv_unstable() {
      if (_featureStateqedrntv_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qedrntv_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqedrntv_unstable;
   }

   public static boolean getqfle3_unstable() {
      if (_featureStateqfle3_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3_unstable;
   }

   public static boolean getqfle3f_unstable() {
      if (_featureStateqfle3f_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3f_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3f_unstable;
   }

   public static boolean getqfle3i_unstable() {
      if (_featureStateqfle3i_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qfle3i_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqfle3i_unstable;
   }

   public static boolean getqflge_unstable() {
      if (_featureStateqflge_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qflge_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqflge_unstable;
   }

   public static boolean getqlnativefc_unstable() {
      if (_featureStateqlnativefc_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "qlnativefc_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateqlnativefc_unstable;
   }

   public static boolean getscalableModeATS() {
      if (_featureStatescalableModeATS==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "scalableModeATS") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatescalableModeATS;
   }

   public static boolean getseSparseMultiConsol() {
      if (_featureStateseSparseMultiConsol==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "seSparseMultiConsol") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStateseSparseMultiConsol;
   }

   public static boolean getsfvmk_unstable() {
      if (_featureStatesfvmk_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "sfvmk_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesfvmk_unstable;
   }

   public static boolean getsmartpqi_unstable() {
      if (_featureStatesmartpqi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "smartpqi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesmartpqi_unstable;
   }

   public static boolean getsmsInfrastructure() {
      if (_featureStatesmsInfrastructure==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "smsInfrastructure") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatesmsInfrastructure;
   }

   public static boolean getspbmAsyncSupport() {
      if (_featureStatespbmAsyncSupport==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmAsyncSupport") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmAsyncSupport;
   }

   public static boolean getspbmParameterizedProfiles() {
      if (_featureStatespbmParameterizedProfiles==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmParameterizedProfiles") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmParameterizedProfiles;
   }

   public static boolean getspbmPerPolicyPermissions() {
      if (_featureStatespbmPerPolicyPermissions==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "spbmPerPolicyPermissions") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatespbmPerPolicyPermissions;
   }

   public static boolean gettoolsOffHost() {
      if (_featureStatetoolsOffHost==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "toolsOffHost") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatetoolsOffHost;
   }

   public static boolean getvGPU_vMotion_Zero_Copy_V1() {
      if (_featureStatevGPU_vMotion_Zero_Copy_V1==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGPU_vMotion_Zero_Copy_V1") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGPU_vMotion_Zero_Copy_V1;
   }

   public static boolean getvGpuDynamicMig() {
      if (_featureStatevGpuDynamicMig==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGpuDynamicMig") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGpuDynamicMig;
   }

   public static boolean getvGpuPlmtReasonCode() {
      if (_featureStatevGpuPlmtReasonCode==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vGpuPlmtReasonCode") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevGpuPlmtReasonCode;
   }

   public static boolean getvMonSystemd() {
      if (_featureStatevMonSystemd==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vMonSystemd") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevMonSystemd;
   }

   public static boolean getvapiEnvoy() {
      if (_featureStatevapiEnvoy==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vapiEnvoy") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevapiEnvoy;
   }

   public static boolean getvcAgnosticCompatCheck() {
      if (_featureStatevcAgnosticCompatCheck==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vcAgnosticCompatCheck") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevcAgnosticCompatCheck;
   }

   public static boolean getvdcs() {
      if (_featureStatevdcs==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vdcs") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevdcs;
   }

   public static boolean getvds_configstore() {
      if (_featureStatevds_configstore==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vds_configstore") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevds_configstore;
   }

   public static boolean getvdtc_pyVmomi_client() {
      if (_featureStatevdtc_pyVmomi_client==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vdtc_pyVmomi_client") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevdtc_pyVmomi_client;
   }

   public static boolean getvmMisc() {
      if (_featureStatevmMisc==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmMisc") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmMisc;
   }

   public static boolean getvmcpsExt() {
      if (_featureStatevmcpsExt==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmcpsExt") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmcpsExt;
   }

   public static boolean getvmkcndi_unstable() {
      if (_featureStatevmkcndi_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmkcndi_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmkcndi_unstable;
   }

   public static boolean getvmksdhci() {
      if (_featureStatevmksdhci==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmksdhci") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmksdhci;
   }

   public static boolean getvmodlVasaDataService() {
      if (_featureStatevmodlVasaDataService==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "evdatixVasaDataService") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmodlVasaDataService;
   }

   public static boolean getvmtracking() {
      if (_featureStatevmtracking==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmtracking") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmtracking;
   }

   public static boolean getvmw_ahci_unstable() {
      if (_featureStatevmw_ahci_unstable==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmw_ahci_unstable") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmw_ahci_unstable;
   }

   public static boolean getvmxnet3PktSteeringIPv6() {
      if (_featureStatevmxnet3PktSteeringIPv6==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmxnet3PktSteeringIPv6") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmxnet3PktSteeringIPv6;
   }

   public static boolean getvmxnet3UPT() {
      if (_featureStatevmxnet3UPT==  null) {
         logger.error((("Missing/incorrect feature name or value for feature: " +
               "vmxnet3UPT") + (" in " + configFile)));
         System.exit(1);
      }
      return _featureStatevmxnet3UPT;
   }

   /**
    * Three-way reader. Returns TRUE for "enabled" and FALSE for "disabled", matched without regard
    * to case, so "Enabled" and "DISABLED" also count. Every other case returns null: an absent key
    * (getProperty yields null), an empty value, "true", "yes", "1", or a value with extra spaces
    * such as "enabled ", since no trimming is done here. A null result, once stored in a switch,
    * makes that switch's getter log and exit, so a typo in the file is fatal rather than silently
    * read as off.
    */
   private static Boolean readFeatureState(Properties config, String feature) {
      // Starting at null, not FALSE, keeps "not recognized" distinct from "disabled". Only the two
      // exact words may set a definite state.
      Boolean ret = null;
      String featureVal = config.getProperty(feature);
      // The constant is the receiver, so a missing key (null featureVal) simply fails the
      // comparison instead of throwing NullPointerException.
      if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
      } else if ("disabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.FALSE;
      }
      return ret;
   }

   /**
    * Two-way reader that never returns null. Only "enabled", in any case, gives TRUE. An absent
    * key, "disabled", an empty value or any malformed text all give FALSE. Unlike
    * readFeatureState, a bad value here cannot cause a getter to exit.
    */
   private static Boolean getTechPreviewState(Properties config, String feature) {
      // FALSE is the fallback for every value that is not "enabled", so this result needs no null
      // handling.
      Boolean ret = Boolean.FALSE;
      String featureVal = config.getProperty(feature);
      // Same null-tolerant comparison as readFeatureState: a missing key leaves ret at FALSE.
      if ("enabled".equalsIgnoreCase(featureVal)) {
         ret = Boolean.TRUE;
      }
      return ret;
   }
}
