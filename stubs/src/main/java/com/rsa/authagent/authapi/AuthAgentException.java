package com.rsa.authagent.authapi;

/** Stand-in for the token vendor's authentication-agent failure (no registry serves the API). */
public class AuthAgentException extends Exception {
   private static final long serialVersionUID = 1L;

   public AuthAgentException(String message) {
      super(message);
   }
}
