package com.vmware.vdi.rest.common.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.rest.RestApiServer;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.NDC;
import org.junit.jupiter.api.Test;
import org.springframework.web.filter.OncePerRequestFilter;

/** The REST API server puts a request's X-VMW-REQUEST-ID into the log context for that request. */
class LogFilterTest {

   @Test
   void requestIdIsTheLogContextOfItsRequestOnly() throws Exception {
      List<String> seen = new ArrayList<>();
      // stands where the authentication filter stands: after LogFilter, before the API
      Filter probe = new OncePerRequestFilter() {
         @Override
         protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
               FilterChain chain) {
            seen.add(NDC.peek());
            response.setStatus(204);
         }
      };
      try (RestApiServer api = RestApiServer.start(0, probe)) {
         HttpClient client = HttpClient.newHttpClient();
         client.send(HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/sessions/metrics"))
               .header("X-VMW-REQUEST-ID", "req-42").build(), HttpResponse.BodyHandlers.discarding());
         client.send(HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/sessions/metrics")).build(),
               HttpResponse.BodyHandlers.discarding());
      }
      assertEquals(List.of("req-42", ""), seen);
   }
}
