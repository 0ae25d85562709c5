/*
 * Sets up a DataService user session without a real login, so that queries can run on behalf of a
 * given user name. simulate first gets a delegable SAML token for a solution user from the SSO
 * token service. It then logs a linked VC group into the VC of the home LDU, adding the Inventory
 * Service if one is found. Token, private key, user name and registry go into a new in-memory
 * HttpSession; the UserSessionListener is told, and a request wrapping that session is published
 * through SessionUtil. close reverses this using the same SessionUtil key
 * "LINKED_VC_GROUP_REGISTRY", so it only has work to do for a request that simulate returned.
 */
package com.vmware.ph.ceip.authentication;

import com.vmware.ph.ceip.authentication.solutionuser.SolutionUserAuthenticationConfig;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.impl.LinkedVcGroupImpl;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.ceip.util.DsProperties;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for setting up a DataService session that can be used to perform
 * queries.
 *
 * This Class is not thread safe.
 *
 */

public class DsSessionSimulatorImpl implements DsSessionSimulator {
   /**
    * Lifetime requested for each token: 30 days × 86,400 seconds = 2,592,000 seconds, passed to
    * TokenSpec.Builder in createToken.
    */
   private static final long SESSION_TOKEN_LIFETIME = TimeUnit.DAYS.toSeconds(30);

   /**
    * Told when each simulated session starts (in simulate) and ends (in close), so the platform
    * sets up and tears down its per-session state.
    */
   private final UserSessionListener userSessionListener;
   private final TokenProvider tokenProvider;
   private final VcGroupsRegistryProvider registryProvider;
   private static final Logger logger = LoggerFactory
         .getLogger(DsSessionSimulatorImpl.class);

   /**
    * Builds the default collaborators. The package-private constructor below takes a TokenProvider
    * and a VcGroupsRegistryProvider directly, so either can be swapped out.
    */
   public DsSessionSimulatorImpl(UserSessionListener userSessionListener,
         KeystoreService keystoreService,
         SsoService ssoService,
         ComponentManagerService componentManager,
         ConfigurationService configurationService) {
      this(userSessionListener,
           new TokenProvider(keystoreService,
                             ssoService,
                             new StsCertificatesManagerImpl(ssoService)),
           new VcGroupsRegistryProvider(componentManager, configurationService));
   }

   DsSessionSimulatorImpl(UserSessionListener userSessionListener,
         TokenProvider tokenProvider, VcGroupsRegistryProvider registryProvider ) {
      this.userSessionListener = userSessionListener;
      this.tokenProvider = tokenProvider;
      this.registryProvider = registryProvider;
   }

   /**
    * Simulates a DataService login. Invokes DataService's login mechanisms to provide necessary
    * information for it as a side effect
    * @param authConfig Configuration for the solution user that will be impersonating {@code simulationUserName}
    * @param simulationUserName Login name of the user which will be impersonated
    * @return HttpServletRequest which corresponds to the newly created session.
    * @throws SessionSimulationException in case the UserSessionListener fails to start the session
    */
   @Override
   public HttpServletRequest simulate(
         SolutionUserAuthenticationConfig authConfig,
         String simulationUserName) throws SessionSimulationException {
      // The token comes first because the VC login in the next step and the session data both need
      // it. A failure here throws before any session or login exists.
      SamlToken token = tokenProvider.createToken(authConfig);
      // The VC login happens here, before the session object is created. A
      // ServiceInitializationException or RuntimeException from it ends simulate without the
      // listener ever being called.
      LinkedVcGroupRegistry registry = registryProvider.getLinkedVcGroupRegistry(token,
            authConfig, simulationUserName);
      final DsHttpSession cisDsSession = simulateSession(token,
            registry, authConfig, simulationUserName);

      try {
         // The listener is given a session that already holds user name, registry, token and key,
         // since simulateSession stored them all before returning.
         final HttpSessionEvent httpSessionEvent = new HttpSessionEvent(cisDsSession);
         userSessionListener.sessionStarted(httpSessionEvent, Locale.US);
      } catch (Exception e) {
         // any Exception from sessionStarted invocation
         // compromises successful session restoration
         final String msg = "Error while simulating session for ["
               + simulationUserName + "]."
               + " The UserSessionListener throwed exception on sessionStarted()."
               + " We assume that the UI platform session life-cycle invariants are compromised."
               + " As a result we consider this session simulation attempt as failure."
               + " For further details see the underlying exception: " + e.getMessage();
         logger.error(msg, e);
         throw new SessionSimulationException(msg, e);
      }

      // The request only wraps the session; close recovers that same session through
      // request.getSession().
      DsHttpServletRequest request = new DsHttpServletRequest(cisDsSession);

      // Publishes the request so that code reading the current request through SessionUtil sees
      // the simulated one. close clears it again with null.
      SessionUtil.setHttpRequest(request);

      return request;
   }

   @Override
   public void close(HttpServletRequest request) {
      // A null request is a logged no-op, so close can be called even when simulate failed and
      // returned nothing.
      if (request == null) {
         logger.debug("Request cannot be closed since it is null. Skipping close().");

         return;
      }

      HttpSession cisDataSession = request.getSession();

      // Reads the registry stored under the same key in simulateSession. A null result means the
      // session data was already cleared, and only a warning is logged.
      LinkedVcGroupRegistry vcGroupRegistry =
         (LinkedVcGroupRegistry) SessionUtil.getData("LINKED_VC_GROUP_REGISTRY",
                                                     cisDataSession);

      if (vcGroupRegistry != null) {
         LinkedVcGroupRegistry.StartupGroupUtils utils = vcGroupRegistry.getUtils();
         LinkedVcGroup[] startupLinkedVcGroups = utils.getStartupLinkedVcGroups();

         // Logs out each startup group. A registry built by getLinkedVcGroupRegistry holds exactly
         // one group.
         for (LinkedVcGroup vcGroup : startupLinkedVcGroups) {
            vcGroup.logout();
         }
      } else {
         logger.warn("LinkedVcGroupRegistry not available in SessionUtil."
               + " As a result there are no LinkedVcGroups to logout from."
               + " We don't consider this an error."
               + " We assume that UI Platform has cleared the session correctly.");
      }

      // A failure to end the session is only logged, so the data removal and request reset below
      // still run.
      try {
         userSessionListener.sessionEnded(new HttpSessionEvent(cisDataSession));
      } catch (Exception e) {
         // The array has three values for three placeholders plus a trailing Throwable, which
         // SLF4J logs as the exception with its stack trace.
         logger.warn("Error invoking UserSessionListener's {} sessionEnded() for "
               + "Session {}. No more attempts to close this session will be executed. "
               + "We expect that UI Platform team manages session life-cycle properly even "
               + "if session is not explicitly closed. For more details see the underlying "
               + "exception: {}",
               new Object[] {
                     userSessionListener,
                     cisDataSession.getId(),
                     e.getMessage(), e});
      }

      // Drops every attribute stored on the session, including the token and private key.
      SessionUtil.removeAll(cisDataSession);

      // Clears the request published in simulate, so later SessionUtil lookups no longer see this
      // session.
      SessionUtil.setHttpRequest(null);
   }

   /**
    * Builds the in-memory session and fills it with the attributes the platform reads. A random
    * UUID id gives each simulate call a distinct session, even for the same user name.
    */
   private DsHttpSession simulateSession(SamlToken token, LinkedVcGroupRegistry registry, SolutionUserAuthenticationConfig authConfig, String simulationUserName) {
      final String sessionId = UUID.randomUUID().toString();
      final DsHttpSession cisDsSession = new DsHttpSession(sessionId);

      // A client id is generated and stored on the session before any other data is written.
      SessionUtil.generateAndSaveClientId(cisDsSession);

      SessionUtil.setData("USER_NAME",
                          simulationUserName,
                          cisDsSession);

      SessionUtil.setData("LINKED_VC_GROUP_REGISTRY", registry, cisDsSession);

      // The token was issued to the solution user's holder-of-key config, so the matching solution
      // private key is stored next to it in the session.
      AuthSessionUtil.setSsoToken(token, cisDsSession);
      AuthSessionUtil.setSsoTokenPrivateKey(authConfig.getSolutionKey(), cisDsSession);

      return cisDsSession;
   }

   /**
    * Gets a SAML token for the solution user from the SSO token service by certificate. It uses
    * the trusted certificates from KeystoreService, the token service URL from SsoService and the
    * signing certificates from StsCertificatesManager.
    */
   static class TokenProvider {
      private final KeystoreService keystoreService;
      private final SsoService ssoService;
      private final StsCertificatesManager stsCertManager;
      private final STSFactory stsFactrory;

      public TokenProvider(
            KeystoreService keystoreService,
            SsoService ssoService,
            StsCertificatesManager stsCertManager) {
         // Uses the STSFactory that calls the static DefaultSecurityTokenServiceFactory. The
         // package-private constructor below accepts another factory.
         this(keystoreService, ssoService, stsCertManager, new STSFactory());
      }

      TokenProvider(
            KeystoreService keystoreService,
            SsoService ssoService,
            StsCertificatesManager stsCertManager,
            STSFactory stsFactory) {
         this.keystoreService = keystoreService;
         this.ssoService = ssoService;
         this.stsCertManager = stsCertManager;
         this.stsFactrory = stsFactory;
      }

      /**
       * Returns a delegable token valid for SESSION_TOKEN_LIFETIME. An SsoException is rethrown as
       * RuntimeException, and connection setup failures also surface as RuntimeException.
       */
      public SamlToken createToken(SolutionUserAuthenticationConfig authConfig) {
         // The caller's context class loader is saved so the finally block can restore it,
         // whatever happens in between.
         final ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
         final ClassLoader thisClassLoader = getClass().getClassLoader();

         // Use this class's loader as the context class loader while the SSO client
         // is used; the original loader is restored afterwards.
         Thread.currentThread().setContextClassLoader(thisClassLoader);

         final SamlToken token;
         try {
            logger.debug("createToken after switching classloaders.");

            // delegationSpec(true) asks for a delegable token. The VC login in
            // getLinkedVcGroupRegistry uses it for a user other than the solution user.
            final TokenSpec tokenSpec = new TokenSpec.Builder(SESSION_TOKEN_LIFETIME)
               .delegationSpec(new TokenSpec.DelegationSpec(true))
               .createTokenSpec();
            // The client is built while the switched loader is active. An exception thrown here
            // still reaches the finally block that restores the original loader.
            final SecurityTokenService sts = createSolutionStsClient(authConfig);

            try {
               logger.debug("createToken finished successfully.");

               // Only SsoException is wrapped here. Unchecked exceptions from the token service
               // pass through unchanged.
               token = sts.acquireTokenByCertificate(tokenSpec);
            } catch (SsoException e) {
               throw new RuntimeException(
                     "Cannot acquire SamlToken because SsoException was thrown.", e);
            }
         } finally {
            // Runs on both success and failure, so the thread never keeps this class's loader as
            // its context loader.
            Thread.currentThread().setContextClassLoader(originalLoader);
         }

         return token;
      }

      /**
       * Builds the token service client from three parts: connection settings (service URL and
       * trusted TLS certificates), the solution user's holder-of-key key and certificate, and the
       * certificates that sign the tokens returned.
       */
      private SecurityTokenService createSolutionStsClient(
            SolutionUserAuthenticationConfig authConfig) {
         final SecurityTokenServiceConfig.ConnectionConfig connCfg;
         try {
            // The certificates trusted across the system are used to check the TLS connection to
            // the token service.
            final X509Certificate[] systemWideTrustedCerts = keystoreService
               .getSslTrustCertificates();
            final SsoServerInfo ssoInfo = ssoService.getServerInfo();

            // URI.create throws IllegalArgumentException on a malformed token service URL. The
            // catch below turns that, like any lookup failure, into a logged RuntimeException.
            connCfg = new SecurityTokenServiceConfig.ConnectionConfig(
                  URI.create(ssoInfo.getStsUrl()).toURL(),
                  systemWideTrustedCerts,
                  null);
         } catch (Exception e) {
            final String msg =
               "There was an error while getting SSO Server information and we cannot access "
                                      + "the SSO Server. As a result no token can be acquired for solution user: "
                                      + authConfig.getSolutionKeystoreName()
                                      + " For more information see the SsoService logs "
                                      + "and the underlying exception: "
                                      + e.getMessage();
            logger.error(msg, e);

            throw new RuntimeException(msg, e);
         }

         // The solution key and certificate make this a holder-of-key request. The token is bound
         // to that certificate, and acquireTokenByCertificate authenticates with it.
         final SecurityTokenServiceConfig.HolderOfKeyConfig solutionHokCfg =
               new SecurityTokenServiceConfig.HolderOfKeyConfig(
               authConfig.getSolutionKey(),
               authConfig.getSolutionCertificate(),
               null);

         // Tokens returned by the service are checked against these signing certificates. The
         // array is sized to the list, so toArray fills it in place.
         final List<X509Certificate> signingCerts = stsCertManager.getStsCertificates();
         final SecurityTokenServiceConfig stsCfg = new SecurityTokenServiceConfig(
               connCfg,
               signingCerts.toArray(new X509Certificate[signingCerts.size()]),
               null,
               solutionHokCfg);

         return stsFactrory.getSecurityTokenService(stsCfg);
      }

      /**
       * Wraps the static factory call in an instance method, so a different factory object can be
       * passed to the package-private TokenProvider constructor.
       */
      static class STSFactory {
         public SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig stsCfg) {
            return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsCfg);
         }
      }
   }

   /**
    * Turns a token into a logged-in LinkedVcGroupRegistry. It finds the VC and optional Inventory
    * Service endpoints of the home LDU through ComponentManager, builds a LoginSpec, and logs a
    * LinkedVcGroup in.
    */
   static class VcGroupsRegistryProvider {
      private final ServiceEndpointLocator serviceEndpointLocator;
      private final LinkedVcGroupFactory linkedVcGroupFactory;
      private final HomeLduFactory homeLduFactory;
      private final ConfigurationService configurationService;

      public VcGroupsRegistryProvider(ComponentManagerService componentManager,
            ConfigurationService configurationService) {
         // ComponentManager is only used through ServiceEndpointLocator, and the home LDU is only
         // read through HomeLduFactory, so the package-private constructor can substitute both.
         this(new ServiceEndpointLocator(componentManager), new LinkedVcGroupFactory(),
               new HomeLduFactory(), configurationService);
      }

      VcGroupsRegistryProvider(
            ServiceEndpointLocator serviceEndpointLocator,
            LinkedVcGroupFactory linkedVcGroupFactory,
            HomeLduFactory homeLduFactory,
            ConfigurationService configurationService) {
         this.serviceEndpointLocator = serviceEndpointLocator;
         this.linkedVcGroupFactory = linkedVcGroupFactory;
         this.homeLduFactory = homeLduFactory;
         this.configurationService = configurationService;
      }

      /**
       * Returns a new registry holding one logged-in group. A missing VC or a failed search throws
       * before the try block. A failed group creation or login throws
       * ServiceInitializationException carrying the VC endpoint.
       */
      public LinkedVcGroupRegistry getLinkedVcGroupRegistry(SamlToken token,
            SolutionUserAuthenticationConfig authConfig, String userName) {
         logger.debug("findTargetVcService for " + authConfig.getSolutionKeystoreName()
               + " solutionUser on behalf of userName = " + userName);

         // Every lookup below is limited to this one LDU, read from the DsProperties singleton.
         final String serviceHomeLdu = homeLduFactory.getHomeLdu();

         final PrivateKey privateKey = authConfig.getSolutionKey();

         // Mandatory: throws RuntimeException when the LDU has no VC service. Runs outside the
         // try, so that exception is not wrapped.
         final ServiceEndpointInfo vcEndpoint = findVcServiceEndpoint(serviceHomeLdu);
         // Optional: null when absent or on any lookup error. buildLoginSpec then adds only the VC
         // endpoint.
         final ServiceEndpointInfo invEndpoint = findISServiceEndpoint(serviceHomeLdu);

         final LoginSpec loginSpec = buildLoginSpec(serviceHomeLdu, vcEndpoint, invEndpoint,
               userName, token, privateKey, Locale.US);

         try {
            logger.debug("creating LinkedVcGroupImpl");
            final LinkedVcGroup linkedVcGroup = linkedVcGroupFactory.create(loginSpec);
            logger.debug("LinkedVcGroupImpl created. Logging in.");
            // Login must succeed before the group is registered, so the registry never holds a
            // group that was not logged in.
            linkedVcGroup.login();
            logger.debug("LinkedVcGroupImpl successfully logged in."
                  + " Adding it to LinkedVcGroupRegistry.");

            // A fresh registry for each call. close later logs out the startup groups added here.
            final LinkedVcGroupRegistry registry = new LinkedVcGroupRegistryImpl();
            final LinkedVcGroupRegistry.StartupGroupUtils utils = registry.getUtils();
            utils.addStartupLinkedVcGroup(linkedVcGroup);

            return registry;
         } catch (Exception e) {
            // nothing to recover here. If we cannot login to single vcService there is no point in
            // continuing. As a result we throw a ServiceInitializationException which is a
            // RunTimeException that can be easily handled.
            String message = "Exception occured while locating TargetVCService."
                  + " As a result session cannot be simulated, since there is no VC to work with."
                  + " For more details see the underlying exception: " + e.getMessage();
            logger.error(message, e);

            throw new ServiceInitializationException(message, vcEndpoint, e);
         }
      }

      /**
       * Handles errors for the Inventory Service endpoint being not found without failing, so
       * that the session can still be simulated with the VC Service alone.
       *
       * @param serviceHomeLdu Identifies the Localized Deployment Unit which the queried ServiceEndpoint belongs to
       * @return ServiceEndpointInfo for the Inventory Service in the Localized Deployment Unit.
       * Might be {@code null} if we couldn't find the endpoint.
       */
      private ServiceEndpointInfo findISServiceEndpoint(String serviceHomeLdu) {
         ServiceEndpointInfo invEndpoint = null;

         final String errorMsg = "No InventoryService records found in LDU "
               + serviceHomeLdu
               + ". Continue to work without InventoryService source. This may result in inability of DataService to collect certain types of data.";

         // Any exception is swallowed and logged, including a ServiceInitializationException from
         // the search or a RuntimeException when the endpoint type is missing.
         try {
            invEndpoint = serviceEndpointLocator.findServiceEndpointInfo(
                  ServiceEndpointType.IS, serviceHomeLdu);

            if (invEndpoint == null) {
               logger.warn(errorMsg);
            }
         } catch (Exception e) {
            logger.warn(errorMsg
                  + " For further details see the underlying exception: " + e.getMessage(),
                  e);
         }

         return invEndpoint;
      }

      /**
       * In case there is no VC Service to query from, it makes no sense to continue creating a
       * DataService session since it cannot collect any data.
       *
       * @param serviceHomeLdu Identifies the Localized Deployment Unit which the queried ServiceEndpoint belongs to
       * @return ServiceEndpointInfo for VC Service in {@code serviceHomeLdu}.
       * @throws RuntimeException in case we cannot find the VC Service endpoint.
       */
      private ServiceEndpointInfo findVcServiceEndpoint(String serviceHomeLdu) {
         // A null result means no service of this type has its folder id equal to the home LDU. An
         // exception from the search is not caught here.
         final ServiceEndpointInfo vcEndpoint = serviceEndpointLocator.findServiceEndpointInfo(
               ServiceEndpointType.VC, serviceHomeLdu);

         if (vcEndpoint == null) {
            throw new RuntimeException("No VC records found in LDU="
                  + serviceHomeLdu + " As a result a DataService session with"
                  + " logged-in VcService object in it cannot be simulated."
                  + " Please file a SR for issue with the Customer Experience Improvement Program (CEIP)");
         }

         return vcEndpoint;
      }

      /**
       * Fills a LoginSpec for the VC and lists the service endpoints to log into: the VC first,
       * then the Inventory Service when invSvcInfo is non-null.
       */
      private LoginSpec buildLoginSpec(
            String homeLdu,
            ServiceEndpointInfo vcInfo,
            ServiceEndpointInfo invSvcInfo,
            String userName,
            SamlToken token,
            PrivateKey privateKey,
            Locale locale) {
         LoginSpec loginSpec = new LoginSpec();
         loginSpec.userName = userName;
         loginSpec.token = token;
         loginSpec.privateKey = privateKey;
         // Locale.toString gives the language_COUNTRY form, for example "en_US" for Locale.US.
         loginSpec.locale = locale.toString();
         loginSpec.serviceUrl = vcInfo.getServiceUrl().toString();
         loginSpec.serviceGuid = vcInfo.getServiceGuid();
         loginSpec.evdatixVersion = evdatixVersion();

         // The certificate comes from vcInfo. ServiceEndpointLocator always builds infos with a
         // null certificate, so null is passed on in that case.
         ServiceEndpointEx vcEndpoint = ServiceEndpointEx.buildVcServiceEndpoint(homeLdu,
               loginSpec.serviceGuid, vcInfo.getInstanceName(), loginSpec.serviceUrl,
               vcInfo.getCertificate());

         // The Inventory Service endpoint is built with the VC's service guid as well as its own,
         // which ties it to that VC.
         ServiceEndpointEx invSvcEndpoint = invSvcInfo == null ? null :
            ServiceEndpointEx.buildInventoryServiceEndpoint(homeLdu, vcInfo.getServiceGuid(),
               invSvcInfo.getServiceGuid(), invSvcInfo.getServiceUrl().toString(),
               invSvcInfo.getCertificate());

         // Gives one endpoint without the Inventory Service and two with it, the VC always at
         // index 0.
         loginSpec.endpoints = invSvcEndpoint == null? new ServiceEndpointEx[] {vcEndpoint} :
            new ServiceEndpointEx[] { vcEndpoint, invSvcEndpoint };

         return loginSpec;
      }

      /**
       * Chooses the VIM version class for the login from the "use.unstable.evdatix" property:
       * NEWEST when parseBoolean yields true, STABLE otherwise.
       */
      private Class<?> evdatixVersion() {
         final String rawValue = configurationService.getProperty("use.unstable.evdatix");
         // A missing or unparseable property counts as false, so the stable EVDATIX version is the
         // default.
         final boolean useUnstableEvdatix = StringUtil.parseBoolean(rawValue, false);

         if (useUnstableEvdatix) {
            return versions.VIM_VERSION_NEWEST;
         }

         return versions.VIM_VERSION_STABLE;
      }


      /**
       * Locates, through the ComponentManager, the endpoint of a service of a given type that
       * belongs to a given LDU.
       */
      static class ServiceEndpointLocator {
         private final ComponentManagerService componentManager;

         public ServiceEndpointLocator(ComponentManagerService componentManager) {
            this.componentManager = componentManager;
         }

         /**
          * Maps the endpoint type to a ComponentManager service type and endpoint type id, then
          * finds the single service in the LDU. Returns null when none is found, and throws
          * RuntimeException when the service lacks the wanted endpoint type.
          */
         public ServiceEndpointInfo findServiceEndpointInfo(
               ServiceEndpointType serviceType,
               String serviceLdu) {
            logger.debug("findServiceEndpointInfo for serviceType={} and serviceLdu={}",
                  serviceType.name(), serviceLdu);

            final ServiceTypeImpl impl;
            final String endpointType;
            switch (serviceType) {
            case VC:
               // VC lookup: product "com.vmware.cis", type "vcenterserver", and the endpoint whose
               // type id is "com.vmware.vim".
               impl = new ServiceTypeImpl("com.vmware.cis", "vcenterserver");
               endpointType = "com.vmware.vim";
               break;
            case IS:
               // Inventory lookup: product "com.vmware.cis", type "cs.inventory", endpoint type id
               // "com.vmware.cis.inventory".
               impl = new ServiceTypeImpl("com.vmware.cis", "cs.inventory");
               endpointType = "com.vmware.cis.inventory";
               break;
            default:
               // Any ServiceEndpointType other than VC or IS is rejected before ComponentManager
               // is queried.
               throw new IllegalStateException(
                     "BUG: findServiceEndpointInfo() for unsupported type: " + serviceType);
            }

            final ServiceInfo svcInfo = findServiceInLdu(impl, serviceLdu);

            final ServiceEndpointInfo endpointInfo;
            if (svcInfo != null) {
               final ServiceEndPoint svcEndpoint = findEndpoint(svcInfo, endpointType);
               // The instance name is read for both service types. It is null when the attribute
               // is absent or has a null value.
               final String instanceName = getServiceAttr(
                     svcInfo, "com.vmware.vim.vcenter.instanceName");

               // Holds the service id, instance name and endpoint URL. The certificate argument is
               // null.
               endpointInfo = new ServiceEndpointInfo(
                     serviceType,
                     svcInfo.getServiceId(),
                     instanceName,
                     svcEndpoint.getUrl(),
                     null);
            } else {
               endpointInfo = null;
            }

            return endpointInfo;
         }

         /**
          * Searches ComponentManager by service type and keeps the first match whose folder id
          * equals lduGuid, ignoring case. Example: three results, two in the LDU, gives the first
          * of those two and a warning for the second.
          */
         private ServiceInfo findServiceInLdu(ServiceType serviceType, String lduGuid) {
            final SearchCriteria criteria = new SearchCriteriaImpl();
            criteria.setServiceType(serviceType);

            final ServiceInfo[] found = findAllServices(serviceType, criteria);

            ServiceInfo result = null;

            if (found.length == 0) {
               logger.warn("No services found while searching for service {}:{}"
                     + " - ComponentManager returned empty list. For further details"
                     + " look in ComponentManager logs.", serviceType.getProductId(),
                     serviceType.getTypeId());
            } else {
               // Only services that belong to the 'home' LDU demanded for
               // are taken into account. Any services in other LDUs are skipped
               for (ServiceInfo service : found) {
                  // Services with no folder cannot belong to any LDU and are skipped. The folder
                  // id comparison ignores case.
                  final boolean serviceIsInReqLdu = service.getFolder() != null
                        && lduGuid.equalsIgnoreCase(service.getFolder().getId());

                  if (serviceIsInReqLdu) {
                     // Only the first service found in the LDU is used; any further ones are
                     // reported and ignored.
                     if (result == null) {
                        logger.debug(
                              "Found service with FolderId={} that matches lduGuid={}."
                                 + " This is the first found service and is returned as result.",
                              service.getFolder().getId(), lduGuid);

                        result = service;
                     } else {
                        logger.warn(
                              "Found another service with FolderId={} that matches lduGuid={}."
                                 + " This is not the first found service and is ignored.",
                              service.getFolder().getId(), lduGuid);
                     }
                  }
               }
            }

            return result;
         }

         /**
          * Normalises a null search result to an empty array, so findServiceInLdu can test length
          * without a null check.
          */
         private ServiceInfo[] findAllServices(ServiceType serviceType, SearchCriteria criteria) {
            try {
               final ServiceInfo[] searchResult = componentManager.search(criteria);

               final ServiceInfo[] found = searchResult == null
                     ? new ServiceInfo[0]
                     : searchResult;

               logger.debug(
                     "ComponentManager returned {} services for criteria={}", found.length, criteria);

               return found;
            } catch (ComponentManagerFault e) {
               // If the search fails the service cannot be located, so the failure is reported
               // as a ServiceInitializationException
               final String msg = String.format("Error searching for service %s:%s : %s %s",
                     serviceType.getProductId(), serviceType.getTypeId(),
                     e.getClass().getSimpleName(), e.getMessage());

               // No endpoint info exists yet at this point, so the exception carries null. Callers
               // of getServiceEndpointInfo must allow for that.
               throw new ServiceInitializationException(msg, null, e);
            }
         }

         /**
          * Returns the first endpoint whose type id equals soughtEndpointTypeId. A null endpoint
          * array and a missing type both end in the RuntimeException below.
          */
         private static ServiceEndPoint findEndpoint(
               ServiceInfo serviceInfo,
               String soughtEndpointTypeId) {
            ServiceEndPoint[] endpoints = serviceInfo.getServiceEndPoints();

            if (endpoints != null) {
               for (ServiceEndPoint endpoint : endpoints) {
                  String currEndpointTypeId = endpoint.getEndPointType().getTypeId();

                  if (soughtEndpointTypeId.equals(currEndpointTypeId)) {
                     return endpoint;
                  }
               }
            }

            throw new RuntimeException("Can't find endpoint type '"
                  + soughtEndpointTypeId + "' in "
                  + serviceInfo.getClass().getSimpleName()
                  + " " + serviceInfo.getServiceId());
         }

         /**
          * Returns the value of the first attribute whose key matches and whose value is non-null.
          * A null info, a null attribute array or no match returns null.
          */
         static String getServiceAttr(ServiceInfo info, String key) {
            String value = null;

            if ((info != null) && (info.getServiceAttributes() != null)) {
               ServiceAttribute[] attrs = info.getServiceAttributes();

               for (ServiceAttribute attr : attrs) {
                  if (key.equals(attr.getKey()) && (attr.getValue() != null)) {
                     value = attr.getValue();

                     break;
                  }
               }
            }

            return value;
         }
      }

      /**
       * LinkedVcGroup constructors might throw checked exceptions. This leads to situations in
       * which a mocked LinkedVcGroup cannot be easily configured in a testing environment.
       * This inner class solves this problem.
       */
      static class LinkedVcGroupFactory {
         /**
          * Any checked exception from the LinkedVcGroupImpl constructor propagates.
          * getLinkedVcGroupRegistry catches it as Exception and wraps it.
          */
         public LinkedVcGroup create(LoginSpec loginSpec) throws Exception {
            return new LinkedVcGroupImpl(loginSpec);
         }
      }

      /**
       * Wraps the DsProperties singleton lookup so that a VcGroupsRegistryProvider can be given
       * another home LDU source.
       */
      static class HomeLduFactory {
         public String getHomeLdu() {
            return DsProperties.getInstance().getHomeLdu();
         }
      }
   }

   /**
    * Unchecked exception for a service that could not be located or logged into. It carries the
    * endpoint info when one was known: the VC endpoint for a failed login, null for a failed
    * ComponentManager search.
    */
   public static class ServiceInitializationException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      /**
       * Holds the data of the service that could not be properly initialized. Might be {@code null}
       */
      private final ServiceEndpointInfo _serviceEndpointInfo;

      public ServiceInitializationException(String message, ServiceEndpointInfo serviceEndpointInfo) {
         super(message);

         _serviceEndpointInfo = serviceEndpointInfo;
      }

      public ServiceInitializationException(String message, ServiceEndpointInfo serviceEndpointInfo, Throwable cause) {
         super(message, cause);

         _serviceEndpointInfo = serviceEndpointInfo;
      }

      /**
       * Can return null, as when the exception comes from a failed ComponentManager search.
       */
      public ServiceEndpointInfo getServiceEndpointInfo() {
         return _serviceEndpointInfo;
      }
   }
}
