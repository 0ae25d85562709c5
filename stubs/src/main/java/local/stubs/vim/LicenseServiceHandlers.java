package local.stubs.vim;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in part (management-server stand-in): the calls the licence service makes besides the
 * property collector and the licence assignments. LoginExtensionByCertificate opens a session for an
 * extension that the inventory's ExtensionManager lists in its extensionList (the stand-in asks for
 * no client certificate, so the registration is all it checks; any other key is an InvalidLogin);
 * PostEvent keeps each posted event, in order, in the server state under {@link #POSTED_EVENTS}.
 * A server joined to a sign-on domain (server state {@link #SIGN_ON_DOMAIN}) names an extension's
 * session as the domain's solution user, DOMAIN\key.
 */
public final class LicenseServiceHandlers {

   /** The server state key of the list of posted events. */
   public static final String POSTED_EVENTS = "postedEvents";

   /** The server state key of the sign-on domain the server is joined to. */
   public static final String SIGN_ON_DOMAIN = "signOnDomain";

   private LicenseServiceHandlers() {
   }

   public static void install() {
   }

   static {
      VimServer.register("LoginExtensionByCertificate", request -> {
         String key = request.arg("extensionKey");
         Object registered = request.inventory().get(Inventory.ref("ExtensionManager", "ExtensionManager"),
               "extensionList");
         boolean known = false;
         if (registered instanceof Extension[]) {
            for (Extension extension : (Extension[]) registered) {
               known |= extension.getKey() != null && extension.getKey().equals(key);
            }
         }
         if (!known) {
            throw new InvalidLogin();
         }
         String domain = request.server.state(SIGN_ON_DOMAIN, () -> null);
         String user = domain == null ? key : domain.toUpperCase() + "\\" + key;
         UserSession session = request.server.newSession(user, request.<String>arg("locale"));
         session.setExtensionSession(true);
         request.startSession(session.getKey());
         return session;
      });
      VimServer.register("PostEvent", request -> {
         List<Event> posted = events(request.server);
         synchronized (posted) {
            posted.add(request.<Event>arg("eventToPost"));
         }
         return null;
      });
   }

   /** The events posted to the server so far. */
   public static List<Event> events(VimServer server) {
      return server.state(POSTED_EVENTS, ArrayList::new);
   }

}
