/*
 * Static helpers that read message-client entries under ou=messageclient,ou=properties and the
 * message router folder from the common global properties entry. Each call takes a context from
 * LdapContextManager, reads what it needs, and closes the context in a finally block. Failures are
 * caught and logged, and the caller gets a default instead of an exception. The defaults are
 * false, an empty or partial list, or DEFAULT_MSG_DIR.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.Rdn;

import org.apache.commons.lang3.StringUtils;

public class MessageClientLDAPAccess {
   public static final String MESSAGE_CLIENTS_BASE_RDN = "ou=messageclient,ou=properties";
   public static final String COMMA_SEPARATOR = ",";
   public static final String ATTR_MARKED_FOR_DELETE = "pae-MarkedForDelete";
   public static final String DEFAULT_MSG_DIR = "C:\\ProgramData\\VMware\\VDM\\messagerouter";
   public static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   public static final String ATTR_MESSAGE_ROUTER_FOLDER = "pae-MessageRouterFolder";

   static Logger log = Logger.getLogger(MessageClientLDAPAccess.class);

   public static boolean isMessageClientMarkedForDelete(String clientID) {
      LdapContext ldapContext = null;
      // Rdn.escapeValue keeps special characters in the id from changing the DN. For example,
      // "a,b" becomes "cn=a\,b,ou=messageclient,ou=properties".
      String clientEntry = "cn=" + (clientID != null ? Rdn.escapeValue(clientID) : null)
            + COMMA_SEPARATOR + MESSAGE_CLIENTS_BASE_RDN;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         Attributes clientAttributes = ldapContext.getAttributes(clientEntry,
               new String[] { ATTR_MARKED_FOR_DELETE });
         // A missing pae-MarkedForDelete value reads as false.
         return Util.parseBooleanAttr(clientAttributes, ATTR_MARKED_FOR_DELETE, false);
      } catch (Exception e) {
         log.error("Couldn't fetch Message client's MarkedForDelete attribute. Error msg: {}",
               new Object[] { e.getMessage() });
      } finally {
         Util.closeContext(ldapContext, true);
      }
      return false;
   }

   public static List<String> getAllValidMessageClientIDs() {
      return getMessageClientIDs(false);
   }

   /**
    * Splits clients by the delete flag. A client without the flag counts as not marked, so it
    * appears in the valid list.
    */
   private static List<String> getMessageClientIDs(boolean markedForDelete) {
      DirContext context = null;
      try {
         context = LdapContextManager.getInstance().getLdapContext();
      } catch (Exception e) {
         log.error("Error fetching ldap context: {}", new Object[] { e.getMessage() });
         // If no context can be obtained, the method returns at once with an immutable empty list,
         // before the try whose finally closes the context.
         return Collections.emptyList();
      }
      List<String> clientIDs = new ArrayList<>();
      try {
         String searchString = "(objectClass=pae-MessageClient)";
         String[] attributesRequired = { "cn", ATTR_MARKED_FOR_DELETE };
         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(attributesRequired);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         NamingEnumeration<SearchResult> serverQuery = context.search(MESSAGE_CLIENTS_BASE_RDN, searchString,
               controls);
         while (serverQuery != null && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();
            Attributes attributes = searchResult.getAttributes();
            String cn = Util.parseStringAttr(attributes, "cn", null);
            boolean markedDelete = Util.parseBooleanAttr(attributes, ATTR_MARKED_FOR_DELETE, false);
            // Entries with an empty or missing cn are skipped in both lists.
            if (markedDelete == markedForDelete && StringUtils.isNotEmpty(cn)) {
               clientIDs.add(cn);
            }
         }
      } catch (Exception e) {
         // A failure part way through the enumeration returns the IDs collected so far, not an
         // empty list.
         log.debug("Error fetching data from LDAP, Error msg: {}", new Object[] { e.getMessage() });
         return clientIDs;
      } finally {
         Util.closeContext(context, true);
      }
      return clientIDs;
   }

   /**
    * Starts from DEFAULT_MSG_DIR so that a lookup error or a missing attribute both yield the
    * default folder.
    */
   public static String getMessageRouterFolder() {
      String messageRouterDir = DEFAULT_MSG_DIR; // Default message directory
      LdapContext ctx = null;
      try {
         ctx = LdapContextManager.getInstance().getLdapContext();
         String[] attributesRequired = { ATTR_MESSAGE_ROUTER_FOLDER };
         Attributes entry = ctx.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES, attributesRequired);
         messageRouterDir = Util.parseStringAttr(entry, ATTR_MESSAGE_ROUTER_FOLDER, DEFAULT_MSG_DIR);
      } catch (Exception e) {
         String msg = String.format("Error fetching attribute from %s, Error msg: %s",
               RDN_COMMON_GLOBAL_PROPERTIES, e.getMessage());
         log.debug(msg);
      } finally {
         Util.closeContext(ctx, true);
      }
      return messageRouterDir;
   }

   public static List<String> getMessageClientIDsMarkedForDelete() {
      return getMessageClientIDs(true);
   }

   /**
    * Existence test only. Any exception, whether the entry is missing or the connection fails, is
    * reported as not registered.
    */
   public static boolean isRegisteredMessageClient(String clientID) {
      LdapContext ldapContext = null;
      String clientEntry = "cn=" + (clientID != null ? Rdn.escapeValue(clientID) : null)
            + COMMA_SEPARATOR + MESSAGE_CLIENTS_BASE_RDN;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         // Only cn is requested. A successful read of the entry is enough to prove that the client
         // exists.
         ldapContext.getAttributes(clientEntry, new String[] { "cn" });
         return true;
      } catch (Exception e) {
         log.error("Message client with client ID: {}, doesn't exist. Error msg: {}",
               new Object[] { clientID, e.getMessage() });
      } finally {
         Util.closeContext(ldapContext, true);
      }
      return false;
   }
}
