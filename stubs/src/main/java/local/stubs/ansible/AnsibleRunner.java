package local.stubs.ansible;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the cluster's ansible runner (the REST service that deploys and configures the
 * cloud-platform clusters): HTTP on 127.0.0.1 and an ephemeral port. A deployment call (POST or PUT
 * with a JSON body that is the deployment, or holds it under "deployment") is answered 202 with a
 * task URL; the task checks the deployment and ends SUCCESS, or FAILED with the reason: a
 * deployment without a name or node groups, a node without an address, or (but for
 * deployment/configure, which stores the deployment) a deployment that was never configured.
 * {@code deployment/pause} and {@code deployment/resume} make the same checks at once: 204, or 500
 * with the reason. {@code GET /task/<id>} reports {"status", "progress", "errorMessage"}. {@code POST support/bundle}
 * answers 200 with the name of the bundle (a JSON string, "yyyyMMddHHmm.tgz"); no bundle file is made.
 * {@code POST designate_validate_task} answers 200 with its verdict as plain text: SUCCESS when the deployment
 * passes the checks above and was configured and the settings ("extra_vars") are given, each with a value;
 * else FAILED and the reason. No playbook runs.
 */
public final class AnsibleRunner implements Closeable {

   /** One call as it came: method, path (no leading '/') and JSON body. */
   public static final class Call {
      public final String method;
      public final String path;
      public final JsonNode body;

      Call(String method, String path, JsonNode body) {
         this.method = method;
         this.path = path;
         this.body = body;
      }
   }

   private static final ObjectMapper JSON = new ObjectMapper();

   private final HttpServer server;
   private final Map<String, JsonNode> deployments = new ConcurrentHashMap<String, JsonNode>();
   private final Map<Integer, ObjectNode> tasks = new ConcurrentHashMap<Integer, ObjectNode>();
   private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
   private final AtomicInteger taskIds = new AtomicInteger();

   private AnsibleRunner() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", this::handle);
      server.start();
   }

   public static AnsibleRunner start() throws IOException {
      return new AnsibleRunner();
   }

   /** The base URL (the setting ansible.url), ending in '/'. */
   public String baseUrl() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
   }

   /** The calls received so far (task queries left out). */
   public List<Call> calls() {
      synchronized (calls) {
         return new ArrayList<Call>(calls);
      }
   }

   /** The deployment stored by deployment/configure under that name, or null. */
   public JsonNode deployment(String name) {
      return deployments.get(name);
   }

   @Override
   public void close() {
      server.stop(0);
   }

   private void handle(HttpExchange exchange) throws IOException {
      try {
         String method = exchange.getRequestMethod();
         String path = exchange.getRequestURI().getPath().substring(1);
         if ("GET".equals(method) && path.startsWith("task/")) {
            ObjectNode task = tasks.get(parseId(path.substring(5)));
            if (task == null) {
               reply(exchange, 404, "no such task");
            } else {
               reply(exchange, 200, JSON.writeValueAsString(task));
            }
            return;
         }
         if (!"POST".equals(method) && !"PUT".equals(method)) {
            reply(exchange, 405, method);
            return;
         }
         JsonNode body;
         try (InputStream in = exchange.getRequestBody()) {
            body = JSON.readTree(in);
         }
         calls.add(new Call(method, path, body));
         if ("support/bundle".equals(path)) {
            // the bundle is named by the minute it was asked for, as the server's download takes it
            reply(exchange, 200, JSON.writeValueAsString(
                  new java.text.SimpleDateFormat("yyyyMMddHHmm").format(new java.util.Date()) + ".tgz"));
            return;
         }
         JsonNode deployment = body != null && body.has("deployment") ? body.get("deployment") : body;
         if ("designate_validate_task".equals(path)) {
            String error = run(path, true, deployment).get("errorMessage").asText(null);
            JsonNode settings = body.path("extra_vars");
            error = error == null && settings.size() == 0 ? "no settings to check" : error;
            for (java.util.Iterator<Map.Entry<String, JsonNode>> i = settings.fields(); error == null && i.hasNext();) {
               Map.Entry<String, JsonNode> setting = i.next();
               error = setting.getValue().asText().trim().isEmpty() ? "the setting " + setting.getKey() + " has no value" : null;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            reply(exchange, 200, error == null ? "SUCCESS" : "FAILED: " + error);
            return;
         }
         if ("deployment/pause".equals(path) || "deployment/resume".equals(path)) {
            // answered at once: 204 when done, else 500 with the reason
            String error = run(path, true, deployment).get("errorMessage").asText(null);
            reply(exchange, error == null ? 204 : 500, error == null ? "" : error);
            return;
         }
         int id = taskIds.incrementAndGet();
         tasks.put(id, run(path, "POST".equals(method), deployment));
         exchange.getResponseHeaders().set("Location", baseUrl() + "task/" + id);
         reply(exchange, 202, "");
      } catch (RuntimeException e) {
         reply(exchange, 500, String.valueOf(e.getMessage()));
      }
   }

   private static int parseId(String id) {
      try {
         return Integer.parseInt(id);
      } catch (NumberFormatException e) {
         return -1;
      }
   }

   /** The ended task of the call: the checks of the deployment, and its storing on configure. */
   private ObjectNode run(String path, boolean post, JsonNode deployment) {
      String error = check(deployment);
      if (error == null) {
         String name = deployment.get("deploymentName").asText();
         if ("deployment/configure".equals(path) && post) {
            deployments.put(name, deployment);
         } else if (!deployments.containsKey(name)) {
            error = "deployment " + name + " is not configured";
         }
      }
      ObjectNode task = JSON.createObjectNode();
      task.put("status", error == null ? "SUCCESS" : "FAILED");
      task.put("progress", error == null ? 1.0 : 0.0);
      task.put("errorMessage", error);
      return task;
   }

   private static String check(JsonNode deployment) {
      if (deployment == null || !deployment.hasNonNull("deploymentName")
            || deployment.get("deploymentName").asText().isEmpty()) {
         return "the deployment has no name";
      }
      JsonNode groups = deployment.get("nodeGroups");
      if (groups == null || groups.size() == 0) {
         return "the deployment has no node groups";
      }
      for (JsonNode group : groups) {
         for (JsonNode node : group.path("nodes")) {
            if (!node.hasNonNull("ip") || node.get("ip").asText().isEmpty()) {
               return "a node of " + group.path("roleNames") + " has no address";
            }
         }
      }
      return null;
   }

   private static void reply(HttpExchange exchange, int status, String body) throws IOException {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of(status == 200 ? "application/json" : "text/plain"));
      exchange.sendResponseHeaders(status, status == 202 || status == 204 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         if (status != 202 && status != 204) {
            out.write(bytes);
         }
      }
   }

   /** Starts the stand-in and prints its base URL (the setting ansible.url); serves until killed. */
   public static void main(String[] args) throws Exception {
      AnsibleRunner runner = start();
      System.out.println(runner.baseUrl());
      Thread.currentThread().join();
   }
}
