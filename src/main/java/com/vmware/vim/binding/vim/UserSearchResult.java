package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A user or group found by a user directory search.
 */
@versionClass(version1.class)
@wsdlName("UserSearchResult")
@data
@propertyOrder({
   "principal",
   "fullName",
   "group"
})
public class UserSearchResult 
   extends DynamicDataImpl {

   // Changing this value breaks deserialization of previously serialized instances.
   private static final long serialVersionUID = 1L;

   /**
    * @wsdlName principal
    * @versionClass(version1())
    * Qualified name of a user or group.
    */
   public String principal;
   /**
    * @wsdlName fullName
    * @versionClass(version1())
    * The full name, if present.
    */
   public String fullName;
   /**
    * @wsdlName group
    * @versionClass(version1())
    * If this field is <code>true</code> the principal is a group rather than a user.
    */
   public boolean group;
   /**
    * Default constructor.
    */
   public UserSearchResult() {
   }

   // Arguments follow propertyOrder; the strings are stored as given, null included.
   public UserSearchResult(
      String principal,
      String fullName,
      boolean group) {

      this.principal = principal;
      this.fullName = fullName;
      this.group = group;
   }

   /**
    * @returns The value of the principal field
    */
   @versionClass(version1.class)
   public String getPrincipal() {
      return principal;
   }

   /**
    * @param principal is the value to be assigned to field principal
    */
   @versionClass(version1.class)
   public void setPrincipal(String principal) {
     this.principal = principal;
   }
   
   
   /**
    * @returns The value of the fullName field
    */
   @optional
   @versionClass(version1.class)
   public String getFullName() {
     return fullName;
   }

   /**
    * @param fullName is the value to be assigned to field fullName
    */
   @optional
   @versionClass(version1.class)
   public void setFullName(String fullName) {
     this.fullName = fullName;
   }
   
   /**
    * @returns The value of the group field
    */
   @versionClass(version1.class)
   public boolean isGroup() {
     // A result whose group was never set reads false and so counts as a user.
     return group;
   }

   /**
    * @param group is the value to be assigned to field group
    */
   @versionClass(version1.class)
   public void setGroup(boolean group) {
     this.group = group;
   }

   // Same layout as the other data objects: dynamic fields first, then principal, fullName and
   // group in propertyOrder sequence, one per line.
   @Override
   public String toString() {
      // 200 is only a starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.UserSearchResult) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("principal = ");
      objString.append(getPrincipal());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fullName = ");
      // fullName is optional and prints as "null" when absent.
      objString.append(getFullName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("group = ");
      // group is a primitive, so it always prints true or false, never null.
      objString.append(isGroup());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
