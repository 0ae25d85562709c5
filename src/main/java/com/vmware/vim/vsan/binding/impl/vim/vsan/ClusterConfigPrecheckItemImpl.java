/*
 * Represents one cluster-level precheck result. The status string and localizable description are
 * held here, while the info message array is held by the superclass ClusterConfigPrecheckItem and
 * reached through its accessors. Values arrive through the constructor or setters and are stored
 * unchecked. toString prints the dynamic fields, then info, status and description. It formats
 * both arrays element by element and prints the single description as one indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterConfigPrecheckItem;

/**
 * Single precheck item on the cluster level.
 */
public class ClusterConfigPrecheckItemImpl extends ClusterConfigPrecheckItem {
   private static final long serialVersionUID = 1L;

   private String status;

   private LocalizableMessage description;

   public ClusterConfigPrecheckItemImpl()
   {
      // Default constructor
   }

   /**
    * Info goes through the inherited setInfo because this class has no field for it; status and
    * description are assigned directly.
    */
   public ClusterConfigPrecheckItemImpl(
      LocalizableMessage[] info,
      String status,
      LocalizableMessage description)
   {
      setInfo(info);
      this.status = status;
      this.description = description;
   }

   // Property accesors

   @Override
   public String getStatus()
   {
      return this.status;
   }

   @Override
   public void setStatus(String status)
   {
      this.status = status;
   }

   @Override
   public LocalizableMessage getDescription()
   {
      return this.description;
   }

   @Override
   public void setDescription(LocalizableMessage description)
   {
      this.description = description;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ClusterConfigPrecheckItem) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("info = ");
      // Uses the same layout as the dynamic properties: null prints as null, and otherwise each
      // message is indented on its own line with commas between them. For example, two messages
      // give a comma after the first only.
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getInfo().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getInfo()[i], true));
            if (i < this.getInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // The description is a single message rather than an array, so it is indented with the flag
      // false and printed inline after its name, not inside a bracketed list.
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDescription(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
