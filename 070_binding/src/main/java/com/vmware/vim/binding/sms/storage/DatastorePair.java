/*
 * Holds an unordered-by-meaning pair of datastore references, each read and written through its
 * own getter and setter. The propertyOrder annotation fixes datastore1 before datastore2. Every
 * accessor carries version3 and the same managed object type string, so both slots accept the same
 * kind of reference.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version3.class)
@wsdlName("DatastorePair")
@data
@propertyOrder({
    "datastore1",
    "datastore2"
})
public interface DatastorePair
    extends DynamicData
{
    // A getter and its setter carry identical annotations; when changing the managed object type
    // or version of one slot, change both methods together so they stay matched.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version3.class)
    ManagedObjectReference getDatastore1();

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version3.class)
    void setDatastore1(ManagedObjectReference datastore1);

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version3.class)
    ManagedObjectReference getDatastore2();

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version3.class)
    void setDatastore2(ManagedObjectReference datastore2);
}
