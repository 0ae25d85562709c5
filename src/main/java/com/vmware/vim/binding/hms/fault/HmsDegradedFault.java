/*
 * Adds one optional string, peerUuid, to the message kept by HmsMethodFault. It is set either
 * through the two-argument constructor or through setPeerUuid after the no-argument constructor,
 * and neither path checks the value. toString prints the inherited cause, message array and
 * original message, with peerUuid last.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The exception is thrown if HMS is running in degraded mode
*/
@internal
@versionClass(version21.class)
@wsdlName("HmsFaultHmsDegradedFault")
@propertyOrder("peerUuid")
@fullyQualifiedEvdatixName("hms.fault.HmsDegradedFault")
public class HmsDegradedFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Optional, so it may stay null. getPeerUuid then returns null and toString prints "null".
    */
   @optional
   @versionClass(version21.class)
   private String peerUuid;

public HmsDegradedFault() {}

public HmsDegradedFault(
   String originalMessage,
   String peerUuid)
{
   // The superclass takes only the message; peerUuid is stored here once that call returns.
   super(originalMessage);
   this.peerUuid = peerUuid;
}

/**
* The instance UUID of the HMS Cluster peer that is either not reachable or in an unhealthy state.
* @return String
*/
@optional
@versionClass(version21.class)
public String getPeerUuid() {
   return this.peerUuid;
}

/**
* @param peerUuid
*/
@optional
@versionClass(version21.class)
public void setPeerUuid(String peerUuid) {
   this.peerUuid = peerUuid;
}

@Override
public String toString() {
   // Starting capacity only; output longer than 160 characters just grows the builder.
   StringBuilder objString = new StringBuilder(160);
   objString.append("(hms.fault.HmsDegradedFault) {\n");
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
         // Each element goes through String.valueOf, which yields "null" for a null entry, before
         // it is indented.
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
   objString.append("   ").append("peerUuid = ");
   // peerUuid is the final entry, so it ends with the newline and closing brace instead of a
   // comma.
   objString.append(this.getPeerUuid());
   objString.append("\n}");
   return objString.toString();
}

}
