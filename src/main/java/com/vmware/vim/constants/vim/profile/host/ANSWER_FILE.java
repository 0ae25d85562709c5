package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.DEFERRED_POLICY_OPTION_PARAMETER;

public final class ANSWER_FILE {

    /**
     * For context "af", USER_INPUT is "af.userInput", and USER_INPUT_ is built on that same string
     * so its paths continue from it.
     */
    public ANSWER_FILE(String _context) {
        DYNAMIC_TYPE = _context + "." + "dynamicType";
        USER_INPUT = _context + "." + "userInput";
        // Length of the userInput array, spelled with and without the underscore.
        USER_INPUT_LENGTH_ = _context + "." + "userInput" + "._length";
        USER_INPUT_LENGTH_PC = _context + "." + "userInput" + ".length";
        USER_INPUT_ = new DEFERRED_POLICY_OPTION_PARAMETER(_context + "." + "userInput");
        CREATED_TIME = _context + "." + "createdTime";
        MODIFIED_TIME = _context + "." + "modifiedTime";
    }

    public static final String NS_TYPE_ = "vim25:AnswerFile";
    public static final String TYPE_ = "AnswerFile";
    // Override the dynamic type.
    public final String DYNAMIC_TYPE;
    // Properties incomplete and requiring user input on the host in order to apply the profile 
    public final String USER_INPUT;
    public final String USER_INPUT_LENGTH_;
    public final String USER_INPUT_LENGTH_PC;
    public final DEFERRED_POLICY_OPTION_PARAMETER USER_INPUT_;
    // Time stamp of the creation 
    public final String CREATED_TIME;
    // Time stamp of the last modification 
    public final String MODIFIED_TIME;
}
