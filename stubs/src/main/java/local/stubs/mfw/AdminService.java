package local.stubs.mfw;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Stand-in (stubs/) for the host's native admin service (queue "ws_admin"), answering
 * updateSingleUserFSP only: it finds the user or group with the request's {@code sid} in the domain
 * directory and writes the configuration store's copy of it, the entry
 * {@code CN=<sid>,CN=ForeignSecurityPrincipals,<root DN>} whose description holds its names as
 * KEY=VALUE pairs (created where missing; an existing one is rewritten only with forceUpdate). Both
 * directories are the one the default directory context uses (system properties ADAM_URL and
 * ADAM_ROOT_DN, their defaults as there), which holds the domain's users and groups as well; it is
 * read and written without a bind. A domain's NetBIOS name is the first label of its DNS name, upper
 * case. An unknown SID is an error in the reply.
 * <p>
 * The host's IPsec rules (addIPsecRules, deleteIPsecRules, getIPsecEndpoints, which security server
 * pairing sends) are not configured here: the service accepts them and knows of no peer that has
 * associated under a rule, so it answers no endpoints.
 */
public final class AdminService implements IService {

   public static final String QUEUE = "ws_admin";

   @Override
   public boolean Init(String name) {
      return true;
   }

   @Override
   public boolean Exit() {
      return true;
   }

   @Override
   public void Pause() {
   }

   @Override
   public void Continue() {
   }

   @Override
   public WorkItem CreateWorkItem() {
      return new WorkItem() {
         @Override
         public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
            if ("addIPsecRules".equals(message) || "deleteIPsecRules".equals(message)
                  || "getIPsecEndpoints".equals(message)) {
               return true;
            }
            if (!"updateSingleUserFSP".equals(message)) {
               reply.setError(message + " is not available: no admin service runs here");
               return false;
            }
            try {
               return updateFsp(request.get("sid", ""), request.getBool("forceUpdate", false), reply);
            } catch (NamingException e) {
               reply.setError("Failed to update the FSP of " + request.get("sid", "") + ": " + e);
               return false;
            }
         }
      };
   }

   private static boolean updateFsp(String sid, boolean force, PropertyBag reply) throws NamingException {
      Hashtable<String, String> env = new Hashtable<String, String>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, System.getProperty("ADAM_URL", "ldap://localhost:389"));
      String root = System.getProperty("ADAM_ROOT_DN", "DC=vdi,DC=vmware,DC=int");
      String fsp = "CN=" + sid + ",CN=ForeignSecurityPrincipals," + root;
      DirContext ctx = new InitialDirContext(env);
      try {
         boolean exists = true;
         try {
            ctx.getAttributes(fsp, new String[] {"cn"});
         } catch (NameNotFoundException e) {
            exists = false;
         }
         if (exists && !force) {
            return true;
         }
         SearchControls controls = new SearchControls();
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> found = ctx.search(root,
               "(&(objectSid={0})(|(objectClass=user)(objectClass=group)))", new Object[] {sid}, controls);
         if (!found.hasMore()) {
            reply.setError("No user or group with SID " + sid + " in the domain");
            return false;
         }
         SearchResult principal = found.next();
         found.close();
         Attributes a = principal.getAttributes();
         String dn = principal.getNameInNamespace();
         boolean group = has(a.get("objectClass"), "group");
         BasicAttribute description = new BasicAttribute("description");
         description.add((group ? "GROUP=" : "USER=") + value(a, "sAMAccountName"));
         description.add("DOMAIN=" + netBios(dn));
         description.add("EMAIL=" + value(a, "mail"));
         description.add("DISPLAYNAME=" + value(a, "displayName"));
         description.add("GIVENNAME=" + value(a, "givenName"));
         description.add("CN=" + value(a, "cn"));
         description.add("SN=" + value(a, "sn"));
         description.add("DISTINGUISHEDNAME=" + dn);
         description.add("USERPRINCIPALNAME=" + value(a, "userPrincipalName"));
         if (exists) {
            ctx.modifyAttributes(fsp, new ModificationItem[] {new ModificationItem(DirContext.REPLACE_ATTRIBUTE, description)});
         } else {
            Attributes entry = new BasicAttributes(true);
            entry.put("objectClass", "foreignSecurityPrincipal");
            entry.put("cn", sid);
            entry.put(description);
            ctx.createSubcontext(fsp, entry).close();
         }
         return true;
      } finally {
         ctx.close();
      }
   }

   private static String value(Attributes a, String name) throws NamingException {
      Attribute attribute = a.get(name);
      return attribute == null || attribute.size() == 0 ? "" : String.valueOf(attribute.get());
   }

   private static boolean has(Attribute attribute, String value) throws NamingException {
      for (int i = 0; attribute != null && i < attribute.size(); i++) {
         if (value.equalsIgnoreCase(String.valueOf(attribute.get(i)))) {
            return true;
         }
      }
      return false;
   }

   /** The NetBIOS name of the domain of an entry: the first DC= label of its DN, upper case. */
   private static String netBios(String dn) {
      for (String rdn : dn.split(",")) {
         if (rdn.trim().toLowerCase(Locale.ROOT).startsWith("dc=")) {
            return rdn.trim().substring(3).toUpperCase(Locale.ROOT);
         }
      }
      return "";
   }
}
