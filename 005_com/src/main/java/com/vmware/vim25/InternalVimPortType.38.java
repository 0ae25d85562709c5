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
    // ObjectFactory is listed so that JAXB adds every type it registers to the binding context,
    // not only the types named in the method signatures above. Parameters such as
    // VirtualMachineConfigSpec, VirtualMachineConfigInfo and List<VirtualDisk> are declared as
    // base types, but callers may pass subclasses. JAXB writes these as xsi:type elements and can
    // only marshal or unmarshal a subclass it already knows. Without this entry a subclass
    // instance fails when the request is built, or a subclass in a response or fault detail cannot
    // be read. A new data type that is not reachable from these signatures therefore has to be
    // registered in ObjectFactory, not added here one class at a time.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * creates a new local group on the host. If the group already exists, {@link AlreadyExistsFaultMsg} fault is thrown.
     * 
     * @param group
     *     specification of account to be created
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws AlreadyExistsFaultMsg
     *     is thrown if an entity that already exists cannot be created.
     */
    @WebMethod(operationName = "CreateGroup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateGroupRequestType")
    @ResponseWrapper(localName = "CreateGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateGroupResponse")
    public void createGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "group", targetNamespace = "urn:lanvolor")
            HostAccountSpec group)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * removes local user account.
     * 
     * @param userName
     *     user account name
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws UserNotFoundFaultMsg
     *     if host user does not exist
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "RemoveUser", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveUserRequestType")
    @ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveUserResponse")
    public void removeUser(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
            String userName)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * removes local group account.
     * 
     * @param groupName
     *     group account name
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws UserNotFoundFaultMsg
     *     if host group does not exist
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "RemoveGroup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGroupRequestType")
    @ResponseWrapper(localName = "RemoveGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGroupResponse")
    public void removeGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "groupName", targetNamespace = "urn:lanvolor")
            String groupName)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * assigns user to group.
     * 
     * @param user
     *     user account name
     * @param group
     *     group account name
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws UserNotFoundFaultMsg
     *     if host user or group does not exist
     * @throws AlreadyExistsFaultMsg
     *     is thrown if an entity that already exists cannot be created.
     */
    @WebMethod(operationName = "AssignUserToGroup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AssignUserToGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssignUserToGroupRequestType")
    @ResponseWrapper(localName = "AssignUserToGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssignUserToGroupResponse")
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
     * unassigns user from group.
     * 
     * @param user
     *     user account name
     * @param group
     *     group account name
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws UserNotFoundFaultMsg
     *     if host user or group does not exist
     */
    @WebMethod(operationName = "UnassignUserFromGroup", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnassignUserFromGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnassignUserFromGroupRequestType")
    @ResponseWrapper(localName = "UnassignUserFromGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnassignUserFromGroupResponse")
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
     * changes the password of a user.
     * 
     * @param oldPassword
     *     old password.
     * @param newPassword
     *     new password.
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @param user
     *     user account name
     * @throws InvalidLoginFaultMsg
     *     if the login is invalid.
     */
    @WebMethod(operationName = "ChangePassword", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ChangePassword", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangePasswordRequestType")
    @ResponseWrapper(localName = "ChangePasswordResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangePasswordResponse")
    public void changePassword(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "user", targetNamespace = "urn:lanvolor")
            String user,
            @WebParam(name = "oldPassword", targetNamespace = "urn:lanvolor")
            String oldPassword,
            @WebParam(name = "newPassword", targetNamespace = "urn:lanvolor")
            String newPassword)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a virtual machine from a configuration specification.
     * 
     * @param configSpec
     *     information for the virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     */
    @WebMethod(operationName = "LowLevelCreateVm_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelCreateVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelCreateVmRequestType")
    @ResponseWrapper(localName = "LowLevelCreateVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelCreateVmTaskResponse")
    public ManagedObjectReference lowLevelCreateVmTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
            VirtualMachineConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the files of a virtual machine.
     * 
     * @param configInfo
     *     configuration of the virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     */
    @WebMethod(operationName = "DeleteVm_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmRequestType")
    @ResponseWrapper(localName = "DeleteVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmTaskResponse")
    public ManagedObjectReference deleteVmTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
            VirtualMachineConfigInfo configInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the files of a virtual machine except for its disks.
     * 
     * @param vmPathName
     *     the path to the configuration file for a virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     * @throws FileNotFoundFaultMsg
     *     if a file is not found.
     * @throws InvalidDatastoreFaultMsg
     *     if the datastore is invalid or not accessible
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws TaskInProgressFaultMsg
     *     is thrown if the operation conflicts with a task in progress.
     * @throws VmConfigFaultFaultMsg
     *     if the virtual machine configuration is invalid
     */
    @WebMethod(operationName = "DeleteVmExceptDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVmExceptDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmExceptDisksRequestType")
    @ResponseWrapper(localName = "DeleteVmExceptDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmExceptDisksTaskResponse")
    public ManagedObjectReference deleteVmExceptDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
            String vmPathName)
        throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Retrieves recovery information for a virtual machine.
     * 
     * @param vmPathName
     *     the path to the configuration file for a virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @throws VmConfigFaultFaultMsg
     *     if the virtual machine configuration is invalid
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     * @throws FileNotFoundFaultMsg
     *     if a file is not found.
     * @throws InvalidDatastoreFaultMsg
     *     if the datastore is invalid or not accessible
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "RetrieveVmRecoveryInfo_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveVmRecoveryInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVmRecoveryInfoRequestType")
    @ResponseWrapper(localName = "RetrieveVmRecoveryInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVmRecoveryInfoTaskResponse")
    public ManagedObjectReference retrieveVmRecoveryInfoTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
            String vmPathName)
        throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Retrieves the status of the last migration of a virtual machine.
     * 
     * @param vmPathName
     *     the path of the virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     * @throws FileNotFoundFaultMsg
     *     if a file is not found.
     * @throws InvalidDatastoreFaultMsg
     *     if the datastore is invalid or not accessible
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws VmConfigFaultFaultMsg
     *     if the virtual machine configuration is invalid
     * @throws FileFaultFaultMsg
     *     if any type of fault related to accessing a file is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "RetrieveLastVmMigrationStatus_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveLastVmMigrationStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveLastVmMigrationStatusRequestType")
    @ResponseWrapper(localName = "RetrieveLastVmMigrationStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveLastVmMigrationStatusTaskResponse")
    public ManagedObjectReference retrieveLastVmMigrationStatusTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
            String vmPathName)
        throws FileFaultFaultMsg, FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Creates a task to reconfigure a virtual machine from a <code>VirtualMachineConfigSpec</code> object used with LLPM.
     * 
     * @param configSpec
     *     object for performing the reconfiguration.
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @throws VmConfigFaultFaultMsg
     *     if the virtual machine configuration is invalid
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     * @throws FileFaultFaultMsg
     *     if any type of fault is thrown while accessing a host file that is not covered by the other faults.
     * @throws InvalidPowerStateFaultMsg
     *     is thrown if the operation cannot be performed in the entity's current power state.
     * @throws TaskInProgressFaultMsg
     *     is thrown if the operation conflicts with a task in progress.
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws ConcurrentAccessFaultMsg
     *     if the object has already been modified by one or more clients concurrently.
     */
    @WebMethod(operationName = "LLPMReconfigVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LLPMReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LLPMReconfigVMRequestType")
    @ResponseWrapper(localName = "LLPMReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LLPMReconfigVMTaskResponse")
    public ManagedObjectReference llpmReconfigVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
            VirtualMachineConfigSpec configSpec)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Reloads the given disks of a virtual machine.
     * 
     * @param target
     *     list of disk file paths to be reloaded
     * @param vm
     *     reference to the virtual machine this is related to
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     */
    @WebMethod(operationName = "ReloadDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReloadDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadDisksRequestType")
    @ResponseWrapper(localName = "ReloadDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadDisksTaskResponse")
    public ManagedObjectReference reloadDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "target", targetNamespace = "urn:lanvolor")
            List<String> target)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Consolidates the given disks of a virtual machine.
     * 
     * @param disks
     *     list of the virtual disks to be consolidated
     * @param vm
     *     reference to the virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @throws InvalidPowerStateFaultMsg
     *     is thrown if the operation cannot be performed in the entity's current power state.
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws TaskInProgressFaultMsg
     *     is thrown if the operation conflicts with a task in progress.
     * @return
     *     the task object representing this operation.
     */
    @WebMethod(operationName = "LowLevelConsolidateDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelConsolidateDisksRequestType")
    @ResponseWrapper(localName = "LowLevelConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelConsolidateDisksTaskResponse")
    public ManagedObjectReference lowLevelConsolidateDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
            List<VirtualDisk> disks)
        throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Re-lays out the snapshots of a virtual machine.
     * 
     * @param layoutSpec
     *     list of snapshot layouts used to re-layout snapshots
     * @param vmPathName
     *     the path to the configuration file for a virtual machine
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidStateFaultMsg
     *     is thrown if the operation cannot be performed in the object's current state.
     * @throws InvalidArgumentFaultMsg
     *     is thrown if some specified argument has an invalid value.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     * @throws FileFaultFaultMsg
     *     if any type of fault is thrown while accessing a host file that is not covered by the other faults.
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "RelayoutSnapshots_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RelayoutSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelayoutSnapshotsRequestType")
    @ResponseWrapper(localName = "RelayoutSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelayoutSnapshotsTaskResponse")
    public ManagedObjectReference relayoutSnapshotsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
            String vmPathName,
            @WebParam(name = "layoutSpec", targetNamespace = "urn:lanvolor")
            List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> layoutSpec)
        throws FileFaultFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reserves files.
     * 
     * @param spec
     *     list of specifications describing the files to reserve
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws NoDiskSpaceFaultMsg
     *     if there is not enough space on the datastore.
     * @throws CannotAccessFileFaultMsg
     *     signals that the indicated file exists, but can't be accessed.
     * @return
     *     returns list of {@link HostLowLevelProvisioningManagerFileReserveResult}
     * @throws CannotCreateFileFaultMsg
     *     if a file cannot be created.
     * @throws FileAlreadyExistsFaultMsg
     *     if a file already exists.
     */
    @WebMethod(operationName = "LowLevelReserveFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelReserveFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelReserveFilesRequestType")
    @ResponseWrapper(localName = "LowLevelReserveFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelReserveFilesResponse")
    public List<HostLowLevelProvisioningManagerFileReserveResult> lowLevelReserveFiles(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            List<HostLowLevelProvisioningManagerFileReserveSpec> spec)
        throws CannotAccessFileFaultMsg, CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes files.
     * 
     * @param spec
     *     list of specifications describing the files to delete
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns list of {@link HostLowLevelProvisioningManagerFileDeleteResult}
     */
    @WebMethod(operationName = "LowLevelDeleteFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelDeleteFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelDeleteFilesRequestType")
    @ResponseWrapper(localName = "LowLevelDeleteFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelDeleteFilesResponse")
    public List<HostLowLevelProvisioningManagerFileDeleteResult> lowLevelDeleteFiles(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            List<HostLowLevelProvisioningManagerFileDeleteSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Extracts the nvram content from a checkpoint file.
     * 
     * @param nvramFile
     *     name of output file for the nvram content
     * @param checkpointFile
     *     name of source checkpoint file
     * @param _this
     *     ManagedObjectReference to execute the method
     * @param encryptionBundle
     *     encryption bundle
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns the {@link ManagedObjectReference} of the task as "returnval"
     */
    @WebMethod(operationName = "LowLevelExtractNvramContent_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelExtractNvramContent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelExtractNvramContentRequestType")
    @ResponseWrapper(localName = "LowLevelExtractNvramContent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelExtractNvramContentTaskResponse")
    public ManagedObjectReference lowLevelExtractNvramContentTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "checkpointFile", targetNamespace = "urn:lanvolor")
            String checkpointFile,
            @WebParam(name = "nvramFile", targetNamespace = "urn:lanvolor")
            String nvramFile,
            @WebParam(name = "encryptionBundle", targetNamespace = "urn:lanvolor")
            String encryptionBundle)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * reconfigureServiceConsoleReservation reconfigures the memory reservation of the service console.
     * 
     * @param cfgBytes
     *     number of bytes to reserve.
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "ReconfigureServiceConsoleReservation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReconfigureServiceConsoleReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureServiceConsoleReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureServiceConsoleReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureServiceConsoleReservationResponse")
    public void reconfigureServiceConsoleReservation(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "cfgBytes", targetNamespace = "urn:lanvolor")
            long cfgBytes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * reconfigureVirtualMachineReservation reconfigures the virtual machine memory reservation.
     * 
     * @param spec
     *     new memory reservation specification.
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     */
    @WebMethod(operationName = "ReconfigureVirtualMachineReservation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReconfigureVirtualMachineReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureVirtualMachineReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureVirtualMachineReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureVirtualMachineReservationResponse")
    public void reconfigureVirtualMachineReservation(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineMemoryReservationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the message bus proxy information.
     * 
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @return
     *     returns MessageBusProxyInfo 
     * @throws MessageBusProxyFaultFaultMsg
     *     if the message bus proxy reports a fault.
     */
    @WebMethod(operationName = "RetrieveMessageBusProxyInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveMessageBusProxyInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMessageBusProxyInfoRequestType")
    @ResponseWrapper(localName = "RetrieveMessageBusProxyInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMessageBusProxyInfoResponse")
    public MessageBusProxyInfo retrieveMessageBusProxyInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure the proxy settings.
     * 
     * @param configSpec
     *     message bus proxy configuration spec.
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws InvalidArgumentFaultMsg
     *     is thrown if some specified argument has an invalid value.
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws MessageBusProxyFaultFaultMsg
     *     if the message bus proxy reports a fault.
     */
    @WebMethod(operationName = "ConfigureMessageBusProxy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "ConfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureMessageBusProxyResponse")
    public void configureMessageBusProxy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
            MessageBusProxyConfigSpec configSpec)
        throws InvalidArgumentFaultMsg, MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unconfigures the message bus proxy.
     * 
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws MessageBusProxyFaultFaultMsg
     *     if the message bus proxy reports a fault.
     */
    @WebMethod(operationName = "UnconfigureMessageBusProxy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnconfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnconfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "UnconfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnconfigureMessageBusProxyResponse")
    public void unconfigureMessageBusProxy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Starts the message bus proxy.
     * 
     * @param _this
     *     ManagedObjectReference to execute the method
     * @throws RuntimeFaultFaultMsg
     *     if any type of runtime fault is thrown that is not covered by the other faults.
     * @throws MessageBusProxyFaultFaultMsg
     *     if the message bus proxy reports a fault.
     */
    @WebMethod(operationName = "StartMessageBusProxy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StartMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartMessageBusProxyRequestType")
    @ResponseWrapper(localName = "StartMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartMessageBusProxyResponse")
    public void startMessageBusProxy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
