/*
 * Holds the outcome of one license check: result code, a masked license key, dates, licensed
 * features, capacity, license mode and optional subscription details. The constructors fill
 * defaults for the values they do not take and delegate, directly or through another overload, to
 * the 22-argument constructor, which is the only place fields are assigned and the key is masked.
 * The per-feature constructors take one boolean per feature and turn the true ones into
 * FeatureFlag entries after delegation; the other forms take a feature set directly. Getters
 * return the stored values, and the per-feature getters are built on isFeatureEnabled.
 */
package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.logger.Logger;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LicenseCheckResult {
    /**
     * enumeration of feature flags in vLicense
     */
    public enum FeatureFlag {
        DESKTOP,
        APPLICATION,
        INSTANT_CLONE,
        HELPDESK,
        COLLABORATION,
        /**
         * AGENT_AUTO_UPGRADE has no boolean in the per-feature constructors, so it can only be
         * enabled through a constructor that takes a feature set.
         */
        AGENT_AUTO_UPGRADE
    }

    /**
     * enumeration of capacity in vlicense
     */
    public enum CapacityType {
        /**
         * Paired with the capacity field; the per-feature constructors always record a capacity of
         * 0, whatever the type.
         */
        NAMED_USER,
        CONCURRENT_USER
    }

    /**
     * enumeration of license types
     */
    public enum LicenseType {
        /**
         * Both per-feature constructors record VLICENSE; the set-based constructors take the type
         * from the caller.
         */
        VLICENSE,
        CLOUD,
        CLOUD_SUBSCRIPTION
    }

    /**
     * Stored as given; only the 18- and 22-argument constructors accept it, so every other
     * constructor leaves it null.
     */
    public enum LicenseHealth {
        GREEN,
        YELLOW,
        RED
    }


    private static final Logger log = Logger.getLogger(WinAuthLicenseUtils.class);
    // license key will be set to null when the license check has failed

    private final String licenseKey;
    private final LicenseType licenseType;

    // map all the fields returned from the license check
    private final Date issueDate;
    private final Date expirationDate;
    private final String productName;
    /**
     * Decides whether the key is kept: only SUCCESS and EXPIRED_SERIAL results keep a masked key.
     */
    private final LicenseCheckResultCode resultCode;
    /**
     * The full constructor's own copy of the caller's set, so later changes to the caller's set do
     * not show here.
     */
    private final Set<FeatureFlag> enabledFeatures;
    private final CapacityType capacityType;
    /**
     * Always 0 when built through the per-feature constructors.
     */
    private final int capacity;
    private final String licenseEdition;
    private final String fileVersion;
    private final String description;
    private final boolean subscriptionEnabled;
    private final LicenseModeUtils.LicenseMode licenseMode;
    private final Date subscriptionExpiry;
    /**
     * Null unless one of the 18- or 22-argument constructors supplied it.
     */
    private final Integer gracePeriodDays;
    private final Date nextUpdateDate;
    private final LicenseHealth licenseHealth;
    /**
     * Assigned only by the 22-argument constructor; every other path stores null.
     */
    private String customerId;
    private final String consent;
    /**
     * Boxed, so null means the value was never supplied, distinct from false.
     */
    private final Boolean originator;
    /**
     * Filled from the lastSyncTime parameter of the 22-argument constructor and null on every
     * other path.
     */
    private final Long licenseSyncTime;

    /**
     * Perpetual-license form without subscription data: passes subscriptionEnabled false and a
     * null consent to the per-feature constructor below.
     */
    public LicenseCheckResult(
            final String productName,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final Date expirationDate,
            final boolean desktop,
            final boolean application,
            final boolean instant,
            final boolean helpdesk,
            final boolean collaboration,
            final CapacityType capacityType,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final LicenseModeUtils.LicenseMode licenseMode
    ) {
        this(
                productName,
                resultCode,
                licenseKey,
                expirationDate,
                desktop,
                application,
                instant,
                helpdesk,
                collaboration,
                capacityType,
                licenseEdition,
                fileVersion,
                description,
                false,
                licenseMode,
                null
        );
    }

    /**
     * Delegates with type VLICENSE, a null issue date, an empty feature set and capacity 0, then
     * adds one flag per true boolean. The adds must follow delegation: the full constructor copies
     * the empty set into enabledFeatures, and these calls fill that copy.
     */
    public LicenseCheckResult(
            final String productName,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final Date expirationDate,
            final boolean desktop,
            final boolean application,
            final boolean instant,
            final boolean helpdesk,
            final boolean collaboration,
            final CapacityType capacityType,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final boolean subscriptionEnabled,
            final LicenseModeUtils.LicenseMode licenseMode,
            final String consent
    ) {
        this(LicenseType.VLICENSE, resultCode, licenseKey, productName, null, expirationDate,
                new HashSet<FeatureFlag>(), capacityType, 0,
                licenseEdition, fileVersion, description, subscriptionEnabled, licenseMode, consent);
        // For desktop true, application false, instant true and the rest false, the set ends as
        // DESKTOP and INSTANT_CLONE.
        if (desktop) {
            enabledFeatures.add(FeatureFlag.DESKTOP);
        }
        if (application) {
            enabledFeatures.add(FeatureFlag.APPLICATION);
        }
        if (instant) {
            enabledFeatures.add(FeatureFlag.INSTANT_CLONE);
        }
        if (helpdesk) {
            enabledFeatures.add(FeatureFlag.HELPDESK);
        }
        if (collaboration) {
            enabledFeatures.add(FeatureFlag.COLLABORATION);
        }
    }

    /**
     * Set-based form without subscription details: subscriptionEnabled is false and consent is
     * null.
     */
    public LicenseCheckResult(
            final LicenseType licenseType,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final String productName,
            final Date issueDate,
            final Date expirationDate,
            final Set<FeatureFlag> enabledFeatures,
            final CapacityType capacityType,
            final int capacity,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final LicenseModeUtils.LicenseMode licenseMode
    ) {
        this(
                licenseType,
                resultCode,
                licenseKey,
                productName,
                issueDate,
                expirationDate,
                enabledFeatures,
                capacityType,
                capacity,
                licenseEdition,
                fileVersion,
                description,
                false,
                licenseMode,
                null
        );
    }

    /**
     * Passes null for subscription expiry, grace period, next update date, health, customer id,
     * originator and sync time, keeping consent as the only extra value.
     */
    public LicenseCheckResult(
            final LicenseType licenseType,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final String productName,
            final Date issueDate,
            final Date expirationDate,
            final Set<FeatureFlag> enabledFeatures,
            final CapacityType capacityType,
            final int capacity,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final boolean subscriptionEnabled,
            final LicenseModeUtils.LicenseMode licenseMode,
            final String consent
    ) {
        this(
                licenseType,
                resultCode,
                licenseKey,
                productName,
                issueDate,
                expirationDate,
                enabledFeatures,
                capacityType,
                capacity,
                licenseEdition,
                fileVersion,
                description,
                subscriptionEnabled,
                licenseMode,
                null,
                null,
                null,
                null,
                null,
                consent,
                null,
                null
        );
    }

    /**
     * A subscription result without customer id, consent, originator or last sync time.
     */
    public LicenseCheckResult(
            final LicenseType licenseType,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final String productName,
            final Date issueDate,
            final Date expirationDate,
            final Set<FeatureFlag> enabledFeatures,
            final CapacityType capacityType,
            final int capacity,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final boolean subscriptionEnabled,
            final LicenseModeUtils.LicenseMode licenseMode,
            final Date subscriptionExpiry,
            final Integer gracePeriodDays,
            final Date nextUpdateDate,
            final LicenseHealth licenseHealth) {
        this(licenseType, resultCode, licenseKey, productName, issueDate, expirationDate, enabledFeatures,
                capacityType, capacity, licenseEdition, fileVersion, description, subscriptionEnabled, licenseMode,
                subscriptionExpiry, gracePeriodDays, nextUpdateDate, licenseHealth, null, null, null, null);
    }

    /**
     * The only constructor that assigns fields; every other overload ends here. enabledFeatures
     * must not be null, since it is passed to the HashSet copy constructor.
     */
    public LicenseCheckResult(
            final LicenseType licenseType,
            final LicenseCheckResultCode resultCode,
            final String licenseKey,
            final String productName,
            final Date issueDate,
            final Date expirationDate,
            final Set<FeatureFlag> enabledFeatures,
            final CapacityType capacityType,
            final int capacity,
            final String licenseEdition,
            final String fileVersion,
            final String description,
            final boolean subscriptionEnabled,
            final LicenseModeUtils.LicenseMode licenseMode,
            final Date subscriptionExpiry,
            final Integer gracePeriodDays,
            final Date nextUpdateDate,
            final LicenseHealth licenseHealth,
            final String customerId,
            final String consent,
            final Boolean originator,
            final Long lastSyncTime
    ) {
        super();
        // Any other result code, and a null key, store null, so a null getLicenseKey also marks a
        // check that did not succeed or expire.
        if (licenseKey != null &&
                (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS || resultCode ==
                        LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL)) {
            // Can still store null, because maskLicenseKey returns null for a key that is not in
            // five dash-separated groups.
            this.licenseKey = maskLicenseKey(licenseKey);
        } else {
            this.licenseKey = null;
        }
        this.licenseType = licenseType;
        this.productName = productName;
        this.resultCode = resultCode;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.enabledFeatures = new HashSet<>(enabledFeatures);
        this.capacityType = capacityType;
        this.capacity = capacity;
        this.licenseEdition = licenseEdition;
        this.fileVersion = fileVersion;
        this.description = description;
        this.subscriptionEnabled = subscriptionEnabled;
        this.licenseMode = licenseMode;
        this.subscriptionExpiry = subscriptionExpiry;
        this.gracePeriodDays = gracePeriodDays;
        this.nextUpdateDate = nextUpdateDate;
        this.licenseHealth = licenseHealth;
        this.customerId = customerId;
        this.consent = consent;
        this.originator = originator;
        this.licenseSyncTime = lastSyncTime;
    }

    /**
     * Return a masked license key, or null if the key has an unexpected format.
     * Subscription licenses are not masked.
     */
    private String maskLicenseKey(final String licenseKey) {
        // Subscription keys, as recognised by SubscriptionLicenseUtils, are returned whole.
        if (SubscriptionLicenseUtils.isSubscriptionLicense(licenseKey)) {
            return licenseKey;
        } else {
            // String.split drops trailing empty strings, so a key ending in a dash yields fewer
            // than five tokens and is rejected.
            final String[] tokens = licenseKey.split("-");
            if (tokens.length != 5) {
                log.warn("License key in unexpected format - will not be available for informational purposes");
                return null;
            }
            // For AAAAA-BBBBB-CCCCC-DDDDD-EEEEE the result is AAAAA-XXXXX-XXXXX-XXXXX-EEEEE: only
            // the first and last groups survive.
            return tokens[0] + "-XXXXX-XXXXX-XXXXX-" + tokens[4];
        }
    }

    /**
     * Masked key, or null when the check failed, the key was null or its format was unexpected.
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getProductName() {
        return productName;
    }

    public LicenseCheckResultCode getResultCode() {
        return resultCode;
    }

    /**
     * Membership test on the stored set; a flag that was never added reports false.
     */
    public boolean isFeatureEnabled(final FeatureFlag flag) {
        return enabledFeatures.contains(flag);
    }

    /** This licence format carries no linked-clone feature flag: the feature is never licensed. */
    public boolean getSVIEnabled() {
        return false;
    }

    public boolean getInstantEnabled() {
        return isFeatureEnabled(FeatureFlag.INSTANT_CLONE);
    }

    public boolean getHelpdeskEnabled() {
        return isFeatureEnabled(FeatureFlag.HELPDESK);
    }

    public boolean getCollaborationEnabled() {
        return isFeatureEnabled(FeatureFlag.COLLABORATION);
    }

    /**
     * True only for results built with a feature set containing AGENT_AUTO_UPGRADE.
     */
    public boolean getAgentAutoUpgradeEnabled() {
        return isFeatureEnabled(FeatureFlag.AGENT_AUTO_UPGRADE);
    }

    public CapacityType getCapacityType() {
        return capacityType;
    }

    /**
     * Zero for results made by the per-feature constructors.
     */
    public int getCapacity() {
        return capacity;
    }

    public boolean getDesktopFeatureEnabled() {
        return isFeatureEnabled(FeatureFlag.DESKTOP);
    }

    public boolean getApplicationFeatureEnabled() {
        return isFeatureEnabled(FeatureFlag.APPLICATION);
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    public String getLicenseEdition() {
        return licenseEdition;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    /**
     * Returns the stored set itself, not a copy, so a caller's changes alter this result and every
     * feature getter.
     */
    public Set<FeatureFlag> getEnabledFeatures() {
        return enabledFeatures;
    }

    public Date getSubscriptionExpiry() {
        return subscriptionExpiry;
    }

    /**
     * Null for results made without subscription details.
     */
    public Integer getGracePeriodDays() {
        return gracePeriodDays;
    }

    public Date getNextUpdateDate() {
        return nextUpdateDate;
    }

    public LicenseHealth getLicenseHealth() {
        return licenseHealth;
    }

    public LicenseModeUtils.LicenseMode getLicenseMode() {
        return licenseMode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getConsent() {
        return consent;
    }

    /**
     * Null unless supplied to the 22-argument constructor.
     */
    public Boolean getOriginator() { return originator; }

    public Long getLicenseSyncTime() { return licenseSyncTime; }

    @Override
    public String toString() {
        // Lists every field except the license key.
        final StringBuilder builder = new StringBuilder("LicenseCheckResult{");
        builder.append("licenseType=").append(licenseType).append(',');
        builder.append("resultCode=").append(resultCode).append(',');
        builder.append("issueDate=").append(issueDate).append(',');
        builder.append("expirationDate=").append(expirationDate).append(',');
        builder.append("productName=").append(productName).append(',');
        builder.append("enabledFeatures=").append(enabledFeatures).append(',');
        builder.append("capacityType=").append(capacityType).append(',');
        builder.append("capacity=").append(capacity).append(',');
        builder.append("licenseEdition=").append(licenseEdition).append(',');
        builder.append("fileVersion=").append(fileVersion).append(',');
        builder.append("description=").append(description).append(',');
        builder.append("subscriptionEnabled=").append(subscriptionEnabled).append(',');
        builder.append("subscriptionExpiry=").append(subscriptionExpiry).append(',');
        builder.append("gracePeriodDays=").append(gracePeriodDays).append(',');
        builder.append("nextUpdateDate=").append(nextUpdateDate).append(',');
        builder.append("licenseHealth=").append(licenseHealth).append(',');
        builder.append("subscriptionExpiry=").append(subscriptionExpiry).append(',');
        builder.append("customerid=").append(customerId).append(',');
        builder.append("consent=").append(consent).append(',');
        builder.append("originator=").append(originator).append(',');
        builder.append("licenseSyncTime=").append(licenseSyncTime).append(',');
        builder.append("licenseMode=").append(licenseMode).append('}');
        return builder.toString();
    }
}
