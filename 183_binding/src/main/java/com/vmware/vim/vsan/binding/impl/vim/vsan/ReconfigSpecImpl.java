/*
 * Holds a cluster reconfiguration request as a set of optional sub-configurations and renders it
 * as indented, readable text. Callers fill it through the all-fields constructor or through the
 * per-field setters. No method reads another field or checks consistency, so any combination is
 * accepted, including all fields null. The only logic is toString, which prints the inherited
 * dynamicType and dynamicProperty first and then this class's fields in declaration order, with
 * nested objects passed through StringUtil.indent and arrays printed one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.vim.SDDCBaseImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBmcSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;

public class ReconfigSpecImpl extends
		   SDDCBaseImpl implements
		   ReconfigSpec {

	/**
	 * Serialization version is pinned to 1; changing it makes streams written with the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	// Properties
	private ConfigInfo vsanClusterConfig;
	/**
	 * Each reference field starts as null and stays null unless set; toString prints a null field
	 * as the literal text null rather than skipping it.
	 */
	private DataEfficiencyConfig dataEfficiencyConfig;
	private VsanDiskMappingsConfigSpec diskMappingSpec;
	private VsanFaultDomainsConfigSpec faultDomainsSpec;
	/**
	 * Primitive, so it cannot be absent: it defaults to false and toString always prints true or
	 * false for it.
	 */
	private boolean modify;
	/**
	 * Boxed, so it has three states: true, false, or null for unset; callers that unbox it must
	 * check for null first.
	 */
	private Boolean allowReducedRedundancy;
	private ResyncIopsInfo resyncIopsLimitConfig;
	private VsanIscsiTargetServiceSpec iscsiSpec;
	private DataEncryptionConfig dataEncryptionConfig;
	private VsanExtendedConfig extendedConfig;
	private DataProtectionInfo dataProtectionConfig;
	private DatastoreConfig datastoreConfig;
	private VsanPerfsvcConfig perfsvcConfig;
	/**
	 * The constructor and setter store the caller's array itself, so later changes to its elements
	 * show through this object and through toString.
	 */
	private VsanBmcSpec[] bmcConfig;
	private FileServiceConfig fileServiceConfig;
	private VsanUnmapConfig unmapConfig;
	private RdmaConfig rdmaConfig;
	private VsanVumConfig vumConfig;
	private MetricsConfig metricsConfig;

	// Constructors
	public ReconfigSpecImpl () {
		// Leaves every field at its default: references null and modify false.
		super();
	}

	/**
	 * Assigns each of the 19 fields from the argument of the same name, without validation or
	 * copying. The boolean modify and the Boolean allowReducedRedundancy are adjacent, so swapping
	 * them still compiles through autoboxing, and a null passed into the primitive slot throws
	 * NullPointerException on unboxing.
	 */
	public ReconfigSpecImpl (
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
			  DataProtectionInfo dataProtectionConfig,
			  DatastoreConfig datastoreConfig,
			  VsanPerfsvcConfig perfsvcConfig,
			  VsanBmcSpec[] bmcConfig,
			  FileServiceConfig fileServiceConfig,
			  VsanUnmapConfig unmapConfig,
			  RdmaConfig rdmaConfig,
			  VsanVumConfig vumConfig,
			  MetricsConfig metricsConfig) {

		this.vsanClusterConfig = vsanClusterConfig;
		this.dataEfficiencyConfig = dataEfficiencyConfig;
		this.diskMappingSpec = diskMappingSpec;
		this.faultDomainsSpec = faultDomainsSpec;
		this.modify = modify;
		this.allowReducedRedundancy = allowReducedRedundancy;
		this.resyncIopsLimitConfig = resyncIopsLimitConfig;
		this.iscsiSpec = iscsiSpec;
		this.dataEncryptionConfig = dataEncryptionConfig;
		this.extendedConfig = extendedConfig;
		this.dataProtectionConfig = dataProtectionConfig;
		this.datastoreConfig = datastoreConfig;
		this.perfsvcConfig = perfsvcConfig;
		this.bmcConfig = bmcConfig;
		this.fileServiceConfig = fileServiceConfig;
		this.unmapConfig = unmapConfig;
		this.rdmaConfig = rdmaConfig;
		this.vumConfig = vumConfig;
		this.metricsConfig = metricsConfig;
	}

	// Properties access
	public ConfigInfo getVsanClusterConfig () {
		return this.vsanClusterConfig;
	}

	public void setVsanClusterConfig (ConfigInfo val) {
		this.vsanClusterConfig = val;
	}

	public DataEfficiencyConfig getDataEfficiencyConfig () {
		return this.dataEfficiencyConfig;
	}

	public void setDataEfficiencyConfig (DataEfficiencyConfig val) {
		this.dataEfficiencyConfig = val;
	}

	public VsanDiskMappingsConfigSpec getDiskMappingSpec () {
		return this.diskMappingSpec;
	}

	public void setDiskMappingSpec (VsanDiskMappingsConfigSpec val) {
		this.diskMappingSpec = val;
	}

	public VsanFaultDomainsConfigSpec getFaultDomainsSpec () {
		return this.faultDomainsSpec;
	}

	public void setFaultDomainsSpec (VsanFaultDomainsConfigSpec val) {
		this.faultDomainsSpec = val;
	}

	public boolean isModify () {
		return this.modify;
	}

	public void setModify (boolean val) {
		this.modify = val;
	}

	/**
	 * Returns the same field as getAllowReducedRedundancy; both accessors give null when the value
	 * is unset.
	 */
	public Boolean isAllowReducedRedundancy () {
		return this.allowReducedRedundancy;
	}

	public Boolean getAllowReducedRedundancy() {
		return this.allowReducedRedundancy;
	}

	public void setAllowReducedRedundancy (Boolean val) {
		this.allowReducedRedundancy = val;
	}

	public ResyncIopsInfo getResyncIopsLimitConfig () {
		return this.resyncIopsLimitConfig;
	}

	public void setResyncIopsLimitConfig (ResyncIopsInfo val) {
		this.resyncIopsLimitConfig = val;
	}

	public VsanIscsiTargetServiceSpec getIscsiSpec () {
		return this.iscsiSpec;
	}

	public void setIscsiSpec (VsanIscsiTargetServiceSpec val) {
		this.iscsiSpec = val;
	}

	public DataEncryptionConfig getDataEncryptionConfig () {
		return this.dataEncryptionConfig;
	}

	public void setDataEncryptionConfig (DataEncryptionConfig val) {
		this.dataEncryptionConfig = val;
	}

	public VsanExtendedConfig getExtendedConfig () {
		return this.extendedConfig;
	}

	public void setExtendedConfig (VsanExtendedConfig val) {
		this.extendedConfig = val;
	}

	public DataProtectionInfo getDataProtectionConfig () {
		return this.dataProtectionConfig;
	}

	public void setDataProtectionConfig (DataProtectionInfo val) {
		this.dataProtectionConfig = val;
	}

	public DatastoreConfig getDatastoreConfig () {
		return this.datastoreConfig;
	}

	public void setDatastoreConfig (DatastoreConfig val) {
		this.datastoreConfig = val;
	}

	public VsanPerfsvcConfig getPerfsvcConfig () {
		return this.perfsvcConfig;
	}

	public void setPerfsvcConfig (VsanPerfsvcConfig val) {
		this.perfsvcConfig = val;
	}

	public VsanBmcSpec[] getBmcConfig () {
		return this.bmcConfig;
	}

	/**
	 * Null clears the array, while an empty array is kept as empty; toString prints these two
	 * cases differently.
	 */
	public void setBmcConfig (VsanBmcSpec[] val) {
		this.bmcConfig = val;
	}

	public FileServiceConfig getFileServiceConfig () {
		return this.fileServiceConfig;
	}

	public void setFileServiceConfig (FileServiceConfig val) {
		this.fileServiceConfig = val;
	}

	public VsanUnmapConfig getUnmapConfig () {
		return this.unmapConfig;
	}

	public void setUnmapConfig (VsanUnmapConfig val) {
		this.unmapConfig = val;
	}

	public RdmaConfig getRdmaConfig () {
		return this.rdmaConfig;
	}

	public void setRdmaConfig (RdmaConfig val) {
		this.rdmaConfig = val;
	}

	public VsanVumConfig getVumConfig () {
		return this.vumConfig;
	}

	public void setVumConfig (VsanVumConfig val) {
		this.vumConfig = val;
	}

	public MetricsConfig getMetricsConfig () {
		return this.metricsConfig;
	}

	public void setMetricsConfig (MetricsConfig val) {
		this.metricsConfig = val;
	}

	@Override
	public String toString () {
		// 840 is only the starting capacity; the builder grows as needed, so long nested values
		// just cost extra reallocations.
		StringBuilder objString = new StringBuilder(840);
		objString.append("(vim.vsan.ReconfigSpec) {\n");
		// dynamicType and dynamicProperty are read through inherited accessors, so what prints
		// here depends on base-class state.
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null array prints as null; otherwise a type label and an opening bracket are written,
		// followed by the elements.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n"); 
			// Each element goes on its own line with six leading spaces, and a comma follows every
			// element except the last. For two elements, index 0 gets a comma because 0 < 1, and
			// index 1 does not because 1 < 1 is false. An empty array yields the header followed
			// directly by the closing bracket line.
			for(int i = 0; i < getDynamicProperty().length; i++) {
				// Concatenating with an empty string converts the element through String.valueOf,
				// so a null element prints as null instead of throwing.
				objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
				if(i < ((getDynamicProperty()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		// A comma separator follows every field except metricsConfig, which ends with a bare
		// newline.
		objString.append(",\n");
		objString.append("   ").append("vsanClusterConfig = ");
		if (getVsanClusterConfig() == null) {
			objString.append("null");
		} else {
			// Single nested values call StringUtil.indent with false, while array elements call it
			// with true, so the two cases go through different settings of the same helper.
			objString.append(StringUtil.indent(""+ getVsanClusterConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("dataEfficiencyConfig = ");
		if (getDataEfficiencyConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getDataEfficiencyConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("diskMappingSpec = ");
		if (getDiskMappingSpec() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getDiskMappingSpec(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("faultDomainsSpec = ");
		if (getFaultDomainsSpec() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getFaultDomainsSpec(), false));
		}
		objString.append(",\n"); 	
		// Printed directly with no null branch, since the field is primitive.
		objString.append("   ").append("modify = ").append(isModify()).append(",\n");
		// Reads through isAllowReducedRedundancy; appending a null Boolean writes null, so no
		// explicit null check is needed here.
		objString.append("   ").append("allowReducedRedundancy = ").append(isAllowReducedRedundancy()).append(",\n");
		objString.append("   ").append("resyncIopsLimitConfig = ");
		if (getResyncIopsLimitConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getResyncIopsLimitConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("iscsiSpec = ");
		if (getIscsiSpec() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getIscsiSpec(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("dataEncryptionConfig = ");
		if (getDataEncryptionConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getDataEncryptionConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("extendedConfig = ");
		if (getExtendedConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getExtendedConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("dataProtectionConfig = ");
		if (getDataProtectionConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getDataProtectionConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("datastoreConfig = ");
		if (getDatastoreConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getDatastoreConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("perfsvcConfig = ");
		if (getPerfsvcConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getPerfsvcConfig(), false));
		}
		objString.append(",\n"); 	
		// Same layout as dynamicProperty: null prints null, otherwise a labelled bracket list with
		// one element per line.
		objString.append("   ").append("bmcConfig = ");
		if (getBmcConfig() == null) {
			objString.append("null");
		} else {
			// The label names the declared element type, not the runtime class of each element.
			objString.append("(vim.cluster.VsanBmcSpec) [\n"); 
			for(int i = 0; i < getBmcConfig().length; i++) {
				objString.append("      ").append(StringUtil.indent(""+ getBmcConfig()[i], true));
				if(i < ((getBmcConfig()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		// The comma after the closing bracket keeps the array field separated from the next field
		// like any other.
		objString.append(",\n");
		objString.append("   ").append("fileServiceConfig = ");
		if (getFileServiceConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getFileServiceConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("unmapConfig = ");
		if (getUnmapConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getUnmapConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("rdmaConfig = ");
		if (getRdmaConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getRdmaConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("vumConfig = ");
		if (getVumConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getVumConfig(), false));
		}
		objString.append(",\n"); 	
		objString.append("   ").append("metricsConfig = ");
		if (getMetricsConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(""+ getMetricsConfig(), false));
		}
		// Last field: a newline with no comma, so the closing brace follows directly.
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}
}
