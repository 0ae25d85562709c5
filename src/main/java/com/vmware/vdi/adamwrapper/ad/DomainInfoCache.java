package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cache the Domain Info Wrapper around WinAuthAdAdapter
 */
public class DomainInfoCache {

   /**
    * 5 * 60 * 1000 = 300,000 ms.
    */
   private final static long DOMAIN_CACHE_REFRESH_INTERVAL = 5 * 60
         * 1000; // 5
   // minutes

   private static final Logger LOG = Logger.getLogger(DomainInfoCache.class);

   /**
    * Zero forces a refresh on the next read. Volatile, so a reset from triggerSync is seen by
    * other threads.
    */
   private volatile long lastUpdatedTime;

   private static DomainInfoCache instance = new DomainInfoCache();

   private DomainInfoCache() {
   }

   public static DomainInfoCache getInstance() {
      return instance;
   }

   // Map of all domains (All, ConnectionServer,NoTrust)
   // Immutable map from DNS and NetBIOS name to DomainInfo.
   private volatile Map<String, DomainInfo> allDomainsMap = Collections.emptyMap();

   // List of all Domains
   //Above: ConnectionServer,NoTrust
   // Immutable list of DomainInfo.
   private volatile List<DomainInfo> allDomains = Collections.emptyList();

   /**
    * Returns a Map of DNS and NETBIOS names to DomainInfo for all the domains. Map keys are
    * compared in case insensitive manner and the returned Map is immutable
    */
   public Map<String, DomainInfo> getAllDomainInfo() {
      updateDomainCache();
      return allDomainsMap;
   }

   /**
    * Update the domain cache by querying local adapter
    */
   private void updateDomainCache() {
      // The first call always refreshes, since lastUpdatedTime starts at 0.
      if (System.currentTimeMillis() - lastUpdatedTime >= DOMAIN_CACHE_REFRESH_INTERVAL) {

         // Case-insensitive keys, so "CORP" and "corp" find the same domain.
         Map<String, DomainInfo> domainsMap = new TreeMap<String, DomainInfo>(
               String.CASE_INSENSITIVE_ORDER);
         List<DomainInfo> allDomainsLocal = new ArrayList<DomainInfo>();

         List<DomainInfo> trustedDomains = WinAuthAdAdapter.getInstance().getDomains();
         if (trustedDomains != null) {
            allDomainsLocal.addAll(trustedDomains);
         }

         // NoTrust domains are added only when the feature is on, and only if no trusted domain
         // equals them by DNS name; in that case the trusted entry wins.
         if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            List<DomainInfo> noTrustDomains =  NoTrustAdAdapter.getInstance().getDomains();

            if (noTrustDomains != null) {
               for(DomainInfo domainInfo : noTrustDomains) {
                  if (!allDomainsLocal.contains(domainInfo)
                        && !containsDnsName(allDomainsLocal, domainInfo.getDnsName())) {
                     allDomainsLocal.add(domainInfo);
                  }
               }
               noTrustDomains = null;
            }
         }

         allDomains =  Collections.unmodifiableList(allDomainsLocal);

         // Each domain is keyed by both of its names. A later domain whose name collides with an
         // earlier key replaces it.
         for (DomainInfo domainInfo : allDomainsLocal) {
            if (domainInfo.getDnsName() != null) {
               domainsMap.put(domainInfo.getDnsName(), domainInfo);
            }
            domainsMap.put(domainInfo.getNetBiosName(), domainInfo);
         }
         allDomainsMap = Collections.unmodifiableMap(domainsMap);
         lastUpdatedTime = System.currentTimeMillis();
         if (LOG.isTraceEnabled()) {
            LOG.trace("Cached domain keys: {}", domainsMap.keySet());
         }
      }
   }

   private static boolean containsDnsName(List<DomainInfo> domains, String dnsName) {
      if (dnsName == null) {
         return false;
      }
      for (DomainInfo existing : domains) {
         if (dnsName.equalsIgnoreCase(existing.getDnsName())) {
            return true;
         }
      }
      return false;
   }

   public void triggerSync() {
      LOG.trace("Enabled syncNow on domain info cache");
      // Only marks the cache stale; the adapters are queried on the next read, not here.
      lastUpdatedTime = 0;
   }

   /**
    * Returns list of all domains Above: ConnectionServer,NoTrust
    */
   public List<DomainInfo> getAllDomains() {
      updateDomainCache();
      return allDomains;
   }

   /**
    * Returns DomainInfo object from DomainInfoCache corresponding to the provided
    * DNS or NETBIOS name
    */
   public DomainInfo getDomainInfoByNetbiosOrDnsName(String domainName) {
      // A null name returns null without triggering a refresh.
      if (domainName == null) {
         return null;
      }
      Map<String, DomainInfo> map = getAllDomainInfo();
      return map.get(domainName);
   }

   /**
    * Returns a mapping of NETBIOS name to DNS name of the trusted AD domains
    */
   public Map<String, String> getTrustedNetBIOSDomainDnsMap() {
      // Not cached; each call goes to the adapter.
      return WinAuthAdAdapter.getInstance().getTrustedNetbiosToDnsMap();
   }

}
