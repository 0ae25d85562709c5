package com.vmware.sso.interop.ldap;

/** A directory operation failed. */
public class LdapException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public LdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
