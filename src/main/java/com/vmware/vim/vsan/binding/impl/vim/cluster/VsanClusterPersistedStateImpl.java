/*
 * Holds one snapshot of a cluster's persisted vSAN state as a plain data object built on
 * DynamicDataImpl. It covers the generation counters, the cluster and host references, and many
 * optional feature configuration objects. Values go in through either the full constructor or the
 * setters, and callers read them back unchanged through the getters. toString renders a nested
 * text dump field by field. Nested objects and array elements are indented through
 * StringUtil.indent, and absent values are written as the word null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.EnhancedVsanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetadataResiliencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterPersistedState;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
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

/**
 * Stores references exactly as handed in, with no validation or copying in any constructor or
 * setter. This means a caller that keeps an array or nested config and later changes it also
 * changes what this object reports.
 */
public class VsanClusterPersistedStateImpl extends DynamicDataImpl implements VsanClusterPersistedState {
   private static final long serialVersionUID = 1L;
   /**
    * These five fields are not parameters of the full constructor and are not printed by toString.
    * They stay null until their setters at the end of the class are called.
    */
   private DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   private String mode;
   private VsanPMemConfig vsanPMemConfig;
   private EnhancedVsanConfig enhancedVsanConfig;
   private MetadataResiliencyConfig metadataResiliencyConfig;
   // Backing fields. 
   private long generationId;
   /**
    * A single reference to the cluster object, printed as an indented nested value by toString.
    * The hosts array below uses the same reference type, but each element there is printed under a
    * HostSystem label.
    */
   private ManagedObjectReference vcCluster;
   /**
    * This is a primitive, so an object built with the no-arg constructor reports false rather than
    * "unknown". iscsiEnabled, by contrast, is boxed and can be null.
    */
   private boolean vsanEnabled;
   private String vsanClusterUuid;
   private VsanClusterConfig basicConfig;
   /**
    * The array reference is kept as given. Null and empty are different states in toString: null
    * prints the word null, while an empty array prints an empty bracket pair.
    */
   private ManagedObjectReference[] hosts;
   private VsanClusterMetroConfig metroConfig;
   private DataEfficiencyConfig dataEfficiencyConfig;
   private VsanPerfMemberInfo[] perfMemberInfos;
   private DataEncryptionConfig dataEncryptionConfig;
   private ResyncIopsInfo resyncIopsLimitConfig;
   /**
    * Boxed, so it has three states: true, false, or null when unset. Callers that unbox it into a
    * boolean throw a NullPointerException when it is null.
    */
   private Boolean iscsiEnabled;
   private FileServiceConfig fileServiceConfig;
   private String vsanDatastoreName;
   private VsanExtendedConfig extendedConfig;
   private DataProtectionInfo dataProtectionConfig;
   private DatastoreConfig datastoreConfig;
   /**
    * Separate from the primitive generationId. This one may be null, and toString prints it as
    * null in that case instead of 0.
    */
   private Long genNum;
   private VsanPerfsvcConfig perfsvcConfig;
   private VsanUnmapConfig unmapConfig;
   private String vsanBaselinePreference;
   private RdmaConfig rdmaConfig;
   private MetricsConfig metricsConfig;

   
   /**
    * Leaves every field at its Java default: null for all object and array fields, 0 for
    * generationId and false for vsanEnabled. The object is then filled through setters.
    */
   public VsanClusterPersistedStateImpl() {
   }

   /**
    * Takes the 23 values in declaration order, from generationId through metricsConfig, and
    * assigns each one directly. Three parameters are plain Strings (vsanClusterUuid,
    * vsanDatastoreName, vsanBaselinePreference), so passing them in the wrong order still compiles
    * and silently stores the values in the wrong fields.
    */
   public VsanClusterPersistedStateImpl(
         long generationId,
         ManagedObjectReference vcCluster,
         boolean vsanEnabled,
         String vsanClusterUuid,
         VsanClusterConfig basicConfig,
         ManagedObjectReference[] hosts,
         VsanClusterMetroConfig metroConfig,
         DataEfficiencyConfig dataEfficiencyConfig,
         VsanPerfMemberInfo[] perfMemberInfos,
         DataEncryptionConfig dataEncryptionConfig,
         ResyncIopsInfo resyncIopsLimitConfig,
         Boolean iscsiEnabled,
         FileServiceConfig fileServiceConfig,
         String vsanDatastoreName,
         VsanExtendedConfig extendedConfig,
         DataProtectionInfo dataProtectionConfig,
         DatastoreConfig datastoreConfig,
         Long genNum,
         VsanPerfsvcConfig perfsvcConfig,
         VsanUnmapConfig unmapConfig,
         String vsanBaselinePreference,
         RdmaConfig rdmaConfig,
         MetricsConfig metricsConfig) {
      // Assign fields. 
      this.generationId = generationId;
      this.vcCluster = vcCluster;
      this.vsanEnabled = vsanEnabled;
      this.vsanClusterUuid = vsanClusterUuid;
      this.basicConfig = basicConfig;
      // Both arrays are stored by reference, not cloned, so later writes to the caller's array
      // show up through getHosts and getPerfMemberInfos.
      this.hosts = hosts;
      this.metroConfig = metroConfig;
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.perfMemberInfos = perfMemberInfos;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiEnabled = iscsiEnabled;
      this.fileServiceConfig = fileServiceConfig;
      this.vsanDatastoreName = vsanDatastoreName;
      this.extendedConfig = extendedConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.datastoreConfig = datastoreConfig;
      this.genNum = genNum;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vsanBaselinePreference = vsanBaselinePreference;
      this.rdmaConfig = rdmaConfig;
      this.metricsConfig = metricsConfig;
   }
   
   public long getGenerationId() {
      return this.generationId;
   }
   
   public void setGenerationId(long arg) {
      this.generationId = arg;
   }

   public ManagedObjectReference getVcCluster() {
      return this.vcCluster;
   }
   
   public void setVcCluster(ManagedObjectReference arg) {
      this.vcCluster = arg;
   }

   public boolean isVsanEnabled() {
      return this.vsanEnabled;
   }
   
   public void setVsanEnabled(boolean arg) {
      this.vsanEnabled = arg;
   }

   public String getVsanClusterUuid() {
      return this.vsanClusterUuid;
   }
   
   public void setVsanClusterUuid(String arg) {
      this.vsanClusterUuid = arg;
   }

   public VsanClusterConfig getBasicConfig() {
      return this.basicConfig;
   }
   
   public void setBasicConfig(VsanClusterConfig arg) {
      this.basicConfig = arg;
   }

   /**
    * Returns the stored array itself, so writing into it changes this object's state directly.
    */
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }
   
   public void setHosts(ManagedObjectReference[] arg) {
      this.hosts = arg;
   }

   public VsanClusterMetroConfig getMetroConfig() {
      return this.metroConfig;
   }
   
   public void setMetroConfig(VsanClusterMetroConfig arg) {
      this.metroConfig = arg;
   }

   public DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }
   
   public void setDataEfficiencyConfig(DataEfficiencyConfig arg) {
      this.dataEfficiencyConfig = arg;
   }

   public VsanPerfMemberInfo[] getPerfMemberInfos() {
      return this.perfMemberInfos;
   }
   
   public void setPerfMemberInfos(VsanPerfMemberInfo[] arg) {
      this.perfMemberInfos = arg;
   }

   public DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }
   
   public void setDataEncryptionConfig(DataEncryptionConfig arg) {
      this.dataEncryptionConfig = arg;
   }

   public ResyncIopsInfo getResyncIopsLimitConfig() {
      return this.resyncIopsLimitConfig;
   }
   
   public void setResyncIopsLimitConfig(ResyncIopsInfo arg) {
      this.resyncIopsLimitConfig = arg;
   }

   /**
    * Both this method and getIscsiEnabled below read the same field, and each can return null. The
    * "is" form is the one toString uses.
    */
   public Boolean isIscsiEnabled() {
      return this.iscsiEnabled;
   }
   
   public Boolean getIscsiEnabled() {
      return this.iscsiEnabled;
   }
   
   public void setIscsiEnabled(Boolean arg) {
      this.iscsiEnabled = arg;
   }

   public FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }
   
   public void setFileServiceConfig(FileServiceConfig arg) {
      this.fileServiceConfig = arg;
   }

   public String getVsanDatastoreName() {
      return this.vsanDatastoreName;
   }
   
   public void setVsanDatastoreName(String arg) {
      this.vsanDatastoreName = arg;
   }

   public VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }
   
   public void setExtendedConfig(VsanExtendedConfig arg) {
      this.extendedConfig = arg;
   }

   public DataProtectionInfo getDataProtectionConfig() {
      return this.dataProtectionConfig;
   }
   
   public void setDataProtectionConfig(DataProtectionInfo arg) {
      this.dataProtectionConfig = arg;
   }

   public DatastoreConfig getDatastoreConfig() {
      return this.datastoreConfig;
   }
   
   public void setDatastoreConfig(DatastoreConfig arg) {
      this.datastoreConfig = arg;
   }

   /**
    * May return null when never set. Unboxing the result into a long without a check throws a
    * NullPointerException.
    */
   public Long getGenNum() {
      return this.genNum;
   }
   
   public void setGenNum(Long arg) {
      this.genNum = arg;
   }

   public VsanPerfsvcConfig getPerfsvcConfig() {
      return this.perfsvcConfig;
   }
   
   public void setPerfsvcConfig(VsanPerfsvcConfig arg) {
      this.perfsvcConfig = arg;
   }

   public VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }
   
   public void setUnmapConfig(VsanUnmapConfig arg) {
      this.unmapConfig = arg;
   }

   public String getVsanBaselinePreference() {
      return this.vsanBaselinePreference;
   }
   
   public void setVsanBaselinePreference(String arg) {
      this.vsanBaselinePreference = arg;
   }

   public RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }
   
   public void setRdmaConfig(RdmaConfig arg) {
      this.rdmaConfig = arg;
   }

   public MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }
   
   public void setMetricsConfig(MetricsConfig arg) {
      this.metricsConfig = arg;
   }

   @Override
   public String toString() {
      // The initial capacity of 1000 is only a sizing hint; the builder grows as needed for long
      // host or member lists. The output starts with the type name in parentheses, then one "name
      // = value" entry per field, each on its own line.
      final StringBuilder objString = new StringBuilder(1000);
      objString.append("(vim.cluster.VsanClusterPersistedState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own fields.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Writes a comma after every element except the last. With three properties, indexes 0
         // and 1 get a comma, index 2 does not, and each element ends with a newline.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null before
            // indenting, so a null slot inside the array does not throw. The true flag is passed
            // for array elements and false for single nested values.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("generationId = ");
      // Primitives are appended directly with no null check, because they always have a value.
      objString.append(this.getGenerationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcCluster = ");
      // Single nested objects are checked for null first. Only non-null ones go through
      // StringUtil.indent so their own multi-line dump lines up under this field.
      if (this.getVcCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVcCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanEnabled = ");
      objString.append(this.isVsanEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanClusterUuid = ");
      // Strings are appended without a check, because StringBuilder writes null as the text null.
      objString.append(this.getVsanClusterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("basicConfig = ");
      if (this.getBasicConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBasicConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         // The label names the element type of the array, HostSystem here, and the entries follow
         // on indented lines.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHosts()[i], true));
            if (i < this.getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metroConfig = ");
      if (this.getMetroConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetroConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataEfficiencyConfig = ");
      if (this.getDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("perfMemberInfos = ");
      if (this.getPerfMemberInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfMemberInfo) [\n");
         for (int i = 0; i < this.getPerfMemberInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPerfMemberInfos()[i], true));
            if (i < this.getPerfMemberInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataEncryptionConfig = ");
      if (this.getDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resyncIopsLimitConfig = ");
      if (this.getResyncIopsLimitConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResyncIopsLimitConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("iscsiEnabled = ");
      // Uses append(Object), which prints null for an unset Boolean instead of throwing.
      objString.append(this.isIscsiEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileServiceConfig = ");
      if (this.getFileServiceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFileServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanDatastoreName = ");
      objString.append(this.getVsanDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extendedConfig = ");
      if (this.getExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataProtectionConfig = ");
      if (this.getDataProtectionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataProtectionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreConfig = ");
      if (this.getDatastoreConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("genNum = ");
      // Same as iscsiEnabled: an unset Long prints as null rather than 0.
      objString.append(this.getGenNum());
      objString.append(",\n");
      objString.append("   ");
      objString.append("perfsvcConfig = ");
      if (this.getPerfsvcConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPerfsvcConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("unmapConfig = ");
      if (this.getUnmapConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUnmapConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanBaselinePreference = ");
      objString.append(this.getVsanBaselinePreference());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rdmaConfig = ");
      if (this.getRdmaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metricsConfig = ");
      if (this.getMetricsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetricsConfig(), false));
      }
      // The last field is followed only by a newline and not a comma, and then the closing brace
      // ends the dump.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   

   /**
    * The accessors for the five fields declared first in the class. Their values are visible only
    * through these methods, never through the constructor or toString.
    */
   public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig() {
      return dataInTransitEncryptionConfig;
   }

   public void setDataInTransitEncryptionConfig(DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   public String getMode() {
      return mode;
   }

   public void setMode(String mode) {
      this.mode = mode;
   }

   public VsanPMemConfig getVsanPMemConfig() {
      return vsanPMemConfig;
   }

   public void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig) {
      this.vsanPMemConfig = vsanPMemConfig;
   }

   public EnhancedVsanConfig getEnhancedVsanConfig() {
      return enhancedVsanConfig;
   }

   public void setEnhancedVsanConfig(EnhancedVsanConfig enhancedVsanConfig) {
      this.enhancedVsanConfig = enhancedVsanConfig;
   }

   public MetadataResiliencyConfig getMetadataResiliencyConfig() {
      return metadataResiliencyConfig;
   }

   public void setMetadataResiliencyConfig(MetadataResiliencyConfig metadataResiliencyConfig) {
      this.metadataResiliencyConfig = metadataResiliencyConfig;
   }
}
