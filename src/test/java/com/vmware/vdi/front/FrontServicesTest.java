package com.vmware.vdi.front;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.ice.server.RequestCounters;
import com.vmware.vdi.ice.server.TunnelRequestHandler;
import com.vmware.vdi.ice.server.TunnelService;
import com.vmware.vdi.ice.server.UnrecognizedRequestException;

import io.undertow.Undertow;
import io.undertow.util.Headers;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/**
 * The front services as the front server hosts them: loaded by class name with their parameters
 * on the Simple engine stand-in, answering over HTTP on 127.0.0.1.
 */
class FrontServicesTest {

   @TempDir
   Path tmp;

   private LoaderEngine engine;
   private String base;
   private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
         .followRedirects(HttpClient.Redirect.NEVER).build();

   @BeforeEach
   void start() throws Exception {
      engine = new LoaderEngine(new Context("front"));
   }

   @AfterEach
   void stop() {
      engine.stop();
   }

   private void listen() throws Exception {
      InetSocketAddress a = engine.listen(new InetSocketAddress("127.0.0.1", 0));
      base = "http://127.0.0.1:" + a.getPort();
   }

   private HttpResponse<String> get(String path) throws Exception {
      return client.send(HttpRequest.newBuilder(URI.create(base + path)).GET().build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static Map<String, Object> params(Object... kv) {
      Map<String, Object> m = new HashMap<>();
      for (int i = 0; i < kv.length; i += 2) {
         m.put((String) kv[i], kv[i + 1]);
      }
      return m;
   }

   @Test
   void localFileServiceServesFilesUnderItsRootOnly() throws Exception {
      Path docRoot = Files.createDirectory(tmp.resolve("root"));
      Files.writeString(docRoot.resolve("index.html"), "<p>portal</p>");
      Files.writeString(docRoot.resolve("notes.txt"), "plain");
      Path outside = Files.writeString(tmp.resolve("secret.html"), "sibling");
      Files.createSymbolicLink(docRoot.resolve("link.html"), outside);
      engine.link("/", engine.load(LocalFileService.class.getName(), params("docRoot", docRoot.toString())));
      listen();

      HttpResponse<String> ok = get("/index.html");
      assertEquals(200, ok.statusCode());
      assertEquals("<p>portal</p>", ok.body());
      assertEquals("text/html", ok.headers().firstValue("Content-Type").orElse(null));
      assertEquals(404, get("/missing.html").statusCode());
      assertEquals(415, get("/notes.txt").statusCode(), "only registered types are served");
      assertEquals(404, get("/link.html").statusCode(), "a link out of the root is not followed");
      assertEquals(405, client.send(HttpRequest.newBuilder(URI.create(base + "/index.html"))
            .DELETE().build(), HttpResponse.BodyHandlers.ofString()).statusCode());
   }

   @Test
   void movedServiceRedirectsTheRestOfThePath() throws Exception {
      engine.link("/old/", engine.load(MovedService.class.getName(), params("pattern", "/old/*", "newPath", "/portal/",
            "hostname", "desk.example.test", "port", "8443")));
      listen();

      HttpResponse<String> r = get("/old/a/b.html");
      assertEquals(307, r.statusCode());
      assertEquals("https://desk.example.test:8443/portal/a/b.html", r.headers().firstValue("Location").orElse(null));
   }

   @Test
   void movedServiceWithoutHostnameUsesTheHostHeader() throws Exception {
      engine.link("/", engine.load(MovedService.class.getName(), params()));
      listen();

      HttpResponse<String> r = get("/admin");
      assertEquals(307, r.statusCode());
      assertEquals("https://127.0.0.1/admin", r.headers().firstValue("Location").orElse(null));
   }

   @Test
   void missingServiceAnswersNotFound() throws Exception {
      engine.link("/hidden/", engine.load(MissingService.class.getName(), params()));
      listen();

      assertEquals(404, get("/hidden/page.html").statusCode());
   }

   @Test
   void tunnelServiceAnswersAnUnrecognizedRequestWithItsStatus() throws Exception {
      TunnelRequestHandler nh = (request, response) -> {
         throw new UnrecognizedRequestException("no tunnel request: " + request.getURI(), 400);
      };
      engine.link("/ice/", engine.load(TunnelService.class.getName(), params(TunnelService.NH_PARAM, nh)));
      listen();
      long before = RequestCounters.getUnrecognized();

      assertEquals(400, get("/ice/tunnel?x").statusCode());
      assertEquals(before + 1, RequestCounters.getUnrecognized());
   }

   @Test
   void simpleAjpServiceForwardsToTheAjpServerItIsPointedAt() throws Exception {
      Undertow ajp = Undertow.builder().addAjpListener(0, "127.0.0.1").setHandler(new io.undertow.server.HttpHandler() {
         @Override
         public void handleRequest(io.undertow.server.HttpServerExchange exchange) throws Exception {
            if (exchange.isInIoThread()) {
               exchange.dispatch(this);
               return;
            }
            exchange.startBlocking();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getInputStream().transferTo(body);
            exchange.setStatusCode(201);
            exchange.getResponseHeaders().put(Headers.CONTENT_TYPE, "text/plain");
            exchange.getResponseHeaders().put(Headers.SET_COOKIE, "JSESSIONID=abc; Path=/broker");
            exchange.getResponseSender().send(exchange.getRequestMethod() + " " + exchange.getRequestPath()
                  + "?" + exchange.getQueryString() + " source=" + exchange.getRequestHeaders().getFirst("vdmConnectionSource")
                  + " type=" + exchange.getRequestHeaders().getFirst("Content-Type") + " body=" + body.toString(StandardCharsets.UTF_8));
         }
      }).build();
      ajp.start();
      RequestQueue queue = new RequestQueue(2);
      try {
         int ajpPort = ((InetSocketAddress) ajp.getListenerInfo().get(0).getAddress()).getPort();
         engine.link("/broker/", engine.load(SimpleAJPService.class.getName(), params("server", "127.0.0.1",
               "port", ajpPort, "queue", queue, "pool", new ConnectionPool(4), "vdmConnectionSource", "cs1.vdi.test")));
         listen();

         for (int i = 0; i < 2; i++) {
            HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(base + "/broker/xml?lang=en"))
                  .header("Content-Type", "application/xml; charset=UTF-8").header("vdmConnectionSource", "forged")
                  .POST(HttpRequest.BodyPublishers.ofString("<broker version=\"15.0\"/>")).build(),
                  HttpResponse.BodyHandlers.ofString());
            assertEquals(201, r.statusCode());
            assertEquals("POST /broker/xml?lang=en source=cs1.vdi.test type=text/xml; charset=UTF-8"
                  + " body=<broker version=\"15.0\"/>", r.body());
            assertTrue(r.headers().firstValue("Set-Cookie").orElse("").startsWith("JSESSIONID=abc"));
         }
      } finally {
         queue.shutdown();
         ajp.stop();
      }
   }

   @Test
   void simpleAjpServiceRefusesMoreHeadersThanAllowed() throws Exception {
      RequestQueue queue = new RequestQueue(1);
      try {
         engine.link("/", engine.load(SimpleAJPService.class.getName(), params("server", "127.0.0.1", "port", 9,
               "queue", queue, "pool", new ConnectionPool(1), "vdmConnectionSource", "cs1.vdi.test", "maxElements", 2)));
         listen();

         assertEquals(431, get("/broker/xml").statusCode());
      } finally {
         queue.shutdown();
      }
   }

   @Test
   void simpleAjpServiceAnswersBadGatewayWhenTheServerIsDown() throws Exception {
      RequestQueue queue = new RequestQueue(1);
      try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
         int port = closed.getLocalPort();
         closed.close();
         engine.link("/", engine.load(SimpleAJPService.class.getName(), params("server", "127.0.0.1", "port", port,
               "queue", queue, "pool", new ConnectionPool(1), "vdmConnectionSource", "cs1.vdi.test")));
         listen();

         assertEquals(502, get("/broker/xml").statusCode());
      } finally {
         queue.shutdown();
      }
   }
}
