/*
 * Reads the description attribute of a foreign security principal entry from LDAP. It returns the
 * DISTINGUISHEDNAME and OBJECTGUID values parsed from it, retrying a few times when the
 * description cannot be parsed.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import lombok.SneakyThrows;

public class UserFSPUtil {

   private static final Logger logger = Logger.getLogger(UserFSPUtil.class);
   private static final Set<String> requiredAttributes =
         Set.of("DISTINGUISHEDNAME", "OBJECTGUID");

   /**
    * Any error, including the LDAP exception passed through by SneakyThrows, is logged at debug
    * level and gives null, as do exhausted retries. The pooled context is closed either way.
    */
   public static Map<String, String> readUserFspAttributes(final String dn, final boolean retry) {
      Map<String, String> map = null;
      LdapContext ctx = null;
      try {
         ctx = LdapContextManager.getInstance().getLdapContext();
         map = readFspDescription(ctx, dn, false);
      } catch (Throwable e) {
         logger.debug("Error reading from LDAP: {}", e);
      } finally {
         Util.closeContext(ctx, true);
      }
      return map;
   }


   /**
    * Returns the description attribute of an FSP.
    */
   @SneakyThrows
   private static Map<String, String> readFspDescription(final LdapContext ctx, final String cn,
      final boolean fail) {
      int maxTries = 3;
      // The DN is relative to the context; for example, cn "abc" gives
      // CN=abc,CN=ForeignSecurityPrincipals.
      final StringBuilder dn = new StringBuilder().append("CN=").append(cn)
         .append(',').append("CN=ForeignSecurityPrincipals");
      do {
         final Attributes attrs =
               ctx.getAttributes(dn.toString(),
                  new String[] { "description" });
         final Map<String, String> valueMap =
               Util.processNameValuePairAttr(attrs, dn.toString(),
                  "description", true, false, fail);
         if (valueMap != null) {
            final Map<String, String> map = new HashMap<>();
            for (String required : requiredAttributes) {
               // A required key missing from the description is stored with a null value, so a
               // returned map always has both keys.
               map.put(required, valueMap.get(required));
            }
            return map;
         }
         logger.debug("Unable to get description from FSP for user: " + cn
               + " ,will retry after 5 seconds ");
         try {
            // The pause also follows the third failed read. Three failures therefore take three
            // reads and about fifteen seconds before null is returned.
            Thread.sleep(5000);
         } catch (InterruptedException e1) {
            // Restores the interrupt flag and stops retrying, falling through to the error log and
            // null.
            Thread.currentThread().interrupt();
            break;
         }
      } while (--maxTries > 0);
      logger.error("Unable to get the description for user " + cn);
      return null;
   }

}
