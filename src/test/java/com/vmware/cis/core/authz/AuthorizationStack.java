package com.vmware.cis.core.authz;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.vmware.cis.authorization.impl.AclPrivilegeValidatorImpl;
import com.vmware.cis.authorization.impl.PrincipalLifecycleManagerImpl;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.authorization.impl.provider.CompositePermissionsCache;
import com.vmware.cis.authorization.impl.provider.CompositePrivilegesCache;
import com.vmware.cis.authorization.impl.provider.CompositeRolesCache;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCachesImpl;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthorizationServiceImpl;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthzLotusUtil;
import com.vmware.cis.core.authz.accesscontrol.impl.CheckPrivilegesRouterRiseImpl;
import com.vmware.cis.core.authz.accesscontrol.impl.GlobalAclLotusCache;
import com.vmware.cis.core.authz.accesscontrol.impl.LotusInitializer;
import com.vmware.cis.core.authz.accesscontrol.impl.PermissionsLocalKvCache;
import com.vmware.cis.core.authz.accesscontrol.impl.PersistorFactoryImpl;
import com.vmware.cis.core.authz.accesscontrol.impl.PrivilegesLotusCache;
import com.vmware.cis.core.authz.accesscontrol.impl.RolesAndAssignmentService;
import com.vmware.cis.core.authz.accesscontrol.impl.RolesLotusCache;
import com.vmware.cis.core.kv.impl.VCDBKVManagerImpl;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.core.tagging.internal.impl.TagManagerImpl;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LotusLocator;
import com.vmware.cis.server.authentication.impl.AuthenticationHelperImpl;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.impl.SsoPrincipalFactoryImpl;
import com.vmware.cis.server.ssoauthentication.impl.UserTokenProvider;
import com.vmware.cis.server.util.AuthzManagerWrapper;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionImpl;
import com.vmware.provider.VecsLoadStoreParameter;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Properties;

import local.stubs.sso.SsoServer;

import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vmdir.NodeDirectory;

/**
 * The authorization service as its host puts it together, for the tests: roles and privileges in
 * the directory stand-in (127.0.0.1:389, the port the locator fixes), permissions in the
 * key/value store on PostgreSQL (127.0.0.1:55432), callers logged in with tokens of the single
 * sign-on stand-in, the management server's stand-in for the checks it answers. The SSO
 * directory's lookups (the admin client wrapper) answer names as given and know one
 * management-server solution user; every user name is a user of no group. {@link #start} skips the test when a server is missing.
 */
public final class AuthorizationStack implements AutoCloseable {
   private static final String URL = "jdbc:postgresql://127.0.0.1:55432/cltest";
   private static final String BASE = "dc=vsphere,dc=local";

   public final SsoServer sso;
   public final NodeDirectory directory;
   public final VimServer vim;
   public final LotusLocator locator;
   public final LdapConnectionFactory connections;
   public final VCDBKVManagerImpl kv;
   public final RolesAndAssignmentService store;
   public final AuthenticationHelperImpl authentication;
   public final CheckPrivilegesRouterRiseImpl router;
   public final AuthorizationServiceImpl service;
   private final AutoCloseable[] _caches;

   private AuthorizationStack(Path dir, SsoServer sso, NodeDirectory directory) throws Exception {
      this.sso = sso;
      this.directory = directory;
      try (LDAPConnection ldap = new LDAPConnection("127.0.0.1", directory.port())) {
         ldap.add("dn: cn=services," + BASE, "objectClass: container", "cn: services");
      }
      locator = new LotusLocator();
      locator.init();
      new AuthzLotusUtil(locator);
      connections = new LdapConnectionFactory(locator, 3, 100, 60, 4, 10);
      new LotusInitializer(connections, BackEndStore.LOTUS);
      kv = keyValueStore(dir);
      PrivilegesLotusCache privileges = new PrivilegesLotusCache(60, connections, BackEndStore.LOTUS);
      RolesLotusCache roles = new RolesLotusCache(60, connections, BackEndStore.LOTUS);
      GlobalAclLotusCache globalAcl = new GlobalAclLotusCache(60, connections, BackEndStore.LOTUS);
      PermissionsLocalKvCache permissions = new PermissionsLocalKvCache(kv, 60, BackEndStore.LOTUS);
      AclCachesImpl caches = new AclCachesImpl(privileges, roles, globalAcl, permissions);
      caches.init();
      privileges.init();
      roles.init();
      globalAcl.init();
      permissions.init();
      _caches = new AutoCloseable[] { privileges::shutdown, roles::shutdown, globalAcl::shutdown,
            permissions::shutdown };
      store = new RolesAndAssignmentService(
            new PersistorFactoryImpl(caches, null, connections, BackEndStore.LOTUS));

      UserSessionManagerImpl userSessions = new UserSessionManagerImpl();
      userSessions.setPrincipalLifecycleManager(new PrincipalLifecycleManagerImpl());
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
      authentication = new AuthenticationHelperImpl(principals, userSessions, null,
            "VSPHERE.LOCAL\\administrator");
      CompositeRolesCache roleData = new CompositeRolesCache(caches, store, BackEndStore.LOTUS);
      CompositePrivilegesCache privilegeData = new CompositePrivilegesCache(caches, store, BackEndStore.LOTUS);
      CompositePermissionsCache permissionData =
            new CompositePermissionsCache(caches, authentication, BackEndStore.LOTUS);
      roleData.init();
      privilegeData.init();
      permissionData.init();
      AclPrivilegeValidatorImpl checker = new AclPrivilegeValidatorImpl(permissionData, roleData, privilegeData);
      AdminClientWrapper sameNames = (AdminClientWrapper) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { AdminClientWrapper.class },
            (proxy, method, args) -> method.getName().equals("normalizeUserName") ? args[0]
                  : method.getName().equals("findSolutionUsers") ? Collections.singleton(
                        new SolutionUser(new PrincipalId("vpxd-1", "vsphere.local"),
                              new SolutionDetails(sso.signingCertificate()), false))
                  : method.getName().equals("findUser") ? new SolutionUser(
                        new PrincipalId((String) args[1], (String) args[0]),
                        new SolutionDetails(sso.signingCertificate()), false)
                  : null);
      // users by name (as the management server names its sessions' users), in no groups
      principals.setAdminClientWrapper(sameNames);
      principals.setGroupCheckClientWrapper(id -> Collections.emptySet());

      // the management server, which the service logs into with a token of its own
      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      KeyStore roots = KeyStore.getInstance("VKS");
      roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      vim = VimServer.start(Inventory.parse(String.join("\n", "[server]",
            "about.instanceUuid = vc-guid-1")));
      UserTokenProvider serviceToken = new UserTokenProvider();
      SecurityTokenService sts = sts(sso);
      serviceToken.setStsFactoryWrapper(() -> sts);
      serviceToken.setUserName("administrator");
      serviceToken.setPassword("Admin#123");
      ConnectionManager vpxd = new ConnectionManager(vim.sdkUri().toString(), 2, 30, 1, serviceToken,
            1, 100, 10);
      router = new CheckPrivilegesRouterRiseImpl(checker,
            new TagManagerImpl(connections, new TaggingLdapUtils(locator), null),
            new AuthzManagerWrapper(vpxd), sameNames);
      service = new AuthorizationServiceImpl("authorizationService", null, store, store, checker,
            sameNames, false, "vsphere.local", router, vpxd);
      service.init();
   }

   private static SecurityTokenService sts(SsoServer sso) throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                  new X509Certificate[] { tls }, null),
            new X509Certificate[] { sso.signingCertificate() }, null));
   }

   /** A token of the single sign-on stand-in. */
   public SamlToken token(String user, String password) throws Exception {
      return sts(sso).acquireToken(user, password, new TokenSpec.Builder(600).createTokenSpec());
   }

   /** A server session logged in with a token of the user. */
   public Session login(String user, String password) throws Exception {
      Session session = new SessionImpl();
      if (!authentication.loginBySamlToken(session, token(user, password))) {
         throw new IllegalStateException("login of " + user + " refused");
      }
      return session;
   }

   private static VCDBKVManagerImpl keyValueStore(Path dir) throws Exception {
      File props = dir.resolve("vcdb.properties").toFile();
      try (FileWriter w = new FileWriter(props)) {
         w.write("dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nusername=cltest\npassword=cltest\n"
               + "url=" + URL + "?currentSchema=cis_authz_test\n");
      }
      Files.write(dir.resolve("dataservice.properties"), "dataservice.vcdb.kv.db.clobber=true\n".getBytes());
      VCDBKVManagerImpl m = new VCDBKVManagerImpl("guid-1", "KVManager");
      m.setStatementFile(new File("src/main/resources/kv/vcdb-kv-statements.json").getPath());
      m.setDbProvider("PostgreSQL");
      m.setDbClobber("true");
      m.setConfigName("vcdb");
      m.setConfigFullPath(props.getAbsolutePath());
      m.setExtraConfigProperties(new Properties());
      m.setDataservicePropertiesFullPath(dir.resolve("dataservice.properties").toString());
      m.init();
      return m;
   }

   /**
    * Starts the stand-ins and the service; the users: administrator (group Administrators) and
    * someone.
    */
   public static AuthorizationStack start() throws Exception {
      try (Connection c = DriverManager.getConnection(URL, "cltest", "cltest");
            Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS cis_authz_test CASCADE");
         st.execute("CREATE SCHEMA cis_authz_test");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + URL + " (.ci/postgres starts one)");
      }
      Path dir = Files.createTempDirectory("authz");
      Path vmafd = dir.resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "domainController=127.0.0.1",
            "domainName=vsphere.local", "machineAccount=ds-node", "machinePassword=Node#123"));
      NodeDirectory directory;
      try {
         directory = NodeDirectory.start(389, "vsphere.local", "Default-First-Site", "ds-node",
               "Node#123");
      } catch (Exception e) {
         assumeTrue(false, "port 389 is not available: " + e.getMessage());
         return null;
      }
      System.setProperty("vmafd.config", vmafd.toString());
      SsoServer sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      sso.addToGroup("administrator", "Administrators");
      sso.addUser("someone", "Someone#123");
      try {
         return new AuthorizationStack(dir, sso, directory);
      } catch (Exception | Error e) {
         sso.close();
         directory.close();
         System.clearProperty("vmafd.config");
         throw e;
      }
   }

   @Override
   public void close() throws Exception {
      for (AutoCloseable cache : _caches) {
         cache.close();
      }
      vim.close();
      Security.removeProvider("VKS");
      sso.close();
      directory.close();
      System.clearProperty("vmafd.config");
   }
}
