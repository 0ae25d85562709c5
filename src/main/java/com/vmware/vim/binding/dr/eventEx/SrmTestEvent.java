/*
 * An event that carries a single string field and no other data of its own. It can be built empty
 * or with the field value, and the field can then be read or replaced through the accessors or
 * directly. toString prints the inherited dynamic type and properties followed by dummyField, in
 * the same block layout the other events here use.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Empty event. Used to test SRM events.
 */

@versionClass(version0.class)
@wsdlName("DrEventExSrmTestEvent")
@data
@propertyOrder("dummyField")
public class SrmTestEvent extends Event {


   private static final long serialVersionUID = 1L;

   /**
    * Public and unchecked, so it may hold null or any text.
    */
   public String dummyField;



   public SrmTestEvent() {
   }


   /**
    * Stores the argument as given, with no validation.
    */
   public SrmTestEvent(String dummyField) {
      this.dummyField = dummyField;
   }


   /**
    * Placeholder value.
    */
   @versionClass(version0.class)
   public String getDummyField() {
      return dummyField;
   }


   /**
    * Placeholder value.
    */
   @versionClass(version0.class)
   public void setDummyField(String dummyField) {
      this.dummyField = dummyField;
   }


   /**
    * @return the string presentation of the SrmTestEvent object.
    **/
   public String toString() {
      // 120 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.SrmTestEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints null, while an empty array prints a bracket pair with
      // nothing inside it.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dummyField = ");
      // A null value is appended as null; as the only own field, it is followed by a newline
      // rather than a comma.
      objString.append(getDummyField()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
