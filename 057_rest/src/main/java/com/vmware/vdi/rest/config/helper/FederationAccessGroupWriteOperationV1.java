/*
 * V1 federation access group write operation that forwards all its dependencies to the base class
 * and leaves the create spec unchanged before creation.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.FederationAccessGroupCreateSpec;

public class FederationAccessGroupWriteOperationV1<T extends FederationAccessGroupCreateSpec>
        extends AbstractFederationAccessGroupWriteOperation<T> {

    public FederationAccessGroupWriteOperationV1(VDIContext vdiContext, PermissionHelper permissionHelper,
                                                 FederationAccessGroupHelper federationAccessGroupHelper,
                                                 RestEventLogger eventLogger) {
        super(vdiContext, permissionHelper, federationAccessGroupHelper, eventLogger);
    }

    /**
     * No-op, so the spec reaches creation exactly as the caller sent it.
     */
    @Override
    protected void preprocessForCreateFederationAccessGroup(T spec) {
        // Do nothing.
    }
}
