/*
 * Holds two arrays of ElementDescription entries and prints them, with the inherited dynamic type
 * and dynamic properties, as an indented multi-line text block. The constructor and setters store
 * the given arrays by reference, and the getters hand back those same references. toString reads
 * every value through the getters, so a subclass that overrides a getter changes the printed text
 * too.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AuthorizationDescription data object type is used to return the
 * privilege descriptions.
 */
@versionClass(version1.class)
@wsdlName("AuthorizationDescription")
@data
@propertyOrder({"privilege","privilegeGroup" })
public class  AuthorizationDescription  extends DynamicDataImpl { 
   private static final long serialVersionUID = 1L;
    
   
   /**
     * The privilege list.
     */
   public ElementDescription[] privilege;
   
   /**
     * The privilege group list.
     */
   public ElementDescription[] privilegeGroup; 

   // Leaves both arrays null, which toString prints as the word null.
   public AuthorizationDescription() {
   }
   public AuthorizationDescription(
        ElementDescription[] privilege,
        ElementDescription[] privilegeGroup
    ) {
     // Keeps the caller's array reference itself, so later writes into that array show through
     // this object.
     this.privilege = privilege;
     this.privilegeGroup = privilegeGroup;
   }

   /**
    * Gets the privilege property.
    *
    * <br/>
    */
   @map
   @versionClass(version1.class)
   public ElementDescription[] getPrivilege() {
      // Returns the stored array, not a copy, and returns null if it was never set.
      return this.privilege;
   }
   
  /**
    * Sets the privilege property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @map
   @versionClass(version1.class)
   public void setPrivilege(ElementDescription[] val) {
      this.privilege = val;
   }
   
   /**
    * Gets the privilegeGroup property.
    *
    * <br/>
    */
   @map
   @versionClass(version1.class)
   public ElementDescription[] getPrivilegeGroup() {
      return this.privilegeGroup;
   }
   
  /**
    * Sets the privilegeGroup property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @map
   @versionClass(version1.class)
   public void setPrivilegeGroup(ElementDescription[] val) {
      this.privilegeGroup = val;
   }

   /**
    * Return string representation of this object.
    *
    */
   public String toString() {
      // 160 is only the starting capacity; the builder grows as longer content is appended.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.AuthorizationDescription) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening bracket line followed
      // by three spaces and a closing bracket.
      if (this.getDynamicProperty() == null) {
           objString.append("null");
      } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text null instead of
               // throwing, and the element's text then goes through StringUtil.indent after a
               // six-space prefix.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element but the last; for a length of 3, indices 0 and 1
               // get commas and index 2 does not.
               if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilege = ");
      // Uses the same null check and bracketed list layout as dynamicProperty above.
      if (this.getPrivilege() == null) {
           objString.append("null");
      } else {
           objString.append("(vim.ElementDescription) [\n");
           for (int i = 0; i < this.getPrivilege().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getPrivilege()[i], true));
               if (i < this.getPrivilege().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeGroup = ");
      if (this.getPrivilegeGroup() == null) {
           objString.append("null");
      } else {
           objString.append("(vim.ElementDescription) [\n");
           for (int i = 0; i < this.getPrivilegeGroup().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getPrivilegeGroup()[i], true));
               if (i < this.getPrivilegeGroup().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
      }
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();
   }

}
