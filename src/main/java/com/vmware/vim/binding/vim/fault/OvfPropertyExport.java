/*
 * Reports a property, given by type and value, that caused trouble while exporting an OVF package.
 * It holds both strings itself and has no line number, unlike the import-side OvfProperty.
 * toString prints faultCause, faultMessage, type and value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a property with the given type and value causes a problem
 * during an export of an Open Virtualization Format (OVF) package.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyExport")
@propertyOrder({
   "type",
   "value",
})
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyExport")
public class OvfPropertyExport extends OvfExport {
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String type;
   @versionClass(version5.class)
   private String value;

   public OvfPropertyExport() {
   }

   // Calls no OvfExport constructor with arguments, so inherited state stays at the implicit
   // superclass defaults and only type and value are set.
   public OvfPropertyExport(
      String type,
      String value
   ) {
      this.type = type;
      this.value = value;
   }

   @versionClass(version5.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version5.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // 160 is the initial capacity for four properties, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfPropertyExport) {\n");
            objString.append("   ").append("faultCause = ");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            // A comma follows each message line unless it is the last.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      // No lineNumber entry here, so type follows faultMessage directly.
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("value = ");
      // value closes the block; a null value prints as null.
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
