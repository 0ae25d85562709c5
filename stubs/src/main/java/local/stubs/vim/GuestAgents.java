package local.stubs.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionValue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import local.stubs.vim.handlers.ForkHandlers;

/**
 * Stand-in (stubs/) for the guest agents of the virtual machines that the clone-preparation service
 * makes on the management-server stand-in: once a machine runs, its agent reports its customization
 * done, a fork parent's guest then quiesces it, and the service's internal machines (template,
 * replica) shut down after it, as their agent does.
 *
 * <pre>java -cp "target/classes:target/lib/*" local.stubs.vim.GuestAgents &lt;inventory file&gt; [handler class ...]</pre>
 * starts the management-server stand-in on the inventory file with the agents of its machines,
 * prints its SDK URL, and serves until killed.
 */
public final class GuestAgents {

   private static final String[] STATES = { "guestinfo.it.customizationState", "guestinfo.parent.customizationState",
         "guestinfo.replica.customizationState", "guestinfo.clone.customizationState" };

   private GuestAgents() {
   }

   /** The agents of the server's machines, until the server stops. */
   public static void start(VimServer vc) {
      Thread guests = new Thread(() -> run(vc), "guest agents");
      guests.setDaemon(true);
      guests.start();
   }

   private static void run(VimServer vc) {
      Inventory inventory = vc.inventory();
      while (true) {
         try {
            Thread.sleep(200);
            for (ManagedObjectReference vm : inventory.objects("VirtualMachine")) {
               if (inventory.get(vm, "runtime.powerState") != VirtualMachine.PowerState.poweredOn
                     || "success".equals(inventory.get(vm, "config.extraConfig[\"" + STATES[0] + "\"].value"))) {
                  continue;
               }
               List<OptionValue> options = new ArrayList<OptionValue>();
               OptionValue[] current = (OptionValue[]) inventory.get(vm, "config.extraConfig");
               for (OptionValue option : current != null ? current : new OptionValue[0]) {
                  if (!Arrays.asList(STATES).contains(option.getKey())) {
                     options.add(option);
                  }
               }
               for (String state : STATES) {
                  options.add(new OptionValue(state, "success"));
               }
               inventory.set(vm, "config.extraConfig", options.toArray(new OptionValue[0]));
               if ("1".equals(inventory.get(vm, "config.extraConfig[\"guestinfo.ngaFork\"].value"))) {
                  ForkHandlers.quiesce(vc, vm);
               }
               String name = (String) inventory.get(vm, "name");
               if (name.startsWith("cp-template") || name.startsWith("cp-replica")) {
                  inventory.set(vm, "runtime.powerState", VirtualMachine.PowerState.poweredOff);
               }
            }
         } catch (Exception e) {
            return;
         }
      }
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 1) {
         System.err.println("usage: GuestAgents <inventory file> [handler class ...]");
         System.exit(2);
      }
      for (int i = 1; i < args.length; i++) {
         Class.forName(args[i], true, GuestAgents.class.getClassLoader());
      }
      VimServer vc = VimServer.start(Inventory.load(Paths.get(args[0])));
      start(vc);
      System.out.println(vc.sdkUri());
      Thread.currentThread().join();
   }
}
