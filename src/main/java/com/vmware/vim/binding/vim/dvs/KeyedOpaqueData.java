package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>KeyedOpaqueData</code> data object type contains a single piece of
 * opaque data associated with a key
 */
@internal
@versionClass(version7.class)
@wsdlName("DVSKeyedOpaqueData")
@Deprecated
@data
@propertyOrder({
    "key",
    "opaqueData"})
public class KeyedOpaqueData extends InheritablePolicy {
   // Kept at 1 so instances serialized earlier still deserialize; change it only when the
   // serialized form is meant to break.
   private static final long serialVersionUID = 1L;
   // These public fields and the accessors below share the same storage, so a write through either
   // is seen by both. Only the opaque data accessors are marked optional; the key accessors are
   // not.
   public String key;
   public Binary opaqueData;

   // Leaves key and opaqueData null. The key is not marked optional, so it is expected to be set
   // before the object is used.
   public KeyedOpaqueData() {
   }

   // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
   public KeyedOpaqueData(
         boolean inherited) {
      super(inherited);
   }

   /**
    * Constructor for KeyedOpaqueData
    *
    * @param key The key of the opaque data.
    * @param opaqueData A blob of opaque data.
    */
   public KeyedOpaqueData(
         boolean inherited,
         String key,
         Binary opaqueData) {
      // Java requires the superclass call first. The inherited flag goes to InheritablePolicy and
      // is read back through isInherited in toString.
      super(inherited);
      this.key = key;
      this.opaqueData = opaqueData;
   }

   /**
    * <code>ConfigInfo</code> is a data object type for reporting keyed opaque
    * data.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("DVSOpaqueDataConfigInfo")
   @data
   @propertyOrder({
       "dvsUuid",
       "portKey",
       "portgroupKey",
       "host",
       "keyedOpaqueData"})
   public static class ConfigInfo extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Same fixed serial version as the outer class, for the same reason.
      private static final long serialVersionUID = 1L;
      // Only dvsUuid and keyedOpaqueData lack the optional mark. The port key, portgroup key and
      // host may be left null.
      public String dvsUuid;
      public String portKey;
      public String portgroupKey;
      public ManagedObjectReference host;
      // The accessors mark this array as a map, but nothing here checks that the keys of its
      // elements are unique.
      public KeyedOpaqueData[] keyedOpaqueData;

      public ConfigInfo() {
      }

      /**
       * Constructor for ConfigInfo
       *
       * @param dvsUuid UUID of the configured DVS.
       * @param portKey The key within the DVS of the configured port.
       * @param portgroupKey The key within the DVS of the configured
       * portgroup.
       * @param host The host system the data belongs to.
       * @param keyedOpaqueData A name/value collection of data
       */
      public ConfigInfo(
            String dvsUuid,
            String portKey,
            String portgroupKey,
            ManagedObjectReference host,
            KeyedOpaqueData[] keyedOpaqueData) {
         this.dvsUuid = dvsUuid;
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.host = host;
         // The array reference is stored as given, not copied, so later changes to the caller's
         // array show up here.
         this.keyedOpaqueData = keyedOpaqueData;
      }

      /**
       * UUID of the configured DVS.
       * @return the dvsUuid
       */
      @versionClass(version7.class)
      public String getDvsUuid() {
         return this.dvsUuid;
      }

      /**
       * UUID of the configured DVS.
       * @param dvsUuid the dvsUuid to set
       */
      @versionClass(version7.class)
      public void setDvsUuid(String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }

      /**
       * The key within the DVS of the configured port.
       * @return the portKey
       */
      @optional
      @versionClass(version7.class)
      public String getPortKey() {
         return this.portKey;
      }

      /**
       * The key within the DVS of the configured port.
       * @param portKey the portKey to set
       */
      @optional
      @versionClass(version7.class)
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      /**
       * The key within the DVS of the configured portgroup.
       * @return the portgroupKey
       */
      @optional
      @versionClass(version7.class)
      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      /**
       * The key within the DVS of the configured portgroup.
       * @param portgroupKey the portgroupKey to set
       */
      @optional
      @versionClass(version7.class)
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      /**
       * The host system the data belongs to.
       * @return the host
       */
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }

      /**
       * The host system the data belongs to.
       * @param host the host to set
       */
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version7.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * A name/value collection of data
       * @return the keyedOpaqueData
       */
      @map
      @versionClass(version7.class)
      public KeyedOpaqueData[] getKeyedOpaqueData() {
         // Returns the stored array itself, so writing into it changes this object.
         return this.keyedOpaqueData;
      }

      /**
       * A name/value collection of data
       * @param keyedOpaqueData the keyedOpaqueData to set
       */
      @map
      @versionClass(version7.class)
      public void setKeyedOpaqueData(KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public String toString() {
         // 280 is only an initial capacity; the builder grows if the text is longer.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every element but the last gets a trailing comma. For three elements, commas follow
            // the first and second. An empty array prints the opening and closing brackets with
            // nothing between them.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Written after both branches, so the next field always starts on its own line.
         objString.append(",\n");
         objString.append("   ").append("dvsUuid = ").append(this.getDvsUuid()).append(",\n");
         objString.append("   ").append("portKey = ").append(this.getPortKey()).append(",\n");
         objString.append("   ").append("portgroupKey = ").append(this.getPortgroupKey()).append(",\n");
         objString.append("   ").append("host = ");
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            // The host is a single reference, so it is printed inline rather than as a bracketed
            // list.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         if (this.getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueData) [\n");
            for (int i = 0; i < this.getKeyedOpaqueData().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getKeyedOpaqueData()[i], true));
               if (i < this.getKeyedOpaqueData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline and no trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * <code>ConfigSpec</code> is a data object type for configuring keyed
    * opaque data.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("DVSOpaqueDataConfigSpec")
   @data
   @propertyOrder({
       "operation",
       "keyedOpaqueData"})
   public static class ConfigSpec extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Same fixed serial version as the outer class.
      private static final long serialVersionUID = 1L;
      // Neither field here is marked optional, unlike the list type below.
      public String operation;
      // This is a single entry, not an array as in ConfigInfo, so one spec carries one keyed value
      // together with its operation.
      public KeyedOpaqueData keyedOpaqueData;

      public ConfigSpec() {
      }

      /**
       * Constructor for ConfigSpec
       *
       * @param operation The requested operation to be performed.
       * @param keyedOpaqueData The keyedOpaqueData object which can be passed
       * along with the request
       */
      public ConfigSpec(
            String operation,
            KeyedOpaqueData keyedOpaqueData) {
         this.operation = operation;
         this.keyedOpaqueData = keyedOpaqueData;
      }

      /**
       * The requested operation to be performed.
       * @return the operation
       */
      @versionClass(version7.class)
      public String getOperation() {
         return this.operation;
      }

      /**
       * The requested operation to be performed.
       * @param operation the operation to set
       */
      @versionClass(version7.class)
      public void setOperation(String operation) {
         this.operation = operation;
      }

      /**
       * The keyedOpaqueData object which can be passed along with the request
       * @return the keyedOpaqueData
       */
      @versionClass(version7.class)
      public KeyedOpaqueData getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      /**
       * The keyedOpaqueData object which can be passed along with the request
       * @param keyedOpaqueData the keyedOpaqueData to set
       */
      @versionClass(version7.class)
      public void setKeyedOpaqueData(KeyedOpaqueData keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public String toString() {
         // This is only an initial capacity. It is smaller than ConfigInfo's because fewer fields
         // are printed.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         if (this.getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            // The single nested entry is indented as one block, without list brackets.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getKeyedOpaqueData(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * <code>KeyedOpaqueDataList</code> holds a list of keyed opaque data.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("DVSKeyedOpaqueDataList")
   @data
   @propertyOrder("keyedOpaqueData")
   public static class KeyedOpaqueDataList extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Both accessors are marked optional, so null is a valid state here, and toString prints
       * "null" for it.
       */
      public KeyedOpaqueData[] keyedOpaqueData;

      public KeyedOpaqueDataList() {
      }

      /**
       * Constructor for KeyedOpaqueDataList
       *
       * @param keyedOpaqueData List of pair of key and opaque data.
       */
      public KeyedOpaqueDataList(KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      /**
       * List of pair of key and opaque data.
       * @return the keyedOpaqueData
       */
      @map
      @optional
      @versionClass(version7.class)
      public KeyedOpaqueData[] getKeyedOpaqueData() {
         return this.keyedOpaqueData;
      }

      /**
       * List of pair of key and opaque data.
       * @param keyedOpaqueData the keyedOpaqueData to set
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setKeyedOpaqueData(KeyedOpaqueData[] keyedOpaqueData) {
         this.keyedOpaqueData = keyedOpaqueData;
      }

      @Override
      public String toString() {
         // This is only an initial capacity; the builder grows as needed.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         objString.append("(vim.dvs.KeyedOpaqueDataList) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("keyedOpaqueData = ");
         if (this.getKeyedOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueData) [\n");
            for (int i = 0; i < this.getKeyedOpaqueData().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getKeyedOpaqueData()[i], true));
               if (i < this.getKeyedOpaqueData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The key of the opaque data.
    * @return the key
    */
   @versionClass(version7.class)
   @Deprecated
   public String getKey() {
      // These accessors carry the same deprecation as the class.
      return this.key;
   }

   /**
    * The key of the opaque data.
    * @param key the key to set
    */
   @versionClass(version7.class)
   @Deprecated
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * A blob of opaque data.
    * @return the opaqueData
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Binary getOpaqueData() {
      return this.opaqueData;
   }

   /**
    * A blob of opaque data.
    * @param opaqueData the opaqueData to set
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setOpaqueData(Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   @Override
   public String toString() {
      // This is only an initial capacity; the builder grows as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("(vim.dvs.KeyedOpaqueData) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The inherited flag from the superclass is printed ahead of key and opaqueData.
      objString.append("   ").append("inherited = ").append(this.isInherited()).append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      // Appending the Binary object directly prints "null" when it is absent, with no nested
      // formatting.
      objString.append("   ").append("opaqueData = ").append(this.getOpaqueData()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
