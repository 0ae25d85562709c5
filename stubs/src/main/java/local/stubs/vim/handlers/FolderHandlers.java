package local.stubs.vim.handlers;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.DuplicateName;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls for inventory folders (folder plug-in):
 * <ul>
 * <li>CreateFolder adds a folder under the target folder, with the target's child types; a
 * sibling of the same name gives DuplicateName;</li>
 * <li>Destroy_Task removes the target (and what lies under it) from the inventory and returns a
 * Task that has succeeded.</li>
 * </ul>
 */
public final class FolderHandlers {
   private static final AtomicInteger IDS = new AtomicInteger(100);

   static {
      VimServer.register("CreateFolder", request -> {
         ManagedObjectReference parent = request.target;
         String name = request.arg("name");
         Inventory inventory = request.inventory();
         for (ManagedObjectReference folder : inventory.objects("Folder")) {
            if (parent.equals(inventory.get(folder, "parent"))
                  && name.equals(inventory.get(folder, "name"))) {
               DuplicateName fault = new DuplicateName();
               fault.setName(name);
               fault.setObject(folder);
               throw fault;
            }
         }
         ManagedObjectReference folder = inventory.add("Folder", "group-" + IDS.incrementAndGet());
         inventory.set(folder, "name", name);
         inventory.set(folder, "parent", parent);
         Object childType = inventory.get(parent, "childType");
         inventory.set(folder, "childType",
               childType != null ? childType : new TypeName[] { new TypeNameImpl("Folder") });
         return folder;
      });
      VimServer.register("Destroy_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference target = request.target;
         if (!inventory.contains(target)) {
            throw new com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound();
         }
         removeTree(inventory, target);
         ManagedObjectReference task = inventory.add("Task", "task-destroy-" + IDS.incrementAndGet());
         TaskInfo info = new TaskInfo();
         info.key = task.getValue();
         info.task = task;
         info.entity = target;
         info.descriptionId = "ManagedEntity.destroy";
         info.state = TaskInfo.State.success;
         info.progress = 100;
         info.queueTime = Calendar.getInstance();
         info.startTime = info.queueTime;
         info.completeTime = info.queueTime;
         inventory.set(task, "info", info);
         return task;
      });
   }

   private FolderHandlers() {
   }

   /** Loads the class, which registers the calls. */
   public static void install() {
   }

   private static void removeTree(Inventory inventory, ManagedObjectReference entity)
         throws Exception {
      for (ManagedObjectReference child : inventory.objects()) {
         Object parent;
         try {
            parent = inventory.get(child, "parent");
         } catch (Exception noParent) {
            continue;
         }
         if (entity.equals(parent)) {
            removeTree(inventory, child);
         }
      }
      inventory.remove(entity);
   }
}
