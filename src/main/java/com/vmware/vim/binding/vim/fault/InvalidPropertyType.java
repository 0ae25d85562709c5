/*
 * A fault type with no fields of its own. Both constructors defer to VAppPropertyFault. toString
 * prints the inherited fault cause and fault message array, then the property values id, category,
 * label, type and value, one per indented line inside braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidPropertyType")
@fullyQualifiedEvdatixName("vim.fault.InvalidPropertyType")
public class InvalidPropertyType extends VAppPropertyFault {

   /**
    * Fixed serialization identifier. Altering it stops deserialization of instances written with
    * the current value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public InvalidPropertyType() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidPropertyType(String id, String category, String label,
                              String type, String value) {
      // All five arguments go unchanged to VAppPropertyFault. None is checked here, so nulls pass
      // through.
      super(id, category, label, type, value);
   }

   @Override
   public String toString() {
      // 280 sets only the builder's first capacity; longer text enlarges it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.InvalidPropertyType) {\n");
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
         // Separators go after all elements but the last: with four messages, commas follow
         // indexes 0, 1 and 2. An empty array prints the opening bracket line followed by the
         // closing bracket.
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
      // These getters return Strings, and StringBuilder.append writes null for a null String, so
      // no explicit check is needed.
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
