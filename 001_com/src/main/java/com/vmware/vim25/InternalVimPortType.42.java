package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory puts every type it creates into the JAXB context for this port,
    // including subtypes that no method signature names directly. This is needed when responses or
    // arguments carry polymorphic data typed by xsi:type, such as the entries inside
    // VsanPolicySatisfiability, OptionValue or LocalizedMethodFault. Without it, subtypes
    // reachable only through the factory would not be known to JAXB, so marshalling them fails and
    // unmarshalling falls back to the declared base type, which loses the subtype's fields.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Determines if a reconfiguration of VMs or disks satisfies storage policies. The check could fail due to insufficient space or non availability of resources.
     * The call returns a list of all effects of reconfiguration of the supplied VMs or disks in terms of feasibility. In order to determine that certain invocation is feasible this API should be called and the return value propagated 
     * 
     * @param ignoreSatisfiability determine if the request should continue after any VsanPolicySatisfiability fault is encountered.
     * @param pcbs list of batches of VMs/disks to be reconfigured.
     * @param _this 
     * @return returns policy satisfiabilities for VMs/disks in the request, if supplied ignoreSatisfiability is true and a fault is thrown this returned value represents the effect of not applying any changes, if ignoreSatisfiability is false returns the effect of applying the changes
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigurationSatisfiable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigurationSatisfiable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigurationSatisfiableRequestType")
    @ResponseWrapper(localName = "ReconfigurationSatisfiableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigurationSatisfiableResponse")
    public java.util.List<com.vmware.vim25.VsanPolicySatisfiability> reconfigurationSatisfiable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pcbs", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanPolicyChangeBatch> pcbs,
        @WebParam(name = "ignoreSatisfiability", targetNamespace = "urn:lanvolor")
        java.lang.Boolean ignoreSatisfiability)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * Determines if a set of objects can be provisioned
     * 
     * @param ignoreSatisfiability determine if the request should continue after any VsanPolicySatisfiability fault is encountered
     * @param npbs list of batches of objects creation
     * @param _this 
     * @return returns policy satisfiabilities for the supplied batches in the request
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "CanProvisionObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CanProvisionObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CanProvisionObjectsRequestType")
    @ResponseWrapper(localName = "CanProvisionObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CanProvisionObjectsResponse")
    public java.util.List<com.vmware.vim25.VsanPolicySatisfiability> canProvisionObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "npbs", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanNewPolicyBatch> npbs,
        @WebParam(name = "ignoreSatisfiability", targetNamespace = "urn:lanvolor")
        java.lang.Boolean ignoreSatisfiability)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * Deletes vsan object IDs through the system manager. This operation is possibly destructive.
     * 
     * @param uuids uuids of the objects to be deleted
     * @param force  
     * @param _this 
     * @return status of deletion per object
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVsanObjectsRequestType")
    @ResponseWrapper(localName = "DeleteVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVsanObjectsResponse")
    public java.util.List<com.vmware.vim25.HostVsanInternalSystemDeleteVsanObjectsResult> deleteVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> uuids,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        java.lang.Boolean force)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * Upgrades the format of the supplied vsan objects
     * 
     * @param uuids uuids of the objects to be upgraded
     * @param newVersion new version
     * @param _this 
     * @return status of the operation per object
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVsanObjectsRequestType")
    @ResponseWrapper(localName = "UpgradeVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVsanObjectsResponse")
    public java.util.List<com.vmware.vim25.HostVsanInternalSystemVsanObjectOperationResult> upgradeVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> uuids,
        @WebParam(name = "newVersion", targetNamespace = "urn:lanvolor")
        int newVersion)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Queries for vsan objects stored on the host. Optionally a list of uuids can be supplied for a filter on returned objects. 
     * 
     * @param uuids optional uuids for a filter on returned objects
     * @param version query objects with a specific version
     * @param limit specifies the number of objects to return
     * @param _this 
     * @return existing objects matching the supplied filter
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanObjectUuidsByFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanObjectUuidsByFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanObjectUuidsByFilterRequestType")
    @ResponseWrapper(localName = "QueryVsanObjectUuidsByFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanObjectUuidsByFilterResponse")
    public java.util.List<java.lang.String> queryVsanObjectUuidsByFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> uuids,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        java.lang.Integer limit,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        java.lang.Integer version)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Check if a vsan node can be decommissioned. Status will be returned per hosts supplied in the batch. 
     * 
     * @param dbs list of batches of the hosts to be decommissioned
     * @param _this 
     * @return returns satisfiabilities for the supplied batches in the request
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "CanDecommission", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CanDecommission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CanDecommissionRequestType")
    @ResponseWrapper(localName = "CanDecommissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CanDecommissionResponse")
    public java.util.List<com.vmware.vim25.VsanDecommissioningSatisfiability> canDecommission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dbs", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanDecommissioningBatch> dbs)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Get disks available for vsan configuration if there are any
     * 
     * @param canonicalName 
     * @param _this 
     * @return result per disk in canonicalName
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDisksForVsan", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisksForVsan", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksForVsanRequestType")
    @ResponseWrapper(localName = "QueryDisksForVsanResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksForVsanResponse")
    public java.util.List<com.vmware.vim25.VsanHostDiskResult> queryDisksForVsan(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "canonicalName", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> canonicalName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Add disks for use by VSAN. This operation implicitly creates VSAN disk groups, cache and capacity tier separation will be automatic based on current policy.
     * 
     * @param disk disks to add.
     * @param _this 
     * @return task for the operation.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDisksRequestType")
    @ResponseWrapper(localName = "AddDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDisksTaskResponse")
    public ManagedObjectReference addDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disk", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.HostScsiDisk> disk)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Initializes disks for use by VSAN. This operation composes disk initialization and disk group creation depending on the mapping objects supplied.
     * 
     * @param mapping optional mapping objects if vsan disk groups should be explicitly defined.
     * @param _this 
     * @return task for the operation.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InitializeDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitializeDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeDisksRequestType")
    @ResponseWrapper(localName = "InitializeDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeDisksTaskResponse")
    public ManagedObjectReference initializeDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanHostDiskMapping> mapping)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Remove disks from VSAN use. Removing a disk that is currently part of a disk group would imply all existing vsan objects residing in that disk group would become unavailable. It is typical to use the HostMaintenanceSpec to guide correct entering of Maintenance Mode for the resources that can and should be removed.
     * 
     * @param maintenanceSpec optional host maintenance specification.
     * @param disk disks to be removed
     * @param timeout timeout for the operation
     * @param _this 
     * @return task for the operation.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDiskRequestType")
    @ResponseWrapper(localName = "RemoveDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDiskTaskResponse")
    public ManagedObjectReference removeDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disk", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.HostScsiDisk> disk,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        java.lang.Integer timeout)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Remove disks from use by VSAN. Removing a disk that is currently part of a disk group would imply all existing vsan objects residing in that disk group would become unavailable. The host maintenance specification will guide correct entering of Maintenance Mode for the resources that can and should be removed.
     * 
     * @param maintenanceSpec optional host maintenance specification.
     * @param mapping mappings of disks to be removed.
     * @param timeout timeout for the operation.
     * @param _this 
     * @return task for the operation.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDiskMapping_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDiskMapping_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDiskMappingRequestType")
    @ResponseWrapper(localName = "RemoveDiskMapping_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDiskMappingTaskResponse")
    public ManagedObjectReference removeDiskMappingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanHostDiskMapping> mapping,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        java.lang.Integer timeout)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Unmount a set of disks.
     * 
     * @param _this 
     * @param mapping 
     * @return Task 
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UnmountDiskMapping_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnmountDiskMapping_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountDiskMappingRequestType")
    @ResponseWrapper(localName = "UnmountDiskMapping_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountDiskMappingTaskResponse")
    public ManagedObjectReference unmountDiskMappingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapping", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VsanHostDiskMapping> mapping)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Modify VSAN configuration for the host
     * 
     * @param _this 
     * @param config 
     * @return Task 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVsan_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVsan_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVsanRequestType")
    @ResponseWrapper(localName = "UpdateVsan_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVsanTaskResponse")
    public ManagedObjectReference updateVsanTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.VsanHostConfigInfo config)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query status of hosts in VSAN cluster
     * 
     * @param _this 
     * @return VsanHostClusterStatus 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostStatusRequestType")
    @ResponseWrapper(localName = "QueryHostStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostStatusResponse")
    public VsanHostClusterStatus queryHostStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Evacuate VSAN objects from a host. Evacuation would mean migrating and reconfiguring all VSAN objects that resides on a host.
     * 
     * @param maintenanceSpec 
     * @param timeout 
     * @param _this 
     * @return Task 
     * @throws RequestCanceledFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EvacuateVsanNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvacuateVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvacuateVsanNodeRequestType")
    @ResponseWrapper(localName = "EvacuateVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvacuateVsanNodeTaskResponse")
    public ManagedObjectReference evacuateVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws InvalidStateFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Recommission host from VSAN use. 
     * 
     * @param _this 
     * @return Task 
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "RecommissionVsanNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommissionVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommissionVsanNodeRequestType")
    @ResponseWrapper(localName = "RecommissionVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommissionVsanNodeTaskResponse")
    public ManagedObjectReference recommissionVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Fetch VSAN cluster shared secret from the host.
     * 
     * @param _this 
     * @return VSAN cluster shared secret
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchVsanSharedSecret", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchVsanSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchVsanSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchVsanSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchVsanSharedSecretResponse")
    public String fetchVsanSharedSecret(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Execute WorkflowStep handler
     * 
     * @param ctxt 
     * @param _this 
     * @return WorkflowStepHandlerResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteStep", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteStepRequestType")
    @ResponseWrapper(localName = "ExecuteStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteStepResponse")
    public WorkflowStepHandlerResult executeStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.Context ctxt)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Undo changes made by WorkflowStep handler
     * 
     * @param fault 
     * @param ctxt 
     * @param _this 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UndoStep", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UndoStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndoStepRequestType")
    @ResponseWrapper(localName = "UndoStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndoStepResponse")
    public void undoStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.Context ctxt,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.LocalizedMethodFault fault)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Finalize changes made by WorkflowStep handler
     * 
     * @param fault 
     * @param ctxt 
     * @param _this 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FinalizeStep", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FinalizeStep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FinalizeStepRequestType")
    @ResponseWrapper(localName = "FinalizeStepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FinalizeStepResponse")
    public void finalizeStep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ctxt", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.Context ctxt,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.LocalizedMethodFault fault)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query application data 
     * 
     * @param _this 
     * @param name optional name of the key/value.
     * @return the requested data
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryOptionsRequestType")
    @ResponseWrapper(localName = "QueryOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryOptionsResponse")
    public java.util.List<com.vmware.vim25.OptionValue> queryOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name)
        throws InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Modify various options that influence the application behavior.
     * 
     * @param _this 
     * @param changedValue 
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateOptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateOptionsRequestType")
    @ResponseWrapper(localName = "UpdateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateOptionsResponse")
    public void updateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "changedValue", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.OptionValue> changedValue)
        throws InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Start a compliance check with a list of profiles and entities as subjects.
     * 
     * @param _this 
     * @param profile 
     * @param entity 
     * @return Task 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCompliance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCompliance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckComplianceRequestType")
    @ResponseWrapper(localName = "CheckCompliance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckComplianceTaskResponse")
    public ManagedObjectReference checkComplianceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get compliance status of a list of entities against their corresponding profiles
     * 
     * @param _this 
     * @param profile 
     * @param entity 
     * @return compliance results for the request
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryComplianceStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComplianceStatusRequestType")
    @ResponseWrapper(localName = "QueryComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComplianceStatusResponse")
    public java.util.List<com.vmware.vim25.ComplianceResult> queryComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

}
