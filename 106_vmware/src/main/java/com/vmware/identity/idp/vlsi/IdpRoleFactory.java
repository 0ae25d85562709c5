/*
 * Defines the IDP provisioning administrator role as membership in one fixed group, named by
 * ADMIN_GROUP_NAME, for a given IDP. createRoleAdmin builds an administration object that can
 * create that group through the IDP's principal management. createRoleCheck resolves the same
 * group name in the IDP's system domain and maps it to IDPAdministrator, so members are found
 * through principal discovery. Both use the AdminServerIms given at construction to reach the
 * per-IDP services.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.authz.RoleAdmin;
import com.vmware.identity.authz.RoleAdminBuilder;
import com.vmware.identity.authz.RoleCheck;
import com.vmware.identity.authz.RoleCheckFactory;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.RoleManagement;

import java.util.HashMap;
import java.util.Map;

public final class IdpRoleFactory {

    /**
     * Shared by both methods, so the group the role admin creates is the one the role check looks
     * up.
     */
    private static final String ADMIN_GROUP_NAME = "IdpProvisioningAdmin";
    private static final GroupDetails ADMIN_GROUP_DETAILS =
        new GroupDetails("Direct members are considered as IDP provisioning service administrators");

    private final AdminServerIms _serverIms;

    public IdpRoleFactory(AdminServerIms serverIms) {
        assert serverIms != null;
        _serverIms = serverIms;
    }

    public RoleAdmin<RoleManagement.IDPProvisioningRole> createRoleAdmin(String idpName) {
        PrincipalManagement pm = _serverIms.getPrincipalManagement(idpName);

        RoleAdminBuilder<RoleManagement.IDPProvisioningRole> builder =
            new RoleAdminBuilder<>(
                pm,
                RoleManagement.IDPProvisioningRole.IDPAdministrator,
                ADMIN_GROUP_NAME,
                ADMIN_GROUP_DETAILS);

        // The builder variant used here is the one that creates role groups.
        return builder.createRoleAdminCreatingRoleGroups();
    }

    public RoleCheck<RoleManagement.IDPProvisioningRole> createRoleCheck(String idpName) {

        // The group is looked up in the IDP's system domain, not in any other domain.
        String systemDomainName =
            _serverIms
                .getDomainManagement(idpName)
                .getSystemDomainName();

        PrincipalId groupId =
            new PrincipalId(ADMIN_GROUP_NAME, systemDomainName);

        // Size 1 because the map holds one entry, the admin group mapped to IDPAdministrator.
        Map<PrincipalId, RoleManagement.IDPProvisioningRole> groupKeyRoleValue =
            new HashMap<>(1);
        groupKeyRoleValue.put(
            groupId,
            RoleManagement.IDPProvisioningRole.IDPAdministrator);

        PrincipalDiscovery pd = _serverIms.getPrincipalDiscovery(idpName);

        return RoleCheckFactory.createRoleCheck(groupKeyRoleValue, pd);
    }
}
