/*
 * Parses a subscription license given as a JWT compact token: the header supplies the key id, and
 * the payload, read by Gson through the @SerializedName fields, supplies capacity, times, grace
 * period, user count, features, customer id and cluster id. The constructor requires three
 * dot-separated parts, copies the parsed values and then validate rejects tokens missing required
 * fields. Times are kept in seconds since the epoch and their getters return milliseconds. Expiry
 * plus grace days drives isExpired, isExpiring and the RED, YELLOW or GREEN health; originator and
 * sync time stay null until their setters run.
 */
package com.vmware.vdi.common.winauth.license;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.vmware.vdi.commonutils.Base64;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;

import org.apache.commons.lang3.time.DateUtils;

public class SubscriptionLicense {
    public static enum Feature {
        desktop,
        application,
        instantclone,
        helpdesk,
        sessioncollaboration,
        agentautoupgrade
    }

    public static enum Capacity {
        namedUser,
        concurrentUser
    }

    private static final int renewalWarningDays = 7;
    /**
     * Health turns YELLOW this many days before expiry plus grace.
     */
    private static final int yellowWarningDays = 30;
    private static final int millisPerSecond = 1000;
    /**
     * Maps token feature and classification names to LicenseCheckResult values; the static block
     * fills both maps before any instance exists.
     */
    private static final Map<Feature, LicenseCheckResult.FeatureFlag> featureFlagMap = new HashMap<>();
    private static final Map<Capacity, LicenseCheckResult.CapacityType> capacityTypeMap = new HashMap<>();

    static {
        featureFlagMap.put(Feature.desktop, LicenseCheckResult.FeatureFlag.DESKTOP);
        featureFlagMap.put(Feature.application, LicenseCheckResult.FeatureFlag.APPLICATION);
        featureFlagMap.put(Feature.instantclone, LicenseCheckResult.FeatureFlag.INSTANT_CLONE);
        featureFlagMap.put(Feature.helpdesk, LicenseCheckResult.FeatureFlag.HELPDESK);
        featureFlagMap.put(Feature.sessioncollaboration, LicenseCheckResult.FeatureFlag.COLLABORATION);
        featureFlagMap.put(Feature.agentautoupgrade, LicenseCheckResult.FeatureFlag.AGENT_AUTO_UPGRADE);
        capacityTypeMap.put(Capacity.namedUser, LicenseCheckResult.CapacityType.NAMED_USER);
        capacityTypeMap.put(Capacity.concurrentUser, LicenseCheckResult.CapacityType.CONCURRENT_USER);
    }

    /**
     * Taken from the header's kid value, not from the payload.
     */
    private final String keyId;

    @SerializedName("customerId")
    private final String customerId;
    @SerializedName("classification")
    private final Capacity capacity;
    // number of seconds since epoch
    @SerializedName("exp")
    private final Long expiry;

    // number of seconds since epoch
    @SerializedName("iat")
    private final Long issued;

    // number of seconds since epoch
    @SerializedName("subscriptionExpiry")
    private final Long subscriptionExpiry;

    @SerializedName("gracePeriodDays")
    private final Integer gracePeriodDays;
    @SerializedName("users")
    private final Integer users;
    @SerializedName("features")
    private final Set<Feature> features;
    // number of seconds since epoch
    @SerializedName("nextPushDate")
    private final Long nextPushDate;
    @SerializedName("aud")
    private final String clusterGuid;

    private Boolean originator;
    private Long licenseSyncTime;

    /**
     * Gson fills a temporary instance from the payload JSON, and its values are copied here
     * because this instance's final fields can only be set in the constructor.
     */
    public SubscriptionLicense(String token) throws DataFormatException {
        // Split the JWT compact serialisation
        // Structure: HEADER.PAYLOAD.SIGNATURE

        final String[] parts = token.split(Pattern.quote("."));
        // A token with two or four dot-separated parts fails here, before any decoding.
        if (parts.length != 3) {
            throw new java.util.zip.DataFormatException("Subscription license data payload : incorrect format.");
        }
        try {
            final String payload = Base64.decode(parts[1]);
            final SubscriptionLicense subscriptionLicense = new Gson().fromJson(payload, SubscriptionLicense.class);

            final String header = Base64.decode(parts[0]);
            final SubscriptionHeader subscriptionHeader = new Gson().fromJson(header, SubscriptionHeader.class);
            keyId = subscriptionHeader.getKid();

            this.capacity = subscriptionLicense.capacity;
            this.expiry = subscriptionLicense.expiry;
            this.issued = subscriptionLicense.issued;
            this.subscriptionExpiry = subscriptionLicense.subscriptionExpiry;
            this.gracePeriodDays = subscriptionLicense.gracePeriodDays;
            this.users = subscriptionLicense.users;
            this.features = subscriptionLicense.features;
            this.nextPushDate = subscriptionLicense.nextPushDate;
            this.clusterGuid = subscriptionLicense.clusterGuid;
            this.customerId = subscriptionLicense.customerId;
        } catch (Exception e) {
            // Any decoding or JSON error ends here with the same message as a wrong part count.
            throw new java.util.zip.DataFormatException("Subscription license data payload : incorrect format.");
        }
        // Runs after the copy, so it checks the values taken from both header and payload.
        validate();
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCluserGuid() {
        return clusterGuid;
    }

    /**
     * Builds a new set on each call, skipping entries with no mapped flag; a missing features list
     * yields an empty set.
     */
    public Set<LicenseCheckResult.FeatureFlag> getFeatures() {
        final Set<LicenseCheckResult.FeatureFlag> featureFlags = new HashSet<>();
        if (features != null) {
            for (Feature feature : features) {

                if (featureFlagMap.get(feature) != null) {
                    featureFlags.add(featureFlagMap.get(feature));
                }
            }
        }
        return featureFlags;
    }

    public LicenseCheckResult.CapacityType getCapacityType() {
        // Not null after construction, because validate requires a capacity and the map covers
        // both Capacity values.
        return capacityTypeMap.get(capacity);
    }

    public boolean isExpiredIgnoringGracePeriod() {
        return new Date(this.getExpiry()).before(new Date());
    }

    // number of milliseconds since epoch
    public Long getExpiry() {
        // Converts seconds to milliseconds: 1700000000 becomes 1700000000000.
        return expiry * millisPerSecond;
    }

    public Integer getGracePeriodDays() {
        return gracePeriodDays;
    }

    public Integer getUsers() {
        return users;
    }

    public String getKeyId() {
        return keyId;
    }

    public Date getExpiryWithGrace() {
        // Adds whole days to expiry: an expiry at noon on day D with 14 grace days gives noon on
        // day D plus 14.
        return DateUtils.addDays((new Date(this.getExpiry())), this.getGracePeriodDays());
    }

    public Long getPushDate() {
        return nextPushDate * millisPerSecond;
    }

    // number of milliseconds since epoch
    public Long getSubscriptionExpiry() {
        // An absent subscriptionExpiry stays null instead of being converted.
        return (subscriptionExpiry != null ? subscriptionExpiry * millisPerSecond : null);
    }

    /**
     * Required fields only; features, customerId, subscriptionExpiry and clusterGuid may be
     * absent. The getters that unbox expiry, issued, nextPushDate and gracePeriodDays depend on
     * these checks.
     */
    private void validate() throws DataFormatException {
        if (null == capacity) {
            throw new DataFormatException("Capacity type is missing in data");
        }
        if (null == expiry) {
            throw new DataFormatException("Slice Expiry is missing in data");
        }
        if (null == keyId) {
            throw new DataFormatException("Key Id is missing in header data");
        }
        if (null == nextPushDate) {
            throw new DataFormatException("next push date is missing in data");
        }
        if (null == issued) {
            throw new DataFormatException("issue date is missing in data");
        }
        if (null == gracePeriodDays) {
            throw new DataFormatException("grace period is missing in data");
        }
        if (null == users) {
            throw new DataFormatException("users is missing in data");
        }
    }

    private static class SubscriptionHeader {
        @SerializedName("kid")
        private String kid;

        public String getKid() {
            return kid;
        }
    }

    public boolean isExpired() {
        return this.getExpiryWithGrace() == null || this.getExpiryWithGrace().before(new Date());
    }

    public boolean isExpiring(int days) {
        Date expiryWithGrace = this.getExpiryWithGrace();
        // True once now is within days of expiry plus grace: with that date 20 days ahead and days
        // 30, the shifted date lies 10 days in the past.
        return expiryWithGrace == null || DateUtils.addDays(expiryWithGrace, -1 * days).before(new Date());
    }

    /**
     * Checks RED first, so an expired license never reports YELLOW.
     */
    public LicenseCheckResult.LicenseHealth getLicenseHealth() {
        if (this.isExpired()) {
            return LicenseCheckResult.LicenseHealth.RED;
        } else if (this.isExpiring(yellowWarningDays)) {
            return LicenseCheckResult.LicenseHealth.YELLOW;
        } else {
            return LicenseCheckResult.LicenseHealth.GREEN;
        }
    }

    public Long getIssued() {
        return issued * millisPerSecond;
    }

    /**
     * Null unless setOriginator was called, since the constructor does not copy it from the token.
     */
    public Boolean getOriginator() {
        return originator;
    }

    public void setOriginator(Boolean originator) {
        this.originator = originator;
    }

    public Long getLicenseSyncTime() {
        return licenseSyncTime;
    }

    public void setLicenseSyncTime(Long licenseSyncTime) {
        this.licenseSyncTime = licenseSyncTime;
    }
}
