package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): container views of the view manager.
 * CreateContainerView adds a ContainerView object to the inventory whose "view" property lists
 * the objects of the asked types under the container (the root folder holds everything; any
 * other container holds the objects whose "parent" chain reaches it, or only its direct
 * children when not recursive). DestroyView removes it again.
 */
public final class ViewHandlers {
   private static final AtomicLong NEXT_VIEW = new AtomicLong();

   private ViewHandlers() {
   }

   static {
      VimServer.register("CreateContainerView", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference container = request.arg("container");
         Boolean recursive = request.arg("recursive");
         Set<ManagedObjectReference> objects = new LinkedHashSet<ManagedObjectReference>();
         for (String type : typeNames(request.args.get("type"))) {
            for (ManagedObjectReference object : inventory.objects(type)) {
               if (isUnder(inventory, object, container, recursive == null || recursive,
                     request.server.content().getRootFolder())) {
                  objects.add(object);
               }
            }
         }
         ManagedObjectReference view = inventory.add("ContainerView",
               "session[" + NEXT_VIEW.incrementAndGet() + "]");
         inventory.set(view, "container", container);
         inventory.set(view, "view", objects.toArray(new ManagedObjectReference[objects.size()]));
         return view;
      });
      VimServer.register("DestroyView", request -> {
         request.inventory().remove(request.target);
         return null;
      });
   }

   /**
    * Wire names of the asked types (a type name prints as its wire name).
    */
   private static List<String> typeNames(Object types) {
      List<String> names = new ArrayList<String>();
      if (types instanceof Object[]) {
         for (Object type : (Object[]) types) {
            names.add(String.valueOf(type));
         }
      } else if (types != null) {
         names.add(types.toString());
      }
      return names;
   }

   private static boolean isUnder(Inventory inventory, ManagedObjectReference object,
         ManagedObjectReference container, boolean recursive, ManagedObjectReference rootFolder) {
      if (recursive && container.equals(rootFolder)) {
         return !object.equals(rootFolder);
      }
      ManagedObjectReference current = object;
      for (int depth = 0; depth < 64; depth++) {
         Object parent;
         try {
            parent = inventory.get(current, "parent");
         } catch (Exception e) {
            return false;
         }
         if (!(parent instanceof ManagedObjectReference)) {
            return false;
         }
         if (container.equals(parent)) {
            return true;
         }
         if (!recursive) {
            return false;
         }
         current = (ManagedObjectReference) parent;
      }
      return false;
   }
}
