package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vsan.binding.vim.host.VsanVcgDeviceInfo;
import java.util.Calendar;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHclDiskInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostCimProviderInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;

/**
 * Controller definition with HCL information.
 */
public class VsanHclControllerInfoImpl extends DynamicDataImpl implements VsanHclControllerInfo {

   /** Class serial version id */
   private static final long serialVersionUID = 1L;
   private String productId;
   private Long diskCapacity;
   private VsanVcgDeviceInfo[] vcgEntryInfo;
   private String controllerType;
   private Integer userSelectedVcgId;
   private String vcgSubscriptionState;
   private Calendar vcgSubscriptionDate;
   private String vcgSubscriptionFailure;

   /**
    * Every field is a boxed type, a String or an array, and all start out null. Null means the
    * value was not reported, which is distinct from false, zero or an empty array. toString prints
    * such a field as the text "null".
    */
   private String deviceName;
   private String deviceDisplayName;
   private String driverName;
   private String driverVersion;
   /**
    * The IDs are kept as Long rather than long so that an unreported ID can stay null. Unboxing a
    * null one into a long throws NullPointerException, so callers must check for null first.
    */
   private Long vendorId;
   private Long deviceId;
   private Long subVendorId;
   private Long subDeviceId;
   /**
    * Every array field is stored by reference. The constructor and setters keep the caller's array
    * and the getters hand back that same array, so changing an element after the call changes what
    * this object reports.
    */
   private KeyValue[] extraInfo;
   /**
    * The *Supported flags are plain stored values. Nothing in this class compares them with the
    * matching *OnHcl lists or current values, so fwVersionSupported can be true while fwVersion is
    * absent from fwVersionOnHcl. Whoever fills the object has to keep them consistent.
    */
   private Boolean deviceOnHcl;
   private Boolean releaseSupported;
   private String[] releasesOnHcl;
   private String[] driverVersionsOnHcl;
   private Boolean driverVersionSupported;
   private Boolean fwVersionSupported;
   private String[] fwVersionOnHcl;
   private Boolean cacheConfigSupported;
   private String[] cacheConfigOnHcl;
   private Boolean raidConfigSupported;
   private String[] raidConfigOnHcl;
   private String fwVersion;
   private String raidConfig;
   private String cacheConfig;
   private VsanHostCimProviderInfo cimProviderInfo;
   private Boolean usedByVsan;
   private VsanHclDiskInfo[] disks;
   /**
    * Entries are declared as Exception but are listed in toString under the label
    * evdatix.MethodFault.
    */
   private Exception[] issues;
   private String[] remediableIssues;
   private VsanHclDriverInfo[] driversOnHcl;
   private String fwAuxVersion;
   private Long queueDepth;
   private Long queueDepthOnHcl;
   private Boolean queueDepthSupported;
   private String diskMode;
   private String[] diskModeOnHcl;
   private Boolean diskModeSupported;
   private String toolName;
   private String toolVersion;

   /**
    * Default constructor.
    */
   public VsanHclControllerInfoImpl() {
   }

   /**
    * Constructs an instance of the class.
    * @param deviceName Device name
    * @param deviceDisplayName Display name of the device
    * @param driverName Driver name
    * @param driverVersion Driver version
    * @param vendorId Device vendor ID
    * @param deviceId Device ID
    * @param subVendorId Device sub-vendor ID
    * @param subDeviceId Device sub-device ID
    * @param extraInfo Key value based additional parameters
    * @param deviceOnHcl Is this device on HCL
    * @param releaseSupported Checks if a controller belongs to a specific HCL release - SoC, or SoC.1, or SoC.1.1 etc.
    * @param releasesOnHcl A complete list of releases where this controller is supported
    * @param driverVersionsOnHcl List of supported driver versions
    * @param driverVersionSupported Checks if driver supported
    * @param fwVersionSupported Checks if firmware supported
    * @param fwVersionOnHcl A complete list of supported firmware versions
    * @param cacheConfigSupported Checks if cache configuration supported
    * @param cacheConfigOnHcl A list of supported cache cofigurations
    * @param raidConfigSupported Checks if RAID configuration supported
    * @param raidConfigOnHcl A list of supported RAID configurations
    * @param fwVersion Firmware version
    * @param raidConfig RAID configuration
    * @param cacheConfig Cache configuration
    * @param cimProviderInfo Controller provider information
    * @param usedByVsan Whether HCL controller used by VSAN
    * @param disks Discovered disks per controller
    * @param issues Issues collected for the controller
    * @param remediableIssues Remediable issues collected for the controller
    * @param driversOnHcl List of drivers on HCL
    * @param fwAuxVersion Auxilary firmware version, e.g. Expander Version etc.
    * @param queueDepth Current queue depth of the controller
    * @param queueDepthOnHcl Supported queue depth for the controller
    * @param queueDepthSupported Whether or not the queue depth is supported
    * @param diskMode Disk mode, possibly in the form [RDT] or [RDT,PT] etc.
    * @param diskModeOnHcl Supported disk modes from HCL
    * @param diskModeSupported Whether or not the device is in a supported disk mode
    * @param toolName Name of the custom tool, if any, to be used in case of mismatch - perccli, storcli or hpssacli
    * @param toolVersion Version of the custom tool to be used
    */
   public VsanHclControllerInfoImpl(
         String deviceName,
         String deviceDisplayName,
         String driverName,
         String driverVersion,
         Long vendorId,
         Long deviceId,
         Long subVendorId,
         Long subDeviceId,
         KeyValue[] extraInfo,
         Boolean deviceOnHcl,
         Boolean releaseSupported,
         String[] releasesOnHcl,
         String[] driverVersionsOnHcl,
         Boolean driverVersionSupported,
         Boolean fwVersionSupported,
         String[] fwVersionOnHcl,
         Boolean cacheConfigSupported,
         String[] cacheConfigOnHcl,
         Boolean raidConfigSupported,
         String[] raidConfigOnHcl,
         String fwVersion,
         String raidConfig,
         String cacheConfig,
         VsanHostCimProviderInfo cimProviderInfo,
         Boolean usedByVsan,
         VsanHclDiskInfo[] disks,
         Exception[] issues,
         String[] remediableIssues,
         VsanHclDriverInfo[] driversOnHcl,
         String fwAuxVersion,
         Long queueDepth,
         Long queueDepthOnHcl,
         Boolean queueDepthSupported,
         String diskMode,
         String[] diskModeOnHcl,
         Boolean diskModeSupported,
         String toolName,
         String toolVersion) {
      // The assignments follow the parameter list one to one. Many neighbouring parameters share a
      // type: four Long IDs, runs of Boolean flags and runs of String[] lists. Passing two of them
      // in swapped order still compiles and silently stores each value in the wrong field.
      this.deviceName = deviceName;
      this.deviceDisplayName = deviceDisplayName;
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.subVendorId = subVendorId;
      this.subDeviceId = subDeviceId;
      this.extraInfo = extraInfo;
      this.deviceOnHcl = deviceOnHcl;
      this.releaseSupported = releaseSupported;
      this.releasesOnHcl = releasesOnHcl;
      this.driverVersionsOnHcl = driverVersionsOnHcl;
      this.driverVersionSupported = driverVersionSupported;
      this.fwVersionSupported = fwVersionSupported;
      this.fwVersionOnHcl = fwVersionOnHcl;
      this.cacheConfigSupported = cacheConfigSupported;
      this.cacheConfigOnHcl = cacheConfigOnHcl;
      this.raidConfigSupported = raidConfigSupported;
      this.raidConfigOnHcl = raidConfigOnHcl;
      this.fwVersion = fwVersion;
      this.raidConfig = raidConfig;
      this.cacheConfig = cacheConfig;
      this.cimProviderInfo = cimProviderInfo;
      this.usedByVsan = usedByVsan;
      this.disks = disks;
      this.issues = issues;
      this.remediableIssues = remediableIssues;
      this.driversOnHcl = driversOnHcl;
      this.fwAuxVersion = fwAuxVersion;
      this.queueDepth = queueDepth;
      this.queueDepthOnHcl = queueDepthOnHcl;
      this.queueDepthSupported = queueDepthSupported;
      this.diskMode = diskMode;
      this.diskModeOnHcl = diskModeOnHcl;
      this.diskModeSupported = diskModeSupported;
      this.toolName = toolName;
      this.toolVersion = toolVersion;
   }

   /**
    * Get Device name
    *
    * @return the String representing deviceName
    */
   public String getDeviceName() {
      return deviceName;
   }

   /**
    * Set Device name
    *
    * @param deviceName the String representing deviceName
    */
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * Get Display name of the device
    *
    * @return the String representing deviceDisplayName
    */
   public String getDeviceDisplayName() {
      return deviceDisplayName;
   }

   /**
    * Set Display name of the device
    *
    * @param deviceDisplayName the String representing deviceDisplayName
    */
   public void setDeviceDisplayName(String deviceDisplayName) {
      this.deviceDisplayName = deviceDisplayName;
   }

   /**
    * Get Driver name
    *
    * @return the String representing driverName
    */
   public String getDriverName() {
      return driverName;
   }

   /**
    * Set Driver name
    *
    * @param driverName the String representing driverName
    */
   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }

   /**
    * Get Driver version
    *
    * @return the String representing driverVersion
    */
   public String getDriverVersion() {
      return driverVersion;
   }

   /**
    * Set Driver version
    *
    * @param driverVersion the String representing driverVersion
    */
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;
   }

   /**
    * Get Device vendor ID
    *
    * @return the Long representing vendorId
    */
   public Long getVendorId() {
      return vendorId;
   }

   /**
    * Set Device vendor ID
    *
    * @param vendorId the Long representing vendorId
    */
   public void setVendorId(Long vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * Get Device ID
    *
    * @return the Long representing deviceId
    */
   public Long getDeviceId() {
      return deviceId;
   }

   /**
    * Set Device ID
    *
    * @param deviceId the Long representing deviceId
    */
   public void setDeviceId(Long deviceId) {
      this.deviceId = deviceId;
   }

   /**
    * Get Device sub-vendor ID
    *
    * @return the Long representing subVendorId
    */
   public Long getSubVendorId() {
      return subVendorId;
   }

   /**
    * Set Device sub-vendor ID
    *
    * @param subVendorId the Long representing subVendorId
    */
   public void setSubVendorId(Long subVendorId) {
      this.subVendorId = subVendorId;
   }

   /**
    * Get Device sub-device ID
    *
    * @return the Long representing subDeviceId
    */
   public Long getSubDeviceId() {
      return subDeviceId;
   }

   /**
    * Set Device sub-device ID
    *
    * @param subDeviceId the Long representing subDeviceId
    */
   public void setSubDeviceId(Long subDeviceId) {
      this.subDeviceId = subDeviceId;
   }

   /**
    * Get Key value based additional parameters
    *
    * @return the KeyValue representing extraInfo
    */
   public KeyValue[] getExtraInfo() {
      return extraInfo;
   }

   /**
    * Set Key value based additional parameters
    *
    * @param extraInfo the KeyValue representing extraInfo
    */
   public void setExtraInfo(KeyValue[] extraInfo) {
      this.extraInfo = extraInfo;
   }

   /**
    * Get Is this device on HCL
    *
    * @return the Boolean representing deviceOnHcl
    */
   public Boolean isDeviceOnHcl() {
      return deviceOnHcl;
   }

   /**
    * This reads the same field as isDeviceOnHcl and returns the identical value. toString uses the
    * is-form, so a change to one accessor must be mirrored in the other.
    */
   public Boolean getDeviceOnHcl() {
      return deviceOnHcl;
   }

   /**
    * Set Is this device on HCL
    *
    * @param deviceOnHcl the Boolean representing deviceOnHcl
    */
   public void setDeviceOnHcl(Boolean deviceOnHcl) {
      this.deviceOnHcl = deviceOnHcl;
   }

   /**
    * Get Checks if a controller belongs to a specific HCL release - SoC, or SoC.1, or SoC.1.1 etc.
    *
    * @return the Boolean representing releaseSupported
    */
   public Boolean isReleaseSupported() {
      return releaseSupported;
   }

   /**
    * Same field as isReleaseSupported; keep both accessors in step.
    */
   public Boolean getReleaseSupported() {
      return releaseSupported;
   }

   /**
    * Set Checks if a controller belongs to a specific HCL release - SoC, or SoC.1, or SoC.1.1 etc.
    *
    * @param releaseSupported the Boolean representing releaseSupported
    */
   public void setReleaseSupported(Boolean releaseSupported) {
      this.releaseSupported = releaseSupported;
   }

   /**
    * Get A complete list of releases where this controller is supported
    *
    * @return the String representing releasesOnHcl
    */
   public String[] getReleasesOnHcl() {
      return releasesOnHcl;
   }

   /**
    * Set A complete list of releases where this controller is supported
    *
    * @param releasesOnHcl the String representing releasesOnHcl
    */
   public void setReleasesOnHcl(String[] releasesOnHcl) {
      this.releasesOnHcl = releasesOnHcl;
   }

   /**
    * Get List of supported driver versions
    *
    * @return the String representing driverVersionsOnHcl
    */
   public String[] getDriverVersionsOnHcl() {
      return driverVersionsOnHcl;
   }

   /**
    * Set List of supported driver versions
    *
    * @param driverVersionsOnHcl the String representing driverVersionsOnHcl
    */
   public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl) {
      this.driverVersionsOnHcl = driverVersionsOnHcl;
   }

   /**
    * Get Checks if driver supported
    *
    * @return the Boolean representing driverVersionSupported
    */
   public Boolean isDriverVersionSupported() {
      return driverVersionSupported;
   }

   /**
    * Same field as isDriverVersionSupported; keep both accessors in step.
    */
   public Boolean getDriverVersionSupported() {
      return driverVersionSupported;
   }

   /**
    * Set Checks if driver supported
    *
    * @param driverVersionSupported the Boolean representing driverVersionSupported
    */
   public void setDriverVersionSupported(Boolean driverVersionSupported) {
      this.driverVersionSupported = driverVersionSupported;
   }

   /**
    * Get Checks if firmware supported
    *
    * @return the Boolean representing fwVersionSupported
    */
   public Boolean isFwVersionSupported() {
      return fwVersionSupported;
   }

   /**
    * Same field as isFwVersionSupported; keep both accessors in step.
    */
   public Boolean getFwVersionSupported() {
      return fwVersionSupported;
   }

   /**
    * Set Checks if firmware supported
    *
    * @param fwVersionSupported the Boolean representing fwVersionSupported
    */
   public void setFwVersionSupported(Boolean fwVersionSupported) {
      this.fwVersionSupported = fwVersionSupported;
   }

   /**
    * Get A complete list of supported firmware versions
    *
    * @return the String representing fwVersionOnHcl
    */
   public String[] getFwVersionOnHcl() {
      return fwVersionOnHcl;
   }

   /**
    * Set A complete list of supported firmware versions
    *
    * @param fwVersionOnHcl the String representing fwVersionOnHcl
    */
   public void setFwVersionOnHcl(String[] fwVersionOnHcl) {
      this.fwVersionOnHcl = fwVersionOnHcl;
   }

   /**
    * Get Checks if cache configuration supported
    *
    * @return the Boolean representing cacheConfigSupported
    */
   public Boolean isCacheConfigSupported() {
      return cacheConfigSupported;
   }

   /**
    * Same field as isCacheConfigSupported; keep both accessors in step.
    */
   public Boolean getCacheConfigSupported() {
      return cacheConfigSupported;
   }

   /**
    * Set Checks if cache configuration supported
    *
    * @param cacheConfigSupported the Boolean representing cacheConfigSupported
    */
   public void setCacheConfigSupported(Boolean cacheConfigSupported) {
      this.cacheConfigSupported = cacheConfigSupported;
   }

   /**
    * Get A list of supported cache cofigurations
    *
    * @return the String representing cacheConfigOnHcl
    */
   public String[] getCacheConfigOnHcl() {
      return cacheConfigOnHcl;
   }

   /**
    * Set A list of supported cache cofigurations
    *
    * @param cacheConfigOnHcl the String representing cacheConfigOnHcl
    */
   public void setCacheConfigOnHcl(String[] cacheConfigOnHcl) {
      this.cacheConfigOnHcl = cacheConfigOnHcl;
   }

   /**
    * Get Checks if RAID configuration supported
    *
    * @return the Boolean representing raidConfigSupported
    */
   public Boolean isRaidConfigSupported() {
      return raidConfigSupported;
   }

   /**
    * Same field as isRaidConfigSupported; keep both accessors in step.
    */
   public Boolean getRaidConfigSupported() {
      return raidConfigSupported;
   }

   /**
    * Set Checks if RAID configuration supported
    *
    * @param raidConfigSupported the Boolean representing raidConfigSupported
    */
   public void setRaidConfigSupported(Boolean raidConfigSupported) {
      this.raidConfigSupported = raidConfigSupported;
   }

   /**
    * Get A list of supported RAID configurations
    *
    * @return the String representing raidConfigOnHcl
    */
   public String[] getRaidConfigOnHcl() {
      return raidConfigOnHcl;
   }

   /**
    * Set A list of supported RAID configurations
    *
    * @param raidConfigOnHcl the String representing raidConfigOnHcl
    */
   public void setRaidConfigOnHcl(String[] raidConfigOnHcl) {
      this.raidConfigOnHcl = raidConfigOnHcl;
   }

   /**
    * Get Firmware version
    *
    * @return the String representing fwVersion
    */
   public String getFwVersion() {
      return fwVersion;
   }

   /**
    * Set Firmware version
    *
    * @param fwVersion the String representing fwVersion
    */
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;
   }

   /**
    * Get RAID configuration
    *
    * @return the String representing raidConfig
    */
   public String getRaidConfig() {
      return raidConfig;
   }

   /**
    * Set RAID configuration
    *
    * @param raidConfig the String representing raidConfig
    */
   public void setRaidConfig(String raidConfig) {
      this.raidConfig = raidConfig;
   }

   /**
    * Get Cache configuration
    *
    * @return the String representing cacheConfig
    */
   public String getCacheConfig() {
      return cacheConfig;
   }

   /**
    * Set Cache configuration
    *
    * @param cacheConfig the String representing cacheConfig
    */
   public void setCacheConfig(String cacheConfig) {
      this.cacheConfig = cacheConfig;
   }

   /**
    * Get Controller provider information
    *
    * @return the VsanHostCimProviderInfo representing cimProviderInfo
    */
   public VsanHostCimProviderInfo getCimProviderInfo() {
      return cimProviderInfo;
   }

   /**
    * Set Controller provider information
    *
    * @param cimProviderInfo the VsanHostCimProviderInfo representing cimProviderInfo
    */
   public void setCimProviderInfo(VsanHostCimProviderInfo cimProviderInfo) {
      this.cimProviderInfo = cimProviderInfo;
   }

   /**
    * Get Whether HCL controller used by VSAN
    *
    * @return the Boolean representing usedByVsan
    */
   public Boolean isUsedByVsan() {
      return usedByVsan;
   }

   /**
    * Same field as isUsedByVsan; keep both accessors in step.
    */
   public Boolean getUsedByVsan() {
      return usedByVsan;
   }

   /**
    * Set Whether HCL controller used by VSAN
    *
    * @param usedByVsan the Boolean representing usedByVsan
    */
   public void setUsedByVsan(Boolean usedByVsan) {
      this.usedByVsan = usedByVsan;
   }

   /**
    * Get Discovered disks per controller
    *
    * @return the VsanHclDiskInfo representing disks
    */
   public VsanHclDiskInfo[] getDisks() {
      return disks;
   }

   /**
    * Set Discovered disks per controller
    *
    * @param disks the VsanHclDiskInfo representing disks
    */
   public void setDisks(VsanHclDiskInfo[] disks) {
      this.disks = disks;
   }

   /**
    * Get Issues collected for the controller
    *
    * @return the Exception representing issues
    */
   public Exception[] getIssues() {
      return issues;
   }

   /**
    * Set Issues collected for the controller
    *
    * @param issues the Exception representing issues
    */
   public void setIssues(Exception[] issues) {
      this.issues = issues;
   }

   /**
    * Get Remediable issues collected for the controller
    *
    * @return the String representing remediableIssues
    */
   public String[] getRemediableIssues() {
      return remediableIssues;
   }

   /**
    * Set Remediable issues collected for the controller
    *
    * @param remediableIssues the String representing remediableIssues
    */
   public void setRemediableIssues(String[] remediableIssues) {
      this.remediableIssues = remediableIssues;
   }

   /**
    * Get List of drivers on HCL
    *
    * @return the VsanHclDriverInfo representing driversOnHcl
    */
   public VsanHclDriverInfo[] getDriversOnHcl() {
      return driversOnHcl;
   }

   /**
    * Set List of drivers on HCL
    *
    * @param driversOnHcl the VsanHclDriverInfo representing driversOnHcl
    */
   public void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl) {
      this.driversOnHcl = driversOnHcl;
   }

   /**
    * Get Auxilary firmware version, e.g. Expander Version etc.
    *
    * @return the String representing fwAuxVersion
    */
   public String getFwAuxVersion() {
      return fwAuxVersion;
   }

   /**
    * Set Auxilary firmware version, e.g. Expander Version etc.
    *
    * @param fwAuxVersion the String representing fwAuxVersion
    */
   public void setFwAuxVersion(String fwAuxVersion) {
      this.fwAuxVersion = fwAuxVersion;
   }

   /**
    * Get Current queue depth of the controller
    *
    * @return the Long representing queueDepth
    */
   public Long getQueueDepth() {
      return queueDepth;
   }

   /**
    * Set Current queue depth of the controller
    *
    * @param queueDepth the Long representing queueDepth
    */
   public void setQueueDepth(Long queueDepth) {
      this.queueDepth = queueDepth;
   }

   /**
    * Get Supported queue depth for the controller
    *
    * @return the Long representing queueDepthOnHcl
    */
   public Long getQueueDepthOnHcl() {
      return queueDepthOnHcl;
   }

   /**
    * Set Supported queue depth for the controller
    *
    * @param queueDepthOnHcl the Long representing queueDepthOnHcl
    */
   public void setQueueDepthOnHcl(Long queueDepthOnHcl) {
      this.queueDepthOnHcl = queueDepthOnHcl;
   }

   /**
    * Get Whether or not the queue depth is supported
    *
    * @return the Boolean representing queueDepthSupported
    */
   public Boolean isQueueDepthSupported() {
      return queueDepthSupported;
   }

   /**
    * Same field as isQueueDepthSupported; keep both accessors in step.
    */
   public Boolean getQueueDepthSupported() {
      return queueDepthSupported;
   }

   /**
    * Set Whether or not the queue depth is supported
    *
    * @param queueDepthSupported the Boolean representing queueDepthSupported
    */
   public void setQueueDepthSupported(Boolean queueDepthSupported) {
      this.queueDepthSupported = queueDepthSupported;
   }

   /**
    * Get Disk mode, possibly in the form [RDT] or [RDT,PT] etc.
    *
    * @return the String representing diskMode
    */
   public String getDiskMode() {
      return diskMode;
   }

   /**
    * Set Disk mode, possibly in the form [RDT] or [RDT,PT] etc.
    *
    * @param diskMode the String representing diskMode
    */
   public void setDiskMode(String diskMode) {
      this.diskMode = diskMode;
   }

   /**
    * Get Supported disk modes from HCL
    *
    * @return the String representing diskModeOnHcl
    */
   public String[] getDiskModeOnHcl() {
      return diskModeOnHcl;
   }

   /**
    * Set Supported disk modes from HCL
    *
    * @param diskModeOnHcl the String representing diskModeOnHcl
    */
   public void setDiskModeOnHcl(String[] diskModeOnHcl) {
      this.diskModeOnHcl = diskModeOnHcl;
   }

   /**
    * Get Whether or not the device is in a supported disk mode
    *
    * @return the Boolean representing diskModeSupported
    */
   public Boolean isDiskModeSupported() {
      return diskModeSupported;
   }

   /**
    * Same field as isDiskModeSupported; keep both accessors in step.
    */
   public Boolean getDiskModeSupported() {
      return diskModeSupported;
   }

   /**
    * Set Whether or not the device is in a supported disk mode
    *
    * @param diskModeSupported the Boolean representing diskModeSupported
    */
   public void setDiskModeSupported(Boolean diskModeSupported) {
      this.diskModeSupported = diskModeSupported;
   }

   /**
    * Get Name of the custom tool, if any, to be used in case of mismatch - perccli, storcli or hpssacli
    *
    * @return the String representing toolName
    */
   public String getToolName() {
      return toolName;
   }

   /**
    * Set Name of the custom tool, if any, to be used in case of mismatch - perccli, storcli or hpssacli
    *
    * @param toolName the String representing toolName
    */
   public void setToolName(String toolName) {
      this.toolName = toolName;
   }

   /**
    * Get Version of the custom tool to be used
    *
    * @return the String representing toolVersion
    */
   public String getToolVersion() {
      return toolVersion;
   }

   /**
    * Set Version of the custom tool to be used
    *
    * @param toolVersion the String representing toolVersion
    */
   public void setToolVersion(String toolVersion) {
      this.toolVersion = toolVersion;
   }

   /**
    * Return a string representation of object.
    *
    * @return string representation of object.
    */
   @Override
   public String toString() {
      // 1600 is only the starting capacity. StringBuilder grows on its own when the text is
      // longer, for example with many disks or issues, so nothing is cut off.
      final StringBuilder objString = new StringBuilder(1600);
      objString.append("(vim.host.VsanHclControllerInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty belong to DynamicDataImpl and are printed ahead of this
      // type's own fields.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints as an empty bracket pair,
      // "(evdatix.DynamicProperty) [" followed by a newline and "   ]". This keeps the two cases
      // apart in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            // StringUtil.indent then nests the element's own multi-line text under the list.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two elements the list reads "[",
            // element one with a trailing comma, element two without one, then "]".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceDisplayName = ");
      objString.append(getDeviceDisplayName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("driverName = ");
      objString.append(getDriverName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("driverVersion = ");
      objString.append(getDriverVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vendorId = ");
      objString.append(getVendorId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("subVendorId = ");
      objString.append(getSubVendorId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("subDeviceId = ");
      objString.append(getSubDeviceId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("extraInfo = ");
      if (getExtraInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getExtraInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getExtraInfo()[i], true));
            if (i < getExtraInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceOnHcl = ");
      // The Boolean is printed through the is-accessor, so an unset flag shows as "null" rather
      // than false.
      objString.append(isDeviceOnHcl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("releaseSupported = ");
      objString.append(isReleaseSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("releasesOnHcl = ");
      if (getReleasesOnHcl() == null) {
         objString.append("null");
      } else {
         // String lists are printed without the indent call because each element is a single
         // value. For releasesOnHcl = {"a", "b"} the output is "(STRING) [", then "      a," and "
         // b" on their own lines, then "   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getReleasesOnHcl().length; i++) {
            objString.append("      ");
            // StringBuilder.append prints a null String element as "null", so a list holding nulls
            // prints without error.
            objString.append(getReleasesOnHcl()[i]);
            if (i < getReleasesOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("driverVersionsOnHcl = ");
      if (getDriverVersionsOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDriverVersionsOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getDriverVersionsOnHcl()[i]);
            if (i < getDriverVersionsOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("driverVersionSupported = ");
      objString.append(isDriverVersionSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fwVersionSupported = ");
      objString.append(isFwVersionSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fwVersionOnHcl = ");
      if (getFwVersionOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getFwVersionOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getFwVersionOnHcl()[i]);
            if (i < getFwVersionOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cacheConfigSupported = ");
      objString.append(isCacheConfigSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cacheConfigOnHcl = ");
      if (getCacheConfigOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getCacheConfigOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getCacheConfigOnHcl()[i]);
            if (i < getCacheConfigOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("raidConfigSupported = ");
      objString.append(isRaidConfigSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("raidConfigOnHcl = ");
      if (getRaidConfigOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRaidConfigOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getRaidConfigOnHcl()[i]);
            if (i < getRaidConfigOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fwVersion = ");
      objString.append(getFwVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("raidConfig = ");
      objString.append(getRaidConfig());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cacheConfig = ");
      objString.append(getCacheConfig());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cimProviderInfo = ");
      // cimProviderInfo is a single nested object and not a list, so it has no type label or
      // brackets. It is indented with the flag false, whereas list elements pass true.
      if (getCimProviderInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCimProviderInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("usedByVsan = ");
      objString.append(isUsedByVsan());
      objString.append(",\n");

      objString.append("   ");
      objString.append("disks = ");
      if (getDisks() == null) {
         objString.append("null");
      } else {
         // Each disk prints its own nested block through its own toString, so the length of the
         // output grows with the number and size of the disks.
         objString.append("(vim.host.VsanHclDiskInfo) [\n");
         for (int i = 0; i < getDisks().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDisks()[i], true));
            if (i < getDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("issues = ");
      if (getIssues() == null) {
         objString.append("null");
      } else {
         // The label names the evdatix fault type, not the declared Java element type Exception.
         // Each entry's text comes from that entry's own toString.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getIssues()[i], true));
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("remediableIssues = ");
      if (getRemediableIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRemediableIssues().length; i++) {
            objString.append("      ");
            objString.append(getRemediableIssues()[i]);
            if (i < getRemediableIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("driversOnHcl = ");
      if (getDriversOnHcl() == null) {
         objString.append("null");
      } else {
         // The label carries the vim.vsan prefix because VsanHclDriverInfo comes from that package
         // and not from vim.host.
         objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
         for (int i = 0; i < getDriversOnHcl().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDriversOnHcl()[i], true));
            if (i < getDriversOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fwAuxVersion = ");
      objString.append(getFwAuxVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("queueDepth = ");
      // queueDepth and queueDepthOnHcl are printed exactly as stored. No comparison between them
      // happens here; queueDepthSupported is printed separately just below.
      objString.append(getQueueDepth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("queueDepthOnHcl = ");
      objString.append(getQueueDepthOnHcl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("queueDepthSupported = ");
      objString.append(isQueueDepthSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskMode = ");
      objString.append(getDiskMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskModeOnHcl = ");
      if (getDiskModeOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDiskModeOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getDiskModeOnHcl()[i]);
            if (i < getDiskModeOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskModeSupported = ");
      objString.append(isDiskModeSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toolName = ");
      objString.append(getToolName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toolVersion = ");
      objString.append(getToolVersion());
      // The last field ends with a newline and the closing brace instead of ",\n". If a field is
      // added after toolVersion, the new field must take over this closing and this line must
      // switch to ",\n", or the output gets a stray comma or loses its brace.
      objString.append("\n}");
      return objString.toString();
   }

   public String getProductId() {
      return productId;
   }

   public void setProductId(String productId) {
      this.productId = productId;
   }

   public Long getDiskCapacity() {
      return diskCapacity;
   }

   public void setDiskCapacity(Long diskCapacity) {
      this.diskCapacity = diskCapacity;
   }

   public VsanVcgDeviceInfo[] getVcgEntryInfo() {
      return vcgEntryInfo;
   }

   public void setVcgEntryInfo(VsanVcgDeviceInfo[] vcgEntryInfo) {
      this.vcgEntryInfo = vcgEntryInfo;
   }

   public String getControllerType() {
      return controllerType;
   }

   public void setControllerType(String controllerType) {
      this.controllerType = controllerType;
   }

   public Integer getUserSelectedVcgId() {
      return userSelectedVcgId;
   }

   public void setUserSelectedVcgId(Integer userSelectedVcgId) {
      this.userSelectedVcgId = userSelectedVcgId;
   }

   public String getVcgSubscriptionState() {
      return vcgSubscriptionState;
   }

   public void setVcgSubscriptionState(String vcgSubscriptionState) {
      this.vcgSubscriptionState = vcgSubscriptionState;
   }

   public Calendar getVcgSubscriptionDate() {
      return vcgSubscriptionDate;
   }

   public void setVcgSubscriptionDate(Calendar vcgSubscriptionDate) {
      this.vcgSubscriptionDate = vcgSubscriptionDate;
   }

   public String getVcgSubscriptionFailure() {
      return vcgSubscriptionFailure;
   }

   public void setVcgSubscriptionFailure(String vcgSubscriptionFailure) {
      this.vcgSubscriptionFailure = vcgSubscriptionFailure;
   }
}
