package com.vmware.openstack.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The plug-in registration as the web app joins it (profile "clusters", POST /plugin/register):
 * refused without the certificate accepted and when the management server refuses the login;
 * else both plug-ins are extensions of the management server and the archive carries the
 * management extension key and the server's instance id.
 */
class PluginCallTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";

   @TempDir
   Path dir;

   private VimServer vim;
   private OmsWebApp app;
   private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "about.instanceUuid = 4a7b-vc",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_plugin_test CASCADE; CREATE SCHEMA oms_plugin_test");
      }
      try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(dir.resolve("oms-ngc-plugin.zip")))) {
         zip.putNextEntry(new ZipEntry("plugin.xml"));
         zip.write("<plugin/>".getBytes());
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("vim.evs_url", "https://127.0.0.1:" + vim.port() + "/");
      Configuration.setString("vim.cms_moref", "vm-255");
      Configuration.setString("ext.prefix", "com.vmware.openstack.mgmt.");
      Configuration.setString("ngc.plugin.path", dir.toString() + "/");
      Configuration.setString("oms.extension.registered", "true");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      Configuration.setString("db.url", DB + "?currentSchema=oms_plugin_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      System.setProperty("spring.profiles.active", "clusters");
      app = OmsWebApp.start(0);
   }

   @AfterEach
   void stop() {
      app.close();
      System.clearProperty("spring.profiles.active");
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      vim.close();
   }

   private HttpResponse<String> send(String method, String path, String form) throws Exception {
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve(path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .method(method, HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
   }

   @Test
   void thePluginsBecomeExtensionsOfTheManagementServer() throws Exception {
      assertEquals(200, send("POST", "oms/j_spring_security_check",
            "j_username=administrator@vsphere.local&j_password=admin-secret").statusCode());
      assertEquals("false", send("GET", "oms/api/plugin/status", "").body());
      HttpResponse<String> unaccepted = send("POST", "oms/api/plugin/register?addException=false", "");
      assertTrue(unaccepted.body().contains("NEED_ACCEPT_CERTIFICATION"), unaccepted.body());

      Configuration.setString("vim.password", "wrong");  // the management server refuses the login
      HttpResponse<String> refused = send("POST", "oms/api/plugin/register?addException=true", "");
      assertEquals(500, refused.statusCode(), refused.body());
      assertEquals("false", send("GET", "oms/api/plugin/status", "").body());

      Configuration.setString("vim.password", "secret");
      VcContext.shutdown();
      HttpResponse<String> registered = send("POST", "oms/api/plugin/register?addException=true", "");
      assertEquals("Success", registered.body());
      assertEquals("true", send("GET", "oms/api/plugin/status", "").body());
      Properties properties = new Properties();
      try (ZipFile zip = new ZipFile(dir.resolve("oms-ngc-plugin.zip").toFile())) {
         assertTrue(zip.getEntry("plugin.xml") != null);
         properties.load(zip.getInputStream(zip.getEntry("plugin.properties")));
      }
      assertEquals("com.vmware.openstack.mgmt.ff", properties.getProperty("mgmtExtensionKey"));
      assertEquals("4a7b-vc", properties.getProperty("serverGuid"));
      HttpResponse<String> again = send("POST", "oms/api/plugin/register?addException=true", "");
      assertTrue(again.body().contains("PLUGIN_ALREADY_REGISTERED"), again.body());
   }
}
