/*
 * Declares a host-side managed object that reports the cache configuration and accepts requests to
 * change it, together with the two data classes those calls carry. Each remote call has two forms:
 * one that delivers its result through a Future argument, and one that returns it directly. A
 * change is described by a CacheConfigurationSpec, which holds a datastore reference and a
 * swapSize. configureCache returns a reference to a Task object rather than the final outcome. The
 * cacheConfigurationInfo property returns CacheConfigurationInfo entries, each identified by a
 * datastore reference in its key field.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Manages the cache configuration of a host.
 */
@fullyQualifiedEvdatixName("vim.host.CacheConfigurationManager")
@managed
@versionClass(version7.class)
@wsdlName("HostCacheConfigurationManager")
public interface CacheConfigurationManager extends ManagedObject {
   /**
    * The property indicates the cache configurations of the host.
    */
   @readonly
   @name("cacheConfigurationInfo")
   @privilege("Host.Config.AdvancedConfig")
   @versionClass(version7.class)
   @optional
   @map
   void getCacheConfigurationInfo(@optional Future<CacheConfigurationInfo[]> _returnval);
   
   /**
    * The property indicates the cache configurations of the host.
    */
   @name("cacheConfigurationInfo")
   CacheConfigurationInfo[] getCacheConfigurationInfo();
   
   /**
    * Configures the cache according to the given
    * <code>CacheConfigurationSpec</code> <code>spec</code>.
    * @param spec the new configuration to be set
    * @param _returnval Task running the operation
    */
   @versionClass(version7.class)
   @wsdlName("ConfigureHostCache_Task")
   @privilege("Host.Config.AdvancedConfig")
   @task
   void configureCache(@name("spec") @versionClass(version7.class) CacheConfigurationSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);
   
   /**
    * Configures the cache according to the given
    * <code>CacheConfigurationSpec</code> <code>spec</code>.
    * @param spec the new configuration to be set
    * @return Task running the operation
    */
   @wsdlName("ConfigureHostCache_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureCache(CacheConfigurationSpec spec);
   
   /**
    * Struct representing a cache configuration request.
    */
   @versionClass(version7.class)
   @wsdlName("HostCacheConfigurationSpec")
   @data
   @propertyOrder({"datastore", "swapSize"})
   class CacheConfigurationSpec extends DynamicDataImpl {
      
      // Fixed serialization id; changing it makes previously serialized instances fail to
      // deserialize with an InvalidClassException.
      private static final long serialVersionUID = 1L;
      
      // Public and also exposed through the getter and setter, so callers may write it either way;
      // it may be null, which toString prints as "null".
      public ManagedObjectReference datastore;
      
      // Primitive long, so a spec built with the default constructor carries 0 here and there is
      // no separate "unset" state.
      public long swapSize;
      
      /**
       * Default constructor for CacheConfigurationSpec
       */
      public CacheConfigurationSpec() {
      
      }
      
      /**
       * Fully initializing constructor for CacheConfigurationSpec
       * 
       * @param datastore 
       * @param swapSize 
       */
      public CacheConfigurationSpec(ManagedObjectReference datastore, long swapSize) {
         // Stores the caller's reference as is, so the spec and the caller share the same
         // ManagedObjectReference object.
         this.datastore = datastore;
         this.swapSize = swapSize;
      }
      
      /**
       * The datastore for the cache.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }
      
      /**
       * The datastore for the cache.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }
      
      /**
       * The new size of the cache.
       */
      @versionClass(version7.class)
      public long getSwapSize() {
         return this.swapSize;
      }
      
      /**
       * The new size of the cache.
       */
      @versionClass(version7.class)
      public void setSwapSize(long swapSize) {
         this.swapSize = swapSize;
      }
      
      @Override
      public String toString() {
         // 160 is only an initial capacity hint; the builder grows when the text runs longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.CacheConfigurationSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as "null", while an empty array prints the opening and closing
         // brackets with nothing between them.
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             // Every element except the last is followed by a comma: with 3 properties, indexes 0
             // and 1 get a comma and index 2 does not.
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastore = ");
         // The null case is handled separately so that only a real reference is rendered through
         // StringUtil.indent.
         if (getDatastore() == null) {
             objString.append("null");
         } else {
             // Concatenating with "" calls the reference's toString before the text is passed to
             // StringUtil.indent.
             objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("swapSize = ");
         // A primitive long is appended as plain decimal digits and can never be null.
         objString.append(getSwapSize());
         // The closing brace goes on its own line, so nested dumps of these objects line up.
         objString.append("\n}");
         return objString.toString();
      }
      
   }
   
   /**
    * Struct representing a cache configuration.
    */
   @versionClass(version7.class)
   @wsdlName("HostCacheConfigurationInfo")
   @data
   @propertyOrder({"key", "swapSize"})
   class CacheConfigurationInfo extends DynamicDataImpl {
      
      private static final long serialVersionUID = 1L;
      
      // Datastore reference that identifies which cache entry this is; toString prints "null" when
      // it is unset.
      public ManagedObjectReference key;
      
      // Same defaulting as the spec's swapSize: 0 unless it is set through the constructor or the
      // setter.
      public long swapSize;
      
      /**
       * Default constructor for CacheConfigurationInfo
       */
      public CacheConfigurationInfo() {
      
      }
      
      /**
       * Fully initializing constructor for CacheConfigurationInfo
       * 
       * @param key 
       * @param swapSize 
       */
      public CacheConfigurationInfo(ManagedObjectReference key, long swapSize) {
         // Keeps the given reference without copying it, so later changes made through that object
         // are visible here.
         this.key = key;
         this.swapSize = swapSize;
      }
      
      /**
       * The datastore in which this cache resides.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }
      
      /**
       * The datastore in which this cache resides.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
      
      /**
       * The size of the cache.
       */
      @versionClass(version7.class)
      public long getSwapSize() {
         return this.swapSize;
      }
      
      /**
       * The size of the cache.
       */
      @versionClass(version7.class)
      public void setSwapSize(long swapSize) {
         this.swapSize = swapSize;
      }
      
      @Override
      public String toString() {
         // Same layout as the spec's dump, with key printed in place of datastore.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.CacheConfigurationInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // A null key is printed literally as "null" and is not passed to StringUtil.indent.
         if (getKey() == null) {
             objString.append("null");
         } else {
             objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("swapSize = ");
         // Printed as a decimal long, so an entry whose size was never set shows 0.
         objString.append(getSwapSize());
         objString.append("\n}");
         return objString.toString();
      }
      
   }
   
}
