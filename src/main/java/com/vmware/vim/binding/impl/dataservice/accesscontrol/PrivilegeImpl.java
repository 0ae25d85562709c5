package com.vmware.vim.binding.impl.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Privilege data object implementation.
 */
public class PrivilegeImpl extends DynamicDataImpl implements Privilege {
   private static final long serialVersionUID = 1L;

   private String id;
   private String description;
   private String group;
   private Boolean isOnParent;
   private long version;

   public PrivilegeImpl() {
   }

   public PrivilegeImpl(String id, String description, String group, Boolean isOnParent, long version) {
      this.id = id;
      this.description = description;
      this.group = group;
      this.isOnParent = isOnParent;
      this.version = version;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getGroup() {
      return this.group;
   }

   public void setGroup(String group) {
      this.group = group;
   }

   public Boolean isIsOnParent() {
      return this.isOnParent;
   }

   public Boolean getIsOnParent() {
      return this.isOnParent;
   }

   public void setIsOnParent(Boolean isOnParent) {
      this.isOnParent = isOnParent;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.Privilege) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ").append("group = ");
      objString.append(getGroup());
      objString.append(",\n");
      objString.append("   ").append("isOnParent = ");
      objString.append(isIsOnParent());
      objString.append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
