package com.vmware.vdi.vlsi.server.health;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.List;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.PerBrokerTrackerAttributes;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.TrackerAttributes;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vlsi.binding.vdi.health.Monitoring.HealthCounter;
import com.vmware.vdi.vlsi.server.authentication.SessionContext;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.componenthandlers.ViewComposerHandler;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The ViewComposerHealth object of the vlsi API server (vlsi-server.xml, in this process), called
 * through its JSON facade by an administrator: it lists the composers that the connection servers'
 * health monitors keep in the desktop tracker, each with the connections to it that the per-broker
 * records hold (joined by the composer's URL, whatever its case), the stored status named as the
 * API names it. The composers' summary health counts each composer once: a connection with a bad
 * URL or no connection at all is unknown, an expired certificate an error, all connections OK with
 * a certificate valid beyond 30 days healthy.
 */
class ViewComposerHealthServerTest {
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1125";
   private static final String ROLE_DN = "cn=Health administrators,ou=Groups," + DirectoryStandIn.BASE_DN;
   private static final String URL = "https://composer1.corp.example:18443/SviService/v2_0";
   private static final long DAY = 24L * 3600 * 1000;

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static String base;
   private static TrackerInstance composers;
   private static TrackerInstance perBroker;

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
            "cn: Health administrators", "distinguishedName: " + ROLE_DN, "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + USER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      WinAuthService.addUser("CORP", "healthadmin", "health-secret", USER_SID);

      // What the connection servers' health monitors write: one record per composer, one per
      // connection server and composer.
      composers = TrackerManager.getInstance().getTrackerInstance("ViewComposerHealth");
      perBroker = TrackerManager.getInstance().getTrackerInstance("PerBrokerViewComposerHealth");
      TrackerObject composer = new TrackerObject("composer1");
      TrackerObject.Updater c = composer.getUpdater();
      c.setString(TrackerAttributes.ATTR_SVI_URL.toString(), URL);
      c.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), "composer1.corp.example");
      c.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), 18443);
      c.setString(TrackerAttributes.ATTR_SVI_VERSION.toString(), "7.13.0");
      c.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList("vc-guid-1"));
      composer.pushUpdates(c);
      composers.testAddLocalObject(composer, false);
      perBroker.testAddLocalObject(connection("cs1-composer1", "CS1", URL.toUpperCase(), "BAD_URL", null), false);
      composers.testAddLocalObject(composer("composer2", "https://composer2.corp.example/sviservice"), false);
      perBroker.testAddLocalObject(connection("cs1-composer2", "CS3", "https://composer2.corp.example/sviservice", "OK",
            System.currentTimeMillis() - DAY), false);
      composers.testAddLocalObject(composer("composer3", "https://composer3.corp.example/sviservice"), false);
      composers.testAddLocalObject(composer("composer4", "https://composer4.corp.example/sviservice"), false);
      perBroker.testAddLocalObject(connection("cs1-composer4", "CS4", "https://composer4.corp.example/sviservice", "OK",
            System.currentTimeMillis() + 365 * DAY), false);
      perBroker.testAddLocalObject(connection("cs2-composer5", "CS2", "https://composer5.corp.example/SviService", "OK",
            null), false);

      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      base = "http://127.0.0.1:" + http.getPort() + "/view-vlsi/rest/v1/";
   }

   private static TrackerObject composer(String id, String url) throws Exception {
      TrackerObject record = new TrackerObject(id);
      TrackerObject.Updater u = record.getUpdater();
      u.setString(TrackerAttributes.ATTR_SVI_URL.toString(), url);
      record.pushUpdates(u);
      return record;
   }

   private static TrackerObject connection(String id, String server, String url, String status, Long certExpires)
         throws Exception {
      TrackerObject record = new TrackerObject(id);
      TrackerObject.Updater u = record.getUpdater();
      u.setString(PerBrokerTrackerAttributes.ATTR_CS_CN.toString(), server);
      u.setString(PerBrokerTrackerAttributes.ATTR_NAME.toString(), server);
      u.setString(PerBrokerTrackerAttributes.ATTR_SVI_URL.toString(), url);
      u.setString(PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString(), status);
      if (certExpires != null) {
         u.setLong(PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString(), certExpires);
      }
      record.pushUpdates(u);
      return record;
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         directory.getServer().delete(ROLE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         for (String id : new String[] { "composer1", "composer2", "composer3", "composer4" }) {
            composers.testRemoveLocalObject(id);
         }
         for (String id : new String[] { "cs1-composer1", "cs1-composer2", "cs1-composer4", "cs2-composer5" }) {
            perBroker.testRemoveLocalObject(id);
         }
         WinAuthService.removeUser("CORP", "healthadmin");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   @Test
   void theComposersAreListedWithTheirConnections() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "login"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(
                  "{\"name\":\"healthadmin\",\"passwd\":\"health-secret\",\"domain\":\"CORP\"}"))
            .build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, login.statusCode(), login.body());

      HttpResponse<String> list = http.send(HttpRequest.newBuilder(URI.create(base + "ViewComposerHealth/List"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .header("CSRFToken", login.headers().firstValue("CSRFToken").orElseThrow())
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, list.statusCode(), list.body());
      String body = list.body();
      assertTrue(body.contains("\"serverName\":\"composer1.corp.example\"") && body.contains("\"port\":18443")
            && body.contains("\"version\":\"7.13.0\""), body);
      assertTrue(body.contains("\"name\":\"CS1\"") && body.contains("\"status\":\"MALFORMED_URL\""), body);
      assertFalse(body.contains("CS2"), body);
   }

   @Test
   void eachComposerCountsOnceInTheSummaryHealth() throws Exception {
      VDIContext vdi = VDIContext.getDefaultContext();
      try {
         HealthCounter counter = new ViewComposerHandler(new ViewAPIContext(new SessionContext(vdi), null)).computeHealth();
         assertEquals("VIEW_COMPOSER", counter.category);
         assertEquals(4, counter.totalCount);
         assertEquals(2, counter.unknownCount);
         assertEquals(1, counter.errorCount);
         assertEquals(1, counter.healthyCount);
         assertEquals(0, counter.warningCount);
      } finally {
         VDIContext.release(vdi);
      }
   }
}
