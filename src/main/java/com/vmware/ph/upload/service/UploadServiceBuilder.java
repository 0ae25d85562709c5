/*
 * Builds a configured UploadService: settings are gathered through chained with-methods on one
 * builder, then build() turns them into an HTTP connection config, a REST client for the ph-server
 * and an upload facility, and hands all of them to UploadServiceImpl. The server URL comes either
 * from the bundled client-config.properties, chosen by environment, or directly from the caller.
 * Proxy handling has two parts: build() starts the REST client and uploader with fixed settings,
 * while the provider it resolves (explicit, single-settings, autodiscovery extension or no-proxy)
 * is handed to the service for later refreshes.
 */
package com.vmware.ph.upload.service;

import com.vmware.ph.client.extension.ExtensionUtil;
import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;
import com.vmware.ph.common.net.SingleProxySettingsProvider;
import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.extension.ProxyAutodiscoveryExtension;
import com.vmware.ph.upload.UploaderAbstractFactory;
import com.vmware.ph.upload.rest.PhRestClientImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import javax.net.ssl.TrustManager;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each with-method mutates this builder and returns it, so calls can be chained; build() can be
 * called again and creates a fresh service, REST client and executor each time.
 */
public class UploadServiceBuilder {

   private static final Logger log =
         LoggerFactory.getLogger(UploadServiceBuilder.class);

   /**
    * Passed to the service both as the attempt count for ph-server requests and as the number of
    * resumes each upload server gets before failing.
    */
   private int maxRetries = 3;

   /**
    * The maximum number of HTTP connections in total.
    */
   private int maxConnectionsTotal = 30;

   /**
    * The maximum number of HTTP connections per route.
    */
   private int maxConnectionsPerRoute = 10;

   /**
    * In milliseconds, passed unchanged into the HttpConnectionConfig.
    */
   private int connectionTimeout = 60 * 1000; // 60 sec

   private static String CLIENT_CONFIG_PROPERTIES = "client-config.properties";

   /**
    * Static and package-visible, so every create() call shares one loader.
    */
   private static PropertiesLoader propertiesLoader = new PropertiesLoader();

   /**
    * Wraps the HttpConnectionConfig constructor so build() gets its config through an instance
    * rather than a direct constructor call.
    */
   private final HttpConnectionConfigInstantiator httpConnectionConfigInstantiator;

   /**
    * Key in the loaded properties for the PRODUCTION server URL; any other environment value reads
    * the test key below.
    */
   static final String PH_PRODUCTION_SERVER_URL_KEY = "ph-prod-server.url";

   static final String PH_TEST_SERVER_URL_KEY = "ph-test-server.url";

   /**
    * The URL of the PH Server.
    */
   private final String phServerUrl;

   /**
    * Used only when no proxy provider was set, to try loading the proxy autodiscovery extension.
    */
   private ExtensionUtil extensionUtil = ExtensionUtil.getInstance();

   /**
    * The {@link ProxySettingsProvider} provided by the client.
    */
   private ProxySettingsProvider proxySettingsProvider = null;

   /**
    * Set only by withProxySettings; build() uses it as the starting proxy for both the REST client
    * and the uploader, falling back to NO_PROXY.
    */
   private ProxySettings customProxySettings;

   private final UploaderAbstractFactory uploaderFactory;

   /**
    * The trust managers for the HTTP connections.
    */
   private TrustManager[] trustManagers = null;

   public static enum Environment {
      PRODUCTION, TESTING
   }

   private UploadServiceBuilder(String phServerUrl, UploaderAbstractFactory uploaderFactory) {
      this.phServerUrl = phServerUrl;
      this.uploaderFactory = uploaderFactory;
      this.httpConnectionConfigInstantiator = new HttpConnectionConfigInstantiator();
   }

   public UploadServiceBuilder withProxyProvider(ProxySettingsProvider proxySettingsProvider) {
      this.proxySettingsProvider = proxySettingsProvider;
      return this;
   }

   /**
    * Stores the settings both as the starting proxy and, wrapped in a single-settings provider, as
    * the source for later refreshes; a null argument is rejected by Validate.
    */
   public UploadServiceBuilder withProxySettings(ProxySettings proxySettings) {
      Validate.notNull(proxySettings);
      this.customProxySettings = proxySettings;
      return withProxyProvider(new SingleProxySettingsProvider(proxySettings));
   }

   /**
    * Sets the maximum number of retries of the requests to the ph-server and of the upload
    * resumes for every server the upload is tried with.
    *
    * @param maxRetries must be non-zero, positive interger.
    */
   public UploadServiceBuilder withMaxRetries(int maxRetries) {
      // Zero or negative is rejected because the service's retry loop would make no attempts at
      // all.
      Validate.isTrue(maxRetries > 0, "The maxRetries argument must be a non-zero, positive interger.");
      this.maxRetries = maxRetries;
      return this;
   }

   public UploadServiceBuilder withMaxConnectionsTotal(int maxConnectionsTotal) {
      this.maxConnectionsTotal = maxConnectionsTotal;
      return this;
   }

   public UploadServiceBuilder withMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
      this.maxConnectionsPerRoute = maxConnectionsPerRoute;
      return this;
   }

   public UploadServiceBuilder withConnectionTimeout(int connectionTimeout) {
      this.connectionTimeout = connectionTimeout;
      return this;
   }

   public UploadServiceBuilder withTrustManagers(TrustManager[] trustManagers) {
      this.trustManagers = trustManagers;
      return this;
   }

   /**
    * Any env other than PRODUCTION, including null, selects the test server URL.
    */
   public static UploadServiceBuilder create(Environment env,
                                             UploaderAbstractFactory uploaderFactory) {
      Properties props = propertiesLoader.loadDefaultConfigProps();
      String serverUrl = null;
      if (Environment.PRODUCTION.equals(env)) {
         serverUrl = props.getProperty(PH_PRODUCTION_SERVER_URL_KEY);
      } else {
         serverUrl = props.getProperty(PH_TEST_SERVER_URL_KEY);
      }

      // A missing key gives null here and is reported as unrecoverable; an empty value in the file
      // is not caught by this check.
      if (serverUrl == null) {
         throw new RuntimeException(
            "The UploadServiceBuilder is configured with empty serverUrl property. " +
                  "This is not programatically recoverable error and the program cannot continue. " +
                  "This issue may occur if the configuration file " + CLIENT_CONFIG_PROPERTIES + " is missing from the classpath, " +
                  "or if its content is incorrectly changed. Please contact the PH library dev team.");
      }
      return new UploadServiceBuilder(serverUrl, uploaderFactory);
   }

   public static UploadServiceBuilder createForCustomServer(String serverUrl,
         UploaderAbstractFactory uploaderFactory) {
      return new UploadServiceBuilder(serverUrl, uploaderFactory);
   }

      /**
       * Resolves the proxy provider before anything is built, so the service always receives a
       * non-null provider.
       */
      public UploadService build() {
         initProxySettingsProvider();
         ProxySettings ps = customProxySettings == null? ProxySettings.NO_PROXY : customProxySettings;
         // The same config object is shared by the REST client, the upload facility and the
         // service, which later passes it to the provider when refreshing proxy settings.
         HttpConnectionConfig connConfig = httpConnectionConfigInstantiator.create(maxConnectionsPerRoute, maxConnectionsTotal, connectionTimeout, trustManagers);
         PhRestClientImpl phRestServerClient = new PhRestClientImpl(phServerUrl, ps, connConfig);

         UploadServiceImpl.UploadFacility uploadFacility =  new UploadServiceImpl.UploadFacility(uploaderFactory, ps, connConfig);
         UploadService uploadService  = new UploadServiceImpl(uploadFacility, maxRetries, proxySettingsProvider, phRestServerClient, connConfig);

         return uploadService;
      }

      private void initProxySettingsProvider() {
         // proxySettingsProvider is never null after this method.
         // If it is not explicitly set via the withProxyProvider()
         // method, it is lazily initialized depending on whether the
         // ProxyAutodiscoveryExtension can be loaded
         if (proxySettingsProvider == null) {
            ProxyAutodiscoveryExtension extension = extensionUtil
                  .loadExtension(ProxyAutodiscoveryExtension.class);
            if (extension == null) {
               log.debug("No ProxyAutodiscoveryExtension loaded. "
                     + "Proxy autodiscovery is disabled - using " + "ProxySettingsProvider.NO_PROXY_SETTINGS.");
               proxySettingsProvider = ProxySettingsProvider.NO_PROXY_SETTINGS;
            } else {
               // The path is appended with no separator added, so the configured URL must already
               // end where a path segment can follow.
               String phServerTimeUri = phServerUrl + "server_time";
               extension.setProxyConnectionTestUri(URI.create(phServerTimeUri));
               log.debug("ProxyAutodiscoveryExtension successfully loaded. "
                     + "Setting phServerTimeUri = {}", phServerTimeUri);
               // The extension itself becomes the provider, so later refreshes in the service run
               // autodiscovery against the server_time URI.
               proxySettingsProvider = extension;
            }
         }
      }

   static class PropertiesLoader {

      private final ClassLoader classLoader = UploadServiceBuilder.class.getClassLoader();

      /**
       * Because system properties are the defaults, a key missing from the file falls back to a
       * JVM property of the same name, e.g. -Dph-prod-server.url=... supplies the production URL
       * when the file lacks it.
       */
      public Properties loadDefaultConfigProps() {

         // the system properties serve as defaults
         Properties props = new Properties(System.getProperties());

         // A missing resource yields a null stream, which makes load throw NullPointerException;
         // that case and read errors both become a Bug, so create() never continues without the
         // file.
         try (InputStream inputStream = classLoader
            .getResourceAsStream(CLIENT_CONFIG_PROPERTIES)) {
            props.load(inputStream);
         } catch (IOException | NullPointerException e) {
            log.error(e.toString(), e);
            throw new Bug(String.format("Failed to load the default config '%s'", CLIENT_CONFIG_PROPERTIES),e);
         }
         return props;
      }
   }

   static class HttpConnectionConfigInstantiator {
      public HttpConnectionConfig create(int maxConnectionsPerRoute, int maxConnectionsTotal, int connectionTimeout,
            TrustManager[] trustManagers) {
         return new HttpConnectionConfig(maxConnectionsPerRoute, maxConnectionsTotal, connectionTimeout, trustManagers);
      }
   }

}
