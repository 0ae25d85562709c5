package com.vmware.vdi.adamwrapper.exceptions;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;

/**
 * Title: ADAMConnectionFailedException class
 *
 * Description: ADAMConnectionFailedException thrown when ADAM connection fail
 *
 */
public class ADAMConnectionFailedException extends ADAMServerException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified detail message.
     *
     * @param message Constructs an <code>ADAMConnectionFailedException</code> with the specified detail message.
     */
    public ADAMConnectionFailedException(String message) {
        // With no explicit code this uses ADAM_AUTH_UNKNOWN_ERROR (2008), the same code as a
        // generic unknown authentication failure. ADAMServerExceptionsEnum has no code of its own
        // for a failed connection.
        super(ADAMServerExceptionsEnum.ADAM_AUTH_UNKNOWN_ERROR.getErrorCode(), message);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified <code>Throwable</code>.
     *
     * @param theThrowable Constructs an <code>ADAMConnectionFailedException</code> with the specified <code>Throwable</code>.
     */
    public ADAMConnectionFailedException(Throwable theThrowable) {
        // Falls back to the same 2008 code as the message-only constructor.
        super(ADAMServerExceptionsEnum.ADAM_AUTH_UNKNOWN_ERROR.getErrorCode(), theThrowable);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified detail message and <code>Throwable</code>.
     *
     * @param message Constructs an <code>ADAMConnectionFailedException</code> with the specified detail message.
     * @param theThrowable Constructs an <code>ADAMConnectionFailedException</code> with the specified <code>Throwable</code>.
     */
    public ADAMConnectionFailedException(String message, Throwable theThrowable) {
        // Falls back to the same 2008 code as the message-only constructor.
        super(ADAMServerExceptionsEnum.ADAM_AUTH_UNKNOWN_ERROR.getErrorCode(), message, theThrowable);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified error code and detail message.
     *
     * @param theErrorCode Constructs an <code>ADAMConnectionFailedException</code> with the specified errorCode.
     * @param message Constructs an <code>ADAMConnectionFailedException</code> with the specified detail message.
     */
    public ADAMConnectionFailedException(int theErrorCode, String message) {
        // The code is passed on unchecked, so it need not be one of the ADAMServerExceptionsEnum
        // values.
        super(theErrorCode, message);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified error code and <code>Throwable</code>.
     *
     * @param theErrorCode Constructs an <code>ADAMConnectionFailedException</code> with the specified errorCode.
     * @param theThrowable Constructs an <code>ADAMConnectionFailedException</code> with the specified <code>Throwable</code>.
     */
    public ADAMConnectionFailedException(int theErrorCode, Throwable theThrowable) {
        super(theErrorCode, theThrowable);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified error code, detail message and <code>Throwable</code>.
     *
     * @param theErrorCode Constructs an <code>ADAMConnectionFailedException</code> with the specified errorCode.
     * @param message Constructs an <code>ADAMConnectionFailedException</code> with the specified detail message.
     * @param theThrowable Constructs an <code>ADAMConnectionFailedException</code> with the specified <code>Throwable</code>.
     */
    public ADAMConnectionFailedException(int theErrorCode, String message, Throwable theThrowable) {
        super(theErrorCode, message, theThrowable);
    }


    /**
     * Constructs an <code>ADAMConnectionFailedException</code> with
     * the specified <code>WinAuthCodifiedException</code>.
     *
     * @param theWinAuthCodifiedException WinAuthCodifiedException based exception which contains error code and message.
     */
    public ADAMConnectionFailedException(WinAuthCodifiedException theWinAuthCodifiedException) {
        // The Windows code is translated first, so any code the switch does not list becomes 2008
        // instead of being kept. For example, getCode() 1326 gives 2004. The wrapped exception's
        // message is reused, and the wrapped exception becomes the cause.
        super(ADAMServerException.convertWinAuthCodeToErrorCode(theWinAuthCodifiedException.getCode()),
              theWinAuthCodifiedException.getMessage(),
              theWinAuthCodifiedException);
    }

}
