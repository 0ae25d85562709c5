/*
 * Declares the client calls for the VASA service operations over Apache Axis2. Each operation
 * takes one request object from com.vmware.vim.vasa.xsd and returns the matching response object,
 * except that three operations take no argument and four return nothing. Every remote operation
 * declares java.rmi.RemoteException, InvalidSession and StorageFault, so every call must handle
 * transport, session and storage failures. The remaining checked faults differ from operation to
 * operation and are the only record here of which failures each call can report. The interface
 * holds no state of its own: _getServiceClient exposes the Axis2 ServiceClient that an
 * implementation uses, and cleanup is declared apart from the operations and can throw AxisFault.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.vasa.xsd.ActivateProvider;
import com.vmware.vim.vasa.xsd.ActivateProviderEx;
import com.vmware.vim.vasa.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa.xsd.BindingChangeComplete;
import com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa.xsd.CancelBindingChange;
import com.vmware.vim.vasa.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.GetActiveAlarm;
import com.vmware.vim.vasa.xsd.GetActiveAlarmResponse;
import com.vmware.vim.vasa.xsd.GetAlarms;
import com.vmware.vim.vasa.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa.xsd.GetEvents;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa.xsd.GetTaskUpdate;
import com.vmware.vim.vasa.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroup;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa.xsd.QueryComplianceResult;
import com.vmware.vim.vasa.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa.xsd.QueryFaultDomain;
import com.vmware.vim.vasa.xsd.QueryFaultDomainResponse;
import com.vmware.vim.vasa.xsd.QueryMatchingContainer;
import com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplica;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse;
import com.vmware.vim.vasa.xsd.QueryPolicy;
import com.vmware.vim.vasa.xsd.QueryPolicyResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationGroup;
import com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationPeer;
import com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse;
import com.vmware.vim.vasa.xsd.QueryResourceMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainer;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLuns;
import com.vmware.vim.vasa.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa.xsd.QueryStoragePorts;
import com.vmware.vim.vasa.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa.xsd.RequestCSRResponse;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroup;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse;
import com.vmware.vim.vasa.xsd.SetContext;
import com.vmware.vim.vasa.xsd.SetContextResponse;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.SyncReplicationGroup;
import com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse;
import com.vmware.vim.vasa.xsd.UnregisterVASACertificate;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;

/**
 * The interface for vasa service stub
 * 
 */
public interface VasaServiceStubIntf {

    /**
     * Only this method and registerCACertificatesAndCRLs declare InvalidLogin, so callers must
     * handle a rejected login as well as InvalidCertificate. Unlike the later certificate
     * operations, this method does not declare VasaProviderBusy.
     */
    RegisterVASACertificateResponse registerVASACertificate(
            RegisterVASACertificate registerVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate,
            com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Returns nothing, so a call succeeds exactly when no exception is thrown. Unlike
     * registerVASACertificate it does not declare InvalidLogin, which leaves InvalidCertificate,
     * InvalidSession and StorageFault as its service faults.
     */
    void unregisterVASACertificate(UnregisterVASACertificate unregisterVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * One of three operations without a request argument, so there is nothing to build before the
     * call. Beyond RemoteException, only the session and storage faults are declared.
     */
    QueryCatalogResponse queryCatalog() throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Adds InvalidArgument to the session and storage faults. getNumberOfEntities,
     * queryUniqueIdentifiersForEntity and queryArrays declare the same throws clause, so a single
     * handler can serve all four.
     */
    SetContextResponse setContext(SetContext setContext) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Throws clause is the same as setContext's: InvalidArgument, InvalidSession, StorageFault and
     * RemoteException. The answer comes back only in the GetNumberOfEntitiesResponse.
     */
    GetNumberOfEntitiesResponse getNumberOfEntities(GetNumberOfEntities getNumberOfEntities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Same four-exception contract as getNumberOfEntities. Unlike the LUN and file-system
     * identifier queries below, it does not declare NotFound.
     */
    QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
            QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Declares the same faults as setContext and no NotImplemented, unlike queryStorageProcessors
     * and the storage-element queries that follow it.
     */
    QueryArraysResponse queryArrays(QueryArrays queryArrays) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * First in a run of queries that add NotImplemented to InvalidArgument, InvalidSession and
     * StorageFault. Callers must therefore be able to handle a provider that reports this
     * operation as not implemented.
     */
    QueryStorageProcessorsResponse queryStorageProcessors(QueryStorageProcessors queryStorageProcessors)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Throws clause is the same as queryStorageProcessors's, NotImplemented included, so the same
     * error handling applies to both calls.
     */
    QueryStoragePortsResponse queryStoragePorts(QueryStoragePorts queryStoragePorts)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Adds NotFound to NotImplemented, InvalidArgument, InvalidSession and StorageFault. Together
     * with queryUniqueIdentifiersForFileSystems, this is the widest fault set among the
     * storage-element queries.
     */
    QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Unlike queryUniqueIdentifiersForLuns, it does not declare NotFound. Its faults are
     * NotImplemented, InvalidArgument, InvalidSession and StorageFault.
     */
    QueryStorageLunsResponse queryStorageLuns(QueryStorageLuns queryStorageLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Has the same throws clause as queryUniqueIdentifiersForLuns, NotFound included, so the same
     * handling fits both identifier queries.
     */
    QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Declares the same faults as queryStorageLuns and, unlike the file-system identifier query,
     * no NotFound.
     */
    QueryStorageFileSystemsResponse queryStorageFileSystems(
            QueryStorageFileSystems queryStorageFileSystems) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Shares the NotImplemented, InvalidArgument, InvalidSession and StorageFault set with the
     * other storage-element queries.
     */
    QueryStorageCapabilitiesResponse queryStorageCapabilities(
            QueryStorageCapabilities queryStorageCapabilities) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Same fault set as queryStorageProcessors. The request object carries the input, and the
     * associated elements come back in the response object.
     */
    QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Same NotImplemented-bearing fault set as queryAssociatedProcessorsForArray, so callers can
     * reuse one handler for both association queries.
     */
    QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Declares the same faults as the other association queries: NotImplemented, InvalidArgument,
     * InvalidSession and StorageFault.
     */
    QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            QueryAssociatedLunsForPort queryAssociatedLunsForPort) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Same fault set as queryAssociatedLunsForPort. NotFound is not declared here, even though
     * several other per-element queries declare it.
     */
    QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * Mirrors queryAssociatedCapabilityForLun for file systems and declares exactly the same
     * faults.
     */
    QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * The only operation whose throws clause names LostEvent, so callers have one more checked
     * fault to handle than the other InvalidArgument-declaring queries.
     */
    GetEventsResponse getEvents(GetEvents getEvents) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.LostEvent, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * The only operation that declares LostAlarm, which otherwise parallels getEvents. Compare
     * getActiveAlarm, which declares neither LostAlarm nor LostEvent but adds NotImplemented and
     * VasaProviderBusy.
     */
    GetAlarmsResponse getAlarms(GetAlarms getAlarms) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.LostAlarm, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault;

    /**
     * Declares NotFound but not NotImplemented, InactiveProvider or VasaProviderBusy.
     * queryDrsMigrationCapabilityForPerformanceEx reverses this: it declares those three and not
     * NotFound.
     */
    QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault;

    /**
     * First operation in declaration order to declare InactiveProvider and VasaProviderBusy. It
     * takes no InvalidArgument, so its faults are session, storage, NotFound and provider state.
     */
    QueryCapabilityMetadataResponse queryCapabilityMetadata(
            QueryCapabilityMetadata queryCapabilityMetadata) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Throws clause matches queryCapabilityMetadata's exactly: InvalidSession, NotFound,
     * StorageFault, InactiveProvider and VasaProviderBusy.
     */
    QueryCapabilityProfileResponse queryCapabilityProfile(
            QueryCapabilityProfile queryCapabilityProfile) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Adds InvalidArgument to the fault set of queryCapabilityProfile. queryComplianceResult and
     * queryCapabilityProfileForResource declare the same six service faults.
     */
    QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
            QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Same six service faults as queryDefaultProfileForStorageContainer, so one handler covers
     * NotFound, InvalidArgument, session, storage and both provider-state faults.
     */
    QueryComplianceResultResponse queryComplianceResult(
            QueryComplianceResult queryComplianceResult) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares NotImplemented and VasaProviderBusy but none of InactiveProvider, InvalidArgument
     * or NotFound. All three of those are declared by queryStorageContainerForArray.
     */
    QueryStorageContainerResponse queryStorageContainer(QueryStorageContainer queryStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares seven service faults, adding InvalidArgument, NotFound and InactiveProvider to
     * queryStorageContainer's set.
     */
    QueryStorageContainerForArrayResponse queryStorageContainerForArray(
            QueryStorageContainerForArray queryStorageContainerForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Returns nothing, so only an exception signals failure. It declares VasaProviderBusy but not
     * InactiveProvider, and unlike activateProviderEx it cannot throw ActivateProviderFailed.
     */
    void activateProvider(ActivateProvider activateProvider) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Same six service faults as queryComplianceResult: NotFound, InvalidArgument, InvalidSession,
     * StorageFault, InactiveProvider and VasaProviderBusy.
     */
    QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
            QueryCapabilityProfileForResource queryCapabilityProfileForResource)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * The only operation that declares ActivateProviderFailed. Unlike activateProvider, it also
     * returns a response object instead of void.
     */
    ActivateProviderExResponse activateProviderEx(ActivateProviderEx activateProviderEx)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.ActivateProviderFailed, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares eight service faults, including TooMany, NotImplemented and InactiveProvider.
     * cancelBindingChange and bindingChangeComplete share exactly this set, so one handler fits
     * all three.
     */
    PrepareForBindingChangeResponse prepareForBindingChange(
            PrepareForBindingChange prepareForBindingChange) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.VasaProviderBusy,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider;

    /**
     * Same eight-fault throws clause as prepareForBindingChange, listed in the same order.
     */
    CancelBindingChangeResponse cancelBindingChange(CancelBindingChange cancelBindingChange)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider;

    /**
     * Declares the same eight faults as the other two binding-change operations, although the
     * clause lists them in a different order.
     */
    BindingChangeCompleteResponse bindingChangeComplete(
            BindingChangeComplete bindingChangeComplete) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.VasaProviderBusy,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider;

    /**
     * Matches the binding-change fault set except for TooMany, which this operation does not
     * declare.
     */
    GetTaskUpdateResponse getTaskUpdate(GetTaskUpdate getTaskUpdate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.VasaProviderBusy,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider;

    /**
     * Like registerVASACertificate it declares InvalidLogin and InvalidCertificate. It also adds
     * VasaProviderBusy, which registerVASACertificate lacks.
     */
    RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(
            RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate,
            com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Takes no request argument. It is one of four operations that declare PermissionDenied,
     * alongside VasaProviderBusy and the session and storage faults.
     */
    RequestCSRResponse requestCSR() throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.PermissionDenied,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Returns nothing, so success shows only as the absence of an exception. Its throws clause is
     * the same as refreshCACertificatesAndCRLs's, InvalidCertificate and PermissionDenied
     * included.
     */
    void registerCASignedProviderCertificate(
            RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.PermissionDenied,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Returns nothing and declares exactly the faults of registerCASignedProviderCertificate, so
     * callers can treat the two calls alike for error handling.
     */
    void refreshCACertificatesAndCRLs(
            RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.PermissionDenied,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares InvalidArgument, NotImplemented, InactiveProvider and VasaProviderBusy with the
     * session and storage faults. This is the same set as
     * queryDrsMigrationCapabilityForPerformanceEx.
     */
    QueryBackingStoragePoolsResponse queryBackingStoragePools(
            QueryBackingStoragePools queryBackingStoragePools) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Same fault set as queryBackingStoragePools. Unlike
     * queryDRSMigrationCapabilityForPerformance, it does not declare NotFound.
     */
    QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
            QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares nine service faults, more than any other operation here. It is the only one
     * combining PermissionDenied, InvalidProfile, NotFound and InvalidArgument.
     */
    SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
            SpaceStatsForStorageContainer spaceStatsForStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.PermissionDenied, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidProfile,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy;

    /**
     * Declares the five-fault set InvalidSession, StorageFault, NotImplemented, InactiveProvider
     * and VasaProviderBusy. queryPointInTimeReplica, queryResourceMetadata and queryPolicy declare
     * the same set.
     */
    QueryReplicationGroupResponse queryReplicationGroup(
            QueryReplicationGroup queryReplicationGroup)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Adds TooMany to queryReplicationGroup's five service faults.
     */
    QueryReplicationPeerResponse queryReplicationPeer(QueryReplicationPeer queryReplicationPeer)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.VasaProviderBusy,
            java.rmi.RemoteException;

    /**
     * Adds NotFound and InvalidArgument to queryReplicationPeer's faults, for eight service faults
     * in all.
     */
    QueryFaultDomainResponse queryFaultDomain(QueryFaultDomain queryFaultDomain)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.VasaProviderBusy,
            java.rmi.RemoteException;

    /**
     * Declares OutOfResource and TooMany with the five common provider faults.
     * prepareFailoverReplicationGroup, failoverReplicationGroup, promoteReplicationGroup and
     * reverseReplicateGroup declare exactly this set.
     */
    SyncReplicationGroupResponse syncReplicationGroup(
            SyncReplicationGroup syncReplicationGroup) throws com.vmware.vim.vasa.OutOfResource,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany,
            java.rmi.RemoteException;

    /**
     * Adds InvalidArgument to the set of syncReplicationGroup, which
     * testFailoverReplicationGroupStop does not declare.
     */
    TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
            TestFailoverReplicationGroupStart testFailoverReplicationGroupStart)
            throws com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.OutOfResource,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.VasaProviderBusy,
            java.rmi.RemoteException;

    /**
     * The only operation that declares NotSupported. Unlike testFailoverReplicationGroupStart, it
     * does not declare InvalidArgument.
     */
    TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
            TestFailoverReplicationGroupStop testFailoverReplicationGroupStop)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.NotSupported;

    /**
     * Same seven service faults as syncReplicationGroup, OutOfResource and TooMany included.
     */
    PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
            PrepareFailoverReplicationGroup prepareFailoverReplicationGroup)
            throws com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Declares the same faults as prepareFailoverReplicationGroup, so both failover steps need the
     * same error handling.
     */
    FailoverReplicationGroupResponse failoverReplicationGroup(
            FailoverReplicationGroup failoverReplicationGroup)
            throws com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Shares the OutOfResource and TooMany fault set of the other replication-group changes.
     */
    PromoteReplicationGroupResponse promoteReplicationGroup(PromoteReplicationGroup promoteReplicationGroup)
            throws com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Same throws clause as promoteReplicationGroup, with RemoteException listed last.
     */
    ReverseReplicateGroupResponse reverseReplicateGroup(ReverseReplicateGroup reverseReplicateGroup)
            throws com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Declares only the five common provider faults, as queryReplicationGroup does.
     */
    QueryPointInTimeReplicaResponse queryPointInTimeReplica(QueryPointInTimeReplica queryPointInTimeReplica)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * The third operation with no request argument. It declares the same five provider faults as
     * queryPolicy.
     */
    QueryResourceMetadataResponse queryResourceMetadata()
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Same five-fault contract as queryResourceMetadata. It declares no InvalidArgument and no
     * NotFound.
     */
    QueryPolicyResponse queryPolicy(QueryPolicy queryPolicy)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Adds InvalidProfile and InvalidArgument to the five common provider faults. Only this method
     * and spaceStatsForStorageContainer declare InvalidProfile.
     */
    QueryMatchingContainerResponse queryMatchingContainer(QueryMatchingContainer queryMatchingContainer)
            throws com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.InvalidProfile, com.vmware.vim.vasa.VasaProviderBusy,
            com.vmware.vim.vasa.InvalidArgument, java.rmi.RemoteException;

    /**
     * Declares InvalidArgument, NotImplemented and VasaProviderBusy but not InactiveProvider. It
     * is also unlike getAlarms in declaring no LostAlarm.
     */
    GetActiveAlarmResponse getActiveAlarm(GetActiveAlarm getActiveAlarm)
            throws com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.VasaProviderBusy, java.rmi.RemoteException;

    /**
     * Get the service client
     * 
     * @return service client
     */
    ServiceClient _getServiceClient();

    /**
     * Clean up stub resources
     * 
     * @throws AxisFault
     *             axis fault exception
     */
    void cleanup() throws AxisFault;
}
