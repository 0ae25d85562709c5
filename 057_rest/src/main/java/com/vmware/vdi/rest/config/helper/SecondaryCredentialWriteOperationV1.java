/*
 * Version 1 of the secondary credential write. Everything comes from
 * AbstractSecondaryCredentialWriteOperation, including the key agreement service it receives, and
 * only an empty pre-create hook is added.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SecondaryCredentialCreateSpec;

public class SecondaryCredentialWriteOperationV1<C extends SecondaryCredentialCreateSpec> extends
                                          AbstractSecondaryCredentialWriteOperation<C> {

    public SecondaryCredentialWriteOperationV1(PermissionHelper authHelper,
                                               RestEventLogger eventLogger,
                                               DefaultDALContext dalContext,
                                               KeyAgreementService keyAgreementService) {
        // The KeyAgreementService and the DAL context are owned by the base class. This class
        // keeps no state.
        super(authHelper, eventLogger, dalContext, keyAgreementService);
    }

	/**
	 * The create spec is used unchanged, so any checks on it happen in the base class.
	 */
	@Override
	protected void preprocessForCreate(C createSpec) {
        /*no preprocessing needed*/
	}
}
