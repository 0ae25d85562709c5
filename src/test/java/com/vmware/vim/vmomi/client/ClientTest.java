package com.vmware.vim.vmomi.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
   private static SsoServer server;

   @BeforeAll
   static void start() throws Exception {
      server = SsoServer.start(0);
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static Client trustingClient() throws Exception {
      HttpConfigurationImpl http = new HttpConfigurationImpl();
      http.setTrustStore(server.trustStore());
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      return Client.Factory.createClient(server.adminUri(), version1.class, config);
   }

   @Test
   void aStubCallIsASoapRequestAndItsFaultComesBackAsTheFault() throws Exception {
      Client client = trustingClient();
      try {
         ServiceContent content = client.createStub(ServiceInstance.class, "SsoAdminServiceInstance")
               .retrieveServiceContent();
         assertEquals("1.5", content.getAboutInfo().getApiRevision());
         assertEquals("SsoSessionManager", content.getSessionManager().getType());

         SessionManager sessions = client.createStub(SessionManager.class, content.getSessionManager());
         assertThrows(NotAuthenticated.class, sessions::logout);
         client.getBinding().setSession(client.getBinding().createSession(server.openSession()));
         sessions.logout();
         assertThrows(NotAuthenticated.class, sessions::logout);
      } finally {
         client.shutdown();
      }
   }

   @Test
   void aServerCertificateTheClientDoesNotTrustIsAnSslException() {
      Client client = Client.Factory.createClient(server.adminUri(), version1.class);
      try {
         assertThrows(SslException.class, () -> client
               .createStub(ServiceInstance.class, "SsoAdminServiceInstance").retrieveServiceContent());
      } finally {
         client.shutdown();
      }
   }
}
