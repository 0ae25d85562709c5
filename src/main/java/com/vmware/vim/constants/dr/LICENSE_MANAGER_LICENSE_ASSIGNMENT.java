/*
 * Derives every property path of a license assignment from one base path by string concatenation.
 * The assigned key and protected VMs paths seed nested builders, so their members can be reached
 * with the same prefix. Each array-valued field comes with two length paths, one ending in
 * "._length" and one in ".length". Instances hold only final strings and final nested builders, so
 * nothing changes after construction.
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.vim.KEY_VALUE;

public final class LICENSE_MANAGER_LICENSE_ASSIGNMENT {
    public static final String NS_TYPE_ = "dr0:DrLicenseAssignment";

    public static final String TYPE_ = "DrLicenseAssignment";

    public final String DYNAMIC_TYPE;

    public final String ASSET_ID;

    public final String DISPLAY_NAME;

    public final String USAGE;

    public final String PRODUCT_NAME;

    public final String PRODUCT_VERSION;

    public final String ASSIGNED_KEY;

    public final LICENSE_MANAGER_LICENSE_INFO ASSIGNED_KEY_;

    public final String IN_USE_FEATURES;

    public final String IN_USE_FEATURES_LENGTH_;

    public final String IN_USE_FEATURES_LENGTH_PC;

    public final String PRIOR_LICENSED;

    public final String PROTECTED_VMS;

    public final String PROTECTED_VMS_LENGTH_;

    public final String PROTECTED_VMS_LENGTH_PC;

    public final KEY_VALUE PROTECTED_VMS_;

    /**
     * With basePath "a", ASSET_ID is "a.assetId" and ASSIGNED_KEY_.LICENSE_KEY is
     * "a.assignedKey.licenseKey". An empty basePath leaves each path starting with a dot.
     */
    public LICENSE_MANAGER_LICENSE_ASSIGNMENT(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ASSET_ID = basePath + ".assetId";
        DISPLAY_NAME = basePath + ".displayName";
        USAGE = basePath + ".usage";
        PRODUCT_NAME = basePath + ".productName";
        PRODUCT_VERSION = basePath + ".productVersion";
        ASSIGNED_KEY = basePath + ".assignedKey";
        ASSIGNED_KEY_ = new LICENSE_MANAGER_LICENSE_INFO(basePath + ".assignedKey");
        IN_USE_FEATURES = basePath + ".inUseFeatures";
        // Both length forms append to the inUseFeatures path itself, giving for example
        // "a.inUseFeatures._length".
        IN_USE_FEATURES_LENGTH_ = basePath + ".inUseFeatures._length";
        IN_USE_FEATURES_LENGTH_PC = basePath + ".inUseFeatures.length";
        PRIOR_LICENSED = basePath + ".priorLicensed";
        PROTECTED_VMS = basePath + ".protectedVms";
        PROTECTED_VMS_LENGTH_ = basePath + ".protectedVms._length";
        PROTECTED_VMS_LENGTH_PC = basePath + ".protectedVms.length";
        PROTECTED_VMS_ = new KEY_VALUE(basePath + ".protectedVms");
    }
}
