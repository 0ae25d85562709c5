/*
 * Declares an internal data interface that extends VsanHardwareCommonInfo with one drive's state.
 * This covers its name, SSD and use flags, disk group, LED support and LED state, interface type,
 * location, capacity and eligibility. Eight of the eleven properties are required. The primitive
 * ones among them (boolean, long) always hold a value. Only isCapacity, diskGroupUuid and
 * indicatorLEDIsOn are optional. Two deprecated is-accessors sit beside the optional Boolean
 * get-forms.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmDriveInfo")
@data
@propertyOrder({ "deviceName", "isSsd", "usedByVsan", "isCapacity", "diskGroupUuid",
                   "ledOperationSupported", "indicatorLEDIsOn", "interfaceType", "location",
                   "capacityBytes", "ineligibleForVsan" })
public interface VsanHcmDriveInfo extends VsanHardwareCommonInfo {

   // isIsCapacity doubles the prefix because the property itself is named isCapacity.
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isIsCapacity();

   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isIndicatorLEDIsOn();

	@versionClass(version19.class)
	public String getDeviceName();

	@versionClass(version19.class)
	public void setDeviceName(String deviceName);

	// The property is named isSsd, so its getter is isIsSsd and its setter setIsSsd. As a
	// primitive it has no null state, so an unset value cannot be told apart from false.
	@versionClass(version19.class)
	public boolean isIsSsd();

	@versionClass(version19.class)
	public void setIsSsd(boolean isSsd);

	@versionClass(version19.class)
	public boolean isUsedByVsan();

	@versionClass(version19.class)
	public void setUsedByVsan(boolean usedByVsan);

	// isCapacity is a boxed Boolean, unlike the primitive isSsd and usedByVsan, so it can read
	// null when not set.
	@optional
	@versionClass(version19.class)
	public Boolean getIsCapacity();

	@optional
	@versionClass(version19.class)
	public void setIsCapacity(Boolean isCapacity);

	@optional
	@versionClass(version19.class)
	public String getDiskGroupUuid();

	@optional
	@versionClass(version19.class)
	public void setDiskGroupUuid(String diskGroupUuid);

	@versionClass(version19.class)
	public boolean isLedOperationSupported();

	@versionClass(version19.class)
	public void setLedOperationSupported(boolean ledOperationSupported);

	// LED state is optional and boxed, while ledOperationSupported is a required primitive; this
	// interface declares the two independently.
	@optional
	@versionClass(version19.class)
	public Boolean getIndicatorLEDIsOn();

	@optional
	@versionClass(version19.class)
	public void setIndicatorLEDIsOn(Boolean indicatorLEDIsOn);

	@versionClass(version19.class)
	public String getInterfaceType();

	@versionClass(version19.class)
	public void setInterfaceType(String interfaceType);

	@versionClass(version19.class)
	public String getLocation();

	@versionClass(version19.class)
	public void setLocation(String location);

	// capacityBytes is a primitive long, so values up to about 9.2 exabytes fit. For example, 4 TB
	// stored as 4,000,000,000,000 bytes is well within range.
	@versionClass(version19.class)
	public long getCapacityBytes();

	@versionClass(version19.class)
	public void setCapacityBytes(long capacityBytes);

	@versionClass(version19.class)
	public boolean isIneligibleForVsan();

	@versionClass(version19.class)
	public void setIneligibleForVsan(boolean ineligibleForVsan);
}
