package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.server.authentication.impl.AuthenticationHelperImpl;
import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.impl.SsoPrincipalFactoryImpl;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.host.ObjectReferenceServiceImpl;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerServiceImpl;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;
import com.vmware.vsphere.client.tagging.CategoryCreateSpec;
import com.vmware.vsphere.client.tagging.QueryClientManager;
import com.vmware.vsphere.client.tagging.TagAttachSpec;
import com.vmware.vsphere.client.tagging.TagCreateSpec;
import com.vmware.vsphere.client.tagging.TagDetachSpec;
import com.vmware.vsphere.client.tagging.impl.CategoryMutationProvider;
import com.vmware.vsphere.client.tagging.impl.TagMutationProvider;
import com.vmware.vsphere.client.tagging.impl.TagServiceLocatorImpl;

import java.io.StringReader;
import java.net.URI;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

/**
 * The web client's tagging plug-in (218) on a session of the host: its mutation providers create,
 * edit and delete categories and tags and attach and detach them, through the query client it logs
 * in with the session's sign-on token to the inventory service of the session's server.
 */
class TaggingPluginTest {
   private static final String VC = "vc-1";

   @TempDir
   Path dir;

   @Test
   void categoriesAndTagsAreMadeEditedAttachedDetachedAndDeleted() throws Exception {
      SsoServer sso = SsoServer.start(0);
      VimServer vim = VimServer.start(Inventory.parse("[server]"));
      DataService service = null;
      HttpSession session = mock(HttpSession.class);
      when(session.getId()).thenReturn("tagging-session");
      when(session.getAttributeNames()).thenReturn(Collections.emptyEnumeration());
      TagServiceLocatorImpl locator = null;
      try {
         sso.addUser("administrator", "Admin#123");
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

         // the host's session: its sign-on token and its server, whose inventory service is the
         // data service
         X509Certificate[] trusted = { (X509Certificate) sso.trustStore().getCertificate("sso"),
               sso.signingCertificate() };
         SessionUtil.setHttpSession(session);
         SessionUtil.setData(AuthSessionUtil.SSO_TOKEN_KEY, DefaultSecurityTokenServiceFactory
               .getSecurityTokenService(new SecurityTokenServiceConfig(
                     new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(), trusted, null),
                     trusted, null))
               .acquireToken("administrator", "Admin#123", new TokenSpec.Builder(600).createTokenSpec()));
         VimSessionUtil.registerService(VC, server(url));
         locator = new TagServiceLocatorImpl(new QueryClientManager(mock(com.vmware.vise.vim.security.sso.SsoService.class),
               new VcAwareSharedHttpConfigPool()), new ComponentManagerServiceImpl("http://127.0.0.1:1/cm"));
         locator.sessionStarted(new HttpSessionEvent(session), Locale.ENGLISH);
         CategoryMutationProvider categories = new CategoryMutationProvider(locator);
         TagMutationProvider tags = new TagMutationProvider(null, new ObjectReferenceServiceImpl(), locator);

         CategoryCreateSpec env = new CategoryCreateSpec();
         env.categoryName = "Env";
         env.categoryDescription = "environment";
         env.associableEntityTypes = new String[] { "VirtualMachine" };
         OperationResult category = categories.add(env);
         assertNull(category.error);
         ManagedObjectReference categoryRef = (ManagedObjectReference) category.result;
         TagCreateSpec prod = new TagCreateSpec();
         prod.categoryMoRef = categoryRef;
         prod.tagName = "Prod";
         prod.tagDescription = "production";
         OperationResult tag = tags.add(prod);
         assertNull(tag.error);
         ManagedObjectReference tagRef = (ManagedObjectReference) tag.result;
         env.categoryDescription = "the deployment stage";
         env.multipleCardinality = true;
         assertNull(categories.apply(categoryRef, env).error);
         prod.tagName = "Production";
         assertNull(tags.apply(tagRef, prod).error);
         assertEquals("Env (the deployment stage, multiple): Production (production)", describe(admin));

         TagAttachSpec attach = new TagAttachSpec();
         attach.resources = new Object[] { new ManagedObjectReference("VirtualMachine", "vm-1", VC) };
         assertNull(tags.apply(tagRef, attach).error);
         assertArrayEquals(new URI[] { URI.create(vm) }, attached(admin, tagRef));
         TagDetachSpec detach = new TagDetachSpec();
         detach.resources = attach.resources;
         assertNull(tags.apply(tagRef, detach).error);
         assertEquals(0, attached(admin, tagRef).length);

         assertNull(tags.remove(tagRef, prod).error);
         assertEquals("Env (the deployment stage, multiple): ", describe(admin));
         assertNull(categories.remove(categoryRef, env).error);
         assertEquals("", describe(admin));
         admin.close();
      } finally {
         if (locator != null) {
            locator.sessionEnded(new HttpSessionEvent(session));
         }
         VimSessionUtil.unregisterService(VC);
         SessionUtil.setHttpSession(null);
         DataServiceLoginTest.stop(service, true);
         vim.close();
         sso.close();
      }
   }

   /** The session's server as the host knows it: its service GUID and inventory service endpoint. */
   private static VcService server(String inventoryServiceUrl) {
      return new VcService() {
         @Override
         public InternalServiceInstanceContent getServiceInstanceContent() {
            return null;
         }

         @Override
         public ManagedObject getManagedObject(ManagedObjectReference moRef) {
            return null;
         }

         @Override
         public Client getVmomiClient() {
            return null;
         }

         @Override
         public String getServiceGuid() {
            return VC;
         }

         @Override
         public String getServiceUrl() {
            return "https://127.0.0.1/sdk";
         }

         @Override
         public ServiceEndpointEx[] getServiceEndPoints() {
            ServiceEndpointEx is = new ServiceEndpointEx(VC);
            is.setServiceEndpointType(ServiceEndpointType.IS);
            is.instanceUuid = "is-1";
            is.url = inventoryServiceUrl;
            return new ServiceEndpointEx[] { is };
         }
      };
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
