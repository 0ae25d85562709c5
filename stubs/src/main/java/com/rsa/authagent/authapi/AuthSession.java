package com.rsa.authagent.authapi;

/**
 * Stand-in for the token vendor's authentication-agent API (no registry serves it): one user's
 * token authentication session. Only what the broker calls: close(). No session is ever opened
 * by this stand-in, so token logins are refused.
 */
public class AuthSession {
   private boolean closed;

   /** Ends the session; closing twice does nothing more. */
   public synchronized void close() {
      closed = true;
   }
}
