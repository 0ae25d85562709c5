/*
 * Checked exception that carries a QuiesceReturnCode, set at construction and read back through
 * getCode, with no message text.
 */
package com.vmware.vim.dataservices.exception;

import com.vmware.vim.dataservices.QuiesceReturnCode;

public class QuiesceException extends Exception {
    private final QuiesceReturnCode _code;

    public QuiesceException(QuiesceReturnCode code) {
        _code = code;
    }

    public QuiesceReturnCode getCode() {
        return _code;
    }
}
