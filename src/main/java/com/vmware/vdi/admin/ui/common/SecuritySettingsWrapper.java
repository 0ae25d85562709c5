/*
 * Holds license and subscription state for display, as a plain bean filled through its setters.
 * Each boolean license flag also has a String getter that maps it to a localized Enabled or
 * Disabled label. The matching String setters discard their argument, so the displayed text
 * changes only through the boolean setter. The offline flag is fixed at false.
 */
package com.vmware.vdi.admin.ui.common;

public class SecuritySettingsWrapper {
    /**
     * Dates, the usage model, the mode and the health fields are kept as strings exactly as set;
     * nothing here parses or checks them.
     */
    private String  licenseKeyIssue;
    private String  licenseKeyExpiration;
    private boolean licenseWarning;
    private boolean licenseExpired;
    private boolean desktopLicenseEnabled;
    private boolean appRemotingLicenseEnabled;
    private boolean sviLicenseEnabled;
    private boolean instantLicenseEnabled;
    private boolean helpDeskLicenseEnabled;
    private boolean collaborationLicenseEnabled;
    private boolean cloudLicensed;
    private String  licenseUsageModelString;
    private String  licenseKey;
    private boolean subscriptionEnabled;
    private String  licenseMode;
    private String  cloudLicenseHealth;
    private String  subscriptionKeyExpiration;


    public String getLicenseKeyIssue() {
        return licenseKeyIssue;
    }

    public void setLicenseKeyIssue(String value) {
        licenseKeyIssue = value;
    }

    public String getLicenseKeyExpiration() {
        return licenseKeyExpiration;
    }

    public void setLicenseKeyExpiration(String value) {
        licenseKeyExpiration = value;
    }

    /**
     * Always returns false; no field backs this flag.
     */
    @Deprecated
    public boolean isOfflineEnabled() {
        return false;
    }

    /**
     * @param value ignored
     */
    @Deprecated
    public void setOfflineEnabled(boolean value) {
        // The argument is discarded, so isOfflineEnabled keeps returning false.
        return;
    }

    public boolean isLicenseWarning() {
        return licenseWarning;
    }

    public void setLicenseWarning(boolean value) {
        licenseWarning = value;
    }

    public boolean isLicenseExpired() {
        return licenseExpired;
    }

    public void setLicenseExpired(boolean value) {
        licenseExpired = value;
    }

    public String getLicenseUsageModelString() {
        return licenseUsageModelString;
    }

    public void setLicenseUsageModelString(String value) {
        licenseUsageModelString = value;
    }

    public boolean isDesktopLicenseEnabled() {
        return desktopLicenseEnabled;
    }

    public void setDesktopLicenseEnabled(boolean value) {
        desktopLicenseEnabled = value;
    }

    public boolean isAppRemotingLicenseEnabled() {
        return appRemotingLicenseEnabled;
    }

    public void setAppRemotingLicenseEnabled(boolean value) {
        appRemotingLicenseEnabled = value;
    }

    public boolean isSviLicenseEnabled() {
        return sviLicenseEnabled;
    }

    public void setSviLicenseEnabled(boolean value) {
        sviLicenseEnabled = value;
    }

    public boolean isInstantLicenseEnabled() {
        return instantLicenseEnabled;
    }

    public void setInstantLicenseEnabled(boolean value) {
        instantLicenseEnabled = value;
    }

    public boolean isHelpDeskLicenseEnabled() {
        return helpDeskLicenseEnabled;
    }

    public void setHelpDeskLicenseEnabled(boolean value) {
        helpDeskLicenseEnabled = value;
    }
    public boolean isCollaborationLicenseEnabled() {
        return collaborationLicenseEnabled;
    }

    public void setCollaborationLicenseEnabled(boolean value) {
        collaborationLicenseEnabled = value;
    }

    /**
     * The label is derived from desktopLicenseEnabled on every call, so it always matches the
     * boolean.
     */
    public String getDesktopLicenseEnabledString() {
        return toEnabledString(desktopLicenseEnabled) ;
    }

    /**
     * Discards its argument; to change the label, set desktopLicenseEnabled instead.
     */
    public void setDesktopLicenseEnabledString(String str) {
        return;
    }

    public String getAppRemotingLicenseEnabledString() {
        return toEnabledString(appRemotingLicenseEnabled) ;
    }

    /**
     * Discards its argument; appRemotingLicenseEnabled controls the label.
     */
    public void setAppRemotingLicenseEnabledString(String str) {
        return;
    }

    public String getSviLicenseEnabledString() {
        return toEnabledString(sviLicenseEnabled);
    }

    /**
     * Discards its argument; sviLicenseEnabled controls the label.
     */
    public void setSviLicenseEnabledString(String str) {
        return;
    }

    public String getInstantLicenseEnabledString() {
        return toEnabledString(instantLicenseEnabled);
    }

    /**
     * Discards its argument; instantLicenseEnabled controls the label.
     */
    public void setInstantLicenseEnabledString(String str) {
        return;
    }

    public String getHelpDeskLicenseEnabledString() {
        return toEnabledString(helpDeskLicenseEnabled);
    }

    /**
     * Discards its argument; helpDeskLicenseEnabled controls the label.
     */
    public void setHelpDeskLicenseEnabledString(String str) {
        return;
    }

    public String getCollaborationLicenseEnabledString() {
        return toEnabledString(collaborationLicenseEnabled) ;
    }

    /**
     * Discards its argument; collaborationLicenseEnabled controls the label.
     */
    public void setCollaborationLicenseEnabledString(String str) {
        return;
    }


    /**
     * true gives the localized Enabled label and false gives Disabled; each String getter above
     * shares this mapping.
     */
    private static String toEnabledString(boolean v) {
        return v ? Util.getString("Enabled") : Util.getString("Disabled");
    }

    public boolean isCloudLicensed() {
        return cloudLicensed;
    }

    /**
     * The parameter is named cloudEnabled, but it sets the cloudLicensed field read by
     * isCloudLicensed.
     */
    public void setCloudLicensed(boolean cloudEnabled) {
        this.cloudLicensed = cloudEnabled;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    /**
     * Independent of cloudLicensed and licenseMode; no setter here keeps them consistent with one
     * another.
     */
    public void setSubscriptionEnabled(boolean subscriptionEnabled) {
        this.subscriptionEnabled = subscriptionEnabled;
    }

    public String getLicenseMode() {
        return licenseMode;
    }

    public void setLicenseMode(String licenseMode) {
        this.licenseMode = licenseMode;
    }

    public String getCloudLicenseHealth() {
        return cloudLicenseHealth;
    }

    public void setCloudLicenseHealth(String cloudLicenseHealth) {
        this.cloudLicenseHealth = cloudLicenseHealth;
    }

    /**
     * Kept as a string like licenseKeyExpiration and never derived from the other fields.
     */
    public String getSubscriptionKeyExpiration() {
        return subscriptionKeyExpiration;
    }

    public void setSubscriptionKeyExpiration(String subscriptionKeyExpiration) {
        this.subscriptionKeyExpiration = subscriptionKeyExpiration;
    }

}
