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
 * The InternalVimPortType service interface. Among its operations are those for iSCSI vNIC
 * binding and querying, kernel module options, load ESX manager configuration, local user
 * and group accounts, and VM task operations.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // JAXB builds the binding context for this port only from the types it can reach, and listing
    // the package's ObjectFactory pulls in every type that factory declares. That includes
    // subtypes that never appear in a method signature and arrive on the wire only as an xsi:type.
    // Without this entry, a reply carrying a subclass of a declared type such as
    // VirtualMachineConfigInfo, or of a fault's detail type, could fail to unmarshal or be read as
    // its base type. Any class added to this package that can appear in a message must also be
    // reachable from ObjectFactory. The wrapper classes named by the string className values in
    // the annotations below are one example.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Queries the status of a physical NIC attached to an iSCSI HBA.
     * 
     * @param pnicDevice
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.IscsiStatus
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPnicStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPnicStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPnicStatusRequestType")
    @ResponseWrapper(localName = "QueryPnicStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPnicStatusResponse")
    public IscsiStatus queryPnicStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
        String pnicDevice)
        throws IscsiFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries information about the vNICs bound to an iSCSI HBA.
     * 
     * @param iScsiHbaName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.IscsiPortInfo>
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryBoundVnics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryBoundVnics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryBoundVnicsRequestType")
    @ResponseWrapper(localName = "QueryBoundVnicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryBoundVnicsResponse")
    public List<IscsiPortInfo> queryBoundVnics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName)
        throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries information about available candidate vNICs to be bound to an iSCSI HBA.
     * 
     * @param iScsiHbaName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.IscsiPortInfo>
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryCandidateNics", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCandidateNics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCandidateNicsRequestType")
    @ResponseWrapper(localName = "QueryCandidateNicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCandidateNicsResponse")
    public List<IscsiPortInfo> queryCandidateNics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName)
        throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Binds a vNIC to an iSCSI HBA.
     * 
     * @param iScsiHbaName
     * @param vnicDevice
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @WebMethod(operationName = "BindVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "BindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BindVnicRequestType")
    @ResponseWrapper(localName = "BindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BindVnicResponse")
    public void bindVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String vnicDevice)
        throws IscsiFaultFaultMsg, IscsiFaultInvalidVnicFaultMsg, IscsiFaultVnicAlreadyBoundFaultMsg, IscsiFaultVnicHasMultipleUplinksFaultMsg, IscsiFaultVnicHasNoUplinksFaultMsg, IscsiFaultVnicHasWrongUplinkFaultMsg, IscsiFaultVnicNotFoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unbinds a vNIC from an iSCSI HBA.
     * 
     * @param iScsiHbaName
     * @param vnicDevice
     * @param force
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UnbindVnic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnbindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnbindVnicRequestType")
    @ResponseWrapper(localName = "UnbindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnbindVnicResponse")
    public void unbindVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String vnicDevice,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws IscsiFaultFaultMsg, IscsiFaultVnicHasActivePathsFaultMsg, IscsiFaultVnicIsLastPathFaultMsg, IscsiFaultVnicNotBoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves migration dependencies for iSCSI.
     * 
     * @param pnicDevice
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.IscsiMigrationDependency
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMigrationDependencies", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMigrationDependencies", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMigrationDependenciesRequestType")
    @ResponseWrapper(localName = "QueryMigrationDependenciesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMigrationDependenciesResponse")
    public IscsiMigrationDependency queryMigrationDependencies(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
        List<String> pnicDevice)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the kernel modules' configurable options.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.KernelModuleInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryModules", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryModules", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryModulesRequestType")
    @ResponseWrapper(localName = "QueryModulesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryModulesResponse")
    public List<KernelModuleInfo> queryModules(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the configured option string of a kernel module.
     * 
     * @param name
     * @param options
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateModuleOptionString", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateModuleOptionStringRequestType")
    @ResponseWrapper(localName = "UpdateModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateModuleOptionStringResponse")
    public void updateModuleOptionString(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        String options)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the configured option string of a kernel module.
     * 
     * @param name
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryConfiguredModuleOptionString", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfiguredModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfiguredModuleOptionStringRequestType")
    @ResponseWrapper(localName = "QueryConfiguredModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfiguredModuleOptionStringResponse")
    public String queryConfiguredModuleOptionString(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure the LoadESX manager.
     * 
     * @param config
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @WebMethod(operationName = "Configure", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Configure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureRequestType")
    @ResponseWrapper(localName = "ConfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureResponse")
    public void configure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostLoadEsxManagerConfigSpec config)
        throws PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the LoadESX manager information.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostLoadEsxManagerInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryInfoRequestType")
    @ResponseWrapper(localName = "QueryInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryInfoResponse")
    public HostLoadEsxManagerInfo queryInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries if LoadESX is supported by the host.
     * 
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLoadEsxSupported", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLoadEsxSupported", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLoadEsxSupportedRequestType")
    @ResponseWrapper(localName = "QueryLoadEsxSupportedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLoadEsxSupportedResponse")
    public boolean queryLoadEsxSupported(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new local user account on the host where the method is called.
     * 
     * @param user
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "CreateUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateUserRequestType")
    @ResponseWrapper(localName = "CreateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateUserResponse")
    public void createUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        HostAccountSpec user)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates information for an existing local user account on the host where the method is called.
     * 
     * @param user
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UpdateUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateUserRequestType")
    @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateUserResponse")
    public void updateUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        HostAccountSpec user)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Creates a new local group account on the host where the method is called.
     * 
     * @param group
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "CreateGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateGroupRequestType")
    @ResponseWrapper(localName = "CreateGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateGroupResponse")
    public void createGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "group", targetNamespace = "urn:lanvolor")
        HostAccountSpec group)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes an existing local user account on the host where the method is called.
     * 
     * @param userName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveUserRequestType")
    @ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveUserResponse")
    public void removeUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Removes an existing local group account on the host where the method is called.
     * 
     * @param groupName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGroupRequestType")
    @ResponseWrapper(localName = "RemoveGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGroupResponse")
    public void removeGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "groupName", targetNamespace = "urn:lanvolor")
        String groupName)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Assigns a local user account on the host where the method is called to an existing local group.
     * 
     * @param user
     * @param group
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "AssignUserToGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AssignUserToGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AssignUserToGroupRequestType")
    @ResponseWrapper(localName = "AssignUserToGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AssignUserToGroupResponse")
    public void assignUserToGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        String user,
        @WebParam(name = "group", targetNamespace = "urn:lanvolor")
        String group)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Removes the assignment of an existing local user account on the host where the method is called from an existing local group.
     * 
     * @param user
     * @param group
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "UnassignUserFromGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnassignUserFromGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnassignUserFromGroupRequestType")
    @ResponseWrapper(localName = "UnassignUserFromGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnassignUserFromGroupResponse")
    public void unassignUserFromGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        String user,
        @WebParam(name = "group", targetNamespace = "urn:lanvolor")
        String group)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Creates a new virtual machine on the host.
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LowLevelCreateVm_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelCreateVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelCreateVmRequestType")
    @ResponseWrapper(localName = "LowLevelCreateVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelCreateVmTaskResponse")
    public ManagedObjectReference lowLevelCreateVmTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Delete a virtual machine on the host.
     * 
     * @param configInfo
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVm_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmRequestType")
    @ResponseWrapper(localName = "DeleteVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmTaskResponse")
    public ManagedObjectReference deleteVmTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigInfo configInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Delete everything in the VM folder except disks.
     * 
     * @param vmPathName
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteVmExceptDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVmExceptDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmExceptDisksRequestType")
    @ResponseWrapper(localName = "DeleteVmExceptDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmExceptDisksTaskResponse")
    public ManagedObjectReference deleteVmExceptDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
        String vmPathName)
        throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Get information on VM recovery.
     * 
     * @param vmPathName
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "RetrieveVmRecoveryInfo_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVmRecoveryInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVmRecoveryInfoRequestType")
    @ResponseWrapper(localName = "RetrieveVmRecoveryInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveVmRecoveryInfoTaskResponse")
    public ManagedObjectReference retrieveVmRecoveryInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
        String vmPathName)
        throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Get the status of the last migration attempt.
     * 
     * @param vmPathName
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "RetrieveLastVmMigrationStatus_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveLastVmMigrationStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveLastVmMigrationStatusRequestType")
    @ResponseWrapper(localName = "RetrieveLastVmMigrationStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveLastVmMigrationStatusTaskResponse")
    public ManagedObjectReference retrieveLastVmMigrationStatusTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
        String vmPathName)
        throws FileFaultFaultMsg, FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Reconfigure the VM.
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "LLPMReconfigVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LLPMReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LLPMReconfigVMRequestType")
    @ResponseWrapper(localName = "LLPMReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LLPMReconfigVMTaskResponse")
    public ManagedObjectReference llpmReconfigVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec configSpec)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

}
