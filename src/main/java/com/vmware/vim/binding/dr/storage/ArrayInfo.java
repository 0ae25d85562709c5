package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Basic information about an array.
 */
@versionClass(version0.class)
@wsdlName("DrStorageArrayInfo")
@data
@propertyOrder( {
   "key", "name", "model", "replicationSoftware", "peerArray" } )
public class ArrayInfo extends DynamicDataImpl {

   // serialVersionUID is fixed at 1. Changing it breaks deserialization of previously written
   // instances. PeerArrayInfo keeps its own value.
   private static final long serialVersionUID = 1L;


   /**
    * Basic information about a peer array.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageArrayInfoPeerArrayInfo")
   @data
   @propertyOrder( {
      "key", "stretchedStorageSupport" } )
   public static class PeerArrayInfo extends DynamicDataImpl {

      // Fixed serialization identity for PeerArrayInfo.
      private static final long serialVersionUID = 1L;

      public String key;
      // Primitive, so it defaults to false when the no-argument constructor is used. It is never
      // null.
      public boolean stretchedStorageSupport;


      // Leaves key null and stretchedStorageSupport false.
      public PeerArrayInfo() {
      }


      public PeerArrayInfo(
        String key,
        boolean stretchedStorageSupport
      ) {
         this.key = key;
         this.stretchedStorageSupport = stretchedStorageSupport;
      }


      /**
       * The key of the peer array.
       * 
       * @return String
       */
      @versionClass(version0.class)
      public String getKey() {
         return key;
      }


      /**
       * The key of the peer array.
       * <p>
       * Required.
       * @param key String
       */
      @versionClass(version0.class)
      public void setKey(final String key) {
         this.key = key;
      }


      /**
       * Whether the array supports stretched storage cluster topologies.
       * 
       * @return boolean
       */
      @versionClass(version0.class)
      public boolean isStretchedStorageSupport() {
         return stretchedStorageSupport;
      }


      /**
       * Whether the array supports stretched storage cluster topologies.
       * <p>
       * Required.
       * @param stretchedStorageSupport boolean
       */
      @versionClass(version0.class)
      public void setStretchedStorageSupport(final boolean stretchedStorageSupport) {
         this.stretchedStorageSupport = stretchedStorageSupport;
      }


      /**
       * Returns a string representation of this object.
       * 
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // 160 is a capacity hint. The builder grows if the dynamic properties make the text
         // longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.storage.PeerArrayInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma is placed after every element but the last. For two properties, only index 0
            // is followed by a comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null key prints as "null" through append(String). The boolean below always prints
         // true or false.
         objString.append("   ").append("key = ").append(getKey());
         objString.append(",\n");
         objString.append("   ").append("stretchedStorageSupport = ").append(isStretchedStorageSupport());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Field order matches @propertyOrder and the constructor parameters. key, model and
   // replicationSoftware carry no @optional, but nothing here rejects null for them.
   public String key;
   public String name;
   public StorageAdapter.ArrayModel model;
   public StorageAdapter.ReplicationSoftware replicationSoftware;
   // peerArray is stored and returned by reference. Edits to the caller's array are visible
   // through this object.
   public PeerArrayInfo[] peerArray;


   // Leaves every field null until it is set.
   public ArrayInfo() {
   }


   public ArrayInfo(
     String key,
     String name,
     StorageAdapter.ArrayModel model,
     StorageAdapter.ReplicationSoftware replicationSoftware,
     PeerArrayInfo[] peerArray
   ) {
      this.key = key;
      this.name = name;
      this.model = model;
      this.replicationSoftware = replicationSoftware;
      this.peerArray = peerArray;
   }


   /**
    * The key of the array.
    * 
    * @return String
    */
   @versionClass(version0.class)
   public String getKey() {
      return key;
   }


   /**
    * The key of the array.
    * <p>
    * Required.
    * @param key String
    */
   @versionClass(version0.class)
   public void setKey(final String key) {
      this.key = key;
   }


   /**
    * The name of the array.
    * 
    * @return String
    */
   @optional
   @versionClass(version0.class)
   public String getName() {
      return name;
   }


   /**
    * The name of the array.
    * @param name String
    */
   @optional
   @versionClass(version0.class)
   public void setName(final String name) {
      this.name = name;
   }


   /**
    * The model of the array.
    * 
    * @return ArrayModel
    */
   @versionClass(version0.class)
   public StorageAdapter.ArrayModel getModel() {
      return model;
   }


   /**
    * The model of the array.
    * <p>
    * Required.
    * @param model ArrayModel
    */
   @versionClass(version0.class)
   public void setModel(final StorageAdapter.ArrayModel model) {
      this.model = model;
   }


   /**
    * The software that performs replication.
    * 
    * @return ReplicationSoftware
    */
   @versionClass(version0.class)
   public StorageAdapter.ReplicationSoftware getReplicationSoftware() {
      return replicationSoftware;
   }


   /**
    * The software that performs replication.
    * <p>
    * Required.
    * @param replicationSoftware ReplicationSoftware
    */
   @versionClass(version0.class)
   public void setReplicationSoftware(final StorageAdapter.ReplicationSoftware replicationSoftware) {
      this.replicationSoftware = replicationSoftware;
   }


   /**
    * The list of connected peers of the array.
    * 
    * @return PeerArrayInfo[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public PeerArrayInfo[] getPeerArray() {
      return peerArray;
   }


   /**
    * The list of connected peers of the array.
    * @param peerArray PeerArrayInfo[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setPeerArray(final PeerArrayInfo[] peerArray) {
      this.peerArray = peerArray;
   }


   /**
    * Returns a string representation of this object.
    * 
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 280 is only an initial capacity for five fields.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.ArrayInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      // name is @optional. When unset it prints as "null" through append(String), so no check is
      // needed.
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("model = ");
      if (getModel() == null) {
         objString.append("null");
      } else {
         // Nested values such as model are rendered through their own toString. Null is handled
         // above, so concatenation never sees null here.
         objString.append(StringUtil.indent("" + getModel(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("replicationSoftware = ");
      if (getReplicationSoftware() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationSoftware(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peerArray = ");
      if (getPeerArray() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.PeerArrayInfo) [\n");
         // Peers print one per line, with a comma after all but the last. An empty array prints
         // only the brackets.
         for (int i = 0; i < getPeerArray().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPeerArray()[i], true));
            if (i < getPeerArray().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
