/*
 * Builds the property paths for a map entry that pairs a host with a validation result and a
 * fault. The result branch is a nested holder, so its paths extend this object's own prefix.
 */
package com.vmware.vim.constants.vim.profile.host;

/** @exclude */
public final class PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT_MAP {
    public final String DYNAMIC_TYPE;
    public final String HOST;
    public final String VALIDATION_RESULT;
    public final PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT VALIDATION_RESULT_;
    public final String FAULT;
    public static final String NS_TYPE_ = "vim25:AnswerFileValidationResultMap";
        public static final String TYPE_ = "AnswerFileValidationResultMap";

        /** @exclude */
        public PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT_MAP(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            HOST = parentName + ".host";
            VALIDATION_RESULT = parentName + ".validationResult";
            // With parent "m", VALIDATION_RESULT_.STATUS becomes "m.validationResult.status" and
            // VALIDATION_RESULT_.ERROR_LENGTH_ becomes "m.validationResult.error._length".
            VALIDATION_RESULT_ = new PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT(parentName + ".validationResult");
            FAULT = parentName + ".fault";
        }
        }
