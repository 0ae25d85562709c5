package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

/** 
 * impl for com.vmware.vim.binding.vim.dvs.KeyedOpaqueData
 */
public class KeyedOpaqueDataImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData {
   /**
    * Holds one key and its opaque payload on top of the flag kept by the superclass. The
    * serialVersionUID is fixed, so instances serialized earlier still deserialize after a rebuild.
    * Changing it breaks that.
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   private com.vmware.vim.binding.evdatix.Binary opaqueData;
   /**
    * Leaves key and opaqueData null. The inherited flag keeps whatever the superclass no-arg
    * constructor sets.
    */
   public KeyedOpaqueDataImpl() {
   }

   public KeyedOpaqueDataImpl (boolean inherited ,  java.lang.String key ,  com.vmware.vim.binding.evdatix.Binary opaqueData ) {
      // The flag goes to the superclass first because Java runs the superclass constructor before
      // any field here is assigned.
      super(inherited, key, opaqueData);
      this.key = key;
      // Both values are stored as given, with no null check. The Binary object is shared with the
      // caller, not copied.
      this.opaqueData = opaqueData;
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
   public java.lang.String toString () {
      // The capacity of 80 is only a sizing hint and never changes the output. The class name
      // alone is 69 characters, so the builder usually grows.
      StringBuilder builder = new StringBuilder(80); 
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl");
      builder.append(":\n");
      builder.append("key");
      builder.append(" = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("opaqueData");
      builder.append(" = ");
      // opaqueData is printed through its own toString. A null value prints as "null" because
      // StringBuilder.append(Object) writes that for null.
      builder.append(this.opaqueData);
      // Fields of this class come first and the superclass dump follows. Each level of the
      // hierarchy therefore adds one "inherited from" block.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /** 
    * impl for com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.KeyedOpaqueDataList
    */
   public static class KeyedOpaqueDataListImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.KeyedOpaqueDataList {
      /**
       * Wraps an array of KeyedOpaqueData. The array reference is shared with whoever set it, so
       * later edits to its elements show up here.
       */
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;
      public KeyedOpaqueDataListImpl() {
      }

      public KeyedOpaqueDataListImpl (com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData ) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      public void setKeyedOpaqueData(com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public java.lang.String toString () {
         // The hint of 40 is below the 93-character class name, so the builder grows on the first
         // append. Only allocation changes.
         StringBuilder builder = new StringBuilder(40); 
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.KeyedOpaqueDataListImpl");
         builder.append(":\n");
         builder.append("keyedOpaqueData");
         builder.append(" = ");
         // Appending an array prints its type and identity hash, not its elements. An empty array
         // and a full one look alike in this output.
         builder.append(this.keyedOpaqueData);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /** 
    * impl for com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigSpec
    */
   public static class ConfigSpecImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigSpec {
      /**
       * Pairs an operation string with one KeyedOpaqueData. Nothing here checks the operation
       * text, so any value, including null or empty, is kept.
       */
      private static final long serialVersionUID = 1L;
      private java.lang.String operation;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData;
      public ConfigSpecImpl() {
      }

      public ConfigSpecImpl (java.lang.String operation ,  com.vmware.vim.binding.vim.dvs.KeyedOpaqueData keyedOpaqueData ) {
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
      public java.lang.String toString () {
         StringBuilder builder = new StringBuilder(80); 
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.ConfigSpecImpl");
         builder.append(":\n");
         builder.append("operation");
         builder.append(" = ");
         builder.append(this.operation);
         builder.append(",\n");
         builder.append("keyedOpaqueData");
         builder.append(" = ");
         // The null test is needed because calling getClass() on null throws NullPointerException.
         // Plain String fields need no test, since append writes "null" for them.
         if (this.keyedOpaqueData == null) {
            builder.append("null");
         } else
         {
            // Only the class name and hashCode are printed, so the nested object's own toString is
            // never called. If hashCode is overridden, the suffix comes from that override rather
            // than from identity.
            builder.append(this.keyedOpaqueData.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.keyedOpaqueData.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /** 
    * impl for com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigInfo
    */
   public static class ConfigInfoImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueData.ConfigInfo {
      /**
       * None of these fields is checked or copied. The array and the host reference stay shared
       * with the code that supplied them.
       */
      private static final long serialVersionUID = 1L;
      private java.lang.String dvsUuid;
      private java.lang.String portKey;
      private java.lang.String portgroupKey;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData;
      public ConfigInfoImpl() {
      }

      /**
       * Three String parameters come in a row, so swapping dvsUuid, portKey or portgroupKey still
       * compiles. PortConnectionImpl takes portgroupKey before portKey, the reverse of this order.
       */
      public ConfigInfoImpl (java.lang.String dvsUuid ,  java.lang.String portKey ,  java.lang.String portgroupKey ,  com.vmware.vim.binding.evdatix.ManagedObjectReference host ,  com.vmware.vim.binding.vim.dvs.KeyedOpaqueData[] keyedOpaqueData ) {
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
      public java.lang.String toString () {
         StringBuilder builder = new StringBuilder(200); 
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.KeyedOpaqueDataImpl.ConfigInfoImpl");
         builder.append(":\n");
         builder.append("dvsUuid");
         builder.append(" = ");
         builder.append(this.dvsUuid);
         builder.append(",\n");
         builder.append("portKey");
         builder.append(" = ");
         builder.append(this.portKey);
         builder.append(",\n");
         builder.append("portgroupKey");
         builder.append(" = ");
         builder.append(this.portgroupKey);
         builder.append(",\n");
         builder.append("host");
         builder.append(" = ");
         if (this.host == null) {
            builder.append("null");
         } else
         {
            builder.append(this.host.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.host.hashCode()));
         }
         builder.append(",\n");
         builder.append("keyedOpaqueData");
         builder.append(" = ");
         // Like every array in these dumps, this prints as type@hash, never as the list of
         // entries.
         builder.append(this.keyedOpaqueData);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

}
