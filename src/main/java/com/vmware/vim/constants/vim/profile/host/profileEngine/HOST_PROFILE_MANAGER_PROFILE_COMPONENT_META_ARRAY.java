/*
 * Builds property paths for a profile-component metadata array from a prefix: its dynamic type,
 * the array path, two length-path forms, and a PROFILE_COMPONENT_METADATA helper rooted at that
 * array path.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.PROFILE_COMPONENT_METADATA;

public final class HOST_PROFILE_MANAGER_PROFILE_COMPONENT_META_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray";

    public final String DYNAMIC_TYPE;

    public final String PROFILE_COMPONENT_META;
    public final String PROFILE_COMPONENT_META_LENGTH_;
    public final String PROFILE_COMPONENT_META_LENGTH_PC;
    public final PROFILE_COMPONENT_METADATA PROFILE_COMPONENT_META_;

    public HOST_PROFILE_MANAGER_PROFILE_COMPONENT_META_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        PROFILE_COMPONENT_META = base + ".profileComponentMeta";
        // For base "m" this is "m.profileComponentMeta._length", and the next line gives
        // "m.profileComponentMeta.length"; the two differ only in the underscore.
        PROFILE_COMPONENT_META_LENGTH_ = base + ".profileComponentMeta._length";
        PROFILE_COMPONENT_META_LENGTH_PC = base + ".profileComponentMeta.length";
        PROFILE_COMPONENT_META_ = new PROFILE_COMPONENT_METADATA(base + ".profileComponentMeta");
    }
}
