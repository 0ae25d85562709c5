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
 * Web service operations for distributed virtual switches, port groups, opaque data and host rectification.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ com.vmware.vim25.ObjectFactory.class })
public interface InternalVimPortType {


    /**
     * Exports the selected DVS entities
     * 
     * @param _this
     * @param selectionSet
     * @returns ManagedObjectReference of the task
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVSManagerExportEntity_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerExportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerExportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerExportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerExportEntityTaskResponse")
    public ManagedObjectReference dvsManagerExportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor") List<SelectionSet> selectionSet)
        throws BackupBlobWriteFailureFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Imports backed-up DVS entities
     * 
     * @param _this
     * @param entityBackup
     * @param importType
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVSManagerImportEntity_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerImportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerImportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerImportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerImportEntityTaskResponse")
    public ManagedObjectReference dvsManagerImportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor") List<EntityBackupConfig> entityBackup,
        @WebParam(name = "importType", targetNamespace = "urn:lanvolor") String importType)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Looks up a port group by switch UUID and port group key.
     * 
     * @param switchUuid
     * @param portgroupKey
     * @returns ManagedObjectReference of the port group
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVSManagerLookupDvPortGroup", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerLookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerLookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "DVSManagerLookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerLookupDvPortGroupResponse")
    public ManagedObjectReference dvsManagerLookupDvPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor") String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor") String portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of {@link DVSManagerDvpgUplinkTeam }
     * 
     * 
     * @param _this
     * @param portgroupKey
     * @return
     *     returns java.util.List<com.vmware.vim25.DVSManagerDvpgUplinkTeam>
     * @throws NotFoundFaultMsg
     *     if NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     *     if RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVSManagerQueryDvpgUplinkTeam", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryDvpgUplinkTeam", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryDvpgUplinkTeamRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryDvpgUplinkTeamResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryDvpgUplinkTeamResponse")
    public List<DVSManagerDvpgUplinkTeam> dvsManagerQueryDvpgUplinkTeam(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor") List<String> portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of {@link HostNetworkResource }
     * 
     * 
     * @param _this
     * @param networkId
     * @return
     *     returns java.util.List<com.vmware.vim25.HostNetworkResource>
     * @throws NotFoundFaultMsg
     *     if NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     *     if RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVSManagerQueryHostNetworkResource", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryHostNetworkResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryHostNetworkResourceRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryHostNetworkResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryHostNetworkResourceResponse")
    public List<HostNetworkResource> dvsManagerQueryHostNetworkResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "networkId", targetNamespace = "urn:lanvolor") List<String> networkId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigure port group
     * 
     * @param spec
     * @returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortgroupRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortgroupTaskResponse")
    public ManagedObjectReference reconfigureDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor") DVPortgroupConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Rolls the port group back to the given backed-up configuration.
     * 
     * @param entityBackup
     * @returns ManagedObjectReference
     * @throws RollbackFailureFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DVPortgroupRollback_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVPortgroupRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVPortgroupRollbackRequestType")
    @ResponseWrapper(localName = "DVPortgroupRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVPortgroupRollbackTaskResponse")
    public ManagedObjectReference dvPortgroupRollbackTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor") EntityBackupConfig entityBackup)
        throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * @param recommended
     * @returns DistributedVirtualSwitchProductSpec
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableDvsSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDvsSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDvsSpecRequestType")
    @ResponseWrapper(localName = "QueryAvailableDvsSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDvsSpecResponse")
    public List<DistributedVirtualSwitchProductSpec> queryAvailableDvsSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "recommended", targetNamespace = "urn:lanvolor")
        Boolean recommended)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Lists of compatible hosts are returned
     * 
     * @param container
     * @param recursive
     * @param switchProductSpec
     * @returns List<ManagedObjectReference> of compatible hosts
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibleHostForNewDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForNewDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForNewDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForNewDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForNewDvsResponse")
    public List<ManagedObjectReference> queryCompatibleHostForNewDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    // Returns the hosts under container that are compatible with an existing switch given by dvs.
    // queryCompatibleHostForNewDvs asks the same question from a product spec instead. The first
    // argument is sent as _this even though the Java name is managedObjectReference. recursive is
    // a primitive boolean, so it is always written and cannot be left out. Only
    // RuntimeFaultFaultMsg is declared, so a missing container or switch surfaces as that fault or
    // as an undeclared SOAP fault, not as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryCompatibleHostForExistingDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForExistingDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForExistingDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForExistingDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForExistingDvsResponse")
    public List<ManagedObjectReference> queryCompatibleHostForExistingDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    // Returns the host product specs that are compatible with the given switch product spec. The
    // RequestWrapper and ResponseWrapper className values are resolved by JAX-WS when the port
    // proxy is built. Renaming or moving either wrapper class without updating these strings makes
    // proxy creation fail for the whole interface, not just this call. The result element is named
    // returnval, like every other operation here.
    @WebMethod(operationName = "QueryDvsCompatibleHostSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCompatibleHostSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCompatibleHostSpecRequestType")
    @ResponseWrapper(localName = "QueryDvsCompatibleHostSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCompatibleHostSpecResponse")
    public List<DistributedVirtualSwitchHostProductSpec> queryDvsCompatibleHostSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * @param _this
     * @param switchProductSpec
     * @return
     *     returns DVSFeatureCapability
     * @throws RuntimeFaultFaultMsg
     *     if RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsFeatureCapability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsFeatureCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsFeatureCapabilityRequestType")
    @ResponseWrapper(localName = "QueryDvsFeatureCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsFeatureCapabilityResponse")
    public DVSFeatureCapability queryDvsFeatureCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor") DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Looks up a DVS by its UUID
     * 
     * @param uuid
     * @returns ManagedObjectReference of DVS
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsByUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsByUuidRequestType")
    @ResponseWrapper(localName = "QueryDvsByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsByUuidResponse")
    public ManagedObjectReference queryDvsByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configuration target of the DVS for the given host
     * 
     * @param host
     * @param dvs
     * @returns DVSManagerDvsConfigTarget
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsConfigTarget", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryDvsConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsConfigTargetResponse")
    public DVSManagerDvsConfigTarget queryDvsConfigTarget(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    // Runs a compatibility check for the hosts described by hostContainer against dvsProductSpec,
    // one result per entry. hostFilterSpec is a list, so each entry goes out as its own repeated
    // hostFilterSpec element. An empty or null list sends none, which is not the same as an
    // explicit filter. The XML element names come from the WebParam name attributes, not from the
    // Java parameter names. The Java names can be renamed freely, but editing a name attribute
    // changes the message and no longer matches the wrapper class
    // QueryDvsCheckCompatibilityRequestType.
    @WebMethod(operationName = "QueryDvsCheckCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCheckCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCheckCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryDvsCheckCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCheckCompatibilityResponse")
    public List<DistributedVirtualSwitchManagerCompatibilityResult> queryDvsCheckCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "hostContainer", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchManagerHostContainer hostContainer,
        @WebParam(name = "dvsProductSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchManagerDvsProductSpec dvsProductSpec,
        @WebParam(name = "hostFilterSpec", targetNamespace = "urn:lanvolor")
        List<DistributedVirtualSwitchManagerHostDvsFilterSpec> hostFilterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * @param selectionSet
     * @param opaqueDataSpec
     * @param isRuntime
     * @returns ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDvsOpaqueData_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueData_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueData_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataTaskResponse")
    public ManagedObjectReference updateDvsOpaqueDataTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<DVSOpaqueDataConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * @param selectionSet
     * @param opaqueDataSpec
     * @param isRuntime
     * @returns ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDvsOpaqueDataEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueDataEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueDataEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataExTaskResponse")
    public ManagedObjectReference updateDvsOpaqueDataExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<DVSOpaqueConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Fetches opaque data in the plain format and returns DVSOpaqueDataConfigInfo entries. It is
    // the read side of updateDvsOpaqueDataTask, which takes the same selectionSet and isRuntime
    // arguments with DVSOpaqueDataConfigSpec entries. Only NotFoundFaultMsg and
    // RuntimeFaultFaultMsg are declared. The call is synchronous: the list is the answer itself,
    // not a task to wait on. An empty or null selectionSet sends no selectionSet elements, because
    // JAXB writes one element per list item. isRuntime is a primitive boolean, so false is sent
    // whenever the caller means it to be left unset.
    @WebMethod(operationName = "FetchDvsOpaqueData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataResponse")
    public List<DVSOpaqueDataConfigInfo> fetchDvsOpaqueData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Fetches opaque data in the extended format and returns DVSOpaqueConfigInfo entries. It pairs
    // with updateDvsOpaqueDataExTask, which writes DVSOpaqueConfigSpec, so data written by one
    // variant should be read back through the same variant. The types of the plain and Ex pairs
    // are not interchangeable at compile time. Unlike fetchDvsOpaqueData, this operation also
    // declares DvsFaultFaultMsg, so callers moving from the plain call must handle one more
    // checked exception. JAX-WS maps a SOAP fault to a checked exception only when that exception
    // is declared here. Any other fault reaches the caller as a SOAPFaultException. isRuntime is a
    // primitive boolean, so it is always sent and a caller cannot leave it unset. The result comes
    // back directly, not as a task reference, because the operation name has no _Task suffix.
    @WebMethod(operationName = "FetchDvsOpaqueDataEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueDataEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataExResponse")
    public List<DVSOpaqueConfigInfo> fetchDvsOpaqueDataEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * @param selectionSet
     * @param cmdParams
     * @returns ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteDvsOpaqueCommand_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteDvsOpaqueCommand_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteDvsOpaqueCommandRequestType")
    @ResponseWrapper(localName = "ExecuteDvsOpaqueCommand_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteDvsOpaqueCommandTaskResponse")
    public ManagedObjectReference executeDvsOpaqueCommandTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * @param hosts
     * @returns ManagedObjectReference
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RectifyDvsOnHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsOnHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsOnHostTaskResponse")
    public ManagedObjectReference rectifyDvsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObjectReference,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;
}
