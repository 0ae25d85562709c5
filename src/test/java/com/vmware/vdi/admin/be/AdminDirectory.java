package com.vmware.vdi.admin.be;

import java.util.ArrayList;
import java.util.List;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;

/**
 * Test helper: the configuration store of the administration back end on the directory stand-in
 * (the default directory context of LdapTestSupport), with the pod's global settings and one
 * built-in role, "Administrators" with full rights on the root folder. The default context is the
 * server's own, which holds every permission the store defines.
 */
public final class AdminDirectory implements AutoCloseable {
   public static final String BASE = DirectoryStandIn.BASE_DN;

   public final DirectoryStandIn directory;
   public final VDIContext ctx;
   private final List<String> added = new ArrayList<String>();

   public AdminDirectory() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      added.addAll(VlsiServerDirectory.addServerSettings(directory, false));
      add("dn: cn=gateway,ou=Global,ou=Properties," + BASE, "objectClass: pae-propertyObject", "cn: gateway",
            "objectCategory: pae-propertyObject", "pae-NameValuePair: gw-serverProtocol=https");
      for (String rdn : new String[] {"OU=Server Groups", "OU=Servers", "OU=Applications",
            "CN=ForeignSecurityPrincipals"}) {
         if (directory.getServer().getEntry(rdn + "," + BASE) == null) {
            add("dn: " + rdn + "," + BASE, "objectClass: container");
         }
      }
      add("dn: CN=Administrators,OU=Groups," + BASE, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Administrators", "objectCategory: pae-AdminRole",
            "distinguishedName: CN=Administrators,OU=Groups," + BASE, "pae-AdminRolePermissions: Full=Allow",
            "pae-AdminRoleBuiltin: 1", "member: CN=S-1-5-32-544,CN=ForeignSecurityPrincipals," + BASE);
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      ctx = VDIContextFactory.defaultVDIContext();
   }

   public void add(String... ldif) throws Exception {
      String dn = ldif[0].substring("dn: ".length());
      if (directory.getServer().getEntry(dn) == null) {
         directory.getServer().add(ldif);
         if (!added.contains(dn)) {
            added.add(dn);
         }
      }
   }

   @Override
   public void close() throws Exception {
      VDIContext.release(ctx);
      System.clearProperty("ADAM_URL");
      VlsiServerDirectory.delete(directory, added);
   }
}
