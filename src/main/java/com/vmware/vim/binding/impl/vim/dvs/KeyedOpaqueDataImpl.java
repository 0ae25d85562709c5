/*
 * Carries a key paired with an opaque Binary payload, plus three nested holders that group such
 * entries. The outer class forwards an inherited flag to its superclass and stores the key and
 * payload. ConfigInfoImpl ties an array of entries to a dvsUuid, a port key, a portgroup key and a
 * host reference, ConfigSpecImpl pairs one entry with an operation string, and
 * KeyedOpaqueDataListImpl wraps a bare array. Every field is a plain mutable reference, and each
 * toString lists the class's own fields before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class KeyedOpaqueDataImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData {
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   /**
    * Binary comes from the evdatix package; this class only stores the reference and, in toString,
    * relies on that type's own string form.
    */
   private com.vmware.vim.binding.evdatix.Binary opaqueData;

   public KeyedOpaqueDataImpl() {}

   public KeyedOpaqueDataImpl(
      boolean inherited,
      java.lang.String key,
      com.vmware.vim.binding.evdatix.Binary opaqueData) {
      // inherited is handed unchanged to the KeyedOpaqueData constructor, and this class keeps no
      // copy of it.
      super(inherited);
      this.key = key;
      this.opaqueData = opaqueData;
   }

   /**
    * Holder that ties an array of KeyedOpaqueData entries to a dvsUuid, a port key, a portgroup
    * key and a host reference. The identifier strings are kept verbatim, and this code requires
    * none of them.
    */
   public static class ConfigInfoImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigInfo {
      private static final long serialVersionUID = 1L;
      private java.lang.String dvsUuid;
      private java.lang.String portKey;
      private java.lang.String portgroupKey;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
      /**
       * The array is shared, not copied: the constructor, setter and getter all pass the same
       * array reference, so writing into the returned array changes this object's contents.
       */
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;

      public ConfigInfoImpl() {}

      public ConfigInfoImpl(
         java.lang.String dvsUuid,
         java.lang.String portKey,
         java.lang.String portgroupKey,
         com.vmware.vim.binding.evdatix.ManagedObjectReference host,
         com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.dvsUuid = dvsUuid;
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.host = host;
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public java.lang.String getDvsUuid() {
         return this.dvsUuid;
      }

      public void setDvsUuid(java.lang.String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }

      public java.lang.String getPortKey() {
         return this.portKey;
      }

      public void setPortKey(java.lang.String portKey) {
         this.portKey = portKey;
      }

      public java.lang.String getPortgroupKey() {
         return this.portgroupKey;
      }

      public void setPortgroupKey(java.lang.String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
         this.host = host;
      }

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("dvsUuid = "); objString.append(this.dvsUuid); objString.append(",\n");
         objString.append("portKey = "); objString.append(this.portKey); objString.append(",\n");
         objString.append("portgroupKey = "); objString.append(this.portgroupKey); objString.append(",\n");
         objString.append("host = ");
         // host is printed as class name, @ and hex hashCode rather than through its toString. The
         // null branch is needed because getClass() on null throws NullPointerException.
         if (this.host == null) {
           objString.append("null");
         } else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
         }
         objString.append(",\n");
         // Appending an array uses Object.toString, so this prints the array type and a hex hash
         // such as [Lcom.vmware.vim.binding.vim.dvs.KeyedOpaqueData;@… rather than the entries,
         // and null prints as null.
         objString.append("keyedOpaqueData = "); objString.append(this.keyedOpaqueData); 
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Pairs one KeyedOpaqueData entry with an operation string. No check is made on which
    * operations are allowed, so the string is stored as given.
    */
   public static class ConfigSpecImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigSpec {
      private static final long serialVersionUID = 1L;
      private java.lang.String operation;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData;

      public ConfigSpecImpl() {}

      public ConfigSpecImpl(
         java.lang.String operation,
         com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData) {
         this.operation = operation;
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public java.lang.String getOperation() {
         return this.operation;
      }

      public void setOperation(java.lang.String operation) {
         this.operation = operation;
      }

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("operation = "); objString.append(this.operation); objString.append(",\n");
         objString.append("keyedOpaqueData = ");
         // Uses the same null-guarded class@hash form as the other object fields; e.g. a hashCode
         // of 4096 renders as @1000.
         if (this.keyedOpaqueData == null) {
           objString.append("null");
         } else {
            objString.append(this.keyedOpaqueData.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.keyedOpaqueData.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Thin wrapper around a KeyedOpaqueData array. The array reference is stored and returned as
    * is, so null and empty arrays are both kept without change.
    */
   public static class KeyedOpaqueDataListImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.KeyedOpaqueDataList {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;

      public KeyedOpaqueDataListImpl() {}

      public KeyedOpaqueDataListImpl(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.KeyedOpaqueDataListImpl");
         objString.append(":\n");
         // As in ConfigInfoImpl, the array prints in the JVM's default type@hash form, not element
         // by element.
         objString.append("keyedOpaqueData = "); objString.append(this.keyedOpaqueData); 
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public com.vmware.vim.binding.evdatix.Binary getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(com.vmware.vim.binding.evdatix.Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl");
      objString.append(":\n");
      objString.append("key = "); objString.append(this.key); objString.append(",\n");
      // append(Object) goes through String.valueOf, so this shows Binary's own toString, or null
      // when no payload is set.
      objString.append("opaqueData = "); objString.append(this.opaqueData); 
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
