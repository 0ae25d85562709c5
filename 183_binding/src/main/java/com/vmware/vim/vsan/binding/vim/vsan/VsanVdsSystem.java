/*
 * Declares a managed-object binding whose operations move cluster networking between the switch
 * named by vswitchName and a VmwareDistributedVirtualSwitch, and roll such a move back. Each
 * operation appears twice under one wsdlName. The asynchronous form takes a trailing Future and
 * returns nothing. The blocking form returns the result directly or throws the declared faults.
 * vsanVdsGetMigrationPlan returns the same VsanVdsMigrationPlan type that vsanVdsMigrateVss
 * accepts as its optional migrationPlan, so a plan can be read, edited and passed back. Both
 * migrate calls hand back a Task reference, and rollbackVdsToVss takes a Task reference as its
 * only argument.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Extending ManagedObject means each method here is a call on a server object named by a
 * ManagedObjectReference, not local logic. Each pair of overloads shares a wsdlName, so both reach
 * the same remote operation.
 */
@managed
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVdsSystem")
public interface VsanVdsSystem
    extends ManagedObject
{
    /**
     * In this asynchronous form the Future receives the Task reference. cluster is required; every
     * other argument before the future is marked optional. vds carries a version7 tag and hosts a
     * version9 tag, while the rest carry version3. This places those two arguments in later
     * protocol versions than the operation itself.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    @wsdlName("VsanVdsMigrateVss")
    @privilege("dynamic")
    @faults({
        "NotFound",
        "VsanFault",
        "InvalidArgument"
    })
    void vsanVdsMigrateVss(
        @name("cluster")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        ManagedObjectReference cluster,
        @name("migrationPlan")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        VsanVdsMigrationPlan migrationPlan,
        @name("vswitchName")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        String vswitchName,
        @name("vdsName")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        String vdsName,
        @name("vmnicDevices")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        @map
        String[] vmnicDevices,
        @name("infraVm")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        ManagedObjectReference[] infraVm,
        @name("vds")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
        ManagedObjectReference vds,
        @name("hosts")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        ManagedObjectReference[] hosts,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> future);

    /**
     * This blocking counterpart takes the same arguments in the same order, minus the future. It
     * returns the Task reference, and the three faults listed for the asynchronous form arrive
     * here as checked exceptions.
     */
    @wsdlName("VsanVdsMigrateVss")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference vsanVdsMigrateVss(
        ManagedObjectReference cluster,
        VsanVdsMigrationPlan migrationPlan,
        String vswitchName,
        String vdsName,
        String[] vmnicDevices,
        ManagedObjectReference[] infraVm,
        ManagedObjectReference vds,
        ManagedObjectReference[] hosts)
        throws NotFound, VsanFault, InvalidArgument;

    /**
     * This call returns a VsanVdsMigrationPlan directly instead of a Task reference. The
     * System.Read privilege sits on the cluster parameter rather than on the method. Its
     * parameters match vsanVdsMigrateVss in name and order, except that migrationPlan is absent.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    @wsdlName("VsanVdsGetMigrationPlan")
    @faults({
        "NotFound",
        "VsanFault",
        "InvalidArgument"
    })
    void vsanVdsGetMigrationPlan(
        @name("cluster")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster,
        @name("vswitchName")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        String vswitchName,
        @name("vdsName")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        String vdsName,
        @name("vmnicDevices")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        @map
        String[] vmnicDevices,
        @name("infraVm")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        ManagedObjectReference[] infraVm,
        @name("vds")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
        ManagedObjectReference vds,
        @name("hosts")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        ManagedObjectReference[] hosts,
        Future<VsanVdsMigrationPlan> future);

    /**
     * This blocking form returns the plan object itself. It declares the same three faults as the
     * asynchronous form.
     */
    @wsdlName("VsanVdsGetMigrationPlan")
    VsanVdsMigrationPlan vsanVdsGetMigrationPlan(
        ManagedObjectReference cluster,
        String vswitchName,
        String vdsName,
        String[] vmnicDevices,
        ManagedObjectReference[] infraVm,
        ManagedObjectReference vds,
        ManagedObjectReference[] hosts)
        throws NotFound, VsanFault, InvalidArgument;

    /**
     * Unlike vsanVdsMigrateVss, here cluster is optional, vds is required and hosts comes second.
     * Every parameter carries version7. Only NotFound and VsanFault are declared, so this
     * operation has no InvalidArgument fault.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
    @wsdlName("VsanVssMigrateVds")
    @privilege("dynamic")
    @faults({
        "NotFound",
        "VsanFault"
    })
    void vsanVssMigrateVds(
        @name("cluster")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        ManagedObjectReference cluster,
        @name("hosts")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        ManagedObjectReference[] hosts,
        @name("vds")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
        ManagedObjectReference vds,
        @name("vswitchName")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        String vswitchName,
        @name("vmnicDevices")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @map
        String[] vmnicDevices,
        @name("infraVm")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        ManagedObjectReference[] infraVm,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> future);

    /**
     * This blocking form takes six arguments in the asynchronous order and returns the Task
     * reference. It throws only NotFound or VsanFault.
     */
    @wsdlName("VsanVssMigrateVds")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference vsanVssMigrateVds(
        ManagedObjectReference cluster,
        ManagedObjectReference[] hosts,
        ManagedObjectReference vds,
        String vswitchName,
        String[] vmnicDevices,
        ManagedObjectReference[] infraVm)
        throws NotFound, VsanFault;

    /**
     * The rollback takes a single Task reference and completes the Future with a boxed Boolean.
     * Its method-level privilege is Host.Config.Storage, where the migrate calls declare dynamic.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    @wsdlName("VsanRollbackVdsToVss")
    @privilege("Host.Config.Storage")
    @faults({
        "NotFound",
        "VsanFault"
    })
    void rollbackVdsToVss(
        @name("task")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        ManagedObjectReference task,
        Future<Boolean> future);

    /**
     * This blocking form returns a primitive boolean, so the caller gets a definite value or one
     * of the two declared exceptions.
     */
    @wsdlName("VsanRollbackVdsToVss")
    boolean rollbackVdsToVss(ManagedObjectReference task)
        throws NotFound, VsanFault;
}
