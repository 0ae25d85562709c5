package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTestCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPerfsvcHealthResult;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

import java.util.Calendar;

/**
 * Health check result of a VSAN cluster
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSummary")
@data
@propertyOrder({
   "clusterStatus",
   "timestamp",
   "clusterVersions",
   "objectHealth",
   "vmHealth",
   "networkHealth",
   "limitHealth",
   "advCfgSync",
   "createVmHealth",
   "physicalDisksHealth",
   "encryptionHealth",
   "hclInfo",
   "groups",
   "overallHealth",
   "overallHealthDescription",
   "clomdLiveness",
   "diskBalance",
   "genericCluster",
   "networkConfig",
   "vsanConfig",
   "burnInTest",
   "perfsvcHealth",
   "cluster",
   "fileServiceHealth",
   "dpdLiveness",
   "datastoreUsage",
   "dataProtectionCfgSync",
   "archivalAccessibilityStatus",
   "ditEncryptionHealth"
})
public interface VsanClusterHealthSummary extends DynamicData {
   /**
    * Status result of basic cluster health.
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterHealthSystemStatusResult getClusterStatus();

   /**
    * Status result of basic cluster health.
    *
    */
   @optional
   @versionClass(version9.class)
   void setClusterStatus(VsanClusterHealthSystemStatusResult clusterStatus);

   /**
    * The timestamp this cluster health was last updated.
    *
    */
   @optional
   @versionClass(version9.class)
   Calendar getTimestamp();

   /**
    * The timestamp this cluster health was last updated.
    *
    */
   @optional
   @versionClass(version9.class)
   void setTimestamp(Calendar timestamp);

   /**
    * Software version results in a VSAN cluster.
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterHealthSystemVersionResult getClusterVersions();

   /**
    * Software version results in a VSAN cluster.
    *
    */
   @optional
   @versionClass(version9.class)
   void setClusterVersions(VsanClusterHealthSystemVersionResult clusterVersions);

   /**
    * Cluster object health result
    *
    */
   @optional
   @versionClass(version9.class)
   VsanObjectOverallHealth getObjectHealth();

   /**
    * Cluster object health result
    *
    */
   @optional
   @versionClass(version9.class)
   void setObjectHealth(VsanObjectOverallHealth objectHealth);

   /**
    * VM health result
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterVMsHealthOverallResult getVmHealth();

   /**
    * VM health result
    *
    */
   @optional
   @versionClass(version9.class)
   void setVmHealth(VsanClusterVMsHealthOverallResult vmHealth);

   /**
    * Network Health result
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterNetworkHealthResult getNetworkHealth();

   /**
    * Network Health result
    *
    */
   @optional
   @versionClass(version9.class)
   void setNetworkHealth(VsanClusterNetworkHealthResult networkHealth);

   /**
    * Limit Health result
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterLimitHealthResult getLimitHealth();

   /**
    * Limit Health result
    *
    */
   @optional
   @versionClass(version9.class)
   void setLimitHealth(VsanClusterLimitHealthResult limitHealth);

   /**
    * Advanced config sync results
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanClusterAdvCfgSyncResult[] getAdvCfgSync();

   /**
    * Advanced config sync results
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setAdvCfgSync(VsanClusterAdvCfgSyncResult[] advCfgSync);

   /**
    * VM creation test results of the hosts.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanHostCreateVmHealthTestResult[] getCreateVmHealth();

   /**
    * VM creation test results of the hosts.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setCreateVmHealth(VsanHostCreateVmHealthTestResult[] createVmHealth);

   /**
    * Physical disks health.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanPhysicalDiskHealthSummary[] getPhysicalDisksHealth();

   /**
    * Physical disks health.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setPhysicalDisksHealth(VsanPhysicalDiskHealthSummary[] physicalDisksHealth);

   /**
    * Encryption health.
    *
    */
   @optional
   @versionClass(version3.class)
   VsanClusterEncryptionHealthSummary getEncryptionHealth();

   /**
    * Encryption health.
    *
    */
   @optional
   @versionClass(version3.class)
   void setEncryptionHealth(VsanClusterEncryptionHealthSummary encryptionHealth);

   /**
    * HCL information for this cluster.
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterHclInfo getHclInfo();

   /**
    * HCL information for this cluster.
    *
    */
   @optional
   @versionClass(version9.class)
   void setHclInfo(VsanClusterHclInfo hclInfo);

   /**
    * All groups of health check tests and their results for this cluster.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanClusterHealthGroup[] getGroups();

   /**
    * All groups of health check tests and their results for this cluster.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setGroups(VsanClusterHealthGroup[] groups);

   /**
    * High level overall cluster health status
    *
    */
   @versionClass(version9.class)
   String getOverallHealth();

   /**
    * High level overall cluster health status
    *
    */
   @versionClass(version9.class)
   void setOverallHealth(String overallHealth);

   /**
    * Description of the cluster overall health status
    *
    */
   @versionClass(version9.class)
   String getOverallHealthDescription();

   /**
    * Description of the cluster overall health status
    *
    */
   @versionClass(version9.class)
   void setOverallHealthDescription(String overallHealthDescription);

   /**
    * Result of the Clomd liveness health check.
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterClomdLivenessResult getClomdLiveness();

   /**
    * Result of the Clomd liveness health check.
    *
    */
   @optional
   @versionClass(version9.class)
   void setClomdLiveness(VsanClusterClomdLivenessResult clomdLiveness);

   /**
    * Result of the disk space balance health check.
    *
    */
   @optional
   @versionClass(version9.class)
   VsanClusterBalanceSummary getDiskBalance();

   /**
    * Result of the disk space balance health check.
    *
    */
   @optional
   @versionClass(version9.class)
   void setDiskBalance(VsanClusterBalanceSummary diskBalance);

   /**
    * Cluster wide best practice check result
    *
    */
   @optional
   @versionClass(version3.class)
   VsanGenericClusterBestPracticeHealth getGenericCluster();

   /**
    * Cluster wide best practice check result
    *
    */
   @optional
   @versionClass(version3.class)
   void setGenericCluster(VsanGenericClusterBestPracticeHealth genericCluster);

   /**
    * All hosts network config check result
    *
    */
   @optional
   @versionClass(version3.class)
   VsanNetworkConfigBestPracticeHealth getNetworkConfig();

   /**
    * All hosts network config check result
    *
    */
   @optional
   @versionClass(version3.class)
   void setNetworkConfig(VsanNetworkConfigBestPracticeHealth networkConfig);

   /**
    * VSAN config check
    *
    */
   @optional
   @versionClass(version3.class)
   VsanConfigCheckResult getVsanConfig();

   /**
    * VSAN config check
    *
    */
   @optional
   @versionClass(version3.class)
   void setVsanConfig(VsanConfigCheckResult vsanConfig);

   /**
    * Burn in test results.
    * @deprecated
    *
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   VsanBurnInTestCheckResult getBurnInTest();

   /**
    * Burn in test results.
    * @deprecated
    *
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   void setBurnInTest(VsanBurnInTestCheckResult burnInTest);

   /**
    * VSAN performance service health check for a cluster.
    *
    */
   @optional
   @versionClass(version7.class)
   VsanPerfsvcHealthResult getPerfsvcHealth();

   /**
    * VSAN performance service health check for a cluster.
    *
    */
   @optional
   @versionClass(version7.class)
   void setPerfsvcHealth(VsanPerfsvcHealthResult perfsvcHealth);

   /**
    * Associated ClusterComputeResource
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version12.class)
   ManagedObjectReference getCluster();

   /**
    * Associated ClusterComputeResource
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version12.class)
   void setCluster(ManagedObjectReference cluster);

   /**
    * VSAN file service health check for this cluster.
    *
    */
   @optional
   @versionClass(version12.class)
   VsanClusterFileServiceHealthSummary getFileServiceHealth();

   /**
    * VSAN file service health check for this cluster.
    *
    */
   @optional
   @versionClass(version12.class)
   void setFileServiceHealth(VsanClusterFileServiceHealthSummary fileServiceHealth);

   /**
    * Result of DPD Liveness health check.
    *
    */
   @optional
   @versionClass(version20.class)
   VsanClusterDpdLivenessResult getDpdLiveness();

   /**
    * Result of DPD Liveness health check.
    *
    */
   @optional
   @versionClass(version20.class)
   void setDpdLiveness(VsanClusterDpdLivenessResult dpdLiveness);

   /**
    * Result of the Datastore usage health check.
    *
    */
   @optional
   @versionClass(version20.class)
   VsanClusterDatastoreUsageResult getDatastoreUsage();

   /**
    * Result of the Datastore usage health check.
    *
    */
   @optional
   @versionClass(version20.class)
   void setDatastoreUsage(VsanClusterDatastoreUsageResult datastoreUsage);

   /**
    * VSAN data protection config sync check for a cluster.
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   VsanClusterDataProtectionCfgSyncResult[] getDataProtectionCfgSync();

   /**
    * VSAN data protection config sync check for a cluster.
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   void setDataProtectionCfgSync(VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync);

   /**
    * Result of the VSAN archival accessibility status check
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   VsanArchivalAccessibilityResult[] getArchivalAccessibilityStatus();

   /**
    * Result of the VSAN archival accessibility status check
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   void setArchivalAccessibilityStatus(VsanArchivalAccessibilityResult[] archivalAccessibilityStatus);

   /**
    * DIT encryption health check for a cluster.
    *
    */
   @optional
   @versionClass(version15.class)
   VsanClusterDitEncryptionHealthSummary getDitEncryptionHealth();

   /**
    * DIT encryption health check for a cluster.
    *
    */
   @optional
   @versionClass(version15.class)
   void setDitEncryptionHealth(VsanClusterDitEncryptionHealthSummary ditEncryptionHealth);
}
