package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the generated ObjectFactory makes JAXB load every type that factory can create into
    // the same context as this port. Without it, a subclass that appears only at run time would
    // fail to marshal or unmarshal, because no parameter or return type names it. This covers any
    // subclass passed where a declared base type such as GuestAuthentication is expected.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param auth
     * @param spec
     * @param vm
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "StartProgramInGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StartProgramInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartProgramInGuestRequestType")
    @ResponseWrapper(localName = "StartProgramInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartProgramInGuestResponse")
    public long startProgramInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        GuestProgramSpec spec)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param auth
     * @param vm
     * @param _this
     * @param pids
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestProcessInfo>
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ListProcessesInGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListProcessesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListProcessesInGuestRequestType")
    @ResponseWrapper(localName = "ListProcessesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListProcessesInGuestResponse")
    public List<GuestProcessInfo> listProcessesInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "pids", targetNamespace = "urn:lanvolor")
        List<Long> pids)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param auth
     * @param vm
     * @param _this
     * @param pid
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "TerminateProcessInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "TerminateProcessInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateProcessInGuestRequestType")
    @ResponseWrapper(localName = "TerminateProcessInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateProcessInGuestResponse")
    public void terminateProcessInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "pid", targetNamespace = "urn:lanvolor")
        long pid)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param auth
     * @param names
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ReadEnvironmentVariableInGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadEnvironmentVariableInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEnvironmentVariableInGuestRequestType")
    @ResponseWrapper(localName = "ReadEnvironmentVariableInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEnvironmentVariableInGuestResponse")
    public List<String> readEnvironmentVariableInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "names", targetNamespace = "urn:lanvolor")
        List<String> names)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param classType
     * @param auth
     * @param keyName
     * @param vm
     * @param _this
     * @param isVolatile
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "CreateRegistryKeyInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateRegistryKeyInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateRegistryKeyInGuestRequestType")
    @ResponseWrapper(localName = "CreateRegistryKeyInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateRegistryKeyInGuestResponse")
    public void createRegistryKeyInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "keyName", targetNamespace = "urn:lanvolor")
        GuestRegKeyNameSpec keyName,
        @WebParam(name = "isVolatile", targetNamespace = "urn:lanvolor")
        boolean isVolatile,
        @WebParam(name = "classType", targetNamespace = "urn:lanvolor")
        String classType)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param keyName
     * @param vm
     * @param auth
     * @param matchPattern
     * @param _this
     * @param recursive
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestRegKeyRecordSpec>
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ListRegistryKeysInGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListRegistryKeysInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListRegistryKeysInGuestRequestType")
    @ResponseWrapper(localName = "ListRegistryKeysInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListRegistryKeysInGuestResponse")
    public List<GuestRegKeyRecordSpec> listRegistryKeysInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "keyName", targetNamespace = "urn:lanvolor")
        GuestRegKeyNameSpec keyName,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "matchPattern", targetNamespace = "urn:lanvolor")
        String matchPattern)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param keyName
     * @param vm
     * @param auth
     * @param _this
     * @param recursive
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteRegistryKeyInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteRegistryKeyInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRegistryKeyInGuestRequestType")
    @ResponseWrapper(localName = "DeleteRegistryKeyInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRegistryKeyInGuestResponse")
    public void deleteRegistryKeyInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "keyName", targetNamespace = "urn:lanvolor")
        GuestRegKeyNameSpec keyName,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param auth
     * @param vm
     * @param value
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "SetRegistryValueInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetRegistryValueInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetRegistryValueInGuestRequestType")
    @ResponseWrapper(localName = "SetRegistryValueInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetRegistryValueInGuestResponse")
    public void setRegistryValueInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        GuestRegValueSpec value)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param keyName
     * @param vm
     * @param auth
     * @param matchPattern
     * @param _this
     * @param expandStrings
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestRegValueSpec>
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ListRegistryValuesInGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListRegistryValuesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListRegistryValuesInGuestRequestType")
    @ResponseWrapper(localName = "ListRegistryValuesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListRegistryValuesInGuestResponse")
    public List<GuestRegValueSpec> listRegistryValuesInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "keyName", targetNamespace = "urn:lanvolor")
        GuestRegKeyNameSpec keyName,
        @WebParam(name = "expandStrings", targetNamespace = "urn:lanvolor")
        boolean expandStrings,
        @WebParam(name = "matchPattern", targetNamespace = "urn:lanvolor")
        String matchPattern)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param auth
     * @param vm
     * @param valueName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteRegistryValueInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteRegistryValueInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRegistryValueInGuestRequestType")
    @ResponseWrapper(localName = "DeleteRegistryValueInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRegistryValueInGuestResponse")
    public void deleteRegistryValueInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "valueName", targetNamespace = "urn:lanvolor")
        GuestRegValueNameSpec valueName)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Create a disk and an object for the disk on the host.
     * 
     * @param spec Spec for the disk to be created
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostCreateDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostCreateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostCreateDiskRequestType")
    @ResponseWrapper(localName = "HostCreateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostCreateDiskTaskResponse")
    public ManagedObjectReference hostCreateDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmCreateSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Registers a disk at the given path.
     *
     * @param path Path of the disk
     * @param name Registered name for the VStorageObject
     * @param _this
     * @return
     *     returns VStorageObject
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRegisterDisk", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRegisterDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRegisterDiskRequestType")
    @ResponseWrapper(localName = "HostRegisterDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRegisterDiskResponse")
    public VStorageObject hostRegisterDisk(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Resizes the specified disk to the new capacity.
     *
     * @param id Disk ID
     * @param datastore Datastore
     * @param newCapacityInMB New Capacity in MB
     * @param _this
     * @return returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostExtendDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostExtendDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExtendDiskRequestType")
    @ResponseWrapper(localName = "HostExtendDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExtendDiskTaskResponse")
    public ManagedObjectReference hostExtendDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "newCapacityInMB", targetNamespace = "urn:lanvolor")
        long newCapacityInMB)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Inflate the disk
     *
     * @param id Disk ID
     * @param datastore Datastore
     * @param _this
     * @return returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostInflateDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostInflateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostInflateDiskRequestType")
    @ResponseWrapper(localName = "HostInflateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostInflateDiskTaskResponse")
    public ManagedObjectReference hostInflateDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Rename a virtual storage object
     *
     * @param id Disk ID
     * @param datastore Datastore
     * @param name Name of the virtual storage object
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRenameVStorageObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRenameVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRenameVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRenameVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRenameVStorageObjectResponse")
    public void hostRenameVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the storage policy of a virtual storage object.
     * @param id
     *                ID of the virtual storage object whose policy is being changed
     * @param datastore
     *                Datastore on which the virtual storage object resides
     * @param profile
     *                Policy to set for the virtual storage object
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostUpdateVStorageObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectPolicyTaskResponse")
    public ManagedObjectReference hostUpdateVStorageObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates storage profiles associated with an infrastructure object.
     *
     * @param spec Specifies the updates to be performed.
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostUpdateVStorageInfrastructureObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageInfrastructureObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageInfrastructureObjectPolicyTaskResponse")
    public ManagedObjectReference hostUpdateVStorageInfrastructureObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmInfrastructureObjectPolicySpec spec)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the current policy associations for the given datastore.
     *
     * @param datastore Denotes datastore for which the associations
     * are required
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VslmInfrastructureObjectPolicy>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageInfrastructureObjectPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageInfrastructureObjectPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageInfrastructureObjectPolicyResponse")
    public List<VslmInfrastructureObjectPolicy> hostRetrieveVStorageInfrastructureObjectPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the specified virtual storage object.
     *
     * @param id Disk ID
     * @param datastore Datastore
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostDeleteVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostDeleteVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostDeleteVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteVStorageObjectTaskResponse")
    public ManagedObjectReference hostDeleteVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}
