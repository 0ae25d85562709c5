package com.vmware.vdi.ldapcontextpool;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

/** Test helper: a directory stand-in and LDAP context pools that bind to it with DIGEST-MD5. */
public final class LdapTestSupport {

   public static final String USER = "pooluser";
   public static final String PASSWORD = "pool-secret";

   private static DirectoryStandIn defaultContextDirectory;

   private LdapTestSupport() {
   }

   /**
    * The directory for the process's default directory context (VDIContext), which binds as this
    * machine's own account through the Windows-authentication stand-in: one for the whole run, as the
    * default contexts stay pooled for the life of the process. It holds ou=Properties with
    * ou=Server, ou=VirtualCenter and ou=Database under it, and ou=Groups. A test points ADAM_URL at it
    * while it runs and removes the entries it adds.
    */
   public static synchronized DirectoryStandIn defaultContextDirectory() throws Exception {
      if (defaultContextDirectory == null) {
         DirectoryStandIn d = startDirectory();
         String base = DirectoryStandIn.BASE_DN;
         d.mapWindowsAccount(WinAuthService.ACCOUNT, "cn=broker,ou=Server,ou=Properties," + base);
         for (String ou : new String[] {"ou=Properties", "ou=Server,ou=Properties", "ou=VirtualCenter,ou=Properties",
               "ou=Database,ou=Properties", "ou=Groups"}) {
            d.getServer().add("dn: " + ou + "," + base, "objectClass: organizationalUnit");
         }
         defaultContextDirectory = d;
      }
      return defaultContextDirectory;
   }

   public static DirectoryStandIn startDirectory() throws Exception {
      Map<String, String> users = new HashMap<String, String>();
      users.put(USER, PASSWORD);
      return new DirectoryStandIn(users);
   }

   /** The environment the pools take, as LdapContextManager.main builds it from its properties file. */
   public static Properties poolProperties(DirectoryStandIn directory, String password) {
      Properties p = new Properties();
      p.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      p.put(Context.SECURITY_AUTHENTICATION, "DIGEST-MD5");
      p.put(Context.SECURITY_PRINCIPAL, USER);
      p.put(Context.SECURITY_CREDENTIALS, password);
      p.put("PROVIDER_URLS", LdapContextManager.getProvideUrlList(directory.getUrl()));
      p.put("PROVIDER_GLOBAL_URLS", Collections.singletonList("ldap://127.0.0.1:" + directory.getPort() + "/"
            + DirectoryStandIn.GLOBAL_BASE_DN));
      return p;
   }

   /** Points the pools of the manager every component shares at the directory. */
   public static void pointSharedPoolsAt(DirectoryStandIn directory) {
      LdapContextManager.getInstance().createPools(poolProperties(directory, PASSWORD), 4, 60000L);
   }
}
