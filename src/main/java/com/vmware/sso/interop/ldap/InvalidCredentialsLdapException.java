package com.vmware.sso.interop.ldap;

/** The bind was refused. */
public class InvalidCredentialsLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public InvalidCredentialsLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
