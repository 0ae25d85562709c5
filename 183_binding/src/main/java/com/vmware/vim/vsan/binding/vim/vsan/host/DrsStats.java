/*
 * Pairs a HostSystem reference with the DRS statistics collected on that host. Both properties are
 * required and tagged version8.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * DRS stats collected on a host
 */
@wsdlName("VsanHostDrsStats")
@propertyOrder({
        "host",
        "stats",
})
@versionClass(version8.class)
@data
public interface DrsStats extends DynamicData
{

   // Typed as a generic ManagedObjectReference; @managedObjectType limits it to a HostSystem.
   @versionClass(version8.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   @versionClass(version8.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);

   // Statistics are an opaque Binary value whose format this type does not define, so readers must
   // decode it elsewhere.
   @versionClass(version8.class)
   Binary getStats();

   @versionClass(version8.class)
   void setStats(Binary stats);

}
