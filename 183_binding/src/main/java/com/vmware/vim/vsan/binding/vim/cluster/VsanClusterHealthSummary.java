/*
 * Describes the data shape of a cluster-wide vSAN health summary as getter/setter pairs, one pair
 * per property, with both methods of a pair carrying the same annotations. The interface's
 * @propertyOrder list names all 28 properties and fixes their order, so a new property needs an
 * entry there as well as its two methods. Every property except overallHealth and
 * overallHealthDescription is marked @optional. Array-valued properties also carry @list. Most
 * properties use version9, and the rest are tagged with the vSAN version3, version7, version11 or
 * version12 classes.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

import java.util.Calendar;

/**
 * The version9 here, and on each property that uses it, is the vim version9 class imported above,
 * not a vSAN version class. The other version classes in this file (version3, version7, version11,
 * version12) all come from the vSAN version package.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSummary")
@data
@propertyOrder({"clusterStatus", "timestamp", "clusterVersions", "objectHealth",
        "vmHealth", "networkHealth", "limitHealth", "advCfgSync",
        "createVmHealth", "physicalDisksHealth", "encryptionHealth", "fileServiceHealth", "hclInfo",
        "groups", "overallHealth", "overallHealthDescription",
        "clomdLiveness", "diskBalance", "genericCluster", "networkConfig",
        "vsanConfig", "burnInTest", "perfsvcHealth", "cluster", "dpdLiveness", "datastoreUsage", "dataProtectionCfgSync",
        "archivalAccessibilityStatus"})
public interface VsanClusterHealthSummary extends DynamicData {
    @optional
    @versionClass(version9.class)
    VsanClusterHealthSystemStatusResult getClusterStatus();

    @optional
    @versionClass(version9.class)
    void setClusterStatus(VsanClusterHealthSystemStatusResult clusterStatus);

    @optional
    @versionClass(version9.class)
    Calendar getTimestamp();

    @optional
    @versionClass(version9.class)
    void setTimestamp(Calendar timestamp);

    @optional
    @versionClass(version9.class)
    VsanClusterHealthSystemVersionResult getClusterVersions();

    @optional
    @versionClass(version9.class)
    void setClusterVersions(VsanClusterHealthSystemVersionResult clusterVersions);

    @optional
    @versionClass(version9.class)
    VsanObjectOverallHealth getObjectHealth();

    @optional
    @versionClass(version9.class)
    void setObjectHealth(VsanObjectOverallHealth objectHealth);

    @optional
    @versionClass(version9.class)
    VsanClusterVMsHealthOverallResult getVmHealth();

    @optional
    @versionClass(version9.class)
    void setVmHealth(VsanClusterVMsHealthOverallResult vmHealth);

    @optional
    @versionClass(version9.class)
    VsanClusterNetworkHealthResult getNetworkHealth();

    @optional
    @versionClass(version9.class)
    void setNetworkHealth(VsanClusterNetworkHealthResult networkHealth);

    @optional
    @versionClass(version9.class)
    VsanClusterLimitHealthResult getLimitHealth();

    @optional
    @versionClass(version9.class)
    void setLimitHealth(VsanClusterLimitHealthResult limitHealth);

    // advCfgSync is the first array-valued property. Array properties carry @list next to
    // @optional on both getter and setter, so an added array property needs the same three
    // annotations repeated on each method of its pair.
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterAdvCfgSyncResult[] getAdvCfgSync();

    @list
    @optional
    @versionClass(version9.class)
    void setAdvCfgSync(VsanClusterAdvCfgSyncResult[] advCfgSync);

    @list
    @optional
    @versionClass(version9.class)
    VsanHostCreateVmHealthTestResult[] getCreateVmHealth();

    @list
    @optional
    @versionClass(version9.class)
    void setCreateVmHealth(VsanHostCreateVmHealthTestResult[] createVmHealth);

    // The element type comes from the host package and is the same VsanPhysicalDiskHealthSummary
    // array that queryPhysicalDiskHealthSummary on VsanClusterHealthSystem returns.
    @list
    @optional
    @versionClass(version9.class)
    VsanPhysicalDiskHealthSummary[] getPhysicalDisksHealth();

    @list
    @optional
    @versionClass(version9.class)
    void setPhysicalDisksHealth(VsanPhysicalDiskHealthSummary[] physicalDisksHealth);

    // encryptionHealth is the first property tagged with the vSAN version3 class. Version classes
    // are set per property, so neighbours in @propertyOrder can differ, as fileServiceHealth
    // (version12) placed next to hclInfo (version9) shows.
    @optional
    @versionClass(version3.class)
    VsanClusterEncryptionHealthSummary getEncryptionHealth();

    @optional
    @versionClass(version3.class)
    void setEncryptionHealth(VsanClusterEncryptionHealthSummary encryptionHealth);

    @optional
    @versionClass(version12.class)
    VsanClusterFileServiceHealthSummary getFileServiceHealth();

    @optional
    @versionClass(version12.class)
    void setFileServiceHealth(VsanClusterFileServiceHealthSummary fileServiceHealth);

    @optional
    @versionClass(version9.class)
    VsanClusterHclInfo getHclInfo();

    @optional
    @versionClass(version9.class)
    void setHclInfo(VsanClusterHclInfo hclInfo);

    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthGroup[] getGroups();

    @list
    @optional
    @versionClass(version9.class)
    void setGroups(VsanClusterHealthGroup[] groups);

    // overallHealth and overallHealthDescription are the only properties without @optional. Both
    // are plain Strings, so this type does not limit which health values can be stored.
    @versionClass(version9.class)
    String getOverallHealth();

    @versionClass(version9.class)
    void setOverallHealth(String overallHealth);

    @versionClass(version9.class)
    String getOverallHealthDescription();

    @versionClass(version9.class)
    void setOverallHealthDescription(String overallHealthDescription);

    @optional
    @versionClass(version9.class)
    VsanClusterClomdLivenessResult getClomdLiveness();

    @optional
    @versionClass(version9.class)
    void setClomdLiveness(VsanClusterClomdLivenessResult clomdLiveness);

    @optional
    @versionClass(version9.class)
    VsanClusterBalanceSummary getDiskBalance();

    @optional
    @versionClass(version9.class)
    void setDiskBalance(VsanClusterBalanceSummary diskBalance);

    @optional
    @versionClass(version3.class)
    VsanGenericClusterBestPracticeHealth getGenericCluster();

    @optional
    @versionClass(version3.class)
    void setGenericCluster(VsanGenericClusterBestPracticeHealth genericCluster);

    @optional
    @versionClass(version3.class)
    VsanNetworkConfigBestPracticeHealth getNetworkConfig();

    @optional
    @versionClass(version3.class)
    void setNetworkConfig(VsanNetworkConfigBestPracticeHealth networkConfig);

    @optional
    @versionClass(version3.class)
    VsanConfigCheckResult getVsanConfig();

    @optional
    @versionClass(version3.class)
    void setVsanConfig(VsanConfigCheckResult vsanConfig);

    // burnInTest is marked @Deprecated on both getter and setter, yet it stays in @propertyOrder
    // and keeps its slot between vsanConfig and perfsvcHealth.
    @optional
    @versionClass(version3.class)
    @Deprecated
    VsanBurnInTestCheckResult getBurnInTest();

    @optional
    @versionClass(version3.class)
    @Deprecated
    void setBurnInTest(VsanBurnInTestCheckResult burnInTest);

    @optional
    @versionClass(version7.class)
    VsanPerfsvcHealthResult getPerfsvcHealth();

    @optional
    @versionClass(version7.class)
    void setPerfsvcHealth(VsanPerfsvcHealthResult perfsvcHealth);

    // The cluster is held as a plain ManagedObjectReference. Only the @managedObjectType
    // annotation records that it points to a ClusterComputeResource, so the Java compiler will
    // accept a reference of any kind here.
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version12.class)
    ManagedObjectReference getCluster();

    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version12.class)
    void setCluster(ManagedObjectReference cluster);

    // The three version11 properties (dpdLiveness, datastoreUsage and dataProtectionCfgSync) sit
    // together near the end of @propertyOrder. Only the version12 archivalAccessibilityStatus
    // follows them.
    @optional
    @versionClass(version11.class)
    VsanClusterDpdLivenessResult getDpdLiveness();

    @optional
    @versionClass(version11.class)
    void setDpdLiveness(VsanClusterDpdLivenessResult dpdLiveness);

    @optional
    @versionClass(version11.class)
    VsanClusterDatastoreUsageResult getDatastoreUsage();

    @optional
    @versionClass(version11.class)
    void setDatastoreUsage(VsanClusterDatastoreUsageResult datastoreUsage);

    @list
    @optional
    @versionClass(version11.class)
    VsanClusterDataProtectionCfgSyncResult[] getDataProtectionCfgSync();

    @list
    @optional
    @versionClass(version11.class)
    void setDataProtectionCfgSync(VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync);

    @list
    @optional
    @versionClass(version12.class)
    VsanArchivalAccessibilityResult[] getArchivalAccessibilityStatus();

    @list
    @optional
    @versionClass(version12.class)
    void setArchivalAccessibilityStatus(VsanArchivalAccessibilityResult[] archivalAccessibilityStatus);
}
