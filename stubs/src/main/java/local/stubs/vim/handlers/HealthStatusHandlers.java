package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;
import com.vmware.vim.binding.vim.host.SystemEventInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): a host's health status system (the host's
 * {@code configManager.healthStatusSystem}, whose {@code runtime} holds the sensor readings).
 * Calls: RefreshHealthStatusSystem publishes the readings as the host's
 * {@code runtime.healthSystemRuntime}; ResetSystemHealthInfo sets every numeric sensor's health
 * state to unknown (then publishes); FetchSystemEventLog and ClearSystemEventLog read and empty
 * the system's event log ({@link #eventLog}).
 */
public final class HealthStatusHandlers {
   private static final String EVENT_LOGS = "healthStatus.eventLogs";

   static {
      VimServer.register("RefreshHealthStatusSystem", request -> {
         publish(request.inventory(), request.target);
         return null;
      });
      VimServer.register("ResetSystemHealthInfo", request -> {
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            HealthStatusSystem.Runtime runtime =
                  (HealthStatusSystem.Runtime) inventory.get(request.target, "runtime");
            if (runtime != null && runtime.getSystemHealthInfo() != null
                  && runtime.getSystemHealthInfo().getNumericSensorInfo() != null) {
               NumericSensorInfo[] sensors = runtime.getSystemHealthInfo().getNumericSensorInfo();
               for (NumericSensorInfo sensor : sensors) {
                  ElementDescription unknown = new ElementDescription();
                  unknown.setKey("unknown");
                  unknown.setLabel("Unknown");
                  unknown.setSummary("The sensor was reset");
                  sensor.setHealthState(unknown);
               }
               inventory.set(request.target, "runtime", runtime);
            }
            publish(inventory, request.target);
         }
         return null;
      });
      VimServer.register("FetchSystemEventLog", request ->
            eventLog(request.server, request.target).toArray(new SystemEventInfo[0]));
      VimServer.register("ClearSystemEventLog", request -> {
         eventLog(request.server, request.target).clear();
         return null;
      });
   }

   private HealthStatusHandlers() {
   }

   /** Loads the class, so that its calls are registered. */
   public static void install() {
   }

   /** The event log of a health status system (a test adds its entries here). */
   public static List<SystemEventInfo> eventLog(VimServer server, ManagedObjectReference system) {
      Map<ManagedObjectReference, List<SystemEventInfo>> logs =
            server.state(EVENT_LOGS, ConcurrentHashMap::new);
      return logs.computeIfAbsent(system, s -> new CopyOnWriteArrayList<SystemEventInfo>());
   }

   private static void publish(Inventory inventory, ManagedObjectReference system)
         throws Exception {
      synchronized (inventory) {
         for (ManagedObjectReference host : inventory.objects("HostSystem")) {
            if (system.equals(inventory.get(host, "configManager.healthStatusSystem"))) {
               inventory.set(host, "runtime.healthSystemRuntime", inventory.get(system, "runtime"));
               return;
            }
         }
      }
      ManagedObjectNotFound fault = new ManagedObjectNotFound();
      fault.setObj(system);
      throw fault;
   }
}
