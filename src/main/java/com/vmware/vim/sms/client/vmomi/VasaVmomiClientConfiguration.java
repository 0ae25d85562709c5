/*
 * Holds the immutable settings needed to reach a VASA provider over vmomi and to authenticate to
 * it. The constructor parses the URI, resolves the server version class and checks that the helper
 * required by the chosen authentication type is present. createClient builds a vmomi client from
 * the URI, version and HTTP settings. fetchSessionId serves only session-id authentication,
 * returning the current VC session id taken from the VPXD connection manager.
 */
package com.vmware.vim.sms.client.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VersionHandler;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;

/**
 * Wrapper for the VP URI, the vmomi server version, the HTTP transport configuration
 * and the authentication settings used to create a VASA vmomi client.
 */
public class VasaVmomiClientConfiguration {

   private final URI evdatixVpUri;

   private final Class<?> vmomiServerVersion;

   private final HttpClientConfiguration httpClientConfiguration;

   private final EvdatixVasaProviderSpec.AuthenticationType authenticationType;

   /**
    * Guaranteed non-null only when the authentication type is LoginByToken; otherwise it may be
    * null.
    */
   private final SamlTokenLoginHelper samlTokenLoginHelper;

   /**
    * Guaranteed non-null only when the authentication type is UseSessionId, which is the only mode
    * in which fetchSessionId uses it.
    */
   private final VpxdClientManager vpxdClientManager;

   /**
    * @param evdatixVpUri <code>scheme://hostOrIp:port/pathToSdk</code>
    * @param versionId Name of the VP vServer version
    * @param httpClientConfiguration HTTP client configuration
    * @param authenticationType Whether the authentication is done by VC session id or by SAML Token
    * @param samlTokenLoginHelper Required if <code>authenticationType=AuthenticationType.LoginByToken</code>.
    * @param vpxdClientManager Manager of connections to VC. Required if <code>authenticationType=AuthenticationType.UseSessionId</code>.
    */
   public VasaVmomiClientConfiguration(String evdatixVpUri,
                                       String versionId,
                                       HttpClientConfiguration httpClientConfiguration,
                                       EvdatixVasaProviderSpec.AuthenticationType authenticationType,
                                       SamlTokenLoginHelper samlTokenLoginHelper,
                                       VpxdClientManager vpxdClientManager) {
      // URI.create rejects malformed syntax with IllegalArgumentException, so a bad provider
      // address fails here rather than when a client is created.
      this.evdatixVpUri = URI.create(evdatixVpUri);
      this.vmomiServerVersion = VersionHandler.getVmomiServerVersion(versionId);
      this.httpClientConfiguration = Preconditions.checkNotNull(httpClientConfiguration, "httpClientConfiguration");
      this.authenticationType = Preconditions.checkNotNull(authenticationType, "authenticationType");
      // Only the helper needed by the selected mode is required; the other one may be null and is
      // stored as given below.
      if (authenticationType == EvdatixVasaProviderSpec.AuthenticationType.LoginByToken) {
         Preconditions.checkNotNull(samlTokenLoginHelper, "samlTokenLoginHelper");
      }
      if (authenticationType == EvdatixVasaProviderSpec.AuthenticationType.UseSessionId) {
         Preconditions.checkNotNull(vpxdClientManager, "vpxdClientManager");
      }
      this.samlTokenLoginHelper = samlTokenLoginHelper;
      this.vpxdClientManager = vpxdClientManager;
   }

   public URI getEvdatixVpUri() {
      return evdatixVpUri;
   }

   public Class<?> getVmomiServerVersion() {
      return vmomiServerVersion;
   }

   public HttpClientConfiguration getHttpClientConfiguration() {
      return httpClientConfiguration;
   }

   public EvdatixVasaProviderSpec.AuthenticationType getAuthenticationType() {
      return authenticationType;
   }

   public SamlTokenLoginHelper getSamlTokenLoginHelper() {
      return samlTokenLoginHelper;
   }

   /**
    * Each call builds a new Client from the same stored settings; nothing is cached here.
    */
   public Client createClient() {
      return Client.Factory.createClient(evdatixVpUri, vmomiServerVersion, httpClientConfiguration);
   }

   public String fetchSessionId() {
      // Token-based configurations have no VC session to reuse, so callers must log in instead.
      if (authenticationType != EvdatixVasaProviderSpec.AuthenticationType.UseSessionId) {
         throw new UnsupportedOperationException("Session should be created with login");
      }

      try {
         // Connectivity is checked before the session is read, so a dropped VC connection surfaces
         // as a failure here.
         vpxdClientManager.checkConnectivity();
         Session vcSession = vpxdClientManager.getCurrentSession();

         // The IllegalStateException thrown here is also caught below and wrapped.
         Preconditions.checkState((vcSession != null) && (vcSession.getId() != null), "Null VPXD session");
         return vcSession.getId();
      } catch (Exception ex) {
         throw new VasaServiceException("Error while fetching VPXD session", ex);
      }
   }
}
