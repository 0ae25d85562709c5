/*
 * Mutable data holders for a storage topology: the outer class keeps five arrays of adapter, path,
 * target, device and plugin records, and the five nested static classes implement those record
 * types with plain fields. The records point at one another only through String values: a path
 * holds adapter, target and device strings, adapters and devices hold path string arrays, and
 * plugins hold device and claimed-path arrays. Nothing here checks that those strings match any
 * key. Every class can be built empty and filled through setters, or filled in one constructor
 * call, and none validates, copies or sorts what it receives.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.TargetTransport;

public class PlugStoreTopologyImpl extends PlugStoreTopology {
   private static final long serialVersionUID = 1L;
   /**
    * The arrays are kept by reference from the constructor and setters and returned as-is by the
    * getters, so later changes a caller makes to a passed-in or returned array show up in this
    * object; any of the five may be null.
    */
   private Adapter[] adapter;
   private Path[] path;
   private Target[] target;
   private Device[] device;
   private Plugin[] plugin;

   public PlugStoreTopologyImpl() {
   }

   /**
    * Fills all five arrays in one call; passing null for any of them leaves that part unset, the
    * same as the no-argument constructor.
    */
   public PlugStoreTopologyImpl(
      final Adapter[] adapter,
      final Path[] path,
      final Target[] target,
      final Device[] device,
      final Plugin[] plugin)
   {
      this.adapter = adapter;
      this.path = path;
      this.target = target;
      this.device = device;
      this.plugin = plugin;
   }

   @Override
   public Adapter[] getAdapter() {
      return adapter;
   }

   @Override
   public void setAdapter(final Adapter[] adapter) {
      this.adapter = adapter;
   }

   @Override
   public Path[] getPath() {
      return path;
   }

   @Override
   public void setPath(final Path[] path) {
      this.path = path;
   }

   @Override
   public Target[] getTarget() {
      return target;
   }

   @Override
   public void setTarget(final Target[] target) {
      this.target = target;
   }

   @Override
   public Device[] getDevice() {
      return device;
   }

   @Override
   public void setDevice(final Device[] device) {
      this.device = device;
   }

   @Override
   public Plugin[] getPlugin() {
      return plugin;
   }

   @Override
   public void setPlugin(final Plugin[] plugin) {
      this.plugin = plugin;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(200);
      // StringBuilder.append(Object) uses each array's own toString, so an array prints as a JVM
      // type code, an @ and a hex identity hash rather than its elements; a null array prints as
      // null.
      sb.append(PlugStoreTopologyImpl.class.getName())
         .append(":\n")
         .append("adapter = ").append(adapter).append(",\n")
         .append("path = ").append(path).append(",\n")
         .append("target = ").append(target).append(",\n")
         .append("device = ").append(device).append(",\n")
         .append("plugin = ").append(plugin)
         .append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * Target record: a String key plus a TargetTransport reference, both nullable and unchecked.
    */
   public static class TargetImpl extends PlugStoreTopology.Target {
      private static final long serialVersionUID = 1L;
      private String key;
      private TargetTransport transport;

      public TargetImpl() {}

      public TargetImpl(
         final String key,
         final TargetTransport transport)
      {
         this.key = key;
         this.transport = transport;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public TargetTransport getTransport() {
         return transport;
      }

      @Override
      public void setTransport(final TargetTransport transport) {
         this.transport = transport;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(80);
         // The header is the outer class's full name, a dot and TargetImpl, so it reads
         // PlugStoreTopologyImpl.TargetImpl rather than the $ form that getName would give for a
         // nested class.
         sb.append(PlugStoreTopologyImpl.class.getName()).append(".").append(TargetImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("transport = ");
         // The transport is shown as class name, @ and hex hashCode instead of through its own
         // toString, so its contents are not printed; the null check keeps transport.getClass()
         // from throwing a NullPointerException.
         if (transport == null) {
            sb.append("null");
         } else {
            sb.append(transport.getClass().getName()).append("@").append(Integer.toHexString(transport.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Plugin record: a key, a name and two String arrays, with the arrays stored and returned by
    * reference.
    */
   public static class PluginImpl extends PlugStoreTopology.Plugin {
      private static final long serialVersionUID = 1L;
      private String key;
      private String name;
      private String[] device;
      private String[] claimedPath;

      public PluginImpl() {}

      /**
       * Arguments are stored in declaration order without checks; a null array is kept as null.
       */
      public PluginImpl(
         final String key,
         final String name,
         final String[] device,
         final String[] claimedPath)
      {
         this.key = key;
         this.name = name;
         this.device = device;
         this.claimedPath = claimedPath;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public String[] getDevice() {
         return device;
      }

      @Override
      public void setDevice(final String[] device) {
         this.device = device;
      }

      @Override
      public String[] getClaimedPath() {
         return claimedPath;
      }

      @Override
      public void setClaimedPath(final String[] claimedPath) {
         this.claimedPath = claimedPath;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(160);
         // As in the outer toString, device and claimedPath print as array type and identity-hash
         // tokens, not as their element strings.
         sb.append(PlugStoreTopologyImpl.class.getName()).append(".").append(PluginImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("name = ").append(name).append(",\n")
            .append("device = ").append(device).append(",\n")
            .append("claimedPath = ").append(claimedPath)
            .append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Device record: a key, a lun string and an array of path strings.
    */
   public static class DeviceImpl extends PlugStoreTopology.Device {
      private static final long serialVersionUID = 1L;
      private String key;
      private String lun;
      private String[] path;

      public DeviceImpl() {}

      public DeviceImpl(
         final String key,
         final String lun,
         final String[] path)
      {
         this.key = key;
         this.lun = lun;
         this.path = path;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public String getLun() {
         return lun;
      }

      @Override
      public void setLun(final String lun) {
         this.lun = lun;
      }

      @Override
      public String[] getPath() {
         return path;
      }

      @Override
      public void setPath(final String[] path) {
         this.path = path;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         sb.append(PlugStoreTopologyImpl.class.getName()).append(".").append(DeviceImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("lun = ");
         // lun is a String but is printed in object-reference form: class name, @ and
         // Integer.toHexString of String.hashCode. For lun "a" (hash 97) the line reads lun =
         // java.lang.String@61, and the text itself does not appear.
         if (lun == null) {
            sb.append("null");
         } else {
            sb.append(lun.getClass().getName()).append("@").append(Integer.toHexString(lun.hashCode()));
         }
         sb.append(",\n")
            .append("path = ").append(path)
            .append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Path record: a key and name, three optional numbers, and three String links to an adapter, a
    * target and a device.
    */
   public static class PathImpl extends PlugStoreTopology.Path {
      private static final long serialVersionUID = 1L;
      private String key;
      private String name;
      /**
       * The three numbers are boxed Integers so each can be absent; null is stored as is and
       * printed as null, and unboxing a null one into an int throws NullPointerException.
       */
      private Integer channelNumber;
      private Integer targetNumber;
      private Integer lunNumber;
      private String adapter;
      private String target;
      private String device;

      public PathImpl() {}

      /**
       * Eight parameters in field order; null is accepted for every one, including the Integer
       * numbers.
       */
      public PathImpl(
         final String key,
         final String name,
         final Integer channelNumber,
         final Integer targetNumber,
         final Integer lunNumber,
         final String adapter,
         final String target,
         final String device)
      {
         this.key = key;
         this.name = name;
         this.channelNumber = channelNumber;
         this.targetNumber = targetNumber;
         this.lunNumber = lunNumber;
         this.adapter = adapter;
         this.target = target;
         this.device = device;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public Integer getChannelNumber() {
         return channelNumber;
      }

      @Override
      public void setChannelNumber(final Integer channelNumber) {
         this.channelNumber = channelNumber;
      }

      @Override
      public Integer getTargetNumber() {
         return targetNumber;
      }

      @Override
      public void setTargetNumber(final Integer targetNumber) {
         this.targetNumber = targetNumber;
      }

      @Override
      public Integer getLunNumber() {
         return lunNumber;
      }

      @Override
      public void setLunNumber(final Integer lunNumber) {
         this.lunNumber = lunNumber;
      }

      @Override
      public String getAdapter() {
         return adapter;
      }

      @Override
      public void setAdapter(final String adapter) {
         this.adapter = adapter;
      }

      @Override
      public String getTarget() {
         return target;
      }

      @Override
      public void setTarget(final String target) {
         this.target = target;
      }

      @Override
      public String getDevice() {
         return device;
      }

      @Override
      public void setDevice(final String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         // 320 is only a starting capacity; the builder grows if the values are longer.
         final StringBuilder sb = new StringBuilder(320);
         // The numbers are appended by value, but adapter, target and device below are printed in
         // hash form, like DeviceImpl's lun.
         sb.append(PlugStoreTopologyImpl.class.getName()).append(".").append(PathImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("name = ").append(name).append(",\n")
            .append("channelNumber = ").append(channelNumber).append(",\n")
            .append("targetNumber = ").append(targetNumber).append(",\n")
            .append("lunNumber = ").append(lunNumber).append(",\n")
            .append("adapter = ");
         // For adapter "ab", the hashCode is 97*31+98 = 3105, which is c21 in hex, so the line
         // reads adapter = java.lang.String@c21.
         if (adapter == null) {
            sb.append("null");
         } else {
            sb.append(adapter.getClass().getName()).append("@").append(Integer.toHexString(adapter.hashCode()));
         }
         sb.append(",\n")
            .append("target = ");
         // String.hashCode depends only on the content, so two paths whose target strings are
         // equal print the same hash here.
         if (target == null) {
            sb.append("null");
         } else {
            sb.append(target.getClass().getName()).append("@").append(Integer.toHexString(target.hashCode()));
         }
         sb.append(",\n")
            .append("device = ");
         // device is the last field, so no comma follows it before the inherited section.
         if (device == null) {
            sb.append("null");
         } else {
            sb.append(device.getClass().getName()).append("@").append(Integer.toHexString(device.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Adapter record: a key, an adapter string and an array of path strings.
    */
   public static class AdapterImpl extends PlugStoreTopology.Adapter {
      private static final long serialVersionUID = 1L;
      private String key;
      private String adapter;
      private String[] path;

      public AdapterImpl() {}

      public AdapterImpl(
         final String key,
         final String adapter,
         final String[] path)
      {
         this.key = key;
         this.adapter = adapter;
         this.path = path;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public String getAdapter() {
         return adapter;
      }

      @Override
      public void setAdapter(final String adapter) {
         this.adapter = adapter;
      }

      @Override
      public String[] getPath() {
         return path;
      }

      @Override
      public void setPath(final String[] path) {
         this.path = path;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         sb.append(PlugStoreTopologyImpl.class.getName()).append(".").append(AdapterImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("adapter = ");
         // As in PathImpl, the adapter string prints as java.lang.String@ plus its hex hashCode,
         // and path prints as an array identity token.
         if (adapter == null) {
            sb.append("null");
         } else {
            sb.append(adapter.getClass().getName()).append("@").append(Integer.toHexString(adapter.hashCode()));
         }
         sb.append(",\n")
            .append("path = ").append(path)
            .append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

}
