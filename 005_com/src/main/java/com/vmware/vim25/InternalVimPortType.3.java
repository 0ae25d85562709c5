package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
        name = "InternalVimPortType",
        targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // ObjectFactory is listed so that the JAXB context built for this port includes every type
        // that factory knows, not only the types named in the method signatures and wrapper beans.
        // Without it, subtypes that appear only at run time, such as concrete values inside
        // OptionValue or derived specs and results sent with an xsi:type attribute, would not be
        // known to the context. Such subtypes could then fail to marshal, or come back from
        // unmarshalling as a base type or a raw DOM node instead of the expected class. The same
        // applies to fault detail types that are referenced only through the factory. Any new type
        // that the server may send polymorphically must be reachable from this factory, or from
        // another class added to this list, for it to be bound.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Puts hosts of the cluster into maintenance mode.
     *
     * @param host
     * @param option
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterEnterMaintenanceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClusterEnterMaintenanceMode", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ClusterEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClusterEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "ClusterEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClusterEnterMaintenanceModeResponse")
    public ClusterEnterMaintenanceResult clusterEnterMaintenanceMode(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> host,
            @WebParam(name = "option", targetNamespace = "urn:lanvolor")
                    List<OptionValue> option)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries for compatibility hosts for fault tolerance.
     *
     * @param placement
     * @param vm
     * @param internalVimPortThis
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterComputeResourceFtCompatibleHostResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleHosts", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleHostsRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleHostsResponse")
    public List<ClusterComputeResourceFtCompatibleHostResult> queryFaultToleranceCompatibleHosts(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm,
            @WebParam(name = "placement", targetNamespace = "urn:lanvolor")
                    FaultToleranceConfigSpec placement)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries for compatible datastore to fault tolerance.
     *
     * @param vm
     * @param options
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtCompatibleDatastoresResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleDatastores", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleDatastores", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleDatastoresRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleDatastoresResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleDatastoresResponse")
    public ClusterComputeResourceFtCompatibleDatastoresResult queryFaultToleranceCompatibleDatastores(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm,
            @WebParam(name = "options", targetNamespace = "urn:lanvolor")
                    List<OptionValue> options)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Verifies whether placing parameters are conform to fault tolerance.
     *
     * @param primaryVm
     * @param secondaryHost
     * @param placement
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtConfigSpecVerificationResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VerifyFaultToleranceConfigSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyFaultToleranceConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyFaultToleranceConfigSpecRequestType")
    @ResponseWrapper(localName = "VerifyFaultToleranceConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyFaultToleranceConfigSpecResponse")
    public ClusterComputeResourceFtConfigSpecVerificationResult verifyFaultToleranceConfigSpec(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "primaryVm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference primaryVm,
            @WebParam(name = "secondaryHost", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference secondaryHost,
            @WebParam(name = "placement", targetNamespace = "urn:lanvolor")
                    FaultToleranceConfigSpec placement)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets high-availability upgrade status for host.
     *
     * @param host
     * @param internalVimPortThis
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetHAUpgradeStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetHAUpgradeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetHAUpgradeStatusRequestType")
    @ResponseWrapper(localName = "GetHAUpgradeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetHAUpgradeStatusResponse")
    public String getHAUpgradeStatus(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference host)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries fault tolerance compatibility of a virtual machine.
     *
     * @param vm
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtCompatibilityResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibilityForFaultTolerance", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibilityForFaultTolerance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibilityForFaultToleranceRequestType")
    @ResponseWrapper(localName = "QueryCompatibilityForFaultToleranceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibilityForFaultToleranceResponse")
    public ClusterComputeResourceFtCompatibilityResult queryCompatibilityForFaultTolerance(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm)
            throws
            RuntimeFaultFaultMsg

    ;

    /**
     * Places virtual machines on compatible host and datastore determined by creating placement results.
     *
     * @param placementSpec
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.PlacementResult
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "PlaceVm", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PlaceVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceVmRequestType")
    @ResponseWrapper(localName = "PlaceVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceVmResponse")
    public PlacementResult placeVm(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "placementSpec", targetNamespace = "urn:lanvolor")
                    PlacementSpec placementSpec)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Finds the cluster rules that apply to a virtual machine.
     *
     * @param vm
     * @param internalVimPortThis
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterRuleInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindRulesForVm", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindRulesForVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindRulesForVmRequestType")
    @ResponseWrapper(localName = "FindRulesForVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindRulesForVmResponse")
    public List<ClusterRuleInfo> findRulesForVm(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Stamps all rules in the cluster with a UUID.
     *
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "StampAllRulesWithUuid_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StampAllRulesWithUuid_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StampAllRulesWithUuidRequestType")
    @ResponseWrapper(localName = "StampAllRulesWithUuid_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StampAllRulesWithUuidTaskResponse")
    public ManagedObjectReference stampAllRulesWithUuidTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets the resource usage summary for the cluster.
     *
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterResourceUsageSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetResourceUsage", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetResourceUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetResourceUsageRequestType")
    @ResponseWrapper(localName = "GetResourceUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetResourceUsageResponse")
    public ClusterResourceUsageSummary getResourceUsage(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries drm dump files.
     *
     * @param numFiles
     * @param endDateTime
     * @param startDateTime
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws CannotAccessFileFaultMsg
     * @throws FileNotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryDrmDumpHistory_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDrmDumpHistory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDrmDumpHistoryRequestType")
    @ResponseWrapper(localName = "QueryDrmDumpHistory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDrmDumpHistoryTaskResponse")
    public ManagedObjectReference queryDrmDumpHistoryTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
                    XMLGregorianCalendar startDateTime,
            @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
                    XMLGregorianCalendar endDateTime,
            @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
                    Integer numFiles)
            throws
            CannotAccessFileFaultMsg,
            FileNotFoundFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg
    ;

    /**
     * Generates a DRM bundle.
     *
     * @param numFiles
     * @param endDateTime
     * @param startDateTime
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws CannotAccessFileFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws LogBundlingFailedFaultMsg
     */
    @WebMethod(operationName = "GenerateDrmBundle_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateDrmBundle_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateDrmBundleRequestType")
    @ResponseWrapper(localName = "GenerateDrmBundle_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateDrmBundleTaskResponse")
    public ManagedObjectReference generateDrmBundleTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
                    XMLGregorianCalendar startDateTime,
            @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
                    XMLGregorianCalendar endDateTime,
            @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
                    Integer numFiles)
            throws
            CannotAccessFileFaultMsg,
            FileNotFoundFaultMsg,
            LogBundlingFailedFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg
    ;

    /**
     * Sets effective cluster crypto mode.
     *
     * @param cryptoMode
     * @param internalVimPortThis
     * @throws InvalidRequestFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetCryptoMode", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetCryptoMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCryptoModeRequestType")
    @ResponseWrapper(localName = "SetCryptoModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCryptoModeResponse")
    public void setCryptoMode(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "cryptoMode", targetNamespace = "urn:lanvolor")
                    String cryptoMode)
            throws
            InvalidArgumentFaultMsg,
            InvalidRequestFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * Get candidate recommendations for incoming VMs.
     *
     * @param candidateDatastores
     * @param candidateHosts
     * @param reservationTime
     * @param specs
     * @param resourcePool
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.ClusterXdrsPlacementResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ScheduleIncomingVms", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ScheduleIncomingVms", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScheduleIncomingVmsRequestType")
    @ResponseWrapper(localName = "ScheduleIncomingVmsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScheduleIncomingVmsResponse")
    public ClusterXdrsPlacementResult scheduleIncomingVms(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "specs", targetNamespace = "urn:lanvolor")
                    List<VirtualMachineConfigSpec> specs,
            @WebParam(name = "candidateHosts", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> candidateHosts,
            @WebParam(name = "candidateDatastores", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> candidateDatastores,
            @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference resourcePool,
            @WebParam(name = "reservationTime", targetNamespace = "urn:lanvolor")
                    Integer reservationTime
    )
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Cancels an existing recommendation.
     *
     * @param recId
     * @param internalVimPortThis
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelScheduledRecommendation", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CancelScheduledRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelScheduledRecommendationRequestType")
    @ResponseWrapper(localName = "CancelScheduledRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelScheduledRecommendationResponse")
    public boolean cancelScheduledRecommendation(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "recId", targetNamespace = "urn:lanvolor")
                    long recId)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Reconfiguration of resource.
     *
     * @param spec
     * @param internalVimPortThis
     * @param modify
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureComputeResource_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureComputeResource_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureComputeResourceRequestType")
    @ResponseWrapper(localName = "ReconfigureComputeResource_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureComputeResourceTaskResponse")
    public ManagedObjectReference reconfigureComputeResourceTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
                    ComputeResourceConfigSpec spec,
            @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
                    boolean modify)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Enables service lifecycle management feature.
     *
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.LifecycleOperationResult
     * @throws NoPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableLifecycleManagement", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableLifecycleManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableLifecycleManagementRequestType")
    @ResponseWrapper(localName = "EnableLifecycleManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableLifecycleManagementResponse")
    public LifecycleOperationResult enableLifecycleManagement(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis)
            throws
            InvalidStateFaultMsg,
            NoPermissionFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * Disables service lifecycle management feature.
     *
     * @param internalVimPortThis
     * @throws NoPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableLifecycleManagement", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableLifecycleManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableLifecycleManagementRequestType")
    @ResponseWrapper(localName = "DisableLifecycleManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableLifecycleManagementResponse")
    public void disableLifecycleManagement(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis)
            throws
            NoPermissionFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new custom field definition.
     *
     * @param fieldDefPolicy
     * @param moType
     * @param name
     * @param fieldPolicy
     * @param internalVimPortThis
     * @return
     *     returns com.vmware.vim25.CustomFieldDef
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPrivilegeFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "AddCustomFieldDef", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddCustomFieldDefRequestType")
    @ResponseWrapper(localName = "AddCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddCustomFieldDefResponse")
    public CustomFieldDef addCustomFieldDef(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "moType", targetNamespace = "urn:lanvolor")
                    String moType,
            @WebParam(name = "fieldDefPolicy", targetNamespace = "urn:lanvolor")
                    PrivilegePolicyDef fieldDefPolicy,
            @WebParam(name = "fieldPolicy", targetNamespace = "urn:lanvolor")
                    PrivilegePolicyDef fieldPolicy)
            throws DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes a custom field definition.
     *
     * @param key
     * @param internalVimPortThis
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveCustomFieldDef", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RemoveCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveCustomFieldDefResponse")
    public void removeCustomFieldDef(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
                    int key)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Renames a custom field definition.
     *
     * @param name
     * @param key
     * @param internalVimPortThis
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenameCustomFieldDef", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RenameCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RenameCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomFieldDefResponse")
    public void renameCustomFieldDef(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
                    int key,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name)
            throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the value for a custom field.
     *
     * @param key
     * @param entity
     * @param value
     * @param internalVimPortThis
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetField", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetField", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetFieldRequestType")
    @ResponseWrapper(localName = "SetFieldResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetFieldResponse")
    public void setField(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference entity,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
                    int key,
            @WebParam(name = "value", targetNamespace = "urn:lanvolor")
                    String value)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets the entities that have the given custom field value.
     *
     * @param name
     * @param value
     * @param exactMatch
     * @param internalVimPortThis
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetEntitiesWithCustomFieldAndValue", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEntitiesWithCustomFieldAndValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEntitiesWithCustomFieldAndValueRequestType")
    @ResponseWrapper(localName = "GetEntitiesWithCustomFieldAndValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEntitiesWithCustomFieldAndValueResponse")
    public List<ManagedObjectReference> getEntitiesWithCustomFieldAndValue(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference internalVimPortThis,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "value", targetNamespace = "urn:lanvolor")
                    String value,
            @WebParam(name = "exactMatch", targetNamespace = "urn:lanvolor")
                    Boolean exactMatch)
            throws RuntimeFaultFaultMsg
    ;

}
