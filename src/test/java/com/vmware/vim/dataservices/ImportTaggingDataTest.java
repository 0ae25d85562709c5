package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.server.authentication.impl.AuthenticationHelperImpl;
import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.impl.SsoPrincipalFactoryImpl;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.dataservices.model.JSONFileFormat;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ImportTaggingData, logged in to a host's data service with a token of the sign-on stand-in,
 * creates the categories and tags of another host's export there; a category of the same name
 * that differs is kept, and the imported one is created beside it as a copy (the default
 * resolution) with its tags.
 */
class ImportTaggingDataTest {

   @TempDir
   Path dir;

   @Test
   void theExportOfOneHostIsImportedIntoAnotherWithConflictingCategoriesCopied() throws Exception {
      SsoServer sso = SsoServer.start(0);
      VimServer vim = VimServer.start(Inventory.parse("[server]"));
      DataService source = null;
      DataService target = null;
      try {
         sso.addUser("administrator", "Admin#123");
         source = DataServiceLoginTest.startDataService(dir.resolve("a"), vim);
         ProviderClient a = tagging(source);
         Category env = category(a, "Env", "environment");
         tag(env, "Prod");
         tag(env, "Test");
         tag(category(a, "Owner", "who owns it"), "Finance");

         // the export of the source host's tagging data
         Path export = dir.resolve("export");
         List<CategoryInfo> categories = new ArrayList<CategoryInfo>();
         Map<String, Category> byName = new HashMap<String, Category>();
         Map<String, CategoryInfo> infos = new HashMap<String, CategoryInfo>();
         ExportImportUtils.populateCategoriesMap(a, ExportImportUtils.getTagCategoryMorefs(a), byName, infos);
         categories.addAll(infos.values());
         JSONFileFormat<CategoryInfo> categoryFile = new JSONFileFormat<CategoryInfo>();
         categoryFile.setActions(categories);
         ExportImportUtils.writeDataToFile("All_TagCategories", categoryFile, export.toString());
         Map<String, TagDetails> tags = new HashMap<String, TagDetails>();
         ExportTaggingData.populateTagMap(a, ExportImportUtils.getTagMorefs(a), tags);
         JSONFileFormat<TagDetails> tagFile = new JSONFileFormat<TagDetails>();
         tagFile.setActions(new ArrayList<TagDetails>(tags.values()));
         ExportImportUtils.writeDataToFile("All_Tags", tagFile, export.toString());
         a.close();
         DataServiceLoginTest.stop(source, false);
         source = null;

         target = DataServiceLoginTest.startDataService(dir.resolve("b"), vim);
         ProviderClient b = tagging(target);
         category(b, "Env", "the deployment stage");
         logsInWithTokensOf(sso, target);
         KeyStore trust = KeyStore.getInstance("JKS");
         trust.load(null, null);
         trust.setCertificateEntry("sso-tls", sso.trustStore().getCertificate("sso"));
         trust.setCertificateEntry("sso-signing", sso.signingCertificate());
         Path keyStore = dir.resolve("trust.jks");
         try (OutputStream out = new FileOutputStream(keyStore.toFile())) {
            trust.store(out, new char[0]);
         }
         ImportTaggingData.main(new String[] {"-sourcevc", url(target), "-sourcevcuser", "administrator",
               "-sourcevcpwd", "Admin#123", "-exportpath", export.toString(), "-keystore", keyStore.toString(),
               "-sourcepsc", "127.0.0.1", "-sourcepscrhttps", Integer.toString(sso.port())});

         assertEquals("Env (the deployment stage): ; Env--copy (environment): Prod, Test; "
               + "Owner (who owns it): Finance", describe(b));
         b.close();
      } finally {
         DataServiceLoginTest.stop(source, false);
         DataServiceLoginTest.stop(target, true);
         vim.close();
         sso.close();
      }
   }

   @Test
   void anExportedCategoryThatNamesItsUsersIsRead() throws Exception {
      CategoryInfoImpl env = new CategoryInfoImpl();
      env.setName("Env");
      env.setCardinality(CategoryInfo.Cardinality.single);
      env.setUsedBy(new String[] { "vc" });
      JSONFileFormat<CategoryInfo> categoryFile = new JSONFileFormat<CategoryInfo>();
      categoryFile.setActions(new ArrayList<CategoryInfo>(List.of(env)));
      ExportImportUtils.writeDataToFile("All_TagCategories", categoryFile, dir.toString());

      CategoryInfo read = (CategoryInfo) ImportTaggingData.readCategoryFromFile(
            dir.resolve("All_TagCategories.json").toString(), false).get("Env");
      assertArrayEquals(new String[] { "vc" }, read.getUsedBy());
   }

   /** A client of the host's data service, its tagging provider registered. */
   private static ProviderClient tagging(DataService service) throws Exception {
      ProviderClient client = new ProviderClientFactoryImpl().createClient(URI.create(url(service)));
      ProviderConfigurationImpl tagging = new ProviderConfigurationImpl();
      tagging.setProduct("tagging");
      tagging.setProviderUuid("tagging-provider");
      tagging.setProviderKind("tagging");
      Future<Void> registered = new BlockingFuture<Void>();
      client.getProviderManager().registerProvider(tagging, registered);
      registered.get();
      return client;
   }

   private static Category category(ProviderClient client, String name, String description) throws Exception {
      CategoryInfoImpl info = new CategoryInfoImpl();
      info.setName(name);
      info.setDescription(description);
      info.setCardinality(CategoryInfo.Cardinality.single);
      Future<ManagedObjectReference> created = new BlockingFuture<ManagedObjectReference>();
      client.getTagManager().createCategory(info, null, created);
      return VmomiClientUtil.createStub(client.getVmomiClient(), Category.class, created.get(), "Tagging");
   }

   private static void tag(Category category, String name) throws Exception {
      TagInfoImpl info = new TagInfoImpl();
      info.setName(name);
      info.setDescription(name + " objects");
      Future<ManagedObjectReference> created = new BlockingFuture<ManagedObjectReference>();
      category.createTag(info, created);
      created.get();
   }

   /** The host's SOAP endpoint logs callers in with tokens of the sign-on stand-in. */
   private static void logsInWithTokensOf(SsoServer sso, DataService service) {
      AdapterServer adapter = ((TcServer) service.getServer()).getAdapterServer();
      adapter.setSTSCertificates(Collections.<X509Certificate>singletonList(sso.signingCertificate()));
      UserSessionManagerImpl sessions = new UserSessionManagerImpl();
      sessions.setPrincipalLifecycleManager(new PrincipalLifecycleManager() {
         @Override
         public void notifyAdd(Principal principal, boolean forceSync) {
         }

         @Override
         public void notifyRemove(Principal principal) {
         }
      });
      SsoPrincipalFactoryImpl principals = new SsoPrincipalFactoryImpl();
      principals.setDomainNameNormalizer(new DomainNameNormalizer() {
         @Override
         public String toVcDomain(String domain) {
            return domain;
         }

         @Override
         public String toSsoDomain(String domain) {
            return domain;
         }
      });
      adapter.registerManagedObject(new MoSessionManager(adapter, "sessionManager",
            new AuthenticationHelperImpl(principals, sessions, null, "VSPHERE.LOCAL\\administrator"), null));
   }

   /** The categories with their tags' names, sorted: "category (description): tag, ...; ...". */
   private static String describe(ProviderClient client) throws Exception {
      Map<String, Category> categories = new HashMap<String, Category>();
      Map<String, CategoryInfo> infos = new HashMap<String, CategoryInfo>();
      ExportImportUtils.populateCategoriesMap(client, ExportImportUtils.getTagCategoryMorefs(client),
            categories, infos);
      Map<String, TagDetails> tags = new HashMap<String, TagDetails>();
      ExportTaggingData.populateTagMap(client, ExportImportUtils.getTagMorefs(client), tags);
      TreeMap<String, List<String>> byCategory = new TreeMap<String, List<String>>();
      for (String name : infos.keySet()) {
         byCategory.put(name, new ArrayList<String>());
      }
      for (TagDetails tag : tags.values()) {
         byCategory.get(tag.getCategoryName()).add(tag.getTagInfo().getName());
      }
      List<String> parts = new ArrayList<String>();
      for (Map.Entry<String, List<String>> e : byCategory.entrySet()) {
         Collections.sort(e.getValue());
         parts.add(e.getKey() + " (" + infos.get(e.getKey()).getDescription() + "): "
               + String.join(", ", e.getValue()));
      }
      return String.join("; ", parts);
   }

   private static String url(DataService service) {
      return "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
   }
}
