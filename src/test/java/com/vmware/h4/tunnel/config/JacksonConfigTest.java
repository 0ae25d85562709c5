package com.vmware.h4.tunnel.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.api.versioning.Since;
import com.vmware.h4.common.api.ServerRequestVersionProvider;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.MapPropertySource;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The tunnel service's JSON as its API speaks it: the shared ObjectMapper fitted by JacksonConfig,
 * behind a DispatcherServlet on Jetty (127.0.0.1, any port), in strict and in lenient mode.
 */
class JacksonConfigTest {

   public static class Route {
      public String name;
      public int port;
      @Since("4.3")
      public String note;
   }

   @RestController
   static class RoutesController {
      @PostMapping("/routes")
      Route echo(@RequestBody Route route) {
         return route;
      }
   }

   @Configuration
   @EnableWebMvc
   @Import({ JacksonConfig.class, RoutesController.class })
   static class TunnelService implements WebMvcConfigurer {
      @Autowired
      ObjectMapper objectMapper;

      /** The host's shared mapper, which tolerates unknown properties until JacksonConfig fits it. */
      @Bean
      ObjectMapper objectMapper() {
         return new ObjectMapper().configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
      }

      @Bean
      ServerRequestVersionProvider serverRequestVersionProvider() {
         return new ServerRequestVersionProvider();
      }

      @Override
      public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
         converters.add(0, new MappingJackson2HttpMessageConverter(objectMapper));
      }
   }

   static Map<String, HttpResponse<String>> post(String strict, String... bodiesAndAccepts) throws Exception {
      AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
      context.getEnvironment().getPropertySources().addFirst(
            new MapPropertySource("test", Map.of("api.strict.deserialization", strict)));
      context.register(TunnelService.class);
      Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      context.setServletContext(handler.getServletContext());
      handler.addServlet(new ServletHolder(new DispatcherServlet(context)), "/");
      server.setHandler(handler);
      server.start();
      try {
         URI uri = URI.create("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/routes");
         Map<String, HttpResponse<String>> answers = new java.util.LinkedHashMap<>();
         for (int i = 0; i < bodiesAndAccepts.length; i += 2) {
            answers.put(bodiesAndAccepts[i] + " " + bodiesAndAccepts[i + 1], HttpClient.newHttpClient().send(
                  HttpRequest.newBuilder(uri).header("Content-Type", "application/json")
                        .header("Accept", bodiesAndAccepts[i + 1])
                        .POST(HttpRequest.BodyPublishers.ofString(bodiesAndAccepts[i])).build(),
                  HttpResponse.BodyHandlers.ofString()));
         }
         return answers;
      } finally {
         server.stop();
         context.close();
      }
   }

   @Test
   void aPropertyIsWrittenFromItsVersionOnAndStrictModeRefusesUnknownProperties() throws Exception {
      String route = "{\"name\":\"r1\",\"port\":443,\"note\":\"new\"}";
      String extra = "{\"name\":\"r1\",\"port\":443,\"color\":\"red\"}";
      String nullPort = "{\"name\":\"r1\",\"port\":null}";
      List<HttpResponse<String>> strict = List.copyOf(post("true",
            route, "application/json;version=4.2",
            route, "application/json;version=4.3",
            route, "application/json",
            extra, "application/json").values());
      assertEquals("{\"name\":\"r1\",\"port\":443}", strict.get(0).body());
      assertEquals("{\"name\":\"r1\",\"port\":443,\"note\":\"new\"}", strict.get(1).body());
      assertEquals("{\"name\":\"r1\",\"port\":443,\"note\":\"new\"}", strict.get(2).body());
      assertEquals(400, strict.get(3).statusCode());

      List<HttpResponse<String>> lenient = List.copyOf(post("false",
            route, "application/json;version=4.2",
            extra, "application/json",
            nullPort, "application/json").values());
      assertEquals("{\"name\":\"r1\",\"port\":443}", lenient.get(0).body());
      assertEquals(200, lenient.get(1).statusCode());
      assertEquals(400, lenient.get(2).statusCode());
   }
}
