/*
 * Stand-in for the licence library's result of a serial check; the stand-in checker never makes
 * one.
 */
package com.vmware.licensecheck;

public class LicenseAttributes {
   private final String[] _enabledFeatures;

   public LicenseAttributes(String[] enabledFeatures) {
      _enabledFeatures = enabledFeatures;
   }

   public String[] getEnabledFeatures() {
      return _enabledFeatures;
   }
}
