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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * The persistent disks the directory holds (OU=Data Disks), through the vlsi API server
 * (vlsi-server.xml, in this process) from its JSON facade after a login through 061: an
 * administrator lists them by QueryService/PersistentDiskInfo with their desktop and user, and
 * deletes one (PersistentDisk/Delete) leaving its file to be deleted (usage DELETING) or only its
 * entry; a caller who may not view persistent disks is refused, and may not delete one.
 */
class PersistentDiskInfoQueryHandlerTest {
   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String ADMIN_SID = "S-1-5-21-1000-2000-3000-1401";
   private static final String CONFIG_SID = "S-1-5-21-1000-2000-3000-1402";
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1403";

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
            "changetype: modify", "add: pae-GUID", "pae-GUID: 6f1c2d3e-0000-4000-8000-000000000042");
      LdapTestSupport.pointSharedPoolsAt(directory);
      add("dn: cn=DiskAdmins,ou=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: DiskAdmins", "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + ADMIN_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      add("dn: cn=DiskConfigViewers,ou=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: DiskConfigViewers", "pae-AdminRolePermissions: Manage Global Configuration and Policies (Read Only)=Allow",
            "member: CN=" + CONFIG_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      add("dn: ou=Data Disks," + BASE, "objectClass: organizationalUnit");
      add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
      add("dn: cn=udd1,ou=Data Disks," + BASE, "objectClass: pae-DataDisk", "cn: udd1",
            "pae-DataDiskDatastorePath: [ds1] users/alice-udd.vmdk", "pae-DataDiskType: UNATTACHED",
            "pae-DataDiskUserSIDString: " + USER_SID, "pae-DataDiskDataCenter: /dc1",
            "pae-DataDiskLastPoolDN: cn=linked1,ou=Server Groups," + BASE);
      add("dn: cn=udd2,ou=Data Disks," + BASE, "objectClass: pae-DataDisk", "cn: udd2",
            "pae-DataDiskDatastorePath: [ds1] users/bob-udd.vmdk", "pae-DataDiskType: UNATTACHED");
      WinAuthService.addUser("CORP", "diskadmin", "disk-secret", ADMIN_SID);
      WinAuthService.addUser("CORP", "diskviewer", "viewer-secret", CONFIG_SID);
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
            if (directory.getServer().getEntry(dn) != null) {
               directory.getServer().delete(dn);
            }
         }
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "diskadmin");
         WinAuthService.removeUser("CORP", "diskviewer");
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

   private static HttpResponse<String> queryByName(HttpClient http, String csrf, String name) throws Exception {
      return post(http, csrf, "QueryService/Query", "{\"queryEntityType\":\"PersistentDiskInfo\","
            + "\"filter\":{\"type\":\"Equals\",\"memberName\":\"general.name\",\"value\":\"" + name + "\"}}");
   }

   /** The id of the one disk the query answered. */
   private static String idOf(HttpResponse<String> answer) {
      Matcher id = Pattern.compile("\"id\":\"(PersistentDisk/[^\"]+)\"").matcher(answer.body());
      assertTrue(id.find(), answer.body());
      return id.group(1);
   }

   @Test
   void anAdministratorListsAndDeletesTheDirectorysPersistentDisks() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http, "diskadmin", "disk-secret");

      HttpResponse<String> all = post(http, csrf, "QueryService/PersistentDiskInfo", null);
      assertEquals(200, all.statusCode(), all.body());
      assertTrue(all.body().contains("\"name\":\"alice-udd\"") && all.body().contains("\"name\":\"bob-udd\""),
            all.body());

      HttpResponse<String> alice = queryByName(http, csrf, "alice-udd");
      assertEquals(200, alice.statusCode(), alice.body());
      assertFalse(alice.body().contains("bob-udd"), alice.body());
      assertTrue(alice.body().contains("\"usage\":\"UNATTACHED\"") && alice.body().contains("\"desktopName\":\"linked1\"")
            && alice.body().contains("\"desktop\":\"Desktop/") && alice.body().contains("\"user\":\"UserOrGroup/")
            && alice.body().contains("\"datacenter\":\"/dc1\""), alice.body());

      // deleted with its file: the entry stays, marked for the desktop controller to delete the file
      HttpResponse<String> delete = post(http, csrf, "PersistentDisk/Delete",
            "{\"id\":\"" + idOf(alice) + "\",\"spec\":{\"deleteFromDisk\":true}}");
      assertEquals(200, delete.statusCode(), delete.body());
      assertTrue(queryByName(http, csrf, "alice-udd").body().contains("\"usage\":\"DELETING\""));

      // deleted from the inventory only: the entry goes
      HttpResponse<String> bob = queryByName(http, csrf, "bob-udd");
      delete = post(http, csrf, "PersistentDisk/Delete", "{\"id\":\"" + idOf(bob) + "\",\"spec\":{\"deleteFromDisk\":false}}");
      assertEquals(200, delete.statusCode(), delete.body());
      HttpResponse<String> count = post(http, csrf, "QueryService/GetCount", "{\"queryEntityType\":\"PersistentDiskInfo\"}");
      assertEquals("1", count.body().trim());
   }

   @Test
   void aCallerWhoMayNotViewPersistentDisksIsRefused() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http, "diskviewer", "viewer-secret");

      HttpResponse<String> all = post(http, csrf, "QueryService/PersistentDiskInfo", null);
      assertEquals(400, all.statusCode(), all.body());
      assertTrue(all.body().contains("InsufficientPermission"), all.body());
   }

   @Test
   void aCallerWhoMayNotManagePersistentDisksCannotDeleteOne() throws Exception {
      HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String id = idOf(queryByName(admin, login(admin, "diskadmin", "disk-secret"), "alice-udd"));
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http, "diskviewer", "viewer-secret");

      HttpResponse<String> delete = post(http, csrf, "PersistentDisk/Delete",
            "{\"id\":\"" + id + "\",\"spec\":{\"deleteFromDisk\":false}}");
      assertEquals(400, delete.statusCode(), delete.body());
      assertTrue(delete.body().contains("InsufficientPermission"), delete.body());
      assertTrue(directory.getServer().getEntry("cn=udd1,ou=Data Disks," + BASE) != null);
   }
}
