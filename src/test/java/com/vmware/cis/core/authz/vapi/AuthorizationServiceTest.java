package com.vmware.cis.core.authz.vapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.cis.core.authz.AuthorizationStack;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Roles, privileges, permissions and privilege checks through the automation-API providers and
 * the authorization service (see {@link AuthorizationStack} for the stand-ins it runs against).
 */
class AuthorizationServiceTest {

   /** A call of one session: the result or the error the provider sets. */
   static final class Call<T> extends AsyncContext<T> {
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

   /** Logs in through the session provider; the session id's security context. */
   private static ExecutionContext.SecurityContext login(SessionManagerImpl sessions, SamlToken token) {
      Call<char[]> call = new Call<char[]>(SecurityContextFactory.createSamlSecurityContext(token, null));
      sessions.create(call);
      assertNotNull(call.result, String.valueOf(call.error));
      return SecurityContextFactory.createSessionSecurityContext(call.result);
   }

   @Test
   void anAdministratorGrantsARoleAndTheGranteeHoldsItsPrivilegesThere() throws Exception {
      try (AuthorizationStack stack = AuthorizationStack.start()) {
         VlsiBackedSessionManager vapiSessions = new VlsiBackedSessionManager(stack.authentication);
         SessionManagerImpl sessionProvider = new SessionManagerImpl();
         sessionProvider.setSessionManager(vapiSessions);
         RoleImpl roleProvider = new RoleImpl();
         roleProvider.setAuthorizationService(stack.service);
         roleProvider.setSessionManager(vapiSessions);
         PrivilegeImpl privilegeProvider = new PrivilegeImpl();
         privilegeProvider.setAuthorizationService(stack.service);
         privilegeProvider.setSessionManager(vapiSessions);
         PermissionImpl permissionProvider = new PermissionImpl();
         permissionProvider.setAuthorizationService(stack.service);
         permissionProvider.setSessionManager(vapiSessions);

         ExecutionContext.SecurityContext admin =
               login(sessionProvider, stack.token("administrator", "Admin#123"));
         ExecutionContext.SecurityContext someone =
               login(sessionProvider, stack.token("someone", "Someone#123"));

         PrivilegeTypes.CreateSpec attach = new PrivilegeTypes.CreateSpec();
         attach.setDescription("attach tags");
         Call<Void> created = new Call<Void>(admin);
         privilegeProvider.create("InventoryService.Tagging.AttachTag", attach, created);
         assertNull(created.error);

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

         Call<Void> out = new Call<Void>(someone);
         sessionProvider.delete(out);
         Call<List<String>> afterLogout = new Call<List<String>>(someone);
         try {
            roleProvider.list(afterLogout);
         } catch (RuntimeException e) {
            afterLogout.error = e;
         }
         assertInstanceOf(Unauthenticated.class, afterLogout.error);
      }
   }

   @Test
   void aBatchCheckAnswersEachRequestWithItsOwnPrivileges() throws Exception {
      try (AuthorizationStack stack = AuthorizationStack.start()) {
         VlsiBackedSessionManager vapiSessions = new VlsiBackedSessionManager(stack.authentication);
         SessionManagerImpl sessionProvider = new SessionManagerImpl();
         sessionProvider.setSessionManager(vapiSessions);
         RoleImpl roleProvider = new RoleImpl();
         roleProvider.setAuthorizationService(stack.service);
         roleProvider.setSessionManager(vapiSessions);
         PermissionImpl permissionProvider = new PermissionImpl();
         permissionProvider.setAuthorizationService(stack.service);
         permissionProvider.setSessionManager(vapiSessions);
         ExecutionContext.SecurityContext admin =
               login(sessionProvider, stack.token("administrator", "Admin#123"));

         // a role named with spaces around its name is stored under the trimmed name
         RoleTypes.CreateSpec reader = new RoleTypes.CreateSpec();
         reader.setName("  Reader  ");
         reader.setDescription("reads");
         reader.setPrivilegeId(Arrays.asList("System.Read"));
         Call<String> role = new Call<String>(admin);
         roleProvider.create(reader, role);
         assertNotNull(role.result, String.valueOf(role.error));
         Call<RoleTypes.Info> roleInfo = new Call<RoleTypes.Info>(admin);
         roleProvider.get(role.result, roleInfo);
         assertEquals("Reader", roleInfo.result.getName());

         URI lib1 = new URI("urn:vapi:com.vmware.content.Library:lib-1");
         com.vmware.cis.authz.Principal grantee = new com.vmware.cis.authz.Principal();
         grantee.setType(com.vmware.cis.authz.Principal.Type.USER);
         grantee.setUserName("VSPHERE.LOCAL\\someone");
         PermissionTypes.CreateSpec grant = new PermissionTypes.CreateSpec();
         grant.setResourceId(new DynamicID("Any", lib1.toString()));
         grant.setPrincipal(grantee);
         grant.setRoleId(Collections.singletonList(role.result));
         grant.setPropagate(true);
         Call<String> permission = new Call<String>(admin);
         permissionProvider.create(grant, permission);
         assertNotNull(permission.result, String.valueOf(permission.error));

         // the reader may read lib-1 but not modify roles there; lib-2 is none of the reader's
         URI lib2 = new URI("urn:vapi:com.vmware.content.Library:lib-2");
         AuthorizationService.PrivilegeCheckRequest readLib2 =
               new AuthorizationService_Impl.PrivilegeCheckRequestImpl();
         readLib2.setDocUri(lib2);
         readLib2.setPrivileges(new String[] { "System.Read" });
         AuthorizationService.PrivilegeCheckRequest modifyRolesOnLib1 =
               new AuthorizationService_Impl.PrivilegeCheckRequestImpl();
         modifyRolesOnLib1.setDocUri(lib1);
         modifyRolesOnLib1.setPrivileges(new String[] { "Authorization.ModifyRoles" });
         AuthBlockingFuture<AuthorizationService.PrivilegeCheckResult[]> checked =
               new AuthBlockingFuture<AuthorizationService.PrivilegeCheckResult[]>(
                     vapiSessions.getUserVlsisession(new Call<Void>(admin)));
         stack.service.hasPrivilegesBatch(
               new AuthorizationService.PrivilegeCheckRequest[] { readLib2, modifyRolesOnLib1 },
               "VSPHERE.LOCAL\\someone", null, checked);
         Map<URI, Boolean> results = new HashMap<URI, Boolean>();
         for (AuthorizationService.PrivilegeCheckResult result : checked.get()) {
            results.put(result.getDocUri(), result.isDocResult());
         }
         assertEquals(2, results.size());
         assertEquals(Boolean.FALSE, results.get(lib1));
      }
   }
}
