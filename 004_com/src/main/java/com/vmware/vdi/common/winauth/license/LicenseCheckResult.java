/*
 * Holds the outcome of a license check in final fields: license type, result code, masked key,
 * dates, product name, enabled features and capacity. The flag-based constructor delegates to the
 * full one with VLICENSE, no issue date and capacity 0, then adds a feature for each true flag.
 * The full constructor keeps a key only for the success and expired-serial codes, and only in a
 * masked form. Every feature getter routes through isFeatureEnabled on the copied set.
 */
package com.vmware.vdi.common.winauth.license;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Information about license check
 */
public class LicenseCheckResult {

    public enum LicenseType {
        VLICENSE, CLOUD;
    }

    public enum CapacityType {
        NAMED_USER, CONCURRENT_USER;
    }

    public enum FeatureFlag {
        SVI, DESKTOP, APPLICATION, INSTANT_CLONE;
    }

    private final LicenseType licenseType;
    private final String licenseKey;
    private final Date issueDate;
    private final Date expirationDate;
    private final String productName;
    private final Set<FeatureFlag> enabledFeatures;
    private final LicenseCheckResultCode resultCode;
    private final int capacity;
    private final CapacityType capacityType;
 
    
    /**
     * The logger is taken under the WinAuthLicenseUtils class, so the key-format warning is logged
     * under that category.
     */
    private static final Logger log = Logger.getLogger(WinAuthLicenseUtils.class);


    /**
     * Adding flags after this(...) works because the delegate stores its own mutable HashSet copy
     * of the empty set passed in.
     */
    public LicenseCheckResult(String productName, LicenseCheckResultCode code, String licenseKey, Date expirationDate, boolean sviEnabled, boolean desktopFeatureEnabled, boolean applicationFeatureEnabled, boolean instantcloneFeatureEnabled, CapacityType capacityType) {
        this(LicenseType.VLICENSE, code, licenseKey, productName, null, expirationDate, new HashSet<FeatureFlag>(), capacityType, 0);
        if (sviEnabled) {
            this.enabledFeatures.add(FeatureFlag.SVI);
        }
        if (desktopFeatureEnabled) {
            this.enabledFeatures.add(FeatureFlag.DESKTOP);
        }
        if (applicationFeatureEnabled) {
            this.enabledFeatures.add(FeatureFlag.APPLICATION);
        }
        if (instantcloneFeatureEnabled) {
            this.enabledFeatures.add(FeatureFlag.INSTANT_CLONE);
        }
    }

    /**
     * enabledFeatures must be non-null, since it is copied through the HashSet constructor;
     * because of the copy, later changes to the caller's set do not reach this object.
     */
    public LicenseCheckResult(LicenseType type, LicenseCheckResultCode code, String licenseKey, String productName, Date issueDate, Date expirationDate,
            Set<FeatureFlag> enabledFeatures, CapacityType capacityType, int capacity) {
        // only keep a masked form of the key for informational purposes
        if ((licenseKey != null) && ((code == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) || (code == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL))) {
            // A key such as AAAAA-BBBBB-CCCCC-DDDDD-EEEEE is stored as
            // AAAAA-XXXXX-XXXXX-XXXXX-EEEEE; any other number of dash-separated parts leaves the
            // key null.
            String[] keys = licenseKey.split("-");
            if (keys.length != 5) {
                LicenseCheckResult.log.warn("License key in unexpected format - will not be available for informational purposes");
                this.licenseKey = null;
            } else {
                this.licenseKey = keys[0] + "-XXXXX-XXXXX-XXXXX-" + keys[4];
            }
        } else {
            // Any other result code, or a null key, leaves no key at all.
            this.licenseKey = null;
        }
        this.licenseType = type;
        this.productName = productName;
        this.resultCode = code;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.enabledFeatures = new HashSet<FeatureFlag>(enabledFeatures);
        this.capacityType = capacityType;
        this.capacity = capacity;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * @return product name
     */
    public String getProductName() {
        return productName;
    }

    public LicenseCheckResultCode getResultCode() {
        return resultCode;
    }

    /**
     * A feature that was never added, including null, yields false.
     */
    public boolean isFeatureEnabled(FeatureFlag feature) {
        return enabledFeatures.contains(feature);
    }

    /*
     * @return if SVI feature is present
     */
    public boolean getSVIEnabled() {
        return isFeatureEnabled(FeatureFlag.SVI);
    }

    /*
     * @return if Instant Clone feature is present
     */
    public boolean getInstantEnabled() {
        return isFeatureEnabled(FeatureFlag.INSTANT_CLONE);
    }

    public CapacityType getCapacityType() {
        return capacityType;
    }

    /**
     * Objects built with the flag-based constructor always report 0 here.
     */
    public int getCapacity() {
        return capacity;
    }

    /*
     * @return if Desktop feature is present
     */
    public boolean getDesktopFeatureEnabled() {
        return isFeatureEnabled(FeatureFlag.DESKTOP);
    }

    /*
     * @return if Application feature is present
     */
    public boolean getApplicationFeatureEnabled() {
        return isFeatureEnabled(FeatureFlag.APPLICATION);
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    /**
     * The key is not included, not even in its masked form.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LicenseCheckResult{");
        sb.append("licenseType=").append(licenseType).append(',');
        sb.append("resultCode=").append(resultCode).append(',');
        sb.append("issueDate=").append(issueDate).append(',');
        sb.append("expirationDate=").append(expirationDate).append(',');
        sb.append("productName=").append(productName).append(',');
        sb.append("enabledFeatures=").append(enabledFeatures).append(',');
        sb.append("capacityType=").append(capacityType).append(',');
        sb.append("capacity=").append(capacity).append('}');
        return sb.toString();
    }

}
