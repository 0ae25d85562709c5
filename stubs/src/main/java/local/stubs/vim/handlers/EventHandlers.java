package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.List;

import com.vmware.vim.binding.vim.event.Event;

import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;

/**
 * Stand-in call of the EventManager (the service alarms' health events): QueryEventsById
 * answers, in posting order, the events posted to the server (PostEvent) whose keys it is asked for.
 */
public final class EventHandlers {
   private EventHandlers() {
   }

   static {
      VimServer.register("QueryEventsById", request -> {
         int[] ids = request.arg("eventIds");
         List<Event> found = new ArrayList<Event>();
         for (Event event : LicenseServiceHandlers.events(request.server)) {
            for (int id : ids == null ? new int[0] : ids) {
               if (event.getKey() == id) {
                  found.add(event);
               }
            }
         }
         return found.toArray(new Event[0]);
      });
   }
}
