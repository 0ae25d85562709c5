package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.DEFERRED_POLICY_OPTION_PARAMETER;

/**
 * Holds dotted property paths for an AnswerFileOptionsCreateSpec. These are the base spec paths
 * plus the userInput array. NS_TYPE_ is "vim25:" followed by TYPE_.
 */
public final class PROFILE_MANAGER_ANSWER_FILE_OPTIONS_CREATE_SPEC {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:AnswerFileOptionsCreateSpec";

    /**
     * The object type
     */
    public static final String TYPE_ = "AnswerFileOptionsCreateSpec";

    /**
     * Each path is prefix + "." + name. For prefix "spec", USER_INPUT is "spec.userInput". The
     * prefix is not checked, so null yields "null." paths. The final fields must each be assigned
     * once.
     */
    public PROFILE_MANAGER_ANSWER_FILE_OPTIONS_CREATE_SPEC(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.VALIDATING = prefix + ".validating";
        this.USER_INPUT = prefix + ".userInput";
        // "._length" is the array length and ".length" the PropertyCollector length. They are two
        // separate keys.
        this.USER_INPUT_LENGTH_ = prefix + ".userInput._length";
        this.USER_INPUT_LENGTH_PC = prefix + ".userInput.length";
        // The helper is rooted at "spec.userInput", the same string as USER_INPUT.
        this.USER_INPUT_ = new DEFERRED_POLICY_OPTION_PARAMETER(prefix + ".userInput");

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
     * validating of type boolean [1]
     * Validation rules may require answer-file to be created for validation purpose only and these temp files should be not be saved.
     * </pre>
     */
    public final String VALIDATING;

    /**
     * <pre>
     * userInput of type DeferredPolicyOptionParameter [0..*]
     * User input needed for satisfying the profile's deferred policies. The ApplyProfile policy data structure does not undergo any modification in this process.
     * @see com.vmware.vim.constants.vim.profile.DEFERRED_POLICY_OPTION_PARAMETER
     * </pre>
     */
    public final String USER_INPUT;

    /**
     * The length of the DeferredPolicyOptionParameter array. @see USER_INPUT
     */
    public final String USER_INPUT_LENGTH_;

    /**
     * The PropertyCollector length of the DeferredPolicyOptionParameter array. @see USER_INPUT
     */
    public final String USER_INPUT_LENGTH_PC;

    /**
     * Convenience class for the DeferredPolicyOptionParameter array. @see USER_INPUT
     */
    public final DEFERRED_POLICY_OPTION_PARAMETER USER_INPUT_;

}
