/*
 * Reports that an operation needed a device controller and none was available. It adds no state,
 * passing property and deviceIndex to InvalidDeviceSpec and reading them back through the
 * inherited getters. toString prints faultCause, faultMessage, property and deviceIndex in one
 * brace-wrapped, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * The operation required a device controller, but none was available
 *
 * @category Fault
 *
 */
@versionClass(version1.class)
@wsdlName("MissingController")
@fullyQualifiedEvdatixName("vim.fault.MissingController")
public class MissingController extends InvalidDeviceSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Fault Default Constructor
    */
   public MissingController() {
   }

   /**
    * Fault Constructor
    */
   public MissingController(final String property, final int deviceIndex) {
      // Passes both values to the InvalidDeviceSpec constructor; this class keeps no copy, so
      // getProperty and getDeviceIndex read the parent's state.
      super(property, deviceIndex);
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 160 is a capacity hint sized for the inherited fields; the builder expands if the text is
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.MissingController) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; a present one is indented with the false flag, while message
      // entries use true.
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
         // Each message is on its own line, and a comma follows every entry but the last: with one
         // message, index 0 is not less than 0, so no comma is written.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null property appears as null, because StringBuilder.append writes null as text.
      objString.append("   ").append("property = ").append(getProperty());
      objString.append(",\n");
      // deviceIndex is appended as a number, as returned by getDeviceIndex.
      objString.append("   ").append("deviceIndex = ").append(getDeviceIndex());
      objString.append("\n}");
      return objString.toString();
   }

}
