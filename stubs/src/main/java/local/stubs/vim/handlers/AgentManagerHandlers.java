package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.PatchManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in, agent manager): the calls the agent manager
 * makes when it deploys agents on a cluster's hosts, done on the inventory.
 * <ul>
 * <li>TransitionalEVCManager: the cluster's EVC manager (made on first use, as EvcManager).</li>
 * <li>UpdateExtensionData, QueryExtensionData, QueryExtensionDataKeys, ClearExtensionData: the
 * key/value data of the logged-in extension (its session's user name), kept per server.</li>
 * <li>CreateTask (a queued Task on the entity, run by its caller), SetTaskState, UpdateProgress,
 * SetTaskDescription: the task's {@code info}.</li>
 * <li>a host's patch manager (ScanHostPatchV2_Task, InstallHostPatchV2_Task,
 * UninstallHostPatch_Task): the host fetches the metadata files (zips holding {@code vmware.xml}
 * with the bundle's {@code vib} entries, name and version) and, to install, the VIB files, from
 * their URLs; the VIBs it holds are kept per host in the server state. Results are the XML
 * answers of the host's update tool ({@code esxupdate-response} with one {@code vib-scan-data}
 * a VIB); a file that cannot be fetched fails the task.</li>
 * <li>RetrieveInternalConfigManager: none (the host holds no internal managers).</li>
 * <li>the agent configuration manager of the internal content (UpdateComputeResourceAgentInfo,
 * QueryComputeResourceAgentInfo): the number of agents each compute resource requires.</li>
 * </ul>
 */
public final class AgentManagerHandlers {
   private static final AtomicInteger IDS = new AtomicInteger(5000);

   private AgentManagerHandlers() {
   }

   static {
      VimServer.register("TransitionalEVCManager", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference manager = Inventory.ref("ClusterEVCManager", "evcm-" + request.target.getValue());
         if (!inventory.contains(manager)) {
            inventory.add("ClusterEVCManager", manager.getValue());
            inventory.set(manager, "managedCluster", request.target);
         }
         return manager;
      });
      VimServer.register("UpdateExtensionData", request -> {
         Map<String, String> data = extensionData(request);
         synchronized (data) {
            for (KeyValue keyValue : request.<KeyValue[]>arg("data")) {
               data.put(keyValue.getKey(), keyValue.getValue());
            }
         }
         return null;
      });
      VimServer.register("QueryExtensionData", request -> {
         Map<String, String> data = extensionData(request);
         String[] keys = request.arg("keys");
         List<KeyValue> found = new ArrayList<KeyValue>();
         synchronized (data) {
            for (String key : keys == null ? data.keySet() : Arrays.asList(keys)) {
               if (data.containsKey(key)) {
                  KeyValue keyValue = new KeyValue();
                  keyValue.setKey(key);
                  keyValue.setValue(data.get(key));
                  found.add(keyValue);
               }
            }
         }
         return found.toArray(new KeyValue[0]);
      });
      VimServer.register("QueryExtensionDataKeys", request -> {
         Map<String, String> data = extensionData(request);
         synchronized (data) {
            return data.keySet().toArray(new String[0]);
         }
      });
      VimServer.register("ClearExtensionData", request -> {
         Map<String, String> data = extensionData(request);
         String[] keys = request.arg("keys");
         synchronized (data) {
            if (keys == null) {
               data.clear();
            } else {
               data.keySet().removeAll(Arrays.asList(keys));
            }
         }
         return null;
      });
   }

   static {
      VimServer.register("CreateTask", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference task = inventory.add("Task", "task-" + IDS.incrementAndGet());
         ManagedObjectReference entity = request.arg("obj");
         TaskInfo info = new TaskInfo();
         info.setKey(task.getValue());
         info.setTask(task);
         info.setEntity(entity);
         info.setEntityName(inventory.contains(entity) ? (String) inventory.get(entity, "name") : null);
         info.setDescriptionId(request.arg("taskTypeId"));
         info.setCancelable(Boolean.TRUE.equals(request.arg("cancelable")));
         info.setCancelled(false);
         info.setParentTaskKey(request.arg("parentTaskKey"));
         info.setActivationId(request.arg("activationId"));
         info.setState(TaskInfo.State.queued);
         info.setQueueTime(Calendar.getInstance());
         info.setEventChainId(IDS.incrementAndGet());
         inventory.set(task, "info", info);
         return info;
      });
      VimServer.register("SetTaskState", request -> {
         TaskInfo info = info(request);
         TaskInfo.State state = request.arg("state");
         info.setState(state);
         if (state == TaskInfo.State.running && info.getStartTime() == null) {
            info.setStartTime(Calendar.getInstance());
         }
         if (state == TaskInfo.State.success || state == TaskInfo.State.error) {
            info.setCompleteTime(Calendar.getInstance());
            info.setResult(request.arg("result"));
            info.setError(request.arg("fault"));
         }
         request.inventory().set(request.target, "info", info);
         return null;
      });
      VimServer.register("UpdateProgress", request -> {
         TaskInfo info = info(request);
         info.setProgress(request.<Integer>arg("percentDone"));
         request.inventory().set(request.target, "info", info);
         return null;
      });
      VimServer.register("SetTaskDescription", request -> {
         TaskInfo info = info(request);
         info.setDescription(request.<LocalizableMessage>arg("description"));
         request.inventory().set(request.target, "info", info);
         return null;
      });
   }

   static {
      VimServer.register("RetrieveInternalConfigManager", request -> null);
      VimServer.register("ScanHostPatchV2_Task", request -> {
         Map<String, String> installed = installedVibs(request);
         Map<String, String> offered;
         try {
            offered = metadataVibs(request.<String[]>arg("metaUrls"));
         } catch (Exception e) {
            return InventoryHandlers.failedTask(request.inventory(), host(request), "HostPatchManager.scanV2",
                  new SystemError("Cannot fetch the metadata: " + e));
         }
         StringBuilder xml = new StringBuilder("<esxupdate-response>");
         synchronized (installed) {
            for (Map.Entry<String, String> vib : offered.entrySet()) {
               boolean have = vib.getValue().equals(installed.get(vib.getKey()));
               xml.append("<vib-scan-data><name>").append(vib.getKey()).append("</name><version>")
                     .append(vib.getValue()).append("</version><pkgstate>")
                     .append(have ? "installed" : "new").append("</pkgstate>")
                     .append("<meetsSystemReq>true</meetsSystemReq><pkgDepsMetByHost>true</pkgDepsMetByHost>")
                     .append("<systemReqs><maintenanceMode>false</maintenanceMode></systemReqs>")
                     .append("<postInstall><rebootRequired>false</rebootRequired><hostdRestart>false</hostdRestart>")
                     .append("</postInstall></vib-scan-data>");
            }
         }
         xml.append("</esxupdate-response>");
         return InventoryHandlers.task(request.inventory(), host(request), "HostPatchManager.scanV2",
               new PatchManager.Result(null, null, xml.toString()));
      });
      VimServer.register("InstallHostPatchV2_Task", request -> {
         Map<String, String> installed = installedVibs(request);
         Map<String, String> offered;
         try {
            offered = metadataVibs(request.<String[]>arg("metaUrls"));
            String[] vibUrls = request.arg("vibUrls");
            for (String vibUrl : vibUrls == null ? new String[0] : vibUrls) {
               fetch(vibUrl);
            }
         } catch (Exception e) {
            return InventoryHandlers.failedTask(request.inventory(), host(request), "HostPatchManager.installV2",
                  new SystemError("Cannot fetch the VIBs: " + e));
         }
         synchronized (installed) {
            installed.putAll(offered);
         }
         return InventoryHandlers.task(request.inventory(), host(request), "HostPatchManager.installV2",
               new PatchManager.Result(null, null, "<esxupdate-response><message>Operation finished successfully."
                     + "</message></esxupdate-response>"));
      });
      VimServer.register("UninstallHostPatch_Task", request -> {
         Map<String, String> installed = installedVibs(request);
         String[] bulletins = request.arg("bulletinIds");
         synchronized (installed) {
            installed.keySet().removeAll(Arrays.asList(bulletins == null ? new String[0] : bulletins));
         }
         return InventoryHandlers.task(request.inventory(), host(request), "HostPatchManager.uninstall",
               new PatchManager.Result(null, null, "<esxupdate-response><message>Operation finished successfully."
                     + "</message></esxupdate-response>"));
      });
   }

   public static final ManagedObjectReference AGENT_CONFIG_MANAGER =
         Inventory.ref("EsxAgentConfigManager", "EsxAgentConfigManager");

   /** The agent configuration manager the internal service content names. */
   public static ManagedObjectReference agentConfigManager(VimServer server) {
      server.addSessionObject(AGENT_CONFIG_MANAGER);
      return AGENT_CONFIG_MANAGER;
   }

   /** The agents each compute resource requires, as the agent manager last reported them. */
   public static Map<String, EsxAgentConfigManager.ComputeResourceAgentInfo> requiredAgents(VimServer server) {
      return server.state("computeResourceAgentInfo", ConcurrentHashMap::new);
   }

   static {
      VimServer.register("UpdateComputeResourceAgentInfo", request -> {
         EsxAgentConfigManager.ComputeResourceAgentInfo[] infos = request.arg("computeResourceAgentInfo");
         for (EsxAgentConfigManager.ComputeResourceAgentInfo info : infos == null
               ? new EsxAgentConfigManager.ComputeResourceAgentInfo[0] : infos) {
            requiredAgents(request.server).put(info.computeResource.getValue(), info);
         }
         return null;
      });
      VimServer.register("QueryComputeResourceAgentInfo", request -> {
         ManagedObjectReference[] resources = request.arg("computeResource");
         List<EsxAgentConfigManager.ComputeResourceAgentInfo> found =
               new ArrayList<EsxAgentConfigManager.ComputeResourceAgentInfo>();
         for (ManagedObjectReference resource : resources == null ? new ManagedObjectReference[0] : resources) {
            EsxAgentConfigManager.ComputeResourceAgentInfo info = requiredAgents(request.server).get(resource.getValue());
            if (info != null) {
               found.add(info);
            }
         }
         return found.toArray(new EsxAgentConfigManager.ComputeResourceAgentInfo[0]);
      });
   }

   /** The VIBs (name, version) a host holds, by its patch manager's reference or its own. */
   public static Map<String, String> installedVibs(VimServer server, ManagedObjectReference host) {
      Map<String, Map<String, String>> all = server.state("hostVibs", ConcurrentHashMap::new);
      return all.computeIfAbsent(host.getValue(), k -> new LinkedHashMap<String, String>());
   }

   private static Map<String, String> installedVibs(VimServer.Request request) throws Exception {
      return installedVibs(request.server, host(request));
   }

   /** The host whose configManager.patchManager is the call's target. */
   private static ManagedObjectReference host(VimServer.Request request) throws Exception {
      for (ManagedObjectReference host : request.inventory().objects("HostSystem")) {
         if (request.target.equals(request.inventory().get(host, "configManager.patchManager"))) {
            return host;
         }
      }
      return request.target;
   }

   /** The VIBs the metadata files list, name to version. */
   private static Map<String, String> metadataVibs(String[] metaUrls) throws Exception {
      Map<String, String> vibs = new LinkedHashMap<String, String>();
      for (String metaUrl : metaUrls == null ? new String[0] : metaUrls) {
         try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(fetch(metaUrl)))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
               if (entry.getName().endsWith("vmware.xml")) {
                  NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(zip.readAllBytes())).getElementsByTagName("vib");
                  for (int i = 0; i < list.getLength(); i++) {
                     Element vib = (Element) list.item(i);
                     vibs.put(text(vib, "name"), text(vib, "version"));
                  }
               }
            }
         }
      }
      return vibs;
   }

   private static String text(Element element, String child) {
      NodeList list = element.getElementsByTagName(child);
      return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
   }

   private static byte[] fetch(String url) throws IOException {
      try (InputStream in = new URL(url).openStream()) {
         return in.readAllBytes();
      }
   }

   private static TaskInfo info(VimServer.Request request) throws Exception {
      return (TaskInfo) request.inventory().get(request.target, "info");
   }

   /** The data of the caller's extension. */
   private static Map<String, String> extensionData(VimServer.Request request) {
      Map<String, Map<String, String>> all = request.server.state("extensionData", ConcurrentHashMap::new);
      return all.computeIfAbsent(request.session().getUserName(), k -> new TreeMap<String, String>());
   }
}
