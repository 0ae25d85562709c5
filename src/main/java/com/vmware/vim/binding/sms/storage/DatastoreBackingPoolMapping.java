/*
 * Data shape pairing an array of Datastore managed-object references with an optional array of
 * BackingStoragePool entries. Datastores are referred to by ManagedObjectReference rather than
 * embedded, and @managedObjectType names the Datastore binding type.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="DatastoreBackingPoolMapping")
@data
@propertyOrder(value={"datastore", "backingStoragePool"})
public interface DatastoreBackingPoolMapping
extends DynamicData {
    // The datastore array is marked @map, whereas backingStoragePool uses @list, and only the
    // latter is @optional.
    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @map
    @versionClass(value=version5.class)
    public ManagedObjectReference[] getDatastore();

    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @map
    @versionClass(value=version5.class)
    public void setDatastore(ManagedObjectReference[] datastore);

    @list
    @optional
    @versionClass(value=version5.class)
    public BackingStoragePool[] getBackingStoragePool();

    @list
    @optional
    @versionClass(value=version5.class)
    public void setBackingStoragePool(BackingStoragePool[] backingStoragePool);
}
