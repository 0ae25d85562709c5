/*
 * Records one permission entry as a mutable data object holding an optional managed-object
 * reference, a principal string, a group flag, an integer role id and a propagate flag. Values
 * enter through either constructor or the setters and are read through the getters, which toString
 * also uses. The no-argument constructor leaves entity and principal null, both booleans false and
 * roleId 0. Output order in toString matches the @propertyOrder list.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrPermission")
@data
@propertyOrder({
    "entity",
    "principal",
    "group",
    "roleId",
    "propagate"
})
public class Permission
    extends DynamicDataImpl  {


   private static final long serialVersionUID = 1L;


   // Only entity carries @optional on its accessors, and only it is null-tested in toString;
   // principal has no check, but StringBuilder.append prints a null String as "null".
   public ManagedObjectReference entity;
   public String principal;
   public boolean group;
   public int roleId;
   public boolean propagate;


   public Permission() {}


   // Stores the reference and string as given, without copying or null checks, so the instance
   // shares the caller's ManagedObjectReference object.
   public Permission(
      final ManagedObjectReference entity,
      final String principal,
      final boolean group,
      final int roleId,
      final boolean propagate
   ) {
      this.entity = entity;
      this.principal = principal;
      this.group = group;
      this.roleId = roleId;
      this.propagate = propagate;
   }


   // Returns the stored reference, which may be null.
   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }


   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   @optional
   @versionClass(version0.class)
   public void setEntity(final ManagedObjectReference entity) {
      this.entity = entity;
   }


   @versionClass(version0.class)
   public String getPrincipal() {
      return this.principal;
   }


   @versionClass(version0.class)
   public void setPrincipal(final String principal) {
      this.principal = principal;
   }


   // Boolean properties use the is prefix, so group and propagate are read through isGroup and
   // isPropagate rather than get methods.
   @versionClass(version0.class)
   public boolean isGroup() {
      return this.group;
   }


   @versionClass(version0.class)
   public void setGroup(final boolean group) {
      this.group = group;
   }


   @versionClass(version0.class)
   public int getRoleId() {
      return this.roleId;
   }


   @versionClass(version0.class)
   public void setRoleId(final int roleId) {
      this.roleId = roleId;
   }


   @versionClass(version0.class)
   public boolean isPropagate() {
      return this.propagate;
   }


   @versionClass(version0.class)
   public void setPropagate(final boolean propagate) {
      this.propagate = propagate;
   }


   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.Permission) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("entity = ");
      // A null entity short-circuits to "null" before any string conversion; otherwise its text
      // goes through StringUtil.indent with false, unlike the dynamicProperty entries, which pass
      // true.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("principal = ");
      objString.append(this.getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // Booleans and the role id append as plain Java text, for example "group = false" and
      // "roleId = 0" on a default instance.
      objString.append(this.isGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("roleId = ");
      objString.append(this.getRoleId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("propagate = ");
      objString.append(this.isPropagate());
      // propagate is the last property, so it is followed by the closing brace rather than a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
