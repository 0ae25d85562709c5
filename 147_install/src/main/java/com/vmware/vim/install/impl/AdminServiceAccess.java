/*
 * Builds a client for the SSO administration service, authenticated as the configured principal.
 * Endpoint addresses and SSL trust certificates come either from a lookup service (createDiscover)
 * or directly from configuration (createDirect). The constructor first connects anonymously to
 * fetch the STS trusted root certificates and disposes that client. For password or certificate
 * authentication, it then obtains a SAML token from the STS and builds a second admin client
 * carrying that token. Library exceptions are translated into the installer's own exception types.
 * The admin endpoint's SSL certificates are fetched lazily and cached on first request.
 */
package com.vmware.vim.install.impl;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.fault.InvalidRequest;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.install.RegistrationProviderConfig;
import com.vmware.vim.install.cli.util.EndpointFinderUtil;
import com.vmware.vim.install.exception.ClockSynchronizationException;
import com.vmware.vim.install.exception.ConnectionException;
import com.vmware.vim.install.exception.IncompatibleVersionException;
import com.vmware.vim.install.exception.InvalidCredentialsException;
import com.vmware.vim.install.exception.RegistrationException;
import com.vmware.vim.install.exception.SSLException;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.CertificateValidationException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.core.exception.InternalException;

import java.net.MalformedURLException;
import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class AdminServiceAccess
{
   /**
    * Immutable description of how to authenticate, built only through the factories, where only
    * the fields relevant to the chosen type are set and the rest are null. The password array is
    * stored by reference, so later changes to the caller's array are visible here.
    */
   public static final class AuthnConfig
   {
      private final RegistrationProviderConfig.AuthnType _authnType;
      private final String _username;
      private final char[] _password;
      private final PrivateKey _solutionPrivateKey;
      private final X509Certificate _solutionCertificate;

      private AuthnConfig(RegistrationProviderConfig.AuthnType authnType, String username, char[] password, PrivateKey solnKey, X509Certificate solnCertificate)
      {
         this._authnType = authnType;
         this._username = username;
         this._password = password;
         this._solutionPrivateKey = solnKey;
         this._solutionCertificate = solnCertificate;
      }

      public static AuthnConfig anonymous() {
         return new AuthnConfig(RegistrationProviderConfig.AuthnType.Anonymous, null, null, null, null);
      }

      public static AuthnConfig passwordAuthn(String username, char[] password)
      {
         return new AuthnConfig(RegistrationProviderConfig.AuthnType.Password, username, password, null, null);
      }

      public static AuthnConfig solutionAuthn(PrivateKey solnKey, X509Certificate solnCertificate)
      {
         return new AuthnConfig(RegistrationProviderConfig.AuthnType.Certificate, null, null, solnKey, solnCertificate);
      }

      /**
       * Builds the matching config from the provider settings, where any other type value throws
       * IllegalStateException and a null type throws NullPointerException from the enum switch.
       */
      public static AuthnConfig fromProviderConfig(RegistrationProviderConfig config)
      {
         switch (config.getAuthnType())
         {
         case Anonymous:
            return anonymous();
         case Password:
            return passwordAuthn(config.getUsername(), config.getPassword());
         case Certificate:
            return solutionAuthn(config.getSolutionPrivateKey(), config.getSolutionCertificate());
         default:
            throw new IllegalStateException();
         }
      }

      public RegistrationProviderConfig.AuthnType getAuthnType()
      {
         return this._authnType;
      }

      public String getUsername() {
         return this._username;
      }

      public char[] getPassword() {
         return this._password;
      }

      public PrivateKey getSolutionPrivateKey() {
         return this._solutionPrivateKey;
      }

      public X509Certificate getSolutionCertificate()
      {
         return this._solutionCertificate;
      }
   }

   private static final String INVALID_CREDENTIALS = "Provided credentials are not valid";
   private static final String UNEXPECTED_SERVER_ERROR = "An unexpected server error has occurred";
   private static final Log _log = LogFactory.getLog(AdminServiceAccess.class);
   private final URI _adminAddress;
   private final X509Certificate[] _trustStore;
   private final AuthnConfig _authnConfig;
   /**
    * Root certificates reported by the admin server's configurator, handed to the STS client when
    * acquiring a token.
    */
   private final X509Certificate[] _stsTrustedRootCertificates;
   private final SamlToken _token;
   private final AdminClient _adminClient;
   /**
    * Volatile so that the double-checked lazy initialisation in getSslCertificates publishes the
    * array to other threads.
    */
   private volatile X509Certificate[] _sslCertificates = null;

   /**
    * Construction order matters. The anonymous client must fetch STS roots before a token can be
    * requested, and the token must exist before the final admin client is built.
    */
   private AdminServiceAccess(URI stsAddress, URI adminAddress, X509Certificate[] trustStore, AuthnConfig authnConfig, VmomiClientConfiguration.Version version)
   {
      this._adminAddress = adminAddress;
      this._trustStore = trustStore;
      this._authnConfig = authnConfig;


      _log.debug("Creating client for SSO Admin on address: " + adminAddress.toString());

      // One keystore built from the trust anchors serves both the anonymous and the authenticated
      // admin client.
      KeyStore ssoKs = CertificateGetter.createKeyStore(this._trustStore);
      AdminClient anonClient = null;
      try {
         anonClient = createSsoClient(adminAddress, ssoKs, null, version);
      } catch (com.vmware.vim.sso.admin.exception.InternalError e) {
         // An internal error caused by InvalidRequest is treated as a server version mismatch, and
         // any other internal error is rethrown unchanged.
         if (((Object) e.getCause() instanceof InvalidRequest)) {
            throw new IncompatibleVersionException(e.getMessage(), e);
         }
         throw e;
      }
      try
      {
         ServerConfigurator serverConfigurator = anonClient.getServerConfigurator();
         _log.trace("Created configuration management service");

         this._stsTrustedRootCertificates = getRootCertificates(serverConfigurator);
      }
      finally {
         // The anonymous client is only needed for the certificate fetch, so it is disposed even
         // when that fetch fails.
         anonClient.dispose();
      }
      _log.trace("Got STS trusted root certificates");


      // Password and Certificate modes both need a SAML token, while Anonymous leaves _token null.
      if (this._authnConfig.getAuthnType() != RegistrationProviderConfig.AuthnType.Anonymous)
      {
         this._token = acquireSamlToken(stsAddress, this._stsTrustedRootCertificates);
         _log.trace(String.format("Got token for user '%s@%s'", new Object[] { this._token.getSubject().getName(), this._token.getSubject().getDomain() }));


         _log.trace("Added authentication context to lookup service");
      }
      else {
         this._token = null;
         _log.info("Anonymous execution");
      }

      // With a null token this builds another anonymous client, so anonymous mode ends up with two
      // unauthenticated connections, the first already disposed.
      this._adminClient = createSsoClient(adminAddress, ssoKs, this._token, version);
   }

   /**
    * Locates the STS and admin endpoints through the lookup service and trusts exactly the SSL
    * anchors that the lookup service publishes for them.
    */
   public static AdminServiceAccess createDiscover(LookupService lookupService, RegistrationProviderConfig config)
   {
      Map<String, ServiceEndpoint> endpoints;
      try
      {
         // Lookup faults are mapped as follows: security errors become invalid credentials,
         // service faults and internal failures become registration errors, and unexpected HTTP
         // status becomes a connection error.
         endpoints = new EndpointFinderUtil(lookupService).findSsoEndpoints();
      } catch (SecurityError e) {
         _log.error("Provided credentials are not valid", e);
         throw new InvalidCredentialsException("Provided credentials are not valid", e);
      } catch (ServiceFault e) {
         _log.error("An unexpected server error has occurred", e);
         throw new RegistrationException("An unexpected server error has occurred", e);
      }
      catch (UnexpectedStatusCodeException e) {
         _log.error(e.getMessage());
         _log.debug(e); throw new ConnectionException(e.getMessage(), e);
      } catch (InternalException e) {
         _log.error("Service unreachable");
         _log.debug("", e);
         throw new RegistrationException("Service unreachable", e);
      }

      ServiceEndpoint stsPt = endpoints.get("sts");
      ServiceEndpoint adminPt = endpoints.get("admin");

      // The finder stores null for services it cannot find, so absent entries are turned into
      // RegistrationException here rather than failing later with a NullPointerException.
      checkSvcIsPresnet(stsPt, Constants.SSO_STS_TYPE);
      checkSvcIsPresnet(adminPt, Constants.SSO_ADMIN_TYPE);

      // Index 0 holds the STS anchor and index 1 the admin anchor, and together they form the
      // trust store for both the admin SSL keystore and the STS connection.
      X509Certificate[] trustStore = new X509Certificate[2];
      trustStore[0] = CertificateUtil.decodeCertificate(stsPt.sslTrustAnchor);
      trustStore[1] = CertificateUtil.decodeCertificate(adminPt.sslTrustAnchor);

      return new AdminServiceAccess(stsPt.getUrl(), adminPt.getUrl(), trustStore, AuthnConfig.fromProviderConfig(config), config.getSsoVersion());
   }

   /**
    * Uses addresses and trust store taken straight from configuration, with no lookup service
    * involved.
    */
   public static AdminServiceAccess createDirect(RegistrationProviderConfig config)
   {
      return new AdminServiceAccess(
      config.getSsoConnectionConfig().getStsAddress(), 
         config.getSsoConnectionConfig().getAdminAddress(), 
         config.getSsoConnectionConfig().getSsoTrustStore(), AuthnConfig.fromProviderConfig(config), 
         config.getSsoVersion());
   }

   public AdminClient getAdminService()
   {
      return this._adminClient;
   }

   public SamlToken getAuthnToken() {
      return this._token;
   }

   /**
    * Double-checked locking makes the first caller fetch the certificates while concurrent callers
    * wait. If the fetch returns null, the next call tries again.
    */
   public X509Certificate[] getSslCertificates() {
      if (this._sslCertificates == null) {
         synchronized (this) {
            if (this._sslCertificates == null) {
               this._sslCertificates = CertificateGetter.getSslCertificates(this._adminAddress);
            }
         }
      }
      return this._sslCertificates;
   }

   public X509Certificate[] getStsTrustedCertificates() {
      return this._stsTrustedRootCertificates;
   }

   /**
    * Requests a token from the STS. Certificate mode sends a holder-of-key request signed with the
    * solution key and certificate, and Password mode sends the username and password. It is never
    * called in Anonymous mode.
    */
   private final SamlToken acquireSamlToken(URI stsLocation, X509Certificate[] rootCerts)
      throws InvalidCredentialsException, ConnectionException, ClockSynchronizationException
   {
      SecurityTokenServiceConfig.HolderOfKeyConfig hokConf = this._authnConfig.getAuthnType() == RegistrationProviderConfig.AuthnType.Certificate ? new SecurityTokenServiceConfig.HolderOfKeyConfig(this._authnConfig.getSolutionPrivateKey(), this._authnConfig.getSolutionCertificate(), null) : null;


      SecurityTokenServiceConfig config;
      try
      {
         // The SSL connection to the STS trusts _trustStore, while the separately supplied
         // rootCerts are the roots fetched from the admin server.
         config = new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(stsLocation.toURL(), this._trustStore, null), rootCerts, null, hokConf);
      } catch (MalformedURLException e)
      {
         // toURL fails when the URI is not absolute or its scheme has no URL handler.
         throw new RegistrationException("The location of the STS stored in LS is not a valid URL", e);
      }


      SecurityTokenService service = DefaultSecurityTokenServiceFactory.getSecurityTokenService(config);
      try
      {
         TokenSpec tokenSpec = new TokenSpec.Builder(50L).createTokenSpec();
         // The presence of the holder-of-key config, not the authentication type directly, selects
         // between the password and the certificate request.
         return hokConf == null ? service.acquireToken(this._authnConfig.getUsername(), String.valueOf(this._authnConfig.getPassword()), tokenSpec) : service.acquireTokenByCertificate(tokenSpec);
      }
      catch (SsoException e)
      {
         _log.debug(e.getMessage());
         _log.trace("", e);
         throw new InvalidCredentialsException("Cannot authenticate user", e);
      } catch (RequestExpiredException e) {
         _log.debug(e.getMessage());
         _log.trace("", e);
         throw new ConnectionException(e.getMessage(), e);
      } catch (TimeSynchronizationException e) {
         _log.debug(e.getMessage());
         _log.trace("", e);
         throw new ClockSynchronizationException(e.getMessage(), e);
      } catch (SsoRuntimeException e) {
         _log.debug(e.getMessage());
         _log.trace("", e);
         throw new ConnectionException(e.getMessage(), e);
      }
   }
   private final X509Certificate[] getRootCertificates(ServerConfigurator sc) throws RegistrationException, InvalidCredentialsException
   {
      try
      {
         // Copies the server's trusted certificate collection into an array, and an empty
         // collection yields a zero-length array.
         return (X509Certificate[])sc.getTrustedCertificates().toArray(new X509Certificate[0]);
      }
      catch (SystemException e) {
         _log.error("An unexpected server error has occurred", e);
         throw new RegistrationException("An unexpected server error has occurred", e);
      }
   }

   /**
    * Creates an admin client over SSL checked against ssoKs. A null token gives an anonymous
    * client. In Certificate mode the token is paired with the solution private key, while in
    * Password mode the token is passed alone.
    */
   private final AdminClient createSsoClient(URI ssoAdminLocation, KeyStore ssoKs, SamlToken token, VmomiClientConfiguration.Version version)
      throws ConnectionException, InvalidCredentialsException, RegistrationException
   {
      VmomiClientConfiguration.Builder configBuilder = new VmomiClientConfiguration.Builder(ssoAdminLocation, version);
      VmomiClientConfiguration config = configBuilder.setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(new NullThumbprintVerifier(), ssoKs, null)).createConfig();

      AdminClientFactory factory = VmomiClientFactory.createAdminClientFactory(config);
      try
      {
         AdminClient client;
         if (token == null) {
            client = factory.createAdminClient();
         } else {
            ClientConfiguration.AuthenticationData authnData = this._authnConfig.getAuthnType() == RegistrationProviderConfig.AuthnType.Certificate ? new ClientConfiguration.AuthenticationData(token, this._authnConfig.getSolutionPrivateKey()) : new ClientConfiguration.AuthenticationData(token);


            client = factory.createAdminClient(new ClientConfiguration(authnData));
         }
         return client;
      }
      catch (CertificateValidationException e) {
         _log.error(e.getMessage());
         _log.debug("", e);
         throw new SSLException(e.getMessage(), e);
      } catch (com.vmware.vim.sso.admin.client.InvalidCredentialsException e) {
         _log.error(e.getMessage());
         _log.debug("", e);
         throw new InvalidCredentialsException(e);
      } catch (SystemException e) {
         _log.error(e.getMessage());
         _log.debug("", e);
         throw new RegistrationException(e);
      } catch (ClientException e) {
         _log.error(e.getMessage());
         _log.debug("", e);
         throw new RegistrationException(e.getMessage(), e);
      }
   }

   /**
    * Throws RegistrationException when the endpoint is null. The second argument only names the
    * service type in the message and is used for both STS and admin checks.
    */
   private static void checkSvcIsPresnet(ServiceEndpoint endpoint, URI ssoStsType)
   {
      if (endpoint == null) {
         String message = "No entries for service of type " + ssoStsType.toString() + " found in LookupService";

         _log.error(message);
         throw new RegistrationException(message);
      }
   }
}
