/*
 * Hands out cached LDAP connection contexts. Contexts are keyed first by an id built from domain,
 * domain controllers, bind principal and connection type, then by password. A request first
 * settles the host's site: either the one given, the cached one, or one discovered by matching
 * local IPv4 addresses against the directory's subnet entries. A context is then taken from the
 * cache or built by the subclass's factory methods. When a new context is added, the older live
 * contexts under the same id are marked defunct and removed by a single-thread scheduler after a
 * configured time to live. For SASL specs, Kerberos realm setup runs before each context is built,
 * and the realm is cleaned up when a build fails or a context is deleted.
 */
package com.vmware.daas.cloneprep.ldap;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.config.PublicConfigKey;
import com.vmware.daas.cloneprep.ldap.krb5.KerberosConfig;
import com.vmware.daas.cloneprep.ldap.krb5.KerberosRealmManager;
import com.vmware.vdi.logger.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.http.conn.util.InetAddressUtils;

public abstract class LdapConnectionContextManager {

   private static final Logger logger = Logger.getLogger(LdapConnectionContextManager.class);

   /**
    * Null means the default domain controllers; useDefaultDomainControllers treats an empty array
    * the same way.
    */
   public static final String[] DEFAULT_DCS = null;
   /**
    * Cached when discovery finds no site or fails; only entries holding this value are ever
    * rediscovered.
    */
   public static final String NO_SITE = "";

   private static final String SUBNET_RDN = "CN=Subnets,CN=Sites,";
   /**
    * 30 * 60 * 1000 = 1,800,000 ms.
    */
   private static final long SITE_DISCOVERY_INTERVAL_MS = 30 * 60 * 1000; // 30 mins
   /**
    * Read once when the class loads and shared by every instance; it chooses between generating
    * Kerberos realms and loading a manually provided krb5.conf.
    */
   private static Boolean autoGenerateKrb5Conf =
         (Boolean) ConfigManager.getProperty(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF);
   /**
    * Static, so the manual krb5.conf reload happens once per class load across all instances.
    */
   private static boolean isManualKrb5Loaded = false;

   /**
    * Two-level map: context id, then password, then context. Alongside it is one site per context
    * id.
    */
   private static final class ContextCache {
      private final Map<String, ContextByPassword> contextMap =
            new ConcurrentHashMap<String, ContextByPassword>();
      private final Map<String, Site> siteMap =
            new ConcurrentHashMap<String, LdapConnectionContextManager.Site>();

      /**
       * Returns null when either the id or the password is not cached.
       */
      private LdapConnectionContext getContext(String contextId, String password) {
         ContextByPassword contexts = contextMap.get(contextId);
         if (contexts != null) {
            return contexts.getByPassword(password);
         }
         return null;
      }

      /**
       * Synchronized so two threads adding the first context for an id cannot each put their own
       * ContextByPassword and lose the other's entry.
       */
      private synchronized void addContext(String contextId, LdapConnectionContext context) {
         ContextByPassword contexts = contextMap.get(contextId);
         if (contexts == null) {
            contexts = new ContextByPassword();
            contextMap.put(contextId, contexts);
         }
         contexts.addContext(context);
      }

      /**
       * Precondition: the id must already have contexts, or the Assert fails.
       */
      private synchronized void removeContext(String contextId, LdapConnectionContext context) {
         ContextByPassword contexts = contextMap.get(contextId);
         Assert.notNull(contexts, "contexts should not be null");
         contexts.removeContext(context);
      }

      /**
       * Returns the inner map's live values view, or null for an unknown id.
       */
      private Collection<LdapConnectionContext> getContextsByContextId(String contextId) {
         ContextByPassword contexts = contextMap.get(contextId);
         if (contexts != null) {
            return contexts.getContexts();
         }
         return null;
      }

      private String getSite(String contextId) {
         Site site = siteMap.get(contextId);
         return (site != null) ? site.siteName : null;
      }

      /**
       * A found site is never rediscovered. Example: NO_SITE is stored at t=0; at t=1,800,001 ms
       * the age exceeds 1,800,000, so the result is true, while at t=1,800,000 it is still false.
       */
      private boolean isSiteRediscoveryRequired(String contextId) {
         Site site = siteMap.get(contextId);
         return site == null
               || (site.siteName.equals(NO_SITE) && (System.currentTimeMillis() - site.siteDiscoveryTime) > SITE_DISCOVERY_INTERVAL_MS);
      }

      /**
       * Each call replaces the entry and restarts its discovery clock.
       */
      public void addSite(String contextId, String site) {
         Assert.notNull(site, String.format("Null site cannot be added to cache: %s", contextId));
         siteMap.put(contextId, new Site(site, System.currentTimeMillis()));
      }
   }

   public static class Site {
      String siteName;
      long siteDiscoveryTime;

      public Site(String siteName, long siteDiscoveryTime) {
         this.siteName = siteName;
         this.siteDiscoveryTime = siteDiscoveryTime;
      }
   }

   /**
    * Holds one context per password, so adding a context with an already-cached password replaces
    * the old one.
    */
   private static final class ContextByPassword {
      private final Map<String, LdapConnectionContext> contexts =
            new ConcurrentHashMap<String, LdapConnectionContext>();

      private LdapConnectionContext getByPassword(String password) {
         return contexts.get(password);
      }

      private void addContext(LdapConnectionContext context) {
         contexts.put(context.getPassword(), context);
      }

      private void removeContext(LdapConnectionContext context) {
         contexts.remove(context.getPassword());
      }

      private Collection<LdapConnectionContext> getContexts() {
         return contexts.values();
      }
   }

   private final ContextCache cache = new ContextCache();
   /**
    * Runs deferred deletions of defunct contexts on one thread.
    */
   private final ScheduledExecutorService defunctContextSweeper =
         Executors.newSingleThreadScheduledExecutor();
   private final KerberosRealmManager kerberosRealmManager =
         KerberosRealmManager.KerberosRealmManagerFactory.create();

   protected abstract LdapConnectionContext createLdapContext(String contextId,
         LdapConnectionSpec ldapConnSpec) throws LdapException;

   protected abstract LdapConnectionContext createSingleLdapConnectionContext(String contextId,
         LdapConnectionSpec ldapConnSpec) throws LdapException;

   public LdapConnectionContext getLdapContext(String domainFqdn, String bindPrincipal,
         String password, LdapConnectionSpec.ConnectionType connType) throws LdapException {
      // An empty site is non-null, so discovery is skipped. If a different site was cached, the
      // existing context is rebuilt with NO_SITE.
      return getLdapContext(domainFqdn, DEFAULT_DCS, "", bindPrincipal, password, connType);
   }

   /**
    * An explicit site forces a rebuild unless it matches the cached site, ignoring case. With no
    * site cached, equalsIgnoreCase(null) is false, so a rebuild is forced too. A null site means
    * the cached site is used, or a site is discovered.
    */
   public LdapConnectionContext getLdapContext(String domainFqdn, String[] domainControllers,
         String site, String bindPrincipal, String password,
         LdapConnectionSpec.ConnectionType connType) throws LdapException {

      String contextId = getLdapContextId(domainFqdn, domainControllers, bindPrincipal, connType);
      LdapConnectionSpec ldapConnSpec = new LdapConnectionSpec(domainFqdn, domainControllers,
            bindPrincipal, password, connType);
      boolean forceRefresh = false;
      if (site != null) {
         if (!site.equalsIgnoreCase(cache.getSite(contextId))) {
            forceRefresh = true;
         }
      } else {
         site = cache.getSite(contextId);
         if (logger.isTraceEnabled()) {
            logger.trace("Got site: " + site + " from cache for " + contextId);
         }

         if (site == null || cache.isSiteRediscoveryRequired(contextId)) { // site not discovered
                                                                           // yet
            site = discoverSite(contextId, ldapConnSpec);
         }
      }

      // Looked up after discovery, because a rediscovery that finds a changed site destroys the
      // cached context for this password.
      LdapConnectionContext context = cache.getContext(contextId, password);

      // The context is deleted right away rather than scheduled, so the lookup below rebuilds it
      // for the new site.
      if (context != null && forceRefresh) {
         destroyContext(contextId, password);
         context = null;
      }

      if (context == null) {
         // The site is recorded both in the spec used to build the context and in the cache, where
         // it resets the rediscovery clock.
         ldapConnSpec.setSite(site);
         cache.addSite(contextId, site);
         context = createLdapConnectionContext(contextId, ldapConnSpec);
      }
      return context;
   }

   /**
    * Example: domain "Dom.Local" with controllers {"DC2","dc1"} gives "dom.local-[dc1, dc2]-user-"
    * plus the type name. With default controllers it gives "dom.local--user-" plus the type name.
    * Controller order and case do not change the id, but the principal's case does.
    */
   private String getLdapContextId(String domainFqdn, String[] domainControllers,
         String credential, LdapConnectionSpec.ConnectionType connType) {
      String dcs = "";
      if (!useDefaultDomainControllers(domainControllers)) {
         if (domainControllers.length > 1) {
            String[] normalizedDCs = new String[domainControllers.length];
            for (int i = 0; i < normalizedDCs.length; i++) {
               normalizedDCs[i] = domainControllers[i].toLowerCase();
            }
            Arrays.sort(normalizedDCs, String.CASE_INSENSITIVE_ORDER);

            dcs = Arrays.deepToString(normalizedDCs);
         } else {
            dcs = domainControllers[0].toLowerCase();
         }
      }
      return domainFqdn.toLowerCase() + "-" + dcs + "-" + credential + "-" + connType.name();
   }

   static boolean useDefaultDomainControllers(String[] domainControllers) {
      return domainControllers == null || domainControllers.length == 0;
   }

   /**
    * Synchronized on the manager and rechecks the cache, so concurrent callers with the same id
    * and password get one shared context.
    */
   private synchronized LdapConnectionContext createLdapConnectionContext(String contextId,
         LdapConnectionSpec ldapConnSpec) throws LdapException {

      LdapConnectionContext context = cache.getContext(contextId, ldapConnSpec.getPassword());
      if (context != null) { // NOPMD(UnnecessaryElse)
         return context;
      } else {
         logger.info("Creating LdapConnectionContext " + contextId);

         // Realm setup precedes the build because a SASL build may depend on it.
         handleKerberosRealms(contextId, ldapConnSpec);
         try {
            context = createLdapContext(contextId, ldapConnSpec);
            logger.info("Created LDAP connection context " + context.toString());
         } catch (Throwable t) {
            // By now we have added the realm but have not yet added it to cache,
            // so delete any realm that is not being used
            if (ldapConnSpec.isSasl() && autoGenerateKrb5Conf) {
               // The cleanup key is the context id plus the password's hash code; the deleter
               // below uses the same key.
               kerberosRealmManager.deleteKerberosRealmIfNoLongerUsed(
                     ldapConnSpec.getKerberosRealmName(),
                     contextId + ldapConnSpec.getPassword().hashCode());
            }
            throw t;
         }

         // After this add, the other contexts under the id (those with other passwords) that are
         // still live become defunct. Each one is deleted after the configured time to live, in
         // seconds, so the newest context is the only live one per id.
         cache.addContext(contextId, context);

         for (LdapConnectionContext ldapContext : cache.getContextsByContextId(contextId)) {
            if (ldapContext != context) {
               if (!ldapContext.isDefunct()) {
                  ldapContext.markDefunct();
                  DefunctContextDeleter deleter = new DefunctContextDeleter(this, ldapContext);
                  TimeSpan ttl = (TimeSpan) ConfigManager
                        .getProperty(NamedConfigKey.AD_LDAP_DEFUNCT_CONTEXT_TTL);
                  defunctContextSweeper.schedule(deleter, ttl.getSeconds(), TimeUnit.SECONDS);
               }
            }
         }

         logger.info("Added LdapConnectionContext " + contextId);

         return context;
      }
   }

   /**
    * Does nothing for non-SASL specs. With manual configuration, krb5.conf is reloaded only on the
    * first SASL context; otherwise the realm manager adds a realm for this spec and id if needed.
    */
   private void handleKerberosRealms(String contextId, LdapConnectionSpec ldapConnSpec)
         throws LdapException {
      // handle krb5 conf if connection spec is SASL
      if (ldapConnSpec.isSasl()) {
         if (!autoGenerateKrb5Conf) {
            if (!isManualKrb5Loaded) {
               // a manually provided krb5.conf is loaded only once
               KerberosConfig.reloadKrb5Config();
               isManualKrb5Loaded = true;
            } else if (logger.isDebugEnabled()) {
               logger.debug("Manually provided krb5.conf. Skipped reloading krb5.conf for "
                     + contextId);
            }
         } else {
            kerberosRealmManager.addKerberosRealmIfNecessary(ldapConnSpec, contextId);
         }
      }
   }

   /**
    * Deletes synchronously through the same steps as a scheduled deletion. An LdapException is
    * logged and ignored, so the caller goes on to build a replacement.
    */
   private synchronized void destroyContext(String contextId, String password) {
      LdapConnectionContext context = cache.getContext(contextId, password);
      if (context != null) {
         context.markDefunct();
         DefunctContextDeleter deleter = new DefunctContextDeleter(this, context);
         try {
            deleter.deleteDefunctContext();
         } catch (LdapException ex) {
            if (logger.isDebugEnabled()) {
               logger.debug("Exception while trying to destroy the connection context for "
                     + context.getContextId(), ex);
            }
            logger.warn("Ignoring exception while trying to destroy the connection context for "
                  + context.getContextId());
         }
      }
   }

   /**
    * Synchronized and re-reads the cache, so a thread that waited returns the site another thread
    * just found unless rediscovery is still due.
    */
   private synchronized String discoverSite(String contextId, LdapConnectionSpec ldapConnSpec) {
      String site = cache.getSite(contextId);

      boolean rediscovery = false;
      boolean siteChanged = false;

      // single thread site discovery
      if (site != null) { // NOPMD
         // in case site not found & site discovery interval is passed
         if (cache.isSiteRediscoveryRequired(contextId)) {
            rediscovery = true;
         } else {
            return site;
         }
      }

      String newsiteName = site;

      // site discovery is skipped when krb5.conf is not auto-generated and domain controllers
      // are given
      if (!autoGenerateKrb5Conf
            && !LdapConnectionContextManager
                  .useDefaultDomainControllers(ldapConnSpec.getDomainControllers())) {
         // This NO_SITE is not cached here; getLdapContext caches it before building the context.
         return NO_SITE;
      }

      logger.info((rediscovery ? "Re-" : "") + "Discovering site for " + contextId);

      LdapConnectionContext singleConnContext = null;

      try {
         // First discovery builds a temporary context and caches it under this id and password.
         // Rediscovery reuses the cached context, or builds one the same way if none is cached.
         if (rediscovery && cache.getContext(contextId, ldapConnSpec.getPassword()) == null) {
            rediscovery = false;
         }
         if (!rediscovery) {
            handleKerberosRealms(contextId, ldapConnSpec);
            try {
               singleConnContext = createSingleLdapConnectionContext(contextId, ldapConnSpec);
               logger.info("Created Single LDAP connection context "
                     + singleConnContext.toString());
            } catch (Throwable t) {
               // By now we have added the realm but have not yet added it to cache,
               // so delete any realm that is not being used
               if (ldapConnSpec.isSasl() && autoGenerateKrb5Conf) {
                  kerberosRealmManager.deleteKerberosRealmIfNoLongerUsed(
                        ldapConnSpec.getKerberosRealmName(),
                        contextId + ldapConnSpec.getPassword().hashCode());
               }
               throw t;
            }
            // Cached so that destroyContext in the finally block can find it and delete it.
            cache.addContext(contextId, singleConnContext);
         } else {
            // On rediscovery this is the live context in use, so the finally block destroys it
            // only when the site changed.
            singleConnContext = cache.getContext(contextId, ldapConnSpec.getPassword());
         }

         // look up the site of this host
         LdapClient ldapClient = LdapSubsystem.getLdapClient();
         LdapConnection connection = ldapClient.getConnection(singleConnContext);
         newsiteName = getSiteName(contextId, connection);
         logger.info((rediscovery ? "Re-" : "") + "Dicovered site: " + newsiteName + " for "
               + contextId);
         // On first discovery the old site is null, so any result counts as changed.
         siteChanged = !StringUtils.equalsIgnoreCase(site, newsiteName);
      } catch (SocketException e) {
         logger.warn("Unable to query the network interfaces." + contextId);
         // The finally block still runs, so a temporary context is deleted even when discovery
         // fails.
         return NO_SITE;
      } catch (LdapException ex) {
         if (logger.isDebugEnabled()) {
            logger.debug("Exception while discovering site for " + contextId, ex);
         }
         logger.warn("Exception while discovering site for  " + contextId);
         return NO_SITE;
      } finally {
         // Only rediscovery stores here; first discovery leaves caching to getLdapContext. If
         // rediscovery fails, the old NO_SITE is stored with a new timestamp, so the next attempt
         // waits another 30 minutes.
         if (rediscovery) {
            cache.addSite(contextId, newsiteName);
         }
         // Deletes the temporary context built by first discovery. On rediscovery it deletes the
         // live context only when the site changed, so the next lookup rebuilds it for the new
         // site.
         if (singleConnContext != null && (siteChanged || !rediscovery)) {
            destroyContext(contextId, ldapConnSpec.getPassword());
         }
      }

      return newsiteName;
   }

   /**
    * Searches the subnet entries under the configuration naming context, and takes each entry's cn
    * as a subnet in address/prefix form. The first subnet that contains a local address decides
    * the result: its siteObject DN is read at base scope, and the cn of a single entry is
    * returned. A missing siteObject, a count other than one, or no matching subnet gives NO_SITE.
    */
   private String getSiteName(String contextId, LdapConnection connection) throws LdapException,
         SocketException {
      String configurationNamingContext = connection.getConfigurationNameContext();
      String subnetBaseDN = SUBNET_RDN + configurationNamingContext;

      // search all configured subnets; the network interfaces are listed once for all of them
      LdapSearchResult results = connection.search(subnetBaseDN, LdapSearchFilter.SUBNET);

      // Listed once, outside the loop, because the interface list does not depend on the entry;
      // this call is where SocketException can come from.
      List<NetworkInterface> netInterfaces =
            Collections.list(NetworkInterface.getNetworkInterfaces());
      for (LdapSearchResultEntry entry : results.getEntries()) {
         String subnetAddress = entry.getAttribute(AttributeDef.cn).getValue();

         // check if this host is in the subnet
         if (isHostInSubnet(subnetAddress, netInterfaces)) {
            LdapAttributeValue siteAttrVal = entry.getAttribute(AttributeDef.siteObject);

            if (siteAttrVal == null) {
               logger.warn("Unspecified site object for matching subnet (" + subnetAddress
                     + "). Ignoring invalid configuration for " + contextId);
               return NO_SITE;
            }

            String siteDN = siteAttrVal.getValue();
            // search for the subnets site name
            LdapSearchResult siteResults = connection.searchBase(siteDN, LdapSearchFilter.ALL);

            if (siteResults.getSize() == 1) {
               return siteResults.getEntries().get(0).getAttribute(AttributeDef.cn).getValue();
            }

            logger.warn("Unexpected number of site(" + siteResults.getSize()
                  + ") found. Ignoring invalid configuration for " + contextId);
            return NO_SITE;
         }
      }
      return NO_SITE;
   }

   private boolean isHostInSubnet(String subnetAddress, List<NetworkInterface> netInterfaces) {
      try {
         SubnetUtils subnetUtils = new SubnetUtils(subnetAddress);
         SubnetUtils.SubnetInfo subnetInfo = subnetUtils.getInfo();

         for (NetworkInterface netInterface : netInterfaces) {
            Enumeration<InetAddress> ipAddr = netInterface.getInetAddresses();
            while (ipAddr.hasMoreElements()) {
               InetAddress inetAddress = ipAddr.nextElement();
               String address = inetAddress.getHostAddress();
               if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(address)
                     && subnetInfo.isInRange(address)) {
                  return true;
               }
            }
         }
      } catch (IllegalArgumentException ex) {
         // subnets that are not IPv4 are skipped
         logger.warn("Ignoring IPV6 subnets while matching host IP. SubnetAddress="
               + subnetAddress);
      }
      return false;
   }

   /**
    * Runs either on the sweeper after the time to live or directly through destroyContext.
    */
   private static final class DefunctContextDeleter implements Runnable {

      private final LdapConnectionContextManager contextManager;
      private final LdapConnectionContext context;

      private DefunctContextDeleter(LdapConnectionContextManager contextManager,
            LdapConnectionContext context) {

         this.contextManager = contextManager;
         this.context = context;
      }

      /**
       * Exceptions are logged here because the scheduler keeps a task's exception in a Future that
       * nothing reads.
       */
      @Override
      public void run() {
         try {
            deleteDefunctContext();
         } catch (Exception e) {
            logger.error("Unable to delete defunct conext ", e);
         }
      }

      private void deleteDefunctContext() throws LdapException {
         String contextId = context.getContextId();
         contextManager.cache.removeContext(contextId, context);

         // remove the realm the context was using.
         if (autoGenerateKrb5Conf) {
            contextManager.kerberosRealmManager.deleteKerberosRealmIfNoLongerUsed(context
                  .getConnectionSpec().getKerberosRealmName(), contextId
                  + context.getPassword().hashCode());
         }
         context.destroy();
         logger.info("Deleted LdapConnectionContext " + contextId);
      }
   }
}
