package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.EVCModeUnsupportedByHosts;
import com.vmware.vim.binding.vim.fault.InvalidIpmiMacAddress;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.vm.QuestionInfo;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls for the inventory plug-ins, working on the stand-in's inventory:
 * <ul>
 * <li>CreateClusterEx: a cluster under the target folder with the spec's DRS, HA and DPM settings
 * as its {@code configurationEx} and a root resource pool; a sibling of the same name gives
 * DuplicateName;</li>
 * <li>CreateStoragePod, ConfigureStorageDrsForPod_Task (the pod's Storage DRS settings, merged
 * when modify is set) and MoveIntoFolder_Task (the entities' parent becomes the target);</li>
 * <li>UpdateIpmi: the host's BMC settings, kept per server ({@link #ipmi}); a MAC address that is
 * not six hexadecimal pairs gives InvalidIpmiMacAddress;</li>
 * <li>UpdatePortGroup, RemovePortGroup, RemoveVirtualNic on a host's network system: change the
 * port groups and VMkernel adapters of the host's {@code config.network} (the host whose
 * {@code configManager.networkSystem} is the target); NotFound for an unknown name, AlreadyExists
 * for a rename onto another port group, ResourceInUse for a port group an adapter still uses;</li>
 * <li>CreateVApp: a vApp in the target resource pool (same owner), with the given allocation as its
 * {@code config}; DuplicateName for a sibling of that name;</li>
 * <li>RunScheduledTask: the scheduled task's {@code info} records a run that succeeded now;
 * RemoveScheduledTask removes it from the inventory;</li>
 * <li>CreateCollectorForTasks (tasks of one entity, from the inventory's {@code Task} objects,
 * newest first), ReadNextTasks (the next page; null once read through), DestroyCollector;</li>
 * <li>EvcManager (the cluster's EVC manager, made on first use), CheckConfigureEvcMode_Task,
 * ConfigureEvcMode_Task, DisableEvcMode_Task: a mode is accepted when it is among the manager's
 * {@code evcState.supportedEVCMode}, else the task fails with EVCModeUnsupportedByHosts;
 * configuring sets {@code evcState.currentEVCModeKey}, disabling clears it;</li>
 * <li>CreateResourcePool (a pool in the target pool, listed in its {@code resourcePool}, with the
 * spec as {@code config}; DuplicateName for a sibling of that name), MoveIntoResourcePool (the
 * VMs move from their pool's {@code vm} to the target's), UpdateConfig (a pool's name and
 * {@code config});</li>
 * <li>GetResourceUsage of a cluster: the sums over its {@code host} list (CPU: cores times MHz
 * and {@code summary.quickStats.overallCpuUsage}; memory: {@code summary.hardware.memorySize} and
 * {@code overallMemoryUsage}) and its {@code datastore} list ({@code summary.capacity},
 * {@code summary.freeSpace});</li>
 * <li>ApplyRecommendation: the cluster's recommendation of that key (InvalidArgument for none)
 * is carried out, its migrations moving their VMs to the destination host
 * ({@code runtime.host}), and it leaves the cluster's {@code recommendation} list;</li>
 * <li>AnswerVM: clears the VM's pending question when the id matches and the choice is one of
 * its choices (InvalidArgument otherwise); the answers are kept per server ({@link #answers}).</li>
 * </ul>
 * Tasks end at once, succeeded, and their {@code info} is in the inventory.
 */
public final class InventoryHandlers {
   private static final AtomicInteger IDS = new AtomicInteger(500);
   private static final String IPMI = "inventory.ipmi";
   private static final String ANSWERS = "inventory.answers";

   static {
      VimServer.register("CreateClusterEx", request -> {
         String name = request.arg("name");
         ConfigSpecEx spec = request.arg("spec");
         Inventory inventory = request.inventory();
         ManagedObjectReference cluster = addChild(inventory, request.target,
               "ClusterComputeResource", "domain-c", name);
         ConfigInfoEx config = new ConfigInfoEx();
         config.drsConfig = spec != null && spec.drsConfig != null ? spec.drsConfig
               : new DrsConfigInfo();
         config.dasConfig = spec != null && spec.dasConfig != null ? spec.dasConfig
               : new DasConfigInfo();
         config.dpmConfigInfo = spec != null ? spec.dpmConfig : null;
         inventory.set(cluster, "configurationEx", config);
         ManagedObjectReference pool = inventory.add("ResourcePool",
               "resgroup-" + IDS.incrementAndGet());
         inventory.set(pool, "name", "Resources");
         inventory.set(pool, "parent", cluster);
         inventory.set(pool, "owner", cluster);
         inventory.set(pool, "vm", new ManagedObjectReference[0]);
         inventory.set(cluster, "resourcePool", pool);
         return cluster;
      });
      VimServer.register("CreateStoragePod", request -> addChild(request.inventory(),
            request.target, "StoragePod", "group-p", request.arg("name")));
      VimServer.register("ConfigureStorageDrsForPod_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference pod = request.arg("pod");
         com.vmware.vim.binding.vim.storageDrs.ConfigSpec spec = request.arg("spec");
         boolean modify = Boolean.TRUE.equals(request.arg("modify"));
         if (!inventory.contains(pod)) {
            throw new ManagedObjectNotFound();
         }
         StorageResourceManager.PodStorageDrsEntry entry =
               (StorageResourceManager.PodStorageDrsEntry) inventory.get(pod, "podStorageDrsEntry");
         PodConfigInfo podConfig = modify && entry != null && entry.storageDrsConfig != null
               && entry.storageDrsConfig.getPodConfig() != null
               ? entry.storageDrsConfig.getPodConfig() : new PodConfigInfo();
         PodConfigSpec podSpec = spec == null ? null : spec.podConfigSpec;
         if (podSpec != null) {
            if (podSpec.getEnabled() != null) {
               podConfig.setEnabled(podSpec.getEnabled());
            }
            if (podSpec.getIoLoadBalanceEnabled() != null) {
               podConfig.setIoLoadBalanceEnabled(podSpec.getIoLoadBalanceEnabled());
            }
            if (podSpec.getDefaultVmBehavior() != null) {
               podConfig.setDefaultVmBehavior(podSpec.getDefaultVmBehavior());
            }
            if (podSpec.getLoadBalanceInterval() != null) {
               podConfig.setLoadBalanceInterval(podSpec.getLoadBalanceInterval());
            }
            if (podSpec.getDefaultIntraVmAffinity() != null) {
               podConfig.setDefaultIntraVmAffinity(podSpec.getDefaultIntraVmAffinity());
            }
         }
         com.vmware.vim.binding.vim.storageDrs.ConfigInfo config =
               new com.vmware.vim.binding.vim.storageDrs.ConfigInfo();
         config.setPodConfig(podConfig);
         StorageResourceManager.PodStorageDrsEntry newEntry =
               new StorageResourceManager.PodStorageDrsEntry();
         newEntry.setStorageDrsConfig(config);
         inventory.set(pod, "podStorageDrsEntry", newEntry);
         return task(inventory, pod, "StorageResourceManager.configureStorageDrsForPod", null);
      });
      VimServer.register("MoveIntoFolder_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference[] list = request.arg("list");
         for (ManagedObjectReference entity : list == null ? new ManagedObjectReference[0] : list) {
            if (!inventory.contains(entity)) {
               throw new ManagedObjectNotFound();
            }
         }
         for (ManagedObjectReference entity : list == null ? new ManagedObjectReference[0] : list) {
            inventory.set(entity, "parent", request.target);
         }
         return task(inventory, request.target, "Folder.moveInto", null);
      });
      VimServer.register("UpdateIpmi", request -> {
         IpmiInfo info = request.arg("ipmiInfo");
         if (info.bmcMacAddress != null
               && !info.bmcMacAddress.matches("(?i)[0-9a-f]{2}(:[0-9a-f]{2}){5}")) {
            InvalidIpmiMacAddress fault = new InvalidIpmiMacAddress();
            fault.setUserProvidedMacAddress(info.bmcMacAddress);
            fault.setObservedMacAddress("");
            throw fault;
         }
         ipmi(request.server).put(request.target, info);
         return null;
      });
      VimServer.register("UpdatePortGroup", request -> {
         String name = request.arg("pgName");
         PortGroup.Specification spec = request.arg("portgrp");
         ManagedObjectReference host = hostOf(request.inventory(), request.target);
         NetworkInfo network = network(request.inventory(), host);
         PortGroup portGroup = portGroup(network, name);
         if (!name.equals(spec.name) && findPortGroup(network, spec.name) != null) {
            AlreadyExists fault = new AlreadyExists();
            fault.setName(spec.name);
            throw fault;
         }
         portGroup.spec = spec;
         portGroup.vswitch = spec.vswitchName;
         for (VirtualNic vnic : network.vnic == null ? new VirtualNic[0] : network.vnic) {
            if (name.equals(vnic.portgroup)) {
               vnic.portgroup = spec.name;
            }
         }
         request.inventory().set(host, "config.network", network);
         return null;
      });
      VimServer.register("RemovePortGroup", request -> {
         String name = request.arg("pgName");
         ManagedObjectReference host = hostOf(request.inventory(), request.target);
         NetworkInfo network = network(request.inventory(), host);
         PortGroup portGroup = portGroup(network, name);
         for (VirtualNic vnic : network.vnic == null ? new VirtualNic[0] : network.vnic) {
            if (name.equals(vnic.portgroup)) {
               ResourceInUse fault = new ResourceInUse();
               fault.setName(name);
               throw fault;
            }
         }
         List<PortGroup> kept = new ArrayList<PortGroup>(Arrays.asList(network.portgroup));
         kept.remove(portGroup);
         network.portgroup = kept.toArray(new PortGroup[kept.size()]);
         request.inventory().set(host, "config.network", network);
         return null;
      });
      VimServer.register("RemoveVirtualNic", request -> {
         String device = request.arg("device");
         ManagedObjectReference host = hostOf(request.inventory(), request.target);
         NetworkInfo network = network(request.inventory(), host);
         List<VirtualNic> kept = new ArrayList<VirtualNic>();
         for (VirtualNic vnic : network.vnic == null ? new VirtualNic[0] : network.vnic) {
            if (!device.equals(vnic.device)) {
               kept.add(vnic);
            }
         }
         if (network.vnic == null || kept.size() == network.vnic.length) {
            throw notFound();
         }
         network.vnic = kept.toArray(new VirtualNic[kept.size()]);
         request.inventory().set(host, "config.network", network);
         return null;
      });
      VimServer.register("CreateVApp", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference vApp = addChild(inventory, request.target, "VirtualApp",
               "resgroup-v", request.arg("name"));
         inventory.set(vApp, "owner", inventory.get(request.target, "owner"));
         inventory.set(vApp, "config", request.arg("resSpec"));
         return vApp;
      });
      VimServer.register("RunScheduledTask", request -> {
         Inventory inventory = request.inventory();
         ScheduledTaskInfo info = (ScheduledTaskInfo) inventory.get(request.target, "info");
         if (info == null) {
            info = new ScheduledTaskInfo();
            info.setScheduledTask(request.target);
         }
         info.setPrevRunTime(Calendar.getInstance());
         info.setState(TaskInfo.State.success);
         inventory.set(request.target, "info", info);
         return null;
      });
      VimServer.register("RemoveScheduledTask", request -> {
         if (!request.inventory().contains(request.target)) {
            throw new ManagedObjectNotFound();
         }
         request.inventory().remove(request.target);
         return null;
      });
      VimServer.register("CreateCollectorForTasks", request -> {
         TaskFilterSpec filter = request.arg("filter");
         ManagedObjectReference entity = filter == null || filter.entity == null ? null
               : filter.entity.entity;
         Inventory inventory = request.inventory();
         List<TaskInfo> tasks = new ArrayList<TaskInfo>();
         for (ManagedObjectReference task : inventory.objects("Task")) {
            TaskInfo info = (TaskInfo) inventory.get(task, "info");
            if (info != null && (entity == null || entity.equals(info.entity))) {
               tasks.add(info);
            }
         }
         tasks.sort((a, b) -> b.queueTime == null || a.queueTime == null ? 0
               : b.queueTime.compareTo(a.queueTime));
         ManagedObjectReference collector = Inventory.ref("TaskHistoryCollector",
               "session[" + IDS.incrementAndGet() + "]");
         collectors(request.server).put(collector.getValue(), tasks);
         request.server.addSessionObject(collector);
         return collector;
      });
      VimServer.register("ReadNextTasks", request -> {
         List<TaskInfo> tasks = collectors(request.server).get(request.target.getValue());
         int maxCount = request.<Integer>arg("maxCount");
         if (tasks == null || tasks.isEmpty()) {
            return null;
         }
         List<TaskInfo> page = new ArrayList<TaskInfo>(tasks.subList(0,
               Math.min(maxCount, tasks.size())));
         tasks.subList(0, page.size()).clear();
         return page.toArray(new TaskInfo[page.size()]);
      });
      VimServer.register("DestroyCollector", request -> {
         collectors(request.server).remove(request.target.getValue());
         request.server.removeSessionObject(request.target);
         return null;
      });
      VimServer.register("EvcManager", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference manager = Inventory.ref("ClusterEVCManager",
               "evcm-" + request.target.getValue());
         if (!inventory.contains(manager)) {
            inventory.add("ClusterEVCManager", manager.getValue());
            inventory.set(manager, "managedCluster", request.target);
         }
         return manager;
      });
      VimServer.register("CheckConfigureEvcMode_Task", request -> {
         String mode = request.arg("evcModeKey");
         EVCModeUnsupportedByHosts fault = unsupported(request.inventory(), request.target, mode);
         return fault != null ? failedTask(request.inventory(), request.target,
               "ClusterEVCManager.checkConfigureEvc", fault)
               : task(request.inventory(), request.target, "ClusterEVCManager.checkConfigureEvc",
                     new EVCManager.CheckResult[0]);
      });
      VimServer.register("ConfigureEvcMode_Task", request -> {
         String mode = request.arg("evcModeKey");
         Inventory inventory = request.inventory();
         EVCModeUnsupportedByHosts fault = unsupported(inventory, request.target, mode);
         if (fault != null) {
            return failedTask(inventory, request.target, "ClusterEVCManager.configureEvc", fault);
         }
         inventory.set(request.target, "evcState", evcState(inventory, request.target, mode));
         return task(inventory, request.target, "ClusterEVCManager.configureEvc", null);
      });
      VimServer.register("DisableEvcMode_Task", request -> {
         Inventory inventory = request.inventory();
         inventory.set(request.target, "evcState", evcState(inventory, request.target, null));
         return task(inventory, request.target, "ClusterEVCManager.disableEvc", null);
      });
      VimServer.register("CreateResourcePool", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference pool = addChild(inventory, request.target, "ResourcePool",
               "resgroup-", request.arg("name"));
         inventory.set(pool, "owner", inventory.get(request.target, "owner"));
         inventory.set(pool, "config", request.arg("spec"));
         inventory.set(request.target, "resourcePool",
               with((ManagedObjectReference[]) inventory.get(request.target, "resourcePool"), pool));
         return pool;
      });
      VimServer.register("MoveIntoResourcePool", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference[] vms = request.arg("list");
         for (ManagedObjectReference vm : vms == null ? new ManagedObjectReference[0] : vms) {
            ManagedObjectReference from = (ManagedObjectReference) inventory.get(vm, "resourcePool");
            if (from != null && inventory.contains(from)) {
               List<ManagedObjectReference> left = new ArrayList<ManagedObjectReference>();
               ManagedObjectReference[] held = (ManagedObjectReference[]) inventory.get(from, "vm");
               for (ManagedObjectReference other : held == null ? new ManagedObjectReference[0]
                     : held) {
                  if (!other.equals(vm)) {
                     left.add(other);
                  }
               }
               inventory.set(from, "vm", left.toArray(new ManagedObjectReference[left.size()]));
            }
            inventory.set(vm, "resourcePool", request.target);
            inventory.set(request.target, "vm",
                  with((ManagedObjectReference[]) inventory.get(request.target, "vm"), vm));
         }
         return null;
      });
      VimServer.register("UpdateConfig", request -> {
         Inventory inventory = request.inventory();
         String name = request.arg("name");
         if (name != null) {
            inventory.set(request.target, "name", name);
         }
         if (request.arg("config") != null) {
            inventory.set(request.target, "config", request.arg("config"));
         }
         return null;
      });
      VimServer.register("GetResourceUsage", request -> {
         Inventory inventory = request.inventory();
         long cpuCapacity = 0;
         long cpuUsed = 0;
         long memCapacity = 0;
         long memUsed = 0;
         ManagedObjectReference[] hosts =
               (ManagedObjectReference[]) inventory.get(request.target, "host");
         for (ManagedObjectReference host : hosts == null ? new ManagedObjectReference[0] : hosts) {
            Summary summary = (Summary) inventory.get(host, "summary");
            if (summary == null) {
               continue;
            }
            if (summary.hardware != null) {
               cpuCapacity += (long) summary.hardware.cpuMhz * summary.hardware.numCpuCores;
               memCapacity += summary.hardware.memorySize / (1024 * 1024);
            }
            if (summary.quickStats != null) {
               cpuUsed += summary.quickStats.overallCpuUsage == null ? 0
                     : summary.quickStats.overallCpuUsage;
               memUsed += summary.quickStats.overallMemoryUsage == null ? 0
                     : summary.quickStats.overallMemoryUsage;
            }
         }
         long storageCapacity = 0;
         long storageFree = 0;
         ManagedObjectReference[] datastores =
               (ManagedObjectReference[]) inventory.get(request.target, "datastore");
         for (ManagedObjectReference datastore : datastores == null
               ? new ManagedObjectReference[0] : datastores) {
            com.vmware.vim.binding.vim.Datastore.Summary summary =
                  (com.vmware.vim.binding.vim.Datastore.Summary) inventory.get(datastore, "summary");
            if (summary != null) {
               storageCapacity += summary.capacity / (1024 * 1024);
               storageFree += summary.freeSpace / (1024 * 1024);
            }
         }
         ResourceUsageSummary usage = new ResourceUsageSummary();
         usage.setCpuCapacityMHz((int) cpuCapacity);
         usage.setCpuUsedMHz((int) cpuUsed);
         usage.setMemCapacityMB((int) memCapacity);
         usage.setMemUsedMB((int) memUsed);
         usage.setStorageCapacityMB(storageCapacity);
         usage.setStorageUsedMB(storageCapacity - storageFree);
         return usage;
      });
      VimServer.register("ApplyRecommendation", request -> {
         Inventory inventory = request.inventory();
         String key = request.arg("key");
         Recommendation[] recommendations =
               (Recommendation[]) inventory.get(request.target, "recommendation");
         List<Recommendation> left = new ArrayList<Recommendation>();
         Recommendation applied = null;
         for (Recommendation recommendation : recommendations == null ? new Recommendation[0]
               : recommendations) {
            if (applied == null && recommendation.key.equals(key)) {
               applied = recommendation;
            } else {
               left.add(recommendation);
            }
         }
         if (applied == null) {
            throw invalid("key");
         }
         for (com.vmware.vim.binding.vim.cluster.Action action : applied.action == null
               ? new com.vmware.vim.binding.vim.cluster.Action[0] : applied.action) {
            if (action instanceof MigrationAction
                  && ((MigrationAction) action).drsMigration != null) {
               DrsMigration migration = ((MigrationAction) action).drsMigration;
               inventory.set(migration.vm, "runtime.host", migration.destination);
            }
         }
         inventory.set(request.target, "recommendation",
               left.toArray(new Recommendation[left.size()]));
         return null;
      });
      VimServer.register("AnswerVM", request -> {
         Inventory inventory = request.inventory();
         String questionId = request.arg("questionId");
         String choice = request.arg("answerChoice");
         QuestionInfo question = (QuestionInfo) inventory.get(request.target, "runtime.question");
         if (question == null || !question.getId().equals(questionId)) {
            throw invalid("questionId");
         }
         boolean known = false;
         for (com.vmware.vim.binding.vim.ElementDescription option
               : question.getChoice().getChoiceInfo()) {
            known |= option.getKey().equals(choice);
         }
         if (!known) {
            throw invalid("answerChoice");
         }
         inventory.set(request.target, "runtime.question", null);
         answers(request.server).put(request.target, choice);
         return null;
      });
   }

   private InventoryHandlers() {
   }

   /** Loads the class, which registers the calls. */
   public static void install() {
   }

   /** The BMC settings UpdateIpmi has set, by host. */
   public static Map<ManagedObjectReference, IpmiInfo> ipmi(VimServer server) {
      return server.state(IPMI, ConcurrentHashMap::new);
   }

   private static Map<String, List<TaskInfo>> collectors(VimServer server) {
      return server.state("inventory.taskCollectors", ConcurrentHashMap::new);
   }

   /** The answers AnswerVM has taken, by virtual machine. */
   public static Map<ManagedObjectReference, String> answers(VimServer server) {
      return server.state(ANSWERS, ConcurrentHashMap::new);
   }

   /** The host whose configuration manager names this network system. */
   private static ManagedObjectReference hostOf(Inventory inventory,
         ManagedObjectReference networkSystem) throws Exception {
      for (ManagedObjectReference host : inventory.objects("HostSystem")) {
         if (networkSystem.equals(inventory.get(host, "configManager.networkSystem"))) {
            return host;
         }
      }
      throw new ManagedObjectNotFound();
   }

   private static NetworkInfo network(Inventory inventory, ManagedObjectReference host)
         throws Exception {
      NetworkInfo network = (NetworkInfo) inventory.get(host, "config.network");
      if (network == null) {
         throw notFound();
      }
      return network;
   }

   private static PortGroup findPortGroup(NetworkInfo network, String name) {
      for (PortGroup portGroup : network.portgroup == null ? new PortGroup[0] : network.portgroup) {
         if (portGroup.spec != null && name.equals(portGroup.spec.name)) {
            return portGroup;
         }
      }
      return null;
   }

   private static PortGroup portGroup(NetworkInfo network, String name) throws NotFound {
      PortGroup portGroup = findPortGroup(network, name);
      if (portGroup == null) {
         throw notFound();
      }
      return portGroup;
   }

   private static NotFound notFound() {
      return new NotFound();
   }

   private static InvalidArgument invalid(String property) {
      InvalidArgument fault = new InvalidArgument();
      fault.setInvalidProperty(property);
      return fault;
   }

   private static ManagedObjectReference[] with(ManagedObjectReference[] refs,
         ManagedObjectReference added) {
      List<ManagedObjectReference> all = new ArrayList<ManagedObjectReference>(
            Arrays.asList(refs == null ? new ManagedObjectReference[0] : refs));
      if (!all.contains(added)) {
         all.add(added);
      }
      return all.toArray(new ManagedObjectReference[all.size()]);
   }

   /** A new entity named name under parent; DuplicateName when a sibling has that name. */
   static ManagedObjectReference addChild(Inventory inventory, ManagedObjectReference parent,
         String type, String idPrefix, String name) throws Exception {
      for (ManagedObjectReference sibling : inventory.objects()) {
         Object siblingParent;
         try {
            siblingParent = inventory.get(sibling, "parent");
         } catch (Exception noParent) {
            continue;
         }
         if (parent.equals(siblingParent) && name.equals(inventory.get(sibling, "name"))) {
            DuplicateName fault = new DuplicateName();
            fault.setName(name);
            fault.setObject(sibling);
            throw fault;
         }
      }
      ManagedObjectReference entity = inventory.add(type, idPrefix + IDS.incrementAndGet());
      inventory.set(entity, "name", name);
      inventory.set(entity, "parent", parent);
      return entity;
   }

   /** Null when the EVC manager supports the mode, else the fault that refuses it. */
   private static EVCModeUnsupportedByHosts unsupported(Inventory inventory,
         ManagedObjectReference manager, String mode) throws Exception {
      EVCManager.EVCState state = (EVCManager.EVCState) inventory.get(manager, "evcState");
      for (EVCMode supported : state == null || state.supportedEVCMode == null ? new EVCMode[0]
            : state.supportedEVCMode) {
         if (supported.getKey().equals(mode)) {
            return null;
         }
      }
      EVCModeUnsupportedByHosts fault = new EVCModeUnsupportedByHosts();
      fault.setEvcMode(mode);
      return fault;
   }

   /** The manager's EVC state with the given current mode (null: EVC off). */
   private static EVCManager.EVCState evcState(Inventory inventory, ManagedObjectReference manager,
         String mode) throws Exception {
      EVCManager.EVCState state = (EVCManager.EVCState) inventory.get(manager, "evcState");
      if (state == null) {
         state = new EVCManager.EVCState();
      }
      state.currentEVCModeKey = mode;
      return state;
   }

   /** A task on entity that has failed with the fault. */
   static ManagedObjectReference failedTask(Inventory inventory, ManagedObjectReference entity,
         String descriptionId, Exception fault) {
      return task(inventory, entity, descriptionId, null, fault);
   }

   /** A task on entity that has already succeeded with the given result. */
   static ManagedObjectReference task(Inventory inventory, ManagedObjectReference entity,
         String descriptionId, Object result) {
      return task(inventory, entity, descriptionId, result, null);
   }

   private static ManagedObjectReference task(Inventory inventory, ManagedObjectReference entity,
         String descriptionId, Object result, Exception fault) {
      ManagedObjectReference task = inventory.add("Task", "task-" + IDS.incrementAndGet());
      TaskInfo info = new TaskInfo();
      info.key = task.getValue();
      info.task = task;
      info.entity = entity;
      info.descriptionId = descriptionId;
      info.state = fault == null ? TaskInfo.State.success : TaskInfo.State.error;
      info.progress = 100;
      info.result = result;
      info.error = fault;
      info.queueTime = Calendar.getInstance();
      info.startTime = info.queueTime;
      info.completeTime = info.queueTime;
      inventory.set(task, "info", info);
      return task;
   }
}
