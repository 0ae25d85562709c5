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
    // The ObjectFactory reference pulls every type it registers into the JAXB context built for
    // this port, not just the types named in the method signatures. This matters because some
    // values are declared only as a base type or as Object, such as the "result" argument of
    // setTaskState and the LocalizedMethodFault values, while the concrete subtype is chosen at
    // run time and written with an xsi:type marker. Without this entry, marshalling a subtype that
    // no signature mentions, or reading one back from a response, fails at run time rather than at
    // compile time. Keep this entry whenever types are added or split, and make sure each new
    // subtype is reachable through the ObjectFactory.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * sessionManager * Creates a session with the server that reuses the session information (e.g.
     * authentication data) of your current session.
     * 
     * @param cloneTicket
     *     A ticket identifying a session to clone.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * 
     */
    @WebMethod(operationName = "CloneSession", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneSession", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionRequestType")
    @ResponseWrapper(localName = "CloneSessionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionResponse")
    public UserSession cloneSession(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cloneTicket", targetNamespace = "urn:lanvolor")
        String cloneTicket)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * hostDiagnosticSystem * Execute the command provided using the Simple Commands Protocol.
     * 
     * @param arguments
     *     Optional, ordered list of SDKCmd tokens to be passed in to
     *     the diagnostic system.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ExecuteSimpleCommand", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteSimpleCommand", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSimpleCommandRequestType")
    @ResponseWrapper(localName = "ExecuteSimpleCommandResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSimpleCommandResponse")
    public String executeSimpleCommand(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "arguments", targetNamespace = "urn:lanvolor")
        List<String> arguments)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve site specific data.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "GetSiteInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetSiteInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetSiteInfoRequestType")
    @ResponseWrapper(localName = "GetSiteInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetSiteInfoResponse")
    public SiteInfo getSiteInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Return a list of hosts that have the Lun (specified by
     * its uuid) attached.
     * 
     * @param lunUuid
     *     The uuid of the Lun to be searched for
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryHostsWithAttachedLun", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostsWithAttachedLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostsWithAttachedLunRequestType")
    @ResponseWrapper(localName = "QueryHostsWithAttachedLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostsWithAttachedLunResponse")
    public List<ManagedObjectReference> queryHostsWithAttachedLun(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
        String lunUuid)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * datastore * Configures Storage I/O resource management (SIOC) on a given datastore.
     * 
     * @param datastore
     *     Datastore to configure
     * @param spec
     *     Specification describing datastore scope configuration options
     *     and datastore configuration options.
     * 
     * @throws IORMNotSupportedHostOnDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * 
     * @return
     *     A reference to a task object that can be used
     *     to monitor the completion of ConfigureDatastoreIORM_Task operation.
     */
    @WebMethod(operationName = "ConfigureDatastoreIORM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureDatastoreIORM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMRequestType")
    @ResponseWrapper(localName = "ConfigureDatastoreIORM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMTaskResponse")
    public ManagedObjectReference configureDatastoreIORMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageIORMConfigSpec spec)
        throws IORMNotSupportedHostOnDatastoreFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure I/O resource management for a given datastore on this host.
     * 
     * @param datastore
     *     The datastore to be configured.  Configuration will pertain
     *     only to this host.
     * @param spec
     *     Configuration specification to apply.
     * 
     * @throws IORMNotSupportedHostOnDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * 
     */
    @WebMethod(operationName = "ConfigureDatastoreIORMOnHost", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureDatastoreIORMOnHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMOnHostRequestType")
    @ResponseWrapper(localName = "ConfigureDatastoreIORMOnHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMOnHostResponse")
    public void configureDatastoreIORMOnHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageIORMConfigSpec spec)
        throws IORMNotSupportedHostOnDatastoreFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query configuration options for storage I/O resource management
     * 
     * @param host
     *     Limit result to configuration options available on
     *     this host.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryIORMConfigOption", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIORMConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIORMConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryIORMConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIORMConfigOptionResponse")
    public StorageIORMConfigOption queryIORMConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Find the storage IO resource model for a device (datastore).
     * 
     * @param datastore
     *     Specification of the device to generate model for.
     * 
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "GetStorageIORMDeviceModel", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetStorageIORMDeviceModel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetStorageIORMDeviceModelRequestType")
    @ResponseWrapper(localName = "GetStorageIORMDeviceModelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetStorageIORMDeviceModelResponse")
    public StorageIORMDeviceModel getStorageIORMDeviceModel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the performance summary of a datastore.
     * 
     * @param datastore
     *     The managed object reference to a datastore.
     * 
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryDatastorePerformanceSummary", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDatastorePerformanceSummary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatastorePerformanceSummaryRequestType")
    @ResponseWrapper(localName = "QueryDatastorePerformanceSummaryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatastorePerformanceSummaryResponse")
    public List<StoragePerformanceSummary> queryDatastorePerformanceSummary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Apply a Storage DRS recommendation on a Pod.
     * 
     * @param pod
     *     The managed object reference to the pod.
     * @param key
     *     The key to a recommendation given for the given pod.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     * @return
     *     A reference to a task object that can be used
     *     to monitor the completion of ApplyStorageDrsRecommendationToPod_Task operation.
     */
    @WebMethod(operationName = "ApplyStorageDrsRecommendationToPod_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyStorageDrsRecommendationToPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationToPodRequestType")
    @ResponseWrapper(localName = "ApplyStorageDrsRecommendationToPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationToPodTaskResponse")
    public ManagedObjectReference applyStorageDrsRecommendationToPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Apply Storage DRS recommendations.
     * 
     * @param key
     *     The keys of the recommendations to apply.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     * @return
     *     A reference to a task object that can be used
     *     to monitor the completion of ApplyStorageDrsRecommendation_Task operation.
     */
    @WebMethod(operationName = "ApplyStorageDrsRecommendation_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyStorageDrsRecommendation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "ApplyStorageDrsRecommendation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationTaskResponse")
    public ManagedObjectReference applyStorageDrsRecommendationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Cancel generated Storage DRS recommendations.
     * 
     * @param key
     *     The keys of the recommendations to cancel.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "CancelStorageDrsRecommendation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CancelStorageDrsRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "CancelStorageDrsRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelStorageDrsRecommendationResponse")
    public void cancelStorageDrsRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Refresh the Storage DRS recommendations for a pod.
     * 
     * @param pod
     *     The managed object reference to the pod.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "RefreshStorageDrsRecommendation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshStorageDrsRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "RefreshStorageDrsRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationResponse")
    public void refreshStorageDrsRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Refresh the Storage DRS recommendations for a pod as a task.
     * 
     * @param pod
     *     The managed object reference to the pod.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * 
     * @return
     *     A reference to a task object that can be used
     *     to monitor the completion of RefreshStorageDrsRecommendationsForPod_Task operation.
     */
    @WebMethod(operationName = "RefreshStorageDrsRecommendationsForPod_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RefreshStorageDrsRecommendationsForPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationsForPodRequestType")
    @ResponseWrapper(localName = "RefreshStorageDrsRecommendationsForPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationsForPodTaskResponse")
    public ManagedObjectReference refreshStorageDrsRecommendationsForPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure the storage DRS on a Pod.
     * 
     * @param pod
     *     The storage pod.
     * @param spec
     *     The specification for config.
     * @param modify
     *     Flag to specify whether the specification (spec) should
     *     be merged with the existing configuration.
     *                 true -
     *     The specification should be merged with the existing
     *     configuration.
     *                 false -
     *     The specification should replace the existing configuration.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     * @return
     *     A reference to a task object that can be used
     *     to monitor the completion of ConfigureStorageDrsForPod_Task operation.
     */
    @WebMethod(operationName = "ConfigureStorageDrsForPod_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureStorageDrsForPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureStorageDrsForPodRequestType")
    @ResponseWrapper(localName = "ConfigureStorageDrsForPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureStorageDrsForPodTaskResponse")
    public ManagedObjectReference configureStorageDrsForPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageDrsConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Validate Storage DRS configuration specification for a Pod.
     * 
     * @param pod
     *     The StoragePod to be validated.
     * @param spec
     *     The configuration for the pod.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     * @return
     *     The fault describing why the configuration is invalid, if any.
     */
    @WebMethod(operationName = "ValidateStoragePodConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateStoragePodConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateStoragePodConfigRequestType")
    @ResponseWrapper(localName = "ValidateStoragePodConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateStoragePodConfigResponse")
    public LocalizedMethodFault validateStoragePodConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageDrsConfigSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Return storage placement recommendations for the given
     * placement specification.
     * 
     * @param storageSpec
     *     a specification of storage placement problem to be solved.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "RecommendDatastores", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommendDatastores", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommendDatastoresRequestType")
    @ResponseWrapper(localName = "RecommendDatastoresResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommendDatastoresResponse")
    public StoragePlacementResult recommendDatastores(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storageSpec", targetNamespace = "urn:lanvolor")
        StoragePlacementSpec storageSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Ranks the candidate hosts for placing the vm described by
     * the specification.
     * 
     * @param spec
     *     A specification of the placement problem to be solved.
     * 
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * 
     */
    @WebMethod(operationName = "RankForPlacement", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RankForPlacement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RankForPlacementRequestType")
    @ResponseWrapper(localName = "RankForPlacementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RankForPlacementResponse")
    public List<PlacementRankResult> rankForPlacement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        PlacementRankSpec spec)
        throws InvalidArgumentFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the storage statistics for each storage profile affected by the
     * clusters.
     * 
     * @param clusters
     *     The managed object references to the clusters to query.
     * 
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "QueryStorageStatisticsByProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryStorageStatisticsByProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStorageStatisticsByProfileRequestType")
    @ResponseWrapper(localName = "QueryStorageStatisticsByProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStorageStatisticsByProfileResponse")
    public List<StorageResourceManagerStorageProfileStatistics> queryStorageStatisticsByProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusters", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> clusters)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Cancel the task.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * 
     */
    @WebMethod(operationName = "CancelTask", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CancelTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelTaskRequestType")
    @ResponseWrapper(localName = "CancelTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelTaskResponse")
    public void cancelTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
    * Update the progress of the task.
    * 
     * @param percentDone
     *     The completed percentage.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws OutOfBoundsFaultMsg
     * 
     */
    @WebMethod(operationName = "UpdateProgress", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateProgress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateProgressRequestType")
    @ResponseWrapper(localName = "UpdateProgressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateProgressResponse")
    public void updateProgress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "percentDone", targetNamespace = "urn:lanvolor")
        int percentDone)
        throws InvalidStateFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * set the task state and append the fault to the task object.
     * 
     * @param state
     * @param result
     * @param fault
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * 
     */
    @WebMethod(operationName = "SetTaskState", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetTaskState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetTaskStateRequestType")
    @ResponseWrapper(localName = "SetTaskStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetTaskStateResponse")
    public void setTaskState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "state", targetNamespace = "urn:lanvolor")
        TaskInfoState state,
        @WebParam(name = "result", targetNamespace = "urn:lanvolor")
        Object result,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
    * Set the task description.
    * 
     * @param description
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "SetTaskDescription", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetTaskDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetTaskDescriptionRequestType")
    @ResponseWrapper(localName = "SetTaskDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetTaskDescriptionResponse")
    public void setTaskDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        LocalizableMessage description)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reads the next page of tasks.
     * 
     * @param maxCount
     *     The maximum number of tasks to read.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ReadNextTasks", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadNextTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadNextTasksRequestType")
    @ResponseWrapper(localName = "ReadNextTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadNextTasksResponse")
    public List<TaskInfo> readNextTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reads the previous page of tasks.
     * 
     * @param maxCount
     *     The maximum number of tasks to read.
     * 
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ReadPreviousTasks", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadPreviousTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadPreviousTasksRequestType")
    @ResponseWrapper(localName = "ReadPreviousTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadPreviousTasksResponse")
    public List<TaskInfo> readPreviousTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

}
