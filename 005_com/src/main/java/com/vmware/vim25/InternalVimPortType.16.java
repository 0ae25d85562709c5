package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // JAXB builds its context only from the types named in these method signatures unless more are
    // listed here. Naming the ObjectFactory pulls in every type it can create, so subtypes sent
    // with an xsi:type can still be unmarshalled. Take this out and a reply that carries a
    // subclass of a declared parameter or return type will fail to unmarshal, or lose its extra
    // fields, even though nothing in this interface names that subclass. Any new generated type
    // that can arrive only as a subtype must be reachable from this factory.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param hostForAccess
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetVmFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVmFilesRequestType")
    @ResponseWrapper(localName = "NfcGetVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVmFilesResponse")
    public HostServiceTicket nfcGetVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hostForAccess
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcPutVmFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcPutVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVmFilesRequestType")
    @ResponseWrapper(localName = "NfcPutVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVmFilesResponse")
    public HostServiceTicket nfcPutVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetVStorageObjectFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVStorageObjectFilesRequestType")
    @ResponseWrapper(localName = "NfcGetVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVStorageObjectFilesResponse")
    public HostServiceTicket nfcGetVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcPutVStorageObjectFiles", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcPutVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVStorageObjectFilesRequestType")
    @ResponseWrapper(localName = "NfcPutVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVStorageObjectFilesResponse")
    public HostServiceTicket nfcPutVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datastore
     * @param id
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcRandomAccessOpenVStorageObject", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenVStorageObjectRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenVStorageObjectResponse")
    public HostServiceTicket nfcRandomAccessOpenVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mask
     * @param hostForAccess
     * @param files
     * @param ds
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcFileManagement", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcFileManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcFileManagementRequestType")
    @ResponseWrapper(localName = "NfcFileManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcFileManagementResponse")
    public HostServiceTicket nfcFileManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ds", targetNamespace = "urn:lanvolor")
        ManagedObjectReference ds,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess,
        @WebParam(name = "files", targetNamespace = "urn:lanvolor")
        List<String> files,
        @WebParam(name = "mask", targetNamespace = "urn:lanvolor")
        Integer mask)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hostForAccess
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcSystemManagement", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcSystemManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcSystemManagementRequestType")
    @ResponseWrapper(localName = "NfcSystemManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcSystemManagementResponse")
    public HostServiceTicket nfcSystemManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hostForAccess
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetServerNfcLibVersion", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetServerNfcLibVersion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetServerNfcLibVersionRequestType")
    @ResponseWrapper(localName = "NfcGetServerNfcLibVersionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetServerNfcLibVersionResponse")
    public long nfcGetServerNfcLibVersion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcDropAllConnections_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcDropAllConnections_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcDropAllConnectionsRequestType")
    @ResponseWrapper(localName = "NfcDropAllConnections_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcDropAllConnectionsTaskResponse")
    public ManagedObjectReference nfcDropAllConnectionsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param vm
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ManagedObjectNotFoundFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws InvalidTypeFaultMsg
     */
    @WebMethod(operationName = "LookupVmOverheadMemory", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LookupVmOverheadMemory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupVmOverheadMemoryRequestType")
    @ResponseWrapper(localName = "LookupVmOverheadMemoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupVmOverheadMemoryResponse")
    public long lookupVmOverheadMemory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws InvalidArgumentFaultMsg, InvalidTypeFaultMsg, ManagedObjectNotFoundFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadScript", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadScript", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadScriptRequestType")
    @ResponseWrapper(localName = "DownloadScriptResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadScriptResponse")
    public byte[] downloadScript(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadHostConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadHostConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadHostConfigRequestType")
    @ResponseWrapper(localName = "DownloadHostConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadHostConfigResponse")
    public byte[] downloadHostConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadVMXConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadVMXConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadVMXConfigRequestType")
    @ResponseWrapper(localName = "DownloadVMXConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadVMXConfigResponse")
    public byte[] downloadVMXConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param annotatedOst
     * @param msgBundle
     * @param context
     * @param sourceOst
     * @return
     *     returns com.vmware.vim25.OvfConsumerOstResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AnnotateOst", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param context
     * @param instantiationOst
     * @throws OvfConsumerValidationFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateInstantiationOst", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param entityOst
     * @param context
     * @throws OvfConsumerFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterEntities", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param entity
     * @param context
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterEntities", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param context
     * @param cloneOst
     * @param sourceOst
     * @throws OvfConsumerFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloneEntities", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param entityOst
     * @param context
     * @return
     *     returns com.vmware.vim25.OvfConsumerOstResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PopulateEntityOst", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param parent
     * @param vm
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     * @throws OvfConsumerFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePublicOvfEnvironmentSections", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param parent
     * @param vm
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     * @throws OvfConsumerPowerOnFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyPowerOn", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param ovfDescriptor
     * @param vhp
     * @param host
     * @return
     *     returns com.vmware.vim25.OvfValidateHostResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHost", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * 
     * @param _this
     * @param ovfDescriptor
     * @param pdp
     * @return
     *     returns com.vmware.vim25.OvfParseDescriptorResult
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ParseDescriptor", action = "urn:lanvolor/7.0.2.0")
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

}
