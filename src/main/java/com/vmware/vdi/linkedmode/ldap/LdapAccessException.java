package com.vmware.vdi.linkedmode.ldap;

/**
 * General exception to encapsulate any issues accessing LDAP, whether
 * JNDI-specific problems or returned LDAP errors.
 * 
 * Caller should check for this and preferably raise a more appropriate exception
 * for end-user consumption.
 */
public class LdapAccessException extends Exception {
   /**
    * Fixed so serialized instances stay readable across recompiles; change only to break
    * compatibility deliberately.
    */
   private static final long serialVersionUID = 1L;

   public LdapAccessException() {
      super();
   }

   public LdapAccessException(final String message) {
      super(message);
   }

   public LdapAccessException(final Throwable cause) {
      super(cause);
   }

   /**
    * Keeps the underlying cause for logging alongside the caller-facing message.
    */
   public LdapAccessException(final String message, final Throwable cause) {
      super(message, cause);
   }
}
