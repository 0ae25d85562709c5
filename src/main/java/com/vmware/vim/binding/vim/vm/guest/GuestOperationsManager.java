/*
 * Declares the client binding of a managed object that hands out references to separate guest
 * auth, file, process and update-agent managers, and reports which guest operation methods are
 * disabled for a virtual machine. Each property and the query come in two forms: a blocking call
 * that returns the value, and a void call that delivers it through a Future passed last.
 * Annotations carry the wire names, version class, required privilege and possible faults.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Members marked dev.class instead of version7.class belong to a different API version class than
 * the interface itself.
 */
@managed
@versionClass(version7.class)
@wsdlName("GuestOperationsManager")
public interface GuestOperationsManager extends ManagedObject {
    @name("authManager")
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.vm.guest.AuthManager")
    @privilege("System.Anonymous")
    @readonly
    @optional
    void getAuthManager(
            @managedObjectType("com.vmware.vim.binding.vim.vm.guest.AuthManager")
            @optional
            Future<ManagedObjectReference> _completion);

    @name("authManager")
    ManagedObjectReference getAuthManager();

    @name("fileManager")
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.vm.guest.FileManager")
    @privilege("System.Anonymous")
    @readonly
    @optional
    void getFileManager(
            @managedObjectType("com.vmware.vim.binding.vim.vm.guest.FileManager")
            @optional
            Future<ManagedObjectReference> _completion);

    @name("fileManager")
    ManagedObjectReference getFileManager();

    @name("processManager")
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.vm.guest.ProcessManager")
    @privilege("System.Anonymous")
    @readonly
    @optional
    void getProcessManager(
            @managedObjectType("com.vmware.vim.binding.vim.vm.guest.ProcessManager")
            @optional
            Future<ManagedObjectReference> _completion);

    @name("processManager")
    ManagedObjectReference getProcessManager();

    /**
     * Unlike the three properties above, guestUpdateAgent is tagged with the dev version class.
     */
    @name("guestUpdateAgent")
    @versionClass(dev.class)
    @managedObjectType("com.vmware.vim.binding.vim.vm.guest.GuestUpdateAgent")
    @privilege("System.Anonymous")
    @readonly
    @optional
    void getGuestUpdateAgent(
            @managedObjectType("com.vmware.vim.binding.vim.vm.guest.GuestUpdateAgent")
            @optional
            Future<ManagedObjectReference> _completion);

    @name("guestUpdateAgent")
    ManagedObjectReference getGuestUpdateAgent();

    /**
     * Blocking form: returns the disabled MethodName array for the given VirtualMachine reference,
     * possibly absent, or throws GuestOperationsFault or InvalidPowerState.
     */
    @wsdlName("QueryGuestOperationsDisabledMethods")
    @optional
    MethodName[] queryDisabledMethods(
            ManagedObjectReference vm)
          throws GuestOperationsFault,
                    InvalidPowerState;

    @wsdlName("QueryGuestOperationsDisabledMethods")
    @versionClass(dev.class)
    @list
    @faults({
        "GuestOperationsFault",
        "InvalidPowerState"
    })
    void queryDisabledMethods(
            @name("vm")
            @versionClass(dev.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @privilege("VirtualMachine.GuestOperations.Query")
            ManagedObjectReference vm,
            @list
            @optional
            Future<MethodName[]> _completion);
}
