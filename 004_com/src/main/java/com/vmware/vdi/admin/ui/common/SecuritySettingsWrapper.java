/*
 * Carries license details for display: the key, issue and expiration strings, warning and expired
 * flags, usage model text, and one boolean per licensed feature. Callers fill it through the
 * setters. For the desktop, app remoting, SVI and instant flags, a second String getter turns the
 * stored boolean into display text through toEnabledString. The matching String setter ignores its
 * argument, so that text changes only when the boolean is set. The offline accessors hold no state
 * at all.
 */
package com.vmware.vdi.admin.ui.common;

import static com.vmware.vdi.admin.ui.common.Util.getString;

public class SecuritySettingsWrapper {
   /**
    * Issue and expiration are kept as ready-made strings and no date parsing happens here, so
    * licenseExpired and licenseWarning are not derived from them and must be set separately.
    */
   private String licenseKeyIssue;
   private String licenseKeyExpiration;
   private boolean licenseWarning;
   private boolean licenseExpired;
   private boolean desktopLicenseEnabled;
   private boolean appRemotingLicenseEnabled;
   private boolean sviLicenseEnabled;
   private boolean instantLicenseEnabled;
   private boolean cloudLicensed;
   private String licenseUsageModelString;
   private String licenseKey;

   public String getLicenseKeyIssue() {
      return licenseKeyIssue;
   }

   public void setLicenseKeyIssue(String licenseKeyIssue) {
      this.licenseKeyIssue = licenseKeyIssue;
   }

   public String getLicenseKeyExpiration() {
      return licenseKeyExpiration;
   }

   public void setLicenseKeyExpiration(String licenseKeyExpiration) {
      this.licenseKeyExpiration = licenseKeyExpiration;
   }

   @Deprecated
   public boolean isOfflineEnabled() {
      return false;
   }

   @Deprecated
   public void setOfflineEnabled(boolean offlineEnabled) {
   }

   public boolean isLicenseWarning() {
      return licenseWarning;
   }

   public void setLicenseWarning(boolean licenseWarning) {
      this.licenseWarning = licenseWarning;
   }

   public boolean isLicenseExpired() {
      return licenseExpired;
   }

   public void setLicenseExpired(boolean licenseExpired) {
      this.licenseExpired = licenseExpired;
   }

   public String getLicenseUsageModelString() {
      return licenseUsageModelString;
   }

   public void setLicenseUsageModelString(String licenseUsageModelString) {
      this.licenseUsageModelString = licenseUsageModelString;
   }

   public boolean isDesktopLicenseEnabled() {
      return desktopLicenseEnabled;
   }

   public void setDesktopLicenseEnabled(boolean desktopLicenseEnabled) {
      this.desktopLicenseEnabled = desktopLicenseEnabled;
   }

   public boolean isAppRemotingLicenseEnabled() {
      return appRemotingLicenseEnabled;
   }

   public void setAppRemotingLicenseEnabled(boolean appRemotingLicenseEnabled) {
      this.appRemotingLicenseEnabled = appRemotingLicenseEnabled;
   }

   public boolean isSviLicenseEnabled() {
      return sviLicenseEnabled;
   }

   public void setSviLicenseEnabled(boolean sviLicenseEnabled) {
      this.sviLicenseEnabled = sviLicenseEnabled;
   }

   public boolean isInstantLicenseEnabled() {
      return instantLicenseEnabled;
   }

   public void setInstantLicenseEnabled(boolean instantLicenseEnabled) {
      this.instantLicenseEnabled = instantLicenseEnabled;
   }
   
   public String getDesktopLicenseEnabledString() {
      // Derived from the boolean on each call; for example, setDesktopLicenseEnabled(true) makes
      // this return the getString result for the key Enabled.
      return toEnabledString(desktopLicenseEnabled);
   }

   /**
    * Discards its argument, so the text follows desktopLicenseEnabled only; the other three String
    * setters below behave the same way.
    */
   public void setDesktopLicenseEnabledString(String desktopLicenseEnabledString) {
   }

   public String getAppRemotingLicenseEnabledString() {
      return toEnabledString(appRemotingLicenseEnabled);
   }

   public void setAppRemotingLicenseEnabledString(
      String appRemotingLicenseEnabledString) {
   }

   public String getSviLicenseEnabledString() {
      return toEnabledString(sviLicenseEnabled);
   }

   public void setSviLicenseEnabledString(String sviLicenseEnabledString) {
   }

   public String getInstantLicenseEnabledString() {
      return toEnabledString(instantLicenseEnabled);
   }

   public void setInstantLicenseEnabledString(
      String instantLicenseEnabledString) {
   }

   /**
    * Picks the key Enabled for true and Disabled for false, and returns what getString yields for
    * that key.
    */
   private static String toEnabledString(boolean enabled) {
      return getString(enabled ? "Enabled" : "Disabled");
   }

   public boolean isCloudLicensed() {
      return cloudLicensed;
   }

   public void setCloudLicensed(boolean cloudLicensed) {
      this.cloudLicensed = cloudLicensed;
   }

   public String getLicenseKey() {
      return licenseKey;
   }

   public void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }
}
