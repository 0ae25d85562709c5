package com.vmware.vim.constants.vim.profile.host;

/**
 * Holds dotted property paths for an AnswerFileSerializedCreateSpec. These are the base spec paths
 * plus the serialized config string. NS_TYPE_ must match "vim25:" plus TYPE_.
 */
public final class PROFILE_MANAGER_ANSWER_FILE_SERIALIZED_CREATE_SPEC {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:AnswerFileSerializedCreateSpec";

    /**
     * The object type
     */
    public static final String TYPE_ = "AnswerFileSerializedCreateSpec";

    /**
     * Every path is plain concatenation. With prefix "spec", ANSWER_FILE_CONFIG_STRING is
     * "spec.answerFileConfigString". The prefix is not validated.
     */
    public PROFILE_MANAGER_ANSWER_FILE_SERIALIZED_CREATE_SPEC(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.VALIDATING = prefix + ".validating";
        this.ANSWER_FILE_CONFIG_STRING = prefix + ".answerFileConfigString";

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
     * answerFileConfigString of type string [1]
     * Answer-file config information in XML format.
     * @see java.lang.String
     * </pre>
     */
    public final String ANSWER_FILE_CONFIG_STRING;

}
