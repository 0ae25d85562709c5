/*
 * Defines a fault type that adds no instance fields of its own. The two-argument constructor
 * passes device and reason to the DeviceNotSupported superclass. toString reads device and reason
 * back through the inherited getters and prints them after faultCause and faultMessage, as an
 * indented, multi-line text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SharedBusControllerNotSupported data object is thrown when a shared bus
 * controller is not supported.
 * 
 */
@versionClass(version1.class)
@wsdlName("SharedBusControllerNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SharedBusControllerNotSupported")
public class SharedBusControllerNotSupported extends DeviceNotSupported {
   
   private static final long serialVersionUID = 1L;

   /** Default constructor for SharedBusControllerNotSupported */
   public SharedBusControllerNotSupported() {
   }
   
   /**
    * Performs no checks before the values reach the superclass constructor.
    */
   public SharedBusControllerNotSupported(String device, String reason) {
      super(device, reason);
   }
   
   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.SharedBusControllerNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null. An empty array (length 0) prints the bracket header
      // and the closing ] with nothing between them.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Puts a comma after every entry but the last. With length 2, index 0 gets a comma and
            // index 1 does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("device = ");
      // StringBuilder writes a null String as the four characters null, so device and reason need
      // no explicit null check, unlike faultCause.
      objString.append(getDevice()).append(",").append("\n");
      objString.append("   ").append("reason = ");
      objString.append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
