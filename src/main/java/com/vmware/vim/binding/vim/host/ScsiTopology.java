/*
 * Holds a tree of plain data that describes SCSI topology. A ScsiTopology holds an array of
 * Interface entries, each Interface holds an array of Target entries, and each Target holds an
 * array of Lun entries plus one TargetTransport. No method here builds, walks or validates that
 * tree: every class only stores what its constructor or setters are given and hands the same
 * references back through its getters. Interface.adapter and Lun.scsiLun are plain Strings that
 * the link annotations tie to other types. Each toString prints one level only, showing nested
 * arrays and linked values in class-name-and-hash form, and ends with the superclass output.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ScsiTopology</code> data object type stores SCSI topology information discovered through the SCSI inquiry commands of a host.
 */
@versionClass(value = version2.class)
@wsdlName("HostScsiTopology")
@data
@propertyOrder(value = { "adapter" })
public class ScsiTopology extends DynamicDataImpl {

   private static final long  serialVersionUID = 1L;
   // Array of adapter interfaces, null when none was set. It is shared by reference, so later
   // changes a caller makes to the same array show up here.
   public Interface[]         adapter;

   // Leaves adapter null until setAdapter is called.
   public ScsiTopology() { }

   // Stores the caller's array itself, not a copy.
   public ScsiTopology(Interface[] adapter) {
      this.adapter = adapter;
   }

   /**
    * Adapter interfaces in this topology. Value is optional.
    */
   @map
   @optional
   @versionClass(value = version2.class)
   public Interface[] getAdapter() {
      // Returns the stored array itself, so writing into it changes this object's state.
      return this.adapter;
   }

   /** List accessor */
   @map
   @optional
   @versionClass(value = version2.class)
   public void setAdapter(Interface[] val) {
      this.adapter = val;
   }

   /**
    * The <code>ScsiTopology.Interface</code> data object type stores topology information for an adapter interface.
    */
   @versionClass(value = version2.class)
   @wsdlName("HostScsiTopologyInterface")
   @data
   @propertyOrder(value = { "key", "adapter", "target" })
   public static class Interface extends DynamicDataImpl {

      private static final long                  serialVersionUID = 1L;
      // With the no-argument constructor, key, adapter and target all start as null. Nothing here
      // checks that key is unique among sibling interfaces.
      public String                              key;
      // Identifier string of a linked HostBusAdapter, as the link annotations on its accessors
      // mark it; it holds text, not the adapter object.
      public String                              adapter;
      public ScsiTopology.Target[]               target;

      public Interface() { }

      // Takes the values in the same order as the propertyOrder list on this class. The target
      // array is kept by reference.
      public Interface(String key, String adapter, ScsiTopology.Target[] target) {
         this.key = key;
         this.adapter = adapter;
         this.target = target;
      }

      /**
       * Generated identifier for an <code>ScsiTopology.Interface</code> object. This is not a managed object reference.
       */
      @versionClass(value = version2.class)
      public String getKey() {
         return this.key;
      }

      /** Key accessor */
      @versionClass(value = version2.class)
      public void setKey(String val) {
         this.key = val;
      }

      /**
       * A link to the <code>HostBusAdapter</code> object that provides further description for this adapter.
       */
      @link
      @linkType(value = "com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(value = version2.class)
      public String getAdapter() {
         return this.adapter;
      }

      /** Adapter accessor */
      @link
      @linkType(value = "com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(value = version2.class)
      public void setAdapter(String val) {
         this.adapter= val;
      }

      /**
       * A target discovered through this adapter interface. Value is optional.
       */
      @map
      @optional
      @versionClass(value = version2.class)
      public ScsiTopology.Target[] getTarget() {
         return this.target;
      }

      /** List accessor */
      @map
      @optional
      @versionClass(value = version2.class)
      public void setTarget(ScsiTopology.Target[] val) {
         this.target = val;
      }

      @Override
      public String toString() {
         // Capacity 120 is only the starting size; the builder grows as the text gets longer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.ScsiTopology.Interface");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("adapter = ");
         // A null adapter prints the literal word null instead of failing on getClass.
         if (adapter == null) {
            objString.append("null");
         } else {
            // linked objects are shown by identity only
            objString.append(adapter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(adapter.hashCode()));
         }
         objString.append(",\n");
         objString.append("target = ");
         // StringBuilder.append(Object) goes through String.valueOf, so a non-null array prints as
         // its array type name plus a hex hash and its Target entries are not listed. A null array
         // prints null.
         objString.append(target);
         objString.append("\ninherited from ");
         // The superclass text comes last, after the "inherited from" label, so this class's
         // fields always lead the output.
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>ScsiTopology.Target</code> data object type stores topology information for a target.
    */
   @versionClass(value = version2.class)
   @wsdlName("HostScsiTopologyTarget")
   @data
   @propertyOrder(value = { "key", "target", "lun", "transport" })
   public static class Target extends DynamicDataImpl {

      private static final long  serialVersionUID = 1L;
      // key holds a generated identifier and target holds the numeric SCSI target id. With the
      // no-argument constructor target starts at 0, the same value a real target id 0 would have.
      public String              key;
      public int                 target;
      public ScsiTopology.Lun[]  lun;
      // A single transport object per target, unlike the lun array; null when unset.
      public TargetTransport     transport;

      public Target() { }

      // Parameters follow the propertyOrder list key, target, lun, transport. The lun array is
      // stored by reference.
      public Target(String key,
             int target,
             ScsiTopology.Lun[] lun,
             TargetTransport transport) {
         this.key = key;
         this.target = target;
         this.lun = lun;
         this.transport = transport;
      }

      /**
       * Generated identifier for this object. This is not a managed object reference.
       */
      @versionClass(value = version2.class)
      public String getKey() {
         return this.key;
      }

      /** Key accessor */
      @versionClass(value = version2.class)
      public void setKey(String val) {
         this.key = val;
      }

      /**
       * The SCSI target identifier.
       */
      @versionClass(value = version2.class)
      public int getTarget() {
         return this.target;
      }

      /** Target accessor */
      @versionClass(value = version2.class)
      public void setTarget(int val) {
         this.target = val;
      }

      /**
       * List of LUNs. Value is optional.
       */
      @map
      @optional
      @versionClass(value = version2.class)
      public ScsiTopology.Lun[] getLun() {
         return this.lun;
      }

      /** List accessor */
      @map
      @optional
      @versionClass(value = version2.class)
      public void setLun(ScsiTopology.Lun[] val) {
         this.lun = val;
      }

      /**
       * Describes how the host communicates with the target. Value is optional.
       */
      @optional
      @versionClass(value = version2.class)
      public TargetTransport getTransport() {
         return this.transport;
      }

      /** TargetTransport accessor */
      @optional
      @versionClass(value = version2.class)
      public void setTransport(TargetTransport val) {
         this.transport = val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.ScsiTopology.Target");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("target = ");
         // An int is appended as decimal digits; a target of 3 prints as target = 3.
         objString.append(target);
         objString.append(",\n");
         objString.append("lun = ");
         // Like target in Interface.toString, the LUN array prints in type-and-hash form, so its
         // entries are not expanded.
         objString.append(lun);
         objString.append(",\n");
         objString.append("transport = ");
         if (transport == null) {
            objString.append("null");
         } else {
            // Prints the runtime class name of the transport, then @, then its hashCode in hex.
            // None of the transport's fields are printed.
            objString.append(((Object) transport).getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(((Object) transport).hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>ScsiTopology.Lun</code> data object type stores topology information for a LUN.
    */
   @versionClass(value = version2.class)
   @wsdlName("HostScsiTopologyLun")
   @data
   @propertyOrder(value = { "key", "lun", "scsiLun" })
   public static class Lun extends DynamicDataImpl {

      private static final long  serialVersionUID = 1L;
      public String              key;
      // lun is the numeric logical unit number and defaults to 0 with the no-argument constructor.
      // scsiLun is the identifier string of a linked ScsiLun.
      public int                 lun;
      public String              scsiLun;

      public Lun() { }

      // Arguments match the propertyOrder list key, lun, scsiLun.
      public Lun(String key, int lun, String scsiLun) {
         this.key = key;
         this.lun = lun;
         this.scsiLun = scsiLun;
      }

      /**
       * Generated identifier for this object. This is not a managed object reference.
       */
      @versionClass(value = version2.class)
      public String getKey() {
         return this.key;
      }

      /** Key accessor */
      @versionClass(value = version2.class)
      public void setKey(String val) {
         this.key = val;
      }

      /**
       * The SCSI logical unit number.
       */
      @versionClass(value = version2.class)
      public int getLun() {
         return this.lun;
      }

      /** Lun accessor */
      @versionClass(value = version2.class)
      public void setLun(int val) {
         this.lun = val;
      }

      /**
       * A link to the <code>ScsiLun</code> presented through a target.
       */
      @link
      @linkType(value = "com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(value = version2.class)
      public String getScsiLun() {
         return this.scsiLun;
      }

      /** ScsiLun accessor */
      @link
      @linkType(value = "com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(value = version2.class)
      public void setScsiLun(String val) {
         this.scsiLun= val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.ScsiTopology.Lun");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("lun = ");
         objString.append(lun);
         objString.append(",\n");
         objString.append("scsiLun = ");
         if (scsiLun == null) {
            objString.append("null");
         } else {
            // linked objects are shown by identity only
            objString.append(scsiLun.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(scsiLun.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   @Override
   public String toString() {
      // The fixed class name alone is 44 characters, more than the starting capacity of 40, so the
      // builder grows on the first appends. This affects speed only, not output.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.ScsiTopology");
      objString.append(":\n");
      objString.append("adapter = ");
      // Only the adapter array reference is printed, so none of the nested interfaces, targets or
      // LUNs appear in this output.
      objString.append(adapter);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
