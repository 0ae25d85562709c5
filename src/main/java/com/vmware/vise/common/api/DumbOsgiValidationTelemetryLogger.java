package com.vmware.vise.common.api;

import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;

/**
 * This implementation of the OsgiUsageValidationListener interface doesn't do
 * anything.
 */
public class DumbOsgiValidationTelemetryLogger implements
OsgiUsageValidationListener {

   /**
    * Accepts any info, including null, because the argument is never read.
    */
   @Override
   public void validationCheckFailed(OsgiWarningInfo info) {
      // Validation failures are intentionally ignored.
   }
}
