package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type provides the device option information for virtual
 * NVDIMM devices.
 */
@versionClass(unstable.class)
@wsdlName("VirtualNVDIMMOption")
@data
@propertyOrder({
    "capacityInMB",
    "growable",
    "hotGrowable",
    "granularityInMB",
})
public interface VirtualNVDIMMOption extends VirtualDeviceOption
{
   /**
    * Limits and defaults for disk capacity.
    */
   @versionClass(unstable.class)
   LongOption getCapacityInMB();
   
   @versionClass(unstable.class)
   void setCapacityInMB(LongOption capacityInMB);
   
   // Plain booleans, so there is no unset state, unlike the BoolOption flags on disk backings.
   @versionClass(unstable.class)
   boolean isGrowable();
   
   @versionClass(unstable.class)
   void setGrowable(boolean growable);
   
   @versionClass(unstable.class)
   boolean isHotGrowable();
   
   @versionClass(unstable.class)
   void setHotGrowable(boolean hotGrowable);
   
   /**
    * The disk size must align to this granularity value.
    */
   @versionClass(unstable.class)
   long getGranularityInMB();
   
   // Capacity must be a multiple of this value, with both in megabytes. With a granularity of 4,
   // 1024 MB fits but 1026 MB does not.
   @versionClass(unstable.class)
   void setGranularityInMB(long granularityInMB);
}
