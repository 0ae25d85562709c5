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
 * All wrappers, parameters and results below use this same namespace. In document/literal wrapped
 * style, an element in another namespace would not match its operation. A change here must
 * therefore be carried to every annotation at once.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the ObjectFactory puts every type it creates into the JAXB context, including
    // subtypes and fault detail types that no method signature names. Without it, such subtypes
    // could not be marshalled or unmarshalled as xsi:type values.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // Every operation here sends the same SOAPAction value, so only the wrapper element name tells
    // the operations apart. The first parameter, _this, is the managed object the call is made on.
    // Each @WebParam name attribute, not the Java parameter name, must match a field of the
    // request wrapper class. Each declared FaultMsg is a checked exception built from a matching
    // SOAP fault. A fault not in the throws clause surfaces as an unchecked SOAPFaultException
    // instead.
    @WebMethod(operationName = "FetchEventsFromGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchEventsFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchEventsFromGuestRequestType")
    @ResponseWrapper(localName = "FetchEventsFromGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchEventsFromGuestResponse")
    public VirtualMachineNamespaceManagerEventList fetchEventsFromGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // There is no @WebResult, so the response wrapper carries no value, and the call only reports
    // success or a fault. A null request list and an empty one both marshal as zero request
    // elements.
    @WebMethod(operationName = "UpdateData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDataRequestType")
    @ResponseWrapper(localName = "UpdateDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDataResponse")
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

    // JAXB leaves out a null nextQuery unless the element is declared nillable, so null and an
    // empty string are not the same request.
    @WebMethod(operationName = "RetrieveData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDataRequestType")
    @ResponseWrapper(localName = "RetrieveDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDataResponse")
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

    // Pause and Unpause have identical signatures and faults. Swapping the operationName or
    // wrapper class between them would still compile, but it would invoke the opposite action.
    @WebMethod(operationName = "Pause", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Pause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PauseRequestType")
    @ResponseWrapper(localName = "PauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PauseResponse")
    public void pause(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "Unpause", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Unpause", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnpauseRequestType")
    @ResponseWrapper(localName = "UnpauseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnpauseResponse")
    public void unpause(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The Java method name drops the underscore, but operationName and both localName values must
    // keep it, because they are the element names on the wire. The same holds for every _Task
    // operation below. By the vSphere _Task convention, the returned reference names a task to be
    // tracked, not the outcome of the power-on.
    @WebMethod(operationName = "PowerOnPaused_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnPaused_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnPausedRequestType")
    @ResponseWrapper(localName = "PowerOnPaused_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnPausedTaskResponse")
    public ManagedObjectReference powerOnPausedTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws DisallowedOperationOnFailoverHostFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotEnoughLicensesFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // suppressPowerOn is boxed, so null is allowed and JAXB leaves the element out rather than
    // sending false.
    @WebMethod(operationName = "RevertToSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToSnapshotRequestType")
    @ResponseWrapper(localName = "RevertToSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToSnapshotTaskResponse")
    public ManagedObjectReference revertToSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "suppressPowerOn", targetNamespace = "urn:lanvolor")
        Boolean suppressPowerOn)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // removeChildren is a primitive boolean, so it is always sent and cannot be omitted.
    // consolidate is a boxed Boolean, so passing null leaves it out of the request. Changing
    // either one to the other type changes whether the server can see an absent value.
    @WebMethod(operationName = "RemoveSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSnapshotRequestType")
    @ResponseWrapper(localName = "RemoveSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSnapshotTaskResponse")
    public ManagedObjectReference removeSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "removeChildren", targetNamespace = "urn:lanvolor")
        boolean removeChildren,
        @WebParam(name = "consolidate", targetNamespace = "urn:lanvolor")
        Boolean consolidate)
        throws RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // A null name or description is left out of the request element rather than sent as an empty
    // string.
    @WebMethod(operationName = "RenameSnapshot", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameSnapshotRequestType")
    @ResponseWrapper(localName = "RenameSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameSnapshotResponse")
    public void renameSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description)
        throws InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // overwrite is primitive and always sent, so this call cannot omit it.
    @WebMethod(operationName = "CreateLinkedClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateLinkedClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateLinkedCloneRequestType")
    @ResponseWrapper(localName = "CreateLinkedClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateLinkedCloneTaskResponse")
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

    // ExportSnapshot has no _Task suffix, yet it still returns a managed object reference. Its
    // only input is _this.
    @WebMethod(operationName = "ExportSnapshot", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportSnapshotRequestType")
    @ResponseWrapper(localName = "ExportSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportSnapshotResponse")
    public ManagedObjectReference exportSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // CheckCompatibility, CheckPowerOn and CheckMigrate take vm, host and pool as three references
    // of the same type. An argument passed in the wrong position still compiles. For testType,
    // null and an empty list both marshal as no elements.
    @WebMethod(operationName = "CheckCompatibility_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCompatibility_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCompatibilityRequestType")
    @ResponseWrapper(localName = "CheckCompatibility_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCompatibilityTaskResponse")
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

    // Unlike its neighbours, this operation takes spec before vm and declares no
    // InvalidStateFaultMsg.
    @WebMethod(operationName = "CheckVmConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckVmConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckVmConfigRequestType")
    @ResponseWrapper(localName = "CheckVmConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckVmConfigTaskResponse")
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

    @WebMethod(operationName = "CheckPowerOn_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckPowerOn_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckPowerOnRequestType")
    @ResponseWrapper(localName = "CheckPowerOn_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckPowerOnTaskResponse")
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

    // Here vm and host are lists rather than single references, and empty lists send no elements.
    // Only RuntimeFaultFaultMsg is declared, so any other server fault arrives as an unchecked
    // SOAPFaultException.
    @WebMethod(operationName = "QueryVMotionCompatibilityEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVMotionCompatibilityEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVMotionCompatibilityExRequestType")
    @ResponseWrapper(localName = "QueryVMotionCompatibilityEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVMotionCompatibilityExTaskResponse")
    public ManagedObjectReference queryVMotionCompatibilityExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    // state is an enum. A null value is left out of the request, and a non-null value is sent as
    // its XML enumeration value rather than its Java constant name.
    @WebMethod(operationName = "CheckMigrate_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckMigrate_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckMigrateRequestType")
    @ResponseWrapper(localName = "CheckMigrate_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckMigrateTaskResponse")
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

    @WebMethod(operationName = "CheckRelocate_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckRelocate_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckRelocateRequestType")
    @ResponseWrapper(localName = "CheckRelocate_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckRelocateTaskResponse")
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

    @WebMethod(operationName = "CheckClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCloneRequestType")
    @ResponseWrapper(localName = "CheckClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCloneTaskResponse")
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

    @WebMethod(operationName = "CheckInstantClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckInstantClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckInstantCloneRequestType")
    @ResponseWrapper(localName = "CheckInstantClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckInstantCloneTaskResponse")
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

    // The certificate travels as text in base64Cert, so the caller must encode it before the call.
    // mapCert is primitive and is always sent, even when no certificate is given.
    @WebMethod(operationName = "AddGuestAlias", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddGuestAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddGuestAliasRequestType")
    @ResponseWrapper(localName = "AddGuestAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddGuestAliasResponse")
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
