package com.vmware.openstack.activedirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The directory checks' bind to a domain controller named by its address, on the LDAP port (389,
 * which {@link DomainController} fixes), here a directory without TLS on 127.0.0.5.
 */
class ActiveDirectoryContextTest {

   @Test
   void bindsToTheDomainControllerWithTheUsersPassword() throws Exception {
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
      config.addAdditionalBindCredentials("cn=admin,dc=example,dc=org", "dir-secret");
      config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getByName("127.0.0.5"), 389, null));
      InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
      server.startListening();
      try {
         DomainController dc = new DomainController();
         dc.setHostName("127.0.0.5");
         ActiveDirectoryContext context = new ActiveDirectoryContext(dc);
         context.bind("cn=admin,dc=example,dc=org", "dir-secret", false);
         assertEquals("ldap://127.0.0.5:389", context.getLDAPUrl());
         assertEquals("dc=example,dc=org", context.getLdapContext().getAttributes("",
               new String[] { "namingContexts" }).get("namingContexts").get().toString());
         context.release();
      } finally {
         server.shutDown(true);
      }
   }
}
