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
 * The port type name and targetNamespace define the WSDL port type and the namespace that
 * qualifies every request and response element. Each method repeats "urn:lanvolor", so
 * changing it here alone would split the operations from their wrappers. XmlSeeAlso makes JAXB
 * load the types known to ObjectFactory, so subtypes of the declared parameter types can be
 * marshalled.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {

    /**
     * All methods share one pattern. operationName is the SOAP operation and action is sent as the
     * SOAPAction. The wrapper classNames must name classes whose element names and order match the
     * WebParam names, because JAX-WS builds the wrappers from them. _this is the managed object
     * the call is made on. This call returns whole port objects for the ports that match criteria.
     */
    @WebMethod(operationName = "FetchDVPorts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDVPortsRequestType")
    @ResponseWrapper(localName = "FetchDVPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDVPortsResponse")
    public List<DistributedVirtualPort> fetchDVPorts(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "criteria", targetNamespace = "urn:lanvolor") DistributedVirtualSwitchPortCriteria criteria)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * This takes the same criteria type as fetchDVPorts but returns only port keys. Those keys are
     * the String form accepted by moveDVPortTask and refreshDVPortState.
     */
    @WebMethod(operationName = "FetchDVPortKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPortKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDVPortKeysRequestType")
    @ResponseWrapper(localName = "FetchDVPortKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchDVPortKeysResponse")
    public List<String> fetchDVPortKeys(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "criteria", targetNamespace = "urn:lanvolor") DistributedVirtualSwitchPortCriteria criteria)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * _this is the only input. The ids come back boxed, so callers unboxing them should expect
     * Integer elements.
     */
    @WebMethod(operationName = "QueryUsedVlanIdInDvs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUsedVlanIdInDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUsedVlanIdInDvsRequestType")
    @ResponseWrapper(localName = "QueryUsedVlanIdInDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUsedVlanIdInDvsResponse")
    public List<Integer> queryUsedVlanIdInDvs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * The returned reference is to the task the server runs, not the outcome of the
     * reconfiguration. Many of the declared faults describe conditions that may only be known once
     * that task runs.
     */
    @WebMethod(operationName = "ReconfigureDvs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDvsRequestType")
    @ResponseWrapper(localName = "ReconfigureDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDvsTaskResponse")
    public ManagedObjectReference reconfigureDvsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") DVSConfigSpec spec)
            throws AlreadyExistsFaultMsg, ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, ResourceNotAvailableFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * operation is sent as a plain String with no client-side check. Any value the server rejects
     * shows up as one of the declared faults, not a Java error.
     */
    @WebMethod(operationName = "PerformDvsProductSpecOperation_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformDvsProductSpecOperation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformDvsProductSpecOperationRequestType")
    @ResponseWrapper(localName = "PerformDvsProductSpecOperation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformDvsProductSpecOperationTaskResponse")
    public ManagedObjectReference performDvsProductSpecOperationTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "operation", targetNamespace = "urn:lanvolor") String operation,
            @WebParam(name = "productSpec", targetNamespace = "urn:lanvolor") DistributedVirtualSwitchProductSpec productSpec)
            throws DvsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Both _this and dvs are switch references of the same Java type, so swapping the arguments
     * still compiles. It would make the call on the other switch.
     */
    @WebMethod(operationName = "MergeDvs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MergeDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MergeDvsRequestType")
    @ResponseWrapper(localName = "MergeDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MergeDvsTaskResponse")
    public ManagedObjectReference mergeDvsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "dvs", targetNamespace = "urn:lanvolor") ManagedObjectReference dvs)
            throws DvsFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * spec is a list, so several portgroups go in one request. createDVPortgroupTask takes a
     * single spec and declares the same four faults.
     */
    @WebMethod(operationName = "AddDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddDVPortgroupRequestType")
    @ResponseWrapper(localName = "AddDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddDVPortgroupTaskResponse")
    public ManagedObjectReference addDVPortgroupTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") List<DVPortgroupConfigSpec> spec)
            throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * All keys in portKey go to the one destinationPortgroupKey in a single request.
     */
    @WebMethod(operationName = "MoveDVPort_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDVPortRequestType")
    @ResponseWrapper(localName = "MoveDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDVPortTaskResponse")
    public ManagedObjectReference moveDVPortTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portKey", targetNamespace = "urn:lanvolor") List<String> portKey,
            @WebParam(name = "destinationPortgroupKey", targetNamespace = "urn:lanvolor") String destinationPortgroupKey)
            throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * There is no WebResult and the return type is void, so the response wrapper carries no value.
     * A declared fault is the only sign of failure.
     */
    @WebMethod(operationName = "UpdateDvsCapability", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDvsCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsCapabilityRequestType")
    @ResponseWrapper(localName = "UpdateDvsCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDvsCapabilityResponse")
    public void updateDvsCapability(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "capability", targetNamespace = "urn:lanvolor") DVSCapability capability)
            throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * port is a list of per-port specs applied in one request. Like the other _Task calls, it
     * returns a task reference, not the updated ports.
     */
    @WebMethod(operationName = "ReconfigureDVPort_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDVPortRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDVPortTaskResponse")
    public ManagedObjectReference reconfigureDVPortTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "port", targetNamespace = "urn:lanvolor") List<DVPortConfigSpec> port)
            throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This call is synchronous and void, unlike the _Task methods. portKeys uses the same key
     * strings that fetchDVPortKeys returns.
     */
    @WebMethod(operationName = "RefreshDVPortState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDVPortState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDVPortStateRequestType")
    @ResponseWrapper(localName = "RefreshDVPortStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDVPortStateResponse")
    public void refreshDVPortState(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portKeys", targetNamespace = "urn:lanvolor") List<String> portKeys)
            throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * hosts is a list of references, so several hosts are handled in one call. NotFoundFaultMsg is
     * declared for references the server cannot resolve.
     */
    @WebMethod(operationName = "RectifyDvsHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RectifyDvsHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RectifyDvsHostTaskResponse")
    public ManagedObjectReference rectifyDvsHostTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "hosts", targetNamespace = "urn:lanvolor") List<ManagedObjectReference> hosts)
            throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This is synchronous and void. It takes the same spec type as addNetworkResourcePool. Only
     * the update declares ConcurrentAccessFaultMsg and NotFoundFaultMsg, which the add does not.
     */
    @WebMethod(operationName = "UpdateNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "UpdateNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNetworkResourcePoolResponse")
    public void updateNetworkResourcePool(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor") List<DVSNetworkResourcePoolConfigSpec> configSpec)
            throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Same spec list as updateNetworkResourcePool. The declared faults are limited to DvsFault,
     * InvalidName and RuntimeFault.
     */
    @WebMethod(operationName = "AddNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "AddNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddNetworkResourcePoolResponse")
    public void addNetworkResourcePool(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor") List<DVSNetworkResourcePoolConfigSpec> configSpec)
            throws DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Pools are removed by key strings, not by spec. ResourceInUseFaultMsg is declared for this
     * removal.
     */
    @WebMethod(operationName = "RemoveNetworkResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "RemoveNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveNetworkResourcePoolResponse")
    public void removeNetworkResourcePool(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor") List<String> key)
            throws DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This is the only operation here that declares ConflictingConfigurationFaultMsg. It returns a
     * task reference, not the applied configuration.
     */
    @WebMethod(operationName = "DvsReconfigureVmVnicNetworkResourcePool_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DvsReconfigureVmVnicNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DvsReconfigureVmVnicNetworkResourcePoolTaskResponse")
    public ManagedObjectReference dvsReconfigureVmVnicNetworkResourcePoolTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor") List<DvsVmVnicResourcePoolConfigSpec> configSpec)
            throws ConcurrentAccessFaultMsg, ConflictingConfigurationFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * enable is a primitive boolean, so it is always sent. A call cannot leave the setting
     * unspecified.
     */
    @WebMethod(operationName = "EnableNetworkResourceManagement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableNetworkResourceManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableNetworkResourceManagementRequestType")
    @ResponseWrapper(localName = "EnableNetworkResourceManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableNetworkResourceManagementResponse")
    public void enableNetworkResourceManagement(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "enable", targetNamespace = "urn:lanvolor") boolean enable)
            throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * entityBackup is a single backup config, and the call returns a task reference.
     * RollbackFailureFaultMsg is declared only on this operation.
     */
    @WebMethod(operationName = "DVSRollback_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSRollbackRequestType")
    @ResponseWrapper(localName = "DVSRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DVSRollbackTaskResponse")
    public ManagedObjectReference dvsRollbackTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor") EntityBackupConfig entityBackup)
            throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This is the single-spec counterpart of addDVPortgroupTask, with the same declared faults.
     */
    @WebMethod(operationName = "CreateDVPortgroup_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDVPortgroupRequestType")
    @ResponseWrapper(localName = "CreateDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDVPortgroupTaskResponse")
    public ManagedObjectReference createDVPortgroupTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") DVPortgroupConfigSpec spec)
            throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * healthCheckConfig is a list, so several settings go in one request. Only DvsFault and
     * RuntimeFault are declared.
     */
    @WebMethod(operationName = "UpdateDVSHealthCheckConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSHealthCheckConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDVSHealthCheckConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSHealthCheckConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDVSHealthCheckConfigTaskResponse")
    public ManagedObjectReference updateDVSHealthCheckConfigTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "healthCheckConfig", targetNamespace = "urn:lanvolor") List<DVSHealthCheckConfig> healthCheckConfig)
            throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This is synchronous and returns a portgroup reference directly, not a task. A key that is
     * not found is declared as NotFoundFaultMsg.
     */
    @WebMethod(operationName = "LookupDvPortGroup", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "LookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LookupDvPortGroupResponse")
    public ManagedObjectReference lookupDvPortGroup(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor") String portgroupKey)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * param is a list and the call returns nothing. drsQueryWorkloadCharacterization returns the
     * same element type.
     */
    @WebMethod(operationName = "DrsConfigureWorkloadCharacterization", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DrsConfigureWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsConfigureWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsConfigureWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsConfigureWorkloadCharacterizationResponse")
    public void drsConfigureWorkloadCharacterization(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "param", targetNamespace = "urn:lanvolor") List<DrsWorkloadCharacterization> param)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * host is a second reference next to _this, so _this is the object queried and host the
     * reference passed as data. The result list uses the type that
     * drsConfigureWorkloadCharacterization accepts.
     */
    @WebMethod(operationName = "DrsQueryWorkloadCharacterization", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsQueryWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsQueryWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsQueryWorkloadCharacterizationResponse")
    public List<DrsWorkloadCharacterization> drsQueryWorkloadCharacterization(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor") ManagedObjectReference host)
            throws RuntimeFaultFaultMsg
    ;

}
