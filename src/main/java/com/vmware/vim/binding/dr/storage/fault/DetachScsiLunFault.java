/*
 * Adds no fields to LunHostOperationFault: both constructors forward to the parent, and toString
 * prints the inherited cause, messages, host name, host reference and LUN identifier under this
 * class's own type label. Every getter it uses is inherited, so any change to the parent's
 * properties needs a matching change in this toString.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName(value = "dr.storage.fault.DetachScsiLunFault")
@wsdlName(value = "DrStorageFaultDetachScsiLunFault")
@versionClass(version0.class)
public class DetachScsiLunFault extends LunHostOperationFault {
   private static final long serialVersionUID = 1L;

   // Parameterless constructor
   public DetachScsiLunFault()
   {
      super();
   }

   /**
    * Forwards all three values unchanged to the parent's three-argument constructor.
    */
   public DetachScsiLunFault(String hostName, ManagedObjectReference host, String lunUuid)
   {
      super(hostName, host, lunUuid);
   }

   public String toString()
   {
      // Starting capacity of 200 characters; the builder expands beyond it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DetachScsiLunFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are printed one per line, each but the last followed by a comma: with one
         // message, no comma is written.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                        true));
            if (i < (getFaultMessage().length-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // Null was already handled above, so only a real reference is indented here.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("lunUuid = ");
      // The getter comes from the parent; a null value prints as null.
      objString.append(getLunUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
