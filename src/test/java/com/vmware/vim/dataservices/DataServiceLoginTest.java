package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.KeyStore;

import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The tools' login to the data service: an extension session on the management server (its
 * stand-in) hands a clone ticket to the data service's login servlet, which opens a session of
 * the same user; a ticket the management server does not know, and an extension it does not list,
 * are refused.
 */
class DataServiceLoginTest {
   static final String EXTENSION = "com.vmware.vim.inventoryservice";
   private static final String[] PROPERTIES = {"qs.dataDir", "qs.fedPort",
         "qs.superuserPassword", "spring.profiles.active", "ds.vcSdkUrl"};

   @TempDir
   Path dir;
   VimServer vim;
   DataService service;
   String dataServiceUrl;
   String keyStore;

   @BeforeEach
   void start() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      vim = VimServer.start(Inventory.parse("[server]"));
      Extension extension = new Extension();
      extension.setKey(EXTENSION);
      vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { extension });
      service = startDataService(dir, vim);
      dataServiceUrl = "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
      keyStore = writeKeyStore(dir, "secret");
   }

   @AfterEach
   void stop() {
      stop(service, true);
      vim.close();
   }

   /** Stops the data service (null: none), and forgets its settings if asked. */
   static void stop(DataService service, boolean clearSettings) {
      if (service != null) {
         service.shutdownServer();
         service.shutdownShort();
      }
      if (clearSettings) {
         for (String p : PROPERTIES) {
            System.clearProperty(p);
         }
      }
   }

   /** The data service on a new database, its logins checked by the management server. */
   static DataService startDataService(Path dir, VimServer vim) throws IOException {
      prepareDataService(dir, vim);
      return DataService.getService(new String[] {"com/vmware/vim/dataservices/data-service.xml"});
   }

   /** The settings of a data service on a new database, its logins checked by the management server. */
   static void prepareDataService(Path dir, VimServer vim) throws IOException {
      System.setProperty("qs.dataDir", dir.resolve("db").toString());
      try (ServerSocket s = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", Integer.toString(s.getLocalPort()));
      }
      System.setProperty("qs.superuserPassword", "su-secret");
      System.setProperty("spring.profiles.active", "create");
      new ClassPathXmlApplicationContext("com/vmware/vim/query/server/store.xml").close();
      System.setProperty("ds.vcSdkUrl", vim.sdkUri().toString());
   }

   /** The extension's key store (PKCS12), as a file. */
   static String writeKeyStore(Path dir, String password) throws Exception {
      KeyStore ks = VimServer.makeKeyStore("extension", password.toCharArray());
      Path file = dir.resolve("extension.p12");
      try (OutputStream out = new FileOutputStream(file.toFile())) {
         ks.store(out, password.toCharArray());
      }
      return file.toString();
   }

   @Test
   void aToolLogsInWithATicketOfItsExtensionSessionAndOut() throws Exception {
      ProviderClient client = Utils.loginWithIS(dataServiceUrl, vim.sdkUri().toString(), EXTENSION,
            keyStore, "secret", 80);
      try {
         // the session holds the login: a logout ends it, a second one finds no login
         client.getAuthenticationManager().logout();
         assertThrows(ClientException.class, () -> client.getAuthenticationManager().logout());
      } finally {
         client.close();
      }
   }

   @Test
   void aTicketOrAnExtensionTheManagementServerDoesNotKnowIsRefused() throws Exception {
      HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
            URI.create(dataServiceUrl + "/login/?action=loginByTicket&ticket=cst-unknown")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(400, answer.statusCode());
      HttpResponse<String> noAction = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
            URI.create(dataServiceUrl + "/login/")).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(400, noAction.statusCode());
      assertThrows(Exception.class, () -> Utils.loginWithIS(dataServiceUrl, vim.sdkUri().toString(),
            "com.example.unregistered", keyStore, "secret", 80));
   }
}
