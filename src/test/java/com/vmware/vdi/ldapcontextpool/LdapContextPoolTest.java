package com.vmware.vdi.ldapcontextpool;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import local.stubs.ldap.DirectoryStandIn;

/** The LDAP context pool lends contexts up to its limit and takes them back. */
class LdapContextPoolTest {

   private static DirectoryStandIn directory;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.startDirectory();
   }

   @AfterAll
   static void stop() {
      directory.close();
   }

   @Test
   void lendsUpToTheLimitAndTakesBack() throws Exception {
      LdapContextManager m = new LdapContextManager();
      m.createPools(LdapTestSupport.poolProperties(directory, LdapTestSupport.PASSWORD), 1, 60000L);

      LdapContext lent = m.getLdapContext(500);
      assertNotNull(lent);
      assertNotNull(lent.getAttributes("", new String[] { "dc" }), "a lent context reads the base entry");
      assertNull(m.getLdapContext(300), "the only context is out");

      lent.close();
      LdapContext again = m.getLdapContext(500);
      assertNotNull(again, "a context given back can be lent again");
      again.close();
   }

   @Test
   void wrongPasswordFailsTheBorrow() {
      LdapContextManager m = new LdapContextManager();
      m.createPools(LdapTestSupport.poolProperties(directory, "wrong"), 1, 60000L);
      assertThrows(NamingException.class, () -> m.getLdapContext(500));
   }
}
