package com.vmware.vdi.domainauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import java.util.concurrent.atomic.AtomicInteger;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.Test;

/** An admin operation that fails in a domain with stored credentials is retried, and a lasting failure is thrown. */
class DomainAuthManagerTest {

   private static final String OWNER_SID = "S-1-5-21-1000-2000-3000-500";

   @Test
   void anAdminOperationThatKeepsFailingInACredentialedDomainIsRetriedThenThrown() throws Exception {
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         String base = DirectoryStandIn.BASE_DN;
         directory.getServer().add("dn: ou=Properties," + base, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=corp,ou=Properties," + base, "objectClass: pae-DomainAuthCredential",
               "cn: corp", "pae-DAOwnerSIDString: " + OWNER_SID, "pae-DADomain: CORP", "pae-DAUserName: svc",
               "pae-DAPassword: sealed");
         LdapTestSupport.pointSharedPoolsAt(directory);
         UserContext user = mock(UserContext.class);
         when(user.getUserSID()).thenReturn(OWNER_SID);
         VDIContext context = mock(VDIContext.class);
         when(context.getUserContext()).thenReturn(user);
         AtomicInteger calls = new AtomicInteger();
         DomainAuthOperation<AdminException> op = new DomainAuthOperation<AdminException>(context) {
            @Override
            public void doOperation(boolean finalAttempt) throws AdminException {
               calls.incrementAndGet();
               throw new AdminException("Access denied", new WinAuthCodifiedException(5, "Access denied", "CORP",
                     "corp.example", null, null, null));
            }
         };

         assertThrows(AdminException.class, () -> DomainAuthManager.retryAdminOperation(context, op));
         assertEquals(3, calls.get());
      }
   }
}
