package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code HostProtocolEndpoint} contains information about a logical storage access path to a storage
 * device or array.
 */
@versionClass(version10.class)
@wsdlName("HostProtocolEndpoint")
@data
@propertyOrder({"peType", "type", "uuid", "hostKey", "storageArray", "nfsServer", "nfsDir", "nfsServerScope", 
"nfsServerMajor", "nfsServerAuthType", "nfsServerUser", "deviceId"})
public class ProtocolEndpoint extends DynamicDataImpl {
   // Fixed serial version. Changing it breaks deserialization of instances written under the old
   // value.
   private static final long serialVersionUID = 1L;

   public ProtocolEndpoint() {
   }

   // Stores all twelve values as given. peType and type are independent strings, and nothing here
   // checks that they agree. Nothing checks that the NFS, nfs4x or block fields match the chosen
   // type either. hostKey is kept by reference, not copied.
   public ProtocolEndpoint(
      String peType,
      String type,
      String uuid,
      ManagedObjectReference[] hostKey,
      String storageArray,
      String nfsServer,
      String nfsDir,
      String nfsServerScope,
      String nfsServerMajor,
      String nfsServerAuthType,
      String nfsServerUser,
      String deviceId) {
      this.peType = peType;
      this.type = type;
      this.uuid = uuid;
      this.hostKey = hostKey;
      this.storageArray = storageArray;
      this.nfsServer = nfsServer;
      this.nfsDir = nfsDir;
      this.nfsServerScope = nfsServerScope;
      this.nfsServerMajor = nfsServerMajor;
      this.nfsServerAuthType = nfsServerAuthType;
      this.nfsServerUser = nfsServerUser;
      this.deviceId = deviceId;
   }

   /**
    * Type of the protocol endpoint.
    * 
    * <dl>
    * <dt>{@code block}</dt>
    * <dd>A backing actual device is a SCSI Block device.</dd>
    * <dt>{@code nas}</dt>
    * <dd>A backing actual device is a volume provided by external NAS storage service.</dd>
    * </dl>
    * 
    * @deprecated See
    *     {@link com.vmware.vim.binding.vim.host.ProtocolEndpoint.ProtocolEndpointType}.
    */
   @versionClass(version10.class)
   @wsdlName("HostProtocolEndpointPEType")
   @Deprecated
   public enum PEType {
      /**
       * Superseded by ProtocolEndpointType. The peType property stays a String, so these names are
       * not enforced. Per the property notes, block pairs with deviceId, and nas pairs with
       * nfsServer and nfsDir.
       */
      block,
      nas,
   }

   /**
    * Type of the protocol endpoint.
    * 
    * <dl>
    * <dt>{@code scsi}</dt>
    * <dd>A backing actual device is a SCSI Block device.</dd>
    * <dt>{@code nfs}</dt>
    * <dd>A backing actual device is an NFS volume.</dd>
    * <dt>{@code nfs4x}</dt>
    * <dd>A backing actual device is an NFS 4.x protocol endpoint.</dd>
    * </dl>
    */
   @versionClass(version11.class)
   @wsdlName("HostProtocolEndpointProtocolEndpointType")
   public enum ProtocolEndpointType {
      /**
       * Names for the type property. Per the property notes, nfs4x is the only value under which
       * nfsServerScope, nfsServerMajor, nfsServerAuthType and nfsServerUser are set.
       */
      scsi,
      nfs,
      nfs4x,
   }

   /**
    * Type of the protocol endpoint.
    */
   public String peType;

   /**
    * Type of the protocol endpoint.
    */
   public String type;

   /**
    * The host-local primary key used to identify this logical access path.
    */
   public String uuid;

   /**
    * Host storage system that will be used to access this NAS volume.
    */
   public ManagedObjectReference[] hostKey;

   /**
    * Unique reference to either a storage array WWN (for block protocols) or NFS service UUID (for
    * NFS).
    */
   public String storageArray;

   /**
    * Host name or IP address for the NFS server.
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   public String nfsServer;

   /**
    * NFS export directory in (e.g. mounted volume).
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   public String nfsDir;

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   public String nfsServerScope;

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   public String nfsServerMajor;

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   public String nfsServerAuthType;

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   public String nfsServerUser;

   /**
    * Set only when {@code HostProtocolEndpoint::peType} is set to block.
    */
   public String deviceId;

   /**
    * Type of the protocol endpoint.
    */
   @versionClass(version10.class)
   @Deprecated
   public String getPeType() {
      // Apart from uuid, this is the only property not marked @optional. It is deprecated but
      // still printed by toString, so dropping it means editing the output as well.
      return this.peType;
   }

   /**
    * Type of the protocol endpoint.
    */
   @versionClass(version10.class)
   @Deprecated
   public void setPeType(String peType) {
      this.peType = peType;
   }

   /**
    * Type of the protocol endpoint.
    */
   @optional
   @versionClass(version11.class)
   public String getType() {
      return this.type;
   }

   /**
    * Type of the protocol endpoint.
    */
   @optional
   @versionClass(version11.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * The host-local primary key used to identify this logical access path.
    */
   @versionClass(version10.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * The host-local primary key used to identify this logical access path.
    */
   @versionClass(version10.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Host storage system that will be used to access this NAS volume.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference[] getHostKey() {
      // Tagged @map, with each reference typed as HostSystem through @managedObjectType. A null
      // array means no hosts are listed.
      return this.hostKey;
   }

   /**
    * Host storage system that will be used to access this NAS volume.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   public void setHostKey(ManagedObjectReference[] hostKey) {
      this.hostKey = hostKey;
   }

   /**
    * Unique reference to either a storage array WWN (for block protocols) or NFS service UUID (for
    * NFS).
    */
   @optional
   @versionClass(version10.class)
   public String getStorageArray() {
      return this.storageArray;
   }

   /**
    * Unique reference to either a storage array WWN (for block protocols) or NFS service UUID (for
    * NFS).
    */
   @optional
   @versionClass(version10.class)
   public void setStorageArray(String storageArray) {
      this.storageArray = storageArray;
   }

   /**
    * Host name or IP address for the NFS server.
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   @optional
   @versionClass(version10.class)
   public String getNfsServer() {
      return this.nfsServer;
   }

   /**
    * Host name or IP address for the NFS server.
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   @optional
   @versionClass(version10.class)
   public void setNfsServer(String nfsServer) {
      this.nfsServer = nfsServer;
   }

   /**
    * NFS export directory in (e.g. mounted volume).
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   @optional
   @versionClass(version10.class)
   public String getNfsDir() {
      return this.nfsDir;
   }

   /**
    * NFS export directory in (e.g. mounted volume).
    * 
    * This property is set only when {@code HostProtocolEndpoint::peType} is set to nas.
    */
   @optional
   @versionClass(version10.class)
   public void setNfsDir(String nfsDir) {
      this.nfsDir = nfsDir;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public String getNfsServerScope() {
      return this.nfsServerScope;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public void setNfsServerScope(String nfsServerScope) {
      this.nfsServerScope = nfsServerScope;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public String getNfsServerMajor() {
      return this.nfsServerMajor;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public void setNfsServerMajor(String nfsServerMajor) {
      this.nfsServerMajor = nfsServerMajor;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public String getNfsServerAuthType() {
      return this.nfsServerAuthType;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public void setNfsServerAuthType(String nfsServerAuthType) {
      this.nfsServerAuthType = nfsServerAuthType;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public String getNfsServerUser() {
      return this.nfsServerUser;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::type} is set to nfs4x.
    */
   @optional
   @versionClass(version11.class)
   public void setNfsServerUser(String nfsServerUser) {
      this.nfsServerUser = nfsServerUser;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::peType} is set to block.
    */
   @optional
   @versionClass(version10.class)
   public String getDeviceId() {
      return this.deviceId;
   }

   /**
    * Set only when {@code HostProtocolEndpoint::peType} is set to block.
    */
   @optional
   @versionClass(version10.class)
   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   // Output follows @propertyOrder: dynamic properties first, then peType through deviceId. Null
   // arrays print as "null"; null strings print as "null" too.
   public String toString() {
      // 560 is an initial capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.host.ProtocolEndpoint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            // The "" concatenation prints a null element as "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Commas separate elements and never follow the last one. Two elements give "a,\n"
            // then "b\n".
            if(i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("peType = ").append(getPeType())
               .append(",").append("\n");
      objString.append("   ").append("type = ").append(getType())
               .append(",").append("\n");
      objString.append("   ").append("uuid = ").append(getUuid())
               .append(",").append("\n");
      objString.append("   ").append("hostKey = ");
      if(getHostKey()==null) {
         objString.append("null");
      } else {
         // The label names HostSystem, matching the @managedObjectType tag, rather than
         // ManagedObjectReference.
         objString.append("(vim.HostSystem) [\n");
         for(int i=0;i<getHostKey().length;i++) {
            objString.append("      ").append(StringUtil.indent(""+getHostKey()[i], true));
            if(i<getHostKey().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("storageArray = ").append(getStorageArray())
               .append(",").append("\n");
      objString.append("   ").append("nfsServer = ").append(getNfsServer())
               .append(",").append("\n");
      objString.append("   ").append("nfsDir = ").append(getNfsDir())
               .append(",").append("\n");
      objString.append("   ").append("nfsServerScope = ").append(getNfsServerScope())
               .append(",").append("\n");
      objString.append("   ").append("nfsServerMajor = ").append(getNfsServerMajor())
               .append(",").append("\n");
      objString.append("   ").append("nfsServerAuthType = ").append(getNfsServerAuthType())
               .append(",").append("\n");
      objString.append("   ").append("nfsServerUser = ").append(getNfsServerUser())
               .append(",").append("\n");
      // deviceId is the last property, so it ends with a newline and no comma.
      objString.append("   ").append("deviceId = ").append(getDeviceId())
               .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
