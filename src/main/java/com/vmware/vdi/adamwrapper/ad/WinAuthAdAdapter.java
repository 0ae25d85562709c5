/*
 * Adapts Windows authentication (WinAuth) utilities to the AdAdapter interface: directory
 * searches, group lookups and FSP updates are wrapped in operation objects that DomainAuthManager
 * runs, while logon, user lookup and expired-password changes call WinAuthUtils or UserContext
 * directly. It also keeps a cache of trusted domains: a DomainInfo list plus NetBIOS/DNS name
 * maps, all built from one domain-map property bag. getDomains and the map getters refresh that
 * cache when it is stale. Domain-config callbacks and "SecondaryCreds" reconfigure notifications
 * rebuild it at once. After each successful rebuild, every registered domain-change listener is
 * called on its own new thread. Logon and lookup results are returned through small inner wrapper
 * classes.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.DomainConfigListener;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.adminutils.UpdateSingleUserFsp;
import com.vmware.vdi.domainauth.winauthutils.BaseADQuery;
import com.vmware.vdi.domainauth.winauthutils.GetEntitlementGroups;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Process-wide singleton obtained through getInstance; the constructor is private, so all
 * domain-cache state is shared by every caller in the process.
 */
public class WinAuthAdAdapter implements AdAdapter, DomainConfigListener, IReconfigureNotification {

   private static final Logger log = Logger.getLogger(WinAuthAdAdapter.class);
   /**
    * Guards the swap of the cached domain fields and the listener map, so registration never
    * interleaves with the notification loop; the map getters read the fields without taking it.
    */
   private Object domainCacheUpdateLock = new Object();

   /**
    * Bit masks tested against an AD groupType value in keepGroup; SECURITY_GROUP_FLAG is the int
    * sign bit, so any security group's groupType is a negative int.
    */
   final static int SYSTEM_CREATED_GROUP_FLAG  = 0x00000001;
   final static int GLOBAL_GROUP_FLAG          = 0x00000002;
   final static int DOMAIN_LOCAL_GROUP_FLAG    = 0x00000004;
   final static int UNIVERSAL_GROUP_FLAG       = 0x00000008;
   final static int SECURITY_GROUP_FLAG        = 0x80000000;

   /**
    * Volatile so the double-checked locking in getInstance never hands out a partly constructed
    * adapter.
    */
   private static volatile WinAuthAdAdapter instance;

   private static final String DOMAINS_REFRESH_INTERVAL_ATTR =
                                      "cs-csDomainsRefreshInterval";
   private static final String LDAP_NOTIFICATION_CATEGORY = "SecondaryCreds";
   private static final int DOMAIN_CACHE_WAIT_TIME_IN_SECS = 30;
   private static final int DEFAULT_DOMAINS_REFRESH_INTERVAL_MIN = 10;
   /**
    * Zero means the cache has never been filled successfully, which makes refreshDomainCache fill
    * it synchronously on the calling thread.
    */
   private volatile long lastUpdatedTime = 0;
   private volatile boolean isCacheUpdateRunning = false;
   /**
    * Replaced wholesale with an unmodifiable list on each successful rebuild, and empty until the
    * first one succeeds.
    */
   private volatile List<DomainInfo> cachedDomainList = Collections.emptyList();
   private Map<String, String> dnsToNetbiosMap = Collections.emptyMap();
   private Map<String, String> netbiosToDnsMap = Collections.emptyMap();
   private Map<String, String> cachedUnFilteredNbToDnsMap = Collections.emptyMap();
   /**
    * Keys compare case-insensitively, so registering "Foo" after "foo" replaces the first listener
    * instead of adding a second.
    */
   private Map<String, DomainChangeListener> csDomainChangeListeners = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
   /**
    * Read once during construction: the configured minutes become milliseconds, for example 10
    * gives 600000. A configured 0 is accepted, and then elapsed >= 0 always holds, so every call
    * triggers a refresh.
    */
   private long domainsRefreshIntervalMillis =
            TimeUnit.MINUTES.toMillis(readDomainRefreshInterval(DEFAULT_DOMAINS_REFRESH_INTERVAL_MIN));

   /**
    * Gets the instance.
    *
    * @return the instance
    */
   public static WinAuthAdAdapter getInstance() {
      // The first unsynchronized check skips locking once the instance exists; the second check
      // inside the lock stops two racing threads from both constructing one.
      if (null == instance) {
         synchronized (WinAuthAdAdapter.class) {
            if (null == instance) {
               instance = new WinAuthAdAdapter();
            }
         }
      }
      return instance;
   }

   /**
    * Registers this adapter for WinAuth domain-config callbacks (trustedDomainListChanged) only
    * when HorizonAdServiceClient reports the feature as enabled.
    */
   private WinAuthAdAdapter() {
      // Listen for domain config changes only when the feature is enabled.
      if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
         WinAuthUtils.setDomainConfigListener(this);
      }
   }

   @Override
   public List<Map<String, List<String>>> queryDirectory(VDIContext ctx, String filter,
          String baseDn, String[] attributes, int maxPlus,
          WinAuthADUtils.SearchScope searchScope, DomainInfo domainInfo)
          throws DirectoryQueryException {
      // The query object carries its own result; DomainAuthManager runs it, and getResult is read
      // only after that call returns without a WinAuthException.
      BaseADQuery baseADQuery = new BaseADQuery(ctx, filter, baseDn, attributes, maxPlus, searchScope);
      try {
         DomainAuthManager.retryWinAuthOperation(ctx, baseADQuery);
      } catch (WinAuthException e) {
         String error = String.format("AD Query: error executing LDAP AD Query. %s", e.getMessage());
         log.error(error);
         throw new DirectoryQueryException(error, e);
      }
      return baseADQuery.getResult();
   }

	/**
	 * queryDirectory used to include searchBase. Append searchBase part to the ldapUrl for WinAuth.
	 */

   @Override
   public List<Map<String, List<String>>> queryDirectory(VDIContext ctx, String searchBase,
                                                         String filter, String baseDn, String[] attributes,
                                                         int maxPlus, WinAuthADUtils.SearchScope searchScope,
                                                         DomainInfo domainInfo)
          throws DirectoryQueryException {

      // A blank search base leaves the caller's baseDn untouched; otherwise baseDn is replaced by
      // a URL built from the search base and the domain's base DN.
      if (StringUtils.isNotBlank(searchBase)) {
         // Escape the search base for use in an LDAP URL.
         searchBase = BaseADImpl.escapeLDAPURLSearchBase(searchBase);

         String ldapPrefix = domainInfo.isInMyForest() ? "GC" : "LDAP";
         baseDn = String.format("%s://%s,%s", ldapPrefix, searchBase, domainInfo.getBaseDn());
         log.debug("Search Base: {}", baseDn);
      }

      // domainInfo is dereferenced above whenever searchBase is not blank, so it must be non-null
      // in that case.
      return queryDirectory(ctx, filter, baseDn, attributes, maxPlus, searchScope, domainInfo);
   }

   @Override
   public String escapeLdapFilter(String filter) {
      return Utility.escapeLdapFilter(filter);
   }

   @Override
   public boolean keepGroup(String groupName, int groupType, String domain,
                            String brokerPrimaryDomain) {

      boolean isSystem                         = (groupType & SYSTEM_CREATED_GROUP_FLAG) != 0;
      boolean isSecurity                       = (groupType & SECURITY_GROUP_FLAG) != 0;
      boolean isDomainLocal                    = (groupType & DOMAIN_LOCAL_GROUP_FLAG) != 0;
      boolean isGlobal                         = (groupType & GLOBAL_GROUP_FLAG) != 0;
      boolean isUniversal                      = (groupType & UNIVERSAL_GROUP_FLAG) != 0;
      // domain must be non-null because it is the receiver here; a null brokerPrimaryDomain just
      // counts as a different domain.
      boolean isInLocalDomain                  = domain.equalsIgnoreCase(brokerPrimaryDomain);
      // If the mode cannot be read, mixed mode is assumed, so non-system domain-local groups of
      // the broker domain are dropped.
      boolean isPrimaryDomainMixedMode         = true;  // Default to mixed mode

      try {
         isPrimaryDomainMixedMode = WinAuthUtils.isMixedModeDomain();
      } catch (WinAuthException e) {
         log.warn("Cannot determine primary domain mixed/native mode", e);
      }

      // Only security groups survive. Global or universal ones are always kept, and domain-local
      // ones only in the broker's domain and only when system-created or in native mode. Examples:
      // 0x80000002 keep; 0x80000004 in the broker domain keeps in native mode and drops in mixed
      // mode unless the system bit is set (0x80000005); 0x00000002 is a distribution group and is
      // dropped.
      boolean keepGroup =
            isSecurity &&
                  (
                        (
                              isDomainLocal &&
                                    isInLocalDomain &&
                                    (
                                          isSystem ||
                                                (! isPrimaryDomainMixedMode)
                                    )
                        )
                              || isGlobal || isUniversal
                  );

      // The description is built only when debug logging is on, so normal calls skip the string
      // work.
      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder("Group \"");
         sb.append(domain).append('/').append(groupName).
         append("\" type (").append(groupType).append(") ").
         append(keepGroup ? "keep: " : "drop: ").
         append((isSecurity ? "security " : "distribution ")).
         append(isSystem ? "system " : "").
         append(isDomainLocal ? "domainLocal " : "").
         append(isGlobal ? "global " : "").
         append(isUniversal ? "universal " : "");
         sb.append(isInLocalDomain ? "inBrokerDomain " : "notInBrokerDomain ");
         sb.append(isPrimaryDomainMixedMode ? "mixedMode" : "nativeMode");
         log.debug(sb.toString());
      }

      return keepGroup;
   }

   @Override
   public String convertSearchResultGuidToHexFormat(String objectGuidAttrVal) {
      return Utility.convertGuidToHexForm(objectGuidAttrVal);
   }

   @Override
   public String convertSearchResultGuidToRFC4122Format(String objectGuidAttrVal) {
      // Our usage of GUID is in hex form for winauth directory queries.
      return objectGuidAttrVal;
   }

   @Override
   public String[] getGroupGuids(SecurityPrincipal securityPrincipal, VDIContext vdiCtx,  DomainInfo domainInfo) throws DirectoryQueryException {

      try {
         // Uses the same GetEntitlementGroups operation as getGroupSids, keyed by the principal's
         // SID but with a different set of constructor flags. Its results are returned as
         // produced.
         GetEntitlementGroups getEntitlementGroups = new GetEntitlementGroups(vdiCtx, securityPrincipal.getObjectSid(), false, true, true);
         DomainAuthManager.retryWinAuthOperation(vdiCtx, getEntitlementGroups);
         return getEntitlementGroups.getResults();
      } catch (WinAuthException e) {
         String error = "AD Query: error executing LDAP AD Query. " + e.getMessage();
         log.error(error);
         throw new DirectoryQueryException(error, e);
      }

   }

   @Override
   public List<String> getGroupSids(SecurityPrincipal securityPrincipal,
         boolean includeThisNode, VDIContext context, DomainInfo domainInfo) throws DirectoryQueryException {
      String sid = securityPrincipal.getObjectSid();

      try {
         GetEntitlementGroups getEntitlementGroups =
               new GetEntitlementGroups(context, sid, includeThisNode, securityPrincipal.isGroup(), false);
         DomainAuthManager.retryWinAuthOperation(context, getEntitlementGroups);
         String[] arr = getEntitlementGroups.getResults();
         // Arrays.asList gives a fixed-size list backed by the results array, so callers cannot
         // add or remove entries.
         return Arrays.asList(arr);
      } catch( WinAuthException ae ) {
         log.error( "GetEntitlementGroups failed:" + ae.getMessage() );
         throw new DirectoryQueryException("GetEntitlementGroups failed", ae);
      }

   }

   @Override
   public void updateFsp(VDIContext ctx, String sid, boolean forceUpdate)
            throws AdminException {
      // AdminException from the operation is not caught here; it reaches the caller.
      UpdateSingleUserFsp updateSingleUserFsp = new UpdateSingleUserFsp(ctx, sid, forceUpdate);
      DomainAuthManager.retryAdminOperation(ctx, updateSingleUserFsp);
   }

   /**
    * The listener is notified when there is a change to the list of domains. The
    * notification is sent only when the relevant domain cache is already
    * updated. The listener can fetch the domains from the cache via
    * {@link WinAuthAdAdapter#getDomains()} and react by invaliding its cache if needed.
    *
    * @param name
    *           Must be unique
    * @param listener
    */
   public void addCsDomainChangeListener(String name, DomainChangeListener listener) {
      // Taking the cache lock keeps registration from interleaving with the listener loop in
      // updateCachedDomainList.
      synchronized (domainCacheUpdateLock) {
         csDomainChangeListeners.put(name, listener);
      }
   }

   /**
    * An update is needed only when none is running and either the cache was never filled or the
    * interval has passed. For example, with 600000 ms, a fill nine minutes ago gives false and one
    * eleven minutes ago gives true.
    */
   private boolean isCacheUpdateRequired() {
      long elapsedTime = System.currentTimeMillis() - this.lastUpdatedTime;
      return !this.isCacheUpdateRunning && (this.lastUpdatedTime == 0
            || (elapsedTime >= this.domainsRefreshIntervalMillis));
   }

   /**
    * Updates the cached values. Sets the lastUpdatedTime varibale to current
    * time. The caller should set this.isCacheUpdateRunning variable.
    */
   private void updateCachedDomainList() {
      // Each early return below leaves the old cache and lastUpdatedTime unchanged, so the
      // interval still counts as elapsed and the next getDomains call tries again.
      PropertyBag bag = WinAuthUtils.getDomainMap(false);
      if (bag == null) {
         return;
      }
      if (bag.getErrorText() != null) {
         log.error("Got domain map with error, not updating cache");
         return;
      }
      Map<String, String> allDomainsMap = getMapFromBag(bag, "allDomains");
      if (allDomainsMap.isEmpty()) {
         log.error("Got empty allDomainsMap, not updating cache");
         return;
      }
      // The dnsBag sub-bag maps NetBIOS to DNS names and may include domains with a blank DNS
      // name. The full map is kept for getUnfilteredNetbiosToDnsMap, and the stripped copy is
      // inverted for lookups.
      Map<String, String> unFilteredNbToDnsMap = getMapFromBag(bag, "dnsBag");
      Map<String, String> netbiosTodnsMapLocal = stripNT4Domains(unFilteredNbToDnsMap);
      Map<String, String> dnsToNetBIOSMapLocal = Utility.inverseMap(netbiosTodnsMapLocal);
      if (dnsToNetBIOSMapLocal.isEmpty()) {
         log.error("Got empty dnsToNetbiosMap, not updating cache");
         return;
      }
      Map<String, String> netBiosToSidMap = getMapFromBag(bag, "sidBag");
      if (netBiosToSidMap.isEmpty()) {
         log.error("Got empty netBiosToSidMap, not updating cache");
         return;
      }

      List<DomainInfo> domainList = new ArrayList<>();
      // A domain needs the whole chain DNS → NetBIOS → SID → lookup URL, with a GC or LDAP scheme.
      // Any missing link skips only that domain. For example, "corp.example.com" maps to "CORP",
      // then to its SID, then to a "GC:" URL, giving an in-forest entry.
      for (String dnsName : allDomainsMap.keySet()) {
         log.trace("DNS name {}", dnsName);
         String netBios = dnsToNetBIOSMapLocal.get(dnsName);
         if (netBios != null) {
            String sid = netBiosToSidMap.get(netBios);
            if (sid != null) {
               String lookUpUrl = allDomainsMap.get(dnsName);
               Boolean inMyForest = getInMyForest(lookUpUrl, dnsName);
               if (inMyForest == null)
                  continue;
               String domainBaseDn = Utility.convertDomainDnsToBaseDn(dnsName);
               DomainInfo domainInfo = new DomainInfo(domainBaseDn, dnsName, netBios, sid, inMyForest);
               domainList.add(domainInfo);
            } else {
               log.warn("Got null sid for domain {}, ignored..", dnsName);
            }
         } else {
            log.warn("Got null netbios for domain {}, ignored..", dnsName);
         }
      }
      // All cached fields and the timestamp are assigned together inside the lock, only when at
      // least one domain was built; an empty result keeps the previous cache.
      if (!domainList.isEmpty()) {
         synchronized (domainCacheUpdateLock) {
            this.cachedDomainList = Collections.unmodifiableList(domainList);
            this.cachedUnFilteredNbToDnsMap = Collections.unmodifiableMap(unFilteredNbToDnsMap);
            this.dnsToNetbiosMap = dnsToNetBIOSMapLocal;
            this.netbiosToDnsMap = netbiosTodnsMapLocal;
            this.lastUpdatedTime = System.currentTimeMillis();
            log.debug("Successfully cached - cachedDomainList: {}, cachedUnFilteredNbToDnsMap: {} ",
                  this.cachedDomainList, this.cachedUnFilteredNbToDnsMap);
            // Listeners run after the fields are assigned, so a listener calling getDomains sees
            // the new list. Each runs on a separate new thread, so a slow listener does not hold
            // the lock.
            for (Map.Entry<String, DomainChangeListener> listener : this.csDomainChangeListeners.entrySet()) {
               String threadName = "notify-WinAuthAdAdapter-" + listener.getKey();
               new Thread(threadName) {
                  @Override
                  public void run() {
                     listener.getValue().domainChanged();
                  }
               }.start();
            }
         }
      } else {
         log.error("Got empty domainList, not updating cache");
      }
   }

   @Override
   public List<DomainInfo> getDomains() {
      // May return the previous list when a background refresh exceeds the wait, or an empty list
      // if no fill has succeeded yet.
      refreshDomainCache();
      return cachedDomainList;
   }

   /**
    * Refreshes the cached domain list.
    *
    * On first use the cache is filled synchronously. Later refreshes run on a separate
    * thread; the caller waits at most DOMAIN_CACHE_WAIT_TIME_IN_SECS seconds and the
    * update continues in the background if it takes longer.
    */
   private void refreshDomainCache() {
      if (isCacheUpdateRequired()) {
         // The first fill runs on the caller's thread so the first getDomains has data. Failures
         // are logged at debug and swallowed, and lastUpdatedTime stays 0, so the next call tries
         // again synchronously.
         if (this.lastUpdatedTime == 0) {
            try {
               this.isCacheUpdateRunning = true;
               updateCachedDomainList();
            } catch (Exception ex) {
               log.debug("Failed to update the domain cache on first run: ", ex);
            } finally {
               this.isCacheUpdateRunning = false;
            }
         } else {
              // Re-checks the running flag inside the task because another caller may have started
              // an update since isCacheUpdateRequired was evaluated.
              Callable<Void> callable = () -> {
                 if (this.isCacheUpdateRunning) {
                       log.trace("Domain cache is being updated now, returning");
                       return null;
                  }
                  try {
                       if (!this.isCacheUpdateRunning) {
                           this.isCacheUpdateRunning = true;
                       }
                       updateCachedDomainList();
                  } catch (Exception ex) {
                       log.debug("Failed to update the domain cache: ", ex);
                       return null;
                  } finally {
                       this.isCacheUpdateRunning = false;
                  }
                  return null;
              };

              FutureTask<Void> futureTask = new FutureTask<Void>(callable);
              // A new thread is started for each refresh; the random UUID keeps thread names
              // distinct.
              Thread domainCacheThread = new Thread(futureTask, "DomainCache-WinAuthSync-" + UUID.randomUUID());
              domainCacheThread.start();
              try {
                 // The caller waits at most 30 seconds. On timeout the thread keeps running with
                 // isCacheUpdateRunning still true, so isCacheUpdateRequired returns false for
                 // other callers until it finishes.
                 futureTask.get(DOMAIN_CACHE_WAIT_TIME_IN_SECS, TimeUnit.SECONDS);
              } catch (TimeoutException tex) {
                 log.debug("Domain cache update has exceeded wait time, async thread continues execution");
              } catch (Exception ex) {
                 log.debug("Failed to update the domain cache: ", ex);
              }
         }
      }
   }

   /**
    * @return NetBIOS name to DNS name map for all domains, including those without a DNS name.
    */
   public Map<String, String> getUnfilteredNetbiosToDnsMap() {
      // Empty until the first successful fill; afterwards it includes NetBIOS entries with blank
      // DNS names, unlike getTrustedNetbiosToDnsMap.
      refreshDomainCache();
      return this.cachedUnFilteredNbToDnsMap;
   }

   /**
    * @return NetBIOS name to DNS name map for trusted domains. This is the same map as
    *         {@link #getUnfilteredNetbiosToDnsMap()}, without the domains that have no DNS name.
    */
   public Map<String, String> getTrustedNetbiosToDnsMap() {
      refreshDomainCache();
      return this.netbiosToDnsMap;
   }

   private Boolean getInMyForest(String lookUpUrl, String dnsName) {
      if (lookUpUrl != null) {
         String lookUpUrlCaps = lookUpUrl.toUpperCase();
         if (lookUpUrlCaps.startsWith("GC:")) {
            return Boolean.TRUE;
         } else if (lookUpUrlCaps.startsWith("LDAP:")) {
            return Boolean.FALSE;
         } else {
            log.error("Invalid look up URL {} for domain {}, ignored..", lookUpUrl, dnsName);
         }
      } else {
         log.error("Null look up URL for domain {}, ignored..", dnsName);
      }
      return null;
   }

   /**
    * A missing sub-bag yields an empty map, which makes updateCachedDomainList stop early for the
    * allDomains and sidBag bags.
    */
   private Map<String, String> getMapFromBag(PropertyBag bag, String subBagName) {
      PropertyBag subBag = bag.getBag(subBagName);
      if (subBag != null) {
         return subBag.toStringMap(false);
      }
      return Collections.emptyMap();
   }

   /**
    * Keeps only entries whose DNS name is not blank, e.g. {"OLD"→"", "CORP"→"corp.example.com"}
    * becomes {"CORP"→"corp.example.com"}; the result is unmodifiable.
    */
   private static Map<String, String> stripNT4Domains(Map<String, String> nbtToDns) {
      Map<String, String> newMap = new HashMap<>();
      for (String nbtName : nbtToDns.keySet()) {
         String dnsName = nbtToDns.get(nbtName);
         if (!Utility.isBlank(dnsName)) {
            newMap.put(nbtName, dnsName);
         }
      }
      return Collections.unmodifiableMap(newMap);
   }

   @Override
   public void trustedDomainListChanged() {
      log.debug("WinAuthUtils domain config change callback triggered...");
      // Rebuilds directly rather than through refreshDomainCache, so neither the refresh interval
      // nor the running flag is consulted.
      updateCachedDomainList();
   }

   @Override
   public AdUserAuthInfo authenticate(String domain, String userName,
         DestroyableString password) throws Exception {
         // The wrapper holds a reference-counted UserContext, so callers should call release when
         // they are done with it.
         return new UserInfoFromUserContext(
               UserContextFactory.userContext(domain, userName, password.getCipherString())
               );
   }

   @Override
   public void changeExpiredPassword(String domain, String userNameIn,
	         DestroyableString oldPassword, DestroyableString newPassword) throws Exception {

      // A UPN is resolved to a SID and then to its legacy user and domain names, which replace the
      // caller's domain argument.
      if ((userNameIn != null) && AdminUtils.isAUpn(userNameIn)) {
          if (log.isDebugEnabled()) {
              log.debug("Attempting to authenticate user with upn " +
                  Truncate.truncateUserName(userNameIn));
          }

          String sid = WinAuthUtils.upnToSID(userNameIn);

          if (log.isDebugEnabled()) {
              log.debug("The UPN " + Truncate.truncateUserName(userNameIn) +
                  " has been found to have the sid " + sid);
          }

          WinAuthUserInfo info = WinAuthUtils.getUserInformationFromSid(sid);

          if (log.isDebugEnabled()) {
              log.debug("The UPN " + Truncate.truncateUserName(userNameIn) +
                  " has been mapped to domain=" + info.getDomainName() +
                  " ,username=" + info.getUserName());
          }

          userNameIn = info.getUserName();
          domain = info.getDomainName();
      }

      // Both the expiry check and the password change use this converted name with the possibly
      // remapped domain.
      String userName = Utility.getLegacyUsername(userNameIn);

      if (log.isDebugEnabled()) {
         log.debug("Attempting to authenticate user '" + userName + "' in domain '" + domain + "'");
      }


      // Attempt an authentication, to see if the user's password is valid but expiring.
      verifyPasswordExpiring(userName, domain, oldPassword.getCipherString());

      // We're now reasonably certain the user can authenticate.  Attempt to change the password.
      UserContext.changePassword(userName, domain, oldPassword.getCipherString(), newPassword.getCipherString());
   }

   @Override
   public String getDomainNetBiosName(String domainDnsName) {
      // Reads the cached map without refreshing it; before the first fill the map is empty, so
      // every lookup falls through to the WinAuth call.
      String netBiosName = dnsToNetbiosMap.get(domainDnsName);
      if (netBiosName != null) {
         return netBiosName;
      }

      // Fall back to the WinAuth API call
      return WinAuthUtils.getDomainNetBiosName(domainDnsName);
   }

   @Override
   public AdUserAuthInfo getUserByCertOrSamlParams(Set<String> upns, Set<String> subjectDns,
         Set<String> issuerDns, boolean includeSid, String userNameHint) throws Exception {
      // The WinAuth result is wrapped without a null check.
      WinAuthUserInfo userContextFromUpn =
            WinAuthUtils.getUserContextFromUpn(upns, subjectDns, issuerDns, includeSid, userNameHint);
      return new UserInfoFromWinAuthUserInfo(userContextFromUpn);
   }

   @Override
   public AdUserAuthInfo getUserByMatchingAltSecIds(Set<String> altSecIds, boolean includeSid, String userNameHint)
         throws Exception {
      WinAuthUserInfo userContextFromAltSecIds =
            WinAuthUtils.getUserContextFromAltSecIds(altSecIds, includeSid, userNameHint);
      return new UserInfoFromWinAuthUserInfo(userContextFromAltSecIds);
   }

   @Override
   public AdUserAuthInfo getUserInformationFromSid(String sid) throws Exception {
      WinAuthUserInfo winAuthUserInfo = WinAuthUtils.getUserContextFromSid(sid, true);
      return new UserInfoFromWinAuthUserInfo(winAuthUserInfo);
   }

   @Override
   public AdUserAccountInfo getUserInformationFromSid(String sid, String userCtxToken) throws Exception {
      // Limited-trust failures are tolerated only when no user context token is supplied.
      boolean allowAdLimitedTrustFailures = (userCtxToken == null);
      WinAuthUserInfo winAuthUserInfo = WinAuthUtils.getUserInformationFromSid(sid, userCtxToken,
                                                                               null, false, allowAdLimitedTrustFailures);
      // A null lookup result is logged and returned as null rather than thrown.
      if (winAuthUserInfo == null) {
         log.debug("Could not get user information for SID: " + sid);
         return null;
      }
      return new UserAccountInfoFromWinAuthUserInfo(winAuthUserInfo);
   }

   /**
    * Called from the field initializer during construction. Examples: " 15 " gives 15, "-5" or
    * "abc" gives the default, and "0" gives 0.
    */
   private int readDomainRefreshInterval(int defVal) {
      int interval = defVal;
      Map<String, String> featureMap = Utility.getSupportedFeatureMap();
      if (featureMap != null) {
         String intervalStr = featureMap.get(DOMAINS_REFRESH_INTERVAL_ATTR);
         if (!StringUtils.isBlank(intervalStr)) {
            intervalStr = intervalStr.trim();
            log.debug("Configured {} value [{}]", DOMAINS_REFRESH_INTERVAL_ATTR, intervalStr);
            try {
               interval = Integer.parseInt(intervalStr);
               if (interval < 0) {
                  interval = defVal;
               }
            } catch (NumberFormatException nfe) {
               interval = defVal;
            }
         }
      }
      if (interval == defVal) {
         log.debug("Invalid value or no value configured for {}, using default value [{}]",
               DOMAINS_REFRESH_INTERVAL_ATTR, defVal);
      } else {
         log.debug("Configured value for {} [{}]", DOMAINS_REFRESH_INTERVAL_ATTR, interval);
      }
      return interval;
   }

   /**
    * Succeeds only when logon fails with one of the two codes named below. A successful logon
    * means the password is not expiring, so the method throws; any other failure is rethrown.
    */
   private void verifyPasswordExpiring(String userName, String domain, String oldPassword) throws Exception {
      RefCount<UserContext> winUser = null;
      try {
         winUser = new RefCount<>(UserContextFactory.userContext(domain, userName, oldPassword));
      } catch (WinAuthCodifiedException e) {
         // 1907: password must change, 1330: password expired
         if ((e.getCode() == 1907) ||
               (e.getCode() == 1330)) {
            return;
         }

         // Rethrow any other error.
         throw e;
      } finally {
         // Releases the context created by a successful logon before the "not expiring" exception
         // is thrown.
         RefCount.decRef(winUser);
      }
      throw new Exception("Password not expiring");
   }

   /**
    * Keeps the logon's UserContext under a reference count. release drops this wrapper's
    * reference, and requestFspUpdate passes the counted reference itself to FSPUpdateTask.
    */
   private static class UserInfoFromUserContext implements AdUserAuthInfo {

      private RefCount<UserContext> refCountedUserCtx;

      private UserInfoFromUserContext(UserContext userContext) {
         refCountedUserCtx = new RefCount<>(userContext);
      }

      @Override
      public String getUserName() {
         return refCountedUserCtx.get().getUserName();
      }

      @Override
      public String getUserDomain() {
         return refCountedUserCtx.get().getUserDomain();
      }

      @Override
      public String getUpn() {
         return refCountedUserCtx.get().getUPN();
      }

      @Override
      public String getResolvedUpn() {
         return refCountedUserCtx.get().getResolvedUPN();
      }

      @Override
      public Set<String> getUserSids() throws Exception {
         return refCountedUserCtx.get().getUserSIDs();
      }

      @Override
      public String getUserSid() throws Exception {
         return refCountedUserCtx.get().getUserSID();
      }

      @Override
      public void requestFspUpdate() {
         FSPUpdateTask.getInstance().requestFSPUpdate(refCountedUserCtx);
      }

      @Override
      public void release() {
         RefCount.decRef(refCountedUserCtx);
      }

   }

   /**
    * Wraps a looked-up WinAuthUserInfo. getUpn and getResolvedUpn both return the logon UPN, and
    * release has nothing to free.
    */
   private static class UserInfoFromWinAuthUserInfo implements AdUserAuthInfo {

      private WinAuthUserInfo winAuthUserInfo;

      private UserInfoFromWinAuthUserInfo(WinAuthUserInfo winAuthUserInfo) {
         this.winAuthUserInfo = winAuthUserInfo;
      }

      @Override
      public String getUserName() {
         return winAuthUserInfo.getUserName();
      }

      @Override
      public String getUserDomain() {
         return winAuthUserInfo.getDomainName();
      }

      @Override
      public String getUpn() {
         return winAuthUserInfo.getLogonUpn();
      }

      @Override
      public String getResolvedUpn() {
         return winAuthUserInfo.getLogonUpn();
      }

      @Override
      public Set<String> getUserSids() throws Exception {
         // Copying the group list into a HashSet collapses duplicate SIDs.
         return new HashSet<>(Arrays.asList(winAuthUserInfo.getGroupList()));
      }

      @Override
      public String getUserSid() throws Exception {
         return winAuthUserInfo.getSid();
      }

      @Override
      public void requestFspUpdate() {
         try {
            // An FSP update failure is logged as a warning and not passed to the caller.
            FSPUpdateTask.getInstance().requestFSPUpdate(getUserName(), getUserDomain(),
                  getUserSid(), getUserSids());
         } catch (Exception e) {
            String errMsg = String.format("Failed to update FSP for user %s in domain %s",
                  getUserName(), getUserDomain());
            log.warn(errMsg, e);
         }
      }

      @Override
      public void release() {
         // Nothing to release
      }

   }

   /**
    * Read-only view of a SID lookup that adds name, e-mail and account-state fields; nothing here
    * holds a counted resource.
    */
   private static class UserAccountInfoFromWinAuthUserInfo implements AdUserAccountInfo {

      private WinAuthUserInfo winAuthUserInfo;

      private UserAccountInfoFromWinAuthUserInfo(WinAuthUserInfo winAuthUserInfo) {
         this.winAuthUserInfo = winAuthUserInfo;
      }

      @Override
      public String getUserName() {
         return winAuthUserInfo.getUserName();
      }

      @Override
      public String getUserDomain() {
         return winAuthUserInfo.getDomainName();
      }

      @Override
      public String getUpn() {
         return winAuthUserInfo.getLogonUpn();
      }

      @Override
      public String getCn() {
         return winAuthUserInfo.getcn();
      }

      @Override
      public String getSn() {
         return winAuthUserInfo.getsn();
      }

      @Override
      public String getGivenName() {
         return winAuthUserInfo.getGivenName();
      }

      @Override
      public String getEmail() {
         return winAuthUserInfo.getEmail();
      }

      @Override
      public Set<String> getUserSids() throws Exception {
         return new HashSet<>(Arrays.asList(winAuthUserInfo.getGroupList()));
      }

      @Override
      public String getUserSid() throws Exception {
         return winAuthUserInfo.getSid();
      }

      @Override
      public boolean isDisabled() {
         return winAuthUserInfo.isDisabled();
      }

      @Override
      public boolean isLockedOut() {
         return winAuthUserInfo.isLockedOut();
      }

      @Override
      public boolean isExpired() {
         return winAuthUserInfo.isExpired();
      }

      @Override
      public boolean isOutsideLogonHours() {
         return winAuthUserInfo.isOutsideLogonHours();
      }
   }

   /**
    * Adds this adapter as a reconfigure client so onReconfigure receives events;
    * deRegisterFromLdapNotifications removes it.
    */
   public void registerForLdapNotifications() {
      TomcatWorkItem.AddClient(this);
   }

   public void deRegisterFromLdapNotifications() {
      TomcatWorkItem.RemoveClient(this);
   }

   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      // A missing Category reads as "", so only events whose category is "SecondaryCreds" trigger
      // an immediate cache rebuild.
      String category = parameters.get("Category", "");
      if (LDAP_NOTIFICATION_CATEGORY.equals(category)) {
         log.info("Secondary credentials change notification received");
         updateCachedDomainList();
      }
   }
}
