/*
 * Builds property paths under a caller prefix for the type its constants name vim25
 * LicenseFeatureInfo: key, names, state, cost unit, source restriction, edition, expiry and the
 * dependentKey array. LICENSE_MANAGER roots it at "featureInfo" and
 * LICENSE_MANAGER_AVAILABILITY_INFO at its own prefix plus ".feature".
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_FEATURE_INFO {
    public static final String NS_TYPE_ = "vim25:LicenseFeatureInfo";
    public static final String TYPE_ = "LicenseFeatureInfo";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FEATURE_NAME;
    public final String FEATURE_DESCRIPTION;
    public final String STATE;
    public final String COST_UNIT;
    public final String SOURCE_RESTRICTION;
    public final String DEPENDENT_KEY;
    public final String DEPENDENT_KEY_LENGTH_;
    public final String DEPENDENT_KEY_LENGTH_PC;
    public final String EDITION;
    public final String EXPIRES_ON;

    /**
     * For LICENSE_MANAGER's root "featureInfo", EXPIRES_ON is "featureInfo.expiresOn" and STATE is
     * "featureInfo.state".
     */
    public LICENSE_MANAGER_FEATURE_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.KEY = (prefix + ".key");
        this.FEATURE_NAME = (prefix + ".featureName");
        this.FEATURE_DESCRIPTION = (prefix + ".featureDescription");
        this.STATE = (prefix + ".state");
        this.COST_UNIT = (prefix + ".costUnit");
        this.SOURCE_RESTRICTION = (prefix + ".sourceRestriction");
        this.DEPENDENT_KEY = (prefix + ".dependentKey");
        // dependentKey is an array with both length spellings but, unlike other arrays here, no
        // nested builder for its elements.
        this.DEPENDENT_KEY_LENGTH_ = (prefix + ".dependentKey._length");
        this.DEPENDENT_KEY_LENGTH_PC = (prefix + ".dependentKey.length");
        this.EDITION = (prefix + ".edition");
        this.EXPIRES_ON = (prefix + ".expiresOn");
    }
}
