package com.vmware.eam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.fault.NoConnectionToVCenter;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.eam.web.VibFileServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The agent manager as its Main builds it (jetty-eam.xml): the health page and the SOAP API
 * served through the vmomi server half, with the management server out of reach.
 */
class EamServerTest {
   @TempDir
   static Path dir;

   private static ClassPathXmlApplicationContext ctx;
   private static TcServer server;

   @BeforeAll
   static void start() throws Exception {
      // The instance settings: a key store with the "rui" key the manager copies.
      Files.createDirectories(dir.resolve("ssl"));
      Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", dir.resolve("ssl/rui.pfx").toString(),
            "-storepass", "testpass", "-keypass", "testpass").inheritIO().start();
      assertEquals(0, keytool.waitFor());
      Files.writeString(dir.resolve("instance.cfg"), "keystoreType=PKCS12\nkeystorePassword=testpass\n");
      System.setProperty("vim.common.configDir", dir.toString());

      int closedPort;
      try (ServerSocket s = new ServerSocket(0)) {
         closedPort = s.getLocalPort();
      }
      System.setProperty("vc.proxyPort", Integer.toString(closedPort));
      System.setProperty("eam.port", "0");

      ctx = new ClassPathXmlApplicationContext("jetty-eam.xml");
      server = (TcServer) ctx.getBean("httpServer");
      server.start();
   }

   @AfterAll
   static void stop() {
      if (server != null) {
         server.stop();
      }
      if (ctx != null) {
         ctx.close();
      }
      System.clearProperty("vim.common.configDir");
      System.clearProperty("vc.proxyPort");
      System.clearProperty("eam.port");
   }

   @Test
   void healthReportsTheManagerGreenWithNoAgencies() throws Exception {
      HttpURLConnection con = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + "/eam/health").openConnection();
      assertEquals(200, con.getResponseCode());
      String xml;
      try (InputStream in = con.getInputStream()) {
         xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(xml.startsWith("<?xml"), xml);
      assertTrue(xml.contains("<health id=\"com.vmware.vim.eam\"><name>vSphere ESX Agent Manager</name>"
            + "<status>green</status></health>"), xml);
   }

   @Test
   void anOfflineBundleIsCachedAndItsVibsServed() throws Exception {
      byte[] vib = "agent vib payload".getBytes(StandardCharsets.UTF_8);
      String vmwareXml = "<metadataResponse><bulletin><vibList><vib><name>agent</name>"
            + "<version>1.0-1</version><vibFile><relativePath>vib20/agent/agent-1.0.vib</relativePath>"
            + "</vibFile></vib></vibList></bulletin></metadataResponse>";
      Path bundle = dir.resolve("bundle.zip");
      Files.write(bundle, zip("metadata.zip", zip("vmware.xml", vmwareXml.getBytes(StandardCharsets.UTF_8)),
            "vib20/agent/agent-1.0.vib", vib));
      String url = bundle.toUri().toString();

      VibFileServer files = VibFileServer.getInstance();
      assertTrue(files.cacheOfflineBundle(url, false));
      assertEquals("agent", files.getOfflineVibs(url).get(0).getName());
      String[] vibUrls = files.getVibFileUrls(url);
      assertEquals(1, vibUrls.length);
      assertEquals(1, files.getMetaFileUrls(url).length);
      String path = vibUrls[0].substring(vibUrls[0].indexOf("/eam/vib?id="));
      assertTrue(vibUrls[0].startsWith("http://127.0.0.1:"), vibUrls[0]);

      HttpURLConnection con = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + path).openConnection();
      assertEquals(200, con.getResponseCode());
      try (InputStream in = con.getInputStream()) {
         assertEquals(new String(vib, StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      HttpURLConnection unknown = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + "/eam/vib?id=none").openConnection();
      assertEquals(404, unknown.getResponseCode());
   }

   private static byte[] zip(Object... nameAndBytes) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(bytes)) {
         for (int i = 0; i < nameAndBytes.length; i += 2) {
            out.putNextEntry(new ZipEntry((String) nameAndBytes[i]));
            out.write((byte[]) nameAndBytes[i + 1]);
            out.closeEntry();
         }
      }
      return bytes.toByteArray();
   }

   @Test
   void apiCallsAreRefusedWhileTheManagementServerIsOutOfReach() {
      Client client = Client.Factory.createClient(
            URI.create("http://127.0.0.1:" + server.getPort() + "/eam/sdk"), version2.class);
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         assertThrows(NoConnectionToVCenter.class, eam::queryAgency);
      } finally {
         client.shutdown();
      }
   }
}
