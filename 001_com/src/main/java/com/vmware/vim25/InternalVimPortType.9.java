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
 * Web-service operations of the internal vim API, among them provider queries, health updates,
 * monitored entities, filters and collectors.
 */
@WebService(
    targetNamespace = "urn:lanvolor",
    name = "InternalVimPortType")

@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB, when it builds the binding context for this port, also
    // bind every type that factory can create, not only the types named in the method signatures
    // below. Without it, a subtype that arrives on the wire marked with xsi:type, or a type
    // reached only through another type's field, may be unknown to the context and fail to
    // unmarshal, even though the operation compiles and binds. A JAXB ObjectFactory covers one
    // package, so a payload type placed in another package needs that package's factory added here
    // as well. The wrapper className strings on each operation are resolved by name at runtime,
    // not checked by the compiler. Renaming or moving one of those classes without updating its
    // string shows up only when the port is created or first called. Every operation here uses the
    // namespace urn:lanvolor and an action under urn:lanvolor/6.7. A new operation must
    // use the same values, or its messages will not match what the endpoint expects.
    ObjectFactory.class
})


public interface InternalVimPortType {


    /**
     * Adds a filter that tracks changes of the given HealthUpdateInfo ids.
     * 
     * @param providerId Provider identifier.
     * @param filterName The name of the filter.
     * @param infoIds A list of HealthUpdateInfo ids to be tracked by the filter.
     * @return Returns the identifier of the new filter.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddFilterRequestType")
    @ResponseWrapper(localName = "AddFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddFilterResponse")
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
     * Adds entities to a filter.
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @param entities Entities to add to the filter.
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "AddFilterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddFilterEntitiesRequestType")
    @ResponseWrapper(localName = "AddFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddFilterEntitiesResponse")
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
     * Specifies entities that the health update provider will be reporting on.
     * 
     * @param providerId Provider identifier.
     * @param entities List of entities to be monitored by the provider.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddMonitoredEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "AddMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddMonitoredEntitiesResponse")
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
     * Destroys the collector.
     * 
     * @param _this Managed entity
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "DestroyCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyCollectorResponse")
    public void destroyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns whether the provider monitors the given entity.
     * 
     * @param _this Provider's Managed object id.
     * @param providerId Provider identifier.
     * @param entity The entity to look for.
     * @return Returns true if the entity is monitored by the provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasMonitoredEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasMonitoredEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasMonitoredEntityRequestType")
    @ResponseWrapper(localName = "HasMonitoredEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasMonitoredEntityResponse")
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
     * Returns true if the Provider was found
     * 
     * @param _this Provider's Managed object id.
     * @param id Provider identifier
     * @return Returns true if the Provider was found
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "HasProvider", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasProviderRequestType")
    @ResponseWrapper(localName = "HasProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasProviderResponse")
    public boolean hasProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the entities of a filter.
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @return Returns the entities of the filter.
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryFilterEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterEntitiesRequestType")
    @ResponseWrapper(localName = "QueryFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterEntitiesResponse")
    public List<ManagedObjectReference> queryFilterEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a filter's info ids. 
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @return Returns the HealthUpdateInfo ids of the filter.
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryFilterInfoIds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterInfoIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterInfoIdsRequestType")
    @ResponseWrapper(localName = "QueryFilterInfoIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterInfoIdsResponse")
    public List<String> queryFilterInfoIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a filter's name. 
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @return Returns the name of the filter.
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryFilterName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterNameRequestType")
    @ResponseWrapper(localName = "QueryFilterNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterNameResponse")
    public String queryFilterName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of filters registered with a provider.
     * 
     * @param _this Managed object id.
     * @param providerId Provider identifier.
     * @return Returns the ids of the filters of the provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryFilterList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFilterList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterListRequestType")
    @ResponseWrapper(localName = "QueryFilterListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFilterListResponse")
    public List<String> queryFilterList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the HealthUpdateInfos of a provider.
     * 
     * @param _this Managed object id.
     * @param providerId Provider identifier.
     * @return Returns the list of HealthUpdateInfo of the provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any internal operations fail.
     */
    @WebMethod(operationName = "QueryHealthUpdateInfos", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHealthUpdateInfos", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHealthUpdateInfosRequestType")
    @ResponseWrapper(localName = "QueryHealthUpdateInfosResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHealthUpdateInfosResponse")
    public List<HealthUpdateInfo> queryHealthUpdateInfos(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the health updates of a provider.
     * 
     * @param _this Provider's Managed object id.
     * @param providerId Provider identifier.
     * @return Returns the list of HealthUpdate of the provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHealthUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHealthUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHealthUpdatesRequestType")
    @ResponseWrapper(localName = "QueryHealthUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHealthUpdatesResponse")
    public List<HealthUpdate> queryHealthUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the entities for which the provider reports health updates.
     * 
     * @param _this Managed object id.
     * @param providerId Provider identifier.
     * @return Return a list of entities monitored by the provider id specified.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryMonitoredEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "QueryMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMonitoredEntitiesResponse")
    public List<ManagedObjectReference> queryMonitoredEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the hosts of a cluster that the provider does not monitor.
     * 
     * @param _this Managed object id.
     * @param providerId Provider identifier.
     * @param cluster The cluster whose hosts are checked.
     * @return Return a list of hosts not monitored by the provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryUnmonitoredHosts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnmonitoredHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnmonitoredHostsRequestType")
    @ResponseWrapper(localName = "QueryUnmonitoredHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnmonitoredHostsResponse")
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
     * Returns connection information of the host.
     * 
     * @param _this Managed Id
     * @return The host connection information.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fail.
     */
    @WebMethod(operationName = "QueryHostConnectionInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostConnectionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostConnectionInfoRequestType")
    @ResponseWrapper(localName = "QueryHostConnectionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostConnectionInfoResponse")
    public HostConnectInfo queryHostConnectionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Posts health updates of a provider.
     * 
     * @param _this Managed object id
     * @param providerId Provider identifier.
     * @param updates The health updates to post.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "PostHealthUpdates", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PostHealthUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PostHealthUpdatesRequestType")
    @ResponseWrapper(localName = "PostHealthUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PostHealthUpdatesResponse")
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
     * Returns the identifiers of the registered providers.
     * 
     * @param _this Managed object id.
     * @return Returns the list of provider identifiers.
     * @throws RuntimeFaultFaultMsg if any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryProviderList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProviderList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderListRequestType")
    @ResponseWrapper(localName = "QueryProviderListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderListResponse")
    public List<String> queryProviderList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the name of a provider.
     * 
     * @param _this Managed Id.
     * @return Returns the name of a Provider.
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryProviderName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProviderName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderNameRequestType")
    @ResponseWrapper(localName = "QueryProviderNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderNameResponse")
    public String queryProviderName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the TPM attestation report of the host.
     * 
     * @param _this Managed Id.
     * @return Returns the TPM attestation report.
     * @throws RuntimeFaultFaultMsg if any of the internal operations fails.
     */
    @WebMethod(operationName = "QueryTpmAttestationReport", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTpmAttestationReport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTpmAttestationReportRequestType")
    @ResponseWrapper(localName = "QueryTpmAttestationReportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTpmAttestationReportResponse")
    public HostTpmAttestationReport queryTpmAttestationReport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the internal capabilities of the host.
     * 
     * @param _this Managed object id.
     * @return Returns the internal capabilities of the host.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fail.
     */
    @WebMethod(operationName = "RetrieveInternalCapability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalCapabilityRequestType")
    @ResponseWrapper(localName = "RetrieveInternalCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalCapabilityResponse")
    public HostInternalCapability retrieveInternalCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the internal config manager for the host
     * 
     * @param _this Managed object receiving the method invocation.
     * @return HostInternalConfigManager The internal config manager for the host
     * @throws RuntimeFaultFaultMsg if any of the internal operations fails.
     */
    @WebMethod(operationName = "RetrieveInternalConfigManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalConfigManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalConfigManagerRequestType")
    @ResponseWrapper(localName = "RetrieveInternalConfigManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalConfigManagerResponse")
    public HostInternalConfigManager retrieveInternalConfigManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes a filter.
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "RemoveFilter", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterRequestType")
    @ResponseWrapper(localName = "RemoveFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterResponse")
    public void removeFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes entities from a filter.
     * 
     * @param _this Managed object id.
     * @param filterId Filter ID
     * @param entities Entities to remove from the filter.
     * @throws NotFoundFaultMsg If the filterId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "RemoveFilterEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveFilterEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterEntitiesRequestType")
    @ResponseWrapper(localName = "RemoveFilterEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterEntitiesResponse")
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
     * Removes entities from those monitored by the provider.
     * 
     * @param _this Managed object id.
     * @param providerId Provider identifier.
     * @param entities Entities to stop monitoring.
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg If the providerId is not found.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "RemoveMonitoredEntities", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveMonitoredEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveMonitoredEntitiesRequestType")
    @ResponseWrapper(localName = "RemoveMonitoredEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveMonitoredEntitiesResponse")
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
     * Resets the collector.
     * 
     * @param _this Managed entity
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "ResetCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCollectorRequestType")
    @ResponseWrapper(localName = "ResetCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCollectorResponse")
    public void resetCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Sets the number of items returned in one page of the collector.
     * 
     * @param _this Managed entity
     * @param maxCount Maximum number of items per page.
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "SetCollectorPageSize", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetCollectorPageSize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCollectorPageSizeRequestType")
    @ResponseWrapper(localName = "SetCollectorPageSizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCollectorPageSizeResponse")
    public void setCollectorPageSize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Rewinds the collector.
     * 
     * @param _this Managed entity
     * @throws RuntimeFaultFaultMsg If any of the internal operations fails.
     */
    @WebMethod(operationName = "RewindCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RewindCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RewindCollectorRequestType")
    @ResponseWrapper(localName = "RewindCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RewindCollectorResponse")
    public void rewindCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
