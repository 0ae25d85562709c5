/*
 * Data object reporting cloud health state: whether the collector is running, when data was last
 * sent and whether the Internet is reachable. All three properties are @optional and tied to
 * version12. Each of the two flags is a boxed Boolean with a deprecated is- getter beside the get-
 * getter.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Present cloud health information
 */

@versionClass(version12.class)
@wsdlName("VsanCloudHealthStatus")
@data
@propertyOrder({
	"collectorRunning",
	"lastSentTimestamp",
	"internetConnectivity"
})
public interface VsanCloudHealthStatus extends DynamicData {
	
	/**
	 * True if cloud health collector is running
	 */
	@versionClass(version12.class)
	@optional
	@Deprecated
	Boolean isCollectorRunning();

	// The undeprecated reader for collectorRunning; it returns a Boolean and may be null because
	// the property is optional.
	@versionClass(version12.class)
	@optional
	Boolean getCollectorRunning();

	@versionClass(version12.class)
	@optional
	void setCollectorRunning(Boolean collectorRunning);

	/**
	 * Timestamp when we sent last cloud health data
	 */
	@versionClass(version12.class)
	@optional
	String getLastSentTimestamp();

	// The timestamp is carried as a String rather than a date type, so any parsing is left to the
	// caller.
	@versionClass(version12.class)
	@optional
	void setLastSentTimestamp(String lastSentTimestamp);

	/**
	 * Check connectivity to the Internet
	 */
	@versionClass(version12.class)
	@optional
	@Deprecated
	Boolean isInternetConnectivity();

	// Use this in place of isInternetConnectivity, which is @Deprecated; it may return null.
	@versionClass(version12.class)
	@optional
	Boolean getInternetConnectivity();

	@versionClass(version12.class)
	@optional
	void setInternetConnectivity(Boolean internetConnectivity);

}
