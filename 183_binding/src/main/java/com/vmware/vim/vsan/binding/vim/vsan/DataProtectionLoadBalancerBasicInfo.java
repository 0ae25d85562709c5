/*
 * Identifies a data protection load balancer by its host UUID.
 * DataProtectionLoadBalancerDetailedInfo extends this type and adds the url, thumbprint and
 * publicKey properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection basic load balancer's info */
@versionClass(version12.class)
@wsdlName("DataProtectionLoadBalancerBasicInfo")
@data
@propertyOrder("hostUuid")
public interface DataProtectionLoadBalancerBasicInfo extends DynamicData
{
   /** The host's UUID */
   @versionClass(version12.class)
   String getHostUuid();
   /**
    * The UUID is not marked optional, so each basic or detailed entry is expected to carry one.
    */
   @versionClass(version12.class)
   void setHostUuid(final String hostUuid);
}
