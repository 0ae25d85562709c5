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

/**
 * Some storage host operations may result on fault caused by local failures or SAN failures.
 * For example, a VMFS volume mount operation may fail on unclean volumes.
 * In such case there is no easy recovery and we should inform SRA and consequently control plane about problem.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultMountVmfsVolumeFault")
@propertyOrder({"hostName", "host", "volumeUuid"})
@fullyQualifiedEvdatixName("dr.storage.fault.MountVmfsVolumeFault")
public class MountVmfsVolumeFault extends DrFault {

   // Changing this value makes instances serialized under the old value fail to deserialize, so
   // change it only when the serialized form must break.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String hostName;
   // The field, getter and setter all carry the HostSystem type annotation; keep them matching if
   // the type ever changes.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;
   @versionClass(version0.class)
   private String volumeUuid;

   // Use polymorphic constructor
   public MountVmfsVolumeFault() {
   }

   /**
    * Main constructor.
    */
   public MountVmfsVolumeFault(
      String hostName,
      ManagedObjectReference host,
      String volumeUuid
   ) {
      // Values are kept as passed in, nulls included, so toString must handle null for every
      // field.
      this.hostName = hostName;
      this.host = host;
      this.volumeUuid = volumeUuid;
   }

   /**
    * Human-readable host name
    */
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Human-readable host name
    *
    * @param hostName Host name
    */
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * Reference to host on which operation failed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Reference to host on which operation failed.
    *
    * @param host The host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * UUID of the VMFS volume the operation was performed on.
    * Maps to HostVmfsVolume::uuid attribute.
    */
   @versionClass(version0.class)
   public String getVolumeUuid() {
      return this.volumeUuid;
   }

   /**
    * UUID of the VMFS volume the operation was performed on.
    * Maps to HostVmfsVolume::uuid attribute.
    *
    * @param volumeUuid Volume UUID
    */
   @versionClass(version0.class)
   public void setVolumeUuid(String volumeUuid) {
      this.volumeUuid = volumeUuid;
   }

   // Field order follows the inherited faultCause and faultMessage, then propertyOrder: hostName,
   // host, volumeUuid. Each entry but the last ends with ",\n", and volumeUuid closes the block
   // with "\n}".
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.MountVmfsVolumeFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Elements are comma-separated with no comma after the last; an empty array prints the
        // header and "   ]" on the next line.
        for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if(i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null String appends as "null", so no explicit check is needed.
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append(",\n");

      objString.append("   ").append("host = ");
      // The null branch skips StringUtil.indent and prints "null" as is.
      if (getHost() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      // As the last entry this ends with "\n}"; a field added after it must switch this to ",\n".
      objString.append("   ").append("volumeUuid = ").append(getVolumeUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
