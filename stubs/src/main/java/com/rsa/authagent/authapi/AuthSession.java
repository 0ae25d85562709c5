package com.rsa.authagent.authapi;

/**
 * Stand-in for the token vendor's authentication-agent API (no registry serves it): one user's
 * token authentication session. None is ever opened (AuthSessionFactory refuses), so token logins
 * are refused; a session's exchanges fail.
 */
public class AuthSession {
   AuthSession() {
   }

   public void lock(String username) throws AuthAgentException {
      throw refused();
   }

   public int check(String username, String passcode) throws AuthAgentException {
      throw refused();
   }

   public int next(String tokencode) throws AuthAgentException {
      throw refused();
   }

   public int pin(String newPin) throws AuthAgentException {
      throw refused();
   }

   /** The PIN rules the server sets for the user. */
   public int getMinPinLength() {
      return 4;
   }

   public int getMaxPinLength() {
      return 8;
   }

   public boolean isAlphanumericPinAllowed() {
      return false;
   }

   /** Ends the session: no session is ever open, so there is nothing to end. */
   public void close() throws AuthAgentException {
   }

   private static AuthAgentException refused() {
      return new AuthAgentException("No token authentication agent in this build");
   }
}
