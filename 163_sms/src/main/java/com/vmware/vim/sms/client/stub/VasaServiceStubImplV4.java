/*
 * Adapts a client interface typed in com.vmware.vim.vasa and its xsd package onto an Axis2 stub
 * typed in the _3_0 packages. Nearly every operation follows one path: map the caller's request
 * into the matching _3_0.xsd class, call the same-named operation on the wrapped stub, map the
 * reply back into the caller's response class, and rethrow each caught _3_0 fault as the
 * same-named fault from this side. RemoteException, and so AxisFault, is never caught and reaches
 * the caller unchanged. The only state is the wrapped stub and the mapper, both fixed at
 * construction. Callers construct the adapter, optionally tune the stub's ServiceClient, invoke
 * operations, then call cleanup.
 */
package com.vmware.vim.sms.client.stub;

import com.github.dozermapper.core.Mapper;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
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
import com.vmware.vim.vasa._3_0.VasaServiceStub;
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
import com.vmware.vim.vasa.xsd.PostPolicyReconfigureNotify;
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

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;

// Implementation of VasaServiceStub 4.0. This relies on VasaServiceStub
// 3.0; requests and responses are mapped between both with the Dozer mapper.
public class VasaServiceStubImplV4 extends VasaServiceStubSkeletonImpl {

   /**
    * Wrapped stub that carries every forwarded call. The constructor either assigns it or throws,
    * so the null initialiser is never visible to any method of a constructed instance.
    */
   private VasaServiceStub stub = null;
   /**
    * Mapper used in both directions, once for each request and once for each reply. Its configured
    * field correspondence decides which values survive translation, and a field that exists on
    * only one side has nowhere to go.
    */
   private final Mapper mapper = DozerBeanMapperSingleton.getInstance();
   
   /**
    * Builds the wrapped stub from the caller's Axis2 configuration context and endpoint address.
    * An AxisFault raised by the stub's constructor propagates, so no adapter is ever returned
    * without a working stub.
    */
   public VasaServiceStubImplV4(ConfigurationContext config, String targetEndpoint) 
      throws AxisFault {
      // Each adapter owns its own stub instance, so two adapters built for the same endpoint do
      // not share a ServiceClient.
      this.stub = new VasaServiceStub(config, targetEndpoint);
   }
   

   /**
    * Returns the wrapped stub's ServiceClient rather than one of its own, so options, headers or
    * session settings changed on it apply to every later call this class forwards.
    */
   @Override
   public ServiceClient _getServiceClient() {
      return stub._getServiceClient();
   }


   /**
    * Delegates to the wrapped stub's cleanup, which releases that stub's ServiceClient resources.
    * Call it once the last operation has finished; it is the end of the construct, call, clean up
    * sequence.
    */
   @Override
   public void cleanup() throws AxisFault {
      stub.cleanup();
   }

   
   /*******************************************/
   // methods to invoke various VASA operations
   /*******************************************/
   
   @Override
   public GetAlarmsResponse getAlarms(GetAlarms getAlarms)
         throws RemoteException, LostAlarm, InvalidArgument, InvalidSession, StorageFault {
      // The request is declared in the _3_0.xsd type because the wrapped stub accepts only that
      // family; the caller's GetAlarms cannot be passed through directly.
      com.vmware.vim.vasa._3_0.xsd.GetAlarms req;
      // Mapping runs outside the try block, so any mapper exception surfaces to the caller before
      // any network traffic and is never confused with a provider fault.
      req =  mapper.map(getAlarms, com.vmware.vim.vasa._3_0.xsd.GetAlarms.class);

      // out stays null until the reply is mapped. Every catch below throws, so a faulting call
      // never reaches the return with this null value.
      GetAlarmsResponse out = null;
      try {
         // Blocking call through the wrapped stub. RemoteException, including an AxisFault for
         // transport or SOAP errors, is not caught and propagates as is.
         com.vmware.vim.vasa._3_0.xsd.GetAlarmsResponse resp = stub.getAlarms(req);
         // Converts the reply into this side's GetAlarmsResponse, so callers never handle a _3_0
         // type.
         out = (GetAlarmsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.GetAlarmsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.LostAlarm e) {
         // Example: a _3_0 LostAlarm from the provider is caught here and rethrown as
         // com.vmware.vim.vasa.LostAlarm built from it. The return below is skipped, and the
         // caller sees only types from its own package.
         throw new LostAlarm(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 

      return out;
   }

   /**
    * Event polling follows the same shape as getAlarms. The one difference is that LostEvent takes
    * LostAlarm's place among the translated faults, alongside InvalidArgument, InvalidSession and
    * StorageFault.
    */
   @Override
   public GetEventsResponse getEvents(GetEvents getEvents)
         throws RemoteException, LostEvent, InvalidArgument, InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.GetEvents req;
      // Request translation happens before the try, so any failure here leaves the stub untouched.
      req =  mapper.map(getEvents, com.vmware.vim.vasa._3_0.xsd.GetEvents.class);
      
      GetEventsResponse out = null;
      try {
         // Any fault the wrapped operation declares besides the four caught below would also have
         // to appear in this method's throws clause for the code to compile.
         com.vmware.vim.vasa._3_0.xsd.GetEventsResponse resp = stub.getEvents(req);
         // The reply object is produced fresh by the mapper; out holds that mapped result, not the
         // stub's reply.
         out = (GetEventsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.GetEventsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.LostEvent e) {
         // Keeps the fault kind while moving it to this side's class hierarchy. For example, a
         // _3_0 LostEvent becomes com.vmware.vim.vasa.LostEvent.
         throw new LostEvent(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      // Reached only when the call and the reply mapping both succeeded.
      return out;
   }

   /**
    * Count query with the smallest fault set in this group: only InvalidArgument, InvalidSession
    * and StorageFault are translated.
    */
   @Override
   public GetNumberOfEntitiesResponse getNumberOfEntities(
         GetNumberOfEntities getNumberOfEntities) throws RemoteException,
         InvalidArgument, InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.GetNumberOfEntities req;
      // The caller's count request is rebuilt as the _3_0 type; only fields the mapper knows how
      // to carry reach the provider.
      req =  mapper.map(getNumberOfEntities, com.vmware.vim.vasa._3_0.xsd.GetNumberOfEntities.class);
      
      GetNumberOfEntitiesResponse out = null;
      try {
         // Single blocking round trip; transport failures skip the catches below because they are
         // RemoteException, not _3_0 faults.
         com.vmware.vim.vasa._3_0.xsd.GetNumberOfEntitiesResponse resp = stub.getNumberOfEntities(req);
         // The mapped reply is what callers receive. Holding on to resp would expose a _3_0 type,
         // which this adapter avoids.
         out = (GetNumberOfEntitiesResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         // Example: a bad argument reported by the provider arrives as _3_0 InvalidArgument and
         // leaves as com.vmware.vim.vasa.InvalidArgument.
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Array listing, translated with the same three faults as getNumberOfEntities.
    */
   @Override
   public QueryArraysResponse queryArrays(QueryArrays queryArrays)
         throws RemoteException, InvalidArgument, InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryArrays req;
      // The caller's QueryArrays is never sent as is; the stub only ever sees this mapped copy.
      req =  mapper.map(queryArrays, com.vmware.vim.vasa._3_0.xsd.QueryArrays.class);
      
      QueryArraysResponse out = null;
      try {
         // Failures other than the three translated faults, such as RemoteException, pass straight
         // through.
         com.vmware.vim.vasa._3_0.xsd.QueryArraysResponse resp = stub.queryArrays(req);
         out = (QueryArraysResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryArraysResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         // Each catch rethrows immediately, so at most one translated fault leaves this method per
         // call.
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * File-system capability lookup. It adds NotImplemented to the usual InvalidArgument,
    * InvalidSession and StorageFault, so a provider lacking the operation reports it as a distinct
    * fault rather than a generic error.
    */
   @Override
   public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
         QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForFileSystem req;
      // The mapped request is the only thing the stub sees. Changing the caller's object after
      // this line has no effect on the call.
      req =  mapper.map(queryAssociatedCapabilityForFileSystem,
                        com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForFileSystem.class);
      
      QueryAssociatedCapabilityForFileSystemResponse out = null;
      try {
         // Blocking call; its result is only used for the reply mapping on the next line.
         com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForFileSystemResponse resp = stub.queryAssociatedCapabilityForFileSystem(req);
         out = (QueryAssociatedCapabilityForFileSystemResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         // Example: a provider without this query throws _3_0 NotImplemented, which surfaces as
         // com.vmware.vim.vasa.NotImplemented.
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * LUN capability lookup, with the same fault set as the file-system variant above.
    */
   @Override
   public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
         QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForLun req;
      // Translates the LUN query into the _3_0 request class before the try block, so mapper
      // errors escape untranslated.
      req =  mapper.map(queryAssociatedCapabilityForLun,
                        com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForLun.class);
      
      QueryAssociatedCapabilityForLunResponse out = null;
      try {
         // The wrapped stub performs the SOAP exchange; this method adds only type translation
         // around it.
         com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForLunResponse resp = stub.queryAssociatedCapabilityForLun(req);
         out = (QueryAssociatedCapabilityForLunResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         // NotImplemented is caught first here, but the order of these catches changes nothing
         // unless the fault classes are related by inheritance.
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Port-to-LUN association query, with the same four translated faults as the capability
    * lookups.
    */
   @Override
   public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
         QueryAssociatedLunsForPort queryAssociatedLunsForPort)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryAssociatedLunsForPort req;
      // Request translation into the _3_0 class; the caller's object is left as it was.
      req =  mapper.map(queryAssociatedLunsForPort,
                        com.vmware.vim.vasa._3_0.xsd.QueryAssociatedLunsForPort.class);
      
      QueryAssociatedLunsForPortResponse out = null;
      try {
         // RemoteException from this call propagates directly; only the _3_0 faults below are
         // converted.
         com.vmware.vim.vasa._3_0.xsd.QueryAssociatedLunsForPortResponse resp = stub.queryAssociatedLunsForPort(req);
         out = (QueryAssociatedLunsForPortResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         // Converts the missing-operation fault so callers can tell it apart from StorageFault.
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Processor-to-port association query, translated exactly like queryAssociatedLunsForPort.
    */
   @Override
   public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
         QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryAssociatedPortsForProcessor req;
      // The mapper builds a _3_0 request whose fields come from the caller's object.
      req =  mapper.map(queryAssociatedPortsForProcessor,
                        com.vmware.vim.vasa._3_0.xsd.QueryAssociatedPortsForProcessor.class);
      
      QueryAssociatedPortsForProcessorResponse out = null;
      try {
         // The reply is immediately converted on the next line; the _3_0 reply goes out of scope
         // once the method returns.
         com.vmware.vim.vasa._3_0.xsd.QueryAssociatedPortsForProcessorResponse resp = stub.queryAssociatedPortsForProcessor(req);
         out = (QueryAssociatedPortsForProcessorResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Array-to-processor association query; same flow and fault set as the other association
    * queries.
    */
   @Override
   public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
         QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryAssociatedProcessorsForArray req;
      // Mapped request for the stub, produced before any network work begins.
      req =  mapper.map(queryAssociatedProcessorsForArray,
                        com.vmware.vim.vasa._3_0.xsd.QueryAssociatedProcessorsForArray.class);
      
      QueryAssociatedProcessorsForArrayResponse out = null;
      try {
         // Any _3_0 fault not among the four caught below cannot occur here without a compile
         // error, because it would also have to be declared.
         com.vmware.vim.vasa._3_0.xsd.QueryAssociatedProcessorsForArrayResponse resp = stub.queryAssociatedProcessorsForArray(req);
         out = (QueryAssociatedProcessorsForArrayResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Capability metadata query. Its fault set differs from the earlier queries: NotFound,
    * InvalidSession, StorageFault, InactiveProvider and VasaProviderBusy are translated, and
    * InvalidArgument is not.
    */
   @Override
   public QueryCapabilityMetadataResponse queryCapabilityMetadata(
         QueryCapabilityMetadata queryCapabilityMetadata) throws RemoteException,
         InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryCapabilityMetadata req;
      // Translates the metadata request into the _3_0 type outside the try block.
      req =  mapper.map(queryCapabilityMetadata,
                        com.vmware.vim.vasa._3_0.xsd.QueryCapabilityMetadata.class);
      
      QueryCapabilityMetadataResponse out = null;
      try {
         // A busy or inactive provider shows up here as a _3_0 fault and is mapped below rather
         // than being reported as a RemoteException.
         com.vmware.vim.vasa._3_0.xsd.QueryCapabilityMetadataResponse resp = stub.queryCapabilityMetadata(req);
         out = (QueryCapabilityMetadataResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         // Keeps the inactive-provider condition distinct, so callers can treat it separately from
         // a busy provider.
         throw new InactiveProvider(e);
      }  catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         // Example: a _3_0 VasaProviderBusy becomes com.vmware.vim.vasa.VasaProviderBusy,
         // preserving the busy signal for callers that retry on it.
         throw new VasaProviderBusy(e);
      } 
      
      return out;
   }

   /**
    * Capability profile query, translated with the same five faults as queryCapabilityMetadata.
    */
   @Override
   public QueryCapabilityProfileResponse queryCapabilityProfile(
         QueryCapabilityProfile queryCapabilityProfile)
         throws RemoteException, InvalidSession, NotFound,
         StorageFault, InactiveProvider, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfile req;
      // Rebuilds the profile query as the _3_0 request class.
      req =  mapper.map(queryCapabilityProfile,
                        com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfile.class);
      
      QueryCapabilityProfileResponse out = null;
      try {
         // The response mapping next depends on the mapper knowing both response classes; the
         // profile content passes only through that mapping.
         com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileResponse resp = stub.queryCapabilityProfile(req);
         out = (QueryCapabilityProfileResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
      }  catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      }
      
      return out;
   }
   
   /**
    * One of the request-less operations: nothing is mapped on the way in, and only the reply is
    * converted.
    */
   @Override
   public QueryCatalogResponse queryCatalog()
      throws RemoteException, InvalidSession, StorageFault {
      // With no request to translate, the try block holds the entire interaction.
      QueryCatalogResponse out = null;
      try {
         // Only InvalidSession and StorageFault are translated for the catalog call; everything
         // else propagates.
         com.vmware.vim.vasa._3_0.xsd.QueryCatalogResponse resp = stub.queryCatalog();
         out = (QueryCatalogResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryCatalogResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      // Returns the mapped catalog. Because both catches throw, this line runs only after a
      // successful call.
      return out;
   }

   /**
    * Migration capability query. It translates NotFound, InvalidArgument, InvalidSession and
    * StorageFault, and NotImplemented is not part of its fault list.
    */
   @Override
   public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
         QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
         throws RemoteException, InvalidArgument, NotFound,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryDRSMigrationCapabilityForPerformance req;
      // The caller's object is mapped to the _3_0 request before the call.
      req =  mapper.map(queryDRSMigrationCapabilityForPerformance,
                        com.vmware.vim.vasa._3_0.xsd.QueryDRSMigrationCapabilityForPerformance.class);
      
      QueryDRSMigrationCapabilityForPerformanceResponse out = null;
      try {
         // Blocking exchange through the wrapped stub.
         com.vmware.vim.vasa._3_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse resp = stub.queryDRSMigrationCapabilityForPerformance(req);
         out = (QueryDRSMigrationCapabilityForPerformanceResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
      }  catch (com.vmware.vim.vasa._3_0.NotFound e) {
         // Example: a reference the provider cannot resolve comes back as _3_0 NotFound and is
         // rethrown as com.vmware.vim.vasa.NotFound.
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Storage capability query. It shares the NotImplemented, InvalidArgument, InvalidSession and
    * StorageFault set with the entity listing queries that follow.
    */
   @Override
   public QueryStorageCapabilitiesResponse queryStorageCapabilities(
         QueryStorageCapabilities queryStorageCapabilities)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageCapabilities req;
      // Request translation happens before the try block, as in every operation that takes a
      // request.
      req =  mapper.map(queryStorageCapabilities,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageCapabilities.class);
      
      QueryStorageCapabilitiesResponse out = null;
      try {
         // A transport failure here is a RemoteException and skips every catch below.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageCapabilitiesResponse resp = stub.queryStorageCapabilities(req);
         out = (QueryStorageCapabilitiesResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * File-system listing, with the same four faults as queryStorageCapabilities.
    */
   @Override
   public QueryStorageFileSystemsResponse queryStorageFileSystems(
         QueryStorageFileSystems queryStorageFileSystems)
         throws RemoteException, NotImplemented, InvalidArgument,
         InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageFileSystems req;
      // Maps the listing request into the _3_0 class; selection fields carried by the mapper
      // decide what the provider returns.
      req =  mapper.map(queryStorageFileSystems,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageFileSystems.class);
      
      QueryStorageFileSystemsResponse out = null;
      try {
         // The reply is converted on the next line, so callers never see the _3_0 file-system
         // types.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageFileSystemsResponse resp = stub.queryStorageFileSystems(req);
         out = (QueryStorageFileSystemsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * LUN listing, translated identically to the file-system listing.
    */
   @Override
   public QueryStorageLunsResponse queryStorageLuns(QueryStorageLuns queryStorageLuns)
         throws RemoteException, NotImplemented, InvalidArgument,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageLuns req;
      // Produces the _3_0 LUN request from the caller's object.
      req =  mapper.map(queryStorageLuns,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageLuns.class);
      
      QueryStorageLunsResponse out = null;
      try {
         // Stub call. Its reply and faults are converted below, while RemoteException passes
         // through.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageLunsResponse resp = stub.queryStorageLuns(req);
         out = (QueryStorageLunsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Port listing; same flow and same four translated faults.
    */
   @Override
   public QueryStoragePortsResponse queryStoragePorts(
         QueryStoragePorts queryStoragePorts) throws RemoteException,
         NotImplemented, InvalidArgument, InvalidSession,
         StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryStoragePorts req;
      // Mapped request; the blank line that usually follows is absent but the flow is unchanged.
      req =  mapper.map(queryStoragePorts,
                        com.vmware.vim.vasa._3_0.xsd.QueryStoragePorts.class);
      QueryStoragePortsResponse out = null;
      try {
         // The single remote interaction of this method.
         com.vmware.vim.vasa._3_0.xsd.QueryStoragePortsResponse resp = stub.queryStoragePorts(req);
         out = (QueryStoragePortsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Processor listing, the last of the four entity listings sharing one fault set.
    */
   @Override
   public QueryStorageProcessorsResponse queryStorageProcessors(
         QueryStorageProcessors queryStorageProcessors)
         throws RemoteException, NotImplemented, InvalidArgument,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageProcessors req;
      // Maps the processor query to its _3_0 counterpart.
      req =  mapper.map(queryStorageProcessors,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageProcessors.class);
      
      QueryStorageProcessorsResponse out = null;
      try {
         // Forwards to the stub; only the four _3_0 faults caught below are converted.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageProcessorsResponse resp = stub.queryStorageProcessors(req);
         out = (QueryStorageProcessorsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }


   /**
    * Identifier lookup for a single entity. Unlike the file-system and LUN identifier lookups, it
    * translates only InvalidArgument, InvalidSession and StorageFault.
    */
   @Override
   public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
         QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
         throws RemoteException, InvalidArgument, InvalidSession,
                StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForEntity req;
      // Translates the entity identifier request into the _3_0 type.
      req =  mapper.map(queryUniqueIdentifiersForEntity,
                        com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForEntity.class);

      QueryUniqueIdentifiersForEntityResponse out = null;
      try {
         // Blocking call; the reply is converted before being returned.
         com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForEntityResponse resp = stub.queryUniqueIdentifiersForEntity(req);
         out = (QueryUniqueIdentifiersForEntityResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Identifier lookup for file systems. It translates NotImplemented, InvalidArgument, NotFound,
    * InvalidSession and StorageFault.
    */
   @Override
   public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
         QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
         throws RemoteException, NotImplemented, InvalidArgument, NotFound,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForFileSystems req;
      // The mapped request is the only input the stub sees.
      req =  mapper.map(queryUniqueIdentifiersForFileSystems,
                        com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForFileSystems.class);
      
      QueryUniqueIdentifiersForFileSystemsResponse out = null;
      try {
         // Remote call. A missing file system is reported by the provider as a _3_0 NotFound and
         // handled below.
         com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse resp = stub.queryUniqueIdentifiersForFileSystems(req);
         out = (QueryUniqueIdentifiersForFileSystemsResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          // Converts the not-found case so callers can separate an unknown file system from a
          // general storage error.
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Identifier lookup for LUNs; same five faults as the file-system variant.
    */
   @Override
   public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
         QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
         throws RemoteException, NotImplemented, InvalidArgument, NotFound,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForLuns req;
      // Maps the LUN identifier request into the _3_0 class.
      req =  mapper.map(queryUniqueIdentifiersForLuns,
                        com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForLuns.class);

      QueryUniqueIdentifiersForLunsResponse out = null;
      try {
         // Blocking call; the reply is mapped on the next line.
         com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForLunsResponse resp = stub.queryUniqueIdentifiersForLuns(req);
         out = (QueryUniqueIdentifiersForLunsResponse)mapper.map(resp, 
                          com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          // Example: an unknown LUN is reported as _3_0 NotFound and leaves this method as
          // com.vmware.vim.vasa.NotFound.
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }


   /**
    * Certificate registration. It is the only operation here besides registerCACertificatesAndCRLs
    * that translates InvalidLogin, alongside InvalidCertificate, InvalidSession and StorageFault.
    */
   @Override
   public RegisterVASACertificateResponse registerVASACertificate(
         RegisterVASACertificate registerVASACertificate)
         throws RemoteException, InvalidCertificate, InvalidLogin,
                InvalidSession, StorageFault {
      com.vmware.vim.vasa._3_0.xsd.RegisterVASACertificate req;
      // Maps the registration request, including whatever certificate data it carries, into the
      // _3_0 class.
      req =  mapper.map(registerVASACertificate,
                        com.vmware.vim.vasa._3_0.xsd.RegisterVASACertificate.class);
      
      RegisterVASACertificateResponse out = null;
      try {
         // The registration happens in this blocking call; the returned reply is converted below.
         com.vmware.vim.vasa._3_0.xsd.RegisterVASACertificateResponse resp = stub.registerVASACertificate(req);
         out = (RegisterVASACertificateResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidCertificate e) {
         // A certificate rejected by the provider becomes com.vmware.vim.vasa.InvalidCertificate.
         throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidLogin e) {
         // Login failures stay distinct from session failures, so callers can tell bad credentials
         // from an expired session.
         throw new InvalidLogin(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }


   /**
    * Context setup call, translated with the InvalidArgument, InvalidSession and StorageFault set.
    */
   @Override
   public SetContextResponse setContext(SetContext setContext)
         throws RemoteException, InvalidArgument, InvalidSession,
                StorageFault {
      com.vmware.vim.vasa._3_0.xsd.SetContext req;
      // Maps the context request into the _3_0 class.
      req =  mapper.map(setContext, com.vmware.vim.vasa._3_0.xsd.SetContext.class);
      
      SetContextResponse out = null;
      try {
         // The wrapped stub sends the context; any session state it keeps is held by that stub and
         // its ServiceClient, which later calls on this adapter reuse.
         com.vmware.vim.vasa._3_0.xsd.SetContextResponse resp = stub.setContext(req);
         // The mapped reply is returned to the caller in this side's type.
         out = (SetContextResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.SetContextResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
      
      return out;
   }

   /**
    * Void operation: only the request is mapped, and there is no reply to convert. It translates
    * InvalidCertificate, InvalidSession and StorageFault.
    */
   @Override
   public void unregisterVASACertificate(
         UnregisterVASACertificate unregisterVASACertificate)
         throws RemoteException, InvalidCertificate, InvalidSession,
                StorageFault {
      com.vmware.vim.vasa._3_0.xsd.UnregisterVASACertificate req;
      // Translates the unregistration request into the _3_0 class.
      req =  mapper.map(unregisterVASACertificate,
                        com.vmware.vim.vasa._3_0.xsd.UnregisterVASACertificate.class);
      try {
         // The stub's return value, if any, is discarded; completing without a fault is the only
         // success signal.
         stub.unregisterVASACertificate(req);
      } catch (com.vmware.vim.vasa._3_0.InvalidCertificate e) {
         throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } 
   }

   /**
    * Compliance result query, translating NotFound, InvalidArgument, InvalidSession, StorageFault,
    * InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryComplianceResultResponse queryComplianceResult(
         QueryComplianceResult queryComplianceResult)
         throws RemoteException, NotFound, InvalidArgument, InvalidSession,
                StorageFault, InactiveProvider, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryComplianceResult req;
      // Maps the compliance query into the _3_0 request type.
      req =  mapper.map(queryComplianceResult,
                        com.vmware.vim.vasa._3_0.xsd.QueryComplianceResult.class);
      QueryComplianceResultResponse out = null;
      try {
         // Blocking call; provider-state faults are converted below.
         com.vmware.vim.vasa._3_0.xsd.QueryComplianceResultResponse resp = stub.queryComplianceResult(req);
         out = (QueryComplianceResultResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      
      return out;
   }

   /**
    * Per-resource capability profile query, translating the same six faults as
    * queryComplianceResult.
    */
   @Override
   public QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
         QueryCapabilityProfileForResource queryCapabilityProfileForResource)
         throws RemoteException, NotFound, InvalidArgument, InvalidSession,
                StorageFault, InactiveProvider, VasaProviderBusy  {
      com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileForResource req;
      // Translates the resource profile request into the _3_0 class.
      req =  mapper.map(queryCapabilityProfileForResource,
                        com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileForResource.class);
      QueryCapabilityProfileForResourceResponse out = null;
      try {
         // The reply is mapped on the next line before being returned.
         com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileForResourceResponse resp = stub.queryCapabilityProfileForResource(req);
         out = (QueryCapabilityProfileForResourceResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      return out;
   }

   /**
    * Storage container query, translating NotImplemented, InvalidSession, StorageFault and
    * VasaProviderBusy.
    */
   @Override
   public QueryStorageContainerResponse queryStorageContainer(
         QueryStorageContainer queryStorageContainer)
         throws RemoteException, InvalidSession, StorageFault, NotImplemented,
                VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageContainer req;
      // Maps the container query into the _3_0 request class.
      req =  mapper.map(queryStorageContainer,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageContainer.class);
      QueryStorageContainerResponse out = null;
      try {
         // Blocking call; a busy provider is reported through the VasaProviderBusy catch below.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerResponse resp = stub.queryStorageContainer(req);
         out = (QueryStorageContainerResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      }  catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      return out;
   }



   /**
    * Container-for-array query. It translates NotImplemented, InvalidSession, StorageFault,
    * InvalidArgument, NotFound, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryStorageContainerForArrayResponse queryStorageContainerForArray(
         QueryStorageContainerForArray queryStorageContainerForArray)
         throws RemoteException, InvalidSession, StorageFault, NotImplemented,
         InvalidArgument, NotFound, InactiveProvider, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerForArray req;
      // Translates the array container request into the _3_0 class.
      req =  mapper.map(queryStorageContainerForArray,
                        com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerForArray.class);
      QueryStorageContainerForArrayResponse out = null;
      try {
         // The wrapped stub performs the call; its reply is mapped next.
         com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerForArrayResponse resp = stub.queryStorageContainerForArray(req);
         out = (QueryStorageContainerForArrayResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      }  catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      return out;
   }



   /**
    * Void activation call. It translates InvalidArgument, InvalidSession, StorageFault and
    * VasaProviderBusy, and returns nothing on success.
    */
   @Override
   public void activateProvider(ActivateProvider activateProvider)
         throws RemoteException, InvalidArgument, InvalidSession, StorageFault,
                VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.ActivateProvider req;
      // Maps the activation request into the _3_0 class.
      req =  mapper.map(activateProvider,
                        com.vmware.vim.vasa._3_0.xsd.ActivateProvider.class);
      try {
         // Any return value of the stub call is ignored; success is simply the absence of a fault.
         stub.activateProvider(req);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
   }



   /**
    * Activation variant that returns a reply. ActivateProviderFailed is the fault specific to it,
    * together with InvalidArgument, InvalidSession, StorageFault and VasaProviderBusy.
    */
   @Override
   public ActivateProviderExResponse activateProviderEx(
         ActivateProviderEx activateProviderEx)
         throws RemoteException, InvalidArgument, InvalidSession, StorageFault,
         ActivateProviderFailed, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.ActivateProviderEx req;
      // Translates the extended activation request into the _3_0 class.
      req =  mapper.map(activateProviderEx,
                        com.vmware.vim.vasa._3_0.xsd.ActivateProviderEx.class);

      ActivateProviderExResponse out = null;
      try {
         // Blocking call; its reply is converted on the next line.
         com.vmware.vim.vasa._3_0.xsd.ActivateProviderExResponse resp = stub.activateProviderEx(req);
         out = (ActivateProviderExResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.ActivateProviderExResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      }  catch (com.vmware.vim.vasa._3_0.ActivateProviderFailed e) {
         // Keeps the failed-activation outcome as its own fault type, separate from StorageFault.
         throw new ActivateProviderFailed(e);
      }
      catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      }
      
      return out;
   }



   /**
    * Default profile lookup for a container, translating NotFound, InvalidArgument,
    * InvalidSession, StorageFault, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
         QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
         throws RemoteException, NotFound, InvalidArgument, InvalidSession,
                StorageFault, InactiveProvider, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.QueryDefaultProfileForStorageContainer req;
      // Maps the default-profile request into the _3_0 class.
      req =  mapper.map(queryDefaultProfileForStorageContainer,
                        com.vmware.vim.vasa._3_0.xsd.QueryDefaultProfileForStorageContainer.class);
      
      QueryDefaultProfileForStorageContainerResponse out = null;
      try {
         // Blocking call; the reply is converted before being returned.
         com.vmware.vim.vasa._3_0.xsd.QueryDefaultProfileForStorageContainerResponse resp = stub.queryDefaultProfileForStorageContainer(req);
         out = (QueryDefaultProfileForStorageContainerResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.class);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
         throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      return out;
   }



   /**
    * CA certificate and CRL registration. It translates InvalidCertificate, InvalidLogin,
    * InvalidSession, StorageFault and VasaProviderBusy.
    */
   @Override
   public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(
         RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
         throws RemoteException, InvalidCertificate, InvalidLogin,
         InvalidSession, StorageFault, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.RegisterCACertificatesAndCRLs req;
      // Translates the CA registration request into the _3_0 class.
      req =  mapper.map(registerCACertificatesAndCRLs,
                        com.vmware.vim.vasa._3_0.xsd.RegisterCACertificatesAndCRLs.class);
      
      RegisterCACertificatesAndCRLsResponse out = null;
      try {
         // The stub sends the registration; the reply is mapped next.
         com.vmware.vim.vasa._3_0.xsd.RegisterCACertificatesAndCRLsResponse resp = stub.registerCACertificatesAndCRLs(req);
         out = (RegisterCACertificatesAndCRLsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidCertificate e) {
         throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidLogin e) {
         throw new InvalidLogin(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      
      return out;
   }



   /**
    * Request-less operation: only the reply is mapped. It translates InvalidSession,
    * PermissionDenied, StorageFault and VasaProviderBusy.
    */
   @Override
   public RequestCSRResponse requestCSR() throws RemoteException,
         InvalidSession, PermissionDenied, StorageFault,
         VasaProviderBusy {
      
      // The try block below covers the whole exchange, since there is nothing to translate first.
      RequestCSRResponse out = null;
      try {
         // The stub call takes no arguments; the returned reply is mapped on the next line.
         com.vmware.vim.vasa._3_0.xsd.RequestCSRResponse resp = stub.requestCSR();
         out = (RequestCSRResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.RequestCSRResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.PermissionDenied e) {
         // A refusal by the provider keeps its own PermissionDenied type after translation.
         throw new PermissionDenied(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
      
      return out;
   }



   /**
    * Void certificate upload. It translates InvalidSession, InvalidCertificate, PermissionDenied,
    * StorageFault and VasaProviderBusy.
    */
   @Override
   public void registerCASignedProviderCertificate(
         RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
         throws RemoteException, InvalidSession, InvalidCertificate,
                PermissionDenied, StorageFault, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.RegisterCASignedProviderCertificate req;
      // Maps the signed-certificate request into the _3_0 class.
      req =  mapper.map(registerCASignedProviderCertificate,
                        com.vmware.vim.vasa._3_0.xsd.RegisterCASignedProviderCertificate.class);
      try {
         // Completion without a fault is the only success signal; nothing is returned.
         stub.registerCASignedProviderCertificate(req);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidCertificate e) {
         throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._3_0.PermissionDenied e) {
         throw new PermissionDenied(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
   }



   /**
    * Void refresh of CA certificates and CRLs, with the same five translated faults as
    * registerCASignedProviderCertificate.
    */
   @Override
   public void refreshCACertificatesAndCRLs(
         RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
         throws RemoteException, InvalidSession, InvalidCertificate,
                PermissionDenied, StorageFault, VasaProviderBusy {
      com.vmware.vim.vasa._3_0.xsd.RefreshCACertificatesAndCRLs req;
      // Translates the refresh request into the _3_0 class.
      req =  mapper.map(refreshCACertificatesAndCRLs,
                        com.vmware.vim.vasa._3_0.xsd.RefreshCACertificatesAndCRLs.class);
      try {
         // Any stub return value is discarded; only the faults caught below are translated.
         stub.refreshCACertificatesAndCRLs(req);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidCertificate e) {
         throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._3_0.PermissionDenied e) {
         throw new PermissionDenied(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      } 
   }



   /**
    * Binding-change preparation. It translates InvalidSession, NotImplemented, VasaProviderBusy,
    * InvalidArgument, NotFound, StorageFault and InactiveProvider.
    */
   @Override
   public PrepareForBindingChangeResponse prepareForBindingChange(
         PrepareForBindingChange prepareForBindingChange)
         throws RemoteException, InvalidSession, InvalidArgument, NotFound,
                VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {
      com.vmware.vim.vasa._3_0.xsd.PrepareForBindingChange req;
      // Maps the preparation request into the _3_0 class.
      req =  mapper.map(prepareForBindingChange,
                        com.vmware.vim.vasa._3_0.xsd.PrepareForBindingChange.class);
      
      PrepareForBindingChangeResponse out = null;
      try {
         // Blocking call; its reply is mapped on the next line.
         com.vmware.vim.vasa._3_0.xsd.PrepareForBindingChangeResponse resp = stub.prepareForBindingChange(req);
         out = (PrepareForBindingChangeResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
          throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
          throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
          throw new VasaProviderBusy(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
          throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
          throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
          throw new InactiveProvider(e);
      }
      
      return out;
   }



   /**
    * Cancels a binding change; it catches the same seven faults as prepareForBindingChange.
    */
   @Override
   public CancelBindingChangeResponse cancelBindingChange(
         CancelBindingChange cancelBindingChange) throws RemoteException,
         InvalidSession, InvalidArgument, NotFound,
         VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {
      com.vmware.vim.vasa._3_0.xsd.CancelBindingChange req;
      // Translates the cancellation request into the _3_0 class.
      req =  mapper.map(cancelBindingChange,
                        com.vmware.vim.vasa._3_0.xsd.CancelBindingChange.class);
      
      CancelBindingChangeResponse out = null;
      try {
         // The stub performs the cancellation, and the reply is converted next.
         com.vmware.vim.vasa._3_0.xsd.CancelBindingChangeResponse resp = stub.cancelBindingChange(req);
         out = (CancelBindingChangeResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.CancelBindingChangeResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
          throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
          throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
          throw new VasaProviderBusy(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
          throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
          throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
          throw new InactiveProvider(e);
      }
      
      return out;
   }



   /**
    * Completes a binding change, with the same seven translated faults as the other binding-change
    * calls.
    */
   @Override
   public BindingChangeCompleteResponse bindingChangeComplete(
         BindingChangeComplete bindingChangeComplete) throws RemoteException,
         InvalidSession, InvalidArgument, NotFound,
         VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {
      com.vmware.vim.vasa._3_0.xsd.BindingChangeComplete req;
      // Maps the completion request into the _3_0 class.
      req =  mapper.map(bindingChangeComplete,
                        com.vmware.vim.vasa._3_0.xsd.BindingChangeComplete.class);
      
      BindingChangeCompleteResponse out = null;
      try {
         // Blocking call; the reply is converted before being returned.
         com.vmware.vim.vasa._3_0.xsd.BindingChangeCompleteResponse resp = stub.bindingChangeComplete(req);
         out = (BindingChangeCompleteResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
          throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
          throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
          throw new VasaProviderBusy(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
          throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
          throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
          throw new InactiveProvider(e);
      }
      return out;
   }



   /**
    * Task status poll, translating the same seven faults as the binding-change calls.
    */
   @Override
   public GetTaskUpdateResponse getTaskUpdate(GetTaskUpdate getTaskUpdate)
         throws RemoteException, InvalidSession, NotFound,
                VasaProviderBusy, InvalidArgument, StorageFault, NotImplemented, InactiveProvider {
      com.vmware.vim.vasa._3_0.xsd.GetTaskUpdate req;
      // Translates the task-update request into the _3_0 class.
      req =  mapper.map(getTaskUpdate,
                        com.vmware.vim.vasa._3_0.xsd.GetTaskUpdate.class);
      
      GetTaskUpdateResponse out = null;
      try {
         // Each poll is a separate blocking round trip; this adapter keeps no task state of its
         // own.
         com.vmware.vim.vasa._3_0.xsd.GetTaskUpdateResponse resp = stub.getTaskUpdate(req);
         out = (GetTaskUpdateResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.GetTaskUpdateResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
          throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
          throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
          throw new VasaProviderBusy(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
          throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.NotFound e) {
          throw new NotFound(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
          throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
          throw new InactiveProvider(e);
      } 
      
      return out;
   }
   
   /**
    * Backing pool query, translating NotImplemented, InvalidSession, StorageFault,
    * InvalidArgument, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryBackingStoragePoolsResponse queryBackingStoragePools(
         QueryBackingStoragePools queryBackingStoragePools)
		 throws RemoteException, InvalidSession, InvalidArgument, StorageFault,
                NotImplemented, InactiveProvider, VasaProviderBusy {
	   com.vmware.vim.vasa._3_0.xsd.QueryBackingStoragePools req;
       // Maps the pool query into the _3_0 class before the try block.
       req =  mapper.map(queryBackingStoragePools, com.vmware.vim.vasa._3_0.xsd.QueryBackingStoragePools.class);
      
       QueryBackingStoragePoolsResponse out = null;
       try {
          // Blocking call; its reply is mapped on the next line.
          com.vmware.vim.vasa._3_0.xsd.QueryBackingStoragePoolsResponse resp = stub.queryBackingStoragePools(req);
          out = (QueryBackingStoragePoolsResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse.class);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
          throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
          throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
          throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
          throw new InvalidArgument(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	       throw new VasaProviderBusy(e);
       } 
      
      return out;
   }
   
   /**
    * Extended migration capability query, with the same six translated faults as
    * queryBackingStoragePools.
    */
   @Override
   public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
	     QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx)
         throws RemoteException, InvalidSession, InvalidArgument, StorageFault,
                NotImplemented, InactiveProvider, VasaProviderBusy {
	   com.vmware.vim.vasa._3_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx req;
       // Translates the extended request; this is a separate _3_0 class from the one used by
       // queryDRSMigrationCapabilityForPerformance.
       req =  mapper.map(queryDrsMigrationCapabilityForPerformanceEx, 
	                     com.vmware.vim.vasa._3_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx.class);
	   
       QueryDrsMigrationCapabilityForPerformanceExResponse out = null;
       try {
           // The wrapped stub performs the query, and the reply is converted below.
           com.vmware.vim.vasa._3_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse resp = 
        		   stub.queryDrsMigrationCapabilityForPerformanceEx(req);
           out = (QueryDrsMigrationCapabilityForPerformanceExResponse)mapper.map(resp, 
        		   com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse.class);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
           throw new InvalidArgument(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	       throw new VasaProviderBusy(e);
       } 
      
       return out;
   }
   
   /**
    * Container space statistics, translating NotImplemented, InvalidSession, StorageFault,
    * InvalidArgument, NotFound, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
         SpaceStatsForStorageContainer spaceStatsForStorageContainer)
         throws RemoteException, InvalidSession, NotFound, InvalidArgument, StorageFault,
                NotImplemented, InactiveProvider, VasaProviderBusy {
	   com.vmware.vim.vasa._3_0.xsd.SpaceStatsForStorageContainer req;
       // Maps the statistics request into the _3_0 class.
       req =  mapper.map(spaceStatsForStorageContainer, com.vmware.vim.vasa._3_0.xsd.SpaceStatsForStorageContainer.class);

       SpaceStatsForStorageContainerResponse out = null;
       try {
           // Blocking call; any numbers in the reply reach the caller only through the mapping on
           // the next line.
           com.vmware.vim.vasa._3_0.xsd.SpaceStatsForStorageContainerResponse resp = 
                stub.spaceStatsForStorageContainer(req);
           out = (SpaceStatsForStorageContainerResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse.class);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
           throw new InvalidArgument(e);
       } catch (com.vmware.vim.vasa._3_0.NotFound e) {
           throw new NotFound(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	       throw new VasaProviderBusy(e);
       } 
      
       return out;
   }

   /**
    * Replication group query, translating InvalidSession, StorageFault, NotImplemented,
    * InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryReplicationGroupResponse queryReplicationGroup(
         QueryReplicationGroup queryReplicationGroup)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy,
                RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.QueryReplicationGroup req;
       // Maps the group query into the _3_0 class.
       req =  mapper.map(queryReplicationGroup, com.vmware.vim.vasa._3_0.xsd.QueryReplicationGroup.class);
       QueryReplicationGroupResponse out = null;
       try {
           // Blocking call; the reply is converted next.
           com.vmware.vim.vasa._3_0.xsd.QueryReplicationGroupResponse resp = 
                stub.queryReplicationGroup(req);
           out = (QueryReplicationGroupResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
      
       return out;
   }

   /**
    * Replication peer query; its catch list is the same five faults as queryReplicationGroup.
    */
   @Override
   public QueryReplicationPeerResponse queryReplicationPeer(
         QueryReplicationPeer queryReplicationPeer)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, TooMany,
                VasaProviderBusy, RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.QueryReplicationPeer req;
       // Translates the peer query into the _3_0 class.
       req =  mapper.map(queryReplicationPeer, com.vmware.vim.vasa._3_0.xsd.QueryReplicationPeer.class);
       QueryReplicationPeerResponse out = null;
       try {
           // The stub performs the call; RemoteException still passes through unchanged.
           com.vmware.vim.vasa._3_0.xsd.QueryReplicationPeerResponse resp = 
                stub.queryReplicationPeer(req);
           out = (QueryReplicationPeerResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
      
       return out;
   }
   
   /**
    * Fault domain query; it catches InvalidSession, StorageFault, NotImplemented, InactiveProvider
    * and VasaProviderBusy.
    */
   @Override
   public QueryFaultDomainResponse queryFaultDomain(QueryFaultDomain queryFaultDomain)
         throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented,
                InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.QueryFaultDomain req;
       // Maps the fault domain query into the _3_0 class.
       req =  mapper.map(queryFaultDomain, com.vmware.vim.vasa._3_0.xsd.QueryFaultDomain.class);
	   
       QueryFaultDomainResponse out = null;
       try {
           // Blocking call; the reply is mapped below.
           com.vmware.vim.vasa._3_0.xsd.QueryFaultDomainResponse resp = 
                stub.queryFaultDomain(req);
           out = (QueryFaultDomainResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.QueryFaultDomainResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
      
       return out;
   }
   
   /**
    * Replication group sync. It translates OutOfResource, InvalidSession, StorageFault,
    * NotImplemented, InactiveProvider, VasaProviderBusy and TooMany.
    */
   @Override
   public SyncReplicationGroupResponse syncReplicationGroup(
         SyncReplicationGroup syncReplicationGroup)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
                VasaProviderBusy, TooMany, RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.SyncReplicationGroup req;
       // Translates the sync request into the _3_0 class.
       req =  mapper.map(syncReplicationGroup, com.vmware.vim.vasa._3_0.xsd.SyncReplicationGroup.class);

       SyncReplicationGroupResponse out = null;
       try {
           // Blocking call; resource and limit faults are converted below.
           com.vmware.vim.vasa._3_0.xsd.SyncReplicationGroupResponse resp = 
                stub.syncReplicationGroup(req);
           out = (SyncReplicationGroupResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	       // Example: a _3_0 TooMany from the provider becomes com.vmware.vim.vasa.TooMany, so
	       // callers can treat a limit separately from a resource shortage.
	       throw new TooMany(e);
       } 
      
       return out;
   }
   
   /**
    * Starts a test failover. It translates InvalidArgument, InvalidSession, InactiveProvider,
    * VasaProviderBusy, OutOfResource, StorageFault, NotImplemented and TooMany.
    */
   @Override
   public TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
         TestFailoverReplicationGroupStart testFailoverReplicationGroupStart)
		 throws InvalidArgument, InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource,
                StorageFault, NotImplemented, RemoteException, TooMany {
	   com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStart req;
       // Maps the test-failover start request into the _3_0 class.
       req =  mapper.map(testFailoverReplicationGroupStart, com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStart.class);

       TestFailoverReplicationGroupStartResponse out = null;
       try {
           // Blocking call; its reply is converted on the next line.
           com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStartResponse resp = 
                stub.testFailoverReplicationGroupStart(req);
           out = (TestFailoverReplicationGroupStartResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
           throw new InvalidArgument(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	       throw new TooMany(e);
       } 
       return out;
   }
   
   /**
    * Stops a test failover. It is the only operation here that translates NotSupported, alongside
    * NotImplemented, VasaProviderBusy, InvalidSession, OutOfResource, StorageFault,
    * InactiveProvider and TooMany.
    */
   @Override
   public TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
         TestFailoverReplicationGroupStop testFailoverReplicationGroupStop)
         throws RemoteException, NotImplemented, VasaProviderBusy, InvalidSession, OutOfResource,
                StorageFault, InactiveProvider, TooMany, NotSupported {
	   com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStop req;
       // Translates the stop request into the _3_0 class.
       req =  mapper.map(testFailoverReplicationGroupStop, com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStop.class);
	   
       TestFailoverReplicationGroupStopResponse out = null;
       try {
           // The stub performs the stop, and the reply is mapped next.
           com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStopResponse resp = 
                stub.testFailoverReplicationGroupStop(req);
           out = (TestFailoverReplicationGroupStopResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse.class);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	        throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	        throw new TooMany(e);
       } catch (com.vmware.vim.vasa._3_0.NotSupported e) {
	        // NotSupported stays distinct from NotImplemented after translation, so callers can
	        // tell the two conditions apart.
	        throw new NotSupported(e);
       } 
      
       return out;
   }
   
   /**
    * Failover preparation. It translates OutOfResource, InvalidSession, StorageFault,
    * NotImplemented, InactiveProvider, VasaProviderBusy and TooMany.
    */
   @Override
   public PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
         PrepareFailoverReplicationGroup prepareFailoverReplicationGroup)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
                VasaProviderBusy, RemoteException, TooMany {
	   com.vmware.vim.vasa._3_0.xsd.PrepareFailoverReplicationGroup req;
       // Maps the preparation request into the _3_0 class.
       req =  mapper.map(prepareFailoverReplicationGroup, com.vmware.vim.vasa._3_0.xsd.PrepareFailoverReplicationGroup.class);
      
       PrepareFailoverReplicationGroupResponse out = null;
       try {
           // Blocking call; the reply is converted next.
           com.vmware.vim.vasa._3_0.xsd.PrepareFailoverReplicationGroupResponse resp = 
                stub.prepareFailoverReplicationGroup(req);
           out = (PrepareFailoverReplicationGroupResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
	        throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
	        throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	        throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	        throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	        throw new TooMany(e);
       } 
      
       return out;
   }
   
   /**
    * Failover of a replication group, with the same seven translated faults as
    * prepareFailoverReplicationGroup.
    */
   @Override
   public FailoverReplicationGroupResponse failoverReplicationGroup(
         FailoverReplicationGroup failoverReplicationGroup)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
                VasaProviderBusy, RemoteException, TooMany {
	   com.vmware.vim.vasa._3_0.xsd.FailoverReplicationGroup req;
       // Translates the failover request into the _3_0 class.
       req =  mapper.map(failoverReplicationGroup, com.vmware.vim.vasa._3_0.xsd.FailoverReplicationGroup.class);
   
       FailoverReplicationGroupResponse out = null;
       try {
           // The stub performs the failover; the reply is mapped below.
           com.vmware.vim.vasa._3_0.xsd.FailoverReplicationGroupResponse resp = 
                stub.failoverReplicationGroup(req);
           out = (FailoverReplicationGroupResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
	        throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
	        throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	        throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	        throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	        throw new TooMany(e);
       } 
      
       return out;
   }
   
   /**
    * Group promotion, with the same seven translated faults as the failover calls.
    */
   @Override
   public PromoteReplicationGroupResponse promoteReplicationGroup(
         PromoteReplicationGroup promoteReplicationGroup)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
                VasaProviderBusy, RemoteException, TooMany {
	   com.vmware.vim.vasa._3_0.xsd.PromoteReplicationGroup req;
       // Maps the promotion request into the _3_0 class.
       req =  mapper.map(promoteReplicationGroup, com.vmware.vim.vasa._3_0.xsd.PromoteReplicationGroup.class);
   
       PromoteReplicationGroupResponse out = null;
       try {
           // Blocking call; the reply is converted on the next line.
           com.vmware.vim.vasa._3_0.xsd.PromoteReplicationGroupResponse resp = stub.promoteReplicationGroup(req);
           out = (PromoteReplicationGroupResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
	        throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
	        throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	        throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	        throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	        throw new TooMany(e);
       } 
      
       return out;
   }
   
   /**
    * Reverse replication of a group, with the same seven translated faults as the promotion and
    * failover calls.
    */
   @Override
   public ReverseReplicateGroupResponse reverseReplicateGroup(
         ReverseReplicateGroup reverseReplicateGroup)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
                VasaProviderBusy, RemoteException, TooMany {
	   com.vmware.vim.vasa._3_0.xsd.ReverseReplicateGroup req;
       // Translates the reverse-replication request into the _3_0 class.
       req =  mapper.map(reverseReplicateGroup, com.vmware.vim.vasa._3_0.xsd.ReverseReplicateGroup.class);
   
       ReverseReplicateGroupResponse out = null;
       try {
           // The stub performs the call; the reply is mapped next.
           com.vmware.vim.vasa._3_0.xsd.ReverseReplicateGroupResponse resp = stub.reverseReplicateGroup(req);
           out = (ReverseReplicateGroupResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse.class);
       } catch (com.vmware.vim.vasa._3_0.OutOfResource e) {
           throw new OutOfResource(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
	        throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
	        throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	        throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	        throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.TooMany e) {
	        throw new TooMany(e);
       } 
      
       return out;
   }

   /**
    * The one operation that takes input from outside the request. After mapping, it copies two
    * values from the separate QueryPointInTimeReplicaParam onto the mapped request, because that
    * parameter is a binding type the request mapping does not cover. It translates InvalidSession,
    * StorageFault, NotImplemented, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryPointInTimeReplicaResponse queryPointInTimeReplica(QueryPointInTimeReplica queryPointInTimeReplica,
		   QueryPointInTimeReplicaParam queryParam) throws InvalidSession, StorageFault, NotImplemented,
		   InactiveProvider, VasaProviderBusy, RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.QueryPointInTimeReplica req;
       // The copy below must run after this line, since the mapper creates req, and before the
       // stub call, or the provider would never see the values.
       req =  mapper.map(queryPointInTimeReplica, com.vmware.vim.vasa._3_0.xsd.QueryPointInTimeReplica.class);
       // As in the other operations, out is only returned after a successful call and mapping.
       QueryPointInTimeReplicaResponse out = null;
       // Copy values from the separate query parameter onto the mapped request
       if(queryParam != null) {
	      // Copies only a non-null number. Example: a replica time parameter holding number 5 sets
	      // 5 on the request; a null number, or a null replica time parameter, leaves whatever the
	      // mapper produced.
	      if((queryParam.getReplicaTimeQueryParam() != null) && (queryParam.getReplicaTimeQueryParam().getNumber() != null)) {
	    	  // The mapped request must already hold a query parameter with a replica time
	    	  // parameter, because the chained getters on req are dereferenced without null
	    	  // checks.
	    	  req.getQueryParam().getReplicaTimeQueryParam().setNumber(queryParam.getReplicaTimeQueryParam().getNumber());
	      }
	      // preferDetails is checked on its own, so it can be copied even when no replica time
	      // number is given, and the other way round.
	      if(queryParam.getPreferDetails() != null) {
	    	 // Overrides only preferDetails on the request's existing query parameter; other
	    	 // fields of queryParam are not copied.
	    	 req.getQueryParam().setPreferDetails(queryParam.getPreferDetails());
	      }
       }
       // A null queryParam skips both copies, leaving the request exactly as mapped.
       try {
           // The stub receives the request with the copied overrides in place.
           com.vmware.vim.vasa._3_0.xsd.QueryPointInTimeReplicaResponse resp = 
                stub.queryPointInTimeReplica(req);
           out = (QueryPointInTimeReplicaResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
      
       return out;
   }
   
   /**
    * Request-less metadata query; only the reply is mapped. It translates InvalidSession,
    * StorageFault, NotImplemented, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryResourceMetadataResponse queryResourceMetadata()
		 throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy,
		        RemoteException {
       // Nothing to translate in advance, so the try block covers the whole exchange.
       QueryResourceMetadataResponse out = null;
       try {
           // The stub call takes no arguments; its reply is converted on the next line.
           com.vmware.vim.vasa._3_0.xsd.QueryResourceMetadataResponse resp = stub.queryResourceMetadata();
           out = (QueryResourceMetadataResponse)mapper.map(resp, 
                com.vmware.vim.vasa.xsd.QueryResourceMetadataResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
      
       return out;
   }
   
   /**
    * Policy query, translating the same five faults as queryResourceMetadata.
    */
   @Override
   public QueryPolicyResponse queryPolicy(QueryPolicy queryPolicy)
		 throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy,
		        RemoteException {
	   com.vmware.vim.vasa._3_0.xsd.QueryPolicy req;
       // Maps the policy query into the _3_0 class.
       req =  mapper.map(queryPolicy, com.vmware.vim.vasa._3_0.xsd.QueryPolicy.class);
   
       QueryPolicyResponse out = null;
       try {
           // Blocking call; the reply is mapped before being returned.
           com.vmware.vim.vasa._3_0.xsd.QueryPolicyResponse resp = stub.queryPolicy(req);
           out = (QueryPolicyResponse)mapper.map(resp, 
                  com.vmware.vim.vasa.xsd.QueryPolicyResponse.class);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
           throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
           throw new StorageFault(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
           throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
           throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
           throw new VasaProviderBusy(e);
       } 
       return out;
   }
   

   /**
    * Matching-container query. It is the only operation here that translates InvalidProfile, along
    * with InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy and
    * InvalidArgument.
    */
   @Override
   public QueryMatchingContainerResponse queryMatchingContainer(
		   QueryMatchingContainer queryMatchingContainer) throws InvalidSession, StorageFault,
                                  NotImplemented, InactiveProvider, VasaProviderBusy,
				                  InvalidProfile, InvalidArgument, RemoteException{
		   
	   com.vmware.vim.vasa._3_0.xsd.QueryMatchingContainer req;
	   // Maps the matching request, including whatever profile data it carries, into the _3_0
	   // class.
	   req = mapper.map(queryMatchingContainer, com.vmware.vim.vasa._3_0.xsd.QueryMatchingContainer.class);
	   QueryMatchingContainerResponse out = null;
	   try {
		  // Blocking call; the reply is converted on the next line.
		  com.vmware.vim.vasa._3_0.xsd.QueryMatchingContainerResponse resp = stub.queryMatchingContainer(req);
	      out = (QueryMatchingContainerResponse) mapper.map(resp, com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse.class);
	    } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
	      throw new InvalidSession(e);
	    } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
	      throw new StorageFault(e);
	    } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
	      throw new NotImplemented(e);
	    } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
	      throw new InactiveProvider(e);
	    } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
	      throw new VasaProviderBusy(e);
	    } catch (com.vmware.vim.vasa._3_0.InvalidProfile e) {
	      // A profile the provider rejects keeps its own InvalidProfile type, separate from
	      // InvalidArgument.
	      throw new InvalidProfile(e);
	    } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
	      throw new InvalidArgument(e);
	    }
	   return out;
	}
   
   /**
    * Active alarm query, translating InvalidArgument, InvalidSession, StorageFault, NotImplemented
    * and VasaProviderBusy.
    */
   @Override
   public GetActiveAlarmResponse getActiveAlarm(GetActiveAlarm getActiveAlarm)
         throws InvalidArgument, InvalidSession, StorageFault, NotImplemented,
                VasaProviderBusy, RemoteException {
      com.vmware.vim.vasa._3_0.xsd.GetActiveAlarm req;
      // Maps the active-alarm request into the _3_0 class.
      req =  mapper.map(getActiveAlarm, com.vmware.vim.vasa._3_0.xsd.GetActiveAlarm.class);
      GetActiveAlarmResponse out = null;
      try {
         // The stub performs the query; the reply is converted next.
         com.vmware.vim.vasa._3_0.xsd.GetActiveAlarmResponse resp = stub.getActiveAlarm(req);
         out = (GetActiveAlarmResponse)mapper.map(resp, com.vmware.vim.vasa.xsd.GetActiveAlarmResponse.class);
      } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
      } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
      }
      return out;
   }



   /**
    * Void notification after a policy reconfiguration. Only the request is mapped, and the method
    * translates InvalidSession, InvalidArgument, NotImplemented, VasaProviderBusy,
    * InactiveProvider and StorageFault.
    */
   @Override
   public void postPolicyReconfigureNotify(
         PostPolicyReconfigureNotify postPolicyReconfigureNotify)
         throws InvalidSession, InvalidArgument, NotImplemented,
                VasaProviderBusy, InactiveProvider, StorageFault, RemoteException {
      com.vmware.vim.vasa._3_0.xsd.PostPolicyReconfigureNotify req;
      // Translates the notification into the _3_0 class.
      req =  mapper.map(postPolicyReconfigureNotify, 
                        com.vmware.vim.vasa._3_0.xsd.PostPolicyReconfigureNotify.class);
      try {
         // Any stub return value is ignored; completing without a fault means the notification was
         // delivered.
         stub.postPolicyReconfigureNotify(req);
       } catch (com.vmware.vim.vasa._3_0.InvalidSession e) {
         throw new InvalidSession(e);
       } catch (com.vmware.vim.vasa._3_0.InvalidArgument e) {
         throw new InvalidArgument(e);
       } catch (com.vmware.vim.vasa._3_0.NotImplemented e) {
         throw new NotImplemented(e);
       } catch (com.vmware.vim.vasa._3_0.VasaProviderBusy e) {
         throw new VasaProviderBusy(e);
       } catch (com.vmware.vim.vasa._3_0.InactiveProvider e) {
         throw new InactiveProvider(e);
       } catch (com.vmware.vim.vasa._3_0.StorageFault e) {
         throw new StorageFault(e);
       }
   }

}
