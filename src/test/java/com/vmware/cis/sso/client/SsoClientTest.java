package com.vmware.cis.sso.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Set;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SsoClientTest {
   private static SsoServer server;

   @BeforeAll
   static void start() throws Exception {
      server = SsoServer.start(0);
      server.addUser("administrator", "Admin#123");
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static SsoClient client() throws Exception {
      return new SsoClient(server.adminUri().toString(), server.stsUri().toString(), server.trustStore());
   }

   @Test
   void aUserLogsInRefreshesDelegatesAndListsTheDomainsUsers() throws Exception {
      SsoClient sso = client();
      SamlToken token = sso.loginUsingPassword("administrator", "Admin#123");
      assertEquals(new PrincipalId("administrator", "vsphere.local"), token.getSubject());
      assertEquals(ConfirmationType.HOLDER_OF_KEY, token.getConfirmationType());
      assertEquals(sso.lastCertificate(), token.getConfirmationCertificate());

      SamlToken refreshed = sso.refresh();
      assertNotEquals(token.getId(), refreshed.getId());
      SamlToken delegated = sso.getDelegatedToken("solution@vsphere.local", 300);
      assertEquals(token.getSubject(), delegated.getSubject());
      assertTrue(delegated.getExpirationTime().before(refreshed.getExpirationTime()));

      AdminClient admin = sso.createAdminClient();
      try {
         admin.getPrincipalManagement().createLocalPersonUser("ada", new PersonDetails.Builder()
               .setFirstName("Ada").createPersonDetails(), "Secret#123".toCharArray());
         Set<PersonUser> users = admin.getPrincipalDiscovery().findPersonUsers(
               new PrincipalDiscovery.SearchCriteria("", "vsphere.local"), 100);
         assertEquals(2, users.size());
      } finally {
         admin.dispose();
      }
   }

   @Test
   void aWrongPasswordAndATokenAskedBeforeLoginAreRefused() throws Exception {
      SsoClient sso = client();
      assertThrows(SsoClient.SsoClientException.class, () -> sso.getToken(60));
      assertThrows(SsoClient.SsoClientException.class, () -> sso.loginUsingPassword("administrator", "nope"));
   }
}
