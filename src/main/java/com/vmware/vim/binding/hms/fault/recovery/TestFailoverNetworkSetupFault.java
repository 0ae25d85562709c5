/*
 * Defines a fault type with no properties of its own: both constructors only forward to
 * HmsMethodFault, and toString prints just the inherited cause, localizable messages and original
 * message. Its state is whatever the superclass holds, so both the no-argument constructor and the
 * one-argument constructor leave nothing to set here.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents an error while setting up the networks for a test failover.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultTestFailoverNetworkSetupFault")
public class TestFailoverNetworkSetupFault extends HmsMethodFault {
   /**
    * Serialization version stamp; changing it stops earlier serialized instances from being read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructs a TestFailoverNetworkSetupFault.
    */
   public TestFailoverNetworkSetupFault() {
      super();
   }


   /**
    * Constructs a TestFailoverNetworkSetupFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    */
   public TestFailoverNetworkSetupFault(final String originalMessage) {
      super(originalMessage);

   }


   @Override
   public String toString() {
      // Capacity 120 reflects only three printed properties and still grows if they are long.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(hms.fault.recovery.TestFailoverNetworkSetupFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is printed as null without indentation.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + getFaultCause(),
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Six spaces precede each message, which is indented with true; an empty array gives only
         // the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // Commas separate elements, so the last one, at length minus 1, has none.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      // Final property, followed by the closing brace; a null message prints as null.
      objString.append(getOriginalMessage());
      objString.append("\n}");

      return objString.toString();
   }
}
