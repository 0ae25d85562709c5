package com.vmware.vdi.vlsi.server.infrastructure;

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
 * The License object of the vlsi API server (vlsi-server.xml, in this process), called through its
 * JSON facade by an administrator with the Full role: the pod's licence entry holds no key, so it
 * reads as not licensed, and a key to set is refused by the licence check before anything is stored.
 */
class LicenseServerTest {
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1115";
   private static final String ROLE_DN = "cn=Licence administrators,ou=Groups," + DirectoryStandIn.BASE_DN;
   private static final String LICENSE_DN = "cn=License,ou=Global,ou=Properties," + DirectoryStandIn.BASE_DN;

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
      // The pod's licence entry, holding no key.
      directory.getServer().add("dn: " + LICENSE_DN, "objectClass: pae-VDMProperties", "cn: License",
            "objectCategory: pae-VDMProperties");
      directory.getServer().add("dn: " + ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Licence administrators", "distinguishedName: " + ROLE_DN, "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + USER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      WinAuthService.addUser("CORP", "licadmin", "lic-secret", USER_SID);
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
         directory.getServer().delete(LICENSE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "licadmin");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   private static HttpResponse<String> call(HttpClient http, HttpResponse<String> login, String path, String body)
         throws Exception {
      return http.send(HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .header("CSRFToken", login.headers().firstValue("CSRFToken").orElseThrow())
            .POST(body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
            .build(), HttpResponse.BodyHandlers.ofString());
   }

   private static HttpResponse<String> login(HttpClient http) throws Exception {
      HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "login"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(
                  "{\"name\":\"licadmin\",\"passwd\":\"lic-secret\",\"domain\":\"CORP\"}"))
            .build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, login.statusCode(), login.body());
      return login;
   }

   @Test
   void aPodWithoutAKeyIsNotLicensed() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> info = call(http, login(http), "License/Get", null);
      assertEquals(200, info.statusCode(), info.body());
      assertTrue(info.body().contains("\"licensed\":false"), info.body());
      assertTrue(info.body().contains("\"licenseMode\":\"DEFAULT\""), info.body());
   }

   @Test
   void aKeyTheLicenceCheckRefusesIsNotSet() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> set = call(http, login(http), "License/Set", "\"HV4A0-00000-00000-00000-00000\"");
      assertEquals(400, set.statusCode(), set.body());
      assertTrue(set.body().contains("InvalidArgument") && set.body().contains("LICENSE_"), set.body());
   }
}
