/*
 * Builds an in-memory tree of Active Directory containers below one root DN. addADContainer takes
 * a descendant DN, and splitDistinguishedName finds the DN of the direct child on the path toward
 * it. That child is looked up or created in the node's children map, and the call repeats on it
 * until a node's own DN equals the input. extractRDN derives each new node's relative name from
 * the split result. Nodes compare and hash by DN alone, and toString and prettyPrint render the
 * subtree as nested braces.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/*
 * This class represents the sub-tree structure of the passed-in Active Directory unit. For 
 * example if top level is "OU=VDM level 1,DC=vmware-vdi,DC=com":
 * 
 *                     OU=VDM level 1,DC=vmware-vdi,DC=com
 *                         |
 *             OU=VDM level 2,OU=VDM level 1,DC=vmware-vdi,DC=com
 *              /                                               \ 
 *   OU=VDM level 3,OU=VDM level 2,OU=VDM level 1         OU=VDM level 3.2,OU=VDM level 2,OU=VDM level 1
 */
public class ADContainer {
   private static Logger log = Logger.getLogger(ADContainer.class);

   /**
    * Set by the constructor; for nodes created by addADContainer it comes from extractRDN, so it
    * is not always a single RDN.
    */
   private String relativeDistinguishedName = null;
   private String distinguishedName = null;
   /**
    * Children keyed by their exact DN string, created on the first addChild; stays null for a
    * leaf, which getChild and getChildren treat as having no children.
    */
   private HashMap<String, ADContainer> children = null;

   /*
    * Helper function that splits the passed-in DN relative to this container's DN.
    * Element 0 holds the DN's non-DC RDN (Relative Distinguished Name) sections,
    * element 1 the DN of the direct child of this container that lies on the path
    * to the passed-in DN. Both elements are null if the DN is this container's own
    * DN or does not lie below it.
    * 
    * @param distinguishedName
    *            an LDAP user/group distinguished name
    */
   private String[] splitDistinguishedName(String distinguishedName) {
      String[] resultArray = { null, null };

      // if we're processing the top level of the hierarchy we are good.
      if (!this.distinguishedName.equalsIgnoreCase(distinguishedName)) {
         // LITERAL makes characters in the DN such as '.' or '+' match as themselves rather than
         // as regex syntax.
         Matcher match = Pattern.compile(this.distinguishedName, Pattern.CASE_INSENSITIVE
               | Pattern.LITERAL).matcher(distinguishedName);
         int lastCommaIndex = 0;
         if (match.find()) {
            // index of the comma preceding this container's DN
            lastCommaIndex = match.start();
            lastCommaIndex--;
         }
         // Zero means no match and -1 means the input starts with this DN, so only a DN with at
         // least one RDN before this container's DN is split.
         if (lastCommaIndex > 0) {
            String[] parts = Utility.splitByUnescapedComma(distinguishedName);

            int previousCommaIndex = 0;
            for (int i = 0; i < parts.length; i++) {
               // Walks the parts to find where the child on the path starts. With this DN
               // 'OU=L1,DC=x,DC=com' and input 'OU=L3,OU=L2,OU=L1,DC=x,DC=com', lastCommaIndex is
               // 11. After 'OU=L3' the offset is 6, and 6+5+1 >= 11 stops the loop, so element 1
               // becomes 'OU=L2,OU=L1,DC=x,DC=com'.
               if (previousCommaIndex + parts[i].length() + 1 >= lastCommaIndex) {
                  break;
               }
               previousCommaIndex += parts[i].length() + 1;
            }

            String merge = "";
            StringBuilder m = new StringBuilder();

            String dn = Utility.EscapeSlash(distinguishedName);

            LdapName ln;
            try {
               ln = new LdapName(dn);

               // getRdns lists RDNs starting from the rightmost, so inserting each at the front
               // restores left-to-right order; DC components are dropped, giving
               // 'OU=L3,OU=L2,OU=L1' for the example above.
               for (Rdn rdn : ln.getRdns()) {
                  if (!rdn.getType().equalsIgnoreCase("dc")) {

                     // getValue returns the unescaped value, so an '=' inside it is escaped again
                     // before going back into DN text.
                     if (rdn.getValue().toString().contains("=")) {
                        m = m.insert(
                              0,
                              rdn.getType() + "="
                                    + rdn.getValue().toString().replace("=", "\\=") + ",");
                     }
                     else {
                        m = m.insert(0, rdn.getType() + "=" + rdn.getValue() + ",");
                     }
                  }
               }
            }
            catch (Exception e) {
               // A parse failure is only logged; element 0 then keeps whatever was built so far,
               // possibly an empty string, which is non-null and so still lets addADContainer
               // descend.
               log.debug("Error while retrieving rdn", e);
            }

            merge = m.toString();
            merge = merge.replaceAll(",$", "");
            resultArray[0] = merge;

            resultArray[1] = distinguishedName.substring(previousCommaIndex,
                  distinguishedName.length());
         }
      }
      return resultArray;
   }

   public ADContainer(String relativeDistinguishedName, String distinguishedName) {
      this.relativeDistinguishedName = relativeDistinguishedName;
      this.distinguishedName = distinguishedName;
   }

   /**
    * put replaces any child already stored under the same DN, and that child's subtree goes with
    * it.
    */
   public void addChild(ADContainer child) {
      if (children == null) {
         children = new HashMap<String, ADContainer>();
      }
      children.put(child.getDistinguishedName(), child);
   }

   public ADContainer getChild(String distinguishedName) {
      ADContainer child = null;
      if (children != null) {
         child = children.get(distinguishedName);
      }
      return child;
   }

   /**
    * Returns null, not an empty array, when there are no children; HashMap ordering leaves sibling
    * order unspecified.
    */
   public ADContainer[] getChildren() {
      ADContainer[] containerArray = null;
      if ((children != null) && (!children.isEmpty())) {
         containerArray = children.values().toArray(new ADContainer[children.size()]);
      }
      return containerArray;
   }

   public void addADContainer(String distinguishedName) {
      // Recursively add containers between this node and leaf specified by the
      // passed-in distinguished name (DN).
      String[] splitDn = splitDistinguishedName(distinguishedName);

      // Null means the DN is this node's own or does not lie below it, which ends the recursion.
      if (splitDn[0] != null) {
         // Reuses an existing intermediate node, so several DNs under the same path share it
         // instead of adding duplicates.
         ADContainer child = getChild(splitDn[1]);
         if (child == null) {
            child = new ADContainer(extractRDN(splitDn), splitDn[1]);
            addChild(child);
         }
         // On the child, the next split yields the next level down, until the node whose DN equals
         // the input is reached.
         child.addADContainer(distinguishedName);
      }
   }

   /**
    * If the child DN has fewer than twice as many comma sections as element 0, keeps only the
    * sections of element 0 also found in the child DN; otherwise returns element 0 unchanged. In
    * the example, 5 - 3 < 3 gives 'OU=L2,OU=L1'. One level deeper the child DN has 6 sections, 6 -
    * 3 is not below 3, and the whole 'OU=L3,OU=L2,OU=L1' is returned.
    */
   public static String extractRDN(String[] splitDn) {
      String[] rdns = splitDn[0].split(",");
      int rdnSections = rdns.length;
      String[] dns = splitDn[1].split(",");
      int dnSections = dns.length;
      if ((dnSections - rdnSections) < rdnSections) {
         StringBuilder extractedRDN = new StringBuilder(512);
         for (String srdn : rdns) {
            for (String sdn : dns) {
               if (srdn.equalsIgnoreCase(sdn)) {
                  extractedRDN.append(srdn + ",");
                  break;
               }
            }
         }
         return extractedRDN.substring(0, extractedRDN.length() - 1);
      }
      else {
         return splitDn[0];
      }
   }

   public String getRelativeDistinguishedName() {
      return relativeDistinguishedName;
   }

   public String getDistinguishedName() {
      return distinguishedName;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder();
      s.append("{");
      s.append(distinguishedName);
      if (children != null) {
         for (Map.Entry<String, ADContainer> e : children.entrySet()) {
            s.append(e.getValue().toString());
         }
      }
      s.append("}");
      return s.toString();
   }

   /**
    * Each level is indented two spaces more than its parent; a node with children closes its brace
    * on its own line at its own indent.
    */
   public String prettyPrint(int indent) {
      StringBuilder s = new StringBuilder();
      StringBuilder spaces = new StringBuilder();
      for (int i = indent; i > 0; i--) {
         spaces.append(" ");
      }
      s.append(spaces);
      s.append("{");
      s.append(distinguishedName);
      if ((children != null) && (children.size() > 0)) {
         for (Map.Entry<String, ADContainer> e : children.entrySet()) {
            s.append("\n");
            s.append(e.getValue().prettyPrint(indent + 2));
         }
         s.append("\n");
         s.append(spaces);
      }
      s.append("}");
      return s.toString();
   }

   /**
    * Hash and equality use only the DN, compared case-sensitively, so children and the relative
    * name do not affect them.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((distinguishedName == null) ? 0 : distinguishedName.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      ADContainer other = (ADContainer) obj;
      if (distinguishedName == null) {
         if (other.distinguishedName != null) {
            return false;
         }
      }
      else if (!distinguishedName.equals(other.distinguishedName)) {
         return false;
      }
      return true;
   }

   /**
    * The root starts with no children, so the first getChildren returns null. The level 3 DNs then
    * attach under the manually added level 2 node, while the level 3.3 DN creates a new level 2.2
    * node on the way.
    */
   public static void main(String[] args) {
      ADContainer container = new ADContainer("OU=VDM level 1", "OU=VDM level 1,DC=vmware-vdi,DC=com");
      System.out.println(container.prettyPrint(0));

      ADContainer[] containerArray = container.getChildren();
      if (containerArray != null) {
         for (ADContainer c : containerArray) {
            System.out.println(c.prettyPrint(0));
         }
      }

      ADContainer t2 = new ADContainer("OU=VDM level 2", "OU=VDM level 2,OU=VDM level 1,DC=vmware-vdi,DC=com");
      container.addChild(t2);
      container.addADContainer("OU=VDM level 3,OU=VDM level 2,OU=VDM level 1,DC=vmware-vdi,DC=com");
      container.addADContainer("OU=VDM level 3.2,OU=VDM level 2,OU=VDM level 1,DC=vmware-vdi,DC=com");
      container.addADContainer("OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=vmware-vdi,DC=com");

      System.out.println(container.prettyPrint(0));

      containerArray = container.getChildren();
      if (containerArray != null) {
         for (ADContainer c : containerArray) {
            System.out.println(c.prettyPrint(0));
         }
      }
   }
}
