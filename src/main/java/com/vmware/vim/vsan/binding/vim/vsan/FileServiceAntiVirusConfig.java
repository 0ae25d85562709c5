/*
 * Data object describing anti-virus settings for File Service: a pool of ICAP server strings, a
 * port and a service name. Each is a get/set pair, ordered as listed in @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Anti virus config for File Service.
 *
 */
@versionClass(version19.class)
@wsdlName("FileServiceAntiVirusConfig")
@data
@propertyOrder({"icapServerPool", "port", "antiVirusServiceName"})
public interface FileServiceAntiVirusConfig extends DynamicData {

    // None of these properties is marked @optional, so all three are required.
    @map
	@versionClass(version19.class)
	String[] getIcapServerPool();

    @map
	@versionClass(version19.class)
	void setIcapServerPool(String[] icapServerPool);

	// The port is a primitive int, so an unset port reads as 0, never null.
	@versionClass(version19.class)
	int getPort();

	@versionClass(version19.class)
	void setPort(int port);

	@versionClass(version19.class)
	String getAntiVirusServiceName();

	@versionClass(version19.class)
	void setAntiVirusServiceName(String antiVirusServiceName);
}
