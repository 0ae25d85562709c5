package com.vmware.vim.query.server.query.exception;

/**
 * Exception for handling query parse exceptions.
 *
 */
public class QueryParseException extends QueryException {

   /**
    * Constructs a <code>QueryParseException</code> with the specified
    * detail message and
    * cause.
    *
    * @param   msg     the detail message.
    * @param   cause   the cause (which is saved for later retrieval by the
    *          {@link #getCause()} method).  (A <tt>null</tt> value is
    *          permitted, and indicates that the cause is nonexistent or
    *          unknown.)
    */
   public QueryParseException( String msg, Throwable cause ) {
      // Hands both the message and the cause to QueryException. A null cause is passed on
      // unchanged.
      super( msg, cause );
   }

   /**
    * Constructs a <code>QueryParseException</code> with the specified cause
    * and a detail message of <code>(cause==null ? null : cause.toString())</code>
    * (which typically contains the class and detail message of <code>cause</code>).  This
    * constructor is useful for exceptions which are little more than
    * wrappers for other throwables.
    *
    * @param   cause   the cause (which is saved for later retrieval by the
    *          {@link #getCause()} method).  (A <tt>null</tt> value is
    *          permitted, and indicates that the cause is nonexistent or
    *          unknown.)
    */
   @SuppressWarnings("unused")
   public QueryParseException( Throwable cause ) {
      // Only the cause is passed on. This constructor is marked unused but kept as part of the
      // public constructor set.
      super( cause );
   }

   /**
    * Constructs a <code>QueryParseException</code> with the specified detail
    * message. The cause is not initialized, and may subsequently be initialized by a call to
    * {@link #initCause(Throwable)}.
    *
    * @param   msg   the detail message. The detail message is saved for
    *          later retrieval by the {@link #getMessage()} method.
    */
   public QueryParseException( String msg ) {
      // Passes only the message, with no cause, to QueryException.
      super( msg );
   }
}
