package com.vmware.cis.core.authz.vapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.impl.AclPrivilegeValidatorImpl;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.authorization.impl.provider.CompositePermissionsCache;
import com.vmware.cis.authorization.impl.provider.CompositePrivilegesCache;
import com.vmware.cis.authorization.impl.provider.CompositeRolesCache;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.cis.core.Principal;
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
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import local.stubs.sso.SsoServer;
import local.stubs.vmdir.NodeDirectory;

import org.junit.jupiter.api.Test;

/**
 * Roles, privileges, permissions and privilege checks through the automation-API providers and
 * the authorization service: roles and privileges in the directory stand-in (127.0.0.1:389, the
 * port the locator fixes), permissions in the key/value store on PostgreSQL (127.0.0.1:55432),
 * callers logged in with tokens of the single sign-on stand-in. Skipped when either server is
 * missing. The SSO directory's lookups (the admin client wrapper) answer names as given and
 * know one management-server solution user.
 */
class AuthorizationServiceTest {
   private static final String URL = "jdbc:postgresql://127.0.0.1:55432/cltest";
   private static final String BASE = "dc=vsphere,dc=local";

   /** A call of one session: the result or the error the provider sets. */
   private static final class Call<T> extends AsyncContext<T> {
      final ExecutionContext.SecurityContext security;
      T result;
      RuntimeException error;

      Call(ExecutionContext.SecurityContext security) {
         this.security = security;
      }

      @Override
      public InvocationContext getInvocationContext() {
         return () -> new ExecutionContext(security);
      }

      @Override
      public void setResult(T result) {
         this.result = result;
      }

      @Override
      public void setError(RuntimeException error) {
         this.error = error;
      }
   }

   private static SamlToken token(SsoServer sso, String user, String password) throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                  new X509Certificate[] { tls }, null),
            new X509Certificate[] { sso.signingCertificate() }, null))
            .acquireToken(user, password, new TokenSpec.Builder(600).createTokenSpec());
   }

   /** Logs in through the session provider; the session id's security context. */
   private static ExecutionContext.SecurityContext login(SessionManagerImpl sessions, SamlToken token) {
      Call<char[]> call = new Call<char[]>(SecurityContextFactory.createSamlSecurityContext(token, null));
      sessions.create(call);
      assertNotNull(call.result, String.valueOf(call.error));
      return SecurityContextFactory.createSessionSecurityContext(call.result);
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

   @Test
   void anAdministratorGrantsARoleAndTheGranteeHoldsItsPrivilegesThere() throws Exception {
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
         return;
      }
      System.setProperty("vmafd.config", vmafd.toString());
      try (SsoServer sso = SsoServer.start(0)) {
         sso.addUser("administrator", "Admin#123");
         sso.addToGroup("administrator", "Administrators");
         sso.addUser("someone", "Someone#123");
         try (LDAPConnection ldap = new LDAPConnection("127.0.0.1", directory.port())) {
            ldap.add("dn: cn=services," + BASE, "objectClass: container", "cn: services");
         }

         // the service as its host puts it together
         LotusLocator locator = new LotusLocator();
         locator.init();
         new AuthzLotusUtil(locator);
         LdapConnectionFactory connections = new LdapConnectionFactory(locator, 3, 100, 60, 4, 10);
         new LotusInitializer(connections, BackEndStore.LOTUS);
         VCDBKVManagerImpl kv = keyValueStore(dir);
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
         RolesAndAssignmentService store = new RolesAndAssignmentService(
               new PersistorFactoryImpl(caches, null, connections, BackEndStore.LOTUS));

         UserSessionManagerImpl userSessions = new UserSessionManagerImpl();
         userSessions.setPrincipalLifecycleManager(new PrincipalLifecycleManager() {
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
         AuthenticationHelperImpl authentication = new AuthenticationHelperImpl(principals,
               userSessions, null, "VSPHERE.LOCAL\\administrator");
         CompositeRolesCache roleData = new CompositeRolesCache(caches, store, BackEndStore.LOTUS);
         CompositePrivilegesCache privilegeData = new CompositePrivilegesCache(caches, store, BackEndStore.LOTUS);
         CompositePermissionsCache permissionData =
               new CompositePermissionsCache(caches, authentication, BackEndStore.LOTUS);
         roleData.init();
         privilegeData.init();
         permissionData.init();
         AclPrivilegeValidatorImpl checker =
               new AclPrivilegeValidatorImpl(permissionData, roleData, privilegeData);
         AdminClientWrapper sameNames = (AdminClientWrapper) Proxy.newProxyInstance(
               getClass().getClassLoader(), new Class<?>[] { AdminClientWrapper.class },
               (proxy, method, args) -> method.getName().equals("normalizeUserName") ? args[0]
                     : method.getName().equals("findSolutionUsers") ? Collections.singleton(
                           new SolutionUser(new PrincipalId("vpxd-1", "vsphere.local"),
                                 new SolutionDetails(sso.signingCertificate()), false))
                     : null);
         AuthorizationServiceImpl service = new AuthorizationServiceImpl("authorizationService", null,
               store, store, checker, sameNames, false, "vsphere.local",
               new CheckPrivilegesRouterRiseImpl(checker,
                     new TagManagerImpl(connections, new TaggingLdapUtils(locator), null), null, sameNames),
               null);
         service.init();

         VlsiBackedSessionManager vapiSessions = new VlsiBackedSessionManager(authentication);
         SessionManagerImpl sessionProvider = new SessionManagerImpl();
         sessionProvider.setSessionManager(vapiSessions);
         RoleImpl roleProvider = new RoleImpl();
         roleProvider.setAuthorizationService(service);
         roleProvider.setSessionManager(vapiSessions);
         PrivilegeImpl privilegeProvider = new PrivilegeImpl();
         privilegeProvider.setAuthorizationService(service);
         privilegeProvider.setSessionManager(vapiSessions);
         PermissionImpl permissionProvider = new PermissionImpl();
         permissionProvider.setAuthorizationService(service);
         permissionProvider.setSessionManager(vapiSessions);

         ExecutionContext.SecurityContext admin = login(sessionProvider, token(sso, "administrator", "Admin#123"));
         ExecutionContext.SecurityContext someone = login(sessionProvider, token(sso, "someone", "Someone#123"));

         PrivilegeTypes.CreateSpec attach = new PrivilegeTypes.CreateSpec();
         attach.setDescription("attach tags");
         Call<Void> created = new Call<Void>(admin);
         privilegeProvider.create("InventoryService.Tagging.AttachTag", attach, created);
         assertEquals(null, created.error);

         RoleTypes.CreateSpec tagger = new RoleTypes.CreateSpec();
         tagger.setName("Tagger");
         tagger.setDescription("attaches tags");
         tagger.setPrivilegeId(Arrays.asList("System.Read", "InventoryService.Tagging.AttachTag"));
         Call<String> role = new Call<String>(admin);
         roleProvider.create(tagger, role);
         assertNotNull(role.result, String.valueOf(role.error));
         Call<RoleTypes.Info> roleInfo = new Call<RoleTypes.Info>(admin);
         roleProvider.get(role.result, roleInfo);
         assertEquals("Tagger", roleInfo.result.getName());
         assertFalse(roleInfo.result.getSystem());

         DynamicID library = new DynamicID("Any", "urn:vapi:com.vmware.content.Library:lib-1");
         com.vmware.cis.authz.Principal grantee = new com.vmware.cis.authz.Principal();
         grantee.setType(com.vmware.cis.authz.Principal.Type.USER);
         grantee.setUserName("VSPHERE.LOCAL\\someone");
         PermissionTypes.CreateSpec grant = new PermissionTypes.CreateSpec();
         grant.setResourceId(library);
         grant.setPrincipal(grantee);
         grant.setRoleId(Collections.singletonList(role.result));
         grant.setPropagate(true);
         Call<String> permission = new Call<String>(admin);
         permissionProvider.create(grant, permission);
         assertNotNull(permission.result, String.valueOf(permission.error));
         Call<PermissionTypes.Info> permissionInfo = new Call<PermissionTypes.Info>(admin);
         permissionProvider.get(permission.result, permissionInfo);
         assertEquals(Collections.singletonList(role.result), permissionInfo.result.getRoleId());

         PrivilegeTypes.QuerySpec onLibrary = new PrivilegeTypes.QuerySpec();
         onLibrary.setResourceId(library);
         onLibrary.setUserName("VSPHERE.LOCAL\\someone");
         Call<Boolean> may = new Call<Boolean>(admin);
         privilegeProvider.hasPrivileges(onLibrary, Arrays.asList("InventoryService.Tagging.AttachTag"), may);
         assertTrue(may.result);
         Call<Boolean> mayNot = new Call<Boolean>(admin);
         privilegeProvider.hasPrivileges(onLibrary, Arrays.asList("Authorization.ModifyRoles"), mayNot);
         assertFalse(mayNot.result);
         PrivilegeTypes.QuerySpec elsewhere = new PrivilegeTypes.QuerySpec();
         elsewhere.setResourceId(new DynamicID("Any", "urn:vapi:com.vmware.content.Library:lib-2"));
         elsewhere.setUserName("VSPHERE.LOCAL\\someone");
         Call<Boolean> notThere = new Call<Boolean>(admin);
         privilegeProvider.hasPrivileges(elsewhere, Arrays.asList("InventoryService.Tagging.AttachTag"), notThere);
         assertFalse(notThere.result);

         RoleTypes.CreateSpec mine = new RoleTypes.CreateSpec();
         mine.setName("Mine");
         mine.setPrivilegeId(Arrays.asList("System.Read"));
         Call<String> refused = new Call<String>(someone);
         try {
            roleProvider.create(mine, refused);
         } catch (RuntimeException e) {
            refused.error = e;
         }
         assertInstanceOf(Unauthorized.class, refused.error);

         Call<List<String>> listed = new Call<List<String>>(admin);
         roleProvider.list(listed);
         assertTrue(listed.result.contains(role.result), String.valueOf(listed.result));
         assertFalse(listed.result.contains("Mine"));
         privileges.shutdown();
         roles.shutdown();
         globalAcl.shutdown();
         permissions.shutdown();
      } finally {
         System.clearProperty("vmafd.config");
         directory.close();
      }
   }
}
