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

import net.calvero.pae.profile.exceptions.EntitledAppsDisabledException;
import net.calvero.pae.profile.model.PAEContext;

/**
 * Reads what a user may use from the broker's directory: the user's own entry (a foreign security
 * principal named by the user's SID) and the objects that entitlements point at.
 */
public class EntitlementProvider implements PAEProfileContextFactory {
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

   @Override
   public PAEContext loadProfileAndContext(PAEContext paeContext) throws NamingException {
      return prepareUserContext(paeContext);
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

   /**
    * The user's launch items of the object class (pae-ThinWinApp: desktops and applications) by
    * common name, with the attributes asked for: the entries whose member attribute names the user
    * or one of the user's groups, leaving out the disabled ones.
    *
    * @throws EntitledAppsDisabledException where the user is entitled to items and all are disabled
    */
   @lombok.SneakyThrows(NamingException.class)
   public Map<String, Attributes> getEntitlements(PAEContext paeContext, String objectClass, String[] attributes)
         throws EntitledAppsDisabledException {
      java.util.Set<String> names = new java.util.HashSet<>(java.util.Arrays.asList(attributes));
      names.add("member");
      names.add("pae-Disabled");
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      controls.setReturningAttributes(names.toArray(new String[0]));
      String filter = "pae-ThinWinApp".equalsIgnoreCase(objectClass) ? LdapBrokerAccess.LAUNCH_ITEM_FILTER
            : "(objectClass=" + objectClass + ")";
      java.util.Set<String> sids = new java.util.HashSet<>();
      if (paeContext.getUserSID() != null) {
         sids.add(paeContext.getUserSID().toUpperCase(java.util.Locale.ROOT));
      }
      if (paeContext.getUsersSIDs() != null) {
         for (Object sid : paeContext.getUsersSIDs()) {
            sids.add(String.valueOf(sid).toUpperCase(java.util.Locale.ROOT));
         }
      }
      Map<String, Attributes> entitled = new LinkedHashMap<>();
      java.util.List<String> disabled = new java.util.ArrayList<>();
      for (Map.Entry<String, Attributes> e : search(paeContext, "", filter, controls).entrySet()) {
         Attribute members = e.getValue().get("member");
         boolean member = false;
         for (int i = 0; members != null && i < members.size() && !member; i++) {
            String sid = LdapBrokerAccess.memberSid(String.valueOf(members.get(i)));
            member = sid != null && sids.contains(sid.toUpperCase(java.util.Locale.ROOT));
         }
         if (!member) {
            continue;
         }
         Attribute d = e.getValue().get("pae-Disabled");
         if (d != null && "1".equals(String.valueOf(d.get()).trim())) {
            disabled.add(e.getKey());
         } else {
            entitled.put(e.getKey(), e.getValue());
         }
      }
      if (entitled.isEmpty() && !disabled.isEmpty()) {
         throw new EntitledAppsDisabledException(paeContext.getUser(), disabled);
      }
      return entitled;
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

   /** Where the directory keeps the URL redirection settings. */
   static final String URL_REDIRECTION_RDN = "OU=URLRedirection,OU=Properties";

   /**
    * The URL redirection settings for the user's clients: one map of attribute name to value (a
    * list where the attribute has several) per setting in the directory.
    */
   public java.util.List<Map<String, Object>> getUrlSettings(PAEContext paeContext) throws NamingException {
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      java.util.List<Map<String, Object>> settings = new java.util.ArrayList<>();
      Map<String, Attributes> found;
      try {
         found = search(paeContext, URL_REDIRECTION_RDN, "(objectClass=pae-URLRedirection)", controls);
      } catch (NameNotFoundException e) {
         return settings;
      }
      for (Attributes attrs : found.values()) {
         Map<String, Object> setting = new LinkedHashMap<>();
         NamingEnumeration<? extends Attribute> all = attrs.getAll();
         while (all.hasMore()) {
            Attribute a = all.next();
            if (a.size() == 1) {
               setting.put(a.getID(), a.get());
            } else {
               java.util.List<Object> values = new java.util.ArrayList<>();
               for (int i = 0; i < a.size(); i++) {
                  values.add(a.get(i));
               }
               setting.put(a.getID(), values);
            }
         }
         settings.add(setting);
      }
      return settings;
   }
}
