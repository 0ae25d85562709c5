package com.vmware.vdi.common.winauth.license;

/** The outcome of a licence check, as the WinAuth service's checkSerial reports it by name. */
public enum LicenseCheckResultCode {
   LICENSECHECK_RESULT_SUCCESS,
   LICENSECHECK_RESULT_EXPIRED_SERIAL,
   LICENSECHECK_RESULT_INVALID_SERIAL,
   LICENSECHECK_RESULT_NONE_FOUND,
   LICENSECHECK_RESULT_FAILURE,
   LICENSECHECK_VMLICENSE_LOAD_FAILURE,
   UNKNOWN
}
