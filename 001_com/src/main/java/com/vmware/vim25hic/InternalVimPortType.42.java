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
 * Web service operations of the internal vim25 port, among them those for vSAN
 * objects, disks, host nodes, workflow steps, options and compliance checks.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB load it, and every type it refers to, into the context
    // it builds for this port. Each operation's signature names only its declared parameter and
    // return types. A subtype that appears on the wire in place of a declared base type (marked
    // with xsi:type) can only be bound if the context already knows it. Without this entry, such a
    // subtype would be unmarshalled as its declared base type or rejected, and subtype-only fields
    // would be lost. The request and response wrapper classes named in the annotations below must
    // also stay reachable through ObjectFactory. If that factory is renamed, split or moved to
    // another package, update this list so the context still covers every type the
    // urn:lanvolor namespace can send.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param ignoreSatisfiability
     * @param pcbs
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VsanPolicySatisfiability>
     * @throws VimFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigurationSatisfiable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigurationSatisfiable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigurationSatisfiableRequestType")
    @ResponseWrapper(localName = "ReconfigurationSatisfiableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigurationSatisfiableResponse")
    public List<VsanPolicySatisfiability> reconfigurationSatisfiable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pcbs", targetNamespace = "urn:lanvolor")
        List<VsanPolicyChangeBatch> pcbs,
        @WebParam(name = "ignoreSatisfiability", targetNamespace = "urn:lanvolor")
        Boolean ignoreSatisfiability)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * 
     * @param ignoreSatisfiability
     * @param npbs
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VsanPolicySatisfiability>
     * @throws VimFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CanProvisionObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CanProvisionObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CanProvisionObjectsRequestType")
    @ResponseWrapper(localName = "CanProvisionObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CanProvisionObjectsResponse")
    public List<VsanPolicySatisfiability> canProvisionObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "npbs", targetNamespace = "urn:lanvolor")
        List<VsanNewPolicyBatch> npbs,
        @WebParam(name = "ignoreSatisfiability", targetNamespace = "urn:lanvolor")
        Boolean ignoreSatisfiability)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * 
     * @param uuids
     * @param _this
     * @param force
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostVsanInternalSystemDeleteVsanObjectsResult>
     * @throws VimFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVsanObjectsRequestType")
    @ResponseWrapper(localName = "DeleteVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVsanObjectsResponse")
    public List<HostVsanInternalSystemDeleteVsanObjectsResult> deleteVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * 
     * @param uuids
     * @param newVersion
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostVsanInternalSystemVsanObjectOperationResult>
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVsanObjectsRequestType")
    @ResponseWrapper(localName = "UpgradeVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVsanObjectsResponse")
    public List<HostVsanInternalSystemVsanObjectOperationResult> upgradeVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids,
        @WebParam(name = "newVersion", targetNamespace = "urn:lanvolor")
        int newVersion)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * 
     * @param limit
     * @param version
     * @param _this
     * @param uuids
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanObjectUuidsByFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanObjectUuidsByFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanObjectUuidsByFilterRequestType")
    @ResponseWrapper(localName = "QueryVsanObjectUuidsByFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanObjectUuidsByFilterResponse")
    public List<String> queryVsanObjectUuidsByFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        Integer version)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * 
     * @param dbs
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VsanDecommissioningSatisfiability>
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CanDecommission", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CanDecommission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CanDecommissionRequestType")
    @ResponseWrapper(localName = "CanDecommissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CanDecommissionResponse")
    public List<VsanDecommissioningSatisfiability> canDecommission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dbs", targetNamespace = "urn:lanvolor")
        List<VsanDecommissioningBatch> dbs)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * 
     * @param canonicalName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VsanHostDiskResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDisksForVsan", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisksForVsan", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisksForVsanRequestType")
    @ResponseWrapper(localName = "QueryDisksForVsanResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisksForVsanResponse")
    public List<VsanHostDiskResult> queryDisksForVsan(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "canonicalName", targetNamespace = "urn:lanvolor")
        List<String> canonicalName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param disk
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddDisksRequestType")
    @ResponseWrapper(localName = "AddDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddDisksTaskResponse")
    public ManagedObjectReference addDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disk", targetNamespace = "urn:lanvolor")
        List<HostScsiDisk> disk)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mapping
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InitializeDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitializeDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitializeDisksRequestType")
    @ResponseWrapper(localName = "InitializeDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitializeDisksTaskResponse")
    public ManagedObjectReference initializeDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        List<VsanHostDiskMapping> mapping)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param disk
     * @param maintenanceSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDiskRequestType")
    @ResponseWrapper(localName = "RemoveDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDiskTaskResponse")
    public ManagedObjectReference removeDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disk", targetNamespace = "urn:lanvolor")
        List<HostScsiDisk> disk,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        Integer timeout)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mapping
     * @param maintenanceSpec
     * @param _this
     * @param timeout
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDiskMapping_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDiskMapping_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDiskMappingRequestType")
    @ResponseWrapper(localName = "RemoveDiskMapping_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDiskMappingTaskResponse")
    public ManagedObjectReference removeDiskMappingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        List<VsanHostDiskMapping> mapping,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        Integer timeout)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mapping
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UnmountDiskMapping_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnmountDiskMapping_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountDiskMappingRequestType")
    @ResponseWrapper(localName = "UnmountDiskMapping_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountDiskMappingTaskResponse")
    public ManagedObjectReference unmountDiskMappingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        List<VsanHostDiskMapping> mapping)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg, InvalidStateFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVsan_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVsan_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVsanRequestType")
    @ResponseWrapper(localName = "UpdateVsan_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVsanTaskResponse")
    public ManagedObjectReference updateVsanTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        VsanHostConfigInfo config)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.VsanHostClusterStatus
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostStatusRequestType")
    @ResponseWrapper(localName = "QueryHostStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostStatusResponse")
    public VsanHostClusterStatus queryHostStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param maintenanceSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EvacuateVsanNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvacuateVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EvacuateVsanNodeRequestType")
    @ResponseWrapper(localName = "EvacuateVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EvacuateVsanNodeTaskResponse")
    public ManagedObjectReference evacuateVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg, InvalidStateFaultMsg, TimedoutFaultMsg, RequestCanceledFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "RecommissionVsanNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommissionVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommissionVsanNodeRequestType")
    @ResponseWrapper(localName = "RecommissionVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommissionVsanNodeTaskResponse")
    public ManagedObjectReference recommissionVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg, InvalidStateFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchVsanSharedSecret", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchVsanSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchVsanSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchVsanSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchVsanSharedSecretResponse")
    public String fetchVsanSharedSecret(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ctxt
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.WorkflowStepHandlerResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteStep", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteStepRequestType")
    @ResponseWrapper(localName = "ExecuteStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteStepResponse")
    public WorkflowStepHandlerResult executeStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        Context ctxt)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param fault
     * @param ctxt
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UndoStep", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UndoStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UndoStepRequestType")
    @ResponseWrapper(localName = "UndoStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UndoStepResponse")
    public void undoStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        Context ctxt,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param fault
     * @param ctxt
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FinalizeStep", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FinalizeStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FinalizeStepRequestType")
    @ResponseWrapper(localName = "FinalizeStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FinalizeStepResponse")
    public void finalizeStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        Context ctxt,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.OptionValue>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "QueryOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryOptionsRequestType")
    @ResponseWrapper(localName = "QueryOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryOptionsResponse")
    public List<OptionValue> queryOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws RuntimeFaultFaultMsg, InvalidNameFaultMsg
    ;

    /**
     * 
     * @param changedValue
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "UpdateOptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateOptionsRequestType")
    @ResponseWrapper(localName = "UpdateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateOptionsResponse")
    public void updateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "changedValue", targetNamespace = "urn:lanvolor")
        List<OptionValue> changedValue)
        throws RuntimeFaultFaultMsg, InvalidNameFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCompliance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCompliance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckComplianceRequestType")
    @ResponseWrapper(localName = "CheckCompliance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckComplianceTaskResponse")
    public ManagedObjectReference checkComplianceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ComplianceResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryComplianceStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryComplianceStatusRequestType")
    @ResponseWrapper(localName = "QueryComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryComplianceStatusResponse")
    public List<ComplianceResult> queryComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

}
