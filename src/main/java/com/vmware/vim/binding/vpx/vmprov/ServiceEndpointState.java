/*
 * Data record tagged version10 describing a service endpoint by instance name, URL string and
 * AboutInfo; none of the three properties is marked optional.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;

@versionClass(version10.class)  @wsdlName(value = "VpxVmprovServiceEndpointState" )
@data
@propertyOrder(value= {"instanceName", "url", "about"
})

public interface ServiceEndpointState extends DynamicData {

	@versionClass(version10.class) 
	String getInstanceName();
	@versionClass(version10.class) 
	void setInstanceName(String instanceName);

	// Held as a plain String, not a parsed URL, so no format check happens here.
	@versionClass(version10.class) 
	String getUrl();
	@versionClass(version10.class) 
	void setUrl(String url);

	// Reuses the vim AboutInfo type for details of the endpoint.
	@versionClass(version10.class) 
	AboutInfo getAbout();
	@versionClass(version10.class) 
	void setAbout(AboutInfo about);
}
