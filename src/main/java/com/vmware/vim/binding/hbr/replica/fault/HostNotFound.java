/*
 * Reports that a host was not found, carrying the host's id in the hostId field inherited from
 * HostFault. The class adds no state. Its constructors either leave hostId unset or hand it to
 * HostFault. toString reproduces HostFault's layout under this class's header, so the printed type
 * names the actual fault.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host was not found.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHostNotFound")
@fullyQualifiedEvdatixName("hbr.replica.fault.HostNotFound")
public class HostNotFound extends HostFault {

   /**
    * An explicit serialization id stops Java from computing a value from the class shape.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HostNotFound
    */
   public HostNotFound() {
   }

   /**
    * Constructor for HostNotFound
    *
    * @param hostId New value of HostFault.hostId.
    */
   public HostNotFound(String hostId) {
      // HostFault's constructor writes the field directly instead of calling setHostId.
      super(hostId);
   }

   /**
    * Prints faultCause, faultMessage and hostId in that order, each as a three-space-indented name
    * = value line.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HostNotFound) {\n");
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
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("hostId = ");
         // If hostId was never set, this prints the text null, because appending a null String
         // gives those characters.
         objString.append(getHostId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
