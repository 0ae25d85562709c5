/*
 * Builds property paths for a profile-metadata array from a prefix, with two length-path spellings
 * and a PROFILE_METADATA helper built on the array path for reaching the element members.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.PROFILE_METADATA;

public final class HOST_PROFILE_MANAGER_PROFILE_META_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineHostProfileManagerProfileMetaArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineHostProfileManagerProfileMetaArray";

    public final String DYNAMIC_TYPE;

    public final String PROFILE_META;
    public final String PROFILE_META_LENGTH_;
    public final String PROFILE_META_LENGTH_PC;
    public final PROFILE_METADATA PROFILE_META_;

    public HOST_PROFILE_MANAGER_PROFILE_META_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        PROFILE_META = base + ".profileMeta";
        PROFILE_META_LENGTH_ = base + ".profileMeta._length";
        PROFILE_META_LENGTH_PC = base + ".profileMeta.length";
        // With base "m", both PROFILE_META and this helper start from "m.profileMeta", so the
        // nested paths extend that string.
        PROFILE_META_ = new PROFILE_METADATA(base + ".profileMeta");
    }
}
