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
    // Listing ObjectFactory makes JAXB load every type that factory can create, not just those
    // named in the method signatures. Responses may carry subclasses through xsi:type, for example
    // a more specific data object or fault detail than the declared one. Without this entry, JAXB
    // cannot bind those subclasses when it reads them. Keep this entry when trimming imports or
    // annotations, even though nothing here calls ObjectFactory directly.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Inflate a virtual disk to its fully allocated size.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InflateDisk_Task", action = "urn:lanvolor/6.7")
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
     * Rename the specified virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param name
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "RenameVStorageObject", action = "urn:lanvolor/6.7")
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
     * Update the storage policy of a virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/6.7")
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
     * Updates the policy of a virtual storage infrastructure object.
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/6.7")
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
     * Retrieves a list of storage policies of the virtual storage infrastructure objects.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VslmInfrastructureObjectPolicy>
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/6.7")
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
     * Deletes a virtual storage object in a datastore.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVStorageObject_Task", action = "urn:lanvolor/6.7")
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
     * Retrieves the virtual storage object based on its ID.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObject
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObject", action = "urn:lanvolor/6.7")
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
     * Retrieves the state of specified virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.VStorageObjectStateInfo
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObjectState", action = "urn:lanvolor/6.7")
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
     * Retrieves information of multiple virtual storage objects.
     * 
     * @param ids
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VStorageObjectAssociations>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveVStorageObjectAssociations", action = "urn:lanvolor/6.7")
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
     * List all virtual storage object in the datastore.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ID>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "ListVStorageObject", action = "urn:lanvolor/6.7")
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
     * Clones a virtual storage object and return the cloned object in a new ID.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloneVStorageObject_Task", action = "urn:lanvolor/6.7")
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

    /**
     * Relocate an existing virtual storage object by creating a new indepedent copy then delete the original.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RelocateVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RelocateVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelocateVStorageObjectRequestType")
    @ResponseWrapper(localName = "RelocateVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelocateVStorageObjectTaskResponse")
    public ManagedObjectReference relocateVStorageObjectTask(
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
     * Sets the switch states of control flags on the specifed virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @param controlFlags
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "SetVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVStorageObjectControlFlagsResponse")
    public void setVStorageObjectControlFlags(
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
     * Clears the switch states of control flags on the specifed virtual storage object.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @param controlFlags
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearVStorageObjectControlFlagsRequestType")
    @ResponseWrapper(localName = "ClearVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearVStorageObjectControlFlagsResponse")
    public void clearVStorageObjectControlFlags(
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
     * Attaches a tag to a VStorageObject.
     * 
     * @param id
     * @param category
     * @param tag
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AttachTagToVStorageObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AttachTagToVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachTagToVStorageObjectRequestType")
    @ResponseWrapper(localName = "AttachTagToVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachTagToVStorageObjectResponse")
    public void attachTagToVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "category", targetNamespace = "urn:lanvolor")
        String category,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        String tag)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Detaches a tag from a VStorageObject.
     * 
     * @param id
     * @param category
     * @param tag
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DetachTagFromVStorageObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DetachTagFromVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachTagFromVStorageObjectRequestType")
    @ResponseWrapper(localName = "DetachTagFromVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachTagFromVStorageObjectResponse")
    public void detachTagFromVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "category", targetNamespace = "urn:lanvolor")
        String category,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        String tag)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Lists all VStorageObjects attached to the given tag.
     * 
     * @param category
     * @param tag
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ID>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListVStorageObjectsAttachedToTag", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListVStorageObjectsAttachedToTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListVStorageObjectsAttachedToTagRequestType")
    @ResponseWrapper(localName = "ListVStorageObjectsAttachedToTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListVStorageObjectsAttachedToTagResponse")
    public List<ID> listVStorageObjectsAttachedToTag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "category", targetNamespace = "urn:lanvolor")
        String category,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        String tag)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Lists all tags attached to the given VStorageObject.
     * 
     * @param id
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VslmTagEntry>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListTagsAttachedToVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListTagsAttachedToVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListTagsAttachedToVStorageObjectRequestType")
    @ResponseWrapper(localName = "ListTagsAttachedToVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListTagsAttachedToVStorageObjectResponse")
    public List<VslmTagEntry> listTagsAttachedToVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconciles the virtual storage objects in VStorage inventory with respect to their presence in the datastore.
     * 
     * @param datastore
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ReconcileDatastoreInventory_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconcileDatastoreInventory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "ReconcileDatastoreInventory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconcileDatastoreInventoryTaskResponse")
    public ManagedObjectReference reconcileDatastoreInventoryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Schedules a periodic Reconciliation on the datastore.
     * 
     * @param datastore
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ScheduleReconcileDatastoreInventory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ScheduleReconcileDatastoreInventory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScheduleReconcileDatastoreInventoryRequestType")
    @ResponseWrapper(localName = "ScheduleReconcileDatastoreInventoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScheduleReconcileDatastoreInventoryResponse")
    public void scheduleReconcileDatastoreInventory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a snaphot of the specified disk.
     * 
     * @param id
     * @param datastore
     * @param _this
     * @param description
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VStorageObjectCreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VStorageObjectCreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VStorageObjectCreateSnapshotRequestType")
    @ResponseWrapper(localName = "VStorageObjectCreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VStorageObjectCreateSnapshotTaskResponse")
    public ManagedObjectReference vStorageObjectCreateSnapshotTask(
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

}
