package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type shows what installed storage plugins are present on the host.
 *
 * It expands a full topology from adapter to target to device to paths.
 */
@versionClass(version5.class)
@wsdlName("HostPlugStoreTopology")
@data
@propertyOrder({"adapter","path","target","device","plugin"})
public class PlugStoreTopology extends DynamicDataImpl {
   // Changing this value makes instances serialized under the old value fail to deserialize with
   // an InvalidClassException.
   private static final long serialVersionUID = 1L;
   // Entries in these arrays refer to each other by key strings, not by object references. A link
   // field holds the key of an entry of the type named in its @linkType. Nothing here checks that
   // such a key resolves or that keys are unique.
   public Adapter[] adapter;
   public Path[] path;
   public Target[] target;
   public Device[] device;
   public Plugin[] plugin;

   // All five arrays start null. Null is how an absent optional property reads.
   public PlugStoreTopology() {
   }

   public PlugStoreTopology(
      Adapter[] adapter,
      Path[] path,
      Target[] target,
      Device[] device,
      Plugin[] plugin
   ) {
      // The arrays are stored as given, not copied. Later writes into an array by the caller show
      // up in this object, and the reverse also holds.
      this.adapter = adapter;
      this.path = path;
      this.target = target;
      this.device = device;
      this.plugin = plugin;
   }

   /**
    * The adapter data object type shows the topology for all paths to an adapter.
    *
    * This data object type has a set of multiple paths which use the same adapter.
    *
    * The key is the adapter identifier.
    */
   @versionClass(version5.class)
   @wsdlName("HostPlugStoreTopologyAdapter")
   @data
   @propertyOrder({"key","adapter","path"})
   public static class Adapter extends DynamicDataImpl {
      // Same serialization rule as the outer class. Changing this value breaks reading instances
      // stored under the old value.
      private static final long serialVersionUID = 1L;

      /**
       * Adapter unique identifier.
       */
      public String key;
      /**
       * Reference to the adapter HostBusAdapter.key.
       */
      public String adapter;
      /**
       * Array of path identifiers which reference the adapters.
       */
      public String[] path;


      public Adapter() {
      }

      public Adapter(
         String key,
         String adapter,
         String[] path
      ) {
         this.key = key;
         this.adapter = adapter;
         this.path = path;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      // This is the key of a HostBusAdapter, a type that is not held in this topology.
      // Path.adapter is different: it holds the key of an Adapter entry in this object.
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(version5.class)
      public String getAdapter() {
         return this.adapter;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(version5.class)
      public void setAdapter(String adapter) {
         this.adapter = adapter;
      }

      // These are keys of Path entries in this topology. The array is null when absent and may
      // also be empty.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public String[] getPath() {
         return this.path;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public void setPath(String[] path) {
         this.path = path;
      }

      @Override
      public String toString() {
         // The capacity is only a starting size. The builder grows when the output is longer.
         StringBuilder objString =
            new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology.Adapter");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("adapter = ");
         // A link field prints as its class name and hash code, not as the key text. For the key
         // "a" this prints java.lang.String@61, because "a".hashCode() is 97, which is 0x61.
         // Compare the key fields directly when you need the actual value.
         if (this.adapter == null) {
            objString.append("null");
         } else {
            objString.append(this.adapter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.adapter.hashCode()));
         }
         objString.append(",\n");
         objString.append("path = ");
         // An array appended here goes through String.valueOf, so it prints as a type tag and
         // identity hash, such as [Ljava.lang.String;@ followed by hex digits. Its elements are
         // never listed. A null array prints "null".
         objString.append(this.path);
         objString.append("\n");
         objString.append("inherited from ");
         // Base-class output always comes last, after this class's own fields.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The path data object type shows the topology for one path.
    *
    * This data object type has one path with links to its adapter, target and device.
    *
    * The key is the path identifier.
    */
   @versionClass(version5.class)
   @wsdlName("HostPlugStoreTopologyPath")
   @data
   @propertyOrder({"key","name","channelNumber","targetNumber","lunNumber","adapter","target","device"})
   public static class Path extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Path identifier.
       */
      public String key;
      /**
       * Canonical name of path.
       */
      public String name;
      /**
       * The channel number.
       */
      public Integer channelNumber;
      /**
       * The target number.
       */
      public Integer targetNumber;
      /**
       * The LUN number.
       */
      public Integer lunNumber;
      /**
       * Reference to adapter.
       */
      public String adapter;
      /**
       * Reference to target.
       */
      public String target;
      /**
       * Reference to device.
       */
      public String device;


      public Path() {
      }

      // The parameters follow the order listed in @propertyOrder. The three Integer parameters
      // accept null for a number that is not reported.
      public Path(
         String key,
         String name,
         Integer channelNumber,
         Integer targetNumber,
         Integer lunNumber,
         String adapter,
         String target,
         String device
      ) {
         // Every field is assigned with no checks, so null keys or names are accepted even though
         // those properties are not marked @optional.
         this.key = key;
         this.name = name;
         this.channelNumber = channelNumber;
         this.targetNumber = targetNumber;
         this.lunNumber = lunNumber;
         this.adapter = adapter;
         this.target = target;
         this.device = device;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      // Returns null when the channel number is absent, and 0 is a real value distinct from
      // absent. Unboxing the result into an int throws NullPointerException when it is null.
      @optional
      @versionClass(version5.class)
      public Integer getChannelNumber() {
         return this.channelNumber;
      }

      @optional
      @versionClass(version5.class)
      public void setChannelNumber(Integer channelNumber) {
         this.channelNumber = channelNumber;
      }

      // Same null rule as the channel number. Check for null before unboxing.
      @optional
      @versionClass(version5.class)
      public Integer getTargetNumber() {
         return this.targetNumber;
      }

      @optional
      @versionClass(version5.class)
      public void setTargetNumber(Integer targetNumber) {
         this.targetNumber = targetNumber;
      }

      // Same null rule as the channel number. A LUN number of 0 is not the same as an absent one.
      @optional
      @versionClass(version5.class)
      public Integer getLunNumber() {
         return this.lunNumber;
      }

      @optional
      @versionClass(version5.class)
      public void setLunNumber(Integer lunNumber) {
         this.lunNumber = lunNumber;
      }

      // This holds the key of an Adapter entry in this topology, which should match some
      // Adapter.key in the adapter array. It is not a HostBusAdapter key. It may be null because
      // the property is optional.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Adapter")
      @optional
      @versionClass(version5.class)
      public String getAdapter() {
         return this.adapter;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Adapter")
      @optional
      @versionClass(version5.class)
      public void setAdapter(String adapter) {
         this.adapter = adapter;
      }

      // This holds the key of a Target entry in this topology, or null when absent.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Target")
      @optional
      @versionClass(version5.class)
      public String getTarget() {
         return this.target;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Target")
      @optional
      @versionClass(version5.class)
      public void setTarget(String target) {
         this.target = target;
      }

      // This holds the key of a Device entry in this topology, or null when absent.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
      @optional
      @versionClass(version5.class)
      public String getDevice() {
         return this.device;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
      @optional
      @versionClass(version5.class)
      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology.Path");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("channelNumber = ");
         objString.append(this.channelNumber);
         objString.append(",\n");
         objString.append("targetNumber = ");
         objString.append(this.targetNumber);
         objString.append(",\n");
         objString.append("lunNumber = ");
         objString.append(this.lunNumber);
         objString.append(",\n");
         objString.append("adapter = ");
         // Same rule as the adapter: only the class name and hash code are shown for target and
         // device below, not their key text.
         if (this.adapter == null) {
            objString.append("null");
         } else {
            objString.append(this.adapter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.adapter.hashCode()));
         }
         objString.append(",\n");
         objString.append("target = ");
         if (this.target == null) {
            objString.append("null");
         } else {
            objString.append(this.target.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.target.hashCode()));
         }
         objString.append(",\n");
         objString.append("device = ");
         if (this.device == null) {
            objString.append("null");
         } else {
            objString.append(this.device.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.device.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The device data object type shows the paths to a device.
    *
    * The key is the device identifier.
    */
   @versionClass(version5.class)
   @wsdlName("HostPlugStoreTopologyDevice")
   @data
   @propertyOrder({"key","lun","path"})
   public static class Device extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Device unique identifier.
       */
      public String key;
      /**
       * Reference to the ScsiLun of the device.
       */
      public String lun;
      /**
       * Array of paths references that point to this device.
       */
      public String[] path;


      public Device() {
      }

      public Device(
         String key,
         String lun,
         String[] path
      ) {
         this.key = key;
         this.lun = lun;
         this.path = path;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      // This holds the key of a ScsiLun, a type that is not held in this topology.
      @link
      @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(version5.class)
      public String getLun() {
         return this.lun;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(version5.class)
      public void setLun(String lun) {
         this.lun = lun;
      }

      // These are keys of Path entries. The array is null when absent and may also be empty.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public String[] getPath() {
         return this.path;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public void setPath(String[] path) {
         this.path = path;
      }

      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology.Device");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("lun = ");
         if (this.lun == null) {
            objString.append("null");
         } else {
            objString.append(this.lun.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.lun.hashCode()));
         }
         objString.append(",\n");
         objString.append("path = ");
         objString.append(this.path);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The plugin data object type shows which storage plugin claims which paths.
    */
   @versionClass(version5.class)
   @wsdlName("HostPlugStoreTopologyPlugin")
   @data
   @propertyOrder({"key","name","device","claimedPath"})
   public static class Plugin extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The plugin key.
       */
      public String key;
      /**
       * The plugin name.
       */
      public String name;
      /**
       * The plugin device.
       *
       * Points to one or more PlugStoreTopology.Device.
       */
      public String[] device;
      /**
       * The claimed device paths.
       *
       * Points to one or more PlugStoreTopology.Path.
       */
      public String[] claimedPath;


      public Plugin() {
      }

      public Plugin(
         String key,
         String name,
         String[] device,
         String[] claimedPath
      ) {
         this.key = key;
         this.name = name;
         this.device = device;
         this.claimedPath = claimedPath;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      // These are keys of Device entries, while claimedPath holds keys of Path entries. Both
      // arrays may be null.
      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
      @map
      @optional
      @versionClass(version5.class)
      public String[] getDevice() {
         return this.device;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
      @map
      @optional
      @versionClass(version5.class)
      public void setDevice(String[] device) {
         this.device = device;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public String[] getClaimedPath() {
         return this.claimedPath;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
      @map
      @optional
      @versionClass(version5.class)
      public void setClaimedPath(String[] claimedPath) {
         this.claimedPath = claimedPath;
      }

      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology.Plugin");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("device = ");
         // As in the other toString methods, device and claimedPath print as array references
         // without their keys.
         objString.append(this.device);
         objString.append(",\n");
         objString.append("claimedPath = ");
         objString.append(this.claimedPath);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The target data object type shows a target and how it is reached.
    *
    * The key is the target identifier.
    */
   @versionClass(version5.class)
   @wsdlName("HostPlugStoreTopologyTarget")
   @data
   @propertyOrder({"key","transport"})
   public static class Target extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Target key.
       */
      public String key;
      /**
       * Target information that specifies how to find the target.
       */
      public TargetTransport transport;


      public Target() {
      }

      public Target(
         String key,
         TargetTransport transport
      ) {
         this.key = key;
         this.transport = transport;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      // Returns null when no transport is reported.
      @optional
      @versionClass(version5.class)
      public TargetTransport getTransport() {
         return this.transport;
      }

      @optional
      @versionClass(version5.class)
      public void setTransport(TargetTransport transport) {
         this.transport = transport;
      }

      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology.Target");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("transport = ");
         // Only the transport's class name and hash code are printed, never its contents.
         if (this.transport == null) {
            objString.append("null");
         } else {
            objString.append(this.transport.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.transport.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The set of adapter data object types for this host.
    *
    * An adapter data object type has a key for the adapter and the paths that use this adapter.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public Adapter[] getAdapter() {
      // Returns the stored array itself, so writing into it changes this object.
      return this.adapter;
   }

   /**
    * The set of adapter data object types for this host.
    *
    * An adapter data object type has a key for the adapter and the paths that use this adapter.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public void setAdapter(Adapter[] adapter) {
      // Accepts null, which reads as the property being absent. No check is made that keys are
      // unique or that links resolve.
      this.adapter = adapter;
   }

   /**
    * The set of path data object types for this host.
    *
    * A path data object type has the targets, devices and adapters that are used on this path.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public Path[] getPath() {
      // Returns the stored array itself, not a copy.
      return this.path;
   }

   /**
    * The set of path data object types for this host.
    *
    * A path data object type has the targets, devices and adapters that are used on this path.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public void setPath(Path[] path) {
      this.path = path;
   }

   /**
    * The set of target data object types for this host.
    *
    * A target data object type has a key for the target and its transport.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public Target[] getTarget() {
      // Returns the stored array itself, not a copy.
      return this.target;
   }

   /**
    * The set of target data object types for this host.
    *
    * A target data object type has a key for the target and its transport.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public void setTarget(Target[] target) {
      this.target = target;
   }

   /**
    * The set of device data object types for this host.
    *
    * A device data object type has a key for the device and the paths that use this device.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public Device[] getDevice() {
      // Returns the stored array itself, not a copy.
      return this.device;
   }

   /**
    * The set of device data object types for this host.
    *
    * A device data object type has a key for the device and the paths that use this device.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public void setDevice(Device[] device) {
      this.device = device;
   }

   /**
    * The set of plugin data object types for this host.
    *
    * A plugin data object type has a set of devices and claimed paths for this plugin.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public Plugin[] getPlugin() {
      // Returns the stored array itself, not a copy.
      return this.plugin;
   }

   /**
    * The set of plugin data object types for this host.
    *
    * A plugin data object type has a set of devices and claimed paths for this plugin.
    */
   @linkable
   @map
   @optional
   @versionClass(version5.class)
   public void setPlugin(Plugin[] plugin) {
      this.plugin = plugin;
   }

   // Each of the five arrays prints as a reference, not as its entries. To see an entry's fields,
   // call that entry's own toString.
   @Override
   public String toString() {
      StringBuilder objString =
         new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.host.PlugStoreTopology");
      objString.append(":\n");
      objString.append("adapter = ");
      objString.append(this.adapter);
      objString.append(",\n");
      objString.append("path = ");
      objString.append(this.path);
      objString.append(",\n");
      objString.append("target = ");
      objString.append(this.target);
      objString.append(",\n");
      objString.append("device = ");
      objString.append(this.device);
      objString.append(",\n");
      objString.append("plugin = ");
      objString.append(this.plugin);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
