package com.vmware.vim.health.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.HealthStatusChangedEvent;
import com.vmware.vim.health.VcAuthorize;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import local.stubs.vim.HostServiceHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web services' own client of the management server (VimClientFactory: an extension log-in,
 * then a second client on its session cookie) against the stand-in, as the health servlet's
 * privilege check and the health notifier use it.
 */
class VimClientFactoryTest {

   @TempDir
   static Path dir;

   private static VimServer server;
   private static Path settings;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse("[server]\nuser.admin = secret\n");
      Extension extension = new Extension();
      extension.setKey("com.example.vws");
      inventory.set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList", new Extension[] { extension });
      LicenseServiceHandlers.install();
      HostServiceHandlers.install();
      server = VimServer.start(inventory);

      Path keyStore = dir.resolve("rui.pfx");
      String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=vws", "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.toString(),
            "-storepass", "secret").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      // The factory reads its settings from vimclient.properties on the class path.
      settings = Paths.get(VimClientFactoryTest.class.getProtectionDomain().getCodeSource().getLocation().toURI())
            .resolve("vimclient.properties");
      Files.write(settings, String.join("\n", "vimclient.sdkUrl = " + server.sdkUri(),
            "vimclient.tunnelUrl = " + server.sdkUri(), "vimclient.keyStorePath = " + keyStore,
            "vimclient.keyStorePassword = secret", "vimclient.keyPassword = secret",
            "vimclient.extensionName = com.example.vws", "").getBytes(StandardCharsets.UTF_8));
   }

   @AfterAll
   static void stop() throws Exception {
      Files.deleteIfExists(settings);
      server.close();
   }

   private static VimClient client() throws Exception {
      // A failed earlier attempt (no settings yet) retries in the background; wait for it.
      for (int i = 0; i < 40 && VimClientFactory.isClientCreationInProgess(); i++) {
         Thread.sleep(1000);
      }
      return VimClientFactory.getVmomiClient();
   }

   @Test
   void extensionSessionServesPrivilegeChecksAndHealthEvents() throws Exception {
      VimClient client = client();
      assertEquals("group-d1", client.getServiceInstanceContent().getRootFolder().getValue());
      assertNotNull(client.getVCSessionId());
      assertTrue(VcAuthorize.hasHealthPrivilege(client.getVCSessionId()));

      new HealthNotifierImpl().notifyStatusChange("vc-1.vpxd", "vpxd", HealthStatus.green, HealthStatus.red);
      List<Event> events = LicenseServiceHandlers.events(server);
      assertEquals(1, events.size());
      HealthStatusChangedEvent event = (HealthStatusChangedEvent) events.get(0);
      assertEquals("vc-1.vpxd", event.getComponentId());
      assertEquals("red", event.getNewStatus());
   }
}
