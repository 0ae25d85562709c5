/*
 * Holds one name string and one value string on top of the dynamic-data base, with plain accessors
 * and a toString that renders the base's dynamicType and dynamicProperty followed by the two
 * strings as an indented block. Both fields start null under the no-argument constructor and
 * change only through the setters or the two-argument constructor; nothing checks or copies the
 * values.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.NameValuePair;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NameValuePairImpl
      extends DynamicDataImpl
      implements NameValuePair {

   private static final long serialVersionUID = 1L;

   private String parameterName;
   private String parameterValue;

   public NameValuePairImpl() {
   }

   public NameValuePairImpl(String parameterName,
                       String parameterValue) {
      this.parameterName = parameterName;
      this.parameterValue = parameterValue;
   }

   /**
    * Getter for field 'parameterName'.
    *
    * @return Current value of property 'parameterName'.
    */
   @Override
   public String getParameterName() {
      return this.parameterName;
   }

   /**
    * Setter for field 'parameterName'.
    *
    * @param parameterName New value for property 'parameterName'.
    */
   @Override
   public void setParameterName(String parameterName) {
      this.parameterName = parameterName;
   }

   /**
    * Getter for field 'parameterValue'.
    *
    * @return Current value of property 'parameterValue'.
    */
   @Override
   public String getParameterValue() {
      return this.parameterValue;
   }

   /**
    * Setter for field 'parameterValue'.
    *
    * @param parameterValue New value for property 'parameterValue'.
    */
   @Override
   public void setParameterValue(String parameterValue) {
      this.parameterValue = parameterValue;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the rendered text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.NameValuePair) {\n");

      /*
       * Print dynamicType, dynamicProperty and parameterName
       */
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as the word null, while an empty one prints a bracket
      // header line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma: with two elements the first
            // line ends in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameterName").append(" = ").append(getParameterName());
      objString.append(",\n");

      /*
       * Print parameterValue
       */
      objString.append("   ");
      objString.append("parameterValue").append(" = ")
               .append(getParameterValue());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
