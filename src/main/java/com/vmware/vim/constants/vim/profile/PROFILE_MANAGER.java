package com.vmware.vim.constants.vim.profile;

public final class PROFILE_MANAGER {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileManager";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileManager";

    /**
     * These are static, unprefixed paths, as in PROFILE: "profile" plus its "._length" and
     * ".length" forms.
     */
    public static final String PROFILE = "profile"; /* ManagedObjectReference */
    public static final String PROFILE_LENGTH_ = "profile._length"; /* ManagedObjectReference */
    public static final String PROFILE_LENGTH_PC = "profile.length"; /* ManagedObjectReference */

}
