package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cis.core.authz.AuthorizationStack;
import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ExportAuthzData logs in to the data services of two hosts with a token of the platform
 * services' sign-on server and writes the source's privileges and roles, and the roles that
 * conflict with the destination's, to JSON files. Both hosts here serve the same authorization
 * service (one directory on 127.0.0.1:389), so no role conflicts.
 */
class ExportAuthzDataTest {

   @TempDir
   Path dir;

   @Test
   void exportsPrivilegesAndRolesOfTheSourceAndNoConflictsWithAnEqualDestination() throws Exception {
      try (AuthorizationStack stack = AuthorizationStack.start()) {
         DataService source = DataServiceLoginTest.startDataService(dir.resolve("a"), stack.vim);
         DataService destination = null;
         try {
            destination = DataServiceLoginTest.startDataService(dir.resolve("b"), stack.vim);
            host(source, stack);
            host(destination, stack);

            KeyStore trust = KeyStore.getInstance("JKS");
            trust.load(null, null);
            trust.setCertificateEntry("sso-tls", stack.sso.trustStore().getCertificate("sso"));
            trust.setCertificateEntry("sso-signing", stack.sso.signingCertificate());
            Path keyStore = dir.resolve("trust.jks");
            try (OutputStream out = new FileOutputStream(keyStore.toFile())) {
               trust.store(out, new char[0]);
            }
            Path export = dir.resolve("export");
            ExportAuthzData.main(new String[] {
                  "-sourcevc", url(source), "-sourcevcuser", "administrator", "-sourcevcpwd", "Admin#123",
                  "-destinationvc", url(destination), "-destinationvcuser", "administrator",
                  "-destinationvcpwd", "Admin#123", "-exportpath", export.toString(),
                  "-keystore", keyStore.toString(),
                  "-sourcepsc", "127.0.0.1", "-sourcepscrhttps", Integer.toString(stack.sso.port()),
                  "-destinationpsc", "127.0.0.1", "-destpscrhttps", Integer.toString(stack.sso.port())});

            ObjectMapper json = new ObjectMapper();
            JsonNode privileges = json.readTree(export.resolve("All_Privileges.json").toFile());
            assertEquals("Authz-Privileges", privileges.get("Component").asText());
            Set<String> ids = new HashSet<String>();
            privileges.get("data-list").forEach(p -> ids.add(p.get("id").asText()));
            assertTrue(ids.contains("System.Read"), ids.toString());
            JsonNode roles = json.readTree(export.resolve("All_Roles.json").toFile());
            assertEquals(roles.get("data-count").asInt(), roles.get("data-list").size());
            assertTrue(roles.get("data-count").asInt() > 0);
            assertFalse(Files.exists(export.resolve("Conflict_Roles.json")));
         } finally {
            DataServiceLoginTest.stop(source, false);
            DataServiceLoginTest.stop(destination, true);
         }
      }
   }

   /** The host serves the authorization service and logs callers in with tokens of the stand-in. */
   private static void host(DataService service, AuthorizationStack stack) throws Exception {
      AdapterServer adapter = ((TcServer) service.getServer()).getAdapterServer();
      adapter.setSTSCertificates(Collections.<X509Certificate>singletonList(stack.sso.signingCertificate()));
      adapter.registerManagedObject(new MoSessionManager(adapter, "sessionManager", stack.authentication, null));
      adapter.registerManagedObject(stack.service);
   }

   private static String url(DataService service) {
      return "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
   }
}
