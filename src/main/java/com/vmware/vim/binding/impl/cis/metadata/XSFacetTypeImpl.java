/*
 * Wraps one string, choice, on top of the inherited dynamic-data fields, with a getter, a setter
 * and a text rendering. toString lists dynamicType, then the dynamicProperty array, then choice,
 * each on its own indented line inside braces.
 */
package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.XSFacetType;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class XSFacetTypeImpl
   extends DynamicDataImpl
   implements XSFacetType {

   /**
    * Supports type safe serialization.
    */
   private static final long serialVersionUID = 1;

   /**
    * Stored exactly as passed to the constructor or setter, with no validation, so null or any
    * string is accepted.
    */
   private String choice;

   /**
    * Constructs an XSFacetTypeImpl object. This is the default
    * constructor.
    */
   public XSFacetTypeImpl() {
   }
   /**
    * Constructs an XSFacetTypeImpl object from the values of the
    * properties specified as parameters.
    */
   public XSFacetTypeImpl(
      String choice
   ) {
      this.choice = choice;
   }

   public String getChoice() {
      return choice;
   }

   public void setChoice(String choice) {
      this.choice = choice;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("(cis.metadata.XSFacetType) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Entries are indented through StringUtil.indent with true and separated by commas, so
         // the last entry has none; a null array prints "null" instead of brackets.
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            sb.append("      ");
            sb.append(
               StringUtil.indent(
                  "" +
                  getDynamicProperty()
                  [i],
                  true
               )
            );
            if (
               i <
               getDynamicProperty().length
               - 1
            ) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("choice = ");
      // Unlike the nested fields, choice is appended directly. StringBuilder.append writes "null"
      // for a null string, and a string with line breaks is not re-indented.
      sb.append(getChoice());
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }
}
