package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

/**
 * The tools of the products' data, each run as its own program and logged in as the extension:
 * BackupProductData writes a product's providers and their documents to files and
 * RestoreProductData registers them again on a new data service and posts the documents back,
 * which its queries then find; BackupNamedQueryData writes the results of the storage products'
 * named queries; RestorePBMUpgrade posts the storage-profile upgrade marker again.
 */
class ProductDataBackupRestoreTest {
   private static final String VM = "urn:vmomi:VirtualMachine:vm-1:vc-provider";

   @TempDir
   Path dir;

   @Test
   void aProductsDocumentsBackedUpAreFoundOnTheServiceTheyAreRestoredTo() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      try (VimServer vim = VimServer.start(Inventory.parse("[server]"))) {
         com.vmware.vim.binding.vim.Extension extension = new com.vmware.vim.binding.vim.Extension();
         extension.setKey(DataServiceLoginTest.EXTENSION);
         vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
               new com.vmware.vim.binding.vim.Extension[] { extension });
         String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
         Path backup = Files.createDirectories(dir.resolve("backup"));

         DataService source = DataServiceLoginTest.startDataService(dir.resolve("a"), vim);
         try {
            ProviderClient client = client(source);
            ProviderConfigurationImpl vc = new ProviderConfigurationImpl();
            vc.setProduct("vc");
            vc.setProviderUuid("vc-provider");
            vc.setProviderKind("atom_post");
            Future<Void> registered = new BlockingFuture<Void>();
            client.getProviderManager().registerProvider(vc, registered);
            registered.get();
            client.getAtomFeedPoster().postNewDocument("vc-provider", DocumentBuilderFactory
                  .newDefaultNSInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
                        "<VirtualMachine xmlns='urn:vim25' xmlns:qs='urn:vmware:queryservice' qs:id='"
                              + VM + "'><name>web</name></VirtualMachine>"))));
            assertTrue(names(client).contains(">web</name>"), names(client));
            client.close();
            assertEquals(0, TagBackupRestoreTest.run(null, "com.vmware.vim.dataservices.BackupProductData",
                  "-directory", backup.toString(), "-product", "vc",
                  "-extKey", DataServiceLoginTest.EXTENSION, "-keyStore", keyStore,
                  "-keyStorePwd", "secret", "-host", vim.sdkUri().toString(), "-isHost", url(source)));
         } finally {
            DataServiceLoginTest.stop(source, true);
         }

         DataService target = DataServiceLoginTest.startDataService(dir.resolve("b"), vim);
         try {
            Path config = dir.resolve("service.properties");
            Files.writeString(config, String.join("\n", "dataservice.url = " + url(target),
                  "dataservice.vc.url = " + vim.sdkUri(),
                  "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
                  "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
                  "dataservice.keystore.password = secret", ""));
            ProviderClient client = client(target);
            assertEquals("", names(client));
            assertEquals(0, TagBackupRestoreTest.run(config, "com.vmware.vim.dataservices.RestoreProductData",
                  "-product", backup.toString()));
            assertTrue(names(client).contains(">web</name>"), names(client));
            client.close();
         } finally {
            DataServiceLoginTest.stop(target, true);
         }
      }
   }

   @Test
   void theStorageProfileUpgradeMarkerIsPostedForTheUpgradeProvider() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      try (VimServer vim = VimServer.start(Inventory.parse("[server]"))) {
         com.vmware.vim.binding.vim.Extension extension = new com.vmware.vim.binding.vim.Extension();
         extension.setKey(DataServiceLoginTest.EXTENSION);
         vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
               new com.vmware.vim.binding.vim.Extension[] { extension });
         String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
         DataService service = DataServiceLoginTest.startDataService(dir.resolve("a"), vim);
         try {
            ProviderClient client = client(service);
            ProviderConfigurationImpl upgrade = new ProviderConfigurationImpl();
            upgrade.setProduct("PBM");
            upgrade.setProviderUuid("Upgrade");
            upgrade.setProviderKind("atom_post");
            Future<Void> registered = new BlockingFuture<Void>();
            client.getProviderManager().registerProvider(upgrade, registered);
            registered.get();
            Path config = dir.resolve("service.properties");
            Files.writeString(config, String.join("\n", "dataservice.url = " + url(service),
                  "dataservice.vc.url = " + vim.sdkUri(),
                  "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
                  "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
                  "dataservice.keystore.password = secret", ""));
            assertEquals(0, TagBackupRestoreTest.run(config, "com.vmware.vim.dataservices.RestorePBMUpgrade"));
            Map<String, Object> options = new HashMap<String, Object>();
            options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), "PBM");
            options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);
            try (InputStream in = client.getQueryDispatcher().query("declare namespace qs = "
                  + "'urn:vmware:queryservice'; <marker>{string(/*[@qs:id = 'isUpgradeRequired'])}</marker>",
                  options).getResponseStream()) {
               assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                     .contains("<marker>true</marker>"));
            }
            client.close();
         } finally {
            DataServiceLoginTest.stop(service, true);
         }
      }
   }

   @Test
   void theNamedQueriesOfTheStorageProductsAreBackedUpWithTheirResults() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      try (VimServer vim = VimServer.start(Inventory.parse("[server]"))) {
         com.vmware.vim.binding.vim.Extension extension = new com.vmware.vim.binding.vim.Extension();
         extension.setKey(DataServiceLoginTest.EXTENSION);
         vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
               new com.vmware.vim.binding.vim.Extension[] { extension });
         String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
         Path backup = Files.createDirectories(dir.resolve("backup"));
         DataService service = DataServiceLoginTest.startDataService(dir.resolve("a"), vim);
         try {
            ProviderClient client = client(service);
            for (String product : new String[] {"PBM", "VASA"}) {
               ProviderConfigurationImpl provider = new ProviderConfigurationImpl();
               provider.setProduct(product);
               provider.setProviderUuid(product.toLowerCase() + "-provider");
               provider.setProviderKind("atom_post");
               Future<Void> registered = new BlockingFuture<Void>();
               client.getProviderManager().registerProvider(provider, registered);
               registered.get();
            }
            // two profiles, and three associations: two of p1, one of p2
            String[][] docs = {
               {"PBMCapabilityBasedProfile", "p1", "<CapabilityBasedProfile><name>gold</name><profileId>"
                     + "<uniqueId>p1</uniqueId></profileId></CapabilityBasedProfile>"},
               {"PBMCapabilityBasedProfile", "p2", "<CapabilityBasedProfile><name>silver</name><profileId>"
                     + "<uniqueId>p2</uniqueId></profileId></CapabilityBasedProfile>"},
               {"AssociationService", "a1", "<ProfileId><uniqueId>p1</uniqueId></ProfileId><associations>"
                     + "<ServerObjectRef>vm-1</ServerObjectRef><ServerObjectRef>vm-2</ServerObjectRef></associations>"},
               {"AssociationService", "a2", "<ProfileId><uniqueId>p2</uniqueId></ProfileId><associations>"
                     + "<ServerObjectRef>vm-3</ServerObjectRef></associations>"}};
            for (String[] doc : docs) {
               client.getAtomFeedPoster().postNewDocument("pbm-provider", DocumentBuilderFactory
                     .newDefaultNSInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
                           "<" + doc[0] + " xmlns='urn:pbm' xmlns:qs='urn:vmware:queryservice' qs:id='urn:vmomi:"
                                 + doc[0] + ":" + doc[1] + ":pbm-provider'>" + doc[2] + "</" + doc[0] + ">"))));
            }
            client.close();
            assertEquals(0, TagBackupRestoreTest.run(null, "com.vmware.vim.dataservices.BackupNamedQueryData",
                  "-directory", backup.toString(), "-product", "PBM",
                  "-extKey", DataServiceLoginTest.EXTENSION, "-keyStore", keyStore,
                  "-keyStorePwd", "secret", "-host", vim.sdkUri().toString(), "-isHost", url(service)));
            String profiles = Files.readString(backup.resolve("PBM/profiles/all_profiles.xml"));
            assertTrue(profiles.contains(">gold</name>") && profiles.contains(">silver</name>"), profiles);
            // the associations are split per profile
            String first = Files.readString(backup.resolve("PBM/associations/profileId_p1/all_associations.xml"));
            String second = Files.readString(backup.resolve("PBM/associations/profileId_p2/all_associations.xml"));
            assertTrue(first.contains("vm-1") && first.contains("vm-2") && !first.contains("vm-3"), first);
            assertTrue(second.contains("vm-3") && !second.contains("vm-1"), second);
         } finally {
            DataServiceLoginTest.stop(service, true);
         }
      }
   }

   private static ProviderClient client(DataService service) {
      return new ProviderClientFactoryImpl().createClient(URI.create(url(service)));
   }

   /** The names of the product's documents, as the query service answers them. */
   private static String names(ProviderClient client) throws Exception {
      Map<String, Object> options = new HashMap<String, Object>();
      options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), "vc");
      options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);
      try (InputStream in = client.getQueryDispatcher().query(
            "declare default element namespace 'urn:vim25'; //VirtualMachine/name", options)
            .getResponseStream()) {
         String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         return answer.contains("<name") ? answer.substring(answer.indexOf("<name")) : "";
      }
   }

   private static String url(DataService service) {
      return "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
   }
}
