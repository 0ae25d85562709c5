/*
 * Checked exception that carries a message key, read through getMessageKey, alongside its ordinary
 * message.
 */
package com.vmware.vdi.broker.filters.exceptions;

public class AuthenticationException extends Exception {
   private static final long serialVersionUID = 1L;
   private String m_messageKey;

   public AuthenticationException(String message, String messageKey) {
      super(message);
      this.m_messageKey = messageKey;
   }

   public String getMessageKey() {
      return this.m_messageKey;
   }
}
