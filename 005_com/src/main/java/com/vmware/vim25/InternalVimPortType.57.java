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
    // ObjectFactory is listed so that JAXB builds its context from every type that factory can
    // create, not only the types named in these method signatures. Without it, subtypes passed in
    // place of a declared type, such as a subclass of a spec or a fault detail, could not be
    // mapped, and calls that carry them would fail while marshalling or unmarshalling.
    ObjectFactory.class
})
@SuppressWarnings("all")
public interface InternalVimPortType {


    /**
     * Queries the run-time information for the specified virtual storage
     * 				objects.
     * 
     * @param querySpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostQueryRuntimeInfo_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostQueryRuntimeInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostQueryRuntimeInfoRequestType")
    @ResponseWrapper(localName = "HostQueryRuntimeInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostQueryRuntimeInfoTaskResponse")
    public ManagedObjectReference hostQueryRuntimeInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        VStorageObjectRuntimeInfoQuerySpec querySpec)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a virtual storage object or a related set of
     * 				virtual storage objects given the id of one of the objects in the
     * 				set.
     * 				
     * 				Throws NotFound if no virtual storage object exists for the
     * 				provided ID.
     * 				
     * 				
     * 				Throws InvalidArgument if the id is not specified.
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostDeleteVStorageObjectEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostDeleteVStorageObjectEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteVStorageObjectExRequestType")
    @ResponseWrapper(localName = "HostDeleteVStorageObjectEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteVStorageObjectExTaskResponse")
    public ManagedObjectReference hostDeleteVStorageObjectExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Updates metadata of a virtual storage object given the id
     * 				of the object.
     * 				
     * 				Throws NotFound if no virtual storage object exists for the
     * 				provided ID.
     * 				
     * 				
     * 				Throws InvalidArgument if the id is not specified.
     * 
     * @param metadata
     * @param deleteKeys
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageObjectMetadataEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostUpdateVStorageObjectMetadataEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectMetadataExRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageObjectMetadataEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectMetadataExTaskResponse")
    public ManagedObjectReference hostUpdateVStorageObjectMetadataExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "metadata", targetNamespace = "urn:lanvolor")
        List<KeyValue> metadata,
        @WebParam(name = "deleteKeys", targetNamespace = "urn:lanvolor")
        List<String> deleteKeys)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the Vslm catalog for the set of Vslm objects
     * 				matching a criteria.
     * 
     * @param catalogChangeSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "VcenterQueryCatalogChange_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VcenterQueryCatalogChange_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VcenterQueryCatalogChangeRequestType")
    @ResponseWrapper(localName = "VcenterQueryCatalogChange_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VcenterQueryCatalogChangeTaskResponse")
    public ManagedObjectReference vcenterQueryCatalogChangeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "catalogChangeSpec", targetNamespace = "urn:lanvolor")
        VslmCatalogChangeSpec catalogChangeSpec)
        throws InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Determines whether a given host provides vcenter services
     * 				on a given datastore.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns boolean
     * @throws InvalidDatastoreFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VcenterSupportedByHost", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VcenterSupportedByHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VcenterSupportedByHostRequestType")
    @ResponseWrapper(localName = "VcenterSupportedByHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VcenterSupportedByHostResponse")
    public boolean vcenterSupportedByHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InaccessibleDatastoreFaultMsg, InvalidDatastoreFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new virtual disk of the given size with the given
     * 				spec.
     * 				
     * 				Invoking this API on a host which
     * 				doesn't have an assigned vCenter server will fail.
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "CreateDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiskRequestType")
    @ResponseWrapper(localName = "CreateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiskTaskResponse")
    public ManagedObjectReference createDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmCreateSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Registers a virtual disk, given a datastore URL,
     * 				and optional disk name.  Throws more specific exceptions on
     * 				errors.
     * 
     * @param path
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RegisterDisk", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterDiskRequestType")
    @ResponseWrapper(localName = "RegisterDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterDiskResponse")
    public VStorageObject registerDisk(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Extend a virtual object to the given size given the id
     * 				and datastore.
     * 				If the datastore is not provided, first datastore
     * 				would be selected from the list of datastores
     * 				whose intersection of supported Datacenters result in the
     * 				virtual disks of the virtual object being accessible.
     * 
     * @param datastore
     * @param id
     * @param newCapacityInMB
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "ExtendDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendDiskRequestType")
    @ResponseWrapper(localName = "ExtendDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendDiskTaskResponse")
    public ManagedObjectReference extendDiskTask(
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
     * Inflate a virtual object given the id and datastore.
     * 				If the datastore is not provided, first datastore
     * 				would be selected from the list of
     * 				datastores whose intersection of supported Datacenters result in the
     * 				virtual disks of the virtual object being accessible
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "InflateDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InflateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateDiskRequestType")
    @ResponseWrapper(localName = "InflateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateDiskTaskResponse")
    public ManagedObjectReference inflateDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Renames a VStorage object that has been previously registered given the
     * 				id resolvable through the provided datastore.
     * 				If the datastore is not provided, first datastore would be selected
     * 				from the list of Vslm enabled datastores
     * 				whose intersection of supported Datacenters result in the
     * 				virtual disks of the VStorage object being accessible.
     * 				
     * 				Throws NotFound if the virtual storage object does not exist.
     * 				
     * 				Exceptions from Disks:
     * 				Throws InvalidDatastore if due to disks of the virtual storage object
     * 				not being accessible through one single datastore.
     * 
     * @param datastore
     * @param id
     * @param name
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RenameVStorageObject", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RenameVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameVStorageObjectRequestType")
    @ResponseWrapper(localName = "RenameVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameVStorageObjectResponse")
    public void renameVStorageObject(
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
     * Updates the storage policy of a VirtualStorageObject given the id
     * 				and datastore.
     * 				If the datastore is not provided, first datastore from the list of
     * 				Vslm enabled datastores would be selected.
     * 				if the provided datastore is not VslmEnabled we will
     * 				auto select a datastore who is common to all the disks.
     * 				
     * 				Throws NotFound if no virtual disk exists for the provided
     * 				virtual storage object ID and datastore.
     * 
     * @param datastore
     * @param id
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "UpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVStorageObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageObjectPolicyRequestType")
    @ResponseWrapper(localName = "UpdateVStorageObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageObjectPolicyTaskResponse")
    public ManagedObjectReference updateVStorageObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Updates the storage and crypto policy of a VirtualStorageObject and
     * 				updates crypto for the disks given the vstorage object ID and datastore.
     * 				If the datastore is not provided, first datastore from the list of
     * 				Vslm enabled datastores would be selected.
     * 				if the provided datastore is not VslmEnabled we will
     * 				auto select a datastore who is common to all the disks.
     * 				
     * 				Throws NotFound if no virtual disk exists for the provided
     * 				virtual storage object ID and datastore.
     * 
     * @param disksCrypto
     * @param datastore
     * @param id
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "UpdateVStorageObjectCrypto_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVStorageObjectCrypto_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageObjectCryptoRequestType")
    @ResponseWrapper(localName = "UpdateVStorageObjectCrypto_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageObjectCryptoTaskResponse")
    public ManagedObjectReference updateVStorageObjectCryptoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile,
        @WebParam(name = "disksCrypto", targetNamespace = "urn:lanvolor")
        DiskCryptoSpec disksCrypto)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Updates the storage policy of an Infrastructure Object given the id
     * 				and datastore.
     * 				if the provided datastore is not VslmEnabled we will
     * 				auto select a datastore who is common to all the disks.
     * 				throws InvalidArgument if id is not specified
     * 				Throws NotFound if no virtual disk exists for the provided
     * 				Infrastructure ID and datastore.
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "UpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVStorageInfrastructureObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "UpdateVStorageInfrastructureObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVStorageInfrastructureObjectPolicyTaskResponse")
    public ManagedObjectReference updateVStorageInfrastructureObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmInfrastructureObjectPolicySpec spec)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Retrieves the storage policies of the Infrastructure Objects
     * 				on the given datastore.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VslmInfrastructureObjectPolicy>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVStorageInfrastructureObjectPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageInfrastructureObjectPolicyRequestType")
    @ResponseWrapper(localName = "RetrieveVStorageInfrastructureObjectPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageInfrastructureObjectPolicyResponse")
    public List<VslmInfrastructureObjectPolicy> retrieveVStorageInfrastructureObjectPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a virtual storage object or a related set of
     * 				virtual storage objects given the id of one of the objects in the
     * 				set and the datastore.
     * 				If the datastore is not provided, first datastore would be
     * 				selected from the list of Vslm enabled datastores.
     * 				
     * 				Throws NotFound if no virtual storage object exists for the
     * 				provided ID and datastore.
     * 				
     * 				
     * 				Throws InvalidArgument if the id is not specified.
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "DeleteVStorageObject_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVStorageObjectRequestType")
    @ResponseWrapper(localName = "DeleteVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVStorageObjectTaskResponse")
    public ManagedObjectReference deleteVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Retrieves the metadata for of a virtual storage object given the id
     * 				and datastore.
     * 				If the datastore is not provided, first datastore would be selected from
     * 				the list of Vslm enabled datastores.
     * 				
     * 				Throws NotFound if no virtual storage object exists for the
     * 				provided ID and datastore.
     * 				throws InvalidArgument if the id is not specified.
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObject", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectRequestType")
    @ResponseWrapper(localName = "RetrieveVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectResponse")
    public VStorageObject retrieveVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the consolidated vstorage object state.
     * 				If the datastore object mo is not a shared datastore,
     * 				then all the  checks and disk state that will be returned
     * 				will assume that the VStorage object context is accessing
     * 				from that single datastore.
     * 				If the input datastore is not accessible, this API would
     * 				still list all the disks but mark them all as inaccessible.
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObjectStateInfo
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObjectState", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVStorageObjectState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectStateRequestType")
    @ResponseWrapper(localName = "RetrieveVStorageObjectStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectStateResponse")
    public VStorageObjectStateInfo retrieveVStorageObjectState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the associations of virtual storage objects
     * 				given the id and the datastore of each virtual storage
     * 				object.
     * 				
     * 				If the datastore is not provided, first datastore would be
     * 				selected from the list of Vslm enabled datastores.
     * 
     * @param ids
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VStorageObjectAssociations>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObjectAssociations", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVStorageObjectAssociations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectAssociationsRequestType")
    @ResponseWrapper(localName = "RetrieveVStorageObjectAssociationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVStorageObjectAssociationsResponse")
    public List<VStorageObjectAssociations> retrieveVStorageObjectAssociations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ids", targetNamespace = "urn:lanvolor")
        List<RetrieveVStorageObjSpec> ids)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * List the virtual storage objects.
     * 				If the datastore is not provided, first datastore would be
     * 				selected from the list of Vslm enabled datastores.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ID>
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListVStorageObject", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListVStorageObjectRequestType")
    @ResponseWrapper(localName = "ListVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListVStorageObjectResponse")
    public List<ID> listVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clones a virtual storage object or a related set of
     * 				virtual storage objects given the id of the object
     * 				and the datastorees of the disks of the object.
     * 				If the datastore is not provided, first datastore would be
     * 				selected from the list of Vslm enabled datastores whose intersection
     * 				of supported Datacenters result in the
     * 				virtual disks of the virtual object being accessible.
     * 				
     * 				Throws NotFound if no virtual disk exists for the provided
     * 				virtual object ID and datastore.
     * 
     * @param datastore
     * @param id
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "CloneVStorageObject_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVStorageObjectRequestType")
    @ResponseWrapper(localName = "CloneVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVStorageObjectTaskResponse")
    public ManagedObjectReference cloneVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmCloneSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
