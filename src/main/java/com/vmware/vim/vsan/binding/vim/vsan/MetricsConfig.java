package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Metrics config in the system
 * Metrics config in the system
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanMetricsConfig")
@data
@propertyOrder("profiles")
public interface MetricsConfig extends DynamicData {
   /**
    * All metric collectors' profiles configured.
    * @return A list of config array.
    */
   @list @optional @versionClass(version12.class)
   public MetricProfile[] getProfiles();

   /**
    * Add all metric collectors to the system.
    * @param profiles A list of config array.
    */
   @list @optional @versionClass(version12.class)
   public void setProfiles(MetricProfile[] profiles);
}
