package com.vmware.cis.server.ssoauthentication.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.core.Principal;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;

/**
 * A user's groups as the principal factory finds them for a user name (as privilege checks name
 * users): through the group-check client, logged in to the single sign-on admin server with the
 * service's token, groups that hold the user's groups included.
 */
class GroupCheckClientWrapperImplTest {

   private static SsoServer sso;
   private static boolean addedProvider;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      sso.addUser("carol", "Carol#123");
      sso.addUser("dave", "Dave#1234");
      sso.addToGroup("carol", "Auditors");
      sso.addToGroup("Auditors", "Readers");
      System.setProperty("vecs.dir", Files.createTempDirectory("vecs").toString());
      if (Security.getProvider("VKS") == null) {
         Security.addProvider(new VecsProvider());
         addedProvider = true;
      }
      KeyStore roots = KeyStore.getInstance("VKS");
      roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      roots.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
   }

   @AfterAll
   static void stop() {
      sso.close();
      if (addedProvider) {
         Security.removeProvider("VKS");
      }
   }

   private static SsoPrincipalFactoryImpl principals() throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
            new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                  new X509Certificate[] { tls }, null), new X509Certificate[] { sso.signingCertificate() }, null));
      UserTokenProvider serviceToken = new UserTokenProvider();
      serviceToken.setStsFactoryWrapper(() -> sts);
      serviceToken.setUserName("administrator");
      serviceToken.setPassword("Admin#123");
      ServiceLocator lookup = (ServiceLocator) Proxy.newProxyInstance(ServiceLocator.class.getClassLoader(),
            new Class<?>[] { ServiceLocator.class }, (proxy, method, args) -> {
               ServiceLocator.SsoEndpoint endpoint = new ServiceLocator.SsoEndpoint();
               endpoint.uri = sso.adminUri();
               return endpoint;
            });
      GroupCheckClientWrapperImpl groups = new GroupCheckClientWrapperImpl();
      groups.setGroupCheckClientFactory(new GroupCheckClientFactoryWrapperImpl(lookup));
      groups.setTokenProvider(serviceToken);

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
      // users as the admin server names them
      principals.setAdminClientWrapper((AdminClientWrapper) Proxy.newProxyInstance(
            AdminClientWrapper.class.getClassLoader(), new Class<?>[] { AdminClientWrapper.class },
            (proxy, method, args) -> method.getName().equals("findUser")
                  ? new PersonUser(new PrincipalId((String) args[1], (String) args[0]), new PersonDetails.Builder().createPersonDetails(), false, false)
                  : null));
      principals.setGroupCheckClientWrapper(groups);
      return principals;
   }

   private static Set<String> groupNames(Principal principal) {
      Set<String> names = new TreeSet<String>();
      for (Principal group : ((com.vmware.cis.core.SimplePrincipal) principal).getGroups()) {
         names.add(group.getName());
      }
      return names;
   }

   @Test
   void aUsersGroupsIncludeTheGroupsThatHoldThem() throws Exception {
      SsoPrincipalFactoryImpl principals = principals();
      Principal carol = principals.createUserPrincipal("vsphere.local\\carol");
      assertEquals(new TreeSet<String>(java.util.Arrays.asList("VSPHERE.LOCAL\\Auditors", "VSPHERE.LOCAL\\Readers")),
            groupNames(carol));
      assertEquals(new TreeSet<String>(), groupNames(principals.createUserPrincipal("vsphere.local\\dave")));
   }
}
