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
 * The port name and the urn:lanvolor namespace here must agree with the namespace repeated on
 * every parameter, result and wrapper below, and with the service description the server
 * publishes. If one is changed without the others, requests carry elements the server does not
 * recognise. Every operation also declares the same action string, which the runtime sends as the
 * SOAPAction of the request. Operations whose names end in _Task return a ManagedObjectReference
 * instead of a result. In vSphere that reference names a task, and the outcome is read from the
 * task.
 */
@WebService(
        name = "InternalVimPortType",
        targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // Listing ObjectFactory makes JAXB bind every type that factory registers, not only the
        // types named in these signatures. Without it, wrapper classes, fault details and subtypes
        // that appear only inside a response could not be marshalled or unmarshalled.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     *
     * @return HostVMotionManagerDestinationState
     */
    @WebMethod(operationName = "InitiateDestination", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateDestinationRequestType")
    @ResponseWrapper(localName = "InitiateDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateDestinationResponse")
    public HostVMotionManagerDestinationState initiateDestination(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
                    long migrationId,
            @WebParam(name = "dstConfigPath", targetNamespace = "urn:lanvolor")
                    String dstConfigPath)
            throws AlreadyExistsFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, TimedoutFaultMsg
    ;

    /**
     *
     * @return returns ManagedObjectReference
     */
    @WebMethod(operationName = "InitiateSourceEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateSourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateSourceExRequestType")
    @ResponseWrapper(localName = "InitiateSourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateSourceExTaskResponse")
    public ManagedObjectReference initiateSourceExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
                    long migrationId,
            @WebParam(name = "dstId", targetNamespace = "urn:lanvolor")
                    int dstId)
            throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    // Void operations carry no @WebResult because the response wrapper has no return element. A
    // normal return only means the server answered without a fault. migrationId is a primitive
    // long, so it is always sent and cannot be left out, and 0 is sent as a real value. The same
    // parameter name and type identify the migration in initiateDestination and
    // initiateSourceExTask.
    @WebMethod(operationName = "CompleteSource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CompleteSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteSourceRequestType")
    @ResponseWrapper(localName = "CompleteSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteSourceResponse")
    public void completeSource(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
                    long migrationId)
            throws RuntimeFaultFaultMsg
    ;

    // This takes the same primitive long migrationId as completeSource and declares the same
    // single fault. The two differ only in operation name and wrapper classes, so when editing,
    // keep each wrapper className matched to its own operation.
    @WebMethod(operationName = "CompleteDestination", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CompleteDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteDestinationRequestType")
    @ResponseWrapper(localName = "CompleteDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteDestinationResponse")
    public void completeDestination(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
                    long migrationId)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns ManagedObjectReference
     */
    @WebMethod(operationName = "UpgradeDestination_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeDestination_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeDestinationRequestType")
    @ResponseWrapper(localName = "UpgradeDestination_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeDestinationTaskResponse")
    public ManagedObjectReference upgradeDestinationTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm,
            @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
                    List<HostVMotionManagerReparentSpec> reparentSpec)
            throws RuntimeFaultFaultMsg
    ;

    // enable is a primitive boolean, so it is always sent and there is no way to leave it unset
    // through this signature. Only RuntimeFaultFaultMsg is declared.
    @WebMethod(operationName = "UpdateMemMirrorFlag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateMemMirrorFlag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMemMirrorFlagRequestType")
    @ResponseWrapper(localName = "UpdateMemMirrorFlagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMemMirrorFlagResponse")
    public void updateMemMirrorFlag(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "enable", targetNamespace = "urn:lanvolor")
                    boolean enable)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns List<Long>
     */
    @WebMethod(operationName = "QueryMigrationIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMigrationIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationIdsRequestType")
    @ResponseWrapper(localName = "QueryMigrationIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationIdsResponse")
    public List<Long> queryMigrationIds(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // The whole HostIpConfig is sent as one element. Besides RuntimeFaultFaultMsg, callers must
    // handle HostConfigFaultFaultMsg and NotFoundFaultMsg.
    @WebMethod(operationName = "UpdateIpConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpConfigResponse")
    public void updateIpConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "ipConfig", targetNamespace = "urn:lanvolor")
                    HostIpConfig ipConfig)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // device is a plain String with no check on this side. Only host-configuration and runtime
    // faults are declared, unlike the nicType variants below, which can also raise
    // InvalidArgumentFaultMsg.
    @WebMethod(operationName = "SelectVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicRequestType")
    @ResponseWrapper(localName = "SelectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicResponse")
    public void selectVnic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor")
                    String device)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This takes only the managed object reference, so there is no device to pass. It declares the
    // same faults as selectVnic.
    @WebMethod(operationName = "DeselectVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeselectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicRequestType")
    @ResponseWrapper(localName = "DeselectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicResponse")
    public void deselectVnic(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns VirtualNicManagerNetConfig
     */
    @WebMethod(operationName = "QueryNetConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetConfigRequestType")
    @ResponseWrapper(localName = "QueryNetConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetConfigResponse")
    public VirtualNicManagerNetConfig queryNetConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
                    String nicType)
            throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    // nicType and device are both Strings, so the compiler cannot catch a caller that passes them
    // in the wrong order. Whatever comes first is sent as nicType. Unlike selectVnic, this call
    // can also fail with InvalidArgumentFaultMsg.
    @WebMethod(operationName = "SelectVnicForNicType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "SelectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicForNicTypeResponse")
    public void selectVnicForNicType(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
                    String nicType,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor")
                    String device)
            throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same two-String shape as selectVnicForNicType, so argument order at call sites
    // is not checked by type. It needs the device as well as the nicType, whereas deselectVnic
    // takes neither.
    @WebMethod(operationName = "DeselectVnicForNicType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeselectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "DeselectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicForNicTypeResponse")
    public void deselectVnicForNicType(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
                    String nicType,
            @WebParam(name = "device", targetNamespace = "urn:lanvolor")
                    String device)
            throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    // The spec list is marshalled as one repeated element per entry. An empty list and a null list
    // therefore both send no spec elements at all, and the server cannot tell them apart. Callers
    // only need to handle InvalidArgumentFaultMsg and RuntimeFaultFaultMsg.
    @WebMethod(operationName = "UpdateAccess", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAccess", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAccessRequestType")
    @ResponseWrapper(localName = "UpdateAccessResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAccessResponse")
    public void updateAccess(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
                    List<HostVmciAccessManagerAccessSpec> spec)
            throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns List<String>
     */
    @WebMethod(operationName = "RetrieveGrantedServices", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveGrantedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveGrantedServicesRequestType")
    @ResponseWrapper(localName = "RetrieveGrantedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveGrantedServicesResponse")
    public List<String> retrieveGrantedServices(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm)
            throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns List<ManagedObjectReference>
     */
    @WebMethod(operationName = "QueryAccessToService", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAccessToService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAccessToServiceRequestType")
    @ResponseWrapper(localName = "QueryAccessToServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAccessToServiceResponse")
    public List<ManagedObjectReference> queryAccessToService(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference host,
            @WebParam(name = "service", targetNamespace = "urn:lanvolor")
                    String service)
            throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QueryCmmds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCmmds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCmmdsRequestType")
    @ResponseWrapper(localName = "QueryCmmdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCmmdsResponse")
    public String queryCmmds(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "queries", targetNamespace = "urn:lanvolor")
                    List<HostVsanInternalSystemCmmdsQuery> queries)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QueryPhysicalVsanDisks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPhysicalVsanDisks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPhysicalVsanDisksRequestType")
    @ResponseWrapper(localName = "QueryPhysicalVsanDisksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPhysicalVsanDisksResponse")
    public String queryPhysicalVsanDisks(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "props", targetNamespace = "urn:lanvolor")
                    List<String> props)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QueryVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanObjectsRequestType")
    @ResponseWrapper(localName = "QueryVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanObjectsResponse")
    public String queryVsanObjects(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
                    List<String> uuids)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QueryObjectsOnPhysicalVsanDisk", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectsOnPhysicalVsanDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectsOnPhysicalVsanDiskRequestType")
    @ResponseWrapper(localName = "QueryObjectsOnPhysicalVsanDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectsOnPhysicalVsanDiskResponse")
    public String queryObjectsOnPhysicalVsanDisk(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
                    List<String> disks)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns List<String>
     */
    @WebMethod(operationName = "AbdicateDomOwnership", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AbdicateDomOwnership", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbdicateDomOwnershipRequestType")
    @ResponseWrapper(localName = "AbdicateDomOwnershipResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbdicateDomOwnershipResponse")
    public List<String> abdicateDomOwnership(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
                    List<String> uuids)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QueryVsanStatistics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanStatistics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanStatisticsRequestType")
    @ResponseWrapper(localName = "QueryVsanStatisticsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanStatisticsResponse")
    public String queryVsanStatistics(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
                    List<String> labels)
            throws RuntimeFaultFaultMsg
    ;

    // uuid and policy are both Strings, so a swapped call still compiles and sends each value
    // under the other element name. Neither value is checked on this side. The only declared fault
    // is RuntimeFaultFaultMsg, so any other rejection reaches the caller as that fault or as an
    // unchecked web-service exception.
    @WebMethod(operationName = "ReconfigureDomObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureDomObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDomObjectRequestType")
    @ResponseWrapper(localName = "ReconfigureDomObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDomObjectResponse")
    public void reconfigureDomObject(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
                    String uuid,
            @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
                    String policy)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "QuerySyncingVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySyncingVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySyncingVsanObjectsRequestType")
    @ResponseWrapper(localName = "QuerySyncingVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySyncingVsanObjectsResponse")
    public String querySyncingVsanObjects(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
                    List<String> uuids)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns List<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult>
     */
    @WebMethod(operationName = "RunVsanPhysicalDiskDiagnostics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RunVsanPhysicalDiskDiagnostics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunVsanPhysicalDiskDiagnosticsRequestType")
    @ResponseWrapper(localName = "RunVsanPhysicalDiskDiagnosticsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunVsanPhysicalDiskDiagnosticsResponse")
    public List<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult> runVsanPhysicalDiskDiagnostics(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
                    List<String> disks)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns String
     */
    @WebMethod(operationName = "GetVsanObjExtAttrs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVsanObjExtAttrs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVsanObjExtAttrsRequestType")
    @ResponseWrapper(localName = "GetVsanObjExtAttrsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVsanObjExtAttrsResponse")
    public String getVsanObjExtAttrs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
                    List<String> uuids)
            throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

}
