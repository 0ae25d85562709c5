package com.vmware.vim.jointool.util;

import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

/**
 * Writes the subtrees of the linked-mode application partition of an LDAP instance as LDIF, for
 * backups, for the data an isolated instance keeps and for {@code ldapExport}.
 */
public final class ExportHelper {

   /** The top containers of the application partition that can be exported. */
   public enum LdapExportSubtree {
      Instances("OU=Instances"),
      Licensing("OU=Licensing"),
      UserRoles("OU=UserRoles"),
      Privileges("OU=Privileges"),
      Health("OU=Health");

      private final String _rdn;

      LdapExportSubtree(String rdn) {
         _rdn = rdn;
      }

      public String getRdn() {
         return _rdn;
      }
   }

   /** What {@code ldapExport} writes when no subtree is named. */
   public static final LdapExportSubtree[] ldapExportDefaultSubtrees = LdapExportSubtree.values();

   private static final String INSTANCES_RDN = LdapExportSubtree.Instances.getRdn();

   private ExportHelper() {
   }

   /**
    * Writes the named subtrees; of the Instances subtree only the container and the local
    * instance's entries ({@code CN=<instanceGuid>}).
    */
   public static void doLdapExport(String instanceGuid, String ldapUrl, PrintWriter pw,
                                   Set<LdapExportSubtree> subtrees)
      throws NamingException, UtilException {
      List<String> rdns = new ArrayList<String>();
      for (LdapExportSubtree subtree : LdapExportSubtree.values()) {
         if (subtrees.contains(subtree)) {
            rdns.add(subtree.getRdn());
         }
      }
      export(instanceGuid, ldapUrl, rdns.toArray(new String[0]), pw);
   }

   /** Writes every subtree, all instances included: the data a failed operation is undone from. */
   public static void doExportForBackup(String instanceGuid, String ldapUrl, PrintWriter pw)
      throws NamingException, UtilException {
      export(null, ldapUrl, rdnsOf(LdapExportSubtree.values()), pw);
   }

   /** Writes what an instance keeps when it leaves its group: the shared data and its own entry. */
   public static void doExportForIsolate(String instanceGuid, String ldapUrl, PrintWriter pw)
      throws NamingException, UtilException {
      export(instanceGuid, ldapUrl, rdnsOf(LdapExportSubtree.values()), pw);
   }

   /** Writes the whole of the given subtrees (relative names such as {@code OU=Instances}). */
   public static void doExportForRollback(String instanceGuid, String ldapUrl, String[] rdns,
                                          PrintWriter pw)
      throws NamingException, UtilException {
      export(null, ldapUrl, rdns, pw);
   }

   private static String[] rdnsOf(LdapExportSubtree[] subtrees) {
      String[] rdns = new String[subtrees.length];
      for (int i = 0; i < subtrees.length; i++) {
         rdns[i] = subtrees[i].getRdn();
      }
      return rdns;
   }

   /**
    * Exports each subtree under the application partition; with {@code onlyInstance} set, the
    * Instances subtree is cut to the entries of that instance.
    */
   private static void export(String onlyInstance, String ldapUrl, String[] rdns, PrintWriter pw)
      throws NamingException, UtilException {
      DirContext root = LdapUtil.getConnection(ldapUrl);
      try {
         String appDN = findApplicationDN(root, ldapUrl);
         for (String rdn : rdns) {
            String base = rdn + "," + appDN;
            List<SearchResult> entries;
            try {
               entries = search(root, base);
            } catch (NameNotFoundException e) {
               continue; // an absent container has nothing to export
            }
            LdapName instanceDN = onlyInstance != null && INSTANCES_RDN.equalsIgnoreCase(rdn)
               ? new LdapName("CN=" + onlyInstance + "," + base) : null;
            LdapName baseDN = new LdapName(base);
            for (SearchResult entry : entries) {
               LdapName dn = new LdapName(entry.getNameInNamespace());
               if (instanceDN != null && !dn.equals(baseDN) && !dn.startsWith(instanceDN)) {
                  continue;
               }
               writeEntry(pw, entry.getNameInNamespace(), entry.getAttributes());
            }
         }
         pw.flush();
      } finally {
         root.close();
      }
   }

   /** The naming context that holds the Instances container. */
   private static String findApplicationDN(DirContext root, String ldapUrl)
      throws NamingException, UtilException {
      Attribute contexts = root.getAttributes("", new String[] { "namingContexts" })
         .get("namingContexts");
      if (contexts != null) {
         for (NamingEnumeration<?> e = contexts.getAll(); e.hasMore(); ) {
            String nc = e.next().toString();
            try {
               root.getAttributes(INSTANCES_RDN + "," + nc, new String[] { "objectClass" });
               return nc;
            } catch (NameNotFoundException notHere) {
               // look at the next naming context
            }
         }
      }
      throw new UtilException(UtilException.LDAP_EXPORT, UtilException.BAD_INSTANCES_CONTAINER,
                              ldapUrl.trim(), "");
   }

   /** The entries of the subtree at {@code base}, each parent before its children. */
   private static List<SearchResult> search(DirContext root, String base) throws NamingException {
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      List<SearchResult> entries = new ArrayList<SearchResult>();
      NamingEnumeration<SearchResult> results = root.search(base, "(objectClass=*)", controls);
      try {
         while (results.hasMore()) {
            entries.add(results.next());
         }
      } finally {
         results.close();
      }
      Collections.sort(entries, (a, b) -> {
         try {
            return new LdapName(a.getNameInNamespace()).size()
               - new LdapName(b.getNameInNamespace()).size();
         } catch (NamingException e) {
            throw new IllegalArgumentException(e);
         }
      });
      return entries;
   }

   /** One LDIF record that adds the entry (RFC 2849): unsafe or binary values in base64. */
   private static void writeEntry(PrintWriter pw, String dn, Attributes attributes)
      throws NamingException {
      writeLine(pw, "dn", dn);
      pw.print("changetype: add\n");
      for (NamingEnumeration<? extends Attribute> attrs = attributes.getAll(); attrs.hasMore(); ) {
         Attribute attr = attrs.next();
         for (NamingEnumeration<?> values = attr.getAll(); values.hasMore(); ) {
            Object value = values.next();
            if (value instanceof byte[]) {
               pw.print(attr.getID() + ":: " + Base64.getEncoder().encodeToString((byte[]) value) + "\n");
            } else {
               writeLine(pw, attr.getID(), String.valueOf(value));
            }
         }
      }
      pw.print("\n");
   }

   private static void writeLine(PrintWriter pw, String name, String value) {
      if (isSafe(value)) {
         pw.print(name + ": " + value + "\n");
      } else {
         pw.print(name + ":: "
            + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8)) + "\n");
      }
   }

   private static boolean isSafe(String value) {
      if (value.isEmpty()) {
         return true;
      }
      char first = value.charAt(0);
      if (first == ' ' || first == ':' || first == '<' || value.endsWith(" ")) {
         return false;
      }
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         if (c == '\0' || c == '\n' || c == '\r' || c > 127) {
            return false;
         }
      }
      return true;
   }
}
