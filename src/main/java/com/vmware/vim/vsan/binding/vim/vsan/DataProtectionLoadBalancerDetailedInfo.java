package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data specifying load balancer details.
 */
@versionClass(version20.class)
@wsdlName("DataProtectionLoadBalancerDetailedInfo")
@data
@propertyOrder({"url", "thumbprint", "publicKey"})
public interface DataProtectionLoadBalancerDetailedInfo extends
      DataProtectionLoadBalancerBasicInfo {

   /**
    * Gets the DP endpoint URL.
    *
    * @return the url.
    */
   @versionClass(version20.class)
   String getUrl();

   /**
    * Sets the DP endpoint URL
    */
   @versionClass(version20.class)
   void setUrl(String url);

   /**
    * Gets the SSL certificate thumbprint.
    *
    * @return the thumbprint.
    */
   @optional
   @versionClass(version20.class)
   String getThumbprint();

   /**
    * Sets the SSL certificate thumbprint
    */
   @optional
   @versionClass(version20.class)
   void setThumbprint(String thumbprint);

   /**
    * Gets the public key for encryption credentials
    *
    * @return the publicKey.
    */
   @versionClass(version20.class)
   String getPublicKey();

   /**
    * Sets the public key for encryption credentials
    */
   @versionClass(version20.class)
   void setPublicKey(String publicKey);
}
