package com.vmware.vim25hic;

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
    // Listing the ObjectFactory makes JAXB load every type the factory can create into the same
    // context used for these operations, not just the types named directly in the method
    // signatures. Responses can carry subtypes identified only by xsi:type, for example a more
    // specific task result or fault detail. Without this entry, such subtypes would not be known
    // to the context, and unmarshalling would fail or fall back to the declared base type,
    // silently dropping fields. New types added to the schema must therefore also be reachable
    // from this factory.
    com.vmware.vim25hic.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Reconfigures a distributed virtual portgroup. This is an asynchronous operation. The task result is set to a 
     *  {@code DVPortgroupConfigInfo}  object that is initialized to the new state of the distributed virtual portgroup.
     * @param spec The distributed virtual portgroup&apos;s new configuration specification.
     * @return The task performing the reconfiguration work. When the task completes successfully, the result of the task is set to a 
     *  {@code DVPortgroupConfigInfo}  object.
     * @throws ConcurrentAccessFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ReconfigureDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDVPortgroupRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDVPortgroupTaskResponse")
    public ManagedObjectReference reconfigureDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVPortgroupConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Rolls back a distributed virtual portgroup to the state held in the given backup.
     * @param entityBackup The managed object and the corresponding backup that needs to be rolled back.
     * @return The task of rolling back to the previous state.
     * @throws DvsFaultFaultMsg
     * @throws RollbackFailureFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVPortgroupRollback_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVPortgroupRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVPortgroupRollbackRequestType")
    @ResponseWrapper(localName = "DVPortgroupRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVPortgroupRollbackTaskResponse")
    public ManagedObjectReference dvPortgroupRollbackTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        EntityBackupConfig entityBackup)
        throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the set of distributed virtual switch specifications (i.e., DVS product specifications including name and vendor) that are available to create new distributed virtual switches on this server.
     * @param recommended If the value of this parameter is 
     *  {@code true} , return only the recommended product specifications.
     * @return The list of DistributedVirtualSwitchProductSpec.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryAvailableDvsSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDvsSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableDvsSpecRequestType")
    @ResponseWrapper(localName = "QueryAvailableDvsSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableDvsSpecResponse")
    public List<DistributedVirtualSwitchProductSpec> queryAvailableDvsSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "recommended", targetNamespace = "urn:lanvolor")
        Boolean recommended)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This method checks the compatibility of specified container's host. The specified DistributedVirtualSwitchProductSpec is used to determine the compatibility requirements. If recursive is set to 
     *  {@code true}  and the container is not a host, then the operation checks the compatibility of all descendant hosts of specified container.
     * @param container The container that holds hosts that need to be checked.
     * @param recursive If 
     *  {@code true}  and the container is not directly a host, then the operation recurses into the hierarchy.
     * @param switchProductSpec The given distributed virtual switch specification.
     * @return The set of hosts that are compatible with the specified product specification and host selection criteria.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryCompatibleHostForNewDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForNewDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibleHostForNewDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForNewDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibleHostForNewDvsResponse")
    public List<ManagedObjectReference> queryCompatibleHostForNewDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This method checks the compatibility of specified container's hosts. The version of the specified distributed virtual switch is used to determine the compatibility requirements. If recursive is set to  {@code true}  and the container is not a host, then the operation checks the compatibility of all descendant hosts of specified container.
     * 
     * @param container The container that holds hosts that need to be checked.
     * @param recursive If 
     *  {@code true}  and the container is not directly a host, then the operation recurses into the hierarchy.
     * @param dvs The distributed virtual switch which is used to determine the compatibility requirements.
     * @return The set of hosts that are compatible with the specified distributed virtual switch and host selection criteria.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryCompatibleHostForExistingDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForExistingDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibleHostForExistingDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForExistingDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibleHostForExistingDvsResponse")
    public List<ManagedObjectReference> queryCompatibleHostForExistingDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This method obtains the specifications of the hosts that are compatible with the given distributed virtual switch specification. The result is a list of host product specifications.
     * @param switchProductSpec The given distributed virtual switch specification.
     * @return The list of compatible host product specifications.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDvsCompatibleHostSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCompatibleHostSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsCompatibleHostSpecRequestType")
    @ResponseWrapper(localName = "QueryDvsCompatibleHostSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsCompatibleHostSpecResponse")
    public List<DistributedVirtualSwitchHostProductSpec> queryDvsCompatibleHostSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This method obtains the features supported by the given distributed virtual switch specification. The result is a DVSFeatureCapability object.
     * @param switchProductSpec The given distributed virtual switch specification.
     * @return The DVSFeatureCapability.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDvsFeatureCapability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsFeatureCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsFeatureCapabilityRequestType")
    @ResponseWrapper(localName = "QueryDvsFeatureCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsFeatureCapabilityResponse")
    public DVSFeatureCapability queryDvsFeatureCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the distributed virtual switch by UUID.
     * @param uuid UUID of the distributed virtual switch.
     * @return The distributed virtual switch with the given UUID.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDvsByUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsByUuidRequestType")
    @ResponseWrapper(localName = "QueryDvsByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsByUuidResponse")
    public ManagedObjectReference queryDvsByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * For a given host and distributed virtual switch this method obtains the vim.DVSManager.DvsConfigTarget info of the host, and host capabilities that are available to configure the virtual distributed switch.
     * @param host The host that is to be configured.
     * @param dvs The existing distributed virtual switch that is to be configured; 
     *  {@code null}  if a new switch will be created.
     * @return vim.DVSManager.DvsConfigTarget
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDvsConfigTarget", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryDvsConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsConfigTargetResponse")
    public DVSManagerDvsConfigTarget queryDvsConfigTarget(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks the compatibility of hosts, optionally together with their pnics, against a distributed virtual switch product specification.
     * @param hostContainer Specifies the list of hosts to check for compatibility.
     * @param dvsProductSpec Specifies the product spec of the distributed virtual switch to check the hosts against.
     * @param hostFilterSpec Specifies the pnic(s) or uplink ports to consider for each host.
     * @return A 
     *  {@code DistributedVirtualSwitchManagerCompatibilityResult}  object for each host that reflects if the host is compatible or faulted with reasons.
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDvsCheckCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCheckCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsCheckCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryDvsCheckCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDvsCheckCompatibilityResponse")
    public List<DistributedVirtualSwitchManagerCompatibilityResult> queryDvsCheckCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostContainer", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchManagerHostContainer hostContainer,
        @WebParam(name = "dvsProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchManagerDvsProductSpec dvsProductSpec,
        @WebParam(name = "hostFilterSpec", targetNamespace = "urn:lanvolor")
        List<DistributedVirtualSwitchManagerHostDvsFilterSpec> hostFilterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the opaque data of the selected distributed virtual switch entities.
     * @param selectionSet Specifies the target entities or an entire distributed virtual switch for updating.
     * @param opaqueDataSpec List of opaque data configuration specifications.
     * @param isRuntime If 
     *  {@code true} , the configuration is the runtime opaque data. Otherwise, the configuration is static opaque data.
     * @return The task that specifies the completion of  {@code 
     * updateDvsOpaqueData} .
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "UpdateDvsOpaqueData_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueData_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueData_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsOpaqueDataTaskResponse")
    public ManagedObjectReference updateDvsOpaqueDataTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<DVSOpaqueDataConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the opaque data of the selected distributed virtual switch entities.
     * @param selectionSet Specifies the target entities or an entire distributed virtual switch for updating.
     * @param opaqueDataSpec List of opaque data configuration specifications.
     * @param isRuntime If 
     *  {@code true} , the configuration is the runtime opaque data. Otherwise, the configuration is static opaque data.
     * @return The task that specifies the completion of  {@code 
     * updateDvsOpaqueDataEx} .
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "UpdateDvsOpaqueDataEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueDataEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueDataEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsOpaqueDataExTaskResponse")
    public ManagedObjectReference updateDvsOpaqueDataExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<DVSOpaqueConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get the list of distributed virtual switch opaque data.
     * @param selectionSet Specifies the target entities or an entire distributed virtual switch for the result.
     * @param isRuntime If 
     *  {@code true} , the runtime opaque data is fetched. Otherwise, the static opaque data is fetched.
     * @return The distributed virtual switch opaque configuration information.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "FetchDvsOpaqueData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDvsOpaqueDataResponse")
    public List<DVSOpaqueDataConfigInfo> fetchDvsOpaqueData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get the list of distributed virtual switch opaque data.
     * @param selectionSet Specifies the target entities or an entire distributed virtual switch for the result.
     * @param isRuntime If 
     *  {@code true} , it is runtime opaque data. Otherwise, it is static opaque data.
     * @return The list of DVSOpaqueConfigInfo.
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "FetchDvsOpaqueDataEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueDataEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDvsOpaqueDataExResponse")
    public List<DVSOpaqueConfigInfo> fetchDvsOpaqueDataEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Executes an opaque command on the selected entities or on a whole distributed virtual switch. This is an asynchronous operation; callers invoke this method and get a Task handle.
     * @param selectionSet Specifies the target entities or an entire distributed virtual switch to pass the command parameters to.
     * @param cmdParams Command arguments.
     * @return The task of executing the command.
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ExecuteDvsOpaqueCommand_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteDvsOpaqueCommand_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteDvsOpaqueCommandRequestType")
    @ResponseWrapper(localName = "ExecuteDvsOpaqueCommand_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteDvsOpaqueCommandTaskResponse")
    public ManagedObjectReference executeDvsOpaqueCommandTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Rectifies the distributed switch configuration on a specified set of hosts.
     * @param hosts Specifies the target hosts for the rectification process.
     * @return The task that specifies the completion of  {@code 
     * rectifyDvsOnHost} .
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "RectifyDvsOnHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RectifyDvsOnHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RectifyDvsOnHostTaskResponse")
    public ManagedObjectReference rectifyDvsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This method exports proxy switch or port group contents. The caller specifies an entity contained within a distributed virtual switch or a whole proxy switch to back up. This is an asynchronous process. Callers invoke this method and get a Task handle.
     * @param selectionSet Specifies the target entity or an entire distributed virtual switch for the backup.
     * @return The task of executing the command.
     * @throws BackupBlobWriteFailureFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVSManagerExportEntity_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerExportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerExportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerExportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerExportEntityTaskResponse")
    public ManagedObjectReference dvsManagerExportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet)
        throws BackupBlobWriteFailureFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This method imports proxy switch or port group contents. The caller specifies an entity contained within a distributed virtual switch or a whole proxy switch to restore. This is an asynchronous process. Callers invoke this method and get a Task handle.
     * @param entityBackup Backup configuration information.
     * @param importType The import type.
     * @return The task of executing the command.
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVSManagerImportEntity_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerImportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerImportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerImportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerImportEntityTaskResponse")
    public ManagedObjectReference dvsManagerImportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        List<EntityBackupConfig> entityBackup,
        @WebParam(name = "importType", targetNamespace = "urn:lanvolor")
        String importType)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get dvportgroup by key
     * @param switchUuid UUID of the distributed virtual switch.
     * @param portgroupKey Key of the dvportgroup
     * @return The 
     *  {@code DistributedVirtualPortgroup}  with the given key.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVSManagerLookupDvPortGroup", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerLookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerLookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "DVSManagerLookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerLookupDvPortGroupResponse")
    public ManagedObjectReference dvsManagerLookupDvPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        String portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query uplink teaming details for dvportgroup
     * @param portgroupKey Keys of the DistributedVirtualPortgroup(s) being queried
     * @return List of Uplink teaming details for respective DistributedVirtualPortgroup(s)
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVSManagerQueryDvpgUplinkTeam", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryDvpgUplinkTeam", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerQueryDvpgUplinkTeamRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryDvpgUplinkTeamResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerQueryDvpgUplinkTeamResponse")
    public List<DVSManagerDvpgUplinkTeam> dvsManagerQueryDvpgUplinkTeam(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query NetworkResource for host
     * @param networkId IDs of the NetworkResource(s) being queried
     * @return List of NetworkResource
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "DVSManagerQueryHostNetworkResource", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryHostNetworkResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerQueryHostNetworkResourceRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryHostNetworkResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSManagerQueryHostNetworkResourceResponse")
    public List<HostNetworkResource> dvsManagerQueryHostNetworkResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "networkId", targetNamespace = "urn:lanvolor")
        List<String> networkId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
