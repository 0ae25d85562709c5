/*
 * A fault type with no fields of its own. Both constructors defer to VAppPropertyFault. toString
 * renders the inherited fault cause and fault message list, then the five property values id,
 * category, label, type and value, as an indented block wrapped in braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidNetworkInType")
@fullyQualifiedEvdatixName("vim.fault.InvalidNetworkInType")
public class InvalidNetworkInType extends VAppPropertyFault {

   /**
    * Fixed serialization identifier. Changing it makes Java refuse to deserialize instances
    * written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public InvalidNetworkInType() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidNetworkInType(String id, String category, String label,
                               String type, String value) {
      // Hands all five values unchanged to VAppPropertyFault. None is checked here, so any of them
      // may be null.
      super(id, category, label, type, value);
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.InvalidNetworkInType) {\n");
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
         // A comma follows every element except the last, so for three messages the separators
         // come after indexes 0 and 1 only. An empty array yields the opening bracket line
         // followed directly by the closing bracket.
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
      // StringBuilder.append writes the word null for a null String, so these property values need
      // no explicit null check.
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
