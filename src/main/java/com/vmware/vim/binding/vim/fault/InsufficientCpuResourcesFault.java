/*
 * Holds the figures of a CPU request that could not be met: an unreserved amount and a requested
 * amount, both stored as long values, alongside the cause and message inherited from
 * InsufficientResourcesFault. Values come in through the two-argument constructor or the setters
 * and go out through the getters. toString reads them back through those getters and writes a
 * multi-line text listing faultCause, faultMessage, unreserved and requested, in that order. The
 * annotations record the wire name, the full name and the order of the two properties.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
   version1.class
)
@wsdlName(
   "InsufficientCpuResourcesFault"
)
@propertyOrder(
   {
      "unreserved",
      "requested"
   }
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientCpuResourcesFault"
)
public class InsufficientCpuResourcesFault extends InsufficientResourcesFault {
   // Kept at 1 so that serialized instances stay readable; changing it makes forms serialized
   // under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Both longs are 0 after the no-argument constructor, and neither the constructor nor the
   // setters check range, so negative values or a requested amount below unreserved are stored as
   // given.
   @versionClass(
      version1.class
   )
   private long unreserved;
   @versionClass(
      version1.class
   )
   private long requested;


   /**
    * Default constructor.
    */
   public InsufficientCpuResourcesFault() {
   }

   public InsufficientCpuResourcesFault(
         long unreserved,
         long requested) {
      this.unreserved = unreserved;
      this.requested = requested;
   }




   /**
    * Cpu available in MHz.
    */
   @versionClass(
      version1.class
   )
   public long getUnreserved() {
      return this.unreserved;
   }
   /**
    * Cpu available in MHz.
    */
   @versionClass(
      version1.class
   )
   public void setUnreserved(long unreserved) {
       this.unreserved = unreserved;
   }

   /**
    * Resource requested in MHz.
    */
   @versionClass(
      version1.class
   )
   public long getRequested() {
      return this.requested;
   }
   /**
    * Resource requested in MHz.
    */
   @versionClass(
      version1.class
   )
   public void setRequested(long requested) {
       this.requested = requested;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a sizing hint, and the builder grows when a long
      // message list needs more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InsufficientCpuResourcesFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, with a comma after every element except the last.
         // With two messages, the first line ends in a comma and the second does not. An empty
         // array gives the opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            } 
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("unreserved = ");
      objString.append(getUnreserved());
      objString.append(",\n");
      objString.append("   ");
      objString.append("requested = ");
      objString.append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
