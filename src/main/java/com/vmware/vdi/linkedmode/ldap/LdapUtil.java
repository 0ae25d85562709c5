/*
 * Builds distinguished names for the local and global directory trees, searches and edits entries
 * through contexts taken from the LdapContextManager singleton, and reads typed values out of
 * returned attributes. Each directory call gets its own context and closes it in a finally block
 * through releaseContext, so no context is held between calls. The search methods try up to three
 * times, logging each failure, and throw LdapAccessException only when every attempt has failed;
 * the single-entry read and the writes try once. Search entries pass through
 * Utility.cleanseConflictAttrs, and any entry it turns into null is dropped. The global filter
 * search fetches results in pages of 2000, following the server's cookie until none is returned.
 */
package com.vmware.vdi.linkedmode.ldap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

/**
 * Apart from the static logger the class keeps no state, so the instance methods required by
 * ILdapUtil and the static helpers can be called in any order from any place.
 */
public class LdapUtil implements ILdapUtil {
   private final static Logger logger = Logger.getLogger(LdapUtil.class.getName());

   public final static String ATTR_MEMBERS = "member";
   public final static String ATTR_SERVERS = "pae-Servers";
   public final static String ATTR_DISPLAYNAME = "pae-DisplayName";

   public final static String RDN_APPLICATION = "OU=Applications";

   public final static String RDN_LOCAL_COMMON_CONFIG = "CN=Common,OU=Global,OU=Properties";
   public final static String RDN_LOCAL_CONFIG = "OU=Global,OU=Properties";
   public final static String RDN_LOCAL_LMV_COMMON_CONFIG = "CN=Common,OU=Global,OU=LMV,OU=Properties";
   public final static String RDN_LOCAL_LMV_CONFIG = "OU=Global,OU=LMV,OU=Properties";
   public final static String RDN_LOCAL_LMV_SERVER_CONFIG = "OU=Server,OU=LMV,OU=Properties";
   public final static String RDN_LOCAL_SERVER_CONFIG = "OU=Server,OU=Properties";
   /**
    * The two local DNs below sit under the dc=vdi base, while the DN constants that follow sit
    * under GLOBAL_BASE_DN.
    */
   public final static String DN_COMMON_GLOBAL_PROPERTIES = RDN_LOCAL_COMMON_CONFIG + ","
                                                            + "dc=vdi,dc=vmware,dc=int";
   public final static String DN_LMV_COMMON_CONFIG = RDN_LOCAL_LMV_COMMON_CONFIG + ","
                                                     + "dc=vdi,dc=vmware,dc=int";

   public final static String GLOBAL_BASE_DN = "DC=vdiglobal,DC=vmware,DC=int";
   public final static String RDN_LMV_ENTITLEMENT = "OU=Entitlements";
   public final static String DN_ENTITLEMENT = RDN_LMV_ENTITLEMENT + ","
                                               + GLOBAL_BASE_DN;
   public final static String RDN_LMV_GLOBAL_PROPERTIES = "OU=Global,OU=Properties";
   public final static String RDN_LMV_POD_PROPERTIES = "OU=Pod,OU=Properties";
   public final static String RDN_LMV_SITE_PROPERTIES = "OU=Site,OU=Properties";
   public final static String RDN_LMV_POD_ASSIGNMENT = "OU=POD,OU=Assignments";
   public final static String RDN_LMV_SITE_ASSIGNMENT = "OU=Site,OU=Assignments";
   public final static String DN_SITE = RDN_LMV_SITE_PROPERTIES + ","
                                        + GLOBAL_BASE_DN;

   public final static String PREFIX_FSP = "CN=ForeignSecurityPrincipals,";

   /**
    * Only this builder normalises its result; for example "Sales" becomes
    * "CN=Sales,OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int" before Util.normaliseDN is applied.
    */
   public static String constructGlobalEntitlementDN(String entitlementName) {
      return Util.normaliseDN(String.format("CN=%s,%s", entitlementName,
            DN_ENTITLEMENT));
   }

   /**
    * Names in these builders are inserted verbatim, so callers must pass values that are already
    * valid RDN values.
    */
   public static String constructPodPropertiesRDN(String podName) {
      return String.format("CN=%s,%s", podName, RDN_LMV_POD_PROPERTIES);
   }

   public static String constructPodPropertiesDN(String podName) {
      return String.format("CN=%s,%s,%s", podName, RDN_LMV_POD_PROPERTIES,
            GLOBAL_BASE_DN);
   }

   /**
    * The endpoint entry is a child of its parent's entry, e.g. ("ep1", "podA") gives
    * "CN=ep1,CN=podA,OU=Pod,OU=Properties,DC=vdiglobal,DC=vmware,DC=int".
    */
   public static String constructPodEndPointPropertiesDN(String eptName, String parentName) {
      return String.format("CN=%s,CN=%s,%s,%s", eptName, parentName, RDN_LMV_POD_PROPERTIES,
            GLOBAL_BASE_DN);
   }

   public static String constructPodEndPointPropertiesRDN(String eptName, String parentName) {
      return String.format("CN=%s,CN=%s,%s", eptName, parentName, RDN_LMV_POD_PROPERTIES);
   }

   public static String constructGlobalDesktopAssignmentRDN(String desktopName) {
      return String.format("CN=%s,%s", desktopName, RDN_LMV_POD_ASSIGNMENT);
   }

   public static String constructSiteDN(String siteName) {
      return String.format("CN=%s,%s", siteName, DN_SITE);
   }

   /**
    * PREFIX_FSP already ends with a comma, which is why the format has no comma between the two
    * last placeholders; "S-1" gives
    * "CN=S-1,CN=ForeignSecurityPrincipals,DC=vdiglobal,DC=vmware,DC=int".
    */
   public static String contructPrincipalDN(String securityPrincipalID) {
      return String.format("CN=%s,%s%s", securityPrincipalID, PREFIX_FSP, GLOBAL_BASE_DN);
   }

   /**
    * For ("cn", "x") this returns "(cn=x)"; the value is not escaped, so it must not contain
    * filter syntax.
    */
   public static String constructAttributeValueFilterString(String attributeName, String attributeValue) {
      return String.format("(%s=%s)", attributeName, attributeValue);
   }

   /**
    * The suffix match ignores case and also holds for the entitlements container itself; a null dn
    * throws NullPointerException.
    */
   public static boolean isGlobalEntitlementDn(String dn) {
      return dn.toLowerCase().endsWith(DN_ENTITLEMENT.toLowerCase());
   }

   /**
    * The argument is used as a complete filter, and the three-argument overload asks for all
    * attributes of each direct child of dn.
    */
   @Override
   public List<Attributes> searchOneLevelFromGlobalLdap(String dn, String attributeAndValue)
         throws LdapAccessException {
      return searchFromGlobalLdap(dn, attributeAndValue,
            SearchControls.ONELEVEL_SCOPE);
   }

   /**
    * Object scope tests only the entry at dn, so the list holds at most one entry and is empty
    * when the filter does not match.
    */
   public List<Attributes> searchObjectFromGlobalLdap(String dn, String attributeAndValue)
         throws LdapAccessException {
      return searchFromGlobalLdap(dn, attributeAndValue, SearchControls.OBJECT_SCOPE);
   }

   // Search in local LDAP using attributes.
   public static List<Attributes> searchFromLocalLdap(
         String baseDn,
         Attributes attributes,
         String[] attributesToReturn) throws LdapAccessException {
      // Because searchWithContext returns null when nothing matches, this overload returns null
      // rather than an empty list.
      int retry = 3;

      while (retry > 0) {
         LdapContext context = null;

         try {
            context = LdapContextManager.getInstance().getLdapContext();
            return searchWithContext(context, baseDn, attributes, attributesToReturn);
         } catch (NamingException | LdapAccessException ne) {
            --retry;
            logger.error("Unable to read local LDAP");
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to read local LDAP: ", ne);
            }
         } finally {
            releaseContext(context);
         }
      }

      // Reached only after three failed attempts; the last cause is not attached and appears only
      // in the debug log.
      String errMessage = "Failed to access local LDAP. Retried local search 3 times: "
            + baseDn + ", " + attributes;
      throw new LdapAccessException(errMessage);
   }

   // Search in local LDAP using a filter.
   public static List<Attributes> searchFromLocalLdap(String baseDn,
         String[] attributesToReturn,
         String filter,
         int searchScope) throws LdapAccessException {
      int retry = 3;

      while (retry > 0) {
         LdapContext context = null;

         try {
            context = LdapContextManager.getInstance().getLdapContext();
            SearchControls controls = new SearchControls();
            controls.setReturningAttributes(attributesToReturn);
            controls.setSearchScope(searchScope);
            NamingEnumeration<SearchResult> answer = context.search(baseDn, filter,
                  controls);
            // Unlike the attribute-based overload, no match gives the immutable
            // Collections.emptyList(), so callers must not add to the result.
            List<Attributes> listAttributes = new ArrayList<>();
            while (answer.hasMore()) {
               SearchResult sr = answer.next();
               Attributes attrs = Utility.cleanseConflictAttrs(sr.getAttributes(), true);
               if (attrs != null) {
                  listAttributes.add(attrs);
               }
            }
            List<Attributes> result = Collections.emptyList();
            if (listAttributes.size() > 0) {
               result = listAttributes;
            }
            return result;
         } catch (NamingException ne) {
            --retry;
            logger.error("Unable to read local LDAP");
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to read local LDAP: ", ne);
            }
         } finally {
            releaseContext(context);
         }
      }

      String errMessage = "Failed to access local LDAP. Retried local search 3 times: "
            + baseDn;
      throw new LdapAccessException(errMessage);
   }

   /**
    * A single attempt with no retry; the NamingException is kept as the cause of the thrown
    * exception.
    */
   public static Attributes getLocalAttributes(String dn, String[] attrIDs)
         throws LdapAccessException {
      LdapContext ldapContext = null;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         return ldapContext.getAttributes(dn, attrIDs);

      } catch (NamingException e) {
         String errMsg = "Error fetching attributes: " + dn + ": " + e.getMessage();
         throw new LdapAccessException(errMsg, e);
      } finally {
         releaseContext(ldapContext);
      }
   }

   // Search in global LDAP using attributes.
   public static List<Attributes> searchFromGlobalLdap(String baseDN,
         Attributes attributes,
         String[] attributesToReturn) throws LdapAccessException {
      // Same flow as the local attribute search, but on the global context, and it also returns
      // null when nothing matches.
      int retry = 3;

      while (retry > 0) {
         LdapContext context = null;

         try {
            context = LdapContextManager.getInstance().getGlobalLdapContext();
            return searchWithContext(context, baseDN, attributes, attributesToReturn);
         } catch (NamingException | LdapAccessException ne) {
            --retry;
            logger.error("Unable to read Global LDAP");
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to read Global LDAP: ", ne);
            }
         } finally {
            releaseContext(context);
         }
      }

      String errMessage = "Failed to access Global LDAP. Retried global search 3 times: "
            + baseDN + ", " + attributes;
      throw new LdapAccessException(errMessage);
   }

   // Returns null when nothing matched.
   private static List<Attributes> searchWithContext(LdapContext context, String baseDN,
         Attributes attributes,
         String[] attrIDs) throws LdapAccessException {

      // The caller owns the context; this method neither closes it nor the enumeration, and leaves
      // results null unless an entry survives cleansing.
      List<Attributes> results = null;
      NamingEnumeration<SearchResult> answer = null;
      SearchResult result = null;

      try {
         answer = context.search(baseDN, attributes, attrIDs);
         List<Attributes> listAttributes = new ArrayList<>();

         while (answer.hasMore()) {
            result = answer.next();
            Attributes attrs = Utility.cleanseConflictAttrs(result.getAttributes(), true);
            if (attrs != null) {
               listAttributes.add(attrs);
            }
         }

         if (listAttributes.size() > 0) {
            results = listAttributes;
         }
         return results;
      } catch (NamingException ex) {
         // Only the message is kept, so the callers' retry loops treat this like any other read
         // failure.
         throw new LdapAccessException(ex.getMessage());
      }

   }

   // Search in global LDAP using a filter.
   public static List<Attributes> searchFromGlobalLdap(String baseDn,
         String filter,
         int searchScope) throws LdapAccessException {
      // Passing null skips setReturningAttributes, and SearchControls then returns every
      // attribute.
      return searchFromGlobalLdap(baseDn, filter, searchScope, null);
   }

   public static List<Attributes> searchFromGlobalLdap(String baseDn,
         String filter,
         int searchScope,
         String[] attributesToReturn) throws LdapAccessException {
      // The result list is recreated on each attempt, so entries from pages read before a failure
      // are never returned twice.
      int retry = 3;

      while (retry > 0) {
         NamingEnumeration<SearchResult> answer = null;
         List<Attributes> attrs = new ArrayList<>();
         SearchResult result = null;
         LdapContext context = null;
         byte[] cookie = null;
         try {
            SearchControls controls = new SearchControls();
            controls.setSearchScope(searchScope);
            if (attributesToReturn != null) {
               controls.setReturningAttributes(attributesToReturn);
            }
            context = LdapContextManager.getInstance().getGlobalLdapContext();
            // The control is not marked critical, so a server that does not page answers in one
            // go, sends no paged response control, and the loop below runs once.
            PagedResultsControl pageControl = new PagedResultsControl(
                  2000,
                  false);
            context.setRequestControls(new Control[] { pageControl });

            if (logger.isTraceEnabled()) {
               logger.trace(
                     "Global LDAP search, root: {}, filter: {}, searchscope: {}, attrs: {}",
                     baseDn, filter, searchScope, attributesToReturn != null ? Arrays.asList(attributesToReturn) : null);
            }

            do {
               answer = context.search(baseDn, filter, controls);
               List<Attributes> listAttributes = new ArrayList<>();
               while (answer.hasMore()) {
                  result = answer.next();
                  Attributes attributes = Utility.cleanseConflictAttrs(result.getAttributes(), true);
                  if (attributes != null) {
                     listAttributes.add(attributes);
                  }
               }

               if (listAttributes.size() > 0) {
                  attrs.addAll(listAttributes);
               }
               // The next request must carry the cookie from this response; the loop ends once
               // getPagedCookie yields null.
               cookie = getPagedCookie(context.getResponseControls());
               pageControl = new PagedResultsControl(2000, cookie,
                     false);
               context.setRequestControls(new Control[] { pageControl });

            } while (cookie != null);

            logger.trace("Global LDAP search returned, {} entries", attrs.size());
            return attrs;
         } catch (NamingException | IOException ne) {
            --retry;
            logger.error("Unable to read Global LDAP");
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to read Global LDAP: ", ne);
            }
         } finally {
            try {
               if (context != null) {
                  // Request controls are cleared before closing so the paging control does not
                  // stay set on the context; a failure here is ignored because the context is
                  // closed next anyway.
                  context.setRequestControls(null);
               }
            } catch (NamingException ne) {
               // ignored, the context is released below
            }
            releaseContext(context);
         }
      }
      String errMessage = "Failed to access Global LDAP. Retried global search 3 times: "
                          + baseDn + ", " + filter;
      throw new LdapAccessException(errMessage);
   }

   /**
    * Returns the cookie of the first PagedResultsResponseControl, or null when the server sent no
    * controls or none of that type.
    */
   private static byte[] getPagedCookie(Control[] controls) {
      if (controls == null) {
         return null;
      }
      for (Control control : controls) {
         if (control instanceof PagedResultsResponseControl) {
            PagedResultsResponseControl resultCtl = (PagedResultsResponseControl) control;
            return resultCtl.getCookie();
         }
      }
      return null;
   }

   // Add object into global LDAP.
   @Override
   public String addToGlobalLdap(String dnParent, Attributes attributes) throws LdapAccessException {
      Utility.validateNotEmptyOrBlank(dnParent, "Attempted to add to non-existent RDN.");
      // A fresh GUID becomes the CN and is returned so the caller can rebuild the DN, e.g.
      // "CN=<guid>,OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int".
      String name = Utility.allocGUID();

      String dn = "CN=" + name + "," + dnParent;

      LdapContext context = null;
      try {
         context = LdapContextManager.getInstance().getGlobalLdapContext();
         // The entry is created from the attributes alone with no bound object; a bind error is
         // not retried and reaches the caller as LdapAccessException carrying only its message.
         context.bind(dn, null, attributes);
      } catch (NamingException ex) {
         throw new LdapAccessException(ex.getMessage());
      } finally {
         if (context != null) {
            releaseContext(context);
         }
      }
      return name;
   }

   public void updateInLocalLdap(String dn, ModificationItem[] mods) throws LdapAccessException {
      LdapContext context = null;
      try {
         context = LdapContextManager.getInstance().getLdapContext();
         // All modifications go to the server in one call and are applied in array order, as built
         // by prepareModification and prepareModificationForMultiAttr.
         context.modifyAttributes(dn, mods);
      } catch (NamingException ex) {
         throw new LdapAccessException(ex.getMessage());
      } finally {
         releaseContext(context);
      }
   }

   // Modify global LDAP.
   @Override
   public void updateInGlobalLdap(String dn, ModificationItem[] mods) throws LdapAccessException {
      LdapContext context = null;
      try {
         context = LdapContextManager.getInstance().getGlobalLdapContext();
         context.modifyAttributes(dn, mods);
      } catch (NamingException ex) {
         throw new LdapAccessException(ex.getMessage());
      } finally {
         releaseContext(context);
      }
   }

   @Override
   public void deleteInGlobalLdap(String dn) throws LdapAccessException {
      LdapContext context = null;
      try {
         context = LdapContextManager.getInstance().getGlobalLdapContext();
         // LDAP deletes only leaf entries, so an entry that still has children fails here and
         // surfaces as LdapAccessException.
         context.destroySubcontext(dn);
      } catch (NamingException ex) {
         throw new LdapAccessException(ex.getMessage());
      } finally {
         releaseContext(context);
      }
   }

   /**
    * Close errors are logged and swallowed so that calls from finally blocks never replace the
    * exception already in flight; null is ignored.
    */
   public final static void releaseContext(LdapContext ldapContext) {
      if (ldapContext != null) {
         try {
            ldapContext.close();
         } catch (javax.naming.NamingException ne) {
            logger.info("Error closing DirContext.");
         }
      }
   }

   /**
    * These four getters only forward to Util with the fixed extra arguments shown, so default and
    * missing-attribute handling is decided there.
    */
   public static boolean getBoolAttr(Attributes attrs, String attrName, boolean defaul) {
      return Util.parseBooleanAttr(attrs, null, attrName, defaul, false);
   }

   public static int getIntAttr(Attributes attrs, String attrName, int defaul) {
      return Util.parseIntAttr(attrs, attrName, defaul);
   }

   public static List<String> getListAttr(Attributes result, String attrId) {
      return Util.processMultiStringAttr(result, null, attrId, false);
   }

   public static String getStringAttr(Attributes result, String attrId) {
      return Util.processStringAttr(result, null, attrId, false);
   }

   public static void prepareModification(String attributeName,
         String attributeValue,
         List<ModificationItem> modList) {
      // Appends a REPLACE for a single value to the caller's list, letting several changes be
      // gathered and sent in one update call.
      BasicAttribute lmvMemberAttrNew = new BasicAttribute(attributeName,
            attributeValue);
      ModificationItem mod = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
            lmvMemberAttrNew);
      modList.add(mod);
   }

   public static void prepareModificationForMultiAttr(String attributeName,
         Set<String> attributeValue,
         List<ModificationItem> modList) {
      // An empty set yields an attribute with no values, and an LDAP replace with no values
      // removes the attribute from the entry if it exists.
      BasicAttribute lmvMemberAttrNew = new BasicAttribute(attributeName);
      // Values are added in the set's iteration order, and the set already rules out duplicates.
      for (String value : attributeValue) {
         lmvMemberAttrNew.add(value);
      }
      ModificationItem mod = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
            lmvMemberAttrNew);
      modList.add(mod);
   }
}
