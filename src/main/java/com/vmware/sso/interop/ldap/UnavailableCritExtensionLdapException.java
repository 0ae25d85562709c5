package com.vmware.sso.interop.ldap;

/** The server does not support a control that the request marked critical. */
public class UnavailableCritExtensionLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public UnavailableCritExtensionLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
