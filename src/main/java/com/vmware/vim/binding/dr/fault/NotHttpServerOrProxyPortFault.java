/*
 * Represents a ConnectionError subtype that adds no fields; its connection details live in the
 * superclass. The three-argument constructor passes address, port and error description straight
 * to the superclass, and toString reads them back through the inherited getters. The output lists
 * faultCause, faultMessage, address, port and errorDescription in that order, one per line.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * WSDL name of this Fault: DrFaultNotHttpServerOrProxyPortFault
 */
@versionClass(version0.class)
@wsdlName("DrFaultNotHttpServerOrProxyPortFault")
@fullyQualifiedEvdatixName("dr.fault.NotHttpServerOrProxyPortFault")
public class NotHttpServerOrProxyPortFault extends ConnectionError {

   /**
    * Fixed serialization id; if it changes, previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; the connection details come only from the superclass.
    */
   public NotHttpServerOrProxyPortFault() {
   }

   /**
    * @param address The address of the failed connection attempt.
    * @param port The port of the failed connection attempt.
    * @param errorDescription An error description returned from the failed
    *           connection attempt.
    */
   public NotHttpServerOrProxyPortFault(
      String  address,
      String  port,
      String  errorDescription
   ) {
      // Only delegates; this class keeps no copy of the three values.
      super(address, port, errorDescription);
   }

   @Override
   public java.lang.String toString() {
      // Capacity 200, larger than the field-less siblings, just sizes the first buffer for the
      // three extra lines.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.NotHttpServerOrProxyPortFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is rendered through its own string form and indented with the false flag.
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Message entries are indented with the true flag, and a null entry becomes the text
            // null first.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Address, port and description are appended without null checks; a null value prints as
      // null. Port is a String, so it prints as given, not as a number.
      objString.append(",\n");
      objString.append("   ").append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
