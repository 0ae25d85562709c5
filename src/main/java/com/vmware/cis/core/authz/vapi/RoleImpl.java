/*
 * Serves vAPI role management by delegating each operation to the authorization service under the
 * caller's session. Roles are numeric on the backend and strings on the vAPI side. Util.getRoleId
 * converts incoming ids and Util.getRoleResourceId converts outgoing ones. Updates follow a
 * read-modify-write sequence: the role is fetched, changed in memory through updateRole, and
 * written back whole.
 */
package com.vmware.cis.core.authz.vapi;

import com.vmware.cis.authz.RoleProvider;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthorizationServiceImpl;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RoleImpl implements RoleProvider {

    /**
     * Both fields are set through setters and are used by every operation, so injection must
     * happen before any request.
     */
    private AuthorizationServiceImpl _authorizationService;
    private VlsiBackedSessionManager _sessionManager;


    private static final Log _log = LogFactory.getLog(RoleImpl.class);

    public void setAuthorizationService(AuthorizationServiceImpl authorizationService) {
        this._authorizationService = authorizationService;
    }

    public void setSessionManager(VlsiBackedSessionManager vlsiBackedSessionMgr) {
        this._sessionManager = vlsiBackedSessionMgr;
    }

    @Override
    public void create(final RoleTypes.CreateSpec createSpec, AsyncContext<String> stringAsyncContext) {
        // The name is trimmed before use, so surrounding whitespace is never stored on create.
        final String name = createSpec.getName().trim();
        final Session session = _sessionManager.getUserVlsisession(stringAsyncContext);

        Role role = Util.callAuthz(_log,new CallAuthz<Role>("creating role") {
            @Override
            public Role callAuthzApi() throws Exception {
                Future<Role> future = new AuthBlockingFuture<Role>(session);
                // A tenant in the spec selects the tenant-scoped add, and no tenant creates a
                // plain role. Both receive the same name, description and privilege array.
                if(createSpec.getTenant() != null){
                    _authorizationService.addTenantRole(createSpec.getTenant(),
                            name,
                            createSpec.getDescription(),
                            createSpec.getPrivilegeId().toArray(new String[0]),
                            future);
                }
                else{
                    _authorizationService.addRole(name,
                            createSpec.getDescription(),
                            createSpec.getPrivilegeId().toArray(new String[0]),
                            future);
                }
                return future.get();
            }
        });
        // The backend's numeric role id is converted back into the vAPI string form before it is
        // returned.
        stringAsyncContext.setResult(Util.getRoleResourceId(role.getId()));
    }

    @Override
    public void delete(final String roleId, AsyncContext<Void> voidAsyncContext) {
        // Converted before the session is fetched, so the backend only ever receives the numeric
        // form.
        final long id = Util.getRoleId(roleId);
        final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
        boolean isDone = Util.callAuthz(_log,new CallAuthz<Boolean>("deleting role") {
            @Override
            public Boolean callAuthzApi() throws Exception {
                Future<Boolean> future = new AuthBlockingFuture<Boolean>(session);
                _authorizationService.deleteRole(id,true,future);
                return future.get();
            }
        }).booleanValue();
        // A false result from the backend delete is reported as NotFound.
        if(isDone){
            voidAsyncContext.setResult(null);
        }
        else{
            throw new NotFound();
        }
    }

    @Override
    public void get(final String roleId, AsyncContext<RoleTypes.Info> roleAsyncContext) {
        final long id = Util.getRoleId(roleId);
        final Session session = _sessionManager.getUserVlsisession(roleAsyncContext);
        Role role = Util.callAuthz(_log,new CallAuthz<Role>("getting role") {
            @Override
            public Role callAuthzApi() throws Exception {
                Future<Role> future = new AuthBlockingFuture<Role>(session);
                _authorizationService.getRole(id,future);
                return future.get();
            }
        });
        if(role != null){
            RoleTypes.Info result  = new RoleTypes.Info();
            result.setId(roleId);
            result.setName(role.getName());
            result.setDescription(role.getDescription());
            result.setTenant(role.getTenant());
            // The system flag comes from a separate direct query on the service, not from the
            // fetched role object.
            result.setSystem(_authorizationService.isBuiltInRole(id));
            // The role's privilege array is wrapped as a list for the vAPI result.
            result.setPrivilegeId(Arrays.asList(role.getPrivilegeId()));
            roleAsyncContext.setResult(result);
        }
        else{
            throw new NotFound();
        }
    }

    @Override
    public void list(AsyncContext<List<String>> listAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
        Role[] roles = Util.callAuthz(_log,new CallAuthz<Role[]>("listing role") {
            @Override
            public Role[] callAuthzApi() throws Exception {
                Future<Role[]> future = new AuthBlockingFuture<Role[]>(session);
                _authorizationService.getRoles(future);
                return future.get();
            }
        });
        List<String> result = new ArrayList<String>() ;
        // A null role array yields an empty list.
        if (roles != null) {
            for (Role role : roles) {
                result.add(Util.getRoleResourceId(role.getId()));
            }
        }
        listAsyncContext.setResult(result);
    }

    @Override
    public void update(final String roleId, final RoleTypes.UpdateSpec updateSpec, AsyncContext<Void> voidAsyncContext) {
        final long id = Util.getRoleId(roleId);
        final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
        Role role = Util.callAuthz(_log,new CallAuthz<Role>("updating role") {
            @Override
            public Role callAuthzApi() throws Exception {
                Future<Role> future = new AuthBlockingFuture<Role>(session);
                _authorizationService.getRole(id,future);
                return future.get();
            }
        });
        // An unknown role fails here, before any change is attempted.
        if ( null == role ) {
            throw new NotFound();
        }
        // The fetched role object itself is modified and then sent back, so fields the spec leaves
        // null keep the values read from the backend.
        final Role newRole = updateRole(role, updateSpec);
        Util.callAuthz(_log,new CallAuthz<Role>("updating role") {
            @Override
            public Role callAuthzApi() throws Exception {
                Future<Role> future = new AuthBlockingFuture<Role>(session);
                // The whole role object is written, carrying both the changed and the unchanged
                // fields.
                _authorizationService.updateRole(newRole, future);
                return future.get();
            }
        });
        voidAsyncContext.setResult(null);
    }

    /**
     * Applies only the non-null spec fields (name, description and privilege list) to the given
     * role and returns that same instance. The tenant is never touched, and the name is stored as
     * given, without trimming.
     */
    private Role updateRole(Role role, RoleTypes.UpdateSpec updateSpec) {
        if (updateSpec.getName() != null) {
            role.setName(updateSpec.getName());
        }

        if (updateSpec.getDescription() != null) {
            role.setDescription(updateSpec.getDescription());
        }

        if (updateSpec.getPrivilegeId() != null) {
            role.setPrivilegeId(updateSpec.getPrivilegeId().toArray(new String[0]));
        }

        return role;
    }
}
