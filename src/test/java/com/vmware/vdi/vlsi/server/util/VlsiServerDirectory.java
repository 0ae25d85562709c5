package com.vmware.vdi.vlsi.server.util;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

/**
 * Test helper: the directory entries the vlsi API server reads when its login filter starts (this
 * server's entry CN=CS1 for the computer name {@link #COMPUTER_NAME}, the API session timeouts, no
 * cloud pod architecture), and for a server in its own process a directory of its own with the
 * JVM options that point it there.
 */
public final class VlsiServerDirectory {

   /** The machine name the Windows-authentication stand-in gives (local.stubs.winauth.computerName). */
   public static final String COMPUTER_NAME = "cs1.corp.example";

   private static final String BASE = DirectoryStandIn.BASE_DN;

   private VlsiServerDirectory() {
   }

   /** Adds the server's settings; gives the DNs added, to be deleted in reverse order. */
   public static List<String> addServerSettings(DirectoryStandIn directory, boolean withParents) throws Exception {
      List<String> added = new ArrayList<String>();
      if (withParents) {
         add(directory, added, "dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Groups," + BASE, "objectClass: organizationalUnit");
      }
      add(directory, added, "dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties", "cn: CS1",
            "objectCategory: pae-VDMProperties");
      add(directory, added, "dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");
      add(directory, added, "dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
            "cn: common", "objectCategory: pae-VDMProperties", "pae-APISessionTimeout: 10",
            "pae-ConsoleSessionTimeout: 30");
      add(directory, added, "dn: ou=LMV,ou=Properties," + BASE, "objectClass: organizationalUnit");
      add(directory, added, "dn: ou=Global,ou=LMV,ou=Properties," + BASE, "objectClass: organizationalUnit");
      add(directory, added, "dn: cn=common,ou=Global,ou=LMV,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
            "cn: common", "pae-LinkedModeEnabled: 0");
      return added;
   }

   private static void add(DirectoryStandIn directory, List<String> added, String... ldif) throws Exception {
      directory.getServer().add(ldif);
      added.add(ldif[0].substring("dn: ".length()));
   }

   /** Deletes the entries that addServerSettings added. */
   public static void delete(DirectoryStandIn directory, List<String> added) throws Exception {
      List<String> dns = new ArrayList<String>(added);
      Collections.reverse(dns);
      for (String dn : dns) {
         directory.getServer().delete(dn);
      }
   }

   /**
    * A directory for a server in its own process, which binds as this machine's own account
    * (default directory contexts) and with DIGEST-MD5 (the shared pools, from the properties file
    * written to dir/conf, which goes first on the server's class path).
    */
   public static DirectoryStandIn start(Path dir) throws Exception {
      DirectoryStandIn directory = LdapTestSupport.startDirectory();
      directory.mapWindowsAccount(WinAuthService.ACCOUNT, "cn=CS1,ou=Server,ou=Properties," + BASE);
      addServerSettings(directory, true);
      Path conf = Files.createDirectories(dir.resolve("conf"));
      Files.write(conf.resolve("pae_ldap_principal.properties"), Arrays.asList(
            "ldap_provider_url=" + directory.getUrl(),
            "ldap_provider_global_url=ldap://127.0.0.1:" + directory.getPort() + "/" + DirectoryStandIn.GLOBAL_BASE_DN,
            "java.naming.security.authentication=DIGEST-MD5",
            "java.naming.security.principal=" + LdapTestSupport.USER,
            "java.naming.security.credentials=" + LdapTestSupport.PASSWORD));
      return directory;
   }

   /** The command of the server's start (Main -Dxml.config=vlsi-server.xml) on the port, pointed at the directory. */
   public static List<String> command(DirectoryStandIn directory, Path dir, int port) {
      return Arrays.asList(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dxml.config=vlsi-server.xml", "-Dvlsi.port=" + port,
            "-DADAM_URL=ldap://127.0.0.1:" + directory.getPort(),
            "-Dlocal.stubs.winauth.computerName=" + COMPUTER_NAME,
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", dir.resolve("conf") + java.io.File.pathSeparator + System.getProperty("java.class.path"),
            "com.vmware.vdi.vlsi.server.util.Main");
   }
}
