package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.SDDCBase;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBmcSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Vsan reconfig spec for the modify action.
 */

@versionClass(version10.class)
@wsdlName("VimVsanReconfigSpec")
@data
@propertyOrder({"vsanClusterConfig", "dataEfficiencyConfig", "diskMappingSpec", "faultDomainsSpec", "modify",
        "allowReducedRedundancy", "resyncIopsLimitConfig", "iscsiSpec", "dataEncryptionConfig", "extendedConfig",
        "dataProtectionConfig", "datastoreConfig", "perfsvcConfig", "bmcConfig", "fileServiceConfig", "unmapConfig",
        "rdmaConfig", "vumConfig", "metricsConfig"})
public interface ReconfigSpec extends SDDCBase {

    /**
     * Configure vsanClusterConfig.
     */
    @optional
    @versionClass(version10.class)
    ConfigInfo getVsanClusterConfig();

    /**
     * Configure vsanClusterConfig.
     */
    @optional
    @versionClass(version10.class)
    void setVsanClusterConfig(ConfigInfo vsanClusterConfig);

    /**
     * Configure data efficiency.
     */
    @optional
    @versionClass(version10.class)
    DataEfficiencyConfig getDataEfficiencyConfig();

    /**
     * Configure data efficiency.
     */
    @optional
    @versionClass(version10.class)
    void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig);

    /**
     * Specification for the disk-group add/remove reconfiguration operations. Set "allowReducedRedundancy" flag to true for
     * the operation to continue without achieving storage object compliance with the vSAN storage policy.
     */
    @optional
    @versionClass(version10.class)
    VsanDiskMappingsConfigSpec getDiskMappingSpec();

    /**
     * Specification for the disk-group add/remove reconfiguration operations. Set "allowReducedRedundancy" flag to true for
     * the operation to continue without achieving storage object compliance with the vSAN storage policy.
     */
    @optional
    @versionClass(version10.class)
    void setDiskMappingSpec(VsanDiskMappingsConfigSpec diskMappingSpec);

    /**
     * Specification for fault domains configurations.
     */
    @optional
    @versionClass(version10.class)
    VsanFaultDomainsConfigSpec getFaultDomainsSpec();

    /**
     * Specification for fault domains configurations.
     */
    @optional
    @versionClass(version10.class)
    void setFaultDomainsSpec(VsanFaultDomainsConfigSpec faultDomainsSpec);

    /**
     * If there is an ongoing re-configuration that has not been finalized, modify=false will cancel the re-configuration and
     * rollback to the original configuration. modify=true will return an error in this case.
     */
    @versionClass(version10.class)
    boolean isModify();

    /**
     * If there is an ongoing re-configuration that has not been finalized, modify=false will cancel the re-configuration and
     * rollback to the original configuration. modify=true will return an error in this case.
     */
    @versionClass(version10.class)
    void setModify(boolean modify);

    /**
     * If this flag is true for the reconfiguration operations. The operation will continue without achieving storage object
     * compliance with the vSAN storage policy
     */
    @optional
    @versionClass(version10.class)
    @Deprecated
    Boolean isAllowReducedRedundancy();

    /**
     * If this flag is true for the reconfiguration operations. The operation will continue without achieving storage object
     * compliance with the vSAN storage policy
     */
    @optional
    @versionClass(version10.class)
    Boolean getAllowReducedRedundancy();

    /**
     * If this flag is true for the reconfiguration operations. The operation will continue without achieving storage object
     * compliance with the vSAN storage policy
     */
    @optional
    @versionClass(version10.class)
    void setAllowReducedRedundancy(Boolean allowReducedRedundancy);

    /**
     * IOPS limits set for resync traffic
     */
    @optional
    @versionClass(version3.class)
    ResyncIopsInfo getResyncIopsLimitConfig();

    /**
     * IOPS limits set for resync traffic
     */
    @optional
    @versionClass(version3.class)
    void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig);

    /**
     * VSAN iSCSI Target Service configuration.
     */
    @optional
    @versionClass(version11.class)
    VsanIscsiTargetServiceSpec getIscsiSpec();

    /**
     * VSAN iSCSI Target Service configuration.
     */
    @optional
    @versionClass(version11.class)
    void setIscsiSpec(VsanIscsiTargetServiceSpec iscsiSpec);

    /**
     * VSAN data at rest encryption state, mode and algorithm.
     */
    @optional
    @versionClass(version3.class)
    DataEncryptionConfig getDataEncryptionConfig();

    /**
     * VSAN data at rest encryption state, mode and algorithm.
     */
    @optional
    @versionClass(version3.class)
    void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig);

    /**
     * VSAN enabling extended features.
     */
    @optional
    @versionClass(version7.class)
    VsanExtendedConfig getExtendedConfig();

    /**
     * VSAN enabling extended features.
     */
    @optional
    @versionClass(version7.class)
    void setExtendedConfig(VsanExtendedConfig extendedConfig);

    /**
     * Vsan data protection configuration.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    DataProtectionInfo getDataProtectionConfig();

    /**
     * Vsan data protection configuration.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig);

    /**
     * VSAN datastore config.
     */
    @optional
    @versionClass(version5.class)
    DatastoreConfig getDatastoreConfig();

    /**
     * VSAN datastore config.
     */
    @optional
    @versionClass(version5.class)
    void setDatastoreConfig(DatastoreConfig datastoreConfig);

    /**
     * vSAN performance service configurations.
     */
    @optional
    @versionClass(version7.class)
    VsanPerfsvcConfig getPerfsvcConfig();

    /**
     * vSAN performance service configurations.
     */
    @optional
    @versionClass(version7.class)
    void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig);

    /**
     * Vsan BMC config. Need to access each host in the cluster for Gather Credentials operation.
     */
    @list
    @optional
    @versionClass(version12.class)
    VsanBmcSpec[] getBmcConfig();

    /**
     * Vsan BMC config. Need to access each host in the cluster for Gather Credentials operation.
     */
    @list
    @optional
    @versionClass(version12.class)
    void setBmcConfig(VsanBmcSpec[] bmcConfig);

    /**
     * Vsan file service configuration.
     */
    @optional
    @versionClass(version12.class)
    FileServiceConfig getFileServiceConfig();

    /**
     * Vsan file service configuration.
     */
    @optional
    @versionClass(version12.class)
    void setFileServiceConfig(FileServiceConfig fileServiceConfig);

    /**
     * VSAN configuration with unmap capabilities.
     */
    @optional
    @versionClass(version9.class)
    VsanUnmapConfig getUnmapConfig();

    /**
     * VSAN configuration with unmap capabilities.
     */
    @optional
    @versionClass(version9.class)
    void setUnmapConfig(VsanUnmapConfig unmapConfig);

    /**
     * RDMA configuration.
     */
    @optional
    @versionClass(version12.class)
    RdmaConfig getRdmaConfig();

    /**
     * RDMA configuration.
     */
    @optional
    @versionClass(version12.class)
    void setRdmaConfig(RdmaConfig rdmaConfig);

    /**
     * Vum config.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    VsanVumConfig getVumConfig();

    /**
     * Vum config.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    void setVumConfig(VsanVumConfig vumConfig);

    /**
     * Metrics configuration.
     */
    @optional
    @versionClass(version12.class)
    MetricsConfig getMetricsConfig();

    /**
     * Metrics configuration.
     */
    @optional
    @versionClass(version12.class)
    void setMetricsConfig(MetricsConfig metricsConfig);
}
