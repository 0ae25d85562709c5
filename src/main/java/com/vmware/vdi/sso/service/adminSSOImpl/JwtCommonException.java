/*
 * Checked exception that carries only a message.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

public class JwtCommonException extends Exception {
   public JwtCommonException(String message) {
      super(message);
   }
}
