/*
 * Turns a managed method's privilege annotation into the IDP provisioning role it needs, and finds
 * a user's actual role by membership in the provisioning admin group. It also decides whether an
 * actual role satisfies a required one. Each role lookup builds a new role check through
 * IdpRoleFactory for the given IDP name. Failures during annotation mapping or lookup come out as
 * InvalidCredentials after being logged.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.authz.RoleCheck;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class IdpPrivilegeResolver implements RoleBasedAuthorizer.RoleResolver<RoleManagement.IDPProvisioningRole> {

    private static final Logger log =
        LoggerFactory.getLogger(IdpPrivilegeResolver.class);

    /**
     * Privilege id for methods open to everyone; it maps to no required role.
     */
    private static final String PRIV_ANONYMOUS = "System.Anonymous";
    /**
     * Privilege id that maps to IDPAdministrator, the only role this resolver produces.
     */
    private static final String PRIV_ADMINISTRATOR = "Idp.Administer";

    private final AdminServerIms _serverIms;

    IdpPrivilegeResolver(AdminServerIms serverIms) {
        assert serverIms != null;

        _serverIms = serverIms;
    }

    @Override
    public boolean hasRequiredRole(
        AuthorizationData<RoleManagement.IDPProvisioningRole> authzData,
        RoleManagement.IDPProvisioningRole required)
    {
        assert required != null;
        assert authzData != null;

        // Exact equality, so a user whose actual role is null never satisfies a non-null
        // requirement.
        return required == authzData.getRole();
    }

    @Override
    public RoleManagement.IDPProvisioningRole getRequiredRole(ManagedMethod method) {
        String privilegeId = method.getPrivilegeId();
        assert (privilegeId != null)
            : VlsiUtil.toString(method) + "required privilege is not specified";

        // Only the two known privilege ids are accepted; for example "Idp.Administer" gives
        // IDPAdministrator and "System.Anonymous" gives null.
        if (PRIV_ADMINISTRATOR.equals(privilegeId)) {
            return RoleManagement.IDPProvisioningRole.IDPAdministrator;
        } else if (PRIV_ANONYMOUS.equals(privilegeId)) {
            return null;
        } else {
            log.error(String.format("Method '%s' is annotated with unknown privilege '%s'",
                                VlsiUtil.toString(method), privilegeId));
            // An unrecognised privilege rejects the call instead of being treated as anonymous.
            throw new InvalidCredentials();
        }
    }

    @Override
    public RoleManagement.IDPProvisioningRole getActualUserRole(PrincipalId userId, String idpName) {
        // A new factory and role check are made on each call, so nothing is cached between
        // lookups.
        IdpRoleFactory factory = new IdpRoleFactory(_serverIms);
        RoleCheck<RoleManagement.IDPProvisioningRole> roleCheck = factory.createRoleCheck(idpName);
        try {
            return roleCheck.getRole(userId);
        }
        catch (InvalidPrincipalException e) {
            log.error(String.format("Outdated user identity %s.", userId));
            throw new InvalidCredentials();
        }
        catch (SystemException e) {
            log.error("An error ocurred during auhtorization", e);
            throw new InvalidCredentials();
        }
    }
}
