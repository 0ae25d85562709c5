package com.vmware.sso.interop.ldap;

/** The connection to the directory failed. */
public class ConnectErrorLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public ConnectErrorLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
