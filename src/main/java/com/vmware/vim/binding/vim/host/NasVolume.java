package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the NAS-specific part of a file system volume. The propertyOrder list matches both the
 * order of the constructor parameters after the three inherited ones and the order toString prints
 * them.
 */
@versionClass(version1.class)
@wsdlName("HostNasVolume")
@data
@propertyOrder({
   "remoteHost",
   "remotePath",
   "userName",
   "remoteHostNames",
   "securityType",
   "protocolEndpoint",
})
public class NasVolume extends FileSystemVolume {
   // Fixed at 1. Changing it makes earlier serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;
   // Server on which the file system is located
   public String remoteHost;

   // Path to the NFS volume
   public String remotePath;

   // User name for authenticating with the NAS server
   public String userName;

   // Server hostnames on which the file system is located
   public String[] remoteHostNames;

   // Security type, possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I
   public String securityType;

   // Used to specify whether this datastore is mounted as protocol endpoint
   public Boolean protocolEndpoint;

   public NasVolume() {
   }

   // type, name and capacity go to FileSystemVolume, and the rest are stored here. Any of the
   // object parameters may be null, meaning not set.
   public NasVolume(String type, String name, long capacity, String remoteHost, String remotePath, String userName, String[] remoteHostNames, String securityType, Boolean protocolEndpoint) {
      super(type, name, capacity);
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
      this.userName = userName;
      // The array is kept by reference, so later changes to it by the caller show up here.
      this.remoteHostNames = remoteHostNames;
      this.securityType = securityType;
      this.protocolEndpoint = protocolEndpoint;
   }

   /**
    *The IP address or DNS name of the server on which the file system is located.
    */
   @versionClass(version1.class)
   public String getRemoteHost() {
      return this.remoteHost;
   }

   /**
    *The IP address or DNS name of the server on which the file system is located.
    */
   @versionClass(version1.class)
   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   /**
    *The path to the NFS volume.
    */
   @versionClass(version1.class)
   public String getRemotePath() {
      return this.remotePath;
   }

   /**
    *The path to the NFS volume.
    */
   @versionClass(version1.class)
   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   /**
    *The user name for authenticating with the NAS server.
    */
   @optional
   @versionClass(version2.class)
   public String getUserName() {
      return this.userName;
   }

   /**
    *The user name for authenticating with the NAS server.
    */
   @optional
   @versionClass(version2.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   /**
    *List of remote host DNS names.
    */
   @map
   @optional
   @versionClass(version10.class)
   public String[] getRemoteHostNames() {
      // Returns the stored array itself, not a copy.
      return this.remoteHostNames;
   }

   /**
    *List of remote host DNS names.
    */
   @map
   @optional
   @versionClass(version10.class)
   public void setRemoteHostNames(String[] remoteHostNames) {
      this.remoteHostNames = remoteHostNames;
   }

   /**
    *Possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I.
    */
   @optional
   @versionClass(version10.class)
   public String getSecurityType() {
      // The value is a plain String, and the setter does not check it against SecurityType. Any
      // text is accepted.
      return this.securityType;
   }

   /**
    *Possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I.
    */
   @optional
   @versionClass(version10.class)
   public void setSecurityType(String securityType) {
      this.securityType = securityType;
   }

   /**
    *Specifies whether this datastore is mounted as protocol endpoint.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isProtocolEndpoint() {
      // Deprecated alias of getProtocolEndpoint that reads the same field. Null means unset, which
      // is different from false.
      return this.protocolEndpoint;
   }

   /**
    *Specifies whether this datastore is mounted as protocol endpoint.
    */
   @optional
   @versionClass(version10.class)
   public Boolean getProtocolEndpoint() {
      return this.protocolEndpoint;
   }

   /**
    *Specifies whether this datastore is mounted as protocol endpoint.
    */
   @optional
   @versionClass(version10.class)
   public void setProtocolEndpoint(Boolean protocolEndpoint) {
      this.protocolEndpoint = protocolEndpoint;
   }

   /**
    * User information specific to an NFS datastore.
    */
   @versionClass(version10.class)
   @wsdlName("HostNasVolumeUserInfo")
   @data
   @propertyOrder("user")
   public static class UserInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String user;

      public UserInfo() {
      }

      /**
       * The only field is user. Null leaves it unset.
       */
      public UserInfo(String user) {
         this.user = user;
      }

      /**
       * User name to authenticate
       */
      @versionClass(version10.class)
      public String getUser() {
         return this.user;
      }

      /**
       * User name to authenticate
       */
      @versionClass(version10.class)
      public void setUser(String user) {
         this.user = user;
      }

      @Override
      public String toString() {
         // 120 is only the starting capacity.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.UserInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(
                  i < getDynamicProperty().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // user is the last field, so it has no trailing comma.
         objString.append("   ").append("user = ").append(getUser()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The set of security types that can be used to connect to an NFS datastore.
    */
   @versionClass(version10.class)
   @wsdlName("HostNasVolumeSecurityType")
   public static enum SecurityType {
      /**
       * The constant names match the strings held in securityType. name() gives the text to store
       * there.
       */
      AUTH_SYS,

      SEC_KRB5,

      SEC_KRB5I,
   }

   /**
    * The NAS volume creation specification.
    */
   @versionClass(version1.class)
   @wsdlName("HostNasVolumeSpec")
   @data
   @propertyOrder({
      "remoteHost",
      "remotePath",
      "localPath",
      "accessMode",
      "type",
      "userName",
      "password",
      "remoteHostNames",
      "securityType",
      "vmknicToBind",
      "vmknicBound",
      "connections",
   })
   public static class Specification extends DynamicDataImpl {
      // Fixed at 1 so earlier serialized instances still deserialize.
      private static final long serialVersionUID = 1L;
      // The IP address or DNS name of the server on which the file system
      // is located
      public String remoteHost;

      // The path to the server side share
      public String remotePath;

      // Path to create for the volume in the local file system hierarchy
      public String localPath;

      // The access mode of the remote path
      public String accessMode;

      // The file system type
      public String type;

      // User name for authenticating with the NAS filer
      public String userName;

      // password on the NAS filer used for authentication.
      public String password;

      // Server hostnames on which the file system is located
      public String[] remoteHostNames;

      //Security type, possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I
      public String securityType;

      //Name of the virtual NIC which is used for binding NAS connections
      public String vmknicToBind;

      //Specifies whether to use vmk port group for NFS mount
      public Boolean vmknicBound;

      //The number of NFS connections to be created to a NAS share
      public Integer connections;

      public Specification() {
      }

      // Parameters follow the propertyOrder list. Up to ten Strings sit in a row, so a swap
      // compiles silently and sets the wrong field.
      public Specification(String remoteHost, String remotePath, String localPath, String accessMode, String type, String userName, String password, String[] remoteHostNames, String securityType, String vmknicToBind, Boolean vmknicBound, Integer connections) {
         this.remoteHost = remoteHost;
         this.remotePath = remotePath;
         this.localPath = localPath;
         this.accessMode = accessMode;
         this.type = type;
         this.userName = userName;
         // The password is stored as given. Only toString hides it.
         this.password = password;
         this.remoteHostNames = remoteHostNames;
         this.securityType = securityType;
         this.vmknicToBind = vmknicToBind;
         this.vmknicBound = vmknicBound;
         this.connections = connections;
      }

      /**
       * The IP address or DNS name of the server on which the file system is located.
       */
      @versionClass(version1.class)
      public String getRemoteHost() {
         return this.remoteHost;
      }

      /**
       * The IP address or DNS name of the server on which the file system is located.
       */
      @versionClass(version1.class)
      public void setRemoteHost(String remoteHost) {
         this.remoteHost = remoteHost;
      }

      /**
       * The path to the server side share.
       */
      @versionClass(version1.class)
      public String getRemotePath() {
         return this.remotePath;
      }

      /**
       * The path to the server side share.
       */
      @versionClass(version1.class)
      public void setRemotePath(String remotePath) {
         this.remotePath = remotePath;
      }

      /**
       * Path to create for the volume in the local file system hierarchy.
       */
      @versionClass(version1.class)
      public String getLocalPath() {
         return this.localPath;
      }

      /**
       * Path to create for the volume in the local file system hierarchy.
       */
      @versionClass(version1.class)
      public void setLocalPath(String localPath) {
         this.localPath = localPath;
      }

      /**
       * The access mode of the pathname specified in the RemotePath
       */
      @versionClass(version1.class)
      public String getAccessMode() {
         return this.accessMode;
      }

      /**
       * The access mode of the pathname specified in the RemotePath
       */
      @versionClass(version1.class)
      public void setAccessMode(String accessMode) {
         this.accessMode = accessMode;
      }

      /**
       * The file system type.
       */
      @versionClass(version2.class)
      @optional
      public String getType() {
         return this.type;
      }

      /**
       * The file system type.
       */
      @versionClass(version2.class)
      @optional
      public void setType(String type) {
         this.type = type;
      }

      /**
       * User name for authenticating with the NAS filer
       */
      @versionClass(version2.class)
      @optional
      public String getUserName() {
         return this.userName;
      }

      /**
       * User name for authenticating with the NAS filer
       */
      @versionClass(version2.class)
      @optional
      public void setUserName(String userName) {
         this.userName = userName;
      }

      /**
       * password on the NAS filer used for authentication
       */
      @secret
      @versionClass(version2.class)
      @optional
      public String getPassword() {
         return this.password;
      }

      /**
       * password on the NAS filer used for authentication
       */
      @secret
      @versionClass(version2.class)
      @optional
      public void setPassword(String password) {
         this.password = password;
      }

      /**
       * List of remote host DNS names.
       */
      @map
      @versionClass(version10.class)
      @optional
      public String[] getRemoteHostNames() {
         return this.remoteHostNames;
      }

      /**
       * List of remote host DNS names.
       */
      @map
      @versionClass(version10.class)
      @optional
      public void setRemoteHostNames(String[] remoteHostNames) {
         this.remoteHostNames = remoteHostNames;
      }

      /**
       * Possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I.
       */
      @versionClass(version10.class)
      @optional
      public String getSecurityType() {
         return this.securityType;
      }

      /**
       * Possible values are AUTH_SYS, SEC_KRB5, SEC_KRB5I.
       */
      @versionClass(version10.class)
      @optional
      public void setSecurityType(String securityType) {
         this.securityType = securityType;
      }

      /**
       * Name of the virtual NIC which should be used for binding NAS connections
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public String getVmknicToBind() {
         return this.vmknicToBind;
      }

      /**
       * Name of the virtual NIC which should be used for binding NAS connections
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public void setVmknicToBind(String vmknicToBind) {
         this.vmknicToBind = vmknicToBind;
      }

      /**
       * Specifies whether to use vmk port group for NFS mount
       */
      @Deprecated
      @versionClass(v8_0_1_0.class)
      @optional
      public Boolean isVmknicBound() {
         return this.vmknicBound;
      }

      /**
       * Specifies whether to use vmk port group for NFS mount
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public Boolean getVmknicBound() {
         return this.vmknicBound;
      }

      /**
       * Specifies whether to use vmk port group for NFS mount
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public void setVmknicBound(Boolean vmknicBound) {
         this.vmknicBound = vmknicBound;
      }

      /**
       * The number of NFS connections to be created to an NAS share
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public Integer getConnections() {
         return this.connections;
      }

      /**
       * The number of NFS connections to be created to an NAS share
       */
      @versionClass(v8_0_1_0.class)
      @optional
      public void setConnections(Integer connections) {
         this.connections = connections;
      }

      @Override
      public String toString() {
         // 560 is only the starting capacity, and the builder grows past it when needed.
         StringBuilder objString = new StringBuilder(560);
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(
                  i < getDynamicProperty().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("remoteHost = ").append(getRemoteHost()).append(",\n");
         objString.append("   ").append("remotePath = ").append(getRemotePath()).append(",\n");
         objString.append("   ").append("localPath = ").append(getLocalPath()).append(",\n");
         objString.append("   ").append("accessMode = ").append(getAccessMode()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
         // Only whether a password is set is printed. This string never holds its value.
         objString.append("   ").append("password = ");
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ").append("remoteHostNames = ");
         if (getRemoteHostNames() == null) {
            objString.append("null");
         } else {
            // Host names are appended as they are, without the indent applied to dynamic
            // properties. Every name except the last is followed by a comma.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getRemoteHostNames().length; i++) {
               objString.append("      ").append(getRemoteHostNames()[i]).append(
                  i < getRemoteHostNames().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("securityType = ").append(getSecurityType()).append(",\n");
         objString.append("   ").append("vmknicToBind = ").append(getVmknicToBind()).append(",\n");
         // isVmknicBound is the deprecated alias and reads the same field as getVmknicBound.
         objString.append("   ").append("vmknicBound = ").append(isVmknicBound()).append(",\n");
         // connections is the last field, so it has no trailing comma. A null value prints as
         // "null", meaning not set.
         objString.append("   ").append("connections = ").append(getConnections()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Represents the configuration associated with the details about NAS host.
    */
   @versionClass(version5.class)
   @wsdlName("HostNasVolumeConfig")
   @data
   @propertyOrder({
      "changeOperation",
      "spec",
   })
   public static class Config extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // changeOperation - indicates what the change is
      public String changeOperation;

      // HostNasVolumeSpec that carries the details about each nas host
      public Specification spec;

      public Config() {
      }

      // Either argument may be null, since both properties are optional.
      public Config(String changeOperation, Specification spec) {
         this.changeOperation = changeOperation;
         this.spec = spec;
      }

      /**
       * Indicates what the change is.
       */
      @versionClass(version5.class)
      @optional
      public String getChangeOperation() {
         return this.changeOperation;
      }

      /**
       * Indicates what the change is.
       */
      @versionClass(version5.class)
      @optional
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      /**
       * The details about the nas host.
       */
      @versionClass(version5.class)
      @optional
      public Specification getSpec() {
         return this.spec;
      }

      /**
       * The details about the nas host.
       */
      @versionClass(version5.class)
      @optional
      public void setSpec(Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Config) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(
                  i < getDynamicProperty().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("changeOperation = ").append(getChangeOperation()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // The nested spec prints through its own toString, so its password stays masked here
            // too.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         // spec is the last field, so the closing brace follows directly.
         objString.append("\n}");
         return objString.toString();
      }
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.NasVolume) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(
               i < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The inherited type, name and capacity print before the NAS fields, in constructor order.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("remoteHost = ").append(getRemoteHost()).append(",\n");
      objString.append("   ").append("remotePath = ").append(getRemotePath()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("remoteHostNames = ");
      if (getRemoteHostNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Every host name except the last ends in a comma. An empty array prints just the
         // brackets.
         for (int i = 0; i < getRemoteHostNames().length; i++) {
            objString.append("      ").append(getRemoteHostNames()[i]).append(
               i < getRemoteHostNames().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("securityType = ").append(getSecurityType()).append(",\n");
      // isProtocolEndpoint reads the same field as getProtocolEndpoint. It is the last field, so
      // it has no trailing comma.
      objString.append("   ").append("protocolEndpoint = ").append(isProtocolEndpoint()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
