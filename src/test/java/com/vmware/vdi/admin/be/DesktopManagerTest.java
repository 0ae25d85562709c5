package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapContext;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultSet;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

/**
 * The desktop manager's lists over the configuration store (the directory stand-in): desktops by
 * page, those marked for deletion left out; a pool's machines with the sessions the desktop tracker
 * holds from their agents. Needs the message-framework stand-in's library on
 * java.library.path.
 */
class DesktopManagerTest {

   private static void addPool(AdminDirectory store, String id, int markedForDelete) throws Exception {
      AdamPoolManager pools = AdamPoolManager.getInstance();
      pools.create(store.ctx, new DesktopPool(id, "pool " + id, "Pool " + id, false, new ArrayList<String>(), false,
            0, DesktopPool.Type.Manual, false, false, null, true, false, Desktop.Protocols.BLAST, true));
      AdamDesktopManager.getInstance().create(store.ctx, new Desktop(id, "desktop " + id, "Desktop " + id, false,
            pools.getDN(store.ctx, id), new ArrayList<String>(), markedForDelete, Desktop.Protocols.BLAST, true,
            Desktop.FlashQuality.NO_CONTROL, Desktop.FlashThrottling.DISABLED, null, null, null, false, null,
            false, null));
   }

   @Test
   void listsTheDesktopsByPageWithoutThoseMarkedForDeletion() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         String[] ids = {"alpha", "beta", "gamma"};
         try {
            addPool(store, "alpha", 0);
            addPool(store, "beta", 0);
            addPool(store, "gamma", 1);
            DesktopManager desktops = DesktopManager.getInstance();

            assertEquals(3, desktops.getDesktops(store.ctx).size());
            DesktopCursorResultSet page = desktops.getDesktopPage(store.ctx, 1, 5, null);
            assertEquals(2, page.getTotalCount());
            assertEquals(1, page.getItems().size());
            assertEquals("beta", page.getItems().get(0).getId());
         } finally {
            for (String id : ids) {
               AdamDesktopManager.getInstance().delete(store.ctx, id);
               AdamPoolManager.getInstance().delete(store.ctx, id);
            }
         }
      }
   }

   @Test
   void listsAPoolsMachinesWithTheirSessions() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      try (AdminDirectory store = new AdminDirectory()) {
         try {
            addPool(store, "sesspool", 0);
            String poolDn = AdamPoolManager.getInstance().getDN(store.ctx, "sesspool");
            String vmDn = "CN=vm-sess-1,OU=Servers," + AdminDirectory.BASE;
            store.add("dn: " + vmDn, "objectClass: pae-VM", "cn: vm-sess-1", "pae-DisplayName: desk-s1",
                  "pae-VmPath: /DC0/vm/sesspool/desk-s1", "pae-MOID: vm-41", "pae-MemberDNOf: " + poolDn,
                  "ipHostNumber: desk-s1.example.test");
            store.directory.getServer().modify("dn: " + poolDn, "changetype: modify", "add: pae-MemberDN",
                  "pae-MemberDN: " + vmDn);
            LdapTestSupport.pointSharedPoolsAt(store.directory);

            // the tracker reads the machine from the directory, then its agent reports one session
            PoolManager.GetPoolManager().startupPendingOpControllers();
            DesktopTracker tracker = DesktopTracker.getInstance();
            Method poll = DesktopTracker.class.getDeclaredMethod("pollFullLDAP", LdapContext.class);
            poll.setAccessible(true);
            LdapContext context = tracker.ldap.getLdapContext();
            try {
               poll.invoke(tracker, context);
            } finally {
               context.close();
            }
            MachineInformation machine = tracker.getMachineInfoByDn(vmDn);
            Map<String, Object> session = new HashMap<>();
            session.put("SESSIONGUID", "guid-s1");
            session.put("STATE", "connected");
            session.put("USERSID", "S-1-5-21-1-1101");
            session.put("USERNAME", "alice");
            session.put("DOMAINNAME", "example");
            session.put("SERVERDN", vmDn);
            session.put("SERVERPOOLDN", poolDn);
            session.put("PROTOCOL", "BLAST");
            session.put("SESSIONTYPE", "DESKTOP");
            Method report = MachineInformation.class.getDeclaredMethod("onSessionInformation", List.class, Map.class);
            report.setAccessible(true);
            report.invoke(machine, List.of(session), new HashMap<>(Map.of("MESSAGETIMESTAMPLONG",
                  System.currentTimeMillis(), "CONNECTEDSESSIONCOUNT", "1", "DISCONNECTEDSESSIONCOUNT", "0",
                  "SESSIONCOUNT", "1", "MAXSESSIONS", "1", "ACCEPTINGCONNECTIONS", "true")));

            List machines = DesktopManager.getInstance().getVMsWithSessionInfoByPool(store.ctx, "sesspool");
            assertEquals(1, machines.size());
            VMwithSessionInfo vm = (VMwithSessionInfo) machines.get(0);
            assertEquals("vm-sess-1", vm.getId());
            assertEquals("example\\alice", vm.getCurrentUser());
         } finally {
            AdamDesktopManager.getInstance().delete(store.ctx, "sesspool");
            AdamPoolManager.getInstance().delete(store.ctx, "sesspool");
            System.clearProperty("local.stubs.winauth.computerName");
         }
      }
   }
}
