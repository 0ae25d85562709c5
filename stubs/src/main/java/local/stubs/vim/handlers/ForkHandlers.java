package local.stubs.vim.handlers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.CreateChildSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;

import local.stubs.soap.SoapEndpoint;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in, clone preparation): the virtual-machine
 * fork calls, which the built VirtualMachine binding does not declare (they are typed here, see
 * {@link Fork}).
 * <ul>
 * <li>EnableForkParent_Task: the VM may become a fork parent; once it runs, its guest quiesces it
 * ({@link #quiesce}), which sets {@code runtime.quiescedForkParent};</li>
 * <li>CreateForkChild_Task: a quiesced, running fork parent gets a child (powered off) with the
 * parent's configuration, new uuids, the spec's settings in its extra configuration, in the
 * location's folder, pool and datastore, on the parent's host. Another VM: InvalidState; a parent
 * not running: InvalidPowerState.</li>
 * </ul>
 */
public final class ForkHandlers {

   /** The wire forms of the fork calls: their parameters and results. */
   interface Fork {
      ManagedObjectReference enableForkParent();

      ManagedObjectReference createForkChild(@name("name") String name, @name("spec") CreateChildSpec spec);
   }

   static {
      try {
         SoapEndpoint.declare("EnableForkParent_Task", Fork.class.getDeclaredMethod("enableForkParent"));
         SoapEndpoint.declare("CreateForkChild_Task", Fork.class.getDeclaredMethod("createForkChild",
               String.class, CreateChildSpec.class));
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
      VimServer.register("EnableForkParent_Task", request -> {
         Set<ManagedObjectReference> parents = parents(request.server);
         return VmProvisioningHandlers.task(request.inventory(), request.target,
               "VirtualMachine.enableForkParent", () -> {
                  parents.add(request.target);
                  return null;
               });
      });
      VimServer.register("CreateForkChild_Task", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference parent = request.target;
         CreateChildSpec spec = request.arg("spec");
         String childName = request.arg("name");
         return VmProvisioningHandlers.task(inventory, parent, "VirtualMachine.createForkChild", () -> {
            if (!parents(request.server).contains(parent)
                  || !Boolean.TRUE.equals(inventory.get(parent, "runtime.quiescedForkParent"))) {
               throw new InvalidState();
            }
            Object state = inventory.get(parent, "runtime.powerState");
            if (state != VirtualMachine.PowerState.poweredOn) {
               throw new InvalidPowerState(VirtualMachine.PowerState.poweredOn, (VirtualMachine.PowerState) state);
            }
            RelocateSpec location = spec.getLocation();
            ManagedObjectReference child = VmProvisioningHandlers.newVm(inventory, parent, childName,
                  location != null ? location.getFolder() : null, location, parent);
            ConfigSpec config = new ConfigSpec();
            config.setExtraConfig(spec.getConfigParams());
            config.setDeviceChange(location != null ? location.getDeviceChange() : null);
            VmProvisioningHandlers.reconfigure(inventory, child, config);
            return child;
         });
      });
   }

   private ForkHandlers() {
   }

   /**
    * What a fork parent's guest does once it is customized: quiesces the running VM, so children
    * can be forked from it. False when the VM is not enabled as a fork parent or does not run.
    */
   public static boolean quiesce(VimServer server, ManagedObjectReference vm) throws Exception {
      if (!parents(server).contains(vm)
            || server.inventory().get(vm, "runtime.powerState") != VirtualMachine.PowerState.poweredOn) {
         return false;
      }
      server.inventory().set(vm, "runtime.quiescedForkParent", true);
      return true;
   }

   private static Set<ManagedObjectReference> parents(VimServer server) {
      return server.state("fork.parents", ConcurrentHashMap::newKeySet);
   }
}
