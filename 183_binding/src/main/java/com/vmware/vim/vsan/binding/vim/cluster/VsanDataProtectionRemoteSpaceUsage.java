package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Data protection remote space usage.
 */
@wsdlName("VsanDataProtectionRemoteSpaceUsage")
@versionClass(version12.class)
@data
@propertyOrder({ "activeDataProtectionsUsage", "inactiveDataProtectionsUsage" })
public interface VsanDataProtectionRemoteSpaceUsage extends DynamicData {
   /**
    * Active data protections.
    */
   @list
   @versionClass(version12.class)
   VsanDataProtectionSpaceUsage[] getActiveDataProtectionsUsage();

   /**
    * Active data protections.
    */
   @list
   @versionClass(version12.class)
   void setActiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] _value);

   /**
    * Inactive data protections.
    */
   @list
   @versionClass(version12.class)
   VsanDataProtectionSpaceUsage[] getInactiveDataProtectionsUsage();

   /**
    * Inactive data protections.
    */
   @list
   @versionClass(version12.class)
   void setInactiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] _value);
}
