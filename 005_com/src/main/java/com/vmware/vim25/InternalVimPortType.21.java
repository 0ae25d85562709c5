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
 * VMware Virtual Infrastructure Web Service is designed to manage ESX and VirtualCenter servers.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    /**
     * Cluster operation. Should not be used by 3rd party.
     * 
     * @param filter
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "CreateCollectorForTasks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForTasksRequestType")
    @WebMethod(operationName = "CreateCollectorForTasks", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateCollectorForTasksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForTasksResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference createCollectorForTasks(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "filter")
        TaskFilterSpec filter
    ) throws RuntimeFaultFaultMsg, InvalidStateFaultMsg;

    /**
     * Creates task with an ID and adds it to the global map. Parameters are taskTypeId and initiatedBy.
     * ESX proxy internal method.  Can only target the ha-vmomi-util MOR.
     * 
     * @param activationId
     * @param parentTaskKey
     * @param cancelable
     * @param initiatedBy
     * @param taskTypeId
     * @param obj
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "CreateTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskRequestType")
    @WebMethod(operationName = "CreateTask", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public TaskInfo createTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "obj")
        ManagedObjectReference obj,
        @WebParam(targetNamespace = "urn:lanvolor", name = "taskTypeId")
        String taskTypeId,
        @WebParam(targetNamespace = "urn:lanvolor", name = "initiatedBy")
        String initiatedBy,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cancelable")
        boolean cancelable,
        @WebParam(targetNamespace = "urn:lanvolor", name = "parentTaskKey")
        String parentTaskKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "activationId")
        String activationId
    ) throws RuntimeFaultFaultMsg;

    /**
     * Creates task with an ID and adds it to the global map. Parameters are taskTypeId and initiatedBy.
     * ESX proxy internal method.  Can only target the ha-vmomi-util MOR.
     * 
     * @param activationId
     * @param parentTaskKey
     * @param cancelable
     * @param initiatedBy
     * @param taskTypeId
     * @param objName
     * @param obj
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "CreateTaskWithEntityName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskWithEntityNameRequestType")
    @WebMethod(operationName = "CreateTaskWithEntityName", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateTaskWithEntityNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTaskWithEntityNameResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public TaskInfo createTaskWithEntityName(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "obj")
        ManagedObjectReference obj,
        @WebParam(targetNamespace = "urn:lanvolor", name = "objName")
        String objName,
        @WebParam(targetNamespace = "urn:lanvolor", name = "taskTypeId")
        String taskTypeId,
        @WebParam(targetNamespace = "urn:lanvolor", name = "initiatedBy")
        String initiatedBy,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cancelable")
        boolean cancelable,
        @WebParam(targetNamespace = "urn:lanvolor", name = "parentTaskKey")
        String parentTaskKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "activationId")
        String activationId
    ) throws RuntimeFaultFaultMsg;

    /**
     * Check if a user or group is a member of a specified group.
     * 
     * @param group
     * @param userName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "CheckGroupMembership", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckGroupMembershipRequestType")
    @WebMethod(operationName = "CheckGroupMembership", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CheckGroupMembershipResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckGroupMembershipResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<Boolean> checkGroupMembership(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "userName")
        String userName,
        @WebParam(targetNamespace = "urn:lanvolor", name = "group")
        List<String> group
    ) throws RuntimeFaultFaultMsg;

    /**
     * Internal-only API to find domain users and groups matching search string.
     * 
     * @param findGroups
     * @param findUsers
     * @param exactMatch
     * @param belongsToUser
     * @param belongsToGroup
     * @param searchStr
     * @param domain
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "RetrieveUserGroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveUserGroupsRequestType")
    @WebMethod(operationName = "RetrieveUserGroups", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RetrieveUserGroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveUserGroupsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<UserSearchResult> retrieveUserGroups(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "domain")
        String domain,
        @WebParam(targetNamespace = "urn:lanvolor", name = "searchStr")
        String searchStr,
        @WebParam(targetNamespace = "urn:lanvolor", name = "belongsToGroup")
        String belongsToGroup,
        @WebParam(targetNamespace = "urn:lanvolor", name = "belongsToUser")
        String belongsToUser,
        @WebParam(targetNamespace = "urn:lanvolor", name = "exactMatch")
        boolean exactMatch,
        @WebParam(targetNamespace = "urn:lanvolor", name = "findUsers")
        boolean findUsers,
        @WebParam(targetNamespace = "urn:lanvolor", name = "findGroups")
        boolean findGroups
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Create a new Virtual Resource Pool under Hub-and-Spoke architecture
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     */
    @RequestWrapper(localName = "CreateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVRPRequestType")
    @WebMethod(operationName = "CreateVRP", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVRPResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public String createVRP(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        VirtualResourcePoolSpec spec
    ) throws RuntimeFaultFaultMsg, InvalidStateFaultMsg, InsufficientResourcesFaultFaultMsg;

    /**
     * Update the resource settings of a Virtual Resource Pool under Hub-and-Spoke architecture
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     */
    @RequestWrapper(localName = "UpdateVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVRPRequestType")
    @WebMethod(operationName = "UpdateVRP", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVRPResponse")
    public void updateVRP(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        VRPEditSpec spec
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg, InsufficientResourcesFaultFaultMsg;

    /**
     * Delete an existing Virtual Resource Pool under Hub-and-Spoke architecture
     * 
     * @param vrpId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "DeleteVRP", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVRPRequestType")
    @WebMethod(operationName = "DeleteVRP", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "DeleteVRPResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVRPResponse")
    public void deleteVRP(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Deploy a virtual machine in virtual resource pool
     * 
     * @param cluster
     * @param vm
     * @param _this
     * @param vrpId
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     */
    @RequestWrapper(localName = "DeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVMRequestType")
    @WebMethod(operationName = "DeployVM", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "DeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVMResponse")
    public void deployVM(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vm")
        ManagedObjectReference vm,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cluster")
        ManagedObjectReference cluster
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg, InsufficientResourcesFaultFaultMsg;

    /**
     * Undeploy a virtual machine from virtual resource pool
     * 
     * @param cluster
     * @param vm
     * @param _this
     * @param vrpId
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "UndeployVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndeployVMRequestType")
    @WebMethod(operationName = "UndeployVM", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UndeployVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UndeployVMResponse")
    public void undeployVM(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vm")
        ManagedObjectReference vm,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cluster")
        ManagedObjectReference cluster
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Set Virtual Data Center to be managed on the cluster
     * 
     * @param status
     * @param cluster
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "SetManagedByVDC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetManagedByVDCRequestType")
    @WebMethod(operationName = "SetManagedByVDC", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "SetManagedByVDCResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetManagedByVDCResponse")
    public void setManagedByVDC(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cluster")
        ManagedObjectReference cluster,
        @WebParam(targetNamespace = "urn:lanvolor", name = "status")
        boolean status
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Get all existing Virtual Resource Pool IDs under Hub-and-Spoke architecture
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "GetAllVRPIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAllVRPIdsRequestType")
    @WebMethod(operationName = "GetAllVRPIds", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetAllVRPIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAllVRPIdsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<String> getAllVRPIds(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg, InvalidStateFaultMsg;

    /**
     * Get Proxy resource pool's current settings under Hub-and-Spoke architecture
     * 
     * @param resourcePool
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "GetRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRPSettingsRequestType")
    @WebMethod(operationName = "GetRPSettings", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRPSettingsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ResourceConfigSpec getRPSettings(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "resourcePool")
        ManagedObjectReference resourcePool
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg;

    /**
     * Get Virtual Resource Pool's resource settings in spec under Hub-and-Spoke architecture
     * 
     * @param vrpId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "GetVRPSettings", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPSettingsRequestType")
    @WebMethod(operationName = "GetVRPSettings", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetVRPSettingsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPSettingsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public VirtualResourcePoolSpec getVRPSettings(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Get actual consumed resources for a Virtual Resource Pool under Hub-and-Spoke architecture
     * 
     * @param vrpId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "GetVRPUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPUsageRequestType")
    @WebMethod(operationName = "GetVRPUsage", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetVRPUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPUsageResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public VirtualResourcePoolUsage getVRPUsage(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Get the Virtual Resource Pool id for a running virtual machine
     * 
     * @param vm
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "GetVRPofVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPofVMRequestType")
    @WebMethod(operationName = "GetVRPofVM", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetVRPofVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVRPofVMResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public String getVRPofVM(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vm")
        ManagedObjectReference vm
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Get the child resource pool of the given hub for the target Virtual Resource Pool
     * 
     * @param hub
     * @param vrpId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @RequestWrapper(localName = "GetChildRPforHub", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetChildRPforHubRequestType")
    @WebMethod(operationName = "GetChildRPforHub", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "GetChildRPforHubResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetChildRPforHubResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference getChildRPforHub(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vrpId")
        String vrpId,
        @WebParam(targetNamespace = "urn:lanvolor", name = "hub")
        ManagedObjectReference hub
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidStateFaultMsg;

    /**
     * Bulk update of state = networkFolder/datastoreFolder/containerId info stored in
     * container->VasaProviderEntity map for a bunch of containers.
     * 
     * @param isFullSync
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "UpdateVasaProviderState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVasaProviderStateRequestType")
    @WebMethod(operationName = "UpdateVasaProviderState", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVasaProviderStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVasaProviderStateResponse")
    public void updateVasaProviderState(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        List<VasaProviderContainerSpec> spec,
        @WebParam(targetNamespace = "urn:lanvolor", name = "isFullSync")
        Boolean isFullSync
    ) throws RuntimeFaultFaultMsg;

    /**
     * Create VVol datastore on multiple hosts
     * 
     * @param spec
     * @param host
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @RequestWrapper(localName = "createVvolDatastoreOnHosts_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreOnHostsRequestType")
    @WebMethod(operationName = "createVvolDatastoreOnHosts_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "createVvolDatastoreOnHosts_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreOnHostsTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference createVvolDatastoreOnHostsTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        HostDatastoreSystemVvolDatastoreSpec spec,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        List<ManagedObjectReference> host
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidNameFaultMsg, DuplicateNameFaultMsg;

    /**
     * Removes the datastore from the set of hosts. If no host is specified, removes the datastore from all hosts it's
     * attached to.
     * permission required: Datastore.Delete
     * 
     * @param host
     * @param ds
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @RequestWrapper(localName = "RemoveVVolDatastore_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVVolDatastoreRequestType")
    @WebMethod(operationName = "RemoveVVolDatastore_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RemoveVVolDatastore_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVVolDatastoreTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference removeVVolDatastoreTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "ds")
        ManagedObjectReference ds,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        List<ManagedObjectReference> host
    ) throws RuntimeFaultFaultMsg, NotFoundFaultMsg, InvalidDatastoreFaultMsg;

    /**
     * Bulk update of VasaClientContext properties.
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @RequestWrapper(localName = "UpdateVasaClientContext", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVasaClientContextRequestType")
    @WebMethod(operationName = "UpdateVasaClientContext", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVasaClientContextResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVasaClientContextResponse")
    public void updateVasaClientContext(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        VasaClientContextSpec spec
    ) throws RuntimeFaultFaultMsg, InvalidArgumentFaultMsg;

    /**
     * Update the node configuration of a vApp.
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @RequestWrapper(localName = "UpdateVAppConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVAppConfigRequestType")
    @WebMethod(operationName = "UpdateVAppConfig", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateVAppConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVAppConfigResponse")
    public void updateVAppConfig(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "spec")
        VAppConfigSpec spec
    ) throws RuntimeFaultFaultMsg, InvalidNameFaultMsg, DuplicateNameFaultMsg, VmConfigFaultFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, TaskInProgressFaultMsg, ConcurrentAccessFaultMsg;

    /**
     * Updates a container and its sibling links.
     * 
     * @param removeSet
     * @param addChangeSet
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @RequestWrapper(localName = "UpdateLinkedChildren", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLinkedChildrenRequestType")
    @WebMethod(operationName = "UpdateLinkedChildren", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateLinkedChildrenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLinkedChildrenResponse")
    public void updateLinkedChildren(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "addChangeSet")
        List<VirtualAppLinkInfo> addChangeSet,
        @WebParam(targetNamespace = "urn:lanvolor", name = "removeSet")
        List<ManagedObjectReference> removeSet
    ) throws RuntimeFaultFaultMsg, ConcurrentAccessFaultMsg;

}
