/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.error;

/** A database failure with its error code (2009: server unreachable, 9121: segment being detached). */
public class XhiveException extends RuntimeException {
   public static final int IO_ERROR = 1;
   public static final int SERVER_UNREACHABLE = 2009;

   private final int _errorCode;

   public XhiveException(int errorCode, String message) {
      super(message);
      _errorCode = errorCode;
   }

   public XhiveException(int errorCode, String message, Throwable cause) {
      super(message, cause);
      _errorCode = errorCode;
   }

   public int getErrorCode() {
      return _errorCode;
   }
}
