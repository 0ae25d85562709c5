package local.stubs.vim;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in part (management-server stand-in): clone tickets. AcquireCloneTicket gives the caller's
 * session a one-use ticket; CloneSession opens a session of that session's user for the ticket,
 * once (any other ticket: InvalidLogin). The outstanding tickets are the server state
 * "cloneTickets" (ticket to user). Loaded by {@link #install()}, or by naming the class on the
 * stand-in's command line.
 */
public final class CloneTicketHandlers {

   private CloneTicketHandlers() {
   }

   /** Loads the class, which registers the calls. */
   public static void install() {
   }

   static {
      VimServer.register("AcquireCloneTicket", request -> {
         UserSession caller = request.session();
         if (caller == null) {
            throw new NotAuthenticated();
         }
         String ticket = "cst-" + UUID.randomUUID();
         tickets(request.server).put(ticket, caller.getUserName());
         return ticket;
      });
      VimServer.register("CloneSession", request -> {
         String ticket = request.arg("cloneTicket");
         String user = ticket == null ? null : tickets(request.server).remove(ticket);
         if (user == null) {
            throw new InvalidLogin();
         }
         UserSession session = request.server.newSession(user, null);
         request.startSession(session.getKey());
         return session;
      });
   }

   private static Map<String, String> tickets(VimServer server) {
      return server.state("cloneTickets", ConcurrentHashMap::new);
   }
}
