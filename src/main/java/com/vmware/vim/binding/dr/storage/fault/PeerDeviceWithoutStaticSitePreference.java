/*
 * Represents one fault type under its own wire and EVDATIX names, built on
 * StretchedDeviceMatchingFault with a device ID, name and role plus a peer ID, name and role. The
 * constructor passes all six values upward unchanged. toString then reads them back through
 * getters, together with the inherited cause and message array, to build an indented multi-line
 * description.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The WSDL name and the EVDATIX name must stay as they are, because they, not the Java class name,
 * identify this fault type.
 */
@wsdlName("DrStorageFaultPeerDeviceWithoutStaticSitePreference")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceWithoutStaticSitePreference")
public class PeerDeviceWithoutStaticSitePreference extends StretchedDeviceMatchingFault
{

   /**
    * Under Java serialization this value must match when a stored instance is read; a different
    * number makes older serialized instances of this class unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Does nothing of its own; only the implicit superclass no-argument constructor runs, so the
    * fields keep whatever defaults it leaves.
    */
   public PeerDeviceWithoutStaticSitePreference() {
   }

   public PeerDeviceWithoutStaticSitePreference(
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
      // The capacity of 320 is only a starting size for the six-field text; longer output makes
      // the builder grow rather than truncate.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(dr.storage.fault.PeerDeviceWithoutStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the word null. Otherwise the cause's own string form goes to
      // StringUtil.indent with false, while the message entries below use true.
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
      // Each getter result is appended as is, so a null ID, name or role appears as the text null.
      // Every field line except the last ends in a comma before the closing brace.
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
