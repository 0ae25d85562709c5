package local.stubs.vim;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in: the management server's HTTP proxy, through which a local service reaches its API at
 * the named tunnel (such as {@code https://sdkTunnel:8089/sdk}). It listens on 127.0.0.1 and an
 * ephemeral port (or the one {@link #main} is given), accepts {@code CONNECT <name>:<port>} for the tunnel name it was given, answers
 * TLS inside the tunnel with the server key of the given key store, and hands the plain HTTP on to
 * a {@link VimServer}. The name is never resolved: the tunnel always leads to that server. Before
 * a server is set (or for another name) a CONNECT is answered 502. As the server's reverse proxy it
 * also hands plain requests whose path starts with a routed prefix (such as {@code /eam/}, where
 * hosts fetch an extension's files) on to the service at that route; any other request is 404.
 */
public final class SdkTunnel implements AutoCloseable {

   private final ServerSocket _socket;
   private final String _authority;
   private final SSLContext _ssl;
   private volatile VimServer _server;
   private volatile int _serverPort;
   private final Map<String, InetSocketAddress> _routes = new ConcurrentHashMap<String, InetSocketAddress>();

   /**
    * @param authority the tunnel's {@code host:port} as clients name it
    * @param keyStore  the server key answered inside the tunnel; null to hand the bytes on as they
    *                  come (to a server that answers TLS itself)
    */
   public SdkTunnel(String authority, KeyStore keyStore, char[] keyPassword) throws Exception {
      this(0, authority, keyStore, keyPassword);
   }

   /** @param port the port listened on, 0 for an ephemeral one */
   public SdkTunnel(int port, String authority, KeyStore keyStore, char[] keyPassword) throws Exception {
      _authority = authority;
      if (keyStore != null) {
         KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         keys.init(keyStore, keyPassword);
         _ssl = SSLContext.getInstance("TLS");
         _ssl.init(keys.getKeyManagers(), null, null);
      } else {
         _ssl = null;
      }
      _socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
      Thread accept = new Thread(this::accept, "sdk-tunnel");
      accept.setDaemon(true);
      accept.start();
   }

   public int port() {
      return _socket.getLocalPort();
   }

   /** The server the tunnel leads to; null closes it to new connections. */
   public void setServer(VimServer server) {
      _server = server;
   }

   /** The tunnel leads to a server of another process, on 127.0.0.1 and that port. */
   public void setServerPort(int port) {
      _serverPort = port;
   }

   /** Plain requests whose path starts with prefix go to the service at host:port. */
   public void route(String prefix, String host, int port) {
      _routes.put(prefix, new InetSocketAddress(host, port));
   }

   @Override
   public void close() throws IOException {
      _socket.close();
   }

   private void accept() {
      while (!_socket.isClosed()) {
         try {
            Socket client = _socket.accept();
            Thread thread = new Thread(() -> serve(client), "sdk-tunnel-connection");
            thread.setDaemon(true);
            thread.start();
         } catch (IOException e) {
            return;
         }
      }
   }

   private void serve(Socket client) {
      try (Socket in = client) {
         String head = readHead(in.getInputStream());
         String[] requestLine = head.split("\r\n", 2)[0].split(" ");
         OutputStream out = in.getOutputStream();
         if (requestLine.length < 2 || !"CONNECT".equals(requestLine[0])) {
            InetSocketAddress service = null;
            for (Map.Entry<String, InetSocketAddress> route : _routes.entrySet()) {
               if (requestLine.length > 1 && requestLine[1].startsWith(route.getKey())) {
                  service = route.getValue();
               }
            }
            if (service == null) {
               out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
               return;
            }
            // One request a connection: the service closes it after answering.
            String forwarded = head.replaceAll("(?im)^Connection:.*\r\n", "")
                  .replaceFirst("\r\n\r\n$", "\r\nConnection: close\r\n\r\n");
            try (Socket target = new Socket(service.getAddress(), service.getPort())) {
               target.getOutputStream().write(forwarded.getBytes(StandardCharsets.US_ASCII));
               target.getOutputStream().flush();
               Thread up = new Thread(() -> pump(in, target), "sdk-tunnel-request");
               up.setDaemon(true);
               up.start();
               target.getInputStream().transferTo(out);
            }
            return;
         }
         VimServer server = _server;
         int serverPort = server != null ? server.port() : _serverPort;
         if (serverPort == 0 || !_authority.equalsIgnoreCase(requestLine[1])) {
            out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
         }
         out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
         out.flush();
         if (_ssl == null) {
            try (Socket target = new Socket("127.0.0.1", serverPort)) {
               Thread back = new Thread(() -> pump(target, in), "sdk-tunnel-back");
               back.setDaemon(true);
               back.start();
               pump(in, target);
               back.join();
            }
            return;
         }
         try (SSLSocket tls = (SSLSocket) _ssl.getSocketFactory().createSocket(in, null, in.getPort(), false);
               Socket target = new Socket("127.0.0.1", serverPort)) {
            tls.setUseClientMode(false);
            tls.startHandshake();
            Thread back = new Thread(() -> pump(target, tls), "sdk-tunnel-back");
            back.setDaemon(true);
            back.start();
            pump(tls, target);
            back.join();
         }
      } catch (IOException | InterruptedException e) {
         // the connection ends with either side
      }
   }

   private static void pump(Socket from, Socket to) {
      try {
         from.getInputStream().transferTo(to.getOutputStream());
      } catch (IOException e) {
         // closed
      } finally {
         try {
            to.shutdownOutput();
         } catch (IOException | UnsupportedOperationException e) {
            try {
               to.close();
            } catch (IOException ignored) {
               // closed already
            }
         }
      }
   }

   /**
    * Starts the tunnel on 127.0.0.1 and the given port for a {@link VimServer} of another process
    * on 127.0.0.1:serverPort; prints the tunnel's port. Without a key store the tunnel is named
    * 127.0.0.1:serverPort and hands the server's TLS on as it comes; with one (a PKCS12 file and its
    * password) it is named as given (such as sdkTunnel:8089) and answers TLS with that key. Each
    * further {@code /prefix/=port} routes plain requests of that path to 127.0.0.1:port.
    */
   public static void main(String[] args) throws Exception {
      int routes = 2;
      while (routes < args.length && args[routes].startsWith("/")) {
         routes++;
      }
      if (args.length - routes != 0 && args.length - routes != 3) {
         System.err.println("usage: SdkTunnel <port> <management-server port> [/prefix/=port ...] [<tunnel host:port> <key store> <password>]");
         System.exit(2);
      }
      SdkTunnel tunnel;
      if (args.length - routes == 3) {
         KeyStore keys = KeyStore.getInstance("PKCS12");
         try (InputStream in = java.nio.file.Files.newInputStream(java.nio.file.Paths.get(args[routes + 1]))) {
            keys.load(in, args[routes + 2].toCharArray());
         }
         tunnel = new SdkTunnel(Integer.parseInt(args[0]), args[routes], keys, args[routes + 2].toCharArray());
      } else {
         tunnel = new SdkTunnel(Integer.parseInt(args[0]), "127.0.0.1:" + args[1], null, null);
      }
      tunnel.setServerPort(Integer.parseInt(args[1]));
      for (int i = 2; i < routes; i++) {
         int eq = args[i].indexOf('=');
         tunnel.route(args[i].substring(0, eq), "127.0.0.1", Integer.parseInt(args[i].substring(eq + 1)));
      }
      System.out.println(tunnel.port());
      Thread.currentThread().join();
   }

   /** Reads the request line and headers, up to the blank line. */
   private static String readHead(InputStream in) throws IOException {
      ByteArrayOutputStream head = new ByteArrayOutputStream();
      int matched = 0;
      int b;
      while (matched < 4 && (b = in.read()) >= 0) {
         head.write(b);
         matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
      }
      return head.toString(StandardCharsets.US_ASCII);
   }
}
