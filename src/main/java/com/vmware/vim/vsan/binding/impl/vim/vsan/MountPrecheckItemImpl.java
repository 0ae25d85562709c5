/*
 * Holds one mount precheck item on top of DynamicDataImpl's dynamic type and properties: a type
 * string, a description message, a status string and an array of reason messages. Values come in
 * through the constructor or setters and go out through the getters, with no copying or checks.
 * toString prints the inherited fields, then type, description inline, status, and the reasons as
 * a bracketed list. This lets one item show several reasons.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckItem;

/**
 * Implementation of vim.vsan.MountPrecheckItem
 */
public class MountPrecheckItemImpl extends DynamicDataImpl implements MountPrecheckItem {

   /**
    * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private String type;
   private LocalizableMessage description;
   private String status;
   /**
    * An array, so an item can hold zero, one or many reasons; null and empty are distinct states.
    */
   private LocalizableMessage[] reason;

   /**
    * All four fields start null.
    */
   public MountPrecheckItemImpl() {
   }

   public MountPrecheckItemImpl(
      String type,
      LocalizableMessage description,
      String status,
      LocalizableMessage[] reason
   ) {
      this.type = type;
      this.description = description;
      this.status = status;
      this.reason = reason;
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public LocalizableMessage getDescription() {
      return description;
   }

   @Override
   public void setDescription(LocalizableMessage description) {
      this.description = description;
   }

   @Override
   public String getStatus() {
      return status;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Returns the stored array itself, so a caller editing it edits this item.
    */
   @Override
   public LocalizableMessage[] getReason() {
      return reason;
   }

   /**
    * Stores the caller's array without copying, so later changes to that array show up here.
    */
   @Override
   public void setReason(LocalizableMessage[] reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; several long reasons make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.MountPrecheckItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("description = ");
      // A null description prints null; otherwise its text goes through StringUtil.indent with
      // false and sits on the same line as the label.
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      // Status is printed exactly as stored, with no mapping.
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("reason = ");
      // Each reason prints on its own line under a evdatix.LocalizableMessage label, so two reasons
      // give one comma.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty array prints the label line followed directly by the closing bracket.
         for (int i = 0; i < this.getReason().length; i++) {
            // Each element's text is passed through StringUtil.indent with true after a six-space
            // prefix; a null element prints as null.
            objString.append("      ").append(
                     StringUtil.indent("" + this.getReason()[i], true));
            if (i < this.getReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last entry takes a newline without a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
