/*
 * Serves consent data from two sources behind one object: the vCenter database consent store
 * (readConsent, writeConsent) and the remote consent configuration service (get, set, _getRef).
 * Database calls use a new VcdbConsentManager on each call, bound to the VC service taken from the
 * current session's linked-VC registry. Service calls build a new VMOMI client and stub on each
 * call against the URL the locator gives, and hand them back in a ClosableStubWrapper whose
 * try-with-resources block shuts the client down. Only set signs its request with the session's
 * SSO token and private key. The asynchronous overloads and validatePrivilegeForSet throw Bug.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.ph.ceip.DBConnectionException;
import com.vmware.ph.ceip.VcdbConsentManager;
import com.vmware.ph.exceptions.Bug;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.ceip.util.Utils;
import com.vmware.vsphere.client.ceip.util.VlsiUtil;

import java.net.URI;
import java.security.PrivateKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcsAndVcdbManagerImpl implements ConsentConfigurationService, VcdbConsentManager {

   /**
    * One shared instance goes into every HTTP configuration built here, next to the keystore trust
    * store.
    */
   private final static ThumbprintVerifier disallowAllowVerifier =
            new DisallowAllThumbprintVerifier();

   private final static Logger logger = LoggerFactory.getLogger(CcsAndVcdbManagerImpl.class);

   /**
    * Paired with the type's WSDL name in getCCSStub to address the one service instance.
    */
   private final static String CONSENT_CONFIG_SERVICE_MO_ID = "ccService";

   private final ConsentConfigurationServiceLocator _ccsLocator;
   private final EvdatixContext _evdatixContext;
   private final KeystoreService _keystoreService;
   private final SsoService _ssoService;
   private final SSLConfigurationProvider _sslConfigProvider;
   private final VcdbConsentManagerFactory _vcmFactory;
   private final RequestContexFactory _rcFactory;
   private final SignInfoFactory _siFactory;

   public CcsAndVcdbManagerImpl(
            ConsentConfigurationServiceLocator ccsLocator,
            EvdatixContext evdatixContext,
            KeystoreService keystoreService,
            SsoService ssoService,
            SSLConfigurationProvider sslConfigProvider) {
      // Delegates with the default factories, so each object is built with a plain new.
      this(ccsLocator, evdatixContext, keystoreService, ssoService, sslConfigProvider,
               new VcdbConsentManagerFactory(), new RequestContexFactory(),
               new SignInfoFactory());
   }

   /**
    * Package-private constructor that also takes the three factories, so code in this package can
    * replace how VcdbConsentManager, RequestContextImpl and SignInfo objects are created.
    */
   CcsAndVcdbManagerImpl(
            ConsentConfigurationServiceLocator ccsLocator,
            EvdatixContext evdatixContext,
            KeystoreService keystoreService,
            SsoService ssoService,
            SSLConfigurationProvider sslConfigProvider,
            VcdbConsentManagerFactory vcmFactory,
            RequestContexFactory rcFactory,
            SignInfoFactory siFactory) {

      _ccsLocator = ccsLocator;
      _evdatixContext = evdatixContext;
      _keystoreService = keystoreService;
      _ssoService = ssoService;
      _sslConfigProvider = sslConfigProvider;
      _vcmFactory = vcmFactory;
      _rcFactory = rcFactory;
      _siFactory = siFactory;
   }

   @Override
   public ConsentConfigurationData readConsent() throws DBConnectionException {
      logger.info("readConsent() called by thread = " + Thread.currentThread().getName());
      // Unauthenticated failures reach the caller as NotAuthenticatedError, not wrapped in
      // DBConnectionException; see internalReadConsent.
      return internalReadConsent();
   }

   @Override
   public void writeConsent(ConsentConfigurationData consent) throws DBConnectionException {
      logger.info("writeConsent() called by thread = " + Thread.currentThread().getName());
      internalWriteConsent(consent);
   }

   @Override
   public ManagedObjectReference _getRef() {
      // The client is shut down when the block exits, so the returned reference outlives the
      // client that fetched it.
      try (ClosableStubWrapper<ConsentConfigurationService> ccsWrapper = getCCSStub()) {
         return ccsWrapper.getStub()._getRef();
      }
   }

   @Override
   public ConsentConfigurationData get() {
      // Reading uses the unsigned stub; the client is shut down even when get throws.
      try (ClosableStubWrapper<ConsentConfigurationService> ccsWrapper = getCCSStub()) {
         return ccsWrapper.getStub().get();
      }
   }

   public void get(Future<ConsentConfigurationData> callback) {
      // Only the synchronous form is supported; the asynchronous overloads below all throw.
      throw new Bug("This method should not be called.");
   }

   @Override
   public void set(ConsentConfigurationData value) {
      // Writing goes through the signed stub, which carries the session's SAML token and key.
      try (ClosableStubWrapper<ConsentConfigurationService> ccsWrapper = getAuthCCSStub()) {
         ccsWrapper.getStub().set(value);
      }
   }

   public void set(ConsentConfigurationData value, Future<Void> callback) {
      throw new Bug("This method should not be called.");
   }

   @Override
   public void validatePrivilegeForSet() {
      throw new Bug("This method should not be called.");
   }

   public void validatePrivilegeForSet(Future<Void> callback) {
      throw new Bug("This method should not be called.");
   }

   private ClosableStubWrapper<ConsentConfigurationService> getCCSStub() {
      logger.debug("getCCSStub started");
      // A new HTTP configuration and client are built on every call, so nothing is cached between
      // requests.
      HttpClientConfiguration httpClientConfig = createHttpClientConfiguration();
      // The URL is asked for again on each call, so each request uses whatever the locator returns
      // at that moment.
      URI ccsUrl = _ccsLocator.getConsentConfigServiceUrl();
      logger.debug("Will create CCS stub against URL: {}", ccsUrl);
      Client client =
               OpIdAwareClientFactory
                        .createClient(ccsUrl, version1.class, _evdatixContext, httpClientConfig);

      // The managed object type is the WSDL name from the evdatix type map, not the Java class name.
      // The fixed ID "ccService" selects the service instance.
      String wsdlName =
               _evdatixContext.getEvdatixTypeMap()
                        .getEvdatixType(ConsentConfigurationService.class)
                        .getWsdlName();
      ManagedObjectReference moRef =
               new ManagedObjectReference(wsdlName, CONSENT_CONFIG_SERVICE_MO_ID);
      // The stub is created with this class's class loader, not the thread's context loader.
      ConsentConfigurationService ccSvc =
               VmomiClientHelper.createStub(client, ConsentConfigurationService.class, moRef,
                        CcsAndVcdbManagerImpl.class.getClassLoader());
      // Ownership passes to the caller, who must close the wrapper to shut the client down.
      return new ClosableStubWrapper<ConsentConfigurationService>(client, ccSvc);
   }

   private ClosableStubWrapper<ConsentConfigurationService> getAuthCCSStub() {
      logger.debug("getAuthCCSStub() called by thread = " + Thread.currentThread().getName());
      // Token of the current session, used both to find the private key and to build the
      // signature.
      SamlToken token = AuthSessionUtil.getSsoToken();
      logger.trace(
               "getAuthCCSStub() called with the following confirmation certificate: {}",
               token.getConfirmationCertificate());
      logger.trace("getAuthCCSStub() SsoToken.isSoltion(): '{}'", token.isSolution());
      ClosableStubWrapper<ConsentConfigurationService> ccsWrapper = getCCSStub();
      ConsentConfigurationService ccs = ccsWrapper.getStub();
      // A new request context per call, so the signing data of one session never sits on a shared
      // stub.
      RequestContextImpl rc = _rcFactory.getRequestContextImpl();

      PrivateKey key = getPrivateKey(token);

      // The Stub cast is needed because the service interface has no _setRequestContext; every
      // call made through this stub is then signed.
      rc.setSignInfo(_siFactory.getSignInfo(key, token));
      ((Stub) ccs)._setRequestContext(rc);
      return ccsWrapper;
   }

   private PrivateKey getPrivateKey(SamlToken token) {
      logger.debug("Getting the privateKey from SampleToken");
      // The session's own key is tried first.
      PrivateKey key = AuthSessionUtil.getSsoTokenPrivateKey();

      // The SSO service key is used only for a holder-of-key token with no session key; any other
      // case returns the session key as is, which may be null.
      if (ConfirmationType.HOLDER_OF_KEY == token.getConfirmationType() && key == null) {
         logger.debug("token.getConfirmationType() is HOLDER_OF_KEY and "
                  + "at the same time the key is null. "
                  + "Will treat this call as it comes from a NGC logged in user and "
                  + "taking the private key from the ssoService...");
         key = _ssoService.getHokPrivateKey();
      }
      logger.debug("Successfully getting the privateKey from SampleToken");
      return key;
   }

   private HttpClientConfiguration createHttpClientConfiguration() {
      logger.debug("creating http client configuration");
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      // The server certificate is checked against the keystore service's trust store.
      httpConfig.setTrustStore(_keystoreService.getKeyStore());
      httpConfig.setThumbprintVerifier(disallowAllowVerifier);
      // Enabled protocols are changed only when the provider returns a non-null list; otherwise
      // the client's defaults stay.
      if (_sslConfigProvider.getEnabledProtocols() != null) {
         httpConfig.setEnabledProtocols(_sslConfigProvider.getEnabledProtocols());
      }
      // VlsiUtil sets the response timeout on the same configuration object.
      VlsiUtil.setHttpResponseTimeout(httpClientConfig);
      return httpClientConfig;
   }

   private ConsentConfigurationData internalReadConsent() throws DBConnectionException {
      // The target VC is looked up again on every read, so the manager always follows the
      // session's current registry.
      VcdbConsentManager vcdb = _vcmFactory.getVcdbConsentManager(findTargetVcService());
      try {
         return vcdb.readConsent();
      } catch (DBConnectionException e) {
         // An authentication failure is rethrown as the bare NotAuthenticatedError cause, so
         // callers can tell it from a database fault.
         if (e.getCause() instanceof NotAuthenticatedError) {
            NotAuthenticatedError nae = (NotAuthenticatedError) e.getCause();
            throw nae;
         }
         // Any other database failure propagates unchanged.
         throw e;
      }
   }

   private void internalWriteConsent(ConsentConfigurationData entity) throws DBConnectionException {
      // Same lookup and same unwrapping of NotAuthenticatedError as internalReadConsent.
      VcdbConsentManager vcdb = _vcmFactory.getVcdbConsentManager(findTargetVcService());
      try {
         vcdb.writeConsent(entity);
      } catch (DBConnectionException e) {
         if (e.getCause() instanceof NotAuthenticatedError) {
            NotAuthenticatedError nae = (NotAuthenticatedError) e.getCause();
            throw nae;
         }
         throw e;
      }
   }

   private VcService findTargetVcService() {
      logger.info("Getting LinkedVcGroupRegistry from SessionUtil.");
      // The registry is read from session data under the key LINKED_VC_GROUP_REGISTRY;
      // Utils.getVcService picks the VC service from it.
      LinkedVcGroupRegistry registry =
               (LinkedVcGroupRegistry) SessionUtil
                        .getData("LINKED_VC_GROUP_REGISTRY");
      return Utils.getVcService(registry);
   }

   /**
    * The three small factories only wrap constructors so the package-private constructor can swap
    * them.
    */
   static class VcdbConsentManagerFactory {
      public VcdbConsentManager getVcdbConsentManager(VcService vcService) {
         return new VcdbConsentManagerImpl(vcService);
      }
   }

   static class RequestContexFactory {
      public RequestContextImpl getRequestContextImpl() {
         return new RequestContextImpl();
      }
   }

   static class SignInfoFactory {
      public SignInfo getSignInfo(PrivateKey key, SamlToken token) {
         return new SignInfoImpl(key, token);
      }
   }
}
