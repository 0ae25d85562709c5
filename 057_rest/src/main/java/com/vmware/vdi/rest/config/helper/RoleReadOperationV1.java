/*
 * Version 1 of the role read. All querying is left to AbstractRoleReadOperation, and this class
 * adds only the model factory and an empty post-processing hook.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminRole;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.admin.be.roles.RoleManager_internal;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.RoleInfo;

public class RoleReadOperationV1<T extends RoleInfo> extends AbstractRoleReadOperation<T> {

    public RoleReadOperationV1(VDIContext ctx,
                               PermissionHelper authHelper,
                               PermissionManager_internal internalPermMan,
                               RoleManager_internal internalRoleMan) {

        super(ctx, authHelper, internalPermMan, internalRoleMan);
    }

    @Override
    protected T createModel() {
        // The cast holds only when T is RoleInfo itself, so subclasses with a narrower T need
        // their own factory.
        return (T) new RoleInfo();
    }

    /**
     * Leaves each RoleInfo exactly as the base class filled it from the AdminRole.
     */
    @Override
    protected void postProcessInfo(T info, AdminRole role) {
        //No post processing needed
    }

}
