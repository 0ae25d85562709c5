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
 * name and targetNamespace select the port type "InternalVimPortType" in "urn:lanvolor".
 * Every operation, wrapper and parameter below uses that same namespace, and a mismatch with the
 * service's WSDL stops requests from dispatching or responses from unmarshalling. The wrapper
 * annotations make every operation document/literal wrapped. Each call goes out as one element
 * named by the RequestWrapper localName and is answered by the ResponseWrapper element.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // Listing ObjectFactory brings the classes it refers to into the JAXB context. Without it,
        // an element sent with an xsi:type naming a class reachable only that way could not be
        // unmarshalled. One case is a subclass arriving where PerfEntityMetricBase is declared.
        ObjectFactory.class
})
public interface InternalVimPortType {
    // Every method takes _this first, the reference to the managed object the call is sent to. The
    // Java name carries an underscore because this is a reserved word; the wire name comes from
    // the annotation. A null msgBundle and an empty one both serialize to no msgBundle elements,
    // so the service cannot tell them apart. The result is read from the "returnval" element.
    @WebMethod(operationName = "AnnotateOst", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AnnotateOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AnnotateOstRequestType")
    @ResponseWrapper(localName = "AnnotateOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AnnotateOstResponse")
    public OvfConsumerOstResult annotateOst(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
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

    // With a void return and no @WebResult, the response wrapper carries no value. Success is
    // shown only by the absence of a fault, and a rejected OST arrives as
    // OvfConsumerValidationFaultFaultMsg.
    @WebMethod(operationName = "ValidateInstantiationOst", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ValidateInstantiationOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateInstantiationOstRequestType")
    @ResponseWrapper(localName = "ValidateInstantiationOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateInstantiationOstResponse")
    public void validateInstantiationOst(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "context", targetNamespace = "urn:lanvolor")
            OvfConsumerContext context,
            @WebParam(name = "instantiationOst", targetNamespace = "urn:lanvolor")
            OvfConsumerOstNode instantiationOst)
            throws OvfConsumerValidationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // void return: completion is shown only by the absence of a fault. OvfConsumerFaultFaultMsg is
    // declared here but not on unregisterEntities.
    @WebMethod(operationName = "RegisterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterEntitiesRequestType")
    @ResponseWrapper(localName = "RegisterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterEntitiesResponse")
    public void registerEntities(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "context", targetNamespace = "urn:lanvolor")
            OvfConsumerContext context,
            @WebParam(name = "entityOst", targetNamespace = "urn:lanvolor")
            OvfConsumerOstNode entityOst)
            throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // A null or empty entity list sends no entity elements, so the service receives the same
    // request either way. Only RuntimeFaultFaultMsg is declared, so any other fault surfaces as a
    // SOAPFaultException.
    @WebMethod(operationName = "UnregisterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntitiesRequestType")
    @ResponseWrapper(localName = "UnregisterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntitiesResponse")
    public void unregisterEntities(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "context", targetNamespace = "urn:lanvolor")
            OvfConsumerContext context,
            @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
            List<ManagedObjectReference> entity)
            throws RuntimeFaultFaultMsg
    ;

    // sourceOst and cloneOst are separate parameters, each sent as its own element in this order.
    // The response carries no value.
    @WebMethod(operationName = "CloneEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CloneEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneEntitiesRequestType")
    @ResponseWrapper(localName = "CloneEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneEntitiesResponse")
    public void cloneEntities(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "context", targetNamespace = "urn:lanvolor")
            OvfConsumerContext context,
            @WebParam(name = "sourceOst", targetNamespace = "urn:lanvolor")
            OvfConsumerOstNode sourceOst,
            @WebParam(name = "cloneOst", targetNamespace = "urn:lanvolor")
            OvfConsumerOstNode cloneOst)
            throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes a single entityOst and returns the result under "returnval". No OvfConsumer fault is
    // declared, unlike registerEntities.
    @WebMethod(operationName = "PopulateEntityOst", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PopulateEntityOst", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateEntityOstRequestType")
    @ResponseWrapper(localName = "PopulateEntityOstResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateEntityOstResponse")
    public OvfConsumerOstResult populateEntityOst(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "context", targetNamespace = "urn:lanvolor")
            OvfConsumerContext context,
            @WebParam(name = "entityOst", targetNamespace = "urn:lanvolor")
            OvfConsumerOstNode entityOst)
            throws RuntimeFaultFaultMsg
    ;

    // Each "returnval" element in the response becomes one String in the returned list, in
    // document order.
    @WebMethod(operationName = "RetrievePublicOvfEnvironmentSections", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePublicOvfEnvironmentSections", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePublicOvfEnvironmentSectionsRequestType")
    @ResponseWrapper(localName = "RetrievePublicOvfEnvironmentSectionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePublicOvfEnvironmentSectionsResponse")
    public List<String> retrievePublicOvfEnvironmentSections(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "parent", targetNamespace = "urn:lanvolor")
            ManagedObjectReference parent)
            throws OvfConsumerFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same parameters and result shape as retrievePublicOvfEnvironmentSections, but the consumer
    // fault is typed as OvfConsumerPowerOnFaultFaultMsg.
    @WebMethod(operationName = "NotifyPowerOn", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NotifyPowerOn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyPowerOnRequestType")
    @ResponseWrapper(localName = "NotifyPowerOnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyPowerOnResponse")
    public List<String> notifyPowerOn(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
            ManagedObjectReference vm,
            @WebParam(name = "parent", targetNamespace = "urn:lanvolor")
            ManagedObjectReference parent)
            throws OvfConsumerPowerOnFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // ovfDescriptor is sent as the text of a string element. Any markup it holds is escaped on the
    // wire, not embedded as XML.
    @WebMethod(operationName = "ValidateHost", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostRequestType")
    @ResponseWrapper(localName = "ValidateHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostResponse")
    public OvfValidateHostResult validateHost(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "ovfDescriptor", targetNamespace = "urn:lanvolor")
            String ovfDescriptor,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            ManagedObjectReference host,
            @WebParam(name = "vhp", targetNamespace = "urn:lanvolor")
            OvfValidateHostParams vhp)
            throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // ovfDescriptor travels as escaped text, as in validateHost. VmConfigFaultFaultMsg is declared
    // here but not on validateHost.
    @WebMethod(operationName = "ParseDescriptor", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ParseDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ParseDescriptorRequestType")
    @ResponseWrapper(localName = "ParseDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ParseDescriptorResponse")
    public OvfParseDescriptorResult parseDescriptor(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "ovfDescriptor", targetNamespace = "urn:lanvolor")
            String ovfDescriptor,
            @WebParam(name = "pdp", targetNamespace = "urn:lanvolor")
            OvfParseDescriptorParams pdp)
            throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // ovfDescriptor travels as escaped text. resourcePool and datastore are separate references,
    // and only this call and importOvfAtUrlTask declare InvalidDatastoreFaultMsg.
    @WebMethod(operationName = "CreateImportSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateImportSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateImportSpecRequestType")
    @ResponseWrapper(localName = "CreateImportSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateImportSpecResponse")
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

    // obj is a single reference, and the result comes back under "returnval".
    @WebMethod(operationName = "CreateDescriptor", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDescriptorRequestType")
    @ResponseWrapper(localName = "CreateDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDescriptorResponse")
    public OvfCreateDescriptorResult createDescriptor(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
            ManagedObjectReference obj,
            @WebParam(name = "cdp", targetNamespace = "urn:lanvolor")
            OvfCreateDescriptorParams cdp)
            throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // The annotations keep the "_Task" suffix in operationName and in both wrapper localNames, but
    // the Java method and the request wrapper class drop it. Only the annotation strings have to
    // match the service, so the Java identifiers may be renamed but those strings may not. The
    // call returns a ManagedObjectReference, not the OvfParseDescriptorResult that parseDescriptor
    // returns.
    @WebMethod(operationName = "ParseDescriptorAtUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ParseDescriptorAtUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ParseDescriptorAtUrlRequestType")
    @ResponseWrapper(localName = "ParseDescriptorAtUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ParseDescriptorAtUrlTaskResponse")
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

    // "ImportOvfAtUrl_Task" and "ImportOvfAtUrl_TaskResponse" are the wire names and must stay
    // verbatim, as for parseDescriptorAtUrlTask. Its throws list differs from the other URL
    // operations: it does not declare ConcurrentAccess, InvalidState or TaskInProgress faults. Any
    // fault the service sends that is not declared here reaches the caller as a SOAPFaultException
    // rather than a typed FaultMsg.
    @WebMethod(operationName = "ImportOvfAtUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportOvfAtUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportOvfAtUrlRequestType")
    @ResponseWrapper(localName = "ImportOvfAtUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportOvfAtUrlTaskResponse")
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

    // "ExportOvfToUrl_Task" keeps its suffix on the wire, as above. Unlike the import call, this
    // one declares InvalidTypeFaultMsg, so that fault arrives typed only here.
    @WebMethod(operationName = "ExportOvfToUrl_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportOvfToUrl_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportOvfToUrlRequestType")
    @ResponseWrapper(localName = "ExportOvfToUrl_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportOvfToUrlTaskResponse")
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

    // entity is a single reference, and the summary comes back under "returnval".
    @WebMethod(operationName = "QueryPerfProviderSummary", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfProviderSummary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfProviderSummaryRequestType")
    @ResponseWrapper(localName = "QueryPerfProviderSummaryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfProviderSummaryResponse")
    public PerfProviderSummary queryPerfProviderSummary(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
            ManagedObjectReference entity)
            throws RuntimeFaultFaultMsg
    ;

    // intervalId is an Integer and beginTime and endTime are object types, so each may be null. A
    // null one leaves its element out of the request, while a set one is always sent.
    @WebMethod(operationName = "QueryAvailablePerfMetric", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailablePerfMetric", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePerfMetricRequestType")
    @ResponseWrapper(localName = "QueryAvailablePerfMetricResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePerfMetricResponse")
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

    // A null or empty counterId list sends no counterId elements, so both requests look the same
    // to the service.
    @WebMethod(operationName = "QueryPerfCounter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterRequestType")
    @ResponseWrapper(localName = "QueryPerfCounterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterResponse")
    public List<PerfCounterInfo> queryPerfCounter(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "counterId", targetNamespace = "urn:lanvolor")
            List<Integer> counterId)
            throws RuntimeFaultFaultMsg
    ;

    // level is a primitive int, so its element is always present in the request. Unlike intervalId
    // in queryAvailablePerfMetric, it cannot be left out by passing null.
    @WebMethod(operationName = "QueryPerfCounterByLevel", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerfCounterByLevel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterByLevelRequestType")
    @ResponseWrapper(localName = "QueryPerfCounterByLevelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfCounterByLevelResponse")
    public List<PerfCounterInfo> queryPerfCounterByLevel(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "level", targetNamespace = "urn:lanvolor")
            int level)
            throws RuntimeFaultFaultMsg
    ;

    // Each result is declared as PerfEntityMetricBase, so a subclass instance can only be read
    // back through its xsi:type and a JAXB context that knows that subclass. A null or empty
    // querySpec list sends no querySpec elements.
    @WebMethod(operationName = "QueryPerf", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPerf", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfRequestType")
    @ResponseWrapper(localName = "QueryPerfResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPerfResponse")
    public List<PerfEntityMetricBase> queryPerf(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
            List<PerfQuerySpec> querySpec)
            throws RuntimeFaultFaultMsg
    ;

}
