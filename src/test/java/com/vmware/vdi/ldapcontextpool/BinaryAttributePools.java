package com.vmware.vdi.ldapcontextpool;

import java.util.Properties;

import local.stubs.ldap.DirectoryStandIn;

/**
 * Test helper: points the shared pools at the directory stand-in, with the attributes that the
 * program's pool settings read as binary (its {@code java.naming.ldap.attributes.binary} list).
 */
public final class BinaryAttributePools {

   private BinaryAttributePools() {
   }

   public static void pointSharedPoolsAt(DirectoryStandIn directory, String binaryAttributes) {
      Properties env = LdapTestSupport.poolProperties(directory, LdapTestSupport.PASSWORD);
      env.put("java.naming.ldap.attributes.binary", binaryAttributes);
      LdapContextManager.getInstance().createPools(env, 4, 60000L);
   }
}
