/*
 * Carries what is known about the witness host of a stretched cluster: its node UUID, its fault
 * domain, a preferred fault domain by name and by UUID, its unicast address, an optional
 * HostSystem reference and a metadata-mode flag. Like the other data objects here, it is filled by
 * the seven-argument constructor or by setters, and it is read through getters. Their annotations
 * give the wire name, the field order, the properties that are optional and the version class of
 * each. metadataMode is a boxed Boolean, so it can be absent (null), and it has two readers, the
 * deprecated isMetadataMode and getMetadataMode, which return the same field. toString prints
 * every field in property order as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type encpasulates witness host information in stretched
 *  cluster configuration
 *  
 */
@versionClass({
   version10.class
})
@wsdlName("VimClusterVSANWitnessHostInfo")
@data
@propertyOrder({
   "nodeUuid",
   "faultDomainName",
   "preferredFdName",
   "preferredFdUuid",
   "unicastAgentAddr",
   "host",
   "metadataMode"
})
@SuppressWarnings("all")
public class VSANWitnessHostInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    *  UUID of witness host
    * 
    */
   public String nodeUuid;
   /**
    *  Fault domain the witness host belongs to
    * 
    */
   public String faultDomainName;
   // Both preferred-domain fields are optional strings set separately; nothing in this class keeps
   // them consistent with each other or with faultDomainName.
   public String preferredFdName;
   public String preferredFdUuid;
   /**
    *  Unicast address of the witness host
    * 
    */
   public String unicastAgentAddr;
   /**
    *  MoRef of hostsystem if mapping is available
    * 
    */
   public ManagedObjectReference host;
   /**
    *  Flag set to indicate the witness host is operative in metadata mode.
    * 
    */
   public Boolean metadataMode;

   // Every field starts null, including metadataMode, which therefore reads as null rather than
   // false.
   public VSANWitnessHostInfo() {
   }

   // Parameters follow the propertyOrder list. The first five are all Strings, so swapping two of
   // them still compiles and silently stores values in the wrong fields. No argument is checked.
   public VSANWitnessHostInfo(
         String nodeUuid,
         String faultDomainName,
         String preferredFdName,
         String preferredFdUuid,
         String unicastAgentAddr,
         ManagedObjectReference host,
         Boolean metadataMode) {
      this.nodeUuid = nodeUuid;
      this.faultDomainName = faultDomainName;
      this.preferredFdName = preferredFdName;
      this.preferredFdUuid = preferredFdUuid;
      this.unicastAgentAddr = unicastAgentAddr;
      this.host = host;
      this.metadataMode = metadataMode;
   }

   /**
    *  UUID of witness host
    * 
    */
   @versionClass({
      version10.class
   })
   public String getNodeUuid() {
      // The only property in this class without an optional mark; every other getter and setter
      // carries one.
      return this.nodeUuid;
   }

   /**
    *  UUID of witness host
    * 
    */
   @versionClass({
      version10.class
   })
   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   /**
    *  Fault domain the witness host belongs to
    * 
    */
   @optional
   @versionClass({
      version10.class
   })
   public String getFaultDomainName() {
      return this.faultDomainName;
   }

   /**
    *  Fault domain the witness host belongs to
    * 
    */
   @optional
   @versionClass({
      version10.class
   })
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   @optional
   @versionClass({
      version10.class
   })
   public String getPreferredFdName() {
      return this.preferredFdName;
   }

   @optional
   @versionClass({
      version10.class
   })
   public void setPreferredFdName(String preferredFdName) {
      this.preferredFdName = preferredFdName;
   }

   @optional
   @versionClass({
      version10.class
   })
   public String getPreferredFdUuid() {
      return this.preferredFdUuid;
   }

   @optional
   @versionClass({
      version10.class
   })
   public void setPreferredFdUuid(String preferredFdUuid) {
      this.preferredFdUuid = preferredFdUuid;
   }

   /**
    *  Unicast address of the witness host
    * 
    */
   @optional
   @versionClass({
      version10.class
   })
   public String getUnicastAgentAddr() {
      return this.unicastAgentAddr;
   }

   /**
    *  Unicast address of the witness host
    * 
    */
   @optional
   @versionClass({
      version10.class
   })
   public void setUnicastAgentAddr(String unicastAgentAddr) {
      this.unicastAgentAddr = unicastAgentAddr;
   }

   /**
    *  MoRef of hostsystem if mapping is available
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass({
      version10.class
   })
   public ManagedObjectReference getHost() {
      // Null is an ordinary value here, since the property is optional; toString prints it as
      // null.
      return this.host;
   }

   /**
    *  MoRef of hostsystem if mapping is available
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass({
      version10.class
   })
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    *  Flag set to indicate the witness host is operative in metadata mode.
    * 
    */
   @optional
   @versionClass({
      version12.class,
   })
   @Deprecated
   public Boolean isMetadataMode() {
      // Returns the same field as getMetadataMode. toString still reads the flag through this
      // deprecated method, so removing it means changing toString as well.
      return this.metadataMode;
   }
   
   @optional
   @versionClass({
      version12.class,
   })
   public Boolean getMetadataMode() {
      // Returns the boxed value; unboxing a null result into a primitive boolean at the call site
      // throws a NullPointerException.
      return this.metadataMode;
   }

   /**
    *  Flag set to indicate the witness host is operative in metadata mode.
    * 
    */
   @optional
   @versionClass({
      version12.class,
   })
   public void setMetadataMode(Boolean metadataMode) {
      // Passing null marks the flag as absent, which is distinct from false.
      this.metadataMode = metadataMode;
   }

   public String toString() {
      // The capacity of 360 is only a starting size for the buffer; longer values make it grow.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VSANWitnessHostInfo) ").append(
            "{\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty one prints its label with an empty bracket pair,
      // and each element but the last gets a trailing comma.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("   ").append("   ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder appends a null String as the text null, so unset string fields print without
      // an explicit null check.
      objString.append("   ").append("nodeUuid = ").append(this.getNodeUuid()).append(",\n");
      objString.append("   ").append("faultDomainName = ").append(this.getFaultDomainName()).append(",\n");
      objString.append("   ").append("preferredFdName = ").append(this.getPreferredFdName()).append(",\n");
      objString.append("   ").append("preferredFdUuid = ").append(this.getPreferredFdUuid()).append(",\n");
      objString.append("   ").append("unicastAgentAddr = ").append(this.getUnicastAgentAddr()).append(",\n");
      objString.append("   ").append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         // A single reference is passed to StringUtil.indent with false, whereas array elements
         // pass true, and it gets no leading spaces because it follows its label on the same line.
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      // metadataMode is the final field, so it ends with a newline and the closing brace instead
      // of a comma. A null Boolean prints as null.
      objString.append("   ").append("metadataMode = ").append(this.isMetadataMode()).append("\n").append("}");
      return objString.toString();
   }

}
