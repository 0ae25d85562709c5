package com.vmware.sso.interop.ldap;

/** The entry has no such attribute. */
public class NoSuchAttributeLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public NoSuchAttributeLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
