/*
 * Implements every VasaClient operation as a stub that throws UnsupportedOperationException, so a
 * concrete client can extend it and override only the calls its provider supports. Each stub
 * ignores its arguments, including null ones. If a subclass is the delegate of
 * VasaClientMethodInvoker, a stub's exception reaches the invoker wrapped in
 * InvocationTargetException; since it is neither InvalidSession nor an SSLHandshakeException, it
 * is rethrown to the caller with no retry. The throws clauses matter to subclasses, because an
 * override may declare only the checked exceptions its method here declares.
 */
package com.vmware.vim.sms.client;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.replication.FailoverParam;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult;
import com.vmware.vim.binding.sms.storage.replication.TestFailoverParam;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.ActivationSpec;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BatchReturnStatus;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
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
import com.vmware.vim.vasa.xsd.SetContextResponse;

import java.util.List;
import java.util.Map;

/**
 * Unsupported operations skeleton for VasaClient implementations.
 */
public class VasaClientSkeleton implements VasaClient {

   /**
    * The invoker restores a session through resetContext, not through this method, so a delegate
    * subclass that overrides setContext but not resetContext turns every InvalidSession into an
    * UnsupportedOperationException.
    */
   @Override
   public SetContextResponse setContext(UsageContext usageContext) throws InvalidArgument,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Called by the invoker's InvalidSession recovery before the failed method is run again; left
    * unoverridden, that recovery throws UnsupportedOperationException in place of the original
    * fault.
    */
   @Override
   public void resetContext() throws InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * When an override throws InvalidSession through the invoker, the call is retried once after
    * resetContext and a provider sync, and its timing is logged at TRACE rather than DEBUG.
    */
   @Override
   public VasaEvent[] getEvents(long lastEventId) throws LostEvent, InvalidArgument,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Matched by name in the invoker exactly like getEvents: TRACE timing and a syncProvider call
    * before the single InvalidSession retry.
    */
   @Override
   public VasaAlarm[] getAlarms(long lastAlarmId) throws LostAlarm, InvalidArgument,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Declares only InvalidSession and StorageFault, so an override may add no other checked fault,
    * such as InvalidArgument.
    */
   @Override
   public MessageCatalog[] queryCatalog() throws InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns the provider info on success and declares InvalidLogin, which the matching unregister
    * method below does not, since unregistering takes no credentials.
    */
   @Override
   public VasaProviderInfo registerVASACertificate(String userName, String password,
            String newCertificate) throws InvalidCertificate, InvalidLogin, InvalidSession,
            StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public void unregisterVASACertificate(String existingCertificate) throws InvalidCertificate,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns a primitive int, so an override cannot signal an unknown count with null; it must
    * return a number or throw.
    */
   @Override
   public int getNumberOfEntities(String entityType) throws InvalidArgument, InvalidSession,
            StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public String[] queryUniqueIdentifiersForEntity(String entityType) throws InvalidArgument,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * The two per-array identifier queries also declare NotImplemented and NotFound, which the
    * entity-wide query above does not.
    */
   @Override
   public String[] queryUniqueIdentifiersForLuns(String arrayUniqueId) throws NotImplemented,
            InvalidArgument, NotFound, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public String[] queryUniqueIdentifiersForFileSystems(String arrayUniqueId)
            throws NotImplemented, InvalidArgument, NotFound, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Unlike the port, processor, LUN, file system and capability queries that follow, this one
    * declares no NotImplemented, so an override cannot report that fault for arrays.
    */
   @Override
   public StorageArray[] queryArrays(String[] arrayUniqueId) throws InvalidArgument,
            InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public StoragePort[] queryStoragePorts(String[] portUniqueId) throws NotImplemented,
            InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public StorageProcessor[] queryStorageProcessors(String[] spUniqueId) throws NotImplemented,
            InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public StorageLun[] queryStorageLuns(String[] lunUniqueId) throws NotImplemented,
            InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public StorageFileSystem[] queryStorageFileSystems(String[] fsUniqueId) throws NotImplemented,
            InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public StorageCapability[] queryStorageCapabilities(String[] capabilityUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * The five queryAssociated methods share one shape: an id array in, a VasaAssociationObject
    * array out, and the same four declared faults.
    */
   @Override
   public VasaAssociationObject[] queryAssociatedProcessorsForArray(String[] arrayUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public VasaAssociationObject[] queryAssociatedPortsForProcessor(String[] spUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public VasaAssociationObject[] queryAssociatedLunsForPort(String[] portUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public VasaAssociationObject[] queryAssociatedCapabilityForLun(String[] lunUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   @Override
   public VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(String[] fsUniqueId)
            throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns a primitive boolean for one source and destination pair, so no null result is
    * possible; the Ex variant further down takes an id array and returns a result object instead.
    */
   @Override
   public boolean queryDRSMigrationCapabilityForPerformance(String srcUniqueId, String dstUniqueId,
            String entityType) throws InvalidArgument, NotFound, InvalidSession, StorageFault {
      throw new UnsupportedOperationException();
   }

   /**
    * This operation and every later one that has a throws clause declare VasaProviderBusy, which
    * none of the earlier operations do; most also declare InactiveProvider.
    */
   @Override
   public CapabilityObjectSchema[] queryCapabilityMetadata(String[] schemaUniqueId)
            throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public CapabilityBasedProfile[] queryCapabilityProfile(String[] profileUniqueId)
            throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public ResourceAssociation[] queryCapabilityProfileForResource(String[] resourceId)
            throws NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes a single container id plus an entity type array and a namespace, unlike the id-array
    * lookups around it.
    */
   @Override
   public DefaultCapabilityBasedProfile[] queryDefaultProfileForStorageContainer(
            String containerId, String[] entityType, String namespace) throws InvalidArgument,
            InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public ComplianceResult[] queryComplianceResult(ComplianceSubject[] subject)
            throws NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Declares VasaProviderBusy but not InactiveProvider, while queryStorageContainerForArray
    * declares both, so overrides must keep to that difference.
    */
   @Override
   public StorageContainer[] queryStorageContainer(String[] containerId) throws InvalidSession,
            StorageFault, NotImplemented, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public String[] queryStorageContainerForArray(String arrayId) throws InvalidSession,
            StorageFault, NotImplemented, InvalidArgument, NotFound, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns nothing, while activateProviderEx returns a TaskInfo and adds ActivateProviderFailed
    * to its declared faults.
    */
   @Override
   public void activateProvider(String entityId) throws InvalidArgument, InvalidSession,
            StorageFault, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public TaskInfo activateProviderEx(ActivationSpec activationSpec)
            throws InvalidArgument, InvalidSession, StorageFault, ActivateProviderFailed,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * The three binding-change operations each take a vvol id array; this one returns a single
    * TaskInfo, while cancel and complete return a BatchReturnStatus array.
    */
   @Override
   public TaskInfo prepareForBindingChange(String[] vvolId, String destHostId)
            throws InvalidSession, InvalidArgument, NotFound, StorageFault, TooMany,
            NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public BatchReturnStatus[] cancelBindingChange(String[] vvolId) throws InvalidSession,
            InvalidArgument, NotFound, StorageFault, TooMany, NotImplemented, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public BatchReturnStatus[] bindingChangeComplete(String[] vvolId) throws InvalidSession,
            StorageFault, InvalidArgument, NotFound, TooMany, NotImplemented, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Looks up one task by its id string and returns the same TaskInfo type that the activation,
    * binding-change and replication operations return.
    */
   @Override
   public TaskInfo getTaskUpdate(String taskId) throws InvalidSession, NotFound, InvalidArgument,
            StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Of the four certificate and CRL operations, only this one declares InvalidLogin; requestCSR,
    * registerCASignedProviderCertificate and refreshCACertificatesAndCRLs declare PermissionDenied
    * instead.
    */
   @Override
   public VasaProviderInfo registerCACertificatesAndCRLs(String providerUserName,
            String providerPassword, String[] caRootCert, String[] caCRL)
            throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public String requestCSR() throws InvalidSession, PermissionDenied, StorageFault,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * The forceApply flag is a primitive boolean, so overrides always receive an explicit true or
    * false.
    */
   @Override
   public void registerCASignedProviderCertificate(String providerCert,
            boolean forceApply) throws InvalidSession, InvalidCertificate, PermissionDenied,
            StorageFault, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public void refreshCACertificatesAndCRLs(String[] caRootCert, String[] caCRL)
            throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public BackingStoragePool[] queryBackingStoragePools(String[] storagePoolUniqueId)
            throws InvalidSession, StorageFault, InvalidArgument, NotImplemented, InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(
            String[] entityId) throws InvalidArgument, InvalidSession, StorageFault,
            NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Declares nine faults, including InvalidProfile and PermissionDenied, more than any other
    * operation here.
    */
   @Override
   public ContainerSpaceStats[] spaceStatsForStorageContainer(String containerId,
            String[] capabilityProfileId) throws
            InvalidSession,
            PermissionDenied,
            NotFound,
            InvalidArgument,
            InvalidProfile,
            StorageFault,
            NotImplemented,
            InactiveProvider,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes six inputs, the most of any operation here, including a map from id strings to lists of
    * ManagedObjectReference and the provider type.
    */
   @Override
   public MatchingContainerInfo[] queryMatchingContainer(
            CapabilityBasedProfile profile, ServerObjectRef objectRef,
            long sizeInMB, ContainerId[] containerId,
            Map<String, List<ManagedObjectReference>> idToMoRefs,
            VasaProviderType vpType)
            throws InvalidArgument, InvalidProfile, InvalidSession, StorageFault,
            NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Like queryMatchingContainer, receives the VasaProviderType of the provider being queried
    * along with the object references.
    */
   @Override
   public QueryVasaPolicyResult[] queryPolicy(ServerObjectRef[] objectRefs,
      VasaProviderType vpType) throws InvalidSession, StorageFault,
      NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Uses the sms domain FaultDomainId type for both its argument and its result.
    */
   @Override
   public FaultDomainId[] queryFaultDomain(FaultDomainId[] faultDomainId, boolean immediateChildrenOnly)
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented,
            InactiveProvider, TooMany, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public GroupOperationResult[] queryReplicationGroup(ReplicationGroupId[] groupId)
            throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes the binding-layer FaultDomainId, written fully qualified because the imported
    * FaultDomainId used by queryFaultDomain is a different type.
    */
   @Override
   public QueryReplicationPeerResult[] queryReplicationPeer(
            com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] faultDomainId)
            throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, TooMany,
            VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public GroupOperationResult[] queryPointInTimeReplica(ReplicationGroupId[] groupId,
            QueryPointInTimeReplicaParam queryParam)
            throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public TaskInfo syncReplicationGroup(ReplicationGroupId[] groupId, String pitName)
            throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
            TooMany, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   /**
    * Declares NotFoundException from the sms fault package, as does failoverReplicationGroup, not
    * the vasa NotFound declared by other operations.
    */
   @Override
   public TaskInfo testFailoverReplicationGroupStart(TestFailoverParam testFailoverParam)
            throws InvalidArgument, OutOfResource, InvalidSession, StorageFault, NotImplemented,
            InactiveProvider, VasaProviderBusy, TooMany, NotFoundException {
      throw new UnsupportedOperationException();
   }

   /**
    * The only operation that declares NotSupported, and the only replication-group operation here
    * that takes a force flag.
    */
   @Override
   public TaskInfo testFailoverReplicationGroupStop(ReplicationGroupId[] groupId, boolean force)
            throws NotImplemented, VasaProviderBusy, InvalidSession, TooMany, OutOfResource,
            StorageFault, InactiveProvider, NotSupported {
      throw new UnsupportedOperationException();
   }

   @Override
   public TaskInfo prepareFailoverReplicationGroup(ReplicationGroupId[] groupId)
            throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
            VasaProviderBusy, TooMany {
      throw new UnsupportedOperationException();
   }

   @Override
   public TaskInfo failoverReplicationGroup(FailoverParam failoverParam)
            throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
            VasaProviderBusy, TooMany, NotFoundException {
      throw new UnsupportedOperationException();
   }

   /**
    * queryProviderInfo, getVersion, dispose, resetSSLSession and setProviderNamespace declare no
    * exceptions, so their overrides may throw only unchecked exceptions.
    */
   @Override
   public VasaProviderInfo queryProviderInfo() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Version getVersion() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void dispose() {
      throw new UnsupportedOperationException();
   }

   /**
    * Called by the invoker after an SSLHandshakeException, before its single retry; left
    * unoverridden, that recovery throws UnsupportedOperationException instead of retrying.
    */
   @Override
   public void resetSSLSession() {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes a group id array directly, while promoteReplicationGroup below wraps its input in a
    * PromoteParam.
    */
   @Override
   public TaskInfo reverseReplicateGroup(ReplicationGroupId[] groupId)
            throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
            VasaProviderBusy, TooMany {
      throw new UnsupportedOperationException();
   }

   @Override
   public TaskInfo promoteReplicationGroup(PromoteParam promoteParam)
      throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault,
      NotImplemented, TooMany {
      throw new UnsupportedOperationException();
   }

   /**
    * Not matched by the invoker's getAlarms name check, so calls get DEBUG timing and no provider
    * sync before an InvalidSession retry.
    */
   @Override
   public AlarmResult getActiveAlarm(AlarmFilter req) throws InvalidArgument,
      InvalidSession, NotImplemented, StorageFault, VasaProviderBusy {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setProviderNamespace(String providerNamespace) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns nothing, so an override can report failure only by throwing one of the declared
    * faults or an unchecked exception.
    */
   @Override
   public void postPolicyReconfigureNotify(ReconfiguredObjectInfo[] info, UserAuth userAuth)
         throws InvalidSession, InvalidArgument, NotImplemented, VasaProviderBusy,
         InactiveProvider, StorageFault {
      throw new UnsupportedOperationException();
   }
}
