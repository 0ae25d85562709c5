package com.vmware.vdi.viewdbchk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.unboundid.ldap.sdk.Entry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.vim.HostServiceHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ViewDbChk as the README starts it: its own process, the message-framework stand-in
 * (stubs/src/main/c/mfw.c, built here) on the library path and the directory named by
 * pae_ldap_principal.properties on the class path; the machine commands reach the management-server
 * stand-in named by the pool's management-server entry.
 */
class ViewDbChkMainTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   @TempDir
   Path dir;

   private DirectoryStandIn directory;
   private VimServer vim;

   @BeforeEach
   void start() throws Exception {
      String javaHome = System.getProperty("java.home");
      Process gcc;
      try {
         gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + javaHome + "/include",
               "-I" + javaHome + "/include/linux", "-o",
               dir.resolve(System.mapLibraryName("MessageFrameWork-utf8-md-so")).toString(),
               new File("stubs/src/main/c/mfw.c").getAbsolutePath()).redirectErrorStream(true).start();
      } catch (IOException e) {
         assumeTrue(false, "no gcc to build the message framework's stand-in: " + e.getMessage());
         return;
      }
      String log = new String(gcc.getInputStream().readAllBytes());
      assertEquals(0, gcc.waitFor(), log);

      directory = new DirectoryStandIn(Collections.singletonMap("viewdbchk", "secret"));
      add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit", "ou: Properties");
      add("dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit", "ou: Global");
      add("dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-GlobalProperties", "cn: common",
            "pae-ClientSSLSecureProtocols: TLSv1.2");
      add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit", "ou: Server Groups");
      add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit", "ou: Servers");
      add("dn: ou=Applications," + BASE, "objectClass: organizationalUnit", "ou: Applications");
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.administrator = vc-secret",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "vmFolder = Folder:group-v3",
            "[Folder group-v3]", "name = vm", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = pool1", "parent = Folder:group-v3",
            "[VirtualMachine vm-20]", "name = pool1-1", "parent = Folder:group-v4", "runtime.powerState = poweredOn",
            // the whole config as a real server sends it
            "config.name = pool1-1", "config.version = vmx-19", "config.uuid = 4203a1b2-5c6d-7e8f-9a0b-1c2d3e4f5a6b",
            "config.files.vmPathName = [datastore1] pool1-1/pool1-1.vmx", "config.flags.enableLogging = true",
            "config.tools.toolsVersion = 12352", "config.cpuAllocation.shares = level=normal; shares=2000",
            "config.memoryAllocation = reservation=0; limit=-1; shares={level=normal; shares=40960}",
            "config.datastoreUrl = name=datastore1; url=/vmfs/volumes/5f1e8d2a-0c7e4b11",
            "config.extraConfig = key=machine.id; value=mid-7"));
      HostServiceHandlers.install();
      vim = VimServer.start(inventory);
      String vc = "cn=vc1,ou=VirtualCenter,ou=Properties," + BASE;
      add("dn: ou=VirtualCenter,ou=Properties," + BASE, "objectClass: organizationalUnit", "ou: VirtualCenter");
      add("dn: " + vc, "objectClass: pae-VirtualCenter", "cn: vc1", "pae-VCURL: " + vim.sdkUri(),
            "pae-VCUserName: administrator", "pae-VCUserPassword: vc-secret");
      add("dn: cn=pool1,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: pool1",
            "pae-ServerPoolType: 4", "pae-Disabled: 1", "pae-VmPath: /DC0/vm/pool1", "pae-VCDN: " + vc,
            "pae-VmNamePrefix: pool1-{n}");
      add("dn: cn=m1,ou=Servers," + BASE, "objectClass: pae-VM", "cn: m1", "pae-VMPath: /DC0/vm/pool1/pool1-1",
            "pae-MOID: vm-20", "pae-VmState: ERROR", "pae-MemberDNOf: cn=pool1,ou=Server Groups," + BASE);
      add("dn: cn=manual,ou=Server Groups," + BASE, "objectClass: pae-ServerPool", "cn: manual",
            "pae-ServerPoolType: 7");
      Path conf = Files.createDirectories(dir.resolve("conf"));
      Files.write(conf.resolve("pae_ldap_principal.properties"), Arrays.asList(
            "ldap_provider_url=" + directory.getUrl(),
            "ldap_base_dn=" + BASE,
            "ldap_provider_global_url=ldap://127.0.0.1:" + directory.getPort() + "/" + DirectoryStandIn.GLOBAL_BASE_DN,
            "java.naming.security.authentication=DIGEST-MD5",
            "java.naming.security.principal=viewdbchk",
            "java.naming.security.credentials=secret"));
   }

   @AfterEach
   void stop() {
      if (directory != null) {
         directory.close();
      }
      if (vim != null) {
         vim.close();
      }
   }

   private void add(String... ldif) throws Exception {
      directory.getServer().add(new Entry(ldif));
   }

   /**
    * Runs ViewDbChk; with a last line given, the run ends once the output holds it (after a
    * management-server connection the process stays up: see the machine test) and the exit
    * status is null.
    */
   private Object[] viewDbChk(String lastLine, String... args) throws Exception {
      List<String> command = new ArrayList<>(Arrays.asList(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.library.path=" + dir, "-cp",
            dir.resolve("conf") + File.pathSeparator + System.getProperty("java.class.path"),
            ViewDbChk.class.getName()));
      command.addAll(Arrays.asList(args));
      Path log = Files.createTempFile(dir, "viewdbchk", ".out");
      Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(log.toFile()).start();
      process.getOutputStream().close();
      long end = System.currentTimeMillis() + 90000;
      while (process.isAlive() && System.currentTimeMillis() < end
            && (lastLine == null || !Files.readString(log).contains(lastLine))) {
         Thread.sleep(200);
      }
      boolean ended = !process.isAlive();
      process.destroyForcibly().waitFor();
      String output = Files.readString(log);
      assertTrue(ended || (lastLine != null && output.contains(lastLine)), output);
      return new Object[] {ended ? process.exitValue() : null, output};
   }

   @Test
   void startsReadsTheTlsSettingsAndRunsACommand() throws Exception {
      Object[] run = viewDbChk(null, "findDesktop", "--desktop", "pool1");
      String output = (String) run[1];
      assertEquals(0, run[0], output);
      assertTrue(output.contains("Client TLS protocols: [TLSv1.2]"), output);
      assertTrue(output.contains("   Desktop pool type: AUTO_LC_TYPE"), output);
      assertTrue(output.contains("   Desktop pool disabled: true"), output);

      // a failing command ends the process with its status (-1)
      run = viewDbChk(null, "enableDesktop", "--desktop", "manual");
      assertEquals(255, run[0], (String) run[1]);
   }

   @Test
   void findMachineMeetsTheManagementServerAndTheDirectory() throws Exception {
      // The key vault is not there: its password prompt gets no answer and the directory's value is
      // used. The process then stays up after its output (a non-daemon thread of the tracker).
      Object[] run = viewDbChk("State: ERROR", "findMachine", "--desktop", "pool1", "--machine", "pool1-1");
      String output = (String) run[1];
      assertTrue(output.contains("Looking up pool1-1 in the management server"), output);
      assertTrue(output.contains("   Managed object id: vm-20"), output);
      assertTrue(output.contains("   Machine id: mid-7"), output);
      assertTrue(output.contains("Looking up pool1-1 in the configuration store"), output);
      assertTrue(output.contains("   Folder: /DC0/vm/pool1/pool1-1"), output);
      assertTrue(!output.contains("name different managed objects"), output);
   }

   @Test
   void removeMachineForceTakesTheVmOutOfTheManagementServerAndTheStore() throws Exception {
      add("dn: cn=pool1,ou=Applications," + BASE, "objectClass: pae-DesktopApplication", "cn: pool1",
            "pae-Servers: cn=pool1,ou=Server Groups," + BASE);
      Object[] run = viewDbChk("Running the machine removal scripts", "removeMachine", "--force", "--machine",
            "pool1-1", "--desktop", "pool1");
      String output = (String) run[1];
      assertTrue(output.contains("Removing /DC0/vm/pool1/pool1-1 from the management server"), output);
      assertTrue(!output.contains("Error"), output);
      ManagedObjectReference vm = Inventory.ref("VirtualMachine", "vm-20");
      assertTrue(!vim.inventory().contains(vm), output);
      assertTrue(!Arrays.asList((Object[]) vim.inventory().get(Inventory.ref("Folder", "group-v4"), "childEntity"))
            .contains(vm), output);
      assertEquals(null, directory.getServer().getEntry("cn=m1,ou=Servers," + BASE), output);
   }
}
