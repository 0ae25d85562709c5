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
 * This interface is the JAX-WS contract for the internal port type in the urn:lanvolor
 * namespace. The runtime builds its SOAP messages from these annotations, not from the Java method
 * names. A Java method may be renamed freely, but changing an operationName, a localName, a
 * targetNamespace or a WebParam name changes the XML on the wire. A server that expects the old
 * names will then reject the call or ignore the element.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory brings every type it can create into the JAXB context, including
    // subclasses that appear in no method signature here. Polymorphic values need this. An example
    // is the result parameter of setTaskState, declared as Object, which the runtime can write and
    // read only with an xsi:type it knows. Without this entry such values fail to marshal, or come
    // back as a bare base type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * <p>recommendDatastores: Recommends datastores for the requested
     * operation.</p>
     * 
     * @param _this
     * @param storageSpec
     *     The storage placement spec object, which must specify a VM
     *     operation.
     * @return
     *     The result of the storage placement operation.
     * @throws RuntimeFaultFaultMsg
     *     if an unexpected error occurs during the processing of the request
     */
    @WebMethod(operationName = "RecommendDatastores", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommendDatastores", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommendDatastoresRequestType")
    @ResponseWrapper(localName = "RecommendDatastoresResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommendDatastoresResponse")
    public StoragePlacementResult recommendDatastores(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storageSpec", targetNamespace = "urn:lanvolor")
        StoragePlacementSpec storageSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Internal method used to rank placement Results.
     * 
     * 
     * @param _this
     * @param spec
     * @return
     *     returns List<PlacementRankResult>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "RankForPlacement", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RankForPlacement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RankForPlacementRequestType")
    @ResponseWrapper(localName = "RankForPlacementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RankForPlacementResponse")
    public List<PlacementRankResult> rankForPlacement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        PlacementRankSpec spec)
        throws InvalidArgumentFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries storage statistics by profile for all the datastores under
     * the specified cluster resources.
     * 
     * @param _this
     * @param clusters
     *     A list of clusters whose statistics by profile are queried.
     * @return
     *     The storage statistics by profile of all the datastores under
     *     the specified cluster.
     * @throws NotFoundFaultMsg
     *     is raised if one of the clusters is not found
     * @throws RuntimeFaultFaultMsg
     *     if an unexpected error occurs during the processing of the request
     */
    @WebMethod(operationName = "QueryStorageStatisticsByProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryStorageStatisticsByProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStorageStatisticsByProfileRequestType")
    @ResponseWrapper(localName = "QueryStorageStatisticsByProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStorageStatisticsByProfileResponse")
    public List<StorageResourceManagerStorageProfileStatistics> queryStorageStatisticsByProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusters", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> clusters)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
    * Cancels this task
    *
    * @param _this This Task
    * @throws RuntimeFaultFaultMsg
    * @throws InvalidStateFaultMsg
    */
    @WebMethod(operationName = "CancelTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelTaskRequestType")
    @ResponseWrapper(localName = "CancelTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelTaskResponse")
    public void cancelTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
    * Updates the progress of this task
    *
    * @param _this This Task
    * @param percentDone 
    * @throws RuntimeFaultFaultMsg
    * @throws OutOfBoundsFaultMsg
    * @throws InvalidStateFaultMsg
    */
    @WebMethod(operationName = "UpdateProgress", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateProgress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateProgressRequestType")
    @ResponseWrapper(localName = "UpdateProgressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateProgressResponse")
    public void updateProgress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "percentDone", targetNamespace = "urn:lanvolor")
        int percentDone)
        throws InvalidStateFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
    * Sets the state of this task
    *
    * @param _this This Task
    * @param state
    * @param result 
    * @param fault 
    * @throws RuntimeFaultFaultMsg
    * @throws InvalidStateFaultMsg
    */
    @WebMethod(operationName = "SetTaskState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetTaskState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetTaskStateRequestType")
    @ResponseWrapper(localName = "SetTaskStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetTaskStateResponse")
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
     * Sets the human-readable description of the operation the task
     * performs.
     * 
     * 
     * @param _this
     *     This Task
     * @param description 
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetTaskDescription", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetTaskDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetTaskDescriptionRequestType")
    @ResponseWrapper(localName = "SetTaskDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetTaskDescriptionResponse")
    public void setTaskDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        LocalizableMessage description)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reads the next set of task entities that follow after the 'tip'.
     * 
     * 
     * @param _this
     * @param maxCount
     *     specifies the maximum number of task entities to be returned
     * @return
     *     list of task entities whose length cannot be larger than the
     *     number specified by-the maxCount parameter
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadNextTasks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadNextTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadNextTasksRequestType")
    @ResponseWrapper(localName = "ReadNextTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadNextTasksResponse")
    public List<TaskInfo> readNextTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reads the previous set of task entity objects from the collector, i.e.
     * the ones that are above the tip.
     * 
     * 
     * @param _this
     * @param maxCount
     *     specifies the maximum number of task entities to be returned
     * @return
     *     list of task entities whose length cannot be larger than the
     *     number specified by the maxCount parameter
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadPreviousTasks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadPreviousTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadPreviousTasksRequestType")
    @ResponseWrapper(localName = "ReadPreviousTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadPreviousTasksResponse")
    public List<TaskInfo> readPreviousTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new task collector.
     * 
     * 
     * @param _this
     * @param filter
     *     specifies task collector spec filter
     * @return
     *     new collector
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CreateCollectorForTasks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCollectorForTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCollectorForTasksRequestType")
    @ResponseWrapper(localName = "CreateCollectorForTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCollectorForTasksResponse")
    public ManagedObjectReference createCollectorForTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        TaskFilterSpec filter)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new task and returns its info.
     * 
     * 
     * @param _this
     * @param obj
     *     ManagedObject associated with the task
     * @param taskTypeId
     *     type of task being created
     * @param initiatedBy
     *     name of user who invoked the task
     * @param cancelable
     *     task can be cancelled
     * @param parentTaskKey
     *     represents the key for the parent of child task
     * @param activationId
     *     represents the unique key for the operation that spawned a task
     * @return
     *     task info
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTaskRequestType")
    @ResponseWrapper(localName = "CreateTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTaskResponse")
    public TaskInfo createTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "taskTypeId", targetNamespace = "urn:lanvolor")
        String taskTypeId,
        @WebParam(name = "initiatedBy", targetNamespace = "urn:lanvolor")
        String initiatedBy,
        @WebParam(name = "cancelable", targetNamespace = "urn:lanvolor")
        boolean cancelable,
        @WebParam(name = "parentTaskKey", targetNamespace = "urn:lanvolor")
        String parentTaskKey,
        @WebParam(name = "activationId", targetNamespace = "urn:lanvolor")
        String activationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new task and returns its info.
     * 
     * 
     * @param _this
     * @param obj
     *     ManagedObject associated with the task
     * @param objName
     *     entity name to associate with the task 
     * @param taskTypeId
     *     type of task being created
     * @param initiatedBy
     *     name of user who invoked the task
     * @param cancelable
     *     task can be cancelled
     * @param parentTaskKey
     *     represents the key for the parent of child task
     * @param activationId
     *     represents the unique key for the operation that spawned a task
     * @return
     *     task info
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateTaskWithEntityName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTaskWithEntityName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTaskWithEntityNameRequestType")
    @ResponseWrapper(localName = "CreateTaskWithEntityNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTaskWithEntityNameResponse")
    public TaskInfo createTaskWithEntityName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "objName", targetNamespace = "urn:lanvolor")
        String objName,
        @WebParam(name = "taskTypeId", targetNamespace = "urn:lanvolor")
        String taskTypeId,
        @WebParam(name = "initiatedBy", targetNamespace = "urn:lanvolor")
        String initiatedBy,
        @WebParam(name = "cancelable", targetNamespace = "urn:lanvolor")
        boolean cancelable,
        @WebParam(name = "parentTaskKey", targetNamespace = "urn:lanvolor")
        String parentTaskKey,
        @WebParam(name = "activationId", targetNamespace = "urn:lanvolor")
        String activationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks membership of an user in a group.
     * 
     * 
     * @param _this
     * @param userName
     *     user name to check
     * @param group
     *     group to check against
     * @return
     *     returns List<Boolean>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckGroupMembership", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckGroupMembership", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckGroupMembershipRequestType")
    @ResponseWrapper(localName = "CheckGroupMembershipResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckGroupMembershipResponse")
    public List<Boolean> checkGroupMembership(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "group", targetNamespace = "urn:lanvolor")
        List<String> group)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves users and groups matching a given search-term.
     * 
     * @param _this
     * @param domain optional domain
     * @param searchStr optional search string
     * @param belongsToGroup optional group, whose member shall be returned
     * @param belongsToUser optional user, whose groups shall be returned
     * @param exactMatch optional flag to indicate need of exact match for searchStr
     * @param findUsers optional flag to return users of a domain
     * @param findGroups optional flag to return groups of a domain
     * @return list of retrieved users and groups
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveUserGroups", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveUserGroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveUserGroupsRequestType")
    @ResponseWrapper(localName = "RetrieveUserGroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveUserGroupsResponse")
    public List<UserSearchResult> retrieveUserGroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "domain", targetNamespace = "urn:lanvolor")
        String domain,
        @WebParam(name = "searchStr", targetNamespace = "urn:lanvolor")
        String searchStr,
        @WebParam(name = "belongsToGroup", targetNamespace = "urn:lanvolor")
        String belongsToGroup,
        @WebParam(name = "belongsToUser", targetNamespace = "urn:lanvolor")
        String belongsToUser,
        @WebParam(name = "exactMatch", targetNamespace = "urn:lanvolor")
        boolean exactMatch,
        @WebParam(name = "findUsers", targetNamespace = "urn:lanvolor")
        boolean findUsers,
        @WebParam(name = "findGroups", targetNamespace = "urn:lanvolor")
        boolean findGroups)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a virtual resource pool.
     * 
     * @param _this
     * @param spec
     * @return
     *     An id for the newly created virtual resource pool
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVRP", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVRPRequestType")
    @ResponseWrapper(localName = "CreateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVRPResponse")
    public String createVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualResourcePoolSpec spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update a virtual resource pool.
     * 
     * @param _this
     * @param spec
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVRP", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVRPRequestType")
    @ResponseWrapper(localName = "UpdateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVRPResponse")
    public void updateVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VRPEditSpec spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Destroy a virtual resource pool given its id.
     * 
     * @param _this
     * @param vrpId
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVRP", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVRPRequestType")
    @ResponseWrapper(localName = "DeleteVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVRPResponse")
    public void deleteVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deploy a VM to the virtual resource pool.
     * 
     * @param _this
     * 
     * @param vrpId id of the virtual resource pool
     * 
     * @param vm VM ID to deploy to the virtual resource pool
     * 
     * @param cluster VM needs to be hosted on this cluster
     * 
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeployVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeployVMRequestType")
    @ResponseWrapper(localName = "DeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeployVMResponse")
    public void deployVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Undeploys a VM from the virtual resource pool.
     * 
     * @param _this
     * @param vrpId id of the virtual resource pool
     * @param vm VM ID which is being undeployed from the virtual resource pool
     * @param cluster VM is currently hosted on this cluster
     * 
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UndeployVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UndeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UndeployVMRequestType")
    @ResponseWrapper(localName = "UndeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UndeployVMResponse")
    public void undeployVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the managed by VDC flag for a cluster
     * @param _this
     * @param cluster cluster ID
     * @param status managed by VDC status flag
     * 
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetManagedByVDC", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetManagedByVDC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetManagedByVDCRequestType")
    @ResponseWrapper(localName = "SetManagedByVDCResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetManagedByVDCResponse")
    public void setManagedByVDC(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "status", targetNamespace = "urn:lanvolor")
        boolean status)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of Ids of the virtual resource pools.
     * 
     * @param _this
     * @return virtual resource pool Id's
     * 
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAllVRPIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAllVRPIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAllVRPIdsRequestType")
    @ResponseWrapper(localName = "GetAllVRPIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAllVRPIdsResponse")
    public List<String> getAllVRPIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a resource pool 's configuration.
     * 
     * @param _this
     * @param resourcePool Moref of the Resource Pool 
     * @return configuration information for the pool
     * 
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetRPSettings", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetRPSettingsRequestType")
    @ResponseWrapper(localName = "GetRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetRPSettingsResponse")
    public ResourceConfigSpec getRPSettings(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the configuration of the virtual resource pool.
     * 
     * @param _this
     * @param vrpId id of the virtual resource pool
     * @return configuration information for the pool
     * 
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVRPSettings", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPSettingsRequestType")
    @ResponseWrapper(localName = "GetVRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPSettingsResponse")
    public VirtualResourcePoolSpec getVRPSettings(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the usage of the virtual resource pool.
     * 
     * @param _this
     * @param vrpId id of the virtual resource pool
     * @return The current resource pool usage.
     * 
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVRPUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVRPUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPUsageRequestType")
    @ResponseWrapper(localName = "GetVRPUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPUsageResponse")
    public VirtualResourcePoolUsage getVRPUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
