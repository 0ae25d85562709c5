/*
 * Supplies a fallback body for every operation of VasaServiceStubIntf, and each body does nothing
 * but throw a new VasaVersionUnsupportedException. A concrete subclass extends this class and
 * overrides only the operations it can serve. Any operation it does not override compiles but
 * fails when called. There are no fields and no shared state, so no call order matters, and no
 * argument, including null, is ever read. Because _getServiceClient declares no checked exception,
 * VasaVersionUnsupportedException must be unchecked. It therefore passes through catch clauses
 * written only for RemoteException or the VASA fault types.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.sms.fault.VasaVersionUnsupportedException;
import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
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
import com.vmware.vim.vasa.xsd.GetTaskUpdate;
import com.vmware.vim.vasa.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroup;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryComplianceResult;
import com.vmware.vim.vasa.xsd.QueryComplianceResultResponse;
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
import com.vmware.vim.vasa.xsd.QueryStorageContainer;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa.xsd.RequestCSRResponse;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroup;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.SyncReplicationGroup;
import com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;

/**
 * Abstract skeleton implementation of {@link VasaServiceStubIntf} interface.
 */
public abstract class VasaServiceStubSkeletonImpl implements VasaServiceStubIntf {

   /**
    * Returns no client: a caller reaching this body gets the exception instead of a null
    * ServiceClient, so a null check on the result never sees this case.
    */
   @Override
   public ServiceClient _getServiceClient() {
      // A new exception is built with no arguments on each call, so it carries no operation name
      // of its own; the stack trace shows which method was reached.
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Even the release step throws. If a caller invokes cleanup in a finally block on a subclass
    * that leaves it unoverridden, Java's finally rules make this exception replace any exception
    * already propagating.
    */
   @Override
   public void cleanup() throws AxisFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * An override may declare fewer of the listed checked exceptions. Java forbids it to add a
    * checked exception that the overridden methods do not declare.
    */
   @Override
   public com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse registerVASACertificate(
         final com.vmware.vim.vasa.xsd.RegisterVASACertificate regVasaCert)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate,
         com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      // InvalidCertificate, InvalidLogin, InvalidSession and StorageFault are never thrown by this
      // body; a subclass override can still throw them because they are declared here.
      throw new VasaVersionUnsupportedException();
   }

   /**
    * For a void method an override reports success only by returning normally, so from this body
    * the exception is the only outcome a caller can observe.
    */
   @Override
   public void unregisterVASACertificate(
         final com.vmware.vim.vasa.xsd.UnregisterVASACertificate unregCert)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Takes no request object, so nothing in the caller's input can change the outcome; the throw
    * is unconditional.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCatalogResponse queryCatalog()
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * The setContext argument is never read, so passing null gives the same exception as passing a
    * filled request.
    */
   @Override
   public com.vmware.vim.vasa.xsd.SetContextResponse setContext(
         final com.vmware.vim.vasa.xsd.SetContext setContext)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Overriding one method leaves every other method here still throwing, so a subclass must
    * override each operation its callers depend on.
    */
   @Override
   public com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(
         final com.vmware.vim.vasa.xsd.GetNumberOfEntities getNumEntities)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * The declared response type may be narrowed by an override to a subtype, which Java allows as
    * a covariant return.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
         final com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity queryUniqueIdsEntity)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * The fully qualified com.vmware.vim.vasa names used in the earlier signatures and the imported
    * short names used in the later ones denote the same classes, so both styles can be mixed when
    * editing.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryArraysResponse queryArrays(final com.vmware.vim.vasa.xsd.QueryArrays qArrays)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * From here the query signatures also declare NotImplemented alongside the argument and session
    * faults, yet this body throws none of them.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse queryStorageProcessors(
         final com.vmware.vim.vasa.xsd.QueryStorageProcessors qStorageProc)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * A final modifier on a parameter is not part of the method signature, so an override may drop
    * it and still override this method.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStoragePortsResponse queryStoragePorts(
         final com.vmware.vim.vasa.xsd.QueryStoragePorts qStoragePorts)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * A caller's catch clause for NotFound never fires against this body, because only the
    * unchecked version exception leaves it.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
         final com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns queryUniqueIdLuns)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Apart from constructing the exception, this body makes no call, so no request is sent and no
    * ServiceClient is used.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageLunsResponse queryStorageLuns(
         final com.vmware.vim.vasa.xsd.QueryStorageLuns queryStorageLuns)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Like queryUniqueIdentifiersForLuns, this declares NotFound, but from this body it can only
    * end by throwing the version exception.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
         final com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems qUniqueIdFileSystems)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
         com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * The request parameter is ignored and the call ends before any response object is created, so
    * callers never receive a partial or empty response from here.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(
         final com.vmware.vim.vasa.xsd.QueryStorageFileSystems qFileSystems)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * queryStorageCapabilities and queryCapabilityMetadata are separate interface methods with
    * different request types, so overriding one does not serve calls to the other.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(
         final com.vmware.vim.vasa.xsd.QueryStorageCapabilities queryCapabilities)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * queryAssociatedProcessorsForArray, queryAssociatedPortsForProcessor and
    * queryAssociatedLunsForPort are independent methods, and a subclass must override each one it
    * supports.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
         final com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray qProcessors)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
         final com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor qPorts)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
         final com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort qLuns)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * The parameter name qLuns is shared with queryAssociatedLunsForPort, but the two request types
    * differ.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
         final com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun qLuns)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
         final com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem qFileSystem)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * LostEvent is written fully qualified because it is not imported; an override that throws it
    * must keep it in its throws clause.
    */
   @Override
   public com.vmware.vim.vasa.xsd.GetEventsResponse getEvents(final com.vmware.vim.vasa.xsd.GetEvents getEvents)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.LostEvent,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * LostAlarm is likewise not imported. getActiveAlarm further down is a separate method with its
    * own request type and no LostAlarm in its throws list.
    */
   @Override
   public com.vmware.vim.vasa.xsd.GetAlarmsResponse getAlarms(final com.vmware.vim.vasa.xsd.GetAlarms getAlarms)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.LostAlarm,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * queryDRSMigrationCapabilityForPerformance and queryDrsMigrationCapabilityForPerformanceEx
    * differ in spelling and request type, so they are distinct methods and each needs its own
    * override.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
         final com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance perf)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument,
         com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * InactiveProvider and VasaProviderBusy first appear in a throws list here and recur in later
    * signatures; these bodies throw neither of them.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(
         final com.vmware.vim.vasa.xsd.QueryCapabilityMetadata queryCapabilities)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.StorageFault,
         com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }

   @Override
   public com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(
         final com.vmware.vim.vasa.xsd.QueryCapabilityProfile queryProfile)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.StorageFault,
         com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
      // The queryProfile argument is ignored, exactly as in the neighbouring methods.
      throw new VasaVersionUnsupportedException();
   }


   /**
    * This signature uses imported short names for the request and response but still qualifies its
    * exceptions, so one signature mixes both naming styles.
    */
   @Override
   public QueryComplianceResultResponse queryComplianceResult(final QueryComplianceResult queryComplianceResult)
         throws java.rmi.RemoteException, com.vmware.vim.vasa.NotFound,
         com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
         com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
         com.vmware.vim.vasa.VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Unlike most neighbours, this parameter is not final; because the body never touches it, the
    * difference has no effect.
    */
   @Override
   public QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
         QueryCapabilityProfileForResource queryCapProfile) throws RemoteException, NotFound,
         InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Declares NotImplemented but not InvalidArgument, NotFound or InactiveProvider, so an override
    * of queryStorageContainer cannot throw those as checked exceptions unless they are subclasses
    * of the declared ones.
    */
   @Override
   public QueryStorageContainerResponse queryStorageContainer(final QueryStorageContainer queryStorageContainer)
         throws RemoteException, InvalidSession, StorageFault, NotImplemented, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   @Override
   public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(final QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
         throws RemoteException, InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider,
         VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * queryStorageContainerForArray and queryStorageContainer take different request types and are
    * separate methods, so overriding one leaves the other throwing.
    */
   @Override
   public QueryStorageContainerForArrayResponse queryStorageContainerForArray(final QueryStorageContainerForArray queryStorageContainerForArray)
         throws RemoteException, InvalidSession, StorageFault, NotImplemented, InvalidArgument, NotFound,
         InactiveProvider, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();

   }


   /**
    * activateProvider is void, while activateProviderEx returns a response. They are unrelated
    * methods that share part of a name, so a subclass supporting both must override both.
    */
   @Override
   public void activateProvider(final ActivateProvider activateProvider) throws RemoteException, InvalidArgument,
         InvalidSession, StorageFault, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * ActivateProviderFailed is declared on this method alone among all methods here.
    */
   @Override
   public ActivateProviderExResponse activateProviderEx(final ActivateProviderEx activateProviderEx)
         throws RemoteException, InvalidArgument, InvalidSession, StorageFault, ActivateProviderFailed,
         VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * registerCACertificatesAndCRLs returns a response, while refreshCACertificatesAndCRLs below is
    * void; both end in the same exception.
    */
   @Override
   public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(final RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
         throws RemoteException, InvalidCertificate, InvalidLogin, InvalidSession, StorageFault, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Takes no argument and declares PermissionDenied, but this body never produces the response a
    * caller expects.
    */
   @Override
   public RequestCSRResponse requestCSR() throws RemoteException, InvalidSession, PermissionDenied, StorageFault,
         VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Void and declares InvalidCertificate and PermissionDenied, so a normal return from an
    * override is the only success signal.
    */
   @Override
   public void registerCASignedProviderCertificate(final RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
         throws RemoteException, InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Follows the same void pattern as registerCASignedProviderCertificate, so only the exception
    * leaves this body.
    */
   @Override
   public void refreshCACertificatesAndCRLs(final RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
         throws RemoteException, InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * prepareForBindingChange, cancelBindingChange and bindingChangeComplete declare the same nine
    * exception types in differing order. Order in a throws clause has no meaning in Java, so
    * overrides may list them in any order.
    */
   @Override
   public PrepareForBindingChangeResponse prepareForBindingChange(final PrepareForBindingChange prepareForBindingChange)
         throws RemoteException, InvalidSession, InvalidArgument, NotFound, VasaProviderBusy, StorageFault, TooMany,
         NotImplemented, InactiveProvider {
      throw new VasaVersionUnsupportedException();
   }


   @Override
   public CancelBindingChangeResponse cancelBindingChange(final CancelBindingChange cancelBindingChange)
         throws RemoteException, InvalidSession, InvalidArgument, NotFound, VasaProviderBusy, StorageFault, TooMany,
         NotImplemented, InactiveProvider {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * The throws list here is the same set as its two neighbours, only reordered.
    */
   @Override
   public BindingChangeCompleteResponse bindingChangeComplete(final BindingChangeComplete bindingChangeComplete)
         throws RemoteException, InvalidSession, StorageFault, InvalidArgument, VasaProviderBusy, NotFound, TooMany,
         NotImplemented, InactiveProvider {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * getTaskUpdate declares NotFound and InvalidArgument. None of them is thrown here, so a caller
    * polling this method on an unoverridden subclass fails on the first call.
    */
   @Override
   public GetTaskUpdateResponse getTaskUpdate(final GetTaskUpdate getTaskUpdate) throws RemoteException,
         InvalidSession, NotFound, VasaProviderBusy, InvalidArgument, StorageFault, NotImplemented, InactiveProvider {
      throw new VasaVersionUnsupportedException();
   }


   @Override
   public QueryBackingStoragePoolsResponse queryBackingStoragePools(final QueryBackingStoragePools queryBackingStoragePools)
         throws RemoteException, InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * This is the separate method named with Drs; overriding it does not cover
    * queryDRSMigrationCapabilityForPerformance above.
    */
   @Override
   public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(final QueryDrsMigrationCapabilityForPerformanceEx queryDrsCapabilityForPerfEx)
         throws RemoteException, InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Declares ten exception types, the longest throws list in this class, and it includes both
    * InvalidProfile and PermissionDenied.
    */
   @Override
   public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(final SpaceStatsForStorageContainer spaceStats)
         throws RemoteException, InvalidSession, PermissionDenied, NotFound, InvalidArgument, InvalidProfile,
         StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Shares its six declared types with queryPointInTimeReplica, queryResourceMetadata and
    * queryPolicy, although RemoteException is listed last here.
    */
   @Override
   public QueryReplicationGroupResponse queryReplicationGroup(
         QueryReplicationGroup queryReplicationGroup) throws InvalidSession,
         StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * TooMany is declared here, though queryReplicationGroup just above lacks it, so an override of
    * that method cannot throw TooMany as a checked exception unless it is a subclass of a declared
    * type.
    */
   @Override
   public QueryReplicationPeerResponse queryReplicationPeer(final QueryReplicationPeer queryRepPeer)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, TooMany, VasaProviderBusy,
         RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Declares NotFound and InvalidArgument on top of the replication query faults; the
    * qFaultDomain argument is never read.
    */
   @Override
   public QueryFaultDomainResponse queryFaultDomain(final QueryFaultDomain qFaultDomain)
         throws InvalidSession, NotFound, InvalidArgument, StorageFault,
         NotImplemented, InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * syncReplicationGroup, prepareFailoverReplicationGroup, failoverReplicationGroup,
    * promoteReplicationGroup and reverseReplicateGroup declare the same eight exception types in
    * differing order, with OutOfResource among them.
    */
   @Override
   public SyncReplicationGroupResponse syncReplicationGroup(
         SyncReplicationGroup syncreplicationgroup0) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, TooMany, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Unlike testFailoverReplicationGroupStop, this start method declares InvalidArgument, and it
    * lacks NotSupported.
    */
   @Override
   public TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
         final TestFailoverReplicationGroupStart testFailoverStart) throws 
         InvalidArgument, OutOfResource, InvalidSession, StorageFault,
         NotImplemented, InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * This is the only method here that declares NotSupported; it does not declare InvalidArgument.
    */
   @Override
   public TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
         final TestFailoverReplicationGroupStop testFailoverReplicationGroupStop0)
         throws RemoteException, NotImplemented, VasaProviderBusy,
         InvalidSession, OutOfResource, TooMany, StorageFault,
         InactiveProvider, NotSupported {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * This method is independent of failoverReplicationGroup; this class enforces no order between
    * them because neither does anything but throw.
    */
   @Override
   public PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
         final PrepareFailoverReplicationGroup prepareFailover)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Same exception set as syncReplicationGroup, and the failover argument is ignored.
    */
   @Override
   public FailoverReplicationGroupResponse failoverReplicationGroup(
         final FailoverReplicationGroup failover) throws OutOfResource,
         InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Same body and throws set as its replication neighbours.
    */
   @Override
   public PromoteReplicationGroupResponse promoteReplicationGroup(
         final PromoteReplicationGroup promotereplicationgroup0)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * The last of the five methods with the shared eight-type throws list.
    */
   @Override
   public ReverseReplicateGroupResponse reverseReplicateGroup(
         final ReverseReplicateGroup reverseReplicateGroup0)
         throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, TooMany, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * The queryPointInTimeReplica0 parameter is not final, which has no effect because it is never
    * read.
    */
   @Override
   public QueryPointInTimeReplicaResponse queryPointInTimeReplica(
         QueryPointInTimeReplica queryPointInTimeReplica0)
         throws InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }


   /**
    * Takes no argument, so there is no request type to import for it, and the outcome is always
    * the exception.
    */
   @Override
   public QueryResourceMetadataResponse queryResourceMetadata()
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
         VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Declares the same six types as queryReplicationGroup and queryResourceMetadata.
    */
   @Override
   public QueryPolicyResponse queryPolicy(final QueryPolicy queryPolicy0)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException {
      throw new VasaVersionUnsupportedException();
   }

   /**
    * Besides InvalidArgument, this declares InvalidProfile, which otherwise appears only on
    * spaceStatsForStorageContainer.
    */
   @Override
   public QueryMatchingContainerResponse queryMatchingContainer(
         final QueryMatchingContainer queryMatchingContainer0)
         throws InvalidSession, StorageFault, NotImplemented,
         InactiveProvider, InvalidProfile, VasaProviderBusy, InvalidArgument, RemoteException {
      throw new VasaVersionUnsupportedException();
   }
   
   /**
    * getActiveAlarm declares NotImplemented but not InactiveProvider, unlike most later
    * signatures; its non-final parameter is ignored like every other argument here.
    */
   @Override
   public GetActiveAlarmResponse getActiveAlarm(GetActiveAlarm getActiveAlarm)
         throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, VasaProviderBusy,
         RemoteException {
      throw new VasaVersionUnsupportedException();
   }

}
