/*
 * Holds an extended cluster configuration. The enabled flag and default host settings go to the
 * ConfigInfoImpl base, and fourteen more sub-configuration references live here. Each reference is
 * set either all at once through the full constructor or one at a time through its setter, and is
 * read back through its getter. Nothing is checked, so any of them may be null. toString is the
 * only method with logic: it walks the inherited fields and then the fourteen fields here in
 * declaration order, building indented multi-line text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBmcSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;

/**
 * Adds the extension fields on top of the base cluster configuration class. Every getter and
 * setter here is plain field access, with no validation or side effects.
 */
public class ConfigInfoExImpl extends ConfigInfoImpl implements ConfigInfoEx {
   private static final long serialVersionUID = 1L;

   /**
    * All fourteen fields are null under the no-arg constructor and stay null until a setter or the
    * full constructor assigns them. toString prints the word null for any field left unset.
    */
   private DataEfficiencyConfig dataEfficiencyConfig;
   private ResyncIopsInfo resyncIopsLimitConfig;
   private VsanIscsiTargetServiceConfig iscsiConfig;
   private DataEncryptionConfig dataEncryptionConfig;
   /**
    * This is the only array field. The constructor and setter store the caller's array reference
    * itself, so later changes the caller makes to that array show up here and in toString.
    */
   private VsanBmcSpec[] bmcConfig;
   private VsanExtendedConfig extendedConfig;
   private DataProtectionInfo dataProtectionConfig;
   private DatastoreConfig datastoreConfig;
   private VsanPerfsvcConfig perfsvcConfig;
   private FileServiceConfig fileServiceConfig;
   private VsanUnmapConfig unmapConfig;
   private RdmaConfig rdmaConfig;
   private VsanVumConfig vumConfig;
   private MetricsConfig metricsConfig;

   /**
    * Leaves every field declared in this class null, for callers that fill the object through
    * setters.
    */
   public ConfigInfoExImpl() {}

   /**
    * Takes the two base-class values first, then one argument per field here, in the order the
    * fields are declared. Null is accepted for any argument and leaves that part unset.
    */
   public ConfigInfoExImpl(Boolean enabled, ConfigInfo.HostDefaultInfo defaultConfig,
         DataEfficiencyConfig dataEfficiencyConfig,
         ResyncIopsInfo resyncIopsLimitConfig, VsanIscsiTargetServiceConfig iscsiConfig,
         DataEncryptionConfig dataEncryptionConfig, VsanBmcSpec[] bmcConfig,
         VsanExtendedConfig extendedConfig, DataProtectionInfo dataProtectionConfig,
         DatastoreConfig datastoreConfig, VsanPerfsvcConfig perfsvcConfig,
         FileServiceConfig fileServiceConfig, VsanUnmapConfig unmapConfig, RdmaConfig rdmaConfig,
         VsanVumConfig vumConfig, MetricsConfig metricsConfig) {
      // Java requires the superclass constructor call before any field assignment, so the
      // inherited enabled flag and default config are set first.
      super(enabled, defaultConfig);
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiConfig = iscsiConfig;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.bmcConfig = bmcConfig;
      this.extendedConfig = extendedConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.datastoreConfig = datastoreConfig;
      this.perfsvcConfig = perfsvcConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.unmapConfig = unmapConfig;
      this.rdmaConfig = rdmaConfig;
      this.vumConfig = vumConfig;
      this.metricsConfig = metricsConfig;
   }

   public DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }

   public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   public ResyncIopsInfo getResyncIopsLimitConfig() {
      return this.resyncIopsLimitConfig;
   }

   public void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig) {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   public VsanIscsiTargetServiceConfig getIscsiConfig() {
      return this.iscsiConfig;
   }

   public void setIscsiConfig(VsanIscsiTargetServiceConfig iscsiConfig) {
      this.iscsiConfig = iscsiConfig;
   }

   public DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }

   public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   /**
    * Returns the stored array itself, not a copy, so a caller writing into it changes this
    * object's state.
    */
   public VsanBmcSpec[] getBmcConfig() {
      return this.bmcConfig;
   }

   /**
    * Replaces the whole array reference. Null is allowed, and toString renders it as null.
    */
   public void setBmcConfig(VsanBmcSpec[] bmcConfig) {
      this.bmcConfig = bmcConfig;
   }

   public VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }

   public void setExtendedConfig(VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   public DataProtectionInfo getDataProtectionConfig() {
      return this.dataProtectionConfig;
   }

   public void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig) {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   public DatastoreConfig getDatastoreConfig() {
      return this.datastoreConfig;
   }

   public void setDatastoreConfig(DatastoreConfig datastoreConfig) {
      this.datastoreConfig = datastoreConfig;
   }

   public VsanPerfsvcConfig getPerfsvcConfig() {
      return this.perfsvcConfig;
   }

   public void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig) {
      this.perfsvcConfig = perfsvcConfig;
   }

   public FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }

   public void setFileServiceConfig(FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   public VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }

   public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   public RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }

   public void setRdmaConfig(RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   public VsanVumConfig getVumConfig() {
      return this.vumConfig;
   }

   public void setVumConfig(VsanVumConfig vumConfig) {
      this.vumConfig = vumConfig;
   }

   public MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }

   public void setMetricsConfig(MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   /**
    * Builds the text field by field in a fixed order: dynamicType, dynamicProperty, the inherited
    * enabled and defaultConfig, then the fourteen fields here. Each object value is turned into
    * text through string concatenation, which calls its own toString. That text is passed through
    * StringUtil.indent so nested output lines up under this object. A null value is written as the
    * word null instead.
    */
   public String toString() {
      {
         // 720 is only the starting capacity. StringBuilder grows as needed, so a longer result is
         // still built in full.
         StringBuilder objString = new StringBuilder(720);
         objString.append("(vim.vsan.ConfigInfoEx) {\n");
         objString.append("   ").append("dynamicType").append(" = ")
               .append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         // The null check comes first because reading length on a null array would throw
         // NullPointerException.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, with a comma after every element but the last.
            // For a length of 3, indexes 0 and 1 get commas and index 2 does not. An empty array
            // gives only the opening and closing bracket lines.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns the element into text, so a null element
               // prints as null instead of throwing.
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
         objString.append("   ").append("enabled").append(" = ").append(this.isEnabled()).append(",\n");
         objString.append("   ").append("defaultConfig").append(" = ");
         if (this.getDefaultConfig() == null) {
            objString.append("null");
         } else {
            // Every nested object below follows the same pattern. A null check comes first, so
            // null prints as the word null. Otherwise the object's own text is indented through
            // StringUtil.indent with the false flag, unlike the true flag used for array elements.
            objString.append(StringUtil.indent("" + this.getDefaultConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dataEfficiencyConfig").append(" = ");
         if (this.getDataEfficiencyConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDataEfficiencyConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("resyncIopsLimitConfig").append(" = ");
         if (this.getResyncIopsLimitConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getResyncIopsLimitConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("iscsiConfig").append(" = ");
         if (this.getIscsiConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getIscsiConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dataEncryptionConfig").append(" = ");
         if (this.getDataEncryptionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDataEncryptionConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("bmcConfig").append(" = ");
         // bmcConfig is the one array among the fields here. It gets the same bracketed,
         // one-per-line layout as dynamicProperty, labelled with its element type.
         if (this.getBmcConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanBmcSpec) [\n");
            // The comma rule is the same as above: a two-element array prints a comma after index
            // 0 only.
            for (int i = 0; i < this.getBmcConfig().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getBmcConfig()[i], true));
               if (i < this.getBmcConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("extendedConfig").append(" = ");
         if (this.getExtendedConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getExtendedConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dataProtectionConfig").append(" = ");
         if (this.getDataProtectionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDataProtectionConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("datastoreConfig").append(" = ");
         if (this.getDatastoreConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastoreConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("perfsvcConfig").append(" = ");
         if (this.getPerfsvcConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPerfsvcConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fileServiceConfig").append(" = ");
         if (this.getFileServiceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFileServiceConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("unmapConfig").append(" = ");
         if (this.getUnmapConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getUnmapConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("rdmaConfig").append(" = ");
         if (this.getRdmaConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRdmaConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vumConfig").append(" = ");
         if (this.getVumConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVumConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("metricsConfig").append(" = ");
         if (this.getMetricsConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getMetricsConfig(), false));
         }
         // metricsConfig is the last field, so its line ends with a bare newline and no comma
         // before the closing brace. If a field is added after it, this comma handling has to
         // move.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
