/*
 * Holds an evaluation spec that adds one serial key string to the expiry kept by EvalSpecImpl, and
 * renders the whole object, including the inherited dynamic type and dynamic properties, as an
 * indented multi-line text block. Values arrive through the two-argument constructor or the
 * setter, and neither path checks them.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SerialKeyEvalSpecImpl extends EvalSpecImpl
   implements SerialKeyEvalSpec {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Stays null until the constructor or setter assigns it, and is stored exactly as given.
    */
   private String                           evalSerialKey;


   public SerialKeyEvalSpecImpl() {
      super();
   }


   public SerialKeyEvalSpecImpl(
         final Calendar expiry,
         final String evalSerialKey) {
      // The expiry goes to the parent constructor, so it is read back through getExpiry rather
      // than a field here.
      super(
         expiry);
      this.evalSerialKey = evalSerialKey;
   }


   /**
    * Getter for evalSerialKey
    *
    * @return Property evalSerialKey.
    */
   public String getEvalSerialKey() {
      return evalSerialKey;
   }


   /**
    * Setter for evalSerialKey
    *
    * @param evalSerialKey
    */
   public void setEvalSerialKey(final String evalSerialKey) {
      this.evalSerialKey = evalSerialKey;
   }


   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.SerialKeyEvalSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, while an empty array prints the
      // opening bracket line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null before it
            // is indented.
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            // A comma follows every element except the last; with two elements only index 0 gets
            // one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("expiry = ");
      // The Calendar is appended through its own toString, or as null when unset.
      objString.append(getExpiry());
      objString.append(",\n");
      objString.append("   ");
      objString.append("evalSerialKey = ");
      objString.append(getEvalSerialKey());
      objString.append("\n}");
      return objString.toString();
   }

}
