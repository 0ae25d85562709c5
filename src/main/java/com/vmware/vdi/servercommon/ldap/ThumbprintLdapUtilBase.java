/*
 * Reads and replaces thumbprint attributes on LDAP entries that sit directly below a base RDN,
 * with the server subtree as the default base. Each operation takes its own context from
 * LdapContextManager and closes it through releaseContext in a finally block, so no context is
 * shared between calls. The read methods log and swallow NamingException and return whatever was
 * collected before the failure, while the write path lets it reach the caller. Stored strings
 * become Thumbprint objects on read and are turned back into strings on write.
 */
package com.vmware.vdi.servercommon.ldap;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

/**
 * Shared helpers for reading and updating thumbprints stored in LDAP.
 */

public class ThumbprintLdapUtilBase {

   private static final Logger log = Logger.getLogger(ThumbprintLdapUtilBase.class);

   /**
    * Base RDN under which server entries are both searched and written, so getServerThumbprints
    * and updateServerThumbprints address the same subtree.
    */
   private final static String SERVER_BASE_RDN = "ou=server,ou=properties";
   private final static String ATTR_CN = "cn";

   /**
    * Shortcut for getThumbprints under the server base; a null computerName lists every server
    * entry that the null-id filter keeps.
    */
   protected static List<Thumbprint> getServerThumbprints(final String computerName, final String thumbprintAttr) {
       return getThumbprints(computerName, SERVER_BASE_RDN, thumbprintAttr);
   }

   /**
    * Collects thumbprints from the named attribute of the direct children of baseRdn into one flat
    * list across all matching entries. A failed search yields an empty or partial list instead of
    * an exception, so callers cannot tell an LDAP error from an entry with no stored thumbprints.
    */
   protected static List<Thumbprint> getThumbprints(final String id,
                                                    final String baseRdn,
                                                    final String thumbprintAttr) {
      final List<Thumbprint> thumbprints = new ArrayList<Thumbprint>();
      LdapContext ldapContext = null;
      try {
          ldapContext = LdapContextManager.getInstance().getLdapContext();
          final SearchControls controls = new SearchControls();
          // Only the thumbprint attribute is requested, because entry names are not used in the
          // result here.
          controls.setReturningAttributes(new String[] { thumbprintAttr });
          controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
          NamingEnumeration<SearchResult> ne = null;
          if (id != null) {
              // filter argument is escaped by the directory context
              ne = ldapContext.search(baseRdn, "cn={0}", new Object[] { id }, controls);
          } else {
              // Without an id, every direct child is read except entries flagged with
              // pae-VDMSecurityServer=1 or pae-VDMGateway=1.
              ne = ldapContext.search(baseRdn, "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))", controls);
          }
          while (ne.hasMoreElements()) {
             final SearchResult res = ne.nextElement();
             final Attributes attrs = res.getAttributes();
             // A null list adds nothing for this entry, and the loop moves on to the next result.
             final List<String> tps = Util.processMultiStringAttr(attrs, null, thumbprintAttr, true);
             if (tps != null) {
                 for (final String tp : tps) {
                    thumbprints.add(Thumbprint.fromString(tp));
                 }
             }
          }
      } catch (final NamingException e) {
          log.error("Failed to read thumbprints from LDAP");
          log.debug("Failed to read thumbprints from LDAP: " + e.getMessage(), e);
      } finally {
          releaseContext(ldapContext);
      }
      return thumbprints;
   }

   /**
    * Maps the lower-cased cn of each direct child of baseRdn that matches the caller's filter to
    * that entry's thumbprints. Two entries whose cn differs only by case share a key, and the
    * later one wins. Entries without a cn are skipped. Entries without the thumbprint attribute
    * map to an empty, unmodifiable list, so a present key with an empty list means a known entry
    * with nothing stored.
    */
   protected static Map<String, List<Thumbprint>> getAllThumbprints(final String baseRdn,
                                                                    final String filter,
                                                                    final String thumbprintAttr) {
      final Map<String, List<Thumbprint>> thumbprintMap = new HashMap<String, List<Thumbprint>>();
      LdapContext ldapContext = null;
      try {
          ldapContext = LdapContextManager.getInstance().getLdapContext();
          final SearchControls controls = new SearchControls();
          // cn is requested alongside the thumbprint attribute because it supplies the map key.
          controls.setReturningAttributes(new String[] {ATTR_CN,  thumbprintAttr });
          controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
          final NamingEnumeration<SearchResult> ne = ldapContext.search(baseRdn, filter, controls);
          while (ne.hasMoreElements()) {
             final SearchResult res = ne.nextElement();
             final Attributes attrs = res.getAttributes();
             final String cn = Util.processStringAttr(attrs, null, ATTR_CN, true);
             if (cn == null) {
                continue;
             }
             final List<String> tps = Util.processMultiStringAttr(attrs,
                                                                  null, thumbprintAttr, true);
             if (tps != null) {
                 final List<Thumbprint> thumbprints = new ArrayList<Thumbprint>();
                 for (final String tp : tps) {
                    thumbprints.add(Thumbprint.fromString(tp));
                 }
                 thumbprintMap.put(cn.toLowerCase(), thumbprints);
             } else {
                thumbprintMap.put(cn.toLowerCase(), Collections.<Thumbprint>emptyList());
             }
          }
      } catch (final NamingException e) {
          log.error("Failed to read thumbprints from LDAP");
          log.debug("Failed to read thumbprints from LDAP: " + e.getMessage(), e);
      } finally {
          releaseContext(ldapContext);
      }
      return thumbprintMap;
   }

   /**
    * Writes the given thumbprints as the complete value set of the attribute on the server's
    * entry, replacing any earlier values. An empty list produces an attribute with no values,
    * which JNDI replace semantics treat as removing the attribute. Equal strings collapse into one
    * value, because an unordered BasicAttribute keeps each value only once.
    */
   protected static void updateServerThumbprints(final String serverName, final List<Thumbprint> thumbprints,
           final String attributeName) throws NamingException {
      final String rdn = Util.dnFromName(serverName, SERVER_BASE_RDN);
      final BasicAttribute attr = new BasicAttribute(attributeName);
      for (final Thumbprint tp : thumbprints) {
          attr.add(tp.toString());
      }
      updateInLdap(rdn, attr);
   }

   /**
    * Applies a single REPLACE_ATTRIBUTE modification to the entry at rdn. Unlike the read helpers,
    * a NamingException from getting the context or from the modify reaches the caller, and the
    * context is still closed.
    */
   protected static void updateInLdap(final String rdn,
                                      final BasicAttribute attr) throws NamingException {
      final ModificationItem[] modifications = new ModificationItem[1];
      modifications[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
      LdapContext ldapContext = null;
      try {
          ldapContext = LdapContextManager.getInstance().getLdapContext();
          ldapContext.modifyAttributes(rdn, modifications);
      } finally {
          releaseContext(ldapContext);
      }
   }

   /**
    * Null-safe close used by every operation's finally block; a close failure is only logged, so
    * it cannot replace an exception already leaving the try block.
    */
   protected static void releaseContext(final LdapContext context) {
       if (context != null) {
           try {
               context.close();
           } catch (final NamingException ne) {
               log.info("Error closing DirContext.");
           }
       }
   }
}
