package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

// Declares the OVF consumer, OVF descriptor, import/export and performance-query operations.
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * 
     * @param context
     * @param annotatedOst
     * @param msgBundle
     * @param sourceOst
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfConsumerOstResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AnnotateOst", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AnnotateOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AnnotateOstRequestType")
    @ResponseWrapper(localName = "AnnotateOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AnnotateOstResponse")
    public OvfConsumerOstResult annotateOst(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "sourceOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode sourceOst,
        @WebParam(name = "annotatedOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode annotatedOst,
        @WebParam(name = "msgBundle", targetNamespace = "urn:lanvolor")
        List<KeyValue> msgBundle)
        throws RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "ValidateInstantiationOst", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ValidateInstantiationOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateInstantiationOstRequestType")
    @ResponseWrapper(localName = "ValidateInstantiationOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateInstantiationOstResponse")
    public void validateInstantiationOst(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "instantiationOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode instantiationOst)
        throws OvfConsumerValidationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param context
     * @param entityOst
     * @param vimManagedObjectReference
     * @throws OvfConsumerFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterEntitiesRequestType")
    @ResponseWrapper(localName = "RegisterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterEntitiesResponse")
    public void registerEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "entityOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode entityOst)
        throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;


    /**
     * 
     * @param context
     * @param entity
     * @param vimManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterEntitiesRequestType")
    @ResponseWrapper(localName = "UnregisterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterEntitiesResponse")
    public void unregisterEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;




    /**
     * 
     * @param context
     * @param cloneOst
     * @param sourceOst
     * @param vimManagedObjectReference
     * @throws OvfConsumerFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloneEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CloneEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneEntitiesRequestType")
    @ResponseWrapper(localName = "CloneEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneEntitiesResponse")
    public void cloneEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "sourceOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode sourceOst,
        @WebParam(name = "cloneOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode cloneOst)
        throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;



    /**
     * 
     * @param context
     * @param entityOst
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfConsumerOstResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PopulateEntityOst", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PopulateEntityOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PopulateEntityOstRequestType")
    @ResponseWrapper(localName = "PopulateEntityOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PopulateEntityOstResponse")
    public OvfConsumerOstResult populateEntityOst(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "context", targetNamespace = "urn:lanvolor")
        OvfConsumerContext context,
        @WebParam(name = "entityOst", targetNamespace = "urn:lanvolor")
        OvfConsumerOstNode entityOst)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vimManagedObjectReference
     * @param parent
     * @param vm
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws OvfConsumerFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePublicOvfEnvironmentSections", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePublicOvfEnvironmentSections", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePublicOvfEnvironmentSectionsRequestType")
    @ResponseWrapper(localName = "RetrievePublicOvfEnvironmentSectionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePublicOvfEnvironmentSectionsResponse")
    public List<String> retrievePublicOvfEnvironmentSections(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "parent", targetNamespace = "urn:lanvolor")
        ManagedObjectReference parent)
        throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vimManagedObjectReference
     * @param parent
     * @param vm
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws OvfConsumerPowerOnFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyPowerOn", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NotifyPowerOn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyPowerOnRequestType")
    @ResponseWrapper(localName = "NotifyPowerOnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyPowerOnResponse")
    public List<String> notifyPowerOn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "parent", targetNamespace = "urn:lanvolor")
        ManagedObjectReference parent)
        throws OvfConsumerPowerOnFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param ovfDescriptor
     * @param vhp
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfValidateHostResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ValidateHost", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostRequestType")
    @ResponseWrapper(localName = "ValidateHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostResponse")
    public OvfValidateHostResult validateHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "ovfDescriptor", targetNamespace = "urn:lanvolor")
        String ovfDescriptor,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "vhp", targetNamespace = "urn:lanvolor")
        OvfValidateHostParams vhp)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param pdp
     * @param ovfDescriptor
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfParseDescriptorResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ParseDescriptor", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ParseDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ParseDescriptorRequestType")
    @ResponseWrapper(localName = "ParseDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ParseDescriptorResponse")
    public OvfParseDescriptorResult parseDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "ovfDescriptor", targetNamespace = "urn:lanvolor")
        String ovfDescriptor,
        @WebParam(name = "pdp", targetNamespace = "urn:lanvolor")
        OvfParseDescriptorParams pdp)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param resourcePool
     * @param datastore
     * @param ovfDescriptor
     * @param cisp
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfCreateImportSpecResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CreateImportSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateImportSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateImportSpecRequestType")
    @ResponseWrapper(localName = "CreateImportSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateImportSpecResponse")
    public OvfCreateImportSpecResult createImportSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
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
     * @param obj
     * @param cdp
     * @param vimManagedObjectReference
     * @return
     *     returns com.vmware.vim25hic.OvfCreateDescriptorResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDescriptor", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDescriptorRequestType")
    @ResponseWrapper(localName = "CreateDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDescriptorResponse")
    public OvfCreateDescriptorResult createDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "cdp", targetNamespace = "urn:lanvolor")
        OvfCreateDescriptorParams cdp)
        throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param sslThumbprint
     * @param ovfDescriptorUrl
     * @param vimManagedObjectReference
     * @param pdp
     * @param httpHeaders
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ParseDescriptorAtUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ParseDescriptorAtUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ParseDescriptorAtUrlRequestType")
    @ResponseWrapper(localName = "ParseDescriptorAtUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ParseDescriptorAtUrlTaskResponse")
    public ManagedObjectReference parseDescriptorAtUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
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
     * @param sslThumbprint
     * @param importSpecParams
     * @param datastore
     * @param httpHeaders
     * @param vimManagedObjectReference
     * @param pool
     * @param ovfDescriptorUrl
     * @param fldr
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmWwnConflictFaultMsg
     */
    @WebMethod(operationName = "ImportOvfAtUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportOvfAtUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportOvfAtUrlRequestType")
    @ResponseWrapper(localName = "ImportOvfAtUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportOvfAtUrlTaskResponse")
    public ManagedObjectReference importOvfAtUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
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
     * @param sslThumbprint
     * @param entity
     * @param vimManagedObjectReference
     * @param httpHeaders
     * @param dstBaseUrl
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidTypeFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ExportOvfToUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportOvfToUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportOvfToUrlRequestType")
    @ResponseWrapper(localName = "ExportOvfToUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportOvfToUrlTaskResponse")
    public ManagedObjectReference exportOvfToUrlTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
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
     * @param vimManagedObjectReference
     * @param entity
     * @return
     *     returns com.vmware.vim25hic.PerfProviderSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfProviderSummary", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfProviderSummary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfProviderSummaryRequestType")
    @ResponseWrapper(localName = "QueryPerfProviderSummaryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfProviderSummaryResponse")
    public PerfProviderSummary queryPerfProviderSummary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param endTime
     * @param intervalId
     * @param beginTime
     * @param vimManagedObjectReference
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfMetricId>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailablePerfMetric", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailablePerfMetric", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailablePerfMetricRequestType")
    @ResponseWrapper(localName = "QueryAvailablePerfMetricResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailablePerfMetricResponse")
    public List<PerfMetricId> queryAvailablePerfMetric(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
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
     * @param counterId
     * @param vimManagedObjectReference
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfCounterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfCounter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterRequestType")
    @ResponseWrapper(localName = "QueryPerfCounterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterResponse")
    public List<PerfCounterInfo> queryPerfCounter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
        List<Integer> counterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vimManagedObjectReference
     * @param level
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfCounterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerfCounterByLevel", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounterByLevel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterByLevelRequestType")
    @ResponseWrapper(localName = "QueryPerfCounterByLevelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfCounterByLevelResponse")
    public List<PerfCounterInfo> queryPerfCounterByLevel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "level", targetNamespace = "urn:lanvolor")
        int level)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param querySpec
     * @param vimManagedObjectReference
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PerfEntityMetricBase>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPerf", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerf", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfRequestType")
    @ResponseWrapper(localName = "QueryPerfResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPerfResponse")
    public List<PerfEntityMetricBase> queryPerf(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vimManagedObjectReference,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        List<PerfQuerySpec> querySpec)
        throws RuntimeFaultFaultMsg
    ;

}
