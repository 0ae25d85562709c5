package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.EnhancedVsanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetadataResiliencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version3.class)
@wsdlName("VsanHostConfigInfoEx")
@data
@propertyOrder({"encryptionInfo", "dataEfficiencyInfo", "resyncIopsLimitInfo", "extendedConfig", "datastoreInfo", "unmapConfig", "witnessHostConfig", "internalExtendedConfig", "metricsConfig", "unicastConfig", "rdmaConfig", "dataProtectionInfo", "dataInTransitEncryptionInfo", "mode", "vsanPMemConfig", "enhancedVsanConfig", "metadataResiliencyConfig" })
public class ConfigInfoEx
         extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo {
   public EncryptionInfo encryptionInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreInfo;
   public VsanUnmapConfig unmapConfig;
   public WitnessHostConfig[] witnessHostConfig;
   public VsanInternalExtendedConfig internalExtendedConfig;
   public MetricsConfig metricsConfig;
   public ServerClusterUnicastConfig unicastConfig;
   public RdmaConfig rdmaConfig;
   public DataProtectionInfo dataProtectionInfo;
   public DataInTransitEncryptionInfo dataInTransitEncryptionInfo;
   public String mode;
   public VsanPMemConfig vsanPMemConfig;
   public EnhancedVsanConfig enhancedVsanConfig;
   public MetadataResiliencyConfig metadataResiliencyConfig;

   // Unqualified EncryptionInfo resolves to this package's type, not DataEncryptionConfig as in
   // DiskMapInfoEx.
   @optional
   @versionClass(version3.class)
   public EncryptionInfo getEncryptionInfo() {
      return this.encryptionInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setEncryptionInfo(EncryptionInfo encryptionInfo) {
      this.encryptionInfo = encryptionInfo;
   }

   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig getDataEfficiencyInfo() {
      return this.dataEfficiencyInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setDataEfficiencyInfo(com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyInfo) {
      this.dataEfficiencyInfo = dataEfficiencyInfo;
   }

   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo getResyncIopsLimitInfo() {
      return this.resyncIopsLimitInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setResyncIopsLimitInfo(com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitInfo) {
      this.resyncIopsLimitInfo = resyncIopsLimitInfo;
   }

   // @propertyOrder follows declaration order, not version order: the version7 extendedConfig
   // precedes the version5 datastoreInfo.
   @optional
   @versionClass(version7.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setExtendedConfig(com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   @optional
   @versionClass(version5.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig getDatastoreInfo() {
      return this.datastoreInfo;
   }

   @optional
   @versionClass(version5.class)
   public void setDatastoreInfo(com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreInfo) {
      this.datastoreInfo = datastoreInfo;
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

   // Optional array that may be null; check before iterating.
   @list
   @optional
   @versionClass(version10.class)
   public WitnessHostConfig[] getWitnessHostConfig() {
      return this.witnessHostConfig;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setWitnessHostConfig(WitnessHostConfig[] witnessHostConfig) {
      this.witnessHostConfig = witnessHostConfig;
   }

   @optional
   @versionClass(version11.class)
   public VsanInternalExtendedConfig getInternalExtendedConfig() {
      return this.internalExtendedConfig;
   }

   @optional
   @versionClass(version11.class)
   public void setInternalExtendedConfig(VsanInternalExtendedConfig internalExtendedConfig) {
      this.internalExtendedConfig = internalExtendedConfig;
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
   @versionClass(version15.class)
   public ServerClusterUnicastConfig getUnicastConfig() {
      return this.unicastConfig;
   }

   @optional
   @versionClass(version15.class)
   public void setUnicastConfig(ServerClusterUnicastConfig unicastConfig) {
      this.unicastConfig = unicastConfig;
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

   // Likewise the version20 dataProtectionInfo is listed before the version15
   // dataInTransitEncryptionInfo; keep the accessors and @propertyOrder in step when adding a
   // property.
   @optional
   @versionClass(version20.class)
   public DataProtectionInfo getDataProtectionInfo() {
      return this.dataProtectionInfo;
   }

   @optional
   @versionClass(version20.class)
   public void setDataProtectionInfo(DataProtectionInfo dataProtectionInfo) {
      this.dataProtectionInfo = dataProtectionInfo;
   }

   @optional
   @versionClass(version15.class)
   public DataInTransitEncryptionInfo getDataInTransitEncryptionInfo() {
      return this.dataInTransitEncryptionInfo;
   }

   @optional
   @versionClass(version15.class)
   public void setDataInTransitEncryptionInfo(DataInTransitEncryptionInfo dataInTransitEncryptionInfo) {
      this.dataInTransitEncryptionInfo = dataInTransitEncryptionInfo;
   }

   // mode is a plain String with no enum restricting its values.
   @optional
   @versionClass(version16.class)
   public String getMode() {
      return this.mode;
   }

   @optional
   @versionClass(version16.class)
   public void setMode(String mode) {
      this.mode = mode;
   }

   // This is the vsan-package VsanPMemConfig, not the cluster VsanPMemConfigSpec.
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
