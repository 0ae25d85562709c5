/*
 * Version-one writer for local access groups. It passes its collaborators to the abstract write
 * operation and leaves the pre-create hook empty, so the create spec reaches the inherited logic
 * unchanged.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.LocalAccessGroupCreateSpec;

public class LocalAccessGroupWriteOperationV1<T extends LocalAccessGroupCreateSpec> extends AbstractLocalAccessGroupWriteOperation<T> {

    public LocalAccessGroupWriteOperationV1(VDIContext vdiContext,
                                            PermissionHelper permissionHelper,
                                            LocalAccessGroupHelper localAccessGroupHelper,
                                            RestEventLogger eventLogger) {
        super(vdiContext, permissionHelper, localAccessGroupHelper, eventLogger);
    }

    /**
     * Empty: version one neither checks nor alters the spec before creation.
     */
    @Override
    protected void preProcessForCreateLocalAccessGroup(T spec) {

    }
}
