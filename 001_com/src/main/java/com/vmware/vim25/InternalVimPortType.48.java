package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // XmlSeeAlso pulls every type reachable from ObjectFactory into the JAXB context built for
    // this interface, not only the types named in the method signatures. That is needed whenever a
    // value's runtime class is a subclass of the declared parameter or return type, for example a
    // specialized spec passed as VirtualMachineConfigSpec or VirtualMachineRelocateSpec, or a
    // subtype returned inside VirtualMachineNamespaceManagerQueryResult. On output, JAXB can only
    // marshal a class known to the context, and it writes such a subclass with an xsi:type
    // attribute. On input, an xsi:type naming a class missing from the context cannot be mapped to
    // that class. Removing this entry, or dropping a type from ObjectFactory, therefore breaks
    // requests and responses that use subtypes, while plain declared types keep working. New wire
    // types belong in ObjectFactory so that this single reference keeps covering them.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.VirtualMachineNamespaceManagerEventList
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "FetchEventsFromGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchEventsFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchEventsFromGuestRequestType")
    @ResponseWrapper(localName = "FetchEventsFromGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchEventsFromGuestResponse")
    public VirtualMachineNamespaceManagerEventList fetchEventsFromGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param request
     * @param _this
     * @throws ConcurrentAccessFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NamespaceFullFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NamespaceWriteProtectedFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDataRequestType")
    @ResponseWrapper(localName = "UpdateDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDataResponse")
    public void updateData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "request", targetNamespace = "urn:lanvolor")
        List<VirtualMachineNamespaceManagerDataSpec> request)
        throws ConcurrentAccessFaultMsg, InvalidNameFaultMsg, NamespaceFullFaultMsg, NamespaceWriteProtectedFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param keys
     * @param _this
     * @param nextQuery
     * @return
     *     returns com.vmware.vim25.VirtualMachineNamespaceManagerQueryResult
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDataRequestType")
    @ResponseWrapper(localName = "RetrieveDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDataResponse")
    public VirtualMachineNamespaceManagerQueryResult retrieveData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<String> keys,
        @WebParam(name = "nextQuery", targetNamespace = "urn:lanvolor")
        String nextQuery)
        throws InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Pause", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Pause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PauseRequestType")
    @ResponseWrapper(localName = "PauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PauseResponse")
    public void pause(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Unpause", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Unpause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnpauseRequestType")
    @ResponseWrapper(localName = "UnpauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnpauseResponse")
    public void unpause(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DisallowedOperationOnFailoverHostFaultMsg
     * @throws NotEnoughLicensesFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "PowerOnPaused_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnPaused_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnPausedRequestType")
    @ResponseWrapper(localName = "PowerOnPaused_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnPausedTaskResponse")
    public ManagedObjectReference powerOnPausedTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws DisallowedOperationOnFailoverHostFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotEnoughLicensesFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param suppressPowerOn
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RevertToSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToSnapshotRequestType")
    @ResponseWrapper(localName = "RevertToSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToSnapshotTaskResponse")
    public ManagedObjectReference revertToSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "suppressPowerOn", targetNamespace = "urn:lanvolor")
        Boolean suppressPowerOn)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param consolidate
     * @param _this
     * @param removeChildren
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSnapshotRequestType")
    @ResponseWrapper(localName = "RemoveSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSnapshotTaskResponse")
    public ManagedObjectReference removeSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "removeChildren", targetNamespace = "urn:lanvolor")
        boolean removeChildren,
        @WebParam(name = "consolidate", targetNamespace = "urn:lanvolor")
        Boolean consolidate)
        throws RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param name
     * @param _this
     * @param description
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "RenameSnapshot", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameSnapshotRequestType")
    @ResponseWrapper(localName = "RenameSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameSnapshotResponse")
    public void renameSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description)
        throws InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param vmName
     * @param dsPath
     * @param overwrite
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateLinkedClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateLinkedClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLinkedCloneRequestType")
    @ResponseWrapper(localName = "CreateLinkedClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLinkedCloneTaskResponse")
    public ManagedObjectReference createLinkedCloneTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmName", targetNamespace = "urn:lanvolor")
        String vmName,
        @WebParam(name = "dsPath", targetNamespace = "urn:lanvolor")
        String dsPath,
        @WebParam(name = "overwrite", targetNamespace = "urn:lanvolor")
        boolean overwrite)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExportSnapshot", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportSnapshotRequestType")
    @ResponseWrapper(localName = "ExportSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportSnapshotResponse")
    public ManagedObjectReference exportSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param host
     * @param vm
     * @param pool
     * @param testType
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DatacenterMismatchFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "CheckCompatibility_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCompatibility_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCompatibilityRequestType")
    @ResponseWrapper(localName = "CheckCompatibility_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCompatibilityTaskResponse")
    public ManagedObjectReference checkCompatibilityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws DatacenterMismatchFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param vm
     * @param spec
     * @param pool
     * @param testType
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DatacenterMismatchFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "CheckVmConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckVmConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmConfigRequestType")
    @ResponseWrapper(localName = "CheckVmConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmConfigTaskResponse")
    public ManagedObjectReference checkVmConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec spec,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws DatacenterMismatchFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param vm
     * @param pool
     * @param testType
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DatacenterMismatchFaultMsg
     */
    @WebMethod(operationName = "CheckPowerOn_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckPowerOn_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckPowerOnRequestType")
    @ResponseWrapper(localName = "CheckPowerOn_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckPowerOnTaskResponse")
    public ManagedObjectReference checkPowerOnTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws DatacenterMismatchFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vm
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVMotionCompatibilityEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVMotionCompatibilityEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVMotionCompatibilityExRequestType")
    @ResponseWrapper(localName = "QueryVMotionCompatibilityEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVMotionCompatibilityExTaskResponse")
    public ManagedObjectReference queryVMotionCompatibilityExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param vm
     * @param pool
     * @param testType
     * @param state
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckMigrate_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckMigrate_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckMigrateRequestType")
    @ResponseWrapper(localName = "CheckMigrate_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckMigrateTaskResponse")
    public ManagedObjectReference checkMigrateTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "state", targetNamespace = "urn:lanvolor")
        VirtualMachinePowerState state,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param spec
     * @param _this
     * @param testType
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckRelocate_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckRelocate_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckRelocateRequestType")
    @ResponseWrapper(localName = "CheckRelocate_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckRelocateTaskResponse")
    public ManagedObjectReference checkRelocateTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineRelocateSpec spec,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param folder
     * @param name
     * @param vm
     * @param spec
     * @param _this
     * @param testType
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCloneRequestType")
    @ResponseWrapper(localName = "CheckClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCloneTaskResponse")
    public ManagedObjectReference checkCloneTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "folder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folder,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineCloneSpec spec,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param spec
     * @param _this
     * @param testType
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckInstantClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckInstantClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckInstantCloneRequestType")
    @ResponseWrapper(localName = "CheckInstantClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckInstantCloneTaskResponse")
    public ManagedObjectReference checkInstantCloneTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineInstantCloneSpec spec,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param auth
     * @param vm
     * @param mapCert
     * @param base64Cert
     * @param username
     * @param aliasInfo
     * @throws GuestOperationsFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddGuestAlias", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddGuestAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddGuestAliasRequestType")
    @ResponseWrapper(localName = "AddGuestAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddGuestAliasResponse")
    public void addGuestAlias(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        String username,
        @WebParam(name = "mapCert", targetNamespace = "urn:lanvolor")
        boolean mapCert,
        @WebParam(name = "base64Cert", targetNamespace = "urn:lanvolor")
        String base64Cert,
        @WebParam(name = "aliasInfo", targetNamespace = "urn:lanvolor")
        GuestAuthAliasInfo aliasInfo)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}
