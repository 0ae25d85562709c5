/*
 * Adapts a VASA provider reached through VasaVmomiServiceClient to the VasaClient interface. Each
 * public operation converts its arguments into binding types with ObjectMapper or PolicyAdapter,
 * issues an asynchronous call on one of four manager stubs with a BlockingFuture, waits on get(),
 * and maps the reply back into domain types. The manager stubs are resolved on first use and
 * cached by synchronized getters; each lookup first asks a ServiceInstance stub for the manager's
 * reference. Interruption becomes VasaServiceException, and an ExecutionException is unwrapped
 * into VasaClientInvocationException. Fault-domain queries add post-processing that can reject
 * error or mixed-type results.
 */
package com.vmware.vim.sms.client.vmomi;

import com.vmware.vim.binding.impl.vasa.data.policy.DatastoreIdImpl;
import com.vmware.vim.binding.impl.vasa.data.policy.StorageProfileImpl;
import com.vmware.vim.binding.impl.vasa.data.policy.VasaContainerIdImpl;
import com.vmware.vim.binding.impl.vasa.data.policy.compliance.ComplianceSubjectImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.sms.fault.TooMany;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.binding.sms.storage.replication.FaultDomainInfo;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.vasa.MessageCatalogManager;
import com.vmware.vim.binding.vasa.NotificationManager;
import com.vmware.vim.binding.vasa.PolicyManager;
import com.vmware.vim.binding.vasa.ReplicationManager;
import com.vmware.vim.binding.vasa.ServiceInstance;
import com.vmware.vim.binding.vasa.data.notification.StorageEvent;
import com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject;
import com.vmware.vim.binding.vasa.data.replication.QueryFaultDomainResult;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.client.VasaClientSkeleton;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.policy.DeviceId;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.fault.VasaClientInvocationException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.policy.PolicyAdapter;
import com.vmware.vim.sms.provider.vasa.evdatix.EvdatixVasaProviderLoginType;
import com.vmware.vim.sms.util.ObjectMapperUtil;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VASA client that gets Evdatix entities from a provider and maps them to Vasa entities.
 */

public class EvdatixVasaClientImpl extends VasaClientSkeleton implements VasaClient {
   private static Logger                         log = LoggerFactory.getLogger(EvdatixVasaClientImpl.class);

   /**
    * Owns the connection to the provider; every manager stub and the provider info come from it,
    * and dispose() closes it.
    */
   private VasaVmomiServiceClient                vmomiVasaClient;
   /**
    * Converts arrays and single objects between domain classes and binding classes by target
    * class; one instance serves all calls on this client.
    */
   private ObjectMapper                          mapper = new ObjectMapper();
   /**
    * Taken from the SmsLocalService singleton when the object is built; it handles the
    * policy-specific conversions (device ids, matching subjects, compliance and policy results)
    * that the generic mapper does not.
    */
   private PolicyAdapter                         policyAdapter        =
      SmsLocalService.getInstance().getPolicyAdapter();

   /**
    * Each manager field is null until its getter first runs, and is then reused for the life of
    * the client.
    */
   private PolicyManager                         policyManager;
   private NotificationManager                   notificationManager;
   private MessageCatalogManager                 messageCatalogManager;
   private ReplicationManager                    replicationManager;

   /**
    * Only the service client is built here; none of the manager fields is set, so the first
    * operation that needs a manager pays for its lookup.
    */
   public EvdatixVasaClientImpl(String evdatixVpUri, String evdatixVersion, EvdatixVasaProviderLoginType type) {
      vmomiVasaClient = new VasaVmomiServiceClient(evdatixVpUri, evdatixVersion, type);
   }

   @Override
   public VasaEvent[] getEvents(long eventID) throws LostEvent, InvalidArgument, InvalidSession, StorageFault {
      // Shows the pattern used by most operations: the async call fills the future, get() blocks
      // until the provider replies, and the binding array is mapped into domain events.
      try {
         Future<StorageEvent[]> future = new BlockingFuture<>();
         // Resolves the NotificationManager lazily; a lookup failure surfaces here as
         // VasaServiceException before any event request is sent.
         getNotificationManager().getEvent(eventID, future);

         StorageEvent[] result = future.get();

         StorageEvent[] events = result;
         VasaEvent[] vasaEvents = mapper.map(events, VasaEvent.class);
         return vasaEvents;
      } catch (InterruptedException e) {
         log.error("[getEvents] Failed to retrieve events", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[getEvents] Failed to retrieve events", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   @Override
   public VasaAlarm[] getAlarms(long alarmID) throws LostAlarm, InvalidArgument, InvalidSession, StorageFault {
      try {
         Future<StorageAlarm[]> future = new BlockingFuture<>();
         getNotificationManager().getAlarm(alarmID, future);

         StorageAlarm[] result = future.get();

         StorageAlarm[] alarms = result;
         // Alarms go through ObjectMapperUtil.mapVasaAlarm instead of the generic mapper used for
         // events.
         VasaAlarm[] mappedMsgCatalog = ObjectMapperUtil.mapVasaAlarm(alarms);
         return mappedMsgCatalog;
      } catch (InterruptedException e) {
         log.error("[getAlarms] Failed to retrieve alarms", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[getAlarms] Failed to retrieve alarms", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   @Override
   public MessageCatalog[] queryCatalog() throws InvalidSession, StorageFault {
      try {
         // Times the whole catalog fetch; stop() is reached only on success, so a failed fetch is
         // not reported by this counter.
         SimpleTimeCounter counter = new SimpleTimeCounter("VasaVmomiServiceClient : queryCatalog");
         Future<com.vmware.vim.binding.vasa.data.catalog.MessageCatalog[]> future = new BlockingFuture<>();
         getMessageCatalogManager().queryCatalog(future);

         com.vmware.vim.binding.vasa.data.catalog.MessageCatalog[] result = future.get();
         com.vmware.vim.binding.vasa.data.catalog.MessageCatalog[] messageCatalogs = result;

         counter.stop();
         log.info("[queryCatalog] Retrieved MessageCatalogs successfully");
         return mapper.map(messageCatalogs, MessageCatalog.class);
      } catch (InterruptedException e) {
         log.error("[queryCatalog] Failed to retrieve MessageCatalogs", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryCatalog] Failed to retrieve MessageCatalogs", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   @Override
   public CapabilityObjectSchema[] queryCapabilityMetadata(String[] schemaUniqueId) throws InvalidSession,
            NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
      // The request is sent before the try block, so only the wait and its failures are
      // translated; the schemas are returned as the provider sent them, without mapping.
      Future<CapabilityObjectSchema[]> f =
         new BlockingFuture<>();
      getPolicyManager().queryCapabilityMetadata(schemaUniqueId, f);
      try {
         return f.get();
      } catch (InterruptedException e) {
         log.error("[queryCapabilityMetadata] Failed to retrieve capability metadata", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryCapabilityMetadata] Failed to retrieve capability metadata", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   @Override
   public ComplianceResult[] queryComplianceResult(ComplianceSubject[] subject) throws NotFound, InvalidArgument,
            InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy {
      // Domain subjects are mapped into ComplianceSubjectImpl instances because the binding call
      // needs binding types.
      com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceSubject[] complianceSubjects =
         mapper.map(subject,
         ComplianceSubjectImpl.class);

      Future<com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult[]> f =
         new BlockingFuture<>();
      getPolicyManager().queryComplianceResult(complianceSubjects, null, null, f);

      com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult[] vasaComplianceResult =
         null;
      try {
         vasaComplianceResult = f.get();
      } catch (InterruptedException e) {
         log.error("[queryComplianceResult] Failed to retrieve compliance result", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryComplianceResult] Failed to retrieve compliance result", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }

      // A null reply is passed through as null rather than an empty array, so callers must check
      // for null.
      if (null == vasaComplianceResult) {
         log.debug("VP returned null for queryComplianceResult");
         return null;
      }

      // The adapter, not the generic mapper, converts provider compliance results into the pbm
      // ComplianceResult type this interface returns.
      ComplianceResult[] result = policyAdapter.copyEvdatixVasaComplianceResult(vasaComplianceResult);

      return result;
   }

   @Override
   public MatchingContainerInfo[] queryMatchingContainer(CapabilityBasedProfile profile,
         ServerObjectRef objectRef, long sizeInMB, ContainerId[] containerId,
         Map<String, List<ManagedObjectReference>> idToMoRefs, VasaProviderType vpType)
         throws InvalidArgument, InvalidProfile, InvalidSession,
         StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {

      // The matching subject is built from objectRef, sizeInMB and vpType before vpType is
      // validated below.
      MatchingSubject matchingSubject = policyAdapter.mapToEvdatixMatchingSubject(objectRef, sizeInMB, vpType);

      // containerId must not be null, since its length sizes the array passed to the provider.
      com.vmware.vim.binding.vasa.data.policy.ContainerId[] containers =
         new com.vmware.vim.binding.vasa.data.policy.ContainerId[containerId.length];
      com.vmware.vim.binding.vasa.data.policy.ContainerId[] mappedContainers = null;

      // The provider type picks the binding class for container ids: PERSISTENCE maps to
      // VasaContainerIdImpl, DATASERVICE to DatastoreIdImpl; any other type is logged and fails
      // with a VasaServiceException that has no cause.
      if (vpType == VasaProviderType.PERSISTENCE) {
         mappedContainers = mapper.map(containerId, VasaContainerIdImpl.class);
      } else if (vpType == VasaProviderType.DATASERVICE) {
         mappedContainers = mapper.map(containerId, DatastoreIdImpl.class);
      } else {
         log.error("[queryMatchingContainer] VasaProvider type {} is not valid.", vpType);
         throw new VasaServiceException();
      }

      // Copies the mapped ids into an array declared with the ContainerId element type, which is
      // what queryMatchingContainer takes.
      System.arraycopy(mappedContainers, 0, containers, 0, mappedContainers.length);
      // The capability profile is wrapped in a StorageProfileImpl because the provider call takes
      // a StorageProfile.
      StorageProfile storageProfile = new StorageProfileImpl();
      storageProfile.setProfile(profile);

      Future<com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo[]> f =
         new BlockingFuture<>();
      getPolicyManager().queryMatchingContainer(storageProfile, matchingSubject, containers, f);

      com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo[] apiResult = null;
      try {
         apiResult = f.get();
      } catch (InterruptedException e) {
         log.error("[queryMatchingContainer] Failed to retrieve matching container", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryMatchingContainer] Failed to retrieve matching container", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }

      // As with compliance results, a null reply yields null, not an empty array.
      if (null == apiResult) {
         return null;
      }

      // The capacity is only a hint: each provider entry can expand into several domain entries,
      // for example 2 entries that each map to 3 MoRefs give 6 results.
      List<MatchingContainerInfo> result = new ArrayList<>(apiResult.length);
      for (com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo source : apiResult) {
         // idToMoRefs lets the adapter turn each provider container into the domain entries it
         // stands for.
         result.addAll(policyAdapter.mapMatchingContainerInfo(source, idToMoRefs));
      }

      return result.toArray(new MatchingContainerInfo[result.size()]);
   }

   @Override
   public QueryVasaPolicyResult[] queryPolicy(ServerObjectRef[] objectRefs, VasaProviderType vpType)
         throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy {
      // Remembers which ServerObjectRef each DeviceId was built from.
      Map<DeviceId, ServerObjectRef> deviceIdsToSorMap = new HashMap<>();

      List<com.vmware.vim.binding.sms.storage.replication.DeviceId> deviceIds =
         new ArrayList<>(objectRefs.length);
      com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId;
      // objectRefs must not be null. One evdatix id is built per ref, in input order.
      for (ServerObjectRef ref : objectRefs) {
         deviceId = policyAdapter.mapToEvdatixDeviceId(ref, vpType);
         // If two refs yield DeviceId keys that are equal, the later ref replaces the earlier one
         // in the map, while both ids are still sent to the provider.
         deviceIdsToSorMap.put(new DeviceId(deviceId), ref);
         deviceIds.add(deviceId);
      }

      Future<QueryPolicyResult[]> f = new BlockingFuture<>();
      // The list is turned into an array because the stub takes an array; the middle argument is
      // passed as null.
      getPolicyManager().queryPolicy(
         deviceIds.toArray(new com.vmware.vim.binding.sms.storage.replication.DeviceId[0]), null, f);

      QueryPolicyResult[] policyResults = null;
      try {
         policyResults = f.get();
      } catch (InterruptedException e) {
         log.error("[queryPolicy] Failed to retrieve policy result", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryPolicy] Failed to retrieve policy result", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
      // The map built above lets the adapter pair each returned policy with the ServerObjectRef
      // the caller passed.
      return policyAdapter.mapQueryPolicyResult(policyResults, deviceIdsToSorMap);
   }

   @Override
   public void dispose() {
      // Closes the underlying service client; any manager stubs cached in the fields were created
      // from it.
      vmomiVasaClient.close();
   }

   @Override
   public AlarmResult getActiveAlarm(AlarmFilter req) throws InvalidArgument,
            InvalidSession, StorageFault, VasaProviderBusy {
      try {
         Future<AlarmResult> future = new BlockingFuture<>();
         getNotificationManager().getActiveAlarm(req, future);
         AlarmResult result = future.get();

         return result;
      } catch (InterruptedException e) {
         log.error("[getActiveAlarm] Failed to retrieve active alarms", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[getActiveAlarm] Failed to retrieve active alarms", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   @Override
   public GroupOperationResult[] queryReplicationGroup(ReplicationGroupId[] groupId)
      throws InvalidSession, StorageFault, VasaProviderBusy {
      Future<GroupOperationResult[]> f = new BlockingFuture<>();
      getReplicationManager().queryReplicationGroup(groupId, f);
      try {
         return f.get();
      } catch (InterruptedException e) {
         log.error("[queryReplicationGroup] Failed to retrieve replication group", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryReplicationGroup] Failed to retrieve replication group", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }



   @Override
   public FaultDomainId[] queryFaultDomain(FaultDomainId[] faultDomainId,
      boolean immediateChildrenOnly) throws InvalidSession, StorageFault, VasaProviderBusy {
      // Domain ids are mapped to the binding FaultDomainId class before the shared query helper is
      // called.
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] reqFdId =
         mapper.map(faultDomainId,
            com.vmware.vim.binding.vim.vm.replication.FaultDomainId.class);
      QueryFaultDomainResult[] faultDomainResult =
         queryFaultDomainResult(reqFdId, immediateChildrenOnly);

      // Without requested ids, any error or mixed result types fail the whole query
      if (faultDomainId == null) {
         // A non-null array, even an empty one, takes the second branch, where TooMany errors are
         // tolerated instead of failing the query.
         return processFDResultForNullInput(faultDomainResult);
      } else {
         return processFDResultForNonEmptyInput(faultDomainResult);
      }
   }

   /**
    * Shared by both fault-domain paths; it only issues the call and translates failures, leaving
    * all result checks to the callers.
    */
   private QueryFaultDomainResult[] queryFaultDomainResult(
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] reqFdId,
      boolean immediateChildrenOnly) throws InvalidSession, StorageFault, VasaProviderBusy {
      Future<QueryFaultDomainResult[]> f = new BlockingFuture<>();
      getReplicationManager().queryFaultDomain(reqFdId, immediateChildrenOnly, f);
      try {
         return f.get();
      } catch (InterruptedException e) {
         log.error("[queryFaultDomainResult] Failed to retrieve fault domain result", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         log.error("[queryFaultDomainResult] Failed to retrieve fault domain result", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }

   /**
    * The result's first element decides the target class: if it is a FaultDomainInfo the whole
    * array maps to the domain FaultDomainInfo class, otherwise to plain FaultDomainId;
    * getFaultDomainResult has already made every element match the first.
    */
   private FaultDomainId[] processFDResultForNullInput(QueryFaultDomainResult[] result) {
      FaultDomainId[] fdId = null;
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] fdResult =
         getFaultDomainResult(result);
      if (fdResult[0] instanceof FaultDomainInfo) {
         fdId = mapper.map(fdResult,
            com.vmware.vim.sms.domain.replication.FaultDomainInfo.class);
      } else {
         fdId = mapper.map(fdResult, FaultDomainId.class);
      }
      return fdId;
   }

   /**
    * Expects at least one result, since the first element sets the expected kind; an empty array
    * fails at fdResult[0].
    */
   private com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] getFaultDomainResult(
      QueryFaultDomainResult[] fdResult) {
      List<com.vmware.vim.binding.vim.vm.replication.FaultDomainId> fdIdList =
         new ArrayList<>();
      // The kind of the first id is the reference every later id is checked against.
      boolean isInfoType = fdResult[0].getFaultDomainId() instanceof FaultDomainInfo;
      for (QueryFaultDomainResult fd : fdResult) {
         // In this path any error fails the query, including TooMany, and the thrown
         // VasaServiceException carries no cause; the error only goes to the log.
         if (fd.getError() != null) {
            log.error(
               "[queryFaultDomainId] Received error result for FaultDomain. Failing the operation.",
               fd.getError());
            throw new VasaServiceException();
         } else if ((isInfoType && !(fd.getFaultDomainId() instanceof FaultDomainInfo)) ||
            (!isInfoType && fd.getFaultDomainId() instanceof FaultDomainInfo)) {
            log.error(
               "[queryFaultDomainId] Provider returned hybrid result for queryFaultDomain. Failing the operation.");
            throw new VasaServiceException();
         }
         fdIdList.add(fd.getFaultDomainId());
      }

      return fdIdList
         .toArray(new com.vmware.vim.binding.vim.vm.replication.FaultDomainId[fdIdList.size()]);
   }


   /**
    * Collects ids entry by entry instead of failing on mixed kinds; each entry is mapped by its
    * own runtime type.
    */
   private FaultDomainId[] processFDResultForNonEmptyInput(QueryFaultDomainResult[] result) {
      List<FaultDomainId> fdIdList = new ArrayList<>();
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId resFdId = null;
      Exception error = null;
      for (QueryFaultDomainResult fdResult : result) {
         resFdId = fdResult.getFaultDomainId();
         error = fdResult.getError();
         // A TooMany error does not stop the loop, so its entry's id, if present, is still added.
         if (error != null && !((error instanceof TooMany))) {
            // TooMany is not treated as fatal exception
            log.error("[queryFaultDomainId] Failed to query valid FaultDomainId", error);
            // Other errors are converted by VasaFaultMapper into a common method fault, which
            // becomes the cause of the exception thrown.
            throw new VasaServiceException(VasaFaultMapper.getStorageCommonMethodFault(error));
         }
         // The FaultDomainInfo check comes first, so an entry that is an Info maps to the domain
         // Info class; other non-null ids map to plain FaultDomainId, and a null id is skipped
         // without error.
         if (resFdId instanceof FaultDomainInfo) {
            FaultDomainInfo fdInfo = (FaultDomainInfo) resFdId;
            fdIdList.add(mapper.map(fdInfo,
               com.vmware.vim.sms.domain.replication.FaultDomainInfo.class));
         } else if (resFdId instanceof com.vmware.vim.binding.vim.vm.replication.FaultDomainId) {
            fdIdList.add(mapper.map(resFdId, FaultDomainId.class));
         }
      }
      return fdIdList.toArray(new FaultDomainId[fdIdList.size()]);
   }

   @Override
   public VasaProviderInfo queryProviderInfo() {
      // Provider info is read from the service client itself, not from any manager stub.
      return mapper.map(vmomiVasaClient.getProviderInfo(), VasaProviderInfo.class);
   }

   @Override
   public void setProviderNamespace(String providerNamespace) {
      // We do not support provider namespace yet.
   }

   /**
    * Synchronized so that threads racing on the first call create only one stub; if creation
    * throws, the field stays null and the next call tries again.
    */
   private synchronized PolicyManager getPolicyManager() {
      if (policyManager == null) {
         policyManager = createPolicyManager();
      }
      return policyManager;
   }

   private synchronized MessageCatalogManager getMessageCatalogManager() {
      if (messageCatalogManager == null) {
         messageCatalogManager = createMessageCatalogManager();
      }
      return messageCatalogManager;
   }

   private synchronized NotificationManager getNotificationManager() {
      if (notificationManager == null) {
         notificationManager = createNotificationManager();
      }
      return notificationManager;
   }

   /**
    * Same lazy, synchronized scheme as the other getters, but public, so code outside the class
    * can reach the replication stub.
    */
   public synchronized ReplicationManager getReplicationManager() {
      if (this.replicationManager == null) {
         this.replicationManager = createReplicationManager();
      }
      return this.replicationManager;
   }

   /**
    * Each create method makes two round trips: it asks a fresh ServiceInstance stub for the
    * manager's reference, then builds a typed stub bound to that reference.
    */
   private NotificationManager createNotificationManager() {
      try {
         SimpleTimeCounter counter = new SimpleTimeCounter(
            "EvdatixVasaClientImpl : createNotificationManager");

         // The ServiceInstance stub is addressed by its simple class name rather than by a
         // reference the provider returned.
         ServiceInstance serviceInstance = vmomiVasaClient.createStub(ServiceInstance.class,
            ServiceInstance.class.getSimpleName());
         Future<ManagedObjectReference> future = new BlockingFuture<>();
         serviceInstance.queryNotificationManager(future);
         ManagedObjectReference notificationManagerMoref = future.get();
         log.debug("[createNotificationManager] Retrieved NotificationManager successfully.");
         NotificationManager stub = vmomiVasaClient.createStub(NotificationManager.class,
            notificationManagerMoref);
         counter.stop();

         return stub;
      } catch (InterruptedException | ExecutionException e) {
         log.error("[createNotificationManager] Error fetching NotificationManager", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * Same two-step lookup as the NotificationManager, for the stub used by the capability,
    * compliance, placement, policy and reconfigure-notify operations.
    */
   private PolicyManager createPolicyManager() {
      try {
         SimpleTimeCounter counter = new SimpleTimeCounter(
            "EvdatixVasaClientImpl : createPolicyManager");
         ServiceInstance serviceInstance = vmomiVasaClient.createStub(ServiceInstance.class,
            ServiceInstance.class.getSimpleName());

         Future<ManagedObjectReference> future = new BlockingFuture<>();
         serviceInstance.queryPolicyManager(future);
         ManagedObjectReference policyManagerMoref = future.get();
         log.debug("[createPolicyManager] Retrieved PolicyManager successfully.");
         PolicyManager stub = vmomiVasaClient.createStub(PolicyManager.class, policyManagerMoref);
         counter.stop();

         return stub;
      } catch (InterruptedException | ExecutionException e) {
         log.error("[createPolicyManager] Error fetching PolicyManager", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * Same two-step lookup, for the stub used by the replication-group and fault-domain queries.
    */
   private ReplicationManager createReplicationManager() {
      try {
         SimpleTimeCounter counter = new SimpleTimeCounter(
            "EvdatixVasaClientImpl : createReplicationManager");
         ServiceInstance serviceInstance = vmomiVasaClient.createStub(ServiceInstance.class,
            ServiceInstance.class.getSimpleName());

         Future<ManagedObjectReference> future = new BlockingFuture<>();
         serviceInstance.queryReplicationManager(future);
         ManagedObjectReference replicationManagerMoref = future.get();
         log.debug("[createReplicationManager] Retrieved ReplicationManager successfully.");
         ReplicationManager stub = vmomiVasaClient.createStub(ReplicationManager.class,
            replicationManagerMoref);
         counter.stop();

         return stub;
      } catch (InterruptedException | ExecutionException e) {
         log.error("[createReplicationManager] Error fetching ReplicationManager", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * Same two-step lookup, for the stub used only by queryCatalog.
    */
   private MessageCatalogManager createMessageCatalogManager() {
      try {
         SimpleTimeCounter counter = new SimpleTimeCounter(
            "EvdatixVasaClientImpl : createMessageCatalogManager");
         ServiceInstance serviceInstance = vmomiVasaClient.createStub(ServiceInstance.class,
            ServiceInstance.class.getSimpleName());

         Future<ManagedObjectReference> future = new BlockingFuture<>();
         serviceInstance.queryMessageCatalogManager(future);
         ManagedObjectReference messageCatalogManagerMoref = future.get();
         log.debug("[createMessageCatalogManager] Retrieved MessageCatalogManager successfully.");
         MessageCatalogManager stub = vmomiVasaClient.createStub(MessageCatalogManager.class,
            messageCatalogManagerMoref);
         counter.stop();

         return stub;
      } catch (InterruptedException | ExecutionException e) {
         log.error("[createMessageCatalogManager] Error fetching MessageCatalogManager", e);
         throw new VasaServiceException(e);
      }
   }

   @Override
   public void postPolicyReconfigureNotify(ReconfiguredObjectInfo[] info, UserAuth userAuth)
         throws InvalidSession, StorageFault {
      try {
         // The future carries no value; get() is still called so the method waits for the provider
         // and so a failed notification surfaces as an exception instead of being lost.
         Future<Void> f = new BlockingFuture<Void>();
         getPolicyManager().postPolicyReconfigureNotify(info, userAuth, f);
         f.get();
      } catch (InterruptedException e) {
         log.error("Exception occurred while performing postPolicyReconfigureNotify", e);
         throw new VasaServiceException(e);
      } catch (ExecutionException e) {
         // The provider fault is unwrapped from the ExecutionException, as in the other
         // operations, so callers receive it as the cause of VasaClientInvocationException.
         log.error("Exception occurred while performing postPolicyReconfigureNotify", e.getCause());
         throw new VasaClientInvocationException(e.getCause());
      }
   }
}
