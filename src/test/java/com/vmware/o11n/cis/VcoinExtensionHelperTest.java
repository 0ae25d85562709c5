package com.vmware.o11n.cis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ch.dunes.util.VSOPathConstants;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VcoinExtensionHelperTest {
   @TempDir
   static Path config;
   private static VimServer server;
   private static X509Certificate serverCertificate;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(VSOPathConstants.CONFIG_DIR_PROPERTY, config.toString());
      Files.write(config.resolve("vmo.properties"), String.join("\n",
            "com.vmware.o11n.host = vco-1.example", "com.vmware.o11n.https.port = 8281")
            .getBytes(StandardCharsets.ISO_8859_1));
      CertificateGenerator.CertificateAndPrivateKey key = CertificateGenerator.generateCertificate("CN=vco-1.example", 1);
      serverCertificate = key.getCertificate();
      JSSECACertsCache.getInstance().getKeyStore().setKeyEntry("dunes", key.getPrivateKey(),
            "changeit".toCharArray(), new Certificate[] { serverCertificate });
      server = VimServer.start(Inventory.parse(String.join("\n", "[server]", "user.administrator = secret")));
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static VcoinExtensionHelper helper(String guid) {
      return new VcoinExtensionHelper(server.sdkUri().toString(), "administrator", "secret", guid);
   }

   private static Extension extension() throws Exception {
      Extension[] list = (Extension[]) server.inventory().get(
            Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList");
      for (Extension e : list == null ? new Extension[0] : list) {
         if (e.getKey().equals("com.vmware.vco")) {
            return e;
         }
      }
      return null;
   }

   @Test
   void nodesShareTheExtensionAndTheLastOneLeavingRemovesIt() throws Exception {
      helper("node-1").registerVcoServer();
      Extension extension = extension();
      assertEquals(1, extension.getServer().length);
      Extension.ServerInfo server1 = extension.getServer()[0];
      assertEquals("https://vco-1.example:8281", server1.getUrl());
      assertEquals("vco-node-1@company.example", server1.getAdminEmail()[0]);
      assertEquals(SslUtil.computeCertificateThumbprint(serverCertificate), server1.getServerThumbprint());
      assertEquals("https://vco-1.example:8281/vco/vsphere-web-client/vco-plugin.zip",
            extension.getClient()[0].getUrl());

      helper("node-2").registerVcoServer();
      helper("node-1").registerVcoServer();
      assertEquals(2, extension().getServer().length);

      helper("node-1").unregisterVcoServer();
      assertEquals("vco-node-2@company.example", extension().getServer()[0].getAdminEmail()[0]);
      helper("node-2").unregisterVcoServer();
      assertNull(extension());
   }

   @Test
   void aRefusedLoginIsACisException() {
      assertThrows(CisException.class, () -> new VcoinExtensionHelper(server.sdkUri().toString(),
            "administrator", "wrong", "node-3"));
   }
}
