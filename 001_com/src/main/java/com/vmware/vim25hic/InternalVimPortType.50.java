package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This is the JAX-WS service endpoint interface for the internal port type. Callers get a proxy
 * for it from the JAX-WS runtime rather than implementing it, so each method is one SOAP request
 * and response.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it creates into the JAXB context used for these
    // calls. Without this, subclasses of the parameter and result types, which the signatures
    // never name, could not be marshalled or unmarshalled. The response would then fail or lose
    // its subtype data.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Start a program in the guest OS.
     *
     */
    @WebMethod(operationName = "StartProgramInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartProgramInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartProgramInGuestRequestType")
    @ResponseWrapper(localName = "StartProgramInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartProgramInGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * List processes running in the guest OS.
     *
     */
    @WebMethod(operationName = "ListProcessesInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ListProcessesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListProcessesInGuestRequestType")
    @ResponseWrapper(localName = "ListProcessesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListProcessesInGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Terminate a process in the guest OS.
     *
     */
    @WebMethod(operationName = "TerminateProcessInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "TerminateProcessInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateProcessInGuestRequestType")
    @ResponseWrapper(localName = "TerminateProcessInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateProcessInGuestResponse")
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
     * Read the environment variables for the guest OS.
     *
     */
    @WebMethod(operationName = "ReadEnvironmentVariableInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReadEnvironmentVariableInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadEnvironmentVariableInGuestRequestType")
    @ResponseWrapper(localName = "ReadEnvironmentVariableInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadEnvironmentVariableInGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Create a registry key in the guest.
     *
     */
    @WebMethod(operationName = "CreateRegistryKeyInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateRegistryKeyInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateRegistryKeyInGuestRequestType")
    @ResponseWrapper(localName = "CreateRegistryKeyInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateRegistryKeyInGuestResponse")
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
     * Returns the list of registry keys that match a given pattern in the guest.
     *
     */
    @WebMethod(operationName = "ListRegistryKeysInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ListRegistryKeysInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListRegistryKeysInGuestRequestType")
    @ResponseWrapper(localName = "ListRegistryKeysInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListRegistryKeysInGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Delete a registry key in the guest.
     *
     */
    @WebMethod(operationName = "DeleteRegistryKeyInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteRegistryKeyInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteRegistryKeyInGuestRequestType")
    @ResponseWrapper(localName = "DeleteRegistryKeyInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteRegistryKeyInGuestResponse")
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
     * Set a value entry in a registry key in the guest.
     *
     */
    @WebMethod(operationName = "SetRegistryValueInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetRegistryValueInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetRegistryValueInGuestRequestType")
    @ResponseWrapper(localName = "SetRegistryValueInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetRegistryValueInGuestResponse")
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
     * List value entries in a registry key in the guest.
     *
     */
    @WebMethod(operationName = "ListRegistryValuesInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ListRegistryValuesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListRegistryValuesInGuestRequestType")
    @ResponseWrapper(localName = "ListRegistryValuesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListRegistryValuesInGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Delete a value entry in a registry key in the guest.
     *
     */
    @WebMethod(operationName = "DeleteRegistryValueInGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteRegistryValueInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteRegistryValueInGuestRequestType")
    @ResponseWrapper(localName = "DeleteRegistryValueInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteRegistryValueInGuestResponse")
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
     * Creates a virtual disk.
     *
     */
    @WebMethod(operationName = "HostCreateDisk_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostCreateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostCreateDiskRequestType")
    @ResponseWrapper(localName = "HostCreateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostCreateDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference hostCreateDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmCreateSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Register a virtual disk.
     *
     */
    @WebMethod(operationName = "HostRegisterDisk", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRegisterDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRegisterDiskRequestType")
    @ResponseWrapper(localName = "HostRegisterDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRegisterDiskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Extend the specified virtual disk to the capacity provided.
     *
     */
    @WebMethod(operationName = "HostExtendDisk_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostExtendDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostExtendDiskRequestType")
    @ResponseWrapper(localName = "HostExtendDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostExtendDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Inflate a virtual disk.
     *
     */
    @WebMethod(operationName = "HostInflateDisk_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostInflateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostInflateDiskRequestType")
    @ResponseWrapper(localName = "HostInflateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostInflateDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Rename a virtual storage object.
     *
     */
    @WebMethod(operationName = "HostRenameVStorageObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRenameVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRenameVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRenameVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRenameVStorageObjectResponse")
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
     * Set the storage policy for a virtual storage object.
     *
     */
    @WebMethod(operationName = "HostUpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostUpdateVStorageObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateVStorageObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateVStorageObjectPolicyTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * Update the storage policy of infrastructure objects.
     *
     */
    @WebMethod(operationName = "HostUpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostUpdateVStorageInfrastructureObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageInfrastructureObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateVStorageInfrastructureObjectPolicyTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference hostUpdateVStorageInfrastructureObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmInfrastructureObjectPolicySpec spec)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the storage policy of infrastructure objects on a datastore.
     *
     */
    @WebMethod(operationName = "HostRetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRetrieveVStorageInfrastructureObjectPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageInfrastructureObjectPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageInfrastructureObjectPolicyResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VslmInfrastructureObjectPolicy> hostRetrieveVStorageInfrastructureObjectPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Delete a virtual storage object from datastore.
     *
     */
    @WebMethod(operationName = "HostDeleteVStorageObject_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDeleteVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDeleteVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostDeleteVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDeleteVStorageObjectTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
