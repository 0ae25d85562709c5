/*
 * Carries a fault about a device group and its peer group, each given by an ID, a name and a
 * StorageDeviceRole, and built on StretchedDeviceGroupMatchingFault. The six-argument constructor
 * passes them upward in order. toString reads them back, with the inherited cause and message
 * array, into an indented multi-line description.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The WSDL and EVDATIX names below, not the class name, identify this type; the EVDATIX string
 * also appears as a separate literal in the toString header.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceGroupNotStretched")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceGroupNotStretched")
public class RemotePeerDeviceGroupNotStretched extends StretchedDeviceGroupMatchingFault
{

   /**
    * Serialization version fixed at 1; changing it stops stored instances of this class from being
    * read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Runs only the implicit superclass no-argument constructor, so no group or peer values are set
    * here.
    */
   public RemotePeerDeviceGroupNotStretched() {
   }

   /**
    * The group's three values come first and the peer's three second, matching the order toString
    * prints them.
    */
   public RemotePeerDeviceGroupNotStretched(
                                            String deviceGroupId, 
                                            String deviceGroupName, 
                                            StorageDeviceRole role, 
                                            String peerDeviceGroupId, 
                                            String peerDeviceGroupName, 
                                            StorageDeviceRole peerRole) {
      super(
            deviceGroupId, 
            deviceGroupName, 
            role, 
            peerDeviceGroupId, 
            peerDeviceGroupName, 
            peerRole);
   }

   @Override
   public String toString() {
      // The capacity of 320 is a starting size for the six-field output; the builder grows if the
      // text is longer.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(dr.storage.fault.RemotePeerDeviceGroupNotStretched) {\n");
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
         // A single message gets no comma: on its only pass i is 0, which is not less than length
         // minus one, also 0.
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
      objString.append("   ").append("role = ").append(getRole()).append(",\n");
      objString.append("   ").append("peerDeviceGroupId = ").append(getPeerDeviceGroupId()).append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ").append(getPeerDeviceGroupName()).append(",\n");
      // peerRole closes the field list, so it takes a plain newline and no comma.
      objString.append("   ").append("peerRole = ").append(getPeerRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
