package com.vmware.vim.constants.vim.profile.host;

/**
 * These are static paths with no prefix, addressed directly on the HostProfileManager object.
 * "profile._length" and "profile.length" are distinct keys, the array length and the
 * PropertyCollector length.
 */
public final class PROFILE_MANAGER {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:HostProfileManager";

    /**
     * The object type
     */
    public static final String TYPE_ = "HostProfileManager";

    /**
     * <pre>
     * profile of type Profile [0..*]
     * Array of references to the profiles associated with this profile manager for a
     * host.
     * </pre>
     */
    public static final String PROFILE = "profile";

    /**
     * The length of the Profile array. @see PROFILE
     */
    public static final String PROFILE_LENGTH_ = "profile._length";

    /**
     * The PropertyCollector length of the Profile array. @see PROFILE
     */
    public static final String PROFILE_LENGTH_PC = "profile.length";

}
