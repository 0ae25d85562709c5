package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data/Information about Peer site.
 *
 */
@versionClass(version20.class)
@wsdlName("DataProtectionPeerSiteInfo")
@data
@propertyOrder({"name", "lookupServiceUrl", "lookupServiceThumbprint", "siteId", "nodeId"})
public interface DataProtectionPeerSiteInfo extends DynamicData {

	/**
	 * Name of the site.
	 */
	@versionClass(version20.class)
	String getName();

	// Sets the site name. Unlike the other peer site properties, it is not optional.
	@versionClass(version20.class)
	void setName(String name);

	/**
	 * Gets the lookup service url of the peer site.
	 *
	 * @return the lookupServiceUrl.
	 */
	@optional
	@versionClass(version20.class)
	String getLookupServiceUrl();

	// Sets the lookup service url. It is optional, so null leaves it unset.
	@optional
	@versionClass(version20.class)
	void setLookupServiceUrl(String lookupServiceUrl);

	/**
	 * Gets the thumbprint for the lookup service cert.
	 *
	 * @return the lookupServiceThumbprint.
	 */
	@optional
	@versionClass(version20.class)
	String getLookupServiceThumbprint();

	// Sets the thumbprint that goes with the lookup service url.
	@optional
	@versionClass(version20.class)
	void setLookupServiceThumbprint(String lookupServiceThumbprint);

   /**
    * Gets siteId for Peer site
    *
    * @return the siteId.
    */
   @optional
   @versionClass(version20.class)
   String getSiteId();

   // Sets the peer site id. It is optional.
   @optional
   @versionClass(version20.class)
   void setSiteId(String siteId);

	/**
	 * Gets nodeId for peer site
	 *
	 * @return the nodeId.
	 */
	@optional
	@versionClass(version20.class)
	String getNodeId();

	// Sets the peer node id. It is optional.
	@optional
	@versionClass(version20.class)
	void setNodeId(String nodeId);
}
