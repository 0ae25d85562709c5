/*
 * Carries one precheck result as four values on top of the dynamic type and properties from
 * DynamicDataImpl: a type string, a description message, a status string and a single reason
 * message. Fields are filled by the four-argument constructor or by setters and returned as
 * stored; nothing validates them. toString prints the inherited fields first, then each own field
 * in declaration order. Message objects are rendered through StringUtil.indent, and a null field
 * is shown as the word null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.LifecyclePreCheckResult;

/**
 * Implementation of vim.vsan.LifecyclePreCheckResult
 */
public class LifecyclePreCheckResultImpl extends DynamicDataImpl implements LifecyclePreCheckResult {

   /**
    * Fixed serial version; altering it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private String type;
   private LocalizableMessage description;
   /**
    * Plain string with no check against a fixed set of values; whatever the caller sets is kept
    * and printed.
    */
   private String status;
   /**
    * A single message, not an array, so toString prints it inline rather than as a bracketed list.
    */
   private LocalizableMessage reason;

   /**
    * Leaves all four fields null until the setters run.
    */
   public LifecyclePreCheckResultImpl() {
   }

   public LifecyclePreCheckResultImpl(
      String type,
      LocalizableMessage description,
      String status,
      LocalizableMessage reason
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

   @Override
   public LocalizableMessage getReason() {
      return reason;
   }

   @Override
   public void setReason(LocalizableMessage reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // Capacity 240 is a starting size only; longer messages make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.LifecyclePreCheckResult) {\n");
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
      // The comma and newline close the dynamicProperty entry whether it printed null or a list.
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("description = ");
      // A null description prints as the bare word; otherwise the message's own toString text is
      // passed to StringUtil.indent with false and appended on the label's line.
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The last field ends with a plain newline and no comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
