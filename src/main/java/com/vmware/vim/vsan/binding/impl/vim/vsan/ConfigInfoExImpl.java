package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.EnhancedVsanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetadataResiliencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;

/**
 * Adds the extended cluster settings to the inherited enabled flag and default host config. Every
 * field here is optional: null means the value was not set. Nothing in this class validates a
 * field or checks one field against another.
 */
public class ConfigInfoExImpl extends ConfigInfoEx {
   /**
    * Held fixed, so adding or removing fields does not change the serialized class identity. Older
    * serialized forms still load, and any field they lack stays null.
    */
   private static final long serialVersionUID = 1L;

   private DataEfficiencyConfig dataEfficiencyConfig;

   private ResyncIopsInfo resyncIopsLimitConfig;

   private VsanIscsiTargetServiceConfig iscsiConfig;

   private DataEncryptionConfig dataEncryptionConfig;

   private VsanExtendedConfig extendedConfig;

   private DatastoreConfig datastoreConfig;

   private VsanPerfsvcConfig perfsvcConfig;

   private VsanUnmapConfig unmapConfig;

   private VsanVumConfig vumConfig;

   private DataProtectionInfo dataProtectionConfig;

   private FileServiceConfig fileServiceConfig;

   private MetricsConfig metricsConfig;

   private RdmaConfig rdmaConfig;

   private DataInTransitEncryptionConfig dataInTransitEncryptionConfig;

   private VsanHealthConfigSpec vsanHealthConfig;

   private String mode;

   private VsanPMemConfig vsanPMemConfig;

   private EnhancedVsanConfig enhancedVsanConfig;

   private MetadataResiliencyConfig metadataResiliencyConfig;

   /**
    * Leaves every field null. Callers set only the values they need through the setters.
    */
   public ConfigInfoExImpl() {
   }

   /**
    * Stores each argument as given, without copying. Later changes to a passed-in object show
    * through this one, and a null argument leaves that setting unset.
    */
   public ConfigInfoExImpl(
      Boolean enabled,
      ConfigInfo.HostDefaultInfo defaultConfig,
      DataEfficiencyConfig dataEfficiencyConfig,
      ResyncIopsInfo resyncIopsLimitConfig,
      VsanIscsiTargetServiceConfig iscsiConfig,
      DataEncryptionConfig dataEncryptionConfig,
      VsanExtendedConfig extendedConfig,
      DatastoreConfig datastoreConfig,
      VsanPerfsvcConfig perfsvcConfig,
      VsanUnmapConfig unmapConfig,
      VsanVumConfig vumConfig,
      DataProtectionInfo dataProtectionConfig,
      FileServiceConfig fileServiceConfig,
      MetricsConfig metricsConfig,
      RdmaConfig rdmaConfig,
      DataInTransitEncryptionConfig dataInTransitEncryptionConfig,
      VsanHealthConfigSpec vsanHealthConfig,
      String mode,
      VsanPMemConfig vsanPMemConfig,
      EnhancedVsanConfig enhancedVsanConfig,
      MetadataResiliencyConfig metadataResiliencyConfig) {
      // Only the first two arguments belong to the inherited type and are set through its
      // setters. The rest are kept in this class.
      setEnabled(enabled);
      setDefaultConfig(defaultConfig);
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiConfig = iscsiConfig;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.extendedConfig = extendedConfig;
      this.datastoreConfig = datastoreConfig;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vumConfig = vumConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.metricsConfig = metricsConfig;
      this.rdmaConfig = rdmaConfig;
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
      this.vsanHealthConfig = vsanHealthConfig;
      this.mode = mode;
      this.vsanPMemConfig = vsanPMemConfig;
      this.enhancedVsanConfig = enhancedVsanConfig;
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }

   /**
    * Returns the stored reference itself rather than a copy, so the caller and this object share
    * it.
    */
   @Override
   public DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }

   /**
    * Accepts null, which clears the setting.
    */
   public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   @Override
   public ResyncIopsInfo getResyncIopsLimitConfig() {
      return this.resyncIopsLimitConfig;
   }

   public void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig) {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   @Override
   public VsanIscsiTargetServiceConfig getIscsiConfig() {
      return this.iscsiConfig;
   }

   public void setIscsiConfig(VsanIscsiTargetServiceConfig iscsiConfig) {
      this.iscsiConfig = iscsiConfig;
   }

   @Override
   public DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }

   public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   @Override
   public VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }

   public void setExtendedConfig(VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   @Override
   public DatastoreConfig getDatastoreConfig() {
      return this.datastoreConfig;
   }

   public void setDatastoreConfig(DatastoreConfig datastoreConfig) {
      this.datastoreConfig = datastoreConfig;
   }

   @Override
   public VsanPerfsvcConfig getPerfsvcConfig() {
      return this.perfsvcConfig;
   }

   public void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig) {
      this.perfsvcConfig = perfsvcConfig;
   }

   @Override
   public VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }

   public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   @Override
   public VsanVumConfig getVumConfig() {
      return this.vumConfig;
   }

   public void setVumConfig(VsanVumConfig vumConfig) {
      this.vumConfig = vumConfig;
   }

   @Override
   public DataProtectionInfo getDataProtectionConfig() {
      return this.dataProtectionConfig;
   }

   public void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig) {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   @Override
   public FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }

   public void setFileServiceConfig(FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   @Override
   public MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }

   public void setMetricsConfig(MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   @Override
   public RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }

   public void setRdmaConfig(RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   @Override
   public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig() {
      return this.dataInTransitEncryptionConfig;
   }

   public void setDataInTransitEncryptionConfig(
      DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   @Override
   public VsanHealthConfigSpec getVsanHealthConfig() {
      return this.vsanHealthConfig;
   }

   public void setVsanHealthConfig(VsanHealthConfigSpec vsanHealthConfig) {
      this.vsanHealthConfig = vsanHealthConfig;
   }

   /**
    * The mode is a plain string, and its value is not checked here.
    */
   @Override
   public String getMode() {
      return this.mode;
   }

   /**
    * Any string, including null, is stored unchanged.
    */
   public void setMode(String mode) {
      this.mode = mode;
   }

   @Override
   public VsanPMemConfig getVsanPMemConfig() {
      return this.vsanPMemConfig;
   }

   public void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig) {
      this.vsanPMemConfig = vsanPMemConfig;
   }

   @Override
   public EnhancedVsanConfig getEnhancedVsanConfig() {
      return this.enhancedVsanConfig;
   }

   public void setEnhancedVsanConfig(EnhancedVsanConfig enhancedVsanConfig) {
      this.enhancedVsanConfig = enhancedVsanConfig;
   }

   @Override
   public MetadataResiliencyConfig getMetadataResiliencyConfig() {
      return this.metadataResiliencyConfig;
   }

   public void setMetadataResiliencyConfig(
      MetadataResiliencyConfig metadataResiliencyConfig) {
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }

   /**
    * Builds a multi-line dump: first the inherited fields, then the extended ones in constructor
    * order, one per line. Each line except the last ends with a comma. Values are read through the
    * getters, so a subclass override of a getter is reflected in the output.
    */
   public String toString() {
      // 920 is only the starting capacity. The builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vsan.ConfigInfoEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the bare word null instead of an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go between elements, never after the last one. With three entries, commas follow
         // indexes 0 and 1 only.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("defaultConfig = ");
      // A null nested value prints as the bare word null. Only non-null values are passed through
      // StringUtil.indent.
      if (this.getDefaultConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDefaultConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEfficiencyConfig = ");
      if (this.getDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsLimitConfig = ");
      if (this.getResyncIopsLimitConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResyncIopsLimitConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("iscsiConfig = ");
      if (this.getIscsiConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getIscsiConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEncryptionConfig = ");
      if (this.getDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig = ");
      if (this.getExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreConfig = ");
      if (this.getDatastoreConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("perfsvcConfig = ");
      if (this.getPerfsvcConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPerfsvcConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig = ");
      if (this.getUnmapConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUnmapConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vumConfig = ");
      if (this.getVumConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVumConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionConfig = ");
      if (this.getDataProtectionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataProtectionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fileServiceConfig = ");
      if (this.getFileServiceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFileServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig = ");
      if (this.getMetricsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetricsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig = ");
      if (this.getRdmaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataInTransitEncryptionConfig = ");
      if (this.getDataInTransitEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataInTransitEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanHealthConfig = ");
      if (this.getVsanHealthConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanHealthConfig(), false));
      }
      objString.append(",\n");
      // The mode is appended directly, so a null mode prints as "null".
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      objString.append("   ").append("vsanPMemConfig = ");
      if (this.getVsanPMemConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanPMemConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("enhancedVsanConfig = ");
      if (this.getEnhancedVsanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEnhancedVsanConfig(), false));
      }
      objString.append(",\n");
      // This is the last field, so no comma follows it before the closing brace.
      objString.append("   ").append("metadataResiliencyConfig = ");
      if (this.getMetadataResiliencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetadataResiliencyConfig(), false));
      }
      // Ends the dump without a trailing comma after the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
