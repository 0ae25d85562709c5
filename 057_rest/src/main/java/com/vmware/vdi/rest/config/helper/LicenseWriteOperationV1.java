/*
 * Ties the abstract license write operation to API version one. The constructor passes its five
 * collaborators to the superclass unchanged. The subscription-license hook is left empty, so
 * setting a subscription license runs only what the superclass does.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.LicenseKeySpec;
import com.vmware.vdi.rest.config.model.LicenseModeSpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseDataKeySpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseSpec;

public class LicenseWriteOperationV1<T extends LicenseModeSpec, S extends SubscriptionLicenseDataKeySpec, U extends SubscriptionLicenseSpec, V extends LicenseKeySpec> extends AbstractLicenseWriteOperation<T, S, U, V> {

    /**
     * The LicenseHelper argument is named defaultDALContext but is passed on as the license
     * helper, in the superclass's order.
     */
    public LicenseWriteOperationV1(PermissionHelper permissionHelper,
                                   RestEventLogger eventLogger,
                                   LicenseHelper defaultDALContext,
                                   KeyAgreementService keyAgreementService,
                                   VDIContext vdiContext) {
        super(permissionHelper, eventLogger, defaultDALContext, keyAgreementService, vdiContext);
    }

    /**
     * Empty on purpose: version one adds no step for a subscription license payload.
     */
    @Override
    protected void postProcessForSubscriptionLicenseSet(U payload) {

    }
}
