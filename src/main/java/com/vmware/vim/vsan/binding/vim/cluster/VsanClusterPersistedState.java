/*
 * Declares the persisted vSAN cluster state as a data-object interface: each property is a getter
 * and setter pair, and its annotations give whether it may be absent, how it is typed on the wire
 * and which API version brought it in. The propertyOrder list names every property in the same
 * order as the accessors below, and that order is not sorted by version (version16 rdmaConfig
 * comes before version12 metricsConfig). Version markers come from two packages, the vim one and
 * the vsan one, and both hold classes named version9 and version10, so only the vim ones are
 * imported by simple name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
Persisted vSAN cluster state, for internal use only.
*/
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterPersistedState")
@data
@propertyOrder({
	"generationId",
	"vcCluster",
	"vsanEnabled",
	"vsanClusterUuid",
	"basicConfig",
	"hosts",
	"metroConfig",
	"dataEfficiencyConfig",
	"perfMemberInfos",
	"dataEncryptionConfig",
	"resyncIopsLimitConfig",
	"iscsiEnabled",
	"vsanDatastoreName",
	"extendedConfig",
	"datastoreConfig",
	"genNum",
	"perfsvcConfig",
	"unmapConfig",
	"vsanBaselinePreference",
	"rdmaConfig",
	"metricsConfig",
	"fileServiceConfig",
	"dataProtectionConfig",
	"dataInTransitEncryptionConfig",
	"mode",
	"vsanPMemConfig",
	"enhancedVsanConfig",
	"metadataResiliencyConfig"
})
public interface VsanClusterPersistedState extends DynamicData {
	/**
	*Change id to track cluster state change.
	*/
	@versionClass(version9.class)
	public long getGenerationId();
	// Primitive long with no optional marker, so this property cannot be null, unlike the boxed
	// genNum further down.
	@versionClass(version9.class)
	public void setGenerationId(long generationId);

	/**
	*ClusterComputeResource VC managed object ref.
	*/
	@optional
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version9.class)
	public ManagedObjectReference getVcCluster();
	// Both accessors carry the same annotations, declaring the reference as a
	// ClusterComputeResource, so the read and write sides of the property agree on type and
	// version.
	@optional
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version9.class)
	public void setVcCluster(ManagedObjectReference vcCluster);

	/**
	*True if vSAN service is enabled on this cluster.
	*/
	@versionClass(version9.class)
	public boolean isVsanEnabled();
	// Primitive boolean with no optional marker, so the flag is required and has only the is-form
	// reader, unlike the boxed iscsiEnabled, which has both is and get readers.
	@versionClass(version9.class)
	public void setVsanEnabled(boolean vsanEnabled);

	/**
	*UUID for vSAN storage container
	*/
	@optional
	@versionClass(version9.class)
	public String getVsanClusterUuid();
	// Held as a plain String with no format check in this interface, and may be null since the
	// property is optional.
	@optional
	@versionClass(version9.class)
	public void setVsanClusterUuid(String vsanClusterUuid);

	/**
	*Basic vSAN config.
	*/
	@optional
	@versionClass(version3.class)
	public VsanClusterConfig getBasicConfig();
	// version3 resolves to the vsan version package, the only import with that simple name, while
	// the type itself is marked with the vim version9, so the two numbering schemes are mixed
	// within one interface.
	@optional
	@versionClass(version3.class)
	public void setBasicConfig(VsanClusterConfig basicConfig);

	/**
	*Set of host member ids, which are VC managed object refs.
	*/
	@optional
	@map
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version9.class)
	public ManagedObjectReference[] getHosts();
	// Typed as a flat array of HostSystem references yet marked map rather than list, unlike
	// perfMemberInfos; the array may be null as the property is optional.
	@optional
	@map
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version9.class)
	public void setHosts(ManagedObjectReference[] hosts);

	/**
	*Optional configuration for vSAN Metro Cluster.
	*/
	@optional
	@versionClass(version10.class)
	public VsanClusterMetroConfig getMetroConfig();
	// version10 here binds to the imported vim class; the vsan class of the same name must be
	// written out in full, as the unmap and baseline accessors do.
	@optional
	@versionClass(version10.class)
	public void setMetroConfig(VsanClusterMetroConfig metroConfig);

	/**
	*This data objects carries the cluster config info that determines if
	*the data efficiency feature is turned on or not.
	*/
	@optional
	@versionClass(version10.class)
	public DataEfficiencyConfig getDataEfficiencyConfig();
	// Optional, so a null value means no data efficiency config object is present at all.
	@optional
	@versionClass(version10.class)
	public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig);

	/**
	*A set of vSAN perf service member infos.
	*/
	@optional
	@list
	@versionClass(version10.class)
	public VsanPerfMemberInfo[] getPerfMemberInfos();
	// Marked list, so the array is an ordered sequence of perf member infos; it may be null since
	// the property is optional.
	@optional
	@list
	@versionClass(version10.class)
	public void setPerfMemberInfos(VsanPerfMemberInfo[] perfMemberInfos);

	/**
	*If data encryption is configured.
	*/
	@optional
	@versionClass(version3.class)
	public DataEncryptionConfig getDataEncryptionConfig();
	@optional
	@versionClass(version3.class)
	public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig);

	/**
	*Resync IOPS throttling config.
	*/
	@optional
	@versionClass(version3.class)
	public ResyncIopsInfo getResyncIopsLimitConfig();
	// The throttling limit is carried inside the ResyncIopsInfo object, not as a number on this
	// interface.
	@optional
	@versionClass(version3.class)
	public void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig);

	/**
	*This VC cluster will host the iSCSI proxy VM or not.
	*/
	@optional
	@versionClass(version11.class)
	@Deprecated
	public Boolean isIscsiEnabled();
	// Returns the same Boolean as the deprecated isIscsiEnabled above; use this reader when adding
	// code.
	@optional
	@versionClass(version11.class)
	public Boolean getIscsiEnabled();
	// A boxed Boolean lets the flag hold three states: true, false, or null for not set.
	@optional
	@versionClass(version11.class)
	public void setIscsiEnabled(Boolean iscsiEnabled);

	/**
	*vSAN datastore name that will be used at vSAN enablement time
	*if it is desired to override the default vSAN datastore name.
	*/
	@optional
	@versionClass(version3.class)
	public String getVsanDatastoreName();
	// Optional String, so null means no override name is given.
	@optional
	@versionClass(version3.class)
	public void setVsanDatastoreName(String vsanDatastoreName);

	/**
	*Extended vSAN config such as faultDomains, etc.
	*/
	@optional
	@versionClass(version7.class)
	public VsanExtendedConfig getExtendedConfig();
	// version7 here is the vsan version class; no vim version7 is imported.
	@optional
	@versionClass(version7.class)
	public void setExtendedConfig(VsanExtendedConfig extendedConfig);

	/**
	*Data required for DS creation.
	*/
	@optional
	@versionClass(version5.class)
	public DatastoreConfig getDatastoreConfig();
	@optional
	@versionClass(version5.class)
	public void setDatastoreConfig(DatastoreConfig datastoreConfig);

	/**
	*Generation number
	*/
	@optional
	@versionClass(version4.class)
	public Long getGenNum();
	// Boxed Long that may be null; it is a separate property from the required primitive
	// generationId, with its own version and place in the order list.
	@optional
	@versionClass(version4.class)
	public void setGenNum(Long genNum);

	/**
	*vSAN perf service config.
	*/
	@optional
	@versionClass(version7.class)
	public VsanPerfsvcConfig getPerfsvcConfig();
	@optional
	@versionClass(version7.class)
	public void setPerfsvcConfig(VsanPerfsvcConfig perfsvcConfig);

	/**
	*Storage Unmap config.
	*/
	@optional
	@versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
	public VsanUnmapConfig getUnmapConfig();
	// The fully qualified vsan version9 is needed because the simple name version9 is bound by
	// import to the vim class; shortening it would switch this property to the vim version.
	@optional
	@versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
	public void setUnmapConfig(VsanUnmapConfig unmapConfig);

	/**
	*Vsan performance baseline preference.
	*/
	@optional
	@versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	public String getVsanBaselinePreference();
	// Spelled out in full for the same reason as unmapConfig: the simple name version10 refers to
	// the vim class.
	@optional
	@versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
	public void setVsanBaselinePreference(String vsanBaselinePreference);

	/**
	*RDMA config
	*/
	@optional
	@versionClass(version16.class)
	public RdmaConfig getRdmaConfig();
	// Shares version16 with mode, although the two sit apart in the property order.
	@optional
	@versionClass(version16.class)
	public void setRdmaConfig(RdmaConfig rdmaConfig);

	/**
	*vSAN metrics config.
	*/
	@optional
	@versionClass(version12.class)
	public MetricsConfig getMetricsConfig();
	// metricsConfig and fileServiceConfig both carry version12, yet they follow the version16
	// rdmaConfig in the order list.
	@optional
	@versionClass(version12.class)
	public void setMetricsConfig(MetricsConfig metricsConfig);

	/**
	*vSAN file service config.
	*/
	@optional
	@versionClass(version12.class)
	public FileServiceConfig getFileServiceConfig();
	@optional
	@versionClass(version12.class)
	public void setFileServiceConfig(FileServiceConfig fileServiceConfig);

	/**
	*Data Protection config of vSAN.
	*/
	@optional
	@versionClass(version20.class)
	public DataProtectionInfo getDataProtectionConfig();
	// The property name says config, but the value type is DataProtectionInfo; version20 is the
	// newest marker used in this interface.
	@optional
	@versionClass(version20.class)
	public void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig);

	/**
	*Data In-Transit Encryption config.
	*/
	@optional
	@versionClass(version15.class)
	public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig();
	@optional
	@versionClass(version15.class)
	public void setDataInTransitEncryptionConfig(DataInTransitEncryptionConfig dataInTransitEncryptionConfig);

	/**
	* vSAN Cluster Mode.
	*/
	@optional
	@versionClass(version16.class)
	public String getMode();
	// A plain String with no set of allowed values in this interface, so the setter signature
	// accepts any text, including null.
	@optional
	@versionClass(version16.class)
	public void setMode(String mode);

	/**
	*vSAN PMem config.
	*/
	@optional
	@versionClass(version19.class)
	public VsanPMemConfig getVsanPMemConfig();
	@optional
	@versionClass(version19.class)
	public void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig);

	/**
	*Enhanced Vsan config.
	*/
	@optional
	@versionClass(version19.class)
	public EnhancedVsanConfig getEnhancedVsanConfig();
	@optional
	@versionClass(version19.class)
	public void setEnhancedVsanConfig(EnhancedVsanConfig enhancedVsanConfig);

	/**
	*Metadata Space Reservation config.
	*/
	@optional
	@versionClass(version19.class)
	public MetadataResiliencyConfig getMetadataResiliencyConfig();
	// The last three properties share version19 and close the order list.
	@optional
	@versionClass(version19.class)
	public void setMetadataResiliencyConfig(MetadataResiliencyConfig metadataResiliencyConfig);
}
