package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls for the reverse proxy (storage policy service): AddEndpoint appends the
 * endpoint to the target ProxyService's {@code endpointList} (AlreadyExists for a namespace it
 * has), RemoveEndpoint drops the endpoint of the given namespace (NotFound where there is none).
 * The inventory holds the ProxyService object (e.g. {@code [ProxyService ProxyService]}); the
 * internal service content names {@link #PROXY_SERVICE}.
 */
public final class ProxyServiceHandlers {
   public static final ManagedObjectReference PROXY_SERVICE = Inventory.ref("ProxyService", "ProxyService");

   private ProxyServiceHandlers() {
   }

   private static List<ProxyService.EndpointSpec> endpoints(Inventory inventory, ManagedObjectReference proxy)
         throws Exception {
      ProxyService.EndpointSpec[] list = (ProxyService.EndpointSpec[]) inventory.get(proxy, "endpointList");
      return list == null ? new ArrayList<ProxyService.EndpointSpec>() : new ArrayList<>(Arrays.asList(list));
   }

   static {
      VimServer.register("AddEndpoint", request -> {
         ProxyService.EndpointSpec added = request.arg("endpoint");
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            List<ProxyService.EndpointSpec> list = endpoints(inventory, request.target);
            for (ProxyService.EndpointSpec e : list) {
               if (e.getServerNamespace().equals(added.getServerNamespace())) {
                  throw new AlreadyExists(added.getServerNamespace());
               }
            }
            list.add(added);
            inventory.set(request.target, "endpointList", list.toArray(new ProxyService.EndpointSpec[list.size()]));
         }
         return null;
      });
      VimServer.register("RemoveEndpoint", request -> {
         ProxyService.EndpointSpec removed = request.arg("endpoint");
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            List<ProxyService.EndpointSpec> list = endpoints(inventory, request.target);
            if (!list.removeIf(e -> e.getServerNamespace().equals(removed.getServerNamespace()))) {
               throw new NotFound();
            }
            inventory.set(request.target, "endpointList", list.toArray(new ProxyService.EndpointSpec[list.size()]));
         }
         return null;
      });
   }
}
