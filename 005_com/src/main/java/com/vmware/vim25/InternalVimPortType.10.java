package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
        name = "InternalVimPortType",
        targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // Listing ObjectFactory pulls its types into the JAXB context. The request wrappers,
        // response wrappers and fault beans below are named only by class-name strings, so this is
        // what lets them be marshalled.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Stop offline instance.
     * 
     * @param vm
     * @param imageId
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrStopOfflineInstance", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HbrStopOfflineInstance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStopOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStopOfflineInstanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStopOfflineInstanceResponse")
    public void hbrStopOfflineInstance(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm,
            @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
                    String imageId)
            throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *  Replication state of a virtual machine.
     * 
     * @param vm
     * @return
     *     returns com.vmware.vim25.HbrManagerReplicationVmInfo
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationState", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationStateRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationStateResponse")
    public HbrManagerReplicationVmInfo hbrQueryReplicationState(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference vm)
            throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *  Replication capabilities of virtual machines.
     * 
     * @param vms
     * @return
     *     returns java.util.List<com.vmware.vim25.HbrManagerVmReplicationCapability>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationCapabilities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationCapabilitiesRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationCapabilitiesResponse")
    public List<HbrManagerVmReplicationCapability> hbrQueryReplicationCapabilities(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "vms", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> vms)
            throws RuntimeFaultFaultMsg
    ;

    // healthUpdateInfo is sent as repeated elements inside the request wrapper. JAXB writes
    // nothing for a null list and nothing for an empty list, so the server cannot tell the two
    // apart. The same holds for every List parameter in this interface.
    @WebMethod(operationName = "RegisterHealthUpdateProvider", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "RegisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterHealthUpdateProviderResponse")
    public String registerHealthUpdateProvider(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "healthUpdateInfo", targetNamespace = "urn:lanvolor")
                    List<HealthUpdateInfo> healthUpdateInfo)
            throws RuntimeFaultFaultMsg
    ;

    // Unregistering declares InvalidStateFaultMsg as well as NotFoundFaultMsg, while registration
    // declares neither. Callers of this method must handle all three fault types.
    @WebMethod(operationName = "UnregisterHealthUpdateProvider", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnregisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "UnregisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterHealthUpdateProviderResponse")
    public void unregisterHealthUpdateProvider(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
                    String providerId)
            throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Only _this is sent, and the only declared fault is RuntimeFaultFaultMsg. Each string comes
    // back as its own returnval element.
    @WebMethod(operationName = "QueryProviderList", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProviderList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderListRequestType")
    @ResponseWrapper(localName = "QueryProviderListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProviderListResponse")
    public List<String> queryProviderList(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // The return is a primitive boolean, so the response must carry a returnval element. Unlike
    // queryProviderName, no NotFoundFaultMsg is declared. An id that matches nothing can therefore
    // only come back as false or as a runtime fault, never as a not-found fault.
    @WebMethod(operationName = "HasProvider", action = "urn:lanvolor/7.0.2.0")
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

    // The name comes back as the single returnval element. An id that matches nothing is reported
    // as NotFoundFaultMsg rather than as a null result.
    @WebMethod(operationName = "QueryProviderName", action = "urn:lanvolor/7.0.2.0")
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

    // The list is built from repeated returnval elements in the response wrapper. A providerId
    // that matches nothing is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryHealthUpdateInfos", action = "urn:lanvolor/7.0.2.0")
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

    // entities follows the list rule above: an empty or null list sends no entity elements. A
    // providerId that matches nothing is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "AddMonitoredEntities", action = "urn:lanvolor/7.0.2.0")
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

    // Removal declares InvalidStateFaultMsg, which addMonitoredEntities does not. A removal can be
    // refused because of state, while an add can fail only with a not-found or runtime fault.
    @WebMethod(operationName = "RemoveMonitoredEntities", action = "urn:lanvolor/7.0.2.0")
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

    // The result is a list of references built from repeated returnval elements. An unknown
    // providerId is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryMonitoredEntities", action = "urn:lanvolor/7.0.2.0")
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

    // Both a boolean result and NotFoundFaultMsg are declared. A caller must handle a false answer
    // and a not-found fault as separate outcomes.
    @WebMethod(operationName = "HasMonitoredEntity", action = "urn:lanvolor/7.0.2.0")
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

    // Both the provider and the cluster are sent, and the result is a list of references built
    // from repeated returnval elements. NotFoundFaultMsg is the declared fault for a lookup that
    // matches nothing.
    @WebMethod(operationName = "QueryUnmonitoredHosts", action = "urn:lanvolor/7.0.2.0")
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

    // This has no @WebResult, so nothing is returned. A successful post is known only because no
    // fault came back, and any unknown providerId is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "PostHealthUpdates", action = "urn:lanvolor/7.0.2.0")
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

    // This reads back by providerId, the same key postHealthUpdates takes. Both methods declare
    // the same two faults.
    @WebMethod(operationName = "QueryHealthUpdates", action = "urn:lanvolor/7.0.2.0")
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

    // Only the filter is named by filterName; the calls below address a filter by filterId alone,
    // with no providerId. infoIds follows the same null-versus-empty rule as the other list
    // parameters.
    @WebMethod(operationName = "AddFilter", action = "urn:lanvolor/7.0.2.0")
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

    // The list comes from repeated returnval elements, keyed by providerId. An unknown providerId
    // is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryFilterList", action = "urn:lanvolor/7.0.2.0")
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

    // This is keyed by filterId, like the other filter lookups below. Each of them reports an
    // unknown id as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryFilterName", action = "urn:lanvolor/7.0.2.0")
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

    // The result is a list of strings from repeated returnval elements. An unknown filterId is
    // reported as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryFilterInfoIds", action = "urn:lanvolor/7.0.2.0")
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

    // The result is a list of references from repeated returnval elements. An unknown filterId is
    // reported as NotFoundFaultMsg.
    @WebMethod(operationName = "QueryFilterEntities", action = "urn:lanvolor/7.0.2.0")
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

    // The filter is addressed by filterId only. An empty or null entities list sends no elements,
    // and an unknown filterId is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "AddFilterEntities", action = "urn:lanvolor/7.0.2.0")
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

    // This mirrors addFilterEntities, with the same two declared faults. Unlike
    // removeMonitoredEntities, no InvalidStateFaultMsg is declared here.
    @WebMethod(operationName = "RemoveFilterEntities", action = "urn:lanvolor/7.0.2.0")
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

    // The only checked faults are NotFoundFaultMsg and RuntimeFaultFaultMsg. Unlike
    // unregisterHealthUpdateProvider, InvalidStateFaultMsg is not declared for removal.
    @WebMethod(operationName = "RemoveFilter", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterRequestType")
    @ResponseWrapper(localName = "RemoveFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveFilterResponse")
    public void removeFilter(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
                    String filterId)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // maxCount is a primitive int, so the element is always sent and cannot be left out. Callers
    // must pass an explicit value; there is no "unset" value. The only declared fault is
    // RuntimeFaultFaultMsg, so a value the server rejects arrives as that fault.
    @WebMethod(operationName = "SetCollectorPageSize", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetCollectorPageSize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCollectorPageSizeRequestType")
    @ResponseWrapper(localName = "SetCollectorPageSizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCollectorPageSizeResponse")
    public void setCollectorPageSize(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
                    int maxCount)
            throws RuntimeFaultFaultMsg
    ;

    // Only _this is sent, so the call acts on whatever state the server keeps for that object. The
    // response wrapper carries no returnval, and success is known only because no fault came back.
    @WebMethod(operationName = "RewindCollector", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RewindCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RewindCollectorRequestType")
    @ResponseWrapper(localName = "RewindCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RewindCollectorResponse")
    public void rewindCollector(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

}
