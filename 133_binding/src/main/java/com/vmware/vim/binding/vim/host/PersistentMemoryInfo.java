package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** Persistent memory information
    ('vim.host.PersistentMemoryInfo')
**/

@versionClass(unstable.class)
@wsdlName("HostPersistentMemoryInfo")
@data
@propertyOrder("capacityInMB")
public interface PersistentMemoryInfo extends DynamicData {


   /**
    * Total persistent memory capacity (MB)
    **/
   @optional
   @versionClass(unstable.class)
   public Long getCapacityInMB();

   /**
    * Total persistent memory capacity (MB)
    **/
   @optional
   @versionClass(unstable.class)
   public void setCapacityInMB(Long capacityInMB);

}
