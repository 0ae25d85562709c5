package com.rsa.authagent.authapi;

/**
 * Stand-in for the token vendor's authentication-agent API (no registry serves it). Token logins
 * are out of this build: no factory is ever made, so every token login is refused.
 */
public final class AuthSessionFactory {
   private AuthSessionFactory() {
   }

   public static AuthSessionFactory getInstance(String configPath) throws AuthAgentException {
      throw new AuthAgentException("No token authentication agent in this build: token logins are refused");
   }

   public AuthSession createUserSession() throws AuthAgentException {
      throw new AuthAgentException("No token authentication agent in this build");
   }

   public void shutdown() throws AuthAgentException {
   }
}
