package com.vmware.sso.interop.ldap;

/** The directory server cannot be reached. */
public class ServerDownLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public ServerDownLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
