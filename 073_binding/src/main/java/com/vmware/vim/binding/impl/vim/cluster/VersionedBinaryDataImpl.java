/*
 * Pairs a long version number with a Binary payload in a DynamicDataImpl record. It can be built
 * empty or with both values, and changed through setters. toString lists both fields and then the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.evdatix.Binary;

/**
 * The VersionedBinaryData data object type contains a versioned binary data
 * block.
 */
public class VersionedBinaryDataImpl
      extends DynamicDataImpl
      implements VersionedBinaryData {

   private static final long serialVersionUID = 1L;

   /**
    * As a primitive, version starts at 0 after the no-argument constructor. data starts at null.
    */
   private long version;
   private Binary data;

   public VersionedBinaryDataImpl() {
   }

   /**
    * Stores data by reference. The Binary is not copied.
    */
   public VersionedBinaryDataImpl(long version, Binary data) {
      this.version = version;
      this.data = data;
   }

   /**
    * Version of the data.
    */
   public long getVersion() {
      return this.version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   /**
    * Contains the data.
    */
   public Binary getData() {
      return this.data;
   }

   public void setData(Binary data) {
      this.data = data;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.VersionedBinaryDataImpl");
      objString.append(":\n");
      objString.append("version = ");
      // The long is written in decimal, for example "version = 42".
      objString.append(this.version);
      objString.append(",\n");
      objString.append("data = ");
      // Goes through String.valueOf, so a null payload prints as "null".
      objString.append(this.data);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
