package com.vmware.vim.sso.admin.client.vmomi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.InvalidCredentialsException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Set;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdminClientTest {
   private static SsoServer server;
   private static AdminClientFactory factory;
   private static PrivateKey key;
   private static CertificateGenerator.CertificateAndPrivateKey holder;

   @BeforeAll
   static void start() throws Exception {
      server = SsoServer.start(0);
      factory = VmomiClientFactory.createAdminClientFactory(
            new VmomiClientConfiguration.Builder(server.adminUri()).setSslConfiguration(
                  new VmomiClientConfiguration.SslConfiguration(null, server.trustStore(), null))
                  .createConfig());
      holder = CertificateGenerator.generateCertificate("CN=admin-test", 1);
      key = holder.getPrivateKey();
      server.addUser("administrator", "Admin#123");
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   /** A holder-of-key token of the user, from the stand-in's token service. */
   private static SamlToken token(String user, String password) throws Exception {
      X509Certificate tls = (X509Certificate) server.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(server.stsUri().toURL(),
                  new X509Certificate[] { tls }, null),
            new X509Certificate[] { server.signingCertificate() }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getPrivateKey(),
                  holder.getCertificate(), null)))
            .acquireToken(user, password, new TokenSpec.Builder(600).createTokenSpec());
   }

   @Test
   void anAdministratorCreatesFindsAndDeletesAUserAndAGroup() throws Exception {
      AdminClient client = factory.createAdminClient(new ClientConfiguration(
            new ClientConfiguration.AuthenticationData(token("administrator", "Admin#123"), key)));
      try {
         assertEquals("1.5", client.getAboutInfo().getApiRevision());
         PasswordPolicy policy = client.getPasswordPolicyConfigurator().getLocalPasswordPolicy();
         assertEquals(20, policy.getPasswordFormat().getLengthRestriction().getMaxLength());

         PrincipalManagement principals = client.getPrincipalManagement();
         PrincipalDiscovery discovery = client.getPrincipalDiscovery();
         PersonDetails details = new PersonDetails.Builder().setFirstName("Grace").setLastName("Hopper")
               .createPersonDetails();
         PrincipalId grace = principals.createLocalPersonUser("grace", details, "Cobol#1959".toCharArray());
         PrincipalId ops = principals.createLocalGroup("ops", new GroupDetails("Operators"));
         assertTrue(principals.addUserToLocalGroup(grace, "ops"));

         Set<PersonUser> users = discovery.findPersonUsers(
               new PrincipalDiscovery.SearchCriteria("hop", "vsphere.local"), 10);
         assertEquals(1, users.size());
         assertEquals(grace, users.iterator().next().getId());
         assertEquals("Operators", discovery.findGroup(ops).getDetails().getDescription());

         assertThrows(PasswordPolicyViolationException.class,
               () -> principals.createLocalPersonUser("alan", details, "weak".toCharArray()));
         assertThrows(InvalidPrincipalException.class,
               () -> principals.createLocalGroup("GRACE", new GroupDetails()));

         principals.deleteLocalPrincipal("grace");
         principals.deleteLocalPrincipal("ops");
         assertNull(discovery.findPersonUser(grace));
         assertNull(discovery.findGroup(ops));
         assertThrows(InvalidPrincipalException.class, () -> principals.deleteLocalPrincipal("grace"));
      } finally {
         client.dispose();
      }
   }

   @Test
   void anAnonymousClientIsRefusedAndADisabledUsersTokenDoesNotLogIn() throws Exception {
      AdminClient anonymous = factory.createAdminClient();
      try {
         assertThrows(NotAuthenticatedException.class,
               () -> anonymous.getPasswordPolicyConfigurator().getLocalPasswordPolicy());
      } finally {
         anonymous.dispose();
      }
      server.addUser("leaver", "Leaver#123");
      SamlToken leaverToken = token("leaver", "Leaver#123");
      AdminClient admin = factory.createAdminClient(new ClientConfiguration(
            new ClientConfiguration.AuthenticationData(token("administrator", "Admin#123"), key)));
      try {
         admin.getPrincipalManagement().deleteLocalPrincipal("leaver");
      } finally {
         admin.dispose();
      }
      assertThrows(InvalidCredentialsException.class, () -> factory.createAdminClient(
            new ClientConfiguration(new ClientConfiguration.AuthenticationData(leaverToken, key))));
   }
}
