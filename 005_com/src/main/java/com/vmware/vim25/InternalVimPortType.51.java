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
    // Registering ObjectFactory adds every type it knows to the JAXB context, not just the types
    // named in the method signatures below. Without it, a reply carrying a subtype marked by
    // xsi:type, where the signature names only the base type, cannot be unmarshalled. Remove or
    // narrow this list only if no response can hold such subtypes.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Returns a list of scheduled tasks associated with an object.
     * 
     * @param obj
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveObjectScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveObjectScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveObjectScheduledTaskRequestType")
    @ResponseWrapper(localName = "RetrieveObjectScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveObjectScheduledTaskResponse")
    public List<ManagedObjectReference> retrieveObjectScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws ManagedObjectNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MarkServiceProviderEntities", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MarkServiceProviderEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkServiceProviderEntitiesRequestType")
    @ResponseWrapper(localName = "MarkServiceProviderEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkServiceProviderEntitiesResponse")
    public void markServiceProviderEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws AuthMinimumAdminPermissionFaultMsg, ManagedObjectNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @throws ManagedObjectNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnmarkServiceProviderEntities", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnmarkServiceProviderEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmarkServiceProviderEntitiesRequestType")
    @ResponseWrapper(localName = "UnmarkServiceProviderEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmarkServiceProviderEntitiesResponse")
    public void unmarkServiceProviderEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws ManagedObjectNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves managed objects marked as service provider entities.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveServiceProviderEntities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveServiceProviderEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceProviderEntitiesRequestType")
    @ResponseWrapper(localName = "RetrieveServiceProviderEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceProviderEntitiesResponse")
    public List<ManagedObjectReference> retrieveServiceProviderEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param networkSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "prepareVcha_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "prepareVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareVchaRequestType")
    @ResponseWrapper(localName = "prepareVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareVchaTaskResponse")
    public ManagedObjectReference prepareVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "networkSpec", targetNamespace = "urn:lanvolor")
        VchaClusterNetworkSpec networkSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param deploymentSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "deployVcha_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "deployVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVchaRequestType")
    @ResponseWrapper(localName = "deployVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVchaTaskResponse")
    public ManagedObjectReference deployVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deploymentSpec", targetNamespace = "urn:lanvolor")
        VchaClusterDeploymentSpec deploymentSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "configureVcha_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "configureVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVchaRequestType")
    @ResponseWrapper(localName = "configureVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVchaTaskResponse")
    public ManagedObjectReference configureVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VchaClusterConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param passiveDeploymentSpec
     * @param _this
     * @param sourceVcSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createPassiveNode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createPassiveNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePassiveNodeRequestType")
    @ResponseWrapper(localName = "createPassiveNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePassiveNodeTaskResponse")
    public ManagedObjectReference createPassiveNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "passiveDeploymentSpec", targetNamespace = "urn:lanvolor")
        PassiveNodeDeploymentSpec passiveDeploymentSpec,
        @WebParam(name = "sourceVcSpec", targetNamespace = "urn:lanvolor")
        SourceNodeSpec sourceVcSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param witnessDeploymentSpec
     * @param _this
     * @param sourceVcSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createWitnessNode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createWitnessNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateWitnessNodeRequestType")
    @ResponseWrapper(localName = "createWitnessNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateWitnessNodeTaskResponse")
    public ManagedObjectReference createWitnessNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "witnessDeploymentSpec", targetNamespace = "urn:lanvolor")
        NodeDeploymentSpec witnessDeploymentSpec,
        @WebParam(name = "sourceVcSpec", targetNamespace = "urn:lanvolor")
        SourceNodeSpec sourceVcSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets the VCHA cluster configuration.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.VchaClusterConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getVchaConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaConfigRequestType")
    @ResponseWrapper(localName = "getVchaConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaConfigResponse")
    public VchaClusterConfigInfo getVchaConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "destroyVcha_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "destroyVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVchaRequestType")
    @ResponseWrapper(localName = "destroyVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVchaTaskResponse")
    public ManagedObjectReference destroyVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mode
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "setClusterMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "setClusterMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetClusterModeRequestType")
    @ResponseWrapper(localName = "setClusterMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetClusterModeTaskResponse")
    public ManagedObjectReference setClusterModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        String mode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getClusterMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetClusterModeRequestType")
    @ResponseWrapper(localName = "getClusterModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetClusterModeResponse")
    public String getClusterMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Returns the health of the cluster addressed by _this as a VchaClusterHealth; no argument
    // other than _this is sent. The operation and wrapper names start with a capital letter,
    // unlike getVchaConfig and getClusterMode, and they must stay that way to match the wire
    // names. The only declared fault is RuntimeFaultFaultMsg, so any other fault from the server
    // arrives as an undeclared SOAP fault. Unlike the "_Task" operations, this call returns its
    // result directly rather than a reference.
    @WebMethod(operationName = "GetVchaClusterHealth", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVchaClusterHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaClusterHealthRequestType")
    @ResponseWrapper(localName = "GetVchaClusterHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaClusterHealthResponse")
    public VchaClusterHealth getVchaClusterHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Initiate failover for the VCHA cluster.
     * 
     * @param _this
     * @param planned
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "initiateFailover_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "initiateFailover_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFailoverRequestType")
    @ResponseWrapper(localName = "initiateFailover_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFailoverTaskResponse")
    public ManagedObjectReference initiateFailoverTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "planned", targetNamespace = "urn:lanvolor")
        boolean planned)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "OpenInventoryViewFolder", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OpenInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OpenInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "OpenInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OpenInventoryViewFolderResponse")
    public List<ManagedObjectReference> openInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloseInventoryViewFolder", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloseInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloseInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "CloseInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloseInventoryViewFolderResponse")
    public List<ManagedObjectReference> closeInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Add and remove objects to/from the list.
     * 
     * @param add
     * @param remove
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ModifyListView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ModifyListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ModifyListViewRequestType")
    @ResponseWrapper(localName = "ModifyListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ModifyListViewResponse")
    public List<ManagedObjectReference> modifyListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "add", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> add,
        @WebParam(name = "remove", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> remove)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Replaces the objects in the list.
     * 
     * @param obj
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResetListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewRequestType")
    @ResponseWrapper(localName = "ResetListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewResponse")
    public List<ManagedObjectReference> resetListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set view of listview to the list. Returns void.
     * 
     * @param view
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListViewFromView", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ResetListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewFromViewRequestType")
    @ResponseWrapper(localName = "ResetListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewFromViewResponse")
    public void resetListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * destroy a view returns void
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyView", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyViewRequestType")
    @ResponseWrapper(localName = "DestroyViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyViewResponse")
    public void destroyView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create an InventoryView.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateInventoryView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateInventoryView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateInventoryViewRequestType")
    @ResponseWrapper(localName = "CreateInventoryViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateInventoryViewResponse")
    public ManagedObjectReference createInventoryView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create ContainerView.
     * 
     * @param type
     * @param container
     * @param _this
     * @param recursive
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateContainerView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateContainerView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateContainerViewRequestType")
    @ResponseWrapper(localName = "CreateContainerViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateContainerViewResponse")
    public ManagedObjectReference createContainerView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "type", targetNamespace = "urn:lanvolor")
        List<String> type,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a ListView.
     * 
     * @param obj
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewRequestType")
    @ResponseWrapper(localName = "CreateListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewResponse")
    public ManagedObjectReference createListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a ListView from an existing view.
     * 
     * @param view
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListViewFromView", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewFromViewRequestType")
    @ResponseWrapper(localName = "CreateListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewFromViewResponse")
    public ManagedObjectReference createListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Initiates the backup of the specified volumes.
     * 
     * @param volumes
     * @param _this
     * @param generateManifests
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "StartBackup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StartBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartBackupRequestType")
    @ResponseWrapper(localName = "StartBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartBackupResponse")
    public void startBackup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "generateManifests", targetNamespace = "urn:lanvolor")
        boolean generateManifests,
        @WebParam(name = "volumes", targetNamespace = "urn:lanvolor")
        List<String> volumes)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Aborts a running backup with the given message.
     * 
     * @param msg
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "AbortBackup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AbortBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortBackupRequestType")
    @ResponseWrapper(localName = "AbortBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortBackupResponse")
    public void abortBackup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "msg", targetNamespace = "urn:lanvolor")
        String msg)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

}
