/*
 * Turns a caller-given path prefix into dotted property paths for an AnswerFileValidationInfo
 * value; with base "v" the status path is "v.status".
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.host.EXECUTE_RESULT;

public final class ANSWER_FILE_VALIDATION_INFO {
    public static final String NS_TYPE_ = "vim25:AnswerFileValidationInfo";
    public static final String TYPE_ = "AnswerFileValidationInfo";
    
    public final String DYNAMIC_TYPE;
    public final String STATUS;

    public final String RESULT;
    public final EXECUTE_RESULT RESULT_;

    public ANSWER_FILE_VALIDATION_INFO(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        STATUS = base + ".status";

        RESULT = base + ".result";
        // The nested result helper is rooted at "v.result", the same string held in RESULT.
        RESULT_ = new EXECUTE_RESULT(base + ".result");
    }
}
