/*
 * Represents a fault about a device group and its peer group through
 * StretchedDeviceGroupMatchingFault, with an ID, name and StorageDeviceRole for each side. The
 * constructor passes all six values to that superclass unchanged. toString reads them back through
 * getters together with the inherited cause and message array, and builds nested, indented text
 * from them.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The WSDL and EVDATIX names identify this type for serialization. Renaming the Java class does not
 * change them.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceGroupWithoutStaticSitePreference")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceGroupWithoutStaticSitePreference")
public class RemotePeerDeviceGroupWithoutStaticSitePreference extends StretchedDeviceGroupMatchingFault
{

   /**
    * Java serialization compares this value when reading a stored instance, so keeping it at 1
    * keeps older serialized instances readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Runs only the implicit superclass no-argument constructor; no field is set by this class.
    */
   public RemotePeerDeviceGroupWithoutStaticSitePreference() {
   }

   /**
    * Order is positional, group first and peer second; passing peer values first would reverse the
    * sides shown by toString.
    */
   public RemotePeerDeviceGroupWithoutStaticSitePreference(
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
      // The capacity of 320 is only an initial buffer size, not a limit on the output.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(dr.storage.fault.RemotePeerDeviceGroupWithoutStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
      // The null check keeps the literal null from reaching StringUtil.indent; a non-null cause is
      // turned into text by concatenation before indenting.
      if (getFaultCause() == null) {
         objString.append("null");
      } else  {
         objString
               .append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null array prints as null, unlike an empty array, which prints the type label and an
      // empty pair of brackets.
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
      // Getter results are appended directly, and a null value shows as the text null; every line
      // but the last ends with a comma.
      objString.append("   ").append("deviceGroupId = ").append(getDeviceGroupId()).append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",\n");
      objString.append("   ").append("role = ").append(getRole()).append(",\n");
      objString.append("   ").append("peerDeviceGroupId = ").append(getPeerDeviceGroupId()).append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ").append(getPeerDeviceGroupName()).append(",\n");
      objString.append("   ").append("peerRole = ").append(getPeerRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
