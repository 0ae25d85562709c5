/*
 * Builds property-path strings for PbmProfileProviderInfo from a base path the caller supplies.
 * The profileType list gets two length paths spelled differently, plus a nested PROFILE_TYPE
 * object rooted at the same profileType path, so deeper paths are reached by chaining fields.
 */
package com.vmware.vim.constants.pbm.profile.provider;

import com.vmware.vim.constants.pbm.profile.PROFILE_TYPE;

public final class PROFILE_PROVIDER_INFO {
    public static final String NS_TYPE_ = "pbm:PbmProfileProviderInfo";
    public static final String TYPE_ = "PbmProfileProviderInfo";
    public final String DYNAMIC_TYPE;
    public final String UNIQUE_ID;
    public final String LOCATION;
    public final String DESCRIPTION;
    public final String PROFILE_TYPE;
    public final String PROFILE_TYPE_LENGTH_;
    public final String PROFILE_TYPE_LENGTH_PC;
    public final PROFILE_TYPE PROFILE_TYPE_;
    public final String PROVIDER;

    public PROFILE_PROVIDER_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        UNIQUE_ID = basePath + ".uniqueId";
        LOCATION = basePath + ".location";
        DESCRIPTION = basePath + ".description";
        PROFILE_TYPE = basePath + ".profileType";
        // The two length paths differ only in their suffix, "._length" against ".length". For
        // basePath "p" they are "p.profileType._length" and "p.profileType.length".
        PROFILE_TYPE_LENGTH_ = basePath + ".profileType._length";
        PROFILE_TYPE_LENGTH_PC = basePath + ".profileType.length";
        PROFILE_TYPE_ = new PROFILE_TYPE(basePath + ".profileType");
        PROVIDER = basePath + ".provider";
    }
}
