package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Extended VSAN configuration settings.
 */

@versionClass(version7.class)
@wsdlName("VsanExtendedConfig")
@data
@propertyOrder({
	"objectRepairTimer",
	"disableSiteReadLocality",
	"enableCustomizedSwapObject",
	"largeScaleClusterSupport",
	"proactiveRebalanceInfo"
})
public interface VsanExtendedConfig extends DynamicData {
	
	/**
	 * For certain failures, VSAN repairs an object if its components
	 * don't come back in time.
	 * This configuration controls this timeout value.
	 */
	@optional
	@versionClass(version7.class)
	Long getObjectRepairTimer();

	// Null leaves the timer unset, which is not the same as zero. This type states no units.
	@optional
	@versionClass(version7.class)
	void setObjectRepairTimer(Long objectRepairTimer);

	/**
	 * Set to true when the host wants to disable preferred site
	 * read locality.
	 */
	@optional
	@versionClass(version7.class)
	@Deprecated
	Boolean isDisableSiteReadLocality();

	// Each Boolean setting has a deprecated is form and a get form that read the same property, so
	// new code should use the get and set pair. Null means the setting is not given.
	@optional
	@versionClass(version7.class)
	Boolean getDisableSiteReadLocality();

	@optional
	@versionClass(version7.class)
	void setDisableSiteReadLocality(Boolean disableSiteReadLocality);

	/**
	 * Set to true when the vsan swap file has been resized
	 * to some customized size or we want the vsan swap file
	 * to be thick provisioned.
	 */
	@optional
	@versionClass(version7.class)
	@Deprecated
	Boolean isEnableCustomizedSwapObject();

	@optional
	@versionClass(version7.class)
	Boolean getEnableCustomizedSwapObject();

	@optional
	@versionClass(version7.class)
	void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject);

	/**
	 * Set to true if the host needs large scale cluster support.
	 */
	@optional
	@versionClass(version7.class)
	@Deprecated
	Boolean isLargeScaleClusterSupport();

	@optional
	@versionClass(version7.class)
	Boolean getLargeScaleClusterSupport();

	@optional
	@versionClass(version7.class)
	void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport);

	/**
	 * Proactive rebalance settings
	 */
	@optional
	@versionClass(version11.class)
	ProactiveRebalanceInfo getProactiveRebalanceInfo();

	// This field was added in version11, later than the version7 fields, so older peers omit it.
	// Callers must handle null.
	@optional
	@versionClass(version11.class)
	void setProactiveRebalanceInfo(ProactiveRebalanceInfo proactiveRebalanceInfo);

}
