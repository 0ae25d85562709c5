/*
 * Holds one cluster reconfiguration request as a plain data object: each field carries one
 * optional piece of configuration, and each accessor pair reads or writes its field with no
 * checks. A caller builds a spec by setting only the parts to change, while annotations give the
 * type's wire name, the order of its properties and a version tag for each member. The fields are
 * public, so code can reach them directly or through the accessors. Both paths touch the same
 * storage, and no accessor depends on another having run first.
 */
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
public class ReconfigSpec extends SDDCBase {
   // Fields are declared in the same order as the propertyOrder entries. To add a property, add a
   // field, a getter and setter with matching @optional and @versionClass tags, and a
   // propertyOrder entry where it should appear. ConfigInfo is imported from the vim binding's
   // vsan.cluster package, unlike most other member types here.
   public ConfigInfo vsanClusterConfig;
   // Types that are not imported, such as DataEfficiencyConfig, resolve to this class's own
   // package under Java's rules.
   public DataEfficiencyConfig dataEfficiencyConfig;
   // The disk mapping, fault domain, iSCSI and perfsvc types come from the vsan binding's
   // vim.cluster package, not from this package.
   public VsanDiskMappingsConfigSpec diskMappingSpec;
   public VsanFaultDomainsConfigSpec faultDomainsSpec;
   // This is the only primitive field. A new spec therefore carries modify as false until
   // setModify(true) is called.
   public boolean modify;
   // Boxed Boolean gives three states. Null leaves the property unset, while true and false are
   // explicit choices, unlike modify above.
   public Boolean allowReducedRedundancy;
   public ResyncIopsInfo resyncIopsLimitConfig;
   public VsanIscsiTargetServiceSpec iscsiSpec;
   public DataEncryptionConfig dataEncryptionConfig;
   public VsanExtendedConfig extendedConfig;
   public DatastoreConfig datastoreConfig;
   public VsanPerfsvcConfig perfsvcConfig;
   public VsanUnmapConfig unmapConfig;
   public VsanVumConfig vumConfig;
   public MetricsConfig metricsConfig;
   public FileServiceConfig fileServiceConfig;
   public RdmaConfig rdmaConfig;
   public DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   public DataProtectionInfo dataProtectionConfig;
   public VsanPMemConfigSpec vsanPMemConfigSpec;
   // Null leaves the mode unset. An empty string is a set value, not an absent one.
   public String mode;
   public VsanHealthConfigSpec vsanHealthConfig;
   public EnhancedVsanConfig enhancedVsanConfig;
   public MetadataResiliencyConfig metadataResiliencyConfig;


   // Every getter returns the stored reference itself. Changing a sub-object obtained this way
   // changes the contents of this spec.
   @optional
   @versionClass(version10.class)
   public ConfigInfo getVsanClusterConfig() {
      return this.vsanClusterConfig;
   }

   @optional
   @versionClass(version10.class)
   public void setVsanClusterConfig(ConfigInfo vsanClusterConfig) {
      // Every setter stores the reference it is given. Passing null clears the property back to
      // unset.
      this.vsanClusterConfig = vsanClusterConfig;
   }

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
   @versionClass(version10.class)
   public VsanDiskMappingsConfigSpec getDiskMappingSpec() {
      return this.diskMappingSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setDiskMappingSpec(VsanDiskMappingsConfigSpec diskMappingSpec) {
      this.diskMappingSpec = diskMappingSpec;
   }

   @optional
   @versionClass(version10.class)
   public VsanFaultDomainsConfigSpec getFaultDomainsSpec() {
      return this.faultDomainsSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setFaultDomainsSpec(VsanFaultDomainsConfigSpec faultDomainsSpec) {
      this.faultDomainsSpec = faultDomainsSpec;
   }

   // Primitive boolean and required, so an unset value reads as false rather than null.
   @versionClass(version10.class)
   public boolean isModify() {
      // Reads the field directly, so the value matches whatever was last written through setModify
      // or by direct field access.
      return this.modify;
   }

   @versionClass(version10.class)
   public void setModify(boolean modify) {
      // Has no @optional tag, matching the getter. Keep the two tags in step if either changes.
      this.modify = modify;
   }

   // Deprecated twin of getAllowReducedRedundancy. Both return Boolean for the single
   // allowReducedRedundancy entry in propertyOrder and share one setter, so prefer the get form.
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isAllowReducedRedundancy() {
      return this.allowReducedRedundancy;
   }

   @optional
   @versionClass(version10.class)
   public Boolean getAllowReducedRedundancy() {
      return this.allowReducedRedundancy;
   }

   @optional
   @versionClass(version10.class)
   public void setAllowReducedRedundancy(Boolean allowReducedRedundancy) {
      // This setter backs both getter forms above, so a value written here is returned by either
      // one.
      this.allowReducedRedundancy = allowReducedRedundancy;
   }

   // Tagged with vsan version3, not the vim version10 of the type, so availability follows the
   // member's own versionClass.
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

   // version11 here is the vim family class imported by simple name, not a vsan version. Its
   // number cannot be compared with the vsan tags on neighbouring members such as version3 or
   // version7.
   @optional
   @versionClass(version11.class)
   public VsanIscsiTargetServiceSpec getIscsiSpec() {
      return this.iscsiSpec;
   }

   @optional
   @versionClass(version11.class)
   public void setIscsiSpec(VsanIscsiTargetServiceSpec iscsiSpec) {
      this.iscsiSpec = iscsiSpec;
   }

   // Shares vsan version3 with resyncIopsLimitConfig. The two encryption members use different
   // tags, version3 here and version15 for data in transit.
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

   // Tagged vsan version5, which is earlier than the version7 on extendedConfig declared just
   // above it. Declaration order does not follow version order.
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

   // unmapConfig is tagged vsan version9, and vumConfig below moves to vsan version10.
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

   // Written fully qualified because the simple name version10 already refers to the imported vim
   // version class. This is the vsan version10, a different type. The setter below repeats it for
   // the same reason.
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

   // metricsConfig and fileServiceConfig both use vsan version12 on all four of their accessors.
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
   @versionClass(version12.class)
   public FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setFileServiceConfig(FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   // rdmaConfig carries version16 but comes before dataInTransitEncryptionConfig at version15 in
   // propertyOrder. Likewise dataProtectionConfig at version20 comes before vsanPMemConfigSpec at
   // version19. Property order is therefore not sorted by version.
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

   // The getter and setter both carry version15. If the tag changes, change it on both.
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

   // The property is named dataProtectionConfig but is typed as DataProtectionInfo. The getter and
   // setter agree on that type.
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

   // VsanPMemConfigSpec is imported from the vsan binding's vim.vsan.cluster package. It is not
   // the same-package type its simple name might suggest.
   @optional
   @versionClass(version19.class)
   public VsanPMemConfigSpec getVsanPMemConfigSpec() {
      return this.vsanPMemConfigSpec;
   }

   @optional
   @versionClass(version19.class)
   public void setVsanPMemConfigSpec(VsanPMemConfigSpec vsanPMemConfigSpec) {
      this.vsanPMemConfigSpec = vsanPMemConfigSpec;
   }

   // Plain String, so its values are not checked against any enum at this level.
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

   // mode, vsanHealthConfig and rdmaConfig share vsan version16. VsanHealthConfigSpec is not
   // imported, so it resolves to this class's package.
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

   // enhancedVsanConfig, metadataResiliencyConfig and vsanPMemConfigSpec all share vsan version19,
   // one step below dataProtectionConfig.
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
      // The last property in propertyOrder. Accessors added after it should keep the
      // getter-then-setter layout used throughout the class.
      return this.metadataResiliencyConfig;
   }

   @optional
   @versionClass(version19.class)
   public void setMetadataResiliencyConfig(MetadataResiliencyConfig metadataResiliencyConfig) {
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }

}
