package com.vmware.h4.cloud.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.cloud.service.TrafficShapingService;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.MapPropertySource;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The cloud service's traffic-shaping API in a DispatcherServlet on Jetty (127.0.0.1, any port). The
 * service's tc runs in a network namespace of the test's own (skipped where none can be made), so
 * the cap lands on that namespace's loopback interface and nowhere else.
 */
class TrafficShapingControllerTest {
   static final String NETNS = "h4ts" + ProcessHandle.current().pid();
   static final ObjectMapper JSON = new ObjectMapper();
   static final HttpClient HTTP = HttpClient.newHttpClient();
   static Server server;
   static AnnotationConfigWebApplicationContext context;
   static URI base;
   static boolean netns;

   @Configuration
   @EnableWebMvc
   @Import({ TrafficShapingController.class, TrafficShapingService.class, ControllerBase.Advice.class })
   static class CloudService {
   }

   static String ip(String... args) throws Exception {
      Process p;
      try {
         p = new ProcessBuilder(List.of(args)).redirectErrorStream(true).start();
      } catch (java.io.IOException e) {
         return null;
      }
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      return p.waitFor() == 0 ? out : null;
   }

   @BeforeAll
   static void start() throws Exception {
      netns = ip("ip", "netns", "add", NETNS) != null;
      assumeTrue(netns && ip("ip", "netns", "exec", NETNS, "ip", "link", "set", "lo", "up") != null,
            "no network namespace can be made here");
      context = new AnnotationConfigWebApplicationContext();
      context.getEnvironment().getPropertySources().addFirst(
            new MapPropertySource("test", Map.of("traffic.shaping.tc", "ip netns exec " + NETNS + " tc")));
      context.register(CloudService.class);
      server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      context.setServletContext(handler.getServletContext());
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
      if (netns) {
         ip("ip", "netns", "del", NETNS);
      }
   }

   static HttpResponse<String> call(String method, Object body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(base.resolve("/traffic-shaping"))
            .header("Content-Type", "application/json")
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                  : HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(body)));
      return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   static JsonNode cap() throws Exception {
      HttpResponse<String> response = call("GET", null);
      assertEquals(200, response.statusCode(), response.body());
      return JSON.readTree(response.body());
   }

   @Test
   void capsTheInterfaceAndKeepsTheCapWhenARequestIsRefused() throws Exception {
      assertTrue(cap().get("rate").isNull());

      assertEquals(204, call("POST", Map.of("rate", 100, "nic", "lo")).statusCode());
      String qdisc = ip("ip", "netns", "exec", NETNS, "tc", "qdisc", "show", "dev", "lo");
      assertTrue(qdisc.contains("tbf") && qdisc.contains("rate 100Mbit"), qdisc);
      assertEquals(100, cap().get("rate").asInt());
      assertEquals("lo", cap().get("nic").asText());

      HttpResponse<String> unknown = call("POST", Map.of("rate", 50, "nic", "nosuch0"));
      assertEquals(400, unknown.statusCode(), unknown.body());
      assertTrue(JSON.readTree(unknown.body()).has("code"), unknown.body());
      assertEquals(400, call("POST", Map.of("rate", 0, "nic", "lo")).statusCode());
      assertTrue(ip("ip", "netns", "exec", NETNS, "tc", "qdisc", "show", "dev", "lo").contains("rate 100Mbit"));
      assertEquals(100, cap().get("rate").asInt());
      assertEquals("lo", cap().get("nic").asText());
   }
}
