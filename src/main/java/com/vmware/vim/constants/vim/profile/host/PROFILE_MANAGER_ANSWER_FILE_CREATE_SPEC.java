package com.vmware.vim.constants.vim.profile.host;

/**
 * Holds dotted property paths for an AnswerFileCreateSpec. NS_TYPE_ must stay "vim25:" joined to
 * TYPE_.
 */
public final class PROFILE_MANAGER_ANSWER_FILE_CREATE_SPEC {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:AnswerFileCreateSpec";

    /**
     * The object type
     */
    public static final String TYPE_ = "AnswerFileCreateSpec";

    /**
     * Paths are the prefix plus a name. Prefix "spec" gives "spec.validating". A null prefix is
     * not rejected.
     */
    public PROFILE_MANAGER_ANSWER_FILE_CREATE_SPEC(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.VALIDATING = prefix + ".validating";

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

}
