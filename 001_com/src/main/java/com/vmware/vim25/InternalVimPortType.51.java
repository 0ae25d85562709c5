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
    // Listing ObjectFactory brings every type the factory can create into the JAXB context, not
    // just the types named in the method signatures. Without it, a response or fault detail that
    // carries a subtype of a declared type cannot be unmarshalled, because JAXB would not
    // recognise the xsi:type it names. Keep this entry when operations are added or removed, since
    // the signatures alone do not reach every type the service can send back.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // _this is the managed object the request is sent to, not the storage object being read. The
    // storage object itself is selected by id together with datastore.
    // hostRetrieveVStorageObjectState and the snapshot calls below share this same three-argument
    // shape, and the snapshot calls add a snapshotId. This call returns the VStorageObject itself
    // in returnval, whereas the clone, relocate and snapshot operations return only a task
    // reference.
    @WebMethod(operationName = "HostRetrieveVStorageObject", action = "urn:lanvolor/6.7")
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

    /**
     * Retrieve the state of a virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObjectStateInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObjectState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObjectState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectStateRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectStateResponse")
    public VStorageObjectStateInfo hostRetrieveVStorageObjectState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * List all the virtual storage objects on a given datastore
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ID>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostListVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostListVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostListVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostListVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostListVStorageObjectResponse")
    public List<ID> hostListVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clone a virtual storage object
     *   
     * 
     * @param id
     * @param datastore
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostCloneVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostCloneVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostCloneVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostCloneVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostCloneVStorageObjectTaskResponse")
    public ManagedObjectReference hostCloneVStorageObjectTask(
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

    /**
     * Move a virtual storage object.
     * 
     * 
     * @param id
     * @param datastore
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostRelocateVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRelocateVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRelocateVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRelocateVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRelocateVStorageObjectTaskResponse")
    public ManagedObjectReference hostRelocateVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmRelocateSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set one or more control flags on a virtual storage object.
     * 
     * 
     * @param controlFlags
     * @param id
     * @param datastore
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostSetVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostSetVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostSetVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "HostSetVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostSetVStorageObjectControlFlagsResponse")
    public void hostSetVStorageObjectControlFlags(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "controlFlags", targetNamespace = "urn:lanvolor")
        List<String> controlFlags)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clear control flags on a virtual storage object.
     * 
     * 
     * @param controlFlags
     * @param id
     * @param datastore
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostClearVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostClearVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostClearVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "HostClearVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostClearVStorageObjectControlFlagsResponse")
    public void hostClearVStorageObjectControlFlags(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "controlFlags", targetNamespace = "urn:lanvolor")
        List<String> controlFlags)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconcile the inventory of virtual storage objects on a datastore.
     *   
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostReconcileDatastoreInventory_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostReconcileDatastoreInventory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "HostReconcileDatastoreInventory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostReconcileDatastoreInventoryTaskResponse")
    public ManagedObjectReference hostReconcileDatastoreInventoryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Schedule the inventory reconciliation of virtual storage objects on a datastore.
     * 
     * 
     * @param datastore
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostScheduleReconcileDatastoreInventory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostScheduleReconcileDatastoreInventory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostScheduleReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "HostScheduleReconcileDatastoreInventoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostScheduleReconcileDatastoreInventoryResponse")
    public void hostScheduleReconcileDatastoreInventory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a snapshot of the virtual storage object on the specified datastore.
     * 
     * 
     * @param description
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectCreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectCreateSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectCreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectCreateSnapshotTaskResponse")
    public ManagedObjectReference hostVStorageObjectCreateSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the virtual storage object snapshot.
     * 
     * 
     * @param snapshotId
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectDeleteSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectDeleteSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectDeleteSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectDeleteSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectDeleteSnapshotTaskResponse")
    public ManagedObjectReference hostVStorageObjectDeleteSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the info about the snapshots created on the virtual storage object.
     * 
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObjectSnapshotInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRetrieveSnapshotInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectRetrieveSnapshotInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectRetrieveSnapshotInfoRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectRetrieveSnapshotInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectRetrieveSnapshotInfoResponse")
    public VStorageObjectSnapshotInfo hostVStorageObjectRetrieveSnapshotInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new virtual storage object from the specified snapshot.
     * 
     * 
     * @param path
     * @param crypto
     * @param profile
     * @param name
     * @param snapshotId
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateDiskFromSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectCreateDiskFromSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectCreateDiskFromSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectCreateDiskFromSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectCreateDiskFromSnapshotTaskResponse")
    public ManagedObjectReference hostVStorageObjectCreateDiskFromSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile,
        @WebParam(name = "crypto", targetNamespace = "urn:lanvolor")
        CryptoSpec crypto,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reverts the state of the virtual storage object to the specified snapshot.
     * 
     * 
     * @param snapshotId
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRevert_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectRevert_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectRevertRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectRevert_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostVStorageObjectRevertTaskResponse")
    public ManagedObjectReference hostVStorageObjectRevertTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves specific details about the snapshot created for the virtual storage object
     * 
     * 
     * @param snapshotId
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObjectSnapshotDetails
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveSnapshotDetails", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveSnapshotDetails", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveSnapshotDetailsRequestType")
    @ResponseWrapper(localName = "HostRetrieveSnapshotDetailsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveSnapshotDetailsResponse")
    public VStorageObjectSnapshotDetails hostRetrieveSnapshotDetails(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * For the given snapshot of a virtual storage object, queries changed disk areas
     * starting at the given offset, relative to the given changeId.
     * 
     * 
     * @param startOffset
     * @param snapshotId
     * @param id
     * @param changeId
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.DiskChangeInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "VstorageObjectHostQueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VstorageObjectHostQueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VstorageObjectHostQueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "VstorageObjectHostQueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VstorageObjectHostQueryChangedDiskAreasResponse")
    public DiskChangeInfo vstorageObjectHostQueryChangedDiskAreas(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "startOffset", targetNamespace = "urn:lanvolor")
        long startOffset,
        @WebParam(name = "changeId", targetNamespace = "urn:lanvolor")
        String changeId)
        throws FileFaultFaultMsg, InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike the other disk operations here, this one takes neither an id nor a datastore
    // parameter, so everything about the new disk has to travel in spec, and it declares no
    // NotFoundFaultMsg. It returns a ManagedObjectReference rather than a VStorageObject. As the
    // _Task suffix on the wire name indicates, that reference names the running task, not the
    // created disk. registerDisk, by contrast, returns the VStorageObject directly.
    @WebMethod(operationName = "CreateDisk_Task", action = "urn:lanvolor/6.7")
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
     * Registers the disk at the given path as a virtual storage object.
     * 
     * 
     * @param path
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "RegisterDisk", action = "urn:lanvolor/6.7")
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
     * Extend an existing virtual disk.
     * 
     * 
     * @param newCapacityInMB
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendDisk_Task", action = "urn:lanvolor/6.7")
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

}
