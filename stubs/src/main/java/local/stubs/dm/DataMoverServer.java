package local.stubs.dm;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the replication data mover's REST API on 127.0.0.1: vims, locations, forwards as
 * tasks keyed by their idempotency token, task listing, polling and cancel, the about call; every
 * call must carry {@code Authorization: Bearer <token>}; faults as {"code", "msg", "args"}. State
 * is kept in memory.
 */
public final class DataMoverServer implements AutoCloseable {
   private static final ObjectMapper JSON = new ObjectMapper();

   private final HttpServer _server;
   private final String _authorization;
   private final Map<String, ObjectNode> vims = new LinkedHashMap<>();
   private final Map<String, ObjectNode> locations = new LinkedHashMap<>();
   private final Map<String, ObjectNode> tasks = new LinkedHashMap<>();
   private final Map<String, String> taskByToken = new HashMap<>();

   private DataMoverServer(int port, String bearerToken) throws IOException {
      _authorization = "Bearer " + bearerToken;
      _server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      _server.createContext("/", this::serve);
      _server.start();
   }

   public static DataMoverServer start(int port, String bearerToken) throws IOException {
      return new DataMoverServer(port, bearerToken);
   }

   public URI uri() {
      return URI.create("http://127.0.0.1:" + _server.getAddress().getPort());
   }

   @Override
   public void close() {
      _server.stop(0);
   }

   private void serve(HttpExchange ex) {
      try (ex) {
         String method = ex.getRequestMethod();
         String[] path = ex.getRequestURI().getPath().substring(1).split("/");
         JsonNode body = JSON.readTree(ex.getRequestBody().readAllBytes());
         Object answer;
         if (!_authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            reply(ex, 401, fault("NotAuthenticated", "Authentication required"));
            return;
         }
         String route = method + " /" + path[0] + (path.length > 2 ? "/*/" + path[2] : path.length > 1 ? "/" + path[1] : "");
         switch (route) {
         case "GET /diagnostics/about":
            answer = Map.of("version", "4.2.0", "instanceId", "dm-1", "runtimeId", "rt-1");
            break;
         case "POST /vims":
            answer = add(vims, ((ObjectNode) body).without("password"));
            break;
         case "GET /vims":
            answer = vims.values();
            break;
         case "POST /locations":
            if (!vims.containsKey(body.path("vimId").asText())) {
               reply(ex, 404, fault("ItemNotFound", "No such vim", "vim", body.path("vimId").asText()));
               return;
            }
            answer = add(locations, (ObjectNode) body);
            break;
         case "GET /locations":
            answer = locations.values();
            break;
         case "POST /locations/*/forward-disk":
         case "POST /locations/*/forward-file":
         case "DELETE /locations/*/progress":
            if (!locations.containsKey(path[1])) {
               reply(ex, 404, fault("ItemNotFound", "No such location", "location", path[1]));
               return;
            }
            String token = ex.getRequestHeaders().getFirst("X-Idempotency-Token");
            String id = token == null ? null : taskByToken.get(token);
            if (id == null) {
               ObjectNode task = JSON.createObjectNode().put("id", UUID.randomUUID().toString()).put("state", "RUNNING").put("progress", 0);
               if (path[2].equals("forward-file")) {
                  task.put("resultType", "RemoteLocationInfo").set("result",
                        JSON.createObjectNode().put("id", "rl-1").put("url", body.path("url").asText()).put("locationId", body.path("locationId").asText()));
               }
               id = task.get("id").asText();
               tasks.put(id, task);
               if (token != null) {
                  taskByToken.put(token, id);
               }
            }
            answer = tasks.get(id);
            break;
         case "GET /tasks":
            answer = tasks.values();
            break;
         case "POST /tasks/poll":
            List<ObjectNode> polled = new ArrayList<>();
            body.forEach(taskId -> polled.add(tasks.get(taskId.asText())));
            answer = polled;
            break;
         case "POST /tasks/*/cancel":
            answer = tasks.get(path[1]).put("state", "CANCELLED");
            break;
         default:
            reply(ex, 404, fault("NotFound", "No such API: " + route));
            return;
         }
         reply(ex, 200, answer);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private static ObjectNode add(Map<String, ObjectNode> table, ObjectNode item) {
      ObjectNode stored = item.deepCopy().put("id", UUID.randomUUID().toString());
      table.put(stored.get("id").asText(), stored);
      return stored;
   }

   private static Map<String, Object> fault(String code, String msg, String... args) {
      return Map.of("code", code, "msg", msg, "args", args);
   }

   private static void reply(HttpExchange ex, int status, Object body) throws Exception {
      byte[] bytes = JSON.writeValueAsString(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status, bytes.length);
      ex.getResponseBody().write(bytes);
   }

   /** {@code DataMoverServer <port|0> <bearer token>}: prints the base URI, serves until killed. */
   public static void main(String[] args) throws Exception {
      System.out.println(start(Integer.parseInt(args[0]), args[1]).uri());
   }
}
