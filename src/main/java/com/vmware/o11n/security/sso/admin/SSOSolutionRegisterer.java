/*
 * Registers this product's solution user with an SSO server, keeps that user's certificate and
 * roles current, and can create an optional local administrators group. Methods that take URLs
 * first build an admin client with getSSOAdminClient. That method sets SSL checking through
 * CompositeCacertsThumbprintVerifier over the keystore cache and reads the root certificates. It
 * then gets a one-hour SAML token from the security token service, by user name and password or by
 * holder-of-key certificate, and wraps the token in an AdminClient. The createVcoSolutionUser
 * overloads use that client to find the solution principal, create it or update its certificate,
 * and grant it the RegularUser role and the ActAsUser WS-Trust role. The principal name comes
 * either from the ISSOCache or from the CN of the solution certificate, and no admin client is
 * kept in a field between calls.
 */
package com.vmware.o11n.security.sso.admin;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.o11n.authentication.http.context.ContextConvertUtils;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.o11n.security.sso.ISSOCache;
import com.vmware.o11n.security.util.KeystoreHelper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.SsoException;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public class SSOSolutionRegisterer {
   private static final Logger log = LoggerFactory
         .getLogger(SSOSolutionRegisterer.class);

   /**
    * Name of the local group, in the SSO system domain, that createSSOAdminGroup creates when it
    * is absent and then adds a user to.
    */
   public static final String VCO_OPTIONAL_ADMIN_GROUP = "VCOAdministrators";
   
   /**
    * Creates the solution user only when findSolutionUser returns null; an existing user is left
    * as it is, so its certificate and roles are not refreshed here, unlike in the
    * certificate-based overload. The certificate comes from the SSOKeystoreCache singleton, while
    * the principal name comes from the passed ssoCache.
    */
   public static void createVcoSolutionUser(AdminClient adminClient,
         ISSOCache ssoCache) throws ServiceException {
      // Register solution user
      final SolutionDetails details = new SolutionDetails(SSOKeystoreCache
            .getInstance().getSSOCertificate(), "vRealize Orchestrator");
      String principal = ssoCache.getSSOSolutionPrincipal();
      SolutionUser solutionUser = adminClient.getPrincipalDiscovery()
            .findSolutionUser(principal);
      if (solutionUser == null) {
         PrincipalId principalId = adminClient.getPrincipalManagement()
               .createLocalSolutionUser(principal, details);
         // The role and the ActAs grant are applied only to a user created just now; if the grant
         // fails, the exception below leaves that new user in place.
         adminClient.getRoleManagement().setRole(principalId, RoleManagement.Role.RegularUser);
         // Grant solution permission to ActAs other user accounts
         boolean granted = adminClient.getRoleManagement().grantWSTrustRole(
               principalId, RoleManagement.WSTrustRole.ActAsUser);
         if (!granted) {
            throw new RuntimeException(
                  "Current user doesn't have rights to assign ActAs rights to solution.");
         }
      }
   }

   /**
    * Same as the three-argument overload with no provider metadata, so no SAML metadata is
    * imported.
    */
   public static com.vmware.vcac.platform.rest.data.PrincipalId createVcoSolutionUser(
         AdminClient adminClient, X509Certificate solutionCertificate) {
      return createVcoSolutionUser(adminClient, solutionCertificate, null);
   }

   /**
    * Idempotent registration: the principal name is the certificate CN, and roles are set again on
    * every call, for both new and existing users, so calling it again reapplies them. The four
    * checked admin exceptions are wrapped unchanged in RuntimeException. The SSO PrincipalId is
    * converted into the platform REST type before it is returned.
    */
   public static com.vmware.vcac.platform.rest.data.PrincipalId createVcoSolutionUser(
         AdminClient adminClient, X509Certificate solutionCertificate,
         Document providerMetadata) {
      try {
         String principal = getSSOSolutionPrincipal(solutionCertificate);
         SolutionUser solutionUser = adminClient.getPrincipalDiscovery()
               .findSolutionUser(principal);
         PrincipalId principalId = null;
         if (solutionUser == null) {
            log.info(
                  "==== Solution user {} is missing, registering new one ====",
                  principal);
            // Register solution user
            final SolutionDetails details = new SolutionDetails(
                  solutionCertificate, "vRealize Orchestrator");
            principalId = adminClient.getPrincipalManagement()
                  .createLocalSolutionUser(principal, details);
         } else {
            log.info(
                  "==== Solution user {} exists, check if certificate update is needed ====",
                  principal);
            SolutionDetails details = solutionUser.getDetails();
            X509Certificate existingCertificate = details.getCertificate();
            // Certificate.equals compares the encoded forms, so any reissued certificate, even
            // with the same subject, counts as a mismatch and triggers the update.
            if (!existingCertificate.equals(solutionCertificate)) {
               log.info(
                     "==== Certificate for solution user {} doesn't match, updating with new one. ====",
                     principal);
               // The replacement details carry only the new certificate; no description is passed
               // here, unlike at creation.
               details = new SolutionDetails(solutionCertificate);
               adminClient.getPrincipalManagement()
                     .updateLocalSolutionUserDetails(principal, details);
               // Reads the user again after the update so that the id below comes from the stored
               // record, not from the stale lookup.
               solutionUser = adminClient.getPrincipalDiscovery()
                     .findSolutionUser(principal);
            }
            principalId = solutionUser.getId();
         }
         // Metadata is imported only when a document is given, and before the roles are set, so a
         // failing import stops the role assignment.
         if (providerMetadata != null) {
            adminClient.getServerConfigurator().importSAMLMetadata(
                  providerMetadata);
         }
         adminClient.getRoleManagement().setRole(principalId, RoleManagement.Role.RegularUser);
         // Grant solution permission to ActAs other user accounts
         adminClient.getRoleManagement().grantWSTrustRole(principalId,
               RoleManagement.WSTrustRole.ActAsUser);
         return ContextConvertUtils.toVcacPrincipalId(principalId);
      } catch (NoPermissionException e) {
         throw new RuntimeException(e);
      } catch (NotAuthenticatedException e) {
         throw new RuntimeException(e);
      } catch (InvalidPrincipalException e) {
         throw new RuntimeException(e);
      } catch (DuplicateSolutionCertificateException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns true only when the solution user for the certificate CN exists, holds exactly this
    * certificate and has the RegularUser role; the ActAs grant is not checked. Any exception,
    * including connection or login errors, is logged at debug level and yields false, so a caller
    * cannot tell a failure from a missing registration.
    */
   public static boolean checkVcoSolutionUserRegistered(
         AdminClient adminClient, X509Certificate solutionCertificate) {
      try {
         String principal = getSSOSolutionPrincipal(solutionCertificate);
         SolutionUser solutionUser = adminClient.getPrincipalDiscovery()
               .findSolutionUser(principal);
         PrincipalId principalId = null;
         if (solutionUser == null) {
            return false;
         } else {
            log.info(
                  "==== Solution user {} exists, check if certificate update is needed ====",
                  principal);
            principalId = solutionUser.getId();
            SolutionDetails details = solutionUser.getDetails();
            X509Certificate existingCertificate = details.getCertificate();
            if (!existingCertificate.equals(solutionCertificate)) {
               log.info(
                     "==== Certificate for solution user {} doesn't match, updating with new one. ====",
                     principal);
               // Nothing is changed on the server here; a mismatch just reports false, and
               // createVcoSolutionUser with the certificate performs the update.
               return false;
            }
         }
         if (adminClient.getRoleManagement().hasRegularUserRole(principalId)) {
            return true;
         }
         return false;
      } catch (Exception e) {
         log.debug("Error verifying vCO solution user", e);
         return false;
      }
   }

   /**
    * Logs in with an administrator name and password and registers the solution user described by
    * ssoCache; the admin client is not returned.
    */
   public static void createSSOAdminClient(String ssoClientUrl,
         String ssoAdminUrl, String adminUserName, String adminPassword,
         ISSOCache ssoCache) throws URISyntaxException, MalformedURLException,
         SsoException, ServiceException {
      AdminClient adminClient = getSSOAdminClient(ssoClientUrl, ssoAdminUrl,
            adminUserName, adminPassword, ssoCache.getKeystoreCache());
      createVcoSolutionUser(adminClient, ssoCache);
   }

   /**
    * Logs in by holder-of-key with the given certificate and key, registers the solution user,
    * then returns a three-element array in a fixed order: the SSO certificate and SSO key from
    * SSOKeystoreCache, then the solution principal name.
    */
   public static Object[] createSSOAdminClient(String ssoClientUrl,
         String ssoAdminUrl, X509Certificate certificate, PrivateKey privateKey,
         ISSOCache ssoCache) throws URISyntaxException, MalformedURLException,
         SsoException, ServiceException {
      AdminClient adminClient = getSSOAdminClient(ssoClientUrl, ssoAdminUrl,
            certificate, privateKey, ssoCache.getKeystoreCache());
      createVcoSolutionUser(adminClient, ssoCache);
      SSOKeystoreCache ssoStore = SSOKeystoreCache.getInstance();
      String solutionUser = ssoCache.getSSOSolutionPrincipal();
      return new Object[] { ssoStore.getSSOCertificate(),
            ssoStore.getSSOKey(), solutionUser };
   }

   /**
    * Returns false, without creating anything, when the person user@domain does not exist. It also
    * returns false when any step throws; the exception is logged at error level. The group is
    * created in the system domain only if missing, and the user is added to it on each call.
    */
   public static boolean createSSOAdminGroup(String ssoClientUrl,
         String ssoAdminUrl, String adminUserName, String adminPassword,
         String user, String domain, IKeystoreCache keystoreCache) {
      try {
         AdminClient adminClient = getSSOAdminClient(ssoClientUrl, ssoAdminUrl,
               adminUserName, adminPassword, keystoreCache);
         PrincipalDiscovery discovery = adminClient.getPrincipalDiscovery();
         PrincipalId myUser = new PrincipalId(user, domain);
         if (discovery.findPersonUser(myUser) == null) {
            return false;
         }
         String systemDomainName = adminClient.getIdentitySourceManagement()
               .getSystemDomainName();
         PrincipalId myGroup = new PrincipalId(VCO_OPTIONAL_ADMIN_GROUP,
               systemDomainName);
         if (discovery.findGroup(myGroup) == null) {
            GroupDetails groupDetails = new GroupDetails(
                  "VMware vRealize Orchestrator Administrators");
            adminClient.getPrincipalManagement().createLocalGroup(VCO_OPTIONAL_ADMIN_GROUP, groupDetails);
         }
         adminClient.getPrincipalManagement().addUsersToLocalGroup(
               new PrincipalId[] { myUser }, VCO_OPTIONAL_ADMIN_GROUP);
         return true;
      } catch (Exception e) {
         log.error(e.getMessage(), e);
         return false;
      }
   }
   
   /**
    * Removes the solution principal named by ssoCache; the group from createSSOAdminGroup and any
    * roles on other principals are not touched.
    */
   public static void unregisterSSOAdminClient(String ssoClientUrl,
         String ssoAdminUrl, String adminUserName, String adminPassword,
         ISSOCache ssoCache) throws URISyntaxException, MalformedURLException,
         SsoException, ServiceException {
      AdminClient adminClient = getSSOAdminClient(ssoClientUrl, ssoAdminUrl,
            adminUserName, adminPassword, ssoCache.getKeystoreCache());
      adminClient.getPrincipalManagement().deleteLocalPrincipal(
            ssoCache.getSSOSolutionPrincipal());
   }

   /**
    * Order matters: the admin client factory must exist before the root certificates can be
    * fetched, and those certificates are needed to build the token service config. The token here
    * is a bearer token acquired with the given credentials.
    */
   public static AdminClient getSSOAdminClient(String ssoClientUrl,
         String ssoAdminUrl, String adminUserName, String adminPassword,
         IKeystoreCache keystoreCache) throws URISyntaxException,
         MalformedURLException, SsoException, ServiceException {
      final URI adminUri = new URI(ssoAdminUrl);
      final URI clientUri = new URI(ssoClientUrl);

      final VmomiClientConfiguration.SslConfiguration sslConfig = new VmomiClientConfiguration.SslConfiguration(
            new CompositeCacertsThumbprintVerifier(keystoreCache));
      final VmomiClientConfiguration clientConfiguration = new VmomiClientConfiguration.Builder(
            adminUri, VmomiClientConfiguration.Version.Version2).setSslConfiguration(
            sslConfig).createConfig();

      final AdminClientFactory adminClientFactory = VmomiClientFactory
            .createAdminClientFactory(clientConfiguration);

      final X509Certificate[] rootCertificates = SSORootCertificates
            .getRootCertificates(adminClientFactory);

      final SecurityTokenServiceConfig.ConnectionConfig stsConnConfig = new SecurityTokenServiceConfig.ConnectionConfig(
            clientUri.toURL(), keystoreCache.getCertificates(), null);
      // A new single-thread executor is created per call and shut down in the finally block, even
      // if token acquisition throws. shutdown lets queued tasks finish but accepts no new ones.
      final ExecutorService stsExecutor = Executors.newSingleThreadExecutor();
      SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
            stsConnConfig, rootCertificates, stsExecutor);

      final SecurityTokenService stsService = DefaultSecurityTokenServiceFactory
            .getSecurityTokenService(config);
      
      SamlToken samlToken;
      try {
         samlToken = stsService.acquireToken(adminUserName,
               adminPassword, createTokenSpec());
      } finally {
         stsExecutor.shutdown();
      }
      // Bearer authentication: only the token is handed to the admin client, with no key.
      ClientConfiguration.AuthenticationData authData = new ClientConfiguration.AuthenticationData(
            samlToken);
      ClientConfiguration clientConfig = new ClientConfiguration(authData);

      AdminClient adminClient = adminClientFactory.createAdminClient(clientConfig);
      return adminClient;
   }

   /**
    * Holder-of-key variant of the public method: the private key and certificate are given to the
    * token service, and the token is requested by certificate rather than by password.
    */
   private static AdminClient getSSOAdminClient(String ssoClientUrl,
         String ssoAdminUrl, X509Certificate certificate, PrivateKey privateKey,
         IKeystoreCache keystoreCache) throws URISyntaxException,
         MalformedURLException, SsoException, ServiceException {
      final URI adminUri = new URI(ssoAdminUrl);
      final URI clientUri = new URI(ssoClientUrl);

      final VmomiClientConfiguration.SslConfiguration sslConfig = new VmomiClientConfiguration.SslConfiguration(
            new CompositeCacertsThumbprintVerifier(keystoreCache));
      final VmomiClientConfiguration clientConfiguration = new VmomiClientConfiguration.Builder(
            adminUri, VmomiClientConfiguration.Version.Version2).setSslConfiguration(
            sslConfig).createConfig();

      final AdminClientFactory adminClientFactory = VmomiClientFactory
            .createAdminClientFactory(clientConfiguration);

      final X509Certificate[] rootCertificates = SSORootCertificates
            .getRootCertificates(adminClientFactory);

      final SecurityTokenServiceConfig.ConnectionConfig stsConnConfig = new SecurityTokenServiceConfig.ConnectionConfig(
            clientUri.toURL(), keystoreCache.getCertificates(), null);

      final SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
            privateKey, certificate, null);
      final ExecutorService stsExecutor = Executors.newSingleThreadExecutor();
      SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
            stsConnConfig, rootCertificates, stsExecutor, holderOfKeyConfig);

      final SecurityTokenService stsService = DefaultSecurityTokenServiceFactory
            .getSecurityTokenService(config);

      SamlToken samlToken;
      try {
         samlToken = stsService
               .acquireTokenByCertificate(createTokenSpec());
      } finally {
         stsExecutor.shutdown();
      }
      // The private key is passed along with the token because a holder-of-key token is bound to
      // that key, so the admin client must have it as well.
      ClientConfiguration.AuthenticationData authData = new ClientConfiguration.AuthenticationData(
            samlToken, privateKey);
      ClientConfiguration clientConfig = new ClientConfiguration(
            authData);

      AdminClient adminClient = adminClientFactory.createAdminClient(clientConfig);
      return adminClient;
   }

   /**
    * Token lifetime is given in seconds: TimeUnit.HOURS.toSeconds(1) is 3600, so each admin
    * client's token expires an hour after it is issued.
    */
   private static TokenSpec createTokenSpec() {
      // Lifetime: 1 hour
      return new TokenSpec.Builder(TimeUnit.HOURS.toSeconds(1))
            .createTokenSpec();
   }

   /**
    * The solution principal name is the CN attribute read from the certificate subject, so two
    * certificates with the same CN resolve to the same solution user.
    */
   private static String getSSOSolutionPrincipal(X509Certificate cert) {
      return KeystoreHelper.getFromSubjectDN(cert, "CN");
   }
}
