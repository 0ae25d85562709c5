package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data class to hold information specific to an FLR managed VM mount request.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrManagedMountSpec")
@data
@propertyOrder( { "snapshot" })
public interface VsanFlrManagedMountSpec extends VsanFlrMountSpec {

    /**
     * Snapshot.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
    @versionClass(version20.class)
    public ManagedObjectReference getSnapshot();

    /**
     * Snapshot.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
    @versionClass(version20.class)
    public void setSnapshot(ManagedObjectReference snapshot);

}
