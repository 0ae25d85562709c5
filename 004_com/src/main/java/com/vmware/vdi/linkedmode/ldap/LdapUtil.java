/*
 * Builds DN strings for the global and local LDAP trees, and wraps searches, reads, adds, updates
 * and deletes on directory contexts taken from LdapContextManager. Each operation gets a context
 * per call and closes it through releaseContext in a finally block, so no context is kept between
 * calls. Search methods make up to three attempts on failure and then throw LdapAccessException.
 * Reads and writes make a single attempt and turn NamingException into LdapAccessException.
 * Searches return null rather than an empty list when nothing matches, so callers must check for
 * null.
 */
package com.vmware.vdi.linkedmode.ldap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class LdapUtil implements ILdapUtil
{
   private static Logger LOGGER = Logger.getLogger(LdapUtil.class.getName());

   public static final String ATTR_MEMBERS = "member";

   public static final String ATTR_DISPLAYNAME = "pae-DisplayName";

   /**
    * Ends with a comma so it can be joined straight onto a base DN, as contructPrincipalDN does.
    */
   public static final String PREFIX_FSP = "CN=ForeignSecurityPrincipals,";

   public static final String RDN_APPLICATION = "OU=Applications";

   public static final String RDN_LOCAL_COMMON_CONFIG = "CN=Common,OU=Global,OU=Properties";

   public static final String RDN_LOCAL_CONFIG = "OU=Global,OU=Properties";

   public static final String RDN_LOCAL_LMV_COMMON_CONFIG = "CN=Common,OU=Global,OU=LMV,OU=Properties";

   public static final String RDN_LOCAL_LMV_CONFIG = "OU=Global,OU=LMV,OU=Properties";

	public static final String RDN_LOCAL_SERVER_CONFIG = "OU=Server,OU=Properties";
	public static final String RDN_LOCAL_LMV_SERVER_CONFIG = "OU=Server,OU=LMV,OU=Properties";

   /*
    * Global LDAP tree structure.
    */
   public static final String GLOBAL_BASE_DN = "DC=vdiglobal,DC=vmware,DC=int";
   
   public static final String RDN_LMV_ENTITLEMENT = "OU=Entitlements";

   /**
    * Built at class load from the two constants above:
    * OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int.
    */
   public static final String DN_ENTITLEMENT = RDN_LMV_ENTITLEMENT + "," + GLOBAL_BASE_DN;
   
   public static final String RDN_LMV_GLOBAL_PROPERTIES = "OU=Global,OU=Properties";
   
   public static final String RDN_LMV_POD_PROPERTIES = "OU=Pod,OU=Properties";
   
   public static final String RDN_LMV_SITE_PROPERTIES = "OU=Site,OU=Properties";

   public static final String RDN_LMV_POD_ASSIGNMENT = "OU=POD,OU=Assignments";

	public static final String RDN_LMV_SITE_ASSIGNMENT = "OU=Site,OU=Assignments";

   /**
    * Evaluates to OU=Site,OU=Properties followed by the global base, so constructSiteDN returns a
    * full DN.
    */
   public static final String DN_SITE = RDN_LMV_SITE_PROPERTIES + "," + GLOBAL_BASE_DN;

   public static String constructGlobalEntitlementDN(String entitlement) {
      // Only this builder passes its result through Util.normaliseDN; the other builders return
      // the plain concatenation.
      return Util.normaliseDN("CN=" + entitlement + "," + DN_ENTITLEMENT);
   }

   public static String constructPodPropertiesRDN(String podId) {
      // Returns an RDN with no base appended, e.g. podId p1 gives CN=p1,OU=Pod,OU=Properties;
      // callers add the base DN themselves.
      return "CN=" + podId + "," + RDN_LMV_POD_PROPERTIES;
   }
   
   public static String constructPodEndPointPropertiesRDN(String podId, String endpointId) {
      // The pod CN comes first, so the pod entry sits beneath the endpoint entry: podId p1 and
      // endpointId e1 give CN=p1,CN=e1,OU=Pod,OU=Properties.
      return "CN=" + podId + ",CN=" + endpointId + "," + RDN_LMV_POD_PROPERTIES;
   }

   public static String constructGlobalDesktopAssignmentRDN(String podId) {
      return "CN=" + podId + "," + RDN_LMV_POD_ASSIGNMENT;
   }

   public static String constructSiteDN(String site) {
      return "CN=" + site + "," + DN_SITE;
   }
   
   public static String contructPrincipalDN(String principal) {
      // Returns a full DN: principal S-1 gives
      // CN=S-1,CN=ForeignSecurityPrincipals,DC=vdiglobal,DC=vmware,DC=int.
      return "CN=" + principal + "," + PREFIX_FSP + GLOBAL_BASE_DN;
   }
   
   public static String constructAttributeValueFilterString(String attribute, String value) {
      // Inserts both parts as given, e.g. attribute cn and value abc give (cn=abc).
      return "(" + attribute + "=" + value + ")";
   }
   
   @Override
   public List<Attributes> searchOneLevelFromGlobalLdap(String baseDn, String filter) throws LdapAccessException {
      // One-level scope matches only the immediate children of baseDn, not baseDn itself; the
      // result is null when none match.
      return LdapUtil.searchFromGlobalLdap(baseDn, filter, SearchControls.ONELEVEL_SCOPE);
   }

   /**
    * Search the object named by the base DN in the global LDAP.
    */
   public static List<Attributes> searchObjectFromGlobalLdap(String baseDn, String filter) throws LdapAccessException
   {
      // Object scope matches only the entry at baseDn, so the list holds at most one Attributes,
      // or is null if that entry fails the filter.
      return LdapUtil.searchFromGlobalLdap(baseDn, filter, SearchControls.OBJECT_SCOPE);
   }

   public static List<Attributes> searchFromLocalLdap(String dn, Attributes matchAttrs, String[] returnAttrs) throws LdapAccessException {
      // Decremented on each failed attempt; after three failures the loop ends and the final throw
      // reports the DN and match attributes.
      int searchAttempts = 3;
      while (searchAttempts > 0)
      {
         LdapContext ctx = null;
         try
         {
            // A new local context is taken on every attempt, and the finally block closes it
            // whether the search returns or fails.
            ctx = LdapContextManager.getInstance().getLdapContext();
            return searchWithContext(ctx, dn, matchAttrs, returnAttrs);
         }
         catch (LdapAccessException lae)
         {
            // Both catch branches log and decrement the same counter, so either kind of failure
            // uses up one of the three attempts.
            searchAttempts--;
            LOGGER.error("Unable to read local LDAP");
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Unable to read local LDAP: ", lae);
            }
         }
         catch (NamingException ne)
         {
            searchAttempts--;
            LOGGER.error("Unable to read local LDAP");
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Unable to read local LDAP: ", ne);
            }
         }
         finally
         {
            releaseContext(ctx);
         }
      }
      throw new LdapAccessException("Failed to access local LDAP. Retried local search 3 times: " + dn + ", " + matchAttrs);   

   }

   /**
    * Makes one attempt with no retry, unlike the search methods, and keeps the NamingException as
    * the cause of the LdapAccessException.
    */
   public static Attributes getLocalAttributes(String dn, String[] returnAttrs) throws LdapAccessException {
      LdapContext ctx = null;
      try {
         ctx = LdapContextManager.getInstance().getLdapContext();
         // Under JNDI, a null returnAttrs requests all of the entry's attributes.
         return ctx.getAttributes(dn, returnAttrs);
      } catch (NamingException ne) {
         throw new LdapAccessException("Error fetching attributes: " + dn + ": " + ne.getMessage(), ne);
      } finally {
         releaseContext(ctx);
      }
   }
   
   /**
    * Uses the same three-attempt loop as searchFromLocalLdap, but each attempt takes its context
    * from getGlobalLdapContext.
    */
   public static List<Attributes> searchFromGlobalLdap(String dn, Attributes matchAttrs, String[] returnAttrs) throws LdapAccessException {
      int searchAttempts = 3;
      while (searchAttempts > 0)
      {
         LdapContext ctx = null;
         try
         {
            ctx = LdapContextManager.getInstance().getGlobalLdapContext();
            return searchWithContext(ctx, dn, matchAttrs, returnAttrs);
         }
         catch (LdapAccessException lae)
         {
            searchAttempts--;
            LOGGER.error("Unable to read Global LDAP");
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Unable to read Global LDAP: ", lae);
            }
         }
         catch (NamingException ne)
         {
            searchAttempts--;
            LOGGER.error("Unable to read Global LDAP");
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Unable to read Global LDAP: ", ne);
            }
         }
         finally
         {
            releaseContext(ctx);
         }
      }
      throw new LdapAccessException("Failed to access Global LDAP. Retried global search 3 times: " + dn + ", " + matchAttrs);
   }

   /**
    * Matches entries by attribute values in the single context named by dn. The caller owns ctx
    * and must release it, as both retry loops do in their finally blocks.
    */
   private static List<Attributes> searchWithContext(LdapContext ctx, String dn, Attributes matchAttrs, String[] returnAttrs)
         throws LdapAccessException{
      List<Attributes> result = null;
      NamingEnumeration<SearchResult> results = null;
      try
      {
         results = ctx.search(dn, matchAttrs, returnAttrs);
         List<Attributes> tempResult = new ArrayList<Attributes>();
         while (results.hasMore()) {
            SearchResult row = results.next();
            tempResult.add(row.getAttributes());
         }
         // An empty result becomes null, so a search with no match returns null, not an empty
         // list.
         if (tempResult.size() > 0)
            result = tempResult;
         return result;
      }
      catch (NamingException ne) {
         throw new LdapAccessException(ne.getMessage());
      }
   }
   
   /**
    * Search the global LDAP with the given search scope.
    */
   public static List<Attributes> searchFromGlobalLdap(String baseDn, String filter,
         int scope) throws LdapAccessException
   {
      // Passing null for returnAttrs leaves the SearchControls default, which returns every
      // attribute.
      return searchFromGlobalLdap(baseDn, filter, scope, null);
   }

   public static List<Attributes> searchFromGlobalLdap(String baseDn, String filter, int scope,
         String[] returnAttrs) throws LdapAccessException
   {
      // The controls are rebuilt on each attempt; scope must be a SearchControls constant such as
      // ONELEVEL_SCOPE or OBJECT_SCOPE.
      int searchAttempts = 3;
      while (searchAttempts > 0)
      {
         List<Attributes> result = null;
         NamingEnumeration<SearchResult> results = null;
         LdapContext ctx = null;
         try
         {
            SearchControls searchCtls = new SearchControls();
            searchCtls.setSearchScope(scope);
            if (returnAttrs != null)
               searchCtls.setReturningAttributes(returnAttrs);

            ctx = LdapContextManager.getInstance().getGlobalLdapContext();
            results = ctx.search(baseDn, filter, searchCtls);
            List<Attributes> tempResult = new ArrayList<Attributes>();
            while (results.hasMore()) {
               SearchResult row = results.next();
               tempResult.add(row.getAttributes());
            }
            // Uses the same null-on-empty rule as searchWithContext, so callers of both search
            // forms handle results the same way.
            if (tempResult.size() > 0)
               result = tempResult;
            return result;
         }
         catch (NamingException ne)
         {
            searchAttempts--;
            LOGGER.error("Unable to read Global LDAP");
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Unable to read Global LDAP: ", ne);
            }
         }
         finally
         {
            releaseContext(ctx);
         }
      }
      throw new LdapAccessException("Failed to access Global LDAP. Retried global search 3 times: " + baseDn + ", " + filter);
   }

   @Override
   public String addToGlobalLdap(String baseDn, Attributes attrs) throws LdapAccessException
   {
      Utility.validateNotEmptyOrBlank(baseDn,
         "Attempted to add to non-existent RDN.");
      // The new entry's CN is a new GUID, and only the GUID is returned: baseDn OU=X with GUID g
      // creates CN=g,OU=X and returns g.
      String guid = Utility.allocGUID();
      String newDn = "CN=" + guid + "," + baseDn;
      LdapContext ctx = null;
      try
      {
         ctx = LdapContextManager.getInstance().getGlobalLdapContext();
         // Binding a null object creates the entry from attrs alone; JNDI throws a NamingException
         // if the name is already bound.
         ctx.bind(newDn, null, attrs);
      }
      catch (NamingException ne)
      {
         throw new LdapAccessException(ne.getMessage());
      }
      finally
      {
         if (ctx != null)
            releaseContext(ctx);
      }
      return guid;
   }

   @Override
   public void updateInGlobalLdap(String dn, ModificationItem[] modItems) throws LdapAccessException
   {
      LdapContext ctx = null;
      try
      {
         ctx = LdapContextManager.getInstance().getGlobalLdapContext();
         // Applies all of the modification items to the one entry in a single call, in the order
         // given.
         ctx.modifyAttributes(dn, modItems);
      }
      catch (NamingException ne)
      {
         throw new LdapAccessException(ne.getMessage());
      }
      finally
      {
         releaseContext(ctx);
      }
   }

   @Override
   public void deleteInGlobalLdap(String dn) throws LdapAccessException {
      LdapContext ctx = null;
      try
      {
         ctx = LdapContextManager.getInstance().getGlobalLdapContext();
         ctx.destroySubcontext(dn);
      }
      catch (NamingException ne)
      {
         throw new LdapAccessException(ne.getMessage());
      }
      finally
      {
         releaseContext(ctx);
      }
   }
 
   

   /**
    * Closes an ldap context.
    * @param ctx LDAP context to close.
    * This method does not throw an exception, even if an error occurs.
    */
   public static final void releaseContext(LdapContext ctx)
   {
      // Accepts null, so finally blocks can call it even when getting the context failed.
      if (ctx != null)
      {
         try
         {
            ctx.close();
         }
         catch (NamingException ne)
         {
            // A close failure is logged and dropped, so it cannot replace the caller's own result
            // or exception.
            LOGGER.info("Error closing DirContext.");
         }
      }
   }

   public static boolean getBoolAttr(Attributes attrs, String attrName, boolean defVal)
   {
           // defVal is passed to Util as the fallback value; the null and false arguments are
           // passed as they stand.
           return Util.parseBooleanAttr(attrs, null, attrName, defVal, false);
   }

   public static int getIntAttr(Attributes attrs, String attrName, int defVal)
   {
           // The int default is boxed into an Integer because Util takes the fallback as an
           // object.
           return Util.parseIntAttr(attrs, attrName, new Integer(defVal));
   }

   public static List<String> getListAttr(Attributes attrs, String attrName)
   {
           return Util.processMultiStringAttr(attrs, null, attrName, false);
   }

   public static String getStringAttr(Attributes attrs, String attrName)
   {
           return Util.processStringAttr(attrs, null, attrName, false);
   }
}
