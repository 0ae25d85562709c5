package com.vmware.vdi.vlsi.server.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.unboundid.ldap.sdk.Entry;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.CommonUserManager;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RefreshSpec;
import com.vmware.vdi.vlsi.constants.vdi.resources.DesktopConstants.OperationLogoffPolicy;
import com.vmware.vdi.vlsi.server.authentication.SessionContext;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.MachineIdX;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An administrator (logged in as the vlsi API server logs a user in) schedules a view composer
 * refresh of machines of a linked-clone desktop: each machine of the desktop gets the pending
 * operation, with the logoff policy and error flag the spec gives, for the desktop controller to
 * run; a machine of another desktop is refused, the batch ends in a PartialFailureFault and that
 * machine is left alone. A desktop not made by the view composer is refused as a whole.
 */
class DesktopViewComposerManagerTest {
   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String ADMIN_SID = "S-1-5-21-1000-2000-3000-1501";

   private static DirectoryStandIn directory;
   private static final List<String> added = new ArrayList<String>();
   private static List<String> settings;
   private static VDIContext admin;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      directory.getServer().modify("dn: cn=common,ou=Global,ou=Properties," + BASE,
            "changetype: modify", "add: pae-GUID", "pae-GUID: 6f1c2d3e-0000-4000-8000-000000000044");
      // the connection server's entry as the directory lists it, with the version it runs
      directory.getServer().modify("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "changetype: modify",
            "add: distinguishedName", "distinguishedName: cn=CS1,ou=Server,ou=Properties," + BASE, "-",
            "add: pae-ViewVersionNumber", "pae-ViewVersionNumber: 81300");
      LdapTestSupport.pointSharedPoolsAt(directory);
      add("dn: cn=ComposerAdmins,ou=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: ComposerAdmins", "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + ADMIN_SID + ",CN=ForeignSecurityPrincipals," + BASE);
      add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
      add("dn: ou=Applications," + BASE, "objectClass: organizationalUnit");
      add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
      // a linked-clone desktop with dedicated assignment (SviPersistent) and a full-clone one
      add("dn: cn=linked1,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: linked1",
            "pae-ServerPoolType: 3");
      add("dn: cn=full1,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: full1",
            "pae-ServerPoolType: 1");
      add("dn: cn=linked1,ou=Applications," + BASE, "objectClass: pae-DesktopApplication", "cn: linked1",
            "description: Linked desktop", "pae-Servers: cn=linked1,ou=Server Groups," + BASE);
      add("dn: cn=full1,ou=Applications," + BASE, "objectClass: pae-DesktopApplication", "cn: full1",
            "pae-Servers: cn=full1,ou=Server Groups," + BASE);
      add("dn: cn=vm1,ou=Servers," + BASE, "objectClass: pae-VM", "cn: vm1", "pae-DisplayName: lc-01",
            "pae-VmState: READY", "pae-MemberDNOf: cn=linked1,ou=Server Groups," + BASE);
      add("dn: cn=vm2,ou=Servers," + BASE, "objectClass: pae-VM", "cn: vm2", "pae-DisplayName: full-01",
            "pae-VmState: READY", "pae-MemberDNOf: cn=full1,ou=Server Groups," + BASE);
      WinAuthService.addUser("CORP", "composeradmin", "composer-secret", ADMIN_SID);
      admin = CommonUserManager.loginWithoutUIPrivilege("composeradmin", "composer-secret", "CORP");
   }

   private static void add(String... ldif) throws Exception {
      if (ldif[1].equals("objectClass: organizationalUnit")
            && directory.getServer().getEntry(ldif[0].substring("dn: ".length())) != null) {
         return; // a container another test made and removes
      }
      String[] entry = Arrays.copyOf(ldif, ldif.length + 2);
      entry[ldif.length] = "distinguishedName: " + ldif[0].substring("dn: ".length());
      entry[ldif.length + 1] = "objectCategory: " + ldif[1].substring("objectClass: ".length());
      directory.getServer().add(entry);
      added.add(ldif[0].substring("dn: ".length()));
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         if (admin != null) {
            VDIContext.release(admin);
         }
         Collections.reverse(added);
         for (String dn : added) {
            directory.getServer().delete(dn);
         }
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "composeradmin");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   private static RefreshSpec refresh(String... machineCns) {
      RefreshSpec spec = new RefreshSpec();
      spec.machines = new MachineId[machineCns.length];
      for (int i = 0; i < machineCns.length; i++) {
         spec.machines[i] = new MachineIdX(machineCns[i]);
      }
      spec.logoffSetting = OperationLogoffPolicy.WAIT_FOR_LOGOFF;
      spec.stopOnFirstError = false;
      return spec;
   }

   private static Entry machine(String cn) throws Exception {
      return directory.getServer().getEntry("cn=" + cn + ",ou=Servers," + BASE);
   }

   @Test
   void aRefreshIsScheduledOnTheDesktopsOwnMachinesOnly() throws Exception {
      DesktopViewComposerManager manager = new DesktopViewComposerManager(new ViewAPIContext(new SessionContext(admin), null));

      PartialFailureFault fault = assertThrows(PartialFailureFault.class,
            () -> manager.refresh(new DesktopIdX("linked1"), refresh("vm1", "vm2", "vm9")));
      assertEquals(3, fault.getResults().length);
      assertNull(fault.getResults()[0].fault);
      assertTrue(fault.getResults()[1].fault instanceof InvalidRequest, String.valueOf(fault.getResults()[1].fault));
      assertTrue(fault.getResults()[2].fault instanceof EntityNotFound, String.valueOf(fault.getResults()[2].fault));

      Entry vm1 = machine("vm1");
      assertEquals("refresh", vm1.getAttributeValue("pae-SVIVmPendingOperation"));
      assertEquals("scheduled", vm1.getAttributeValue("pae-SVIVmOperationStatus"));
      assertEquals("nextLogoff", vm1.getAttributeValue("pae-SVIVmPendingOperationPolicy"));
      assertNotNull(vm1.getAttributeValue("pae-SVIVmOperationSchedule"));
      assertTrue(vm1.getAttributeValue("pae-SVIVmOperationFlags").contains("ContinueOnError"),
            vm1.getAttributeValue("pae-SVIVmOperationFlags"));
      assertNull(machine("vm2").getAttributeValue("pae-SVIVmPendingOperation"));
   }

   @Test
   void aDesktopNotMadeByTheViewComposerIsRefused() throws Exception {
      DesktopViewComposerManager manager = new DesktopViewComposerManager(new ViewAPIContext(new SessionContext(admin), null));

      InvalidRequest refused = assertThrows(InvalidRequest.class,
            () -> manager.refresh(new DesktopIdX("full1"), refresh("vm2")));
      assertTrue(refused.getMessage().contains("View Composer"), refused.getMessage());
      assertNull(machine("vm2").getAttributeValue("pae-SVIVmPendingOperation"));
   }
}
