/*
 * Describes a fault for a property that is not configured, carrying the id, category, label, type
 * and value held by InvalidPropertyValue. The class keeps no state of its own: both constructors
 * defer to the parent, and toString reads every field back through the inherited getters. Its
 * output is the usual cause and message block, followed by the five property fields in a fixed
 * order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Subclass of InvalidPropertyValue for a property that is not configured.
 */
@versionClass(version5.class)
@wsdlName("UnconfiguredPropertyValue")
@fullyQualifiedEvdatixName("vim.fault.UnconfiguredPropertyValue")
public class UnconfiguredPropertyValue extends InvalidPropertyValue {
   private static final long serialVersionUID = 1L;

   /**
    * The no-argument form leaves all five inherited fields at whatever the parent's default
    * constructor sets.
    */
   public UnconfiguredPropertyValue() {}

   /**
    * Passes all five values straight to the InvalidPropertyValue constructor, in the same order.
    */
   public UnconfiguredPropertyValue(String id, String category, String label, String type, String value) {
      super(id, category, label, type, value);
   }

   @Override
   public String toString() {
      // The starting capacity is larger than in the field-less faults to fit five extra lines. It
      // is only a sizing hint.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.UnconfiguredPropertyValue) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma ends the faultMessage entry because more fields follow. Fault types without
      // fields of their own skip this step and close the block directly.
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("category = ").append(getCategory()).append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      // Plain strings are appended without a null check, and StringBuilder writes a null one as
      // null. The last field has no trailing comma.
      objString.append("   ").append("value = ").append(getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
