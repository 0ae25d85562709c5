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
 * The service name and namespace must match the WSDL port type exactly. Every operation, wrapper
 * and parameter below repeats "urn:lanvolor", so changing the namespace here alone would
 * produce requests whose elements the endpoint does not match.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Registers the JAXB ObjectFactory so every type it creates joins the binding context.
    // Subtypes of the declared parameter and return types can then be marshalled and unmarshalled
    // by xsi:type. Without this entry, subclass payloads such as derived config specs would fail
    // to bind.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // Takes the same criteria type as fetchDVPorts but returns only key strings instead of full
    // DistributedVirtualPort objects.
    @WebMethod(operationName = "FetchDVPortKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPortKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortKeysRequestType")
    @ResponseWrapper(localName = "FetchDVPortKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortKeysResponse")
    public List<String> fetchDVPortKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "criteria", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchPortCriteria criteria)
        throws RuntimeFaultFaultMsg
    ;

    // Each returned port is unmarshalled from a repeated "returnval" element. Subtypes resolve
    // through the ObjectFactory registered above.
    @WebMethod(operationName = "FetchDVPorts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortsRequestType")
    @ResponseWrapper(localName = "FetchDVPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortsResponse")
    public List<DistributedVirtualPort> fetchDVPorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "criteria", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchPortCriteria criteria)
        throws RuntimeFaultFaultMsg
    ;

    // Only the target reference is sent. The VLAN IDs come back as repeated "returnval" elements
    // unmarshalled into Integer values.
    @WebMethod(operationName = "QueryUsedVlanIdInDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUsedVlanIdInDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUsedVlanIdInDvsRequestType")
    @ResponseWrapper(localName = "QueryUsedVlanIdInDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUsedVlanIdInDvsResponse")
    public List<Integer> queryUsedVlanIdInDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Every operation shares the SOAPAction value "urn:lanvolor/6.7", which goes in the
    // request header. The wire operation comes from operationName and the wrapper localName, not
    // from the Java method name. So renaming the Java method is harmless, but editing
    // operationName or localName changes the message. The wrapper className must name the
    // generated bean exactly. Here it drops the "_Task" suffix from the operation name, so it
    // cannot be derived mechanically.
    @WebMethod(operationName = "ReconfigureDvs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDvsRequestType")
    @ResponseWrapper(localName = "ReconfigureDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDvsTaskResponse")
    public ManagedObjectReference reconfigureDvsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVSConfigSpec spec)
        throws AlreadyExistsFaultMsg, ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, ResourceNotAvailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // The operation is a free-form String sent as-is. The compiler checks no allowed values, so a
    // wrong value shows up only as a fault from the call.
    @WebMethod(operationName = "PerformDvsProductSpecOperation_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformDvsProductSpecOperation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformDvsProductSpecOperationRequestType")
    @ResponseWrapper(localName = "PerformDvsProductSpecOperation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformDvsProductSpecOperationTaskResponse")
    public ManagedObjectReference performDvsProductSpecOperationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation,
        @WebParam(name = "productSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec productSpec)
        throws DvsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // Both arguments are ManagedObjectReference, so the compiler cannot catch them being swapped
    // at a call site. They are sent as separate "_this" and "dvs" elements, and a swap changes
    // which switch is the target.
    @WebMethod(operationName = "MergeDvs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MergeDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergeDvsRequestType")
    @ResponseWrapper(localName = "MergeDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergeDvsTaskResponse")
    public ManagedObjectReference mergeDvsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws DvsFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes a list of specs, while createDVPortgroupTask takes a single spec. Each list entry
    // becomes a repeated "spec" element, and an empty list sends none.
    @WebMethod(operationName = "AddDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDVPortgroupRequestType")
    @ResponseWrapper(localName = "AddDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDVPortgroupTaskResponse")
    public ManagedObjectReference addDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<DVPortgroupConfigSpec> spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // Every key in portKey is sent as its own repeated element with the one
    // destinationPortgroupKey. All listed ports share that one destination.
    @WebMethod(operationName = "MoveDVPort_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDVPortRequestType")
    @ResponseWrapper(localName = "MoveDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDVPortTaskResponse")
    public ManagedObjectReference moveDVPortTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portKey", targetNamespace = "urn:lanvolor")
        List<String> portKey,
        @WebParam(name = "destinationPortgroupKey", targetNamespace = "urn:lanvolor")
        String destinationPortgroupKey)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Declares no @WebResult and returns void, so the response wrapper carries no value. Success
    // is known only because no fault was thrown.
    @WebMethod(operationName = "UpdateDvsCapability", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDvsCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsCapabilityRequestType")
    @ResponseWrapper(localName = "UpdateDvsCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsCapabilityResponse")
    public void updateDvsCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "capability", targetNamespace = "urn:lanvolor")
        DVSCapability capability)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each DVPortConfigSpec in the list is sent as a repeated "port" element in list order.
    @WebMethod(operationName = "ReconfigureDVPort_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortTaskResponse")
    public ManagedObjectReference reconfigureDVPortTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "port", targetNamespace = "urn:lanvolor")
        List<DVPortConfigSpec> port)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns void, not a task reference, so the call has no result value. Problems surface only
    // through the declared faults.
    @WebMethod(operationName = "RefreshDVPortState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDVPortState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDVPortStateRequestType")
    @ResponseWrapper(localName = "RefreshDVPortStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDVPortStateResponse")
    public void refreshDVPortState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portKeys", targetNamespace = "urn:lanvolor")
        List<String> portKeys)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each host reference becomes a repeated "hosts" element. The returned value is a task
    // reference, not the per-host outcome.
    @WebMethod(operationName = "RectifyDvsHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsHostTaskResponse")
    public ManagedObjectReference rectifyDvsHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Update, add and remove of network resource pools each have their own operation with
    // different declared faults. Update alone declares ConcurrentAccessFaultMsg.
    @WebMethod(operationName = "UpdateNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "UpdateNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkResourcePoolResponse")
    public void updateNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DVSNetworkResourcePoolConfigSpec> configSpec)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes the same spec type as updateNetworkResourcePool but declares a smaller fault set,
    // without NotFoundFaultMsg or ConcurrentAccessFaultMsg.
    @WebMethod(operationName = "AddNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "AddNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNetworkResourcePoolResponse")
    public void addNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DVSNetworkResourcePoolConfigSpec> configSpec)
        throws DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // Pools are removed by key strings, not by spec. This is the only pool operation that declares
    // ResourceInUseFaultMsg.
    @WebMethod(operationName = "RemoveNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "RemoveNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNetworkResourcePoolResponse")
    public void removeNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Declares the widest fault set among the resource-pool operations, including
    // ConflictingConfigurationFaultMsg. Callers catching only the pool-update faults will not
    // cover it.
    @WebMethod(operationName = "DvsReconfigureVmVnicNetworkResourcePool_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DvsReconfigureVmVnicNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DvsReconfigureVmVnicNetworkResourcePoolTaskResponse")
    public ManagedObjectReference dvsReconfigureVmVnicNetworkResourcePoolTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DvsVmVnicResourcePoolConfigSpec> configSpec)
        throws ConcurrentAccessFaultMsg, ConflictingConfigurationFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // The parameter is a primitive boolean, so "enable" is always sent and cannot be left out.
    // Passing false is an explicit request, not an omission.
    @WebMethod(operationName = "EnableNetworkResourceManagement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableNetworkResourceManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableNetworkResourceManagementRequestType")
    @ResponseWrapper(localName = "EnableNetworkResourceManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableNetworkResourceManagementResponse")
    public void enableNetworkResourceManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "enable", targetNamespace = "urn:lanvolor")
        boolean enable)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The backup config is sent as one "entityBackup" element. RollbackFailureFaultMsg is declared
    // only by this operation.
    @WebMethod(operationName = "DVSRollback_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSRollbackRequestType")
    @ResponseWrapper(localName = "DVSRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSRollbackTaskResponse")
    public ManagedObjectReference dvsRollbackTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        EntityBackupConfig entityBackup)
        throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    // Single-spec form of addDVPortgroupTask. Both declare the same faults.
    @WebMethod(operationName = "CreateDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVPortgroupRequestType")
    @ResponseWrapper(localName = "CreateDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVPortgroupTaskResponse")
    public ManagedObjectReference createDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVPortgroupConfigSpec spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each health-check config is sent as a repeated element. Subtypes bind through the registered
    // ObjectFactory.
    @WebMethod(operationName = "UpdateDVSHealthCheckConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSHealthCheckConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSHealthCheckConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSHealthCheckConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSHealthCheckConfigTaskResponse")
    public ManagedObjectReference updateDVSHealthCheckConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "healthCheckConfig", targetNamespace = "urn:lanvolor")
        List<DVSHealthCheckConfig> healthCheckConfig)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns a single reference rather than a list. A key with no match is declared to fault with
    // NotFoundFaultMsg.
    @WebMethod(operationName = "LookupDvPortGroup", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "LookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupDvPortGroupResponse")
    public ManagedObjectReference lookupDvPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        String portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns void. Each DrsWorkloadCharacterization in the list is sent as a repeated "param"
    // element.
    @WebMethod(operationName = "DrsConfigureWorkloadCharacterization", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DrsConfigureWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsConfigureWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureWorkloadCharacterizationResponse")
    public void drsConfigureWorkloadCharacterization(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "param", targetNamespace = "urn:lanvolor")
        List<DrsWorkloadCharacterization> param)
        throws RuntimeFaultFaultMsg
    ;

    // Declares only RuntimeFaultFaultMsg. The extra "host" reference is sent alongside "_this" as
    // a separate element.
    @WebMethod(operationName = "DrsQueryWorkloadCharacterization", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsQueryWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryWorkloadCharacterizationResponse")
    public List<DrsWorkloadCharacterization> drsQueryWorkloadCharacterization(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

}
