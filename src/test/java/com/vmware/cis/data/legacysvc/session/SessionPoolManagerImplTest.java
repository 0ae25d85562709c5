package com.vmware.cis.data.legacysvc.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.cis.data.legacysvc.ServiceConfiguration;
import com.vmware.cis.data.legacysvc.ServiceConfigurationImpl;
import com.vmware.cis.data.legacysvc.interop.ServiceManagerImpl;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.impl.cis.cm.site.FolderImpl;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerServiceImpl;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpSessionEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import local.stubs.cm.CmServer;
import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * The legacy data service's session pool: a session made for a user's renewable token logs in to
 * the management server of the service's node group (found through the component manager), has
 * its token renewed by the token service before it expires, and ends with its server session.
 */
class SessionPoolManagerImplTest {

   private static SsoServer sso;
   private static VimServer vim;
   private static CmServer cm;
   private static boolean addedProvider;
   private static ServiceConfiguration config;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("alice", "Alice#123");
      vim = VimServer.start(Inventory.parse(String.join("\n", "[server]", "about.instanceUuid = vc-guid-1")));
      cm = CmServer.start();
      ServiceInfoImpl vc = (ServiceInfoImpl) CmServer.service("vc-guid-1", "com.vmware.cis:vcenterserver",
            "vmomi:com.vmware.vim", vim.sdkUri().toString(), Collections.emptyMap());
      FolderImpl ldu = new FolderImpl();
      ldu.setId("ldu-1");
      vc.setFolder(ldu);
      cm.add(vc);
      // its inventory service, which the session's group lists beside it
      ServiceInfoImpl is = (ServiceInfoImpl) CmServer.service("is-guid-1", "com.vmware.cis:cs.inventory",
            "https:com.vmware.cis.inventory", "https://127.0.0.1:10443/invsvc", Collections.emptyMap());
      is.setFolder(ldu);
      cm.add(is);

      // the service's settings and its solution key, as the node keeps them
      Path appData = Files.createTempDirectory("ds-appdata");
      Files.createDirectories(appData.resolve("config"));
      Files.write(appData.resolve("config/ds.properties"), String.join("\n", "service.homeLdu=ldu-1",
            "solutionUser.keyStoreName=data-service", "solutionUser.keyAlias=data-service", "").getBytes());
      System.setProperty(Environment.APP_DATA_SETTING, appData.toString());
      System.setProperty("vecs.dir", appData.resolve("vecs").toString());
      if (Security.getProvider("VKS") == null) {
         Security.addProvider(new VecsProvider());
         addedProvider = true;
      }
      CertificateGenerator.CertificateAndPrivateKey solution =
            CertificateGenerator.generateCertificate("CN=data-service", 2);
      KeyStore store = KeyStore.getInstance("VKS");
      store.load(new VecsLoadStoreParameter("data-service"));
      store.setKeyEntry("data-service", solution.getPrivateKey(), null,
            new Certificate[] { solution.getCertificate() });
      config = new ServiceConfigurationImpl();
   }

   @AfterAll
   static void stop() throws Exception {
      SessionUtil.setHttpRequest(null); // the pool binds the calling thread to the session it activates
      sso.close();
      vim.close();
      cm.close();
      if (addedProvider) {
         Security.removeProvider("VKS");
      }
      System.clearProperty(Environment.APP_DATA_SETTING);
   }

   /** The service's token-service client: its solution key signs its requests. */
   private static SecurityTokenService solutionSts() throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(), new X509Certificate[] { tls }, null),
            new X509Certificate[] { sso.signingCertificate() }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(config.getSolutionKey(),
                  config.getSolutionCertificate(), null)));
   }

   /** The pool's token-service clients: the given client, confirmed with the solution key. */
   private static StsClientFactory stsClients(SecurityTokenService sts) {
      return new StsClientFactory() {
         @Override
         public SecurityTokenService getSolutionStsClient() {
            return sts;
         }

         @Override
         public PrivateKey getConfirmationKey() {
            return config.getSolutionKey();
         }
      };
   }

   @Test
   void aSessionLogsInToItsServerRenewsItsTokenAndEndsWithIt() throws Exception {
      SecurityTokenService sts = solutionSts();
      StsClientFactory stsClients = stsClients(sts);
      final List<String> events = new CopyOnWriteArrayList<String>();
      UserSessionListener webClient = new UserSessionListener() {
         @Override
         public void sessionStarted(HttpSessionEvent event, Locale locale) {
            events.add("started " + SessionUtil.getData("USER_NAME", event.getSession()));
         }

         @Override
         public void sessionEnded(HttpSessionEvent event) {
            events.add("ended");
         }
      };
      SessionPoolManagerImpl pool = new SessionPoolManagerImpl(stsClients,
            new ServiceManagerImpl(new ComponentManagerServiceImpl(cm.sdkUri().toString()), config), webClient);

      // a token that expires in 31 s: renewal is due 30 s before expiry
      SamlToken token = sts.acquireToken("alice", "Alice#123",
            new TokenSpec.Builder(31).renewable(true).createTokenSpec());
      Session session = pool.createSession(null, token, config.getSolutionKey());
      assertEquals(Collections.singletonList("started alice@vsphere.local"), events);

      LinkedVcGroupRegistry registry =
            (LinkedVcGroupRegistry) SessionUtil.getData("LINKED_VC_GROUP_REGISTRY", session.getDsHttpSession());
      LinkedVcGroup[] groups = registry.getUtils().getStartupLinkedVcGroups();
      assertEquals(1, groups.length);
      assertNotNull(groups[0].getStartUpVcService(), "logged in to the node group's management server");
      assertEquals("vc-guid-1", groups[0].getStartUpVcService().getServiceGuid());
      assertEquals(groups[0], registry.getLinkedGroupByServiceUuid("vc-guid-1"));
      assertEquals(groups[0], registry.getLinkedGroupByServiceUuid("is-guid-1"));

      long deadline = System.currentTimeMillis() + 20_000;
      while (AuthSessionUtil.getSsoToken(session.getDsHttpSession()) == token
            && System.currentTimeMillis() < deadline) {
         Thread.sleep(200);
      }
      SamlToken renewed = AuthSessionUtil.getSsoToken(session.getDsHttpSession());
      assertTrue(renewed.getExpirationTime().after(token.getExpirationTime()), "the token was renewed");
      assertTrue(pool.sessionHasValidToken(session.getId()));

      pool.closeSession(session.getId());
      assertEquals("ended", events.get(events.size() - 1));
      assertFalse(pool.sessionHasValidToken(session.getId()));
      assertEquals(null, groups[0].getStartUpVcService(), "its server session ended");
   }

   @Test
   void aSessionWhoseStartIsRefusedIsNotKept() throws Exception {
      SecurityTokenService sts = solutionSts();
      StsClientFactory stsClients = stsClients(sts);
      final List<String> started = new CopyOnWriteArrayList<String>();
      final List<String> events = new CopyOnWriteArrayList<String>();
      UserSessionListener webClient = new UserSessionListener() {
         @Override
         public void sessionStarted(HttpSessionEvent event, Locale locale) {
            started.add(event.getSession().getId());
            throw new IllegalStateException("web client refused the session");
         }

         @Override
         public void sessionEnded(HttpSessionEvent event) {
            events.add("ended");
         }
      };
      SessionPoolManagerImpl pool = new SessionPoolManagerImpl(stsClients,
            new ServiceManagerImpl(new ComponentManagerServiceImpl(cm.sdkUri().toString()), config), webClient);

      SamlToken token = sts.acquireToken("alice", "Alice#123", new TokenSpec.Builder(600).createTokenSpec());
      assertThrows(RuntimeException.class, () -> pool.createSession(null, token, config.getSolutionKey()));
      assertEquals(1, started.size());
      String sessionId = started.get(0);
      // the failed login leaves no session behind that could still be used by its id
      assertFalse(pool.sessionHasValidToken(sessionId));
      assertThrows(SessionActivationException.class, () -> pool.activateWebClientSession(sessionId));
      assertEquals(Collections.singletonList("ended"), events);
   }
}
