package com.vmware.vdi.ldapcontextpool;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;

import local.stubs.ldap.DirectoryStandIn;

/** Test helper: a directory stand-in and LDAP context pools that bind to it with DIGEST-MD5. */
public final class LdapTestSupport {

   public static final String USER = "pooluser";
   public static final String PASSWORD = "pool-secret";

   private LdapTestSupport() {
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
