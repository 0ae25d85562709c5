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
 * JAX-WS service endpoint interface for the "urn:lanvolor" namespace; a port obtained from a
 * Service through this interface turns each method call into one SOAP request and its reply.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Queries composite performance statistics for the given query spec.
     * 
     * @param querySpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.PerfCompositeMetric
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfComposite", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfComposite", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCompositeRequestType")
    @ResponseWrapper(localName = "QueryPerfCompositeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCompositeResponse")
    public PerfCompositeMetric queryPerfComposite(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        PerfQuerySpec querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Summarizes the stats for the given query specs as CSV entity metrics.
     * 
     * @param querySpec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfEntityMetricCSV>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SummarizeStats", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SummarizeStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SummarizeStatsRequestType")
    @ResponseWrapper(localName = "SummarizeStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SummarizeStatsResponse")
    public List<PerfEntityMetricCSV> summarizeStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        List<PerfQuerySpec> querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new collection stats interval with the specified parameters.
     * 
     * @param intervalId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreatePerfInterval", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreatePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePerfIntervalRequestType")
    @ResponseWrapper(localName = "CreatePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePerfIntervalResponse")
    public void createPerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "intervalId", targetNamespace = "urn:lanvolor")
        PerfInterval intervalId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes the collection stats interval that is identified by the samplePeriod.
     * 
     * @param samplePeriod
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemovePerfInterval", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemovePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemovePerfIntervalRequestType")
    @ResponseWrapper(localName = "RemovePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemovePerfIntervalResponse")
    public void removePerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "samplePeriod", targetNamespace = "urn:lanvolor")
        int samplePeriod)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates an existing collection stats interval with the given interval.
     * 
     * @param interval
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdatePerfInterval", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePerfInterval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePerfIntervalRequestType")
    @ResponseWrapper(localName = "UpdatePerfIntervalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePerfIntervalResponse")
    public void updatePerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "interval", targetNamespace = "urn:lanvolor")
        PerfInterval interval)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the counter level mappings information for performance counters.
     * 
     * @param counterLevelMap
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateCounterLevelMapping", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateCounterLevelMapping", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateCounterLevelMappingRequestType")
    @ResponseWrapper(localName = "UpdateCounterLevelMappingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateCounterLevelMappingResponse")
    public void updateCounterLevelMapping(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterLevelMap", targetNamespace = "urn:lanvolor")
        List<PerformanceManagerCounterLevelMapping> counterLevelMap)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Resets the counter level mappings for the given performance counter IDs.
     * 
     * @param counters
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetCounterLevelMapping", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetCounterLevelMapping", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetCounterLevelMappingRequestType")
    @ResponseWrapper(localName = "ResetCounterLevelMappingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetCounterLevelMappingResponse")
    public void resetCounterLevelMapping(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counters", targetNamespace = "urn:lanvolor")
        List<Integer> counters)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reports meta information about performance counters.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfCounterInfoInt>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfCounterInt", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounterInt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterIntRequestType")
    @ResponseWrapper(localName = "QueryPerfCounterIntResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterIntResponse")
    public List<PerfCounterInfoInt> queryPerfCounterInt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Enables the statistics collection for the list of counters.
     * 
     * @param counterId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerfEnableStat", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PerfEnableStat", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerfEnableStatRequestType")
    @ResponseWrapper(localName = "PerfEnableStatResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerfEnableStatResponse")
    public void perfEnableStat(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Disables monitoring for the list of counters.
     * 
     * @param counterId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerfDisableStat", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PerfDisableStat", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerfDisableStatRequestType")
    @ResponseWrapper(localName = "PerfDisableStatResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerfDisableStatResponse")
    public void perfDisableStat(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new endpoint in the proxy service.
     * 
     * @param endpoint
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddEndpoint", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddEndpoint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddEndpointRequestType")
    @ResponseWrapper(localName = "AddEndpointResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddEndpointResponse")
    public void addEndpoint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ProxyServiceEndpointSpec endpoint)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the specified endpoint from the proxy service.
     * 
     * @param endpoint
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveEndpoint", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveEndpoint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveEndpointRequestType")
    @ResponseWrapper(localName = "RemoveEndpointResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveEndpointResponse")
    public void removeEndpoint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ProxyServiceEndpointSpec endpoint)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Estimates the size of the database for the given database size parameters.
     * 
     * @param dbSizeParam
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.DatabaseSizeEstimate
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EstimateDatabaseSize", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EstimateDatabaseSize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EstimateDatabaseSizeRequestType")
    @ResponseWrapper(localName = "EstimateDatabaseSizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EstimateDatabaseSizeResponse")
    public DatabaseSizeEstimate estimateDatabaseSize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dbSizeParam", targetNamespace = "urn:lanvolor")
        DatabaseSizeParam dbSizeParam)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the attributes of the resource pool.
     * 
     * @param name
     * @param config
     * @param _this
     * @throws ConcurrentAccessFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateConfigRequestType")
    @ResponseWrapper(localName = "UpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateConfigResponse")
    public void updateConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec config)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Moves an existing set of virtual machines or resource pools into the specified resource pool.
     * 
     * @param list
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MoveIntoResourcePool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MoveIntoResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoResourcePoolRequestType")
    @ResponseWrapper(localName = "MoveIntoResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoResourcePoolResponse")
    public void moveIntoResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "list", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> list)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Changes the properties of a descendant of a resource pool.
     * 
     * @param spec
     * @param _this
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateChildResourceConfiguration", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateChildResourceConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateChildResourceConfigurationRequestType")
    @ResponseWrapper(localName = "UpdateChildResourceConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateChildResourceConfigurationResponse")
    public void updateChildResourceConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<ResourceConfigSpec> spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a child resource pool.
     * 
     * @param name
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateResourcePool", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateResourcePoolRequestType")
    @ResponseWrapper(localName = "CreateResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateResourcePoolResponse")
    public ManagedObjectReference createResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec spec)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Destroys the children of the resource pool.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyChildren", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyChildren", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyChildrenRequestType")
    @ResponseWrapper(localName = "DestroyChildrenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyChildrenResponse")
    public void destroyChildren(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a child vApp.
     * 
     * @param name
     * @param resSpec
     * @param configSpec
     * @param vmFolder
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVApp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVAppRequestType")
    @ResponseWrapper(localName = "CreateVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVAppResponse")
    public ManagedObjectReference createVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "resSpec", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec resSpec,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VAppConfigSpec configSpec,
        @WebParam(name = "vmFolder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vmFolder)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Creates a new child virtual machine.
     * 
     * @param config
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CreateChildVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateChildVMRequestType")
    @ResponseWrapper(localName = "CreateChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateChildVMTaskResponse")
    public ManagedObjectReference createChildVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec config,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Registers an existing virtual machine as a child.
     * 
     * @param path
     * @param name
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterChildVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterChildVMRequestType")
    @ResponseWrapper(localName = "RegisterChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterChildVMTaskResponse")
    public ManagedObjectReference registerChildVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Imports a vApp.
     * 
     * @param spec
     * @param host
     * @param folder
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ImportVApp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportVAppRequestType")
    @ResponseWrapper(localName = "ImportVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportVAppResponse")
    public ManagedObjectReference importVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ImportSpec spec,
        @WebParam(name = "folder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folder,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Retrieves the resource configuration options.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ResourceConfigOption
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryResourceConfigOption", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryResourceConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryResourceConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryResourceConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryResourceConfigOptionResponse")
    public ResourceConfigOption queryResourceConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Refreshes the runtime status of a resource.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshRuntime", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshRuntime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshRuntimeRequestType")
    @ResponseWrapper(localName = "RefreshRuntimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshRuntimeResponse")
    public void refreshRuntime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Finds a managed object by its UUID.
     * 
     * @param vmSearch
     * @param datacenter
     * @param instanceUuid
     * @param uuid
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByUuidRequestType")
    @ResponseWrapper(localName = "FindByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByUuidResponse")
    public ManagedObjectReference findByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        Boolean instanceUuid)
        throws RuntimeFaultFaultMsg
    ;

}
