package local.stubs.vim.handlers;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in, clone preparation): list views and the
 * virtual-machine calls that prime, provision and delete clones make, done on the inventory.
 * <ul>
 * <li>CreateListView / ModifyListView / ResetListView: a ListView object whose {@code view}
 * lists the given objects (those that stand not in the inventory are answered as unresolved);</li>
 * <li>DisableMethods / EnableMethods: the entities' {@code disabledMethod} (strings, as the wire
 * gives them);</li>
 * <li>CloneVM_Task / InstantClone_Task: a new VM with the source's (or its snapshot's)
 * configuration, new uuids, in the asked folder and pool; ReconfigVM_Task applies names, uuids,
 * sizes (also in the summary), extra settings and device changes; CreateSnapshot_Task adds a snapshot under the current
 * one; RevertToCurrentSnapshot_Task, PowerOnVM_Task, PowerOffVM_Task, ShutdownGuest; UnregisterVM
 * takes the VM out of the inventory and its folder;</li>
 * <li>FindChild, FindByInventoryPath, FindByUuid of the search index;</li>
 * <li>the {@code *_Task} calls return a Task whose {@code info} runs (progress 0, 50) on a thread
 * of its own and then succeeds with the call's result, or fails with the call's fault.</li>
 * </ul>
 */
public final class VmProvisioningHandlers {
   private static final AtomicInteger IDS = new AtomicInteger(1000);

   static {
      VimServer.register("CreateListView", request -> {
         ManagedObjectReference view = request.inventory().add("ListView",
               "session[" + IDS.incrementAndGet() + "]");
         setView(request.inventory(), view, refs(request.arg("obj")));
         return view;
      });
      VimServer.register("ModifyListView", request -> {
         Inventory inventory = request.inventory();
         Set<ManagedObjectReference> view = new LinkedHashSet<ManagedObjectReference>(
               refs(inventory.get(request.target, "view")));
         view.removeAll(refs(request.arg("remove")));
         List<ManagedObjectReference> add = refs(request.arg("add"));
         view.addAll(add);
         return setView(inventory, request.target, new ArrayList<ManagedObjectReference>(view));
      });
      VimServer.register("ResetListView", request ->
            setView(request.inventory(), request.target, refs(request.arg("obj"))));
      VimServer.register("CloneVM_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference source = request.target;
         CloneSpec spec = request.arg("spec");
         return task(inventory, source, "VirtualMachine.clone", () -> {
            ManagedObjectReference from = spec.getSnapshot() != null ? spec.getSnapshot() : source;
            ManagedObjectReference vm = newVm(inventory, source, (String) request.arg("name"),
                  (ManagedObjectReference) request.arg("folder"), spec.getLocation(), from);
            if (spec.getConfig() != null) {
               reconfigure(inventory, vm, spec.getConfig());
            }
            if (spec.isPowerOn()) {
               inventory.set(vm, "runtime.powerState", VirtualMachine.PowerState.poweredOn);
            }
            return vm;
         });
      });
      VimServer.register("InstantClone_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference source = request.target;
         InstantCloneSpec spec = request.arg("spec");
         return task(inventory, source, "VirtualMachine.instantClone", () -> {
            ManagedObjectReference vm = newVm(inventory, source, spec.getName(),
                  spec.getLocation() != null ? spec.getLocation().getFolder() : null, spec.getLocation(), source);
            ConfigSpec config = new ConfigSpec();
            config.setExtraConfig(spec.getConfig());
            config.setUuid(spec.getBiosUuid());
            reconfigure(inventory, vm, config);
            inventory.set(vm, "runtime.powerState", VirtualMachine.PowerState.poweredOn);
            return vm;
         });
      });
      VimServer.register("ReconfigVM_Task", request -> {
         ConfigSpec spec = request.arg("spec");
         return task(request.inventory(), request.target, "VirtualMachine.reconfigure", () -> {
            reconfigure(request.inventory(), request.target, spec);
            return null;
         });
      });
      VimServer.register("PowerOnVM_Task", request ->
            power(request.inventory(), request.target, "VirtualMachine.powerOn", VirtualMachine.PowerState.poweredOn));
      VimServer.register("PowerOffVM_Task", request ->
            power(request.inventory(), request.target, "VirtualMachine.powerOff", VirtualMachine.PowerState.poweredOff));
      VimServer.register("UnregisterVM", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference parent = (ManagedObjectReference) inventory.get(request.target, "parent");
         if (parent != null) {
            List<ManagedObjectReference> children = refs(inventory.get(parent, "childEntity"));
            children.removeIf(child -> child.getValue().equals(request.target.getValue()));
            inventory.set(parent, "childEntity", children.toArray(new ManagedObjectReference[0]));
         }
         inventory.remove(request.target);
         return null;
      });
      VimServer.register("ShutdownGuest", request -> {
         request.inventory().set(request.target, "runtime.powerState", VirtualMachine.PowerState.poweredOff);
         return null;
      });
      VimServer.register("CreateSnapshot_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference vm = request.target;
         String name = request.arg("name");
         return task(inventory, vm, "VirtualMachine.createSnapshot", () -> {
            ManagedObjectReference snapshot = inventory.add("VirtualMachineSnapshot", "snapshot-" + IDS.incrementAndGet());
            inventory.set(snapshot, "config", copy(inventory.get(vm, "config")));
            inventory.set(snapshot, "vm", vm);
            SnapshotTree tree = new SnapshotTree();
            tree.setSnapshot(snapshot);
            tree.setVm(vm);
            tree.setName(name);
            tree.setDescription(request.arg("description"));
            tree.setId(IDS.incrementAndGet());
            tree.setCreateTime(Calendar.getInstance());
            tree.setState((VirtualMachine.PowerState) inventory.get(vm, "runtime.powerState"));
            SnapshotTree current = find((SnapshotTree[]) inventory.get(vm, "snapshot.rootSnapshotList"),
                  (ManagedObjectReference) inventory.get(vm, "snapshot.currentSnapshot"));
            if (current == null) {
               SnapshotTree[] roots = (SnapshotTree[]) inventory.get(vm, "snapshot.rootSnapshotList");
               inventory.set(vm, "snapshot.rootSnapshotList", append(roots, tree));
            } else {
               current.setChildSnapshotList(append(current.getChildSnapshotList(), tree));
               inventory.set(vm, "snapshot.rootSnapshotList", inventory.get(vm, "snapshot.rootSnapshotList"));
            }
            inventory.set(vm, "snapshot.currentSnapshot", snapshot);
            return snapshot;
         });
      });
      VimServer.register("RevertToCurrentSnapshot_Task", request ->
            task(request.inventory(), request.target, "VirtualMachine.revertToCurrentSnapshot", () -> {
               Inventory inventory = request.inventory();
               ManagedObjectReference snapshot = (ManagedObjectReference) inventory.get(request.target, "snapshot.currentSnapshot");
               if (snapshot == null) {
                  throw new NotFound();
               }
               inventory.set(request.target, "config.hardware.device",
                     copy(inventory.get(snapshot, "config.hardware.device")));
               return null;
            }));
      VimServer.register("FindChild", request -> {
         Inventory inventory = request.inventory();
         String name = request.arg("name");
         ManagedObjectReference entity = request.arg("entity");
         for (ManagedObjectReference object : inventory.objects("ManagedEntity")) {
            if (name.equals(nameOf(inventory, object)) && under(inventory, object, entity)) {
               return object;
            }
         }
         return null;
      });
      VimServer.register("FindByInventoryPath", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference at = request.server.content().getRootFolder();
         for (String name : ((String) request.arg("inventoryPath")).split("/")) {
            if (name.isEmpty()) {
               continue;
            }
            ManagedObjectReference next = null;
            for (ManagedObjectReference object : inventory.objects("ManagedEntity")) {
               if (next == null && name.equals(nameOf(inventory, object)) && under(inventory, object, at)) {
                  next = object;
               }
            }
            if (next == null) {
               return null;
            }
            at = next;
         }
         return at;
      });
      VimServer.register("FindByUuid", request -> {
         Inventory inventory = request.inventory();
         String path = Boolean.TRUE.equals(request.arg("instanceUuid")) ? "config.instanceUuid" : "config.uuid";
         for (ManagedObjectReference vm : inventory.objects("VirtualMachine")) {
            if (request.arg("uuid").equals(inventory.get(vm, path))) {
               return vm;
            }
         }
         return null;
      });
      VimServer.register("DisableMethods", request -> {
         for (ManagedObjectReference entity : refs(request.arg("entity"))) {
            Set<String> names = methodNames(request.inventory(), entity);
            for (AuthorizationManager.DisabledMethodRequest method
                  : (AuthorizationManager.DisabledMethodRequest[]) request.arg("method")) {
               names.add(method.method.toString());
            }
            setMethods(request.inventory(), entity, names);
         }
         return null;
      });
      VimServer.register("EnableMethods", request -> {
         List<AuthorizationManager.EntityDisabledMethodInfo> left = new ArrayList<AuthorizationManager.EntityDisabledMethodInfo>();
         for (ManagedObjectReference entity : refs(request.arg("entity"))) {
            Set<String> names = methodNames(request.inventory(), entity);
            for (MethodName method : (MethodName[]) request.arg("method")) {
               names.remove(method.toString());
            }
            setMethods(request.inventory(), entity, names);
            AuthorizationManager.EntityDisabledMethodInfo info = new AuthorizationManager.EntityDisabledMethodInfo();
            info.entity = entity;
            List<AuthorizationManager.DisabledMethodInfo> methods = new ArrayList<AuthorizationManager.DisabledMethodInfo>();
            for (String name : names) {
               AuthorizationManager.DisabledMethodInfo disabled = new AuthorizationManager.DisabledMethodInfo();
               disabled.method = new MethodNameImpl(name);
               methods.add(disabled);
            }
            info.methodList = methods.toArray(new AuthorizationManager.DisabledMethodInfo[0]);
            left.add(info);
         }
         return left.toArray(new AuthorizationManager.EntityDisabledMethodInfo[0]);
      });
   }

   private VmProvisioningHandlers() {
   }

   /** Sets a list view's objects (those in the inventory); the others, unresolved. */
   private static ManagedObjectReference[] setView(Inventory inventory, ManagedObjectReference view,
         List<ManagedObjectReference> objects) {
      List<ManagedObjectReference> found = new ArrayList<ManagedObjectReference>();
      List<ManagedObjectReference> unresolved = new ArrayList<ManagedObjectReference>();
      for (ManagedObjectReference object : objects) {
         (inventory.contains(object) ? found : unresolved).add(object);
      }
      inventory.set(view, "view", found.toArray(new ManagedObjectReference[0]));
      return unresolved.toArray(new ManagedObjectReference[0]);
   }

   /**
    * A new virtual machine made from a source (or its snapshot): its configuration copied, with
    * new uuids, in the folder and at the location asked (else the source's).
    */
   static ManagedObjectReference newVm(Inventory inventory, ManagedObjectReference source,
         String name, ManagedObjectReference folder, RelocateSpec location, ManagedObjectReference from)
         throws Exception {
      ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-" + IDS.incrementAndGet());
      inventory.set(vm, "config", copy(inventory.get(from, "config")));
      inventory.set(vm, "name", name);
      inventory.set(vm, "config.name", name);
      inventory.set(vm, "config.template", false);
      inventory.set(vm, "config.uuid", UUID.randomUUID().toString());
      inventory.set(vm, "config.instanceUuid", UUID.randomUUID().toString());
      inventory.set(vm, "summary.config.numCpu", inventory.get(vm, "config.hardware.numCPU"));
      inventory.set(vm, "summary.config.memorySizeMB", inventory.get(vm, "config.hardware.memoryMB"));
      ManagedObjectReference parent = folder != null ? folder : (ManagedObjectReference) inventory.get(source, "parent");
      inventory.set(vm, "parent", parent);
      List<ManagedObjectReference> children = refs(inventory.get(parent, "childEntity"));
      children.add(vm);
      inventory.set(parent, "childEntity", children.toArray(new ManagedObjectReference[0]));
      ManagedObjectReference pool = location != null ? location.getPool() : null;
      inventory.set(vm, "resourcePool", pool != null ? pool : inventory.get(source, "resourcePool"));
      ManagedObjectReference host = location != null ? location.getHost() : null;
      inventory.set(vm, "runtime.host", host != null ? host : inventory.get(source, "runtime.host"));
      inventory.set(vm, "runtime.powerState", VirtualMachine.PowerState.poweredOff);
      ManagedObjectReference datastore = location != null ? location.getDatastore() : null;
      inventory.set(vm, "datastore", datastore != null ? new ManagedObjectReference[] { datastore }
            : inventory.get(source, "datastore"));
      inventory.set(vm, "disabledMethod", new String[0]);
      return vm;
   }

   /** Applies a configuration spec: names, uuids, sizes, extra settings (an empty value removes one), devices. */
   static void reconfigure(Inventory inventory, ManagedObjectReference vm, ConfigSpec spec)
         throws Exception {
      if (spec.getName() != null) {
         inventory.set(vm, "name", spec.getName());
         inventory.set(vm, "config.name", spec.getName());
      }
      if (spec.getUuid() != null) {
         inventory.set(vm, "config.uuid", spec.getUuid());
      }
      if (spec.getInstanceUuid() != null) {
         inventory.set(vm, "config.instanceUuid", spec.getInstanceUuid());
      }
      if (spec.getNumCPUs() != null) {
         inventory.set(vm, "config.hardware.numCPU", spec.getNumCPUs());
         inventory.set(vm, "summary.config.numCpu", spec.getNumCPUs());
      }
      if (spec.getMemoryMB() != null) {
         inventory.set(vm, "config.hardware.memoryMB", spec.getMemoryMB().intValue());
         inventory.set(vm, "summary.config.memorySizeMB", spec.getMemoryMB().intValue());
      }
      if (spec.getExtraConfig() != null) {
         Map<String, OptionValue> options = new LinkedHashMap<String, OptionValue>();
         OptionValue[] current = (OptionValue[]) inventory.get(vm, "config.extraConfig");
         for (OptionValue option : current != null ? current : new OptionValue[0]) {
            options.put(option.getKey(), option);
         }
         for (OptionValue option : spec.getExtraConfig()) {
            if (option.getValue() == null || "".equals(option.getValue())) {
               options.remove(option.getKey());
            } else {
               options.put(option.getKey(), option);
            }
         }
         inventory.set(vm, "config.extraConfig", options.values().toArray(new OptionValue[0]));
      }
      if (spec.getDeviceChange() != null) {
         List<VirtualDevice> devices = new ArrayList<VirtualDevice>();
         VirtualDevice[] current = (VirtualDevice[]) inventory.get(vm, "config.hardware.device");
         devices.addAll(Arrays.asList(current != null ? current : new VirtualDevice[0]));
         for (VirtualDeviceSpec change : spec.getDeviceChange()) {
            VirtualDevice device = change.getDevice();
            devices.removeIf(d -> d.getKey() == device.getKey());
            if (change.getOperation() != VirtualDeviceSpec.Operation.remove) {
               devices.add(device);
            }
         }
         inventory.set(vm, "config.hardware.device", devices.toArray(new VirtualDevice[0]));
      }
   }

   private static ManagedObjectReference power(Inventory inventory, ManagedObjectReference vm,
         String descriptionId, VirtualMachine.PowerState state) {
      return task(inventory, vm, descriptionId, () -> {
         inventory.set(vm, "runtime.powerState", state);
         return null;
      });
   }

   private static SnapshotTree find(SnapshotTree[] trees, ManagedObjectReference snapshot) {
      for (SnapshotTree tree : trees != null && snapshot != null ? trees : new SnapshotTree[0]) {
         SnapshotTree found = snapshot.equals(tree.getSnapshot()) ? tree : find(tree.getChildSnapshotList(), snapshot);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   private static SnapshotTree[] append(SnapshotTree[] trees, SnapshotTree tree) {
      List<SnapshotTree> list = new ArrayList<SnapshotTree>(Arrays.asList(trees != null ? trees : new SnapshotTree[0]));
      list.add(tree);
      return list.toArray(new SnapshotTree[0]);
   }

   private static String nameOf(Inventory inventory, ManagedObjectReference entity) {
      try {
         return (String) inventory.get(entity, "name");
      } catch (Exception noName) {
         return null;
      }
   }

   /** Whether an entity's parent is the given one (a datacenter's folders count as its children). */
   private static boolean under(Inventory inventory, ManagedObjectReference entity, ManagedObjectReference parent) {
      try {
         return parent.equals(inventory.get(entity, "parent"));
      } catch (Exception noParent) {
         return false;
      }
   }

   /** A deep copy of a data object (arrays and nested data objects copied, other values shared). */
   static Object copy(Object value) throws Exception {
      if (value == null || value instanceof ManagedObjectReference) {
         return value;
      }
      if (value.getClass().isArray()) {
         if (value.getClass().getComponentType().isPrimitive()) {
            return value;
         }
         Object array = Array.newInstance(value.getClass().getComponentType(), Array.getLength(value));
         for (int i = 0; i < Array.getLength(value); i++) {
            Array.set(array, i, copy(Array.get(value, i)));
         }
         return array;
      }
      EvdatixType type = TypeBuilder.typeOf(value.getClass());
      if (!(type instanceof DataObjectType)) {
         return value;
      }
      Object copy = ((DataObjectType) type).newInstance();
      for (DataObjectType t = (DataObjectType) type; t != null; t = t.getParent()) {
         for (ComplexTypeField field : t.getProperties()) {
            field.set(copy, copy(field.get(value)));
         }
      }
      return copy;
   }

   /** The wire names of the methods disabled on an entity. */
   private static Set<String> methodNames(Inventory inventory, ManagedObjectReference entity)
         throws Exception {
      Set<String> names = new LinkedHashSet<String>();
      Object[] disabled = (Object[]) inventory.get(entity, "disabledMethod");
      for (int i = 0; disabled != null && i < disabled.length; i++) {
         names.add(disabled[i].toString());
      }
      return names;
   }

   /** Sets the methods disabled on an entity: strings, the type the wire gives them (ArrayOfString). */
   private static void setMethods(Inventory inventory, ManagedObjectReference entity, Set<String> names) {
      inventory.set(entity, "disabledMethod", names.toArray(new String[0]));
   }

   private static List<ManagedObjectReference> refs(Object array) {
      return array == null ? new ArrayList<ManagedObjectReference>()
            : new ArrayList<ManagedObjectReference>(Arrays.asList((ManagedObjectReference[]) array));
   }

   /**
    * A running task on an entity: on a thread of its own it reports progress, then does the work
    * and succeeds with its result, or fails with the fault the work throws.
    */
   static ManagedObjectReference task(Inventory inventory, ManagedObjectReference entity,
         String descriptionId, Callable<Object> work) {
      ManagedObjectReference task = inventory.add("Task", "task-" + IDS.incrementAndGet());
      TaskInfo info = new TaskInfo();
      info.key = task.getValue();
      info.task = task;
      info.entity = entity;
      info.descriptionId = descriptionId;
      info.state = TaskInfo.State.running;
      info.progress = 0;
      info.queueTime = Calendar.getInstance();
      info.startTime = info.queueTime;
      inventory.set(task, "info", info);
      Thread runner = new Thread(() -> {
         Object result = null;
         Exception failure = null;
         try {
            Thread.sleep(50);
            info.progress = 50;
            inventory.set(task, "info", info);
            Thread.sleep(50);
            result = work.call();
         } catch (Exception fault) {
            failure = fault;
         }
         // the state and the result (or error) change at once: a reader sees both or neither
         synchronized (inventory) {
            if (failure == null) {
               info.result = result;
               info.state = TaskInfo.State.success;
               info.progress = 100;
            } else {
               info.error = failure;
               info.state = TaskInfo.State.error;
            }
            info.completeTime = Calendar.getInstance();
            inventory.set(task, "info", info);
         }
      }, "stand-in " + descriptionId);
      runner.setDaemon(true);
      runner.start();
      return task;
   }
}
