/*
 * Version 1 of the role write. Role create and update run in AbstractRoleWriteOperation, and its
 * four processing hooks are empty here, so the specs are used exactly as received.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.RoleManager_internal;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.RoleCreateSpec;
import com.vmware.vdi.rest.config.model.RoleInfo;
import com.vmware.vdi.rest.config.model.RoleUpdateSpec;
import com.vmware.vdi.rest.config.service.FederationAccessGroupService;
import com.vmware.vdi.rest.config.service.LocalAccessGroupService;

public class RoleWriteOperationV1<C extends RoleCreateSpec, U extends RoleUpdateSpec, I extends RoleInfo>
        extends AbstractRoleWriteOperation<C, U, I> {

    /**
     * The permission reader is taken as a raw PermissionsReadOperationV1, so any bound of T can be
     * passed in.
     */
    public RoleWriteOperationV1(VDIContext ctx,
                                PermissionHelper authHelper,
                                RoleManager_internal internalRoleMan,
                                RestEventLogger eventLogger,
                                FederationAccessGroupService federationAccessGroupService,
                                LocalAccessGroupService localAccessGroupService,
                                PermissionsReadOperationV1 permReadOperationV1) {
        // All dependencies, the permission reader included, are handed to the base class. This
        // class keeps no fields of its own.
        super(ctx, authHelper, internalRoleMan, eventLogger, federationAccessGroupService, localAccessGroupService,
              permReadOperationV1);
    }

    /**
     * No validation or defaulting is applied to the create spec here.
     */
    @Override
    protected void preprocessForCreateRole(C roleCreateSpec) {
        //No preprocessing needed
    }

    @Override
    protected void postprocessForCreateRole(C roleCreateSpec) {
        //No Postprocessing needed
    }

    /**
     * The update spec is passed through unchanged.
     */
    @Override
    protected void preprocessForUpdateRole(U roleUpdateSpec) {
        //No preprocessing needed
    }

    @Override
    protected void postprocessForUpdateRole(U roleUpdateSpec) {
        //No postprocessing needed
    }
}
