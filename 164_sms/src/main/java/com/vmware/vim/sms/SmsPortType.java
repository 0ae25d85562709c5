package com.vmware.vim.sms;

import com.vmware.vim25.FaultDomainId;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ReplicationGroupId;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

import java.util.List;

@WebService(name = "SmsPortType", targetNamespace = "urn:sms")
@XmlSeeAlso({
    // Listing ObjectFactory here pulls every JAXB type of the package into the binding context,
    // not just the types named in the method signatures. This matters most for querySmsTaskResult,
    // whose return type is Object. The concrete class of that result is chosen from the xsi:type
    // in the response, and only classes known to the context can be chosen. If this entry were
    // dropped, such a result would come back as a raw DOM element instead of the generated class,
    // and the same holds for subtypes the server sends in place of a declared base type.
    ObjectFactory.class
})
public interface SmsPortType {


    /**
     * Queries the reference to the storage manager.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QueryStorageManager", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryStorageManager", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryStorageManagerRequestType")
    @ResponseWrapper(localName = "QueryStorageManagerResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryStorageManagerResponse")
    public ManagedObjectReference queryStorageManager(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the reference to the session manager.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QuerySessionManager", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QuerySessionManager", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySessionManagerRequestType")
    @ResponseWrapper(localName = "QuerySessionManagerResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySessionManagerResponse")
    public ManagedObjectReference querySessionManager(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries information about SMS service.
     * 
     * @return
     *     returns com.vmware.vim.sms.SmsAboutInfo
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QueryAboutInfo", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryAboutInfo", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryAboutInfoRequestType")
    @ResponseWrapper(localName = "QueryAboutInfoResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryAboutInfoResponse")
    public SmsAboutInfo queryAboutInfo(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Registers a new storage provider with SMS.
     * 
     * @param providerSpec
     *     The parameter providerSpec is a reference to a value of type  {@link SmsProviderSpec}.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws ProviderRegistrationFaultFaultMsg
     *     thrown if an error occurs during provider registration.
     * @throws AlreadyExistsFaultMsg
     *     thrown if provider to register is already registered.
     */
    @WebMethod(operationName = "RegisterProvider_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "RegisterProvider_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.RegisterProviderRequestType")
    @ResponseWrapper(localName = "RegisterProvider_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.RegisterProviderTaskResponse")
    public ManagedObjectReference registerProviderTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "providerSpec", targetNamespace = "urn:sms")
        SmsProviderSpec providerSpec)
        throws AlreadyExistsFaultMsg, ProviderRegistrationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters a storage provider with SMS.
     * 
     * @param providerId
     *     The parameter providerId is a reference to a value of type  {@link String}.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderUnregistrationFaultFaultMsg
     *     thrown if an error occurs during provider unregistration.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws NotFoundFaultMsg
     *     thrown if provider to unregister cannot be found
     */
    @WebMethod(operationName = "UnregisterProvider_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "UnregisterProvider_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.UnregisterProviderRequestType")
    @ResponseWrapper(localName = "UnregisterProvider_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.UnregisterProviderTaskResponse")
    public ManagedObjectReference unregisterProviderTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:sms")
        String providerId)
        throws NotFoundFaultMsg, ProviderUnregistrationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for registered storage providers with SMS.
     * 
     * If the provider has any sub-providers, those are returned as well.
     * 
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryProvider", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryProvider", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProviderRequestType")
    @ResponseWrapper(localName = "QueryProviderResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProviderResponse")
    public List<ManagedObjectReference> queryProvider(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for storage arrays registered with SMS.
     * 
     * If one or more provider identifiers are specified, this operation returns those arrays which are managed by those providers. Otherwise, the operation returns all arrays managed by all of the registered providers in SMS.
     * 
     * @param providerId
     *     The parameter providerId is a reference to an array of values of type  {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StorageArray>
     * @throws NotFoundFaultMsg
     *     thrown if a provider ID in {@code providerId} cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryArray", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryArray", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryArrayRequestType")
    @ResponseWrapper(localName = "QueryArrayResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryArrayResponse")
    public List<StorageArray> queryArray(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:sms")
        List<String> providerId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for processors for the specified array.
     * 
     * The specified array must be registered with SMS. {@link #queryArray} can be used to obtain all registered arrays.
     * 
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type  {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StorageProcessor>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryProcessorAssociatedWithArray", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryProcessorAssociatedWithArray", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProcessorAssociatedWithArrayRequestType")
    @ResponseWrapper(localName = "QueryProcessorAssociatedWithArrayResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProcessorAssociatedWithArrayResponse")
    public List<StorageProcessor> queryProcessorAssociatedWithArray(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for ports for the specified array.
     * 
     * The specified array must be registered with SMS. {@link #queryArray} can be used to obtain all registered arrays.
     * 
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type  {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StoragePort>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryPortAssociatedWithArray", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryPortAssociatedWithArray", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithArrayRequestType")
    @ResponseWrapper(localName = "QueryPortAssociatedWithArrayResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithArrayResponse")
    public List<StoragePort> queryPortAssociatedWithArray(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for ports configured to communicate with the specified LUN.
     * 
     * The specified LUN must be registered with SMS. {@link #queryLunAssociatedWithArray} can be used to obtain the LUNs of a registered array.
     * 
     * @param scsi3Id
     *     The parameter scsi3Id is a reference to a value of type  {@link String}.
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type  {@link String}.
     * @return
     *     returns com.vmware.vim.sms.StoragePort
     * @throws NotFoundFaultMsg
     *     thrown if the specified LUN is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryPortAssociatedWithLun", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryPortAssociatedWithLun", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithLunRequestType")
    @ResponseWrapper(localName = "QueryPortAssociatedWithLunResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithLunResponse")
    public StoragePort queryPortAssociatedWithLun(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "scsi3Id", targetNamespace = "urn:sms")
        String scsi3Id,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for LUNs configured to communicate with the specified port.
     * 
     * The specified port (and array) must be registered with SMS. {@link #queryPortAssociatedWithArray} can be used to obtain the ports of a registered array.
     * 
     * @param portId
     *     The parameter portId is a reference to a value of type  {@link String}.
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type {@link String} .
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StorageLun>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array/port combination is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryLunAssociatedWithPort", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryLunAssociatedWithPort", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryLunAssociatedWithPortRequestType")
    @ResponseWrapper(localName = "QueryLunAssociatedWithPortResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryLunAssociatedWithPortResponse")
    public List<StorageLun> queryLunAssociatedWithPort(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "portId", targetNamespace = "urn:sms")
        String portId,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for the underlying array associated with a LUN.
     * 
     * The specified LUN must be registered with SMS. {@link #queryLunAssociatedWithArray} can be used to obtain the LUNs of a registered array.
     * 
     * @param canonicalName
     *     The parameter canonicalName is a reference to a value of type  {@link String}.
     * @return
     *     returns com.vmware.vim.sms.StorageArray
     * @throws NotFoundFaultMsg
     *     thrown if the specified LUN is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryArrayAssociatedWithLun", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryArrayAssociatedWithLun", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryArrayAssociatedWithLunRequestType")
    @ResponseWrapper(localName = "QueryArrayAssociatedWithLunResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryArrayAssociatedWithLunResponse")
    public StorageArray queryArrayAssociatedWithLun(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "canonicalName", targetNamespace = "urn:sms")
        String canonicalName)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for ports for the specified processor.
     * 
     * The specified processor must be registered with SMS. {@link #queryProcessorAssociatedWithArray} can be used to obtain the processors of a registered array.
     * 
     * @param processorId
     *     The parameter processorId is a reference to a value of type  {@link String}.
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StoragePort>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array/processor combination is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryPortAssociatedWithProcessor", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryPortAssociatedWithProcessor", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithProcessorRequestType")
    @ResponseWrapper(localName = "QueryPortAssociatedWithProcessorResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPortAssociatedWithProcessorResponse")
    public List<StoragePort> queryPortAssociatedWithProcessor(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "processorId", targetNamespace = "urn:sms")
        String processorId,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for LUNs configured to be accessible via the array.
     * 
     * The specified array must be registered with SMS. {@link #queryArray} can be used to obtain all registered arrays.
     * 
     * @param arrayId
     *     The parameter arrayId is a reference to a value of type  {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StorageLun>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryLunAssociatedWithArray", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryLunAssociatedWithArray", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryLunAssociatedWithArrayRequestType")
    @ResponseWrapper(localName = "QueryLunAssociatedWithArrayResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryLunAssociatedWithArrayResponse")
    public List<StorageLun> queryLunAssociatedWithArray(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for file systems configured for the specified array.
     * 
     * The specified array must be registered with SMS. {@link #queryArray} can be used to obtain all registered arrays.
     * 
     * @param arrayId
     *     The parameter arrayId is reference to a value of type  {@link String}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.StorageFileSystem>
     * @throws NotFoundFaultMsg
     *     thrown if the specified array is not found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryFileSystemAssociatedWithArray", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryFileSystemAssociatedWithArray", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryFileSystemAssociatedWithArrayRequestType")
    @ResponseWrapper(localName = "QueryFileSystemAssociatedWithArrayResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryFileSystemAssociatedWithArrayResponse")
    public List<StorageFileSystem> queryFileSystemAssociatedWithArray(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for storage capability for the specified datastore.
     * 
     * @param datastore
     *     a datastore reference.
     * @return
     *     returns com.vmware.vim.sms.StorageCapability
     * @throws NotFoundFaultMsg
     *     thrown if a datastore to query is not found in the inventory.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if error occurs during query execution.
     */
    @WebMethod(operationName = "QueryDatastoreCapability", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryDatastoreCapability", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDatastoreCapabilityRequestType")
    @ResponseWrapper(localName = "QueryDatastoreCapabilityResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDatastoreCapabilityResponse")
    public StorageCapability queryDatastoreCapability(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:sms")
        ManagedObjectReference datastore)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Return all Hosts that are associated with the Lun which hosts the VMFS volume
     * 
     * WARNING: Unless there is service error, all known associated hosts shall
     * always be returned. Thus, this method must only be used to get the list of
     *  hosts. It is not guaranteed that a host shall remain available or in the list
     *  upon subsequent query to the same method.
     * 
     * @param scsi3Id the SCSI 3 identifier of the lun
     *
     * @param arrayId the identifier of the array
     * 
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws NotFoundFaultMsg
     *     thrown if the specified LUN is not found.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if error occurs during query execution.
     */
    @WebMethod(operationName = "QueryHostAssociatedWithLun", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryHostAssociatedWithLun", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryHostAssociatedWithLunRequestType")
    @ResponseWrapper(localName = "QueryHostAssociatedWithLunResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryHostAssociatedWithLunResponse")
    public List<ManagedObjectReference> queryHostAssociatedWithLun(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "scsi3Id", targetNamespace = "urn:sms")
        String scsi3Id,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Return the VMFS volume which resides on the lun.
     * 
     * @param scsi3Id the SCSI 3 identifier of the lun
     *
     * @param arrayId the identifier of the array
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     exception if error occurs during query execution.
     * @throws NotFoundFaultMsg
     *     thrown if the specified LUN is not found.
     */
    @WebMethod(operationName = "QueryVmfsDatastoreAssociatedWithLun", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryVmfsDatastoreAssociatedWithLun", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryVmfsDatastoreAssociatedWithLunRequestType")
    @ResponseWrapper(localName = "QueryVmfsDatastoreAssociatedWithLunResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryVmfsDatastoreAssociatedWithLunResponse")
    public ManagedObjectReference queryVmfsDatastoreAssociatedWithLun(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "scsi3Id", targetNamespace = "urn:sms")
        String scsi3Id,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Return the NFS volume which resides on the specified file system.
     * 
     * @param fileSystemId the identifier of the file system
     * @param arrayId the identifier of the array
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     exception if error occurs during query execution.
     * @throws NotFoundFaultMsg
     *     thrown if the specified file system is not found.
     */
    @WebMethod(operationName = "QueryNfsDatastoreAssociatedWithFileSystem", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryNfsDatastoreAssociatedWithFileSystem", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryNfsDatastoreAssociatedWithFileSystemRequestType")
    @ResponseWrapper(localName = "QueryNfsDatastoreAssociatedWithFileSystemResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryNfsDatastoreAssociatedWithFileSystemResponse")
    public ManagedObjectReference queryNfsDatastoreAssociatedWithFileSystem(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "fileSystemId", targetNamespace = "urn:sms")
        String fileSystemId,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for Storage DRS migration capability between the specified datastores for performance.
     * 
     * @param srcDatastore
     *     The parameter srcDatastore is a datastore reference of type {@link ManagedObjectReference}.
     * @param dstDatastore
     *     The parameter dstDatastore is a datastore reference of type {@link ManagedObjectReference}.
     * @return
     *     returns boolean
     * @throws NotFoundFaultMsg
     *     thrown if a datastore in {@code srcDatastore, dstDatastore} cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryDrsMigrationCapabilityForPerformance", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryDrsMigrationCapabilityForPerformance", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDrsMigrationCapabilityForPerformanceRequestType")
    @ResponseWrapper(localName = "QueryDrsMigrationCapabilityForPerformanceResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDrsMigrationCapabilityForPerformanceResponse")
    public boolean queryDrsMigrationCapabilityForPerformance(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "srcDatastore", targetNamespace = "urn:sms")
        ManagedObjectReference srcDatastore,
        @WebParam(name = "dstDatastore", targetNamespace = "urn:sms")
        ManagedObjectReference dstDatastore)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for Storage DRS migration capability between the specified list of datastores for performance. Unlike {@link #queryDrsMigrationCapabilityForPerformance}, this method
     * returns the result in a {@link DrsMigrationCapabilityResult} structure instead of a binary yes or no value.
     * 
     * @param datastore a list of datastore references of type {@link ManagedObjectReference}
     * @return
     *     returns com.vmware.vim.sms.DrsMigrationCapabilityResult
     * @throws NotFoundFaultMsg
     *     thrown if a datastore in {@code datastore} cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryDrsMigrationCapabilityForPerformanceEx", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryDrsMigrationCapabilityForPerformanceEx", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDrsMigrationCapabilityForPerformanceExRequestType")
    @ResponseWrapper(localName = "QueryDrsMigrationCapabilityForPerformanceExResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDrsMigrationCapabilityForPerformanceExResponse")
    public DrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:sms")
        List<ManagedObjectReference> datastore)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for Storage Containers registered with SMS.
     * 
     * @param containerSpec
     *     The parameter containerSpec is a reference to type {@link StorageContainerSpec} .
     * @return
     *     returns {@link StorageContainerResult}
     * @throws NotFoundFaultMsg
     *     thrown if the Storage Container cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryStorageContainer", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryStorageContainer", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryStorageContainerRequestType")
    @ResponseWrapper(localName = "QueryStorageContainerResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryStorageContainerResponse")
    public StorageContainerResult queryStorageContainer(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "containerSpec", targetNamespace = "urn:sms")
        StorageContainerSpec containerSpec)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for Storage pool/Backing storage pool for a given entity.
     * 
     * @param entityId
     *     The parameter entityId is a reference to a value of type String .
     * @param entityType
     *     The parameter entityType is a reference to a value of type String .
     * @return
     *     returns java.util.List<com.vmware.vim.sms.BackingStoragePool>
     * @throws NotFoundFaultMsg
     *     thrown if the Backing Storage Pool for the entity cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryAssociatedBackingStoragePool", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryAssociatedBackingStoragePool", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryAssociatedBackingStoragePoolRequestType")
    @ResponseWrapper(localName = "QueryAssociatedBackingStoragePoolResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryAssociatedBackingStoragePoolResponse")
    public List<BackingStoragePool> queryAssociatedBackingStoragePool(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:sms")
        String entityId,
        @WebParam(name = "entityType", targetNamespace = "urn:sms")
        String entityType)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of {@link DatastoreBackingPoolMapping} for the given datastores.
     * 
     * @param datastore The parameter datastore is a list of datastore references of type {@link ManagedObjectReference}.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.DatastoreBackingPoolMapping>
     * @throws NotFoundFaultMsg
     *     thrown if a datastore in {@code datastore} cannot be found.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     */
    @WebMethod(operationName = "QueryDatastoreBackingPoolMapping", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryDatastoreBackingPoolMapping", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDatastoreBackingPoolMappingRequestType")
    @ResponseWrapper(localName = "QueryDatastoreBackingPoolMappingResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryDatastoreBackingPoolMappingResponse")
    public List<DatastoreBackingPoolMapping> queryDatastoreBackingPoolMapping(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:sms")
        List<ManagedObjectReference> datastore)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Read and refresh the CA certificates and CRLs from the provider(s).
     * 
     * @param providerId
     *     Identifiers of VASA providers. If empty, this operation expands to all registered VASA providers.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     *     thrown if providerId refers to a non-existent provider.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws CertificateRefreshFailedFaultMsg
     *     thrown if syncing CA certificates with provider fails.
     */
    @WebMethod(operationName = "SmsRefreshCACertificatesAndCRLs_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "SmsRefreshCACertificatesAndCRLs_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.SmsRefreshCACertificatesAndCRLsRequestType")
    @ResponseWrapper(localName = "SmsRefreshCACertificatesAndCRLs_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.SmsRefreshCACertificatesAndCRLsTaskResponse")
    public ManagedObjectReference smsRefreshCACertificatesAndCRLsTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:sms")
        List<String> providerId)
        throws CertificateRefreshFailedFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for the fault domain ids the group belongs to.
     * 
     * @param filter
     *     Filter by the id of the fault domain.
     * @return
     *     returns java.util.List<com.vmware.vim25.FaultDomainId>
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws NotFoundFaultMsg
     *     thrown if provider or fault domain Id or any other managed object references cannot be found
     */
    @WebMethod(operationName = "QueryFaultDomain", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryFaultDomain", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryFaultDomainRequestType")
    @ResponseWrapper(localName = "QueryFaultDomainResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryFaultDomainResponse")
    public List<FaultDomainId> queryFaultDomain(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:sms")
        FaultDomainFilter filter)
        throws NotFoundFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the state of the group, i.e., information like if the group is primary vs secondary and any recent errors/warnings. It returns for each requested group an error if group is not present at the site.
     * 
     * @param rgFilter
     *     Filter by Fault domain ID, Host Source and Destination and Replication Group Ids.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.GroupOperationResult>
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QueryReplicationGroupInfo", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryReplicationGroupInfo", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationGroupInfoRequestType")
    @ResponseWrapper(localName = "QueryReplicationGroupInfoResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationGroupInfoResponse")
    public List<GroupOperationResult> queryReplicationGroupInfo(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "rgFilter", targetNamespace = "urn:sms")
        ReplicationGroupFilter rgFilter)
        throws QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Querying the result of the given SMS task.
     * 
     * @return
     *     returns java.lang.Object
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QuerySmsTaskResult", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QuerySmsTaskResult", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySmsTaskResultRequestType")
    @ResponseWrapper(localName = "QuerySmsTaskResultResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySmsTaskResultResponse")
    public Object querySmsTaskResult(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the SMS task information associated with SMS task manager.
     * 
     * @return
     *     returns com.vmware.vim.sms.SmsTaskInfo
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QuerySmsTaskInfo", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QuerySmsTaskInfo", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySmsTaskInfoRequestType")
    @ResponseWrapper(localName = "QuerySmsTaskInfoResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QuerySmsTaskInfoResponse")
    public SmsTaskInfo querySmsTaskInfo(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries for information about the SMS storage/VM provider the server is talking to.
     * 
     * @return
     *     returns com.vmware.vim.sms.SmsProviderInfo
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "QueryProviderInfo", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryProviderInfo", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProviderInfoRequestType")
    @ResponseWrapper(localName = "QueryProviderInfoResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryProviderInfoResponse")
    public SmsProviderInfo queryProviderInfo(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Sync with a storage provider.
     * 
     * @param arrayId
     *     Syncs with the provider only if the given array is serviced by at least one provider.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderSyncFailedFaultMsg
     *     thrown if syncing with provider fails.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "VasaProviderSync_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "VasaProviderSync_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderSyncRequestType")
    @ResponseWrapper(localName = "VasaProviderSync_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderSyncTaskResponse")
    public ManagedObjectReference vasaProviderSyncTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "arrayId", targetNamespace = "urn:sms")
        String arrayId)
        throws ProviderSyncFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Refresh VASA provider certificate and refresh connection with the provider.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws CertificateRefreshFailedFaultMsg
     *     thrown if refreshing certificate with provider fails.
     */
    @WebMethod(operationName = "VasaProviderRefreshCertificate_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "VasaProviderRefreshCertificate_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderRefreshCertificateRequestType")
    @ResponseWrapper(localName = "VasaProviderRefreshCertificate_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderRefreshCertificateTaskResponse")
    public ManagedObjectReference vasaProviderRefreshCertificateTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws CertificateRefreshFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Revoke VASA provider client certificate.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws CertificateRevocationFailedFaultMsg
     *     thrown if revoking client certificate with provider fails.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "VasaProviderRevokeCertificate_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "VasaProviderRevokeCertificate_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderRevokeCertificateRequestType")
    @ResponseWrapper(localName = "VasaProviderRevokeCertificate_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderRevokeCertificateTaskResponse")
    public ManagedObjectReference vasaProviderRevokeCertificateTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws CertificateRevocationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconnect with VASA provider.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderConnectionFailedFaultMsg
     *     thrown if connecting with provider fails.
     * @throws InvalidCertificateFaultMsg
     *     thrown if re-connecting with invalid certificate.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     */
    @WebMethod(operationName = "VasaProviderReconnect_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "VasaProviderReconnect_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderReconnectRequestType")
    @ResponseWrapper(localName = "VasaProviderReconnect_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.VasaProviderReconnectTaskResponse")
    public ManagedObjectReference vasaProviderReconnectTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this)
        throws InvalidCertificateFaultMsg, ProviderConnectionFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * For the given list of fault domains, it queries the provider on the kind of replications supported for every pair of the fault domains. The input and output fault domain ids are canonicalized by the host names and/or network names.
     * 
     * @param faultDomainId
     *     The list of input fault domain ids, from which, the pairs of fault domains for which the query must be made. If set to null, the query must be made on all pairs.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.QueryReplicationPeerResult>
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "QueryReplicationPeer", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryReplicationPeer", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationPeerRequestType")
    @ResponseWrapper(localName = "QueryReplicationPeerResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationPeerResponse")
    public List<QueryReplicationPeerResult> queryReplicationPeer(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "faultDomainId", targetNamespace = "urn:sms")
        List<FaultDomainId> faultDomainId)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderUnavailableFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries groups on the given host and the type of replication applicable to the groups between two given fault domains. In case of array based replication, if there is some error in a group talking to a fault domain or the fault domain has more than one host attached to that group, the fault domain may not appear in the result of those groups.
     * 
     * @param groupId
     *     List of groups whose properties are to be retrieved.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.GroupOperationResult>
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "QueryReplicationGroup", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryReplicationGroup", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationGroupRequestType")
    @ResponseWrapper(localName = "QueryReplicationGroupResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryReplicationGroupResponse")
    public List<GroupOperationResult> queryReplicationGroup(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderUnavailableFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries PiT's of the group identified by the groupId on the source host. The PiT names are canonicalized by the underlying storage provider. This method in case of an error throws back errors on the whole method instead of returning for each group separately.
     * 
     * @param groupId
     *     List of groups for which PIT query is to be done.
     * @param queryParam
     *     PIT query filter parameters.
     * @return
     *     returns java.util.List<com.vmware.vim.sms.GroupOperationResult>
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "QueryPointInTimeReplica", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryPointInTimeReplica", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPointInTimeReplicaRequestType")
    @ResponseWrapper(localName = "QueryPointInTimeReplicaResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryPointInTimeReplicaResponse")
    public List<GroupOperationResult> queryPointInTimeReplica(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId,
        @WebParam(name = "queryParam", targetNamespace = "urn:sms")
        QueryPointInTimeReplicaParam queryParam)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderUnavailableFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Turn on test failover on the replication group for specified snapshot. When test failover is started, the replication continues to run while the replica becomes accessible at target.
     * 
     * @param testFailoverParam
     *     These include failover mode, source and destination site/host identifiers, replication group Identifiers and PiT Identifiers. If no recovery snapshot is given, the provider must choose an appropriate snapshot to use.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "TestFailoverReplicationGroupStart_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "TestFailoverReplicationGroupStart_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.TestFailoverReplicationGroupStartRequestType")
    @ResponseWrapper(localName = "TestFailoverReplicationGroupStart_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.TestFailoverReplicationGroupStartTaskResponse")
    public ManagedObjectReference testFailoverReplicationGroupStartTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "testFailoverParam", targetNamespace = "urn:sms")
        TestFailoverParam testFailoverParam)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Stop a replication group test failover.
     * 
     * @param groupId
     *     The list of input replication group Identifiers.
     * @param force
     *     Specifies whether the operation must proceed even if some VMs are running. If false, the operation is not forced and must fail if at least one target VM is on.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws NotSupportedByProviderFaultMsg
     *     thrown if underlying provider does not support stopping failover test
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "TestFailoverReplicationGroupStop_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "TestFailoverReplicationGroupStop_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.TestFailoverReplicationGroupStopRequestType")
    @ResponseWrapper(localName = "TestFailoverReplicationGroupStop_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.TestFailoverReplicationGroupStopTaskResponse")
    public ManagedObjectReference testFailoverReplicationGroupStopTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId,
        @WebParam(name = "force", targetNamespace = "urn:sms")
        boolean force)
        throws InactiveProviderFaultMsg, NotSupportedByProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Stop replication at the protected side (if possible) and convert the PiT at protected side as the writable recover group. Replications can only be enabled again after reverse replicate is performed on this group.
     * 
     * @param promoteParam
     *     has details about source site, destination site, source and destination datastores.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "PromoteReplicationGroup_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "PromoteReplicationGroup_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.PromoteReplicationGroupRequestType")
    @ResponseWrapper(localName = "PromoteReplicationGroup_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.PromoteReplicationGroupTaskResponse")
    public ManagedObjectReference promoteReplicationGroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "promoteParam", targetNamespace = "urn:sms")
        PromoteParam promoteParam)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Initiates a sync on all devices in the group. As quiescing the devices and issuing the sync command may take arbitrary long, this method is asynchronous and pitName is used to get the status of this operation.
     * 
     * @param groupId
     *     The list of input replication group Identifiers.
     * @param pitName
     *     A name to uniquely identify PiT on all the devices in the group.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "SyncReplicationGroup_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "SyncReplicationGroup_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.SyncReplicationGroupRequestType")
    @ResponseWrapper(localName = "SyncReplicationGroup_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.SyncReplicationGroupTaskResponse")
    public ManagedObjectReference syncReplicationGroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId,
        @WebParam(name = "pitName", targetNamespace = "urn:sms")
        String pitName)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Get readied for activation of the replication group. It may include tasks such as stopping replication, converging recovery site with what is present at secondary
     * 
     * @param groupId
     *     The list of input replication group Identifiers.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "PrepareFailoverReplicationGroup_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "PrepareFailoverReplicationGroup_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.PrepareFailoverReplicationGroupRequestType")
    @ResponseWrapper(localName = "PrepareFailoverReplicationGroup_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.PrepareFailoverReplicationGroupTaskResponse")
    public ManagedObjectReference prepareFailoverReplicationGroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Serve IO (convert the recovery snapshot to read-write) from recovered site for the replication group.
     * 
     * @param failoverParam
     *     has details about source and destination host identifiers, replication group Ids and snapshot to recover.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "FailoverReplicationGroup_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "FailoverReplicationGroup_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.FailoverReplicationGroupRequestType")
    @ResponseWrapper(localName = "FailoverReplicationGroup_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.FailoverReplicationGroupTaskResponse")
    public ManagedObjectReference failoverReplicationGroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "failoverParam", targetNamespace = "urn:sms")
        FailoverParam failoverParam)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Enables replication for the writable recovery group. Replicas are established between the recovery site and the original protected site.
     * 
     * @param groupId
     *     The list of input replication group Identifiers.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TooManyFaultMsg
     *     thrown if there are too many running tasks in the system. User can retry the failed workflow at the later time.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws SmsReplicationFaultFaultMsg
     *     thrown if a replication error occurs.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderOutOfResourceFaultMsg
     *     thrown if a provider exhausts local resources.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "ReverseReplicateGroup_Task", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "ReverseReplicateGroup_Task", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.ReverseReplicateGroupRequestType")
    @ResponseWrapper(localName = "ReverseReplicateGroup_TaskResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.ReverseReplicateGroupTaskResponse")
    public ManagedObjectReference reverseReplicateGroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "groupId", targetNamespace = "urn:sms")
        List<ReplicationGroupId> groupId)
        throws InactiveProviderFaultMsg, ProviderBusyFaultMsg, ProviderOutOfResourceFaultMsg, ProviderUnavailableFaultMsg, RuntimeFaultFaultMsg, SmsReplicationFaultFaultMsg, TooManyFaultMsg
    ;

    /**
     * Queries for all the active alarms in the filtered domains.
     * 
     * @param alarmFilter
     *     Filter for the alarms to query.
     * @return
     *     returns com.vmware.vim.sms.AlarmResult
     * @throws QueryExecutionFaultFaultMsg
     *     thrown if an error occurs during query execution.
     * @throws RuntimeFaultFaultMsg
     *     thrown if an unexpected error occurs while executing the method.
     * @throws ProviderUnavailableFaultMsg
     *     thrown if the underlying provider could not be contacted at the time of the operation. The client can retry the operation at a later time.
     * @throws ProviderBusyFaultMsg
     *     thrown if the underlying provider is very busy. The client can retry the operation at a later time.
     * @throws NotFoundFaultMsg
     *     thrown if provider or fault domain Id or any other managed object references cannot be found
     * @throws InactiveProviderFaultMsg
     *     thrown if the underlying provider is inactive for some reason at the time of the operation. The client can retry the operation at a later time.
     */
    @WebMethod(operationName = "QueryActiveAlarm", action = "urn:sms/8.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:sms")
    @RequestWrapper(localName = "QueryActiveAlarm", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryActiveAlarmRequestType")
    @ResponseWrapper(localName = "QueryActiveAlarmResponse", targetNamespace = "urn:sms", className = "com.vmware.vim.sms.QueryActiveAlarmResponse")
    public AlarmResult queryActiveAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:sms")
        ManagedObjectReference _this,
        @WebParam(name = "alarmFilter", targetNamespace = "urn:sms")
        AlarmFilter alarmFilter)
        throws InactiveProviderFaultMsg, NotFoundFaultMsg, ProviderBusyFaultMsg, ProviderUnavailableFaultMsg, QueryExecutionFaultFaultMsg, RuntimeFaultFaultMsg
    ;
}
