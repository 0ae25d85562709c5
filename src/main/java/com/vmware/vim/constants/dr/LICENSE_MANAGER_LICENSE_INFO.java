/*
 * Produces the property paths of a license info record, each one the base path plus a field name.
 * The addon-features and limits arrays each get a plain path, two length paths and a nested
 * builder over the same prefix. LICENSE_MANAGER_LICENSE_ASSIGNMENT also uses it as a child builder
 * for its assigned key.
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_MANAGER_LICENSE_INFO {
    public static final String NS_TYPE_ = "dr0:DrLicenseInfo";

    public static final String TYPE_ = "DrLicenseInfo";

    public final String DYNAMIC_TYPE;

    public final String LICENSE_KEY;

    public final String EDITION_KEY;

    public final String DISPLAY_NAME;

    public final String TOTAL;

    public final String USED;

    public final String COST_UNIT;

    public final String PRODUCT_NAME;

    public final String PRODUCT_VERSION;

    public final String EXPIRY_DAYS;

    public final String EXPIRY_DATE;

    public final String ADDON_FEATURES;

    public final String ADDON_FEATURES_LENGTH_;

    public final String ADDON_FEATURES_LENGTH_PC;

    public final KEY_VALUE ADDON_FEATURES_;

    public final String LIMITS;

    public final String LIMITS_LENGTH_;

    public final String LIMITS_LENGTH_PC;

    public final KEY_ANY_VALUE LIMITS_;

    /**
     * Every field is assigned once here from basePath alone, so two instances built from the same
     * string hold equal paths. A null basePath gives paths that begin with "null".
     */
    public LICENSE_MANAGER_LICENSE_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        LICENSE_KEY = basePath + ".licenseKey";
        EDITION_KEY = basePath + ".editionKey";
        DISPLAY_NAME = basePath + ".displayName";
        TOTAL = basePath + ".total";
        USED = basePath + ".used";
        COST_UNIT = basePath + ".costUnit";
        PRODUCT_NAME = basePath + ".productName";
        PRODUCT_VERSION = basePath + ".productVersion";
        EXPIRY_DAYS = basePath + ".expiryDays";
        EXPIRY_DATE = basePath + ".expiryDate";
        ADDON_FEATURES = basePath + ".addonFeatures";
        ADDON_FEATURES_LENGTH_ = basePath + ".addonFeatures._length";
        ADDON_FEATURES_LENGTH_PC = basePath + ".addonFeatures.length";
        // ADDON_FEATURES_ and LIMITS_ take the array path without any index, giving "x.limits" for
        // basePath "x".
        ADDON_FEATURES_ = new KEY_VALUE(basePath + ".addonFeatures");
        LIMITS = basePath + ".limits";
        LIMITS_LENGTH_ = basePath + ".limits._length";
        LIMITS_LENGTH_PC = basePath + ".limits.length";
        LIMITS_ = new KEY_ANY_VALUE(basePath + ".limits");
    }
}
