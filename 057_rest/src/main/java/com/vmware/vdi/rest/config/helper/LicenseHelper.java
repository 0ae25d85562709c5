/*
 * Wraps the directory-backed license utilities so other components can check licensing and change
 * license data through one injected VDIContext. Each operation reads the directory context and
 * base DN from that context at call time and passes them to a static utility. No license state is
 * kept here, so every check goes back to WinAuthLicenseUtils. Two pure time helpers support expiry
 * display: one removes the 30-day grace period, the other counts whole days left.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.InvalidClusterGuidException;
import com.vmware.vdi.common.winauth.license.InvalidStateException;
import com.vmware.vdi.common.winauth.license.KeyNotFoundException;
import com.vmware.vdi.common.winauth.license.KeyUnwrapException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils;
import com.vmware.vdi.common.winauth.license.SignatureVerificationException;
import com.vmware.vdi.common.winauth.license.SubscriptionLicenseDataKeyUtils;
import com.vmware.vdi.common.winauth.license.SubscriptionLicenseUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.config.model.LicenseEnums;

import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class used for simple license operations used by other components
 */
@Component
public class LicenseHelper {

    private static final Logger LOGGER = Logger.getLogger(LicenseHelper.class);

    private final VDIContext vdiContext;

    @Autowired
    public LicenseHelper(VDIContext vdiContext) {
        this.vdiContext = vdiContext;
    }

    /**
     * Returns true only when the check result code is success and the feature flag is enabled; the
     * flag is not examined when the code is not success. Any WinAuthException is logged as a
     * warning and reported as false, so callers cannot tell a failed lookup from an unlicensed
     * feature.
     */
    public boolean isFeatureLicensed(LicenseCheckResult.FeatureFlag featureType) {
        try {
            LicenseCheckResult licenseState = getLicenseCheckResult();
            return isLicensed(licenseState) && licenseState.isFeatureEnabled(featureType);
        } catch(WinAuthException ex) {
            LOGGER.warn("Unable to fetch license information", ex);
            return false;
        }
    }

    public LicenseCheckResult getLicenseCheckResult() throws WinAuthException {
        return WinAuthLicenseUtils.checkLicense(vdiContext.getDirContext(), vdiContext.getBaseDN());
    }

    public boolean isLicensed(LicenseCheckResult licenseState) {
        // Only the result code is compared, by identity against LICENSECHECK_RESULT_SUCCESS; a
        // null licenseState throws NullPointerException.
        return LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS == licenseState.getResultCode();
    }

    public LicenseEnums.Mode getLicenseMode() throws WinAuthException {
        // Converts the utility's mode enum to the REST enum by constant name, so the lookup
        // depends on both enums using matching names.
        return LicenseEnums.Mode.getValueOf(LicenseModeUtils.get(vdiContext.getDirContext(), vdiContext.getBaseDN()).name());
    }

    public void addKeyBlob(String keyData) throws WinAuthException, DataFormatException, KeyUnwrapException {
        SubscriptionLicenseDataKeyUtils.addKeyBlob(vdiContext.getDirContext(), vdiContext.getBaseDN(), keyData);
    }

    /**
     * The checked exceptions from the utility propagate unchanged, so callers see the specific
     * license failure rather than a wrapped one.
     */
    public void updateSubscriptionLicense(String jwtPayload) throws WinAuthException, DataFormatException,
            KeyUnwrapException, InvalidClusterGuidException, InvalidStateException, SignatureVerificationException, KeyNotFoundException {
        SubscriptionLicenseUtils.update(vdiContext.getDirContext(), vdiContext.getBaseDN(), jwtPayload);
    }

    public void switchMode(LicenseModeUtils.LicenseMode mode) throws WinAuthException, InvalidStateException {
        LicenseModeUtils.switchMode(vdiContext.getDirContext(), vdiContext.getBaseDN(), mode);
    }

    /**
     * Removes the 30 days of grace time from the given time.
     */
    public long getExpirationTime(long time) {
        // Example: an input of 5,000,000,000 ms returns 2,408,000,000, since 30 days is
        // 2,592,000,000 ms.
        return time - TimeUnit.DAYS.toMillis(30);
    }

    /**
     * Will determine number of days to the expiry, grace included.
     * If the value is higher than 120 it is returned as null.
     * @param time unix time in ms of expiration
     * @return number of days to the expiry and grace included
     */
    public Integer getExpiryWithGraceDays(long time) {
        // Measured against the system clock at call time, so repeated calls with the same input
        // can give different counts.
        long currentTime = System.currentTimeMillis();
        long timeToExpireMs = time - currentTime;
        // The conversion truncates toward zero. For example, 36 hours left gives 1, 12 hours past
        // expiry gives 0 and 36 hours past gives -1, so expired times return zero or negative
        // counts.
        int expiryWithGraceDays = (int) TimeUnit.DAYS.convert(timeToExpireMs, TimeUnit.MILLISECONDS);
        // Example: 120 days and 23 hours left truncates to 120 and is returned, while 121 days
        // gives null.
        return expiryWithGraceDays <= 120 ? Integer.valueOf(expiryWithGraceDays) : null;
    }
}
