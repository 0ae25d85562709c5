/*
 * Extends DatastoreSpec with a clusters property, an array of references to ClusterComputeResource
 * managed objects, exchanged as VsanClientDatastoreConfig.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanClientDatastoreConfig")
@data
@propertyOrder(value = {"clusters"})
public interface ClientDatastoreConfig extends DatastoreSpec {

    // Unlike remoteDatastores in AdvancedDatastoreConfig, this array has no @optional marker on
    // either accessor, so it is declared as a required property.
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @versionClass(version15.class)
    ManagedObjectReference[] getClusters();

    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @versionClass(version15.class)
    void setClusters(ManagedObjectReference[] clusters);
}
