/*
 * Declares a managed interface for querying and acting on HMS servers from VC, together with the
 * data classes its properties return. Every call returns void and delivers its result through the
 * Future it is given. The two property readers yield an HmsServerInfo and an array of
 * HmsServerInfoByUuid entries, refreshHmsServerInfo completes with no value, and remoteSync and
 * unconfigureReplicationGroup complete with a Task reference. An HmsServerInfoByUuid wraps an
 * HmsServerInfo under a UUID key, and HmsServerInfo in turn holds an optional HmsRuntimeInfo, so
 * one remote entry can nest three objects. Each toString embeds the next object's output.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HmsProxy managed object provides information on HMS servers.
 */
@managed
@fullyQualifiedEvdatixName("dr.hbrProvider.HmsProxy")
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrHbrProviderHmsProxy")
public interface HmsProxy extends ManagedObject {
   /**
    * This property returns information on the HMS server that the VC is
    * paired with.
    *
    * @param _valueCallback A callback when the property has been received.
    *                       The type of the property is HmsServerInfo.
    */
   @readonly
   @name("hmsServerInfo")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @optional
   void getHmsServerInfo(@optional Future<HmsServerInfo> _valueCallback);

   /**
    * This property returns the remote HMS servers known to VC, identified by
    * HMS UUIDs.
    *
    * @param _valueCallback A callback when the property has been received.
    *                       The type of the property is HmsServerInfoByUuid.
    */
   @readonly
   @name("remoteHmsServerInfo")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @optional
   @map
   void getRemoteHmsServerInfo(@optional Future<HmsServerInfoByUuid[]> _valueCallback);

   /**
    * Refresh HMS server info on VC.
    */
   @wsdlName("HmsProxyRefreshHmsServerInfo")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @privilege("System.View")
   void refreshHmsServerInfo(Future<Void> _returnValueCallback);

   /**
    * API to request a sync of a group
    *
    * @param group Group
    * @param vms A list of VMs to be synced.
    * @param online Whether the sync is online
    * @param _taskCallback The ManagedObjectReference of the task.
    */
   @wsdlName("HmsProxyRemoteSync_Task")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @internal
   @faults({
         "DrHbrProviderFaultHmsServerNotFound",
         "DrHbrProviderFaultOnlineSyncVmsNotPoweredOn",
         "HbrProviderSyncFault"
   })
   void remoteSync(
         @managedObjectType("com.vmware.vim.binding.hms.Group")
         @name("group")
         @versionClass(com.vmware.vim.binding.dr.version.version0.class)
         ManagedObjectReference group,
         @name("vms")
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @versionClass(com.vmware.vim.binding.dr.version.version0.class)
         @map
         ManagedObjectReference[] vms,
         @name("online")
         @versionClass(com.vmware.vim.binding.dr.version.version0.class)
         boolean online,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskCallback);

   /**
    * API to unconfigure a replication group
    *
    * @param hmsGroup HMS Group
    * @param _taskCallback The ManagedObjectReference of the task.
    */
   @wsdlName("HmsProxyUnconfigureReplicationGroup_Task")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @internal
   @faults({
         "DrHbrProviderFaultHmsServerNotFound",
         "DrHbrProviderFaultOnlineSyncVmsNotPoweredOn",
         "DrFaultRemoteSiteNotFound",
         "DrFaultConnectionDownFault"
   })
   void unconfigureReplicationGroup(
         @managedObjectType("com.vmware.vim.binding.hms.Group")
         @name("hmsGroup")
         @versionClass(com.vmware.vim.binding.dr.version.version0.class)
         ManagedObjectReference hmsGroup,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskCallback);

   /**
    * Data structure to hold HMS server runtime information
    */
   @wsdlName("DrHbrProviderHmsProxyHmsRuntimeInfo")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @data
   @propertyOrder({
      "name",
      "uuid",
      "paired",
      "connected"
   })
   class HmsRuntimeInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Held constant so that, under Java serialization, forms written by other builds still
      // match; changing it makes them fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Null until set, since the no-argument constructor assigns nothing; toString then prints
      // name = null, because StringBuilder.append writes a null reference as that text.
      public String name;

      // A plain String with no format check; nothing in these classes ties it to
      // HmsServerInfoByUuid.key or keeps the two equal.
      public String uuid;

      // Primitive, so it can never be absent: a default-constructed object reports false, which
      // cannot be told apart from an explicit false.
      public boolean paired;

      // Independent of paired; no code here keeps the two flags consistent, so any combination,
      // such as connected true with paired false, can be stored.
      public boolean connected;

      // Leaves name and uuid null and both flags false.
      public HmsRuntimeInfo () {}

      public HmsRuntimeInfo (
            String name,
            String uuid,
            boolean paired,
            boolean connected) {
         // Arguments are assigned as given, with no null checks, so a null name or uuid is
         // accepted.
         this.name = name;
         this.uuid = uuid;
         this.paired = paired;
         this.connected = connected;
      }

      /**
       * HMS server name
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getName() {
         return this.name;
      }

      /**
       * HMS server name
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * HMS server UUID
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getUuid() {
         return this.uuid;
      }

      /**
       * HMS server UUID
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * True if VC is paired with the HMS server
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public boolean isPaired() {
         return this.paired;
      }

      /**
       * True if VC is paired with the HMS server
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setPaired(boolean paired) {
         this.paired = paired;
      }

      /**
       * True if VC is connected to the HMS server
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public boolean isConnected() {
         return this.connected;
      }

      /**
       * True if VC is connected to the HMS server
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setConnected(boolean connected) {
         this.connected = connected;
      }

      @Override
      public String toString() {
         // The starting capacity of 240 is a sizing hint only; the builder expands if names or
         // UUIDs are long.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.hbrProvider.HmsRuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // dynamicProperty comes from DynamicDataImpl; when null it prints as null, otherwise each
         // element is printed inside brackets, comma-separated except after the last.
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i)
            {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Strings and booleans are appended directly, without StringUtil.indent, so a null name
         // or uuid appears as null on the same line.
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         objString.append("   ").append("paired = ").append(isPaired()).append(",\n");
         // No comma follows the final field, so the closing brace comes after a bare newline.
         objString.append("   ").append("connected = ").append(isConnected());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Object that contains HMS server information
    */
   @wsdlName("DrHbrProviderHmsProxyHmsServerInfo")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @data
   @propertyOrder({
      "url",
      "version",
      "ownerId",
      "thumbprint",
      "runtimeInfo"
   })
   class HmsServerInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Held constant so that, under Java serialization, forms written by other builds still
      // match; changing it makes them fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Stored as given, with no parsing or validation of its form.
      public String url;

      public String version;

      // Its accessors lack the @optional mark that thumbprint and runtimeInfo carry, yet
      // setOwnerId still accepts null and nothing here rejects it.
      public String ownerId;

      // Marked @optional on its accessors; toString appends it directly, so an absent thumbprint
      // shows as null.
      public String thumbprint;

      // Nested object stored by reference; when present, toString embeds its whole multi-line
      // output, so printing an HmsServerInfo also shows the runtime flags.
      public HmsRuntimeInfo runtimeInfo;

      // All five fields start null.
      public HmsServerInfo () {}

      public HmsServerInfo (
            String url,
            String version,
            String ownerId,
            String thumbprint,
            HmsRuntimeInfo runtimeInfo) {
         this.url = url;
         this.version = version;
         this.ownerId = ownerId;
         this.thumbprint = thumbprint;
         this.runtimeInfo = runtimeInfo;
      }

      /**
       * Server URL
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getUrl() {
         return this.url;
      }

      /**
       * Server URL
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setUrl(String url) {
         this.url = url;
      }

      /**
       * Server version string
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getVersion() {
         return this.version;
      }

      /**
       * Server version string
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * HMS owner id
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getOwnerId() {
         return this.ownerId;
      }

      /**
       * HMS owner id
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }

      /**
       * Server thumbprint
       */
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getThumbprint() {
         return this.thumbprint;
      }

      /**
       * Server thumbprint
       */
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setThumbprint(String thumbprint) {
         this.thumbprint = thumbprint;
      }

      /**
       * Runtime info about HMS
       */
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public HmsRuntimeInfo getRuntimeInfo() {
         return this.runtimeInfo;
      }

      /**
       * Runtime info about HMS
       */
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setRuntimeInfo(HmsRuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      @Override
      public String toString() {
         // The starting capacity is a sizing hint; the nested runtimeInfo text can push the output
         // past it, and the builder then grows.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.hbrProvider.HmsServerInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i)
            {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("url = ").append(getUrl()).append(",\n");
         objString.append("   ").append("version = ").append(getVersion()).append(",\n");
         objString.append("   ").append("ownerId = ").append(getOwnerId()).append(",\n");
         objString.append("   ").append("thumbprint = ").append(getThumbprint()).append(",\n");
         objString.append("   ").append("runtimeInfo = ");
         // A null runtimeInfo prints as null directly instead of going through StringUtil.indent.
         if (getRuntimeInfo() == null)
         {
            objString.append("null");
         }
         else
         {
            // The nested runtime info's own toString output, braces included, is indented and
            // placed after runtimeInfo =.
            objString.append(StringUtil.indent("" + getRuntimeInfo(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Map entry for the remoteHmsServerInfo property
    */
   @wsdlName("DrHbrProviderHmsProxyHmsServerInfoByUuid")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @data
   @propertyOrder({
      "key",
      "hmsServerInfo"
   })
   class HmsServerInfoByUuid extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Held constant so that, under Java serialization, forms written by other builds still
      // match; changing it makes them fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Key of one entry in the remoteHmsServerInfo array; nothing in this class checks that keys
      // across that array are distinct or non-null, so duplicates can be stored.
      public String key;

      // Holds the full server description, so each remote entry nests an HmsServerInfo and,
      // through it, an HmsRuntimeInfo.
      public HmsServerInfo hmsServerInfo;

      // Both fields start null.
      public HmsServerInfoByUuid () {}

      public HmsServerInfoByUuid (
            String key,
            HmsServerInfo hmsServerInfo) {
         // Both arguments are stored by reference; the HmsServerInfo is not copied, so later
         // changes to it show up through this entry.
         this.key = key;
         this.hmsServerInfo = hmsServerInfo;
      }

      /**
       * HMS UUID
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public String getKey() {
         return this.key;
      }

      /**
       * HMS UUID
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * HMS server information
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public HmsServerInfo getHmsServerInfo() {
         return this.hmsServerInfo;
      }

      /**
       * HMS server information
       */
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setHmsServerInfo(HmsServerInfo hmsServerInfo) {
         this.hmsServerInfo = hmsServerInfo;
      }

      @Override
      public String toString() {
         // The starting capacity is a sizing hint; the nested server and runtime text usually
         // exceeds it, and the builder then grows.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.hbrProvider.HmsServerInfoByUuid) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i)
            {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The key string is appended directly, while hmsServerInfo below goes through
         // StringUtil.indent after a null check.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("hmsServerInfo = ");
         if (getHmsServerInfo() == null)
         {
            objString.append("null");
         }
         else
         {
            // Embeds the whole HmsServerInfo output, which in turn embeds its HmsRuntimeInfo, so
            // one entry can print three nested blocks.
            objString.append(StringUtil.indent("" + getHmsServerInfo(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
