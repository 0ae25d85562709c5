package com.vmware.hbr.proxy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.hbr.proxy.auth.AuthEntry;
import com.vmware.hbr.proxy.client.ClientTrustManager;
import com.vmware.hbr.proxy.client.ProxyClient;
import com.vmware.hbr.proxy.client.Uptime;
import com.vmware.hbr.proxy.model.ProxyEndpoint;
import com.vmware.hbr.proxy.msg.HelloMsg;
import com.vmware.hbr.proxy.msg.InitSessionMsg;
import com.vmware.hbr.proxy.util.CertificateUtil;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.methods.HttpGet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Hosts the proxy as its code expects (new LWDProxy(endpoint).run(), settings from the CONFIG
 * file and system properties) on an ephemeral port, with a TCP echo server as the next hop.
 */
class LWDProxyTest {
   static final String PASS = "changeit";
   static File dir;
   static KeyStore clientKs;
   static KeyStore strangerKs;
   static String serverId;
   static ServerSocket echo;
   static final List<LWDProxy> proxies = new java.util.concurrent.CopyOnWriteArrayList<>();
   static URI api;
   static int port;

   @BeforeAll
   static void start() throws Exception {
      dir = Files.createTempDirectory("lwdproxy").toFile();
      File serverKs = keystore("server");
      clientKs = load(keystore("client"));
      strangerKs = load(keystore("stranger"));
      serverId = thumbprint(load(serverKs));

      echo = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
      Thread echoThread = new Thread(() -> {
         while (!echo.isClosed()) {
            try {
               Socket s = echo.accept();
               new Thread(() -> {
                  try (Socket c = s) {
                     c.getInputStream().transferTo(c.getOutputStream());
                  } catch (Exception ignored) {
                  }
               }).start();
            } catch (Exception ignored) {
            }
         }
      });
      echoThread.setDaemon(true);
      echoThread.start();

      Properties conf = new Properties();
      conf.setProperty("KEYSTORE", serverKs.getPath());
      conf.setProperty("KEYSTOREPASS", PASS);
      conf.setProperty("CERTPASS", PASS);
      conf.setProperty("PERSISTENCE_FOLDER", dir.getPath());
      File confFile = new File(dir, "lwdproxy.properties");
      try (OutputStream out = new FileOutputStream(confFile)) {
         conf.store(out, null);
      }
      System.setProperty("CONFIG", confFile.getPath());
      System.setProperty("APIPEER", "SHA-512:" + thumbprint(clientKs));

      port = startProxy();
      api = new URI("https://127.0.0.1:" + port);
   }

   @AfterAll
   static void stop() throws Exception {
      System.clearProperty("CONFIG");
      System.clearProperty("APIPEER");
      for (LWDProxy proxy : proxies) {
         proxy.shutdown();
      }
      echo.close();
   }

   /** Hosts a proxy as its code expects, API and plain LWD on one ephemeral port; returns the port. */
   static int startProxy() throws Exception {
      CompletableFuture<Integer> bound = new CompletableFuture<>();
      Thread host = new Thread(() -> {
         try {
            LWDProxy proxy = new LWDProxy(new ProxyEndpoint("127.0.0.1", 0, null, true, false, true, true));
            proxies.add(proxy);
            proxy.run(f -> bound.complete(((InetSocketAddress) f.channel().localAddress()).getPort()));
         } catch (Exception e) {
            bound.completeExceptionally(e);
         }
      });
      host.setDaemon(true);
      host.start();
      return bound.get(30, TimeUnit.SECONDS);
   }

   static File keystore(String name) throws Exception {
      File ks = new File(dir, name + ".p12");
      String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=" + name, "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.getPath(),
            "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      return ks;
   }

   static KeyStore load(File file) throws Exception {
      return CertificateUtil.loadKeystore(file.getPath(), "PKCS12", PASS);
   }

   static String thumbprint(KeyStore ks) throws Exception {
      return CertificateUtil.computeCertificateThumbprint(ks.getCertificate(ks.aliases().nextElement()).getEncoded());
   }

   static ProxyClient client(KeyStore ks) {
      ClientTrustManager trust = new ClientTrustManager();
      trust.addId(serverId);
      return new ProxyClient(trust, ks, PASS);
   }

   /** The client's HELLO: magic, major, minor, little endian. */
   static byte[] hello() {
      return ByteBuffer.allocate(HelloMsg.SIZE).order(ByteOrder.LITTLE_ENDIAN).putLong(HelloMsg.MAGIC).putInt(1).putInt(7)
            .array();
   }

   /** INIT_SESSION: size 100, 52 bytes, the gid in 64 bytes, crc32, padding to 156. */
   static byte[] initSession(String gid) {
      ByteBuffer b = ByteBuffer.allocate(InitSessionMsg.SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(InitSessionMsg.INIT_SESSION_SIZE);
      b.position(56);
      b.put(gid.getBytes(StandardCharsets.UTF_8));
      b.position(120);
      b.putInt(0x1234);
      return b.array();
   }

   /** Sends HELLO and INIT_SESSION; returns the socket once the proxy's HELLO answer is read. */
   static Socket lwd(String gid) throws Exception {
      return lwd(port, gid);
   }

   static Socket lwd(int proxyPort, String gid) throws Exception {
      Socket s = new Socket("127.0.0.1", proxyPort);
      s.setSoTimeout(10000);
      OutputStream out = s.getOutputStream();
      out.write(hello());
      byte[] answer = new byte[HelloMsg.SIZE];
      new DataInputStream(s.getInputStream()).readFully(answer);
      ByteBuffer a = ByteBuffer.wrap(answer).order(ByteOrder.LITTLE_ENDIAN);
      assertEquals(217045143768870960L, a.getLong());
      assertEquals(0, a.getInt());
      assertEquals(7, a.getInt());
      out.write(initSession(gid));
      out.flush();
      return s;
   }

   static JsonNode get(ProxyClient client, String path) {
      return client.execute(new HttpGet(api.resolve(path)), in -> new ObjectMapper().readTree(in));
   }

   @Test
   void relaysByRoutingTableAndAnswersApi() throws Exception {
      ProxyClient client = client(clientKs);
      try {
         Uptime first = client.uptime(api);
         assertEquals("6.9.0.0", first.getVersion());
         assertEquals(first.getUptime() + 1, client.uptime(api).getUptime());

         String hop = "lwd://127.0.0.1:" + echo.getLocalPort();
         client.setEntry(api, "*", "GID-relay", hop);

         byte[] payload = "replicated block".getBytes(StandardCharsets.UTF_8);
         try (Socket s = lwd("GID-relay")) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] init = new byte[InitSessionMsg.SIZE];
            in.readFully(init);   // the next hop echoes the relayed INIT_SESSION
            assertArrayEquals(initSession("GID-relay"), init);
            s.getOutputStream().write(payload);
            byte[] back = new byte[payload.length];
            in.readFully(back);
            assertArrayEquals(payload, back);

            JsonNode traffic = get(client, "/traffic?peekGid=GID-relay");
            assertEquals("INBOUND:GID-relay", traffic.get(0).get("label").asText());
            assertEquals(16 + 156 + payload.length, traffic.get(0).get("bytes").asLong());
         }

         Collection<AuthEntry> routes = client.getAuthMap(api, "*", "GID-relay", null);
         assertEquals(1, routes.size());
         AuthEntry route = routes.iterator().next();
         assertEquals(hop, route.getHops().values().iterator().next().getUri().toString());

         // POST /route replaces the whole table; the API peer's own entry goes back with it
         List<AuthEntry> all = new ArrayList<>(client.getAuthMap(api, null, null, null));
         all.add(new AuthEntry("*", com.vmware.hbr.proxy.auth.Obj.fromString("GID-other"), new ProxyEndpoint(hop)));
         client.setAuthMap(api, all);
         assertEquals(1, client.getAuthMap(api, "*", "GID-other", null).size());
         assertEquals(3, client.getAuthMap(api, null, null, null).stream().mapToInt(e -> e.getHops().size()).sum());
         assertTrue(get(client, "/nowhere").get("error").asText().contains("Not Found"));
      } finally {
         client.shutdown();
      }
   }

   @Test
   void theStartReportsAMissingKeystore() throws Exception {
      System.setProperty("KEYSTORE", new File(dir, "missing.p12").getPath());
      try {
         CompletableFuture<Throwable> failed = new CompletableFuture<>();
         Thread start = new Thread(() -> {
            try {
               LWDProxy.main(new String[] { "lwd://127.0.0.1:0" });
            } catch (Throwable e) {
               failed.complete(e);
            }
         });
         start.setDaemon(true);
         start.start();
         assertTrue(failed.get(30, TimeUnit.SECONDS).getMessage().startsWith("Could not load keystore: "));
      } finally {
         System.clearProperty("KEYSTORE");
      }
   }

   @Test
   void refusesUnknownClientsAndDeletedRoutes() throws Exception {
      ProxyClient stranger = client(strangerKs);
      try {
         assertThrows(RuntimeException.class, () -> stranger.uptime(api));
      } finally {
         stranger.shutdown();
      }

      ProxyClient client = client(clientKs);
      try {
         client.setEntry(api, "*", "GID-gone", "lwd://127.0.0.1:" + echo.getLocalPort());
         client.delEntry(api, "*", "GID-gone");
         assertTrue(client.getAuthMap(api, "*", "GID-gone", null).isEmpty());
      } finally {
         client.shutdown();
      }
      for (String gid : new String[] { "GID-gone", "GID-never-routed" }) {
         try (Socket s = lwd(gid)) {
            InputStream in = s.getInputStream();
            assertThrows(EOFException.class, () -> new DataInputStream(in).readFully(new byte[1]));
         }
      }
   }

   @Test
   void relaysThroughAReverseTunnel() throws Exception {
      // the proxy's outgoing end of the tunnel has no traffic counter to register with
      System.setProperty("TRAFFIC_ACCOUNTING", "false");
      int reversePort;
      try {
         reversePort = startProxy();
      } finally {
         System.clearProperty("TRAFFIC_ACCOUNTING");
      }
      URI reverseApi = new URI("https://127.0.0.1:" + reversePort);
      ProxyClient client = client(clientKs);
      try {
         // the proxy acts as both ends here: it awaits the tunnel that it initiates to itself,
         // so its own certificate is the peer of the CONNECT call
         String connectionId = client.awaitReverse(reverseApi, serverId, "GID-rev");
         client.setEntry(reverseApi, serverId, "GID-rev", "lwd://127.0.0.1:" + echo.getLocalPort());
         client.initiateReverse(reverseApi, connectionId, "as://127.0.0.1:" + reversePort + "?id=" + serverId);
      } finally {
         client.shutdown();
      }

      byte[] payload = "through the tunnel".getBytes(StandardCharsets.UTF_8);
      long deadline = System.currentTimeMillis() + 10000;
      while (true) {
         try (Socket s = lwd(reversePort, "GID-rev")) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] init = new byte[InitSessionMsg.SIZE];
            in.readFully(init);
            assertArrayEquals(initSession("GID-rev"), init);
            s.getOutputStream().write(payload);
            byte[] back = new byte[payload.length];
            in.readFully(back);
            assertArrayEquals(payload, back);
            return;
         } catch (EOFException tunnelNotUpYet) {
            if (System.currentTimeMillis() > deadline) {
               throw tunnelNotUpYet;
            }
            Thread.sleep(200);
         }
      }
   }
}
