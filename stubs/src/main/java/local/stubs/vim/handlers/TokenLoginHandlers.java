package local.stubs.vim.handlers;

import local.stubs.vim.TokenLogin;

/**
 * Stand-in part (management-server stand-in): loads {@link TokenLogin}'s LoginByToken with the
 * other handlers.
 */
public final class TokenLoginHandlers {
   static {
      TokenLogin.install();
   }

   private TokenLoginHandlers() {
   }
}
