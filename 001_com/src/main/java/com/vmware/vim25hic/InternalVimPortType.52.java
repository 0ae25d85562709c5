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
 * This interface declares each remote operation as a JAX-WS method, and the JAX-WS runtime builds
 * a client proxy from it, so the annotations decide what goes over the wire, not the Java method
 * names or signatures.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({com.vmware.vim25hic.ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "InflateDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InflateDiskRequestType")
    @WebMethod(operationName = "InflateDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "InflateDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InflateDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param name
     * @param id
     * @param datastore
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "RenameVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameVStorageObjectRequestType")
    @WebMethod(operationName = "RenameVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RenameVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameVStorageObjectResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param profile
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "UpdateVStorageObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVStorageObjectPolicyRequestType")
    @WebMethod(operationName = "UpdateVStorageObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateVStorageObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVStorageObjectPolicyTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "UpdateVStorageInfrastructureObjectPolicy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVStorageInfrastructureObjectPolicyRequestType")
    @WebMethod(operationName = "UpdateVStorageInfrastructureObjectPolicy_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateVStorageInfrastructureObjectPolicy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVStorageInfrastructureObjectPolicyTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference updateVStorageInfrastructureObjectPolicyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VslmInfrastructureObjectPolicySpec spec)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VslmInfrastructureObjectPolicy>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "RetrieveVStorageInfrastructureObjectPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageInfrastructureObjectPolicyRequestType")
    @WebMethod(operationName = "RetrieveVStorageInfrastructureObjectPolicy", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveVStorageInfrastructureObjectPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageInfrastructureObjectPolicyResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VslmInfrastructureObjectPolicy> retrieveVStorageInfrastructureObjectPolicy(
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
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "DeleteVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVStorageObjectRequestType")
    @WebMethod(operationName = "DeleteVStorageObject_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DeleteVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVStorageObjectTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.VStorageObject
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "RetrieveVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectRequestType")
    @WebMethod(operationName = "RetrieveVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.VStorageObjectStateInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "RetrieveVStorageObjectState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectStateRequestType")
    @WebMethod(operationName = "RetrieveVStorageObjectState", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveVStorageObjectStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectStateResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param ids
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VStorageObjectAssociations>
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "RetrieveVStorageObjectAssociations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectAssociationsRequestType")
    @WebMethod(operationName = "RetrieveVStorageObjectAssociations", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveVStorageObjectAssociationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVStorageObjectAssociationsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VStorageObjectAssociations> retrieveVStorageObjectAssociations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ids", targetNamespace = "urn:lanvolor")
        List<RetrieveVStorageObjSpec> ids)
        throws RuntimeFaultFaultMsg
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
    @RequestWrapper(localName = "ListVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListVStorageObjectRequestType")
    @WebMethod(operationName = "ListVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ListVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListVStorageObjectResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<ID> listVStorageObject(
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
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "CloneVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVStorageObjectRequestType")
    @WebMethod(operationName = "CloneVStorageObject_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CloneVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVStorageObjectTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "RelocateVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelocateVStorageObjectRequestType")
    @WebMethod(operationName = "RelocateVStorageObject_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RelocateVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelocateVStorageObjectTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param controlFlags
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "SetVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetVStorageObjectControlFlagsRequestType")
    @WebMethod(operationName = "SetVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SetVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetVStorageObjectControlFlagsResponse")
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
     * 
     * @param _this
     * @param id
     * @param datastore
     * @param controlFlags
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "ClearVStorageObjectControlFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearVStorageObjectControlFlagsRequestType")
    @WebMethod(operationName = "ClearVStorageObjectControlFlags", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ClearVStorageObjectControlFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearVStorageObjectControlFlagsResponse")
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
     * 
     * @param _this
     * @param id
     * @param category
     * @param tag
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "AttachTagToVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachTagToVStorageObjectRequestType")
    @WebMethod(operationName = "AttachTagToVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "AttachTagToVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachTagToVStorageObjectResponse")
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
     * 
     * @param _this
     * @param id
     * @param category
     * @param tag
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "DetachTagFromVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachTagFromVStorageObjectRequestType")
    @WebMethod(operationName = "DetachTagFromVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DetachTagFromVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachTagFromVStorageObjectResponse")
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
     * 
     * @param _this
     * @param category
     * @param tag
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ID>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "ListVStorageObjectsAttachedToTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListVStorageObjectsAttachedToTagRequestType")
    @WebMethod(operationName = "ListVStorageObjectsAttachedToTag", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ListVStorageObjectsAttachedToTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListVStorageObjectsAttachedToTagResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * 
     * @param _this
     * @param id
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VslmTagEntry>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "ListTagsAttachedToVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListTagsAttachedToVStorageObjectRequestType")
    @WebMethod(operationName = "ListTagsAttachedToVStorageObject", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ListTagsAttachedToVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListTagsAttachedToVStorageObjectResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VslmTagEntry> listTagsAttachedToVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "ReconcileDatastoreInventory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconcileDatastoreInventoryRequestType")
    @WebMethod(operationName = "ReconcileDatastoreInventory_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReconcileDatastoreInventory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconcileDatastoreInventoryTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference reconcileDatastoreInventoryTask(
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
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "ScheduleReconcileDatastoreInventory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScheduleReconcileDatastoreInventoryRequestType")
    @WebMethod(operationName = "ScheduleReconcileDatastoreInventory", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ScheduleReconcileDatastoreInventoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScheduleReconcileDatastoreInventoryResponse")
    public void scheduleReconcileDatastoreInventory(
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
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "VStorageObjectCreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VStorageObjectCreateSnapshotRequestType")
    @WebMethod(operationName = "VStorageObjectCreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "VStorageObjectCreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VStorageObjectCreateSnapshotTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
