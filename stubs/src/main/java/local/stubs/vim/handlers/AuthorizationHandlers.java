package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.UserSession;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls of the AuthorizationManager, on a small permission model:
 * <ul>
 * <li>the roles are the AuthorizationManager's {@code roleList} in the inventory; role -1
 * (Admin) holds every privilege;</li>
 * <li>SetEntityPermissions / RetrieveEntityPermissions keep the permissions per server, by
 * entity and principal;</li>
 * <li>HasPrivilegeOnEntity / HasPrivilegeOnEntities: the user of the session holds what the role
 * of the nearest permission for that user on the entity or (propagating) on an ancestor grants;
 * while no permission has been set at all, every user holds every privilege.</li>
 * </ul>
 */
public final class AuthorizationHandlers {
   private static final String PERMISSIONS = "authorization.permissions";
   private static final int ADMIN_ROLE = -1;

   static {
      VimServer.register("SetEntityPermissions", request -> {
         ManagedObjectReference entity = request.arg("entity");
         AuthorizationManager.Permission[] permissions = request.arg("permission");
         List<AuthorizationManager.Permission> held = permissions(request.server)
               .computeIfAbsent(key(entity), k -> new ArrayList<>());
         synchronized (held) {
            for (AuthorizationManager.Permission permission : permissions == null
                  ? new AuthorizationManager.Permission[0] : permissions) {
               held.removeIf(p -> p.principal.equals(permission.principal));
               permission.entity = entity;
               held.add(permission);
            }
         }
         return null;
      });
      VimServer.register("RetrieveEntityPermissions", request -> {
         ManagedObjectReference entity = request.arg("entity");
         boolean inherited = Boolean.TRUE.equals(request.arg("inherited"));
         List<AuthorizationManager.Permission> result = new ArrayList<>();
         for (ManagedObjectReference e = entity; e != null;
               e = inherited ? parent(request.inventory(), e) : null) {
            List<AuthorizationManager.Permission> held =
                  permissions(request.server).get(key(e));
            if (held != null) {
               synchronized (held) {
                  for (AuthorizationManager.Permission p : held) {
                     if (e.equals(entity) || p.propagate) {
                        result.add(p);
                     }
                  }
               }
            }
         }
         return result.toArray(new AuthorizationManager.Permission[result.size()]);
      });
      VimServer.register("HasPrivilegeOnEntity", request -> {
         String[] privIds = request.arg("privId");
         Set<String> held = held(request.server, request.inventory(),
               userOf(request.server, request.arg("sessionId")), request.arg("entity"));
         privIds = privIds == null ? new String[0] : privIds;
         boolean[] result = new boolean[privIds.length];
         for (int i = 0; i < privIds.length; i++) {
            result[i] = held == null || held.contains(privIds[i]);
         }
         return result;
      });
      VimServer.register("HasPrivilegeOnEntities", request -> {
         ManagedObjectReference[] entities = request.arg("entity");
         String[] privIds = request.arg("privId");
         String user = userOf(request.server, request.arg("sessionId"));
         List<AuthorizationManager.EntityPrivilege> result = new ArrayList<>();
         for (ManagedObjectReference entity : entities) {
            Set<String> held = held(request.server, request.inventory(), user, entity);
            List<AuthorizationManager.PrivilegeAvailability> availability = new ArrayList<>();
            for (String privId : privIds == null ? new String[0] : privIds) {
               AuthorizationManager.PrivilegeAvailability a =
                     new AuthorizationManager.PrivilegeAvailability();
               a.privId = privId;
               a.isGranted = held == null || held.contains(privId);
               availability.add(a);
            }
            AuthorizationManager.EntityPrivilege e = new AuthorizationManager.EntityPrivilege();
            e.entity = entity;
            e.privAvailability = availability.toArray(
                  new AuthorizationManager.PrivilegeAvailability[availability.size()]);
            result.add(e);
         }
         return result.toArray(new AuthorizationManager.EntityPrivilege[result.size()]);
      });
   }

   private AuthorizationHandlers() {
   }

   /** Loads the class, which registers the calls. */
   public static void install() {
   }

   /** Gives the principal the role on the entity (as SetEntityPermissions does). */
   public static void permit(VimServer server, ManagedObjectReference entity, String principal,
         int roleId, boolean propagate) {
      AuthorizationManager.Permission permission = new AuthorizationManager.Permission();
      permission.entity = entity;
      permission.principal = principal;
      permission.roleId = roleId;
      permission.propagate = propagate;
      List<AuthorizationManager.Permission> held =
            permissions(server).computeIfAbsent(key(entity), k -> new ArrayList<>());
      synchronized (held) {
         held.removeIf(p -> p.principal.equals(principal));
         held.add(permission);
      }
   }

   private static Map<String, List<AuthorizationManager.Permission>> permissions(
         VimServer server) {
      return server.state(PERMISSIONS, ConcurrentHashMap::new);
   }

   private static String key(ManagedObjectReference entity) {
      return entity.getType() + ":" + entity.getValue();
   }

   private static String userOf(VimServer server, String sessionKey) {
      for (UserSession session : server.sessions().values()) {
         if (session.getKey().equals(sessionKey)) {
            return session.getUserName();
         }
      }
      return null;
   }

   private static ManagedObjectReference parent(Inventory inventory,
         ManagedObjectReference entity) {
      try {
         return (ManagedObjectReference) inventory.get(entity, "parent");
      } catch (Exception noParent) {
         return null;
      }
   }

   /** The privileges the user holds on the entity; null: every privilege. */
   static Set<String> held(VimServer server, Inventory inventory, String user,
         ManagedObjectReference entity) throws Exception {
      Map<String, List<AuthorizationManager.Permission>> permissions = permissions(server);
      if (permissions.isEmpty()) {
         return null;
      }
      for (ManagedObjectReference e = entity; e != null; e = parent(inventory, e)) {
         List<AuthorizationManager.Permission> held = permissions.get(key(e));
         if (held == null) {
            continue;
         }
         synchronized (held) {
            for (AuthorizationManager.Permission p : held) {
               if (p.principal.equals(user) && (e.equals(entity) || p.propagate)) {
                  return privilegesOf(inventory, server.content().getAuthorizationManager(),
                        p.roleId);
               }
            }
         }
      }
      return new HashSet<String>();
   }

   private static Set<String> privilegesOf(Inventory inventory, ManagedObjectReference manager,
         int roleId) throws Exception {
      if (roleId == ADMIN_ROLE) {
         return null;
      }
      AuthorizationManager.Role[] roles =
            (AuthorizationManager.Role[]) inventory.get(manager, "roleList");
      for (AuthorizationManager.Role role : roles == null ? new AuthorizationManager.Role[0]
            : roles) {
         if (role.roleId == roleId) {
            return new HashSet<String>(Arrays.asList(role.privilege == null ? new String[0]
                  : role.privilege));
         }
      }
      return new HashSet<String>();
   }
}
