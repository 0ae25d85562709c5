/*
 * Declares a data interface holding one controller's record. It covers identity (device and driver
 * names, numeric vendor and device IDs), the configuration reported for it (firmware, RAID, cache,
 * queue depth, disk mode) and attached disk, issue and driver entries. For several settings there
 * is a Boolean ...Supported verdict alongside a String array named ...OnHcl. Each property is a
 * get/set pair tagged version3, version9, version11, version18 or version19. The @propertyOrder
 * list fixes the sequence of all 46 property names. The version9 class comes from a different
 * package than the other version classes.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanHclControllerInfo")
@data
@propertyOrder({ "deviceName", "deviceDisplayName", "driverName",
                   "driverVersion", "vendorId", "deviceId", "subVendorId",
                   "subDeviceId", "extraInfo", "deviceOnHcl", "releaseSupported",
                   "releasesOnHcl", "driverVersionsOnHcl", "driverVersionSupported",
                   "fwVersionSupported", "fwVersionOnHcl", "cacheConfigSupported",
                   "cacheConfigOnHcl", "raidConfigSupported", "raidConfigOnHcl",
                   "fwVersion", "raidConfig", "cacheConfig", "cimProviderInfo", "usedByVsan",
                   "disks", "issues", "remediableIssues", "driversOnHcl",
                   "fwAuxVersion", "queueDepth", "queueDepthOnHcl", "queueDepthSupported",
                   "diskMode", "diskModeOnHcl", "diskModeSupported",
                   "toolName", "toolVersion", "productId", "diskCapacity", "vcgEntryInfo",
                   "controllerType", "userSelectedVcgId",
                   "vcgSubscriptionState", "vcgSubscriptionDate", "vcgSubscriptionFailure" })
public interface VsanHclControllerInfo extends DynamicData {

   // The nine deprecated is-accessors each sit beside a Boolean property that also has a get/set
   // pair further down, such as isDeviceOnHcl beside getDeviceOnHcl. They return a boxed Boolean,
   // so null is possible, and the get-form is the non-deprecated way to read the value.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isDeviceOnHcl();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isReleaseSupported();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isDriverVersionSupported();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isFwVersionSupported();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isCacheConfigSupported();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isRaidConfigSupported();

   // These three deprecated is-accessors carry version3 tags, matching the version3 get/set pairs
   // for usedByVsan, queueDepthSupported and diskModeSupported.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isUsedByVsan();

   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isQueueDepthSupported();

   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isDiskModeSupported();

	// Device name is the only property here without @optional, so it is the one value every record
	// is declared to carry; the other 45 may be left unset.
	@versionClass(version9.class)
	public String getDeviceName();

	@versionClass(version9.class)
	public void setDeviceName(String deviceName);

	@optional
	@versionClass(version9.class)
	public String getDeviceDisplayName();

	@optional
	@versionClass(version9.class)
	public void setDeviceDisplayName(String deviceDisplayName);

	@optional
	@versionClass(version9.class)
	public String getDriverName();

	@optional
	@versionClass(version9.class)
	public void setDriverName(String driverName);

	@optional
	@versionClass(version9.class)
	public String getDriverVersion();

	@optional
	@versionClass(version9.class)
	public void setDriverVersion(String driverVersion);

	// Vendor, device, sub-vendor and sub-device IDs use boxed Long rather than a primitive. An
	// unset ID therefore reads as null, not zero, and unboxing it without a check throws
	// NullPointerException.
	@optional
	@versionClass(version9.class)
	public Long getVendorId();

	@optional
	@versionClass(version9.class)
	public void setVendorId(Long vendorId);

	@optional
	@versionClass(version9.class)
	public Long getDeviceId();

	@optional
	@versionClass(version9.class)
	public void setDeviceId(Long deviceId);

	@optional
	@versionClass(version9.class)
	public Long getSubVendorId();

	@optional
	@versionClass(version9.class)
	public void setSubVendorId(Long subVendorId);

	@optional
	@versionClass(version9.class)
	public Long getSubDeviceId();

	@optional
	@versionClass(version9.class)
	public void setSubDeviceId(Long subDeviceId);

	// Extra details are an array of KeyValue pairs tagged @map; this declaration places no
	// constraint on key order or on repeated keys.
	@map
	@optional
	@versionClass(version9.class)
	public KeyValue[] getExtraInfo();

	@map
	@optional
	@versionClass(version9.class)
	public void setExtraInfo(KeyValue[] extraInfo);

	// Each verdict such as deviceOnHcl is a boxed Boolean, giving three states: true, false, and
	// null when the value was never set.
	@optional
	@versionClass(version9.class)
	public Boolean getDeviceOnHcl();

	@optional
	@versionClass(version9.class)
	public void setDeviceOnHcl(Boolean deviceOnHcl);

	@optional
	@versionClass(version9.class)
	public Boolean getReleaseSupported();

	@optional
	@versionClass(version9.class)
	public void setReleaseSupported(Boolean releaseSupported);

	// The ...OnHcl String arrays, such as releasesOnHcl, sit beside a Boolean verdict of a related
	// name. Nothing in this interface links the two, so code that changes one must keep the other
	// consistent itself.
	@map
	@optional
	@versionClass(version9.class)
	public String[] getReleasesOnHcl();

	@map
	@optional
	@versionClass(version9.class)
	public void setReleasesOnHcl(String[] releasesOnHcl);

	@map
	@optional
	@versionClass(version9.class)
	public String[] getDriverVersionsOnHcl();

	@map
	@optional
	@versionClass(version9.class)
	public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl);

	@optional
	@versionClass(version9.class)
	public Boolean getDriverVersionSupported();

	@optional
	@versionClass(version9.class)
	public void setDriverVersionSupported(Boolean driverVersionSupported);

	@optional
	@versionClass(version9.class)
	public Boolean getFwVersionSupported();

	@optional
	@versionClass(version9.class)
	public void setFwVersionSupported(Boolean fwVersionSupported);

	// fwVersionOnHcl is an array of version strings, whereas fwVersion further down holds the
	// controller's single value.
	@map
	@optional
	@versionClass(version9.class)
	public String[] getFwVersionOnHcl();

	@map
	@optional
	@versionClass(version9.class)
	public void setFwVersionOnHcl(String[] fwVersionOnHcl);

	@optional
	@versionClass(version9.class)
	public Boolean getCacheConfigSupported();

	@optional
	@versionClass(version9.class)
	public void setCacheConfigSupported(Boolean cacheConfigSupported);

	@map
	@optional
	@versionClass(version9.class)
	public String[] getCacheConfigOnHcl();

	@map
	@optional
	@versionClass(version9.class)
	public void setCacheConfigOnHcl(String[] cacheConfigOnHcl);

	@optional
	@versionClass(version9.class)
	public Boolean getRaidConfigSupported();

	@optional
	@versionClass(version9.class)
	public void setRaidConfigSupported(Boolean raidConfigSupported);

	@map
	@optional
	@versionClass(version9.class)
	public String[] getRaidConfigOnHcl();

	@map
	@optional
	@versionClass(version9.class)
	public void setRaidConfigOnHcl(String[] raidConfigOnHcl);

	// The single-valued fwVersion, raidConfig and cacheConfig strings are separate properties from
	// the ...OnHcl arrays and ...Supported flags above. Whoever fills in those verdicts must do
	// any comparison between them.
	@optional
	@versionClass(version9.class)
	public String getFwVersion();

	@optional
	@versionClass(version9.class)
	public void setFwVersion(String fwVersion);

	@optional
	@versionClass(version9.class)
	public String getRaidConfig();

	@optional
	@versionClass(version9.class)
	public void setRaidConfig(String raidConfig);

	@optional
	@versionClass(version9.class)
	public String getCacheConfig();

	@optional
	@versionClass(version9.class)
	public void setCacheConfig(String cacheConfig);

	// A nested VsanHostCimProviderInfo record; as an optional reference it reads null when none
	// was set.
	@optional
	@versionClass(version9.class)
	public VsanHostCimProviderInfo getCimProviderInfo();

	@optional
	@versionClass(version9.class)
	public void setCimProviderInfo(VsanHostCimProviderInfo cimProviderInfo);

	// usedByVsan and every property after it through diskModeSupported carry version3 tags, while
	// the earlier properties carry version9.
	@optional
	@versionClass(version3.class)
	public Boolean getUsedByVsan();

	@optional
	@versionClass(version3.class)
	public void setUsedByVsan(Boolean usedByVsan);

	// Disk entries for this controller, held as VsanHclDiskInfo records in an @list array that may
	// be null or empty.
	@list
	@optional
	@versionClass(version3.class)
	public VsanHclDiskInfo[] getDisks();

	@list
	@optional
	@versionClass(version3.class)
	public void setDisks(VsanHclDiskInfo[] disks);

	// Issues are held as Exception objects, so each entry keeps its own exception type and message
	// rather than a plain string.
	@list
	@optional
	@versionClass(version3.class)
	public Exception[] getIssues();

	@list
	@optional
	@versionClass(version3.class)
	public void setIssues(Exception[] issues);

	// remediableIssues is its own String array tagged @map; this interface does not tie its
	// entries to those in the issues array.
	@map
	@optional
	@versionClass(version3.class)
	public String[] getRemediableIssues();

	@map
	@optional
	@versionClass(version3.class)
	public void setRemediableIssues(String[] remediableIssues);

	// Driver entries use VsanHclDriverInfo from the vim.vsan package rather than a type from this
	// package.
	@list
	@optional
	@versionClass(version3.class)
	public VsanHclDriverInfo[] getDriversOnHcl();

	@list
	@optional
	@versionClass(version3.class)
	public void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl);

	@optional
	@versionClass(version3.class)
	public String getFwAuxVersion();

	@optional
	@versionClass(version3.class)
	public void setFwAuxVersion(String fwAuxVersion);

	// queueDepth and queueDepthOnHcl are both boxed Long values. To compare 64 against 128, for
	// example, both must first be checked for null before unboxing.
	@optional
	@versionClass(version3.class)
	public Long getQueueDepth();

	@optional
	@versionClass(version3.class)
	public void setQueueDepth(Long queueDepth);

	@optional
	@versionClass(version3.class)
	public Long getQueueDepthOnHcl();

	@optional
	@versionClass(version3.class)
	public void setQueueDepthOnHcl(Long queueDepthOnHcl);

	@optional
	@versionClass(version3.class)
	public Boolean getQueueDepthSupported();

	@optional
	@versionClass(version3.class)
	public void setQueueDepthSupported(Boolean queueDepthSupported);

	// diskMode holds one String, diskModeOnHcl holds an array of Strings and diskModeSupported
	// holds the Boolean verdict; the three are set independently.
	@optional
	@versionClass(version3.class)
	public String getDiskMode();

	@optional
	@versionClass(version3.class)
	public void setDiskMode(String diskMode);

	@map
	@optional
	@versionClass(version3.class)
	public String[] getDiskModeOnHcl();

	@map
	@optional
	@versionClass(version3.class)
	public void setDiskModeOnHcl(String[] diskModeOnHcl);

	@optional
	@versionClass(version3.class)
	public Boolean getDiskModeSupported();

	@optional
	@versionClass(version3.class)
	public void setDiskModeSupported(Boolean diskModeSupported);

	// toolName and toolVersion carry version11 tags, unlike the version3 group before them and the
	// version18 group after.
	@optional
	@versionClass(version11.class)
	public String getToolName();

	@optional
	@versionClass(version11.class)
	public void setToolName(String toolName);

	@optional
	@versionClass(version11.class)
	public String getToolVersion();

	@optional
	@versionClass(version11.class)
	public void setToolVersion(String toolVersion);

	// productId, diskCapacity, vcgEntryInfo, controllerType and userSelectedVcgId carry version18
	// tags.
	@optional
	@versionClass(version18.class)
	public String getProductId();

	@optional
	@versionClass(version18.class)
	public void setProductId(String productId);

	// diskCapacity is a boxed Long, so it may be null; this declaration does not state its unit.
	@optional
	@versionClass(version18.class)
	public Long getDiskCapacity();

	@optional
	@versionClass(version18.class)
	public void setDiskCapacity(Long diskCapacity);

	// vcgEntryInfo holds VsanVcgDeviceInfo entries as an @list array, while userSelectedVcgId
	// further down is a single boxed Integer. Nothing in this interface checks that the selected
	// ID matches any entry.
	@list
	@optional
	@versionClass(version18.class)
	public VsanVcgDeviceInfo[] getVcgEntryInfo();

	@list
	@optional
	@versionClass(version18.class)
	public void setVcgEntryInfo(VsanVcgDeviceInfo[] vcgEntryInfo);

	@optional
	@versionClass(version18.class)
	public String getControllerType();

	@optional
	@versionClass(version18.class)
	public void setControllerType(String controllerType);

	@optional
	@versionClass(version18.class)
	public Integer getUserSelectedVcgId();

	@optional
	@versionClass(version18.class)
	public void setUserSelectedVcgId(Integer userSelectedVcgId);

	// The three VCG subscription fields carry version19 tags. State and failure are plain Strings,
	// so the type itself does not restrict their values.
	@optional
	@versionClass(version19.class)
	public String getVcgSubscriptionState();

	@optional
	@versionClass(version19.class)
	public void setVcgSubscriptionState(String vcgSubscriptionState);

	// The date is a java.util.Calendar, which carries a time zone along with the instant.
	@optional
	@versionClass(version19.class)
	public Calendar getVcgSubscriptionDate();

	@optional
	@versionClass(version19.class)
	public void setVcgSubscriptionDate(Calendar vcgSubscriptionDate);

	@optional
	@versionClass(version19.class)
	public String getVcgSubscriptionFailure();

	@optional
	@versionClass(version19.class)
	public void setVcgSubscriptionFailure(String vcgSubscriptionFailure);
}
