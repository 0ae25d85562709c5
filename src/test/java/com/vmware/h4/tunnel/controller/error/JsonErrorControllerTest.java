package com.vmware.h4.tunnel.controller.error;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.api.error.exceptions.TaskNotFoundException;
import com.vmware.h4.common.error.ApiErrorProvider;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ErrorPageErrorHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The tunnel service's error page in a DispatcherServlet on Jetty (127.0.0.1, any port), the
 * container sending its errors to /error.
 */
class JsonErrorControllerTest {

   @RestController
   static class TasksController {
      @GetMapping("/tasks/lost")
      String lost() {
         throw new TaskNotFoundException("lost");
      }
   }

   @Configuration
   @EnableWebMvc
   @Import({ JsonErrorController.class, ApiErrorProvider.class, TasksController.class })
   static class TunnelService {
   }

   @Test
   void anUnknownPathAndAFailedRequestAnswerAnApiError() throws Exception {
      AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
      context.register(TunnelService.class);
      Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      context.setServletContext(handler.getServletContext());
      handler.addServlet(new ServletHolder(new DispatcherServlet(context)), "/");
      ErrorPageErrorHandler errors = new ErrorPageErrorHandler();
      errors.addErrorPage(ErrorPageErrorHandler.GLOBAL_ERROR_PAGE, "/error");
      handler.setErrorHandler(errors);
      server.setHandler(handler);
      server.start();
      try {
         URI base = URI.create("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort());
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         HttpResponse<String> missing = http.send(HttpRequest.newBuilder(base.resolve("/nowhere")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(404, missing.statusCode());
         JsonNode error = json.readTree(missing.body());
         assertEquals("NOT_FOUND", error.get("code").asText());
         assertEquals("/nowhere", error.get("args").get(0).asText());

         HttpResponse<String> failed = http.send(HttpRequest.newBuilder(base.resolve("/tasks/lost")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(500, failed.statusCode());
         error = json.readTree(failed.body());
         assertEquals("TASK_NOT_FOUND", error.get("code").asText());
         assertEquals("Task 'lost' not found.", error.get("msg").asText());
      } finally {
         server.stop();
         context.close();
      }
   }
}
