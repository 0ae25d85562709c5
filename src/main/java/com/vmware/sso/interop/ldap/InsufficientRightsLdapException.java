package com.vmware.sso.interop.ldap;

/** The bound account may not perform the operation. */
public class InsufficientRightsLdapException extends LdapException {
   private static final long serialVersionUID = 1L;

   public InsufficientRightsLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
