/*
 * Holds one storage array port as a mutable bean with a uuid, a type and an array of alternate
 * names. The constructor or setters fill them, and the getters read them back unchanged. toString
 * lists the three fields and then the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StoragePort;

/**
 * Data object holding storage array port information.
 */
@SuppressWarnings("all")
public class StoragePortImpl extends DynamicDataImpl implements StoragePort {
   private static final long serialVersionUID = 1L;

   public StoragePortImpl() {
   }

   /**
    * The alternateName array is stored by reference. Later edits to the caller's array therefore
    * show up in getAlternateName, and null is stored as null.
    */
   public StoragePortImpl(String uuid, String type, String[] alternateName) {
      super();
      this.uuid = uuid;
      this.type = type;
      this.alternateName = alternateName;
   }

   private java.lang.String uuid;

   @Override
   public java.lang.String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }

   private java.lang.String type;

   @Override
   public java.lang.String getType() {
      return this.type;
   }

   @Override
   public void setType(java.lang.String type) {
      this.type = type;
   }

   private java.lang.String[] alternateName;

   @Override
   public java.lang.String[] getAlternateName() {
      return this.alternateName;
   }

   @Override
   public void setAlternateName(java.lang.String[] alternateName) {
      this.alternateName = alternateName;
   }

   @Override
   public String toString() {
      // 120 is only the initial capacity, and the builder grows if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.sms.storage.StoragePortImpl");
      objString.append(":\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(type);
      objString.append(",\n");
      objString.append("alternateName = ");
      // The array prints as its type and identity hash, not its names. A null array prints as
      // null.
      objString.append(alternateName);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
