/*
 * Decides whether a caller may invoke a managed method by turning the method's privilege id into a
 * required Role, looking up the caller's Role for a given identity provider, and comparing the two
 * with isHigherOrEqualTo. An unknown privilege id and a failed role lookup are both logged and
 * both reported as InvalidCredentials.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.identity.vlsi.RoleBasedAuthorizer.RoleResolver;
import com.vmware.identity.vlsi.RoleMapper;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement.Role;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class SsoPrivilegeResolver
    implements RoleResolver<Role> {

    private static final Logger log = LoggerFactory.getLogger( SsoPrivilegeResolver.class );

    /**
     * Privilege ids compared with ManagedMethod.getPrivilegeId. The anonymous and dynamic ids map
     * to no role, and the other three map to GuestUser, RegularUser and Administrator.
     */
    private static final String PRIV_DYNAMIC = "dynamic";

    private static final String PRIV_ADMIN = "Sso.AdminServer.Administer";

    private static final String PRIV_READ_ONLY = "System.Read";

    private static final String PRIV_SELF_ADMIN = "Sso.Self.Administer";

    private static final String PRIV_ANONYMOUS = "System.Anonymous";


    /**
     * Used only to build a RoleManagerImpl for each role lookup.
     */
    private final AdminServerIms _serverIms;


    SsoPrivilegeResolver(AdminServerIms serverIms) {
        assert (serverIms != null);

        _serverIms = serverIms;
    }


    @Override
    public boolean hasRequiredRole(AuthorizationData<Role> authzData, Role required) {
        assert (required != null);
        assert (authzData != null);

        // A caller whose role is null fails every check. The required role must not be null, so
        // this check only applies to methods for which getRequiredRole returned a role.
        return (authzData.getRole() != null) && authzData.getRole().isHigherOrEqualTo(required);
    }


    @Override
    public Role getRequiredRole(ManagedMethod method)
        throws InvalidCredentials {

        final String privilegeId = method.getPrivilegeId();
        assert (privilegeId != null): VlsiUtil.toString(method) + " required privilege is not specified";


        // The constant is on the left of each equals, so a null privilege id (possible when
        // assertions are off) matches no branch and ends in the unknown-privilege error and
        // InvalidCredentials.
        if (PRIV_ANONYMOUS.equals(privilegeId) || PRIV_DYNAMIC.equals(privilegeId)) {
            /* Anonymous and dynamic methods do not require a role. */
            return null;
        } else if (PRIV_SELF_ADMIN.equals(privilegeId)) {
            return Role.GuestUser;
        } else if (PRIV_READ_ONLY.equals(privilegeId)) {
            return Role.RegularUser;
        } else if (PRIV_ADMIN.equals(privilegeId)) {
            return Role.Administrator;
        } else {
            log.error(String.format("Method '%s' is annotated with unknown privilege '%s'", VlsiUtil.toString(method), privilegeId));
            throw new InvalidCredentials();
        }
    }

    @Override
    public Role getActualUserRole(PrincipalId userId, String idpName) throws InvalidCredentials {
        // A new mapper is built on every call, scoped to the given identity provider name, so no
        // role data is kept between calls.
        RoleMapper roleMapper = new RoleManagerImpl(_serverIms, idpName);

        try {
            return roleMapper.getRole(userId);
        } catch (InvalidPrincipalException ex) {
            log.error(String.format("Outdated user identity %s.", userId));
            throw new InvalidCredentials();
        } catch (SystemException ex) {
            log.error("An error ocurred during auhtorization", ex);
            throw new InvalidCredentials();
        }
    }
}
