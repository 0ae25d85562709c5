/*
 * Deprecated data shape holding exactly two Datastore managed-object references, datastore1 and
 * datastore2, each a single reference rather than an array. DrsMigrationCapabilityResult groups
 * these pairs into recommended and non-recommended arrays. DatastoreSet, which holds any number of
 * references, appears in their place in DrsMigrationCapabilityResultEx.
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

@versionClass(value=version3.class)
@wsdlName(value="DatastorePair")
@Deprecated
@data
@propertyOrder(value={"datastore1", "datastore2"})
public interface DatastorePair
extends DynamicData {
    // Every member repeats @Deprecated, so each accessor is flagged on its own and not only
    // through the type.
    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @versionClass(value=version3.class)
    @Deprecated
    public ManagedObjectReference getDatastore1();

    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @versionClass(value=version3.class)
    @Deprecated
    public void setDatastore1(ManagedObjectReference datastore1);

    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @versionClass(value=version3.class)
    @Deprecated
    public ManagedObjectReference getDatastore2();

    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @versionClass(value=version3.class)
    @Deprecated
    public void setDatastore2(ManagedObjectReference datastore2);
}
