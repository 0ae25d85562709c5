/*
 * Extends DatastoreConfig with one optional property, remoteDatastores. It is an array of managed
 * object references that the annotations tie to the Datastore managed type and mark as @map. The
 * getter and setter carry identical annotations, and the type is exchanged as
 * VsanAdvancedDatastoreConfig.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanAdvancedDatastoreConfig")
@data
@propertyOrder(value = {"remoteDatastores"})
public interface AdvancedDatastoreConfig extends DatastoreConfig {

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version15.class)
    ManagedObjectReference[] getRemoteDatastores();

    // The parameter is named datastores, but it sets the remoteDatastores property listed in
    // @propertyOrder.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version15.class)
    void setRemoteDatastores(ManagedObjectReference[] datastores);

}
