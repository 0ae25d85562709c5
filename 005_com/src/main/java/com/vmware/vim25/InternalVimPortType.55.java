package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This interface is the JAX-WS service endpoint contract for the operations in the
 * urn:lanvolor namespace. Each method is bound to a SOAP operation by its annotations, not by
 * its Java name, so renaming a method is harmless while editing an operationName, localName or
 * namespace string changes what goes over the wire.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@SuppressWarnings("all")
@XmlSeeAlso({
    // Listing ObjectFactory here adds the types it refers to to the JAXB context built for this
    // interface. Without it, subtypes that appear only in responses, and not in any method
    // signature, could not be unmarshalled into their own classes.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param vm
     * @param auth
     * @param keyName
     * @param recursive
     * @param matchPattern
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestRegKeyRecordSpec>
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ListRegistryKeysInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vm
     * @param auth
     * @param keyName
     * @param recursive
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteRegistryKeyInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vm
     * @param auth
     * @param value
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "SetRegistryValueInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vm
     * @param auth
     * @param keyName
     * @param expandStrings
     * @param matchPattern
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestRegValueSpec>
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ListRegistryValuesInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vm
     * @param auth
     * @param valueName
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteRegistryValueInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param catalogChangeSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidArgumentFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCatalogChange_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCatalogChange_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCatalogChangeRequestType")
    @ResponseWrapper(localName = "QueryCatalogChange_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCatalogChangeTaskResponse")
    public ManagedObjectReference queryCatalogChangeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "catalogChangeSpec", targetNamespace = "urn:lanvolor")
        VslmCatalogChangeSpec catalogChangeSpec)
        throws InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostCreateDisk_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param disksCrypto
     * @param profile
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostEncryptDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostEncryptDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostEncryptDiskRequestType")
    @ResponseWrapper(localName = "HostEncryptDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostEncryptDiskTaskResponse")
    public ManagedObjectReference hostEncryptDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "disksCrypto", targetNamespace = "urn:lanvolor")
        DiskCryptoSpec disksCrypto,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param disksCrypto
     * @param profile
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDecryptDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostDecryptDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDecryptDiskRequestType")
    @ResponseWrapper(localName = "HostDecryptDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDecryptDiskTaskResponse")
    public ManagedObjectReference hostDecryptDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "disksCrypto", targetNamespace = "urn:lanvolor")
        DiskCryptoSpec disksCrypto,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param disksCrypto
     * @param profile
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRecryptDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRecryptDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRecryptDiskRequestType")
    @ResponseWrapper(localName = "HostRecryptDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRecryptDiskTaskResponse")
    public ManagedObjectReference hostRecryptDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "disksCrypto", targetNamespace = "urn:lanvolor")
        DiskCryptoSpec disksCrypto,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param path
     * @param name
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws AlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRegisterDisk", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param newCapacityInMB
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostExtendDisk_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostInflateDisk_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param name
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRenameVStorageObject", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param profile
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25.VslmInfrastructureObjectPolicy>
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "HostDeleteVStorageObject_Task", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObject", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectResponse")
    public VStorageObject hostRetrieveVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
