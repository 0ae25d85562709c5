package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.fault.NotFound;

import java.util.ArrayList;
import java.util.List;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the extension manager. The extensions are the
 * {@code extensionList} property of {@code ExtensionManager:ExtensionManager} in the inventory, so
 * the property collector reads them too. Calls: FindExtension, RegisterExtension (a key registered
 * already is an invalid argument), UpdateExtension and UnregisterExtension (an unknown key is
 * NotFound).
 */
public final class ExtensionHandlers {
   private static final ManagedObjectReference MANAGER = Inventory.ref("ExtensionManager", "ExtensionManager");

   static {
      VimServer.register("FindExtension", request -> {
         synchronized (request.inventory()) {
            List<Extension> list = extensions(request.inventory());
            int i = indexOf(list, request.arg("extensionKey"));
            return i < 0 ? null : list.get(i);
         }
      });
      VimServer.register("RegisterExtension", request -> {
         Extension extension = request.arg("extension");
         synchronized (request.inventory()) {
            List<Extension> list = extensions(request.inventory());
            if (extension == null || extension.getKey() == null || indexOf(list, extension.getKey()) >= 0) {
               throw new InvalidArgument("extension.key");
            }
            list.add(extension);
            save(request.inventory(), list);
         }
         return null;
      });
      VimServer.register("UpdateExtension", request -> {
         Extension extension = request.arg("extension");
         synchronized (request.inventory()) {
            List<Extension> list = extensions(request.inventory());
            int i = indexOf(list, extension.getKey());
            if (i < 0) {
               throw new NotFound();
            }
            list.set(i, extension);
            save(request.inventory(), list);
         }
         return null;
      });
      VimServer.register("UnregisterExtension", request -> {
         synchronized (request.inventory()) {
            List<Extension> list = extensions(request.inventory());
            int i = indexOf(list, request.arg("extensionKey"));
            if (i < 0) {
               throw new NotFound();
            }
            list.remove(i);
            save(request.inventory(), list);
         }
         return null;
      });
   }

   private ExtensionHandlers() {
   }

   /** Registers the calls (class loading does it); for callers outside the handler package. */
   public static void install() {
   }

   private static List<Extension> extensions(Inventory inventory) throws Exception {
      Extension[] current = (Extension[]) inventory.get(MANAGER, "extensionList");
      List<Extension> list = new ArrayList<Extension>();
      if (current != null) {
         for (Extension e : current) {
            list.add(e);
         }
      }
      return list;
   }

   private static void save(Inventory inventory, List<Extension> list) {
      inventory.set(MANAGER, "extensionList", list.toArray(new Extension[0]));
   }

   private static int indexOf(List<Extension> list, String key) {
      for (int i = 0; i < list.size(); i++) {
         if (list.get(i).getKey().equals(key)) {
            return i;
         }
      }
      return -1;
   }
}
