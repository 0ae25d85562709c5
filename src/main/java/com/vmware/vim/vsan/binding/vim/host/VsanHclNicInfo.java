/*
 * Declares a data interface that extends VsanHclCommonDeviceInfo with three optional properties: a
 * vmknic name, a useByVsan flag and a VsanNicRdmaInfo record. The type is tagged version7, while
 * each added property is tagged version16. The single deprecated is-accessor sits beside
 * getUseByVsan.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanHclNicInfo")
@data
@propertyOrder({ "vmknic", "useByVsan", "rdmaConfig" })
public interface VsanHclNicInfo extends VsanHclCommonDeviceInfo {

   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isUseByVsan();

	@optional
	@versionClass(version16.class)
	public String getVmknic();

	@optional
	@versionClass(version16.class)
	public void setVmknic(String vmknic);

	// A boxed Boolean, so null (never set) is a separate state from false.
	@optional
	@versionClass(version16.class)
	public Boolean getUseByVsan();

	@optional
	@versionClass(version16.class)
	public void setUseByVsan(Boolean useByVsan);

	@optional
	@versionClass(version16.class)
	public VsanNicRdmaInfo getRdmaConfig();

	@optional
	@versionClass(version16.class)
	public void setRdmaConfig(VsanNicRdmaInfo rdmaConfig);
}
