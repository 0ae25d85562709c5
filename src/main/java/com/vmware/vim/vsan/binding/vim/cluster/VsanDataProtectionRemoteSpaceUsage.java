package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Struct containing list of active and inactive protections and their usages.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionRemoteSpaceUsage")
@data
@propertyOrder({ "activeDataProtectionsUsage", "inactiveDataProtectionsUsage" })
public interface VsanDataProtectionRemoteSpaceUsage extends DynamicData {
   /**
    * List of usages of all active protections on this cluster
    */
   @list
   @optional
   @versionClass(version20.class)
   public VsanDataProtectionSpaceUsage[] getActiveDataProtectionsUsage();
   // Both lists are optional, so a cluster without active protections may leave this null instead
   // of an empty array. Treat the two cases alike.
   @list
   @optional
   @versionClass(version20.class)
   public void setActiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage);

   /**
    * List of usages of all inactive protections on this cluster
    */
   @list
   @optional
   @versionClass(version20.class)
   public VsanDataProtectionSpaceUsage[] getInactiveDataProtectionsUsage();
   // This is independent of the active list. Either list, both or neither may be null.
   @list
   @optional
   @versionClass(version20.class)
   public void setInactiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage);
}
