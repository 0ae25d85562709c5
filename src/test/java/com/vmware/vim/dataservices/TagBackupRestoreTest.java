package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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
import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BackupTag writes the categories and tags of the data service's tagging provider and the tags'
 * attachments to files; RestoreTag, run after they were deleted, creates them again, and
 * RestoreTagAssociation attaches the new tags where the old ones were: the service holds the same
 * categories, tags and attachments as before. Both tools run as their own programs and log in as the
 * extension (a ticket of its management-server session).
 */
class TagBackupRestoreTest {
   private static final String VM = "urn:vmomi:VirtualMachine:vm-1:vc-provider";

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
               // an inventory object of another provider, which the tag Prod is attached to
               ProviderConfigurationImpl vc = new ProviderConfigurationImpl();
               vc.setProduct("vc");
               vc.setProviderUuid("vc-provider");
               vc.setProviderKind("atom_post");
               Future<Void> vcRegistered = new BlockingFuture<Void>();
               client.getProviderManager().registerProvider(vc, vcRegistered);
               vcRegistered.get();
               client.getAtomFeedPoster().postNewDocument("vc-provider", DocumentBuilderFactory
                     .newDefaultNSInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
                           "<VirtualMachine xmlns='urn:vim25' xmlns:qs='urn:vmware:queryservice' qs:id='"
                                 + VM + "'><name>web</name></VirtualMachine>"))));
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
                  if (name.equals("Prod")) {
                     Future<Void> attached = new BlockingFuture<Void>();
                     tags.attachTagsToObject(URI.create(VM), new ManagedObjectReference[] { t.get() },
                           attached);
                     attached.get();
                  }
                  t.get();
               }
               String before = describe(client);
               assertEquals("Env (environment, single): Prod (Prod machines), Test (Test machines); "
                     + "web: Prod", before);

               Path backup = Files.createDirectories(dir.resolve("backup"));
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
               assertEquals("web: ", describe(client));

               Path config = dir.resolve("service.properties");
               Files.writeString(config, String.join("\n", "dataservice.url = " + url,
                     "dataservice.vc.url = " + vim.sdkUri(),
                     "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
                     "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
                     "dataservice.keystore.password = secret", ""));
               assertEquals(0, run(config, "com.vmware.vim.dataservices.RestoreTag",
                     "-backup", backup.resolve("tags").toString()));
               assertEquals(0, run(config, "com.vmware.vim.dataservices.RestoreTagAssociation",
                     "-association", backup.resolve("associations").toString(),
                     "-tagmapdir", backup.resolve("tags").toString(),
                     "-providerinfo", backup.resolve("provider_info").toString(), "-riseEnabled", "false"));
               assertEquals(before, describe(client));
            } finally {
               client.close();
            }
         } finally {
            DataServiceLoginTest.stop(service, true);
         }
      }
   }

   @Test
   void aRestoreWithoutItsServiceConfigurationFailsBeforeLoginAndABackupWithoutItsOptionsOnlyHelps()
         throws Exception {
      assertEquals(1, run(null, "com.vmware.vim.dataservices.RestoreTag",
            "-backup", dir.resolve("tags").toString()));
      assertEquals(0, run(null, "com.vmware.vim.dataservices.BackupTag",
            "-tag", dir.resolve("tags").toString()));
      assertFalse(Files.exists(dir.resolve("tags")));
   }

   /** The categories with their tags, sorted by name: "category (description, cardinality): tag (description), ...". */
   private static String describe(ProviderClient client) throws Exception {
      TagManager tags = client.getTagManager();
      Future<ManagedObjectReference[]> categories = new BlockingFuture<ManagedObjectReference[]>();
      tags.enumerateCategories(null, categories);
      TreeMap<String, String> found = new TreeMap<String, String>();
      for (ManagedObjectReference ref : orNone(categories.get())) {
         Category category = VmomiClientUtil.createStub(client.getVmomiClient(), Category.class, ref,
               "Tagging");
         Future<CategoryInfo> info = new BlockingFuture<CategoryInfo>();
         category.getInfo(info);
         Future<ManagedObjectReference[]> tagRefs = new BlockingFuture<ManagedObjectReference[]>();
         tags.queryTagsByCategory(ref, tagRefs);
         List<String> names = new ArrayList<String>();
         for (ManagedObjectReference t : orNone(tagRefs.get())) {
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
      Future<ManagedObjectReference[]> attached = new BlockingFuture<ManagedObjectReference[]>();
      tags.queryAttachedTags(URI.create(VM), null, attached);
      List<String> onVm = new ArrayList<String>();
      for (ManagedObjectReference t : orNone(attached.get())) {
         Tag tag = VmomiClientUtil.createStub(client.getVmomiClient(), Tag.class, t, "Tagging");
         Future<TagInfo> tagInfo = new BlockingFuture<TagInfo>();
         tag.getInfo(tagInfo);
         onVm.add(tagInfo.get().getName());
      }
      found.put("web", "web: " + String.join(", ", onVm));
      return String.join("; ", found.values());
   }

   /** An empty answer comes back as null. */
   private static ManagedObjectReference[] orNone(ManagedObjectReference[] refs) {
      return refs == null ? new ManagedObjectReference[0] : refs;
   }

   /** Runs a tool as its own program; its exit code. */
   static int run(Path serviceConfig, String main, String... args) throws Exception {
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
