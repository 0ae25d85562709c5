/*
 * Version 1 of the SAML authenticator read. It supplies a plain SAMLAuthenticatorInfo model and
 * adds nothing to what the base class fills in.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorInfo;

public class SAMLAuthenticatorReadOperationV1<T extends SAMLAuthenticatorInfo> extends AbstractSAMLAuthenticatorReadOperation<T> {

    public SAMLAuthenticatorReadOperationV1(DefaultDALContext dalContext,
                                            PermissionHelper authHelper) {
        super(dalContext, authHelper);
    }

    @Override
    protected T createModel() {
        // The cast is correct only for T equal to SAMLAuthenticatorInfo, so narrower subclasses
        // must override this method.
        return (T) new SAMLAuthenticatorInfo();
    }

    /**
     * Empty, so the DAL object adds no fields beyond the base mapping.
     */
    @Override
    protected void postProcessInfo(T info, DALPartialObject po) {

    }
}
