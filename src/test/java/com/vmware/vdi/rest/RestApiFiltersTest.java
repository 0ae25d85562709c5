package com.vmware.vdi.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.NDC;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.web.filter.OncePerRequestFilter;

/** The REST API server's own filters: LogFilter and VersionHeaderFilter, ahead of the handed-in one. */
class RestApiFiltersTest {

   private final List<String> seen = new ArrayList<>();
   private RestApiServer api;
   private URI uri;

   @BeforeEach
   void start() throws Exception {
      // stands where the authentication filter stands: records the log context, answers 204
      api = RestApiServer.start(0, new OncePerRequestFilter() {
         @Override
         protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
               FilterChain chain) {
            seen.add(NDC.peek());
            response.setStatus(204);
         }
      });
      uri = api.baseUri().resolve("monitor/v1/sessions/metrics");
   }

   @AfterEach
   void stop() {
      api.close();
   }

   private HttpResponse<String> get(String... headers) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(uri);
      if (headers.length > 0) {
         request.headers(headers);
      }
      return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   @Test
   void requestIdIsTheLogContextOfItsRequestOnly() throws Exception {
      get("X-VMW-REQUEST-ID", "req-42");
      get();
      assertEquals(List.of("req-42", ""), seen);
   }

   @Test
   void anAcceptVersionOtherThanV1IsRefused() throws Exception {
      HttpResponse<String> refused = get("Accept-Version", "v2");
      assertEquals(400, refused.statusCode());
      assertTrue(refused.body().contains("Unsupported Accept-Version Header"), refused.body());
      assertEquals(204, get("Accept-Version", "V1").statusCode());
      assertEquals(List.of(""), seen);
   }
}
