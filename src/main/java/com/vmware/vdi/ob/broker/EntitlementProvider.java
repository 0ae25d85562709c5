package com.vmware.vdi.ob.broker;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Reads what a user may use from the broker's directory: the user's own entry (a foreign security
 * principal named by the user's SID) and the objects that entitlements point at.
 */
public class EntitlementProvider {
   /** Where the directory keeps one entry per user or group SID. */
   static final String FSP_RDN = "CN=%s,CN=ForeignSecurityPrincipals";

   private final LdapContextManager contexts;

   public EntitlementProvider(LdapContextManager contexts) {
      this.contexts = contexts;
   }

   /** Completes an authenticated user's context: the directory entry that stands for the user. */
   public PAEContext prepareUserContext(PAEContext paeContext) throws NamingException {
      if (paeContext.getUserDN() == null && paeContext.getUserSID() != null) {
         paeContext.setUserDN(String.format(FSP_RDN, paeContext.getUserSID()));
      }
      return paeContext;
   }

   /** Whether the user's directory entry is marked disabled; a user with no entry is not. */
   public boolean isUserDisabled(PAEContext paeContext, String userDn) throws NamingException {
      if (userDn == null) {
         return false;
      }
      LdapContext ctx = contexts.getLdapContext();
      try {
         Attribute disabled = ctx.getAttributes(userDn, new String[] { "pae-Disabled" }).get("pae-Disabled");
         return disabled != null && "1".equals(String.valueOf(disabled.get()).trim());
      } catch (NameNotFoundException e) {
         return false;
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** Every object of the class below the broker's base, by common name, with the attributes asked for. */
   public Map<String, Attributes> getObjectsByClass(PAEContext paeContext, String objectClass, String[] attributes)
         throws NamingException {
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      controls.setReturningAttributes(attributes);
      return search(paeContext, "", "(objectClass=" + objectClass + ")", controls);
   }

   /** The objects the filter finds below base, by the value of their first name component. */
   public Map<String, Attributes> search(PAEContext paeContext, String base, String filter, SearchControls controls)
         throws NamingException {
      Map<String, Attributes> found = new LinkedHashMap<>();
      LdapContext ctx = contexts.getLdapContext();
      try {
         NamingEnumeration<SearchResult> results = ctx.search(base, filter, controls);
         while (results.hasMore()) {
            SearchResult r = results.next();
            LdapName name = new LdapName(r.getName());
            String key = name.isEmpty() ? r.getName() : String.valueOf(name.getRdn(name.size() - 1).getValue());
            found.put(key, r.getAttributes());
         }
      } finally {
         Util.closeContext(ctx, true);
      }
      return found;
   }

   /** The distinguished name of the broker's directory base. */
   public String getBaseDN() {
      return contexts.getBaseDN();
   }

   /** The attributes asked for of the object with the full distinguished name dn. */
   public Attributes getAttributes(PAEContext paeContext, String dn, String[] attributes) throws NamingException {
      LdapContext ctx = contexts.getRootLdapContext();
      try {
         return ctx.getAttributes(dn, attributes);
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** The full names of the directory entries of the user's groups (one per group SID). */
   public java.util.List<String> getUserGroups(PAEContext paeContext) {
      java.util.List<String> groups = new java.util.ArrayList<>();
      if (paeContext.getUsersSIDs() != null) {
         for (Object sid : paeContext.getUsersSIDs()) {
            groups.add(String.format(FSP_RDN, sid) + "," + getBaseDN());
         }
      }
      return groups;
   }
}
