package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Basic data/information type having a loadbalancer id.
 */
@versionClass(version20.class)
@wsdlName("DataProtectionLoadBalancerBasicInfo")
@data
@propertyOrder("hostUuid")
public interface DataProtectionLoadBalancerBasicInfo extends DynamicData {

   /**
    * Gets the Host Uuid
    *
    * @return the hostUuid.
    */
   @versionClass(version20.class)
   String getHostUuid();

   /**
    * Sets the Host uuid
    */
   @versionClass(version20.class)
   void setHostUuid(String hostUuid);
}
