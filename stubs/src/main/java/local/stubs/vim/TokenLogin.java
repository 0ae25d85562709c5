package local.stubs.vim;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

/**
 * Stand-in part (management-server stand-in): the session manager's log-in by SAML token. The
 * token travels in the request's security header; the session is opened for its subject. As with
 * the other services' stand-ins, the token's signature is not checked: the single sign-on
 * stand-in that issues it is trusted. A call with no token is refused (InvalidLogin).
 */
public final class TokenLogin {

   private TokenLogin() {
   }

   /** Registers LoginByToken (done once by {@code handlers.TokenLoginHandlers}). */
   public static void install() {
      VimServer.register("LoginByToken", request -> {
         String subject = request.tokenSubject();
         if (subject == null || subject.isEmpty()) {
            throw new InvalidLogin();
         }
         UserSession session = request.server.newSession(subject, request.<String>arg("locale"));
         request.startSession(session.getKey());
         return session;
      });
   }
}
