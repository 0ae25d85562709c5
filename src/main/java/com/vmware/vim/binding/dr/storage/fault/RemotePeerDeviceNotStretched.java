/*
 * Carries a fault about a device and its peer device, each described by an ID, a name and a
 * StorageDeviceRole, and built on StretchedDeviceMatchingFault. The six-argument constructor
 * passes them upward in order. toString reads all six back through getters, along with the
 * inherited cause and message array, into indented multi-line text.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is known on the wire and in EVDATIX by these strings. They stay fixed if the Java class
 * is renamed.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceNotStretched")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceNotStretched")
public class RemotePeerDeviceNotStretched extends StretchedDeviceMatchingFault
{

   /**
    * Under Java serialization this value must match on reading, so changing it makes previously
    * written instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets no values of its own; only the implicit superclass no-argument constructor runs.
    */
   public RemotePeerDeviceNotStretched() {
   }

   /**
    * The device values come first and the peer values second; the superclass receives them in
    * exactly this order.
    */
   public RemotePeerDeviceNotStretched(
                                       String deviceId, 
                                       String deviceName, 
                                       StorageDeviceRole role, 
                                       String peerDeviceId, 
                                       String peerDeviceName, 
                                       StorageDeviceRole peerRole) {
      super(
            deviceId, 
            deviceName, 
            role, 
            peerDeviceId, 
            peerDeviceName, 
            peerRole);
   }

   @Override
   public String toString() {
      // The capacity of 320 is an initial size only; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(dr.storage.fault.RemotePeerDeviceNotStretched) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else  {
         objString
               .append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints null, while a non-null one, even an empty one, prints the type
      // label and brackets.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For three messages, the entries at indexes 0 and 1 get a trailing comma and the one at
         // index 2 does not, because the comma test is i less than length minus one.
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
      objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      objString.append("   ").append("role = ").append(getRole()).append(",\n");
      objString.append("   ").append("peerDeviceId = ").append(getPeerDeviceId()).append(",\n");
      objString.append("   ").append("peerDeviceName = ").append(getPeerDeviceName()).append(",\n");
      // peerRole is last, so it takes a plain newline and no comma.
      objString.append("   ").append("peerRole = ").append(getPeerRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
