/*
 * Version 1 of the SAML authenticator write. Every operation is inherited from
 * AbstractSAMLAuthenticatorWriteOperation, including the connection server service it receives,
 * and the create hooks are empty.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorUpdateSpec;
import com.vmware.vdi.rest.config.service.ConnectionServerService;

public class SAMLAuthenticatorWriteOperationV1<C extends SAMLAuthenticatorCreateSpec,
                U extends SAMLAuthenticatorUpdateSpec, I extends SAMLAuthenticatorInfo> extends AbstractSAMLAuthenticatorWriteOperation<C, U, I> {

    public SAMLAuthenticatorWriteOperationV1(PermissionHelper authHelper,
                                             RestEventLogger eventLogger,
                                             DefaultDALContext context,
                                             ConnectionServerService connectionServerService) {
        // The ConnectionServerService goes only to the base class. This class does not use it.
        super(authHelper, eventLogger, context, connectionServerService);
    }

	/**
	 * The create spec reaches the base logic exactly as given.
	 */
	@Override
	protected void preProcessForCreate(C spec) {
        // No Preprocessing required
	}

    /**
     * Nothing is added or changed after a create.
     */
    @Override
    protected void postProcessForCreate(C spec) {
        // no post processing required
    }
}
