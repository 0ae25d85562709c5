/*
 * Marks an OVF network property that is not supported. It adds no fields and relies entirely on
 * OvfProperty for lineNumber, type and value. toString matches the parent's output except for the
 * type name in the header line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An OVF network property is not supported.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyNetwork")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyNetwork")
public class OvfPropertyNetwork extends OvfProperty {
   private static final long serialVersionUID = 1;

   public OvfPropertyNetwork() {
   }

   /**
    * All three arguments go unchanged to OvfProperty; nothing is stored here.
    */
   public OvfPropertyNetwork(
      int lineNumber,
      String type,
      String value
   ) {
      super(lineNumber,
            type,
            value);
   }

   @Override
   public String toString() {
      // The same 200-character starting capacity as OvfProperty, since the content is the same.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfPropertyNetwork) {\n");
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
            // The message list prints one entry per line, with commas between entries.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      // Read through the inherited getter, because this class has no line number field of its own.
      objString.append(getLineNumber());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("value = ");
      // The last property, so the block ends here with a newline and the closing brace.
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
