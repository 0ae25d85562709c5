package com.vmware.vdi.viewdbchk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.sdk.Entry;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import local.stubs.ldap.DirectoryStandIn;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ViewDbChk commands as its main runs them (ViewDbChk.go), against the directory stand-in
 * holding a configuration store with a management-server-provisioned pool and a manual pool. Main
 * itself first registers with the native message framework, which has no library here.
 */
class ViewDbChkTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL1 = "cn=pool1,ou=Server Groups," + BASE;
   private static final String MANUAL = "cn=manual,ou=Server Groups," + BASE;
   private static final String DESKTOP1 = "cn=desktop1,ou=Applications," + BASE;

   private static DirectoryStandIn directory;
   private static Level rootLevel;
   private static final List<Appender> rootAppenders = new ArrayList<>();

   @BeforeAll
   static void start() throws Exception {
      Logger root = Logger.getRootLogger();
      rootLevel = root.getLevel();
      for (Enumeration<?> e = root.getAllAppenders(); e.hasMoreElements();) {
         rootAppenders.add((Appender) e.nextElement());
      }
      directory = LdapTestSupport.startDirectory();
      add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit", "ou: Server Groups");
      add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit", "ou: Servers");
      add("dn: ou=Applications," + BASE, "objectClass: organizationalUnit", "ou: Applications");
      add("dn: " + POOL1, "objectClass: pae-ServerPool", "cn: pool1", "pae-ServerPoolType: 2",
            "pae-Disabled: 0", "pae-VmProvEnabled: 0", "pae-VmProvError: out of addresses",
            "pae-VmPath: /DC0/vm/pool1", "pae-VmNamePrefix: pool1-{n}");
      add("dn: " + DESKTOP1, "objectClass: pae-DesktopApplication", "cn: desktop1", "pae-Servers: " + POOL1,
            "pae-Disabled: 0");
      add("dn: " + MANUAL, "objectClass: pae-ServerPool", "cn: manual", "pae-ServerPoolType: 7", "pae-Disabled: 0");
      LdapTestSupport.pointSharedPoolsAt(directory);
   }

   @AfterAll
   static void stop() {
      directory.close();
      // ViewDbChk switches logging off for the whole JVM when it loads: put it back for the other tests
      Logger root = Logger.getRootLogger();
      root.removeAllAppenders();
      rootAppenders.forEach(root::addAppender);
      root.setLevel(rootLevel);
   }

   private static void add(String... ldif) throws Exception {
      directory.getServer().add(new Entry(ldif));
   }

   private static String attribute(String dn, String name) throws Exception {
      return directory.getServer().getEntry(dn).getAttributeValue(name);
   }

   private static final class Run {
      final int exit;
      final String output;

      Run(int exit, String output) {
         this.exit = exit;
         this.output = output;
      }
   }

   private static Run viewDbChk(String... args) throws Exception {
      PrintStream out = System.out;
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
      try {
         int exit = new ViewDbChk().go(args);
         return new Run(exit, bytes.toString(StandardCharsets.UTF_8));
      } finally {
         System.setOut(out);
      }
   }

   @Test
   void findDesktopShowsThePoolFromTheDirectory() throws Exception {
      Run run = viewDbChk("findDesktop", "--desktop", "pool1");
      assertEquals(0, run.exit, run.output);
      assertTrue(run.output.contains("   Desktop pool type: AUTO_TYPE"), run.output);
      assertTrue(run.output.contains("Folder: /DC0/vm/pool1/"), run.output);
      assertTrue(run.output.contains("Desktop pool provisioning error: out of addresses"), run.output);

      assertTrue(viewDbChk("findDesktop", "--desktop", "nosuch").output.contains("Desktop pool not found: nosuch"));
   }

   @Test
   void disableThenEnableWritesPoolAndDesktopEntries() throws Exception {
      Run run = viewDbChk("disableDesktop", "--desktop", "pool1");
      assertEquals(0, run.exit, run.output);
      assertEquals("1", attribute(POOL1, "pae-Disabled"));
      assertEquals("1", attribute(DESKTOP1, "pae-Disabled"));

      run = viewDbChk("enableDesktop", "--desktop", "pool1");
      assertEquals(0, run.exit, run.output);
      assertEquals("0", attribute(POOL1, "pae-Disabled"));
      assertEquals("0", attribute(DESKTOP1, "pae-Disabled"));
      // enabling also turns provisioning on and clears its error
      assertEquals("1", attribute(POOL1, "pae-VmProvEnabled"));
      assertNull(attribute(POOL1, "pae-VmProvError"));
   }

   @Test
   void poolsNotProvisionedByTheManagementServerAreRefused() throws Exception {
      Run run = viewDbChk("disableDesktop", "--desktop", "manual");
      assertEquals(-1, run.exit);
      assertTrue(run.output.contains("Desktop pool manual is not provisioned by a management server"), run.output);
      assertEquals("0", attribute(MANUAL, "pae-Disabled"));

      run = viewDbChk("scanMachines", "--desktop", "manual");
      assertEquals(-1, run.exit);
      assertTrue(run.output.contains("0 machines with errors in 0 desktop pools"), run.output);
      assertTrue(run.output.contains("Desktop pool manual is not provisioned by a management server"), run.output);
      run = viewDbChk("scanMachines", "--desktop", "nosuch");
      assertEquals(-1, run.exit);
      assertTrue(run.output.contains("Desktop pool not found: nosuch"), run.output);
   }

   @Test
   void machineOutsideThePoolNamingPatternIsNotLookedUp() throws Exception {
      Run run = viewDbChk("findMachine", "--desktop", "pool1", "--machine", "other-7");
      assertEquals(0, run.exit, run.output);
      assertTrue(run.output.contains("Machine other-7 does not match the naming pattern of desktop pool pool1"),
            run.output);
   }

   @Test
   void commandLineErrorsPrintHelpAndFail() throws Exception {
      Run run = viewDbChk();
      assertEquals(-1, run.exit);
      assertTrue(run.output.startsWith("No command given."), run.output);
      assertTrue(run.output.contains("ViewDbChk scanMachines [--desktop <desktop pool name>] [--limit <count>] [--force] [--verbose]"),
            run.output);

      run = viewDbChk("findDesktop");
      assertEquals(-1, run.exit);
      assertTrue(run.output.startsWith("Missing option: --desktop"), run.output);
      assertTrue(run.output.contains("ViewDbChk findDesktop --desktop <desktop pool name> [--verbose]"), run.output);

      run = viewDbChk("removeMachine", "--machine", "m1", "--machine", "m2");
      assertEquals(-1, run.exit);
      assertTrue(run.output.startsWith("Unknown option: --machine"), run.output);

      run = viewDbChk("help", "removeMachine");
      assertEquals(0, run.exit);
      assertTrue(run.output.startsWith("ViewDbChk removeMachine --machine <machine name> [--desktop <desktop pool name>]"
            + " [--force] [--noErrorCheck] [--verbose]"), run.output);
      assertTrue(run.output.contains("--noErrorCheck: Remove the machine even if it is not in an error state"), run.output);
   }
}
