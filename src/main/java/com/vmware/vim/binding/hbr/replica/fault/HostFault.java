package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for reporting errors involving a host.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHostFault")
@propertyOrder({"hostId", })
@fullyQualifiedEvdatixName("hbr.replica.fault.HostFault")
public class HostFault extends HbrFault {

   // Fixed serial id. Changing it breaks deserialization of instances written before.
   private static final long serialVersionUID = 1L;


   /**
    * Id of host that caused error
    *
    * @return the current value of HostFault.hostId.
    */
   @versionClass(version5.class)
   public String getHostId() {
      return hostId;
   }

   /**
    * Id of host that caused error
    *
    * @param hostId New value of HostFault.hostId.
    */
   @versionClass(version5.class)
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   /**
    * Id of host that caused error
    */
   @versionClass(version5.class)
   private String hostId;

   /**
    * Default constructor for HostFault
    */
   public HostFault() {
   }

   /**
    * Constructor for HostFault
    *
    * @param hostId New value of HostFault.hostId.
    */
   public HostFault(String hostId) {
      this.hostId = hostId;
   }

   // Prints the inherited faultCause and faultMessage, then hostId. The header is a literal, so
   // subclasses override this to show their own name.
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HostFault) {\n");
      objString.append("   ").append("faultCause = ");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               // Commas only between entries. Three messages give two commas. An empty array
               // leaves only the brackets.
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("hostId = ");
         // A null hostId appears as "null", because StringBuilder appends that text for a null
         // String.
         objString.append(getHostId());
      // The final field ends with a plain newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
