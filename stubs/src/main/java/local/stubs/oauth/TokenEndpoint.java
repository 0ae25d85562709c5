package local.stubs.oauth;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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

/**
 * Stand-in for the identity service's OAuth 2 token endpoint, on 127.0.0.1: one tenant at
 * {@code /t/<tenant>/}, one client (id and secret, HTTP basic), one user ({@code name@domain} and
 * password) and one operator (the {@code login} call, which answers a session token). It issues
 * random bearer tokens (client-credentials, password and JWT-bearer grants; an issued token is a
 * valid assertion) and answers refused credentials with 401 and an OAuth error body.
 */
public final class TokenEndpoint implements AutoCloseable {
   private static final ObjectMapper JSON = new ObjectMapper();

   private final HttpServer _server;
   private final String _client;
   private final String _user;
   private final String _domain;
   private final String _userPassword;
   private final String _operator;
   private final String _operatorPassword;
   /** The access tokens issued. */
   public final Set<String> issued = ConcurrentHashMap.newKeySet();
   /** While set, every call answers 500 (server_error). */
   public volatile boolean failing;

   private TokenEndpoint(int port, String tenant, String clientId, String clientSecret, String user,
         String userPassword, String operator, String operatorPassword) throws IOException {
      _client = "Basic " + Base64.getEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
      int at = user.indexOf('@');
      _user = user.substring(0, at);
      _domain = user.substring(at + 1);
      _userPassword = userPassword;
      _operator = operator;
      _operatorPassword = operatorPassword;
      _server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      _server.createContext("/t/" + tenant + "/", this::serve);
      _server.start();
   }

   public static TokenEndpoint start(int port, String tenant, String clientId, String clientSecret, String user,
         String userPassword, String operator, String operatorPassword) throws IOException {
      return new TokenEndpoint(port, tenant, clientId, clientSecret, user, userPassword, operator, operatorPassword);
   }

   /** The base URI the token retriever's RestClientFactory takes. */
   public URI uri() {
      return URI.create("http://127.0.0.1:" + _server.getAddress().getPort());
   }

   @Override
   public void close() {
      _server.stop(0);
   }

   private void serve(HttpExchange ex) {
      try (ex) {
         if (failing) {
            reply(ex, 500, Map.of("error", "server_error"));
            return;
         }
         String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         if (ex.getRequestURI().getPath().endsWith("/login")) {
            Map<?, ?> login = JSON.readValue(body, Map.class);
            boolean ok = _operator.equals(login.get("username")) && _operatorPassword.equals(login.get("password"));
            reply(ex, ok ? 200 : 401, ok ? Map.of("sessionToken", "session-" + UUID.randomUUID()) : Map.of("error", "invalid_grant"));
            return;
         }
         Map<String, String> form = form(body);
         String grant = String.valueOf(form(ex.getRequestURI().getRawQuery()).get("grant_type"));
         String auth = ex.getRequestHeaders().getFirst("Authorization");
         boolean client = _client.equals(auth);
         boolean ok;
         switch (grant) {
         case "client_credentials":
            ok = client;
            break;
         case "urn:ietf:params:oauth:grant-type:jwt-bearer":
            ok = client && issued.contains(form.get("assertion"));
            break;
         case "password":
            ok = (auth == null || client) && _user.equals(form.get("username")) && _domain.equals(form.get("domain"))
                  && _userPassword.equals(form.get("password"));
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
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   private static Map<String, String> form(String text) {
      Map<String, String> result = new HashMap<>();
      if (text != null && !text.isEmpty()) {
         for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
         }
      }
      return result;
   }

   private static void reply(HttpExchange ex, int status, Object body) throws IOException {
      byte[] bytes = JSON.writeValueAsBytes(body);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status, bytes.length);
      ex.getResponseBody().write(bytes);
   }

   /**
    * {@code TokenEndpoint <port|0> <tenant> <client id> <client secret> <user@domain> <password>
    * <operator> <operator password>}: prints the base URI, serves until killed.
    */
   public static void main(String[] args) throws Exception {
      System.out.println(start(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], args[5], args[6], args[7]).uri());
   }
}
