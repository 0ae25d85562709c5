package com.vmware.sso.interop.ldap;

/** An entry of that name already exists. */
public class AlreadyExistsLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public AlreadyExistsLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
