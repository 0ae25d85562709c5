/*
 * Holds one shared license key and the result of checking it. Setting the key runs the check at
 * once, and readers either take the cached result or have an expired successful result checked
 * again against the stored key.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;

import java.util.Date;

public class LicenseConfiguration {

  private String licenseKey = null;
  private volatile LicenseCheckResult licenseData = null;

  private static final LicenseConfiguration instance = new LicenseConfiguration();

  private LicenseConfiguration() {
  }

  public LicenseCheckResult getLicenseData() {
    return this.licenseData;
  }

  public LicenseCheckResult getLicenseDataWithExpiredCheck() {
    LicenseCheckResult lcResult = this.licenseData;
    // Only a successful result whose expiration date has passed triggers a new check; a null,
    // failed or unexpired result is returned as it is.
    if (lcResult != null
        && lcResult.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
      Date dt = lcResult.getExpirationDate();
      if (dt != null && dt.before(new Date())) {
        // license expired, refresh it
        synchronized (this) {
          this.licenseData = WinAuthLicenseUtils
              .checkLicense(this.licenseKey);
        }
      }
    }
    return this.licenseData;
  }

  public synchronized void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
    this.licenseData = WinAuthLicenseUtils
        .checkLicense(this.licenseKey);
  }

  public static LicenseConfiguration getLicenseConfiguration() {
    return instance;
  }

}
