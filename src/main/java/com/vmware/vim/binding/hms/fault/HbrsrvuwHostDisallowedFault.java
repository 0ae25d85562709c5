/*
 * Adds two optional identifier strings, hbrsrvuwId and hostId, to the message kept by
 * HmsMethodFault. They can be set together through the three-argument constructor, or one at a
 * time through the setters after the no-argument constructor; neither path checks them. toString
 * prints the inherited cause, message array and original message, then the two identifiers in
 * propertyOrder order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The exception is thrown when the operation operates on a host which is not allowed to participate.
*/
@internal
@versionClass(version19.class)
@wsdlName("HmsFaultHbrsrvuwHostDisallowedFault")
@propertyOrder({"hbrsrvuwId", "hostId"})
@fullyQualifiedEvdatixName("hms.fault.HbrsrvuwHostDisallowedFault")
public class HbrsrvuwHostDisallowedFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   // Marked optional, so a fault may leave it unset. The getter then returns null and toString
   // prints "null".
   @optional
   @versionClass(version19.class)
   private String hbrsrvuwId;

   @optional
   @versionClass(version19.class)
   private String hostId;

public HbrsrvuwHostDisallowedFault() {}

public HbrsrvuwHostDisallowedFault(
   String originalMessage,
   String hbrsrvuwId,
   String hostId)
{
   // The superclass takes only the message. The two identifiers are assigned here after that call
   // returns.
   super(originalMessage);
   this.hbrsrvuwId = hbrsrvuwId;
   this.hostId = hostId;
}

/**
* @return String
*/
@optional
@versionClass(version19.class)
public String getHbrsrvuwId() {
   return this.hbrsrvuwId;
}

/**
* @param hbrsrvuwId
*/
@optional
@versionClass(version19.class)
public void setHbrsrvuwId(String hbrsrvuwId) {
   this.hbrsrvuwId = hbrsrvuwId;
}

/**
* @return String
*/
@optional
@versionClass(version19.class)
public String getHostId() {
   return this.hostId;
}

/**
* @param hostId
*/
@optional
@versionClass(version19.class)
public void setHostId(String hostId) {
   this.hostId = hostId;
}

@Override
public String toString() {
   // Initial capacity only; the builder grows as needed.
   StringBuilder objString = new StringBuilder(200);
   objString.append("(hms.fault.HbrsrvuwHostDisallowedFault) {\n");
   objString.append("   ").append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
   }
   objString.append(",\n");
   objString.append("   ").append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ").append(StringUtil.indent("" +
                 String.valueOf(this.getFaultMessage()[i]), true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
   }
   objString.append(",\n");
   objString.append("   ").append("originalMessage = ");
   objString.append(this.getOriginalMessage());
   objString.append(",\n");
   objString.append("   ").append("hbrsrvuwId = ");
   // A null id is appended as the text "null", so an absent identifier looks the same as one whose
   // value is that word.
   objString.append(this.getHbrsrvuwId());
   objString.append(",\n");
   objString.append("   ").append("hostId = ");
   // hostId is the last entry, so it is followed by the newline and closing brace instead of a
   // comma.
   objString.append(this.getHostId());
   objString.append("\n}");
   return objString.toString();
}

}
