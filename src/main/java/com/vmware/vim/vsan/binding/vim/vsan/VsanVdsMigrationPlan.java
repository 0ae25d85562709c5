/*
 * Describes a migration plan as data. It holds a required vdsSpec of type
 * DistributedVirtualSwitch.CreateSpec, an optional list of VsanVdsPgMigrationSpec entries, and two
 * optional arrays of VirtualMachine references. VsanVdsSystem.vsanVdsGetMigrationPlan returns this
 * type, and vsanVdsMigrateVss accepts it. It nests VsanVdsPgMigrationSpec, which in turn nests
 * VsanVdsPgMigrationHostInfo and VsanVdsPgMigrationVmInfo.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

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

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVdsMigrationPlan")
@data
@propertyOrder({
    "vdsSpec",
    "pgs",
    "inaccessibleVms",
    "infraVms"
})
public interface VsanVdsMigrationPlan
    extends DynamicData
{
    // vdsSpec is the only property of the plan without @optional.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec getVdsSpec();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVdsSpec(com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec vdsSpec);

    // pgs holds nested data objects tagged @list, in contrast to the @map reference arrays that
    // follow.
    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    VsanVdsPgMigrationSpec[] getPgs();

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setPgs(VsanVdsPgMigrationSpec[] pgs);

    // inaccessibleVms is an optional array of VirtualMachine references.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    ManagedObjectReference[] getInaccessibleVms();

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setInaccessibleVms(ManagedObjectReference[] inaccessibleVms);

    // infraVms has the same element type as the infraVm argument of the VsanVdsSystem migrate and
    // plan calls.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    ManagedObjectReference[] getInfraVms();

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setInfraVms(ManagedObjectReference[] infraVms);
}
