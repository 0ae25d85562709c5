package com.vmware.vim.storage.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.KeyStoreLoader;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.identity.impl.SsoManagerImpl;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.ls.ServiceInfoUpdater;
import com.vmware.vim.storage.common.serviceclient.ls.VpxdServiceInfo;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.vmomi.server.mob.Authenticator;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.lang.reflect.Constructor;
import java.net.URI;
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
      ExternalServiceRegistry registry = new Registry(sso.adminUri(), sso.stsUri(), vc.sdkUri());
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
      assertTrue(data.getUser().startsWith("alice"), data.getUser());
      assertNotNull(data.getSessionCookie());
      assertEquals(data.getUser(), vc.sessions().get(data.getSessionCookie()).getUserName());
   }

   @Test
   void aWrongPasswordGivesNoSession() {
      int sessions = vc.sessions().size();
      assertNull(authenticate("alice", "wrong"));
      assertEquals(sessions, vc.sessions().size());
   }

   /** The lookup service's answers: the single sign-on server and the management server. */
   private static final class Registry implements ExternalServiceRegistry {
      private final URI ssoAdmin;
      private final URI sts;
      private final URI sdk;

      Registry(URI ssoAdmin, URI sts, URI sdk) {
         this.ssoAdmin = ssoAdmin;
         this.sts = sts;
         this.sdk = sdk;
      }

      private static ServiceRegistration.Info info(ServiceRegistration.Endpoint... endpoints) {
         ServiceRegistration.Info info = new ServiceRegistration.Info();
         info.setServiceEndpoints(endpoints);
         return info;
      }

      private static ServiceRegistration.Endpoint endpoint(URI url, String type) {
         return new ServiceRegistration.Endpoint(url, new ServiceRegistration.EndpointType("vmomi", type),
               null, null);
      }

      @Override
      public ExternalServiceInfo findSso() {
         return new ExternalServiceInfo(info(endpoint(ssoAdmin, SsoManagerImpl.SSO_ADMIN_END_POINT_TYPE),
               endpoint(sts, SsoManagerImpl.SSO_STS_END_POINT_TYPE)));
      }

      @Override
      public VpxdServiceInfo findVc() {
         return new VpxdServiceInfo(info(endpoint(sdk, "com.vmware.vim")));
      }

      @Override
      public ExternalServiceInfo findQs() throws LsException {
         throw LsException.from("no query service");
      }

      @Override
      public ExternalServiceInfo findKv() throws LsException {
         throw LsException.from("no key-value service");
      }

      @Override
      public ExternalServiceInfo findVsanHealth() throws LsException {
         throw LsException.from("no storage-cluster health service");
      }

      @Override
      public ServiceInfoUpdater createUpdater(SamlTokenLoginHelper samlTokenLoginHelper) {
         throw new UnsupportedOperationException();
      }
   }
}
