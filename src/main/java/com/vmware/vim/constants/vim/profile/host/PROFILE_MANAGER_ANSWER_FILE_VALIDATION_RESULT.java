/*
 * Builds the dotted property paths for a validation-result object from one parent path. Each
 * String field is parentName plus a fixed suffix, such as ".status". The error branch also gets
 * its own nested path holder, so callers can chain fields to reach deeper paths.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.fault.ANSWER_FILE_UPDATE_FAILED_UPDATE_FAILURE;

/** @exclude */
public final class PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT {
    public final String DYNAMIC_TYPE;
    public final String STATUS;
    public final String ERROR;
    /**
     * Array fields get two length paths, one ending in "._length" and one ending in ".length".
     * With parent "r", these are "r.error._length" and "r.error.length".
     */
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    public final ANSWER_FILE_UPDATE_FAILED_UPDATE_FAILURE ERROR_;
    public static final String NS_TYPE_ = "vim25:AnswerFileValidationResult";
        public static final String TYPE_ = "AnswerFileValidationResult";

        /** @exclude */
        public PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            STATUS = parentName + ".status";
            ERROR = parentName + ".error";
            ERROR_LENGTH_ = parentName + ".error" + "._length";
            ERROR_LENGTH_PC = parentName + ".error" + ".length";
            // The nested holder takes the same "parentName.error" prefix as ERROR, so each of its
            // paths extends that string.
            ERROR_ = new ANSWER_FILE_UPDATE_FAILED_UPDATE_FAILURE(parentName + ".error");
        }
        }
