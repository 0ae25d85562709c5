// The monitoring adapter's site and plan metrics, read from the recovery-server stand-in
// (local.stubs.recovery.RecoveryServer, started here with two protection groups and two plans); the
// site is not paired: reported as Paired = No.
import com.integrien.alive.common.adapter3.MetricData;
import com.vmware.srm.vcops.connections.vmodl.connection.SrmFactory;
import com.vmware.srm.vrops.*;
import com.vmware.vim.binding.drextapi.*;
import com.vmware.vim.binding.drextapi.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import local.stubs.recovery.RecoveryServer;

public class RecoveryMetrics {
   public static void main(String[] args) throws Exception {
      RecoveryServer server = RecoveryServer.start().site("Site A", "-uuid-a", "https://vc-a.example/sdk", "9.0.1", "24000");
      ManagedObjectReference gold = server.addProtectionGroup("Gold", "vr", vm("db-1"), vm("web-1"));
      ManagedObjectReference bronze = server.addProtectionGroup("Bronze", "vr", vm("test-1"));
      server.addPlan("Plan A", RecoveryPlan.RecoveryState.ready, server.recoveryPlanRootFolder(), gold);
      server.addPlan("Plan B", RecoveryPlan.RecoveryState.needsCleanup, server.recoveryPlanRootFolder(), bronze);
      SrmFactory factory = new SrmFactory(server.sdkUri(), versions.DREXTAPI_VERSION_NEWEST);
      SiteResource site = new SiteResource("SrmAdapter", new SrmContextData(factory));
      print(site.getResourceKey().getResourceName(), site);
      for (var child : site.getChildResources()) {
         if (child.getResourceKey().getResourceKind().equals("Recovery Plans")) {
            print(child.getResourceKey().getResourceName(), child);
         }
      }
      factory.shutdown();
      server.close();
   }

   static void print(String name, com.vmware.srm.vrops.ResourceInterface resource) {
      StringBuilder line = new StringBuilder(name + ":");
      for (MetricData m : resource.getMetricData()) {
         line.append(' ').append(m.getKey()).append('=').append(m.getStringValue() != null ? m.getStringValue() : m.getValue());
      }
      System.out.println(line);
   }

   static ProtectionGroup.ProtectedVm vm(String name) {
      ProtectionGroup.ProtectedVm vm = new ProtectionGroup.ProtectedVm();
      vm.vmName = name;
      vm.protectedVm = "protected-" + name;
      vm.state = ProtectionGroup.ProtectionState.ready;
      return vm;
   }
}
