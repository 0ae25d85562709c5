package com.vmware.vdi.vlsi.server.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Lists the directory's desktops through the QueryService of the vlsi API server (vlsi-server.xml,
 * in this process) from its JSON facade, after a login through 061: an automated pool and an RDS
 * desktop on a farm, picked by name; a caller who may not view pools is refused.
 */
class DesktopSummaryViewQueryHandlerTest {
   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String ADMIN_SID = "S-1-5-21-1000-2000-3000-1301";
   private static final String CONFIG_SID = "S-1-5-21-1000-2000-3000-1302";

   private static DirectoryStandIn directory;
   private static final List<String> added = new ArrayList<String>();
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static String base;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      directory.getServer().modify("dn: cn=common,ou=Global,ou=Properties," + BASE,
            "changetype: modify", "add: pae-GUID", "pae-GUID: 6f1c2d3e-0000-4000-8000-000000000043");
      LdapTestSupport.pointSharedPoolsAt(directory);
      add("dn: cn=DeskAdmins,ou=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: DeskAdmins", "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + ADMIN_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      add("dn: cn=ConfigViewers,ou=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: ConfigViewers", "pae-AdminRolePermissions: Manage Global Configuration and Policies (Read Only)=Allow",
            "member: CN=" + CONFIG_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
      add("dn: ou=Applications," + BASE, "objectClass: organizationalUnit");
      add("dn: cn=pool1,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: pool1",
            "pae-ServerPoolType: 4");
      add("dn: cn=farm1,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: farm1",
            "pae-ServerPoolType: 8");
      add("dn: cn=pool1,ou=Applications," + BASE, "objectClass: pae-DesktopApplication", "cn: pool1",
            "pae-DisplayName: Pool One", "pae-Disabled: 0", "pae-Servers: cn=pool1,ou=Server Groups," + BASE);
      add("dn: cn=rdsdesk,ou=Applications," + BASE, "objectClass: pae-DesktopApplication", "cn: rdsdesk",
            "pae-DisplayName: RDS Desk", "pae-Disabled: 1", "pae-Servers: cn=farm1,ou=Server Groups," + BASE);
      WinAuthService.addUser("CORP", "deskadmin", "desk-secret", ADMIN_SID);
      WinAuthService.addUser("CORP", "configviewer", "config-secret", CONFIG_SID);
      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      base = "http://127.0.0.1:" + http.getPort() + "/view-vlsi/rest/v1/";
   }

   /**
    * Adds an entry with the distinguishedName and objectCategory (its first class) that the
    * directory's DAL stores read.
    */
   private static void add(String... ldif) throws Exception {
      if (ldif[1].equals("objectClass: organizationalUnit")
            && directory.getServer().getEntry(ldif[0].substring("dn: ".length())) != null) {
         return; // a container another test made and removes
      }
      String[] entry = Arrays.copyOf(ldif, ldif.length + 2);
      entry[ldif.length] = "distinguishedName: " + ldif[0].substring("dn: ".length());
      entry[ldif.length + 1] = "objectCategory: " + ldif[1].substring("objectClass: ".length());
      directory.getServer().add(entry);
      added.add(ldif[0].substring("dn: ".length()));
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         Collections.reverse(added);
         for (String dn : added) {
            directory.getServer().delete(dn);
         }
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "deskadmin");
         WinAuthService.removeUser("CORP", "configviewer");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   /** A client logged in as the user; gives the CSRF token its calls send. */
   private static String login(HttpClient http, String name, String password) throws Exception {
      HttpResponse<String> login = post(http, null, "login",
            "{\"name\":\"" + name + "\",\"passwd\":\"" + password + "\",\"domain\":\"CORP\"}");
      assertEquals(200, login.statusCode(), login.body());
      return login.headers().firstValue("CSRFToken").orElseThrow();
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
   void anAdministratorListsTheDirectorysDesktops() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http, "deskadmin", "desk-secret");

      HttpResponse<String> all = post(http, csrf, "QueryService/DesktopSummaryView", null);
      assertEquals(200, all.statusCode(), all.body());
      String body = all.body();
      assertTrue(body.contains("\"name\":\"pool1\"") && body.contains("\"displayName\":\"Pool One\"")
            && body.contains("\"type\":\"AUTOMATED\""), body);
      assertTrue(body.contains("\"name\":\"rdsdesk\"") && body.contains("\"type\":\"RDS\""), body);

      HttpResponse<String> rds = post(http, csrf, "QueryService/Query", "{\"queryEntityType\":\"DesktopSummaryView\","
            + "\"filter\":{\"type\":\"Equals\",\"memberName\":\"desktopSummaryData.name\",\"value\":\"rdsdesk\"}}");
      assertEquals(200, rds.statusCode(), rds.body());
      assertFalse(rds.body().contains("pool1"), rds.body());
      assertTrue(rds.body().contains("\"enabled\":false") && rds.body().contains("\"farm\":\"Farm/"), rds.body());

      // the type is the server group's: a filter on it joins the two entries
      HttpResponse<String> automated = post(http, csrf, "QueryService/GetCount", "{\"queryEntityType\":\"DesktopSummaryView\","
            + "\"filter\":{\"type\":\"Equals\",\"memberName\":\"desktopSummaryData.type\",\"value\":\"AUTOMATED\"}}");
      assertEquals(200, automated.statusCode(), automated.body());
      assertEquals("1", automated.body().trim());
   }

   @Test
   void aCallerWhoMayNotViewPoolsIsRefused() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http, "configviewer", "config-secret");

      HttpResponse<String> all = post(http, csrf, "QueryService/DesktopSummaryView", null);
      assertEquals(400, all.statusCode(), all.body());
      assertTrue(all.body().contains("InsufficientPermission"), all.body());
   }
}
