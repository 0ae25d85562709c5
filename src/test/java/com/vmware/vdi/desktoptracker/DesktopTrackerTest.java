package com.vmware.vdi.desktoptracker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.naming.ldap.LdapContext;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.ldapcontextpool.Util;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The desktop tracker reads its pool and machine from the directory, then follows the machine's
 * state from its agent's messages. The host's message framework and authentication service are
 * the stand-ins of local.stubs.mfw (the native library must be on java.library.path).
 */
class DesktopTrackerTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=pool1,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-guid-1,ou=Servers," + BASE;

   @Test
   void followsMachineStates() throws Exception {
      // this connection server, as the host's authentication service names it
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         directory.getServer().add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: pool1",
               "pae-VmPath: /DC0/vm/pool1", "pae-MemberDN: " + VM_DN);
         directory.getServer().add("dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-guid-1",
               "pae-VmPath: /DC0/vm/pool1/desk-01", "pae-MOID: vm-20", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: desk-01.example.test");
         directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-AgentConnectToFQHN: cs1.vdi.test");
         directory.getServer().add("dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=VirtualCenter,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=CapacityServer,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-VDMProperties");
         LdapTestSupport.pointSharedPoolsAt(directory);

         // the pool manager's first pass over the directory (no management server is configured)
         PoolManager.GetPoolManager().startupPendingOpControllers();
         DesktopTracker tracker = DesktopTracker.getInstance();
         pollFullLDAP(tracker);

         MachineInformation machine = tracker.getMachineInfoByDn(VM_DN);
         assertNotNull(machine, "the machine is read from the directory");
         assertEquals("desk-01", machine.getName());
         assertSame(tracker.getPoolInformation(POOL_DN), machine.getPoolInformation());
         assertFalse(machine.isAlive(), "no agent has reported yet");

         tracker.onEvent(agentMessage("STARTUP"));
         assertTrue(machine.isAlive(), "the agent started");

         tracker.onEvent(agentMessage("SHUTDOWN"));
         assertFalse(machine.isAlive(), "the agent shut down");

         // an address override set and then removed by the administrator
         directory.getServer().modify("dn: " + VM_DN, "changetype: modify", "add: pae-ipHostNumberOverride",
               "pae-ipHostNumberOverride: desk-01-alt.example.test");
         pollFullLDAP(tracker);
         assertEquals("desk-01-alt.example.test", machine.getIpHostNumber());
         directory.getServer().modify("dn: " + VM_DN, "changetype: modify", "delete: pae-ipHostNumberOverride");
         pollFullLDAP(tracker);
         assertEquals("desk-01.example.test", machine.getIpHostNumber(), "the removed override is dropped");
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   private static void pollFullLDAP(DesktopTracker tracker) throws Exception {
      LdapContext context = tracker.ldap.getLdapContext();
      try {
         tracker.pollFullLDAP(context);
      } finally {
         context.close();
      }
   }

   private static EventData agentMessage(String type) {
      EventData event = new VmEventData(type);
      event.serverDn = Util.normaliseDN(VM_DN);
      event.agentCapabilities = "HIERARCHICAL_TOPICS";
      return event;
   }
}
