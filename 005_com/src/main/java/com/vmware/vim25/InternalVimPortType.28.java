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
 * This interface is the JAX-WS service endpoint interface for the "InternalVimPortType" port type
 * in the "urn:lanvolor" namespace. A proxy built from it only binds to a WSDL port whose
 * portType has this name in this namespace.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it can create into the JAXB context used by this
    // port. Without it, only the types named directly in the method signatures and wrapper beans
    // are known. Subtypes sent through xsi:type, for example a more specific spec passed where a
    // base spec type is declared, would then be rejected or cut back to the base type when
    // marshalled or unmarshalled.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Exchanges the given sequence token, with keys to add and keys to remove.
     * 
     * @param sequence
     * @param removeKeys
     * @param addKeys
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExchangeSequence", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExchangeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExchangeSequenceRequestType")
    @ResponseWrapper(localName = "ExchangeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExchangeSequenceResponse")
    public String exchangeSequence(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "sequenceToken", targetNamespace = "urn:lanvolor")
        String sequence,
        @WebParam(name = "add", targetNamespace = "urn:lanvolor")
        List<String> addKeys,
        @WebParam(name = "remove", targetNamespace = "urn:lanvolor")
        List<String> removeKeys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Configure the EVC mode
     * 
     * @param evcModeKey
     * @param _this
     * @param evcGraphicsModeKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws EVCConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureEvcMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "ConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEvcModeTaskResponse")
    public com.vmware.vim25.ManagedObjectReference configureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey,
        @WebParam(name = "evcGraphicsModeKey", targetNamespace = "urn:lanvolor")
        String evcGraphicsModeKey)
        throws EVCConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Disable the EVC mode
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableEvcMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEvcModeRequestType")
    @ResponseWrapper(localName = "DisableEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEvcModeTaskResponse")
    public com.vmware.vim25.ManagedObjectReference disableEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Check an EVC mode configuration request.
     * 
     * @param evcModeKey
     * @param _this
     * @param evcGraphicsModeKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfigureEvcMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "CheckConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEvcModeTaskResponse")
    public com.vmware.vim25.ManagedObjectReference checkConfigureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey,
        @WebParam(name = "evcGraphicsModeKey", targetNamespace = "urn:lanvolor")
        String evcGraphicsModeKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Check the EVC compatibility of adding the host described by the connect spec.
     * 
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAddHostEvc_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAddHostEvc_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostEvcRequestType")
    @ResponseWrapper(localName = "CheckAddHostEvc_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostEvcTaskResponse")
    public com.vmware.vim25.ManagedObjectReference checkAddHostEvcTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostConnectSpec cnxSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update the cluster policy plugin.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateClusterPolicyPlugin", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateClusterPolicyPlugin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateClusterPolicyPluginRequestType")
    @ResponseWrapper(localName = "UpdateClusterPolicyPluginResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateClusterPolicyPluginResponse")
    public void updateClusterPolicyPlugin(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves data from a data provider
     * 
     * @param querySpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.DataProviderResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQuery", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQuery", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryRequestType")
    @ResponseWrapper(localName = "DataProviderQueryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryResponse")
    public com.vmware.vim25.DataProviderResultSet dataProviderQuery(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DataProviderQuerySpec querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves data for a batch of data provider queries
     * 
     * @param queryBatch
     * @param _this
     * @return
     *     returns com.vmware.vim25.DataProviderBatchResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQueryBatch", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQueryBatch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryBatchRequestType")
    @ResponseWrapper(localName = "DataProviderQueryBatchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryBatchResponse")
    public com.vmware.vim25.DataProviderBatchResultSet dataProviderQueryBatch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "queryBatch", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DataProviderBatchQuerySpec queryBatch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the resource model descriptions of the data providers.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DataProviderResourceModelInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderGetSchema", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderGetSchema", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderGetSchemaRequestType")
    @ResponseWrapper(localName = "DataProviderGetSchemaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderGetSchemaResponse")
    public List<com.vmware.vim25.DataProviderResourceModelInfo> dataProviderGetSchema(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigure the distributed virtual portgroup
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ConcurrentAccessFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDVPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortgroupRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortgroupTaskResponse")
    public com.vmware.vim25.ManagedObjectReference reconfigureDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DVPortgroupConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * undo the changes related to the distributed virtual portgroup referred by entityBackup.
     * 
     * @param entityBackup
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws RollbackFailureFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "DVPortgroupRollback_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVPortgroupRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVPortgroupRollbackRequestType")
    @ResponseWrapper(localName = "DVPortgroupRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVPortgroupRollbackTaskResponse")
    public com.vmware.vim25.ManagedObjectReference dvPortgroupRollbackTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.EntityBackupConfig entityBackup)
        throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of available distributed virtual switch product specifications.
     * 
     * @param recommended
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DistributedVirtualSwitchProductSpec>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableDvsSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDvsSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDvsSpecRequestType")
    @ResponseWrapper(localName = "QueryAvailableDvsSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDvsSpecResponse")
    public List<com.vmware.vim25.DistributedVirtualSwitchProductSpec> queryAvailableDvsSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "recommended", targetNamespace = "urn:lanvolor")
        Boolean recommended)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries compatible hosts under the specified container for a new distributed virtual 
     * switch.
     * 
     * @param container
     * @param switchProductSpec
     * @param recursive
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibleHostForNewDvs", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForNewDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForNewDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForNewDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForNewDvsResponse")
    public List<com.vmware.vim25.ManagedObjectReference> queryCompatibleHostForNewDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries compatible hosts for an existing distributed virtual switch under the specified 
     * container.
     * 
     * @param container
     * @param dvs
     * @param recursive
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibleHostForExistingDvs", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibleHostForExistingDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForExistingDvsRequestType")
    @ResponseWrapper(localName = "QueryCompatibleHostForExistingDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibleHostForExistingDvsResponse")
    public List<com.vmware.vim25.ManagedObjectReference> queryCompatibleHostForExistingDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference container,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the host product specifications compatible with a distributed virtual switch
     * product specification.
     * 
     * @param switchProductSpec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DistributedVirtualSwitchHostProductSpec>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsCompatibleHostSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCompatibleHostSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCompatibleHostSpecRequestType")
    @ResponseWrapper(localName = "QueryDvsCompatibleHostSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCompatibleHostSpecResponse")
    public List<com.vmware.vim25.DistributedVirtualSwitchHostProductSpec> queryDvsCompatibleHostSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query the feature capabilities of a distributed virtual switch product.
     * 
     * @param switchProductSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.DVSFeatureCapability
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsFeatureCapability", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsFeatureCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsFeatureCapabilityRequestType")
    @ResponseWrapper(localName = "QueryDvsFeatureCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsFeatureCapabilityResponse")
    public com.vmware.vim25.DVSFeatureCapability queryDvsFeatureCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "switchProductSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DistributedVirtualSwitchProductSpec switchProductSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query distributed virtual switch by its uuid.
     * 
     * @param uuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsByUuid", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsByUuidRequestType")
    @ResponseWrapper(localName = "QueryDvsByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsByUuidResponse")
    public com.vmware.vim25.ManagedObjectReference queryDvsByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query the distributed virtual switch configuration information for a specific host.
     * 
     * @param _this
     * @param host
     * @param dvs
     * @return
     *     returns com.vmware.vim25.DVSManagerDvsConfigTarget
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsConfigTarget", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryDvsConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsConfigTargetResponse")
    public com.vmware.vim25.DVSManagerDvsConfigTarget queryDvsConfigTarget(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference host,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference dvs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks the compatibility within a set of hosts for a given distributed switch product 
     * spec.
     * 
     * @param hostContainer
     * @param dvsProductSpec
     * @param hostFilterSpec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DistributedVirtualSwitchManagerCompatibilityResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDvsCheckCompatibility", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDvsCheckCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCheckCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryDvsCheckCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDvsCheckCompatibilityResponse")
    public List<com.vmware.vim25.DistributedVirtualSwitchManagerCompatibilityResult> queryDvsCheckCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "hostContainer", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DistributedVirtualSwitchManagerHostContainer hostContainer,
        @WebParam(name = "dvsProductSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.DistributedVirtualSwitchManagerDvsProductSpec dvsProductSpec,
        @WebParam(name = "hostFilterSpec", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.DistributedVirtualSwitchManagerHostDvsFilterSpec> hostFilterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update opaque data in a specified distributed virtual switch.
     * 
     * @param selectionSet
     * @param opaqueDataSpec
     * @param isRuntime
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDvsOpaqueData_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueData_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueData_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataTaskResponse")
    public com.vmware.vim25.ManagedObjectReference updateDvsOpaqueDataTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.DVSOpaqueDataConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update opaque data of the entities selected by each SelectionSet in selectionSet in a
     * specified distributed virtual switch.
     * 
     * @param selectionSet
     * @param opaqueDataSpec
     * @param isRuntime
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDvsOpaqueDataEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDvsOpaqueDataEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "UpdateDvsOpaqueDataEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsOpaqueDataExTaskResponse")
    public com.vmware.vim25.ManagedObjectReference updateDvsOpaqueDataExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.SelectionSet> selectionSet,
        @WebParam(name = "opaqueDataSpec", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.DVSOpaqueConfigSpec> opaqueDataSpec,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Fetches opaque data in a specified distributed virtual switch for the entries in
     * selectionSet.
     * 
     * @param selectionSet
     * @param isRuntime
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DVSOpaqueDataConfigInfo>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "FetchDvsOpaqueData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataResponse")
    public List<com.vmware.vim25.DVSOpaqueDataConfigInfo> fetchDvsOpaqueData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
 com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
