/*
 * Describes an input built from an optional array of VM ConfigSpec objects, a ResourcePool
 * reference, an optional Folder reference, and optional arrays of HostSystem and Datastore
 * references. propertyOrder fixes the sequence as configSpecs, resourcePool, vmFolder, hosts,
 * datastores, and every member carries the same version class.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.WCP_PodVM;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("PlaceMultiVmsSpec")
@versionClass(WCP_PodVM.class)
@internal
@data
@propertyOrder({"configSpecs", "resourcePool", "vmFolder", "hosts", "datastores"})
public interface PlaceMultiVmsSpec extends DynamicData {

    @optional
    @list
    @versionClass(WCP_PodVM.class)
    ConfigSpec[] getConfigSpecs();

    @optional
    @list
    @versionClass(WCP_PodVM.class)
    void setConfigSpecs(ConfigSpec[] configSpecs);

    // Required: unlike every other property in this spec it carries no optional annotation, so a
    // filled-in spec is expected to name a resource pool even when every other property is left
    // unset.
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(WCP_PodVM.class)
    ManagedObjectReference getResourcePool();

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(WCP_PodVM.class)
    void setResourcePool(ManagedObjectReference resourcePool);

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(WCP_PodVM.class)
    ManagedObjectReference getVmFolder();

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(WCP_PodVM.class)
    void setVmFolder(ManagedObjectReference vmFolder);

    // The hosts and datastores arrays are annotated map rather than list, unlike configSpecs; the
    // element type of each is fixed by managedObjectType, HostSystem here and Datastore below.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(WCP_PodVM.class)
    ManagedObjectReference[] getHosts();

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(WCP_PodVM.class)
    void setHosts(ManagedObjectReference[] hosts);

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(WCP_PodVM.class)
    ManagedObjectReference[] getDatastores();

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(WCP_PodVM.class)
    void setDatastores(ManagedObjectReference[] datastores);

}
