/*
 * V1 read operation for gateway access users or groups that only chooses the model type, a plain
 * GatewayAccessUserOrGroupInfo.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.GatewayAccessUserOrGroupInfo;

public class GatewayAccessUserOrGroupReadOperationV1<T extends GatewayAccessUserOrGroupInfo>
        extends AbstractGatewayAccessUserOrGroupReadOperation<T> {
    public GatewayAccessUserOrGroupReadOperationV1(PermissionHelper permissionHelper, DefaultDALContext defaultDALContext) {
        super(permissionHelper, defaultDALContext);
    }

    @Override
    protected T createModel() {
        // Unchecked cast: a subclass that narrows T must override this method.
        return (T) new GatewayAccessUserOrGroupInfo();
    }
}
