package com.vmware.sso.interop.ldap;

/** The entry does not exist. */
public class NoSuchObjectLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public NoSuchObjectLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
