/*
 * Holds a result made of an optional array of HostInfo entries and an optional DrsFaults value,
 * both tagged with the same version class. Each HostInfo pairs a HostSystem reference with a Task
 * reference, so a consumer walks the array and reads both references from each entry. Both
 * interfaces extend DynamicData and declare their property sequence through propertyOrder.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.version.WCP_PodVM;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("PlaceMultiVmsResult")
@versionClass(WCP_PodVM.class)
@internal
@data
@propertyOrder({"hostInfos", "drsFault"})
public interface PlaceMultiVmsResult extends DynamicData {

    // The list annotation marks this as multi-valued, and the optional annotation means callers
    // should allow for the property being unset as well as for an empty array.
    @optional
    @list
    @versionClass(WCP_PodVM.class)
    PlaceMultiVmsResult.HostInfo[] getHostInfos();

    @optional
    @list
    @versionClass(WCP_PodVM.class)
    void setHostInfos(PlaceMultiVmsResult.HostInfo[] hostInfos);

    @optional
    @versionClass(WCP_PodVM.class)
    DrsFaults getDrsFault();

    @optional
    @versionClass(WCP_PodVM.class)
    void setDrsFault(DrsFaults drsFault);

    @wsdlName("PlaceMultiVmsResultHostInfo")
    @versionClass(WCP_PodVM.class)
    @internal
    @data
    @propertyOrder({"host", "task"})
    public interface HostInfo extends DynamicData {

        // Both references are typed only as ManagedObjectReference; the managedObjectType
        // annotation is what records that host points at a HostSystem and task at a Task.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(WCP_PodVM.class)
        ManagedObjectReference getHost();

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(WCP_PodVM.class)
        void setHost(ManagedObjectReference host);

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(WCP_PodVM.class)
        ManagedObjectReference getTask();

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(WCP_PodVM.class)
        void setTask(ManagedObjectReference task);
    }


}
