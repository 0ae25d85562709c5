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
 * Port type of the internal vim25 web service. The operations here manage
 * virtual storage objects on a host: retrieving, listing, cloning, relocating,
 * snapshotting, reverting and updating their metadata and control flags.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Retrieve the state of the existing vStorage object.
     * 
     * @param id
     *     ID of the vStorage object.
     * @param datastore
     *     Datastore in which the vStorage object resides.
     * @return
     *     State of the vStorage object.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObjectState", action = "urn:lanvolor/7.0.2.0")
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
     * Get IDs of all vStorage objects residing on a datastore.
     * 
     * @param datastore
     *     The datastore whose vStorage objects are listed.
     * @return
     *     A list of vStorage object IDs that reside on the datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostListVStorageObject", action = "urn:lanvolor/7.0.2.0")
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
     * Clones a vStorage object (aka FCD). A new task is created.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param spec
     *     The clone specification.
     * @return
     *     The task being queued.
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "HostCloneVStorageObject_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Relocates a vStorage object. A new task is created.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param spec
     *     The relocation specification.
     * @return
     *     The task being queued.
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRelocateVStorageObject_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Set control flags for this vstorage object.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage object resides.
     * @param controlFlags
     *     Control flags to set.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostSetVStorageObjectControlFlags", action = "urn:lanvolor/7.0.2.0")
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
     * Clear control flags for this vstorage object.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage object resides.
     * @param controlFlags
     *     Control flags to clear.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostClearVStorageObjectControlFlags", action = "urn:lanvolor/7.0.2.0")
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
     * Reconcile the inventory of the given datastore.
     * 
     * @param datastore
     *     The datastore on which the reconcile is to be performed.
     * @return
     *     The task being queued.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostReconcileDatastoreInventory_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Schedule a reconcile of the inventory of the given datastore.
     * 
     * @param datastore
     *     The datastore on which the reconcile is to be performed.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostScheduleReconcileDatastoreInventory", action = "urn:lanvolor/7.0.2.0")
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
     * Creates a snapshot for the specified vstorage object.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param description
     *     Snapshot description
     * @return
     *     The task being queued.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateSnapshot_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Delete a snapshot.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     Unique snapshot ID for this vstorage object.
     * @return
     *     The task being queued.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectDeleteSnapshot_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieves snapshot information for the vstorage object.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @return
     *     Details of all snapshots for this vstorage object.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRetrieveSnapshotInfo", action = "urn:lanvolor/7.0.2.0")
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
     * Creates a disk from a snapshot.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     ID of the snapshot the disk is created from.
     * @param name
     *     Human readable name for the created disk.
     * @param profile
     *     Profile associated with the created disk.
     * @param crypto
     *     Encryption setting for the created disk.
     * @param path
     *     Path for the created disk.
     * @return
     *     The task being queued. It returns the disk created.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectCreateDiskFromSnapshot_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Revert to snapshot.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     Snapshot id that needs to be reverted.
     * @return
     *     The task being queued.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostVStorageObjectRevert_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieves details about a specific snapshot
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     Unique snapshot ID for the vstorage object.
     * @return
     *     Snapshot details for the snapshot with ID snapshotId.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveSnapshotDetails", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieve the areas of the disk that have changed since the given
     * change ID.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage object resides.
     * @param snapshotId
     *     Snapshot ID
     * @param startOffset
     *     Offset, in bytes, from the start of the disk to start retrieving
     *     chunks.
     * @param changeId
     *     Disk Change ID.
     * @return
     *     Disk Change Info.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "VstorageObjectHostQueryChangedDiskAreas", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * Update keyvalue data for a FCD, snapshot. Either metadata should be specified
     * for insertion or deleteKeys for removal.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param metadata
     *     - key-value metadata to insert.
     * @param deleteKeys
     *     - list of keys to be deleted
     * @return
     *     The task being queued.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostUpdateVStorageObjectMetadata_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostUpdateVStorageObjectMetadata_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectMetadataRequestType")
    @ResponseWrapper(localName = "HostUpdateVStorageObjectMetadata_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateVStorageObjectMetadataTaskResponse")
    public ManagedObjectReference hostUpdateVStorageObjectMetadataTask(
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
     * Retrieve metadata for the FCD. The metadata is retrieved for a given prefix.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     Unique snapshot ID for the vstorage object.
     * @param prefix
     *     The metadata key prefix.
     * @return
     *     The metadata (key-value) for the vstorage object.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObjectMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObjectMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectMetadataRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectMetadataResponse")
    public List<KeyValue> hostRetrieveVStorageObjectMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "prefix", targetNamespace = "urn:lanvolor")
        String prefix)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the value of a metadata key for a given FCD.
     * 
     * @param id
     *     Unique ID of the vstorage object.
     * @param datastore
     *     The datastore in which the vstorage obect resides.
     * @param snapshotId
     *     Unique snapshot ID for the vstorage object.
     * @param key
     *     The metadata key.
     * @return
     *     The metadata value for the vstorage object for a specified key.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws KeyNotFoundFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveVStorageObjectMetadataValue", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveVStorageObjectMetadataValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectMetadataValueRequestType")
    @ResponseWrapper(localName = "HostRetrieveVStorageObjectMetadataValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveVStorageObjectMetadataValueResponse")
    public String hostRetrieveVStorageObjectMetadataValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, KeyNotFoundFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
