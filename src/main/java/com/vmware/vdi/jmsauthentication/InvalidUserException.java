package com.vmware.vdi.jmsauthentication;

import com.swiftmq.swiftlet.auth.AuthenticationException;

/** A login names no known user or identity. */
public class InvalidUserException extends AuthenticationException {
   private static final long serialVersionUID = 1L;

   public InvalidUserException(String message) {
      super(message);
   }
}
