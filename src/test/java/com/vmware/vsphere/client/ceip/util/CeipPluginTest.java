package com.vmware.vsphere.client.ceip.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vise.host.ViseHost;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.common.Environment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import local.stubs.lookup.LookupServer;
import local.stubs.ph.ConsentServer;
import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * The consent plug-in (007) in the web-client host, over its service route: an administrator is
 * told about the program when a server collected before, accepts it (the consent service and the
 * management server then hold the consent) and reads it back; a user without the privilege is not
 * authorized.
 */
class CeipPluginTest {
   private static final Path APP_DATA;

   static {
      // the node's configuration folder, named before the plug-in first reads it
      try {
         APP_DATA = Files.createTempDirectory("ceip-appdata");
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      System.setProperty(Environment.APP_DATA_SETTING, APP_DATA.toString());
   }

   @Test
   void consentIsOfferedAcceptedAndReadThroughTheHost() throws Exception {
      assertTrue(DsProperties.DATA_SERVICE_CONFIG_FILE.toPath().startsWith(APP_DATA),
            "the node configuration was read before this test named its folder");
      Files.createDirectories(DsProperties.DATA_SERVICE_CONFIG_FILE.toPath().getParent());
      Files.write(DsProperties.DATA_SERVICE_CONFIG_FILE.toPath(), "service.homeLdu = ldu-1\n".getBytes());
      Inventory inventory = Inventory.parse(String.join("\n", "[server]",
            "user.administrator = Admin-123", "user.viewer = View-123",
            "about.instanceUuid = vc-1", "about.version = 7.0.3"));
      // the server collected usage data before the program asked for consent
      inventory.set(Inventory.ref("OptionManager", "VpxSettings"), "setting",
            new OptionValue[] { new OptionValue("VirtualCenter.DataCollector.Enabled", true) });
      ViseHost host = null;
      try (SsoServer sso = SsoServer.start(0); VimServer vim = VimServer.start(inventory);
            LookupServer lookup = LookupServer.start("site-1");
            ConsentServer consent = ConsentServer.start().administrators("administrator")) {
         sso.addUser("administrator", "Admin-123");
         sso.addUser("viewer", "View-123");
         ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
         spec.setOwnerId("ph");
         spec.setServiceType(new ServiceRegistration.ServiceType("com.vmware.ph", "consent"));
         spec.setServiceEndpoints(new ServiceRegistration.Endpoint[] { new ServiceRegistration.Endpoint(
               consent.uri(), new ServiceRegistration.EndpointType("vmomi",
                     "com.vmware.ph.globalconfig.consentservice"), null, null) });
         lookup.create("ph-1", spec);
         System.setProperty("vise.sso.stsUrl", sso.serveHttp(0) + SsoServer.STS_PATH);
         System.setProperty("vise.lookup.url", lookup.uri().toString());
         host = ViseHost.start(new VimManagementServer(vim.sdkUri(), null, "ldu-1"), 0,
               "classpath:vise-plugins-ceip.xml");

         HttpClient admin = login(host, "administrator", "Admin-123");
         assertEquals("true", call(admin, host, "isUserCeipAuthorized", "[]"));
         assertEquals("true", call(admin, host, "showNotification", "[]"));
         assertEquals("false", call(admin, host, "isCollectionEnabled", "[]"));
         call(admin, host, "setCollectionEnabled", "[true]");
         assertEquals("true", call(admin, host, "isCollectionEnabled", "[]"));
         assertEquals("false", call(admin, host, "showNotification", "[]"));
         assertTrue(consent.consents()[0].isConsentAccepted());
         Object stored = null;
         for (OptionValue value : (OptionValue[]) inventory.get(
               Inventory.ref("OptionManager", "VpxSettings"), "setting")) {
            stored = value.getKey().endsWith("ConsentData") ? value.getValue() : stored;
         }
         assertTrue(String.valueOf(stored).contains("\"consentAccepted\":true"), String.valueOf(stored));

         HttpClient viewer = login(host, "viewer", "View-123");
         assertEquals("false", call(viewer, host, "isUserCeipAuthorized", "[]"));
      } finally {
         if (host != null) {
            host.stop();
         }
         System.clearProperty("vise.sso.stsUrl");
         System.clearProperty("vise.lookup.url");
         Files.deleteIfExists(DsProperties.DATA_SERVICE_CONFIG_FILE.toPath());
         Files.deleteIfExists(DsProperties.DATA_SERVICE_CONFIG_FILE.toPath().getParent());
         Files.deleteIfExists(APP_DATA);
      }
   }

   private static HttpClient login(ViseHost host, String user, String password) throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(host.getUrl() + "login"))
            .POST(HttpRequest.BodyPublishers.ofString("{\"userName\":\"" + user + "\",\"password\":\""
                  + password + "\"}")).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      return http;
   }

   private static String call(HttpClient http, ViseHost host, String method, String args) throws Exception {
      HttpResponse<String> response = http.send(HttpRequest.newBuilder(
            URI.create(host.getUrl() + "service/ceipService/" + method))
            .POST(HttpRequest.BodyPublishers.ofString(args)).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), method + ": " + response.body());
      return response.body();
   }
}
