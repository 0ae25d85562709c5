package com.vmware.vim.constants.vim.profile.host;

// This object captures the answer file's statusWRT the host. Note: This is mainly used by VC to display host specific messages.
public final class ANSWER_FILE_STATUS_RESULT {

    /**
     * Also builds the error holder. With context "r", ERROR_.ERR_MSG becomes "r.error.errMsg"
     * through the nested constructor.
     */
    public ANSWER_FILE_STATUS_RESULT(String _context) {
        DYNAMIC_TYPE = _context + "." + "dynamicType";
        CHECKED_TIME = _context + "." + "checkedTime";
        HOST = _context + "." + "host";
        STATUS = _context + "." + "status";
        ERROR = _context + "." + "error";
        // Length paths for the error array are "r.error._length" and "r.error.length". The single
        // ERROR_ holder covers its elements without an index.
        ERROR_LENGTH_ = _context + "." + "error" + "._length";
        ERROR_LENGTH_PC = _context + "." + "error" + ".length";
        ERROR_ = new ANSWER_FILE_STATUS_RESULT_ANSWER_FILE_STATUS_ERROR(_context + "." + "error");
    }

    public static final String NS_TYPE_ = "vim25:AnswerFileStatusResult";
    public static final String TYPE_ = "AnswerFileStatusResult";
    // Override the dynamic type.
    public final String DYNAMIC_TYPE;
    // Time when the Answerfile status was last checked 
    public final String CHECKED_TIME;
    // Managed object referace of the host which has the status
 
    public final String HOST;
    public final String STATUS;
    public final String ERROR;
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    // Should always be present when status is ERROR
    public final ANSWER_FILE_STATUS_RESULT_ANSWER_FILE_STATUS_ERROR ERROR_;
}
