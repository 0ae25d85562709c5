package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the AuthorizationManager's checks for a
 * named user rather than a session, HasUserPrivilegeOnEntities and FetchUserPrivilegeOnEntities,
 * on the permission model of {@link AuthorizationHandlers} (while no permission is set, every user
 * holds every privilege: the fetch then lists the inventory's privilegeList).
 */
public final class UserPrivilegeHandlers {
   static {
      VimServer.register("HasUserPrivilegeOnEntities", request -> {
         ManagedObjectReference[] entities = request.arg("entities");
         String[] privIds = request.arg("privId");
         String user = request.arg("userName");
         List<AuthorizationManager.EntityPrivilege> result = new ArrayList<>();
         for (ManagedObjectReference entity : entities == null ? new ManagedObjectReference[0] : entities) {
            Set<String> held = AuthorizationHandlers.held(request.server, request.inventory(), user, entity);
            List<AuthorizationManager.PrivilegeAvailability> availability = new ArrayList<>();
            for (String privId : privIds == null ? new String[0] : privIds) {
               AuthorizationManager.PrivilegeAvailability a = new AuthorizationManager.PrivilegeAvailability();
               a.privId = privId;
               a.isGranted = held == null || held.contains(privId);
               availability.add(a);
            }
            AuthorizationManager.EntityPrivilege e = new AuthorizationManager.EntityPrivilege();
            e.entity = entity;
            e.privAvailability = availability.toArray(new AuthorizationManager.PrivilegeAvailability[0]);
            result.add(e);
         }
         return result.toArray(new AuthorizationManager.EntityPrivilege[0]);
      });
      VimServer.register("FetchUserPrivilegeOnEntities", request -> {
         ManagedObjectReference[] entities = request.arg("entities");
         String user = request.arg("userName");
         List<AuthorizationManager.UserPrivilegeResult> result = new ArrayList<>();
         for (ManagedObjectReference entity : entities == null ? new ManagedObjectReference[0] : entities) {
            Set<String> held = AuthorizationHandlers.held(request.server, request.inventory(), user, entity);
            AuthorizationManager.UserPrivilegeResult r = new AuthorizationManager.UserPrivilegeResult();
            r.entity = entity;
            if (held != null) {
               r.privileges = held.toArray(new String[0]);
            } else {
               AuthorizationManager.Privilege[] all = (AuthorizationManager.Privilege[]) request.inventory()
                     .get(request.server.content().getAuthorizationManager(), "privilegeList");
               List<String> ids = new ArrayList<>();
               for (AuthorizationManager.Privilege p : all == null ? new AuthorizationManager.Privilege[0] : all) {
                  ids.add(p.privId);
               }
               r.privileges = ids.toArray(new String[0]);
            }
            result.add(r);
         }
         return result.toArray(new AuthorizationManager.UserPrivilegeResult[0]);
      });
   }

   private UserPrivilegeHandlers() {
   }
}
