package com.vmware.vcenter.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cis.Session;
import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.stats.service.DispatcherServlet;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.cert.X509Certificate;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import local.stubs.sso.SsoServer;
import local.stubs.web.SpringWebApp;

/**
 * The statistics service's sessions over HTTP, through its dispatcher servlet and the Spring
 * configuration it ships: a token of the single sign-on stand-in opens a session, which is then
 * described and deleted by its id; a token that another token service signed is refused; a user
 * holds no more sessions than the limit.
 */
class StatsSessionServiceTest {

   private static SsoServer sso;
   private static SsoServer stranger;
   private static SpringWebApp app;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("alice", "Alice#123");
      sso.addUser("bob", "Alice#123");
      stranger = SsoServer.start(0);
      stranger.addUser("alice", "Alice#123");

      // deployed as the README does, in the application-server stand-in
      app = SpringWebApp.start("classpath:stats-service-test.xml", 0, DispatcherServlet.class.getName(),
            "/stats/api", Map.of("servletBean", "statsVapiServlet"));
      url = app.baseUri() + "stats/api";
   }

   /** The token service's certificates: those of the sign-on stand-in. */
   static StsTrustChain trustChain() {
      return () -> new X509Certificate[] { sso.signingCertificate() };
   }

   @AfterAll
   static void stop() throws Exception {
      app.close();
      sso.close();
      stranger.close();
   }

   private static SamlToken token(SsoServer server) throws Exception {
      return token(server, "alice");
   }

   private static SamlToken token(SsoServer server, String user) throws Exception {
      X509Certificate tls = (X509Certificate) server.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(server.stsUri().toURL(), new X509Certificate[] { tls }, null),
            new X509Certificate[] { server.signingCertificate() }, null, null))
            .acquireToken(user, "Alice#123", new TokenSpec.Builder(600).createTokenSpec());
   }

   /** A session stub over the connection, as the data-service client makes it. */
   private static Session stub(ProtocolConnection connection, ExecutionContext.SecurityContext security) {
      return new StubFactory(connection.getApiProvider()).createStub(Session.class, new StubConfiguration(security));
   }

   private static ProtocolConnection connect() {
      return new ProtocolFactory().getHttpConnection(url, new ClientConfiguration.Builder().getConfig(),
            new HttpConfiguration.Builder().getConfig());
   }

   @Test
   void aSignedTokenOpensASessionThatIsDescribedThenDeleted() throws Exception {
      SamlToken token = token(sso);
      ProtocolConnection connection = connect();
      try {
         char[] id = stub(connection, SecurityContextFactory.createSamlSecurityContext(token, null)).create();
         Session session = stub(connection, SecurityContextFactory.createSessionSecurityContext(id));

         SessionTypes.Info info = session.get();
         assertEquals(token.getSubject().getName() + "@" + token.getSubject().getDomain(), info.getUser());
         session.delete();
         assertThrows(Unauthenticated.class, session::get);
      } finally {
         connection.disconnect();
      }
   }

   @Test
   void aUserPastTheSessionLimitIsRefusedUntilOneOfHisSessionsEnds() throws Exception {
      ProtocolConnection connection = connect();
      System.setProperty("stats.session.maxUpnCount", "2");
      try {
         Session login = stub(connection, SecurityContextFactory.createSamlSecurityContext(token(sso, "bob"), null));
         char[] first = login.create();
         login.create();
         assertThrows(ServiceUnavailable.class, login::create);
         stub(connection, SecurityContextFactory.createSessionSecurityContext(first)).delete();
         login.create();
      } finally {
         System.clearProperty("stats.session.maxUpnCount");
         connection.disconnect();
      }
   }

   @Test
   void aTokenOfAnotherTokenServiceIsRefused() throws Exception {
      SamlToken foreign = token(stranger);
      ProtocolConnection connection = connect();
      try {
         assertThrows(Unauthenticated.class,
               stub(connection, SecurityContextFactory.createSamlSecurityContext(foreign, null))::create);
         assertThrows(Unauthenticated.class,
               stub(connection, SecurityContextFactory.createSessionSecurityContext("no-such".toCharArray()))::get);
      } finally {
         connection.disconnect();
      }
   }
}
