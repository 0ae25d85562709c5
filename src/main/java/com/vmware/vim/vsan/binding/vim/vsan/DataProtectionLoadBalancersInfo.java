package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Container class having lists of basic info, i.e., it contains lists of
 * load balancer info items.
 */
@versionClass(version20.class)
@wsdlName("DataProtectionLoadBalancersInfo")
@data
@propertyOrder({"basicLoadBalancerInfo", "detailedLoadBalancerInfo"})
public interface DataProtectionLoadBalancersInfo extends DynamicData {

   /**
    * Gets basic load balancer info.
    *
    * @return the basicLoadBalancerInfo.
    */
   @list
   @optional
   @versionClass(version20.class)
   DataProtectionLoadBalancerBasicInfo[] getBasicLoadBalancerInfo();

   // Sets basic load balancer info. The array is optional, so null leaves the property unset. Each
   // entry carries only a host uuid.
   @list
   @optional
   @versionClass(version20.class)
   void setBasicLoadBalancerInfo(
      DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo);

   /**
    * Gets load balancer details.
    *
    * @return the detailedLoadBalancerInfo.
    */
   @list
   @optional
   @versionClass(version20.class)
   DataProtectionLoadBalancerDetailedInfo[] getDetailedLoadBalancerInfo();

   // Sets load balancer details. This list is optional like the basic one. Each entry adds a url,
   // a thumbprint and a public key to the host uuid.
   @list
   @optional
   @versionClass(version20.class)
   void setDetailedLoadBalancerInfo(
      DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo);

}
