/*
 * Describes a user or group search result that adds an int id and an optional shellAccess flag to
 * the principal, full name and group flag held by UserSearchResult. Values come from the
 * five-argument constructor or from setters. toString prints the inherited fields first and then
 * the two added ones, which matches the @propertyOrder list.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PosixUserSearchResult")
@data
@propertyOrder({
    "id","shellAccess",
})
public class PosixUserSearchResult extends UserSearchResult  {
  
   private static final long serialVersionUID = 1L;


   public PosixUserSearchResult() {
   }

   // Takes only the fields that UserSearchResult holds: the form the Impl subclasses pass on.
   public PosixUserSearchResult(
         final String principal,
         final String fullName,
         final boolean group) {
      super(principal, fullName, group);
   }


   // Passes the three inherited values up to UserSearchResult before it stores id and shellAccess.
   public PosixUserSearchResult(
      final String principal,
      final String fullName,
      final boolean group,
      final int id,
      final Boolean shellAccess
   ) {
      super(principal, fullName, group);
      this.id = id;
      this.shellAccess = shellAccess;
   }


   
   @versionClass(version1.class)
   public int getId() { 
      return this.id;
   }
   
   @versionClass(version1.class)
   public void setId(final int   id) {
      this.id = id;
   }
   
   // A primitive int cannot be unset: any object built with the no-arg or three-argument
   // constructor reads 0 here.
   public int id;
      
   
   // Deprecated alias of getShellAccess; both methods return the same field.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isShellAccess() { 
      return this.shellAccess;
   }
   
   @optional
   @versionClass(version1.class)
   public Boolean getShellAccess() { 
      return this.shellAccess;
   }
   
   @optional
   @versionClass(version1.class)
   public void setShellAccess(final Boolean   shellAccess) {
      this.shellAccess = shellAccess;
   }
   
   // Null means unset, and toString prints it as "null".
   public Boolean shellAccess;
      
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.PosixUserSearchResult) {\n");
      
      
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
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("principal = ");
      // getPrincipal, getFullName and isGroup are inherited from UserSearchResult.
      objString.append(getPrincipal());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("fullName = ");
      objString.append(getFullName());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("group = ");
      objString.append(isGroup());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("id = ");
      // Always prints a number, because id is a primitive.
      objString.append(getId());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("shellAccess = ");
      objString.append(isShellAccess());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
