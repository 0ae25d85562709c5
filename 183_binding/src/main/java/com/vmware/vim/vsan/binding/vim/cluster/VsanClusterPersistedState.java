package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// Struct
@data
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterPersistedState")
@propertyOrder({
    "generationId",
    "vcCluster",
    "vsanEnabled",
    "vsanClusterUuid",
    "basicConfig",
    "hosts",
    "metroConfig",
    "dataEfficiencyConfig",
    "perfMemberInfos",
    "dataEncryptionConfig",
    "resyncIopsLimitConfig",
    "iscsiEnabled",
    "fileServiceConfig",
    "vsanDatastoreName",
    "extendedConfig",
    "dataProtectionConfig",
    "datastoreConfig",
    "genNum",
    "perfsvcConfig",
    "unmapConfig",
    "vsanBaselinePreference",
    "rdmaConfig",
    "metricsConfig"
})
public interface VsanClusterPersistedState extends DynamicData {

    // Property: [Get]
    // Type: long
    @versionClass(version9.class)
    public long getGenerationId();

    // Property: [Set]
    // Type: long
    @versionClass(version9.class)
    public void setGenerationId(final long generationId);

    // Property: [Get]
    // Type: ManagedObjectReference
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version9.class)
    public ManagedObjectReference getVcCluster();

    // Property: [Set]
    // Type: ManagedObjectReference
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version9.class)
    public void setVcCluster(final ManagedObjectReference vcCluster);

    // Property: [Get]
    // Type: boolean
    @versionClass(version9.class)
    public boolean isVsanEnabled();

    // Property: [Set]
    // Type: boolean
    @versionClass(version9.class)
    public void setVsanEnabled(final boolean vsanEnabled);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version9.class)
    public String getVsanClusterUuid();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version9.class)
    public void setVsanClusterUuid(final String vsanClusterUuid);

    // Property: [Get]
    // Type: VsanClusterConfig
    @optional
    @versionClass(version3.class)
    public VsanClusterConfig getBasicConfig();

    // Property: [Set]
    // Type: VsanClusterConfig
    @optional
    @versionClass(version3.class)
    public void setBasicConfig(final VsanClusterConfig basicConfig);

    // Property: [Get]
    // Type: ManagedObjectReference
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version9.class)
    public ManagedObjectReference[] getHosts();

    // Property: [Set]
    // Type: ManagedObjectReference
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version9.class)
    public void setHosts(final ManagedObjectReference[] hosts);

    // Property: [Get]
    // Type: VsanClusterMetroConfig
    @optional
    @versionClass(version10.class)
    public VsanClusterMetroConfig getMetroConfig();

    // Property: [Set]
    // Type: VsanClusterMetroConfig
    @optional
    @versionClass(version10.class)
    public void setMetroConfig(final VsanClusterMetroConfig metroConfig);

    // Property: [Get]
    // Type: DataEfficiencyConfig
    @optional
    @versionClass(version10.class)
    public DataEfficiencyConfig getDataEfficiencyConfig();

    // Property: [Set]
    // Type: DataEfficiencyConfig
    @optional
    @versionClass(version10.class)
    public void setDataEfficiencyConfig(final DataEfficiencyConfig dataEfficiencyConfig);

    // Property: [Get]
    // Type: VsanPerfMemberInfo
    @list
    @optional
    @versionClass(version10.class)
    public VsanPerfMemberInfo[] getPerfMemberInfos();

    // Property: [Set]
    // Type: VsanPerfMemberInfo
    @list
    @optional
    @versionClass(version10.class)
    public void setPerfMemberInfos(final VsanPerfMemberInfo[] perfMemberInfos);

    // Property: [Get]
    // Type: DataEncryptionConfig
    @optional
    @versionClass(version3.class)
    public DataEncryptionConfig getDataEncryptionConfig();

    // Property: [Set]
    // Type: DataEncryptionConfig
    @optional
    @versionClass(version3.class)
    public void setDataEncryptionConfig(final DataEncryptionConfig dataEncryptionConfig);

    // Property: [Get]
    // Type: ResyncIopsInfo
    @optional
    @versionClass(version3.class)
    public ResyncIopsInfo getResyncIopsLimitConfig();

    // Property: [Set]
    // Type: ResyncIopsInfo
    @optional
    @versionClass(version3.class)
    public void setResyncIopsLimitConfig(final ResyncIopsInfo resyncIopsLimitConfig);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version11.class)
    public Boolean getIscsiEnabled();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version11.class)
    public Boolean isIscsiEnabled();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version11.class)
    public void setIscsiEnabled(final Boolean iscsiEnabled);

    // Property: [Get]
    // Type: FileServiceConfig
    @optional
    @versionClass(version12.class)
    public FileServiceConfig getFileServiceConfig();

    // Property: [Set]
    // Type: FileServiceConfig
    @optional
    @versionClass(version12.class)
    public void setFileServiceConfig(final FileServiceConfig fileServiceConfig);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version3.class)
    public String getVsanDatastoreName();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version3.class)
    public void setVsanDatastoreName(final String vsanDatastoreName);

    // Property: [Get]
    // Type: VsanExtendedConfig
    @optional
    @versionClass(version7.class)
    public VsanExtendedConfig getExtendedConfig();

    // Property: [Set]
    // Type: VsanExtendedConfig
    @optional
    @versionClass(version7.class)
    public void setExtendedConfig(final VsanExtendedConfig extendedConfig);

    // Property: [Get]
    // Type: DataProtectionInfo
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    public DataProtectionInfo getDataProtectionConfig();

    // Property: [Set]
    // Type: DataProtectionInfo
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    public void setDataProtectionConfig(final DataProtectionInfo dataProtectionConfig);

    // Property: [Get]
    // Type: DatastoreConfig
    @optional
    @versionClass(version5.class)
    public DatastoreConfig getDatastoreConfig();

    // Property: [Set]
    // Type: DatastoreConfig
    @optional
    @versionClass(version5.class)
    public void setDatastoreConfig(final DatastoreConfig datastoreConfig);

    // Property: [Get]
    // Type: long
    @optional
    @versionClass(version4.class)
    public Long getGenNum();

    // Property: [Set]
    // Type: long
    @optional
    @versionClass(version4.class)
    public void setGenNum(final Long genNum);

    // Property: [Get]
    // Type: VsanPerfsvcConfig
    @optional
    @versionClass(version7.class)
    public VsanPerfsvcConfig getPerfsvcConfig();

    // Property: [Set]
    // Type: VsanPerfsvcConfig
    @optional
    @versionClass(version7.class)
    public void setPerfsvcConfig(final VsanPerfsvcConfig perfsvcConfig);

    // Property: [Get]
    // Type: VsanUnmapConfig
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public VsanUnmapConfig getUnmapConfig();

    // Property: [Set]
    // Type: VsanUnmapConfig
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public void setUnmapConfig(final VsanUnmapConfig unmapConfig);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public String getVsanBaselinePreference();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public void setVsanBaselinePreference(final String vsanBaselinePreference);

    // Property: [Get]
    // Type: RdmaConfig
    @optional
    @versionClass(version12.class)
    public RdmaConfig getRdmaConfig();

    // Property: [Set]
    // Type: RdmaConfig
    @optional
    @versionClass(version12.class)
    public void setRdmaConfig(final RdmaConfig rdmaConfig);

    // Property: [Get]
    // Type: MetricsConfig
    @optional
    @versionClass(version12.class)
    public MetricsConfig getMetricsConfig();

    // Property: [Set]
    // Type: MetricsConfig
    @optional
    @versionClass(version12.class)
    public void setMetricsConfig(final MetricsConfig metricsConfig);

}
