/*
 * Builds an in-memory tree of Active Directory containers keyed by distinguished name. A root node
 * holds a base DN, and addADContainer walks a deeper DN outward from the component nearest that
 * root, creating any missing intermediate nodes. Each node keeps its full DN, and nodes built by
 * the one-argument constructor also keep the part before the DC components. Equality uses only the
 * DN, and toString and prettyPrint render the tree recursively.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for being able to search a group of containers and their children related to Active Directory.
 *
 */
public class ADContainer {
   /**
    * Stays null when the two-argument constructor gets isRoot false, and the root form stores an
    * empty string.
    */
   private String relativeDistinguishedName = null;
   private String distinguishedName = null;
   /**
    * Created on the first addChild and keyed by each child's full DN, so adding a second child
    * with the same DN replaces the first.
    */
   private HashMap<String, ADContainer> children = null;

   public ADContainer(String distinguishedName) {
      this.relativeDistinguishedName = getRDN(distinguishedName);
      this.distinguishedName = distinguishedName;
   }
   
   public ADContainer(String distinguishedName, boolean isRoot) {
	   if (isRoot) {
		   this.relativeDistinguishedName = StringUtils.EMPTY;
	   }
	   this.distinguishedName = distinguishedName;
   }

   /**
    * Keeps every component before the first one starting with dc= in any case; for example
    * OU=A,OU=B,DC=x,DC=y gives OU=A,OU=B, and a DN starting with DC gives an empty string.
    */
   private String getRDN(String distinguishedName) {
	  String[] rdnList = Utility.splitByUnescapedComma(distinguishedName);
      StringBuilder builder = new StringBuilder();
      for (String rdn : rdnList) {
          if (rdn.toLowerCase().startsWith("dc=")) {
              break;
          }
          builder.append(rdn.toString()).append(",");
      }

      return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : StringUtils.EMPTY;
  }

   public void addChild(ADContainer child) {
      if (this.children == null) {
         this.children = new HashMap<String, ADContainer>();
      }
     
      this.children.put(child.getDistinguishedName(), child);
   }

   public ADContainer getChild(String distinguishedName) {
      ADContainer child = null;
      if (this.children != null) {
         child = this.children.get(distinguishedName);
      }
      return child;
   }

   /**
    * Returns null, not an empty array, when no child has been added.
    */
   public ADContainer[] getChildren() {
      ADContainer[] containerArray = null;
      if ((this.children != null) && (!this.children.isEmpty())){
         containerArray = this.children.values().toArray(new ADContainer[this.children.size()]);
      } 

      return containerArray;
   }

   /**
    * With this DN OU=L1,DC=d,DC=e and input OU=L3,OU=L2,OU=L1,DC=d,DC=e, the prefix OU=L3,OU=L2 is
    * split and walked from its end, so OU=L2,OU=L1,DC=d,DC=e is found or created under this node,
    * then OU=L3,OU=L2,OU=L1,DC=d,DC=e under that one.
    */
   public void addADContainer(String distinguishedName) {
      int unprocessedRDNIndex = distinguishedName.toLowerCase().indexOf(this.distinguishedName.toLowerCase());
      
      String rdnString = null;
      String remainingDN = null;
      
      // Needs at least one character and a comma before this DN, so an input that lacks this DN or
      // equals it adds nothing.
      if (unprocessedRDNIndex != -1 && unprocessedRDNIndex > 1) {
         rdnString = distinguishedName.substring(0, unprocessedRDNIndex - 1);
         remainingDN = distinguishedName.substring(unprocessedRDNIndex);
      } 

      if (rdnString != null) {
    	 String[] rdns = Utility.splitByUnescapedComma(rdnString);
         // A remaining part starting with dc= is reused in the input's own spelling, and otherwise
         // this node's stored DN becomes the suffix.
         String childDN = (remainingDN.toLowerCase().startsWith("dc=")) ? remainingDN : null;

         ADContainer currentNode = this;
         for (int index = rdns.length - 1; index >= 0; index--) {
             // Each step prefixes one more component onto the DN built so far, so every created
             // node holds its complete DN.
             childDN = String.join(",", rdns[index], childDN == null ? this.distinguishedName : childDN);
             ADContainer child = currentNode.getChild(childDN);
             if (child == null) {
                 child = new ADContainer(childDN);
                 currentNode.addChild(child);
             }
             currentNode = child;
         }
     }
   }

   public String getRelativeDistinguishedName() {
      return this.relativeDistinguishedName;
   }
   
   public String getDistinguishedName() {
      return this.distinguishedName;
   }

   /**
    * Nests each child's braces inside this node's, and child order follows the HashMap, so it is
    * not fixed.
    */
   @Override
   public String toString() {
	   StringBuilder s = new StringBuilder();
      s.append("{");
      s.append(this.distinguishedName);
      if (this.children != null) {
         for (Map.Entry<String, ADContainer> e: this.children.entrySet()) {
            s.append(e.getValue().toString());
         }
      }
      s.append("}");

      return s.toString();
   }

   /**
    * Indents this node by indent spaces and each child by two more, one per line, and a node with
    * children closes its brace on a new line at its own indent.
    */
   public String prettyPrint(int indent) {
	   StringBuilder s = new StringBuilder();
	   StringBuilder spaces = new StringBuilder();
	   for (int i = indent; i > 0; i--) {
         spaces.append(" ");
      }
      s.append(spaces);
      s.append("{");
      s.append(this.distinguishedName);
      s.append("; ").append(this.relativeDistinguishedName);
      if((this.children != null) && (this.children.size() > 0)) {
         for (Map.Entry<String, ADContainer> e: this.children.entrySet()) {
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
    * Hashing and equals use only the DN, compared case-sensitively, so nodes with different
    * children or RDNs are still equal.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
               + ((this.distinguishedName == null) ? 0 : this.distinguishedName.hashCode());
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
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      ADContainer other = (ADContainer) obj;
      if (this.distinguishedName == null) {
         if (other.distinguishedName != null) {
            return false;
         }
      } else if (!this.distinguishedName.equals(other.distinguishedName)) {
         return false;
      }
      return true;
   }

   /**
    * The first getChildren returns null because no child exists yet, and the later calls build
    * several levels below OU=VDM level 1.
    */
   public static void main(String[] args) {
      ADContainer container = new ADContainer("OU=VDM level 1,DC=sample-domain,DC=example");
      System.out.println(container.prettyPrint(0));
      ADContainer[] containerArray = container.getChildren();
      if(containerArray != null) {
         for (ADContainer c : containerArray) {
            System.out.println(c.prettyPrint(0));
         }
      }
      container.addADContainer("OU=VDM level 2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("OU=VDM level 3,OU=VDM level 2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("OU=VDM level 3.2,OU=VDM level 2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("OU=VDM level 4.3,OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("CN=Level 5,OU=VDM level 4.3,OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("CN=Level 5.1,OU=VDM level 4.3,OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=sample-domain,DC=example");
      container.addADContainer("CN=Level 6.0,CN=Level 5.1,OU=VDM level 4.3,OU=VDM level 3.3,OU=VDM level 2.2,OU=VDM level 1,DC=sample-domain,DC=example");

      System.out.println(container.prettyPrint(0));
      containerArray = container.getChildren();
      if(containerArray != null) {
         for (ADContainer c : containerArray) {
            System.out.println(c.prettyPrint(0));
         }
      }
   }
}
