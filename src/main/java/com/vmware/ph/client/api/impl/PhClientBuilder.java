package com.vmware.ph.client.api.impl;

import java.util.Properties;

import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;
import com.vmware.ph.common.net.SingleProxySettingsProvider;
import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.support.upload.impl.UploaderFactory;
import com.vmware.ph.upload.service.UploadServiceBuilder;

/**
 * Builds a {@link PhClient} for a collector. The ph-server URL comes from the same settings as
 * {@link UploadServiceBuilder#create}: {@code ph-prod-server.url} or {@code ph-test-server.url}
 * in client-config.properties, the system properties serving as defaults. Items added to the
 * client are buffered in the buffer folder and sent every buffer upload period; nothing is sent
 * while the CEIP provider (if one is set) reports the program as not accepted.
 */
public class PhClientBuilder {

   public enum Environment {
      PRODUCTION, TESTING
   }

   private final String serverUrl;
   private final Collector collector;
   private ProxySettingsProvider proxySettingsProvider = ProxySettingsProvider.NO_PROXY_SETTINGS;
   private AuditFileConfig auditFileConfig;
   private String bufferFolder;
   private long bufferUploadPeriodMillis = 24L * 60 * 60 * 1000;
   private CeipConfigProvider ceipConfigProvider;

   private PhClientBuilder(String serverUrl, Collector collector) {
      this.serverUrl = serverUrl;
      this.collector = collector;
   }

   public static PhClientBuilder create(Environment environment, Collector collector) {
      if (collector == null) {
         throw new IllegalArgumentException("The collector must not be null.");
      }
      Properties props = new Properties(System.getProperties());
      try (java.io.InputStream in = PhClientBuilder.class.getClassLoader()
            .getResourceAsStream("client-config.properties")) {
         if (in != null) {
            props.load(in);
         }
      } catch (java.io.IOException e) {
         throw new Bug("Failed to load the default config 'client-config.properties'", e);
      }
      String url = props.getProperty(environment == Environment.PRODUCTION ? "ph-prod-server.url"
            : "ph-test-server.url");
      if (url == null) {
         throw new IllegalStateException("No phone-home server URL is set for " + environment
               + " (client-config.properties or the system properties).");
      }
      return new PhClientBuilder(url, collector);
   }

   public PhClientBuilder setProxyProvider(ProxySettingsProvider proxySettingsProvider) {
      this.proxySettingsProvider = proxySettingsProvider;
      return this;
   }

   public PhClientBuilder setProxySettings(ProxySettings proxySettings) {
      return setProxyProvider(new SingleProxySettingsProvider(proxySettings));
   }

   public PhClientBuilder setAuditFileConfig(AuditFileConfig auditFileConfig) {
      this.auditFileConfig = auditFileConfig;
      return this;
   }

   public PhClientBuilder setBufferFolder(String bufferFolder) {
      this.bufferFolder = bufferFolder;
      return this;
   }

   public PhClientBuilder setBufferUploadPeriodMillis(long bufferUploadPeriodMillis) {
      this.bufferUploadPeriodMillis = bufferUploadPeriodMillis;
      return this;
   }

   public PhClientBuilder setCeipConfigProvider(CeipConfigProvider ceipConfigProvider) {
      this.ceipConfigProvider = ceipConfigProvider;
      return this;
   }

   public PhClient build() {
      ProxySettings proxy = proxySettingsProvider.getProxySettings(null);
      UploadServiceBuilder uploads = UploadServiceBuilder
            .createForCustomServer(serverUrl, new UploaderFactory());
      if (proxy != null) {
         uploads.withProxySettings(proxy);
      }
      uploads.withProxyProvider(proxySettingsProvider);
      return new PhClientImpl(serverUrl, collector, proxy, uploads.build(), auditFileConfig,
            bufferFolder, bufferUploadPeriodMillis, ceipConfigProvider);
   }
}
