package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.IncrementalInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.api.model.NewVimRequest;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.VimInfo;
import com.vmware.h4dm.client.fault.ApiFault;
import com.vmware.h4dm.client.fault.ItemNotFound;
import com.vmware.h4dm.client.fault.NotAuthenticated;
import com.vmware.rest.client.json.JsonConverter;
import com.vmware.task.rest.model.ApiTask;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The data-mover client against a small REST stand-in of the data mover that this test starts on
 * 127.0.0.1 (vims, locations, forwards as tasks keyed by their idempotency token, task listing,
 * polling and cancel; faults as {"code", "msg", "args"}).
 */
class DataMoverClientTest {
   static final ObjectMapper JSON = new ObjectMapper();

   HttpServer server;
   CloseableHttpClient http;
   DataMoverClient client;
   final Map<String, ObjectNode> vims = new LinkedHashMap<>();
   final Map<String, ObjectNode> locations = new LinkedHashMap<>();
   final Map<String, ObjectNode> tasks = new LinkedHashMap<>();
   final Map<String, String> taskByToken = new HashMap<>();

   @BeforeEach
   void start() throws Exception {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", this::serve);
      server.start();
      http = HttpClients.createDefault();
      JsonConverter converter = new JsonConverter(JSON);
      client = new DataMoverClient(URI.create("http://127.0.0.1:" + server.getAddress().getPort()), http, new BasicCookieStore(),
            status -> status / 100 == 2, (status, body) -> converter.fromJson(body, ApiFault.class),
            () -> new HashMap<>(Map.of(Constants.AUTH_HEADER, List.of("Bearer secret"))), converter);
   }

   @AfterEach
   void stop() throws Exception {
      http.close();
      server.stop(0);
   }

   void serve(HttpExchange ex) {
      try (ex) {
         String method = ex.getRequestMethod();
         String[] path = ex.getRequestURI().getPath().substring(1).split("/");
         JsonNode body = JSON.readTree(ex.getRequestBody().readAllBytes());
         Object answer;
         if (!"Bearer secret".equals(ex.getRequestHeaders().getFirst("Authorization"))) {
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

   static ObjectNode add(Map<String, ObjectNode> table, ObjectNode item) {
      ObjectNode stored = item.deepCopy().put("id", UUID.randomUUID().toString());
      table.put(stored.get("id").asText(), stored);
      return stored;
   }

   static Map<String, Object> fault(String code, String msg, String... args) {
      return Map.of("code", code, "msg", msg, "args", args);
   }

   static void reply(HttpExchange ex, int status, Object body) throws Exception {
      byte[] bytes = JSON.writeValueAsString(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status, bytes.length);
      ex.getResponseBody().write(bytes);
   }

   @Test
   void registersVimsAndLocationsAndForwardsAsTasks() {
      assertEquals(new AboutInfo("4.2.0", "dm-1", "rt-1"), client.aboutInfo());

      VimInfo vim = client.addVim(new NewVimRequest("https://vc.example/sdk", "admin", "pw", "AB:CD"));
      assertEquals("https://vc.example/sdk", vim.url);
      assertEquals(List.of(vim), client.listVims());

      LocationInfo location = client.addLocation(new NewLocationRequest(vim.id, "ds1", "vm-7"));
      assertEquals(List.of(location), client.listLocations());

      NewRemoteLocationRequest remote = new NewRemoteLocationRequest("https://dm2.example", "loc-9", "token");
      UUID token = UUID.randomUUID();
      ApiTask<Void> forward = client.forwardDisk(location.id, remote, new IncrementalInfo(true, "change-1"), token);
      assertEquals("RUNNING", forward.getState());
      // the same idempotency token names the same task
      assertEquals(forward.getId(), client.forwardDisk(location.id, remote, new IncrementalInfo(true, "change-1"), token).getId());

      ApiTask<Void> file = client.forwardFile(location.id, remote, UUID.randomUUID());
      List<ApiTask<?>> all = client.task.getAll();
      assertEquals(2, all.size());
      RemoteLocationInfo forwardedTo = (RemoteLocationInfo) all.get(1).getResult();
      assertEquals(new RemoteLocationInfo("rl-1", "https://dm2.example", "loc-9"), forwardedTo);
      assertNull(all.get(0).getResult());

      assertEquals(List.of(file.getId()), client.task.pollTasks(List.of(file.getId())).stream().map(ApiTask::getId).toList());
      assertEquals("CANCELLED", client.task.cancelTask(forward.getId()).getState());
   }

   @Test
   void turnsServerFaultsIntoTheirExceptions() {
      ItemNotFound missing = assertThrows(ItemNotFound.class, () -> client.deleteProgressFile("no-such-location"));
      assertEquals("ItemNotFound", missing.code);
      assertEquals(List.of("location", "no-such-location"), List.of(missing.args));

      DataMoverClient anonymous = client.withHeadersSupplier(HashMap::new);
      assertInstanceOf(DataMoverClient.class, anonymous);
      assertThrows(NotAuthenticated.class, anonymous::listVims);
      assertSame(client.task.getClass(), anonymous.task.getClass());
   }
}
