package com.vmware.vim.storage.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sms.AboutInfo;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.storage.common.StandInRegistry;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.KeyStoreLoader;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientLifeCycle;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Path;
import java.security.Security;
import java.util.Collections;

import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Privilege checks of a storage service's calls: the caller's management-server session (its
 * cookie in the request context) must hold, on the root folder, a role with the method's
 * privilege.
 */
class CommonActivationValidatorTest {
   private static final String VIEW = "StorageViews.View";
   @TempDir
   static Path dir;
   private static VimServer vc;
   private static VpxdClientManager admin;
   private static HttpServer http;
   private static URI sms;

   /** The service's root object, served behind the validator. */
   static final class Root extends ManagedObjectBase implements ServiceInstance {
      Root(AdapterServer server) {
         super("ServiceInstance", server);
      }

      @Override
      public void queryStorageManager(Future<ManagedObjectReference> f) {
         f.set(new ManagedObjectReference("SmsStorageManager", "StorageManager"));
      }

      @Override
      public ManagedObjectReference queryStorageManager() {
         return new ManagedObjectReference("SmsStorageManager", "StorageManager");
      }

      @Override
      public void querySessionManager(Future<ManagedObjectReference> f) {
         f.set(new ManagedObjectReference("SmsSessionManager", "SessionManager"));
      }

      @Override
      public ManagedObjectReference querySessionManager() {
         return new ManagedObjectReference("SmsSessionManager", "SessionManager");
      }

      @Override
      public void queryAboutInfo(Future<AboutInfo> f) {
         f.set(null);
      }

      @Override
      public AboutInfo queryAboutInfo() {
         return null;
      }
   }

   @BeforeAll
   static void start() throws Exception {
      vc = VimServer.start(Inventory.parse(String.join("\n", "[server]",
            "[Folder group-d1]", "effectiveRole = 5")));
      // the management server's address is kept for the process: this test's server is another
      VpxdClientLifeCycle.resetVpxdUriForUnitTest();
      roles(VIEW);

      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      CommonKeyStoreHelper keyStoreHelper = new CommonKeyStoreHelper(new KeyStoreLoader(),
            "vpxd-extension", "vpxd-extension", "TRUSTED_ROOTS");
      VpxdClientManagerFactory factory = new VpxdClientManagerFactory(keyStoreHelper, new VpxdClientFactory(),
            new HttpClientConfigurationFactory(keyStoreHelper), RetryConfiguration.NO_RETRY, 1,
            new SamlTokenLoginHelper(keyStoreHelper, () -> null), new StandInRegistry(null, null, vc.sdkUri()));
      // the service's own connection to the management server
      admin = factory.createWithSessionCookie(vc.newSession("sps-service", null).getKey());
      admin.initialize();

      AdapterServer adapter = new AdapterServer(new String[] { "com.vmware.vim.binding.sms" }, version5.class);
      adapter.registerManagedObject(new Root(adapter));
      adapter.addActivationValidator(new CommonActivationValidator("System.View", admin, factory,
            Collections.emptySet(), new PermissionValidator(admin, factory), Collections.emptySet()));
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      http.createContext("/sms/sdk", adapter);
      http.start();
      sms = URI.create("http://127.0.0.1:" + http.getAddress().getPort() + "/sms/sdk");
   }

   @AfterAll
   static void stop() throws Exception {
      http.stop(0);
      admin.close();
      vc.close();
      Security.removeProvider("VKS");
   }

   /** Role 5, the role the callers hold on the root folder, with these privileges. */
   private static void roles(String... privileges) {
      AuthorizationManager.Role role = new AuthorizationManager.Role(5, false, "StorageViewer", null, privileges);
      vc.inventory().set(Inventory.ref("AuthorizationManager", "AuthorizationManager"), "roleList",
            new AuthorizationManager.Role[] { role });
   }

   /** The service's root object as a caller with this management-server session (or none) sees it. */
   private static ServiceInstance caller(String vcSession) {
      Client client = Client.Factory.createClient(sms, version5.class);
      ServiceInstance si = client.createStub(ServiceInstance.class,
            new ManagedObjectReference("SmsServiceInstance", "ServiceInstance"));
      if (vcSession != null) {
         RequestContextImpl context = new RequestContextImpl();
         context.put("vcSessionCookie", vcSession);
         ((Stub) si)._setRequestContext(context);
      }
      return si;
   }

   @Test
   void aSessionWhoseRoleHoldsThePrivilegeIsServed() {
      ServiceInstance si = caller(vc.newSession("viewer", null).getKey());
      assertEquals("StorageManager", si.queryStorageManager().getValue());
   }

   @Test
   void aCallWithoutSessionIsRefusedUnlessTheMethodIsAnonymous() {
      ServiceInstance si = caller(null);
      assertEquals("SessionManager", si.querySessionManager().getValue());
      assertThrows(NotAuthenticated.class, si::queryStorageManager);
   }

   @Test
   void aSessionWhoseRoleLacksThePrivilegeIsRefused() {
      roles("System.View");
      try {
         ServiceInstance si = caller(vc.newSession("other", null).getKey());
         assertThrows(NoPermission.class, si::queryStorageManager);
      } finally {
         roles(VIEW);
      }
   }
}
