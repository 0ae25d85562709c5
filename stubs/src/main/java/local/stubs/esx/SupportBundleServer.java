package local.stubs.esx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import local.stubs.vim.VimServer;

/**
 * Stand-in for a host's support-bundle service (log bundle downloads): HTTPS on
 * 127.0.0.1 and an ephemeral port, with a certificate made by the JDK keytool. GET
 * {@code /cgi-bin/vm-support.cgi?manifests=...} with the cookie {@code vmware_cgi_ticket=<id>}
 * of a generic service ticket the management-server stand-in gave (its state
 * "genericServiceTickets"; a ticket serves once) answers a made-up bundle: a gzipped tar holding
 * {@code vm-support/manifests.txt} with the host's name and the manifests asked for. Without a
 * valid ticket: 401.
 */
public final class SupportBundleServer implements AutoCloseable {
   public static final String PATH = "/cgi-bin/vm-support.cgi";
   private static final String TICKET_COOKIE = "vmware_cgi_ticket=";
   private static final char[] PASSWORD = "changeit".toCharArray();

   private final HttpsServer _server;
   private final String _thumbprint;

   private SupportBundleServer(HttpsServer server, String thumbprint) {
      _server = server;
      _thumbprint = thumbprint;
   }

   /** Starts a bundle service that accepts the tickets of the management-server stand-in. */
   public static SupportBundleServer start(VimServer vimServer, String hostName) throws Exception {
      KeyStore keyStore = VimServer.makeKeyStore("bundle", PASSWORD);
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(keyStore, PASSWORD);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keys.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(context));
      server.createContext(PATH, exchange -> answer(exchange, vimServer, hostName));
      server.start();
      byte[] certificate = keyStore.getCertificate("bundle").getEncoded();
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate)) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      return new SupportBundleServer(server, thumbprint.toString());
   }

   public int port() {
      return _server.getAddress().getPort();
   }

   /** The SHA-1 thumbprint of the service's certificate, "AB:CD:...". */
   public String thumbprint() {
      return _thumbprint;
   }

   @Override
   public void close() {
      _server.stop(0);
   }

   private static void answer(HttpExchange exchange, VimServer vimServer, String hostName)
         throws IOException {
      try {
         String cookie = exchange.getRequestHeaders().getFirst("Cookie");
         String ticket = cookie != null && cookie.startsWith(TICKET_COOKIE)
               ? cookie.substring(TICKET_COOKIE.length()).split(";")[0].trim() : null;
         Map<String, String> tickets = vimServer.state("genericServiceTickets",
               java.util.concurrent.ConcurrentHashMap::new);
         if (ticket == null || tickets.remove(ticket) == null) {
            exchange.sendResponseHeaders(401, -1);
            return;
         }
         String manifests = "";
         String query = exchange.getRequestURI().getRawQuery();
         for (String parameter : query == null ? new String[0] : query.split("&")) {
            if (parameter.startsWith("manifests=")) {
               manifests = URLDecoder.decode(parameter.substring("manifests=".length()),
                     StandardCharsets.UTF_8);
            }
         }
         byte[] bundle = bundle(("host = " + hostName + "\nmanifests = " + manifests + "\n")
               .getBytes(StandardCharsets.UTF_8));
         exchange.getResponseHeaders().set("Content-Type", "application/x-gzip");
         exchange.sendResponseHeaders(200, bundle.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(bundle);
         }
      } finally {
         exchange.close();
      }
   }

   /** A gzipped tar with the one file vm-support/manifests.txt. */
   static byte[] bundle(byte[] content) throws IOException {
      ByteArrayOutputStream tar = new ByteArrayOutputStream();
      byte[] header = new byte[512];
      put(header, 0, "vm-support/manifests.txt");
      put(header, 100, "0000644");
      put(header, 108, "0000000");
      put(header, 116, "0000000");
      put(header, 124, String.format("%011o", content.length));
      put(header, 136, String.format("%011o", System.currentTimeMillis() / 1000));
      header[156] = '0';
      put(header, 257, "ustar");
      put(header, 263, "00");
      for (int i = 148; i < 156; i++) {
         header[i] = ' ';
      }
      int sum = 0;
      for (byte b : header) {
         sum += b & 0xff;
      }
      put(header, 148, String.format("%06o", sum));
      header[155] = ' ';
      tar.write(header);
      tar.write(content);
      tar.write(new byte[(512 - content.length % 512) % 512]);
      tar.write(new byte[1024]);
      ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
      try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
         gzip.write(tar.toByteArray());
      }
      return gzipped.toByteArray();
   }

   private static void put(byte[] header, int offset, String text) {
      byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
      System.arraycopy(bytes, 0, header, offset, bytes.length);
   }

}
