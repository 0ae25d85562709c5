package com.vmware.vdi.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The REST API as the README starts it, each in its own process: the directory stand-in from its
 * command line with the example pod and its federation, the server pointed at it with the example
 * tokens. The event database is reported not configured, the pods' metrics and this pod's global
 * sessions answered for the administrator (400 without a query parameter, or a blank one); the user without
 * privileges is refused them (403).
 */
class RestApiServerMainTest {

   @Test
   void theMonitorsAnswerFromTheExampleDirectory(@TempDir Path dir) throws Exception {
      int ldapPort;
      try (ServerSocket s = new ServerSocket(0)) {
         ldapPort = s.getLocalPort();
      }
      String javaBin = Path.of(System.getProperty("java.home"), "bin", "java").toString();
      Process ldap = new ProcessBuilder(javaBin, "-cp", System.getProperty("java.class.path"),
            DirectoryStandIn.class.getName(), "cs1admin", "cs1-secret", "--port", String.valueOf(ldapPort),
            "--windows-account", "NT AUTHORITY\\SYSTEM=cn=CS1,ou=Server,ou=Properties," + DirectoryStandIn.BASE_DN,
            "--ldif", "stubs/data/desktop-directory.ldif", "--ldif", "stubs/data/pod-federation.ldif")
            .redirectErrorStream(true).start();
      Process rest = null;
      try {
         assertTrue(new BufferedReader(new InputStreamReader(ldap.getInputStream())).readLine().contains(":" + ldapPort + "/"));
         Files.write(dir.resolve("pae_ldap_principal.properties"), List.of(
               "ldap_provider_url=ldap://127.0.0.1:" + ldapPort + "/" + DirectoryStandIn.BASE_DN,
               "ldap_provider_global_url=ldap://127.0.0.1:" + ldapPort + "/" + DirectoryStandIn.GLOBAL_BASE_DN,
               "java.naming.security.authentication=DIGEST-MD5", "java.naming.security.principal=cs1admin",
               "java.naming.security.credentials=cs1-secret"));
         rest = new ProcessBuilder(javaBin, "-Djava.library.path=" + System.getProperty("java.library.path"),
               "-Drest.auth.filter=" + TokenAuthFilter.class.getName(), "-DADAM_URL=ldap://127.0.0.1:" + ldapPort,
               "-Dlocal.stubs.winauth.computerName=cs1.corp.example", "-Drest.users=stubs/data/rest-users.properties",
               "-cp", dir + java.io.File.pathSeparator + System.getProperty("java.class.path"),
               RestApiServer.class.getName()).redirectErrorStream(true).start();
         BufferedReader out = new BufferedReader(new InputStreamReader(rest.getInputStream()));
         String line;
         while ((line = out.readLine()) != null && !line.startsWith("http://127.0.0.1:")) {
            // the server's log
         }
         assertTrue(line != null, "the server printed no URL");
         HttpClient http = HttpClient.newHttpClient();
         HttpResponse<String> events = get(http, line + "monitor/event-database", "admin-token");
         assertEquals(200, events.statusCode(), events.body());
         assertTrue(events.body().contains("\"status\":\"NOT_CONFIGURED\""), events.body());
         HttpResponse<String> pods = get(http, line + "monitor/v1/pods/global-session-metrics", "admin-token");
         assertEquals(200, pods.statusCode(), pods.body());
         assertTrue(pods.body().contains("\"pod_name\":\"Pod Two\""), pods.body());
         assertEquals(403, get(http, line + "monitor/v1/pods/global-session-metrics", "viewer-token").statusCode());
         // this pod's sessions: the linked-mode utilities read the desktop tracker, which holds none here
         String thisPod = line + "inventory/v1/global-sessions?pod_id=6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50";
         HttpResponse<String> sessions = get(http, thisPod, "admin-token");
         assertEquals(200, sessions.statusCode(), sessions.body());
         assertEquals("[]", sessions.body());
         assertEquals(403, get(http, thisPod, "viewer-token").statusCode());
         HttpResponse<String> none = get(http, line + "inventory/v1/global-sessions", "admin-token");
         assertEquals(400, none.statusCode(), none.body());
         assertTrue(none.body().contains("\"Exactly one of user_id, pod_id and brokering_pod_id must be set.\""), none.body());
         HttpResponse<String> blank = get(http, line + "inventory/v1/global-sessions?user_id=", "admin-token");
         assertEquals(400, blank.statusCode(), blank.body());
         assertTrue(blank.body().contains("\"user_id must not be blank.\""), blank.body());
      } finally {
         if (rest != null) {
            rest.destroy();
            rest.waitFor();
         }
         ldap.destroy();
         ldap.waitFor();
      }
   }

   private static HttpResponse<String> get(HttpClient http, String url, String token) throws Exception {
      return http.send(HttpRequest.newBuilder(URI.create(url)).header("Authorization", "Bearer " + token).build(),
            HttpResponse.BodyHandlers.ofString());
   }
}
