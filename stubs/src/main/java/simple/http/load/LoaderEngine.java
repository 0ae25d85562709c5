package simple.http.load;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import simple.http.Attributes;
import simple.http.Request;
import simple.http.Response;
import simple.http.serve.Context;
import simple.util.net.Path;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's loader engine, which no registry serves. It
 * loads services by class name (constructor taking the {@link Context}, then prepare with the
 * given parameters), links each to a path prefix, and serves them on the JDK's HTTP server: each
 * request goes to the service of the longest matching prefix (404 when none), as a
 * {@link Request}/{@link Response} pair. A service may answer later from another thread (the
 * response ends when its body stream is closed or it is committed).
 */
public class LoaderEngine {

   private final Context context;
   private final TreeMap<String, Service> links = new TreeMap<>();
   private HttpServer server;
   private ExecutorService executor;

   public LoaderEngine(Context context) {
      this.context = context;
   }

   public Service load(String className, Object... params) throws LoadingException {
      Service service;
      try {
         Constructor<?> c = Class.forName(className).getConstructor(Context.class);
         service = (Service) c.newInstance(context);
      } catch (ReflectiveOperationException | ClassCastException e) {
         throw new LoadingException("Cannot load service " + className + ": " + e);
      }
      service.prepare(this, params);
      return service;
   }

   public synchronized void link(String prefix, Service service) {
      links.put(prefix, service);
   }

   /** Starts serving on the address (port 0: an ephemeral port); gives the bound address. */
   public synchronized InetSocketAddress listen(InetSocketAddress address) throws IOException {
      server = HttpServer.create(address, 50);
      executor = Executors.newCachedThreadPool(r -> {
         Thread t = new Thread(r, "simple-http");
         t.setDaemon(true);
         return t;
      });
      server.setExecutor(executor);
      server.createContext("/", this::dispatch);
      server.start();
      return server.getAddress();
   }

   public synchronized void stop() {
      if (server != null) {
         server.stop(0);
         executor.shutdownNow();
         server = null;
      }
   }

   private Service route(String path) {
      synchronized (this) {
         String best = null;
         for (String prefix : links.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
               best = prefix;
            }
         }
         return best == null ? null : links.get(best);
      }
   }

   private void dispatch(HttpExchange exchange) throws IOException {
      ExchangeRequest request = new ExchangeRequest(exchange);
      ExchangeResponse response = new ExchangeResponse(exchange);
      Service service = route(request.getPath().getPath());
      if (service == null) {
         response.setCode(404);
         response.commit();
         return;
      }
      try {
         service.process(request, response);
      } catch (Exception | Error e) {
         if (!response.isCommitted()) {
            response.setCode(500);
            response.commit();
         } else {
            exchange.close();
         }
      }
   }

   static final class ExchangeRequest implements Request {
      private final HttpExchange exchange;
      private final List<String[]> headers = new ArrayList<>();
      private final Attributes attributes = new Attributes();
      private final Path path;
      private final int major;
      private final int minor;

      ExchangeRequest(HttpExchange exchange) {
         this.exchange = exchange;
         this.path = new Path(exchange.getRequestURI().getRawPath());
         for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            for (String v : e.getValue()) {
               headers.add(new String[] { e.getKey(), v });
            }
         }
         String protocol = exchange.getProtocol();
         int slash = protocol.indexOf('/');
         int dot = protocol.indexOf('.');
         int ma = 1;
         int mi = 1;
         if (slash >= 0 && dot > slash) {
            try {
               ma = Integer.parseInt(protocol.substring(slash + 1, dot));
               mi = Integer.parseInt(protocol.substring(dot + 1));
            } catch (NumberFormatException e) {
               // keep HTTP/1.1
            }
         }
         major = ma;
         minor = mi;
         attributes.put("sock-peer-port", exchange.getRemoteAddress().getPort());
         attributes.put("request-arrival-time", System.currentTimeMillis());
      }

      @Override
      public String getMethod() {
         return exchange.getRequestMethod();
      }

      @Override
      public String getURI() {
         return exchange.getRequestURI().toString();
      }

      @Override
      public Path getPath() {
         return path;
      }

      @Override
      public int getMajor() {
         return major;
      }

      @Override
      public int getMinor() {
         return minor;
      }

      @Override
      public int headerCount() {
         return headers.size();
      }

      @Override
      public String getName(int index) {
         return headers.get(index)[0];
      }

      @Override
      public String getValue(int index) {
         return headers.get(index)[1];
      }

      @Override
      public byte[] getByteValue(int index) {
         return headers.get(index)[1].getBytes(StandardCharsets.ISO_8859_1);
      }

      @Override
      public String getValue(String name) {
         return exchange.getRequestHeaders().getFirst(name);
      }

      @Override
      public Object getAttribute(Object name) {
         return attributes.get(name);
      }

      @Override
      public Attributes getAttributes() {
         return attributes;
      }

      @Override
      public InetAddress getInetAddress() {
         return exchange.getRemoteAddress().getAddress();
      }

      @Override
      public InputStream getInputStream() {
         return exchange.getRequestBody();
      }
   }

   static final class ExchangeResponse implements Response {
      private final HttpExchange exchange;
      private int code = 200;
      private boolean committed;
      private OutputStream body;

      ExchangeResponse(HttpExchange exchange) {
         this.exchange = exchange;
      }

      @Override
      public void setCode(int code) {
         this.code = code;
      }

      @Override
      public int getCode() {
         return code;
      }

      @Override
      public void add(String name, String value) {
         exchange.getResponseHeaders().add(name, value);
      }

      @Override
      public synchronized boolean isCommitted() {
         return committed;
      }

      /** Sends the status line and headers; a Content-Length header given sets the body length. */
      private synchronized void sendHead(boolean noBody) throws IOException {
         if (committed) {
            return;
         }
         committed = true;
         Headers h = exchange.getResponseHeaders();
         String length = h.getFirst("Content-Length");
         h.remove("Content-Length");
         h.remove("Transfer-Encoding");
         long n = 0;
         if (noBody || "HEAD".equals(exchange.getRequestMethod()) || code == 204 || code == 304) {
            n = -1;
         } else if (length != null) {
            try {
               n = Long.parseLong(length.trim());
               if (n == 0) {
                  n = -1;
               }
            } catch (NumberFormatException e) {
               n = 0;
            }
         }
         exchange.sendResponseHeaders(code, n);
      }

      @Override
      public synchronized OutputStream getOutputStream() {
         if (body == null) {
            body = new FilterOutputStream(exchange.getResponseBody()) {
               private boolean closed;

               @Override
               public void write(int b) throws IOException {
                  sendHead(false);
                  out.write(b);
               }

               @Override
               public void write(byte[] b, int off, int len) throws IOException {
                  sendHead(false);
                  out.write(b, off, len);
               }

               @Override
               public void close() throws IOException {
                  if (!closed) {
                     closed = true;
                     sendHead(true);
                     exchange.close();
                  }
               }
            };
         }
         return body;
      }

      @Override
      public void commit() throws IOException {
         sendHead(true);
         exchange.close();
      }
   }
}
