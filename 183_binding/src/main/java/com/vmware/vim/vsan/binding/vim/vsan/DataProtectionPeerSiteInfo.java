package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection peer site info. */
@versionClass(version12.class)
@wsdlName("DataProtectionPeerSiteInfo")
@data
@propertyOrder({
                "name",
                "lookupServiceUrl",
                "lookupServiceThumbprint",
                "siteId",
                "nodeId",
               })
public interface DataProtectionPeerSiteInfo extends DynamicData
{
   /** Name of the peer site */
   @versionClass(version12.class)
   String getName();
   // Only name is required. lookupServiceUrl, lookupServiceThumbprint, siteId and nodeId may all
   // be null. lookupServiceThumbprint is the certificate thumbprint for the lookup service, like
   // thumbprint beside url in DataProtectionLoadBalancerDetailedInfo.
   @versionClass(version12.class)
   void setName(final String name);
   /** The lookup service URL of the peer site */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getLookupServiceUrl();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setLookupServiceUrl(final String lookupServiceUrl);
   /** The thumbprint of the certificate for the lookup service. */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getLookupServiceThumbprint();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setLookupServiceThumbprint(final String lookupServiceThumbprint);
   /** The unique Id of the peer site */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getSiteId();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setSiteId(final String siteId);
   /** The node ID of the lookup service on the peer site */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getNodeId();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setNodeId(final String nodeId);
}
