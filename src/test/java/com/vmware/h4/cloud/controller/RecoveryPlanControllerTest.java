package com.vmware.h4.cloud.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.cloud.config.CloudServiceConfig;
import com.vmware.h4.cloud.model.VAppReplicationEntity;
import com.vmware.h4.cloud.model.VAppReplicationRepository;
import com.vmware.h4.cloud.model.VmReplicationEntity;
import com.vmware.h4.cloud.model.VmReplicationRepository;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Base64;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * The cloud service's recovery-plan API as its host serves it: its configuration (CloudServiceConfig)
 * in a DispatcherServlet on Jetty (127.0.0.1, any port) behind HTTP basic sign-in, on the PostgreSQL
 * that .ci/postgres starts (skipped without it).
 */
class RecoveryPlanControllerTest {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");
   static final String SCHEMA = "h4_plan_jobs_test";

   static final ObjectMapper JSON = new ObjectMapper();
   static final HttpClient HTTP = HttpClient.newHttpClient();
   static Server server;
   static AnnotationConfigWebApplicationContext context;
   static URI base;

   @BeforeAll
   static void start() throws Exception {
      try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD)) {
         assumeTrue(c.isValid(3));
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
      }
      try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD)) {
         c.createStatement().execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
      }
      Path users = Files.createTempFile("users", ".properties");
      Files.writeString(users, "org1={noop}secret,ROLE_USER\norg2={noop}secret,ROLE_USER\n");
      context = new AnnotationConfigWebApplicationContext();
      context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of(
            "db.url", URL + "?currentSchema=" + SCHEMA, "db.user", USER, "db.password", PASSWORD,
            "users.file", users.toString())));
      context.register(CloudServiceConfig.class);
      server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      context.setServletContext(handler.getServletContext());
      handler.addFilter(new FilterHolder(new DelegatingFilterProxy("springSecurityFilterChain", context)), "/*",
            EnumSet.of(DispatcherType.REQUEST));
      handler.addServlet(new ServletHolder(new DispatcherServlet(context)), "/");
      server.setHandler(handler);
      server.start();
      base = URI.create("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort());
   }

   @AfterAll
   static void stop() throws Exception {
      if (server != null) {
         server.stop();
      }
      if (context != null) {
         context.close();
      }
   }

   static HttpResponse<String> call(String user, String method, String path, Object body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(base.resolve(path))
            .header("Authorization", "Basic " + Base64.getEncoder()
                  .encodeToString((user + ":secret").getBytes(StandardCharsets.UTF_8)))
            .header("Content-Type", "application/json")
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                  : HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(body)));
      return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   static JsonNode ok(HttpResponse<String> response, int status) throws Exception {
      assertEquals(status, response.statusCode(), response.body());
      return response.body().isEmpty() ? null : JSON.readTree(response.body());
   }

   static JsonNode waitWhileRunning(String planId) throws Exception {
      long end = System.currentTimeMillis() + 15000;
      while (true) {
         JsonNode plan = ok(call("org1", "GET", "/recovery-plans/" + planId, null), 200);
         if (!"RUNNING".equals(plan.at("/executionInfo/state").asText()) || System.currentTimeMillis() > end) {
            return plan;
         }
         Thread.sleep(100);
      }
   }

   static String stepState(String planId, String stepId) throws Exception {
      return ok(call("org1", "GET", "/recovery-plans/" + planId + "/steps/" + stepId, null), 200).get("state").asText();
   }

   @Test
   void testRunsTheStepsWaitsAtThePromptAndCompletesWhenResumed() throws Exception {
      String plan = ok(call("org1", "POST", "/recovery-plans", java.util.Map.of("displayName", "Web tier")), 200)
            .get("id").asText();
      String first = ok(call("org1", "POST", "/recovery-plans/" + plan + "/steps",
            java.util.Map.of("name", "Databases", "delay", 1)), 200).get("id").asText();
      String second = ok(call("org1", "POST", "/recovery-plans/" + plan + "/steps",
            java.util.Map.of("name", "Application", "prompt", "Check the databases")), 200).get("id").asText();
      String third = ok(call("org1", "POST", "/recovery-plans/" + plan + "/steps",
            java.util.Map.of("name", "Web")), 200).get("id").asText();
      assertEquals(3, ok(call("org1", "GET", "/recovery-plans/" + plan + "/steps", null), 200).get("items").size());

      JsonNode task = ok(call("org1", "POST", "/recovery-plans/" + plan + "/test", null), 202);
      assertEquals(task.get("id").asText().length(), 36);
      JsonNode waiting = waitWhileRunning(plan);
      assertEquals("SUSPENDED", waiting.at("/executionInfo/state").asText());
      assertEquals("TEST", waiting.at("/executionInfo/lastOperation").asText());
      assertEquals(second, waiting.at("/executionInfo/promptStepId").asText());
      assertEquals(List.of("COMPLETE", "SUSPENDED", "NOT_STARTED"),
            List.of(stepState(plan, first), stepState(plan, second), stepState(plan, third)));
      assertEquals(404, call("org2", "POST", "/recovery-plans/" + plan + "/test", null).statusCode());

      ok(call("org1", "POST", "/recovery-plans/" + plan + "/test", null), 202);
      JsonNode done = waitWhileRunning(plan);
      assertEquals("COMPLETE", done.at("/executionInfo/state").asText());
      assertNull(done.at("/executionInfo/promptStepId").textValue());
      assertEquals(List.of("COMPLETE", "COMPLETE", "COMPLETE"),
            List.of(stepState(plan, first), stepState(plan, second), stepState(plan, third)));

      JsonNode refused = ok(call("org1", "POST", "/recovery-plans/" + plan + "/test", null), 409);
      assertEquals("RECOVERY_PLAN_OPERATION_NOT_ALLOWED", refused.get("code").asText());
   }

   @Test
   void aStepTakesOnlyTheCallersReplicationsAndAFailingStepSuspendsThePlan() throws Exception {
      VAppReplicationRepository vapps = context.getBean(VAppReplicationRepository.class);
      VAppReplicationEntity db = vapps.save(new VAppReplicationEntity("C4-vapp-1", "org1", "db01"));
      VAppReplicationEntity shop = vapps.save(new VAppReplicationEntity("C4-vapp-2", "org2", "Shop"));
      VmReplicationRepository vms = context.getBean(VmReplicationRepository.class);
      vms.save(new VmReplicationEntity("C4-vm-1", "org1", "db01", "H4-1", db, false, false));
      vms.save(new VmReplicationEntity("C4-vm-2", "org2", "shop01", "H4-2", shop, false, false));
      String plan = ok(call("org1", "POST", "/recovery-plans", java.util.Map.of("displayName", "Databases")), 200)
            .get("id").asText();

      JsonNode foreign = ok(call("org1", "POST", "/recovery-plans/" + plan + "/steps",
            java.util.Map.of("name", "Shop", "vmReplicationIds", List.of("C4-vm-1", "C4-vm-2"))), 404);
      assertEquals("VM_REPLICATION_NOT_FOUND", foreign.get("code").asText());
      JsonNode step = ok(call("org1", "POST", "/recovery-plans/" + plan + "/steps",
            java.util.Map.of("name", "Databases", "vmReplicationIds", List.of("C4-vm-1"))), 200);
      assertEquals("db01", step.at("/vmReplications/0/resourceName").asText());

      ok(call("org1", "POST", "/recovery-plans/" + plan + "/failover", null), 202);
      JsonNode failed = waitWhileRunning(plan);
      assertEquals("SUSPENDED", failed.at("/executionInfo/state").asText());
      assertEquals("FAILOVER", failed.at("/executionInfo/lastOperation").asText());
      assertEquals("UnsupportedOperationException", failed.at("/executionInfo/lastError/code").asText());
      assertEquals("SUSPENDED", stepState(plan, step.get("id").asText()));
   }
}
