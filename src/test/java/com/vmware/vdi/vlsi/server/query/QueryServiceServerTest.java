package com.vmware.vdi.vlsi.server.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.server.sample.SampleEntityDefinition;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;
import com.vmware.vdi.vlsicli.core.QueryHelper;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Queries through the QueryService object of the vlsi API server (vlsi-server.xml, in this process),
 * from its JSON facade: an administrator logged in through 061 creates two Sample objects, lists
 * them by the query of their type (/QueryService/SampleInfo), picks one by a filter on a member, and
 * counts those in a range of another (or all, under a null filter); the vlsi client's query, over SOAP
 * with no login, is refused.
 */
class QueryServiceServerTest {
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1205";
   private static final String ROLE_DN = "cn=Administrators,ou=Groups," + DirectoryStandIn.BASE_DN;

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static String base;
   private static URI sdk;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      // the pod's GUID, which the ids of its entities carry
      directory.getServer().modify("dn: cn=common,ou=Global,ou=Properties," + DirectoryStandIn.BASE_DN,
            "changetype: modify", "add: pae-GUID", "pae-GUID: 6f1c2d3e-0000-4000-8000-000000000042");
      LdapTestSupport.pointSharedPoolsAt(directory);
      directory.getServer().add("dn: " + ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Administrators", "distinguishedName: " + ROLE_DN, "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + USER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      WinAuthService.addUser("CORP", "queryadmin", "query-secret", USER_SID);
      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      base = "http://127.0.0.1:" + http.getPort() + "/view-vlsi/rest/v1/";
      sdk = URI.create("http://127.0.0.1:" + http.getPort() + "/sdk");
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         DALObjectStore samples = SampleEntityDefinition.SAMPLE_ENTITY.getObjectStore(null);
         for (DALObjectStore.DALPartialObject po : samples.list()) {
            samples.delete(po.getObjectId());
         }
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         directory.getServer().delete(ROLE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "queryadmin");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   private static HttpResponse<String> post(HttpClient http, String csrf, String path, String body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
      if (csrf != null) {
         request.header("CSRFToken", csrf);
      }
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   @Test
   void aLoggedInAdministratorQueriesTheSamples() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> login = post(http, null, "login",
            "{\"name\":\"queryadmin\",\"passwd\":\"query-secret\",\"domain\":\"CORP\"}");
      assertEquals(200, login.statusCode(), login.body());
      String csrf = login.headers().firstValue("CSRFToken").orElseThrow();
      for (String sample : new String[] { "{\"a\":1,\"b\":2,\"c\":\"blue\"}", "{\"a\":3,\"b\":4,\"c\":\"green\"}" }) {
         HttpResponse<String> created = post(http, csrf, "Sample/Create", sample);
         assertEquals(200, created.statusCode(), created.body());
      }

      HttpResponse<String> all = post(http, csrf, "QueryService/SampleInfo", null);
      assertEquals(200, all.statusCode(), all.body());
      assertTrue(all.body().contains("\"c\":\"blue\"") && all.body().contains("\"c\":\"green\""), all.body());

      HttpResponse<String> green = post(http, csrf, "QueryService/Query", "{\"queryEntityType\":\"SampleInfo\","
            + "\"filter\":{\"type\":\"Equals\",\"memberName\":\"base.c\",\"value\":\"green\"}}");
      assertEquals(200, green.statusCode(), green.body());
      assertTrue(green.body().contains("\"a\":3"), green.body());
      assertFalse(green.body().contains("blue"), green.body());

      HttpResponse<String> count = post(http, csrf, "QueryService/GetCount", "{\"queryEntityType\":\"SampleInfo\","
            + "\"filter\":{\"type\":\"Between\",\"memberName\":\"base.a\",\"fromValue\":2,\"toValue\":5}}");
      assertEquals(200, count.statusCode(), count.body());
      assertEquals("1", count.body().trim());

      // a filter sent as JSON null is no filter
      count = post(http, csrf, "QueryService/GetCount", "{\"queryEntityType\":\"SampleInfo\",\"filter\":null}");
      assertEquals("2", count.body().trim(), count.body());
   }

   @Test
   void theClientsQueryWithoutALoginIsRefused() {
      try (Connection connection = new Connection(sdk)) {
         assertThrows(InsufficientPermission.class,
               () -> QueryHelper.queryAll(connection, null, Sample.SampleInfo.class));
      }
   }
}
