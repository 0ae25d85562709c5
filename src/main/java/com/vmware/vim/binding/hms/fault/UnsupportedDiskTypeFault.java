/*
 * Reports a disk whose type is unsupported, adding an int deviceKey to the originalMessage and
 * invalidProperty fields handled by InvalidSpecFault. The three-argument constructor sends the
 * first two values to the parent and keeps the key. toString prints the inherited cause, message
 * list, original message and invalid property, then the key.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the type of the disk with the given device key is not supported.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("UnsupportedDiskTypeFault")
@propertyOrder({ "deviceKey" })
@fullyQualifiedEvdatixName("hms.fault.UnsupportedDiskTypeFault")
public class UnsupportedDiskTypeFault extends InvalidSpecFault {
   private static final long serialVersionUID = 1L;

   // As a primitive int, the key defaults to 0 under the no-argument constructor, and toString
   // then shows 0, the same as a real key of 0.
   @versionClass(version7.class)
   private int deviceKey;

   public UnsupportedDiskTypeFault() {
   }

   public UnsupportedDiskTypeFault(
      String originalMessage,
      String invalidProperty,
      int deviceKey
   ) {
      // The parent gets the message and the property name in this order; the key stays in this
      // class.
      super(
         originalMessage,
         invalidProperty);
      this.deviceKey = deviceKey;
   }

   @versionClass(version7.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version7.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 200 characters is only an initial capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.UnsupportedDiskTypeFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause prints as null when absent; otherwise its text is indented through
      // StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, and every message except the last ends with a comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      // A null property name prints as null, because StringBuilder.append writes a null String
      // that way.
      objString.append(getInvalidProperty());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceKey = ");
      // The key is appended in decimal; for example, 2000 prints as 2000, followed by the closing
      // brace on the next line.
      objString.append(getDeviceKey());
      objString.append("\n}");
      return objString.toString();
   }

}
