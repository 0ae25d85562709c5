package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.TaskInfo;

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
 * Stand-in part (management-server stand-in, issue 25, agent manager): the calls the agent manager
 * makes when it deploys agents on a cluster's hosts, done on the inventory.
 * <ul>
 * <li>TransitionalEVCManager: the cluster's EVC manager (made on first use, as EvcManager).</li>
 * <li>UpdateExtensionData, QueryExtensionData, QueryExtensionDataKeys, ClearExtensionData: the
 * key/value data of the logged-in extension (its session's user name), kept per server.</li>
 * <li>CreateTask (a queued Task on the entity, run by its caller), SetTaskState, UpdateProgress,
 * SetTaskDescription: the task's {@code info}.</li>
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

   private static TaskInfo info(VimServer.Request request) throws Exception {
      return (TaskInfo) request.inventory().get(request.target, "info");
   }

   /** The data of the caller's extension. */
   private static Map<String, String> extensionData(VimServer.Request request) {
      Map<String, Map<String, String>> all = request.server.state("extensionData", ConcurrentHashMap::new);
      return all.computeIfAbsent(request.session().getUserName(), k -> new TreeMap<String, String>());
   }
}
