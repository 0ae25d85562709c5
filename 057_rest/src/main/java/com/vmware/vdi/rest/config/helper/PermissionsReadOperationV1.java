/*
 * Supplies the version 1 permission model to the shared permission read logic in the abstract base
 * class. It creates a plain PermissionInfo for each result and adds no fields after it is filled.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.PermissionInfo;

public class PermissionsReadOperationV1<T extends PermissionInfo> extends AbstractPermissionsReadOperation<T> {

    public PermissionsReadOperationV1(VDIContext ctx,
                                      PermissionHelper permHelper,
                                      LocalAccessGroupHelper localAccessGroupHelper,
                                      FederationAccessGroupHelper federationAccessGroupHelper) {
        super(ctx, permHelper, localAccessGroupHelper, federationAccessGroupHelper);
    }

    @Override
    protected T getPermissionInfoObject() {
        // The cast is only correct when T is PermissionInfo itself, so a subclass that binds T to
        // a subtype must override this method, as PermissionsReadOperationV2 does.
        return (T) new PermissionInfo();
    }

    /**
     * Left empty so that version 1 results carry only what the base class fills in. Subclasses
     * call it through super before they add their own fields.
     */
    @Override
    protected void postProcessInfo(T info, AdminPermission rolePerm) {
        // do nothing
    }

}
