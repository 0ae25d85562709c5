package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.TaskInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the diagnostic manager's log bundle generation and
 * the session manager's generic service tickets, for the log browser plug-in.
 * <ul>
 * <li>The service content names a DiagnosticManager ({@code DiagnosticManager:DiagMgr}, an
 * object calls are taken on, outside the inventory); this class answers RetrieveServiceContent
 * for that, as SessionHandlers does otherwise.</li>
 * <li>GenerateLogBundles_Task makes a Task that has succeeded at once; its result holds one
 * bundle per host asked for (the host must be in the inventory) and, with includeDefault, one
 * of the server itself, each at a download URL under {@code https://* /downloads/} as the server
 * names them (the client puts the host in for the "*"). The task's entity is the
 * diagnostic manager.</li>
 * <li>AcquireGenericServiceTicket gives a new ticket for the spec's URL; the tickets given, by
 * id, are kept as the server's state "genericServiceTickets" (ticket id to URL).</li>
 * </ul>
 */
public final class LogBundleHandlers {
   public static final ManagedObjectReference DIAGNOSTIC_MANAGER =
         Inventory.ref("DiagnosticManager", "DiagMgr");

   private static final AtomicInteger TASKS = new AtomicInteger();

   static {
      VimServer.register("RetrieveServiceContent", request -> {
         ServiceInstanceContent content = request.server.content();
         if (content.getDiagnosticManager() == null) {
            request.server.addSessionObject(DIAGNOSTIC_MANAGER);
            content.setDiagnosticManager(DIAGNOSTIC_MANAGER);
         }
         return content;
      });
      VimServer.register("GenerateLogBundles_Task", request -> {
         boolean includeDefault = Boolean.TRUE.equals(request.arg("includeDefault"));
         ManagedObjectReference[] hosts = request.arg("host");
         String job = UUID.randomUUID().toString();
         List<DiagnosticManager.BundleInfo> bundles = new ArrayList<DiagnosticManager.BundleInfo>();
         if (includeDefault) {
            bundles.add(bundle(null, "https://*/downloads/" + job + "/vc-bundle.tgz"));
         }
         for (ManagedObjectReference host : hosts == null ? new ManagedObjectReference[0] : hosts) {
            if (!request.inventory().contains(host)) {
               throw new com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound();
            }
            bundles.add(bundle(host, "https://*/downloads/" + job + "/"
                  + request.inventory().get(host, "name") + "-bundle.tgz"));
         }
         ManagedObjectReference task = request.inventory().add("Task",
               "task-logbundle-" + TASKS.incrementAndGet());
         TaskInfo info = new TaskInfo();
         info.key = task.getValue();
         info.task = task;
         info.entity = DIAGNOSTIC_MANAGER;
         info.descriptionId = "DiagnosticManager.generateLogBundles";
         info.state = TaskInfo.State.success;
         info.progress = 100;
         info.queueTime = Calendar.getInstance();
         info.startTime = info.queueTime;
         info.completeTime = info.queueTime;
         info.result = bundles.toArray(new DiagnosticManager.BundleInfo[bundles.size()]);
         request.inventory().set(task, "info", info);
         return task;
      });
      VimServer.register("AcquireGenericServiceTicket", request -> {
         SessionManager.ServiceRequestSpec spec = request.arg("spec");
         String url = spec instanceof SessionManager.HttpServiceRequestSpec
               ? ((SessionManager.HttpServiceRequestSpec) spec).url : null;
         SessionManager.GenericServiceTicket ticket = new SessionManager.GenericServiceTicket();
         ticket.id = UUID.randomUUID().toString();
         try {
            ticket.hostName = url == null ? null : URI.create(url).getHost();
         } catch (IllegalArgumentException e) {
            ticket.hostName = null;
         }
         Map<String, String> tickets =
               request.server.state("genericServiceTickets", ConcurrentHashMap::new);
         tickets.put(ticket.id, url == null ? "" : url);
         return ticket;
      });
   }

   private LogBundleHandlers() {
   }

   private static DiagnosticManager.BundleInfo bundle(ManagedObjectReference system, String url) {
      DiagnosticManager.BundleInfo bundle = new DiagnosticManager.BundleInfo();
      bundle.system = system;
      bundle.url = url;
      return bundle;
   }
}
