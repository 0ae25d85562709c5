package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.server.authentication.impl.AuthenticationHelperImpl;
import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.impl.SsoPrincipalFactoryImpl;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vise.host.ViseHost;
import com.vmware.vise.host.VimManagementServer;

import java.io.StringReader;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

/**
 * The web client's tagging plug-in (218) in the web-client host: a user logs in to the host, which
 * acquires the user's sign-on token; the category and tag mutations create, edit and delete
 * categories and tags and attach and detach them, through the query client that the plug-in logs
 * in with that token to the inventory service of the session's server.
 */
class TaggingPluginTest {
   private static final String VC = "vc-1";

   @TempDir
   Path dir;

   @Test
   void categoriesAndTagsAreMadeEditedAttachedDetachedAndDeleted() throws Exception {
      SsoServer sso = SsoServer.start(0);
      VimServer vim = VimServer.start(Inventory.parse(String.join("\n",
            "[server]", "user.administrator = Admin-123", "about.instanceUuid = " + VC)));
      DataService service = null;
      ViseHost host = null;
      try {
         sso.addUser("administrator", "Admin-123");
         service = DataServiceLoginTest.startDataService(dir, vim);
         String url = "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
         logsInWithTokensOf(sso, service);
         ProviderClient admin = new ProviderClientFactoryImpl().createClient(URI.create(url));
         register(admin, "tagging-provider", "tagging");
         register(admin, "vc-provider", "atom_post");
         String vm = "urn:vmomi:VirtualMachine:vm-1:" + VC;
         admin.getAtomFeedPoster().postNewDocument("vc-provider", DocumentBuilderFactory
               .newDefaultNSInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
                     "<VirtualMachine xmlns='urn:vim25' xmlns:qs='urn:vmware:queryservice' qs:id='"
                           + vm + "'><name>web</name></VirtualMachine>"))));

         System.setProperty("vise.sso.stsUrl", sso.serveHttp(0) + SsoServer.STS_PATH);
         host = ViseHost.start(new VimManagementServer(vim.sdkUri(), url, null), 0,
               "classpath:vise-plugins-tagging.xml");
         HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
         String base = host.getUrl();
         call(http, base, "login", "{\"userName\":\"administrator\",\"password\":\"Admin-123\"}");

         String env = "{\"categoryName\":\"Env\",\"categoryDescription\":\"environment\","
               + "\"associableEntityTypes\":[\"VirtualMachine\"]}";
         JsonNode category = call(http, base, "mutation/add", mutation(null, "CategoryCreateSpec", env));
         assertTrue(category.get("error").isNull(), category.toString());
         String categoryRef = ref(category.get("result"));
         String prod = "{\"categoryMoRef\":" + category.get("result") + ",\"tagName\":\"%s\","
               + "\"tagDescription\":\"production\"}";
         JsonNode tag = call(http, base, "mutation/add",
               mutation(null, "TagCreateSpec", String.format(prod, "Prod")));
         assertTrue(tag.get("error").isNull(), tag.toString());
         String tagRef = ref(tag.get("result"));
         assertOk(call(http, base, "mutation/apply", mutation(categoryRef, "CategoryCreateSpec",
               "{\"categoryName\":\"Env\",\"categoryDescription\":\"the deployment stage\","
                     + "\"multipleCardinality\":true,\"associableEntityTypes\":[\"VirtualMachine\"]}")));
         assertOk(call(http, base, "mutation/apply",
               mutation(tagRef, "TagCreateSpec", String.format(prod, "Production"))));
         assertEquals("Env (the deployment stage, multiple): Production (production)", describe(admin));

         String resources = "{\"resources\":[[\"" + ManagedObjectReference.class.getName()
               + "\",{\"type\":\"VirtualMachine\",\"value\":\"vm-1\",\"serverGuid\":\"" + VC + "\"}]]}";
         assertOk(call(http, base, "mutation/apply", mutation(tagRef, "TagAttachSpec", resources)));
         assertArrayEquals(new URI[] { URI.create(vm) }, attached(admin, tagRef));
         assertOk(call(http, base, "mutation/apply", mutation(tagRef, "TagDetachSpec", resources)));
         assertEquals(0, attached(admin, tagRef).length);

         assertOk(call(http, base, "mutation/remove",
               mutation(tagRef, "TagCreateSpec", String.format(prod, "Production"))));
         assertEquals("Env (the deployment stage, multiple): ", describe(admin));
         assertOk(call(http, base, "mutation/remove", mutation(categoryRef, "CategoryCreateSpec", env)));
         assertEquals("", describe(admin));
         admin.close();
      } finally {
         if (host != null) {
            host.stop();
         }
         System.clearProperty("vise.sso.stsUrl");
         DataServiceLoginTest.stop(service, true);
         vim.close();
         sso.close();
      }
   }

   private static String mutation(String target, String specType, String spec) {
      return "{\"target\":" + (target == null ? "null" : "\"" + target + "\"")
            + ",\"specType\":\"com.vmware.vsphere.client.tagging." + specType + "\",\"spec\":" + spec + "}";
   }

   /** The host's "Type:value" form of a reference the host answered. */
   private static String ref(JsonNode reference) {
      return reference.get("type").asText() + ":" + reference.get("value").asText();
   }

   private static void assertOk(JsonNode result) {
      assertTrue(result.get("error").isNull(), result.toString());
   }

   private static JsonNode call(HttpClient http, String base, String path, String body) throws Exception {
      HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(base + path))
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      return new ObjectMapper().readTree(response.body());
   }

   private static URI[] attached(ProviderClient client, String tag) throws Exception {
      String[] parts = tag.split(":", 2);
      return attached(client, new ManagedObjectReference(parts[0], parts[1]));
   }

   private static void register(ProviderClient client, String uuid, String kind) throws Exception {
      ProviderConfigurationImpl provider = new ProviderConfigurationImpl();
      provider.setProduct(kind);
      provider.setProviderUuid(uuid);
      provider.setProviderKind(kind);
      Future<Void> registered = new BlockingFuture<Void>();
      client.getProviderManager().registerProvider(provider, registered);
      registered.get();
   }

   private static URI[] attached(ProviderClient client, ManagedObjectReference tag) throws Exception {
      Future<URI[]> objects = new BlockingFuture<URI[]>();
      client.getTagManager().queryAttachedObjects(tag, objects);
      URI[] result = objects.get();
      return result == null ? new URI[0] : result;
   }

   /** "category (description, cardinality): tag (description), ..." of the one category, or "". */
   private static String describe(ProviderClient client) throws Exception {
      Map<String, com.vmware.vim.binding.dataservice.tagging.Category> byName = new HashMap<>();
      Map<String, CategoryInfo> infos = new HashMap<>();
      ExportImportUtils.populateCategoriesMap(client, ExportImportUtils.getTagCategoryMorefs(client),
            byName, infos);
      Map<String, TagDetails> tags = new HashMap<>();
      ExportTaggingData.populateTagMap(client, ExportImportUtils.getTagMorefs(client), tags);
      StringBuilder text = new StringBuilder();
      for (CategoryInfo info : infos.values()) {
         text.append(info.getName()).append(" (").append(info.getDescription()).append(", ")
               .append(info.getCardinality()).append("): ");
         for (TagDetails tag : tags.values()) {
            text.append(tag.getTagInfo().getName()).append(" (")
                  .append(tag.getTagInfo().getDescription()).append(")");
         }
      }
      return text.toString();
   }

   /** The data service's SOAP endpoint logs callers in with tokens of the sign-on stand-in. */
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
}
