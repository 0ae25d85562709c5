package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN resource check task details.
 */

@versionClass(version10.class)
@wsdlName("VsanResourceCheckTaskDetails")
@data
@propertyOrder({"task", "host", "hostUuid", "maintenanceSpec"})
public interface ResourceCheckTaskDetails extends DynamicData {

    /**
     * The actual check operation performed in the task.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version10.class)
    ManagedObjectReference getTask();

    /**
     * The actual check operation performed in the task.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version10.class)
    void setTask(ManagedObjectReference task);

    /**
     * The entity the operation is performed for. Null when the check is performed for the entire cluster.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getHost();

    /**
     * The entity the operation is performed for. Null when the check is performed for the entire cluster.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version10.class)
    void setHost(ManagedObjectReference host);

    /**
     * String representation of uuid of the vSAN membership of the vim.HostSystem.
     */
    @optional
    @versionClass(version10.class)
    String getHostUuid();

    /**
     * String representation of uuid of the vSAN membership of the vim.HostSystem.
     */
    @optional
    @versionClass(version10.class)
    void setHostUuid(String hostUuid);

    /**
     * Spec for ResourceCheckTask with State EnterMaintenanceMode
     */
    @optional
    @versionClass(version10.class)
    MaintenanceSpec getMaintenanceSpec();

    /**
     * Spec for ResourceCheckTask with State EnterMaintenanceMode
     */
    @optional
    @versionClass(version10.class)
    void setMaintenanceSpec(MaintenanceSpec maintenanceSpec);
}
