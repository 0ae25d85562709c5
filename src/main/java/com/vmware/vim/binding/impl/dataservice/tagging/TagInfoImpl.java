package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * TagInfo data object implementation.
 */
public class TagInfoImpl extends DynamicDataImpl implements TagInfo {
   private static final long serialVersionUID = 1L;

   private String name;
   private String description;
   private String[] usedBy;

   public TagInfoImpl() {
   }

   public TagInfoImpl(String name, String description) {
      this(name, description, null);
   }

   public TagInfoImpl(String name, String description, String[] usedBy) {
      this.name = name;
      this.description = description;
      this.usedBy = usedBy;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String[] getUsedBy() {
      return this.usedBy;
   }

   public void setUsedBy(String[] usedBy) {
      this.usedBy = usedBy;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.tagging.TagInfo) {\n");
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
      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ").append("usedBy = ");
      if (getUsedBy() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getUsedBy().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getUsedBy()[i], true));
            if (i < getUsedBy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
