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
 * This interface is a JAX-WS service endpoint interface: a client proxy built from it turns each
 * method call into one SOAP request, so every annotation here shapes the messages on the wire and
 * must match what the server expects.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB include every class that the factory can create in the
    // binding context, not just the types named in the method signatures.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * [INTERNAL USE ONLY] Retrieve the mapping between ID and provider name.
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProviderList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProviderList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProviderListRequestType")
    @ResponseWrapper(localName = "QueryProviderListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProviderListResponse")
    public List<String> queryProviderList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Check if a provider is registered or not.
     * 
     * @param _this
     * @param id
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasProvider", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasProviderRequestType")
    @ResponseWrapper(localName = "HasProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasProviderResponse")
    public boolean hasProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get provider name by ID.
     * 
     * @param _this
     * @param id
     * @return
     *     returns java.lang.String
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProviderName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProviderName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProviderNameRequestType")
    @ResponseWrapper(localName = "QueryProviderNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProviderNameResponse")
    public String queryProviderName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Query health update info by provider ID
     * 
     * @param _this
     * @param providerId
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HealthUpdateInfo>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHealthUpdateInfos", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHealthUpdateInfos", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHealthUpdateInfosRequestType")
    @ResponseWrapper(localName = "QueryHealthUpdateInfosResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHealthUpdateInfosResponse")
    public List<HealthUpdateInfo> queryHealthUpdateInfos(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Add monitored entities to specific provider health manager
     * 
     * @param _this
     * @param providerId
     * @param entities
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddMonitoredEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "AddMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddMonitoredEntitiesResponse")
    public void addMonitoredEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Remove entities from a health update provider.
     * 
     * @param _this
     * @param providerId
     * @param entities
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveMonitoredEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "RemoveMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveMonitoredEntitiesResponse")
    public void removeMonitoredEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get all monitored entities by provider ID
     * 
     * @param _this
     * @param providerId
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMonitoredEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "QueryMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMonitoredEntitiesResponse")
    public List<ManagedObjectReference> queryMonitoredEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Check an entity is monitored by a provider.
     * 
     * @param _this
     * @param providerId
     * @param entity
     * @return
     *     returns boolean
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasMonitoredEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasMonitoredEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasMonitoredEntityRequestType")
    @ResponseWrapper(localName = "HasMonitoredEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasMonitoredEntityResponse")
    public boolean hasMonitoredEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Query unmonitored hosts that under a cluster
     * 
     * @param _this
     * @param providerId
     * @param cluster
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryUnmonitoredHosts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnmonitoredHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnmonitoredHostsRequestType")
    @ResponseWrapper(localName = "QueryUnmonitoredHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnmonitoredHostsResponse")
    public List<ManagedObjectReference> queryUnmonitoredHosts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Post health updates to a provider
     * 
     * @param _this
     * @param providerId
     * @param updates
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PostHealthUpdates", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PostHealthUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PostHealthUpdatesRequestType")
    @ResponseWrapper(localName = "PostHealthUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PostHealthUpdatesResponse")
    public void postHealthUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "updates", targetNamespace = "urn:lanvolor")
        List<HealthUpdate> updates)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Query health updates of a provider.
     * 
     * @param _this
     * @param providerId
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HealthUpdate>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHealthUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHealthUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHealthUpdatesRequestType")
    @ResponseWrapper(localName = "QueryHealthUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHealthUpdatesResponse")
    public List<HealthUpdate> queryHealthUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Add a filter
     * 
     * @param _this
     * @param providerId
     * @param filterName
     * @param infoIds
     * @return
     *     returns java.lang.String
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddFilterRequestType")
    @ResponseWrapper(localName = "AddFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddFilterResponse")
    public String addFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "filterName", targetNamespace = "urn:lanvolor")
        String filterName,
        @WebParam(name = "infoIds", targetNamespace = "urn:lanvolor")
        List<String> infoIds)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get the mapping between filter ID and filter name.
     * 
     * @param _this
     * @param providerId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFilterList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterListRequestType")
    @ResponseWrapper(localName = "QueryFilterListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterListResponse")
    public List<String> queryFilterList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get filter name by filter Id
     * 
     * @param _this
     * @param filterId
     * @return
     *     returns java.lang.String
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFilterName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterNameRequestType")
    @ResponseWrapper(localName = "QueryFilterNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterNameResponse")
    public String queryFilterName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get information IDs in a filter.
     * 
     * @param _this
     * @param filterId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFilterInfoIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterInfoIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterInfoIdsRequestType")
    @ResponseWrapper(localName = "QueryFilterInfoIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterInfoIdsResponse")
    public List<String> queryFilterInfoIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Get managed entities of a filter.
     * 
     * @param _this
     * @param filterId
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFilterEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterEntitiesRequestType")
    @ResponseWrapper(localName = "QueryFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFilterEntitiesResponse")
    public List<ManagedObjectReference> queryFilterEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Add managed entities to the filter.
     * 
     * @param _this
     * @param filterId
     * @param entities
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddFilterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddFilterEntitiesRequestType")
    @ResponseWrapper(localName = "AddFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddFilterEntitiesResponse")
    public void addFilterEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Remove managed entities from a filter.
     * 
     * @param _this
     * @param filterId
     * @param entities
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveFilterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveFilterEntitiesRequestType")
    @ResponseWrapper(localName = "RemoveFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveFilterEntitiesResponse")
    public void removeFilterEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Remove a filter
     * 
     * @param _this
     * @param filterId
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveFilter", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveFilterRequestType")
    @ResponseWrapper(localName = "RemoveFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveFilterResponse")
    public void removeFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Sets the page size (maxCount) of the collector.
     * 
     * @param _this
     * @param maxCount
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetCollectorPageSize", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetCollectorPageSize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetCollectorPageSizeRequestType")
    @ResponseWrapper(localName = "SetCollectorPageSizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetCollectorPageSizeResponse")
    public void setCollectorPageSize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Rewinds the collector.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RewindCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RewindCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RewindCollectorRequestType")
    @ResponseWrapper(localName = "RewindCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RewindCollectorResponse")
    public void rewindCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Resets the collector.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetCollectorRequestType")
    @ResponseWrapper(localName = "ResetCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetCollectorResponse")
    public void resetCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Destroys the collector.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyCollectorResponse")
    public void destroyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Query data generated from TPM attestation
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostTpmAttestationReport
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryTpmAttestationReport", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTpmAttestationReport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryTpmAttestationReportRequestType")
    @ResponseWrapper(localName = "QueryTpmAttestationReportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryTpmAttestationReportResponse")
    public HostTpmAttestationReport queryTpmAttestationReport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] This method returns host connection information for this host
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostConnectInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostConnectionInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostConnectionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostConnectionInfoRequestType")
    @ResponseWrapper(localName = "QueryHostConnectionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostConnectionInfoResponse")
    public HostConnectInfo queryHostConnectionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Retrieves the internal capability of the host.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostInternalCapability
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalCapability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalCapabilityRequestType")
    @ResponseWrapper(localName = "RetrieveInternalCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalCapabilityResponse")
    public HostInternalCapability retrieveInternalCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * [INTERNAL USE ONLY] Retrieves the internal config manager of the host.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostInternalConfigManager
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalConfigManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalConfigManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalConfigManagerRequestType")
    @ResponseWrapper(localName = "RetrieveInternalConfigManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalConfigManagerResponse")
    public HostInternalConfigManager retrieveInternalConfigManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
