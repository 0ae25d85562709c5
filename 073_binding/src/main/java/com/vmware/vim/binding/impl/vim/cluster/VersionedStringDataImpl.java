/*
 * Pairs a long version number with a String value in a DynamicDataImpl record. It can be built
 * empty or with both values, and changed through setters. toString writes both fields, then
 * appends the parent's toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;

/**
 * The VersionedStringData data object type contains a string of versioned
 * string data.
 */
public class VersionedStringDataImpl
      extends DynamicDataImpl
      implements VersionedStringData {

   private static final long serialVersionUID = 1L;

   /**
    * version defaults to 0 and data to null when the no-argument constructor is used.
    */
   private long version;
   private String data;

   public VersionedStringDataImpl() {
   }

   /**
    * No check is made on either argument, so a null string or a negative version is stored as
    * given.
    */
   public VersionedStringDataImpl(long version, String data) {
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
    * Contains the data string.
    */
   public String getData() {
      return this.data;
   }

   public void setData(String data) {
      this.data = data;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.VersionedStringDataImpl");
      objString.append(":\n");
      objString.append("version = ");
      objString.append(this.version);
      objString.append(",\n");
      objString.append("data = ");
      // A null string prints as the literal "null".
      objString.append(this.data);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
