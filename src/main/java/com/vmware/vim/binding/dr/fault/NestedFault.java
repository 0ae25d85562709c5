/*
 * Describes one nested failure by two strings, faultType and message, on top of the cause and
 * message inherited from DrFault. Both are set together by the two-argument constructor or one at
 * a time by the setters, and either may stay null. toString prints the inherited properties first,
 * then faultType and message in the order the propertyOrder annotation lists.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNestedFault")
@propertyOrder({"faultType", "message"})
@fullyQualifiedEvdatixName("dr.fault.NestedFault")
public class NestedFault extends DrFault {
   private static final long   serialVersionUID = 1L;

   // Type of the failed fault as plain text. Nothing checks its form, so any string, including
   // empty or null, is kept as given.
   @versionClass(version0.class)
   private String   faultType;

   @versionClass(version0.class)
   private String   message;

   /** Public constructor for NestedFault. */
   public NestedFault() {}

   /**
    * Overloaded constructor for NestedFault.
    *
    * @param faultType The property value.
    * @param message The property value.
    */
   public NestedFault(final String faultType, final String message) {
      this.faultType = faultType;
      this.message = message;
   }

   /** Gets value of faultType. */
   @versionClass(version0.class)
   public String getFaultType() {
      return faultType;
   }

   /** Sets value for faultType. */
   @versionClass(version0.class)
   public void setFaultType(final String faultType) {
      this.faultType = faultType;
   }

   /** Gets value of message. */
   @versionClass(version0.class)
   public String getMessage() {
      return message;
   }

   /** Sets value for message. */
   @versionClass(version0.class)
   public void setMessage(final String message) {
      this.message = message;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      // 160 is only the starting capacity of the builder, which grows when the strings are longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.NestedFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause goes through StringUtil.indent with the flag false, while message array
         // elements below use true.
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faultType = ");
      // StringBuilder.append writes the text null for a null String, so unset fields print as null
      // instead of failing.
      objString.append(getFaultType());
      objString.append(",\n");
      objString.append("   ").append("message = ");
      // This is the last property, so it is followed by the closing brace rather than by a comma.
      objString.append(getMessage());
      objString.append("\n}");
      return objString.toString();
   }

}
