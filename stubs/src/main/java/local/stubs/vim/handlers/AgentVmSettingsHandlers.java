package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vim.host.EsxAgentHostManager;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): a host's agent-VM settings. Call:
 * EsxAgentHostManagerUpdateConfig on the host's {@code configManager.esxAgentHostManager} keeps
 * the configuration as the manager's {@code configInfo} and shows it in the host's
 * {@code summary.config.agentVmDatastore} and {@code agentVmNetwork}.
 */
public final class AgentVmSettingsHandlers {
   static {
      VimServer.register("EsxAgentHostManagerUpdateConfig", request -> {
         EsxAgentHostManager.ConfigInfo config = request.arg("configInfo");
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            ManagedObjectReference host = hostOf(inventory, request.target);
            inventory.set(request.target, "configInfo", config);
            inventory.set(host, "summary.config.agentVmDatastore", config.agentVmDatastore);
            inventory.set(host, "summary.config.agentVmNetwork", config.agentVmNetwork);
         }
         return null;
      });
   }

   private AgentVmSettingsHandlers() {
   }

   /** Loads the class, so that its calls are registered. */
   public static void install() {
   }

   private static ManagedObjectReference hostOf(Inventory inventory, ManagedObjectReference manager)
         throws Exception {
      for (ManagedObjectReference host : inventory.objects("HostSystem")) {
         if (manager.equals(inventory.get(host, "configManager.esxAgentHostManager"))) {
            return host;
         }
      }
      ManagedObjectNotFound fault = new ManagedObjectNotFound();
      fault.setObj(manager);
      throw fault;
   }
}
