/*
 * Holds one storage processor as a mutable bean with a uuid and an array of alternate identifiers.
 * The constructor or setters set them, and the getters return them unchanged. toString prints both
 * fields followed by the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageProcessor;

/**
 * Data object holding storage processor information.
 */
@SuppressWarnings("all")
public class StorageProcessorImpl extends DynamicDataImpl
   implements StorageProcessor {
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start as null until their setters are called.
    */
   public StorageProcessorImpl() {
   }

   /**
    * alternateIdentifer keeps the same array the caller passed, not a copy, so edits on either
    * side are shared.
    */
   public StorageProcessorImpl(String uuid, String[] alternateIdentifer) {
      super();
      this.uuid = uuid;
      this.alternateIdentifer = alternateIdentifer;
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

   private java.lang.String[] alternateIdentifer;

   @Override
   public java.lang.String[] getAlternateIdentifer() {
      return this.alternateIdentifer;
   }

   @Override
   public void setAlternateIdentifer(java.lang.String[] alternateIdentifer) {
      this.alternateIdentifer = alternateIdentifer;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.sms.storage.StorageProcessorImpl");
      objString.append(":\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("alternateIdentifer = ");
      // As an array, this value prints its type and identity hash rather than its elements, or
      // null when unset.
      objString.append(alternateIdentifer);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
