/*
 * Serves storage-policy requests by finding the right storage provider client for a container,
 * datastore or provider id, calling it, and converting or wrapping what comes back. Capability and
 * profile lookups are passed straight to the sync policy manager, and result conversion is passed
 * to the policy adapter. Matching-container queries first resolve datastores to URLs or container
 * ids and group them. The persistence form fans out one worker per provider on a shared thread
 * pool and then collects the results. A datastore that cannot be resolved or queried still gets an
 * entry in the result, carrying an error, instead of failing the whole call.
 */
package com.vmware.vim.sms.policy;

import com.google.common.collect.BiMap;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.pbm.ResourceAssociation;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.StorageManagerImpl;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.sms.domain.policy.CapabilityProfileAssociation;
import com.vmware.vim.sms.domain.policy.StorageCapabilityAssociation;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.PolicyException;
import com.vmware.vim.sms.fault.ProviderNotActiveException;
import com.vmware.vim.sms.fault.ProviderNotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.query.VcDataRetriever;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.policy.placement.QueryMatchingContainerSpec;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.storage.common.fault.InvalidArgument;
import com.vmware.vim.storage.common.fault.MethodFault;
import com.vmware.vim.storage.common.fault.NotFound;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.VasaProviderBusy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link PolicyManager} implementation.
 */
public class PolicyManagerImpl implements PolicyManager {

   private static final Logger log = LoggerFactory.getLogger(PolicyManagerImpl.class);

   /**
    * Poll interval used by waitForInitialization while the storage manager is still loading
    * providers.
    */
   private static final int WAIT_TIME_IN_MS = 1000;

   private ProviderFactory providerFactory;

   private PolicyAdapter adapter;

   private SyncPolicyManager syncPolicyManager;

   private ProviderCache providerCache;

   private VcDataRetriever vcDataRetriever;

   private final Object qmcLock = new Object();
   /**
    * Collaborators arrive through these setters and are used without null checks, so each must be
    * set before any query method runs.
    */
   public void setVcDataRetriever(VcDataRetriever vcDataRetriever) {
      this.vcDataRetriever = vcDataRetriever;
   }

   public void setPolicyAdapter(PolicyAdapter adapter) {
      this.adapter = adapter;
   }

   public void setProviderFactory(ProviderFactory factory) {
      providerFactory = factory;
   }

   public void setSyncPolicyManager(SyncPolicyManager syncPolicyManager) {
      this.syncPolicyManager = syncPolicyManager;
   }

   public void setProviderCache(ProviderCache providerCache) {
      this.providerCache = providerCache;
   }

   /**
    * Each container id gets its own retry-proxy client and a single-element query, so ids served
    * by different providers can be mixed in one call. The results are flattened in input order
    * before the adapter converts them. An empty input gives the adapter an empty array. Any
    * failure, including one from the adapter, becomes a PBMFault whose message is prefixed with
    * "Internal error: ".
    */
   @Override
   public ResourceAssociation[] queryCapabilityProfileForResource(
         String[] containerIds) throws PBMFault {
      try {
         List<com.vmware.vim.sms.domain.ResourceAssociation> list = new ArrayList<com.vmware.vim.sms.domain.ResourceAssociation>();
         for (String uniqueId : containerIds) {
            VasaClient client = providerFactory.getVasaClientRetryProxy(uniqueId);
            com.vmware.vim.sms.domain.ResourceAssociation[] resource = client.queryCapabilityProfileForResource(new String[]{uniqueId});
            for (com.vmware.vim.sms.domain.ResourceAssociation ra : resource) {
               list.add(ra);
            }
         }
         com.vmware.vim.sms.domain.ResourceAssociation[] resourceAssociations = list.toArray(new com.vmware.vim.sms.domain.ResourceAssociation[0]);
         return adapter.copyVasaResourceAssociation(resourceAssociations);
      } catch (Exception e) {
         log.error("[queryCapabilityProfileForResource] Internal error occured while processing queryCapabilityProfileForResource: ", e);
         PBMFault fault = new PBMFault();
         fault.setMessage("Internal error: " + e.getMessage());
         throw fault;
      }
   }

   @Override
   public String fetchContent(Profile profile, ReplicationSpec source) throws PBMFault {
      return adapter.fetchContent(profile, source);
   }

   /**
    * Picks the provider client for the container through the retry proxy, then delegates to the
    * shared helper.
    */
   @Override
   public ComplianceResult[] queryComplianceResult(String containerId,
         ComplianceSubject[] subject, CapabilityBasedProfile profile) throws Exception {
      VasaClient client = providerFactory.getVasaClientRetryProxy(containerId);
      return queryComplianceResultHelper(client, subject);
   }

   /**
    * Looks up the provider directly by its id rather than through a container. Results are
    * gathered into a hash set, so results that are equal collapse into one and the order is lost.
    */
   @Override
   public Set<ComplianceResult> queryComplianceResultDSP(Set<ComplianceSubject> subjects, String dataProvider) throws Exception {
      VasaProviderImpl vasaProvider = (VasaProviderImpl) providerFactory.getProvider(dataProvider);
      VasaClient client = vasaProvider.getVasaClient();
      ComplianceResult[] compliance = queryComplianceResultHelper(client, subjects.toArray(new ComplianceSubject[subjects.size()]));
      Set<ComplianceResult> result = Sets.newHashSet(compliance);
      return result;
   }

   /**
    * Logs and rethrows the original exception unchanged, so callers see the client's own fault
    * type.
    */
   private ComplianceResult[] queryComplianceResultHelper(VasaClient client, ComplianceSubject[] subject) throws Exception {
      try {
         return client.queryComplianceResult(subject);
      } catch (Exception e) {
         String message = "Internal error occured while processing queryComplianceResults";
         log.error(message, e);
         throw e;
      }
   }

   /**
    * The client is resolved with the id as given, before it is rewritten. After that, the
    * VP-format id is used both for the provider call and for the adapter conversion. Any failure
    * is wrapped in a PBMFault with an "Internal error: " prefix.
    */
   @Override
   public DatastoreSpaceStatistics[] spaceStatsForStorageContainer(
         String containerId, String[] capabilityProfileId) throws PBMFault {
      try {
         log.trace("[spaceStatsForStorageContainer] calling spaceStatsForStorageContainer on vasa client, with container id "
               + containerId + " and profileIds: " + Arrays.toString(capabilityProfileId));

         VasaClient client = providerFactory.getVasaClientRetryProxy(containerId);
         QueryManager queryManager =  SmsSpringUtil.getQueryManager();
         containerId = queryManager.queryVpFormatContainerUid(containerId);
         ContainerSpaceStats[] source = client.spaceStatsForStorageContainer(containerId, capabilityProfileId);

         log.trace("[spaceStatsForStorageContainer] Successful");
         return adapter.copyVasaContainerSpaceStats(source, containerId);
      } catch (Exception e) {
         log.error("Internal error occured while processing spaceStatsForStorageContainer" , e);
         PBMFault fault = new PBMFault();
         fault.setMessage("Internal error: " + e.getMessage());
         throw fault;
      }
   }

   /**
    * This and the following capability and profile queries are pure delegations to the sync policy
    * manager, which raises the provider faults declared here.
    */
   @Override
   public boolean isCapabilityProfileSupported(String providerId) throws ProviderNotFoundException, PolicyException {
      return syncPolicyManager.isCapabilityProfileSupported(providerId);
   }

   @Override
   public StorageCapability[] queryStorageCapability(String providerId) throws ProviderNotFoundException, ProviderNotActiveException, PolicyException {
      return syncPolicyManager.queryStorageCapability(providerId);
   }

   @Override
   public StorageCapabilityAssociation[] queryStorageCapabilityAssociation(
         String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      return syncPolicyManager.queryStorageCapabilityAssociation(providerId);
   }

   @Override
   public boolean isProfileBasedManagementSupported(String providerId)
         throws ProviderNotFoundException, PolicyException {
      return syncPolicyManager.isProfileBasedManagementSupported(providerId);
   }

   @Override
   public CapabilityObjectSchema[] queryCapabilitySchema(String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException,
         PolicyException {
      return syncPolicyManager.queryCapabilitySchema(providerId);
   }

      @Override
   public CapabilityBasedProfile[] queryCapabilityProfile(String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException,
         PolicyException {
      return syncPolicyManager.queryCapabilityProfile(providerId);
   }

   @Override
   public DefaultCapabilityBasedProfile[] queryDefaultCapabilityProfile(
         String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      return syncPolicyManager.queryDefaultCapabilityProfile(providerId);
   }

   @Override
   public CapabilityProfileAssociation[] queryCapabilityProfileAssociation(
         String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      return syncPolicyManager.queryCapabilityProfileAssociation(providerId);
   }

   /**
    * Blocks until the storage manager reports initialization, so the provider cache is fully
    * loaded before it is read. A provider counts as having sync data if it is currently active or
    * was last active. Keys are the provider map's keys.
    */
   @Override
   public Set<String> queryAllProvidersHavingSyncData() {

      long startTime = System.currentTimeMillis();
      waitForInitialization();
      Set<String> providers = new HashSet<String>();
      Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();
      for (Map.Entry<String, VasaProviderImpl> entry : providerMap.entrySet()) {
         VasaProviderImpl vasaProvider = entry.getValue();
         if (vasaProvider.isActive() || vasaProvider.isLastActive()) {
            providers.add(entry.getKey());
         }
      }
      log.debug("Returning all providers having Sync data after "
            + (System.currentTimeMillis() - startTime) + " milliseconds");
      return providers;
   }

   /**
    * Polls once per second with no upper bound. An interrupt is logged and the loop keeps waiting,
    * so it returns only once initialization is reported.
    */
   private void waitForInitialization() {
      while (!StorageManagerImpl.isInitialized()) {
         try {
            log.debug("Waiting for " + WAIT_TIME_IN_MS
                  + " millisecs till all the providers are loaded...");
            Thread.sleep(WAIT_TIME_IN_MS);
         } catch (InterruptedException e) {
            log.warn("Continue to wait till all the providers are loaded...");
         }
      }
   }

   /**
    * Data-service variant, served by one named provider and called on the caller's thread.
    * Example: three datastores, one without a URL. The result gets one NotFound entry, then either
    * the provider's answers for the other two or one error entry per remaining datastore if the
    * call fails.
    */
   @Override
   public MatchingContainerInfo[] queryMatchingContainerDsp(QueryMatchingContainerSpec spec, String providerUid) throws ProviderNotFoundException, PBMFault {

      log.debug("[queryMatchingContainerDsp] Received request {} for dataservice provider {}.", spec, providerUid);

      // Copied into a list so its size can be compared with the not-found set below.
      List<ManagedObjectReference> datastoreMoRef = new ArrayList<ManagedObjectReference>(spec.getDatastore());
      List<MatchingContainerInfo> result = new ArrayList<MatchingContainerInfo>(datastoreMoRef.size());

      //Retrieve datastore urls and add errors when a url is not found.
      Set<ManagedObjectReference> notFound = new HashSet<ManagedObjectReference>();
      // The lookup fills notFound with datastores that have no URL. Each of those gets a NotFound
      // error entry before anything else is tried.
      BiMap<ManagedObjectReference, String> moRefToUrl = vcDataRetriever.getDatastoreUrl(datastoreMoRef, notFound);
      result.addAll(getMatchingContainerInfoWithError(notFound, new NotFound()));

      if (datastoreMoRef.size() == notFound.size()) {
         log.warn("[queryMatchingContainerDsp] No urls found for any of the input datastores. Returning the result.", result);
         return result.toArray(new MatchingContainerInfo[result.size()]);
      }

      // The inverse maps URL back to datastore, one to one as a BiMap requires. This emptiness
      // check also catches cases the count check misses, such as a datastore repeated in the
      // input, because notFound is a set.
      BiMap<String, ManagedObjectReference> urlToMoRef = moRefToUrl.inverse();
      if(urlToMoRef.keySet().isEmpty()) {
         log.warn("[queryMatchingContainerDsp] No URLs found for any of the input datastores. Returning the result.",result);
         return result.toArray(new MatchingContainerInfo[result.size()]);
      }

      VasaProviderImpl provider = null;
      try {
         // A vim NotFound for the provider id is turned into ProviderNotFoundException, and the
         // error entries gathered so far are dropped.
         provider = (VasaProviderImpl) providerFactory.getProvider(providerUid);
      } catch (com.vmware.vim.binding.vim.fault.NotFound e) {
         log.error("[queryMatchingContainerDsp] Failed to find provider for uid {}", providerUid);
         throw new ProviderNotFoundException();
      }

      List<String> urls = new ArrayList<String>(urlToMoRef.keySet());
      ContainerId containers[] = adapter.mapToContainerId(urls.toArray(new String[urls.size()]), VasaProviderType.DATASERVICE);
      VasaClient client = provider.getVasaClient();
      // Each URL maps to a single-element list holding its own datastore. This is the shape the
      // client and the error helper expect.
      Map<String, List<ManagedObjectReference>> dsUrlToMoRefs = new HashMap<String, List<ManagedObjectReference>>();
      for (Map.Entry<String, ManagedObjectReference> entry : urlToMoRef.entrySet()) {
         dsUrlToMoRefs.put(entry.getKey(), Arrays.asList(entry.getValue()));
      }

      try {
         MatchingContainerInfo[] matchingContainerInfo =  client.queryMatchingContainer(spec.getCapabilityBasedProfile(), spec.getServerObject().getServerObjectRef(), spec.getSizeInMb(),
               containers, dsUrlToMoRefs, VasaProviderType.DATASERVICE);
         result.addAll(Arrays.asList(matchingContainerInfo));
      } catch (Exception e) {
         log.error("[queryMatchingContainerDsp] QueryMatchingContainer API call failed.", e);
         addMatchingContainerInfoToResult(result, urls, dsUrlToMoRefs, VasaFaultMapper.getStorageCommonMethodFault(e));
      }
      log.debug("[queryMatchingContainerDsp] Response: {}.", result);
      return result.toArray(new MatchingContainerInfo[result.size()]);
   }

   /**
    * Pipeline: resolve datastores to container ids, group datastores by container, find the
    * provider for each container, then query providers in parallel. Each stage records error
    * entries for what it could not resolve, and the method returns early when nothing is left.
    * Example: ds1 and ds2 in container c1 on provider P, and ds3 in c2 with no provider. Then ds3
    * gets NotFound and one worker queries P for c1 with [ds1, ds2].
    */
   @Override
   public MatchingContainerInfo[] queryMatchingContainer(QueryMatchingContainerSpec spec)
         throws PBMFault {

      log.debug("[queryMatchingContainer] Received request {}", spec);

      List<ManagedObjectReference> datastoreMoRef = new ArrayList<ManagedObjectReference>(spec.getDatastore());
      List<MatchingContainerInfo> result = new ArrayList<MatchingContainerInfo>(datastoreMoRef.size());

      //Retrieve container id and add errors when containerId is not found.
      Set<ManagedObjectReference> notFound = new HashSet<ManagedObjectReference>();
      Map<ManagedObjectReference, String> moRefToContainerId = vcDataRetriever.getContainerId(datastoreMoRef, notFound);
      result.addAll(getMatchingContainerInfoWithError(notFound, new NotFound()));

      if (datastoreMoRef.size() == notFound.size()) {
         log.warn("[queryMatchingContainer] No container ids found for any of the input datastores. Returning the result.", result);
         return result.toArray(new MatchingContainerInfo[result.size()]);
      }

      //Group datastores on the basis of containers
      Map<String, List<ManagedObjectReference>> containerToDsMoRefs = new HashMap<String, List<ManagedObjectReference>>();
      for (Map.Entry<ManagedObjectReference, String> entry : moRefToContainerId.entrySet()) {
         if (containerToDsMoRefs.containsKey(entry.getValue())) {
            List<ManagedObjectReference> dsMorefs = containerToDsMoRefs.get(entry.getValue());
            dsMorefs.add(entry.getKey());
            containerToDsMoRefs.put(entry.getValue(), dsMorefs);
         } else {
            containerToDsMoRefs.put(entry.getValue(), new ArrayList<ManagedObjectReference>(Arrays.asList(entry.getKey())));
         }
      }

      //Retrieve provider information and add error for non-fetched containers.
      Set<String> providerNotFound = new HashSet<String>();
      // Containers with no provider are put into providerNotFound. Their datastores then get
      // NotFound entries through the grouping map.
      Map<VasaProviderImpl, List<String>> providerMap = providerFactory.getProviderToContainerMap(new ArrayList<String>(containerToDsMoRefs.keySet()), providerNotFound);
      addMatchingContainerInfoToResult(result, new ArrayList<String>(providerNotFound), containerToDsMoRefs, new NotFound());

      if (containerToDsMoRefs.size() == providerNotFound.size()) {
         log.warn("[queryMatchingContainer] No provider found for any of the containers. Returning the result.", result);
         return result.toArray(new MatchingContainerInfo[result.size()]);
      }

      // Calling VP's asynchronously for querying matching container
      Set<VasaProviderImpl> providers = providerMap.keySet();
      ThreadPoolExecutor threadPoolExecutor = PolicyThreadPoolProvider.getInstance().getThreadPool();
      Map<VasaProviderImpl, Future<List<MatchingContainerInfo>>> futureMap = new HashMap<VasaProviderImpl, Future<List<MatchingContainerInfo>>>(
            providers.size());

      for (VasaProviderImpl provider : providers) {
         List<String> containerIds = providerMap.get(provider);
         QueryMatchingContainerWorker qMCWorker = new QueryMatchingContainerWorker(provider,
               spec.getCapabilityBasedProfile(), spec.getServerObject().getServerObjectRef(), spec.getSizeInMb(),
               containerIds, containerToDsMoRefs);

         Future<List<MatchingContainerInfo>> future = threadPoolExecutor.submit(qMCWorker);
         futureMap.put(provider, future);
      }

      // Futures are awaited one by one with no timeout. A worker catches its own exceptions, so
      // this catch handles failures of the wait itself. In that case, every datastore of that
      // provider's containers gets the mapped fault.
      for (Map.Entry<VasaProviderImpl, Future<List<MatchingContainerInfo>>> entry : futureMap.entrySet()) {
         try {
            result.addAll(entry.getValue().get());
         } catch (Exception e) {
            log.error("[queryMatchingContainer] Method failed while waiting for threads to finish.", e);
            List<String> vpContainers = providerMap.get(entry.getKey());
            addMatchingContainerInfoToResult(result, vpContainers, containerToDsMoRefs, VasaFaultMapper.getStorageCommonMethodFault(e));
         }
      }
      log.debug("[queryMatchingContainer] Response: {}", result);
      return result.toArray(new MatchingContainerInfo[result.size()]);
   }


   /**
    * Linear scan of cached providers that returns the key of the first one whose URL equals the
    * argument, or null if none match.
    */
   @Override
   public String getProviderUuid(String url) {
      for (Map.Entry<String, VasaProviderImpl> providers : providerCache.getProviderMap().entrySet()) {
         if (providers.getValue().getUrl().equals(url)) {
            return providers.getKey();
         }
      }
      return null;
   }

   /**
    * Adds one error entry per datastore of each listed id, all sharing the same fault instance.
    * Every id must be a key of idToMoRefs, because a missing key would make the inner loop fail on
    * null.
    */
   private void addMatchingContainerInfoToResult(List<MatchingContainerInfo> result,
         List<String> ids, Map<String, List<ManagedObjectReference>> idToMoRefs, MethodFault e) {
      for (String containerId : ids) {
         for (ManagedObjectReference moRef : idToMoRefs.get(containerId)) {
            result.add(getMatchingContainerInfoWithError(moRef, e));
         }
      }
   }

   /**
    * Set form used for datastores that could not be resolved at all. It returns a new list rather
    * than appending, and every entry shares the given fault.
    */
   private List<MatchingContainerInfo> getMatchingContainerInfoWithError(
         Set<ManagedObjectReference> dsMoRefs, MethodFault e) {
      List<MatchingContainerInfo> errorResult = new ArrayList<MatchingContainerInfo>();
      for (ManagedObjectReference dsMoRef : dsMoRefs) {
         MatchingContainerInfo mc = new MatchingContainerInfo();
         mc.setError(e);
         mc.setDatastore(dsMoRef);
         errorResult.add(mc);
      }
      return errorResult;
   }

   private MatchingContainerInfo getMatchingContainerInfoWithError(
         ManagedObjectReference dsMoRef, MethodFault e) {
      MatchingContainerInfo mc = new MatchingContainerInfo();
      mc.setError(e);
      mc.setDatastore(dsMoRef);
      return mc;
   }

   /**
    * Callable run on the policy thread pool for one provider. It never throws: any failure is
    * turned into error entries for all of its containers, so the caller's Future.get normally
    * yields a list.
    */
   private class QueryMatchingContainerWorker implements Callable<List<MatchingContainerInfo>> {

      private final VasaProviderImpl vasaProvider;

      private final CapabilityBasedProfile profile;

      private final ServerObjectRef serverObjectRef;

      private final long sizeInMB;

      /**
       * Container ids in their original form. Error entries are keyed by these, not by the
       * VP-format ids.
       */
      private final List<String> containerIds;

      /**
       * Grouping map shared with the submitting thread and with the other workers. It is only read
       * here.
       */
      private final Map<String, List<ManagedObjectReference>> containerToMoRefs;

      QueryMatchingContainerWorker(VasaProviderImpl vasaProvider,
            CapabilityBasedProfile profile, ServerObjectRef serverObjectRef,
            long sizeInMB, List<String> containerIds, Map<String, List<ManagedObjectReference>> containerToMoRefs) {
         this.vasaProvider = vasaProvider;
         this.profile = profile;
         this.serverObjectRef = serverObjectRef;
         this.sizeInMB = sizeInMB;
         this.containerIds = containerIds;
         this.containerToMoRefs = containerToMoRefs;
      }

      @Override
      public List<MatchingContainerInfo> call() {

         log.debug("[QueryMatchingContainerWorker#run] Invoking queryMatchingContainer for provider {} and containers {}.",
               vasaProvider.getProviderUid(), containerIds);

         List<MatchingContainerInfo> result = new ArrayList<MatchingContainerInfo>();
         try {
            // Ids are rewritten to the provider's own format, and the datastore lists are re-keyed
            // to match, before the container ids are built with the persistence provider type.
            Map<String, String> containerToVpContainer = getContainerToVpContainerMap(containerIds);
            Map<String, List<ManagedObjectReference>> vpContainerToDsMoRefs = getVpContainerToDatastoreMap(containerToMoRefs, containerToVpContainer);

            ContainerId[] containers = adapter.mapToContainerId(
                  containerToVpContainer.values().toArray(new String[0]), VasaProviderType.PERSISTENCE);
            VasaClient client = vasaProvider.getVasaClient();

            MatchingContainerInfo[] matchingContainerInfo = client.queryMatchingContainer(
                  profile, serverObjectRef, sizeInMB, containers, vpContainerToDsMoRefs, VasaProviderType.PERSISTENCE);
            result.addAll(Arrays.asList(matchingContainerInfo));
         } catch (com.vmware.vim.binding.evdatix.fault.InvalidArgument
               | InvalidArgument e) {
            log.error("[QueryMatchingContainerWorker#run] QueryMatchingContainer API call failed.", e);
            addMatchingContainerInfoToResult(result, containerIds, containerToMoRefs, new InvalidArgument());
         } catch (Exception e) {
            log.error("[QueryMatchingContainerWorker#run] QueryMatchingContainer API call failed.", e);
            addMatchingContainerInfoToResult(result, containerIds, containerToMoRefs, VasaFaultMapper.getStorageCommonMethodFault(e));
         }
         return result;
      }
   }

   /**
    * Null ids are skipped. A single id that cannot be formatted aborts the whole map with
    * InvalidArgument, so the worker fails its entire batch rather than only that container.
    */
   private Map<String, String> getContainerToVpContainerMap(List<String> containerIds) throws InvalidArgument {

      QueryManager queryManager = SmsSpringUtil.getQueryManager();

      Map<String, String> containerToVpContainer = new HashMap<String, String>();

      for (String containerId : containerIds) {

         if (containerId != null) {
            String vpContainerId;
            try {
               vpContainerId = queryManager.queryVpFormatContainerUid(containerId);
               containerToVpContainer.put(containerId, vpContainerId);
               log.trace("[formatContainerId] Modifying containerId {} to VP format {}.",
                     containerId, vpContainerId);
            } catch (NotFoundException | QueryException e) {
               log.error("[formatContainerId] Failed to format container id {} to VP format.",
                  containerId, e);
               throw new InvalidArgument();
            }
         }
      }
      return containerToVpContainer;
   }

   /**
    * Re-keys each datastore list from the original container id to its VP-format id, so the
    * provider receives ids and datastore lists in the same form.
    */
   private Map<String, List<ManagedObjectReference>> getVpContainerToDatastoreMap(
         Map<String, List<ManagedObjectReference>> containerToDsMoRefs, Map<String, String> containerToVpContainer) {

      Map<String, List<ManagedObjectReference>> vpContainerToDsMoRefs = new HashMap<String, List<ManagedObjectReference>>();
      for (Map.Entry<String, String> entry : containerToVpContainer.entrySet()) {
         vpContainerToDsMoRefs.put(entry.getValue(), containerToDsMoRefs.get(entry.getKey()));
      }
      return vpContainerToDsMoRefs;
   }

   /**
    * The provider is queried with a null argument. Each returned container's identifier is then
    * rewritten in place to its canonical form using the provider's namespace before the array is
    * returned. Failures are logged with the provider id and rethrown unchanged.
    */
   @Override
   public StorageContainer[] queryStorageContainers(String vasaProviderUuid) throws Exception {
      try {
         VasaProviderInt vasaProvider = providerFactory.getProvider(vasaProviderUuid);
         StorageContainer[] storageContainers = vasaProvider.getVasaClient().queryStorageContainer(null);
         for (StorageContainer storageContainer : storageContainers) {
            storageContainer.setUniqueIdentifier(VasaProviderUtils.getCanonicalUuid(storageContainer.getUniqueIdentifier(), vasaProvider.getNamespace()));
         }
         return storageContainers;
      } catch (Exception e) {
         log.error("Exception occurred while querying the containers for provider: {}", vasaProviderUuid, e);
         throw e;
      }
   }

   @Override
   public QueryVasaPolicyResult[] queryPolicy(String containerId, ServerObjectRef[] objectRefs) throws NotFoundException, QueryException, InvalidSession, InactiveProvider, VasaProviderBusy,
         StorageFault, NotImplemented {
      // Only an active provider for the container is accepted. Any lookup failure is reported as
      // NotFoundException wrapping the cause.
      VasaProviderImpl vasaProvider;
      try {
         vasaProvider = providerFactory.getActiveProvider(containerId);
      } catch (Exception e) {
         throw new NotFoundException(e);
      }
      VasaClient client = vasaProvider.getVasaClient();
      return queryPolicy(client, objectRefs, VasaProviderType.PERSISTENCE);
   }

  @Override
  public QueryVasaPolicyResult[] queryPolicyFromVaioVp(String providerId, ServerObjectRef[] objectRefs)
        throws com.vmware.vim.binding.vim.fault.NotFound, InvalidSession, InactiveProvider, VasaProviderBusy,
        StorageFault, NotImplemented {
     // Looks the provider up by id without the active-provider check used above, and queries with
     // the data-service provider type.
     VasaProviderImpl provider = (VasaProviderImpl) providerFactory.getProvider(providerId);
      VasaClient client = provider.getVasaClient();
      return queryPolicy(client, objectRefs, VasaProviderType.DATASERVICE);
  }


  /**
   * Shared by both public queryPolicy forms, which differ only in how the client is found and in
   * the provider type passed.
   */
  private QueryVasaPolicyResult[] queryPolicy(VasaClient client, ServerObjectRef[] objectRefs, VasaProviderType vpType)
        throws InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented {
     return client.queryPolicy(objectRefs, vpType);
  }

  @Override
  public void postPolicyReconfigureNotify(ReconfiguredObjectInfo[] reconfigDetails, UserAuth userAuth, String vpUid)
        throws com.vmware.vim.binding.vim.fault.NotFound, PBMFault {
     log.debug("[postPolicyReconfigureNotify] Posting policy reconfiguration notification to provider {} with object info {} and user authentication info {}", vpUid, reconfigDetails, userAuth);
     VasaProviderInt vasaProvider = null;
     try {
        vasaProvider = providerFactory.getProvider(vpUid);
        VasaClient client = vasaProvider.getVasaClient();
        client.postPolicyReconfigureNotify(reconfigDetails, userAuth);
        log.debug("[postPolicyReconfigureNotify] Policy reconfiguration notification posted successfully!");
     } catch(com.vmware.vim.binding.vim.fault.NotFound ex) {
        throw ex;
     }
     catch(Exception e) {
        log.error("Exception occurred while performing postPolicyReconfigureNotify", e);
        PBMFault fault = new PBMFault();
        fault.setMessage(e.getMessage());
        throw fault;
     }

  }
}
