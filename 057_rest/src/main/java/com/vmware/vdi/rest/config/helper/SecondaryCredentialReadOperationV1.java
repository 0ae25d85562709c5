/*
 * Version 1 of the secondary credential read. It supplies a plain SecondaryCredentialInfo model
 * for the base class to fill and leaves that result untouched.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.SecondaryCredentialInfo;
import com.vmware.vdi.rest.external.service.ADUtilService;

public class SecondaryCredentialReadOperationV1<T extends SecondaryCredentialInfo> extends AbstractSecondaryCredentialReadOperation<T> {

    public SecondaryCredentialReadOperationV1(DefaultDALContext context,
                                              PermissionHelper authHelper,
                                              ADUtilService adUtilService) {
        super(context, authHelper, adUtilService);
    }

    @Override
    protected T createModel() {
        // The cast is valid only when T is SecondaryCredentialInfo itself, so a narrower subclass
        // must override this method.
        return (T)new SecondaryCredentialInfo();
    }

    /**
     * Empty, so each result holds only the fields the base class set.
     */
    @Override
    protected void postProcessInfo(T info) {
        // Do nothing
    }

}
