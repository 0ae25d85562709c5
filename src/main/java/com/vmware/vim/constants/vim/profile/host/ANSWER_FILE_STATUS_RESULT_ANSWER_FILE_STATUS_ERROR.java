package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH;
import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class ANSWER_FILE_STATUS_RESULT_ANSWER_FILE_STATUS_ERROR {

    /**
     * Each path is the context, a dot and the property name. When built from the status result
     * with context "r", USER_INPUT_PATH is "r.error.userInputPath".
     */
    public ANSWER_FILE_STATUS_RESULT_ANSWER_FILE_STATUS_ERROR(String _context) {
        DYNAMIC_TYPE = _context + "." + "dynamicType";
        USER_INPUT_PATH = _context + "." + "userInputPath";
        // Each nested holder gets the same string as the plain path beside it, so its paths chain
        // from that path.
        USER_INPUT_PATH_ = new PROFILE_PROPERTY_PATH(_context + "." + "userInputPath");
        ERR_MSG = _context + "." + "errMsg";
        ERR_MSG_ = new LOCALIZABLE_MESSAGE(_context + "." + "errMsg");
    }

    public static final String NS_TYPE_ = "vim25:AnswerFileStatusError";
    public static final String TYPE_ = "AnswerFileStatusError";
    // Override the dynamic type.
    public final String DYNAMIC_TYPE;
    // The answerfile text which caused error. This text would be used to look up in Answerfile to get error message by VC
 
    public final String USER_INPUT_PATH;
    public final PROFILE_PROPERTY_PATH USER_INPUT_PATH_;
    // Error message containing the localizable message details
 
    public final String ERR_MSG;
    public final LOCALIZABLE_MESSAGE ERR_MSG_;
}
