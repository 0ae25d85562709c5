package local.stubs.vim;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in: the management server's HTTP proxy, through which a local service reaches its API at
 * the named tunnel (such as {@code https://sdkTunnel:8089/sdk}). It listens on 127.0.0.1 and an
 * ephemeral port, accepts {@code CONNECT <name>:<port>} for the tunnel name it was given, answers
 * TLS inside the tunnel with the server key of the given key store, and hands the plain HTTP on to
 * a {@link VimServer}. The name is never resolved: the tunnel always leads to that server. Before
 * a server is set (or for another name) a CONNECT is answered 502, any other request 405.
 */
public final class SdkTunnel implements AutoCloseable {

   private final ServerSocket _socket;
   private final String _authority;
   private final SSLContext _ssl;
   private volatile VimServer _server;

   /**
    * @param authority the tunnel's {@code host:port} as clients name it
    * @param keyStore  the server key answered inside the tunnel
    */
   public SdkTunnel(String authority, KeyStore keyStore, char[] keyPassword) throws Exception {
      _authority = authority;
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(keyStore, keyPassword);
      _ssl = SSLContext.getInstance("TLS");
      _ssl.init(keys.getKeyManagers(), null, null);
      _socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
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
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
         }
         VimServer server = _server;
         if (server == null || !_authority.equalsIgnoreCase(requestLine[1])) {
            out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
         }
         out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
         out.flush();
         try (SSLSocket tls = (SSLSocket) _ssl.getSocketFactory().createSocket(in, null, in.getPort(), false);
               Socket target = new Socket("127.0.0.1", server.port())) {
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
