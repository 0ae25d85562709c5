package local.stubs.vim;

import com.vmware.vim.binding.vim.UserSession;

import java.util.Calendar;

/**
 * Stand-in part (management-server stand-in): the service content, the clock and the session
 * manager's log-in and log-out, checked against the users of the inventory's [server] section.
 */
final class SessionHandlers {

   private SessionHandlers() {
   }

   static void install() {
      VimServer.register("RetrieveServiceContent", request -> request.server.content());
      VimServer.register("CurrentTime", request -> Calendar.getInstance());
      VimServer.register("Login", request -> {
         UserSession session = request.server.login(request.<String>arg("userName"),
               request.<String>arg("password"), request.<String>arg("locale"));
         request.startSession(session.getKey());
         return session;
      });
      VimServer.register("Logout", request -> {
         request.server.logout(request.sessionId());
         return null;
      });
      VimServer.register("SessionIsActive", request -> {
         UserSession session = request.server.sessions().get(request.<String>arg("sessionID"));
         return session != null && session.getUserName().equals(request.<String>arg("userName"));
      });
   }
}
