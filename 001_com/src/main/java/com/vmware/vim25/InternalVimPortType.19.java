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
 * VMware vCenter Server.
 * 
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB also bind every type that factory can create, not just
    // the types named in the method signatures below. This matters wherever a signature uses a
    // base type, such as the Object result in setTaskState or the LocalizedMethodFault it takes.
    // Only a type JAXB already knows can be marshalled as a subtype with an xsi:type attribute, or
    // unmarshalled back into its concrete class. Without this entry, such values would fail at
    // runtime even though everything still compiles.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Recommend a list of datastores and its host mounts for CreateVM/CreateVD.
     * 
     * @param storageSpec
     *     required Specification describing the change
     * @return
     *     returns com.vmware.vim25.StoragePlacementResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecommendDatastores", action = "urn:lanvolor/6.7")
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
     * Given a placement rank specification, returns a list of placement
     * rank results.
     * 
     * @param spec
     *     required Specification describing the placement and rank attributes
     * @return
     *     returns java.util.List<com.vmware.vim25.PlacementRankResult>
     * @throws InvalidArgumentFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RankForPlacement", action = "urn:lanvolor/6.7")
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
     * Get VM/VMDK level capacity information by profile on server for 
     * provided clusters.
     * 
     * @param clusters
     *     required
     * @return
     *     returns java.util.List<com.vmware.vim25.StorageResourceManagerStorageProfileStatistics>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryStorageStatisticsByProfile", action = "urn:lanvolor/6.7")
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
     * <p>
     * Application calls this method to cancel a task.
     * 
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CancelTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelTaskRequestType")
    @ResponseWrapper(localName = "CancelTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelTaskResponse")
    public void cancelTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update progress.
     * <p>
     * Set the percentage of completion for the task.
     * 
     * 
     * @param percentDone
     *     required Percentage of completion of the task
     * @throws RuntimeFaultFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UpdateProgress", action = "urn:lanvolor/6.7")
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
     * Set the task state.
     * 
     * @param state
     *     required The new state
     * @param result
     *     optional Result of the task, if any
     * @param fault
     *     optional Method fault, if any
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "SetTaskState", action = "urn:lanvolor/6.7")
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
     * Set the detailed task description.
     * 
     * @param description
     *     required Localizable message template that describes the task
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetTaskDescription", action = "urn:lanvolor/6.7")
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
     * Read the next tasks from the collector, at most maxCount of them.
     * 
     * 
     * @param maxCount
     *     required
     * @return
     *     returns java.util.List<com.vmware.vim25.TaskInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadNextTasks", action = "urn:lanvolor/6.7")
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
     * Read the previous tasks from the collector, at most maxCount of them.
     * 
     * 
     * @param maxCount
     *     required
     * @return
     *     returns java.util.List<com.vmware.vim25.TaskInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadPreviousTasks", action = "urn:lanvolor/6.7")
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

    /**
     * Create a TaskHistoryCollector to collect tasks in the TaskManager.
     * 
     * @param filter
     *     optional
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateCollectorForTasks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCollectorForTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForTasksRequestType")
    @ResponseWrapper(localName = "CreateCollectorForTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForTasksResponse")
    public ManagedObjectReference createCollectorForTasks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        TaskFilterSpec filter)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new task and associate it with the managed object given.
     * 
     * @param obj
     *     required The new task's entity
     * @param taskTypeId
     *     required The non-localizable Type Id of the task
     * @param initiatedBy
     *     required
     * @param cancelable
     *     required true indicates that this task may be canceled by a user via CancelTask; false indicates that it is not cancelable
     * @param parentTaskKey
     *     optional Key of the parent task.
     * @param activationId
     *     optional Activation Id associated with this task.
     * @return
     *     returns com.vmware.vim25.TaskInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskRequestType")
    @ResponseWrapper(localName = "CreateTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskResponse")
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
     * Create a new task and associate it with the managed object given. Entity name is set explicitly instead of looking up the managed object.
     * 
     * @param obj
     *     required The new task's entity
     * @param objName
     *     required The new task's entity name
     * @param taskTypeId
     *     required The non-localizable Type Id of the task
     * @param initiatedBy
     *     required
     * @param cancelable
     *     required true indicates that this task may be canceled by a user via CancelTask; false indicates that it is not cancelable
     * @param parentTaskKey
     *     optional Key of the parent task.
     * @param activationId
     *     optional Activation Id associated with this task.
     * @return
     *     returns com.vmware.vim25.TaskInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateTaskWithEntityName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTaskWithEntityName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskWithEntityNameRequestType")
    @ResponseWrapper(localName = "CreateTaskWithEntityNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskWithEntityNameResponse")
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
     * checks group membership of users
     * 
     * @param userName
     *     required
     * @param group
     *     required
     * @return
     *     returns java.util.List<java.lang.Boolean>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckGroupMembership", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckGroupMembership", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckGroupMembershipRequestType")
    @ResponseWrapper(localName = "CheckGroupMembershipResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckGroupMembershipResponse")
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
     * retrieves a list of UserSearchResult objects for user search
     * 
     * @param domain
     *     required
     * @param searchStr
     *     optional
     * @param belongsToGroup
     *     optional
     * @param belongsToUser
     *     optional
     * @param exactMatch
     *     required
     * @param findUsers
     *     required
     * @param findGroups
     *     required
     * @return
     *     returns java.util.List<com.vmware.vim25.UserSearchResult>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveUserGroups", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveUserGroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveUserGroupsRequestType")
    @ResponseWrapper(localName = "RetrieveUserGroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveUserGroupsResponse")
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
     * Creates a Virtual Resource Pool.
     * 
     * @param spec
     *     required The spec of the Virtual Resource Pool
     * @return
     *     returns java.lang.String
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVRP", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVRPRequestType")
    @ResponseWrapper(localName = "CreateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVRPResponse")
    public String createVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualResourcePoolSpec spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update a Virtual Resource Pool
     * 
     * @param spec
     *     required  Edit Spec
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVRP", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVRPRequestType")
    @ResponseWrapper(localName = "UpdateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVRPResponse")
    public void updateVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VRPEditSpec spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Delete a Virtual Resource Pool
     * 
     * @param vrpId
     *     required The Virtual Resource Pool ID
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVRP", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVRPRequestType")
    @ResponseWrapper(localName = "DeleteVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVRPResponse")
    public void deleteVRP(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deploys a VM into a Virtual Resource Pool
     * 
     * @param vrpId
     *     required The Virtual Resource Pool ID
     * @param vm
     *     required The Virtual Machine to deploy
     * @param cluster
     *     required The Cluster to deploy the VM to
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeployVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVMRequestType")
    @ResponseWrapper(localName = "DeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVMResponse")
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
     * Undeploys a VM from a VRP
     * 
     * @param vrpId
     *     required The Virtual Resource Pool ID to undeploy from
     * @param vm
     *     required The Virtual Machine to undeploy
     * @param cluster
     *     required The Cluster to undeploy it from
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UndeployVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UndeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndeployVMRequestType")
    @ResponseWrapper(localName = "UndeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndeployVMResponse")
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
     * Sets whether a cluster is a VDC-managed Cluster
     * 
     * @param cluster
     *     required The ManagedObjectReference representing the Cluster
     * @param status
     *     required The new status of the cluster
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetManagedByVDC", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetManagedByVDC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetManagedByVDCRequestType")
    @ResponseWrapper(localName = "SetManagedByVDCResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetManagedByVDCResponse")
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
     * Returns a list of VRP IDs
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAllVRPIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAllVRPIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAllVRPIdsRequestType")
    @ResponseWrapper(localName = "GetAllVRPIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAllVRPIdsResponse")
    public List<String> getAllVRPIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the Resource Allocation settings of a Resource Pool
     * 
     * @param resourcePool
     *     required The ManagedObjectReference of the Resource Pool
     * @return
     *     returns com.vmware.vim25.ResourceConfigSpec
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetRPSettings", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRPSettingsRequestType")
    @ResponseWrapper(localName = "GetRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRPSettingsResponse")
    public ResourceConfigSpec getRPSettings(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns information about a Virtual Resource Pool
     * 
     * @param vrpId
     *     required The Virtual Resource Pool ID
     * @return
     *     returns com.vmware.vim25.VirtualResourcePoolSpec
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVRPSettings", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPSettingsRequestType")
    @ResponseWrapper(localName = "GetVRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPSettingsResponse")
    public VirtualResourcePoolSpec getVRPSettings(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the resource usage information for a Virtual Resource Pool
     * 
     * @param vrpId
     *     required The Virtual Resource Pool ID
     * @return
     *     returns com.vmware.vim25.VirtualResourcePoolUsage
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVRPUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVRPUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPUsageRequestType")
    @ResponseWrapper(localName = "GetVRPUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPUsageResponse")
    public VirtualResourcePoolUsage getVRPUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
