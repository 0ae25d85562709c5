/*
 * Holds a host name, a host managed object reference and a VMFS volume UUID alongside the
 * inherited DrFault cause and messages, and prints them as a text block. The fields are
 * independent values with plain getters and setters and no validation, so each can be null or
 * replaced at any time. toString prints the inherited values first and then the local fields in
 * the order listed in propertyOrder.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeleteVmfsVolumeStateFault")
@wsdlName(value = "DrStorageFaultDeleteVmfsVolumeStateFault")
@versionClass(version0.class)
@propertyOrder(value = { "hostName", "host", "volumeUuid" })
public class DeleteVmfsVolumeStateFault extends DrFault {
   // Serial version pinned at 1; altering it breaks deserialization of instances already written
   // with this value.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String hostName;

   // Tagged with the HostSystem managed object type; it is stored separately from hostName and is
   // not checked against it.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;

   @versionClass(version0.class)
   private String volumeUuid;

   // Parameterless constructor
   public DeleteVmfsVolumeStateFault()
   {
      super();
   }

   // Only the three local fields are set; the implicit no-argument super constructor decides the
   // starting state of the inherited cause and messages.
   public DeleteVmfsVolumeStateFault(String hostName, ManagedObjectReference host, String volumeUuid)
   {
      this.hostName = hostName;
      this.host = host;
      this.volumeUuid = volumeUuid;
   }

   @versionClass(version0.class)
   public String getHostName()
   {
      return this.hostName;
   }

   @versionClass(version0.class)
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost()
   {
      // Hands back the stored reference itself, not a copy.
      return this.host;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   @versionClass(version0.class)
   public String getVolumeUuid()
   {
      return this.volumeUuid;
   }

   @versionClass(version0.class)
   public void setVolumeUuid(String volumeUuid)
   {
      this.volumeUuid = volumeUuid;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeleteVmfsVolumeStateFault) {\n");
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
         // The message getter is called again on each pass; a comma follows every message except
         // the last, so three messages give two commas.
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
      // A null host name is written as the text null by StringBuilder.
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // Null is handled before the concatenation so that StringUtil.indent only ever gets a
      // non-null reference's text.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("volumeUuid = ");
      objString.append(getVolumeUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
