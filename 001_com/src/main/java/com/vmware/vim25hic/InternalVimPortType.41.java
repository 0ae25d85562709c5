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
 * JAX-WS service endpoint interface for the internal port type. The name and targetNamespace here
 * must match the WSDL portType exactly, because a proxy obtained from the runtime is bound by that
 * qualified name; a mismatch fails when the port is created, not when a method is called.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB put every type it registers into the binding context, not
    // just the types reachable from these signatures. Subtypes that appear only through xsi:type,
    // for example inside the spec and config objects, are then known when responses are
    // unmarshalled.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Initiates the migration on the destination host in a VMotion session.
     *
     * @param migrationId
     * @param dstConfigPath
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostVMotionManagerDestinationState
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws TimedoutFaultMsg
     * @throws NotFoundFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "InitiateDestination", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateDestinationRequestType")
    @ResponseWrapper(localName = "InitiateDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateDestinationResponse")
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
     * Initiates the source side of a VM migration in a VMotion session and returns the task for it.
     *
     * @param migrationId
     * @param _this
     * @param dstId
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "InitiateSourceEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateSourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateSourceExRequestType")
    @ResponseWrapper(localName = "InitiateSourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateSourceExTaskResponse")
    public ManagedObjectReference initiateSourceExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId,
        @WebParam(name = "dstId", targetNamespace = "urn:lanvolor")
        int dstId)
        throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Completes a migration on the source side.
     *
     * @param migrationId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CompleteSource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CompleteSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompleteSourceRequestType")
    @ResponseWrapper(localName = "CompleteSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompleteSourceResponse")
    public void completeSource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Completes a migration on the destination side.
     *
     * @param migrationId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CompleteDestination", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CompleteDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompleteDestinationRequestType")
    @ResponseWrapper(localName = "CompleteDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompleteDestinationResponse")
    public void completeDestination(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades the VM on the destination host during a migration.
     *
     * @param _this
     * @param vm
     * @param reparentSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeDestination_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeDestination_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeDestinationRequestType")
    @ResponseWrapper(localName = "UpgradeDestination_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeDestinationTaskResponse")
    public ManagedObjectReference upgradeDestinationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
        List<HostVMotionManagerReparentSpec> reparentSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the memory mirror flag.
     *
     * @param _this
     * @param enable
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateMemMirrorFlag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateMemMirrorFlag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateMemMirrorFlagRequestType")
    @ResponseWrapper(localName = "UpdateMemMirrorFlagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateMemMirrorFlagResponse")
    public void updateMemMirrorFlag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "enable", targetNamespace = "urn:lanvolor")
        boolean enable)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the list of migration IDs.
     *
     * @param _this
     * @return
     *     returns java.util.List<Long>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMigrationIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMigrationIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMigrationIdsRequestType")
    @ResponseWrapper(localName = "QueryMigrationIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMigrationIdsResponse")
    public List<Long> queryMigrationIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the IP configuration.
     *
     * @param _this
     * @param ipConfig
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpConfigResponse")
    public void updateIpConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ipConfig", targetNamespace = "urn:lanvolor")
        HostIpConfig ipConfig)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Selects a virtual NIC.
     *
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SelectVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectVnicRequestType")
    @ResponseWrapper(localName = "SelectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectVnicResponse")
    public void selectVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deselects the selected virtual NIC.
     *
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeselectVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeselectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeselectVnicRequestType")
    @ResponseWrapper(localName = "DeselectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeselectVnicResponse")
    public void deselectVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the virtual NIC configuration for a specified NIC type.
     *
     * @param _this
     * @param nicType
     * @return
     *     returns com.vmware.vim25hic.VirtualNicManagerNetConfig
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNetConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNetConfigRequestType")
    @ResponseWrapper(localName = "QueryNetConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNetConfigResponse")
    public VirtualNicManagerNetConfig queryNetConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Selects a virtual NIC for a specified NIC type.
     *
     * @param _this
     * @param nicType
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SelectVnicForNicType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "SelectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectVnicForNicTypeResponse")
    public void selectVnicForNicType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deselects a virtual NIC for a specified NIC type.
     *
     * @param _this
     * @param nicType
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeselectVnicForNicType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeselectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeselectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "DeselectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeselectVnicForNicTypeResponse")
    public void deselectVnicForNicType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the VMCI service access of virtual machines.
     *
     * @param _this
     * @param spec
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateAccess", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAccess", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAccessRequestType")
    @ResponseWrapper(localName = "UpdateAccessResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAccessResponse")
    public void updateAccess(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostVmciAccessManagerAccessSpec> spec)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the list of services the specified VM has been granted access to.
     *
     * @param _this
     * @param vm
     * @return
     *     returns java.util.List<String>
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveGrantedServices", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveGrantedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveGrantedServicesRequestType")
    @ResponseWrapper(localName = "RetrieveGrantedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveGrantedServicesResponse")
    public List<String> retrieveGrantedServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the list of VMs allowed to access the specified service on the specified host.
     *
     * @param _this
     * @param host
     * @param service
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAccessToService", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAccessToService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAccessToServiceRequestType")
    @ResponseWrapper(localName = "QueryAccessToServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAccessToServiceResponse")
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
     * Queries the CMMDS system.
     *
     * @param queries
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCmmds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCmmds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCmmdsRequestType")
    @ResponseWrapper(localName = "QueryCmmdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCmmdsResponse")
    public String queryCmmds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "queries", targetNamespace = "urn:lanvolor")
        List<HostVsanInternalSystemCmmdsQuery> queries)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query physical disks contained in vSAN.
     *
     * @param props
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPhysicalVsanDisks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPhysicalVsanDisks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPhysicalVsanDisksRequestType")
    @ResponseWrapper(localName = "QueryPhysicalVsanDisksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPhysicalVsanDisksResponse")
    public String queryPhysicalVsanDisks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "props", targetNamespace = "urn:lanvolor")
        List<String> props)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query objects in vSAN.
     *
     * @param uuids
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanObjectsRequestType")
    @ResponseWrapper(localName = "QueryVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanObjectsResponse")
    public String queryVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query objects on the given vSAN physical disks.
     *
     * @param disks
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryObjectsOnPhysicalVsanDisk", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectsOnPhysicalVsanDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectsOnPhysicalVsanDiskRequestType")
    @ResponseWrapper(localName = "QueryObjectsOnPhysicalVsanDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectsOnPhysicalVsanDiskResponse")
    public String queryObjectsOnPhysicalVsanDisk(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
        List<String> disks)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Abdicate DOM ownership.
     *
     * @param uuids
     * @param _this
     * @return
     *     returns java.util.List<String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AbdicateDomOwnership", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AbdicateDomOwnership", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AbdicateDomOwnershipRequestType")
    @ResponseWrapper(localName = "AbdicateDomOwnershipResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AbdicateDomOwnershipResponse")
    public List<String> abdicateDomOwnership(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query vSAN statistics.
     *
     * @param labels
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanStatistics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanStatistics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanStatisticsRequestType")
    @ResponseWrapper(localName = "QueryVsanStatisticsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanStatisticsResponse")
    public String queryVsanStatistics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
        List<String> labels)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigure DOM object.
     *
     * @param uuid
     * @param policy
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDomObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureDomObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDomObjectRequestType")
    @ResponseWrapper(localName = "ReconfigureDomObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDomObjectResponse")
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
     * Query syncing vSAN objects.
     *
     * @param uuids
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QuerySyncingVsanObjects", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySyncingVsanObjects", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySyncingVsanObjectsRequestType")
    @ResponseWrapper(localName = "QuerySyncingVsanObjectsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySyncingVsanObjectsResponse")
    public String querySyncingVsanObjects(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Run vSAN physical disk diagnostics.
     *
     * @param disks
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RunVsanPhysicalDiskDiagnostics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RunVsanPhysicalDiskDiagnostics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RunVsanPhysicalDiskDiagnosticsRequestType")
    @ResponseWrapper(localName = "RunVsanPhysicalDiskDiagnosticsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RunVsanPhysicalDiskDiagnosticsResponse")
    public List<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult> runVsanPhysicalDiskDiagnostics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
        List<String> disks)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets extended attributes of vSAN objects.
     *
     * @param uuids
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws VimFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVsanObjExtAttrs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVsanObjExtAttrs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVsanObjExtAttrsRequestType")
    @ResponseWrapper(localName = "GetVsanObjExtAttrsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVsanObjExtAttrsResponse")
    public String getVsanObjExtAttrs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuids", targetNamespace = "urn:lanvolor")
        List<String> uuids)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

}
