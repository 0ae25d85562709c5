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
 * The name and targetNamespace form the port type's qualified name. Every operation, wrapper
 * element and parameter below repeats the same namespace, and if any one of them differs from the
 * server's, that element is not recognised. ObjectFactory is listed so the JAXB context also knows
 * the types reachable only through it, such as subtypes sent in place of a declared parameter or
 * fault type.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    /**
     * Notifies the server that the snapshot operations started by the client are complete.
     *
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @RequestWrapper(localName = "NotifySnapshotCompletion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifySnapshotCompletionRequestType")
    @WebMethod(operationName = "NotifySnapshotCompletion", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "NotifySnapshotCompletionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifySnapshotCompletionResponse")
    public void notifySnapshotCompletion(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    // timeout is a primitive int, so it is always sent and cannot be left out or set to null. This
    // is the only operation here that declares TimedoutFaultMsg, so callers of the other
    // operations have no such case to handle.
    @RequestWrapper(localName = "BackupProtocolEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupProtocolEventRequestType")
    @WebMethod(operationName = "BackupProtocolEvent", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "BackupProtocolEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupProtocolEventResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public VirtualMachineBackupEventInfo backupProtocolEvent(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
            int timeout)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, ToolsUnavailableFaultMsg
    ;

    // Operations use the wrapped document style. The parameters become child elements of the
    // CustomizeGuest_Task element, named by each @WebParam and in declaration order, so reordering
    // or renaming them changes the message. Every operation here carries the same action value, so
    // that header cannot tell operations apart; the wrapper element name does. The Java method
    // name can change freely, because the wire name comes from operationName, which keeps the
    // underscore. The result is a reference to a task, not the customization outcome, and
    // completion has to be followed through that task.
    @RequestWrapper(localName = "CustomizeGuest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizeGuestRequestType")
    @WebMethod(operationName = "CustomizeGuest_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CustomizeGuest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizeGuestTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference customizeGuestTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
            GuestAuthentication auth,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            CustomizationSpec spec,
            @WebParam(name = "configParams", targetNamespace = "urn:lanvolor")
            List<OptionValue> configParams)
            throws CustomizationFaultFaultMsg, GuestPermissionDeniedFaultMsg, InvalidGuestLoginFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // Same parameters and faults as abortCustomizationTask. The result is a task reference, not
    // the outcome of the operation.
    @RequestWrapper(localName = "StartGuestNetwork_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartGuestNetworkRequestType")
    @WebMethod(operationName = "StartGuestNetwork_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "StartGuestNetwork_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartGuestNetworkTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference startGuestNetworkTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
            GuestAuthentication auth)
            throws CustomizationFaultFaultMsg, GuestPermissionDeniedFaultMsg, InvalidGuestLoginFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // Same parameters and faults as startGuestNetworkTask. The returned task reference has to be
    // followed to learn how the abort ended.
    @RequestWrapper(localName = "AbortCustomization_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortCustomizationRequestType")
    @WebMethod(operationName = "AbortCustomization_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "AbortCustomization_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortCustomizationTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference abortCustomizationTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
            GuestAuthentication auth)
            throws CustomizationFaultFaultMsg, GuestPermissionDeniedFaultMsg, InvalidGuestLoginFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // data travels as repeated elements in list order. All four metadata operations return a list
    // of the same result type and declare VmMetadataInvalidOwnerFaultMsg for the owner argument.
    @RequestWrapper(localName = "UpdateMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMetadataRequestType")
    @WebMethod(operationName = "UpdateMetadata", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMetadataResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VirtualMachineMetadataManagerVmMetadataResult> updateMetadata(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
            VirtualMachineMetadataManagerVmMetadataOwner owner,
            @WebParam(name = "data", targetNamespace = "urn:lanvolor")
            List<VirtualMachineMetadataManagerVmMetadataInput> data)
            throws RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    // vmId is a list sent as repeated vmId elements. The parameter name stays singular because it
    // is the element name on the wire.
    @RequestWrapper(localName = "RetrieveMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMetadataRequestType")
    @WebMethod(operationName = "RetrieveMetadata", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RetrieveMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMetadataResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VirtualMachineMetadataManagerVmMetadataResult> retrieveMetadata(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
            VirtualMachineMetadataManagerVmMetadataOwner owner,
            @WebParam(name = "vmId", targetNamespace = "urn:lanvolor")
            List<String> vmId)
            throws RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    // Parameters, result type and faults are identical to clearMetadata, and only operationName
    // separates the two. The compiler cannot catch the annotations being swapped.
    @RequestWrapper(localName = "RetrieveAllMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllMetadataRequestType")
    @WebMethod(operationName = "RetrieveAllMetadata", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RetrieveAllMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllMetadataResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VirtualMachineMetadataManagerVmMetadataResult> retrieveAllMetadata(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
            VirtualMachineMetadataManagerVmMetadataOwner owner,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore)
            throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    // Mirrors retrieveAllMetadata in every declared type. Keep its operationName and wrapper class
    // names distinct from that method's.
    @RequestWrapper(localName = "ClearMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearMetadataRequestType")
    @WebMethod(operationName = "ClearMetadata", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "ClearMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearMetadataResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<VirtualMachineMetadataManagerVmMetadataResult> clearMetadata(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
            VirtualMachineMetadataManagerVmMetadataOwner owner,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore)
            throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    // Returns nothing, so success is only the absence of a fault. A create for a name that is
    // already taken has to be handled as AlreadyExistsFaultMsg.
    @RequestWrapper(localName = "CreateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceRequestType")
    @WebMethod(operationName = "CreateNamespace", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceResponse")
    public void createNamespace(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineNamespaceManagerCreateSpec spec)
            throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, LimitExceededFaultMsg, NamespaceLimitReachedFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns nothing, and a name that does not match comes back as NotFoundFaultMsg.
    @RequestWrapper(localName = "DeleteNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNamespaceRequestType")
    @WebMethod(operationName = "DeleteNamespace", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "DeleteNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNamespaceResponse")
    public void deleteNamespace(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name)
            throws InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes no name and declares only RuntimeFaultFaultMsg, unlike deleteNamespace. Callers
    // therefore have no not-found case to handle here.
    @RequestWrapper(localName = "DeleteAllNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteAllNamespacesRequestType")
    @WebMethod(operationName = "DeleteAllNamespaces", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "DeleteAllNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteAllNamespacesResponse")
    public void deleteAllNamespaces(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm)
            throws RuntimeFaultFaultMsg
    ;

    // Takes the same spec type as createNamespace but declares NotFoundFaultMsg instead of
    // AlreadyExistsFaultMsg and NamespaceLimitReachedFaultMsg. Callers switching between the two
    // calls need to handle different faults.
    @RequestWrapper(localName = "UpdateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNamespaceRequestType")
    @WebMethod(operationName = "UpdateNamespace", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UpdateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNamespaceResponse")
    public void updateNamespace(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineNamespaceManagerCreateSpec spec)
            throws InvalidNameFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Declares the same faults as deleteNamespace. An unknown name arrives as NotFoundFaultMsg,
    // never as a null result.
    @RequestWrapper(localName = "QueryNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNamespaceRequestType")
    @WebMethod(operationName = "QueryNamespace", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "QueryNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNamespaceResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public VirtualMachineNamespaceManagerNamespaceInfo queryNamespace(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name)
            throws InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The namespace names come back as a list of strings, and only RuntimeFaultFaultMsg is
    // declared.
    @RequestWrapper(localName = "ListNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListNamespacesRequestType")
    @WebMethod(operationName = "ListNamespaces", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "ListNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListNamespacesResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<String> listNamespaces(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm)
            throws RuntimeFaultFaultMsg
    ;

    // The returnval element is unwrapped into a primitive boolean. Both name and eventID are sent
    // as separate string elements.
    @RequestWrapper(localName = "SendEventToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendEventToGuestRequestType")
    @WebMethod(operationName = "SendEventToGuest", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "SendEventToGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendEventToGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public boolean sendEventToGuest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "eventID", targetNamespace = "urn:lanvolor")
            String eventID)
            throws InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same faults as sendEventToGuest, but no eventID is sent. The events come back in a single
    // list object.
    @RequestWrapper(localName = "FetchEventsFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchEventsFromGuestRequestType")
    @WebMethod(operationName = "FetchEventsFromGuest", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "FetchEventsFromGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchEventsFromGuestResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public VirtualMachineNamespaceManagerEventList fetchEventsFromGuest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name)
            throws InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // request travels as repeated elements in list order. ConcurrentAccessFaultMsg,
    // NamespaceFullFaultMsg and NamespaceWriteProtectedFaultMsg are declared only for this write.
    // retrieveData on the same namespace declares none of them.
    @RequestWrapper(localName = "UpdateData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDataRequestType")
    @WebMethod(operationName = "UpdateData", action = "urn:lanvolor/7.0.2.0")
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

    // keys travels as repeated keys elements, so an empty list sends no key elements at all.
    // nextQuery is a plain string passed through unchanged.
    @RequestWrapper(localName = "RetrieveData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDataRequestType")
    @WebMethod(operationName = "RetrieveData", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "RetrieveDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDataResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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

    // Takes only the target VM and returns nothing. The only specific fault declared is
    // InvalidStateFaultMsg.
    @RequestWrapper(localName = "Pause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PauseRequestType")
    @WebMethod(operationName = "Pause", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "PauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PauseResponse")
    public void pause(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Counterpart of pause, with the same parameters and faults.
    @RequestWrapper(localName = "Unpause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnpauseRequestType")
    @WebMethod(operationName = "Unpause", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "UnpauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnpauseResponse")
    public void unpause(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Powers on a virtual machine in the paused state.
     *
     * @param vm    The virtual machine to power on.
     * @param host  The host to run the powered on virtual machine on.
     * @return The task of the power-on operation.
     * @throws DisallowedOperationOnFailoverHostFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotEnoughLicensesFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "PowerOnPaused_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnPausedRequestType")
    @WebMethod(operationName = "PowerOnPaused_Task", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "PowerOnPaused_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnPausedTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference powerOnPausedTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            ManagedObjectReference host)
            throws DisallowedOperationOnFailoverHostFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotEnoughLicensesFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

}
