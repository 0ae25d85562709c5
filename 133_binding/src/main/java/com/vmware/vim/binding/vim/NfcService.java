/*
 * Declares the client binding for a service whose operations return a HostServiceTicket for work
 * on virtual machine disks, files, datastores or host management, plus one query for the server
 * library version. Each operation appears twice under one @wsdlName. One form ends with a Future
 * that receives the result and carries parameter names, versions and privileges. The other is a
 * returning form with the same leading parameters. Every operation accepts an optional
 * hostForAccess reference typed as HostSystem.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("NfcService")
public interface NfcService extends ManagedObject {

    /**
     * VirtualMachine.Provisioning.DiskRandomAccess is declared on the vm parameter rather than on
     * the method; diskDeviceKey is a plain int naming a disk of that machine.
     */
    @versionClass(version2.class)
    @wsdlName("NfcRandomAccessOpenDisk")
    void randomAccessOpen(@name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.Provisioning.DiskRandomAccess") ManagedObjectReference vm,
            @name("diskDeviceKey") @versionClass(version2.class) int diskDeviceKey,
            @name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcRandomAccessOpenDisk")
    HostServiceTicket randomAccessOpen(ManagedObjectReference vm, int diskDeviceKey, ManagedObjectReference hostForAccess);

    /**
     * Same parameters as randomAccessOpen; it differs only in wire name and in declaring
     * DiskRandomRead instead of DiskRandomAccess on vm.
     */
    @versionClass(version2.class)
    @wsdlName("NfcRandomAccessOpenReadonly")
    void randomAccessOpenReadonly(@name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.Provisioning.DiskRandomRead") ManagedObjectReference vm,
            @name("diskDeviceKey") @versionClass(version2.class) int diskDeviceKey,
            @name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcRandomAccessOpenReadonly")
    HostServiceTicket randomAccessOpenReadonly(ManagedObjectReference vm, int diskDeviceKey, ManagedObjectReference hostForAccess);

    /**
     * Added at version11, later than most operations here. It takes a file path instead of a
     * managed object reference, so its privilege sits on the method itself. timeoutSec is a plain
     * int with no declared range.
     */
    @versionClass(version11.class)
    @wsdlName("NfcRandomAccessFile")
    @privilege("VirtualMachine.Provisioning.FileRandomAccess")
    void randomAccessFileOpen(@name("filePath") @versionClass(version11.class) String filePath,
            @name("timeoutSec") @versionClass(version11.class) int timeoutSec,
            @name("hostForAccess") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcRandomAccessFile")
    HostServiceTicket randomAccessFileOpen(String filePath, int timeoutSec, ManagedObjectReference hostForAccess);

    @versionClass(version2.class)
    @wsdlName("NfcGetVmFiles")
    void getVmFiles(@name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.Provisioning.GetVmFiles") ManagedObjectReference vm,
            @name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcGetVmFiles")
    HostServiceTicket getVmFiles(ManagedObjectReference vm, ManagedObjectReference hostForAccess);

    /**
     * Same shape as getVmFiles; only the wire name and the privilege on vm (PutVmFiles instead of
     * GetVmFiles) differ.
     */
    @versionClass(version2.class)
    @wsdlName("NfcPutVmFiles")
    void putVmFiles(@name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.Provisioning.PutVmFiles") ManagedObjectReference vm,
            @name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcPutVmFiles")
    HostServiceTicket putVmFiles(ManagedObjectReference vm, ManagedObjectReference hostForAccess);

    /**
     * Targets a datastore reference rather than a virtual machine, with Datastore.FileManagement
     * declared on ds.
     */
    @versionClass(version2.class)
    @wsdlName("NfcFileManagement")
    void fileManagement(@name("ds") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference ds,
            @name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcFileManagement")
    HostServiceTicket fileManagement(ManagedObjectReference ds, ManagedObjectReference hostForAccess);

    /**
     * Its only input is the optional hostForAccess, which also carries the
     * Host.Config.SystemManagement privilege.
     */
    @versionClass(version2.class)
    @wsdlName("NfcSystemManagement")
    void systemManagement(@name("hostForAccess") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Host.Config.SystemManagement") ManagedObjectReference hostForAccess,
            Future<HostServiceTicket> future);

    @wsdlName("NfcSystemManagement")
    HostServiceTicket systemManagement(ManagedObjectReference hostForAccess);

    /**
     * The one operation here that does not return a ticket: the future yields a boxed Long, while
     * the blocking form returns a primitive long. It shares the SystemManagement privilege on
     * hostForAccess and appears at version11.
     */
    @versionClass(version11.class)
    @wsdlName("NfcGetServerNfcLibVersion")
    void getServerNfcLibVersion(@name("hostForAccess") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Host.Config.SystemManagement") ManagedObjectReference hostForAccess,
            Future<Long> future);

    @wsdlName("NfcGetServerNfcLibVersion")
    long getServerNfcLibVersion(ManagedObjectReference hostForAccess);

}
