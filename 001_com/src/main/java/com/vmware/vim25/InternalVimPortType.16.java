package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation below uses the urn:lanvolor namespace for its wrappers, parameters and
 * result. Changing it here without changing every annotation would make requests and responses
 * fail to match. ObjectFactory is listed so the JAXB context also knows the types it declares,
 * including subtypes that only appear at runtime.
 */
@WebService(
                  targetNamespace = "urn:lanvolor", 
                  name = "InternalVimPortType")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {

    /**
     * Each operation sends the same SOAP action string. Only the request wrapper's element name
     * tells the operations apart, so localName must stay unique within this interface. The single
     * composite result is unwrapped from the returnval element of the response wrapper.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfComposite", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCompositeRequestType")
    @WebMethod(operationName = "QueryPerfComposite", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryPerfCompositeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCompositeResponse")
    public PerfCompositeMetric queryPerfComposite(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor") PerfQuerySpec querySpec
    ) throws RuntimeFaultFaultMsg;

    /**
     * This takes a list of query specs and returns a list of CSV entity metrics. Callers should
     * not assume the two lists have the same length or order, because the interface gives no such
     * mapping.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SummarizeStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SummarizeStatsRequestType")
    @WebMethod(operationName = "SummarizeStats", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SummarizeStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SummarizeStatsResponse")
    public java.util.List<PerfEntityMetricCSV> summarizeStats(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor") java.util.List<PerfQuerySpec> querySpec
    ) throws RuntimeFaultFaultMsg;

    /**
     * Void operations declare no WebResult, so the response wrapper carries no return element and
     * success is signalled only by the absence of a fault. The parameter named intervalId holds a
     * whole PerfInterval.
     */
    @RequestWrapper(localName = "CreatePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePerfIntervalRequestType")
    @WebMethod(operationName = "CreatePerfInterval", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreatePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePerfIntervalResponse")
    public void createPerfInterval(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "intervalId", targetNamespace = "urn:lanvolor") PerfInterval intervalId
    ) throws RuntimeFaultFaultMsg;

    /**
     * Removal is keyed by the int samplePeriod, not by a PerfInterval object as in create and
     * update. A primitive cannot be null, so zero is sent as a value rather than left out.
     */
    @RequestWrapper(localName = "RemovePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePerfIntervalRequestType")
    @WebMethod(operationName = "RemovePerfInterval", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RemovePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePerfIntervalResponse")
    public void removePerfInterval(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "samplePeriod", targetNamespace = "urn:lanvolor") int samplePeriod
    ) throws RuntimeFaultFaultMsg;

    /**
     * This takes the whole PerfInterval, so every field of it is serialised, not only those that
     * changed.
     */
    @RequestWrapper(localName = "UpdatePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePerfIntervalRequestType")
    @WebMethod(operationName = "UpdatePerfInterval", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdatePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePerfIntervalResponse")
    public void updatePerfInterval(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "interval", targetNamespace = "urn:lanvolor") PerfInterval interval
    ) throws RuntimeFaultFaultMsg;

    /**
     * This accepts a batch of counter-to-level mappings in one call. An empty list still produces
     * a valid request.
     */
    @RequestWrapper(localName = "UpdateCounterLevelMapping", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateCounterLevelMappingRequestType")
    @WebMethod(operationName = "UpdateCounterLevelMapping", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateCounterLevelMappingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateCounterLevelMappingResponse")
    public void updateCounterLevelMapping(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "counterLevelMap", targetNamespace = "urn:lanvolor") java.util.List<PerformanceManagerCounterLevelMapping> counterLevelMap
    ) throws RuntimeFaultFaultMsg;

    /**
     * Counters are identified by Integer ids. The list is boxed, so a null element cannot be
     * serialised as an int.
     */
    @RequestWrapper(localName = "ResetCounterLevelMapping", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCounterLevelMappingRequestType")
    @WebMethod(operationName = "ResetCounterLevelMapping", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ResetCounterLevelMappingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCounterLevelMappingResponse")
    public void resetCounterLevelMapping(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "counters", targetNamespace = "urn:lanvolor") java.util.List<Integer> counters
    ) throws RuntimeFaultFaultMsg;

    /**
     * The only argument is the target object, and the result is the list of internal counter
     * descriptions.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounterInt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterIntRequestType")
    @WebMethod(operationName = "QueryPerfCounterInt", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryPerfCounterIntResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterIntResponse")
    public java.util.List<PerfCounterInfoInt> queryPerfCounterInt(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * This is paired with perfDisableStat, and both take the same list of counter ids. Only
     * RuntimeFault is declared for either call.
     */
    @RequestWrapper(localName = "PerfEnableStat", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerfEnableStatRequestType")
    @WebMethod(operationName = "PerfEnableStat", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "PerfEnableStatResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerfEnableStatResponse")
    public void perfEnableStat(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "counterId", targetNamespace = "urn:lanvolor") java.util.List<Integer> counterId
    ) throws RuntimeFaultFaultMsg;

    @RequestWrapper(localName = "PerfDisableStat", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerfDisableStatRequestType")
    @WebMethod(operationName = "PerfDisableStat", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "PerfDisableStatResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerfDisableStatResponse")
    public void perfDisableStat(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "counterId", targetNamespace = "urn:lanvolor") java.util.List<Integer> counterId
    ) throws RuntimeFaultFaultMsg;

    /**
     * This is paired with removeEndpoint. Adding an endpoint that already exists raises
     * AlreadyExists, and removing an unknown one raises NotFound, so callers can treat the pair as
     * set semantics.
     */
    @RequestWrapper(localName = "AddEndpoint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddEndpointRequestType")
    @WebMethod(operationName = "AddEndpoint", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "AddEndpointResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddEndpointResponse")
    public void addEndpoint(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor") ProxyServiceEndpointSpec endpoint
    ) throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg;

    /**
     * NotFound is the fault for an endpoint that is not registered. It is declared separately so
     * callers can catch it without catching RuntimeFault.
     */
    @RequestWrapper(localName = "RemoveEndpoint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEndpointRequestType")
    @WebMethod(operationName = "RemoveEndpoint", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RemoveEndpointResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEndpointResponse")
    public void removeEndpoint(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor") ProxyServiceEndpointSpec endpoint
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * The estimate is computed from dbSizeParam and returned as one object. Only RuntimeFault is
     * declared.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EstimateDatabaseSize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateDatabaseSizeRequestType")
    @WebMethod(operationName = "EstimateDatabaseSize", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EstimateDatabaseSizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateDatabaseSizeResponse")
    public DatabaseSizeEstimate estimateDatabaseSize(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "dbSizeParam", targetNamespace = "urn:lanvolor") DatabaseSizeParam dbSizeParam
    ) throws RuntimeFaultFaultMsg;

    /**
     * The declared faults map one to one to WSDL faults. A new server fault needs its own FaultMsg
     * class added here, otherwise it arrives as a generic SOAP fault. ConcurrentAccess is declared
     * only on this resource-pool update.
     */
    @RequestWrapper(localName = "UpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConfigRequestType")
    @WebMethod(operationName = "UpdateConfig", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConfigResponse")
    public void updateConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor") String name,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") ResourceConfigSpec config
    ) throws 
        ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, 
        InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, 
        RuntimeFaultFaultMsg;

    /**
     * The list holds references to the objects to move. The whole list travels in one request, so
     * a fault covers the call as a whole.
     */
    @RequestWrapper(localName = "MoveIntoResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoResourcePoolRequestType")
    @WebMethod(operationName = "MoveIntoResourcePool", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "MoveIntoResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoResourcePoolResponse")
    public void moveIntoResourcePool(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "list", targetNamespace = "urn:lanvolor") java.util.List<ManagedObjectReference> list
    ) throws 
        DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, 
        RuntimeFaultFaultMsg;

    /**
     * Each ResourceConfigSpec in the list is sent in one request. InvalidState is declared here in
     * addition to InsufficientResources.
     */
    @RequestWrapper(localName = "UpdateChildResourceConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateChildResourceConfigurationRequestType")
    @WebMethod(operationName = "UpdateChildResourceConfiguration", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateChildResourceConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateChildResourceConfigurationResponse")
    public void updateChildResourceConfiguration(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") java.util.List<ResourceConfigSpec> spec
    ) throws 
        InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, 
        RuntimeFaultFaultMsg;

    /**
     * The result is a reference to the new pool. Name and spec are separate elements, and a name
     * clash is reported as DuplicateName rather than as a general runtime fault.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateResourcePoolRequestType")
    @WebMethod(operationName = "CreateResourcePool", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateResourcePoolResponse")
    public ManagedObjectReference createResourcePool(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor") String name,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") ResourceConfigSpec spec
    ) throws 
        DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, 
        InvalidNameFaultMsg, RuntimeFaultFaultMsg;

    /**
     * This takes no argument besides the target and declares only RuntimeFault.
     */
    @RequestWrapper(localName = "DestroyChildren", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyChildrenRequestType")
    @WebMethod(operationName = "DestroyChildren", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DestroyChildrenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyChildrenResponse")
    public void destroyChildren(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * This declares the widest fault list among the create calls, including VmConfigFault for
     * configSpec. Parameter order follows the declared sequence: name, resSpec, configSpec,
     * vmFolder.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVAppRequestType")
    @WebMethod(operationName = "CreateVApp", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVAppResponse")
    public ManagedObjectReference createVApp(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor") String name,
            @WebParam(name = "resSpec", targetNamespace = "urn:lanvolor") ResourceConfigSpec resSpec,
            @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor") VAppConfigSpec configSpec,
            @WebParam(name = "vmFolder", targetNamespace = "urn:lanvolor") ManagedObjectReference vmFolder
    ) throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    /**
     * The wire name CreateChildVM_Task and the wrapper class names drop the underscore, so
     * localName and className differ here. Renaming either side alone breaks binding for this
     * call. The _Task suffix follows the vim25 convention: the returned reference points to a Task
     * that completes asynchronously, not to the new VM.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildVMRequestType")
    @WebMethod(operationName = "CreateChildVM_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildVMTaskResponse")
    public ManagedObjectReference createChildVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor") VirtualMachineConfigSpec config,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor") ManagedObjectReference host
    ) throws 
        FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, 
        InvalidDatastoreFaultMsg, InvalidNameFaultMsg, 
        OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, 
        VmConfigFaultFaultMsg;

    /**
     * As with CreateChildVM_Task, the wire names keep the underscore and the wrapper classes do
     * not. The result is a Task reference to poll, and path, name and host travel as separate
     * elements in this declared order.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterChildVMRequestType")
    @WebMethod(operationName = "RegisterChildVM_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RegisterChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterChildVMTaskResponse")
    public ManagedObjectReference registerChildVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "path", targetNamespace = "urn:lanvolor") String path,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor") String name,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor") ManagedObjectReference host
    ) throws 
        AlreadyExistsFaultMsg, FileFaultFaultMsg, 
        InsufficientResourcesFaultFaultMsg, 
        InvalidDatastoreFaultMsg, InvalidNameFaultMsg, 
        NotFoundFaultMsg, OutOfBoundsFaultMsg, 
        RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    /**
     * The result is a reference typed only as ManagedObjectReference. The fault list matches
     * createChildVMTask apart from DuplicateName.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportVAppRequestType")
    @WebMethod(operationName = "ImportVApp", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ImportVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportVAppResponse")
    public ManagedObjectReference importVApp(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor") ImportSpec spec,
            @WebParam(name = "folder", targetNamespace = "urn:lanvolor") ManagedObjectReference folder,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor") ManagedObjectReference host
    ) throws 
        DuplicateNameFaultMsg, FileFaultFaultMsg, 
        InsufficientResourcesFaultFaultMsg, 
        InvalidDatastoreFaultMsg, InvalidNameFaultMsg, 
        OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, 
        VmConfigFaultFaultMsg;

    /**
     * This returns the option ranges for resource configuration of the target.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryResourceConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryResourceConfigOptionRequestType")
    @WebMethod(operationName = "QueryResourceConfigOption", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryResourceConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryResourceConfigOptionResponse")
    public ResourceConfigOption queryResourceConfigOption(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * This takes no arguments besides the target and returns nothing, so a successful return
     * carries no refreshed data.
     */
    @RequestWrapper(localName = "RefreshRuntime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRuntimeRequestType")
    @WebMethod(operationName = "RefreshRuntime", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RefreshRuntimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRuntimeResponse")
    public void refreshRuntime(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * vmSearch is a primitive boolean, so every request carries a value for it. instanceUuid is
     * boxed, so callers may pass null, unlike vmSearch. The returned reference is typed only as
     * ManagedObjectReference, so callers must check its type before using it.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByUuidRequestType")
    @WebMethod(operationName = "FindByUuid", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "FindByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByUuidResponse")
    public ManagedObjectReference findByUuid(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor") ManagedObjectReference _this,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor") ManagedObjectReference datacenter,
            @WebParam(name = "uuid", targetNamespace = "urn:lanvolor") String uuid,
            @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor") boolean vmSearch,
            @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor") Boolean instanceUuid
    ) throws RuntimeFaultFaultMsg;
}
