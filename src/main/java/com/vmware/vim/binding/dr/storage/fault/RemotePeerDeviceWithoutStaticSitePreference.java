/*
 * Represents one fault type, under its own WSDL and EVDATIX names, that holds a device ID, name
 * and StorageDeviceRole plus the same three for a peer, all through StretchedDeviceMatchingFault.
 * The constructor forwards the six values unchanged. toString reads them back with the inherited
 * cause and message array and builds an indented multi-line description.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These names, not the Java class name, identify the fault when it is serialized or looked up in
 * EVDATIX.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceWithoutStaticSitePreference")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceWithoutStaticSitePreference")
public class RemotePeerDeviceWithoutStaticSitePreference extends StretchedDeviceMatchingFault
{

   /**
    * Java serialization checks this fixed version when reading an instance; altering it stops
    * older serialized copies from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Only the implicit superclass no-argument constructor runs; this class assigns nothing.
    */
   public RemotePeerDeviceWithoutStaticSitePreference() {
   }

   /**
    * Arguments are positional, device first and peer second, and are handed to the superclass
    * without change.
    */
   public RemotePeerDeviceWithoutStaticSitePreference(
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
      // The capacity of 320 presizes the buffer for six fields; it does not cap the text.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(dr.storage.fault.RemotePeerDeviceWithoutStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as null directly. Otherwise its string form is indented with the
      // flag false, unlike the message entries, which use true.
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
         // Each entry is prefixed by six spaces and indented with true; only entries before the
         // last get a comma.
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
      // Getter values are appended as they are, and a null shows as null; each field line except
      // peerRole ends with a comma.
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
