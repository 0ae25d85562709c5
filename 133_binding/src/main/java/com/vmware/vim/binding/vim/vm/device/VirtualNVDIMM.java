package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A virtual NVDIMM device.
 */
@versionClass(unstable.class)
@wsdlName("VirtualNVDIMM")
@data
@propertyOrder({
    "capacityInMB",
})
public interface VirtualNVDIMM extends VirtualDevice
{
   /**
    * The size of the NVDIMM disk in megabytes.
    */
   @versionClass(unstable.class)
   long getCapacityInMB();
   
   // A primitive long in megabytes that is never null; 1 GB is 1024 here, whereas disk capacity in
   // VirtualDiskOption is in kilobytes.
   @versionClass(unstable.class)
   void setCapacityInMB(long capacityInMB);
   
   /**
    * The backing information for a NVDIMM device.
    */
   @versionClass(unstable.class)
   @wsdlName("VirtualNVDIMMBackingInfo")
   @data
   @propertyOrder({
       "parent",
       "changeId",
   })
   static public interface BackingInfo extends FileBackingInfo
   {
      /**
       * The backing specification for the parent of this
       * disk.
       * Not set if not specified.
       */
      @optional
      @versionClass(unstable.class)
      VirtualNVDIMM.BackingInfo getParent();
      
      // The parent has the same type, so parents can form a chain, and a null parent ends it.
      @optional
      @versionClass(unstable.class)
      void setParent(VirtualNVDIMM.BackingInfo parent);
      
      /**
       * The change ID for this disk.
       */
      @optional
      @versionClass(unstable.class)
      String getChangeId();
      
      // Optional, so this is null when no change ID is set.
      @optional
      @versionClass(unstable.class)
      void setChangeId(String changeId);
   }
}
