package com.vmware.vise.extensionfw;

/**
 * A warning about how a plug-in uses the host's module framework.
 */
public class OsgiWarningInfo {
   public String bundleName;
   public String message;
}
