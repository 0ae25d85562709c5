/*
 * Describes a named cluster group with a user-created flag and a unique ID, and prints those
 * together with the inherited dynamic type and properties. All three fields are nullable
 * references, so null stands for a value that was never set; the three-argument constructor
 * assigns them directly and the no-argument one leaves them all null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GroupInfoImpl extends DynamicDataImpl implements GroupInfo {

   private static final long serialVersionUID = 1L;

   private String name;

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Boxed Boolean so it has three states: true, false, or null when unknown; both isUserCreated
    * and getUserCreated return this same field.
    */
   private Boolean userCreated;

   @Override
   public Boolean isUserCreated() {
      return userCreated;
   }

   @Override
   public Boolean getUserCreated() {
      return userCreated;
   }

   @Override
   public void setUserCreated(final Boolean userCreated) {
      this.userCreated = userCreated;
   }

   private String uniqueID;

   @Override
   public String getUniqueID() {
      return uniqueID;
   }

   @Override
   public void setUniqueID(final String uniqueID) {
      this.uniqueID = uniqueID;
   }

   public GroupInfoImpl(final String name, final Boolean userCreated, final String uniqueID) {
      this.name = name;
      this.userCreated = userCreated;
      this.uniqueID = uniqueID;
   }

   public GroupInfoImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.cluster.GroupInfo) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("name = ").append(this.getName()).append(",\n");
      // Appending a null Boolean or String to the StringBuilder writes the text null, so unset
      // fields need no separate check here, unlike the array above.
      sb.append("   ").append("userCreated = ").append(this.isUserCreated()).append(",\n");
      sb.append("   ").append("uniqueID = ").append(this.getUniqueID()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
