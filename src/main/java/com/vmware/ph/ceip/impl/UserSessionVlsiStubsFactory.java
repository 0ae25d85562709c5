/*
 * Builds an authenticated client stub for the consent configuration service on behalf of the
 * current user session. Each call to getAuthenticatedStub creates a new HTTP client configuration
 * signed with the session's SSO token, asks ConsentConfigurationServiceLocator for the service
 * URI, and wraps a new client and stub that the caller must close. Trust settings match the
 * locator's lookup client: the keystore's trust store, the shared reject-all thumbprint verifier
 * and an optional protocol list.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.ph.ceip.ConsentConfigurationServiceFactory;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.ceip.util.VlsiUtil;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSessionVlsiStubsFactory implements ConsentConfigurationServiceFactory {
   private static final Logger logger = LoggerFactory.getLogger(UserSessionVlsiStubsFactory.class);

   private final ConsentConfigurationServiceLocator _ccsLocator;
   private final EvdatixContext _evdatixContext;
   private final KeystoreService _keystoreService;
   private final SsoService _ssoService;
   private final SSLConfigurationProvider _sslConfigProvider;

   public UserSessionVlsiStubsFactory(ConsentConfigurationServiceLocator ccsLocator,
                                      KeystoreService keystoreService,
                                      SsoService ssoService,
                                      EvdatixContext evdatixContext,
                                      SSLConfigurationProvider sslConfigProvider) {
      _ccsLocator = ccsLocator;
      _keystoreService = keystoreService;
      _ssoService = ssoService;
      _evdatixContext = evdatixContext;
      _sslConfigProvider = sslConfigProvider;
   }

   /**
    * Nothing is cached here: every call opens a new client, and locator failures such as
    * IllegalStateException propagate to the caller.
    */
   @Override
   public ClosableStubWrapper<ConsentConfigurationService> getAuthenticatedStub() {
      logger.debug("getAuthenticatedStub started");
      return initializeCcsVlsiClient();
   }

   private ClosableStubWrapper<ConsentConfigurationService> initializeCcsVlsiClient() {
      logger.debug("initializeCcsVlsiClient started");
      // Built before the URI lookup, so the SSO token is read from the current session even if the
      // lookup then fails.
      HttpClientConfiguration httpClientConfig = createUserHttpClientConfiguration();
      URI ccsUrl = _ccsLocator.getConsentConfigServiceUrl();

      logger.debug("Will create CCS stub against URL: {}", ccsUrl);
      // Unlike the lookup client, this client is bound directly to the located URI rather than to
      // an affinity provider.
      Client client = OpIdAwareClientFactory.createClient(ccsUrl, version1.class, _evdatixContext, httpClientConfig);

      String wsdlName =
         _evdatixContext.getEvdatixTypeMap().getEvdatixType(ConsentConfigurationService.class).getWsdlName();
      // The managed object ID is fixed as ccService. The type name comes from the EVDATIX type map.
      ManagedObjectReference moRef =
         new ManagedObjectReference(wsdlName, "ccService");

      ConsentConfigurationService svc =
         VmomiClientHelper.createStub(client, ConsentConfigurationService.class, moRef,
               UserSessionVlsiStubsFactory.class.getClassLoader());
      return new ClosableStubWrapper<>(client, svc);
   }

   private HttpClientConfiguration createUserHttpClientConfiguration() {
      logger.debug("creating http client configuration");
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      httpConfig.setTrustStore(_keystoreService.getKeyStore());
      httpConfig.setThumbprintVerifier(ConsentConfigurationServiceLocator.disallowAllVerifier);
      // When the provider returns null, the client keeps its default protocols.
      if (_sslConfigProvider.getEnabledProtocols() != null) {
         httpConfig.setEnabledProtocols(_sslConfigProvider.getEnabledProtocols());
      }

      VlsiUtil.setHttpResponseTimeout(httpClientConfig);

      // Every request is signed with the key from getHokPrivateKey together with the current
      // session's SAML token, so the stub calls the service as the logged-in user.
      SamlToken token = AuthSessionUtil.getSsoToken();
      RequestContextImpl requestContext = new RequestContextImpl();
      requestContext.setSignInfo(new SignInfoImpl(_ssoService.getHokPrivateKey(), token));
      httpClientConfig.setRequestContext(requestContext);

      return httpClientConfig;
   }
}
