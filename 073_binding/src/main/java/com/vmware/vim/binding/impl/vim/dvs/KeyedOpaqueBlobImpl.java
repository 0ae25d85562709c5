/*
 * Pairs a key with an opaque payload kept as a String, built on DynamicDataImpl and exposed
 * through the KeyedOpaqueBlob interface. The constructor and setters store values as given, with
 * no checks, so either field may be null. toString prints both fields and then the superclass's
 * text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class KeyedOpaqueBlobImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob {
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   private java.lang.String opaqueData;

   public KeyedOpaqueBlobImpl() {}

   public KeyedOpaqueBlobImpl(
      java.lang.String key,
      java.lang.String opaqueData) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.lang.String getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(java.lang.String opaqueData) {
      this.opaqueData = opaqueData;
   }

   @Override
   public java.lang.String toString() {
      // The capacity of 80 is only a starting size; the builder grows when key or opaqueData is
      // longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.KeyedOpaqueBlobImpl");
      objString.append(":\n");
      objString.append("key = "); objString.append(this.key); objString.append(",\n");
      objString.append("opaqueData = "); objString.append(this.opaqueData); 
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
