/*
 * Creates and destroys Action instances on the remote side and builds context values for a virtual
 * machine. createAction turns a string action type into a reference tagged as an Action, and that
 * same kind of reference is what destroyAction accepts. createVmContext and createMigrateContext
 * both take a VirtualMachine reference; the migrate variant also takes a RelocateSpec, a
 * MovePriority and a drmRecommended flag. Each result arrives through the method's Future.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("VpxVmprovActionFactory") @managed
@versionClass(version7.class) 
public interface ActionFactory
extends ManagedObject
{
    @wsdlName("CreateAction") @versionClass(version7.class)
    void createAction( @name("actionType") @versionClass(version7.class) String actionType, @managedObjectType("com.vmware.vim.binding.vpx.vmprov.Action") Future<ManagedObjectReference> returnfuture );

    @wsdlName("DestroyAction") @versionClass(version7.class)
    void destroyAction( @managedObjectType("com.vmware.vim.binding.vpx.vmprov.Action") @name("action") @versionClass(version7.class) ManagedObjectReference action, Future<Void> returnfuture );

    @wsdlName("CreateVmContext") @versionClass(version7.class)
    void createVmContext( @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name("vm") @versionClass(version7.class) ManagedObjectReference vm, Future<VmContext> returnfuture );

    @wsdlName("CreateMigrateContext") @versionClass(version7.class)
    void createMigrateContext( @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name("vm") @versionClass(version7.class) ManagedObjectReference vm,  @name("spec") @versionClass(version7.class) RelocateSpec spec, @name("priority") @versionClass(version7.class) VirtualMachine.MovePriority priority, @name("drmRecommended") @versionClass(version7.class) boolean drmRecommended, Future<MigrateContext> returnfuture );
}
