/*
 * A fault that names one device group by its ID, name and StorageDeviceRole, with no peer fields,
 * built on DeviceGroupMatchingFault. The three-argument constructor passes the values upward.
 * toString reads them back with the inherited cause and message array to build its text.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These strings, not the class name, name this fault on the wire and in EVDATIX.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceGroupNotMatched")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceGroupNotMatched")
public class RemotePeerDeviceGroupNotMatched extends DeviceGroupMatchingFault
{

   /**
    * Fixed serialization version; changing it breaks reading of instances written with the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceGroupNotMatched() {
   }

   /**
    * Argument order matters because the superclass constructor takes positional strings: passing
    * the name first would store it as the ID.
    */
   public RemotePeerDeviceGroupNotMatched(
                                          String deviceGroupId, 
                                          String deviceGroupName, 
                                          StorageDeviceRole role) {
      super(
            deviceGroupId, 
            deviceGroupName, 
            role);
   }

   @Override
   public String toString() {
      // The starting capacity of 200 is smaller than the 320 used for six-field faults, since only
      // three fields follow the cause and message; it sizes the buffer only, not the output.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(dr.storage.fault.RemotePeerDeviceGroupNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else  {
         objString
               .append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is rendered through its own string form and indented with the flag set to
         // true, six spaces ahead, with a comma after every entry but the last.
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
      objString.append("   ").append("deviceGroupId = ").append(getDeviceGroupId()).append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",\n");
      // role is the final field, so it ends with a bare newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("role = ").append(getRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
