package com.vmware.vim.storage.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.storage.common.StandInRegistry;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.KeyStoreLoader;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.identity.impl.SsoManagerImpl;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientLifeCycle;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.vmomi.server.mob.Authenticator;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The managed-object browser's log-in: a token from the single sign-on server for the user's
 * password, a management-server session by that token, and the session's data for the browser.
 */
class AuthenticatorImplTest {
   @TempDir
   static Path dir;
   private static SsoServer sso;
   private static VimServer vc;
   private static Authenticator authenticator;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("alice", "Alice#123");
      vc = VimServer.startHttps(Inventory.parse("[server]"));
      // the management server's address is kept for the process: this test's server is another
      VpxdClientLifeCycle.resetVpxdUriForUnitTest();

      // the host's certificate store trusts both servers
      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      KeyStore roots = KeyStore.getInstance("VKS");
      roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      roots.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
      KeyStore vcTrust = vc.trustStore();
      roots.setCertificateEntry("vc", vcTrust.getCertificate(vcTrust.aliases().nextElement()));

      CommonKeyStoreHelper keyStoreHelper = new CommonKeyStoreHelper(new KeyStoreLoader(),
            "vpxd-extension", "vpxd-extension", "TRUSTED_ROOTS");
      ExternalServiceRegistry registry = new StandInRegistry(sso.adminUri(), sso.stsUri(), vc.sdkUri());
      HttpClientConfigurationFactory http = new HttpClientConfigurationFactory(keyStoreHelper);
      VpxdClientManagerFactory vpxd = new VpxdClientManagerFactory(keyStoreHelper, new VpxdClientFactory(),
            http, RetryConfiguration.NO_RETRY, 1, new SamlTokenLoginHelper(keyStoreHelper, () -> null),
            registry);
      // the admin-client factory is a Spring component with a private constructor
      Class<?> factoryType = Class.forName(SsoManagerImpl.class.getName() + "$AdminClientFactory");
      Constructor<?> factory = factoryType.getDeclaredConstructor(CommonKeyStoreHelper.class);
      factory.setAccessible(true);
      Constructor<SsoManagerImpl> ssoManager =
            SsoManagerImpl.class.getConstructor(ExternalServiceRegistry.class, factoryType);
      SsoManager manager = ssoManager.newInstance(registry, factory.newInstance(keyStoreHelper));
      authenticator = new AuthenticatorImpl(vpxd, manager);
   }

   @AfterAll
   static void stop() {
      vc.close();
      sso.close();
      Security.removeProvider("VKS");
   }

   private static SessionAuthData authenticate(String user, String password) {
      AtomicReference<SessionAuthData> result = new AtomicReference<>();
      AtomicReference<Boolean> called = new AtomicReference<>(false);
      authenticator.authenticate(user, password, data -> {
         called.set(true);
         result.set(data);
      });
      assertTrue(called.get());
      return result.get();
   }

   @Test
   void theUsersPasswordGivesAManagementServerSession() {
      SessionAuthData data = authenticate("alice", "Alice#123");
      assertNotNull(data);
      assertEquals("alice", data.getUser());
      // the cookie is the management server's session of the token's subject
      assertNotNull(data.getSessionCookie());
      assertEquals("alice@vsphere.local", vc.sessions().get(data.getSessionCookie()).getUserName());
   }

   @Test
   void aWrongPasswordGivesNoSession() {
      int sessions = vc.sessions().size();
      assertNull(authenticate("alice", "wrong"));
      assertEquals(sessions, vc.sessions().size());
   }
}
