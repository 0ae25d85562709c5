package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN resource check spec.
 */

@versionClass(version10.class)
@wsdlName("VsanResourceCheckSpec")
@data
@propertyOrder({"operation", "entities", "maintenanceSpec", "parent"})
public interface ResourceCheckSpec extends DynamicData {

    /**
     * The operation to be performed for vSAN, currently maintenance mode.
     */
    @versionClass(version10.class)
    String getOperation();

    /**
     * The operation to be performed for vSAN, currently maintenance mode.
     */
    @versionClass(version10.class)
    void setOperation(String operation);

    /**
     * Entities related with the operation, vSAN disk or host based on the operation. Empty list means caller didn't know the
     * input.
     */
    @map
    @optional
    @versionClass(version10.class)
    String[] getEntities();

    /**
     * Entities related with the operation, vSAN disk or host based on the operation. Empty list means caller didn't know the
     * input.
     */
    @map
    @optional
    @versionClass(version10.class)
    void setEntities(String[] entities);

    /**
     * Maintenance mode specification for ResourceCheckEnterMaintenanceMode operation.
     */
    @optional
    @versionClass(version10.class)
    MaintenanceSpec getMaintenanceSpec();

    /**
     * Maintenance mode specification for ResourceCheckEnterMaintenanceMode operation.
     */
    @optional
    @versionClass(version10.class)
    void setMaintenanceSpec(MaintenanceSpec maintenanceSpec);

    /**
     * The parent task for parent-child task relationship maintenance
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getParent();

    /**
     * The parent task for parent-child task relationship maintenance
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version10.class)
    void setParent(ManagedObjectReference parent);
}
