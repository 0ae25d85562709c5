/*
 * Declares an internal data interface summarising memory. It has a required total in MB, optional
 * CPU number, slot count and frequency, and an @list of VsanHcmPhysicalMemInfo entries. All
 * properties carry version19 tags.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmMemoryInfo")
@data
@propertyOrder({ "totalMemoryMb", "boardCpuNumber", "totalMemSlots",
                   "operatingFrequencyMhz", "physicalMemInfo" })
public interface VsanHcmMemoryInfo extends DynamicData {

	// Only the total is required. As a primitive long it has no null state, unlike the boxed
	// values that follow.
	@versionClass(version19.class)
	public long getTotalMemoryMb();

	@versionClass(version19.class)
	public void setTotalMemoryMb(long totalMemoryMb);

	@optional
	@versionClass(version19.class)
	public Integer getBoardCpuNumber();

	@optional
	@versionClass(version19.class)
	public void setBoardCpuNumber(Integer boardCpuNumber);

	@optional
	@versionClass(version19.class)
	public Integer getTotalMemSlots();

	@optional
	@versionClass(version19.class)
	public void setTotalMemSlots(Integer totalMemSlots);

	// Frequency is a boxed Long, while the CPU number and slot count are boxed Integers; any of
	// the three may be null.
	@optional
	@versionClass(version19.class)
	public Long getOperatingFrequencyMhz();

	@optional
	@versionClass(version19.class)
	public void setOperatingFrequencyMhz(Long operatingFrequencyMhz);

	// An @list array of VsanHcmPhysicalMemInfo entries; this interface does not tie its length to
	// totalMemSlots.
	@list
	@optional
	@versionClass(version19.class)
	public VsanHcmPhysicalMemInfo[] getPhysicalMemInfo();

	@list
	@optional
	@versionClass(version19.class)
	public void setPhysicalMemInfo(VsanHcmPhysicalMemInfo[] physicalMemInfo);
}
