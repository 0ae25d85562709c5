package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Configurations for a metric collector
 * Configurations for a metric collector
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanMetricProfile")
@data
@propertyOrder("authToken")
public interface MetricProfile extends DynamicData {
   /**
    * get the authorization string for http header.
    * @return the authorization string for http header.
    */
   @secret @versionClass(version12.class)
   public String getAuthToken();

   /**
    * configure the string for http authorization header.
    * @param authToken the string for http authorization header.
    */
   @secret @versionClass(version12.class)
   public void setAuthToken(String authToken);
}
