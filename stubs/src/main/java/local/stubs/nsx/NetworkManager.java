package local.stubs.nsx;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import local.stubs.vim.VimServer;

/**
 * Stand-in for the network manager's API (the /ws.v1 calls a cluster's network check makes):
 * HTTPS (Jetty) on 127.0.0.1 and an ephemeral port, with a self-signed certificate for 127.0.0.1.
 * {@code POST /ws.v1/login} (form username, password) gives a session cookie to the one account,
 * 401 to any other; {@code GET /ws.v1/<collection>} (gateway-service, transport-zone, ...) needs
 * the cookie and lists the collection's objects that the test added, filtered by the query's
 * {@code uuid} and {@code types}: {"results": [{"display_name", "uuid"}], "result_count"}.
 * The {@code /api/v1} API (Basic authentication of the same account, 401 else):
 * {@code POST /api/v1/<collection>} (transport-zones, logical-routers, edge-clusters, md-proxies,
 * dhcp/server-profiles, transport-nodes, fabric/nodes) stores the JSON object with a new "id" and
 * answers 201 with it; {@code GET} lists the collection's objects whose fields equal each query
 * parameter (router_type=TIER0); {@code DELETE /api/v1/<collection>/<id>} removes one.
 * The NSX-V API {@code /api/2.0/vdn/<collection>} (scopes, switches, virtualwires) does the same with
 * "objectId" for "id"; its GET answers the scopes as {"allScopes": [...]} and the switches as
 * {"switches": [{"switchObj": {...}}]}.
 * Started from the command line: {@code NetworkManager <port> <user> <password>}.
 */
public final class NetworkManager implements Closeable {
   private static final char[] PASSWORD = "changeit".toCharArray();
   private static final ObjectMapper JSON = new ObjectMapper();

   private static final class Entity {
      final String uuid;
      final String displayName;
      final String type;

      Entity(String uuid, String displayName, String type) {
         this.uuid = uuid;
         this.displayName = displayName;
         this.type = type;
      }
   }

   private final Server server;
   private final String user;
   private final String password;
   private final Set<String> sessions = ConcurrentHashMap.newKeySet();
   private final Map<String, List<Entity>> collections = new ConcurrentHashMap<String, List<Entity>>();
   private final Map<String, List<ObjectNode>> apiCollections = new ConcurrentHashMap<String, List<ObjectNode>>();

   private NetworkManager(String user, String password) throws Exception {
      this(0, user, password);
   }

   private NetworkManager(int port, String user, String password) throws Exception {
      this.user = user;
      this.password = password;
      KeyStore keyStore = VimServer.makeKeyStore("nsx", PASSWORD);
      SslContextFactory.Server ssl = new SslContextFactory.Server();
      ssl.setKeyStore(keyStore);
      ssl.setKeyStorePassword(new String(PASSWORD));
      server = new Server();
      ServerConnector https = new ServerConnector(server, ssl);
      https.setHost(InetAddress.getLoopbackAddress().getHostAddress());
      https.setPort(port);
      server.addConnector(https);
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(new ServletHolder(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            handle(request, response);
         }
      }), "/ws.v1/*");
      context.addServlet(new ServletHolder(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            handleApi(request, response);
         }
      }), "/api/v1/*");
      context.addServlet(new ServletHolder(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            handleApi(request, response);
         }
      }), "/api/2.0/*");
      server.setHandler(context);
      server.start();
   }

   /** Starts the network manager with the one account it accepts. */
   public static NetworkManager start(String user, String password) throws Exception {
      return new NetworkManager(user, password);
   }

   /** Starts the network manager on the port (args: port, user, password) until it is stopped. */
   public static void main(String[] args) throws Exception {
      NetworkManager manager = new NetworkManager(Integer.parseInt(args[0]), args[1], args[2]);
      System.out.println("Network manager on https://" + manager.address());
      manager.server.join();
   }

   /** The address, "127.0.0.1:port" (what a cluster's specification names as a controller). */
   public String address() {
      return "127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
   }

   /** Adds an object to the collection (type: e.g. "L3GatewayServiceConfig", or null). */
   public void add(String collection, String uuid, String displayName, String type) {
      collections.computeIfAbsent(collection, c -> new ArrayList<Entity>()).add(new Entity(uuid, displayName, type));
   }

   /**
    * Adds an object (JSON) to an /api/v1 collection (e.g. "transport-zones") or an /api/2.0 one
    * (e.g. "vdn/scopes"); answers its new id.
    */
   public synchronized String addObject(String collection, String json) throws IOException {
      ObjectNode entity = (ObjectNode) JSON.readTree(json);
      entity.put(idField(collection), UUID.randomUUID().toString());
      apiCollections.computeIfAbsent(collection, c -> new ArrayList<ObjectNode>()).add(entity);
      return entity.get(idField(collection)).asText();
   }

   private static String idField(String collection) {
      return collection.startsWith("vdn/") ? "objectId" : "id";
   }

   @Override
   public void close() {
      try {
         server.stop();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private void handle(HttpServletRequest request, HttpServletResponse response) throws IOException {
      String path = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
      if ("login".equals(path) && "POST".equals(request.getMethod())) {
         Map<String, String> form;
         try (InputStream in = request.getInputStream()) {
            form = query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
         }
         if (user.equals(form.get("username")) && password.equals(form.get("password"))) {
            String session = UUID.randomUUID().toString();
            sessions.add(session);
            response.addHeader("Set-Cookie", "nvp_sessionid=" + session + "; Path=/");
            reply(response, 200, "");
         } else {
            reply(response, 401, "login failed");
         }
         return;
      }
      String cookie = request.getHeader("Cookie");
      if (cookie == null || !cookie.startsWith("nvp_sessionid=")
            || !sessions.contains(cookie.substring("nvp_sessionid=".length()))) {
         reply(response, 401, "not logged in");
         return;
      }
      if (!"GET".equals(request.getMethod())) {
         reply(response, 405, request.getMethod());
         return;
      }
      Map<String, String> query = query(request.getQueryString());
      ArrayNode results = JSON.createArrayNode();
      for (Entity entity : collections.getOrDefault(path, new ArrayList<Entity>())) {
         if ((query.get("uuid") == null || query.get("uuid").equals(entity.uuid))
               && (query.get("types") == null || query.get("types").equals(entity.type))) {
            ObjectNode result = results.addObject();
            result.put("display_name", entity.displayName);
            result.put("uuid", entity.uuid);
         }
      }
      ObjectNode body = JSON.createObjectNode();
      body.set("results", results);
      body.put("result_count", results.size());
      reply(response, 200, JSON.writeValueAsString(body));
   }

   private synchronized void handleApi(HttpServletRequest request, HttpServletResponse response) throws IOException {
      String expected = "Basic " + java.util.Base64.getEncoder()
            .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
      if (!expected.equals(request.getHeader("Authorization"))) {
         reply(response, 401, "not authorized");
         return;
      }
      String path = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
      if ("POST".equals(request.getMethod())) {
         ObjectNode entity;
         try (InputStream in = request.getInputStream()) {
            entity = (ObjectNode) JSON.readTree(in);
         }
         entity.put(idField(path), UUID.randomUUID().toString());
         apiCollections.computeIfAbsent(path, c -> new ArrayList<ObjectNode>()).add(entity);
         reply(response, 201, JSON.writeValueAsString(entity));
      } else if ("DELETE".equals(request.getMethod())) {
         int slash = path.lastIndexOf('/');
         List<ObjectNode> entities = apiCollections.getOrDefault(path.substring(0, Math.max(slash, 0)),
               new ArrayList<ObjectNode>());
         boolean removed = entities.removeIf(e -> e.path(idField(path)).asText().equals(path.substring(slash + 1)));
         reply(response, removed ? 200 : 404, "");
      } else if ("GET".equals(request.getMethod())) {
         Map<String, String> query = query(request.getQueryString());
         ArrayNode results = JSON.createArrayNode();
         for (ObjectNode entity : apiCollections.getOrDefault(path, new ArrayList<ObjectNode>())) {
            if (query.entrySet().stream().allMatch(q -> q.getValue().equals(entity.path(q.getKey()).asText()))) {
               results.add(entity);
            }
         }
         ObjectNode body = JSON.createObjectNode();
         if ("vdn/scopes".equals(path)) {
            body.set("allScopes", results);
         } else if ("vdn/switches".equals(path)) {
            ArrayNode switches = body.putArray("switches");
            results.forEach(s -> switches.addObject().set("switchObj", s));
         } else {
            body.set("results", results);
            body.put("result_count", results.size());
         }
         reply(response, 200, JSON.writeValueAsString(body));
      } else {
         reply(response, 405, request.getMethod());
      }
   }

   private static Map<String, String> query(String text) {
      Map<String, String> values = new HashMap<String, String>();
      if (text != null && !text.isEmpty()) {
         for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                  eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
         }
      }
      return values;
   }

   private static void reply(HttpServletResponse response, int status, String body) throws IOException {
      response.setStatus(status);
      response.setContentType(status == 200 ? "application/json" : "text/plain");
      try (OutputStream out = response.getOutputStream()) {
         out.write(body.getBytes(StandardCharsets.UTF_8));
      }
   }
}
