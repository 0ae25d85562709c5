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
public class ConfigInfoEx extends  ConfigInfo {
   public DataEfficiencyConfig dataEfficiencyConfig;
   public ResyncIopsInfo resyncIopsLimitConfig;
   public VsanIscsiTargetServiceConfig iscsiConfig;
   public DataEncryptionConfig dataEncryptionConfig;
   public VsanExtendedConfig extendedConfig;
   public DatastoreConfig datastoreConfig;
   public VsanPerfsvcConfig perfsvcConfig;
   public VsanUnmapConfig unmapConfig;
   public VsanVumConfig vumConfig;
   public DataProtectionInfo dataProtectionConfig;
   public FileServiceConfig fileServiceConfig;
   public MetricsConfig metricsConfig;
   public RdmaConfig rdmaConfig;
   public DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   public VsanHealthConfigSpec vsanHealthConfig;
   public java.lang.String mode;
   public VsanPMemConfig vsanPMemConfig;
   public EnhancedVsanConfig enhancedVsanConfig;
   public MetadataResiliencyConfig metadataResiliencyConfig;


    // dataEfficiencyConfig uses vim version10, matching the type itself.
    @optional
	 @versionClass(version10.class)
	 public DataEfficiencyConfig getDataEfficiencyConfig() {
	    return this.dataEfficiencyConfig;
	 }


    @optional
	 @versionClass(version10.class)
	 public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
	    this.dataEfficiencyConfig = dataEfficiencyConfig;
	 }

    @optional
     @versionClass(version3.class)
	 public ResyncIopsInfo getResyncIopsLimitConfig() {
	    return this.resyncIopsLimitConfig;
	 }


    @optional
     @versionClass(version3.class)
	 public void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig) {
	    this.resyncIopsLimitConfig = resyncIopsLimitConfig;
	 }


    // iscsiConfig is tagged with vim version11, not with a vsan version.
    @optional
	 @versionClass(version11.class)
	 public VsanIscsiTargetServiceConfig getIscsiConfig() {
	    return this.iscsiConfig;
	 }


    @optional
	 @versionClass(version11.class)
	 public void setIscsiConfig(VsanIscsiTargetServiceConfig iscsiConfig) {
	    this.iscsiConfig = iscsiConfig;
	 }


    @optional
	 @versionClass(version3.class)
	 public DataEncryptionConfig getDataEncryptionConfig() {
	    return this.dataEncryptionConfig;
	 }


    @optional
	 @versionClass(version3.class)
	 public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig) {
	    this.dataEncryptionConfig = dataEncryptionConfig;
	 }


    @optional
	 @versionClass(version7.class)
	 public VsanExtendedConfig getExtendedConfig() {
	    return this.extendedConfig;
	 }


    @optional
	 @versionClass(version7.class)
	 public void setExtendedConfig(VsanExtendedConfig extendedConfig) {
	    this.extendedConfig = extendedConfig;
	 }


    @optional
	 @versionClass(version5.class)
	 public DatastoreConfig getDatastoreConfig() {
	    return this.datastoreConfig;
	 }


    @optional
	 @versionClass(version5.class)
	 public void setDatastoreConfig(DatastoreConfig datastoreConfig) {
	    this.datastoreConfig = datastoreConfig;
	 }


    @optional
	 @versionClass(version7.class)
	 public VsanPerfsvcConfig getPerfsvcConfig() {
	    return this.perfsvcConfig;
	 }


    @optional
	 @versionClass(version7.class)
	 public void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig) {
	    this.perfsvcConfig = perfsvcConfig;
	 }


    @optional
	 @versionClass(version9.class)
	 public VsanUnmapConfig getUnmapConfig() {
	    return this.unmapConfig;
	 }


    @optional
	 @versionClass(version9.class)
	 public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
	    this.unmapConfig = unmapConfig;
	 }


    // Fully qualified because the imported version10 is the vim one. Using the short name here
    // would silently move this member into the vim family.
    @optional
	 @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	 public VsanVumConfig getVumConfig() {
	    return this.vumConfig;
	 }


    @optional
	 @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	 public void setVumConfig(VsanVumConfig vumConfig) {
	    this.vumConfig = vumConfig;
	 }


    // Listed tenth in the property order but tagged version20, the newest here, so the property
    // order does not follow version order.
    @optional
	 @versionClass(version20.class)
	 public DataProtectionInfo getDataProtectionConfig() {
	    return this.dataProtectionConfig;
	 }


    @optional
	 @versionClass(version20.class)
	 public void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig) {
	    this.dataProtectionConfig = dataProtectionConfig;
	 }


    @optional
	 @versionClass(version12.class)
	 public FileServiceConfig getFileServiceConfig() {
	    return this.fileServiceConfig;
	 }


    @optional
	 @versionClass(version12.class)
	 public void setFileServiceConfig(FileServiceConfig fileServiceConfig) {
	    this.fileServiceConfig = fileServiceConfig;
	 }


    @optional
	 @versionClass(version12.class)
	 public MetricsConfig getMetricsConfig() {
	    return this.metricsConfig;
	 }


    @optional
	 @versionClass(version12.class)
	 public void setMetricsConfig(MetricsConfig metricsConfig) {
	    this.metricsConfig = metricsConfig;
	 }


    @optional
	 @versionClass(version16.class)
	 public RdmaConfig getRdmaConfig() {
	    return this.rdmaConfig;
	 }


    @optional
	 @versionClass(version16.class)
	 public void setRdmaConfig(RdmaConfig rdmaConfig) {
	    this.rdmaConfig = rdmaConfig;
	 }


    @optional
	 @versionClass(version15.class)
	 public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig() {
	    return this.dataInTransitEncryptionConfig;
	 }


    @optional
	 @versionClass(version15.class)
	 public void setDataInTransitEncryptionConfig(DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
	    this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
	 }


    @optional
	 @versionClass(version16.class)
	 public VsanHealthConfigSpec getVsanHealthConfig() {
	    return this.vsanHealthConfig;
	 }


    @optional
	 @versionClass(version16.class)
	 public void setVsanHealthConfig(VsanHealthConfigSpec vsanHealthConfig) {
	    this.vsanHealthConfig = vsanHealthConfig;
	 }


    // mode is a free String, and no allowed values are enforced here.
    @optional
	 @versionClass(version16.class)
	 public java.lang.String getMode() {
	    return this.mode;
	 }


    @optional
	 @versionClass(version16.class)
	 public void setMode(java.lang.String mode) {
	    this.mode = mode;
	 }


    @optional
	 @versionClass(version19.class)
	 public VsanPMemConfig getVsanPMemConfig() {
	    return this.vsanPMemConfig;
	 }


    @optional
	 @versionClass(version19.class)
	 public void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig) {
	    this.vsanPMemConfig = vsanPMemConfig;
	 }

    @optional
	 @versionClass(version19.class)
	 public EnhancedVsanConfig getEnhancedVsanConfig() {
	    return this.enhancedVsanConfig;
	 }


    @optional
	 @versionClass(version19.class)
	 public void setEnhancedVsanConfig(EnhancedVsanConfig enhancedVsanConfig) {
	    this.enhancedVsanConfig = enhancedVsanConfig;
	 }

    @optional
	 @versionClass(version19.class)
	 public MetadataResiliencyConfig getMetadataResiliencyConfig() {
	    return this.metadataResiliencyConfig;
	 }


    @optional
	 @versionClass(version19.class)
	 public void setMetadataResiliencyConfig(MetadataResiliencyConfig metadataResiliencyConfig) {
	    this.metadataResiliencyConfig = metadataResiliencyConfig;
	 }
}
