/*
 * Names one fault domain and the hosts it contains, as a required array of host references and a
 * required name string. Instances are listed in the fault-domains config spec. Both properties are
 * tagged version10, not the version12 used by the Flr types.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimClusterVsanFaultDomainSpec")
@data
@propertyOrder({"hosts", "name"})
public interface VsanFaultDomainSpec extends DynamicData {
   // The annotation types each element as a HostSystem reference, and @map marks the array
   // property.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getHosts();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public void setHosts(ManagedObjectReference[] hosts);

   @versionClass(version10.class)
   public String getName();

   @versionClass(version10.class)
   public void setName(String name);
}
