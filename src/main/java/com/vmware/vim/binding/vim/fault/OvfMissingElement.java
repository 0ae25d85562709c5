/*
 * Carries the fault for a required OVF element that is absent. It adds no fields and reuses the
 * line number and element name that OvfElement holds. Its toString renders the inherited
 * faultCause and faultMessage, then lineNumber and name, as a brace-delimited block with one
 * property per line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an OVF descriptor is missing a mandatory element.
 */
@versionClass(version5.class)
@wsdlName("OvfMissingElement")
@fullyQualifiedEvdatixName("vim.fault.OvfMissingElement")
public class OvfMissingElement extends OvfElement {
   private static final long serialVersionUID = 1;

   /**
    * Leaves the inherited fields as OvfElement's no-argument constructor sets them, since this
    * class assigns nothing itself.
    */
   public OvfMissingElement() {
   }

   /**
    * Both values go straight to OvfElement, which keeps them; this class stores no copy.
    */
   public OvfMissingElement(
      int lineNumber,
      String name
   ) {
      super(lineNumber,
            name);
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows when a long cause or message list
      // needs more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfMissingElement) {\n");
            objString.append("   ").append("faultCause = ");
      // A missing cause prints the literal text null, and StringUtil.indent is never called with
      // it.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         // Each message goes on its own line with a comma after all but the last. With two
         // messages, index 0 gets a comma and index 1 does not. An empty array prints only the
         // opening and closing brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("name = ");
      // name is the final property, so it ends with a newline and no comma.
      objString.append(getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
