package local.stubs.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidTicket;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in part (management-server stand-in): the internal service content, the service manager's
 * Esxtop services and their esxtop commands, and session tickets. Each HostSystem of the inventory
 * has one Esxtop service, at the location {@code vmware.host.<host name>}. Its commands answer in
 * the esxtop text form: "CounterInfo" lists the counters of the Server, PCPU and PMem objects,
 * "FetchStats" samples this machine's processors and memory (through the JVM's operating-system
 * bean) at the time of the call, "FreeStats" ends the sampling.
 */
public final class HostServiceHandlers {

   public static final ManagedObjectReference SERVICE_MANAGER = Inventory.ref("ServiceManager", "ServiceMgr");

   /** The change log collector (its calls: handlers.ChangeLogHandlers). */
   public static final ManagedObjectReference CHANGE_LOG_COLLECTOR =
         Inventory.ref("CDCChangeLogCollector", "ChangeLogCollector");

   private static final String ESXTOP = "Esxtop";
   private static final String LOCATION_PREFIX = "vmware.host.";

   static final String COUNTER_INFO = "|Server|TimeStampInUsec,u64|Time,u32|NumOfPCPUs,u32|MemInKB,u64\n"
         + "|PCPU|NumOfCores,u32|UtilTimePct,double|CoreUtilTimePct,double\n"
         + "|PMem|TotalMBytes,u32|FreeMBytes,u32|KernelMBytes,u32\n";

   private HostServiceHandlers() {
   }

   public static void install() {
      VimServer.register("RetrieveInternalContent", request -> {
         request.server.addSessionObject(SERVICE_MANAGER);
         request.server.addSessionObject(CHANGE_LOG_COLLECTOR);
         InternalServiceInstanceContent content = new InternalServiceInstanceContent();
         content.serviceManager = SERVICE_MANAGER;
         content.proxyService = local.stubs.vim.handlers.ProxyServiceHandlers.PROXY_SERVICE;
         content.changeLogCollector = CHANGE_LOG_COLLECTOR;
         content.esxAgentConfigManager = local.stubs.vim.handlers.AgentManagerHandlers.agentConfigManager(request.server);
         content.nfcService = Inventory.ref("NfcService", "NfcService");
         content.diskManager = Inventory.ref("HostDiskManager", "DiskManager");
         if (request.inventory().contains(local.stubs.vim.handlers.DiskCatalogHandlers.CATALOG_SYNC_MANAGER)) {
            content.catalogSyncManager = local.stubs.vim.handlers.DiskCatalogHandlers.CATALOG_SYNC_MANAGER;
         }
         return content;
      });
      VimServer.register("QueryServiceList", request -> {
         String name = request.arg("serviceName");
         String[] locations = request.arg("location");
         List<ServiceManager.ServiceInfo> found = new ArrayList<ServiceManager.ServiceInfo>();
         if (name != null && !ESXTOP.equals(name)) {
            return null;
         }
         for (ManagedObjectReference host : request.inventory().objects("HostSystem")) {
            String location = LOCATION_PREFIX + request.inventory().get(host, "name");
            if (locations != null && locations.length > 0 && !java.util.Arrays.asList(locations).contains(location)) {
               continue;
            }
            ManagedObjectReference command = Inventory.ref("SimpleCommand", "esxtop-" + host.getValue());
            request.server.addSessionObject(command);
            ServiceManager.ServiceInfo info = new ServiceManager.ServiceInfo();
            info.serviceName = ESXTOP;
            info.location = new String[] { location };
            info.service = command;
            info.description = "esxtop of " + location.substring(LOCATION_PREFIX.length());
            found.add(info);
         }
         return found.isEmpty() ? null : found.toArray(new ServiceManager.ServiceInfo[found.size()]);
      });
      VimServer.register("ExecuteSimpleCommand", request -> {
         String[] args = request.arg("arguments");
         String command = (args == null || args.length == 0) ? "" : args[0];
         if ("CounterInfo".equals(command)) {
            return COUNTER_INFO;
         } else if ("FetchStats".equals(command)) {
            return fetchStats();
         } else if ("FreeStats".equals(command)) {
            return "";
         }
         throw new IllegalArgumentException("Unknown esxtop command: " + command);
      });
      VimServer.register("AcquireSessionTicket", request -> {
         String ticket = UUID.randomUUID().toString();
         tickets(request.server).put(ticket, request.session().getUserName());
         return ticket;
      });
      VimServer.register("LoginBySessionTicket", request -> {
         String user = tickets(request.server).remove(request.<String>arg("ticketData"));
         if (user == null) {
            throw new InvalidTicket();
         }
         UserSession session = request.server.newSession(user, null);
         request.startSession(session.getKey());
         return session;
      });
   }

   private static Map<String, String> tickets(VimServer server) {
      return server.state("sessionTickets", ConcurrentHashMap::new);
   }

   /** One esxtop sample: the object counts, then one line of values per object. */
   static String fetchStats() {
      com.sun.management.OperatingSystemMXBean os =
            (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
      long nowMs = System.currentTimeMillis();
      int cpus = os.getAvailableProcessors();
      double load = Math.max(0, os.getCpuLoad()) * 100;
      long totalMb = os.getTotalMemorySize() >> 20;
      long freeMb = os.getFreeMemorySize() >> 20;
      long jvmMb = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) >> 20;
      String ts = Long.toString(nowMs * 1000);
      StringBuilder sb = new StringBuilder();
      sb.append("==NumObj==\n");
      sb.append(ts).append("|Server|PCPU,1|PMem,1\n");
      sb.append("==Stats==\n");
      sb.append(ts).append("|Server|").append(ts).append('|').append(nowMs / 1000).append('|')
            .append(cpus).append('|').append(totalMb << 10).append('\n');
      sb.append(ts).append("|PCPU|").append(cpus).append('|').append(String.format(java.util.Locale.ROOT, "%.2f", load))
            .append('|').append(String.format(java.util.Locale.ROOT, "%.2f", load)).append('\n');
      sb.append(ts).append("|PMem|").append(totalMb).append('|').append(freeMb).append('|').append(jvmMb)
            .append('\n');
      return sb.toString();
   }
}
