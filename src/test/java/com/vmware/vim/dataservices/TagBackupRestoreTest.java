package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BackupTag writes the categories and tags of the data service's tagging provider to files, and
 * RestoreTag, run after they were deleted, creates them again: the service holds the same
 * categories and tags as before. Both tools run as their own programs and log in as the
 * extension (a ticket of its management-server session).
 */
class TagBackupRestoreTest {

   @TempDir
   Path dir;

   @Test
   void tagsBackedUpAndDeletedAreRestored() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      try (VimServer vim = VimServer.start(Inventory.parse("[server]"))) {
         com.vmware.vim.binding.vim.Extension extension = new com.vmware.vim.binding.vim.Extension();
         extension.setKey(DataServiceLoginTest.EXTENSION);
         vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
               new com.vmware.vim.binding.vim.Extension[] { extension });
         DataService service = DataServiceLoginTest.startDataService(dir, vim);
         try {
            String url = "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
            String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
            ProviderClient client = Utils.loginWithIS(url, vim.sdkUri().toString(),
                  DataServiceLoginTest.EXTENSION, keyStore, "secret", 80);
            try {
               ProviderConfigurationImpl tagging = new ProviderConfigurationImpl();
               tagging.setProduct("tagging");
               tagging.setProviderUuid("tagging-provider");
               tagging.setProviderKind("tagging");
               Future<Void> registered = new BlockingFuture<Void>();
               client.getProviderManager().registerProvider(tagging, registered);
               registered.get();
               TagManager tags = client.getTagManager();
               CategoryInfoImpl env = new CategoryInfoImpl();
               env.setName("Env");
               env.setDescription("environment");
               env.setCardinality(CategoryInfo.Cardinality.single);
               Future<ManagedObjectReference> created = new BlockingFuture<ManagedObjectReference>();
               tags.createCategory(env, null, created);
               Category category = VmomiClientUtil.createStub(client.getVmomiClient(), Category.class,
                     created.get(), "Tagging");
               for (String name : new String[] { "Prod", "Test" }) {
                  TagInfoImpl tag = new TagInfoImpl();
                  tag.setName(name);
                  tag.setDescription(name + " machines");
                  Future<ManagedObjectReference> t = new BlockingFuture<ManagedObjectReference>();
                  category.createTag(tag, t);
                  t.get();
               }
               java.util.Map<String, Object> o = new java.util.HashMap<String, Object>();
               o.put(com.vmware.vim.query.client.QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), "tagging");
               o.put(com.vmware.vim.query.client.QueryDispatcher.QueryOption.FEDERATED.name(), false);
               System.out.println("DEBUG " + new String(client.getQueryDispatcher().query("for $doc in /* return <item>{$doc}</item>", o).getResponseStream().readAllBytes()));
               System.out.println("DEBUG ref " + created.get() + " " + created.get().getServerGuid());
               String before = describe(client);
               assertEquals("Env (environment, single): Prod (Prod machines), Test (Test machines)", before);

               Path backup = dir.resolve("backup");
               assertEquals(0, run(null, "com.vmware.vim.dataservices.BackupTag",
                     "-tag", backup.resolve("tags").toString(),
                     "-association", backup.resolve("associations").toString(),
                     "-providerinfo", backup.resolve("provider_info").toString(),
                     "-serviceguid", backup.resolve("service_guid").toString(),
                     "-extKey", DataServiceLoginTest.EXTENSION, "-keyStore", keyStore,
                     "-keyStorePwd", "secret", "-host", vim.sdkUri().toString(), "-isHost", url));

               Future<Void> deleted = new BlockingFuture<Void>();
               category.delete(deleted);
               deleted.get();
               assertEquals("", describe(client));

               Path config = dir.resolve("service.properties");
               Files.writeString(config, String.join("\n", "dataservice.url = " + url,
                     "dataservice.vc.url = " + vim.sdkUri(),
                     "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
                     "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
                     "dataservice.keystore.password = secret", ""));
               assertEquals(0, run(config, "com.vmware.vim.dataservices.RestoreTag",
                     "-backup", backup.resolve("tags").toString()));
               assertEquals(before, describe(client));
            } finally {
               client.close();
            }
         } finally {
            service.shutdownServer();
            service.shutdownShort();
            for (String p : new String[] {"qs.dataDir", "qs.fedPort", "qs.superuserPassword",
                  "spring.profiles.active", "ds.vcSdkUrl"}) {
               System.clearProperty(p);
            }
         }
      }
   }

   /** The categories with their tags, sorted by name: "category (description, cardinality): tag (description), ...". */
   private static String describe(ProviderClient client) throws Exception {
      TagManager tags = client.getTagManager();
      Future<ManagedObjectReference[]> categories = new BlockingFuture<ManagedObjectReference[]>();
      tags.enumerateCategories(null, categories);
      TreeMap<String, String> found = new TreeMap<String, String>();
      for (ManagedObjectReference ref : categories.get()) {
         Category category = VmomiClientUtil.createStub(client.getVmomiClient(), Category.class, ref,
               "Tagging");
         Future<CategoryInfo> info = new BlockingFuture<CategoryInfo>();
         category.getInfo(info);
         Future<ManagedObjectReference[]> tagRefs = new BlockingFuture<ManagedObjectReference[]>();
         tags.queryTagsByCategory(ref, tagRefs);
         List<String> names = new ArrayList<String>();
         for (ManagedObjectReference t : tagRefs.get()) {
            System.out.println("DEBUG tag " + t);
            Tag tag = VmomiClientUtil.createStub(client.getVmomiClient(), Tag.class, t, "Tagging");
            Future<TagInfo> tagInfo = new BlockingFuture<TagInfo>();
            tag.getInfo(tagInfo);
            names.add(tagInfo.get().getName() + " (" + tagInfo.get().getDescription() + ")");
         }
         names.sort(null);
         CategoryInfo c = info.get();
         found.put(c.getName(), c.getName() + " (" + c.getDescription() + ", " + c.getCardinality()
               + "): " + String.join(", ", names));
      }
      return String.join("; ", found.values());
   }

   /** Runs a tool as its own program; its exit code. */
   private static int run(Path serviceConfig, String main, String... args) throws Exception {
      List<String> command = new ArrayList<String>(Arrays.asList(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path")));
      if (serviceConfig != null) {
         command.add("-Dds.servicecfg=" + serviceConfig);
      }
      command.add(main);
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true)
            .redirectOutput(new File(System.getProperty("java.io.tmpdir"),
                  main.substring(main.lastIndexOf('.') + 1) + "-test.log")).start();
      if (!p.waitFor(120, TimeUnit.SECONDS)) {
         p.destroyForcibly();
         throw new IllegalStateException(main + " did not end");
      }
      return p.exitValue();
   }
}
