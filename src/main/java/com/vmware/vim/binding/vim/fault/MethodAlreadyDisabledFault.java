/*
 * Describes a fault reporting that a method is already disabled, carrying the identifier of the
 * component that disabled it. It extends RuntimeFault from the evdatix package and adds one String
 * with a getter and setter. toString prints the inherited faultCause and faultMessage followed by
 * sourceId inside a brace-wrapped block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Method is already disabled for this component. */
@versionClass(version6.class)
@wsdlName("MethodAlreadyDisabledFault")
@propertyOrder("sourceId")
@fullyQualifiedEvdatixName("vim.fault.MethodAlreadyDisabledFault")
public class MethodAlreadyDisabledFault extends RuntimeFault {

   /**
    * Fixed at 1L so Java serialization does not compute the identifier from the class shape;
    * changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   /** Identifier of the component that causes method to be disabled. */
   @versionClass(version6.class)
   private String sourceId;

   /**
    * Leaves sourceId null until setSourceId is called.
    */
   public MethodAlreadyDisabledFault() {

   }

   /**
    * Stores the identifier as passed; null and empty strings are both accepted.
    */
   public MethodAlreadyDisabledFault(String sourceId) {

      this.sourceId = sourceId;
   }

   @versionClass(version6.class)
   public String getSourceId() {

      return this.sourceId;
   }

   @versionClass(version6.class)
   public void setSourceId(String sourceId) {

      this.sourceId = sourceId;
   }

   /**
    * Returns a string representation of MethodAlreadyDisabledFault data object, containing the name
    * and value of each property.
    */
   public String toString() {

      // 120 is a starting capacity sized for the inherited entries plus one short field; the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.fault.MethodAlreadyDisabledFault) {\n");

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
         // Messages print one per line after six spaces, with a comma after every entry but the
         // last.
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

      // StringBuilder.append writes a null sourceId as null, and as the last property it ends with
      // a newline, not a comma.
      objString.append("   ").append("sourceId = ").append(getSourceId()).append("\n");

      objString.append("}");

      return objString.toString();
   }

}
