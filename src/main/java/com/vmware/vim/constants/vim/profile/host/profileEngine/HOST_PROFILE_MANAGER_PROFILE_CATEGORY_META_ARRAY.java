/*
 * Builds property paths for a profile-category metadata array from a given prefix. It combines the
 * array path, two length-path spellings and a nested PROFILE_CATEGORY_METADATA helper that extends
 * the same array path.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.PROFILE_CATEGORY_METADATA;

public final class HOST_PROFILE_MANAGER_PROFILE_CATEGORY_META_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray";

    public final String DYNAMIC_TYPE;

    public final String PROFILE_CATEGORY_META;
    public final String PROFILE_CATEGORY_META_LENGTH_;
    public final String PROFILE_CATEGORY_META_LENGTH_PC;
    public final PROFILE_CATEGORY_METADATA PROFILE_CATEGORY_META_;

    public HOST_PROFILE_MANAGER_PROFILE_CATEGORY_META_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        PROFILE_CATEGORY_META = base + ".profileCategoryMeta";
        PROFILE_CATEGORY_META_LENGTH_ = base + ".profileCategoryMeta._length";
        PROFILE_CATEGORY_META_LENGTH_PC = base + ".profileCategoryMeta.length";
        // For base "m" the helper receives "m.profileCategoryMeta", the same string held in
        // PROFILE_CATEGORY_META, so its own paths start there.
        PROFILE_CATEGORY_META_ = new PROFILE_CATEGORY_METADATA(base + ".profileCategoryMeta");
    }
}
