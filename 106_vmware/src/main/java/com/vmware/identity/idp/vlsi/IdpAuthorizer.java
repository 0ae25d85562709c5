/*
 * Adapts the generic role-based authorizer to the IDP provisioning service. It hands the base
 * class a privilege resolver that maps methods to IDP roles, plus the three fault objects it is
 * built with. It answers which IDP to check roles in with the IDM client's default tenant. That
 * name is looked up on first use and then reused for every activation.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.binding.idp.fault.NoPermission;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.server.Activation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Authorizes based on local user role.
 */
public final class IdpAuthorizer extends RoleBasedAuthorizer<RoleManagement.IDPProvisioningRole> {

    private static final Logger log =
        LoggerFactory.getLogger(IdpAuthorizer.class);

    private final CasIdmClient _idmClient;
    /**
     * Null until the first successful getIdpName call, then holds the default tenant name; the
     * activation argument never changes it.
     */
    private String _systemIdpName;

    /**
     * @param serverIms {@link AdminServerIms}. Cannot be <code>null</code>.
     * @param casIdmClient {@link CasIdmClient}. Cannot be <code>null</code>.
     */
    public IdpAuthorizer(
        AdminServerIms serverIms,
        CasIdmClient casIdmClient)
    {
        super(serverIms,
              new IdpPrivilegeResolver(serverIms),
              new NotAuthenticated(),
              new NoPermission(),
              new InvalidCredentials());

        // The resolver built above only checks its argument with an assert, so this is the
        // non-assert null check in this constructor.
        ValidateUtil.validateNotNull(casIdmClient, "casIdmClient");
        _idmClient = casIdmClient;
    }

    @Override
    protected String getIdpName(Activation activation) {
        // The check outside the lock skips locking once the name is cached; the second check
        // inside stops a thread that waited on the lock from querying again.
        if (_systemIdpName == null) {
            synchronized (this) {
                if (_systemIdpName == null) {
                    try {
                        _systemIdpName = _idmClient.getDefaultTenant();
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                        // The field stays null on failure, so the next call tries the lookup
                        // again.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return _systemIdpName;
    }

}
