/*
 * Data shape holding an array of Datastore managed-object references, tagged version5.
 * DrsMigrationCapabilityResultEx lists these sets, where DrsMigrationCapabilityResult uses
 * two-reference DatastorePair entries.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="DatastoreSet")
@data
@propertyOrder(value={"datastore"})
public interface DatastoreSet
extends DynamicData {
    // The datastore property is neither @optional nor @list but @map, the same marking
    // DatastoreBackingPoolMapping gives its datastore array.
    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @map
    @versionClass(value=version5.class)
    public ManagedObjectReference[] getDatastore();

    @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
    @map
    @versionClass(value=version5.class)
    public void setDatastore(ManagedObjectReference[] datastore);
}
