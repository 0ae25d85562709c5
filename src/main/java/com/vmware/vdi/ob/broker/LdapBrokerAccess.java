package com.vmware.vdi.ob.broker;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import lombok.SneakyThrows;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.TunnelManager3;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;

/**
 * One request's access to the broker's directory on behalf of its logged-in user: the launch items
 * (desktops and applications) the user is entitled to, as launch maps, their pools, the user's own
 * settings (global and per launch item), and how the user's session reaches its agents.
 *
 * A launch item is an entry of class pae-DesktopApplication or pae-RDSApplication whose member
 * attribute names the user or one of the user's groups (CN=&lt;SID&gt;,CN=ForeignSecurityPrincipals,...).
 * The user's settings live in entries of class pae-Prop below OU=Properties, one per user and
 * target (none for the global settings), found by member and pae-Target; a launch item's settings
 * entry carries the item's auxiliary class (pae-DesktopApplication-a), as the admin side writes them.
 */
public class LdapBrokerAccess {

   static final String SETTINGS_OU = "OU=Properties,";
   /** Launch items: desktops and applications (pae-ThinWinApp stands for both). */
   static final String LAUNCH_ITEM_FILTER = "(|(objectClass=pae-ThinWinApp)(objectClass=" + RemoteApplicationUtil.LDAP_DESKTOP_CLASS
         + ")(objectClass=" + RemoteApplicationUtil.LDAP_APPLICATION_CLASS + "))";

   private HttpServletRequest request;
   private PAEContext context;

   public void init(HttpServletRequest request) {
      this.request = request;
      this.context = PAEContext.fromRequest(request);
   }

   public PAEContext getContext() {
      return context;
   }

   public String getUserName() {
      return context.getUser();
   }

   /** The launch maps of every launch item the user is entitled to and that is not disabled. */
   @SneakyThrows
   public List getLaunchMaps() {
      List maps = new ArrayList();
      LdapContextManager lcm = LdapContextManager.getInstance();
      LdapContext ctx = lcm.getRootLdapContext();
      try {
         SearchControls sc = new SearchControls();
         sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> results = ctx.search(lcm.getBaseDN(), LAUNCH_ITEM_FILTER, sc);
         while (results.hasMore()) {
            SearchResult r = results.next();
            Map map = toLaunchMap(r.getNameInNamespace(), r.getAttributes());
            if (!Boolean.TRUE.equals(map.get("disabled")) && isEntitled(request, map)) {
               maps.add(map);
            }
         }
      } finally {
         Util.closeContext(ctx, true);
      }
      return maps;
   }

   /**
    * The named attributes of every launch item (desktops and applications) of this server, keyed
    * by the item's DN (looked up ignoring case).
    */
   public Map readAttributes(String[] names) throws NamingException {
      Map items = new java.util.TreeMap(String.CASE_INSENSITIVE_ORDER);
      LdapContextManager lcm = LdapContextManager.getInstance();
      LdapContext ctx = lcm.getRootLdapContext();
      try {
         SearchControls sc = new SearchControls();
         sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
         sc.setReturningAttributes(names);
         NamingEnumeration<SearchResult> results = ctx.search(lcm.getBaseDN(), LAUNCH_ITEM_FILTER, sc);
         while (results.hasMore()) {
            SearchResult r = results.next();
            items.put(r.getNameInNamespace(), r.getAttributes());
         }
      } finally {
         Util.closeContext(ctx, true);
      }
      return items;
   }

   /** The launch map of the launch item the user is entitled to, by DN; null where there is none. */
   public Map getLaunchApp(String dn) {
      String wanted = Util.normaliseDN(dn);
      for (Object o : getLaunchMaps()) {
         Map map = (Map) o;
         if (StringUtils.equalsIgnoreCase(wanted, Util.normaliseDN((String) map.get("appDN")))) {
            return map;
         }
      }
      return null;
   }

   /** True where the launch map's members name the user or one of the user's groups. */
   public boolean isEntitled(HttpServletRequest request, Map launchMap) {
      Set sids = new HashSet();
      if (context.getUserSID() != null) {
         sids.add(context.getUserSID().toUpperCase(Locale.ROOT));
      }
      if (context.getUsersSIDs() != null) {
         for (Object sid : context.getUsersSIDs()) {
            sids.add(String.valueOf(sid).toUpperCase(Locale.ROOT));
         }
      }
      List members = (List) launchMap.get("member");
      if (members == null && launchMap.get("appDN") != null) {
         // A map naming only the launch item (an icon's application): its members as stored.
         members = readMembers((String) launchMap.get("appDN"));
      }
      if (members != null) {
         for (Object m : members) {
            String sid = memberSid(String.valueOf(m));
            if (sid != null && sids.contains(sid.toUpperCase(Locale.ROOT))) {
               return true;
            }
         }
      }
      return false;
   }

   /** The pool's own settings as a map; null where the pool does not exist. */
   @SneakyThrows
   public Map getPoolMap(String poolDn) {
      LdapContext ctx = LdapContextManager.getInstance().getRootLdapContext();
      try {
         Attributes attrs = ctx.getAttributes(poolDn);
         Map map = new HashMap();
         map.put("serverGroup", poolDn);
         map.put("serverGroupName", Util.nameFromDn(poolDn));
         putString(map, "serverGroupDisplayName", attrs, "pae-DisplayName");
         map.put("serverGroupDisabled", Boolean.valueOf(isTrue(attrs, "pae-Disabled")));
         map.put("multiSessionAllowed", Boolean.valueOf(isTrue(attrs, "pae-MultiSessionAllowed")));
         putProtocols(map, attrs);
         return map;
      } catch (NameNotFoundException e) {
         return null;
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** The user's settings attributes for the target (a launch item's DN; null for the global ones); null where none are stored. */
   @SneakyThrows
   public Attributes getAttributes(String targetDn, String objectClass, String[] names) {
      LdapContext ctx = LdapContextManager.getInstance().getRootLdapContext();
      try {
         String dn = findSettings(ctx, targetDn);
         return dn == null ? null : ctx.getAttributes(dn, names);
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** Stores the attributes in the user's settings for the target, creating the settings entry where there is none. */
   @SneakyThrows
   public void replaceAttributes(String targetDn, BasicAttributes attrs, String objectClass) {
      LdapContext ctx = LdapContextManager.getInstance().getRootLdapContext();
      try {
         String dn = findSettings(ctx, targetDn);
         if (dn != null) {
            ctx.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, attrs);
            return;
         }
         BasicAttributes entry = new BasicAttributes(true);
         BasicAttribute oc = new BasicAttribute("objectClass", "pae-Prop");
         oc.add("pae-NameValuePairs");
         if (targetDn != null) {
            // the auxiliary class of a launch item's per-user settings, never the launch item's own class
            oc.add(objectClass + "-a");
         }
         entry.put(oc);
         entry.put("member", userMember());
         if (targetDn != null) {
            entry.put("pae-Target", targetDn);
         }
         NamingEnumeration<? extends Attribute> all = attrs.getAll();
         while (all.hasMore()) {
            entry.put(all.next());
         }
         ctx.createSubcontext(settingsDn(targetDn), entry).close();
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** Removes the attributes from the user's settings for the target, where such settings exist. */
   @SneakyThrows
   public void removeAttributes(String targetDn, BasicAttributes attrs, String objectClass) {
      LdapContext ctx = LdapContextManager.getInstance().getRootLdapContext();
      try {
         String dn = findSettings(ctx, targetDn);
         if (dn != null) {
            Attributes present = ctx.getAttributes(dn, namesOf(attrs));
            if (present.size() > 0) {
               ctx.modifyAttributes(dn, DirContext.REMOVE_ATTRIBUTE, present);
            }
         }
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /** True where the session's protocol traffic goes through this server's tunnel. */
   public boolean isTunneled() {
      TunnelManager3 tm = getTunnelManager();
      return tm != null && !tm.isCapLess();
   }

   /** True where a secure gateway of this server carries the display protocol. */
   public boolean isProtocolAvailable(String protocol) {
      TunnelManager3 tm = getTunnelManager();
      return tm != null && tm.isProtocolGatewayed(protocol);
   }

   /**
    * The addressing features of the gateway the user's requests come through, comma separated;
    * null where they come to this server directly (this server is the gateway).
    */
   public String getGatewayFeatures() {
      List gateways = context.getGatewayInfo();
      if (gateways == null || gateways.isEmpty()) {
         return null;
      }
      GatewayInfo.Gateway gw = context.getGatewayAt(0);
      return gw == null ? null : StringUtils.join(gw.getFlags(), ",");
   }

   private TunnelManager3 getTunnelManager() {
      HttpSession session = request.getSession(false);
      return session == null ? null : (TunnelManager3) session.getAttribute("net.calvero.TunnelManager");
   }

   private Map toLaunchMap(String dn, Attributes attrs) throws NamingException {
      Map map = new HashMap();
      map.put("appDN", dn);
      String name = Util.nameFromDn(dn);
      map.put("name", name);
      String display = stringOf(attrs, "pae-DisplayName");
      map.put("friendlyName", display != null ? display : name);
      map.put("serverGroup", stringOf(attrs, "pae-Servers"));
      map.put("objectClass", listOf(attrs, "objectClass"));
      map.put("member", listOf(attrs, "member"));
      map.put("disabled", Boolean.valueOf(isTrue(attrs, "pae-Disabled")));
      map.put("clientRestrictions", Boolean.valueOf(isTrue(attrs, "pae-ClientRestrictions")));
      map.put("multiSessionAllowed", Boolean.valueOf(isTrue(attrs, "pae-MultiSessionAllowed")));
      putString(map, "executablePath", attrs, "pae-ApplicationExecutablePath");
      putString(map, "launchFolder", attrs, "pae-ApplicationLaunchFolder");
      List tags = listOf(attrs, "pae-EntitlementsTagString");
      if (!tags.isEmpty()) {
         map.put("entitlementsTags", tags);
      }
      putProtocols(map, attrs);
      return map;
   }

   private static void putProtocols(Map map, Attributes attrs) throws NamingException {
      List level = listOf(attrs, "pae-ServerProtocolLevel");
      if (!level.isEmpty()) {
         map.put("serverProtocolLevel", level);
      }
      putString(map, "serverProtocolDefault", attrs, "pae-ServerProtocolDefault");
      if (attrs.get("pae-ServerProtocolAllowOverride") != null) {
         map.put("serverProtocolAllowOverride", Boolean.valueOf(isTrue(attrs, "pae-ServerProtocolAllowOverride")));
      }
   }

   private String findSettings(LdapContext ctx, String targetDn) throws NamingException {
      SearchControls sc = new SearchControls();
      sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      sc.setReturningAttributes(new String[] { "pae-Target" });
      String filter = targetDn == null ? "(&(objectClass=pae-Prop)(member={0})(!(pae-Target=*)))"
            : "(&(objectClass=pae-Prop)(member={0})(pae-Target={1}))";
      try {
         NamingEnumeration<SearchResult> results = ctx.search(settingsBase(), filter,
               targetDn == null ? new Object[] { userMember() } : new Object[] { userMember(), targetDn }, sc);
         return results.hasMore() ? results.next().getNameInNamespace() : null;
      } catch (NameNotFoundException e) {
         return null;
      }
   }

   private String settingsDn(String targetDn) {
      String key = context.getUserSID() + "|" + (targetDn == null ? "" : Util.normaliseDN(targetDn));
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
         return "cn=" + Hex.encodeHexString(digest).substring(0, 32) + "," + settingsBase();
      } catch (java.security.NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   private static String settingsBase() {
      return SETTINGS_OU + LdapContextManager.getInstance().getBaseDN();
   }

   private String userMember() {
      return String.format(EntitlementProvider.FSP_RDN, context.getUserSID()) + "," + LdapContextManager.getInstance().getBaseDN();
   }

   /** The SID a member value names: CN=&lt;SID&gt;,CN=ForeignSecurityPrincipals,... or &lt;SID=&lt;SID&gt;&gt;. */
   static String memberSid(String member) {
      if (member.startsWith("<SID=") && member.endsWith(">")) {
         return member.substring(5, member.length() - 1);
      }
      return StringUtils.substringBetween(member.toUpperCase(Locale.ROOT), "CN=", ",CN=FOREIGNSECURITYPRINCIPALS");
   }

   private static String[] namesOf(Attributes attrs) throws NamingException {
      List<String> names = new ArrayList<>();
      NamingEnumeration<String> ids = attrs.getIDs();
      while (ids.hasMore()) {
         names.add(ids.next());
      }
      return names.toArray(new String[0]);
   }

   private static boolean isTrue(Attributes attrs, String name) throws NamingException {
      String v = stringOf(attrs, name);
      return v != null && ("1".equals(v.trim()) || "true".equalsIgnoreCase(v.trim()));
   }

   private static void putString(Map map, String key, Attributes attrs, String name) throws NamingException {
      String v = stringOf(attrs, name);
      if (v != null) {
         map.put(key, v);
      }
   }

   private static String stringOf(Attributes attrs, String name) throws NamingException {
      Attribute a = attrs.get(name);
      return a == null || a.size() == 0 ? null : String.valueOf(a.get());
   }

   /** The members of the launch item with the DN; none where it does not exist. */
   @SneakyThrows
   private static List readMembers(String dn) {
      LdapContext ctx = LdapContextManager.getInstance().getRootLdapContext();
      try {
         return listOf(ctx.getAttributes(dn, new String[] {"member"}), "member");
      } catch (NameNotFoundException e) {
         return new ArrayList();
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   private static List listOf(Attributes attrs, String name) throws NamingException {
      Attribute a = attrs.get(name);
      if (a == null) {
         return new ArrayList();
      }
      List values = new ArrayList();
      NamingEnumeration<?> all = a.getAll();
      while (all.hasMore()) {
         values.add(String.valueOf(all.next()));
      }
      return values;
   }
}
