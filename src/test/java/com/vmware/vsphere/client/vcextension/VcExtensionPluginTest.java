package com.vmware.vsphere.client.vcextension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vise.host.ViseHost;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vsphere.client.vcextension.util.VcExtensionHealthUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import javax.imageio.ImageIO;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * The extensions (solutions) plug-in: an extension's data through the web-client host, the
 * health of extensions read from the health XML, and an extension icon fetched and resized.
 */
class VcExtensionPluginTest {
   private static final String GUID = "5f2d0c4e-1111-2222-3333-444455556666";

   @Test
   void extensionDataThroughTheHost() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.instanceUuid = " + GUID,
            "about.version = 7.0.3",
            "[VirtualMachine vm-30]", "name = backup-appliance", "parent = Folder:group-d1"));
      Extension backup = extension("com.acme.backup", "Backup", "Backs up VMs");
      backup.extendedProductInfo = new ExtendedProductInfo();
      backup.extendedProductInfo.self = new ManagedObjectReference("VirtualMachine", "vm-30");
      backup.extendedProductInfo.productUrl = "https://acme.example/backup";
      inventory.set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { backup, extension("com.acme.agent", "Agent", "Runs agents") });
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      try (VimServer server = VimServer.start(inventory)) {
         ViseHost host = ViseHost.start(new VimManagementServer(server.sdkUri()), 0,
               "classpath:vise-plugins-vcextension.xml");
         try {
            send(http, HttpRequest.newBuilder(URI.create(host.getUrl() + "login"))
                  .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"userName\":\"admin\",\"password\":\"secret\"}")));
            JsonNode data = send(http, HttpRequest.newBuilder(URI.create(host.getUrl()
                  + "data/properties?target=VcExtension:com.acme.backup:" + GUID
                  + "&properties=name,hasServerVm,vcExtensionServerVm,vcExtensionDetails")));
            assertEquals("Backup", data.get("name").asText(), data.toString());
            assertTrue(data.get("hasServerVm").asBoolean());
            assertEquals("backup-appliance", data.get("vcExtensionServerVm").get("name").asText());
            assertEquals("Backs up VMs", data.get("vcExtensionDetails").get("description").asText());
            assertEquals("https://acme.example/backup",
                  data.get("vcExtensionDetails").get("productUrl").asText());

            JsonNode agent = send(http, HttpRequest.newBuilder(URI.create(host.getUrl()
                  + "data/properties?target=VcExtension:com.acme.agent:" + GUID
                  + "&properties=name,hasServerVm")));
            assertEquals("Agent", agent.get("name").asText());
            assertTrue(!agent.get("hasServerVm").asBoolean());
         } finally {
            host.stop();
         }
      }
   }

   @Test
   void healthOfEachExtensionFromTheHealthXml() {
      String xml = "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"><health>"
            + "<health id=\"com.acme.backup\"><status>red</status>"
            + "<message level=\"alert\" id=\"m1\" time=\"2024-01-15T10:00:00Z\">Disk full</message>"
            + "</health>"
            + "<health id=\"com.acme.agent\"><status>yellow</status></health>"
            + "<health id=\"com.acme.broken\"><status>purple</status></health>"
            + "</health></vimhealth>";
      VcExtensionHealthData backup = VcExtensionHealthUtil.readHealthData(
            extension("com.acme.backup", "Backup", ""), xml);
      assertEquals(ManagedEntity.Status.red, backup.status);
      assertEquals(1, backup.messages.length);
      assertEquals("Disk full", backup.messages[0].message);
      // a warning with no message gets one
      VcExtensionHealthData agent = VcExtensionHealthUtil.readHealthData(
            extension("com.acme.agent", "Agent", ""), xml);
      assertEquals(ManagedEntity.Status.yellow, agent.status);
      assertEquals(1, agent.messages.length);
      // a status the reader does not know is a format error, reported yellow
      assertEquals(ManagedEntity.Status.yellow, VcExtensionHealthUtil.readHealthData(
            extension("com.acme.broken", "Broken", ""), xml).status);
      assertNull(VcExtensionHealthUtil.readHealthData(
            extension("com.acme.none", "None", ""), xml));
   }

   @Test
   void aMessageWithoutTextKeepsTheHealth() {
      String xml = "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"><health>"
            + "<health id=\"com.acme.backup\"><status>red</status>"
            + "<message level=\"alert\" id=\"m1\" time=\"2024-01-15T10:00:00Z\"/></health>"
            + "</health></vimhealth>";
      VcExtensionHealthData backup = VcExtensionHealthUtil.readHealthData(
            extension("com.acme.backup", "Backup", ""), xml);
      assertEquals(ManagedEntity.Status.red, backup.status);
      assertEquals("m1", backup.messages[0].id);
   }

   @Test
   void iconIsFetchedAndResized() throws Exception {
      BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_ARGB);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(image, "png", png);
      HttpServer icons = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      icons.createContext("/icon.png", exchange -> {
         exchange.sendResponseHeaders(200, png.size());
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(png.toByteArray());
         }
      });
      icons.start();
      try {
         String url = "http://127.0.0.1:" + icons.getAddress().getPort() + "/icon.png";
         RemoteImageSpec spec = RemoteImageManager.getInstance().getResized(url, 16, 16);
         BufferedImage icon = ImageIO.read(new ByteArrayInputStream(
               Base64.getMimeDecoder().decode(spec.imageData)));
         assertEquals(16, icon.getWidth());
         assertEquals(16, icon.getHeight());
         assertNull(RemoteImageManager.getInstance().getResized(url.replace("/icon.png", "/none.png"), 16, 16));
      } finally {
         icons.stop(0);
      }
   }

   private static Extension extension(String key, String label, String summary) {
      Extension extension = new Extension();
      extension.key = key;
      extension.description = new Description();
      extension.description.label = label;
      extension.description.summary = summary;
      extension.shownInSolutionManager = Boolean.TRUE;
      return extension;
   }

   private static JsonNode send(HttpClient http, HttpRequest.Builder request) throws Exception {
      HttpResponse<String> response = http.send(request.build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      return new ObjectMapper().readTree(response.body());
   }
}
