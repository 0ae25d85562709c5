package com.vmware.cis.lotus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.vmware.sso.interop.ldap.InvalidCredentialsLdapException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import local.stubs.vmdir.NodeDirectory;

import org.junit.jupiter.api.Test;

/**
 * The export tool against the directory stand-in on 127.0.0.1:389 (the port the locator fixes),
 * holding an authorization and a tagging subtree; skipped when that port cannot be had.
 */
class LdapExportTest {
   private static final String BASE = "dc=vsphere,dc=local";
   private static final String TAGGING =
         "cn=urn:vmomi:InventoryServiceScope:default-scope:GLOBAL,cn=Tagging,cn=services," + BASE;

   @Test
   void dumpsBothSubtreesAsFoldedLdifSkippingTheNamedAttributes() throws Exception {
      Path dir = Files.createTempDirectory("ldapexport");
      Path vmafd = dir.resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "domainController=127.0.0.1",
            "domainName=vsphere.local", "machineAccount=ds-node", "machinePassword=Node#123"));
      NodeDirectory directory;
      try {
         directory = NodeDirectory.start(389, "vsphere.local", "Default-First-Site", "ds-node",
               "Node#123");
      } catch (Exception e) {
         assumeTrue(false, "port 389 is not available: " + e.getMessage());
         return;
      }
      String longDescription = "x".repeat(120);
      System.setProperty("vmafd.config", vmafd.toString());
      try (LDAPConnection c = new LDAPConnection("127.0.0.1", directory.port())) {
         c.add("dn: cn=services," + BASE, "objectClass: container", "cn: services");
         c.add("dn: cn=VmwAuthz,cn=services," + BASE, "objectClass: container", "cn: VmwAuthz");
         c.add("dn: cn=RoleModel,cn=VmwAuthz,cn=services," + BASE, "objectClass: container",
               "cn: RoleModel", "uSNChanged: 7");
         c.add("dn: cn=Tagging,cn=services," + BASE, "objectClass: container", "cn: Tagging");
         c.add("dn: " + TAGGING, "objectClass: container",
               "cn: urn:vmomi:InventoryServiceScope:default-scope:GLOBAL");
         c.add("dn: cn=tag-1," + TAGGING, "objectClass: vmwTag", "cn: tag-1",
               "description: " + longDescription, "uSNChanged: 9");

         Path authz = dir.resolve("authz.ldif");
         Path tagging = dir.resolve("tagging.ldif");
         LdapExport.main(new String[] { authz.toString(), tagging.toString(), "uSNChanged" });

         String authzDump = Files.readString(authz);
         assertTrue(authzDump.contains("dn: cn=VmwAuthz,cn=services," + BASE), authzDump);
         assertTrue(authzDump.contains("dn: cn=RoleModel,cn=VmwAuthz,cn=services," + BASE), authzDump);
         assertFalse(authzDump.contains("Tagging"), authzDump);
         assertFalse(authzDump.contains("uSNChanged"), authzDump);

         List<String> lines = Files.readAllLines(tagging);
         String unfolded = String.join("\n", lines).replace("\n ", "");
         assertTrue(unfolded.contains("dn: cn=tag-1," + TAGGING + "\n"), unfolded);
         int at = lines.indexOf("description: " + longDescription.substring(0, 77 - "description: ".length()));
         assertTrue(at >= 0, lines.toString());
         assertEquals(" " + longDescription.substring(77 - "description: ".length()), lines.get(at + 1));
         assertFalse(unfolded.contains("uSNChanged"), unfolded);
      } finally {
         System.clearProperty("vmafd.config");
         directory.close();
      }
   }

   @Test
   void aMachineAccountWithTheWrongPasswordIsRefusedBySrp() throws Exception {
      Path vmafd = Files.createTempDirectory("ldapexport").resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "domainController=127.0.0.1",
            "domainName=vsphere.local", "machineAccount=ds-node", "machinePassword=wrong"));
      NodeDirectory directory;
      try {
         directory = NodeDirectory.start(389, "vsphere.local", "Default-First-Site", "ds-node",
               "Node#123");
      } catch (Exception e) {
         assumeTrue(false, "port 389 is not available: " + e.getMessage());
         return;
      }
      System.setProperty("vmafd.config", vmafd.toString());
      try {
         LotusLocator locator = new LotusLocator();
         locator.init();
         assertThrows(InvalidCredentialsLdapException.class, () -> LdapUtils.getLdapConnection(locator));
      } finally {
         System.clearProperty("vmafd.config");
         directory.close();
      }
   }
}
