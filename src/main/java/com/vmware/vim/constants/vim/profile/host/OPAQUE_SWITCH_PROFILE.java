package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Holds dotted property paths for an OpaqueSwitchProfile. Every instance field is rooted at the
 * constructor's prefix, and NS_TYPE_ must stay "vim25:" followed by TYPE_.
 */
public final class OPAQUE_SWITCH_PROFILE {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:OpaqueSwitchProfile";

    /**
     * The object type
     */
    public static final String TYPE_ = "OpaqueSwitchProfile";

    /**
     * Each path is the prefix plus a fixed suffix, so prefix "hp.applyProfile" gives
     * "hp.applyProfile.enabled". The prefix is not checked: a null prefix makes every path start
     * with "null.". All fields are final, so each must be assigned here exactly once. A new field
     * needs its own line, or the class will not compile.
     */
    public OPAQUE_SWITCH_PROFILE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENABLED = prefix + ".enabled";
        this.POLICY = prefix + ".policy";
        // The two length spellings are separate keys: "._length" for the array length and
        // ".length" for the PropertyCollector form. Swapping them points at another path.
        this.POLICY_LENGTH_ = prefix + ".policy._length";
        this.POLICY_LENGTH_PC = prefix + ".policy.length";
        // The helper is rooted at the same ".policy" string as POLICY, so its paths extend
        // "prefix.policy" and not the bare prefix.
        this.POLICY_ = new POLICY(prefix + ".policy");

        this.PROFILE_TYPE_NAME = prefix + ".profileTypeName";
        this.PROFILE_VERSION = prefix + ".profileVersion";
        this.PROPERTY = prefix + ".property";
        this.PROPERTY_LENGTH_ = prefix + ".property._length";
        this.PROPERTY_LENGTH_PC = prefix + ".property.length";
        // This follows the same rule as the policy helper: rooted at PROPERTY's path, for example
        // "hp.applyProfile.property".
        this.PROPERTY_ = new APPLY_PROFILE_PROPERTY(prefix + ".property");

        // The optional [0..1] flags follow. Each line reads only prefix, so the order of these
        // assignments has no effect.
        this.FAVORITE = prefix + ".favorite";
        this.TO_BE_MERGED = prefix + ".toBeMerged";
        this.TO_REPLACE_WITH = prefix + ".toReplaceWith";
        this.TO_BE_DELETED = prefix + ".toBeDeleted";
        this.COPY_ENABLE_STATUS = prefix + ".copyEnableStatus";
        this.HIDDEN = prefix + ".hidden";

    }

    /**
     * <pre>
     * dynamicType of type string [1]
     * Dynamic type of the managed object.
     * @see java.lang.String
     * </pre>
     */
    public final String DYNAMIC_TYPE;

    /**
     * <pre>
     * enabled of type boolean [1]
     * Flags to indicate whether or not the profile/policy is enabled.
     * </pre>
     */
    public final String ENABLED;

    /**
     * <pre>
     * policy of type PolicyArray [1]
     * A collection of the policies the Profile has.
     * </pre>
     */
    public final String POLICY;

    /**
     * The length of the PolicyArray array. @see POLICY
     */
    public final String POLICY_LENGTH_;

    /**
     * The PropertyCollector length of the PolicyArray array. @see POLICY
     */
    public final String POLICY_LENGTH_PC;

    /**
     * Convenience class for the PolicyArray array. @see POLICY
     */
    public final POLICY POLICY_;

    /**
     * <pre>
     * profileTypeName of type string [1]
     * Profile type name, same as the profile TypeName
     * @see java.lang.String
     * </pre>
     */
    public final String PROFILE_TYPE_NAME;

    /**
     * <pre>
     * profileVersion of type string [1]
     * Profile version, same as the profile version
     * @see java.lang.String
     * </pre>
     */
    public final String PROFILE_VERSION;

    /**
     * <pre>
     * property of type ApplyProfilePropertyArray [1]
     * Array of properties that will be returned by the task that applies this profile. For example, not-satisfied compliance properties when the profile compliance check fails.
     * </pre>
     */
    public final String PROPERTY;

    /**
     * The length of the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final String PROPERTY_LENGTH_;

    /**
     * The PropertyCollector length of the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final String PROPERTY_LENGTH_PC;

    /**
     * Convenience class for the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final APPLY_PROFILE_PROPERTY PROPERTY_;

    /**
     * <pre>
     * favorite of type boolean [0..1]
     * Flag to tell client to put this profile into favorite category.
     * </pre>
     */
    public final String FAVORITE;

    /**
     * <pre>
     * toBeMerged of type boolean [0..1]
     * Flag to indicate whether or not this profile contains sub-profiles that to be merged with existing one.
     * </pre>
     */
    public final String TO_BE_MERGED;

    /**
     * <pre>
     * toReplaceWith of type boolean [0..1]
     * Flag to indicate whether or not this profile can be used to replace the destination profile.
     * </pre>
     */
    public final String TO_REPLACE_WITH;

    /**
     * <pre>
     * toBeDeleted of type boolean [0..1]
     * Flag to indicate whether or not this profile will be deleted from tree after applying to entity.
     * </pre>
     */
    public final String TO_BE_DELETED;

    /**
     * <pre>
     * copyEnableStatus of type boolean [0..1]
     * Flag to indicate whether or not copy this profile will enabled from source profile object or from backend. If true, then copy enabled status from source profile object, otherwise from backend.
     * </pre>
     */
    public final String COPY_ENABLE_STATUS;

    /**
     * <pre>
     * hidden of type boolean [0..1]
     * Flag to indicate whether or not this profile is a hidden profile.
     * </pre>
     */
    public final String HIDDEN;

}
