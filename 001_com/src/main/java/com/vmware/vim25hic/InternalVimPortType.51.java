package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it can create into the JAXB context built for this
    // port, including types never named in a method signature. Without it, a response that carries
    // a subtype through xsi:type, or a fault detail class that no signature references, may not be
    // known to the context and would fail to unmarshal. New message or fault types must be
    // reachable from ObjectFactory, or from another class listed here, for the proxy to read them.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.VStorageObject
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageObjectResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.VStorageObjectStateInfo
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObjectState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObjectState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageObjectStateRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveVStorageObjectStateResponse")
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
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ID>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostListVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostListVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostListVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostListVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostListVStorageObjectResponse")
    public List<ID> hostListVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostCloneVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostCloneVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostCloneVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostCloneVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostCloneVStorageObjectTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRelocateVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRelocateVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRelocateVStorageObjectRequestType")
    @ResponseWrapper(localName = "HostRelocateVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRelocateVStorageObjectTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param controlFlags
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostSetVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostSetVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostSetVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "HostSetVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostSetVStorageObjectControlFlagsResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param controlFlags
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostClearVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostClearVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostClearVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "HostClearVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostClearVStorageObjectControlFlagsResponse")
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
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostReconcileDatastoreInventory_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostReconcileDatastoreInventory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "HostReconcileDatastoreInventory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostReconcileDatastoreInventoryTaskResponse")
    public ManagedObjectReference hostReconcileDatastoreInventoryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param datastore
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostScheduleReconcileDatastoreInventory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostScheduleReconcileDatastoreInventory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostScheduleReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "HostScheduleReconcileDatastoreInventoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostScheduleReconcileDatastoreInventoryResponse")
    public void hostScheduleReconcileDatastoreInventory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param description
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectCreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectCreateSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectCreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectCreateSnapshotTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param snapshotId
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectDeleteSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectDeleteSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectDeleteSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectDeleteSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectDeleteSnapshotTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.VStorageObjectSnapshotInfo
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRetrieveSnapshotInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectRetrieveSnapshotInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectRetrieveSnapshotInfoRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectRetrieveSnapshotInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectRetrieveSnapshotInfoResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param snapshotId
     * @param name
     * @param profile
     * @param crypto
     * @param path
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateDiskFromSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectCreateDiskFromSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectCreateDiskFromSnapshotRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectCreateDiskFromSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectCreateDiskFromSnapshotTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param snapshotId
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRevert_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostVStorageObjectRevert_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectRevertRequestType")
    @ResponseWrapper(localName = "HostVStorageObjectRevert_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostVStorageObjectRevertTaskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param snapshotId
     * @return
     *     returns com.vmware.vim25hic.VStorageObjectSnapshotDetails
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveSnapshotDetails", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveSnapshotDetails", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveSnapshotDetailsRequestType")
    @ResponseWrapper(localName = "HostRetrieveSnapshotDetailsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveSnapshotDetailsResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param snapshotId
     * @param startOffset
     * @param changeId
     * @return
     *     returns com.vmware.vim25hic.DiskChangeInfo
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "VstorageObjectHostQueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VstorageObjectHostQueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VstorageObjectHostQueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "VstorageObjectHostQueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VstorageObjectHostQueryChangedDiskAreasResponse")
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

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "CreateDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiskRequestType")
    @ResponseWrapper(localName = "CreateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiskTaskResponse")
    public ManagedObjectReference createDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmCreateSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param path
     * @param name
     * @return
     *     returns com.vmware.vim25hic.VStorageObject
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterDisk", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterDiskRequestType")
    @ResponseWrapper(localName = "RegisterDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterDiskResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param newCapacityInMB
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ExtendDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendDiskRequestType")
    @ResponseWrapper(localName = "ExtendDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendDiskTaskResponse")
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
