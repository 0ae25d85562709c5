package com.vmware.vise.extensionfw;

/**
 * Told when a plug-in fails a check of how it uses the host's module framework.
 */
public interface OsgiUsageValidationListener {
   void validationCheckFailed(OsgiWarningInfo info);
}
