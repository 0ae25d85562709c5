package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls for distributed switches (the cloud-platform server's cluster jobs):
 * CreateDVPortgroup_Task adds a DistributedVirtualPortgroup to the target switch, in the switch's
 * folder (its name, configuration and the switch's portgroup list set), and returns a Task that has
 * succeeded with the port group as its result; a port group of that name in the folder gives
 * DuplicateName, an empty name InvalidName. Port groups are removed by FolderHandlers' Destroy_Task.
 */
public final class DvsHandlers {
   private static final AtomicInteger IDS = new AtomicInteger(100);

   static {
      VimServer.register("CreateDVPortgroup_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference dvs = request.target;
         DistributedVirtualPortgroup.ConfigSpec spec = request.arg("spec");
         String name = spec.getName();
         if (name == null || name.isEmpty()) {
            InvalidName fault = new InvalidName();
            fault.setName(name);
            throw fault;
         }
         Object folder = inventory.get(dvs, "parent");
         for (ManagedObjectReference other : inventory.objects("DistributedVirtualPortgroup")) {
            if (name.equals(inventory.get(other, "name")) && folder != null
                  && folder.equals(inventory.get(other, "parent"))) {
               DuplicateName fault = new DuplicateName();
               fault.setName(name);
               fault.setObject(other);
               throw fault;
            }
         }
         ManagedObjectReference portgroup =
               inventory.add("DistributedVirtualPortgroup", "dvportgroup-" + IDS.incrementAndGet());
         inventory.set(portgroup, "name", name);
         inventory.set(portgroup, "parent", folder);
         inventory.set(portgroup, "key", portgroup.getValue());
         inventory.set(portgroup, "config.key", portgroup.getValue());
         inventory.set(portgroup, "config.name", name);
         inventory.set(portgroup, "config.numPorts", spec.getNumPorts() == null ? 0 : spec.getNumPorts());
         inventory.set(portgroup, "config.description", spec.getDescription());
         inventory.set(portgroup, "config.type", spec.getType());
         inventory.set(portgroup, "config.distributedVirtualSwitch", dvs);
         List<ManagedObjectReference> portgroups = new ArrayList<ManagedObjectReference>();
         Object existing = inventory.get(dvs, "portgroup");
         if (existing != null) {
            portgroups.addAll(Arrays.asList((ManagedObjectReference[]) existing));
         }
         portgroups.add(portgroup);
         inventory.set(dvs, "portgroup", portgroups.toArray(new ManagedObjectReference[0]));

         ManagedObjectReference task = inventory.add("Task", "task-dvpg-" + IDS.incrementAndGet());
         TaskInfo info = new TaskInfo();
         info.key = task.getValue();
         info.task = task;
         info.entity = dvs;
         info.descriptionId = "DistributedVirtualSwitch.addPortgroup";
         info.state = TaskInfo.State.success;
         info.progress = 100;
         info.result = portgroup;
         info.queueTime = Calendar.getInstance();
         info.startTime = info.queueTime;
         info.completeTime = info.queueTime;
         inventory.set(task, "info", info);
         return task;
      });
   }

   private DvsHandlers() {
   }

   /** Loads the class, which registers the calls. */
   public static void install() {
   }
}
