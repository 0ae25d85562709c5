/*
 * Carries a fault about a device and its peer device, each given by an ID, a name and a
 * StorageDeviceRole. The six-argument constructor passes these to StretchedDeviceMatchingFault,
 * and toString reads them back through inherited getters along with the inherited fault cause and
 * message array. Apart from the serialization version, the class adds no state, and its only logic
 * is the text form.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Both name strings are how this fault is identified on the wire and in EVDATIX. They are
 * independent of the Java class name, so renaming the class leaves them unchanged.
 */
@wsdlName("DrStorageFaultPeerDeviceNotStretched")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceNotStretched")
public class PeerDeviceNotStretched extends StretchedDeviceMatchingFault
{

   /**
    * Java serialization checks this fixed value when an instance is read back, so changing it
    * stops previously written instances of this class from loading.
    */
   private static final long serialVersionUID = 1L;

   public PeerDeviceNotStretched() {
   }

   /**
    * Values go to the superclass in the order they arrive, device first and peer second; swapping
    * them would swap the two sides that toString prints.
    */
   public PeerDeviceNotStretched(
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
      StringBuilder objString = new StringBuilder(320);

      // This header is a separate literal that equals the fullyQualifiedEvdatixName value, so
      // changing one does not change the other.
      objString.append("(dr.storage.fault.PeerDeviceNotStretched) {\n");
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
         // With two messages, the first line ends in a comma and the second does not, and each
         // starts with six spaces; an empty array gives the opening bracket line followed directly
         // by the closing bracket.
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
      objString.append("   ").append("peerRole = ").append(getPeerRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
