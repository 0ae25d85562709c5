package com.vmware.vdi.vlsi.rest.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Logins through the JSON facade of the vlsi API server (vlsi-server.xml, in this process): a domain
 * user registered with the Windows-authentication stand-in, a member of the administrators' role
 * (Full) at the root of the directory's access groups, logs in with a JSON POST to
 * /view-vlsi/rest/v1/login and lists the Sample objects with the session and its CSRF token; an
 * administrator with the read-only role is refused the call, answered as the fault in JSON; a wrong
 * password is refused by the login filter.
 */
class LoginServletTest {
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1105";
   private static final String VIEWER_SID = "S-1-5-21-1000-2000-3000-1106";
   private static final String ROLE_DN = "cn=Administrators,ou=Groups," + DirectoryStandIn.BASE_DN;
   private static final String VIEW_ROLE_DN = "cn=Administrators (Read only),ou=Groups," + DirectoryStandIn.BASE_DN;

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static String base;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      LdapTestSupport.pointSharedPoolsAt(directory);
      directory.getServer().add("dn: " + ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Administrators", "distinguishedName: " + ROLE_DN, "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + USER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      directory.getServer().add("dn: " + VIEW_ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Administrators (Read only)", "distinguishedName: " + VIEW_ROLE_DN,
            "pae-AdminRolePermissions: Full (Read only)=Allow",
            "member: CN=" + VIEWER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      WinAuthService.addUser("CORP", "admin1", "right-secret", USER_SID, "S-1-5-21-1000-2000-3000-513");
      WinAuthService.addUser("CORP", "viewer1", "viewer-secret", VIEWER_SID);
      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      base = "http://127.0.0.1:" + http.getPort() + "/view-vlsi/rest/v1/";
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         directory.getServer().delete(ROLE_DN);
         directory.getServer().delete(VIEW_ROLE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "admin1");
         WinAuthService.removeUser("CORP", "viewer1");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   private static HttpResponse<String> login(HttpClient http, String user, String password) throws Exception {
      return http.send(HttpRequest.newBuilder(URI.create(base + "login"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(
                  "{\"name\":\"" + user + "\",\"passwd\":\"" + password + "\",\"domain\":\"CORP\"}"))
            .build(), HttpResponse.BodyHandlers.ofString());
   }

   private static HttpResponse<String> listSamples(HttpClient http, HttpResponse<String> login) throws Exception {
      return http.send(HttpRequest.newBuilder(URI.create(base + "Sample/List"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .header("CSRFToken", login.headers().firstValue("CSRFToken").orElseThrow())
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
   }

   @Test
   void anAdministratorLogsInAndListsWithTheSession() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> login = login(http, "admin1", "right-secret");
      assertEquals(200, login.statusCode(), login.body());
      assertTrue(login.body().contains("\"username\":\"admin1\"") && login.body().contains("\"domain\":\"CORP\""),
            login.body());

      HttpResponse<String> list = listSamples(http, login);
      assertEquals(200, list.statusCode(), list.body());
      assertEquals("[]", list.body().trim());
   }

   @Test
   void aReadOnlyAdministratorIsRefusedTheCallInJson() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> login = login(http, "viewer1", "viewer-secret");
      assertEquals(200, login.statusCode(), login.body());

      HttpResponse<String> list = listSamples(http, login);
      assertEquals(400, list.statusCode(), list.body());
      assertTrue(list.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
      assertTrue(list.body().contains("\"name\":\"com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission\""),
            list.body());
   }

   @Test
   void aWrongPasswordIsRefused() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> login = login(http, "admin1", "wrong-secret");
      assertEquals(401, login.statusCode(), login.body());
      assertTrue(login.body().contains("bad password"), login.body());
      assertEquals("1", login.headers().firstValue("X-VDM-AuthenticatedSessionEnd").orElse(null));
   }
}
