package com.vmware.vdi.desktopcontroller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.BinaryAttributePools;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.jms.JMSUtil;
import com.vmware.vdi.tracker.jms.JmsManager;
import com.vmware.vim.binding.vim.VirtualMachine;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;

/**
 * A pending power-on of a pool's machine reaches the management server: the node joins the
 * cluster tracker over the message bus, the task framework runs on it (as the broker's lifecycle
 * starts both), the pool manager starts the management server's driver, and the driver powers the
 * machine on. Needs the message-framework stand-in on java.library.path.
 */
class VirtualCenterDriverTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=pool2,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-guid-2,ou=Servers," + BASE;
   private static final String VC_DN = "cn=vc1,ou=VirtualCenter,ou=Properties," + BASE;

   @Test
   void pendingPowerOnReachesTheManagementServer() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.vdiadmin = vc-secret",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "vmFolder = Folder:group-v3",
            "[Folder group-v3]", "name = vm", "parent = Datacenter:datacenter-2",
            "[VirtualMachine vm-20]", "name = desk-01", "parent = Folder:group-v3",
            "runtime.powerState = poweredOff"));
      try (RouterStandIn router = new RouterStandIn();
            VimServer vc = VimServer.start(inventory);
            DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         System.setProperty(JMSRouter.PORT_PROPERTY, Integer.toString(router.getPort()));
         JMSCluster.setRouterServer(new JMSRouterServerImpl());
         KeyStoreHandler.installBrokerHandler();
         add(directory, "ou=Server Groups", "objectClass: organizationalUnit");
         add(directory, "ou=Servers", "objectClass: organizationalUnit");
         add(directory, "ou=Properties", "objectClass: organizationalUnit");
         add(directory, "ou=Server,ou=Properties", "objectClass: organizationalUnit");
         add(directory, "ou=Global,ou=Properties", "objectClass: organizationalUnit");
         add(directory, "ou=task,ou=Global,ou=Properties", "objectClass: organizationalUnit");
         add(directory, "ou=VirtualCenter,ou=Properties", "objectClass: organizationalUnit");
         add(directory, "ou=CapacityServer,ou=Properties", "objectClass: organizationalUnit");
         add(directory, "cn=CS1,ou=Server,ou=Properties", "objectClass: pae-VDMProperties",
               "pae-AgentConnectToFQHN: cs1.vdi.test");
         add(directory, "cn=common,ou=Global,ou=Properties", "objectClass: pae-VDMProperties");
         add(directory, "cn=vc1,ou=VirtualCenter,ou=Properties", "objectClass: pae-VirtualCenter",
               "objectGUID:: ESIzRFVmd4iZqrvM3e7/AA==", "pae-VCURL: " + vc.sdkUri(), "pae-VCUserName: vdiadmin", "pae-VCUserPassword: vc-secret");
         add(directory, "cn=pool2,ou=Server Groups", "objectClass: pae-ServerPool", "cn: pool2",
               "pae-VmPath: /DC0/vm", "pae-VCDN: " + VC_DN, "pae-MemberDN: " + VM_DN);
         add(directory, "cn=vm-guid-2,ou=Servers", "objectClass: pae-VM", "cn: vm-guid-2",
               "pae-VmPath: /DC0/vm/desk-01", "pae-MOID: vm-20", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: desk-01.example.test");
         BinaryAttributePools.pointSharedPoolsAt(directory, "objectGUID");

         // the node joins the cluster, then the task framework runs on its tracker
         TrackerManager tracker = TrackerManager.getInstance();
         JmsManager jms = JmsManager.getPrivateInstance();
         jms.setConnectionStatusListener(tracker);
         assertTrue(JMSUtil.startPublisherAndReceiver(tracker, jms));
         int joinWait = TrackerManager.joinWaitTime;
         TrackerManager.joinWaitTime = 3000; // alone in the cluster: no welcome is coming
         try {
            tracker.startManager();
            assertTrue(tracker.waitTillOnline(30000), "the node joined the cluster");
         } finally {
            TrackerManager.joinWaitTime = joinWait;
         }
         Thread taskFramework = new Thread(TaskControllerImpl.getInstance()::start, "TaskFramework:MainHandler");
         taskFramework.setDaemon(true);
         taskFramework.start();

         // the driver's cache task is submitted to the task framework, which answers once it runs
         PoolManager poolManager = PoolManager.GetPoolManager();
         assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(60), poolManager::startupPendingOpControllers),
               "a driver for the management server");
         DesktopTracker desktops = DesktopTracker.getInstance();
         desktops.start();
         VirtualCenterDriver driver = poolManager.GetVirtualCenterDriver(VC_DN);
         try {
            long end = System.currentTimeMillis() + 60000;
            while (desktops.getVmInfoByDn(VM_DN) == null && System.currentTimeMillis() < end) {
               Thread.sleep(200);
            }

            // the driver connects to the management server on its own thread
            while (driver.getServiceConnection() == null && System.currentTimeMillis() < end) {
               Thread.sleep(200);
            }
            poolManager.powerOnVm(VM_DN, VC_DN, true);
            end = System.currentTimeMillis() + 60000;
            while (inventory.get(Inventory.ref("VirtualMachine", "vm-20"), "runtime.powerState")
                  != VirtualMachine.PowerState.poweredOn && System.currentTimeMillis() < end) {
               Thread.sleep(200);
            }
            assertEquals(VirtualMachine.PowerState.poweredOn,
                  inventory.get(Inventory.ref("VirtualMachine", "vm-20"), "runtime.powerState"));
         } finally {
            driver.Stop();
            desktops.stop();
            tracker.stopManager(true);
         }
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   private static void add(DirectoryStandIn directory, String rdn, String... attributes) throws Exception {
      String[] lines = new String[attributes.length + 1];
      lines[0] = "dn: " + rdn + "," + BASE;
      System.arraycopy(attributes, 0, lines, 1, attributes.length);
      directory.getServer().add(lines);
   }
}
