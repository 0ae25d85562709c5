package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.SDDCBase;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vim.vsan.cluster.VsanPMemConfigSpec;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Every property except modify is optional, so a spec can carry only the parts to change. Member
 * versionClass values mix two families: vim versions imported by simple name, and vsan versions. A
 * member's version can differ from the type's own vim version10.
 */
@versionClass(version10.class)
@wsdlName("VimVsanReconfigSpec")
@data
@propertyOrder({
   "vsanClusterConfig",
   "dataEfficiencyConfig",
   "diskMappingSpec",
   "faultDomainsSpec",
   "modify",
   "allowReducedRedundancy",
   "resyncIopsLimitConfig",
   "iscsiSpec",
   "dataEncryptionConfig",
   "extendedConfig",
   "datastoreConfig",
   "perfsvcConfig",
   "unmapConfig",
   "vumConfig",
   "metricsConfig",
   "fileServiceConfig",
   "rdmaConfig",
   "dataInTransitEncryptionConfig",
   "dataProtectionConfig",
   "vsanPMemConfigSpec",
   "mode",
   "vsanHealthConfig",
   "enhancedVsanConfig",
   "metadataResiliencyConfig",
})
public interface ReconfigSpec extends SDDCBase {

   @optional
   @versionClass(version10.class)
   ConfigInfo getVsanClusterConfig();

   @optional
   @versionClass(version10.class)
   void setVsanClusterConfig(ConfigInfo vsanClusterConfig);

   @optional
   @versionClass(version10.class)
   DataEfficiencyConfig getDataEfficiencyConfig();

   @optional
   @versionClass(version10.class)
   void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig);

   @optional
   @versionClass(version10.class)
   VsanDiskMappingsConfigSpec getDiskMappingSpec();

   @optional
   @versionClass(version10.class)
   void setDiskMappingSpec(VsanDiskMappingsConfigSpec diskMappingSpec);

   @optional
   @versionClass(version10.class)
   VsanFaultDomainsConfigSpec getFaultDomainsSpec();

   @optional
   @versionClass(version10.class)
   void setFaultDomainsSpec(VsanFaultDomainsConfigSpec faultDomainsSpec);

   // Primitive boolean and required, so an unset value reads as false rather than null.
   @versionClass(version10.class)
   boolean isModify();

   @versionClass(version10.class)
   void setModify(boolean modify);

   // Deprecated twin of getAllowReducedRedundancy. Both return Boolean for the single
   // allowReducedRedundancy entry in propertyOrder and share one setter, so prefer the get form.
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isAllowReducedRedundancy();

   @optional
   @versionClass(version10.class)
   Boolean getAllowReducedRedundancy();

   @optional
   @versionClass(version10.class)
   void setAllowReducedRedundancy(Boolean allowReducedRedundancy);

   // Tagged with vsan version3, not the vim version10 of the type, so availability follows the
   // member's own versionClass.
   @optional
   @versionClass(version3.class)
   ResyncIopsInfo getResyncIopsLimitConfig();

   @optional
   @versionClass(version3.class)
   void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig);

   @optional
   @versionClass(version11.class)
   VsanIscsiTargetServiceSpec getIscsiSpec();

   @optional
   @versionClass(version11.class)
   void setIscsiSpec(VsanIscsiTargetServiceSpec iscsiSpec);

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

   // Written fully qualified because the simple name version10 already refers to the imported vim
   // version class. This is the vsan version10, a different type. The setter below repeats it for
   // the same reason.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   VsanVumConfig getVumConfig();

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   void setVumConfig(VsanVumConfig vumConfig);

   @optional
   @versionClass(version12.class)
   MetricsConfig getMetricsConfig();

   @optional
   @versionClass(version12.class)
   void setMetricsConfig(MetricsConfig metricsConfig);

   @optional
   @versionClass(version12.class)
   FileServiceConfig getFileServiceConfig();

   @optional
   @versionClass(version12.class)
   void setFileServiceConfig(FileServiceConfig fileServiceConfig);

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
   void setDataInTransitEncryptionConfig(
         DataInTransitEncryptionConfig dataInTransitEncryptionConfig);

   // The property is named dataProtectionConfig but is typed as DataProtectionInfo. The getter and
   // setter agree on that type.
   @optional
   @versionClass(version20.class)
   DataProtectionInfo getDataProtectionConfig();

   @optional
   @versionClass(version20.class)
   void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig);

   @optional
   @versionClass(version19.class)
   VsanPMemConfigSpec getVsanPMemConfigSpec();

   @optional
   @versionClass(version19.class)
   void setVsanPMemConfigSpec(VsanPMemConfigSpec vsanPMemConfigSpec);

   // Plain String, so its values are not checked against any enum at this level.
   @optional
   @versionClass(version16.class)
   String getMode();

   @optional
   @versionClass(version16.class)
   void setMode(String mode);

   @optional
   @versionClass(version16.class)
   VsanHealthConfigSpec getVsanHealthConfig();

   @optional
   @versionClass(version16.class)
   void setVsanHealthConfig(VsanHealthConfigSpec vsanHealthConfig);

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
