/*
 * Minimal data snapshot of a datacenter for compatibility checks, holding only its reference and
 * name. CheckProvision.CheckState carries one as its datacenter property.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Subset of Datacenter properties used in compatibility checks.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckDatacenterState")
@data
@propertyOrder({
   "ref",
   "name"
})
public interface DatacenterState extends DynamicData {
   // The reference is typed as Datacenter through managedObjectType, the same type DatastoreState
   // uses for its datacenterRef.
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ManagedObjectReference getRef();
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setRef(ManagedObjectReference ref);
   // Neither the name nor the reference is marked optional.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   String getName();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setName(String name);
}
