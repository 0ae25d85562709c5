package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One on/off switch per feature, kept as static state, with one static getter per switch. Every
 * getter has the same contract. A non-null value is returned as a primitive boolean. A null value
 * logs an error naming the feature and configFile, then ends the process with exit status 1.
 */
public class FeatureState {
   /**
    * Shared by every getter. A getter's error line is the only record left before System.exit
    * stops the JVM, so the message must be logged before the exit call, never after it.
    */
   private static final Logger logger = LoggerFactory.getLogger(FeatureState.class);
   // Feature value variables with defaults set
   private static Boolean _featureStateatlantic_unstable = false;
   /**
    * The fields are boxed Boolean rather than boolean so that they can hold null. Each getter
    * treats null as a missing or malformed entry and exits instead of unboxing it. A new switch
    * needs a field here with a non-null initializer and a getter following the same pattern.
    */
   private static Boolean _featureStateallow_static_maclearn_different_l2 = false;
   private static Boolean _featureStatelsi_msgpt3_unstable = false;
   private static Boolean _featureStatelpfc_unstable = false;
   private static Boolean _featureStatebrcmfcoe_unstable = false;
   private static Boolean _featureStatebnxtroce_unstable = false;
   private static Boolean _featureStateiavmd_unstable = false;
   private static Boolean _featureStateionic_en_unstable = false;
   private static Boolean _featureStatehostRemovalCheck = false;
   private static Boolean _featureStateicen_unstable = false;
   private static Boolean _featureStateena_unstable = false;
   private static Boolean _featureStatefourKnStorageSupport = false;
   private static Boolean _featureStatei40en_unstable = false;
   private static Boolean _featureStateionic_cloud_unstable = false;
   private static Boolean _featureStateidpfn_unstable = false;
   private static Boolean _featureStateh5cConnCheckV2 = false;
   private static Boolean _featureStateelxnet_unstable = false;
   private static Boolean _featureStateliblsuv2_lsiv2_drivers_plugin_unstable = false;
   private static Boolean _featureStatelsi_msgpt35_unstable = false;
   private static Boolean _featureStateXVC_Workflow_Security = false;
   private static Boolean _featureStatedataService_pbm = false;
   private static Boolean _featureStatebcm_mpi3_unstable = false;
   private static Boolean _featureStatenmlx4_en_unstable = false;
   private static Boolean _featureStatehwh2_0 = false;
   private static Boolean _featureStatenmlx4_core_unstable = false;
   private static Boolean _featureStatecndi_igc_unstable = false;
   private static Boolean _featureStateixgben_unstable = false;
   private static Boolean _featureStatebnxtnet_unstable = false;
   private static Boolean _featureStatebmcInfo = false;
   private static Boolean _featureStatenetworkAwareDrs = false;
   private static Boolean _featureStateirdman_unstable = false;
   private static Boolean _featureStateiser_unstable = false;
   private static Boolean _featureStateena_uens_unstable = false;
   private static Boolean _featureStatehostAccessManager = false;
   private static Boolean _featureStatemultipleCapabilityRequirement = false;
   private static Boolean _featureStateguestDetailedData = false;
   private static Boolean _featureStategfms = false;
   private static Boolean _featureStategosCrashRemediation = false;
   private static Boolean _featureStatenfnic_unstable = false;
   private static Boolean _featureStatenhpsa_unstable = false;
   private static Boolean _featureStatenenic_unstable = false;
   /**
    * One of the few switches that start as true, along with hostProfiles and the three
    * WCP_Workload_On_Vsphere_Networking ones. If this initializer changes, the trailing default
    * note in getnipmi must change with it.
    */
   private static Boolean _featureStatenipmi = true;
   private static Boolean _featureStateWCP_Workload_On_NSX_Avi = false;
   private static Boolean _featureStatehwp = false;
   private static Boolean _featureStatehash_table_mac_vlan_vni = false;
   /**
    * Starts as true, like nipmi. Keep the note on gethostProfiles' return line in step with this
    * initializer.
    */
   private static Boolean _featureStatehostProfiles = true;
   private static Boolean _featureStatenativeSnapshot = false;
   private static Boolean _featureStatene1000_unstable = false;
   private static Boolean _featureStatenmlx4_rdma_unstable = false;
   /**
    * The Day_Two, Upgrade and Avi variants of WCP_Workload_On_Vsphere_Networking all start as
    * true. WCP_Workload_On_NSX_Avi starts as false.
    */
   private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two = true;
   private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade = true;
   private static Boolean _featureStatedatastoreActualUsage = false;
   private static Boolean _featureStateWCP_Workload_On_Vsphere_Networking_Avi = true;
   private static Boolean _featureStatednd = false;
   private static Boolean _featureStatelsi_mr3_unstable = false;
   private static Boolean _featureStateigbn_unstable = false;
   /**
    * Builds <vmwareCfgDir>/vsphereFeatures/vsphereFeatures.cfg using the platform separator. For
    * example, a directory of "/cfg" on Linux gives "/cfg/vsphereFeatures/vsphereFeatures.cfg". As
    * a static final, it is computed once during class initialization. The getters use it only
    * inside their error message.
    */
   public final static String configFile = FeatureState.vmwareCfgDir + File.separator + "vsphereFeatures" + File.separator + "vsphereFeatures.cfg";

   /**
    * Getters are kept in ASCII name order, so names starting with an uppercase letter come before
    * all lowercase ones. New getters should go in at the matching place.
    */
   public static boolean getWCP_Workload_On_NSX_Avi() {
      // This check must stay ahead of the return. Returning a null Boolean as boolean would throw
      // NullPointerException in the caller, with no log line naming the feature.
      if (_featureStateWCP_Workload_On_NSX_Avi == null) {
         // The feature name in this message is a string literal. Renaming the field or getter
         // needs the same change here so that the log points at the right entry in configFile.
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_NSX_Avi in " + configFile);
         // This ends the whole JVM with status 1, not just this call, so callers get no exception
         // to handle. The return below is reached only with a non-null value.
         System.exit(1);
      }
      // Unboxed on return. The trailing default note must match the field's initializer.
      return _featureStateWCP_Workload_On_NSX_Avi; // default is false
   }


   /**
    * Unlike WCP_Workload_On_NSX_Avi, this switch starts as true, so callers see true unless the
    * field has been set to false.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Avi() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Avi == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Avi in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Avi; // default is true
   }


   /**
    * Same contract as the other getters. The field starts as true.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Day_Two() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Day_Two == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Day_Two in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Day_Two; // default is true
   }


   /**
    * Same contract as the other getters. The field starts as true.
    */
   public static boolean getWCP_Workload_On_Vsphere_Networking_Upgrade() {
      if (_featureStateWCP_Workload_On_Vsphere_Networking_Upgrade == null) {
         logger.error("Missing/incorrect feature name or value for feature: WCP_Workload_On_Vsphere_Networking_Upgrade in " + configFile);
         System.exit(1);
      }
      return _featureStateWCP_Workload_On_Vsphere_Networking_Upgrade; // default is true
   }


   public static boolean getXVC_Workflow_Security() {
      if (_featureStateXVC_Workflow_Security == null) {
         logger.error("Missing/incorrect feature name or value for feature: XVC_Workflow_Security in " + configFile);
         System.exit(1);
      }
      return _featureStateXVC_Workflow_Security; // default is false
   }


   /**
    * Lowercase names start here. ASCII order places them after every uppercase-initial getter
    * above.
    */
   public static boolean getallow_static_maclearn_different_l2() {
      if (_featureStateallow_static_maclearn_different_l2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: allow_static_maclearn_different_l2 in " + configFile);
         System.exit(1);
      }
      return _featureStateallow_static_maclearn_different_l2; // default is false
   }


   public static boolean getatlantic_unstable() {
      if (_featureStateatlantic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: atlantic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateatlantic_unstable; // default is false
   }


   public static boolean getbcm_mpi3_unstable() {
      if (_featureStatebcm_mpi3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bcm_mpi3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebcm_mpi3_unstable; // default is false
   }


   public static boolean getbmcInfo() {
      if (_featureStatebmcInfo == null) {
         logger.error("Missing/incorrect feature name or value for feature: bmcInfo in " + configFile);
         System.exit(1);
      }
      return _featureStatebmcInfo; // default is false
   }


   public static boolean getbnxtnet_unstable() {
      if (_featureStatebnxtnet_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bnxtnet_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebnxtnet_unstable; // default is false
   }


   public static boolean getbnxtroce_unstable() {
      if (_featureStatebnxtroce_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: bnxtroce_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebnxtroce_unstable; // default is false
   }


   public static boolean getbrcmfcoe_unstable() {
      if (_featureStatebrcmfcoe_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: brcmfcoe_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatebrcmfcoe_unstable; // default is false
   }


   public static boolean getcndi_igc_unstable() {
      if (_featureStatecndi_igc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: cndi_igc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatecndi_igc_unstable; // default is false
   }


   public static boolean getdataService_pbm() {
      if (_featureStatedataService_pbm == null) {
         logger.error("Missing/incorrect feature name or value for feature: dataService_pbm in " + configFile);
         System.exit(1);
      }
      return _featureStatedataService_pbm; // default is false
   }


   public static boolean getdatastoreActualUsage() {
      if (_featureStatedatastoreActualUsage == null) {
         logger.error("Missing/incorrect feature name or value for feature: datastoreActualUsage in " + configFile);
         System.exit(1);
      }
      return _featureStatedatastoreActualUsage; // default is false
   }


   public static boolean getdnd() {
      if (_featureStatednd == null) {
         logger.error("Missing/incorrect feature name or value for feature: dnd in " + configFile);
         System.exit(1);
      }
      return _featureStatednd; // default is false
   }


   public static boolean getelxnet_unstable() {
      if (_featureStateelxnet_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: elxnet_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateelxnet_unstable; // default is false
   }


   public static boolean getena_uens_unstable() {
      if (_featureStateena_uens_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ena_uens_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateena_uens_unstable; // default is false
   }


   public static boolean getena_unstable() {
      if (_featureStateena_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ena_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateena_unstable; // default is false
   }


   public static boolean getfourKnStorageSupport() {
      if (_featureStatefourKnStorageSupport == null) {
         logger.error("Missing/incorrect feature name or value for feature: fourKnStorageSupport in " + configFile);
         System.exit(1);
      }
      return _featureStatefourKnStorageSupport; // default is false
   }


   public static boolean getgfms() {
      if (_featureStategfms == null) {
         logger.error("Missing/incorrect feature name or value for feature: gfms in " + configFile);
         System.exit(1);
      }
      return _featureStategfms; // default is false
   }


   public static boolean getgosCrashRemediation() {
      if (_featureStategosCrashRemediation == null) {
         logger.error("Missing/incorrect feature name or value for feature: gosCrashRemediation in " + configFile);
         System.exit(1);
      }
      return _featureStategosCrashRemediation; // default is false
   }


   public static boolean getguestDetailedData() {
      if (_featureStateguestDetailedData == null) {
         logger.error("Missing/incorrect feature name or value for feature: guestDetailedData in " + configFile);
         System.exit(1);
      }
      return _featureStateguestDetailedData; // default is false
   }


   public static boolean geth5cConnCheckV2() {
      if (_featureStateh5cConnCheckV2 == null) {
         logger.error("Missing/incorrect feature name or value for feature: h5cConnCheckV2 in " + configFile);
         System.exit(1);
      }
      return _featureStateh5cConnCheckV2; // default is false
   }


   public static boolean gethash_table_mac_vlan_vni() {
      if (_featureStatehash_table_mac_vlan_vni == null) {
         logger.error("Missing/incorrect feature name or value for feature: hash_table_mac_vlan_vni in " + configFile);
         System.exit(1);
      }
      return _featureStatehash_table_mac_vlan_vni; // default is false
   }


   public static boolean gethostAccessManager() {
      if (_featureStatehostAccessManager == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostAccessManager in " + configFile);
         System.exit(1);
      }
      return _featureStatehostAccessManager; // default is false
   }


   /**
    * The field starts as true, so hostProfiles is on unless the stored value has been set to
    * false. A null still ends the process rather than falling back to that default.
    */
   public static boolean gethostProfiles() {
      if (_featureStatehostProfiles == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostProfiles in " + configFile);
         System.exit(1);
      }
      return _featureStatehostProfiles; // default is true
   }


   public static boolean gethostRemovalCheck() {
      if (_featureStatehostRemovalCheck == null) {
         logger.error("Missing/incorrect feature name or value for feature: hostRemovalCheck in " + configFile);
         System.exit(1);
      }
      return _featureStatehostRemovalCheck; // default is false
   }


   public static boolean gethwh2_0() {
      if (_featureStatehwh2_0 == null) {
         logger.error("Missing/incorrect feature name or value for feature: hwh2_0 in " + configFile);
         System.exit(1);
      }
      return _featureStatehwh2_0; // default is false
   }


   public static boolean gethwp() {
      if (_featureStatehwp == null) {
         logger.error("Missing/incorrect feature name or value for feature: hwp in " + configFile);
         System.exit(1);
      }
      return _featureStatehwp; // default is false
   }


   public static boolean geti40en_unstable() {
      if (_featureStatei40en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: i40en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatei40en_unstable; // default is false
   }


   public static boolean getiavmd_unstable() {
      if (_featureStateiavmd_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: iavmd_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateiavmd_unstable; // default is false
   }


   public static boolean geticen_unstable() {
      if (_featureStateicen_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: icen_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateicen_unstable; // default is false
   }


   public static boolean getidpfn_unstable() {
      if (_featureStateidpfn_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: idpfn_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateidpfn_unstable; // default is false
   }


   public static boolean getigbn_unstable() {
      if (_featureStateigbn_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: igbn_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateigbn_unstable; // default is false
   }


   public static boolean getionic_cloud_unstable() {
      if (_featureStateionic_cloud_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ionic_cloud_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateionic_cloud_unstable; // default is false
   }


   public static boolean getionic_en_unstable() {
      if (_featureStateionic_en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ionic_en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateionic_en_unstable; // default is false
   }


   public static boolean getirdman_unstable() {
      if (_featureStateirdman_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: irdman_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateirdman_unstable; // default is false
   }


   public static boolean getiser_unstable() {
      if (_featureStateiser_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: iser_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateiser_unstable; // default is false
   }


   public static boolean getixgben_unstable() {
      if (_featureStateixgben_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ixgben_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateixgben_unstable; // default is false
   }


   public static boolean getliblsuv2_lsiv2_drivers_plugin_unstable() {
      if (_featureStateliblsuv2_lsiv2_drivers_plugin_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: liblsuv2_lsiv2_drivers_plugin_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStateliblsuv2_lsiv2_drivers_plugin_unstable; // default is false
   }


   public static boolean getlpfc_unstable() {
      if (_featureStatelpfc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lpfc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelpfc_unstable; // default is false
   }


   public static boolean getlsi_mr3_unstable() {
      if (_featureStatelsi_mr3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_mr3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_mr3_unstable; // default is false
   }


   public static boolean getlsi_msgpt35_unstable() {
      if (_featureStatelsi_msgpt35_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_msgpt35_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_msgpt35_unstable; // default is false
   }


   public static boolean getlsi_msgpt3_unstable() {
      if (_featureStatelsi_msgpt3_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: lsi_msgpt3_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatelsi_msgpt3_unstable; // default is false
   }


   public static boolean getmultipleCapabilityRequirement() {
      if (_featureStatemultipleCapabilityRequirement == null) {
         logger.error("Missing/incorrect feature name or value for feature: multipleCapabilityRequirement in " + configFile);
         System.exit(1);
      }
      return _featureStatemultipleCapabilityRequirement; // default is false
   }


   public static boolean getnativeSnapshot() {
      if (_featureStatenativeSnapshot == null) {
         logger.error("Missing/incorrect feature name or value for feature: nativeSnapshot in " + configFile);
         System.exit(1);
      }
      return _featureStatenativeSnapshot; // default is false
   }


   public static boolean getne1000_unstable() {
      if (_featureStatene1000_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: ne1000_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatene1000_unstable; // default is false
   }


   public static boolean getnenic_unstable() {
      if (_featureStatenenic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nenic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenenic_unstable; // default is false
   }


   public static boolean getnetworkAwareDrs() {
      if (_featureStatenetworkAwareDrs == null) {
         logger.error("Missing/incorrect feature name or value for feature: networkAwareDrs in " + configFile);
         System.exit(1);
      }
      return _featureStatenetworkAwareDrs; // default is false
   }


   public static boolean getnfnic_unstable() {
      if (_featureStatenfnic_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nfnic_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenfnic_unstable; // default is false
   }


   public static boolean getnhpsa_unstable() {
      if (_featureStatenhpsa_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nhpsa_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenhpsa_unstable; // default is false
   }


   /**
    * The field starts as true. A null value still exits the process rather than falling back to
    * true, so a missing entry cannot silently enable the feature.
    */
   public static boolean getnipmi() {
      if (_featureStatenipmi == null) {
         logger.error("Missing/incorrect feature name or value for feature: nipmi in " + configFile);
         System.exit(1);
      }
      return _featureStatenipmi; // default is true
   }


   public static boolean getnmlx4_core_unstable() {
      if (_featureStatenmlx4_core_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_core_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_core_unstable; // default is false
   }


   public static boolean getnmlx4_en_unstable() {
      if (_featureStatenmlx4_en_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_en_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_en_unstable; // default is false
   }


   public static boolean getnmlx4_rdma_unstable() {
      if (_featureStatenmlx4_rdma_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx4_rdma_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx4_rdma_unstable; // default is false
   }


   /**
    * Same contract as the getters above: a null value logs the feature name with configFile and
    * ends the process with status 1. Otherwise the stored value is returned unboxed.
    */
   public static boolean getnmlx5_cc_unstable() {
      if (_featureStatenmlx5_cc_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_cc_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_cc_unstable;
   }


   /**
    * Same null check and exit as getnmlx5_cc_unstable. Only the feature name in the message
    * differs.
    */
   public static boolean getnmlx5_core_unstable() {
      if (_featureStatenmlx5_core_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_core_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_core_unstable;
   }


   /**
    * Same null check and exit as the other nmlx5 getters. Keep the literal name in the message
    * equal to the getter's suffix.
    */
   public static boolean getnmlx5_nvme_unstable() {
      if (_featureStatenmlx5_nvme_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_nvme_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_nvme_unstable;
   }


   /**
    * Same null check and exit as the other nmlx5 getters.
    */
   public static boolean getnmlx5_rdma_unstable() {
      if (_featureStatenmlx5_rdma_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlx5_rdma_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlx5_rdma_unstable;
   }


   /**
    * Last getter in ASCII order. The same null check and exit apply.
    */
   public static boolean getnmlxbf_gige_unstable() {
      if (_featureStatenmlxbf_gige_unstable == null) {
         logger.error("Missing/incorrect feature name or value for feature: nmlxbf_gige_unstable in " + configFile);
         System.exit(1);
      }
      return _featureStatenmlxbf_gige_unstable;
   }
}
