/*
 * Serves the vAPI permission operations by translating them to and from access-control calls on
 * the authorization service. Each operation gets the caller's session from the session manager. It
 * wraps the service call in a CallAuthz passed to Util.callAuthz, and returns the value of an
 * AuthBlockingFuture bound to that session. A permission ID is built from a document ID and a
 * principal, and later requests decode both from it through Util. Results are turned into
 * permission IDs or PermissionTypes.Info records, one per access control entry of each document.
 * Update is a read, then a local change, then a write back.
 */
package com.vmware.cis.core.authz.vapi;

import com.vmware.cis.authz.PermissionProvider;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthorizationServiceImpl;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PermissionImpl implements PermissionProvider {

   /** <tt>Log</tt> object used for logging. */
   private final static Log _log = LogFactory.getLog(PermissionImpl.class);

   /**
    * Both collaborators come from the setters and must be set before any operation runs, because
    * every method dereferences them.
    */
   private AuthorizationServiceImpl _authorizationService;

   private VlsiBackedSessionManager _sessionManager;

   public void setAuthorizationService(AuthorizationServiceImpl authorizationService) {
      _authorizationService = authorizationService;
   }

   public void setSessionManager(VlsiBackedSessionManager vlsiBackedSessionMgr) {
      _sessionManager = vlsiBackedSessionMgr;
   }

   @Override
   public void create(final PermissionTypes.CreateSpec createSpec, AsyncContext<String> stringAsyncContext) {
      // The role IDs, document ID and session are resolved before the wrapped call and held in
      // final locals, so the anonymous CallAuthz can capture them.
      final long[] roleIds = Util.getRoleIds(createSpec.getRoleId());
      final String docId = Util.getDocId(createSpec.getResourceId());
      final Session session = _sessionManager.getUserVlsisession(stringAsyncContext);

      Util.callAuthz(_log, new CallAuthz<Void>("creating permission") {
         @Override
         public Void callAuthzApi() throws Exception {
            AccessControl acl = new AccessControlImpl();
            Principal user = new PrincipalImpl();
            // Any principal type other than USER is treated as a group, and its group name is
            // used.
            if (createSpec.getPrincipal().getType() == com.vmware.cis.authz.Principal.Type.USER) {
               user.setName(createSpec.getPrincipal().getUserName());
               user.setGroup(false);
            } else {
               user.setName(createSpec.getPrincipal().getGroupName());
               user.setGroup(true);
            }
            acl.setPrincipal(user);
            acl.setPropagate(createSpec.getPropagate());
            acl.setRoles(roleIds);
            AccessControl[] acls = new AccessControl[] { acl };
            Future<Void> future = new AuthBlockingFuture(session);
            _authorizationService.addAccessControlList(new URI(docId), acls, future);
            // The value of future.get() is returned from callAuthzApi, so the outcome of the
            // service call comes back through Util.callAuthz.
            return future.get();
         }
      });
      // The returned ID combines the document ID and the principal. The same pair always gives the
      // same ID, and delete, get and update decode it back.
      stringAsyncContext.setResult(Util.getPermissionResourceId(docId, createSpec.getPrincipal()));
   }

   @Override
   public void delete(String permissionId, AsyncContext<Void> voidAsyncContext) {

      final String docId = Util.getDocId(permissionId);
      final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
      final Principal user = Util.getPrincipal(permissionId);
      Util.callAuthz(_log, new CallAuthz<Void>("deleting permission") {
         @Override
         public Void callAuthzApi() throws Exception {
            Principal[] users = new Principal[] { user };
            Future<Void> future = new AuthBlockingFuture(session);
            // Removes the access of that single principal on the document.
            _authorizationService.removeAccess(new URI(docId), users, future);
            return future.get();
         }
      });
      voidAsyncContext.setResult(null);
   }

   @Override
   public void get(String permissionId, AsyncContext<PermissionTypes.Info> permissionAsyncContext) {
      final String docId = Util.getDocId(permissionId);
      final Session session = _sessionManager.getUserVlsisession(permissionAsyncContext);
      final Principal user = Util.getPrincipal(permissionId);
      AccessControl acl = Util.callAuthz(_log, new CallAuthz<AccessControl>("getting permission") {
         @Override
         public AccessControl callAuthzApi() throws Exception {
            Future<AccessControl> future = new AuthBlockingFuture(session);
            _authorizationService.getAccessControl(new URI(docId), user, future);
            return future.get();
         }
      });
      // A null access control means the principal has no entry on the document, which is reported
      // as NotFound.
      if (acl != null) {
         com.vmware.cis.authz.PermissionTypes.Info result = new com.vmware.cis.authz.PermissionTypes.Info();
         com.vmware.cis.authz.Principal principal = Util.getPrincipal(user);
         result.setId(permissionId);
         result.setResourceId(Util.getDynamicId(docId));
         result.setPrincipal(principal);
         result.setPropagate(acl.isPropagate());
         result.setRoleId(Util.getRoleResourceIds(acl.getRoles()));
         permissionAsyncContext.setResult(result);
      } else {
         throw new NotFound();
      }
   }

   @Override
   public void list(AsyncContext<List<String>> listAsyncContext) {
      final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
      AclMapping[] aclMappings =
            Util.callAuthz(_log, new CallAuthz<AclMapping[]>("listing permission") {
               @Override
               public AclMapping[] callAuthzApi() throws Exception {
                  Future<AclMapping[]> future = new AuthBlockingFuture(session);
                  _authorizationService.getAllPermissions(future);
                  return future.get();
               }
            });
      List<String> result = new ArrayList<String>();
      // A null result gives an empty list. Otherwise there is one ID per access control per
      // document: two documents with two and one entries give three IDs.
      if (aclMappings != null) {
         for (AclMapping aclMapping : aclMappings) {
            String resourceId = aclMapping.getDocument().toString();
            for (AccessControl acl : aclMapping.getAccessControlList()) {
               result.add(Util.getPermissionResourceId(resourceId, acl.getPrincipal()));
            }
         }
      }
      listAsyncContext.setResult(result);
   }

   @Override
   public void listDetail(AsyncContext<List<PermissionTypes.Info>> listAsyncContext) {
      final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
      AclMapping[] aclMappings =
            Util.callAuthz(_log, new CallAuthz<AclMapping[]>("listing permission") {
               @Override
               public AclMapping[] callAuthzApi() throws Exception {
                  Future<AclMapping[]> future = new AuthBlockingFuture(session);
                  _authorizationService.getAllPermissions(future);
                  return future.get();
               }
            });
      List<PermissionTypes.Info> result = new ArrayList<PermissionTypes.Info>();
      if (aclMappings != null) {
         for (AclMapping aclMapping : aclMappings) {
            String docId = aclMapping.getDocument().toString();
            // The DynamicID depends only on the document, so it is built once and shared by all
            // that document's entries.
            DynamicID resourceId = Util.getDynamicId(docId);
            for (AccessControl acl : aclMapping.getAccessControlList()) {
               PermissionTypes.Info info = new PermissionTypes.Info();
               info.setId(Util.getPermissionResourceId(docId, acl.getPrincipal()));
               info.setResourceId(resourceId);
               info.setPrincipal(Util.getPrincipal(acl.getPrincipal()));
               info.setPropagate(acl.isPropagate());
               info.setRoleId(Util.getRoleResourceIds(acl.getRoles()));
               result.add(info);
            }
         }
      }
      listAsyncContext.setResult(result);
   }


   @Override
   public void query(PermissionTypes.QuerySpec querySpec, AsyncContext<List<String>> listAsyncContext) {
      final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
      final String docId = Util.getDocId(querySpec.getResourceId());
      AclMapping[] aclMappings = null;
      try {
         aclMappings = Util.callAuthz(_log, new CallAuthz<AclMapping[]>("query permission") {
            @Override
            public AclMapping[] callAuthzApi() throws Exception {
               Future<AclMapping[]> future = new AuthBlockingFuture(session);
               _authorizationService.getPermissions(new URI(docId), future);
               return future.get();
            }
         });
      } catch (com.vmware.vapi.std.errors.Error e) {
         // A failed permission query returns an empty list rather than the error.
         if (_log.isDebugEnabled()) {
            _log
                  .debug("Empty results will return since permission query received an exception from the server: "
                        + e);
         }
      }
      List<String> result = new ArrayList<String>();
      boolean inheritance = querySpec.getInheritance();
      if (aclMappings != null) {
         for (AclMapping aclMapping : aclMappings) {
            String docId2 = aclMapping.getDocument().toString();
            // Without inheritance, only entries whose document string exactly equals the queried
            // one are kept. For a query on A that returns mappings for A and its parent P, only
            // A's entries are listed unless inheritance is true.
            if (inheritance || docId2.compareTo(docId) == 0) {
               for (AccessControl acl : aclMapping.getAccessControlList()) {
                  result.add(Util.getPermissionResourceId(docId2, acl.getPrincipal()));
               }
            }
         }
      }
      listAsyncContext.setResult(result);
   }

   @Override
   public void queryDetail(PermissionTypes.QuerySpec querySpec,
         AsyncContext<List<PermissionTypes.Info>> listAsyncContext) {
      final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
      final String docId = Util.getDocId(querySpec.getResourceId());
      AclMapping[] aclMappings = null;

      try {
         aclMappings = Util.callAuthz(_log, new CallAuthz<AclMapping[]>("query permission") {
            @Override
            public AclMapping[] callAuthzApi() throws Exception {
               Future<AclMapping[]> future = new AuthBlockingFuture(session);
               _authorizationService.getPermissions(new URI(docId), future);
               return future.get();
            }
         });
      } catch (com.vmware.vapi.std.errors.Error e) {
         // A failed permission query returns an empty list rather than the error.
         if (_log.isDebugEnabled()) {
            _log
                  .debug("Empty results will return since permission query received an exception from the server: "
                        + e);
         }
      }
      List<PermissionTypes.Info> result = new ArrayList<PermissionTypes.Info>();
      boolean inheritance = querySpec.getInheritance();
      if (aclMappings != null) {
         for (AclMapping aclMapping : aclMappings) {
            String docId2 = aclMapping.getDocument().toString();
            if (inheritance || docId2.compareTo(docId) == 0) {
               // As in listDetail, the resource ID is built once per matching document.
               DynamicID resourceId = Util.getDynamicId(docId2);
               for (AccessControl acl : aclMapping.getAccessControlList()) {
                  PermissionTypes.Info info = new PermissionTypes.Info();
                  info.setId(Util.getPermissionResourceId(docId2, acl.getPrincipal()));
                  info.setResourceId(resourceId);
                  info.setPrincipal(Util.getPrincipal(acl.getPrincipal()));
                  info.setPropagate(acl.isPropagate());
                  info.setRoleId(Util.getRoleResourceIds(acl.getRoles()));
                  result.add(info);
               }
            }
         }
      }
      listAsyncContext.setResult(result);
   }

   @Override
   public void update(String permissionId, PermissionTypes.UpdateSpec updateSpec,
         AsyncContext<Void> voidAsyncContext) {
      final String docId = Util.getDocId(permissionId);
      final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
      final Principal user = Util.getPrincipal(permissionId);
      // Reads the principal's current entry first, so that fields absent from the spec keep their
      // stored values. A missing entry stops the update with NotFound before any write.
      AccessControl acl = Util.callAuthz(_log, new CallAuthz<AccessControl>("updating permission") {
         @Override
         public AccessControl callAuthzApi() throws Exception {
            Future<AccessControl> future = new AuthBlockingFuture(session);
            _authorizationService.getAccessControl(new URI(docId), user, future);
            return future.get();
         }
      });
      if (acl == null) {
         throw new NotFound();
      }
      final AccessControl newAcl = updateAcl(acl, updateSpec);

      // Writes the changed entry back through addAccessControlList for the same document and
      // principal.
      Util.callAuthz(_log, new CallAuthz<Void>("updating permission") {
         @Override
         public Void callAuthzApi() throws Exception {
            Future<Void> future = new AuthBlockingFuture(session);
            AccessControl[] acls = new AccessControl[] { newAcl };
            _authorizationService.addAccessControlList(new URI(docId), acls, future);
            return future.get();
         }
      });
      voidAsyncContext.setResult(null);
   }

   /**
    * Null fields in the spec leave the roles or propagate flag unchanged. The given access control
    * is modified in place and returned.
    */
   private AccessControl updateAcl(AccessControl acl, PermissionTypes.UpdateSpec updateSpec) {
      if (updateSpec.getRoleId() != null) {
         acl.setRoles(Util.getRoleIds(updateSpec.getRoleId()));
      }
      if (updateSpec.getPropagate() != null) {
         acl.setPropagate(updateSpec.getPropagate());
      }
      return acl;
   }

}
