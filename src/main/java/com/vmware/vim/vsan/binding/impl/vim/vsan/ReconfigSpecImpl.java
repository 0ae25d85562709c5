/*
 * Holds the settings of a cluster reconfiguration request as plain fields that callers fill
 * through the all-arguments constructor or one setter at a time, and read back through matching
 * getters. No method checks a value, copies an argument or relates one field to another, so any
 * mix of set and null sections is accepted and stored as given. toString is the only method that
 * reads across all the fields. It prints the inherited dynamicType and dynamicProperty first, then
 * every field in declaration order, rendering each nested section through StringUtil.indent. No
 * call order is required: a spec can be built empty and filled in later.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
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
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;
import com.vmware.vim.vsan.binding.vim.vsan.cluster.VsanPMemConfigSpec;

/**
 * Carries the parts of a vSAN cluster reconfiguration in one object. Every section is an object
 * reference that may stay null. Only modify is primitive, so it always has a value, false unless
 * set.
 */
public class ReconfigSpecImpl extends ReconfigSpec {
   /**
    * If instances are serialized, Java serialization compares this number with the one stored in
    * the stream when reading an instance back. Changing it makes instances written before the
    * change fail to load with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This is the only section whose type comes from the com.vmware.vim.binding package; every
    * other section type comes from the vsan binding packages.
    */
   private ConfigInfo vsanClusterConfig;
   private DataEfficiencyConfig dataEfficiencyConfig;
   private VsanDiskMappingsConfigSpec diskMappingSpec;
   private VsanFaultDomainsConfigSpec faultDomainsSpec;
   /**
    * Primitive, so it cannot mean "not given": a spec built with the no-arg constructor reports
    * false.
    */
   private boolean modify;
   /**
    * Boxed, so null, true and false are three distinct states. Callers that unbox it must handle
    * null.
    */
   private Boolean allowReducedRedundancy;
   /**
    * The field name ends in Config while its type is ResyncIopsInfo. The getter and setter follow
    * the field name, not the type name.
    */
   private ResyncIopsInfo resyncIopsLimitConfig;
   private VsanIscsiTargetServiceSpec iscsiSpec;
   private DataEncryptionConfig dataEncryptionConfig;
   private VsanExtendedConfig extendedConfig;
   private DatastoreConfig datastoreConfig;
   private VsanPerfsvcConfig perfsvcConfig;
   private VsanUnmapConfig unmapConfig;
   private VsanVumConfig vumConfig;
   private MetricsConfig metricsConfig;
   private FileServiceConfig fileServiceConfig;
   private RdmaConfig rdmaConfig;
   private DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   /**
    * As with resyncIopsLimitConfig, the field name ends in Config while the type ends in Info, and
    * the accessors follow the field name.
    */
   private DataProtectionInfo dataProtectionConfig;
   private VsanPMemConfigSpec vsanPMemConfigSpec;
   /**
    * Free-form string; nothing here checks its value.
    */
   private String mode;
   private VsanHealthConfigSpec vsanHealthConfig;
   private EnhancedVsanConfig enhancedVsanConfig;
   private MetadataResiliencyConfig metadataResiliencyConfig;

   /**
    * Leaves every section null and modify false; toString handles this state because each
    * reference field is either null-checked or appended as is.
    */
   public ReconfigSpecImpl()
   {
   }

   /**
    * Parameters follow the field declaration order, which is also the order toString prints.
    * Arguments are stored as given, so the caller and this spec hold the same objects.
    */
   public ReconfigSpecImpl(
         ConfigInfo vsanClusterConfig,
         DataEfficiencyConfig dataEfficiencyConfig,
         VsanDiskMappingsConfigSpec diskMappingSpec,
         VsanFaultDomainsConfigSpec faultDomainsSpec,
         boolean modify,
         Boolean allowReducedRedundancy,
         ResyncIopsInfo resyncIopsLimitConfig,
         VsanIscsiTargetServiceSpec iscsiSpec,
         DataEncryptionConfig dataEncryptionConfig,
         VsanExtendedConfig extendedConfig,
         DatastoreConfig datastoreConfig,
         VsanPerfsvcConfig perfsvcConfig,
         VsanUnmapConfig unmapConfig,
         VsanVumConfig vumConfig,
         MetricsConfig metricsConfig,
         FileServiceConfig fileServiceConfig,
         RdmaConfig rdmaConfig,
         DataInTransitEncryptionConfig dataInTransitEncryptionConfig,
         DataProtectionInfo dataProtectionConfig,
         VsanPMemConfigSpec vsanPMemConfigSpec,
         String mode,
         VsanHealthConfigSpec vsanHealthConfig,
         EnhancedVsanConfig enhancedVsanConfig,
         MetadataResiliencyConfig metadataResiliencyConfig)
   {
      // No argument is checked, so a null for any reference parameter leaves that section unset,
      // just as if the no-arg constructor had been used and that setter never called.
      this.vsanClusterConfig = vsanClusterConfig;
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.diskMappingSpec = diskMappingSpec;
      this.faultDomainsSpec = faultDomainsSpec;
      this.modify = modify;
      // A null argument is kept as null, so both accessors for this flag return null until a
      // setter gives it a value.
      this.allowReducedRedundancy = allowReducedRedundancy;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiSpec = iscsiSpec;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.extendedConfig = extendedConfig;
      this.datastoreConfig = datastoreConfig;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vumConfig = vumConfig;
      this.metricsConfig = metricsConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.rdmaConfig = rdmaConfig;
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.vsanPMemConfigSpec = vsanPMemConfigSpec;
      // The string is stored without trimming or checks, and toString later prints it exactly as
      // stored.
      this.mode = mode;
      this.vsanHealthConfig = vsanHealthConfig;
      this.enhancedVsanConfig = enhancedVsanConfig;
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }

   /**
    * @return the vsanClusterConfig
    */
   public ConfigInfo getVsanClusterConfig()
   {
      // Returns the stored reference itself, not a copy, so changes a caller makes to the returned
      // object also change this spec and what toString prints for it.
      return vsanClusterConfig;
   }

   /**
    * @param vsanClusterConfig the vsanClusterConfig to set
    */
   public void setVsanClusterConfig(ConfigInfo vsanClusterConfig)
   {
      // No validation is done: passing null clears the section, and toString then prints it as
      // null.
      this.vsanClusterConfig = vsanClusterConfig;
   }

   /**
    * @return the dataEfficiencyConfig
    */
   public DataEfficiencyConfig getDataEfficiencyConfig()
   {
      // Returns null when the section was never set or was cleared by passing null to the setter.
      return dataEfficiencyConfig;
   }

   /**
    * @param dataEfficiencyConfig the dataEfficiencyConfig to set
    */
   public void setDataEfficiencyConfig(
         DataEfficiencyConfig dataEfficiencyConfig)
   {
      // Replaces any earlier section outright; nothing merges the old and new values.
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   /**
    * @return the diskMappingSpec
    */
   public VsanDiskMappingsConfigSpec getDiskMappingSpec()
   {
      // Returns whatever was last passed to setDiskMappingSpec or the constructor, or null if
      // neither set it.
      return diskMappingSpec;
   }

   /**
    * @param vsanDiskMappingsConfigSpec the diskMappingSpec to set
    */
   public void setDiskMappingSpec(
         VsanDiskMappingsConfigSpec vsanDiskMappingsConfigSpec)
   {
      // The parameter name differs from the field, but this still sets diskMappingSpec.
      this.diskMappingSpec = vsanDiskMappingsConfigSpec;
   }

   /**
    * @return the faultDomainsSpec
    */
   public VsanFaultDomainsConfigSpec getFaultDomainsSpec()
   {
      return faultDomainsSpec;
   }

   /**
    * @param faultDomainsSpec the faultDomainsSpec to set
    */
   public void setFaultDomainsSpec(VsanFaultDomainsConfigSpec faultDomainsSpec)
   {
      // Setting this section has no effect on diskMappingSpec or any other field; each section is
      // independent here.
      this.faultDomainsSpec = faultDomainsSpec;
   }

   /**
    * @return the modify
    */
   public boolean isModify()
   {
      // toString reads modify through this getter, not the field, so a subclass that overrides it
      // changes what toString prints.
      return modify;
   }

   /**
    * @param modify the modify to set
    */
   public void setModify(boolean modify)
   {
      // Only this field changes. Since it is primitive, calling setModify(false) is
      // indistinguishable from never calling it.
      this.modify = modify;
   }

   /**
    * This and getAllowReducedRedundancy return the same field, and either may return null.
    * toString reads it through this one.
    */
   public Boolean isAllowReducedRedundancy()
   {
      return allowReducedRedundancy;
   }

   /**
    * Returns the same value as isAllowReducedRedundancy, and neither accessor turns null into
    * false, so either one can be used by callers that expect get or is naming.
    */
   public Boolean getAllowReducedRedundancy()
   {
      return allowReducedRedundancy;
   }

   public void setAllowReducedRedundancy(Boolean allowReducedRedundancy)
   {
      // Passing null puts the flag back into its unset state, which toString prints as null.
      this.allowReducedRedundancy = allowReducedRedundancy;
   }

   public ResyncIopsInfo getResyncIopsLimitConfig()
   {
      return resyncIopsLimitConfig;
   }

   public void setResyncIopsLimitConfig(
         ResyncIopsInfo resyncIopsLimitConfig)
   {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   public VsanIscsiTargetServiceSpec getIscsiSpec()
   {
      return iscsiSpec;
   }

   public void setIscsiSpec(VsanIscsiTargetServiceSpec iscsiSpec)
   {
      // Like the other section setters, this stores the reference as given and performs no checks.
      this.iscsiSpec = iscsiSpec;
   }

   public DataEncryptionConfig getDataEncryptionConfig()
   {
      return dataEncryptionConfig;
   }

   public void setDataEncryptionConfig(
         DataEncryptionConfig dataEncryptionConfig)
   {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   public VsanExtendedConfig getExtendedConfig()
   {
      return extendedConfig;
   }

   public void setExtendedConfig(VsanExtendedConfig extendedConfig)
   {
      this.extendedConfig = extendedConfig;
   }

   public DatastoreConfig getDatastoreConfig()
   {
      return datastoreConfig;
   }

   public void setDatastoreConfig(DatastoreConfig datastoreConfig)
   {
      // A null argument clears the datastore section, and toString then prints it as null.
      this.datastoreConfig = datastoreConfig;
   }

   public VsanPerfsvcConfig getPerfsvcConfig()
   {
      return perfsvcConfig;
   }

   public void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig)
   {
      this.perfsvcConfig = perfsvcConfig;
   }

   public VsanUnmapConfig getUnmapConfig()
   {
      return unmapConfig;
   }

   public void setUnmapConfig(VsanUnmapConfig unmapConfig)
   {
      this.unmapConfig = unmapConfig;
   }

   public VsanVumConfig getVumConfig()
   {
      return vumConfig;
   }

   public void setVumConfig(VsanVumConfig vumConfig)
   {
      this.vumConfig = vumConfig;
   }

   public MetricsConfig getMetricsConfig()
   {
      return metricsConfig;
   }

   public void setMetricsConfig(MetricsConfig metricsConfig)
   {
      this.metricsConfig = metricsConfig;
   }

   public FileServiceConfig getFileServiceConfig()
   {
      return fileServiceConfig;
   }

   public void setFileServiceConfig(FileServiceConfig fileServiceConfig)
   {
      this.fileServiceConfig = fileServiceConfig;
   }

   public RdmaConfig getRdmaConfig()
   {
      return rdmaConfig;
   }

   public void setRdmaConfig(RdmaConfig rdmaConfig)
   {
      // Sections are stored independently. Setting rdmaConfig does not touch
      // dataInTransitEncryptionConfig or any other section.
      this.rdmaConfig = rdmaConfig;
   }

   public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig()
   {
      return dataInTransitEncryptionConfig;
   }

   public void setDataInTransitEncryptionConfig(
         DataInTransitEncryptionConfig dataInTransitEncryptionConfig)
   {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   public DataProtectionInfo getDataProtectionConfig()
   {
      return dataProtectionConfig;
   }

   public void setDataProtectionConfig(
         DataProtectionInfo dataProtectionConfig)
   {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   public VsanPMemConfigSpec getVsanPMemConfigSpec()
   {
      return vsanPMemConfigSpec;
   }

   public void setVsanPMemConfigSpec(
         VsanPMemConfigSpec vsanPMemConfigSpec)
   {
      this.vsanPMemConfigSpec = vsanPMemConfigSpec;
   }

   public String getMode()
   {
      // Returns the last string stored by setMode or the constructor, or null if none was given.
      return mode;
   }

   public void setMode(String mode)
   {
      this.mode = mode;
   }

   public VsanHealthConfigSpec getVsanHealthConfig()
   {
      return vsanHealthConfig;
   }

   public void setVsanHealthConfig(
         VsanHealthConfigSpec vsanHealthConfig)
   {
      // The parameter type is VsanHealthConfigSpec, although the field and accessor names end in
      // Config.
      this.vsanHealthConfig = vsanHealthConfig;
   }

   public EnhancedVsanConfig getEnhancedVsanConfig()
   {
      return enhancedVsanConfig;
   }

   public void setEnhancedVsanConfig(
         EnhancedVsanConfig enhancedVsanConfig)
   {
      this.enhancedVsanConfig = enhancedVsanConfig;
   }

   public MetadataResiliencyConfig getMetadataResiliencyConfig()
   {
      return metadataResiliencyConfig;
   }

   public void setMetadataResiliencyConfig(
         MetadataResiliencyConfig metadataResiliencyConfig)
   {
      // This is the last field toString prints, so it comes just before the closing brace in the
      // output.
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }

   /**
    * Builds a multi-line text form with a header line, one line per field indented by three
    * spaces, and a closing brace. Every value is read through its getter rather than the field, so
    * a subclass that overrides a getter changes the output. For a spec made with the no-arg
    * constructor, every section prints as null and modify prints as false. A new string is built
    * on each call.
    */
   public String toString()
   {
      // 1040 is only a starting capacity; nested sections can push past it and the builder grows.
      final StringBuilder objString = new StringBuilder(1040);
      objString.append("(vim.vsan.ReconfigSpec) {\n");
      // dynamicType and dynamicProperty come from the superclass and are printed before this
      // class's own fields. dynamicType is appended without a null branch, so a null value prints
      // as null.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the single word null, not as an empty bracket pair, so null and
      // empty arrays can be told apart in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // One element per line, with a comma after all but the last. An empty array prints as the
         // opening line and the closing bracket only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text with "" + element, which calls its own toString. It
            // is then passed to StringUtil.indent with true as the second argument, whereas every
            // nested section below passes false. The element line is prefixed with six spaces,
            // three more than the field labels.
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last. For example, with two elements i
            // runs from 0 to 1 and length - 1 is 1, so i < 1 holds only for i = 0. The output is
            // therefore the first element, a comma and newline, then the second element and a
            // newline.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         // The closing bracket uses the three-space field indent, not the six spaces used for
         // elements, so it lines up with the dynamicProperty label.
         objString.append("   ").append("]");
      }
      // Each field block starts only after the previous line has been closed with ",\n". Keep this
      // pattern, and keep fields in declaration order, when adding or moving a field.
      objString.append(",\n");
      objString.append("   ").append("vsanClusterConfig = ");
      if (getVsanClusterConfig() == null) {
         objString.append("null");
      } else {
         // The null branch writes null itself instead of sending that text through
         // StringUtil.indent. For a non-null section, "" + section calls that section's own
         // toString, so the nested object's format decides what appears here.
         objString.append(StringUtil.indent("" + getVsanClusterConfig(), false));
      }
      objString.append(",\n");
      // For example, when dataEfficiencyConfig is null, this block together with the ",\n" after
      // it produces the line "   dataEfficiencyConfig = null," and the next label starts on a
      // fresh line.
      objString.append("   ").append("dataEfficiencyConfig = ");
      if (getDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskMappingSpec = ");
      if (getDiskMappingSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskMappingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomainsSpec = ");
      if (getFaultDomainsSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultDomainsSpec(), false));
      }
      objString.append(",\n");
      // These two are appended without a null branch. modify always prints true or false, and a
      // null allowReducedRedundancy prints as null through StringBuilder.append(Object).
      objString.append("   ").append("modify = ").append(isModify()).append(",\n");
      // The flag is read through isAllowReducedRedundancy, not getAllowReducedRedundancy. Both
      // return the same field unless a subclass overrides one of them.
      objString.append("   ").append("allowReducedRedundancy = ").append(isAllowReducedRedundancy()).append(",\n");
      objString.append("   ").append("resyncIopsLimitConfig = ");
      if (getResyncIopsLimitConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResyncIopsLimitConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("iscsiSpec = ");
      if (getIscsiSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIscsiSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEncryptionConfig = ");
      if (getDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig = ");
      if (getExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreConfig = ");
      if (getDatastoreConfig() == null) {
         objString.append("null");
      } else {
         // datastoreConfig follows the same label, null-check and indent block as every other
         // nested section.
         objString.append(StringUtil.indent("" + getDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("perfsvcConfig = ");
      if (getPerfsvcConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPerfsvcConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig = ");
      if (getUnmapConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnmapConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vumConfig = ");
      if (getVumConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVumConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig = ");
      if (getMetricsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetricsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fileServiceConfig = ");
      if (getFileServiceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFileServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig = ");
      if (getRdmaConfig() == null) {
         objString.append("null");
      } else {
         // The printed text for rdmaConfig comes from RdmaConfig's toString, indented by
         // StringUtil.indent. This method adds nothing inside that section's text.
         objString.append(StringUtil.indent("" + getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataInTransitEncryptionConfig = ");
      if (getDataInTransitEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDataInTransitEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionConfig = ");
      if (getDataProtectionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDataProtectionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanPMemConfigSpec = ");
      if (getVsanPMemConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanPMemConfigSpec(), false));
      }
      objString.append(",\n");
      // mode is the only String field. Unlike the nested sections it is not passed through
      // StringUtil.indent, so a multi-line mode value would print without extra indentation.
      objString.append("   ").append("mode = ");
      // No null branch is needed here: StringBuilder writes "null" for a null String, so the
      // output matches the other fields.
      objString.append(getMode());
      objString.append(",\n");
      objString.append("   ").append("vsanHealthConfig = ");
      if (getVsanHealthConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanHealthConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("enhancedVsanConfig = ");
      if (getEnhancedVsanConfig() == null) {
         objString.append("null");
      } else {
         // Nested sections are printed in the same order as the constructor parameters, so the
         // output can be read against a constructor call field by field.
         objString.append(StringUtil.indent("" + getEnhancedVsanConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metadataResiliencyConfig = ");
      if (getMetadataResiliencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetadataResiliencyConfig(), false));
      }
      // The last field gets a bare newline and the closing brace instead of the ",\n" every
      // earlier field gets. A field added after metadataResiliencyConfig must take over this
      // ending, and the current last field must then get ",\n".
      objString.append("\n}");
      // Nothing is cached, so each call reflects the field values at that moment, including
      // changes made through shared references returned by the getters.
      return objString.toString();
   }
}
