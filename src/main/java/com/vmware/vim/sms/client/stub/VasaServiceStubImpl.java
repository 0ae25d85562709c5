/*
 * Adapts a VasaServiceStub to the VasaServiceStubSkeletonImpl type. The constructor builds one
 * stub from an Axis2 ConfigurationContext and a service URL. Every overriding method passes its
 * request object straight to that stub and returns its response unchanged. No method here checks
 * arguments, retries, logs or translates faults, so each RemoteException or checked VASA fault
 * from the stub reaches the caller as thrown. All calls on one instance share that single stub,
 * including the ServiceClient accessor and cleanup, and this class never replaces it.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa.VasaServiceStub;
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
import org.apache.axis2.context.ConfigurationContext;

/**
 * Concrete subclass of VasaServiceStubSkeletonImpl.
 * Uses an internal instance of the VasaServiceStub class
 * to do the SOAP work.
 */
public class VasaServiceStubImpl extends VasaServiceStubSkeletonImpl
{
   /**
    * The only state this class holds. It is assigned in the constructor and is private, so nothing
    * else here reassigns it and every method of an instance works through the same stub object.
    */
   private VasaServiceStub stub = null;

   /**
    * If the VasaServiceStub constructor throws AxisFault, the fault leaves this constructor
    * unchanged and the caller gets no instance; nothing is caught or retried here.
    */
   public VasaServiceStubImpl(ConfigurationContext ctx, String svcUrl)
         throws AxisFault
   {
      stub = new VasaServiceStub(ctx, svcUrl);
   }

   /**
    * Returns the wrapped stub's client object itself, without wrapping or replacing it, so a
    * caller that changes settings on it changes the client that belongs to the same stub serving
    * every remote call below.
    */
   @Override
   public ServiceClient _getServiceClient()
   {
      return stub._getServiceClient();
   }

   /**
    * Hands cleanup to the wrapped stub and propagates any AxisFault. This class keeps no closed
    * flag, so it neither blocks repeated cleanup nor rejects remote calls made afterwards; what
    * those do is up to the stub.
    */
   @Override
   public void cleanup() throws AxisFault
   {
      stub.cleanup();
   }

   /**
    * Like every remote method below, this forwards the request as received, with no null check,
    * and returns the stub's response object. Java requires this throws clause to cover each
    * checked exception the stub method declares and to declare nothing broader than the overridden
    * method, so a signature change on either side must be mirrored here. LostAlarm is declared by
    * no other method in this class.
    */
   @Override
   public GetAlarmsResponse getAlarms(GetAlarms getAlarms0)
         throws java.rmi.RemoteException, LostAlarm, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.getAlarms(getAlarms0);
   }

   /**
    * LostEvent is declared only by this method in this class; like the other faults it passes
    * through uncaught, so callers must handle it themselves.
    */
   @Override
   public GetEventsResponse getEvents(GetEvents getEvents2)
         throws java.rmi.RemoteException, LostEvent, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.getEvents(getEvents2);
   }

   /**
    * Declares the three VASA faults InvalidArgument, InvalidSession and StorageFault besides
    * RemoteException; the count in the response is whatever the stub returns, with no adjustment
    * here.
    */
   @Override
   public GetNumberOfEntitiesResponse getNumberOfEntities(
         GetNumberOfEntities getNumberOfEntities4) throws java.rmi.RemoteException,
         InvalidArgument, InvalidSession, StorageFault
   {
      return stub.getNumberOfEntities(getNumberOfEntities4);
   }

   /**
    * Same fault set as getNumberOfEntities; the response is returned unchanged, so an empty or
    * null result from the stub reaches the caller as is.
    */
   @Override
   public QueryArraysResponse queryArrays(QueryArrays queryArrays6)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession, StorageFault
   {
      return stub.queryArrays(queryArrays6);
   }

   /**
    * First of a group of association and capability queries that add NotImplemented to their
    * faults; this wrapper does not turn that fault into an empty result, so callers see it
    * directly.
    */
   @Override
   public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
         QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem8)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryAssociatedCapabilityForFileSystem(queryAssociatedCapabilityForFileSystem8);
   }

   /**
    * Forwards the LUN capability query unchanged; fault handling is left entirely to the caller,
    * as for the file system variant above.
    */
   @Override
   public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
         QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun10)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryAssociatedCapabilityForLun(queryAssociatedCapabilityForLun10);
   }

   /**
    * Each association query is a separate forward; this class does not chain them, so walking from
    * array to processor to port to LUN takes one caller-issued call per level.
    */
   @Override
   public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
         QueryAssociatedLunsForPort queryAssociatedLunsForPort12)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryAssociatedLunsForPort(queryAssociatedLunsForPort12);
   }

   /**
    * Takes the processor query object and returns the stub's ports response without filtering or
    * reordering it.
    */
   @Override
   public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
         QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor14)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryAssociatedPortsForProcessor(queryAssociatedPortsForProcessor14);
   }

   /**
    * Top of the array, processor, port chain of association queries; same NotImplemented,
    * InvalidArgument, InvalidSession and StorageFault faults as its siblings.
    */
   @Override
   public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
         QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray16)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryAssociatedProcessorsForArray(queryAssociatedProcessorsForArray16);
   }

   /**
    * From here on several methods also declare InactiveProvider and VasaProviderBusy, and this
    * class retries neither, so a busy provider surfaces at once as an exception to the caller.
    */
   @Override
   public QueryCapabilityMetadataResponse queryCapabilityMetadata(
         QueryCapabilityMetadata queryCapabilityMetadata18)
         throws java.rmi.RemoteException, InvalidSession, NotFound, StorageFault,
         InactiveProvider, VasaProviderBusy
   {
      return stub.queryCapabilityMetadata(queryCapabilityMetadata18);
   }

   /**
    * Same fault set as queryCapabilityMetadata, which includes NotFound; the response is passed
    * back unchanged.
    */
   @Override
   public QueryCapabilityProfileResponse queryCapabilityProfile(
         QueryCapabilityProfile queryCapabilityProfile20)
         throws java.rmi.RemoteException, InvalidSession, NotFound, StorageFault,
         InactiveProvider, VasaProviderBusy
   {
      return stub.queryCapabilityProfile(queryCapabilityProfile20);
   }

   /**
    * Takes no request argument, so the stub builds the call with no caller input; one of three
    * such methods here, with requestCSR and queryResourceMetadata.
    */
   @Override
   public QueryCatalogResponse queryCatalog() throws java.rmi.RemoteException,
         InvalidSession, StorageFault
   {
      return stub.queryCatalog();
   }

   /**
    * Distinct from queryDrsMigrationCapabilityForPerformanceEx further down, which differs in the
    * letter case of its name and in its request, response and fault types; edits to one do not
    * carry over to the other.
    */
   @Override
   public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
         QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance28)
         throws java.rmi.RemoteException, InvalidArgument, NotFound,
         InvalidSession, StorageFault
   {
      return stub.queryDRSMigrationCapabilityForPerformance(queryDRSMigrationCapabilityForPerformance28);
   }

   /**
    * Part of the NotImplemented group; the capabilities response is returned as the stub gives it.
    */
   @Override
   public QueryStorageCapabilitiesResponse queryStorageCapabilities(
         QueryStorageCapabilities queryStorageCapabilities30)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryStorageCapabilities(queryStorageCapabilities30);
   }

   /**
    * Forwards the file system query; the same four VASA faults as the LUN, port and processor
    * queries that follow.
    */
   @Override
   public QueryStorageFileSystemsResponse queryStorageFileSystems(
         QueryStorageFileSystems queryStorageFileSystems32)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryStorageFileSystems(queryStorageFileSystems32);
   }

   /**
    * Forwards the LUN query unchanged.
    */
   @Override
   public QueryStorageLunsResponse queryStorageLuns(
         QueryStorageLuns queryStorageLuns34) throws java.rmi.RemoteException,
         NotImplemented, InvalidArgument, InvalidSession, StorageFault
   {
      return stub.queryStorageLuns(queryStorageLuns34);
   }

   /**
    * Forwards the port query unchanged.
    */
   @Override
   public QueryStoragePortsResponse queryStoragePorts(
         QueryStoragePorts queryStoragePorts36) throws java.rmi.RemoteException,
         NotImplemented, InvalidArgument, InvalidSession, StorageFault
   {
      return stub.queryStoragePorts(queryStoragePorts36);
   }

   /**
    * Forwards the processor query unchanged.
    */
   @Override
   public QueryStorageProcessorsResponse queryStorageProcessors(
         QueryStorageProcessors queryStorageProcessors38)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault
   {
      return stub.queryStorageProcessors(queryStorageProcessors38);
   }

   /**
    * Unlike the file system and LUN variants below, this one declares neither NotImplemented nor
    * NotFound.
    */
   @Override
   public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
         QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity40)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession,
         StorageFault
   {
      return stub.queryUniqueIdentifiersForEntity(queryUniqueIdentifiersForEntity40);
   }

   /**
    * Adds NotFound to the NotImplemented group's faults; a missing entity is reported by that
    * exception, not by an empty response built here.
    */
   @Override
   public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
         QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems42)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         NotFound, InvalidSession, StorageFault
   {
      return stub.queryUniqueIdentifiersForFileSystems(queryUniqueIdentifiersForFileSystems42);
   }

   /**
    * Same five VASA faults as the file system variant just above.
    */
   @Override
   public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
         QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns44)
         throws java.rmi.RemoteException, NotImplemented, InvalidArgument,
         NotFound, InvalidSession, StorageFault
   {
      return stub.queryUniqueIdentifiersForLuns(queryUniqueIdentifiersForLuns44);
   }

   /**
    * Declares InvalidCertificate and InvalidLogin, the certificate and login faults, in addition
    * to InvalidSession and StorageFault; the registration response is returned unchanged.
    */
   @Override
   public RegisterVASACertificateResponse registerVASACertificate(
         RegisterVASACertificate registerVASACertificate46)
         throws java.rmi.RemoteException, InvalidCertificate, InvalidLogin,
         InvalidSession, StorageFault
   {
      return stub.registerVASACertificate(registerVASACertificate46);
   }

   /**
    * Forwards the context request; any session the provider creates lives in the stub, not in a
    * field of this class.
    */
   @Override
   public SetContextResponse setContext(SetContext setContext48)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession,
         StorageFault
   {
      return stub.setContext(setContext48);
   }

   /**
    * Returns nothing, so success is shown only by the absence of an exception; InvalidCertificate,
    * InvalidSession and StorageFault pass through.
    */
   @Override
   public void unregisterVASACertificate(
         UnregisterVASACertificate unregisterVASACertificate50)
         throws java.rmi.RemoteException, InvalidCertificate, InvalidSession,
         StorageFault
   {
      stub.unregisterVASACertificate(unregisterVASACertificate50);
   }

   /**
    * Declares NotFound, InvalidArgument, InactiveProvider and VasaProviderBusy among its faults;
    * the compliance result comes straight from the stub.
    */
   @Override
   public QueryComplianceResultResponse queryComplianceResult(
         QueryComplianceResult queryComplianceResult72)
         throws java.rmi.RemoteException, NotFound, InvalidArgument, InvalidSession,
         StorageFault, InactiveProvider, VasaProviderBusy
   {
      return stub.queryComplianceResult(queryComplianceResult72);
   }

   /**
    * Same fault set as queryComplianceResult; the profile response is not cached, so each call is
    * a fresh remote request.
    */
   @Override
   public QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
         QueryCapabilityProfileForResource queryCapabilityProfileForResource74)
         throws java.rmi.RemoteException, NotFound, InvalidArgument, InvalidSession,
         StorageFault, InactiveProvider, VasaProviderBusy
   {
      return stub.queryCapabilityProfileForResource(queryCapabilityProfileForResource74);
   }

   /**
    * Declares NotImplemented and VasaProviderBusy but, unlike the array variant below, neither
    * NotFound nor InvalidArgument.
    */
   @Override
   public QueryStorageContainerResponse queryStorageContainer(
         QueryStorageContainer queryStorageContainer76)
         throws java.rmi.RemoteException, InvalidSession, StorageFault,
         NotImplemented, VasaProviderBusy
   {
      return stub.queryStorageContainer(queryStorageContainer76);
   }

   /**
    * Declares seven VASA faults besides RemoteException, all passed through uncaught.
    */
   @Override
   public QueryStorageContainerForArrayResponse queryStorageContainerForArray(
         QueryStorageContainerForArray queryStorageContainerForArray78)
         throws java.rmi.RemoteException, InvalidSession, StorageFault,
         NotImplemented, InvalidArgument, NotFound, InactiveProvider, VasaProviderBusy
   {
      return stub.queryStorageContainerForArray(queryStorageContainerForArray78);
   }

   /**
    * The older activation call returns nothing, while activateProviderEx below returns a response
    * and can also raise ActivateProviderFailed; both go to the same stub.
    */
   @Override
   public void activateProvider(ActivateProvider activateProvider80)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession,
         StorageFault, VasaProviderBusy
   {
      stub.activateProvider(activateProvider80);
   }

   /**
    * ActivateProviderFailed is declared only by this method in this class; callers switching from
    * activateProvider must handle it.
    */
   @Override
   public ActivateProviderExResponse activateProviderEx(
         ActivateProviderEx activateProviderEx82)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession,
         StorageFault, ActivateProviderFailed, VasaProviderBusy
   {
      return stub.activateProviderEx(activateProviderEx82);
   }

   /**
    * Forwards the default profile query; NotFound and InactiveProvider surface as exceptions
    * rather than as an empty response.
    */
   @Override
   public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
         QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer84)
         throws java.rmi.RemoteException, InvalidArgument, InvalidSession, NotFound,
         StorageFault, InactiveProvider, VasaProviderBusy
   {
      return stub.queryDefaultProfileForStorageContainer(queryDefaultProfileForStorageContainer84);
   }

   /**
    * Returns a response, unlike refreshCACertificatesAndCRLs, whose stub method returns nothing;
    * both declare InvalidCertificate and VasaProviderBusy.
    */
   @Override
   public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(
         RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs86)
         throws java.rmi.RemoteException, InvalidCertificate, InvalidLogin,
         InvalidSession, StorageFault, VasaProviderBusy
   {
      return stub.registerCACertificatesAndCRLs(registerCACertificatesAndCRLs86);
   }

   /**
    * Takes no argument; PermissionDenied first appears here and is also declared by the two CA
    * certificate methods that follow and by spaceStatsForStorageContainer.
    */
   @Override
   public RequestCSRResponse requestCSR() throws java.rmi.RemoteException,
         InvalidSession, PermissionDenied, StorageFault, VasaProviderBusy
   {
      return stub.requestCSR();
   }

   /**
    * Returns nothing; a rejected certificate shows up as InvalidCertificate or PermissionDenied
    * thrown straight from the stub.
    */
   @Override
   public void registerCASignedProviderCertificate(
         RegisterCASignedProviderCertificate registerCASignedProviderCertificate90)
         throws java.rmi.RemoteException, InvalidSession, InvalidCertificate,
         PermissionDenied, StorageFault, VasaProviderBusy
   {
      stub.registerCASignedProviderCertificate(registerCASignedProviderCertificate90);
   }

   /**
    * Returns nothing and declares the same VASA faults as registerCASignedProviderCertificate.
    */
   @Override
   public void refreshCACertificatesAndCRLs(
         RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs92)
         throws java.rmi.RemoteException, InvalidSession, InvalidCertificate,
         PermissionDenied, StorageFault, VasaProviderBusy
   {
      stub.refreshCACertificatesAndCRLs(refreshCACertificatesAndCRLs92);
   }

   /**
    * The three binding change methods, prepare, cancel and complete, declare the same eight VASA
    * faults. Each is an independent forward: this class keeps no record of a pending change and
    * enforces no order among them.
    */
   @Override
   public PrepareForBindingChangeResponse prepareForBindingChange(
         PrepareForBindingChange prepareForBindingChange94)
         throws java.rmi.RemoteException, InvalidSession, InvalidArgument, NotFound,
         VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider
   {
      return stub.prepareForBindingChange(prepareForBindingChange94);
   }

   /**
    * Forwards the cancel request; whether a matching prepare was issued earlier is not checked
    * here.
    */
   @Override
   public CancelBindingChangeResponse cancelBindingChange(
         CancelBindingChange cancelBindingChange96)
         throws java.rmi.RemoteException, InvalidSession, InvalidArgument, NotFound,
         VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider
   {
      return stub.cancelBindingChange(cancelBindingChange96);
   }

   /**
    * Declares the same fault set as prepareForBindingChange, listed in a different order; order in
    * a throws clause has no effect.
    */
   @Override
   public BindingChangeCompleteResponse bindingChangeComplete(
         BindingChangeComplete bindingChangeComplete98)
         throws java.rmi.RemoteException, InvalidSession, StorageFault,
         InvalidArgument, VasaProviderBusy, NotFound, TooMany, NotImplemented,
         InactiveProvider
   {
      return stub.bindingChangeComplete(bindingChangeComplete98);
   }

   /**
    * Forwards one poll for a task; repeated polling, if needed, is done by the caller, since this
    * method makes exactly one remote call.
    */
   @Override
   public GetTaskUpdateResponse getTaskUpdate(
         GetTaskUpdate getTaskUpdate100)
         throws java.rmi.RemoteException, InvalidSession, NotFound, VasaProviderBusy,
         InvalidArgument, StorageFault, NotImplemented, InactiveProvider
   {
      return stub.getTaskUpdate(getTaskUpdate100);
   }

   /**
    * Declares InvalidArgument, NotImplemented, InactiveProvider and VasaProviderBusy besides
    * InvalidSession and StorageFault.
    */
   @Override
   public QueryBackingStoragePoolsResponse queryBackingStoragePools(
         QueryBackingStoragePools queryBackingStoragePools102)
         throws java.rmi.RemoteException, InvalidSession, InvalidArgument, StorageFault,
         NotImplemented, InactiveProvider, VasaProviderBusy
   {
      return stub.queryBackingStoragePools(queryBackingStoragePools102);
   }

   /**
    * The Ex variant; unlike queryDRSMigrationCapabilityForPerformance it declares NotImplemented,
    * InactiveProvider and VasaProviderBusy and not NotFound.
    */
   @Override
   public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
         QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx104)
         throws java.rmi.RemoteException, InvalidSession, InvalidArgument, StorageFault,
         NotImplemented, InactiveProvider, VasaProviderBusy
   {
      return stub.queryDrsMigrationCapabilityForPerformanceEx(queryDrsMigrationCapabilityForPerformanceEx104);
   }

   /**
    * Declares nine VASA faults, the longest list in this class, including PermissionDenied and
    * InvalidProfile; all pass through uncaught.
    */
   @Override
   public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
         SpaceStatsForStorageContainer spaceStatsForStorageContainer106)
         throws java.rmi.RemoteException, InvalidSession, PermissionDenied, NotFound,
         InvalidArgument, InvalidProfile, StorageFault, NotImplemented,
         InactiveProvider, VasaProviderBusy
   {
      return stub.spaceStatsForStorageContainer(spaceStatsForStorageContainer106);
   }

   /**
    * Starts the replication group methods; this one lists RemoteException last, which changes
    * nothing since throws clauses are unordered.
    */
   @Override
   public QueryReplicationGroupResponse queryReplicationGroup(
         QueryReplicationGroup queryReplicationGroup108)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.queryReplicationGroup(queryReplicationGroup108);
   }

   /**
    * Adds TooMany to the faults of queryReplicationGroup; the peer response is returned unchanged.
    */
   @Override
   public QueryReplicationPeerResponse queryReplicationPeer(
         QueryReplicationPeer queryReplicationPeer110)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         TooMany, VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.queryReplicationPeer(queryReplicationPeer110);
   }

   /**
    * Declares both NotFound and InvalidArgument, which the later replication operations from
    * syncReplicationGroup on do not declare, except testFailoverReplicationGroupStart, which
    * declares InvalidArgument.
    */
   @Override
   public QueryFaultDomainResponse queryFaultDomain(
         QueryFaultDomain queryFaultDomain112) throws InvalidSession, NotFound,
         InvalidArgument, StorageFault, NotImplemented, InactiveProvider, TooMany,
         VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.queryFaultDomain(queryFaultDomain112);
   }

   /**
    * Sync, prepareFailover, failover, promote and reverse declare the same seven VASA faults,
    * OutOfResource among them. This class imposes no order on these operations; each call is sent
    * as issued.
    */
   @Override
   public SyncReplicationGroupResponse syncReplicationGroup(
         SyncReplicationGroup syncReplicationGroup114) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, TooMany, java.rmi.RemoteException
   {
      return stub.syncReplicationGroup(syncReplicationGroup114);
   }

   /**
    * Also declares InvalidArgument, unlike the stop call below.
    */
   @Override
   public TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
         TestFailoverReplicationGroupStart testFailoverReplicationGroupStart116)
         throws InvalidArgument, InvalidSession, InactiveProvider, VasaProviderBusy,
         OutOfResource, StorageFault, NotImplemented, java.rmi.RemoteException, TooMany
   {
      return stub.testFailoverReplicationGroupStart(testFailoverReplicationGroupStart116);
   }

   /**
    * NotSupported is declared only by this method in this class; it and the other eight VASA
    * faults pass through uncaught.
    */
   @Override
   public TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
         TestFailoverReplicationGroupStop testFailoverReplicationGroupStop118)
         throws java.rmi.RemoteException, NotImplemented, VasaProviderBusy,
         InvalidSession, OutOfResource, StorageFault, InactiveProvider, TooMany,
         NotSupported
   {
      return stub.testFailoverReplicationGroupStop(testFailoverReplicationGroupStop118);
   }

   /**
    * Same seven faults as syncReplicationGroup; no state is recorded here between prepare and the
    * failover call that may follow.
    */
   @Override
   public PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
         PrepareFailoverReplicationGroup prepareFailoverReplicationGroup120)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, VasaProviderBusy, java.rmi.RemoteException, TooMany
   {
      return stub.prepareFailoverReplicationGroup(prepareFailoverReplicationGroup120);
   }

   /**
    * Forwards the failover request as given; whether prepareFailoverReplicationGroup ran first is
    * not checked here.
    */
   @Override
   public FailoverReplicationGroupResponse failoverReplicationGroup(
         FailoverReplicationGroup failoverReplicationGroup122) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException, TooMany
   {
      return stub.failoverReplicationGroup(failoverReplicationGroup122);
   }

   /**
    * Same fault set as failoverReplicationGroup; the promote response comes straight from the
    * stub.
    */
   @Override
   public PromoteReplicationGroupResponse promoteReplicationGroup(
         PromoteReplicationGroup promoteReplicationGroup124) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException, TooMany
   {
      return stub.promoteReplicationGroup(promoteReplicationGroup124);
   }

   /**
    * Same fault set as the other group state changes above; the reverse response is returned
    * unchanged.
    */
   @Override
   public ReverseReplicateGroupResponse reverseReplicateGroup(
         ReverseReplicateGroup reverseReplicateGroup126) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException, TooMany
   {
      return stub.reverseReplicateGroup(reverseReplicateGroup126);
   }

   /**
    * Declares InvalidSession, StorageFault, NotImplemented, InactiveProvider and VasaProviderBusy,
    * the same five as the two policy methods that follow.
    */
   @Override
   public QueryPointInTimeReplicaResponse queryPointInTimeReplica(
         QueryPointInTimeReplica queryPointInTimeReplica128) throws InvalidSession,
         StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy,
         java.rmi.RemoteException
   {
      return stub.queryPointInTimeReplica(queryPointInTimeReplica128);
   }

   /**
    * Takes no request argument; the stub issues the call with no caller input.
    */
   @Override
   public QueryResourceMetadataResponse queryResourceMetadata()
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.queryResourceMetadata();
   }

   /**
    * Forwards the policy query unchanged.
    */
   @Override
   public QueryPolicyResponse queryPolicy(QueryPolicy queryPolicy131)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.queryPolicy(queryPolicy131);
   }

   /**
    * Adds InvalidProfile and InvalidArgument to the faults of queryPolicy; a profile the provider
    * rejects surfaces as InvalidProfile from the stub.
    */
   @Override
   public QueryMatchingContainerResponse queryMatchingContainer(
         QueryMatchingContainer queryMatchingContainer133) throws InvalidSession,
         StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy,
         InvalidProfile, InvalidArgument, java.rmi.RemoteException
   {
      return stub.queryMatchingContainer(queryMatchingContainer133);
   }

   /**
    * Unlike getAlarms, this declares neither LostAlarm nor InactiveProvider but does declare
    * NotImplemented and VasaProviderBusy.
    */
   @Override
   public GetActiveAlarmResponse getActiveAlarm(
         GetActiveAlarm getActiveAlarm135) throws InvalidArgument, InvalidSession,
         StorageFault, NotImplemented, VasaProviderBusy, java.rmi.RemoteException
   {
      return stub.getActiveAlarm(getActiveAlarm135);
   }
}
