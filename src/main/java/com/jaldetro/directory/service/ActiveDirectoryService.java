/*
 * Holds the process-wide settings of the Active Directory client and drives its start and stop
 * lifecycle. Setters store timeouts, file paths, Kerberos encryption types and pluggable
 * callbacks, and other components read them back through the getters. Several settings fall back
 * to built-in defaults; the GSSAPI flag is instead read once from the global config callback and
 * then cached. start sets Kerberos-related JVM system properties, then, only on the first call of
 * each start/stop cycle, starts the location optimizer, pre-loads the certificate cache from an
 * LDAPS domain, optionally starts the refresh worker and registers a shutdown hook that calls
 * stop. The manager getters return shared singleton instances.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdComputerManager;
import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdPkiManager;
import com.jaldetro.directory.api.AdRefreshCache;
import com.jaldetro.directory.api.AdSearchManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdTopologyManager;
import com.jaldetro.directory.config.AdAlertCallback;
import com.jaldetro.directory.config.AdCertificateCallback;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.config.AdSslConfigCallback;
import com.jaldetro.directory.config.DefaultAdAlertCallback;
import com.jaldetro.directory.config.DefaultAdCertificateCallback;
import com.jaldetro.directory.config.DefaultAdDomainCallback;
import com.jaldetro.directory.config.DefaultAdEntitlementCallback;
import com.jaldetro.directory.config.DefaultAdGlobalConfigCallback;
import com.jaldetro.directory.config.DefaultAdSslConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.dns.DnsjavaDnsLookup;
import com.jaldetro.directory.dns.JndiDnsLookup;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdCertificateCache;
import com.jaldetro.directory.util.AdSslSocketFactory;
import com.jaldetro.directory.util.AdTimeoutSocketFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * start and isGSSAPIDisabled read the callbacks and encryption types at the moment they run, so
 * values set afterwards do not change what they have already applied or cached.
 */
public class ActiveDirectoryService implements AdService {

   private static final Logger logger = LogManager.getLogger();

   /**
    * True between a completed start and the next stop; start and stop are synchronized, so the
    * one-time startup block runs once per start/stop cycle.
    */
   private boolean isStarted = false;
   /**
    * Unlike isStarted, stop never resets this, so repeated start/stop cycles register the shutdown
    * hook only once.
    */
   private boolean shutdownHookAdded = false;

   /**
    * Stays null until it is set or until initializeKrb5EncTypes copies in the system property
    * value; while null, the JVM's default encryption types apply.
    */
   private String krb5EncTypes;
   /**
    * Not set directly: start recomputes it from krb5EncTypes each time it runs.
    */
   private boolean allowWeakCrypto = false;
   private String krb5ConfigFilePath = DEFAULT_KERBEROS_CONFIG_FILE_LOCATION;
   private String directoryPropertyFilePath = DEFAULT_DIRECTORY_PROPERTY_FILE_LOCATION;
   /**
    * No setter writes this field, so getSocketFactoryName always returns the timeout socket
    * factory's class name.
    */
   private String socketFactoryName = DEFAULT_SOCKET_FACTORY;
   /**
    * setSslSocketFactoryName ignores its argument, so this always holds the SSL socket factory's
    * class name.
    */
   private String sslSocketFactoryName = DEFAULT_SSL_SOCKET_FACTORY;

   /**
    * All three timeouts are in milliseconds, with defaults of 30000, 60000 and 600000.
    */
   private Integer kerberosTimeoutMs = DEFAULT_KERBEROS_TIMEOUT;
   private Integer socketTimeoutMs = DEFAULT_SOCKET_TIMEOUT;
   private Integer asyncSocketTimeoutMs = DEFAULT_ASYNC_SOCKET_TIMEOUT;
   /**
    * -1 means no explicit threshold; getEffectiveConnectionCheckThreshold then derives one from
    * the socket timeout.
    */
   private Integer connectionCheckThresholdMs = -1;

   /**
    * Each callback starts as its Default implementation, so the getters return an object unless a
    * caller sets null. The GSSAPI and referral lookups both skip the global config callback when
    * it is null.
    */
   private AdGlobalConfigCallback adGlobalConfigCallback = new DefaultAdGlobalConfigCallback();
   private AdDomainCallback adDomainCallback = new DefaultAdDomainCallback();
   private AdEntitlementCallback adEntitlementCallback = new DefaultAdEntitlementCallback();
   private AdAlertCallback adAlertCallback = new DefaultAdAlertCallback();
   private AdCertificateCallback adCertificateCallback = new DefaultAdCertificateCallback();
   private AdSslConfigCallback adSslConfigCallback = new DefaultAdSslConfigCallback();
   
   /**
    * Object to synchronize on for access to isGSSAPIDisabled.
    */
   private Object gssapiDisabledSync = new Object();
   /**
    * Flag to control if GSSAPI is disabled.
    * The value is lazily initialized by the first call to {@link #isGSSAPIDisabled()}.
    * 
    * <p>Note: If GSSAPI is disabled, the AD LDAP access is not secured.</p>
    */
   private volatile Boolean isGSSAPIDisabled = null;

   /**
    * Flag to control if krb5 system class locking is enabled.
    */
   private boolean enableKrb5SystemClassLocking = false;

   /**
    * Substrings matched case-insensitively against krb5EncTypes to decide allowWeakCrypto.
    */
   private static final String[] WEAK_CRYPTO_NAMES = { "rc4", "des3" };

   private static final String DEFAULT_KERBEROS_CONFIG_FILE_LOCATION = "/etc/krb5.conf";
   private static final String DEFAULT_DIRECTORY_PROPERTY_FILE_LOCATION = "/etc/directory.properties";
   private static final String DEFAULT_SOCKET_FACTORY = AdTimeoutSocketFactory.class.getName();
   private static final String DEFAULT_SSL_SOCKET_FACTORY = AdSslSocketFactory.class.getName();
   /**
    * Public so callers can restore the defaults; the int casts are exact because 30000, 60000 and
    * 600000 fit in an int.
    */
   public static final Integer DEFAULT_KERBEROS_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(30);
   public static final Integer DEFAULT_SOCKET_TIMEOUT = (int) TimeUnit.MINUTES.toMillis(1);
   public static final Integer DEFAULT_ASYNC_SOCKET_TIMEOUT = (int) TimeUnit.MINUTES.toMillis(10);

   /**
    * Protected, so only subclasses and classes in this package can construct it; every
    * construction registers both the JNDI and the dnsjava DNS lookups.
    */
   protected ActiveDirectoryService() {

      JndiDnsLookup.registerService();
      DnsjavaDnsLookup.registerService();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setEnableKrb5SystemClassLocking(boolean enableKrb5SystemClassLocking) {

      this.enableKrb5SystemClassLocking = enableKrb5SystemClassLocking;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean getEnableKrb5SystemClassLocking() {

      return enableKrb5SystemClassLocking;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setKrb5EncTypes(String krb5EncTypes) {
      this.krb5EncTypes = krb5EncTypes;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getKrb5EncTypes() {
      return krb5EncTypes;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean getAllowWeakCrypto() {
      return allowWeakCrypto;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setKrb5ConfigFilePath(String krb5ConfigFilePath) {

      this.krb5ConfigFilePath = krb5ConfigFilePath;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getKrb5ConfigFilePath() {

      return krb5ConfigFilePath;
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public void setDirectoryPropertyFilePath(String directoryPropertyFilePath) {
      this.directoryPropertyFilePath = directoryPropertyFilePath;
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public String getDirectoryPropertyFilePath() {
      return directoryPropertyFilePath;
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public void setSocketFactoryName(String socketFactoryName) {
      // Ignored
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSocketFactoryName() {
      return socketFactoryName;
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public void setSslSocketFactoryName(String sslSocketFactoryName) {
      // Ignored
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSslSocketFactoryName() {
      return sslSocketFactoryName;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setKerberosTimeout(Integer kerberosTimeoutMs) {

      this.kerberosTimeoutMs = kerberosTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Integer getKerberosTimeout() {

      return kerberosTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setSocketTimeout(Integer socketTimeoutMs) {

      this.socketTimeoutMs = socketTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Integer getSocketTimeout() {

      return socketTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAsyncSocketTimeout(Integer asyncSocketTimeoutMs) {

      this.asyncSocketTimeoutMs = asyncSocketTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Integer getAsyncSocketTimeout() {

      return asyncSocketTimeoutMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setConnectionCheckThreshold(Integer connectionCheckThresholdMs) {

      this.connectionCheckThresholdMs = connectionCheckThresholdMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Integer getConnectionCheckThreshold() {

      return this.connectionCheckThresholdMs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Integer getEffectiveConnectionCheckThreshold() {
      // The configured value is used only when it lies within 0..socketTimeoutMs inclusive. With a
      // socket timeout of 60000, a threshold of 5000 is returned as is, while -1 and 90000 both
      // yield 60000 / 2 = 30000.
      if (connectionCheckThresholdMs >= 0 && connectionCheckThresholdMs <= socketTimeoutMs) {
         return connectionCheckThresholdMs;
      }
      // Use default threshold if it is invalid
      return socketTimeoutMs / 2;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdGlobalConfigCallback(AdGlobalConfigCallback adGlobalConfigCallback) {

      this.adGlobalConfigCallback = adGlobalConfigCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdGlobalConfigCallback getAdGlobalConfigCallback() {

      return adGlobalConfigCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdDomainCallback(AdDomainCallback adDomainCallback) {

      this.adDomainCallback = adDomainCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdDomainCallback getAdDomainCallback() {

      return adDomainCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdEntitlementCallback(AdEntitlementCallback adEntitlementCallback) {

      this.adEntitlementCallback = adEntitlementCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdEntitlementCallback getAdEntitlementCallback() {

      return adEntitlementCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdAlertCallback(AdAlertCallback adAlertCallback) {

      this.adAlertCallback = adAlertCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdAlertCallback getAdAlertCallback() {

      return adAlertCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdCertificateCallback getAdCertificateCallback() {

      return adCertificateCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdCertificateCallback(AdCertificateCallback adCertificateCallback) {

      this.adCertificateCallback = adCertificateCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdSslConfigCallback getAdSslConfigCallback() {

      return adSslConfigCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAdSslConfigCallback(AdSslConfigCallback adSslConfigCallback) {

      this.adSslConfigCallback = adSslConfigCallback;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isGSSAPIDisabled() {
      // Once the flag is set, this unsynchronized read is the fast path; volatile makes the value
      // written inside the lock visible to other threads.
      if (isGSSAPIDisabled == null) {
         // Double-checked lazy initialization
         synchronized (gssapiDisabledSync) {
            // Checked again under the lock because another thread may have set the flag while this
            // one waited.
            if (isGSSAPIDisabled == null) {
               // Default value to be used in case of a fault
               Boolean disabled = GlobalPropertyConstants.DEFAULT_DISABLE_GSSAPI_VALUE;
               try {
                  // A null global config callback skips the lookup and keeps the default.
                  if (adGlobalConfigCallback != null) {
                     // Only a non-blank value overrides the default. Boolean.valueOf is true only
                     // for "true" in any case and does not trim, so " true" or "yes" give false.
                     String gssapiDisabled = adGlobalConfigCallback.getValue("fabric.ad.disable.gssapi", GlobalPropertyConstants.DEFAULT_DISABLE_GSSAPI_VALUE.toString());
                     if(gssapiDisabled != null && gssapiDisabled.trim().length() > 0) {
                        disabled = Boolean.valueOf(gssapiDisabled);
                     }
                  }
                  
                  logger.info("Initialized isGSSAPIDisabled = " + disabled);
               } catch (Exception e) {
                  logger.warn("Exception caught while fetching fabric.ad.disable.gssapi key; will default to '"
                        + disabled + "'. Message: " + e.getMessage());
               }
               

               // Assigned even after an exception, so a failed lookup is cached as the default and
               // never retried for the life of this instance.
               isGSSAPIDisabled = disabled;
               if (disabled) {
                  logger.warn("GSSAPI is disabled. LDAP access is not secure.");
               } 
            }
         }
      }
      return isGSSAPIDisabled;
   }

   /**
    * Add a shutdown hook for this service.
    */
   private void addShutdownHook() {

      Runtime rt = Runtime.getRuntime();
      // Captured for the anonymous thread; stop is synchronized on this instance, so the hook
      // waits for any start still in progress.
      final AdService adService = this;

      rt.addShutdownHook(new Thread() {

         @Override
         public void run() {

            // Safe to run after an explicit stop, because stop does nothing when isStarted is
            // already false.
            adService.stop();
         }
      });
   }

   /**
    * Enable usage of kstring by setting system property sun.security.krb5.msinterop.kstring (if unset)
    */
   private void initializeMsInteropKstring() {
      // Only an absent or blank property is replaced; an explicit value from the command line,
      // including false, is left as is.
      String kstring = System.getProperty("sun.security.krb5.msinterop.kstring");
      if (StringUtils.isBlank(kstring)) {
         System.setProperty("sun.security.krb5.msinterop.kstring", "true");
         if (logger.isDebugEnabled()) {
            logger.debug("Initialized sun.security.krb5.msinterop.kstring = true");
         }
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("Found sun.security.krb5.msinterop.kstring = " + kstring);
         }
      }
   }

   /**
    * Set sun.security.krb5.disableReferrals
    * 
    */
   private void initializeDisableKrb5Referrals() {
      String skey = "sun.security.krb5.disableReferrals";

      // Unlike the kstring setting, this method overwrites the system property on every start,
      // with either the configured value or the default.
      Boolean disableKrb5Referrals = GlobalPropertyConstants.DEFAULT_DISABLE_KRB5_REFERRALS_VALUE;

      try {
         if (adGlobalConfigCallback != null) {
            String disableKrb5ReferralsValue = adGlobalConfigCallback.getValue(
                  "element.ad.disable.krb5.referrals",
                  GlobalPropertyConstants.DEFAULT_DISABLE_KRB5_REFERRALS_VALUE.toString());
            if (disableKrb5ReferralsValue != null && disableKrb5ReferralsValue.trim().length() > 0) {
               // Not trimmed, so a padded value such as " true" parses as false.
               disableKrb5Referrals = Boolean.valueOf(disableKrb5ReferralsValue);
            }
         }
      } catch (Exception e) {
         // Logs the default constant; disableKrb5Referrals still equals it here, because only a
         // successful lookup reassigns it.
         logger.warn("Exception caught while fetching {} key; will default to '{}'. Message: {}",
               "element.ad.disable.krb5.referrals",
               GlobalPropertyConstants.DEFAULT_DISABLE_KRB5_REFERRALS_VALUE, e.getMessage());
      }

      System.setProperty(skey, disableKrb5Referrals.toString());
      logger.info("Initialized {} = {}", skey, disableKrb5Referrals.toString());
   }

   /**
    * Determine the Kerberos encryption types and whether weak crypto is allowed.
    * 
    */
   private void initializeKrb5EncTypes() {
      try {
         // First priority: system properties / command line parameter
         String encTypes = System.getProperty("com.vmware.krb5.enctypes");
         if (StringUtils.isNotBlank(encTypes)) {
            krb5EncTypes = encTypes;
            logger.info("Using encryption types from system property {}: {}", "com.vmware.krb5.enctypes",
                  krb5EncTypes);
            return;
         }

         // Second priority: encryption types set on AdService instance
         if (StringUtils.isNotBlank(krb5EncTypes)) {
            logger.info("Using configured encryption types: {}", krb5EncTypes);
            return;
         }

         // Third priority: java defaults, no system property set
         logger.info("Using java default encryption types");

      } finally {
         // Runs on every return path. containsAnyIgnoreCase returns false for null, so with Java
         // default types weak crypto is reported as not allowed. For example, "aes256-cts
         // rc4-hmac" makes it true because "rc4" matches.
         allowWeakCrypto = StringUtils.containsAnyIgnoreCase(krb5EncTypes, WEAK_CRYPTO_NAMES);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void start(boolean startRefreshCache) {
      // These three steps run on every call, even when the service is already started, so changed
      // system properties or callback values are applied again; only the block below is guarded by
      // isStarted.
      initializeMsInteropKstring();
      initializeDisableKrb5Referrals();
      initializeKrb5EncTypes();

      // Initialize socket factories with global defaults (if not already initialized)
      AdTimeoutSocketFactory.getDefault();
      AdSslSocketFactory.getDefault();

      if (!isStarted) {

         // Start location optimizer.
         ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();
         // Started before the certificate pre-load, because getAddresses below asks the optimizer
         // for each domain's addresses.
         optimizer.start();

         // Any exception, such as a null domain or a callback error, ends the whole pre-load loop
         // but not start; the service then starts without a warmed certificate cache.
         try {
            // Pre-load certificate cache
            for (String domainName : adDomainCallback.getDomainNames()) {
               AdDomain domain = adDomainCallback.getDomain(domainName);
               // Domains without LDAPS, or LDAPS domains with no addresses, are skipped; only one
               // domain is ever used to populate the cache.
               if (ActiveDirectoryUtil.isLdaps(domain.getProtocol())) {
                  // Use the optimized addresses of the first LDAPS domain that has any
                  List<AdAddress> addresses = optimizer.getAddresses(domain);
                  if (CollectionUtils.isNotEmpty(addresses)) {
                     logger.info("Populating certificate cache using domain {}", domain.getNetbiosName());
                     AdCertificateCache.getInstance().refresh(domain, addresses);
                     break;
                  }
               }
            }
         } catch (Exception e) {
            logger.warn("Exception caught whilst pre-loading certificate cache", e);
         }

         // Start refresh?
         if (startRefreshCache) {
            // The worker starts only when requested, but stop always asks the refresh singleton to
            // stop its worker.
            ActiveDirectoryRefresh.getInstance().startWorkerThread();
         }

         // Add shutdown hook once.
         if (!shutdownHookAdded) {
            addShutdownHook();
            shutdownHookAdded = true;
         }

         // Set last, so if an unchecked exception escapes a step above, isStarted stays false and
         // a later start repeats the one-time steps.
         isStarted = true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void stop() {

      // Does nothing when not started, for example when the shutdown hook runs after an explicit
      // stop.
      if (isStarted) {

         // Stop location optimizer.
         ActiveDirectoryLocationOptimizer.getInstance().stop();

         // Stop PKI manager.
         ActiveDirectoryPkiManager.getInstance().stop();

         // Stop refresh.
         ActiveDirectoryRefresh.getInstance().stopWorkerThread();

         // Resetting this lets a later start run the startup block again; the shutdown hook stays
         // registered.
         isStarted = false;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdLocationOptimizer getLocationOptimizer() {

      // This getter and the other manager getters return shared singletons, so every caller and
      // every service instance see the same manager state.
      return ActiveDirectoryLocationOptimizer.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdAccessManager getAccessManager() {

      return ActiveDirectoryAccessManager.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdSearchManager getSearchManager() {

      return ActiveDirectorySearchManager.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdTopologyManager getTopologyManager() {

      return ActiveDirectoryTopologyManager.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdRefreshCache getRefreshCache() {

      return ActiveDirectoryRefresh.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdPkiManager getPkiManager() {

      return ActiveDirectoryPkiManager.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdComputerManager getComputerManager() {

      return ActiveDirectoryComputerManager.getInstance();
   }
}
