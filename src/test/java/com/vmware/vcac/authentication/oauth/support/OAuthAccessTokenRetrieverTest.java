package com.vmware.vcac.authentication.oauth.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.platform.rest.client.RestClientFactory;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;

/**
 * The token retriever against a token-endpoint stand-in that this test starts on 127.0.0.1: one
 * tenant, one client (id and secret, HTTP basic), one user; it issues random tokens and accepts an
 * issued token as a JWT-bearer assertion.
 */
class OAuthAccessTokenRetrieverTest {
   static final ObjectMapper JSON = new ObjectMapper();

   HttpServer server;
   OAuthAccessTokenRetriever retriever;
   final Set<String> issued = ConcurrentHashMap.newKeySet();
   volatile boolean failing;

   @BeforeEach
   void start() throws Exception {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/t/acme/", this::serve);
      server.start();
      retriever = new OAuthAccessTokenRetriever(new RestClientFactory(URI.create("http://127.0.0.1:" + server.getAddress().getPort())));
   }

   @AfterEach
   void stop() {
      server.stop(0);
   }

   void serve(HttpExchange ex) {
      try (ex) {
         if (failing) {
            reply(ex, 500, Map.of("error", "server_error"));
            return;
         }
         String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         if (ex.getRequestURI().getPath().endsWith("/login")) {
            Map<?, ?> login = JSON.readValue(body, Map.class);
            boolean ok = "operator".equals(login.get("username")) && "op-pw".equals(login.get("password"));
            reply(ex, ok ? 200 : 401, ok ? Map.of("sessionToken", "session-" + UUID.randomUUID()) : Map.of("error", "invalid_grant"));
            return;
         }
         Map<String, String> form = form(body);
         String grant = form(ex.getRequestURI().getRawQuery()).get("grant_type");
         String auth = ex.getRequestHeaders().getFirst("Authorization");
         boolean client = ("Basic " + Base64.getEncoder().encodeToString("app:app-secret".getBytes(StandardCharsets.UTF_8))).equals(auth);
         boolean ok;
         switch (grant) {
         case "client_credentials":
            ok = client;
            break;
         case "urn:ietf:params:oauth:grant-type:jwt-bearer":
            ok = client && issued.contains(form.get("assertion"));
            break;
         case "password":
            ok = (auth == null || client) && "jane".equals(form.get("username")) && "corp.local".equals(form.get("domain"))
                  && "jane-pw".equals(form.get("password"));
            break;
         default:
            ok = false;
         }
         if (!ok) {
            reply(ex, 401, Map.of("error", "invalid_client", "error_description", "Bad credentials for " + grant));
            return;
         }
         String token = UUID.randomUUID().toString();
         issued.add(token);
         reply(ex, 200, Map.of("access_token", token, "token_type", "Bearer", "expires_in", 3600, "scope", "openid admin"));
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   static Map<String, String> form(String text) {
      Map<String, String> result = new HashMap<>();
      if (text != null && !text.isEmpty()) {
         for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
         }
      }
      return result;
   }

   static void reply(HttpExchange ex, int status, Object body) throws Exception {
      byte[] bytes = JSON.writeValueAsBytes(body);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status, bytes.length);
      ex.getResponseBody().write(bytes);
   }

   @Test
   void retrievesRenewsAndLogsIn() {
      OAuth2Token token = retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret");
      assertEquals("Bearer", token.getToken_type());
      assertEquals(3600L, token.getExpires_in());
      assertEquals("openid admin", token.getScope());

      OAuth2Token renewed = retriever.getRenewAccessToken("acme", token, "app", "app-secret");
      assertNotEquals(token.getAccessToken(), renewed.getAccessToken());

      // no secret: the password grant goes out without client authentication
      OAuth2Token user = retriever.getAccessTokenByUserNameAndPassword("acme", "jane@corp.local", "jane-pw", "app", null);
      assertEquals(3, issued.size());
      assertEquals(true, issued.contains(user.getAccessToken()));
      assertNull(user.getRefresh_token());

      String session = retriever.getSessionTokenByOperatorNameAndPassword("acme", "operator", "op-pw");
      assertEquals(true, session.startsWith("session-"));
   }

   @Test
   void turnsEndpointErrorsIntoAuthenticationExceptions() {
      assertThrows(BadCredentialsException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "wrong"));
      OAuth2Token forged = new OAuth2Token();
      forged.setAccess_token("never-issued");
      assertThrows(BadCredentialsException.class, () -> retriever.getRenewAccessToken("acme", forged, "app", "app-secret"));
      assertThrows(BadCredentialsException.class, () -> retriever.getSessionTokenByOperatorNameAndPassword("acme", "operator", "wrong"));

      failing = true;
      assertThrows(AuthenticationServiceException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret"));

      server.stop(0);
      assertThrows(AuthenticationServiceException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret"));
   }
}
