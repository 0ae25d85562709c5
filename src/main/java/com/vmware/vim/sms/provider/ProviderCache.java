/*
 * Keeps the in-memory registry of registered storage providers: a provider is held under its uid
 * across several concurrent maps and sets, with a per-namespace provider count, and a separate
 * fault-domain map points either at a provider or at an array. addEntry and removeEntry fill and
 * clear these structures together, and also hand non-legacy, array-dependent providers to the
 * failover handler. That handler must be installed with setProviderFailoverHandler before those
 * calls. Per-address SSL data (VASA version and trusted cert propagation state), keyed by resolved
 * ip:port, is stored by addSSLMapEntry and read by chooseClientAlias to pick a client certificate
 * alias.
 */
package com.vmware.vim.sms.provider;

import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.client.VasaClient.Version;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.provider.failover.ProviderFailoverHandler;
import com.vmware.vim.sms.provider.failover.ProviderScheduler;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.doc.DocumentConstants.TrustedCertPropagationState;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;

import java.net.InetAddress;
import java.net.URL;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains all the registered provider caches. Provides methods to add and
 * remove entries for a provider in the cache.
 */
public class ProviderCache {

   private static final Logger log = LoggerFactory.getLogger(ProviderCache.class);

   /**
    * Namespace-prefixed provider ids of non-legacy providers only, as added in addEntry; legacy
    * providers never appear here.
    */
   private final Set<String> providerIdSet = Collections.synchronizedSet(new HashSet<String>());

   /**
    * URL of every provider passed to addEntry, used by isProviderUrlAlreadyRegistered and cleared
    * by removeEntry.
    */
   private final Set<String> urlSet = Collections.synchronizedSet(new HashSet<String>());

   /**
    * Keyed by provider uid; whether it is empty decides whether queryProvider returns null.
    */
   private final Map<String, VasaProviderImpl> providerMap = new ConcurrentHashMap<String, VasaProviderImpl>();

   /**
    * Keyed by provider uid and filled from the provider's VasaClient in addEntry.
    */
   private final Map<String, VasaClient> providerUidToClientMap = new ConcurrentHashMap<String, VasaClient>();

   /**
    * Keyed by provider uid; its key set is what getProviderIds returns.
    */
   private final Map<String, String> providerUidToNamespaceMap = new ConcurrentHashMap<String, String>();

   /**
    * Generation number per provider. <providerId, generationNumber>
    */
   private final Map<String, Long> providerGenNumMap = new ConcurrentHashMap<String, Long>();

   /**
    * Map of {Provider unique key -> trusted cert propagation state}. Unique
    * Key contains VP ip and port.
    */
   private final Map<String, TrustedCertPropagationState> providerTrustedCertPropagationStatusMap = new ConcurrentHashMap<String, TrustedCertPropagationState>();

   /**
    * Map of {Provider unique key -> VASA version}. Unique Key contains VP ip
    * and port.
    */
   private final Map<String, Version> providerAddrVersionMap = new ConcurrentHashMap<String, Version>();

   /**
    * Map of {namespace -> # providers}
    */
   private final Map<String, Integer> providerNamespaceCountMap = new ConcurrentHashMap<String, Integer>();

   // Key = faultDomainId, Value = fault domain mapping
   private final Map<String, FaultDomainMapping> faultDomainMap = new ConcurrentHashMap<String, FaultDomainMapping>();

   /***
    * Failover handler
    */
   private ProviderFailoverHandler failoverHandler;

   /**
    * Must run before addEntry, removeEntry or an array-type lookup in getProviderIdForFaultDomain,
    * since those dereference the handler for non-legacy, array-dependent providers.
    */
   public void setProviderFailoverHandler(ProviderFailoverHandler failoverHandler) {
      this.failoverHandler = failoverHandler;
   }

   /**
    * The version and propagation state are stored under the same resolved key, so
    * chooseClientAlias can read both for one address; if the URL cannot be parsed or its host
    * resolved, nothing is stored.
    */
   public void addSSLMapEntry(String url, Version version,
                              TrustedCertPropagationState trustedCertPropagationStatus) {

      String key = getProviderUniqueKey(url);
      if (key == null) {
         return;
      }

      providerAddrVersionMap.put(key, version);
      providerTrustedCertPropagationStatusMap.put(key, trustedCertPropagationStatus);
   }

   public void removeSSLMapEntry(String url) {
      String key = getProviderUniqueKey(url);
      if (key == null) {
         return;
      }

      providerAddrVersionMap.remove(key);
      providerTrustedCertPropagationStatusMap.remove(key);
   }

   /**
    * Only the propagation state changes here, so a VASA version must already have been stored by
    * addSSLMapEntry for chooseClientAlias to return an alias; the custom SSL socket factory's
    * keystore is then reloaded.
    */
   public void setProviderTrustedCertPropagationStatus(String url) {
      log.debug("[setProviderTrustedCertPropagationStatus] Setting TrustedCertPropagationStatus, as the bootstrapping call is made to the VP {}.",
               url);
      String key = getProviderUniqueKey(url);
      if (key == null) {
         return;
      }

      providerTrustedCertPropagationStatusMap.put(key, TrustedCertPropagationState.PROPAGATED);
      // Load the keys in the Keystore of the key manager
      SmsSpringUtil.getCustomSslSocketFactory().load();
   }

   /**
    * The key is built from the given address text without DNS resolution, so ipAddress must be the
    * same IP string that getProviderUniqueKey(url) produced for the entry to be found.
    */
   public String chooseClientAlias(String ipAddress, int port, Principal[] issuers) {
      String key = getProviderUniqueKey(ipAddress, port);

      Version vasaVersion = getProviderVasaVersion(key);

      String clientAlias = null;
      // No stored version means the address was never added through addSSLMapEntry, so no client
      // certificate is offered.
      if (vasaVersion == null) {
         // Unknown provider, no client alias
         clientAlias = null;
      } else if (vasaVersion.equals(Version.version1)) {
         // For version1 the alias is returned only when the state is PROPAGATED and the peer
         // supplied issuers; a null issuers array gives null even after propagation.
         if (providerTrustedCertPropagationStatusMap.get(key)
                  .equals(TrustedCertPropagationState.PROPAGATED)) {
            // Use the self signed client certificate only when the server requests one
            if (issuers != null) {
               clientAlias = "sms_self_signed";
            }
         }
         else {
            clientAlias = null;
         }
      } else if (vasaVersion.equals(Version.version2)) {

         // For version2 a PROPAGATED state alone selects the self-signed alias, whether or not
         // issuers were supplied.
         if (providerTrustedCertPropagationStatusMap.get(key)
                  .equals(TrustedCertPropagationState.PROPAGATED)) {
            // Use the self signed client certificate
            clientAlias = "sms_self_signed";
         }
         else {
            clientAlias = null;
         }
      } else {
         // Any version other than version1 or version2 uses the "vpxd-extension" alias once the
         // state is PROPAGATED.
         if (providerTrustedCertPropagationStatusMap.get(key)
                  .equals(TrustedCertPropagationState.PROPAGATED)) {
            clientAlias = "vpxd-extension";
         }
         else {
            clientAlias = null;
         }
      }

      log.trace("[chooseClientAlias] Selected client alias: {}, for provider with ipAddress: {}, port: {}, VASA version: {}.",
               new Object[] { clientAlias, ipAddress, port, vasaVersion });

      return clientAlias;
   }

   /**
    * Port -1 means no port is appended, so the key is just the address; otherwise, for example, an
    * address with port 8443 becomes "address:8443".
    */
   private String getProviderUniqueKey(String ipAddress, int port) {
      StringBuilder providerKey = new StringBuilder();
      providerKey.append(ipAddress);
      if (port != -1) {
         providerKey.append(':').append(port);
      }

      return providerKey.toString();
   }

   /**
    * The host is resolved through InetAddress, so a host name and its IP literal map to the same
    * key. Any exception, such as a malformed URL or an unknown host, is logged and yields null,
    * which every caller here treats as "skip".
    */
   private String getProviderUniqueKey(String url) {
      String providerKey = null;
      try {
         URL vpUrl = new URL(url);
         String ip = InetAddress.getByName(vpUrl.getHost()).getHostAddress();
         // java.net.URL returns -1 when the URL has no explicit port, so the protocol default is used.
         int port = (vpUrl.getPort() == -1) ? vpUrl.getDefaultPort() : vpUrl.getPort();

         // For an https URL without an explicit port, the default port 443 is used, so the key
         // ends in ":443" and matches a caller passing port 443 explicitly.
         providerKey = getProviderUniqueKey(ip, port);
      } catch (Exception e) {
         log.error("[getProviderUniqueKey] Could not create unique key for provider url {}.", url, e);
      }
      return providerKey;
   }

   public Version getProviderVasaVersion(String key) {
      return providerAddrVersionMap.get(key);
   }

   public ProviderFailoverHandler getFailoverHandler() {
      return failoverHandler;
   }

   public boolean providerMapContainsKey(String uid) {
      return providerMap.containsKey(uid);
   }

   /**
    * The view is backed by the live concurrent map, so later additions and removals show through
    * it.
    */
   public Map<String, VasaProviderImpl> getProviderMap() {
      return Collections.unmodifiableMap(providerMap);
   }

   /**
    * Signals an unknown uid by throwing NotFoundException rather than returning null.
    */
   public VasaProviderImpl getProvider(String providerUid) throws NotFoundException {
      if (!providerMap.containsKey(providerUid)) {
         log.error("[getProvider] No provider exists with uid: " + providerUid);
         throw new NotFoundException();
      }
      return providerMap.get(providerUid);
   }

   public VasaProviderInfo getProviderInfo(String providerId) {
      return providerMap.get(providerId).getProviderInfo();
   }

   public Map<String, String> getProviderUidToNamespaceMap() {
      return Collections.unmodifiableMap(providerUidToNamespaceMap);
   }

   /**
    * The value starts at 0 when addEntry runs and is dropped by removeEntry.
    */
   public long getProviderGenerationNumber(String providerId) {
      return providerGenNumMap.get(providerId);
   }

   public void setProviderGenerationNumber(String providerId, Long gen) {
      providerGenNumMap.put(providerId, gen);
   }

   /**
    * These are provider uids, the same keys used by providerMap.
    */
   public Set<String> getProviderIds() {
      return Collections.unmodifiableSet(providerUidToNamespaceMap.keySet());
   }

   public String getProviderNamespace(String providerId) {
      return providerUidToNamespaceMap.get(providerId);
   }

   public Map<String, VasaClient> getProviderUidToClientMap() {
      return Collections.unmodifiableMap(providerUidToClientMap);
   }

   /**
    * Despite the name, values are provider counts per namespace, kept by
    * updateProviderNamespaceMap.
    */
   public Map<String, Integer> getProviderNamespaceMap() {
      return Collections.unmodifiableMap(providerNamespaceCountMap);
   }

   public String getProviderUrl(String providerId) {
      return getProviderInfo(providerId).getUrl();
   }

   /**
    * Iterates the live view; a provider supporting both profiles appears both here and in
    * getFileSystemSupportedProviders.
    */
   public List<VasaProviderImpl> getBlockDeviceSupportedProviders() {
      Map<String, VasaProviderImpl> providerMap = getProviderMap();
      List<VasaProviderImpl> blockDeviceProviders = new ArrayList<VasaProviderImpl>();
      for (VasaProviderImpl provider : providerMap.values()) {
         if (provider.getVasaProfile().isBlockDeviceProfileSupported()) {
            blockDeviceProviders.add(provider);
         }
      }
      return blockDeviceProviders;
   }

   public List<VasaProviderImpl> getFileSystemSupportedProviders() {
      Map<String, VasaProviderImpl> providerMap = getProviderMap();
      List<VasaProviderImpl> fileSystemProviders = new ArrayList<VasaProviderImpl>();
      for (VasaProviderImpl provider : providerMap.values()) {
         if (provider.getVasaProfile().isFileSystemProfileSupported()) {
            fileSystemProviders.add(provider);
         }
      }
      return fileSystemProviders;
   }

   public boolean isProviderUrlAlreadyRegistered(String providerUrl) {
      return urlSet.contains(providerUrl);
   }

   public boolean isProviderIdAlreadyRegistered(String providerId) {
      return providerIdSet.contains(providerId);
   }

   /**
    * Order: fault-domain mappings go first, then array mappings for persistence providers,
    * failover state, the id and URL sets, SSL entries, the uid maps, and finally the namespace
    * count. Any exception becomes ProviderUnregistrationFault, and removals already done stay
    * done.
    */
   public void removeEntry(VasaProviderImpl provider) throws ProviderUnregistrationFault {
      try {
         VasaProviderInfo providerInfo = provider.getProviderInfo();
         String namespace = providerInfo.getNamespace();
         String providerUuid = providerInfo.getUid();

         if (log.isDebugEnabled()) {
            log.debug("[removeEntry] Remove the cache entry for the provider - " + providerUuid);
         }

         // Remove the FaultDomain mapping for the provider
         List<String> faultDomainId = provider.getFaultDomain();
         removeFdMappingForProvider(faultDomainId, providerUuid);

         // If the provider is persistence provider, remove stale entries for
         // its arrays.
         if (VasaProviderType.PERSISTENCE.toString().equals(providerInfo.getType())) {
            // Only a PERSISTENCE-type provider also drops the ARRAY-type fault domains of its
            // currently active arrays.
            removeFaultDomainForArrays(provider.getActiveArrays());
         }

         if (!provider.isLegacyProvider()) {
            if (!provider.isArrayIndependentProvider()) {
               // The provider leaves the failover handler before its active arrays are cleared.
               failoverHandler.removeProvider(provider);
               provider.clearActiveArrays(true);
            }

            String providerId = providerInfo.getProviderId();
            // The key is rebuilt through VasaProviderUtils from namespace and provider id, the
            // same pair addEntry joins with ':'.
            providerIdSet.remove(VasaProviderUtils.getNamespacePrefixedObjectId(namespace, providerId));
         }

         urlSet.remove(providerInfo.getUrl());

         // Drops the SSL version and propagation state for the provider's resolved address.
         removeSSLMapEntry(providerInfo.getUrl());

         providerMap.remove(providerUuid);
         providerUidToClientMap.remove(providerUuid);
         providerUidToNamespaceMap.remove(providerUuid);
         providerGenNumMap.remove(providerUuid);

         // Decremented last, after all uid-keyed entries are gone.
         updateProviderNamespaceMap(namespace, false);

      } catch (Exception e) {
         log.error("Error while removing an entry for the provider in the providerCache - ", e);
         throw new ProviderUnregistrationFault();
      }
   }

   /**
    * Order: uid maps, namespace count, failover registration, the id set, then the URL set. Any
    * exception becomes ProviderRegistrationFault, and entries put before the failure remain in the
    * cache.
    */
   public void addEntry(VasaProviderImpl provider, ProviderScheduler scheduler)
            throws ProviderRegistrationFault {
      try {
         VasaProviderInfo providerInfo = provider.getProviderInfo();
         String providerUid = providerInfo.getUid();
         String namespace = providerInfo.getNamespace();

         if (log.isDebugEnabled()) {
            log.debug("[addEntry] Add a cache entry for the provider - " + providerUid);
         }

         providerMap.put(providerUid, provider);
         providerUidToNamespaceMap.put(providerUid, namespace);
         // Re-adding a uid resets its generation number to 0.
         providerGenNumMap.put(providerUid, 0L);
         providerUidToClientMap.put(providerUid, provider.getVasaClient());

         updateProviderNamespaceMap(namespace, true);

         if (!provider.isLegacyProvider()) {
            if (!provider.isArrayIndependentProvider()) {
               // The handler is attached even when related arrays have changed; only registration
               // with the scheduler via addProvider is skipped then.
               provider.setFailoverHandler(
                     failoverHandler);

               // Only add to the failover handler if the related arrays
               // have not changed
               if (!provider.relatedArrayChanged()) {
                  failoverHandler.addProvider(provider, scheduler);
               }
            }

            String providerId = providerInfo.getProviderId();
            // For example, namespace "ns" and provider id "p1" are stored as "ns:p1", the form
            // isProviderIdAlreadyRegistered expects.
            String providerKey = namespace + ":" + providerId;
            providerIdSet.add(providerKey);
         }

         // Added for every provider, legacy or not.
         urlSet.add(providerInfo.getUrl());
      } catch (Exception e) {
         log.error("Error while adding an entry for the provider in the providerCache - ", e);
         throw new ProviderRegistrationFault();
      }
   }

   /**
    * A namespace's first add stores 1; a remove at count 2 leaves 1; a remove at count 1 deletes
    * the key, so the map never holds a zero count.
    */
   private void updateProviderNamespaceMap(String namespace, boolean addProvider) {
      Integer providerCount = providerNamespaceCountMap.get(namespace);
      if (addProvider) {
         // ++ unboxes the Integer, increments it and reboxes the result before it is stored.
         providerCount = (null == providerCount) ? (Integer) 1 : ++providerCount;
         providerNamespaceCountMap.put(namespace, providerCount);
      } else {
         if (1 == providerCount) {
            providerNamespaceCountMap.remove(namespace);
            if (log.isDebugEnabled()) {
               log.debug("[updateProviderNamespaceMap] Removed all providers with namespace : "
                         + namespace);
            }
         } else {
            providerNamespaceCountMap.put(namespace, --providerCount);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("[updateProviderNamespaceMap] # providers with namespace : " + namespace + " - "
                   + providerNamespaceCountMap.get(namespace));
      }
   }

   // Returns references to all cached providers, or null if none are cached
   public ManagedObjectReference[] queryProvider() {

      // Callers get null, not an empty array, when nothing is registered.
      if (providerMap.isEmpty()) {
         log.debug("[queryProvider] No registered providers. Returning null result.");
         return null;
      }

      int i = 0;
      // Copying the values gives a fixed snapshot, so concurrent changes to providerMap cannot
      // make the array size and the loop disagree.
      Collection<VasaProviderImpl> providers = new ArrayList<VasaProviderImpl>(providerMap.values());
      // The array is sized from a snapshot of the collection and filled from the same snapshot.
      ManagedObjectReference[] providerMof = new ManagedObjectReference[providers.size()];
      for (VasaProviderImpl provider : providers) {
         // Element order follows the concurrent map's iteration order, not registration order.
         providerMof[i++] = provider._getRef();
      }

      log.debug("[queryProvider] Returning result of size - " + providers.size());
      log.trace("[queryProvider] Returning result - " + providerMof);

      return providerMof;
   }

   /**
    * A mapping under an existing faultDomainId may be replaced only by one with the same id; a
    * different id throws IllegalArgumentException and leaves the map unchanged. A same-id mapping
    * of another type still overwrites.
    */
   public void addFaultDomainMapping(String faultDomainId, FaultDomainMapping mapping) {
      // Check if there is an overwrite condition
      FaultDomainMapping existingMapping = faultDomainMap.get(faultDomainId);
      if (null != existingMapping && !existingMapping.getId().equals(mapping.getId())) {
         log.error("[addFaultDomainMapping] Overwriting existing FaultDomainMapping#id {}, with {}, for faultDomainId = {}",
               new Object[] { existingMapping.getId(), mapping.getId(), faultDomainId });
         // Disallow overwriting the existing FaultDomainMapping's id
         throw new IllegalArgumentException("id");
      }

      log.debug("[addFaultDomainMapping] Putting key faultDomainId = {}, value FaultDomainMapping = {}, in faultDomainMap.",
            faultDomainId, mapping);
      faultDomainMap.put(faultDomainId, mapping);
   }

   public FaultDomainMapping removeFaultDomainMapping(String faultDomainId) {
      log.debug("[removeFaultDomainMapping] Removing FaultDomainMapping {}", faultDomainId);
      return faultDomainMap.remove(faultDomainId);
   }

   /**
    * removeFdMappingForProvider will remove the fault domain in faultDomainMap
    * based on the faultDomainId list and provider id
    */
   public void removeFdMappingForProvider(List<String> faultDomainId, String providerId) {
      List<FaultDomainMapping> mapping = getFaultDomainMapping(faultDomainId);
      if (mapping == null || mapping.isEmpty()) {
         log.debug("[removeFdMappingForProvider] No FaultDomainMapping objects found for given fualtDomainId list {}",
               faultDomainId);
         return;
      }

      // Only PROVIDER-type mappings whose id equals providerId are removed; ARRAY mappings and
      // other providers' mappings stay.
      for (FaultDomainMapping fdMap : mapping) {
         // Check if the fault domain object is associated with the provider if not
         // leave the fault domain object untouched else remove the fault domain object
         // from the faultDomainMap.
         if (fdMap.getType() == FaultDomainMapping.Type.PROVIDER &&
               fdMap.getId().equals(providerId)) {
            log.debug("[removeFdMappingForProvider] Removing FaultDomainMapping of type {} and faultDomain id {}, for provider id {}.",
                  new Object[] { fdMap.getType().toString(), fdMap.getFaultDomainInfo().getId(), providerId });
            // The key removed is the fault domain info's own id, which is expected to equal the
            // faultDomainMap key it was found under.
            removeFaultDomainMapping(fdMap.getFaultDomainInfo().getId());
         } else {
            log.debug("[removeFdMappingForProvider] FaultDomainMapping of type {} and faultDomain id {} is not associated with provider id {}.",
                  new Object[] { fdMap.getType().toString(), fdMap.getFaultDomainInfo().getId(), providerId });
         }
      }
      return;
   }

   public void removeFaultDomainForArray(String arrayId) {
      removeFaultDomainForArrays(Collections.singleton(arrayId));
   }

   /**
    * The loop runs over the copy from getAllFaultDomain, so removing entries during iteration does
    * not disturb it.
    */
   public void removeFaultDomainForArrays(Set<String> arrayId) {
      List<FaultDomainMapping> mapping = getAllFaultDomain();

      // Check if the fault domain object is associated with the ARRAY if not
      // leave the fault domain object untouched else remove the fault domain object
      // from the faultDomainMap.
      for (FaultDomainMapping fdMap : mapping) {
         if (fdMap.getType() == FaultDomainMapping.Type.ARRAY &&
               arrayId.contains(fdMap.getId())) {
            log.debug("[removeFaultDomainForArray] Removing FaultDomain {}, associated with array {}.",
                  fdMap.getFaultDomainInfo().getId(), arrayId);
            removeFaultDomainMapping(fdMap.getFaultDomainInfo().getId());
          }
      }
      return;
   }

   public boolean containsFaultDomain(String faultDomainId) {
      return faultDomainMap.containsKey(faultDomainId);
   }

   /**
    * An ARRAY mapping resolves to the uid of the array's current active provider from the failover
    * handler; a PROVIDER mapping returns its id directly; any other type returns null.
    */
   public String getProviderIdForFaultDomain(String faultDomainId) throws NotFoundException {
      FaultDomainMapping mapping = faultDomainMap.get(faultDomainId);
      if (mapping == null) {
         log.debug("[getProviderIdForFaultDomain] No FaultDomainMapping found for faultDomainId {}.",
               faultDomainId);
         throw new NotFoundException("Provider id not found for FaultDomain " + faultDomainId);
      }

      String providerId = null;

      if (mapping.getType() == FaultDomainMapping.Type.ARRAY) {
         // Obtain the active provider for the array
         String arrayId = mapping.getId();
         log.debug("[getProviderIdForFaultDomain] FaultDomain with id {} is asscociated with an array id = {}. "
               + "Retrieving active provider for this array.",faultDomainId, arrayId);
         VasaProviderImpl provider = failoverHandler.getActiveProvider(arrayId);
         // No active provider for the array is reported as NotFoundException, the same as a
         // missing mapping.
         if (provider == null) {
            log.error("[getProviderIdForFaultDomain] Failed to find provider id associated with FaultDomain id {} and array id = {}",
                  faultDomainId, arrayId);
            throw new NotFoundException("Provider id not found for FaultDomain " + faultDomainId);
         }

         providerId = provider.getProviderInfo().getUid();
      } else if (mapping.getType() == FaultDomainMapping.Type.PROVIDER) {
         log.debug("[getProviderIdForFaultDomain] FaultDomain with id {} is asscociated with provider id = {}.",
               faultDomainId, mapping.getId());
         providerId = mapping.getId();
      }

      return providerId;
   }

   public FaultDomainMapping getFaultDomainMapping(String faultDomainId) {
      return faultDomainMap.get(faultDomainId);
   }

   /**
    * Ids without a mapping are logged and skipped, so the result can be shorter than the input; an
    * empty input gives an empty list.
    */
   public List<FaultDomainMapping> getFaultDomainMapping(List<String> faultDomainId) {
      List<FaultDomainMapping> mapping = new ArrayList<FaultDomainMapping>(faultDomainId.size());
      for (String fdId : faultDomainId) {
         if (faultDomainMap.containsKey(fdId)) {
            mapping.add(faultDomainMap.get(fdId));
         } else {
            log.warn("[getFaultDomainMapping] No FaultDomainMapping found for faultDomainId {}.", fdId);
         }
      }
      return mapping;
   }

   /**
    * Returns a copy, so callers can remove mappings while iterating over it.
    */
   public List<FaultDomainMapping> getAllFaultDomain() {
      return new ArrayList<FaultDomainMapping>(faultDomainMap.values());
   }

}
