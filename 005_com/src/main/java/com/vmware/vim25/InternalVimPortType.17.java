package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This is a JAX-WS service endpoint interface. It has no body of its own; callers get an
 * implementation as a dynamic proxy from the JAX-WS runtime, which turns each method call into one
 * SOAP request and blocks until the response or fault arrives.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory adds every type it declares to the JAXB context used for this port,
    // not only the classes named in the method signatures. This lets responses that carry a
    // derived type through xsi:type, for example under PerfEntityMetricBase or
    // PerfCompositeMetric, be unmarshalled into that derived class. Removing this entry can make
    // such responses fail to bind or lose their subtype fields.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * <pre>
     * Generate an import specification for a OVF descriptor.
     * Parameters:
     * _this -
     * ovfDescriptor - The OVF descriptor retrieved from an OVA or OVF file
     * resourcePool - The resourcePool in which the resulting entity will reside. The resourcePool
     * - cannot be null.
     * datastore - URN of datastore in the pool which will be used
     * cisp - CreateImportSpecParams
     * Returns:
     * OvfCreateImportSpecResult
     * Throws:
     * RuntimeFaultFaultMsg -
     * VmConfigFaultFaultMsg -
     * TaskInProgressFaultMsg -
     * ConcurrentAccessFaultMsg -
     * InvalidStateFaultMsg -
     * InvalidDatastoreFaultMsg -
     * FileFaultFaultMsg -
     * </pre>
     * 
     * @param _this
     * @param resourcePool
     * @param datastore
     * @param cisp
     * @param ovfDescriptor
     * @return
     *     returns com.vmware.vim25.OvfCreateImportSpecResult
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateImportSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.CreateImportSpecRequestType", localName = "CreateImportSpec", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.CreateImportSpecResponse", localName = "CreateImportSpecResponse", targetNamespace = "urn:lanvolor")
    public OvfCreateImportSpecResult createImportSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ovfDescriptor", targetNamespace = "urn:lanvolor")
        String ovfDescriptor,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "cisp", targetNamespace = "urn:lanvolor")
        OvfCreateImportSpecParams cisp)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Create OVF Decriptor from VM/vApp
     * Parameters:
     * _this -
     * obj - managed Object whose configuration needs to be converted to Ovf descriptor.
     * cdp - the details provided by the client which are used for generating the ovf needs.
     * Returns:
     * OvfCreateDescriptorResult
     * Throws:
     * RuntimeFaultFaultMsg - error if we are unable to create Ovf descriptor with the given params.
     * VmConfigFaultFaultMsg -
     * TaskInProgressFaultMsg -
     * ConcurrentAccessFaultMsg -
     * InvalidStateFaultMsg -
     * FileFaultFaultMsg - we are unable to access file object pointed.
     * </pre>
     * 
     * 
     * @param _this
     * @param cdp
     * @param obj
     * @return
     *     returns com.vmware.vim25.OvfCreateDescriptorResult
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDescriptor", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.CreateDescriptorRequestType", localName = "CreateDescriptor", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.CreateDescriptorResponse", localName = "CreateDescriptorResponse", targetNamespace = "urn:lanvolor")
    public OvfCreateDescriptorResult createDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "cdp", targetNamespace = "urn:lanvolor")
        OvfCreateDescriptorParams cdp)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * A method to parse an OVF descriptor at given URL and return an OvfParseDescriptorResult
     * object.
     * Parameters:
     * _this -
     * ovfDescriptorUrl - URL pointing to the OVF descriptor.
     * pdp -
     * httpHeaders - list of extra http headers for probing/reading the OVF descriptor.
     * sslThumbprint - Thumbprint of the SSL certificate used by the server, this needs to be
     * specified only if SSL
     * verification is requested. Can be null otherwise.
     * Throws:
     * RuntimeFaultFaultMsg - if
     * the URL connection cannot
     * be established.
     * FileFaultFaultMsg - if file
     * objects cannot be identified
     * VmConfigFaultFaultMsg -
     * TaskInProgressFaultMsg -
     * ConcurrentAccessFaultMsg -
     * InvalidStateFaultMsg -
     * HttpFaultFaultMsg -
     * SSLVerifyFaultFaultMsg -
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * </pre>
     * 
     * 
     * @param _this
     * @param sslThumbprint
     * @param pdp
     * @param ovfDescriptorUrl
     * @param httpHeaders
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "ParseDescriptorAtUrl_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.ParseDescriptorAtUrlRequestType", localName = "ParseDescriptorAtUrl_Task", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.ParseDescriptorAtUrlTaskResponse", localName = "ParseDescriptorAtUrl_TaskResponse", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference parseDescriptorAtUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ovfDescriptorUrl", targetNamespace = "urn:lanvolor")
        String ovfDescriptorUrl,
        @WebParam(name = "pdp", targetNamespace = "urn:lanvolor")
        OvfParseDescriptorParams pdp,
        @WebParam(name = "httpHeaders", targetNamespace = "urn:lanvolor")
        List<KeyValue> httpHeaders,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, HttpFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Import an OVA or OVF template into ESX.
     * Parameters:
     * _this -
     * ovfDescriptorUrl - URL pointing to the location of the OVA/OVF files. This may be a simple
     * file URL or a HTTP URL.
     * importSpecParams - Required property parserDescriptorOptions should be populated. Rest of
     * the parameters can
     * be left blank.
     * fldr - Folder in which the imported entity is placed.
     * pool - Resource pool of ESX where the imported VM should reside.
     * datastore -
     * httpHeaders - list of extra http headers for probing/reading the OVA/OVF.
     * sslThumbprint - Thumbprint of the SSL certificate used by the server, this needs to be
     * specified only if SSL
     * verification is requested. Can be null otherwise.
     * Throws:
     * RuntimeFaultFaultMsg - if
     * the URL connection cannot
     * be established.
     * FileFaultFaultMsg - if file
     * objects cannot be identified
     * VmConfigFaultFaultMsg -
     * HttpFaultFaultMsg -
     * SSLVerifyFaultFaultMsg -
     * InvalidNameFaultMsg -
     * DuplicateNameFaultMsg -
     * InsufficientResourcesFaultFaultMsg -
     * InvalidDatastoreFaultMsg -
     * OutOfBoundsFaultMsg -
     * VmWwnConflictFaultMsg -
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * </pre>
     * 
     * 
     * @param _this
     * @param sslThumbprint
     * @param pool
     * @param ovfDescriptorUrl
     * @param datastore
     * @param importSpecParams
     * @param httpHeaders
     * @param fldr
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws VmWwnConflictFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "ImportOvfAtUrl_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.ImportOvfAtUrlRequestType", localName = "ImportOvfAtUrl_Task", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.ImportOvfAtUrlTaskResponse", localName = "ImportOvfAtUrl_TaskResponse", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference importOvfAtUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ovfDescriptorUrl", targetNamespace = "urn:lanvolor")
        String ovfDescriptorUrl,
        @WebParam(name = "importSpecParams", targetNamespace = "urn:lanvolor")
        OvfCreateImportSpecParams importSpecParams,
        @WebParam(name = "fldr", targetNamespace = "urn:lanvolor")
        ManagedObjectReference fldr,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "httpHeaders", targetNamespace = "urn:lanvolor")
        List<KeyValue> httpHeaders,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws DuplicateNameFaultMsg, FileFaultFaultMsg, HttpFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg, VmConfigFaultFaultMsg, VmWwnConflictFaultMsg
    ;

    /**
     * 
     * <pre>
     * Export a VM or vApp to OVA/OVF at the given URL.
     * Parameters:
     * _this -
     * entity - VM or vApp that needs to export.
     * dstBaseUrl - path to target directory for export.
     * httpHeaders - list of extra http headers for probing/reading the OVA/OVF.
     * sslThumbprint - Thumbprint of the SSL certificate used by the server, this needs to be
     * specified only if SSL
     * verification is requested. Can be null otherwise.
     * Throws:
     * RuntimeFaultFaultMsg -
     * VmConfigFaultFaultMsg -
     * TaskInProgressFaultMsg -
     * ConcurrentAccessFaultMsg -
     * InvalidStateFaultMsg -
     * FileFaultFaultMsg -
     * HttpFaultFaultMsg -
     * SSLVerifyFaultFaultMsg -
     * InvalidTypeFaultMsg - if the entity type passed for export is invalid. Only
     * VirtualMachine and
     * VirtualApp are allowed.
     * </pre>
     * 
     * 
     * @param _this
     * @param sslThumbprint
     * @param entity
     * @param dstBaseUrl
     * @param httpHeaders
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws InvalidTypeFaultMsg
     */
    @WebMethod(operationName = "ExportOvfToUrl_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.ExportOvfToUrlRequestType", localName = "ExportOvfToUrl_Task", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.ExportOvfToUrlTaskResponse", localName = "ExportOvfToUrl_TaskResponse", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference exportOvfToUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "dstBaseUrl", targetNamespace = "urn:lanvolor")
        String dstBaseUrl,
        @WebParam(name = "httpHeaders", targetNamespace = "urn:lanvolor")
        List<KeyValue> httpHeaders,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, HttpFaultFaultMsg, InvalidStateFaultMsg, InvalidTypeFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Returns a summary of performance information for the specified entity
     * Parameters:
     * _this - The PerformanceManager managed Object.
     * entity - The managed entity for which the current performance information is returned.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * Returns:
     * PerfProviderSummary The current magnitude of the available performance
     * counters for the provided entity.
     * </pre>
     * 
     * 
     * @param _this
     * @param entity
     * @return
     *     returns com.vmware.vim25.PerfProviderSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfProviderSummary", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfProviderSummaryRequestType", localName = "QueryPerfProviderSummary", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfProviderSummaryResponse", localName = "QueryPerfProviderSummaryResponse", targetNamespace = "urn:lanvolor")
    public PerfProviderSummary queryPerfProviderSummary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Queries the performance counter IDs that are available.
     * Returns a list of the performance counter IDs that are available for the specified
     * entity.
     * The available counters are dependent on whether or not they can be collected for the
     * specified
     * interval.
     * Performance counter status and availability can change. For example, disks may be added
     * to or
     * removed from a virtual machine between invocations of this method. See
     * PerfMetricId for additional information.
     * Parameters:
     * _this - The PerformanceManager managed object.
     * entity - The managed entity for which the available performance counters are
     * returned.
     * beginTime - The start time for which availability is requested. When this parameter is
     * not specified, the default value is different for historical intervals and the current
     * interval.
     * For historical intervals, this value is one hour prior to the current server time (such
     * as
     * 'now' minus one hour). For the current interval, this value is MINIMUM(60), which
     * addresses a possible 30 second delay in updating the counters.
     * endTime - The end time for which availability is requested. When this parameter is not
     * specified, the default value is 'now'.
     * intervalId - The interval for which availability information is requested. When
     * specified, the performance manager returns the performance counters for this
     * sampling interval. The value of this parameter must match a supported performance
     * interval
     * for the entity being queried.
     * Returns:
     * List<PerfMetricId> - A PerfMetricId
     * object for each available performance counter. This object contains a counterId and an
     * instance. The instance is a reference to the device or other object to which the
     * collected
     * data is related. For example, when using this method to view the available counters for
     * CPUs in an ESX, this object contains the ID and a corresponding instance, such as CPU0.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * </pre>
     * 
     * 
     * @param _this
     * @param beginTime
     * @param intervalId
     * @param endTime
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25.PerfMetricId>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailablePerfMetric", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryAvailablePerfMetricRequestType", localName = "QueryAvailablePerfMetric", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryAvailablePerfMetricResponse", localName = "QueryAvailablePerfMetricResponse", targetNamespace = "urn:lanvolor")
    public List<PerfMetricId> queryAvailablePerfMetric(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "beginTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar beginTime,
        @WebParam(name = "endTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar endTime,
        @WebParam(name = "intervalId", targetNamespace = "urn:lanvolor")
        Integer intervalId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Queries the performance counter information for the specified counter IDs.
     * Returns a list of PerfCounterInfo data objects for the specified performance counters.
     * Performance counter status and availability can change. For example, disks can be added or
     * removed from a virtual machine between invocations of this method.
     * Parameters:
     * _this - The PerformanceManager
     * managed Object.
     * counterId - List of performance
     * counter IDs.
     * Returns:
     * PerfCounterInfo -
     * PerfCounterInfo objects for the requested performance counters.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * </pre>
     * 
     * 
     * @param _this
     * @param counterId
     * @return
     *     returns java.util.List<com.vmware.vim25.PerfCounterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfCounter", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfCounterRequestType", localName = "QueryPerfCounter", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfCounterResponse", localName = "QueryPerfCounterResponse", targetNamespace = "urn:lanvolor")
    public List<PerfCounterInfo> queryPerfCounter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Retrieves performance counter information for a specified level.
     * Returns a list of PerfCounterInfo data objects that match a specified performance level.
     * Performance counter status and availability can change. For example, disks can be added or
     * removed from a
     * virtual machine between invocations of this method.
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * level - The speific performance
     * level used to select the counters. See PerformanceManagerCounterLevelMapping
     * for information on setting the level.
     * Returns:
     * PerfCounterInfo -
     * PerfCounterInfo objects for the counters at the specified level.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * </pre>
     * 
     * 
     * @param _this
     * @param level
     * @return
     *     returns java.util.List<com.vmware.vim25.PerfCounterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfCounterByLevel", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfCounterByLevelRequestType", localName = "QueryPerfCounterByLevel", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfCounterByLevelResponse", localName = "QueryPerfCounterByLevelResponse", targetNamespace = "urn:lanvolor")
    public List<PerfCounterInfo> queryPerfCounterByLevel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "level", targetNamespace = "urn:lanvolor")
        int level)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Queries performance data.
     * Returns a list of PerfEntityMetricBase objects for the requested performance data. The
     * returned
     * object depends on the interval type.
     * For historical intervals, a PerfEntityMetric data object is returned.
     * For the real-time interval, a PerfEntityMetric object is returned that represents the current performance statistics for the specified entity.
     * The real-time interval object contains performance data from the current collection interval and does not contain statistical summaries.
     * The real-time PerfEntityMetrics object is cached with the entity. The next time this method is called for the real-time interval, it returns cached data. The object is refreshed with new data when the collection interval expires.
     * Parameters:
     * _this - The PerformanceManager managed instance.
     * querySpec - The query specifications for the performance data request.
     * Returns:
     * List<PerfEntityMetricBase> - For real-time performance indicators, this is a PerfEntityMetric object.
     * For historical intervals, this is a PerfEntityMetric object.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing the method.
     * </pre>
     * 
     * 
     * @param _this
     * @param querySpec
     * @return
     *     returns java.util.List<com.vmware.vim25.PerfEntityMetricBase>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerf", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfRequestType", localName = "QueryPerf", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfResponse", localName = "QueryPerfResponse", targetNamespace = "urn:lanvolor")
    public List<PerfEntityMetricBase> queryPerf(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        List<PerfQuerySpec> querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * The PerfCompositeMetric object must be retrieved
     * by invoking the RetrieveProperties method
     * on a managed entity that specifies the instance UUID of the VirtualCenter server
     * in the querySpec parameter.
     * Parameters:
     * _this - Performance manager instance.
     * querySpec - Specifies the query filter. Instance UUID must be specified and at most one composite metric entity.
     * Returns:
     * PerfCompositeMetric -
     * Composite performance statistics for the VirtualCenter server.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing the method.
     * </pre>
     * 
     * 
     * @param _this
     * @param querySpec
     * @return
     *     returns com.vmware.vim25.PerfCompositeMetric
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfComposite", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfCompositeRequestType", localName = "QueryPerfComposite", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfCompositeResponse", localName = "QueryPerfCompositeResponse", targetNamespace = "urn:lanvolor")
    public PerfCompositeMetric queryPerfComposite(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        PerfQuerySpec querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Summarizes performance statistics for the given query specifications.
     * Parameters:
     * _this - The PerformanceManager managed object.
     * querySpec - The query specifications for the statistics to summarize.
     * Returns:
     * List<PerfEntityMetricCSV> - The summarized statistics in CSV form.
     * </pre>
     * 
     * @param _this
     * @param querySpec
     * @return
     *     returns java.util.List<com.vmware.vim25.PerfEntityMetricCSV>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SummarizeStats", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.SummarizeStatsRequestType", localName = "SummarizeStats", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.SummarizeStatsResponse", localName = "SummarizeStatsResponse", targetNamespace = "urn:lanvolor")
    public List<PerfEntityMetricCSV> summarizeStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        List<PerfQuerySpec> querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Creates a new collection interval.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * intervalId - The interval to be added.
     * </pre>
     * 
     * @param _this
     * @param intervalId
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "CreatePerfInterval", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.CreatePerfIntervalRequestType", localName = "CreatePerfInterval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.CreatePerfIntervalResponse", localName = "CreatePerfIntervalResponse", targetNamespace = "urn:lanvolor")
    public void createPerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "intervalId", targetNamespace = "urn:lanvolor")
        PerfInterval intervalId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Removes an interval.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * samplePeriod - The sample period of the collection interval to be removed.
     * </pre>
     * 
     * @param _this
     * @param samplePeriod
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "RemovePerfInterval", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.RemovePerfIntervalRequestType", localName = "RemovePerfInterval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.RemovePerfIntervalResponse", localName = "RemovePerfIntervalResponse", targetNamespace = "urn:lanvolor")
    public void removePerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "samplePeriod", targetNamespace = "urn:lanvolor")
        int samplePeriod)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Updates an existing collection interval.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * interval - The interval to be updated.
     * 
     * </pre>
     * 
     * @param _this
     * @param interval
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "UpdatePerfInterval", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.UpdatePerfIntervalRequestType", localName = "UpdatePerfInterval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.UpdatePerfIntervalResponse", localName = "UpdatePerfIntervalResponse", targetNamespace = "urn:lanvolor")
    public void updatePerfInterval(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "interval", targetNamespace = "urn:lanvolor")
        PerfInterval interval)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Updates counters within the counter level mapping table for all historical statistics
     * intervals.
     * When the mapping data changes, the PerformanceManager updates the historical statistics mapping and propagates the change to all collection intervals.
     * For example, the mapping between counter id 3 and the levels may be as follows:
     * The (aggregate) level1
     * level2
     * level3
     * On day 1, a data center administrator collects metrics for counter id 3 using all of the history intervals with collection levels 1, 2 and 3.
     * On day 2, the administrator removes level 3 and sets the level1 collection level to disabled.
     * On day 3, a performance summary is drawn that shows void usage data for counter id 3. If the administrator moves levels 1 and 2 to the non-aggregate levels, summaries displayed on day 1 continue to display the void usage data for counter id 3.
     * The following cases describe the possible mapping values between the aggregate and non-aggregate levels:
     * Mapping between the aggregate level and the corresponding non-aggregate level is 1:1. In this case, a data object referencing counter id 3 is cloned to the corresponding non-aggregate level for each aggregate level specified in the mapping table.
     * Mapping between the aggregate level and the corresponding non-aggregate level is 1:N. In this scenario, a data object referencing counter id 3 is cloned to the non-aggregate levels specified for this aggregate level.
     * Multiple levels for a counter id level mapping map to the same non-aggregate level. In this case, the non-aggregate level inherits the numeric value of the minimum aggregate level. The default identifier for non-aggregate levels is this minimum value. For example, if the mapping for a single counter id is as follows:
     * Aggregate level 1 to non-aggregate level 1.
     * Aggregate level 2 to non-aggregate level 1.
     * Aggregate level 3 to non-aggregate level 1.
     * Non-aggregate level 1 must cover min(1, 2, 3), which is 1, and also cover all of the counter IDs for level 1. Also, if the mapping between the aggregate and non-aggregate levels are not continuous:
     * aggregate level 3 to non-aggregate level 2.
     * aggregate level 5 to non-aggregate level 3.
     * All intermediate aggregation levels (1, 2, 3, 4 and 5) should be covered by the non-aggregate level (1, 2, 3, and 4). When aggregating the level, gaps are permitted.
     * If a particular aggregate level is not described in the mapping table (or if the aggregate level was not specified by the administrator during setup of data collection for this level), the returned value has a level set to 0.
     * If the mapping has none or all of the counter ids in the list then the mapping is not done by the method.
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * counterLevelMap - List of counter level mapping.
     * </pre>
     * 
     * @param _this
     * @param counterLevelMap
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "UpdateCounterLevelMapping", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.UpdateCounterLevelMappingRequestType", localName = "UpdateCounterLevelMapping", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.UpdateCounterLevelMappingResponse", localName = "UpdateCounterLevelMappingResponse", targetNamespace = "urn:lanvolor")
    public void updateCounterLevelMapping(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterLevelMap", targetNamespace = "urn:lanvolor")
        List<PerformanceManagerCounterLevelMapping> counterLevelMap)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Resets the counter level mapping for a specified list of counters.
     * 
     * If the input list of counter identifiers is null, then all the counter ranges within the PerformanceManager are reset to the default server values. For each counter, if the new value and the current value are the same, the method should do nothing.
     * If a mapping was not created for a certain entry, then this operation should also do nothing.
     * The operation must remove the current mapping and create a new mapping(if it has changed)
     * 
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * counters - The list of counter id to be reset. A null list denotes resetting all counters.
     * </pre>
     * 
     * @param _this
     * @param counters
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "ResetCounterLevelMapping", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.ResetCounterLevelMappingRequestType", localName = "ResetCounterLevelMapping", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.ResetCounterLevelMappingResponse", localName = "ResetCounterLevelMappingResponse", targetNamespace = "urn:lanvolor")
    public void resetCounterLevelMapping(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counters", targetNamespace = "urn:lanvolor")
        List<Integer> counters)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Queries the performance counter information available on the server.
     * Returns the list of performance counters for the server. Each PerfCounterInfoInt data
     * object represents a counter and contains statistical information such as, the statistic type, data type,
     * and summary operation information for the counter.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * </pre>
     * 
     * @param _this
     * @return returns java.util.List<com.vmware.vim25.PerfCounterInfoInt>
     *     returns a list of PerfCounterInfoInt
     *     objects.
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "QueryPerfCounterInt", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.QueryPerfCounterIntRequestType", localName = "QueryPerfCounterInt", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.QueryPerfCounterIntResponse", localName = "QueryPerfCounterIntResponse", targetNamespace = "urn:lanvolor")
    public List<PerfCounterInfoInt> queryPerfCounterInt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Enables statistics for a set of counters.
     * 
     * For all the counters enabled, the statistics become available at all the levels of the counter.
     * If a counter belongs to multiple statistic types, statistics for all those types are enabled.
     * The scope of this enabling operation is across the Performance Manager.
     * 
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * counterId - List of counter Ids to be enabled
     * </pre>
     * 
     * @param _this
     * @param counterId
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "PerfEnableStat", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.PerfEnableStatRequestType", localName = "PerfEnableStat", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.PerfEnableStatResponse", localName = "PerfEnableStatResponse", targetNamespace = "urn:lanvolor")
    public void perfEnableStat(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>Disables statistics for a set of counters
     * Parameters:
     * _this - The PerformanceManager
     * managed object.
     * counterId - List of counter ids to be disabled
     * </pre>
     * 
     * @param _this
     * @param counterId
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "PerfDisableStat", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.PerfDisableStatRequestType", localName = "PerfDisableStat", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.PerfDisableStatResponse", localName = "PerfDisableStatResponse", targetNamespace = "urn:lanvolor")
    public void perfDisableStat(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Add endpoint for the proxy service.
     * 
     * @param _this
     * @param endpoint
     * @throws AlreadyExistsFaultMsg 
     * @throws RuntimeFaultFaultMsg 
     * 
     */
    @WebMethod(operationName = "AddEndpoint", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.AddEndpointRequestType", localName = "AddEndpoint", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.AddEndpointResponse", localName = "AddEndpointResponse", targetNamespace = "urn:lanvolor")
    public void addEndpoint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ProxyServiceEndpointSpec endpoint)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes endpoint for the proxy service.
     * 
     * @param _this
     * @param endpoint
     * @throws NotFoundFaultMsg 
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "RemoveEndpoint", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(className = "com.vmware.vim25.RemoveEndpointRequestType", localName = "RemoveEndpoint", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.RemoveEndpointResponse", localName = "RemoveEndpointResponse", targetNamespace = "urn:lanvolor")
    public void removeEndpoint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ProxyServiceEndpointSpec endpoint)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <pre>
     * Estimate the database size from the given values.
     * Parameters:
     * _this - PerformanceManager instance
     * dbSizeParam - The input params used for computing the database size.
     * Returns:
     * DatabaseSizeEstimate - The estimated maximum database size for the given set of
     * parameters.
     * Throws:
     * RuntimeFaultFaultMsg - This fault is thrown if an unexpected error occurs while
     * processing this method.
     * </pre>
     * 
     * @param _this
     * @param dbSizeParam
     * @return returns com.vmware.vim25.DatabaseSizeEstimate
     * @throws RuntimeFaultFaultMsg 
     */
    @WebMethod(operationName = "EstimateDatabaseSize", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(className = "com.vmware.vim25.EstimateDatabaseSizeRequestType", localName = "EstimateDatabaseSize", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(className = "com.vmware.vim25.EstimateDatabaseSizeResponse", localName = "EstimateDatabaseSizeResponse", targetNamespace = "urn:lanvolor")
    public DatabaseSizeEstimate estimateDatabaseSize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dbSizeParam", targetNamespace = "urn:lanvolor")
        DatabaseSizeParam dbSizeParam)
        throws RuntimeFaultFaultMsg
    ;

}
