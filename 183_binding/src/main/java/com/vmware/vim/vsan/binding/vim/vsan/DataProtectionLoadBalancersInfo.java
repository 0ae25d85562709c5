package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection load balancer's info */
@versionClass(version12.class)
@wsdlName("DataProtectionLoadBalancersInfo")
@data
@propertyOrder({
                "basicLoadBalancerInfo",
                "detailedLoadBalancerInfo",
               })
public interface DataProtectionLoadBalancersInfo extends DynamicData
{
   /** Data protection Load Balancers basic info */
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   DataProtectionLoadBalancerBasicInfo[] getBasicLoadBalancerInfo();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setBasicLoadBalancerInfo(final DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo);
   /** Data protection Load Balancers detail info */
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   DataProtectionLoadBalancerDetailedInfo[] getDetailedLoadBalancerInfo();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setDetailedLoadBalancerInfo(final DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo);
}
