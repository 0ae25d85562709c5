package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection detailed load balancer's info */
@versionClass(version12.class)
@wsdlName("DataProtectionLoadBalancerDetailedInfo")
@data
@propertyOrder({
                "url",
                "thumbprint",
                "publicKey",
               })
public interface DataProtectionLoadBalancerDetailedInfo extends DataProtectionLoadBalancerBasicInfo
{
   /** The url of the load balancer. */
   @versionClass(version12.class)
   String getUrl();
   // url and publicKey are required, and thumbprint between them is optional. propertyOrder lists
   // only these three, because hostUuid is inherited from the basic type.
   @versionClass(version12.class)
   void setUrl(final String url);
   /** The thumbprint of the certificate for ssl communication. */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getThumbprint();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setThumbprint(final String thumbprint);
   /** The public key */
   @versionClass(version12.class)
   String getPublicKey();
   @versionClass(version12.class)
   void setPublicKey(final String publicKey);
}
