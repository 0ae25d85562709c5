package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version10.class)
@wsdlName("VsanConfigInfoEx")
@data
@propertyOrder(
    value = {
        "dataEfficiencyConfig",
        "resyncIopsLimitConfig",
        "iscsiConfig",
        "dataEncryptionConfig",
        "extendedConfig",
        "datastoreConfig",
        "perfsvcConfig",
        "unmapConfig",
        "vumConfig",
        "dataProtectionConfig",
        "fileServiceConfig",
        "metricsConfig",
        "rdmaConfig",
        "dataInTransitEncryptionConfig",
        "vsanHealthConfig",
        "mode",
        "vsanPMemConfig",
        "enhancedVsanConfig",
        "metadataResiliencyConfig"
    }
)
public interface ConfigInfoEx extends  ConfigInfo {

    // dataEfficiencyConfig uses vim version10, matching the type itself.
    @optional
	 @versionClass(version10.class)
	 DataEfficiencyConfig getDataEfficiencyConfig();


    @optional
	 @versionClass(version10.class)
	 void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig);

    @optional
     @versionClass(version3.class)
	 ResyncIopsInfo getResyncIopsLimitConfig();


    @optional
     @versionClass(version3.class)
	 void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig);


    // iscsiConfig is tagged with vim version11, not with a vsan version.
    @optional
	 @versionClass(version11.class)
	 VsanIscsiTargetServiceConfig getIscsiConfig();


    @optional
	 @versionClass(version11.class)
	 void setIscsiConfig(VsanIscsiTargetServiceConfig iscsiConfig);


    @optional
	 @versionClass(version3.class)
	 DataEncryptionConfig getDataEncryptionConfig();


    @optional
	 @versionClass(version3.class)
	 void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig);


    @optional
	 @versionClass(version7.class)
	 VsanExtendedConfig getExtendedConfig();


    @optional
	 @versionClass(version7.class)
	 void setExtendedConfig(VsanExtendedConfig extendedConfig);


    @optional
	 @versionClass(version5.class)
	 DatastoreConfig getDatastoreConfig();


    @optional
	 @versionClass(version5.class)
	 void setDatastoreConfig(DatastoreConfig datastoreConfig);


    @optional
	 @versionClass(version7.class)
	 VsanPerfsvcConfig getPerfsvcConfig();


    @optional
	 @versionClass(version7.class)
	 void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig);


    @optional
	 @versionClass(version9.class)
	 VsanUnmapConfig getUnmapConfig();


    @optional
	 @versionClass(version9.class)
	 void setUnmapConfig(VsanUnmapConfig unmapConfig);


    // Fully qualified because the imported version10 is the vim one. Using the short name here
    // would silently move this member into the vim family.
    @optional
	 @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	 VsanVumConfig getVumConfig();


    @optional
	 @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	 void setVumConfig(VsanVumConfig vumConfig);


    // Listed tenth in the property order but tagged version20, the newest here, so the property
    // order does not follow version order.
    @optional
	 @versionClass(version20.class)
	 DataProtectionInfo getDataProtectionConfig();


    @optional
	 @versionClass(version20.class)
	 void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig);


    @optional
	 @versionClass(version12.class)
	 FileServiceConfig getFileServiceConfig();


    @optional
	 @versionClass(version12.class)
	 void setFileServiceConfig(FileServiceConfig fileServiceConfig);


    @optional
	 @versionClass(version12.class)
	 MetricsConfig getMetricsConfig();


    @optional
	 @versionClass(version12.class)
	 void setMetricsConfig(MetricsConfig metricsConfig);


    @optional
	 @versionClass(version16.class)
	 RdmaConfig getRdmaConfig();


    @optional
	 @versionClass(version16.class)
	 void setRdmaConfig(RdmaConfig rdmaConfig);


    @optional
	 @versionClass(version15.class)
	 DataInTransitEncryptionConfig getDataInTransitEncryptionConfig();


    @optional
	 @versionClass(version15.class)
	 void setDataInTransitEncryptionConfig(DataInTransitEncryptionConfig dataInTransitEncryptionConfig);


    @optional
	 @versionClass(version16.class)
	 VsanHealthConfigSpec getVsanHealthConfig();


    @optional
	 @versionClass(version16.class)
	 void setVsanHealthConfig(VsanHealthConfigSpec vsanHealthConfig);


    // mode is a free String, and no allowed values are enforced here.
    @optional
	 @versionClass(version16.class)
	 java.lang.String getMode();


    @optional
	 @versionClass(version16.class)
	 void setMode(java.lang.String mode);


    @optional
	 @versionClass(version19.class)
	 VsanPMemConfig getVsanPMemConfig();


    @optional
	 @versionClass(version19.class)
	 void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig);

    @optional
	 @versionClass(version19.class)
	 EnhancedVsanConfig getEnhancedVsanConfig();


    @optional
	 @versionClass(version19.class)
	 void setEnhancedVsanConfig(EnhancedVsanConfig enhancedVsanConfig);

    @optional
	 @versionClass(version19.class)
	 MetadataResiliencyConfig getMetadataResiliencyConfig();


    @optional
	 @versionClass(version19.class)
	 void setMetadataResiliencyConfig(MetadataResiliencyConfig metadataResiliencyConfig);
}
