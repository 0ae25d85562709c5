/*
 * A fault type with no fields of its own. Both constructors pass their values to
 * VAppPropertyFault. toString renders the inherited fault cause and message list, then the five
 * property values id, category, label, type and value, as an indented block closed by a brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidPropertyValue")
@fullyQualifiedEvdatixName("vim.fault.InvalidPropertyValue")
public class InvalidPropertyValue extends VAppPropertyFault {

   /**
    * Serialization identifier. Keeping it fixed keeps earlier serialized instances readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public InvalidPropertyValue() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidPropertyValue(String id, String category, String label,
                               String type, String value) {
      // Forwards all five values unchanged to VAppPropertyFault. Nothing is validated, so any may
      // be null.
      super(id, category, label, type, value);
   }

   @Override
   public String toString() {
      // 280 is just an initial capacity; the builder grows when needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.InvalidPropertyValue) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Comma after every element except the last: three messages produce separators after
         // indexes 0 and 1. A zero-length array leaves only the opening and closing bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // For a null String, StringBuilder.append writes the word null, which is why these values
      // are appended without a null check.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("category = ");
      objString.append(getCategory());
      objString.append(",\n");
      objString.append("   ").append("label = ");
      objString.append(getLabel());
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("value = ");
      objString.append(getValue());
      objString.append("\n}");
      return objString.toString();
   }

}
